/*
 * Connects the views in the activity's layout to its fields and listeners when constructed, and
 * undoes all of it in unbind. The constructor looks up each view by id in the given root, casts it
 * to the field's type and stores it. It attaches a text watcher to the title edit box and
 * debounced click handlers to the save and back buttons. unbind must be called only once; it
 * clears every view field and detaches those listeners, so that no callback can reach the activity
 * after that.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class HouseRegistrationTheSecondPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HouseRegistrationTheSecondPageActivity target;

  /**
   * Kept along with the watcher so that unbind can remove exactly the listener added here.
   */
  private View editContentView;

  private TextWatcher editContentTextWatcher;

  private View saveView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the lookups find any id anywhere in the
   * activity's window.
   */
  public HouseRegistrationTheSecondPageActivity_ViewBinding(HouseRegistrationTheSecondPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseRegistrationTheSecondPageActivity_ViewBinding(final HouseRegistrationTheSecondPageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and uses the quoted
    // description in the error message. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditTitleContent' and method 'textChange'");
    target.mEditTitleContent = Utils.castView(view, R.id.edit_content, "field 'mEditTitleContent'", EditText.class);
    editContentView = view;
    // Only onTextChanged does anything: it passes the new text, and none of the position counts,
    // to target.textChange.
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
    // Each of the following lookups throws if its id is missing or the view has the wrong type, so
    // a layout change that removes or changes any of these views fails right here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleContentNumber = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'mTvTitleContentNumber'", TextView.class);
    target.mRecyclerHouseTags = Utils.findRequiredViewAsType(source, R.id.recycler_house_edit_tags, "field 'mRecyclerHouseTags'", RecyclerView.class);
    target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
    target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mRelaPhotoVideo = Utils.findRequiredViewAsType(source, R.id.rela_photo_video, "field 'mRelaPhotoVideo'", RelativeLayout.class);
    // Kept as a plain View, so this lookup checks only that the view exists, not what type it is.
    target.mLineView = Utils.findRequiredView(source, R.id.line_view, "field 'mLineView'");
    target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.relVr = Utils.findRequiredViewAsType(source, R.id.rel_vr, "field 'relVr'", RelativeLayout.class);
    target.recyclerHousePanorama = Utils.findRequiredViewAsType(source, R.id.recycler_house_panorama, "field 'recyclerHousePanorama'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClickBtnNext'");
    saveView = view;
    // The debouncing listener drops rapid repeated clicks, so onClickBtnNext is not run twice for
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	// distributePoint is called first, so it sees the view's tag as it was. After that, the
      	// parent's tag under the same key is copied onto the clicked view as a string; a missing
      	// parent tag becomes the text "null".
      	BuriedPointManager.distributePoint(p0);p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onClickBtnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      	BuriedPointManager.distributePoint(p0);p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        // Same tracking and tag copy as the save button, then the activity's back handler.
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    HouseRegistrationTheSecondPageActivity target = this.target;
    // Clearing target before nulling the fields means a second call fails here instead of running
    // the cleanup again on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTitleContent = null;
    target.mTvTitle = null;
    target.mTvTitleContentNumber = null;
    target.mRecyclerHouseTags = null;
    target.mRecyclerHouseVideo = null;
    target.mRecyclerHouseIndoor = null;
    target.mTvLabelIndoorLimit = null;
    target.mTvLabelVideoLimit = null;
    target.scrollView = null;
    target.mRelaPhotoVideo = null;
    target.mLineView = null;
    target.mTvLabelUnitLimit = null;
    target.mRecyclerHouseUnit = null;
    target.relVr = null;
    target.recyclerHousePanorama = null;

    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    // Removing the watcher before the references are dropped stops text events from reaching an
    // activity that is being torn down.
    editContentTextWatcher = null;
    editContentView = null;

    // Clearing the click listeners releases the anonymous handlers, which hold a reference to the
    // activity.
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
