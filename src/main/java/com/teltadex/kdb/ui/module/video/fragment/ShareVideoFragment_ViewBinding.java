/*
 * Connects a ShareVideoFragment to its layout: it finds the view_pager view, stores it in
 * target.mViewPager as a CustomViewPager, and registers a listener that passes page selections to
 * target.onPageChange. The constructor must run first, and unbind undoes all of this once.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.CustomViewPager;

public class ShareVideoFragment_ViewBinding implements Unbinder {
    private ShareVideoFragment target;

    private View view2131299328;

    public ShareVideoFragment_ViewBinding(final ShareVideoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the layout has no view_pager, and the
        // description string is used in that message.
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
        // The raw view is kept here so unbind can still remove the listener after
        // target.mViewPager has been cleared.
        view2131299328 = view;
        // Only onPageSelected forwards anything; scroll offsets and scroll state changes are
        // ignored, so onPageChange sees only the final selected index.
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                target.onPageChange(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        ((ViewPager) view).addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void unbind() {
        ShareVideoFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;

        ((ViewPager) view2131299328).removeOnPageChangeListener(onPageChangeListener);
        // Clearing the listener and view releases the anonymous listener, which holds the fragment
        // through target.
        onPageChangeListener = null;
        view2131299328 = null;
    }

    /**
     * Holds the exact listener instance, because removeOnPageChangeListener needs the same object
     * that was added.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener;
}
