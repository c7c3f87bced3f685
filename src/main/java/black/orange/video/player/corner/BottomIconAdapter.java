/*
 * Fills each bottom-strip cell with a MediaData thumbnail and its URL, reusing cells through a
 * BottomViewHolder kept in the view's tag. The holder for the cell being bound is written into the
 * owner's viewHolder field, and the rest of getView reads the views back from there. Every bind
 * restarts an endless rotation on the icon.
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

class BottomIconAdapter extends ArrayAdapter<MediaData> {
    final First_activity owner;
    Context context;
    int layoutResId;
    ArrayList items = new ArrayList();

    public BottomIconAdapter(First_activity owner, Context context, int layoutResourceId,
                             ArrayList items) {
        super(context, layoutResourceId, items);
        this.owner = owner;
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        if (row == null) {
            // new activity and no existing views to reuse
            // => manually inflate a new view for the item
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            owner.viewHolder = new BottomViewHolder();
            owner.viewHolder.icon =
                    (ImageView) row.findViewById(R.id.bottom_icon);
            owner.viewHolder.name =
                    (TextView) row.findViewById(R.id.bottom_name);
            row.setTag(owner.viewHolder);
        } else {
            owner.viewHolder = (BottomViewHolder)row.getTag();
        }

        // Items are held as a raw list, so each entry is cast to MediaData here; a non-MediaData
        // entry would throw ClassCastException.
        MediaData media = (MediaData) items.get(position);
        owner.imageLoader.displayImage(media.getThumbnail(), owner.viewHolder.icon);

        owner.viewHolder.name.setText(media.getUrl());
        // A new Animation is loaded on every bind, so a recycled icon starts its rotation over
        // rather than continuing the old one.
        Animation animation1
                = AnimationUtils.loadAnimation(owner, R.anim.rotate_indefinitely);
        owner.viewHolder.icon.startAnimation(animation1);


        return row;
    }
}
