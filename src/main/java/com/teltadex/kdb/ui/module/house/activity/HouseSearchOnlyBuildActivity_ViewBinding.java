/*
 * Looks up the views of HouseSearchOnlyBuildActivity under a root view, assigns them to the
 * activity's fields and wires click listeners and a text watcher to activity methods. Required
 * lookups fail at once when an id is missing, using the description string in the message. Every
 * click runs BuriedPointManager.distributePoint, copies a tag from the parent view and then calls
 * the activity. The views that carry listeners are kept so that unbind can detach them and null
 * every bound field; unbind may run only once.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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

public class HouseSearchOnlyBuildActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to detect a second call.
   */
  private HouseSearchOnlyBuildActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners that were attached.
   */
  private View view2131297099;

  private View view2131296771;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added.
   */
  private TextWatcher view2131296771TextWatcher;

  private View view2131297075;

  private View view2131298532;

  @UiThread
  public HouseSearchOnlyBuildActivity_ViewBinding(HouseSearchOnlyBuildActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSearchOnlyBuildActivity_ViewBinding(final HouseSearchOnlyBuildActivity target,
      View source) {
    this.target = target;

    View view;
    // One view serves as both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'clearKeyWord'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131297099 = view;
    // ButterKnife's debouncing listener drops a click that closely follows another, so a fast
    // double tap clears once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 设置埋点
        BuriedPointManager.distributePoint(p0);
        // Runs after distributePoint, so that call sees the tag from before this copy; a parent
        // without a tag leaves the string "null", since String.valueOf turns a null object into
        // that.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.clearKeyWord();
      }
    });
    target.mRecyclerViewNearBy = Utils.findRequiredViewAsType(source, R.id.recycler_view_near_by, "field 'mRecyclerViewNearBy'", RecyclerView.class);
    target.mLinNearByBuild = Utils.findRequiredViewAsType(source, R.id.lin_near_by_build, "field 'mLinNearByBuild'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_search_builds, "field 'mEditSearchBuilds' and method 'onTextChanged'");
    target.mEditSearchBuilds = Utils.castView(view, R.id.edit_search_builds, "field 'mEditSearchBuilds'", EditText.class);
    view2131296771 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    view2131296771TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Casts the Editable to CharSequence for the activity's onTextChanged, which runs after
        // every edit, including programmatic setText.
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131296771TextWatcher);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mLlSearchBuildMark = Utils.findRequiredViewAsType(source, R.id.ll_search_build_mark, "field 'mLlSearchBuildMark'", LinearLayout.class);
    target.mRecyclerViewShowBuild = Utils.findRequiredViewAsType(source, R.id.recycler_view_show_build, "field 'mRecyclerViewShowBuild'", RecyclerView.class);
    target.mLinShowBuild = Utils.findRequiredViewAsType(source, R.id.lin_show_build, "field 'mLinShowBuild'", FrameLayout.class);
    target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
    // The back icon and the cancel text both call onViewClicked, and neither is stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 设置埋点
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // 设置埋点
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSearchOnlyBuildActivity target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mImgDelete = null;
    target.mRecyclerViewNearBy = null;
    target.mLinNearByBuild = null;
    target.mEditSearchBuilds = null;
    target.mImgSearch = null;
    target.mTvSelect = null;
    target.mLlSearchBuildMark = null;
    target.mRecyclerViewShowBuild = null;
    target.mLinShowBuild = null;
    target.mFrameNoContent = null;

    // Detaches every listener, so later clicks or text changes do not reach the activity.
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    ((TextView) view2131296771).removeTextChangedListener(view2131296771TextWatcher);
    view2131296771TextWatcher = null;
    view2131296771 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131298532.setOnClickListener(null);
    view2131298532 = null;
  }
}
