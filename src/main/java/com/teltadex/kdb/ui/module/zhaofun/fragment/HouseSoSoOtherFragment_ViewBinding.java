// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HouseSoSoOtherFragment_ViewBinding implements Unbinder {
  private HouseSoSoOtherFragment target;

  @UiThread
  public HouseSoSoOtherFragment_ViewBinding(HouseSoSoOtherFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoOtherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
