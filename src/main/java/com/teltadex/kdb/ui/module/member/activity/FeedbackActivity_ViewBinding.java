/*
 * Connects FeedbackActivity to its layout. The constructor finds the indicator, the commit button
 * and the content field by id and stores them on the activity. Clicks on the commit button are
 * routed to commit through a debouncing listener, after BuriedPointManager has seen the view and a
 * tag has been copied from its parent. A text watcher on the content field forwards every change
 * to onTextChanged. unbind clears the fields, detaches the click listener and the watcher, and
 * throws if it is called again.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131296633;

  /**
   * Kept so that unbind can reach the content field again to detach the watcher from it.
   */
  private View view2131296721;

  /**
   * This exact watcher instance is kept because removeTextChangedListener needs the same object
   * that was added; a new instance would not match.
   */
  private TextWatcher view2131296721TextWatcher;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Binds under the window's decor view, so the layout must be set before this runs, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.csb_commit, "field 'mCsbCommit' and method 'commit'");
    target.mCsbCommit = Utils.castView(view, R.id.csb_commit, "field 'mCsbCommit'", CommonShapeButton.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tracking runs before commit. The tag copy below turns a missing parent tag into the text
        // "null" and assumes the parent is a View.
        BuriedPointManager.distributePoint(p0);
        //用于埋点相关class
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.commit();
      }
    });
    // Both the field and the text-change method need this view, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'onTextChanged'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    view2131296721 = view;
    view2131296721TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296721TextWatcher);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The target is cleared first, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIndicator = null;
    target.mCsbCommit = null;
    target.mEditContent = null;

    // Detaching the click listener and the watcher stops the views from keeping the activity
    // reachable through the anonymous classes.
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    ((TextView) view2131296721).removeTextChangedListener(view2131296721TextWatcher);
    view2131296721TextWatcher = null;
    view2131296721 = null;
  }
}
