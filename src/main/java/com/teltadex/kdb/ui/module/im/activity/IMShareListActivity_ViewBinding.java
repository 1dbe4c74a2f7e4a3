/*
 * Butter Knife binding for IMShareListActivity. It looks up the recycler view and the contacts
 * text view, and routes a debounced click on the text view to AddressBook. unbind clears both
 * fields and the click listener.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class IMShareListActivity_ViewBinding implements Unbinder {
  private IMShareListActivity target;

  private View tvContactsView;

  @UiThread
  public IMShareListActivity_ViewBinding(IMShareListActivity target) {
    // Binds against the window's decor view, so the views are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMShareListActivity_ViewBinding(final IMShareListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // A single lookup serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'mTvContact' and method 'AddressBook'");
    target.mTvContact = Utils.castView(view, R.id.tv_contacts, "field 'mTvContact'", TextView.class);
    tvContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reports the click, then copies the parent's tag for key -0xffffff onto the clicked view
        // as a string. A missing tag becomes the text "null".
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff,String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
        target.AddressBook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMShareListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvContact = null;

    // Detaches the listener so the view no longer holds a reference to the activity.
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
  }
}
