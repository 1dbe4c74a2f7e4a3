/*
 * Binds the views of a house-details form to the fields of a FaFaMatchHouseInfoFragment and wires
 * its click handlers, then undoes both on request. The constructor finds each required view in the
 * source view by resource id, casts it to the field's type and assigns it to the target. The six
 * clickable views are also kept in fields of this class and get a debounced listener. Each
 * listener passes the clicked view to BuriedPointManager, copies its parent's tag onto it, then
 * calls the fragment's handler. unbind clears the fragment's fields and detaches those listeners,
 * and may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class FaFaMatchHouseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and a second unbind call detects
   * that.
   */
  private FaFaMatchHouseInfoFragment target;

  /**
   * Keeps the close layout so unbind can remove its listener after the fragment's own field is
   * cleared; the other View fields below do the same for their views.
   */
  private View mLayoutCloseView;

  private View mTvBuildingNameView;

  private View mEditHouseBuildingBlockView;

  private View mEditHouseUnitView;

  private View mEditHouseNumberView;

  private View mBtnOkView;

  /**
   * Every lookup is required: ButterKnife's Utils throws if an id is absent or the view has the
   * wrong type, and the quoted description names the field and method in the message, so the
   * layout must contain all these ids.
   */
  public FaFaMatchHouseInfoFragment_ViewBinding(final FaFaMatchHouseInfoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for the fragment field, stored for unbind,
    // then given a listener.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutClose' and method 'close'");
    target.mLayoutClose = Utils.castView(view, R.id.layout_close, "field 'mLayoutClose'", LinearLayout.class);
    mLayoutCloseView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The parent's tag under key 0xff000001 is turned into a String and stored on the clicked
        // view under the same key; a missing parent tag becomes the text "null". This runs after
        // distributePoint, so that call sees the view's tag from before the copy.
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.close();
      }
    });
    target.mLayoutToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar_actionbar, "field 'mLayoutToolbarActionbar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_building_name, "field 'mTvBuildingName' and method 'onBuildingNameViewClicked'");
    target.mTvBuildingName = Utils.castView(view, R.id.tv_building_name, "field 'mTvBuildingName'", TextView.class);
    mTvBuildingNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onBuildingNameViewClicked();
      }
    });
    target.mRelaSelectBuildingName = Utils.findRequiredViewAsType(source, R.id.rela_select_building_name, "field 'mRelaSelectBuildingName'", RelativeLayout.class);
    // Block, unit and number share onSelectHouseLocation and pass the clicked view, so the
    // fragment tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock' and method 'onSelectHouseLocation'");
    target.mEditHouseBuildingBlock = Utils.castView(view, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    mEditHouseBuildingBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_unit, "field 'mEditHouseUnit' and method 'onSelectHouseLocation'");
    target.mEditHouseUnit = Utils.castView(view, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    mEditHouseUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onSelectHouseLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_house_number, "field 'mEditHouseNumber' and method 'onSelectHouseLocation'");
    target.mEditHouseNumber = Utils.castView(view, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    mEditHouseNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onSelectHouseLocation(p0);
      }
    });
    // The views from here to mRelaHouseSalePrice are only looked up; they get no listener and so
    // have no stored View field.
    target.mTvLabelHouseEditArea = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_area, "field 'mTvLabelHouseEditArea'", TextView.class);
    target.mTvHouseAreaUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_area_unit, "field 'mTvHouseAreaUnit'", TextView.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mTvLabelHouseEditPrice = Utils.findRequiredViewAsType(source, R.id.tv_label_house_edit_price, "field 'mTvLabelHouseEditPrice'", TextView.class);
    target.mTvHouseSalePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_sale_price_unit, "field 'mTvHouseSalePriceUnit'", TextView.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", RelativeLayout.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // Unlike the three location fields, clicks here call onBtnOkViewClicked with no argument.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onBtnOkViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", CommonShapeButton.class);
    mBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001,String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.onBtnOkViewClicked();
      }
    });
    // Looked up last, after all listeners are set, but still required like the rest.
    target.mTvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'mTvTopTips'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call throws
    // IllegalStateException instead of clearing again.
    FaFaMatchHouseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mLayoutClose = null;
    target.mLayoutToolbarActionbar = null;
    target.mTvBuildingName = null;
    target.mRelaSelectBuildingName = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseNumber = null;
    target.mTvLabelHouseEditArea = null;
    target.mTvHouseAreaUnit = null;
    target.mEditHouseAcreage = null;
    target.mTvLabelHouseEditPrice = null;
    target.mTvHouseSalePriceUnit = null;
    target.mEditHouseSalePrice = null;
    target.mRelaHouseSalePrice = null;
    target.mTvTips = null;
    target.mBtnOk = null;
    target.mTvTopTips = null;

    // Listeners are removed through the stored views, because the fragment's fields were just set
    // to null; each View field is then dropped so this binding holds no reference into the view
    // tree.
    mLayoutCloseView.setOnClickListener(null);
    mLayoutCloseView = null;
    mTvBuildingNameView.setOnClickListener(null);
    mTvBuildingNameView = null;
    mEditHouseBuildingBlockView.setOnClickListener(null);
    mEditHouseBuildingBlockView = null;
    mEditHouseUnitView.setOnClickListener(null);
    mEditHouseUnitView = null;
    mEditHouseNumberView.setOnClickListener(null);
    mEditHouseNumberView = null;
    mBtnOkView.setOnClickListener(null);
    mBtnOkView = null;
  }
}
