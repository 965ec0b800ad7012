// Stand-in for com.lxj.xpopup.core.ImageViewerPopupView (XPopup, not served): the pictures in a pager, each page
// loaded by the caller's XPopupImageLoader, opened at the tapped one; a tap on a page closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/**
 * A ViewPager of ImageViews filled by the caller's loader, opened at position; a tap on any page
 * dismisses it.
 */
public class ImageViewerPopupView extends BasePopupView {
    /**
     * Stored but never read, unlike XPopup, whose viewer animates open and closed from the source
     * view.
     */
    private ImageView srcView;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, final List<Object> urls,
                                final OnSrcViewUpdateListener listener, final XPopupImageLoader loader) {
        super(context);
        this.srcView = srcView;
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView page = new ImageView(container.getContext());
                loader.loadImage(index, urls.get(index), page);
                page.setOnClickListener(v -> e());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (listener != null) listener.onSrcViewUpdate(ImageViewerPopupView.this, index);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }
}
