/*
 * Collects one line of text in a dialog and publishes it through a PublishSubject. onConfirm emits
 * the current text but leaves the dialog open. onCancel ends the subject with an error and
 * dismisses the dialog. textChange enables the confirm button only while the field is non-empty.
 * The keyboard is shown when the dialog starts and hidden when it stops.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

/**
 * @description 输入名称弹窗
 */
public class InputDialog extends Dialog {
  Button btnCancel;
  Button btnConfirm;
  ClearEditText editVideoName;
  TextView txtTitle;

  /**
   * Subscribers must handle the error sent by onCancel. After that terminal error, later onConfirm
   * values are no longer delivered.
   */
  private PublishSubject<String> mOnClickSubject = PublishSubject.create();

  public InputDialog(Context context) {
    super(context, R.style.Theme_DefaultDialog);
    DialogCompat.makeDialogWindow(this);
    setContentView(R.layout.dialog_input_name);
    ButterKnife.bind(this);
    // Outside touches no longer close the dialog. A back press can still close it, and that path
    // bypasses onCancel, so the subject gets no event.
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected void onStart() {
    super.onStart();
    PhoneCompat.showKeyboard(editVideoName);
  }

  @Override
  protected void onStop() {
    super.onStop();
    PhoneCompat.hideKeyboard(editVideoName);
  }

  /**
   * The setters return this for chaining. They need the views bound in the constructor.
   */
  public InputDialog setTitle(String title) {
    txtTitle.setText(title);
    return this;
  }

  public InputDialog setContent(String text) {
    editVideoName.setText(text);
    return this;
  }

  public InputDialog setConfirmText(String confirmText) {
    btnConfirm.setText(confirmText);
    return this;
  }

  public InputDialog setCancelText(String cancelText) {
    btnCancel.setText(cancelText);
    return this;
  }

  public InputDialog setMaxInputNum(int number) {
    // Replaces any existing filters; for example, setMaxInputNum(20) caps the text at 20
    // characters.
    editVideoName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(number) });
    return this;
  }

  public PublishSubject<String> getClickSubject() {
    return mOnClickSubject;
  }

  /**
   * Can fire more than once, because the dialog is not dismissed here and the caller must close
   * it.
   */
  public void onConfirm() {
    mOnClickSubject.onNext(editVideoName.getText().toString());
  }

  public void onCancel() {
    mOnClickSubject.onError(new RuntimeException("取消"));
    dismiss();
  }

  void textChange(CharSequence text) {
    // Example: clearing the field gives length 0, so confirm is disabled and shown in
    // auxiliaryTextColor.
    if (text.length() > 0) {
      btnConfirm.setClickable(true);
      btnConfirm.setEnabled(true);
      btnConfirm.setTextColor(ContextCompat.getColor(getContext(),R.color.colorPrimary));
    } else {
      btnConfirm.setClickable(false);
      btnConfirm.setEnabled(false);
      btnConfirm.setTextColor(ContextCompat.getColor(getContext(),R.color.auxiliaryTextColor));
    }
  }
}
