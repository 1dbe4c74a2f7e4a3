/*
 * Binds the views of a VideoPublicDetailActivity layout into the activity's fields and wires up
 * click handling, using ButterKnife. The constructor looks up sixteen views by resource id and
 * casts each one to its declared type. Seven of those views also get a debouncing click listener.
 * The listener records a point through BuriedPointManager, copies the parent's tag under key
 * -16777215 onto the clicked view, and forwards the click to the activity's onViewClicked. The
 * seven clickable views are kept in fields so that unbind can detach their listeners, and unbind
 * also nulls every bound field on the activity.
 */
package com.teltadex.kdb.ui.module.video.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoPublicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is what marks the binding as already released.
   */
  private VideoPublicDetailActivity target;

  /**
   * These seven fields hold the clickable views only so that unbind can remove their listeners
   * later. Views without listeners are not kept.
   */
  private View view2131297230;

  private View view2131297251;

  private View view2131297184;

  private View view2131297342;

  private View view2131297481;

  private View view2131297467;

  private View view2131297515;

  /**
   * All lookups start from the window's decor view, so the activity's layout must already be set
   * when this constructor runs. Otherwise the required-view lookups fail.
   */
  public VideoPublicDetailActivity_ViewBinding(VideoPublicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPublicDetailActivity_ViewBinding(final VideoPublicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // When the id is missing from the layout, the lookup throws, and this description string names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    // Throws if the view found under this id is not an ImageView, so changing the widget type in
    // the layout requires changing the field type too.
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131297230 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tracking point is recorded before the tag copy below.
        BuriedPointManager.distributePoint(v);
        // Casts the parent to View, so the clicked view must sit inside another view. If the
        // parent has no tag under this key, String.valueOf turns null into the four-character
        // string "null", which then becomes the child's tag.
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        // All seven clickable views share this one handler, so onViewClicked has to tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that are bound without a listener are looked up and typed in one step and are not kept
    // in this class.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewClicked'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", TextView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_photo, "field 'mImgVideoPhoto' and method 'onViewClicked'");
    target.mImgVideoPhoto = Utils.castView(view, R.id.img_video_photo, "field 'mImgVideoPhoto'", ImageView.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    target.mHouseTitleInfo = Utils.findRequiredViewAsType(source, R.id.house_title_info, "field 'mHouseTitleInfo'", TextView.class);
    target.mTvHouseContentInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_content_info, "field 'mTvHouseContentInfo'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_house_info, "field 'mLayoutHouseInfo' and method 'onViewClicked'");
    target.mLayoutHouseInfo = Utils.castView(view, R.id.layout_house_info, "field 'mLayoutHouseInfo'", LinearLayout.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    // These two RecyclerViews, the status view and the refresh layout are required as well, so a
    // layout missing any of them fails at bind time, not at first use.
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'mRvResult'", RecyclerView.class);
    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // The remaining three clickable rows below follow the same pattern of required lookup, cast,
    // stored view and debounced listener as the ones above.
    view = Utils.findRequiredView(source, R.id.linear_kuaishou, "field 'mLinearKuaishou' and method 'onViewClicked'");
    target.mLinearKuaishou = Utils.castView(view, R.id.linear_kuaishou, "field 'mLinearKuaishou'", LinearLayout.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    target.mTvDouYinPublic = Utils.findRequiredViewAsType(source, R.id.tv_dou_yin_public, "field 'mTvDouYinPublic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_dou_yin, "field 'mLinearDouYin' and method 'onViewClicked'");
    target.mLinearDouYin = Utils.castView(view, R.id.linear_dou_yin, "field 'mLinearDouYin'", LinearLayout.class);
    view2131297467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_weichat, "field 'mLinearWeichat' and method 'onViewClicked'");
    target.mLinearWeichat = Utils.castView(view, R.id.linear_weichat, "field 'mLinearWeichat'", LinearLayout.class);
    view2131297515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local so it can be cleared from this object first and still be
    // used for nulling its fields.
    VideoPublicDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so touching any of them
    // after unbind gives a NullPointerException.
    target.mIvBack = null;
    target.mToolbarTitle = null;
    target.mIvDown = null;
    target.mImgVideoPhoto = null;
    target.mHouseTitleInfo = null;
    target.mTvHouseContentInfo = null;
    target.mTvHousePrice = null;
    target.mLayoutHouseInfo = null;
    target.mRvResult = null;
    target.mRecyclerRecord = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearKuaishou = null;
    target.mTvDouYinPublic = null;
    target.mLinearDouYin = null;
    target.mLinearWeichat = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the path
    // from a surviving view back to the activity.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297467.setOnClickListener(null);
    view2131297467 = null;
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
  }
}
