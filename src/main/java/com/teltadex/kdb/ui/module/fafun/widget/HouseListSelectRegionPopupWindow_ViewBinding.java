/*
 * Binds the region popup's background view, both lists and the content panel by id from the
 * inflated content view, and puts debounced click listeners on the background and the content
 * panel. Each click passes the view to BuriedPointManager.distributePoint, copies the parent's tag
 * onto it, then calls onViewClicked. unbind clears the fields and the listeners.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseListSelectRegionPopupWindow_ViewBinding implements Unbinder {
  private HouseListSelectRegionPopupWindow target;

  private View viewBgClick;
  private View linearContentClick;

  public HouseListSelectRegionPopupWindow_ViewBinding(HouseListSelectRegionPopupWindow target,
      View source) {

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    viewBgClick = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = viewBgClick;
    viewBgClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // Copies the parent's tag under the same key as a String before the handler runs; a parent
        // with no tag there yields the text "null".
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
    target.mRecyclerSelectRegion = Utils.findRequiredViewAsType(source, R.id.recycler_select_region1, "field 'mRecyclerSelectRegion'", RecyclerView.class);
    target.mRecyclerSelectSection = Utils.findRequiredViewAsType(source, R.id.recycler_select_region2, "field 'mRecyclerSelectSection'", RecyclerView.class);
    // The content panel is both a field and a click source; onViewClicked ignores its id, so its
    // clicks are only passed to BuriedPointManager.
    linearContentClick = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    target.mLinearContent = Utils.castView(linearContentClick, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    linearContentClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseListSelectRegionPopupWindow target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mViewBg = null;
    target.mRecyclerSelectRegion = null;
    target.mRecyclerSelectSection = null;
    target.mLinearContent = null;

    viewBgClick.setOnClickListener(null);
    viewBgClick = null;
    linearContentClick.setOnClickListener(null);
    linearContentClick = null;
  }
}
