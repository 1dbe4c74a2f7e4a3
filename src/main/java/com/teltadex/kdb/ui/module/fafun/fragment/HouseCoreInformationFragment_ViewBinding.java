/*
 * Binds the sheet's views by id and wires three debounced click handlers, then undoes all of it in
 * unbind. The constructor looks up each required view in the inflated source. The quoted
 * description is used for the error when an id is missing or has the wrong type. Clickable views
 * are kept so unbind can clear their listeners. unbind may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseCoreInformationFragment_ViewBinding implements Unbinder {
  private HouseCoreInformationFragment target;

  /**
   * Held only so unbind can detach listeners; the close button has no field on the fragment and is
   * reachable only through btnCloseView.
   */
  private View btnHouseCoreEditView;

  private View tvCallView;

  private View btnCloseView;

  public HouseCoreInformationFragment_ViewBinding(final HouseCoreInformationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_house_core_edit, "field 'mBtnHouseCoreEdit' and method 'onClickEdit'");
    target.mBtnHouseCoreEdit = Utils.castView(view, R.id.btn_house_core_edit, "field 'mBtnHouseCoreEdit'", TextView.class);
    btnHouseCoreEditView = view;
    // Each handler first passes the view to BuriedPointManager.distributePoint. It then copies the
    // parent's tag under key -16777215 onto the clicked view as a string, and finally calls the
    // fragment method. With no tag on the parent, String.valueOf stores the text "null". The cast
    // requires the view's parent to be a View.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClickEdit();
      }
    });
    target.mTvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'mTvOwnerName'", TextView.class);
    target.mBtnOwnerPhone = Utils.findRequiredViewAsType(source, R.id.btn_owner_phone, "field 'mBtnOwnerPhone'", TextView.class);
    target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
    target.mTvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_address, "field 'mTvLabelAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onClickCallOwnerPhone'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", TextView.class);
    tvCallView = view;
    // Same three steps as the edit handler, ending in onClickCallOwnerPhone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onClickCallOwnerPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closeCoreInformationDialog'");
    btnCloseView = view;
    // Same three steps again, ending in closeCoreInformationDialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.closeCoreInformationDialog();
      }
    });
  }

  @Override
  public void unbind() {
    HouseCoreInformationFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws at once and never touches
    // views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnHouseCoreEdit = null;
    target.mTvOwnerName = null;
    target.mBtnOwnerPhone = null;
    target.mTvHouseAddress = null;
    target.mTvLabelAddress = null;
    target.mTvCall = null;

    // Removing the listeners drops the anonymous handlers, which hold the fragment, from views
    // that may outlive the binding.
    btnHouseCoreEditView.setOnClickListener(null);
    btnHouseCoreEditView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
