/*
 * Caches a bottom cell's icon and name views for reuse across binds.
 */
package black.orange.video.player.corner;

import android.widget.ImageView;
import android.widget.TextView;

class BottomViewHolder {
    ImageView icon;
    TextView name;
}
