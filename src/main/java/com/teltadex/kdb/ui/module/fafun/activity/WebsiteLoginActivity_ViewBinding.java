// Generated code from Butter Knife. Do not modify!
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.teltadex.kdb.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills WebsiteLoginActivity's view fields from its layout and sends taps on three of those views
 * to the activity's onClick. unbind later clears the fields and detaches those listeners.
 */
public class WebsiteLoginActivity_ViewBinding implements Unbinder {
  private WebsiteLoginActivity target;

  /**
   * view2131298779, view2131298311 and view2131298783 keep the views that were given click
   * listeners, so that unbind can remove those listeners after the activity's fields are cleared.
   */
  private View view2131298779;

  private View view2131298311;

  private View view2131298783;

  @UiThread
  public WebsiteLoginActivity_ViewBinding(WebsiteLoginActivity target) {
    // Views are looked up under the window's decor view, so the content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebsiteLoginActivity_ViewBinding(final WebsiteLoginActivity target, View source) {
    this.target = target;

    // view is reused for each view that also needs a listener: it is found, cast into the activity
    // field, kept in its holder field, and then given the listener.
    View view;
    target.mTvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website_title, "field 'mTvWebsite'", TextView.class);
    target.mEditUser = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'mEditUser'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", EditText.class);
    // The untyped findRequiredView is used because the same view also needs a listener; castView
    // then checks that it is a Button and throws IllegalStateException if not.
    view = Utils.findRequiredView(source, R.id.img_show_hide, "field 'mBtnShowOrHide' and method 'onClick'");
    target.mBtnShowOrHide = Utils.castView(view, R.id.img_show_hide, "field 'mBtnShowOrHide'", Button.class);
    view2131298779 = view;
    // DebouncingOnClickListener ignores taps that arrive before its posted reset runs, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick with the tapped view, so the activity tells
        // them apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131298311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgLoad = Utils.findRequiredViewAsType(source, R.id.img_load, "field 'mImgLoad'", ImageView.class);
    target.mImgWebsite = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'mImgWebsite'", ImageView.class);
    target.mTvBindInfo = Utils.findRequiredViewAsType(source, R.id.tv_bind_info, "field 'mTvBindInfo'", TextView.class);
    // mLineDivide is kept as a plain View, so no type check is made on it.
    target.mLineDivide = Utils.findRequiredView(source, R.id.line_divide, "field 'mLineDivide'");
    view = Utils.findRequiredView(source, R.id.frame_show_hide, "field 'mFrameShowHide' and method 'onClick'");
    target.mFrameShowHide = Utils.castView(view, R.id.frame_show_hide, "field 'mFrameShowHide'", FrameLayout.class);
    view2131298783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrameSave = Utils.findRequiredViewAsType(source, R.id.frame_save, "field 'mFrameSave'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteLoginActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWebsite = null;
    target.mEditUser = null;
    target.mEditPassword = null;
    target.mBtnShowOrHide = null;
    target.mBtnSave = null;
    target.mImgLoad = null;
    target.mImgWebsite = null;
    target.mTvBindInfo = null;
    target.mLineDivide = null;
    target.mFrameShowHide = null;
    target.mFrameSave = null;

    // Removing the listeners stops the views from holding the anonymous listeners, each of which
    // reaches the activity through target.
    view2131298779.setOnClickListener(null);
    view2131298779 = null;
    view2131298311.setOnClickListener(null);
    view2131298311 = null;
    view2131298783.setOnClickListener(null);
    view2131298783 = null;
  }
}
