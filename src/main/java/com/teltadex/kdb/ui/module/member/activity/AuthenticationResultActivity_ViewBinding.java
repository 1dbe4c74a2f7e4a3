/*
 * Binds views from an AuthenticationResultActivity's layout to its fields and wires one click
 * handler, then detaches both on unbind. The one-argument constructor searches from the window's
 * decor view. A click is debounced, reported to BuriedPointManager, tagged and then forwarded to
 * clickImproveUserInfor.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  private AuthenticationResultActivity target;

  private View view2131298759;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    // The decor view must already hold the inflated content, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(final AuthenticationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted string only names the
    // field in that error.
    target.mImgUserPhoto = Utils.findRequiredViewAsType(source, R.id.img_user_photo, "field 'mImgUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'mTvFirmName'", TextView.class);
    target.mTvBusinessAreaName = Utils.findRequiredViewAsType(source, R.id.tv_business_area_name, "field 'mTvBusinessAreaName'", TextView.class);
    target.mTvSignatureContent = Utils.findRequiredViewAsType(source, R.id.tv_signature_content, "field 'mTvSignatureContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_improve_user_information, "method 'clickImproveUserInfor'");
    // Kept so unbind can remove the listener later.
    view2131298759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
        // Copy the parent's tracking tag onto the clicked view
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.clickImproveUserInfor();
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the check above.
    this.target = null;

    target.mImgUserPhoto = null;
    target.mTvUserName = null;
    target.mTvFirmName = null;
    target.mTvBusinessAreaName = null;
    target.mTvSignatureContent = null;

    // Detaching drops the listener, which still references the activity.
    view2131298759.setOnClickListener(null);
    view2131298759 = null;
  }
}
