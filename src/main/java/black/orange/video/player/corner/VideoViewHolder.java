/*
 * Caches the title, size, duration and icon views of one video list row.
 */
package black.orange.video.player.corner;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {
    TextView title;
    TextView size;
    TextView duration;
    ImageView icon;
}
