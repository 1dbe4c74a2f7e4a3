/*
 * Wires TranspondDialog's view fields to views in a source view by resource id, and hooks the
 * cancel button to the dialog. Each lookup is required, so a missing id or a wrong view type fails
 * during binding rather than later. unbind() clears the fields and removes the cancel listener,
 * and it can run only once.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class TranspondDialog_ViewBinding implements Unbinder {
  private TranspondDialog target;

  private View tvCancelView;

  public TranspondDialog_ViewBinding(TranspondDialog target) {
    // Uses the window's decor view as the source, so the dialog's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public TranspondDialog_ViewBinding(final TranspondDialog target, View source) {
    this.target = target;

    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", HeadImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    View view;
    // The cancel view is kept in tvCancelView so unbind() can remove its listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        int tag = 0xFF000001;
        // Copies the parent's tag under this key onto the button as a string. The tag is set after
        // distributePoint has already received the view, and a missing parent tag becomes the text
        // "null".
        View mainview = (View) p0.getParent();
        p0.setTag(tag, String.valueOf(mainview.getTag(tag)));
        target.cancel();
      }
    });
    target.mViewH = Utils.findRequiredView(source, R.id.view_h, "field 'mViewH'");
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mLine1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'mLine1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TranspondDialog target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvContent = null;
    target.mEditContent = null;
    target.mTvCancel = null;
    target.mViewH = null;
    target.mTvOk = null;
    target.mLine1 = null;

    // Removing the listener stops the button from holding a reference to the dialog through the
    // anonymous listener.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
