/*
 * Looks up five views of a FootPrintFragment2 by id inside a root view and stores them in the
 * fragment's fields, then clears them again on unbind. Each lookup is required, so a missing id or
 * a view of the wrong type makes the constructor fail with an error that names the field. After
 * unbind the fields are null, which is why the fragment's public setters check them before use.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootPrintFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private FootPrintFragment2 target;

  public FootPrintFragment2_ViewBinding(FootPrintFragment2 target, View source) {
    this.target = target;

    // The quoted field description is only used in the error message when the view is missing or
    // has the wrong type.
    target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", SmartRefreshLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.frameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'frameNoContent'", FrameLayout.class);
    target.linNoNet = Utils.findRequiredViewAsType(source, R.id.lin_no_net, "field 'linNoNet'", LinearLayout.class);
  }

  /**
   * Can run only once per binding; a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    FootPrintFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null guards skip work that arrives after the view is
    // gone.
    target.layoutRefresh = null;
    target.layoutStatus = null;
    target.recyclerView = null;
    target.frameNoContent = null;
    target.linNoNet = null;
  }
}
