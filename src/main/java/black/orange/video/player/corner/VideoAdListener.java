/*
 * Starts Videoview once the interstitial closes, reading the path, duration text and position that
 * the click listener left in MainActivity fields.
 */
package black.orange.video.player.corner;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Starts playback with the values saved by VideoItemClickListener. onAdClosed() is the only
 * callback that takes any action.
 */
class VideoAdListener extends AdListener {
        final MainActivity activity;

        VideoAdListener(MainActivity activity) {
            this.activity = activity;
        }
	
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {

        }

        @Override
        public void onAdClosed() {
            // Same extras as the click listener's no-ad path, so playback starts the same way
            // whichever route is taken.
            Intent intent = new Intent(activity, Videoview.class);
            intent.putExtra("videofilename", activity.filePath);
            intent.putExtra("durations", activity.durationText);
            intent.putExtra("pos2", activity.selectedPosition);
            activity.startActivity(intent);
            activity.showNextScreen();
        }
}
