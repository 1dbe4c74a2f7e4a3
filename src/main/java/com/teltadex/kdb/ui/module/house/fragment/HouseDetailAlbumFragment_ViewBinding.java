/*
 * Binds the fragment's views from the inflated layout and sends page selections of the album
 * ViewPager to changedPagerIndicator; the other two page callbacks are empty. The required-view
 * lookups fail, naming the quoted field, if a view id is missing or has the wrong type. unbind
 * clears the target first, so a second call throws, then nulls every bound field and removes the
 * page listener through the saved pager reference.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseDetailAlbumFragment_ViewBinding implements Unbinder {
  private HouseDetailAlbumFragment target;

  private View pagerHouseAlbumView;

  /**
   * The listener and the pager are kept so unbind can remove exactly this listener.
   */
  private ViewPager.OnPageChangeListener pagerHouseAlbumOnPageChangeListener;

  @UiThread
  public HouseDetailAlbumFragment_ViewBinding(final HouseDetailAlbumFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pager_house_album, "field 'mPagerHouseAlbum' and method 'changedPagerIndicator'");
    target.mPagerHouseAlbum = Utils.castView(view, R.id.pager_house_album, "field 'mPagerHouseAlbum'", ViewPager.class);
    pagerHouseAlbumView = view;
    pagerHouseAlbumOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Every page selection, whether by swipe or by setCurrentItem, updates the indicator and
        // cancels the timer when leaving page 0.
        target.changedPagerIndicator(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pagerHouseAlbumOnPageChangeListener);
    target.mTvPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_pager_indicator, "field 'mTvPagerIndicator'", TextView.class);
    target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.img_video_tag, "field 'mImgVideoTag'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    target.mImgVideoPromotion = Utils.findRequiredViewAsType(source, R.id.img_video_promotion, "field 'mImgVideoPromotion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPagerHouseAlbum = null;
    target.mTvPagerIndicator = null;
    target.mImgVideoTag = null;
    target.mImgAudioTag = null;
    target.mImgVideoPromotion = null;

    ((ViewPager) pagerHouseAlbumView).removeOnPageChangeListener(pagerHouseAlbumOnPageChangeListener);
    pagerHouseAlbumOnPageChangeListener = null;
    pagerHouseAlbumView = null;
  }
}
