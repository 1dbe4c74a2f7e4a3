/*
 * Looks up the two text views of ComplainInfoFragment by id on bind and sets them back to null on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ComplainInfoFragment_ViewBinding implements Unbinder {
  private ComplainInfoFragment target;

  @UiThread
  public ComplainInfoFragment_ViewBinding(ComplainInfoFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here instead of leaving a null field.
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'mTvSendTime'", TextView.class);
    target.mTvComplaintContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_content, "field 'mTvComplaintContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSendTime = null;
    target.mTvComplaintContent = null;
  }
}
