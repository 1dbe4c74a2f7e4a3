/*
 * Binds the views of BuildDetailAlbumFragment and undoes that binding later. The constructor finds
 * the album ViewPager, the indicator TextView and an ImageView in the inflated layout, and stores
 * them in the fragment's fields. It also sends each page selection to changedPagerIndicator.
 * unbind clears those fields and detaches the page listener. It can run only once per binding.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class BuildDetailAlbumFragment_ViewBinding implements Unbinder {
  private BuildDetailAlbumFragment target;

  /**
   * Holds the pager view and its listener so unbind can remove this exact listener instance from
   * the same pager.
   */
  private View pagerBuildAlbumView;

  private ViewPager.OnPageChangeListener pageChangeListener;

  public BuildDetailAlbumFragment_ViewBinding(final BuildDetailAlbumFragment target, View source) {
    this.target = target;

    View view;
    // Lookup fails if the id is missing from the layout, and the description text is used in that
    // error message. The same view serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.pager_build_album, "field 'mPagerBuildAlbum' and method 'changedPagerIndicator'");
    target.mPagerBuildAlbum = Utils.castView(view, R.id.pager_build_album, "field 'mPagerBuildAlbum'", ViewPager.class);
    pagerBuildAlbumView = view;
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // Only page selection is forwarded. position is the zero-based index of the page that
        // became current, and scrolling and state changes are ignored.
        target.changedPagerIndicator(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(pageChangeListener);
    target.mTvPagerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_pager_indicator, "field 'mTvPagerIndicator'", TextView.class);
    target.mImgEarnFd = Utils.findRequiredViewAsType(source, R.id.img_earn_fd, "field 'mImgEarnFd'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuildDetailAlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above. After
    // that, the pager no longer calls into the fragment once its listener is removed.
    this.target = null;

    target.mPagerBuildAlbum = null;
    target.mTvPagerIndicator = null;
    target.mImgEarnFd = null;

    ((ViewPager) pagerBuildAlbumView).removeOnPageChangeListener(pageChangeListener);
    pageChangeListener = null;
    pagerBuildAlbumView = null;
  }
}
