/*
 * Connects HouseFafunEditActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and attaches click listeners and text watchers that
 * forward to the activity's handler methods. Before its handler runs, every click goes to
 * BuriedPointManager.distributePoint, and the clicked view then receives a tag copied from its
 * parent. The views that carry listeners are also kept in private fields of this class, so that
 * unbind can detach those listeners after it has nulled the activity's fields. A binding can be
 * released only once; a second unbind throws.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.UnitEditText;

public class HouseFafunEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private HouseFafunEditActivity target;

  /**
   * The activity's fields are nulled in unbind, so the listener-bearing views are kept here to
   * reach the same view objects when their listeners are removed.
   */
  private View tvHouseDirectView;

  private View tvHouseFitmentView;

  private View editContentView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes the object
   * that was added; a new watcher would not match.
   */
  private TextWatcher editContentTextWatcher;

  private View editHouseDescView;

  private TextWatcher editHouseDescTextWatcher;

  private View tvHouseDirectMoreView;

  private View tvHouseFitmentMoreView;

  private View btnSaveView;

  private View tvGetTitleInfoView;

  private View tvGetDescInfoView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs, or the required lookups below fail.
   */
  public HouseFafunEditActivity_ViewBinding(HouseFafunEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseFafunEditActivity_ViewBinding(final HouseFafunEditActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener, holding it between the lookup and the
    // setListener call.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTvHouseIndoor = Utils.findRequiredViewAsType(source, R.id.tv_house_indoor, "field 'mTvHouseIndoor'", TextView.class);
    target.mTvHouseUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_unit, "field 'mTvHouseUnit'", TextView.class);
    target.mTvLabelHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_label_house_price, "field 'mTvLabelHousePrice'", TextView.class);
    target.mTvHousePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_price_unit, "field 'mTvHousePriceUnit'", TextView.class);
    target.mTvLeftDirect = Utils.findRequiredViewAsType(source, R.id.tv_left_direct, "field 'mTvLeftDirect'", TextView.class);
    target.mTvLeftFitment = Utils.findRequiredViewAsType(source, R.id.tv_left_fitment, "field 'mTvLeftFitment'", TextView.class);
    target.mTvLeftCurrentFloor = Utils.findRequiredViewAsType(source, R.id.tv_left_current_floor, "field 'mTvLeftCurrentFloor'", TextView.class);
    target.mTvLeftArea = Utils.findRequiredViewAsType(source, R.id.tv_left_area, "field 'mTvLeftArea'", TextView.class);
    target.mTvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'mTvLeftTitle'", TextView.class);
    target.mTvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'mTvLeftDesc'", TextView.class);
    target.mTvLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'mTvLeftPrice'", TextView.class);
    target.mToolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'mToolbarRightText'", TextView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    // One lookup serves both the field and the click handler, so the error text names both of
    // them.
    view = Utils.findRequiredView(source, R.id.tv_house_direct, "field 'mTvHouseDirect' and method 'onClickHouseDirect'");
    target.mTvHouseDirect = Utils.castView(view, R.id.tv_house_direct, "field 'mTvHouseDirect'", TextView.class);
    tvHouseDirectView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClickHouseDirect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag stored under the same key onto the clicked view as a String. If
        // the parent has no such tag, String.valueOf turns the null into the text "null".
        // distributePoint has already run by then, so it sees the tag left by the previous click,
        // or none.
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickHouseDirect();
      }
    });
    // Same pattern for the fitment row; tv_house_fitment_more below also calls
    // onClickHouseFitment, so either view opens the same handler.
    view = Utils.findRequiredView(source, R.id.tv_house_fitment, "field 'mTvHouseFitment' and method 'onClickHouseFitment'");
    target.mTvHouseFitment = Utils.castView(view, R.id.tv_house_fitment, "field 'mTvHouseFitment'", TextView.class);
    tvHouseFitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickHouseFitment();
      }
    });
    // Both floor inputs use UnitEditText, not EditText; the layout must declare that type or the
    // cast check throws.
    target.mEditCurrentFloor = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floor, "field 'mEditCurrentFloor'", UnitEditText.class);
    target.mEditHouseFloors = Utils.findRequiredViewAsType(source, R.id.edit_house_current_floors, "field 'mEditHouseFloors'", UnitEditText.class);
    target.mEitHouseArea = Utils.findRequiredViewAsType(source, R.id.edit_house_area, "field 'mEitHouseArea'", EditText.class);
    target.mEditHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
    // Title input: onTextChanged passes the full current text to textChange on every edit.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditHouseTitle' and method 'textChange'");
    target.mEditHouseTitle = Utils.castView(view, R.id.edit_content, "field 'mEditHouseTitle'", EditText.class);
    editContentView = view;
    // Only onTextChanged forwards anything; the before and after callbacks are left empty, so the
    // activity receives the new text but not the edited range.
    editContentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    target.mLayoutIndoor = Utils.findRequiredView(source, R.id.layout_indoor, "field 'mLayoutIndoor'");
    target.mLayoutUnit = Utils.findRequiredView(source, R.id.layout_unit, "field 'mLayoutUnit'");
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    // Description input: works the same way as the title, with textDescChange as the handler and
    // its own watcher instance.
    view = Utils.findRequiredView(source, R.id.edit_house_desc, "field 'mEditHouseDesc' and method 'textDescChange'");
    target.mEditHouseDesc = Utils.castView(view, R.id.edit_house_desc, "field 'mEditHouseDesc'", EditText.class);
    editHouseDescView = view;
    editHouseDescTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.textDescChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editHouseDescTextWatcher);
    // These two TextViews are plain fields; presumably the handlers write text into them, but no
    // listener is attached here.
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvIndicator'", TextView.class);
    target.mTvDescNumber = Utils.findRequiredViewAsType(source, R.id.tv_desc_number, "field 'mTvDescNumber'", TextView.class);
    // A second view bound to onClickHouseDirect; it has no activity field and is reachable only
    // through tvHouseDirectMoreView.
    view = Utils.findRequiredView(source, R.id.tv_house_direct_more, "method 'onClickHouseDirect'");
    tvHouseDirectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickHouseDirect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house_fitment_more, "method 'onClickHouseFitment'");
    tvHouseFitmentMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickHouseFitment();
      }
    });
    // Save button with no activity field; onClickHouseEditSave is reached only through this
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickHouseEditSave'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onClickHouseEditSave();
      }
    });
    // Both "get info" views call the same onViewClicked and pass the clicked view, so the handler
    // tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_get_title_info, "method 'onViewClicked'");
    tvGetTitleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_desc_info, "method 'onViewClicked'");
    tvGetDescInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215,String.valueOf(((View)p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes everything done in the constructor so the views can be released with the activity. A
   * second call throws IllegalStateException because the first call already cleared target.
   */
  @Override
  public void unbind() {
    HouseFafunEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure later in this method still leaves the
    // binding marked as released.
    this.target = null;

    target.mTvHouseIndoor = null;
    target.mTvHouseUnit = null;
    target.mTvLabelHousePrice = null;
    target.mTvHousePriceUnit = null;
    target.mTvLeftDirect = null;
    target.mTvLeftFitment = null;
    target.mTvLeftCurrentFloor = null;
    target.mTvLeftArea = null;
    target.mTvLeftTitle = null;
    target.mTvLeftDesc = null;
    target.mTvLeftPrice = null;
    target.mToolbarRightText = null;
    target.mNestedScrollView = null;
    target.mTvHouseDirect = null;
    target.mTvHouseFitment = null;
    target.mEditCurrentFloor = null;
    target.mEditHouseFloors = null;
    target.mEitHouseArea = null;
    target.mEditHousePrice = null;
    target.mEditHouseTitle = null;
    target.mLayoutIndoor = null;
    target.mLayoutUnit = null;
    target.mRecyclerHouseUnit = null;
    target.mRecyclerHouseIndoor = null;
    target.mEditHouseDesc = null;
    target.mTvIndicator = null;
    target.mTvDescNumber = null;

    // Listeners are removed through the views held here, because the matching activity fields were
    // nulled just above.
    tvHouseDirectView.setOnClickListener(null);
    tvHouseDirectView = null;
    tvHouseFitmentView.setOnClickListener(null);
    tvHouseFitmentView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    editContentTextWatcher = null;
    editContentView = null;
    ((TextView) editHouseDescView).removeTextChangedListener(editHouseDescTextWatcher);
    editHouseDescTextWatcher = null;
    editHouseDescView = null;
    tvHouseDirectMoreView.setOnClickListener(null);
    tvHouseDirectMoreView = null;
    tvHouseFitmentMoreView.setOnClickListener(null);
    tvHouseFitmentMoreView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    // Both info views had the same handler attached, and each one is detached separately.
    tvGetTitleInfoView.setOnClickListener(null);
    tvGetTitleInfoView = null;
    tvGetDescInfoView.setOnClickListener(null);
    tvGetDescInfoView = null;
  }
}
