/*
 * Binds TestActivity's one text field to the tv_track_content view, and clears it again on unbind.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.mTvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'mTvTrackContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTrackContent = null;
  }
}
