/*
 * Connects HouseTypeSelectWindow's fields to views in its content view by id, routes clicks on the
 * background and content to onViewClicked, and feeds each finished edit of the search box to
 * minPriceAfterTextChanged. Clicks pass through BuriedPointManager and copy the parent's tag
 * first. unbind detaches both the click listeners and the text watcher.
 */
package com.teltadex.kdb.ui.module.newhouse.widget;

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

public class HouseTypeSelectWindow_ViewBinding implements Unbinder {
  private HouseTypeSelectWindow target;

  private View viewBgView;
  /**
   * Kept only so unbind can remove the content's click listener.
   */
  private View linearContentView;
  private View editSearchView;
  /**
   * Held so unbind can remove this exact watcher from the search box.
   */
  private TextWatcher editSearchTextWatcher;

  @UiThread
  public HouseTypeSelectWindow_ViewBinding(final HouseTypeSelectWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg' and method 'onViewClicked'");
    target.mViewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Stores the parent's tag under this key on the clicked view as text; a parent with no
          // tag gives the string "null".
          p0.setTag(0xff000001,String.valueOf(((View) p0.getParent()).getTag(0xff000001)));
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_content, "field 'mLinearContent' and method 'onViewClicked'");
    target.mLinearContent = Utils.castView(view, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    linearContentView = view;
    // Setting a click listener makes linear_content take its own taps, which onViewClicked then
    // ignores.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(0xff000001,String.valueOf(((View) p0.getParent()).getTag(0xff000001)));
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'minPriceAfterTextChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    editSearchView = view;
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only the after-change callback is forwarded, once per edit with the full current text.
      @Override
      public void afterTextChanged(Editable s) {
        target.minPriceAfterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypeSelectWindow target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewBg = null;
    target.mLinearContent = null;
    target.mRecyclerView = null;
    target.mEditSearch = null;
    target.mLinearSearch = null;

    viewBgView.setOnClickListener(null);
    viewBgView = null;
    linearContentView.setOnClickListener(null);
    linearContentView = null;
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
  }
}
