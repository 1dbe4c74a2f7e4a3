/*
 * Connects PersonalCenterActivity's view fields and its single onClick handler to views found
 * under a source view, and undoes that link in unbind. The constructor looks up each required view
 * by id and casts it into the matching field of the target. For each clickable view it also keeps
 * the view in a private field and attaches a debouncing listener. Every listener reports the click
 * to BuriedPointManager, copies a tag from the parent onto the clicked view, then forwards to
 * target.onClick. unbind may run only once per instance; it clears the target's fields and
 * detaches every listener that was set.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PersonalCenterActivity target;

  /**
   * Each clickable view is kept in a field like this one so unbind can remove its listener later;
   * four of them have no field on the target and are reachable only through these fields.
   */
  private View view2131297033;

  private View view2131298091;

  private View view2131296909;

  private View view2131298099;

  private View view2131298108;

  private View view2131298072;

  private View view2131298071;

  private View view2131298077;

  private View view2131298067;

  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message raised when the view is missing or
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.igv_head_img_personal, "field 'mIgvHeadImgPersonal' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored in the target's
    // field.
    target.mIgvHeadImgPersonal = Utils.castView(view, R.id.igv_head_img_personal, "field 'mIgvHeadImgPersonal'", ImageView.class);
    view2131297033 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled, so doClick runs once for a quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The analytics call runs before the tag is overwritten, so it sees the view's earlier
        // tag; then the parent's tag under the same key is copied as a string, which becomes the
        // text "null" if the parent has no such tag.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        // All clickable views share the target's one onClick, which must tell them apart by view
        // id.
        target.onClick(p0);
      }
    });
    // Plain display views are only looked up and cast; they get no listener and are not kept here.
    target.mTvNamePersonalCenter = Utils.findRequiredViewAsType(source, R.id.tv_name_personal_center, "field 'mTvNamePersonalCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_name_personal_center, "field 'mRlNamePersonalCenter' and method 'onClick'");
    target.mRlNamePersonalCenter = Utils.castView(view, R.id.rl_name_personal_center, "field 'mRlNamePersonalCenter'", RelativeLayout.class);
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    target.mTvCompanyNamePersonalCenter = Utils.findRequiredViewAsType(source, R.id.tv_company_name_personal_center, "field 'mTvCompanyNamePersonalCenter'", TextView.class);
    target.mTvSignPersonalCenter = Utils.findRequiredViewAsType(source, R.id.tv_sign_personal_center, "field 'mTvSignPersonalCenter'", TextView.class);
    target.mTvSexPersonalCenter = Utils.findRequiredViewAsType(source, R.id.tv_sex_personal_center, "field 'mTvSexPersonalCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_sign, "field 'mFlSign' and method 'onClick'");
    target.mFlSign = Utils.castView(view, R.id.fl_sign, "field 'mFlSign'", RelativeLayout.class);
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sex_personal_center, "field 'mRlSexPersonalCenter' and method 'onClick'");
    target.mRlSexPersonalCenter = Utils.castView(view, R.id.rl_sex_personal_center, "field 'mRlSexPersonalCenter'", RelativeLayout.class);
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    target.tvCompanyAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_company_abbreviation, "field 'tvCompanyAbbreviation'", TextView.class);
    target.tvDeptAbbreviation = Utils.findRequiredViewAsType(source, R.id.tv_dept_abbreviation, "field 'tvDeptAbbreviation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_year_getin, "field 'rlYearGetin' and method 'onClick'");
    target.rlYearGetin = Utils.castView(view, R.id.rl_year_getin, "field 'rlYearGetin'", RelativeLayout.class);
    view2131298108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    target.tvYearGetin = Utils.findRequiredViewAsType(source, R.id.tv_year_getin, "field 'tvYearGetin'", TextView.class);
    // Only the click is bound for this view; the target has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_company_personal_center, "method 'onClick'");
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_abbreviation, "method 'onClick'");
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dept_abbreviation, "method 'onClick'");
    view2131298077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_license, "method 'onClick'");
    view2131298067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)  p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCenterActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the target's references lets the view tree be released even while the activity
    // object itself is still alive.
    target.mIgvHeadImgPersonal = null;
    target.mTvNamePersonalCenter = null;
    target.mRlNamePersonalCenter = null;
    target.mTvCompanyNamePersonalCenter = null;
    target.mTvSignPersonalCenter = null;
    target.mTvSexPersonalCenter = null;
    target.mFlSign = null;
    target.mRlSexPersonalCenter = null;
    target.tvCompanyAbbreviation = null;
    target.tvDeptAbbreviation = null;
    target.rlYearGetin = null;
    target.tvYearGetin = null;

    // Listeners are removed so the views can no longer call back into the activity after unbind.
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298108.setOnClickListener(null);
    view2131298108 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131298071.setOnClickListener(null);
    view2131298071 = null;
    view2131298077.setOnClickListener(null);
    view2131298077 = null;
    view2131298067.setOnClickListener(null);
    view2131298067 = null;
  }
}
