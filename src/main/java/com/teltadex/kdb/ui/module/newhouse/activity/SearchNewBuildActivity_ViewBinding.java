/*
 * Wires the search activity's views and handlers together. The constructor looks up the recycler,
 * status, refresh and search views in the given root and stores them on the activity. It then
 * attaches a text watcher to the search field and debounced click listeners to the confirm and
 * back buttons. The listeners and the views they sit on are kept in fields so that unbind can
 * detach them. Unbind may run only once, and afterwards both the activity's view fields and this
 * object's references are null.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchNewBuildActivity_ViewBinding implements Unbinder {
  private SearchNewBuildActivity target;

  private View viewSource;

  private TextWatcher viewSourceTextWatcher;

  private View viewSource1;

  private View viewSource2;

  /**
   * Uses the window's decor view as the lookup root, so it must be called after the activity's
   * content view is in place; otherwise the required lookups throw.
   */
  public SearchNewBuildActivity_ViewBinding(SearchNewBuildActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchNewBuildActivity_ViewBinding(final SearchNewBuildActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleShowBuilds = Utils.findRequiredViewAsType(source, R.id.recycle_show_builds, "field 'mRecycleShowBuilds'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error points at what needed the view.
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    viewSource = view;
    // Only onTextChanged forwards anything, and it passes just the new text, dropping the start,
    // before and count arguments.
    viewSourceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSourceTextWatcher);
    // The confirm and back buttons share onViewClicked, so the activity must tell them apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewSource1 = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread resets it, so a
    // rapid double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is handed to BuriedPointManager first. The parent's tag under the same key is
        // then stored on the button as a string, so a missing parent tag becomes the text "null".
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchNewBuildActivity target = this.target;
    // A second unbind throws, because target is cleared here before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowBuilds = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mEditSearch = null;

    ((TextView) viewSource).removeTextChangedListener(viewSourceTextWatcher);
    viewSourceTextWatcher = null;
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
