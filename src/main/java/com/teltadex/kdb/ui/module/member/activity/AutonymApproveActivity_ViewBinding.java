/*
 * Binds AutonymApproveActivity to its layout by finding views by id, storing them in the
 * activity's fields and attaching click listeners that call the activity's handler methods. Every
 * listener first reports the click to BuriedPointManager, then copies a tag from the view's parent
 * onto the view, and only then calls the activity. The binding keeps its own reference to each
 * clickable view so that unbind can detach the listeners later. unbind clears the activity's
 * fields and can succeed only once per binding.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class AutonymApproveActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind runs; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private AutonymApproveActivity target;

  /**
   * These references are kept only so unbind can remove each listener. There are ten, matching the
   * ten listeners attached in the constructor.
   */
  private View tvNameValueView;
  private View tvCardNumberValueView;
  private View igvTakePhotoView;
  private View igvPhotoResultView;
  private View igvPhotoArtificialTakePhotoView;
  private View tvShowInstructionsContentView;
  private View buttonSubmitRealnameAuthenticationInforView;
  private View toolbarRightTextView;
  private View tvNameKeyView;
  private View tvCardNumberKeyView;

  public AutonymApproveActivity_ViewBinding(AutonymApproveActivity target) {
    // The window's decor view is the search root, so any view in the activity's hierarchy can be
    // found. The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw when an id is absent, so a layout missing any of these ids fails at
   * bind time and not later through a null field. castView likewise rejects a view of the wrong
   * type.
   */
  public AutonymApproveActivity_ViewBinding(final AutonymApproveActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_name_value, "field 'mTvRealName' and method 'onclick'");
    target.mTvRealName = Utils.castView(view, R.id.tv_name_value, "field 'mTvRealName'", TextView.class);
    tvNameValueView = view;
    // DebouncingOnClickListener debounces clicks, so a rapid second tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reporting happens before the tag copy, so distributePoint sees whatever this view's tag
        // held before this click and not the parent's current value.
        BuriedPointManager.distributePoint(p0);
        // This copies the parent's tag under the same key as a String. String.valueOf turns a
        // missing parent tag into the text "null", so after the first click the view always holds
        // a String. The cast requires the parent to be a View.
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        // onclick receives the clicked view, which lets the activity tell apart the four views
        // sharing this handler: the two value fields here and the two key labels bound at the end.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_number_value, "field 'mTvIdNumber' and method 'onclick'");
    target.mTvIdNumber = Utils.castView(view, R.id.tv_card_number_value, "field 'mTvIdNumber'", TextView.class);
    tvCardNumberValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.onclick(p0);
      }
    });
    // This is a container lookup only, with no listener and no cast beyond View.
    target.mBrushFaceAuthentication = Utils.findRequiredView(source, R.id.view_brush_face_authentication, "field 'mBrushFaceAuthentication'");
    view = Utils.findRequiredView(source, R.id.igv_take_photo, "field 'mIgvTakePhoto' and method 'clickUploadIdentityCard'");
    target.mIgvTakePhoto = Utils.castView(view, R.id.igv_take_photo, "field 'mIgvTakePhoto'", ImageView.class);
    igvTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.clickUploadIdentityCard();
      }
    });
    // The result image calls the same handler as the camera icon above, so the identity-card
    // upload can be started from either image.
    view = Utils.findRequiredView(source, R.id.igv_photo_result, "field 'mShowIdentifyCard' and method 'clickUploadIdentityCard'");
    target.mShowIdentifyCard = Utils.castView(view, R.id.igv_photo_result, "field 'mShowIdentifyCard'", ImageView.class);
    igvPhotoResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.clickUploadIdentityCard();
      }
    });
    target.mArtificialCertification = Utils.findRequiredView(source, R.id.view_artificial_certification, "field 'mArtificialCertification'");
    view = Utils.findRequiredView(source, R.id.igv_photo_artificial_take_photo, "field 'mShowArtificaialCard' and method 'clickUploadPersonalIcon'");
    target.mShowArtificaialCard = Utils.castView(view, R.id.igv_photo_artificial_take_photo, "field 'mShowArtificaialCard'", ImageView.class);
    igvPhotoArtificialTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.clickUploadPersonalIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_instructions_content, "field 'mShowInstructonContent' and method 'clickShowInstructionContent'");
    target.mShowInstructonContent = Utils.castView(view, R.id.tv_show_instructions_content, "field 'mShowInstructonContent'", TextView.class);
    tvShowInstructionsContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.clickShowInstructionContent();
      }
    });
    // The submit button is wired to clickFaceSwipe.
    view = Utils.findRequiredView(source, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor' and method 'clickFaceSwipe'");
    target.mSubmitAuthenticationInfor = Utils.castView(view, R.id.button_submit_realname_authentication_infor, "field 'mSubmitAuthenticationInfor'", TextView.class);
    buttonSubmitRealnameAuthenticationInforView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.clickFaceSwipe();
      }
    });
    target.mLlIdentityCardMsg = Utils.findRequiredView(source, R.id.ll_identity_card_msg, "field 'mLlIdentityCardMsg'");
    target.mLlClickPhoto = Utils.findRequiredView(source, R.id.ll_click_photo, "field 'mLlClickPhoto'");
    // The toolbar's right-hand text calls changeVerification.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'mRightText' and method 'changeVerification'");
    target.mRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'mRightText'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.changeVerification();
      }
    });
    target.mLlFace = Utils.findRequiredView(source, R.id.ll_face, "field 'mLlFace'");
    // The two manual-entry fields are EditText, unlike the TextView name and number fields above,
    // and get no listener.
    target.mTvNameArtificialValue = Utils.findRequiredViewAsType(source, R.id.tv_name_artificial_value, "field 'mTvNameArtificialValue'", EditText.class);
    target.mCardNameArtificialValue = Utils.findRequiredViewAsType(source, R.id.tv_card_number_artificial_value, "field 'mCardNameArtificialValue'", EditText.class);
    // This view is bound for its click only. The activity has no field for these key labels, so
    // the binding's reference is the only one kept here.
    view = Utils.findRequiredView(source, R.id.tv_name_key, "method 'onclick'");
    tvNameKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_number_key, "method 'onclick'");
    tvCardNumberKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(
                ((View) p0.getParent()).getTag(0xff000001)
        ));
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutonymApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mTvRealName = null;
    target.mTvIdNumber = null;
    target.mBrushFaceAuthentication = null;
    target.mIgvTakePhoto = null;
    target.mShowIdentifyCard = null;
    target.mArtificialCertification = null;
    target.mShowArtificaialCard = null;
    target.mShowInstructonContent = null;
    target.mSubmitAuthenticationInfor = null;
    target.mLlIdentityCardMsg = null;
    target.mLlClickPhoto = null;
    target.mRightText = null;
    target.mLlFace = null;
    target.mTvNameArtificialValue = null;
    target.mCardNameArtificialValue = null;

    // Each anonymous listener holds the activity captured in the constructor. Detaching the
    // listener before dropping the view reference means the view no longer points back to the
    // activity.
    tvNameValueView.setOnClickListener(null);
    tvNameValueView = null;
    tvCardNumberValueView.setOnClickListener(null);
    tvCardNumberValueView = null;
    igvTakePhotoView.setOnClickListener(null);
    igvTakePhotoView = null;
    igvPhotoResultView.setOnClickListener(null);
    igvPhotoResultView = null;
    igvPhotoArtificialTakePhotoView.setOnClickListener(null);
    igvPhotoArtificialTakePhotoView = null;
    tvShowInstructionsContentView.setOnClickListener(null);
    tvShowInstructionsContentView = null;
    buttonSubmitRealnameAuthenticationInforView.setOnClickListener(null);
    buttonSubmitRealnameAuthenticationInforView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    tvNameKeyView.setOnClickListener(null);
    tvNameKeyView = null;
    tvCardNumberKeyView.setOnClickListener(null);
    tvCardNumberKeyView = null;
  }
}
