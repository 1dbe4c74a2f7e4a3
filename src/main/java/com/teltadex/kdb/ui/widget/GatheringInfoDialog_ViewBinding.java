/*
 * Connects a GatheringInfoDialog to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the dialog's fields. It wires the close image and the submit button to
 * the dialog's click methods, and the house price field to a text watcher. The three views that
 * get listeners are also kept in this object's own fields, so unbind can detach those same
 * listeners later. unbind may run only once after construction: it nulls the dialog's view fields
 * and removes the listeners, and a second call throws IllegalStateException.
 */
package com.teltadex.kdb.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class GatheringInfoDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; unbind sets it to null, and a null value means the bindings are already
   * cleared.
   */
  private GatheringInfoDialog target;

  /**
   * Close image view, kept so unbind can remove its click listener.
   */
  private View view2131297060;

  /**
   * House price edit view, kept so unbind can remove the text watcher from it.
   */
  private View view2131296751;

  /**
   * The exact watcher instance that was added, needed because removeTextChangedListener only
   * removes the instance it is given.
   */
  private TextWatcher view2131296751TextWatcher;

  /**
   * Submit button view, kept so unbind can remove its click listener.
   */
  private View view2131296521;

  public GatheringInfoDialog_ViewBinding(GatheringInfoDialog target) {
    // Uses the dialog window's decor view as the search root, so ids are found anywhere in the
    // dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  public GatheringInfoDialog_ViewBinding(final GatheringInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mImageClose' and method 'closeDialog'");
    target.mImageClose = Utils.castView(view, R.id.image_close, "field 'mImageClose'", ImageView.class);
    view2131297060 = view;
    // The debouncing listener collapses rapid repeat clicks before doClick runs, so closeDialog is
    // not called twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // distributePoint receives the view before its tag is overwritten. The parent's tag under
        // the same key is then copied onto the view as text; when the parent has no such tag,
        // String.valueOf stores the four-letter string "null". The dialog's handler runs last.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));target.closeDialog();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvHousePriceLable = Utils.findRequiredViewAsType(source, R.id.tv_house_price_lable, "field 'mTvHousePriceLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_house_price, "field 'mEditHousePrice' and method 'housePriceListener'");
    target.mEditHousePrice = Utils.castView(view, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
    view2131296751 = view;
    view2131296751TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the dialog; castParam casts the CharSequence to Editable
        // and throws if the text is not an Editable. The before and after callbacks do nothing.
        target.housePriceListener(Utils.castParam(p0, "onTextChanged", 0, "housePriceListener", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296751TextWatcher);
    target.mLlHousePrice = Utils.findRequiredViewAsType(source, R.id.ll_house_price, "field 'mLlHousePrice'", LinearLayout.class);
    target.mTvBrokerageLable = Utils.findRequiredViewAsType(source, R.id.tv_brokerage_lable, "field 'mTvBrokerageLable'", TextView.class);
    target.mEditBrokerage = Utils.findRequiredViewAsType(source, R.id.edit_brokerage, "field 'mEditBrokerage'", EditText.class);
    target.mLlBrokerage = Utils.findRequiredViewAsType(source, R.id.ll_brokerage, "field 'mLlBrokerage'", LinearLayout.class);
    target.mTvOnlneGatherLable = Utils.findRequiredViewAsType(source, R.id.tv_onlne_gather_lable, "field 'mTvOnlneGatherLable'", TextView.class);
    target.mTvOnlneGather = Utils.findRequiredViewAsType(source, R.id.tv_onlne_gather, "field 'mTvOnlneGather'", TextView.class);
    target.mLlOnlineGather = Utils.findRequiredViewAsType(source, R.id.ll_online_gather, "field 'mLlOnlineGather'", LinearLayout.class);
    target.mTvOfflineGatherLable = Utils.findRequiredViewAsType(source, R.id.tv_offline_gather_lable, "field 'mTvOfflineGatherLable'", TextView.class);
    target.mTvOfflineGather = Utils.findRequiredViewAsType(source, R.id.tv_offline_gather, "field 'mTvOfflineGather'", TextView.class);
    target.mLlOfflineGather = Utils.findRequiredViewAsType(source, R.id.ll_offline_gather, "field 'mLlOfflineGather'", LinearLayout.class);
    target.mTvBrokerSubsidyLable = Utils.findRequiredViewAsType(source, R.id.tv_broker_subsidy_lable, "field 'mTvBrokerSubsidyLable'", TextView.class);
    target.mTvBrokerSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_broker_subsidy, "field 'mTvBrokerSubsidy'", TextView.class);
    target.mRelaBrokerSubsidy = Utils.findRequiredViewAsType(source, R.id.rela_broker_subsidy, "field 'mRelaBrokerSubsidy'", RelativeLayout.class);
    target.mTvExclusiveRedPackageLable = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_red_package_lable, "field 'mTvExclusiveRedPackageLable'", TextView.class);
    target.mTvExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_exclusive_red_package, "field 'mTvExclusiveRedPackage'", TextView.class);
    target.mRelaExclusiveRedPackage = Utils.findRequiredViewAsType(source, R.id.rela_exclusive_red_package, "field 'mRelaExclusiveRedPackage'", RelativeLayout.class);
    target.mTvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'mTvDiscountMoney'", TextView.class);
    target.mLinDiscount = Utils.findRequiredViewAsType(source, R.id.lin_discount, "field 'mLinDiscount'", LinearLayout.class);
    // The submit button uses the same pattern as the close image: field cast, kept reference,
    // debounced click that records the point, copies the tag and then calls submitGatherInfo.
    view = Utils.findRequiredView(source, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo' and method 'submitGatherInfo'");
    target.mBtnSubmitGatherInfo = Utils.castView(view, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo'", Button.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));target.submitGatherInfo();
      }
    });
    target.mTvZeroBrokerageTips = Utils.findRequiredViewAsType(source, R.id.tv_zero_brokerage_tips, "field 'mTvZeroBrokerageTips'", TextView.class);
  }

  @Override
  public void unbind() {
    GatheringInfoDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageClose = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mTvHousePriceLable = null;
    target.mEditHousePrice = null;
    target.mLlHousePrice = null;
    target.mTvBrokerageLable = null;
    target.mEditBrokerage = null;
    target.mLlBrokerage = null;
    target.mTvOnlneGatherLable = null;
    target.mTvOnlneGather = null;
    target.mLlOnlineGather = null;
    target.mTvOfflineGatherLable = null;
    target.mTvOfflineGather = null;
    target.mLlOfflineGather = null;
    target.mTvBrokerSubsidyLable = null;
    target.mTvBrokerSubsidy = null;
    target.mRelaBrokerSubsidy = null;
    target.mTvExclusiveRedPackageLable = null;
    target.mTvExclusiveRedPackage = null;
    target.mRelaExclusiveRedPackage = null;
    target.mTvDiscountMoney = null;
    target.mLinDiscount = null;
    target.mBtnSubmitGatherInfo = null;
    target.mTvZeroBrokerageTips = null;

    // Removing the listeners drops their references to the dialog, so the views no longer call
    // into it after unbinding.
    view2131297060.setOnClickListener(null);
    view2131297060 = null;
    ((TextView) view2131296751).removeTextChangedListener(view2131296751TextWatcher);
    // The watcher is cleared only after it has been removed; the reverse order would pass null to
    // removeTextChangedListener and leave the real watcher attached.
    view2131296751TextWatcher = null;
    view2131296751 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
  }
}
