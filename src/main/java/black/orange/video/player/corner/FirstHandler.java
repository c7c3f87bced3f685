/*
 * Routes the random-pick results to the screen: what 0 shows the picked apps and what 1 shows the
 * picked bottom apps, each only when its list is non-empty. Any other what, including 99, does
 * nothing.
 */
package black.orange.video.player.corner;

import android.os.Handler;
import android.os.Message;

class FirstHandler extends Handler {
    final First_activity owner;

    FirstHandler(First_activity owner) {
        this.owner = owner;
    }
    public void handleMessage(Message m) {
        switch(m.what) {
            case 0:
                if (owner.pickedApps.size() > 0) {
                    owner.showPickedApps(owner.pickedApps);
                }
                break;
            case 1:
                if (owner.pickedBottomApps.size() > 0) {
                    owner.showBottomApps(owner.pickedBottomApps);
                }
                break;
            default:
                break;
        }
    }
}
