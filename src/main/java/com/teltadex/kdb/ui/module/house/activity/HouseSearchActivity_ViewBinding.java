/*
 * Looks up views by id under a root view, stores them into HouseSearchActivity fields and wires
 * click, editor-action and text-change listeners to its methods; unbind reverses all of it. Each
 * click listener first calls BuriedPointManager.distributePoint, then copies the parent's tag
 * under key -16777215 onto the clicked view as a String, then calls the activity handler. Views
 * that receive listeners are also kept here, because unbind must detach listeners from the same
 * objects after the activity fields are nulled.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The target reference doubles as a bound flag: unbind clears it and refuses to run a second time.
 */
public class HouseSearchActivity_ViewBinding implements Unbinder {
  private HouseSearchActivity target;

  private View view2131297099;

  /**
   * Kept so unbind can remove this exact watcher instance; removing a different TextWatcher object
   * would leave this one attached.
   */
  private TextWatcher view2131296771TextWatcher;

  private View view2131296771;

  private View view2131297075;

  private View view2131299105;

  /**
   * Searches under the window's decor view, so the layout must already be set on the activity;
   * Butter Knife's findRequiredView throws when an id is absent.
   */
  public HouseSearchActivity_ViewBinding(HouseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseSearchActivity_ViewBinding(final HouseSearchActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message for a missing id; this one view serves
    // as both the mImgDelete field and the click source for clearKeyWord.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'clearKeyWord'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // Tracking runs before the tag copy. String.valueOf turns a missing parent tag into the
          // text "null", so the view then carries the four-character string "null" rather than no
          // tag.
          BuriedPointManager.distributePoint(v);
          v.setTag(-16777215,String.valueOf(((View)(v.getParent())).getTag(-16777215)));
        
        target.clearKeyWord();
      }
    });
    target.mRecyclerViewNearBy = Utils.findRequiredViewAsType(source, R.id.recycler_view_near_by, "field 'mRecyclerViewNearBy'", RecyclerView.class);
    target.mLinNearByBuild = Utils.findRequiredViewAsType(source, R.id.lin_near_by_build, "field 'mLinNearByBuild'", LinearLayout.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'mRecyclerViewHistory'", RecyclerView.class);
    target.mLinHistory = Utils.findRequiredViewAsType(source, R.id.lin_history, "field 'mLinHistory'", LinearLayout.class);
    // One view receives three bindings: the mEditSearchBuilds field, an editor-action listener and
    // a text watcher.
    view = Utils.findRequiredView(source, R.id.edit_search_builds, "field 'mEditSearchBuilds', method 'onEditorActiond', and method 'onTextChanged'");
    target.mEditSearchBuilds = Utils.castView(view, R.id.edit_search_builds, "field 'mEditSearchBuilds'", EditText.class);
    view2131296771 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The boolean from onEditorActiond goes straight back to TextView; true marks the action
        // as handled.
        return target.onEditorActiond(v, actionId, event);
      }
    });
    // Only afterTextChanged forwards, so target.onTextChanged runs once per edit with the final
    // text; the other two callbacks are empty.
    view2131296771TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam passes the Editable on as a CharSequence parameter, with the listener and
        // target method names used in its error message.
        target.onTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296771TextWatcher);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mLlSearchBuildMark = Utils.findRequiredViewAsType(source, R.id.ll_search_build_mark, "field 'mLlSearchBuildMark'", LinearLayout.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    target.mLinSelectedBuild = Utils.findRequiredViewAsType(source, R.id.lin_selected_build, "field 'mLinSelectedBuild'", LinearLayout.class);
    target.mRecyclerViewShowBuild = Utils.findRequiredViewAsType(source, R.id.recycler_view_show_build, "field 'mRecyclerViewShowBuild'", RecyclerView.class);
    target.mLinShowBuild = Utils.findRequiredViewAsType(source, R.id.lin_show_build, "field 'mLinShowBuild'", FrameLayout.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    target.mLayoutBuildTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutBuildTags'", FlexboxLayout.class);
    // img_back, tv_sure and tv_clear_history all call the same onViewClicked(v), so that method
    // must tell them apart by the view passed in; none of these three views is stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          v.setTag(-16777215,String.valueOf(((View)(v.getParent())).getTag(-16777215)));
        
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          v.setTag(-16777215,String.valueOf(((View)(v.getParent())).getTag(-16777215)));
        
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'onViewClicked'");
    view2131298551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          BuriedPointManager.distributePoint(v);
          v.setTag(-16777215,String.valueOf(((View)(v.getParent())).getTag(-16777215)));
        
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HouseSearchActivity target = this.target;
    // A second unbind call throws instead of silently passing, because target is already null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views found by the constructor.
    target.mImgDelete = null;
    target.mRecyclerViewNearBy = null;
    target.mLinNearByBuild = null;
    target.mRecyclerViewHistory = null;
    target.mLinHistory = null;
    target.mEditSearchBuilds = null;
    target.mImgSearch = null;
    target.mTvSelect = null;
    target.mLlSearchBuildMark = null;
    target.mTvSelectNum = null;
    target.mLinSelectedBuild = null;
    target.mRecyclerViewShowBuild = null;
    target.mLinShowBuild = null;
    target.mFrameNoContent = null;
    target.mLayoutBuildTags = null;

    // Listeners are detached as well, because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    ((TextView) view2131296771).setOnEditorActionListener(null);
    ((TextView) view2131296771).removeTextChangedListener(view2131296771TextWatcher);
    view2131296771TextWatcher = null;
    view2131296771 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
    view2131298551.setOnClickListener(null);
    view2131298551 = null;
  }

  /**
   * Declared after the methods; Java field order has no effect here, and it is assigned in the
   * constructor and cleared in unbind like the other view fields.
   */
  private View view2131298551;
}
