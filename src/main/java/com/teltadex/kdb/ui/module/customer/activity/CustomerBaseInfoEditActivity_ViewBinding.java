/*
 * Connects a CustomerBaseInfoEditActivity to its layout with ButterKnife. The constructor looks up
 * sixteen views by resource id into the activity's fields and attaches click listeners to three of
 * them. Each listener records the click through BuriedPointManager, copies a tag from the clicked
 * view's parent onto the view, and then calls the activity's single onViewClicked handler. unbind
 * reverses all of this once and refuses a second call.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class CustomerBaseInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CustomerBaseInfoEditActivity target;

  /**
   * The three clickable views are kept in their own fields so unbind can detach their listeners
   * after the activity's fields have already been nulled.
   */
  private View tvToUploadPhotoView;

  private View tvCusLevelView;

  private View csbGotoOrConfirmView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public CustomerBaseInfoEditActivity_ViewBinding(CustomerBaseInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerBaseInfoEditActivity_ViewBinding(final CustomerBaseInfoEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field name in its
    // message, when the id is absent from source. It also fails when the view is not of the
    // requested class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.tv_place_holder, "field 'tvPlaceHolder'", TextView.class);
    // Found as a plain View first and cast separately, because the uncast reference is also needed
    // to attach the listener and later remove it.
    view = Utils.findRequiredView(source, R.id.tv_to_upload_photo, "field 'tvToUploadPhoto' and method 'onViewClicked'");
    target.tvToUploadPhoto = Utils.castView(view, R.id.tv_to_upload_photo, "field 'tvToUploadPhoto'", TextView.class);
    tvToUploadPhotoView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is reported before the tag copy and before the activity's handler runs. The
        // parent's tag under key -0xffffff is stored on the clicked view as a string. A parent
        // without that tag yields the text "null", and a parent that is not a View throws
        // ClassCastException.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlNamePersonalCenter = Utils.findRequiredViewAsType(source, R.id.rl_name_personal_center, "field 'rlNamePersonalCenter'", LinearLayout.class);
    target.rbSexGentleman = Utils.findRequiredViewAsType(source, R.id.rb_sex_gentleman, "field 'rbSexGentleman'", RadioButton.class);
    target.rbSexLady = Utils.findRequiredViewAsType(source, R.id.rb_sex_lady, "field 'rbSexLady'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_wechat_account, "field 'etWechatAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cus_level, "field 'tvCusLevel' and method 'onViewClicked'");
    target.tvCusLevel = Utils.castView(view, R.id.tv_cus_level, "field 'tvCusLevel'", TextView.class);
    tvCusLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same sequence as the upload-photo listener. onViewClicked receives all three views and
        // must tell them apart by id.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onViewClicked(p0);
      }
    });
    target.recycleCustomerAge = Utils.findRequiredViewAsType(source, R.id.recycle_customer_age, "field 'recycleCustomerAge'", RecyclerView.class);
    target.recycleCustomerProfession = Utils.findRequiredViewAsType(source, R.id.recycle_customer_profession, "field 'recycleCustomerProfession'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm' and method 'onViewClicked'");
    target.csbGotoOrConfirm = Utils.castView(view, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm'", CommonShapeButton.class);
    csbGotoOrConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same three steps for the confirm button.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff, String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called twice. Removing the listeners matters because each anonymous listener
   * captures target, so a view that outlives the activity would otherwise keep the activity
   * reachable.
   */
  @Override
  public void unbind() {
    CustomerBaseInfoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind hits the check above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarActionbar = null;
    target.ivHead = null;
    target.tvPlaceHolder = null;
    target.tvToUploadPhoto = null;
    target.etName = null;
    target.rlNamePersonalCenter = null;
    target.rbSexGentleman = null;
    target.rbSexLady = null;
    target.rgSex = null;
    target.etPhone = null;
    target.etWechatAccount = null;
    target.tvCusLevel = null;
    target.recycleCustomerAge = null;
    target.recycleCustomerProfession = null;
    target.csbGotoOrConfirm = null;

    // Listeners are removed through the saved views, because target's fields were nulled just
    // above.
    tvToUploadPhotoView.setOnClickListener(null);
    tvToUploadPhotoView = null;
    tvCusLevelView.setOnClickListener(null);
    tvCusLevelView = null;
    csbGotoOrConfirmView.setOnClickListener(null);
    csbGotoOrConfirmView = null;
  }
}
