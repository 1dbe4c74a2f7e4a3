/*
 * Connects HouseCustomerCommonSelectBottomWindow to the views of its inflated layout. It stores
 * five views in the window's fields, routes clicks on the background and content views to
 * onViewClicked, and forwards every finished text change in the search box to
 * minPriceAfterTextChanged. Each click first passes through BuriedPointManager and copies a tag
 * from the clicked view's parent before it reaches the window. The constructor needs the root view
 * passed in, and unbind undoes both the field assignments and the listeners and may run only once.
 */
package com.teltadex.kdb.ui.module.house.widget;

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

public class HouseCustomerCommonSelectBottomWindow_ViewBinding implements Unbinder {
  private HouseCustomerCommonSelectBottomWindow target;

  private View viewBgView;
  private View linearContentView;
  private View editSearchView;
  /**
   * Kept so that unbind can remove exactly this watcher from the search box.
   */
  private TextWatcher editSearchTextWatcher;

  @UiThread
  public HouseCustomerCommonSelectBottomWindow_ViewBinding(final HouseCustomerCommonSelectBottomWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBgView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap closes the window once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // The parent's tag under this key is copied onto the clicked view as a string; a parent
        // with no such tag yields the text "null".
        p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    // castView checks the found view's type, whereas the background view above is kept as a plain
    // View.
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
    // Only afterTextChanged is forwarded; the other two callbacks are required by the interface
    // and left empty.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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
  @CallSuper
  public void unbind() {
    HouseCustomerCommonSelectBottomWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerView = null;
    target.mEditSearch = null;
    target.mLinearSearch = null;

    // The listeners are removed so the views stop calling into the released window.
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    linearContentView.setOnClickListener(null);
    linearContentView = null;
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
  }
}
