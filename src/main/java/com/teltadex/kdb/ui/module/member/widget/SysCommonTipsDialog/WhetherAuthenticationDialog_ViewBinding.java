/*
 * Looks up the dialog's view fields by id and wires its two click handlers, and undoes both in
 * unbind. The one-argument constructor searches the dialog window's decor view. Each required
 * lookup throws if the id is missing or the view has the wrong type. Both click listeners
 * debounce, report the click to BuriedPointManager, copy a tag from the parent view onto the
 * clicked view, and only then call the dialog's handler.
 */
package com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class WhetherAuthenticationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private WhetherAuthenticationDialog target;

  /**
   * These references are kept so that unbind can detach the click listeners.
   */
  private View viewGotoCertification;

  private View viewNoCertification;

  public WhetherAuthenticationDialog_ViewBinding(WhetherAuthenticationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhetherAuthenticationDialog_ViewBinding(final WhetherAuthenticationDialog target,
      View source) {
    this.target = target;

    View view;
    target.mTvVerfifyRealnameContent = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_content, "field 'mTvVerfifyRealnameContent'", TextView.class);
    target.mTvVerifyRealnameTitle = Utils.findRequiredViewAsType(source, R.id.tv_verify_realname_title, "field 'mTvVerifyRealnameTitle'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    // A single lookup serves both the field and the click listener. The message names both so that
    // a failure explains what needed the view.
    view = Utils.findRequiredView(source, R.id.tv_goto_certification, "field 'mTvGotoCertification' and method 'clickGotoCertification'");
    target.mTvGotoCertification = Utils.castView(view, R.id.tv_goto_certification, "field 'mTvGotoCertification'", TextView.class);
    viewGotoCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Reporting and tag copying happen before the dialog handler runs, because that handler
        // cancels the dialog. The parent's tag under the same key is stored as a string, so a
        // missing parent tag becomes the text "null" through String.valueOf.
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215,String.valueOf(((View)clicked.getParent()).getTag(-16777215)));
        target.clickGotoCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_certification, "field 'mTvNoCertification' and method 'clickNoCertification'");
    target.mTvNoCertification = Utils.castView(view, R.id.tv_no_certification, "field 'mTvNoCertification'", TextView.class);
    viewNoCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        BuriedPointManager.distributePoint(clicked);
        clicked.setTag(-16777215,String.valueOf(((View)clicked.getParent()).getTag(-16777215)));
        target.clickNoCertification();
      }
    });
  }

  @Override
  public void unbind() {
    WhetherAuthenticationDialog target = this.target;
    // A second call throws instead of passing silently. The target is cleared before its fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVerfifyRealnameContent = null;
    target.mTvVerifyRealnameTitle = null;
    target.mImgAlert = null;
    target.mTvGotoCertification = null;
    target.mTvNoCertification = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // keep it reachable.
    viewGotoCertification.setOnClickListener(null);
    viewGotoCertification = null;
    viewNoCertification.setOnClickListener(null);
    viewNoCertification = null;
  }
}
