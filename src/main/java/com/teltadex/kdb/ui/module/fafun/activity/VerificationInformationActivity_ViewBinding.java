/*
 * Connects a VerificationInformationActivity to its layout. The constructor looks up twelve views
 * by id, stores them in the activity's fields and attaches click listeners to three of them;
 * unbind reverses all of it. Each listener passes the clicked view to
 * BuriedPointManager.distributePoint, copies a tag from the parent view onto it, then calls the
 * activity's click method. The three clickable views are also kept in fields here so unbind can
 * detach their listeners.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class VerificationInformationActivity_ViewBinding implements Unbinder {
  private VerificationInformationActivity target;

  private View view2131299162;

  private View view2131298913;

  private View view2131297288;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or else the required lookups below fail with an exception.
   */
  public VerificationInformationActivity_ViewBinding(VerificationInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationInformationActivity_ViewBinding(final VerificationInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source. The description string
    // only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'click'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    view2131299162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Copies the parent's tag, under the same key, onto the clicked view as a string.
          // String.valueOf turns a missing tag into the text "null", not null. distributePoint
          // runs before this line, so it sees the view's earlier tag. The cast assumes the parent
          // is a View.
          p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a missing id or a wrong type
    // fails here.
    target.mEtNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'mEtNumber'", EditText.class);
    target.mEtVerificationNumber = Utils.findRequiredViewAsType(source, R.id.et_verification_number, "field 'mEtVerificationNumber'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtSocialNumber = Utils.findRequiredViewAsType(source, R.id.et_social_number, "field 'mEtSocialNumber'", EditText.class);
    target.mEtResponsibilityPerson = Utils.findRequiredViewAsType(source, R.id.et_responsibility_person_, "field 'mEtResponsibilityPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'click'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    view2131298913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'click'");
    target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.click(p0);
      }
    });
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mEtIdPeople = Utils.findRequiredViewAsType(source, R.id.et_id_people, "field 'mEtIdPeople'", EditText.class);
  }

  /**
   * Clears target before anything else, so a second unbind throws IllegalStateException instead of
   * running twice.
   */
  @Override
  public void unbind() {
    VerificationInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mEtNumber = null;
    target.mEtVerificationNumber = null;
    target.mEtIdNumber = null;
    target.mEtName = null;
    target.mEtSocialNumber = null;
    target.mEtResponsibilityPerson = null;
    target.mTvNext = null;
    target.mIvQrCode = null;
    target.mLlNumber = null;
    target.mTvNumber = null;
    target.mEtIdPeople = null;

    // Each anonymous listener captured the final target, so detaching the listeners drops their
    // reference to the activity along with the cleared view fields.
    view2131299162.setOnClickListener(null);
    view2131299162 = null;
    view2131298913.setOnClickListener(null);
    view2131298913 = null;
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
  }
}
