/*
 * Connects CancelOrderBottomFragment's fields to the views in its layout and sends clicks on six
 * of them to its click method. Each clickable view is kept in a field of its own so that unbind
 * can detach its listener later; the remark field and the counter are bound without listeners.
 * Every click first goes to BuriedPointManager.distributePoint, then copies a tag from the view's
 * parent onto the view, then calls target.click, so click sees the view with that tag already set.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class CancelOrderBottomFragment_ViewBinding implements Unbinder {
  private CancelOrderBottomFragment target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the five view fields below.
   */
  private View tvItem1View;

  private View tvItem2View;

  private View tvItem3View;

  private View tvItem4View;

  private View tvCancelView;

  private View tvTitleView;

  public CancelOrderBottomFragment_ViewBinding(final CancelOrderBottomFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source and names both the field and the click method in the
    // message; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_item1, "field 'mTvItem1' and method 'click'");
    target.mTvItem1 = Utils.castView(view, R.id.tv_item1, "field 'mTvItem1'", TextView.class);
    tvItem1View = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag stored under key -16777215 onto this view as a String; if the
        // parent has no such tag, String.valueOf turns null into "null". The cast assumes the
        // view's parent is itself a View.
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item2, "field 'mTvItem2' and method 'click'");
    target.mTvItem2 = Utils.castView(view, R.id.tv_item2, "field 'mTvItem2'", TextView.class);
    tvItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item3, "field 'mTvItem3' and method 'click'");
    target.mTvItem3 = Utils.castView(view, R.id.tv_item3, "field 'mTvItem3'", TextView.class);
    tvItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item4, "field 'mTvItem4' and method 'click'");
    target.mTvItem4 = Utils.castView(view, R.id.tv_item4, "field 'mTvItem4'", TextView.class);
    tvItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    // Plain lookups with no listener; the fragment attaches its own text watcher after binding.
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'click'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'click'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderBottomFragment target = this.target;
    // Fails on a second call, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItem1 = null;
    target.mTvItem2 = null;
    target.mTvItem3 = null;
    target.mTvItem4 = null;
    target.mEtRemark = null;
    target.mTvCount = null;
    target.mTvCancel = null;
    target.mTvTitle = null;

    // Removing each listener drops the anonymous listener's reference to target, which clearing
    // the fields alone would not release.
    tvItem1View.setOnClickListener(null);
    tvItem1View = null;
    tvItem2View.setOnClickListener(null);
    tvItem2View = null;
    tvItem3View.setOnClickListener(null);
    tvItem3View = null;
    tvItem4View.setOnClickListener(null);
    tvItem4View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
