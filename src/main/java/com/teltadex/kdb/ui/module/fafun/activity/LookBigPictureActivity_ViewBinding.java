/*
 * Finds the pager with id pager_house_photo in the activity's view tree, stores it in
 * photoViewViewPager, and adds a page listener whose onPageSelected calls the activity's
 * pageChange. unbind reverses both steps and may be called only once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.PhotoViewViewPager;

public class LookBigPictureActivity_ViewBinding implements Unbinder {
  private LookBigPictureActivity target;

  private View pagerHousePhotoView;

  private ViewPager.OnPageChangeListener pagerHousePhotoOnPageChangeListener;

  public LookBigPictureActivity_ViewBinding(LookBigPictureActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LookBigPictureActivity_ViewBinding(final LookBigPictureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'photoViewViewPager' and method 'pageChange'");
    target.photoViewViewPager = Utils.castView(view, R.id.pager_house_photo, "field 'photoViewViewPager'", PhotoViewViewPager.class);
    pagerHousePhotoView = view;
    pagerHousePhotoOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Scroll callbacks are ignored; only a selected page reaches the activity.
        target.pageChange(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHousePhotoOnPageChangeListener);
  }

  @Override
  public void unbind() {
    LookBigPictureActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field and removing the listener keep the pager from calling into an activity
    // that is being torn down.
    target.photoViewViewPager = null;

    ((ViewPager) pagerHousePhotoView).removeOnPageChangeListener(pagerHousePhotoOnPageChangeListener);
    pagerHousePhotoOnPageChangeListener = null;
    pagerHousePhotoView = null;
  }
}
