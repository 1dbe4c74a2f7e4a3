/*
 * Binds the widgets of a customer order detail screen into fields of a CustomerOrderDetailActivity
 * and wires nine of those widgets to the activity's single click(View) method. The two-argument
 * constructor does all the lookups and casts against one source view and stores the activity as
 * target. It also keeps its own reference to each clickable view so that unbind() can later detach
 * the listeners. Each click passes through the same three steps: a BuriedPointManager call, a tag
 * copied from the parent view, then target.click. unbind() reverses the constructor and may be
 * called only once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind(),
   * which uses a null value here to detect a second call.
   */
  private CustomerOrderDetailActivity target;

  /**
   * These nine fields hold the views that received click listeners. The same objects are also
   * stored in the activity's own fields, which unbind() clears first. Keeping them here still lets
   * unbind() reach each view to remove its listener.
   */
  private View boundRecommendHouseView;
  private View boundCustomerFootPrintView;
  private View boundLlCustomerFootPrintView;
  private View boundLlRecommendHouseView;
  private View boundFlMessageView;
  private View boundLlRecommendHouseBtnView;
  private View boundEditTaskView;
  private View boundComplaintView;
  private View boundGotoCommissionActivityView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's current content. That content has to be set before this constructor runs, or the
   * first required lookup fails.
   */
  public CustomerOrderDetailActivity_ViewBinding(CustomerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view hierarchy can be passed as source, which lets the same lookups run against a root
   * other than the decor view. Fields are assigned in a fixed order, and a missing or mistyped
   * view aborts the rest, leaving later fields unassigned.
   */
  public CustomerOrderDetailActivity_ViewBinding(final CustomerOrderDetailActivity target,
      View source) {
    this.target = target;

    // A scratch reference reused for every clickable widget. It is first fetched as a plain View
    // and then cast, so the same object can feed the typed field, the bound-view field and
    // setOnClickListener.
    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBar.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildNameValue = Utils.findRequiredViewAsType(source, R.id.tv_build_name_value, "field 'mTvBuildNameValue'", TextView.class);
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    target.mTvUseValue = Utils.findRequiredViewAsType(source, R.id.tv_use_value, "field 'mTvUseValue'", TextView.class);
    target.mTvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'mTvDecoration'", TextView.class);
    target.mTvDecorationValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_value, "field 'mTvDecorationValue'", TextView.class);
    target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'mGuideline'", Guideline.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'mTvBusiness'", TextView.class);
    target.mTvBusinessValue = Utils.findRequiredViewAsType(source, R.id.tv_business_value, "field 'mTvBusinessValue'", TextView.class);
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mTvFloorValue = Utils.findRequiredViewAsType(source, R.id.tv_floor_value, "field 'mTvFloorValue'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mTvHouseSpecification = Utils.findRequiredViewAsType(source, R.id.tv_house_specification, "field 'mTvHouseSpecification'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Clickable widgets take two calls: findRequiredView checks only presence, then castView
    // checks the type. Both describe the failing member in their error text, and the first also
    // names the click method.
    view = Utils.findRequiredView(source, R.id.tv_recommend_house, "field 'mTvRecommendHouse' and method 'click'");
    target.mTvRecommendHouse = Utils.castView(view, R.id.tv_recommend_house, "field 'mTvRecommendHouse'", TextView.class);
    boundRecommendHouseView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so target.click is
    // not re-entered from one rapid double tap. All nine listeners in this class are built the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Runs before the tag copy below. Anything it reads from the clicked view under that tag
        // key is therefore the value left by an earlier click, or nothing on the first one.
        BuriedPointManager.distributePoint(clickedView);
        // Reads the parent's tag under key -0xFFFFFF and stores its String.valueOf text on the
        // clicked view under the same key. A parent with no such tag yields the four-character
        // string "null", not a null tag. The cast needs the parent to be a View.
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        // Called last, so click() already sees the refreshed tag on clickedView. It can tell the
        // source widget apart by the view passed in, since every listener here calls the same
        // method.
        target.click(clickedView);
      }
    });
    // Stored without a cast because the field takes a plain View. Any view class under this id is
    // accepted, and only a missing id fails.
    target.mViewRecommendHouseIndicator = Utils.findRequiredView(source, R.id.view_recommend_house_indicator, "field 'mViewRecommendHouseIndicator'");
    view = Utils.findRequiredView(source, R.id.tv_customer_foot_print, "field 'mTvCustomerFootPrint' and method 'click'");
    target.mTvCustomerFootPrint = Utils.castView(view, R.id.tv_customer_foot_print, "field 'mTvCustomerFootPrint'", TextView.class);
    boundCustomerFootPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    // Like the other indicator, this lookup checks presence only and never registers a listener.
    // unbind() clears it with the other fields.
    target.mViewFootPrintIndicator = Utils.findRequiredView(source, R.id.view_foot_print_indicator, "field 'mViewFootPrintIndicator'");
    view = Utils.findRequiredView(source, R.id.ll_customer_foot_print, "field 'mLlCustomerFootPrint' and method 'click'");
    target.mLlCustomerFootPrint = Utils.castView(view, R.id.ll_customer_foot_print, "field 'mLlCustomerFootPrint'", LinearLayout.class);
    boundLlCustomerFootPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    // The list, status and refresh containers are bound for the activity's own use. None of them
    // gets a listener, so unbind() only nulls their fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_house, "field 'mLlRecommendHouse' and method 'click'");
    target.mLlRecommendHouse = Utils.castView(view, R.id.ll_recommend_house, "field 'mLlRecommendHouse'", LinearLayout.class);
    boundLlRecommendHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'mFlMessage' and method 'click'");
    target.mFlMessage = Utils.castView(view, R.id.fl_message, "field 'mFlMessage'", FrameLayout.class);
    boundFlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    target.mTvBuyOrRent = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_rent, "field 'mTvBuyOrRent'", TextView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommend_house_btn, "field 'mLlRecommendHouseBtn' and method 'click'");
    target.mLlRecommendHouseBtn = Utils.castView(view, R.id.ll_recommend_house_btn, "field 'mLlRecommendHouseBtn'", LinearLayout.class);
    boundLlRecommendHouseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
    target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
    target.mTvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'mTvEmptyInfo'", TextView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTvPostscript = Utils.findRequiredViewAsType(source, R.id.tv_postscript, "field 'mTvPostscript'", TextView.class);
    target.mTvTopNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvTopNotice'", TextView.class);
    // Like the indicators, edit_task is taken as a plain View with no castView. Its listener is
    // wired the same way as the other eight clickable widgets.
    view = Utils.findRequiredView(source, R.id.edit_task, "field 'mEditTask' and method 'click'");
    target.mEditTask = view;
    boundEditTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'mTvComplaint' and method 'click'");
    target.mTvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
    boundComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    target.ivCommissionActivityMark = Utils.findRequiredViewAsType(source, R.id.iv_commission_activity_mark, "field 'ivCommissionActivityMark'", ImageView.class);
    // The lookup message and the field name differ from the id, so an error here mentions
    // ivGotoCommissionActivityPack while the layout id is iv_goto_commission_activity.
    view = Utils.findRequiredView(source, R.id.iv_goto_commission_activity, "field 'ivGotoCommissionActivityPack' and method 'click'");
    target.ivGotoCommissionActivityPack = Utils.castView(view, R.id.iv_goto_commission_activity, "field 'ivGotoCommissionActivityPack'", ImageView.class);
    boundGotoCommissionActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-0xFFFFFF,String.valueOf(((View)clickedView.getParent()).getTag(-0xFFFFFF)));
        target.click(clickedView);
      }
    });
    // Last field bound. If any earlier required lookup threw, this field and every field after the
    // failing one stay unassigned.
    target.mImgCommissionRefund = Utils.findRequiredViewAsType(source, R.id.img_commission_refund, "field 'mImgCommissionRefund'", ImageView.class);
  }

  /**
   * Detaches everything the constructor attached, in two passes. First it nulls the activity's
   * fields, then it clears each listener and drops this object's own view references.
   */
  @Override
  public void unbind() {
    CustomerOrderDetailActivity target = this.target;
    // A second call, or a call after the first one finished, finds target already null and throws
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work. An exception later in this method still leaves the binding
    // marked as cleared, and a retry then throws at the check above.
    this.target = null;

    // Every field set in the constructor is reset here, including views that had no listener. The
    // activity can then no longer reach the widgets through these fields.
    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mStatusBar = null;
    target.mTvBuildName = null;
    target.mTvBuildNameValue = null;
    target.mTvUse = null;
    target.mTvUseValue = null;
    target.mTvDecoration = null;
    target.mTvDecorationValue = null;
    target.mGuideline = null;
    target.mTvBusiness = null;
    target.mTvBusinessValue = null;
    target.mTvFloor = null;
    target.mTvFloorValue = null;
    target.mIvMessage = null;
    target.mTvHouseSpecification = null;
    target.mTvArea = null;
    target.mTvPrice = null;
    target.mTvRecommendHouse = null;
    target.mViewRecommendHouseIndicator = null;
    target.mTvCustomerFootPrint = null;
    target.mViewFootPrintIndicator = null;
    target.mLlCustomerFootPrint = null;
    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mLlRecommendHouse = null;
    target.mFlMessage = null;
    target.mTvBuyOrRent = null;
    target.mTvRedNum = null;
    target.mTvCommission = null;
    target.mLlRecommendHouseBtn = null;
    target.mTvPushTime = null;
    target.mTvCaseType = null;
    target.mTvEmptyInfo = null;
    target.mLayoutEmpty = null;
    target.mTvMessage = null;
    target.refreshLayout = null;
    target.mTvPostscript = null;
    target.mTvTopNotice = null;
    target.mEditTask = null;
    target.mTvComplaint = null;
    target.ivCommissionActivityMark = null;
    target.ivGotoCommissionActivityPack = null;
    target.mImgCommissionRefund = null;

    // Removing the listener drops the anonymous class's hold on target, so the views no longer
    // keep the activity reachable through these handlers. Each bound field is then set to null.
    boundRecommendHouseView.setOnClickListener(null);
    boundRecommendHouseView = null;
    boundCustomerFootPrintView.setOnClickListener(null);
    boundCustomerFootPrintView = null;
    boundLlCustomerFootPrintView.setOnClickListener(null);
    boundLlCustomerFootPrintView = null;
    boundLlRecommendHouseView.setOnClickListener(null);
    boundLlRecommendHouseView = null;
    boundFlMessageView.setOnClickListener(null);
    boundFlMessageView = null;
    boundLlRecommendHouseBtnView.setOnClickListener(null);
    boundLlRecommendHouseBtnView = null;
    boundEditTaskView.setOnClickListener(null);
    boundEditTaskView = null;
    boundComplaintView.setOnClickListener(null);
    boundComplaintView = null;
    // Last of the nine. The same nine views were given listeners in the constructor and are each
    // cleared exactly once here.
    boundGotoCommissionActivityView.setOnClickListener(null);
    boundGotoCommissionActivityView = null;
  }
}
