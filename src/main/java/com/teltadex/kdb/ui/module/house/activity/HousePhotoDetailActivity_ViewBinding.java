/*
 * Connects HousePhotoDetailActivity to its layout by finding the pager, tab group and tab scroller
 * by id and storing them in the activity's fields. It also routes page selections on the pager to
 * pageChange. unbind undoes all of this and may run only once.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.PhotoViewViewPager;

public class HousePhotoDetailActivity_ViewBinding implements Unbinder {
    private HousePhotoDetailActivity target;

    private View pagerHousePhotoView;
    private ViewPager.OnPageChangeListener pagerHousePhotoPageChangeListener;

    public HousePhotoDetailActivity_ViewBinding(HousePhotoDetailActivity target) {
        // Searches from the window's decor view, so the content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public HousePhotoDetailActivity_ViewBinding(final HousePhotoDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and pageChange, so a missing view gives a
        // readable error.
        view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'mPagerHousePhoto' and method 'pageChange'");
        target.mPagerHousePhoto = Utils.castView(view, R.id.pager_house_photo, "field 'mPagerHousePhoto'", PhotoViewViewPager.class);
        pagerHousePhotoView = view;
        // Only onPageSelected does any work. The listener and the view are both kept so that
        // unbind can remove this exact listener.
        pagerHousePhotoPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int p0) {
                target.pageChange(p0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pagerHousePhotoPageChangeListener);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mHscPhotoType = Utils.findRequiredViewAsType(source, R.id.hsc_photo_type, "field 'mHscPhotoType'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        HousePhotoDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPagerHousePhoto = null;
        target.mRadioGroup = null;
        target.mHscPhotoType = null;

        ((ViewPager) pagerHousePhotoView).removeOnPageChangeListener(pagerHousePhotoPageChangeListener);
        pagerHousePhotoPageChangeListener = null;
        pagerHousePhotoView = null;
    }
}
