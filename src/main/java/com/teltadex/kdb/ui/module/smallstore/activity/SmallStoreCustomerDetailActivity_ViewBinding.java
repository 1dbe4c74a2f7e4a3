/*
 * Binds the view fields of SmallStoreCustomerDetailActivity to views found by resource id, and
 * attaches one click handler to the img_im view. The one-argument constructor searches from the
 * window's decor view; the two-argument constructor does the lookups from any root. unbind
 * reverses the binding: it nulls every bound field and detaches the click listener. It may run
 * only once per binding object.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;
import com.teltadex.kdb.ui.widget.PlaceholderTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Non-null from construction until unbind. unbind also uses it as the marker of whether the
 * binding is still active.
 */
public class SmallStoreCustomerDetailActivity_ViewBinding implements Unbinder {
  private SmallStoreCustomerDetailActivity target;

  /**
   * Keeps the img_im view so that unbind can remove its listener even though target.mImgIm is
   * nulled.
   */
  private View view2131297129;

  public SmallStoreCustomerDetailActivity_ViewBinding(
      SmallStoreCustomerDetailActivity target) {
    // Searches the whole window. It must run after the activity has set its content view, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SmallStoreCustomerDetailActivity_ViewBinding(
      final SmallStoreCustomerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the exception thrown when the id is not found or
    // the view has another type.
    target.mRelBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'mRelBg'", RelativeLayout.class);
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Uses an untyped lookup here because the same view is needed twice: cast to ImageView for the
    // field and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.img_im, "field 'mImgIm' and method 'onViewClicked'");
    target.mImgIm = Utils.castView(view, R.id.img_im, "field 'mImgIm'", ImageView.class);
    view2131297129 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Runs before the tag copy below, so distributePoint sees whatever tag the clicked view
        // carried before this click.
        BuriedPointManager.distributePoint(clickedView);
        // Copies the parent's tag under the same key onto the clicked view. String.valueOf turns a
        // missing tag into the text "null", and the cast throws ClassCastException if the parent
        // is not a View.
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        // The activity's handler runs last, after both the point distribution and the tag copy.
        target.onViewClicked();
      }
    });
    // The remaining fields are lookups only. None of them gets a listener.
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mImgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    target.mTvIntentionArea = Utils.findRequiredViewAsType(source, R.id.tv_intention_area, "field 'mTvIntentionArea'", PlaceholderTextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", AutoScaleTextView.class);
    target.mTvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoom'", PlaceholderTextView.class);
    target.mTvLabelBehavior = Utils.findRequiredViewAsType(source, R.id.tv_label_behavior, "field 'mTvLabelBehavior'", TextView.class);
    target.mTvTakeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_take_look_count, "field 'mTvTakeLookCount'", TextView.class);
    target.mTvTakeLookUnit = Utils.findRequiredViewAsType(source, R.id.tv_take_look_unit, "field 'mTvTakeLookUnit'", TextView.class);
    target.mRlTakeLookCount = Utils.findRequiredViewAsType(source, R.id.rl_take_look_count, "field 'mRlTakeLookCount'", RelativeLayout.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
    target.mTvBrowseUnit = Utils.findRequiredViewAsType(source, R.id.tv_browse_unit, "field 'mTvBrowseUnit'", TextView.class);
    target.mRlBrowseCount = Utils.findRequiredViewAsType(source, R.id.rl_browse_count, "field 'mRlBrowseCount'", RelativeLayout.class);
    target.mClBehavior = Utils.findRequiredViewAsType(source, R.id.cl_behavior, "field 'mClBehavior'", ConstraintLayout.class);
    target.mRelHead = Utils.findRequiredViewAsType(source, R.id.rel_head, "field 'mRelHead'", RelativeLayout.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mLinNoContent = Utils.findRequiredViewAsType(source, R.id.lin_no_content, "field 'mLinNoContent'", LinearLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLinNoNet = Utils.findRequiredViewAsType(source, R.id.lin_no_net, "field 'mLinNoNet'", LinearLayout.class);
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    target.mTvListTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_title, "field 'mTvListTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SmallStoreCustomerDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views once the binding ends.
    target.mRelBg = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mImgIm = null;
    target.mTvRedNum = null;
    target.mImgBg = null;
    target.mTvIntentionArea = null;
    target.mTvPrice = null;
    target.mTvRoom = null;
    target.mTvLabelBehavior = null;
    target.mTvTakeLookCount = null;
    target.mTvTakeLookUnit = null;
    target.mRlTakeLookCount = null;
    target.mTvBrowseCount = null;
    target.mTvBrowseUnit = null;
    target.mRlBrowseCount = null;
    target.mClBehavior = null;
    target.mRelHead = null;
    target.mTvNoContent = null;
    target.mLinNoContent = null;
    target.mTvError = null;
    target.mLinNoNet = null;
    target.mLayoutAppBar = null;
    target.mTvListTitle = null;

    // Removing the listener drops the anonymous class that references target, so the view no
    // longer points back to the activity.
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
  }
}
