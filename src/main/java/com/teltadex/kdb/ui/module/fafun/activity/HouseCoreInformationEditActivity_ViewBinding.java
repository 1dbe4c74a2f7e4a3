/*
 * Connects HouseCoreInformationEditActivity's view fields and handler methods to views in its
 * layout, in the manner of ButterKnife. The constructor looks up each required view by id and
 * assigns it to the activity. It also attaches a text watcher to the owner-phone field and click
 * listeners to the close and save views. unbind reverses all of this, nulling the fields and
 * removing the listeners, and it may run only once per binding.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class HouseCoreInformationEditActivity_ViewBinding implements Unbinder {
  private HouseCoreInformationEditActivity target;

  /**
   * Kept so that unbind can take the watcher off this exact view.
   */
  private View view2131296749;

  /**
   * The same watcher instance has to be passed to removeTextChangedListener, so it is kept rather
   * than rebuilt in unbind.
   */
  private TextWatcher view2131296749TextWatcher;

  /**
   * Kept only so that unbind can clear this view's click listener; no activity field points at it.
   */
  private View view2131297327;

  private View view2131296512;

  /**
   * Uses the window's decor view as the root, so every id below is searched across the whole
   * activity window.
   */
  public HouseCoreInformationEditActivity_ViewBinding(HouseCoreInformationEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseCoreInformationEditActivity_ViewBinding(final HouseCoreInformationEditActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error.
    target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
    // Looked up once as a plain View, so the same object is both cast into the field and given the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone' and method 'changeOwnerPhone'");
    target.mEditHouseOwnerPhone = Utils.castView(view, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
    view2131296749 = view;
    view2131296749TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeOwnerPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296749TextWatcher);
    target.mRelaHouseLocation = Utils.findRequiredViewAsType(source, R.id.rela_house_location, "field 'mRelaHouseLocation'", LinearLayout.class);
    target.mEditHouseBuildingBlock = Utils.findRequiredViewAsType(source, R.id.edit_house_building_block, "field 'mEditHouseBuildingBlock'", UnitEditText.class);
    target.mEditHouseUnit = Utils.findRequiredViewAsType(source, R.id.edit_house_unit, "field 'mEditHouseUnit'", UnitEditText.class);
    target.mEditHouseFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_floor, "field 'mEditHouseFloor'", UnitEditText.class);
    target.mEditHouseNumber = Utils.findRequiredViewAsType(source, R.id.edit_house_number, "field 'mEditHouseNumber'", UnitEditText.class);
    target.mRelaHouseAddress = Utils.findRequiredViewAsType(source, R.id.layout_house_address, "field 'mRelaHouseAddress'", LinearLayout.class);
    target.mEditHouseAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_address, "field 'mEditHouseAddress'", EditText.class);
    target.mEditHouseNumberForAddress = Utils.findRequiredViewAsType(source, R.id.edit_house_number_for_address, "field 'mEditHouseNumberForAddress'", EditText.class);
    target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
    target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
    target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
    target.mTvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
    // The close view gets no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'close'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This step runs before the activity's handler. BuriedPointManager receives the clicked
        // view first. Then the view's tag under key -16777215 is replaced by its parent's tag
        // under the same key, turned into a string. If the parent has no such tag, String.valueOf
        // stores the text "null".
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.close();
      }
    });
    // Clicks on btn_save are sent to onClickSelectOwnerPhoneType with the clicked view, after the
    // same tracking and tag steps as close.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickSelectOwnerPhoneType'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickSelectOwnerPhoneType(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseCoreInformationEditActivity target = this.target;
    // target doubles as the bound flag. Null means unbind has already run, so a second call throws
    // instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditHouseOwnerName = null;
    target.mEditHouseOwnerPhone = null;
    target.mRelaHouseLocation = null;
    target.mEditHouseBuildingBlock = null;
    target.mEditHouseUnit = null;
    target.mEditHouseFloor = null;
    target.mEditHouseNumber = null;
    target.mRelaHouseAddress = null;
    target.mEditHouseAddress = null;
    target.mEditHouseNumberForAddress = null;
    target.mRbtnMan = null;
    target.mTvMan = null;
    target.mRbtnWoman = null;
    target.mTvWoman = null;

    ((TextView) view2131296749).removeTextChangedListener(view2131296749TextWatcher);
    // Listeners are removed, not just their references dropped, so the views stop calling into the
    // activity after unbinding.
    view2131296749TextWatcher = null;
    view2131296749 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
