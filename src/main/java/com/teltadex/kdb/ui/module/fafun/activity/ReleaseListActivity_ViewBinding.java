/*
 * Binds a ReleaseListActivity to its layout with ButterKnife. It looks up eight views by id and
 * assigns them to the activity's fields. It also attaches click handlers to the network-anomaly
 * layout and the toolbar's right text. Each handler first passes the view to
 * BuriedPointManager.distributePoint, then copies the parent's tag under the same key as a string,
 * then calls clickRetry or toEdit on the activity. unbind clears all of this and may run only
 * once.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ReleaseListActivity_ViewBinding implements Unbinder {
  private ReleaseListActivity target;

  /**
   * Kept here because unbind nulls the activity's fields before it removes this view's listener.
   */
  private View layoutNetWorkAnomalyView;

  private View toolbarRightTextView;

  /**
   * Searches the window's decor view, so the content view must already be set; otherwise the
   * required lookups fail.
   */
  public ReleaseListActivity_ViewBinding(ReleaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseListActivity_ViewBinding(final ReleaseListActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from the source tree; the quoted text
    // names the field and method in that error.
    target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvHint = Utils.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.mLayoutEmpty = Utils.findRequiredView(source, R.id.layout_empty, "field 'mLayoutEmpty'");
    View view;
    view = Utils.findRequiredView(source, R.id.layout_network_anomaly, "field 'mLayoutNetWorkAnomaly' and method 'clickRetry'");
    target.mLayoutNetWorkAnomaly = view;
    layoutNetWorkAnomalyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the current one has
    // finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        // The parent must be a View or the cast fails; String.valueOf stores the text "null" when
        // the parent has no such tag.
        v.setTag(0xff000001,
            String.valueOf(((View) v.getParent()).getTag(0xff000001)));
        target.clickRetry();
      }
    });
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLayoutBtns = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'mLayoutBtns'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mToolbarRightText' and method 'toEdit'");
    // castView checks that the view found is a TextView before assigning the field.
    target.mToolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(0xff000001,
            String.valueOf(((View) v.getParent()).getTag(0xff000001)));
        target.toEdit();
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseListActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mRecyclerView = null;
    target.tvHint = null;
    target.mLayoutEmpty = null;
    target.mLayoutNetWorkAnomaly = null;
    target.mTvError = null;
    target.mLayoutBtns = null;
    target.mToolbarRightText = null;

    layoutNetWorkAnomalyView.setOnClickListener(null);
    layoutNetWorkAnomalyView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
