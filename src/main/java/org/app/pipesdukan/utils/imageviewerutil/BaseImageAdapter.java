package org.app.pipesdukan.utils.imageviewerutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter that builds each page through a view holder: a page is created with
 * createViewHolder, bound with bind, and its holder is the page's key object.
 */
abstract class BaseImageAdapter<VH extends BaseImageViewHolder> extends PagerAdapter {

    public abstract VH createViewHolder(ViewGroup parent, int position);

    public abstract void bind(VH holder, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        VH holder = createViewHolder(container, position);
        container.addView(holder.itemView);
        bind(holder, position);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((BaseImageViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((BaseImageViewHolder) object).itemView == view;
    }
}
