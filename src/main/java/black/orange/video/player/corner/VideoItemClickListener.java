/*
 * Reads the tapped row's file path and duration from the activity's cursor and stores them on
 * MainActivity. It then either shows the interstitial or starts Videoview directly.
 */
package black.orange.video.player.corner;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped video, or shows the interstitial first when isLoaded() is true.
 * VideoAdListener.onAdClosed() then starts playback.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {
        final MainActivity activity;

        VideoItemClickListener(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView parent, View view, int pos, long id) {
            System.gc();
            // columnIndex is a shared activity field that VideoListAdapter.getView also
            // overwrites, so the DATA index is looked up again on each click.
            activity.columnIndex = activity.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            // The list position is used as the cursor row, the same mapping getView uses to build
            // the rows.
            activity.cursor.moveToPosition(pos);
            activity.filePath = activity.cursor.getString(activity.columnIndex);

            //Duration track
            activity.durationColumnIndex = activity.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            int duration = activity.cursor.getInt(activity.durationColumnIndex);

            // Only minutes and seconds are shown. For 3,725,000 ms this gives "62:05".
            int minutes = duration / (1000 * 60) % 60000;
            int seconds = duration % 60000 / 1000;

            activity.durationText = String.format("%02d:%02d", minutes, seconds);

            // The fields above must be set before show(), because VideoAdListener.onAdClosed reads
            // them later rather than receiving them.
            if (activity.interstitialAd.isLoaded())
                activity.interstitialAd.show();
            else {
                Intent intent = new Intent(activity, Videoview.class);
                intent.putExtra("videofilename", activity.filePath);
                intent.putExtra("durations", activity.durationText);
                intent.putExtra("pos2", activity.selectedPosition);
                activity.startActivity(intent);
            }
        }
}
