/*
 * Binds the views of the house order detail screen to fields of a HouseOrderDetailActivity and
 * wires four of them to the activity's click method. The constructor looks up every view by id
 * inside a source view and casts it to the field's type. For tv_btn, tv_message,
 * ll_recommend_house and tv_complaint, it also installs a debouncing listener that records a
 * tracking event and copies a tag from the parent view before calling click. Those four views are
 * kept in fields so that unbind can later detach their listeners after clearing every activity
 * field. unbind may run only once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.entrust.widget.StatusBar;

/**
 * The target field doubles as the bound flag: it is non-null from construction until unbind.
 */
public class HouseOrderDetailActivity_ViewBinding implements Unbinder {
  private HouseOrderDetailActivity target;

  /**
   * Views that received listeners are held here, and not only in the activity, so unbind can still
   * reach them after it has nulled the activity's view fields.
   */
  private View view2131298479;

  private View view2131298569;

  private View view2131298874;

  private View view2131297629;

  /**
   * Activity constructor: uses the window's decor view as the root, so every id below is searched
   * in the whole window; the content view must already be set, otherwise the required lookups
   * fail.
   */
  public HouseOrderDetailActivity_ViewBinding(HouseOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws when an id is absent from source or
   * the view has another type, and the quoted text names the field so the failing binding can be
   * found.
   */
  public HouseOrderDetailActivity_ViewBinding(final HouseOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the raw lookup so the same object can be cast into
    // the activity field and also kept for unbind.
    View view;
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
    target.mTvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'mTvFloor'", TextView.class);
    target.mTvFloorValue = Utils.findRequiredViewAsType(source, R.id.tv_floor_value, "field 'mTvFloorValue'", TextView.class);
    target.mCardCover = Utils.findRequiredViewAsType(source, R.id.card_cover, "field 'mCardCover'", CardView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRecommendBuildName = Utils.findRequiredViewAsType(source, R.id.tv_recommend_build_name, "field 'mTvRecommendBuildName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'mTvUnitPrice'", TextView.class);
    target.mTvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'mTvStatusText'", TextView.class);
    // tv_btn is looked up untyped first because the one raw view is both cast into mTvBtn and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn' and method 'click'");
    target.mTvBtn = Utils.castView(view, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    view2131298479 = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap reaches
    // doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tracking call runs before the tag copy and before click, so it sees the view's tag
        // as it was before this handler changed it.
        BuriedPointManager.distributePoint(p0);//埋点
        // Copies the parent's tag under the same key onto the clicked view as a string; if the
        // parent holds nothing under that key, String.valueOf stores the text "null".
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));//埋点，并且设置parentid
        // All four clickable views call this same click method, which has to tell them apart by
        // the view it receives.
        target.click(p0);
      }
    });
    target.mTvBuyOrRent = Utils.findRequiredViewAsType(source, R.id.tv_buy_or_rent, "field 'mTvBuyOrRent'", TextView.class);
    target.mTvCaseType = Utils.findRequiredViewAsType(source, R.id.tv_case_type, "field 'mTvCaseType'", TextView.class);
    target.mTvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    target.mTvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'mTvPushTime'", TextView.class);
    target.mTvHouseSpecification = Utils.findRequiredViewAsType(source, R.id.tv_house_specification, "field 'mTvHouseSpecification'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mTvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'mTvPriceTotal'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    // Same pattern for tv_message; its listener differs from tv_btn's only in which view is passed
    // along.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'mTvMessage' and method 'click'");
    target.mTvMessage = Utils.castView(view, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    view2131298874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);//埋点
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));//埋点，并且设置parentid
        target.click(p0);
      }
    });
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'mLlStatus'", LinearLayout.class);
    // The whole recommended-house row is the clickable view here, so a tap anywhere inside the
    // LinearLayout reaches click with the row as its argument.
    view = Utils.findRequiredView(source, R.id.ll_recommend_house, "field 'mLlRecommendHouse' and method 'click'");
    target.mLlRecommendHouse = Utils.castView(view, R.id.ll_recommend_house, "field 'mLlRecommendHouse'", LinearLayout.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);//埋点
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));//埋点，并且设置parentid
        target.click(p0);
      }
    });
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvRedNum = Utils.findRequiredViewAsType(source, R.id.tv_red_num, "field 'mTvRedNum'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mIvHouseCover = Utils.findRequiredViewAsType(source, R.id.iv_house_cover, "field 'mIvHouseCover'", ImageView.class);
    target.mTvPostscript = Utils.findRequiredViewAsType(source, R.id.tv_postscript, "field 'mTvPostscript'", TextView.class);
    // Last clickable view, bound the same way, so every click path on this screen first runs the
    // tracking and tag steps.
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'mTvComplaint' and method 'click'");
    target.mTvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'mTvComplaint'", TextView.class);
    view2131298569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);//埋点
        p0.setTag(-16777215,String.valueOf(((View) p0.getParent()).getTag(-16777215)));//埋点，并且设置parentid
        target.click(p0);
      }
    });
  }

  /**
   * Clears the binding in two steps: first the activity's view fields, then the listeners on the
   * four stored views.
   */
  @Override
  public void unbind() {
    HouseOrderDetailActivity target = this.target;
    // A second call throws here because the first call nulled target; the local copy still lets
    // this call clear the fields after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any view field read
    // after unbind yields null.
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
    target.mTvFloor = null;
    target.mTvFloorValue = null;
    target.mCardCover = null;
    target.mTvTitle = null;
    target.mTvRecommendBuildName = null;
    target.mTvPrice = null;
    target.mTvUnitPrice = null;
    target.mTvStatusText = null;
    target.mTvBtn = null;
    target.mTvBuyOrRent = null;
    target.mTvCaseType = null;
    target.mTvCommission = null;
    target.mTvPushTime = null;
    target.mTvHouseSpecification = null;
    target.mTvArea = null;
    target.mTvPriceTotal = null;
    target.mTvInfo = null;
    target.mTvMessage = null;
    target.mLlStatus = null;
    target.mLlRecommendHouse = null;
    target.mIvStatus = null;
    target.mTvRedNum = null;
    target.mIvMessage = null;
    target.mIvHouseCover = null;
    target.mTvPostscript = null;
    target.mTvComplaint = null;

    // Listeners are removed because each anonymous listener holds the activity as target; left in
    // place, they would keep the activity reachable through the views.
    view2131298479.setOnClickListener(null);
    view2131298479 = null;
    view2131298874.setOnClickListener(null);
    view2131298874 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131298569.setOnClickListener(null);
    view2131298569 = null;
  }
}
