/*
 * Wires the views of a house-description edit layout into a HouseDescribeEditFragment and routes
 * their events back to it, following Butterknife's Unbinder contract. The constructor looks up
 * each required view in the source view and stores it in the fragment's fields. Four EditTexts get
 * TextWatchers that pass their finished text to a matching filter method, and the save button gets
 * a debounced click handler. The views and listeners kept here let unbind detach exactly those
 * listeners later; unbind may run only once, after the constructor.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseDescribeEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private HouseDescribeEditFragment target;

  /**
   * Each view and watcher pair is kept so unbind can remove the same watcher instance from the
   * same view, because a new anonymous watcher would not match the one that was added.
   */
  private View editHouseCharactCoreInfoView;
  private TextWatcher editHouseCharactCoreInfoWatcher;
  private View editHouseFitmentDescView;
  private TextWatcher editHouseFitmentDescWatcher;
  private View editHouseFormIntroView;
  private TextWatcher editHouseFormIntroWatcher;
  private View editHouseOwnerPledgeView;
  private TextWatcher editHouseOwnerPledgeWatcher;
  /**
   * Kept only so unbind can clear its click listener.
   */
  private View btnSaveView;

  public HouseDescribeEditFragment_ViewBinding(final HouseDescribeEditFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, so a layout without this view fails at
    // bind time; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo' and method 'onHouseCharactCoreInfoFilter'");
    // castView checks that the view really is an EditText and names the field in the error if it
    // is not.
    target.mEditHouseCharactCoreInfo = Utils.castView(view, R.id.edit_house_charact_core_info, "field 'mEditHouseCharactCoreInfo'", EditText.class);
    editHouseCharactCoreInfoView = view;
    // Only afterTextChanged does any work, so the fragment is called once per edit, after the text
    // has already changed.
    editHouseCharactCoreInfoWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam hands the Editable over as a CharSequence and reports the listener and target
        // method names if the cast fails.
        target.onHouseCharactCoreInfoFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseCharactCoreInfoFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(editHouseCharactCoreInfoWatcher);
    // The same find, cast, store and watch steps repeat for the fitment description, the form
    // intro and the owner pledge fields.
    view = Utils.findRequiredView(source, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc' and method 'onHouseFitmentDescFilter'");
    target.mEditHouseFitmentDesc = Utils.castView(view, R.id.edit_house_fitment_desc, "field 'mEditHouseFitmentDesc'", EditText.class);
    editHouseFitmentDescView = view;
    editHouseFitmentDescWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseFitmentDescFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseFitmentDescFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(editHouseFitmentDescWatcher);
    view = Utils.findRequiredView(source, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro' and method 'onHouseFormIntroFilter'");
    target.mEditHouseFormIntro = Utils.castView(view, R.id.edit_house_form_intro, "field 'mEditHouseFormIntro'", EditText.class);
    editHouseFormIntroView = view;
    editHouseFormIntroWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseFormIntroFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseFormIntroFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(editHouseFormIntroWatcher);
    // These two are bound as plain Views with no listener, so unbind only has to null them.
    target.mViewHouseForm = Utils.findRequiredView(source, R.id.view_house_form, "field 'mViewHouseForm'");
    target.mViewHouseOwner = Utils.findRequiredView(source, R.id.view_house_owner, "field 'mViewHouseOwner'");
    view = Utils.findRequiredView(source, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge' and method 'onHouseOwnerPledgeFilter'");
    target.mEditHouseOwnerPledge = Utils.castView(view, R.id.edit_house_owner_pledge, "field 'mEditHouseOwnerPledge'", EditText.class);
    editHouseOwnerPledgeView = view;
    editHouseOwnerPledgeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onHouseOwnerPledgeFilter(Utils.castParam(editable, "afterTextChanged", 0, "onHouseOwnerPledgeFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(editHouseOwnerPledgeWatcher);
    // No listener is needed on these TextViews, so they are found and cast in one step and no raw
    // view is kept.
    target.mTvHouseCore = Utils.findRequiredViewAsType(source, R.id.tv_house_core, "field 'mTvHouseCore'", TextView.class);
    target.mTvHouseForm = Utils.findRequiredViewAsType(source, R.id.tv_house_form, "field 'mTvHouseForm'", TextView.class);
    target.mTvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'mTvTaxes'", TextView.class);
    // The save button is bound only for its click, and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveHouseDescribe'");
    btnSaveView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap yields one
    // saveHouseDescribe call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // BuriedPointManager.distributePoint runs before the tag copy and before the fragment
        // callback.
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under key -16777215 onto the clicked view as a string;
        // String.valueOf turns an unset parent tag into the text "null" rather than a null value.
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.saveHouseDescribe();
      }
    });
  }

  @Override
  public void unbind() {
    HouseDescribeEditFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view hierarchy being torn down.
    target.mEditHouseCharactCoreInfo = null;
    target.mEditHouseFitmentDesc = null;
    target.mEditHouseFormIntro = null;
    target.mViewHouseForm = null;
    target.mViewHouseOwner = null;
    target.mEditHouseOwnerPledge = null;
    target.mTvHouseCore = null;
    target.mTvHouseForm = null;
    target.mTvTaxes = null;

    ((TextView) editHouseCharactCoreInfoView).removeTextChangedListener(editHouseCharactCoreInfoWatcher);
    // The watcher is removed before both references are nulled, since afterwards there would be no
    // handle left to remove it with.
    editHouseCharactCoreInfoWatcher = null;
    editHouseCharactCoreInfoView = null;
    ((TextView) editHouseFitmentDescView).removeTextChangedListener(editHouseFitmentDescWatcher);
    editHouseFitmentDescWatcher = null;
    editHouseFitmentDescView = null;
    ((TextView) editHouseFormIntroView).removeTextChangedListener(editHouseFormIntroWatcher);
    editHouseFormIntroWatcher = null;
    editHouseFormIntroView = null;
    ((TextView) editHouseOwnerPledgeView).removeTextChangedListener(editHouseOwnerPledgeWatcher);
    editHouseOwnerPledgeWatcher = null;
    editHouseOwnerPledgeView = null;

    // The anonymous click listener captures target, so clearing it stops the button from keeping
    // the fragment reachable.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
