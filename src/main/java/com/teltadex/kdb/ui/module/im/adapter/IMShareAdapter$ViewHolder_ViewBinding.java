/*
 * Wires the seven views of an IMShareAdapter row into its ViewHolder by id and clears them in
 * unbind. Each lookup is required and typed, so binding fails if an id is missing from the layout
 * or has another view class.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IMShareAdapter.ViewHolder target;

  @UiThread
  public IMShareAdapter$ViewHolder_ViewBinding(IMShareAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be a HeadImageView, because the adapter calls loadBuddyAvatar on it.
    target.mImgContactAvatar = Utils.findRequiredViewAsType(source, R.id.img_contact_avatar, "field 'mImgContactAvatar'", HeadImageView.class);
    target.mTvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'mTvContactName'", TextView.class);
    target.mLinearItem = Utils.findRequiredViewAsType(source, R.id.linear_item, "field 'mLinearItem'", LinearLayout.class);
    // mTvContractAgen binds tv_contact_agent and mTvContractCompany binds tv_contact_company.
    target.mTvContractAgen = Utils.findRequiredViewAsType(source, R.id.tv_contact_agent, "field 'mTvContractAgen'", TextView.class);
    target.mTvContractCompany = Utils.findRequiredViewAsType(source, R.id.tv_contact_company, "field 'mTvContractCompany'", TextView.class);
    target.mImgIm = Utils.findRequiredViewAsType(source, R.id.img_im, "field 'mImgIm'", ImageView.class);
    target.mImgCall = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'mImgCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    IMShareAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgContactAvatar = null;
    target.mTvContactName = null;
    target.mLinearItem = null;
    target.mTvContractAgen = null;
    target.mTvContractCompany = null;
    target.mImgIm = null;
    target.mImgCall = null;
  }
}
