/*
 * Binds UnitedHouseComplaintActivity's five view fields by id. It forwards text changes in
 * edit_content to onHouseOwnerPledgeFilter and clicks on btn_commit to commit, and unbind reverses
 * all of this. The edit view, its watcher and the button are kept in fields so that unbind can
 * remove the listeners added here.
 */
package com.teltadex.kdb.ui.module.united.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.LimitEditView;

public class UnitedHouseComplaintActivity_ViewBinding implements Unbinder {
  private UnitedHouseComplaintActivity target;

  private View view2131296721;

  private TextWatcher view2131296721TextWatcher;

  private View view2131296453;

  @UiThread
  public UnitedHouseComplaintActivity_ViewBinding(UnitedHouseComplaintActivity target) {
    // Looks views up under the window's decor view, so it must run after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitedHouseComplaintActivity_ViewBinding(final UnitedHouseComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mEditContent field and the text watcher; castView throws if the
    // view is not a LimitEditView.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'onHouseOwnerPledgeFilter'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", LimitEditView.class);
    view2131296721 = view;
    // Only afterTextChanged does any work, so onHouseOwnerPledgeFilter sees the full text after
    // each edit. castParam passes the Editable on as a CharSequence.
    view2131296721TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onHouseOwnerPledgeFilter(Utils.castParam(s, "afterTextChanged", 0, "onHouseOwnerPledgeFilter", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296721TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    view2131296453 = view;
    // Each click goes to BuriedPointManager.distributePoint and the parent-tag copy before
    // commit() runs. DebouncingOnClickListener drops clicks that arrive before its posted reset
    // has run, which stops a quick double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));

        target.commit();
      }
    });
    target.mViewSpace = Utils.findRequiredView(source, R.id.view_space, "field 'mViewSpace'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is set to null; a
    // second call to unbind throws.
    UnitedHouseComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEditContent = null;
    target.mBtnCommit = null;
    target.mViewSpace = null;
    target.scrollView = null;

    ((TextView) view2131296721).removeTextChangedListener(view2131296721TextWatcher);
    view2131296721TextWatcher = null;
    view2131296721 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
  }
}
