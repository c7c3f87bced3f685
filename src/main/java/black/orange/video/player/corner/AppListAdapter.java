/*
 * Binds each MediaData in the list to a row showing its thumbnail, loaded through the owner's
 * image loader, and its URL as text, and slides each row in as it is drawn. Rows are reused
 * through an AppViewHolder kept in the row's tag. The holder of the row being bound is also stored
 * in the owner's viewHolder field, and the rest of getView reads it back from there.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppListAdapter extends ArrayAdapter<MediaData> {
    final ExitActivity owner;
    Context context;
    int layoutResId;
    ArrayList items = new ArrayList();
    int currentPosition;
    /**
     * Starts at -1 so the very first row bound, at position 0, counts as moving down and gets the
     * up_from_bottom animation.
     */
    int lastPosition;

    public AppListAdapter(ExitActivity owner, Context context, int layoutResourceId,
                          ArrayList items) {
        super(context, layoutResourceId, items);
        this.owner = owner;
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
        currentPosition = 1;
        lastPosition = -1;
    }
    @Override
    public View getView(int position, View row, ViewGroup parent) {
        currentPosition = position;
        currentPosition++;

        if (row == null) {
            // new activity and no existing views to reuse
            // => manually inflate a new view for the item
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);

            owner.viewHolder = new AppViewHolder();
            owner.viewHolder.icon =
                    (ImageView) row.findViewById(R.id.exit_page_appicon);
            owner.viewHolder.name =
                    (TextView) row.findViewById(R.id.exit_page_appname);
            row.setTag(owner.viewHolder);
        } else {
            owner.viewHolder = (AppViewHolder)row.getTag();
        }

        MediaData media = (MediaData) items.get(position);

        owner.imageLoader.displayImage(media.getThumbnail(), owner.viewHolder.icon);

        owner.viewHolder.name.setText(media.getUrl());
        // setTextSize with a single float is in sp, so the label scales with the user's font
        // setting.
        owner.viewHolder.name.setTextSize(18);

        // Direction is judged against the previous bind: binding 5 after 4 plays up_from_bottom,
        // while scrolling back to 3 after 5 plays down_from_top; currentPosition is reused here to
        // hold the animation resource id.
        if (position > lastPosition) {
            currentPosition = R.anim.up_from_bottom;
        } else {
            currentPosition = R.anim.down_from_top;
        }
        lastPosition = position;

        Animation animation1
                = AnimationUtils.loadAnimation(owner.getApplicationContext(), currentPosition);
        row.startAnimation(animation1);

        return row;
    }
}
