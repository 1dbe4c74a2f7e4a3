/*
 * Binds the nine views of HouseRegisterContactInfoFragment to its fields and clears them in
 * unbind. No click listeners are set here, so unbind has only fields to null; the fragment
 * attaches its own text and check listeners.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseRegisterContactInfoFragment_ViewBinding implements Unbinder {
  private HouseRegisterContactInfoFragment target;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type, so the
   * layout must contain all nine ids.
   */
  public HouseRegisterContactInfoFragment_ViewBinding(
      HouseRegisterContactInfoFragment target, View source) {
    this.target = target;

    target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
    target.mTvNameNotice = Utils.findRequiredViewAsType(source, R.id.tv_name_notice, "field 'mTvNameNotice'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
    target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mTvMobileLabel = Utils.findRequiredViewAsType(source, R.id.tv_mobile_label, "field 'mTvMobileLabel'", TextView.class);
    target.mTvMobileNotice = Utils.findRequiredViewAsType(source, R.id.tv_mobile_notice, "field 'mTvMobileNotice'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
  }

  /**
   * target is cleared first, so a repeated call throws; afterwards the fragment's view fields are
   * all null.
   */
  @Override
  public void unbind() {
    HouseRegisterContactInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameLabel = null;
    target.mTvNameNotice = null;
    target.mEtName = null;
    target.mRbSexMan = null;
    target.mRbSexWoman = null;
    target.mRgSex = null;
    target.mTvMobileLabel = null;
    target.mTvMobileNotice = null;
    target.mEtMobile = null;
  }
}
