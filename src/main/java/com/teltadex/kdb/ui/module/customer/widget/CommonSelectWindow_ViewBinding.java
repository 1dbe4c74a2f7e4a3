/*
 * ButterKnife binding for CommonSelectWindow that finds each view by id and stores it in the
 * window's fields. It sends clicks on the background and the content area to onViewClicked, and
 * typing in the search box to minPriceAfterTextChanged. unbind undoes all of this and may run only
 * once.
 */
package com.teltadex.kdb.ui.module.customer.widget;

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

public class CommonSelectWindow_ViewBinding implements Unbinder {
  private CommonSelectWindow target;

  private View viewBgView;

  private View linearContentView;

  private View editSearchView;

  private TextWatcher editSearchTextWatcher;

  public CommonSelectWindow_ViewBinding(CommonSelectWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the layout must contain every view bound here.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBgView = view;
    // Clicks are debounced, so quick repeated taps do not dismiss or handle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // Copies the parent's tag under the same key as a string, so a missing tag becomes "null",
        // and then passes the view to BuriedPointManager before the window handles the click.
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    linearContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'minPriceAfterTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    editSearchView = view;
    // Only afterTextChanged does any work, so filtering runs once per edit with the final text.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.minPriceAfterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonSelectWindow target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerView = null;
    target.mEditSearch = null;
    target.mLinearSearch = null;

    // Removing the listeners stops the views from keeping the window and this binding alive.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    linearContentView.setOnClickListener(null);
    linearContentView = null;
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
  }
}
