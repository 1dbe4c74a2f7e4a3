/*
 * Finds the list fragment's seven views in its inflated layout and wires two click handlers: the
 * register button calls clickRegisterHouse and tv_refresh calls refresh. Both clickable views are
 * also kept in their own fields so unbind can remove the listeners, and unbind clears all seven
 * view fields.
 */
package com.teltadex.kdb.ui.module.smallstore.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallStoreListFragment_ViewBinding implements Unbinder {
  private SmallStoreListFragment target;

  private View view2131296548;

  private View view2131298988;

  public SmallStoreListFragment_ViewBinding(final SmallStoreListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerSmallStoreList = Utils.findRequiredViewAsType(source, R.id.recycler_small_store_list, "field 'mRecyclerSmallStoreList'", RecyclerView.class);
    // The message names both the field and the click method, so a missing view reports everything
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.button_light_up_house, "field 'mButtonLightUpHouse' and method 'clickRegisterHouse'");
    target.mButtonLightUpHouse = Utils.castView(view, R.id.button_light_up_house, "field 'mButtonLightUpHouse'", Button.class);
    view2131296548 = view;
    // DebouncingOnClickListener drops a click that follows another too closely. Each accepted
    // click goes first to BuriedPointManager; then the parent's tag under the shared key is copied
    // onto the clicked view as text, and only then does the fragment method run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // String.valueOf turns a missing parent tag into the text "null" rather than failing.
        p0.setTag(-0x0ffffff, String.valueOf(((View)p0.getParent()).getTag(-0x0ffffff)));
        target.clickRegisterHouse();
      }
    });
    target.mTvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'mTvErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'refresh'");
    target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    view2131298988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0x0ffffff, String.valueOf(((View)p0.getParent()).getTag(-0x0ffffff)));
        target.refresh();
      }
    });
    target.mLayoutSmallStoreRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutSmallStoreRefresh'", SmartRefreshLayout.class);
    // Looked up as a plain View with no type check, since the fragment only changes its
    // visibility.
    target.mIncludeSmallStoreDefault = Utils.findRequiredView(source, R.id.include_small_store_default, "field 'mIncludeSmallStoreDefault'");
    target.mRelaError = Utils.findRequiredViewAsType(source, R.id.rela_err, "field 'mRelaError'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmallStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSmallStoreList = null;
    target.mButtonLightUpHouse = null;
    target.mTvErr = null;
    target.mTvRefresh = null;
    target.mLayoutSmallStoreRefresh = null;
    target.mIncludeSmallStoreDefault = null;
    target.mRelaError = null;

    // Listeners are removed after the fields are cleared. Each listener captured target, so
    // leaving them attached would let a click still call into the fragment.
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131298988.setOnClickListener(null);
    view2131298988 = null;
  }
}
