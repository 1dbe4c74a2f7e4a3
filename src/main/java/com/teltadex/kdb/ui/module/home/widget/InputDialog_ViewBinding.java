/*
 * Connects InputDialog's title, text field and two buttons. A TextWatcher forwards every text
 * change to textChange, so confirm is enabled or disabled as the text changes. Debounced click
 * listeners send cancel to onCancel and confirm to onConfirm. Each click first reports the view to
 * BuriedPointManager, then copies the parent's tag under key -0xffffff onto the view as a string.
 * The views and the watcher are kept in fields so that unbind can detach exactly what was
 * attached.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

/**
 * @description 输入名称弹窗
 */
public class InputDialog_ViewBinding implements Unbinder {
  private InputDialog target;

  private View view2131296778;

  private TextWatcher view2131296778TextWatcher;

  private View view2131296447;

  private View view2131296456;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // The search root is the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // A later setContent call goes through setText and fires the watcher, so confirm follows the
    // initial text. Until text changes, the button keeps the state set in the layout.
    view = Utils.findRequiredView(source, R.id.edit_video_name, "field 'editVideoName' and method 'textChange'");
    target.editVideoName = Utils.castView(view, R.id.edit_video_name, "field 'editVideoName'", ClearEditText.class);
    view2131296778 = view;
    // The watcher is kept in a field because removeTextChangedListener needs the same instance.
    view2131296778TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is used, and p0 is the field's full current text, not just the
        // changed part.
        target.textChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296778TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        // A missing parent tag becomes the text "null" through String.valueOf.
        p0.setTag(-0xffffff,String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BuriedPointManager.distributePoint(p0);
        p0.setTag(-0xffffff,String.valueOf(((View) p0.getParent()).getTag(-0xffffff)));
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // unbind works once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first. The watcher and click listeners are then detached from
    // the stored views so they stop calling into the dialog.
    target.txtTitle = null;
    target.editVideoName = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    ((TextView) view2131296778).removeTextChangedListener(view2131296778TextWatcher);
    view2131296778TextWatcher = null;
    view2131296778 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
  }
}
