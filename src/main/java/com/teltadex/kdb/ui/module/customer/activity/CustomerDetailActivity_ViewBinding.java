/*
 * Binds a CustomerDetailActivity to its layout. The constructor looks up each view from a root
 * view at once, stores it in the matching activity field, and gives eight clickable views a
 * listener that ends in the activity's one onViewClicked method. A missing view, or one of an
 * unexpected type, makes the ButterKnife lookup throw; the description string passed with each
 * lookup names the field in that error. Each click first goes to BuriedPointManager, then copies
 * the parent's tag onto the clicked view, then reaches the activity. unbind undoes all of this and
 * may run only once per binding.
 */
package com.teltadex.kdb.ui.module.customer.activity;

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

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.google.android.flexbox.FlexboxLayout;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity so unbind can clear its fields; a null value marks the binding as
   * already cleared.
   */
  private CustomerDetailActivity target;

  /**
   * Only the eight views that got a click listener are kept in fields like this one, so unbind can
   * detach their listeners later.
   */
  private View view2131298349;

  private View view2131297252;

  private View view2131298953;

  private View view2131296887;

  private View view2131297539;

  private View view2131297647;

  private View view2131297254;

  private View view2131297253;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise every required lookup fails.
   */
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all the ids used below.
   */
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is needed in raw View form to attach the listener
    // before being cast for the field.
    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Looking the view up and casting it are two steps, so the error text can name both the field
    // and the onViewClicked method that depend on this id.
    view = Utils.findRequiredView(source, R.id.title_bar_right_button, "field 'mTitleBarRightButton' and method 'onViewClicked'");
    target.mTitleBarRightButton = Utils.castView(view, R.id.title_bar_right_button, "field 'mTitleBarRightButton'", ImageView.class);
    // Kept only so unbind can call setOnClickListener(null) on this view.
    view2131298349 = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tracking runs before the tag copy below, so BuriedPointManager sees the view's tag as it
        // was before this click.
        BuriedPointManager.distributePoint(p0);
        // Stores the parent's tag under the same key as a String; if the parent has no tag,
        // String.valueOf of a null Object stores the four-character text "null" rather than null.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // All eight clickable views share this handler, so onViewClicked must tell them apart by
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and assigned, with no field kept here for
    // unbind.
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'mTvRecordTime'", TextView.class);
    target.mTvLabelSource = Utils.findRequiredViewAsType(source, R.id.tv_label_source, "field 'mTvLabelSource'", TextView.class);
    target.mTvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'mTvSource'", TextView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are not set here, so
    // the activity must attach them, for example the injected mCustomerLevelAdapter.
    target.mRvLevel = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'mRvLevel'", RecyclerView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo' and method 'onViewClicked'");
    target.mIvEditBaseInfo = Utils.castView(view, R.id.iv_edit_base_info, "field 'mIvEditBaseInfo'", ImageView.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    target.mTvLabelTakeLook = Utils.findRequiredViewAsType(source, R.id.tv_label_take_look, "field 'mTvLabelTakeLook'", TextView.class);
    target.mTvTakeLookCount = Utils.findRequiredViewAsType(source, R.id.tv_take_look_count, "field 'mTvTakeLookCount'", TextView.class);
    target.mTvTakeLookUnit = Utils.findRequiredViewAsType(source, R.id.tv_take_look_unit, "field 'mTvTakeLookUnit'", TextView.class);
    target.mLlTakeLookCount = Utils.findRequiredViewAsType(source, R.id.ll_take_look_count, "field 'mLlTakeLookCount'", LinearLayout.class);
    target.mTvLabelBrowse = Utils.findRequiredViewAsType(source, R.id.tv_label_browse, "field 'mTvLabelBrowse'", TextView.class);
    target.mTvBrowseCount = Utils.findRequiredViewAsType(source, R.id.tv_browse_count, "field 'mTvBrowseCount'", TextView.class);
    target.mTvBrowseUnit = Utils.findRequiredViewAsType(source, R.id.tv_browse_unit, "field 'mTvBrowseUnit'", TextView.class);
    target.mLlBrowseCount = Utils.findRequiredViewAsType(source, R.id.ll_browse_count, "field 'mLlBrowseCount'", LinearLayout.class);
    // This cast expects a LinearLayout at rl_count, so the layout element there must stay a
    // LinearLayout (or subclass) or binding throws.
    target.mRlCount = Utils.findRequiredViewAsType(source, R.id.rl_count, "field 'mRlCount'", LinearLayout.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view2131298953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mIvWeChat = Utils.findRequiredViewAsType(source, R.id.iv_we_chat, "field 'mIvWeChat'", ImageView.class);
    target.mTvWeChatAccount = Utils.findRequiredViewAsType(source, R.id.tv_we_chat_account, "field 'mTvWeChatAccount'", TextView.class);
    // The listener sits on the whole FlexboxLayout, so a tap anywhere on the tag container reaches
    // onViewClicked with this container as p0.
    view = Utils.findRequiredView(source, R.id.fbl_tag, "field 'mFblTag' and method 'onViewClicked'");
    target.mFblTag = Utils.castView(view, R.id.fbl_tag, "field 'mFblTag'", FlexboxLayout.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mIvAppointmentLookHouse = Utils.findRequiredViewAsType(source, R.id.iv_appointment_look_house, "field 'mIvAppointmentLookHouse'", ImageView.class);
    target.mTvAppointmentLookHouse = Utils.findRequiredViewAsType(source, R.id.tv_appointment_look_house, "field 'mTvAppointmentLookHouse'", TextView.class);
    // The click target here is the enclosing LinearLayout, while the icon and text inside it are
    // bound only as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_appointment_look_house, "field 'mLlAppointmentLookHouse' and method 'onViewClicked'");
    target.mLlAppointmentLookHouse = Utils.castView(view, R.id.ll_appointment_look_house, "field 'mLlAppointmentLookHouse'", LinearLayout.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mIvTakeLookBook = Utils.findRequiredViewAsType(source, R.id.iv_take_look_book, "field 'mIvTakeLookBook'", ImageView.class);
    target.mTvTakeLookBook = Utils.findRequiredViewAsType(source, R.id.tv_take_look_book, "field 'mTvTakeLookBook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_take_look_book, "field 'mLlTakeLookBook' and method 'onViewClicked'");
    target.mLlTakeLookBook = Utils.castView(view, R.id.ll_take_look_book, "field 'mLlTakeLookBook'", LinearLayout.class);
    view2131297647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mLlOperationBar = Utils.findRequiredViewAsType(source, R.id.ll_operation_bar, "field 'mLlOperationBar'", LinearLayout.class);
    target.mTvLabelIntention = Utils.findRequiredViewAsType(source, R.id.tv_label_intention, "field 'mTvLabelIntention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_intention, "field 'mIvEditIntention' and method 'onViewClicked'");
    target.mIvEditIntention = Utils.castView(view, R.id.iv_edit_intention, "field 'mIvEditIntention'", ImageView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mTvLabelBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.tv_label_business_district, "field 'mTvLabelBusinessDistrict'", TextView.class);
    target.mTvBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.tv_business_district, "field 'mTvBusinessDistrict'", TextView.class);
    // Unlike most containers here, this one is cast to RelativeLayout, so the layout must declare
    // that type at this id.
    target.mRlBusinessDistrict = Utils.findRequiredViewAsType(source, R.id.rl_business_district, "field 'mRlBusinessDistrict'", RelativeLayout.class);
    target.mRvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'mRvBuild'", RecyclerView.class);
    target.mTvLabelDemand = Utils.findRequiredViewAsType(source, R.id.tv_label_demand, "field 'mTvLabelDemand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_demand, "field 'mIvEditDemand' and method 'onViewClicked'");
    target.mIvEditDemand = Utils.castView(view, R.id.iv_edit_demand, "field 'mIvEditDemand'", ImageView.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mRvDemand = Utils.findRequiredViewAsType(source, R.id.rv_demand, "field 'mRvDemand'", RecyclerView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
  }

  /**
   * Must be called at most once per binding; a second call throws, because target is already null.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the activity's view fields are still
    // nulled below.
    CustomerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field writes means a repeat call fails at the null check instead of
    // redoing work.
    this.target = null;

    // After this point the activity's view fields are null, so activity code that touches them
    // after unbind throws a NullPointerException.
    target.mToolbarTitle = null;
    target.mTitleBarRightButton = null;
    target.mToolbarActionbar = null;
    target.mTvRecordTime = null;
    target.mTvLabelSource = null;
    target.mTvSource = null;
    target.mRvLevel = null;
    target.mImgHead = null;
    target.mTvName = null;
    target.mIvSex = null;
    target.mIvEditBaseInfo = null;
    target.mIvDetail = null;
    target.mTvLabelTakeLook = null;
    target.mTvTakeLookCount = null;
    target.mTvTakeLookUnit = null;
    target.mLlTakeLookCount = null;
    target.mTvLabelBrowse = null;
    target.mTvBrowseCount = null;
    target.mTvBrowseUnit = null;
    target.mLlBrowseCount = null;
    target.mRlCount = null;
    target.mLlPhone = null;
    target.mTvPhone = null;
    target.mIvWeChat = null;
    target.mTvWeChatAccount = null;
    target.mFblTag = null;
    target.mIvAppointmentLookHouse = null;
    target.mTvAppointmentLookHouse = null;
    target.mLlAppointmentLookHouse = null;
    target.mIvTakeLookBook = null;
    target.mTvTakeLookBook = null;
    target.mLlTakeLookBook = null;
    target.mLlOperationBar = null;
    target.mTvLabelIntention = null;
    target.mIvEditIntention = null;
    target.mTvLabelBusinessDistrict = null;
    target.mTvBusinessDistrict = null;
    target.mRlBusinessDistrict = null;
    target.mRvBuild = null;
    target.mTvLabelDemand = null;
    target.mIvEditDemand = null;
    target.mRvDemand = null;
    target.mIvStatus = null;

    // Each listener is an anonymous class that captures target, so detaching it breaks the path
    // from the view back to the activity before the stored reference is dropped.
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131298953.setOnClickListener(null);
    view2131298953 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
    view2131297647.setOnClickListener(null);
    view2131297647 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
