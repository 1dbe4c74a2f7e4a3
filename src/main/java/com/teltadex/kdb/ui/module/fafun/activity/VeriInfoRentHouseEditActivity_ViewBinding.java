/*
 * Binds views of a VeriInfoRentHouseEditActivity layout to the activity's fields and routes four
 * clickable views to its onClick. The constructor looks up each id in the given root and fails
 * fast if one is missing, then installs debouncing listeners that report the click, tag the view
 * and call onClick. The four listener views are kept so unbind can detach them. unbind may run
 * only once and nulls every bound field.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class VeriInfoRentHouseEditActivity_ViewBinding implements Unbinder {
  private VeriInfoRentHouseEditActivity target;

  /**
   * Kept only so unbind can remove their listeners; saveView has no matching field on the
   * activity.
   */
  private View rightTypeView;
  private View subRightTypeView;
  private View validPeriodView;
  private View saveView;

  public VeriInfoRentHouseEditActivity_ViewBinding(VeriInfoRentHouseEditActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public VeriInfoRentHouseEditActivity_ViewBinding(final VeriInfoRentHouseEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only appears in that
    // error message.
    view = Utils.findRequiredView(source, R.id.tvRightType, "field 'tvRightType' and method 'onClick'");
    target.tvRightType = Utils.castView(view, R.id.tvRightType, "field 'tvRightType'", TextView.class);
    rightTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order matters: the click is reported first, then the clicked view receives its
        // parent's tag under key -16777215 as a string, then onClick runs and can read that tag. A
        // parent without that tag gives the text "null", and a parent that is not a View makes the
        // cast throw.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubRightType, "field 'tvSubRightType' and method 'onClick'");
    target.tvSubRightType = Utils.castView(view, R.id.tvSubRightType, "field 'tvSubRightType'", TextView.class);
    subRightTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    target.etRightNumber = Utils.findRequiredViewAsType(source, R.id.etRightNumber, "field 'etRightNumber'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.etStreet, "field 'etStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_valid_period, "field 'tvValidPeriod' and method 'onClick'");
    target.tvValidPeriod = Utils.castView(view, R.id.tv_valid_period, "field 'tvValidPeriod'", TextView.class);
    validPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
    target.etIdPeople = Utils.findRequiredViewAsType(source, R.id.et_id_people, "field 'etIdPeople'", EditText.class);
    target.etIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIdNumber'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etResponsibilityPerson = Utils.findRequiredViewAsType(source, R.id.et_responsibility_person, "field 'etResponsibilityPerson'", EditText.class);
    target.etSocialNumber = Utils.findRequiredViewAsType(source, R.id.et_social_number, "field 'etSocialNumber'", EditText.class);
    // Kept as a plain View because no cast type is requested for this id.
    target.llSubRightType = Utils.findRequiredView(source, R.id.llSubRightType, "field 'llSubRightType'");
    // Only the click is bound for tv_save; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VeriInfoRentHouseEditActivity target = this.target;
    // A second call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightType = null;
    target.tvSubRightType = null;
    target.etRightNumber = null;
    target.etStreet = null;
    target.tvValidPeriod = null;
    target.etIdPeople = null;
    target.etIdNumber = null;
    target.etName = null;
    target.etResponsibilityPerson = null;
    target.etSocialNumber = null;
    target.llSubRightType = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    rightTypeView.setOnClickListener(null);
    rightTypeView = null;
    subRightTypeView.setOnClickListener(null);
    subRightTypeView = null;
    validPeriodView.setOnClickListener(null);
    validPeriodView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
