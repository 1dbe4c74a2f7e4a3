/*
 * Binds MainCustomerFragment's tab texts, labels, containers and unread dot from the layout and
 * wires four click handlers. Three handlers pass the clicked view to onViewClicked, and one calls
 * enteustSetting. Each handler first reports the view through BuriedPointManager and copies the
 * parent's tag under the same key onto the view, then calls the fragment. Clickable views are kept
 * in private fields so unbind can remove their listeners after nulling the fragment's fields;
 * unbind works once and throws on a second call.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class MainCustomerFragment_ViewBinding implements Unbinder {
  private MainCustomerFragment target;

  /**
   * These four fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131298675;

  private View view2131298647;

  private View view2131298889;

  private View view2131297108;

  public MainCustomerFragment_ViewBinding(final MainCustomerFragment target, View source) {
    this.target = target;

    View view;
    // The description is used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_customer, "field 'mTvGetCustomer' and method 'onViewClicked'");
    target.mTvGetCustomer = Utils.castView(view, R.id.tv_get_customer, "field 'mTvGetCustomer'", TextView.class);
    view2131298675 = view;
    // DebouncingOnClickListener debounces repeated clicks, so a quick double tap does not switch
    // tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        // onViewClicked gets v itself, so its switch on getId picks the tab and its same-tab check
        // compares against selectId.
        target.onViewClicked(v);
      }
    });
    target.mImgGetCustomerLabel = Utils.findRequiredViewAsType(source, R.id.img_get_customer_label, "field 'mImgGetCustomerLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_message, "field 'mTvMyMessage' and method 'onViewClicked'");
    target.mTvMyMessage = Utils.castView(view, R.id.tv_my_message, "field 'mTvMyMessage'", TextView.class);
    view2131298889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        target.onViewClicked(v);
      }
    });
    target.mImgMyMessageLabel = Utils.findRequiredViewAsType(source, R.id.img_my_message_label, "field 'mImgMyMessageLabel'", ImageView.class);
    // Bound as a plain View with no cast, as is mGetCustomerContainer below, since only visibility
    // is changed on them.
    target.mViewSysUnRead = Utils.findRequiredView(source, R.id.view_sys_unRead, "field 'mViewSysUnRead'");
    target.mLayoutFragmentIm = Utils.findRequiredViewAsType(source, R.id.layout_fragment_im, "field 'mLayoutFragmentIm'", FrameLayout.class);
    target.mGetCustomerContainer = Utils.findRequiredView(source, R.id.get_customer_container, "field 'mGetCustomerContainer'");
    target.mLayoutFragmentEntrustCustomer = Utils.findRequiredViewAsType(source, R.id.layout_fragment_entrust_customer, "field 'mLayoutFragmentEntrustCustomer'", FrameLayout.class);
    target.mImgEntrustCustomerLabel = Utils.findRequiredViewAsType(source, R.id.img_entrust_customer_label, "field 'mImgEntrustCustomerLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_entrust_customer, "field 'mTvEntrustCusotmer' and method 'onViewClicked'");
    target.mTvEntrustCusotmer = Utils.castView(view, R.id.tv_entrust_customer, "field 'mTvEntrustCusotmer'", TextView.class);
    view2131298647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        target.onViewClicked(v);
      }
    });
    // img_entrust_setting has no field on the fragment; only its listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.img_entrust_setting, "method 'enteustSetting'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
        target.enteustSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MainCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGetCustomer = null;
    target.mImgGetCustomerLabel = null;
    target.mTvMyMessage = null;
    target.mImgMyMessageLabel = null;
    target.mViewSysUnRead = null;
    target.mLayoutFragmentIm = null;
    target.mGetCustomerContainer = null;
    target.mLayoutFragmentEntrustCustomer = null;
    target.mImgEntrustCustomerLabel = null;
    target.mTvEntrustCusotmer = null;

    // Listeners are removed after the fragment's fields are nulled; this class still holds the
    // views, so the removal works.
    view2131298675.setOnClickListener(null);
    view2131298675 = null;
    view2131298889.setOnClickListener(null);
    view2131298889 = null;
    view2131298647.setOnClickListener(null);
    view2131298647 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
  }
}
