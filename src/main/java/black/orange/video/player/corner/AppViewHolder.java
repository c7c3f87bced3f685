/*
 * Caches a row's icon and name views so reused rows skip findViewById.
 */
package black.orange.video.player.corner;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    ImageView icon;
    TextView name;
}
