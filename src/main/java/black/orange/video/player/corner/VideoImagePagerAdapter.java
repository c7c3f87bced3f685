/*
 * Supplies the owner's image resources to a ViewPager, one page per entry of owner.images. Each
 * page is inflated from pager_item, added to the container, and returned as its own key, which is
 * why isViewFromObject compares by identity.
 */
package black.orange.video.player.corner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

class VideoImagePagerAdapter extends PagerAdapter {
    final Videoview owner;
    Context context;
    LayoutInflater inflater;

    public VideoImagePagerAdapter(Videoview owner, Context context) {
        this.owner = owner;
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return owner.images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.pager_item, container, false);

        ImageView imgView = (ImageView) itemView.findViewById(R.id.imageView);
        imgView.setImageResource(owner.images[position]);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the inflated page, cast to LinearLayout here, so pager_item's root must be a
        // LinearLayout or removal throws ClassCastException.
        container.removeView((LinearLayout) object);

    }
}
