/*
 * Connects the views of the search screen to a SearchPoiActivity and later disconnects them. The
 * constructor finds each required view by id under a root view and stores the edit text and list
 * into the activity's fields. It attaches a text watcher and two click listeners that call the
 * activity's onTextChanged, back and clear methods. The views and the watcher are also kept here,
 * so unbind can remove exactly the listeners that were added and then clear the references.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  /**
   * These view and watcher fields exist only so unbind can reach the same objects that the
   * constructor registered listeners on.
   */
  private View etSearchContextView;
  private TextWatcher etSearchContextTextWatcher;
  private View btnBackView;
  private View imgClearView;

  /**
   * Searches from the activity's window decor view, so the activity's content view must already be
   * set when this runs.
   */
  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = Utils.castView(view, R.id.et_search_context, "field 'etSearchContext'", EditText.class);
    etSearchContextView = view;
    // Only onTextChanged forwards to the activity. The instance is kept because
    // removeTextChangedListener must receive the same object that was added.
    etSearchContextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchContextTextWatcher);
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    btnBackView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so back cannot fire twice from one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          // Copies the parent's tag under the same key onto the clicked view as a string; a
          // missing parent tag becomes the text "null" through String.valueOf.
          p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'clear'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          BuriedPointManager.distributePoint(p0);
          p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    SearchPoiActivity target = this.target;
    // A second unbind, or an unbind after one already ran, fails here rather than dereferencing
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.etSearchContext = null;
    target.listSearch = null;

    ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextTextWatcher);
    etSearchContextTextWatcher = null;
    etSearchContextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
