/*
 * Binds the views of an IMTeamMemberListActivity with ButterKnife. The constructor looks up each
 * view by id under the given root, writes it into the activity's fields and attaches a debouncing
 * click listener to the confirm button. unbind later clears those fields and removes the listener,
 * so binding must precede any use of the fields and unbind may run only once.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.im.session.SideBar;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class IMTeamMemberListActivity_ViewBinding implements Unbinder {
  private IMTeamMemberListActivity target;

  /**
   * Keeps the confirm button's reference here so unbind can still remove its click listener after
   * the activity's typed field has been nulled.
   */
  private View view2131296456;

  public IMTeamMemberListActivity_ViewBinding(IMTeamMemberListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IMTeamMemberListActivity_ViewBinding(final IMTeamMemberListActivity target, View source) {
    this.target = target;

    View view;
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    target.mTvFloater = Utils.findRequiredViewAsType(source, R.id.tv_floater, "field 'mTvFloater'", TextView.class);
    target.mRelaNoData = Utils.findRequiredViewAsType(source, R.id.rela_no_data, "field 'mRelaNoData'", RelativeLayout.class);
    target.mSidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'mSidrbar'", SideBar.class);
    target.mTvPeoples = Utils.findRequiredViewAsType(source, R.id.tv_peoples, "field 'mTvPeoples'", TextView.class);
    target.mTextView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'mTextView12'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast to Button for the field
    // and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Before confirm runs, records the click with BuriedPointManager, then copies the parent
        // view's tag under key -16777215 onto the button as a string; a missing parent tag becomes
        // the text "null" through String.valueOf.
        BuriedPointManager.distributePoint(clickedView);
        clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
        target.confirm(clickedView);
      }
    });
    target.mLinerDelete = Utils.findRequiredViewAsType(source, R.id.liner_delete, "field 'mLinerDelete'", LinearLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IMTeamMemberListActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mTvFloater = null;
    target.mRelaNoData = null;
    target.mSidrbar = null;
    target.mTvPeoples = null;
    target.mTextView12 = null;
    target.mBtnConfirm = null;
    target.mLinerDelete = null;
    target.mRecycleView = null;

    // Clearing the listener drops the anonymous class, which captured target, so the button no
    // longer keeps the activity reachable.
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
