/*
 * Connects BuildPhotoDetailActivity to views in its layout. It looks up the photo pager, the radio
 * group and the horizontal scroll view, stores them in the activity's fields, and forwards each
 * page selection to the activity's pageChange method. unbind reverses this once by clearing the
 * fields and detaching the page listener, and a second call throws.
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

public class BuildPhotoDetailActivity_ViewBinding implements Unbinder {
  private BuildPhotoDetailActivity target;

  private View view2131297834;

  private ViewPager.OnPageChangeListener view2131297834PageChangeListener;

  public BuildPhotoDetailActivity_ViewBinding(BuildPhotoDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuildPhotoDetailActivity_ViewBinding(final BuildPhotoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pager_house_photo, "field 'mPagerHousePhoto' and method 'pageChange'");
    target.mPagerHousePhoto = Utils.castView(view, R.id.pager_house_photo, "field 'mPagerHousePhoto'", PhotoViewViewPager.class);
    view2131297834 = view;
    // Only page selection is forwarded, and the scroll and scroll-state callbacks are left empty.
    view2131297834PageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        target.pageChange(arg0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view2131297834PageChangeListener);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mHscPhotoType = Utils.findRequiredViewAsType(source, R.id.hsc_photo_type, "field 'mHscPhotoType'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    BuildPhotoDetailActivity target = this.target;
    // A null target marks a binder that was already unbound, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first. The stored pager reference is then used to remove the page
    // listener, so the pager stops calling into the activity.
    target.mPagerHousePhoto = null;
    target.mRadioGroup = null;
    target.mHscPhotoType = null;

    ((ViewPager) view2131297834).removeOnPageChangeListener(view2131297834PageChangeListener);
    view2131297834PageChangeListener = null;
    view2131297834 = null;
  }
}
