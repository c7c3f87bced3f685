/*
 * Reacts to messages: for what 0 it shows the shuffled app list if that list holds any entries,
 * and every other what, such as 99, is ignored.
 */
package black.orange.video.player.corner;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final ExitActivity owner;

    ExitHandler(ExitActivity owner) {
        this.owner = owner;
    }
    public void handleMessage(Message m) {
        switch(m.what) {
            case 0:
                if (owner.shuffledApps.size() > 0) {
                    owner.showApps(owner.shuffledApps);
                }
                break;
            default:
                break;
        }
    }
}
