/*
 * On click, shows the interstitial if one is loaded, otherwise opens MainActivity at once; nothing
 * starts MainActivity here when the ad is shown.
 */
package black.orange.video.player.corner;

import android.content.Intent;
import android.view.View;

class StartMainClickListener implements View.OnClickListener {
    final First_activity owner;

    StartMainClickListener(First_activity owner) {
        this.owner = owner;
    }
    public void onClick(View v) {
        if (owner.interstitialAd.isLoaded()) {
            owner.interstitialAd.show();
        } else {
            Intent intent = new Intent(owner.getApplicationContext(), MainActivity.class);
            owner.startActivity(intent);
        }
    }
}
