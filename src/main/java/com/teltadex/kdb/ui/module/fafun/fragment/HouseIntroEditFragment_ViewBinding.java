/*
 * Connects HouseIntroEditFragment's layout to its fields and handlers through ButterKnife. The
 * constructor looks up each required view in source, casts it, and assigns it to the target. It
 * also attaches a title text watcher and click listeners on the lease unit label and the save
 * button. The views that carry listeners, and the watcher itself, are kept in fields so unbind can
 * detach them later. unbind clears the target's view fields and these references, and a second
 * call throws.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class HouseIntroEditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is set to null in unbind and also serves as the already-unbound check.
   */
  private HouseIntroEditFragment target;

  /**
   * The title view, kept so the watcher can be removed from it in unbind.
   */
  private View view2131296721;

  /**
   * The watcher instance, kept so exactly this one can be removed.
   */
  private TextWatcher view2131296721TextWatcher;

  private View view2131298718;

  private View view2131296512;

  @UiThread
  public HouseIntroEditFragment_ViewBinding(final HouseIntroEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method, so the error shows what broke.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditHouseTitle' and method 'textChange'");
    target.mEditHouseTitle = Utils.castView(view, R.id.edit_content, "field 'mEditHouseTitle'", EditText.class);
    view2131296721 = view;
    // Only onTextChanged forwards to the fragment; the before and after callbacks are left empty.
    // textChange therefore receives the full new text on each change.
    view2131296721TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296721TextWatcher);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvIndicator'", TextView.class);
    target.mRelaHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_sale_price, "field 'mRelaHouseSalePrice'", LinearLayout.class);
    target.mEditHouseSalePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_sale_price, "field 'mEditHouseSalePrice'", EditText.class);
    target.mRelaHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.rela_house_lease_price, "field 'mRelaHouseLeasePrice'", LinearLayout.class);
    target.mEditHouseLeasePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_lease_price, "field 'mEditHouseLeasePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit' and method 'selectPieceUnit'");
    target.mTvHouseLeasePriceUnit = Utils.castView(view, R.id.tv_house_lease_price_unit, "field 'mTvHouseLeasePriceUnit'", TextView.class);
    view2131298718 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // opens the unit menu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Before running the handler, the clicked view is passed to
        // BuriedPointManager.distributePoint. Its parent's tag under key 0xff000001 is then copied
        // onto it as a String; a missing tag becomes the text "null".
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.selectPieceUnit();
      }
    });
    target.mRelaHouseType = Utils.findRequiredViewAsType(source, R.id.rela_house_type, "field 'mRelaHouseType'", LinearLayout.class);
    target.mEditHouseRoom = Utils.findRequiredViewAsType(source, R.id.edit_house_room, "field 'mEditHouseRoom'", UnitEditText.class);
    target.mEditHouseHall = Utils.findRequiredViewAsType(source, R.id.edit_house_hall, "field 'mEditHouseHall'", UnitEditText.class);
    target.mEditHouseBalcony = Utils.findRequiredViewAsType(source, R.id.edit_house_balcony, "field 'mEditHouseBalcony'", UnitEditText.class);
    target.mEditHouseToilet = Utils.findRequiredViewAsType(source, R.id.edit_house_toilet, "field 'mEditHouseToilet'", UnitEditText.class);
    target.mEditHouseAcreage = Utils.findRequiredViewAsType(source, R.id.edit_house_acreage, "field 'mEditHouseAcreage'", EditText.class);
    target.mRecyclerHouseTags = Utils.findRequiredViewAsType(source, R.id.recycler_house_edit_tags, "field 'mRecyclerHouseTags'", RecyclerView.class);
    // The save button has no field, only a click handler, so its view is kept solely for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveData'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the same order as the unit label: tracking call, tag copy, then the fragment's
        // handler.
        BuriedPointManager.distributePoint(p0);
        p0.setTag(0xff000001, String.valueOf(((View)p0.getParent()).getTag(0xff000001)));
        target.saveData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseIntroEditFragment target = this.target;
    // A second unbind fails fast because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a re-entrant unbind would also throw.
    this.target = null;

    target.mEditHouseTitle = null;
    target.mTvIndicator = null;
    target.mRelaHouseSalePrice = null;
    target.mEditHouseSalePrice = null;
    target.mRelaHouseLeasePrice = null;
    target.mEditHouseLeasePrice = null;
    target.mTvHouseLeasePriceUnit = null;
    target.mRelaHouseType = null;
    target.mEditHouseRoom = null;
    target.mEditHouseHall = null;
    target.mEditHouseBalcony = null;
    target.mEditHouseToilet = null;
    target.mEditHouseAcreage = null;
    target.mRecyclerHouseTags = null;

    ((TextView) view2131296721).removeTextChangedListener(view2131296721TextWatcher);
    view2131296721TextWatcher = null;
    view2131296721 = null;
    // Click listeners are removed so the views no longer hold handlers that reference the
    // fragment.
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
