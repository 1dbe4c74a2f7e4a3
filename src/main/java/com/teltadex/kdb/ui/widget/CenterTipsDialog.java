/*
 * Shows a centered tip dialog with a title, one or two content lines and up to two buttons, and
 * passes button taps to an OnSelectWhichListener. The two-argument constructor sets the window,
 * the layout and the view binding, so setters can be chained right after construction. Taps reach
 * onClick through the binding, which tells the positive and negative buttons apart by view id;
 * with no listener set, a tap only reaches BuriedPointManager. Several setters also change colors
 * and visibility, and setVisible hides the divider unless both buttons show.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.MovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.utils.DialogCompat;

/**
 * 居中提示框
 */

public class CenterTipsDialog extends Dialog {
  TextView dialogContens;
  TextView dialogContens2;
  TextView dialogNegative;
  TextView dialogPositive;
  TextView dialogTitle;
  View mViewCenterLine;
  LinearLayout linear_content;
  private Context mContext;

  /**
   * Passes the view to BuriedPointManager and copies the parent's TAG_CLASS_NAME tag before the
   * listener check, so this happens even when no listener is set. Neither branch dismisses the
   * dialog; the listener must do that if it is needed.
   */
  public void onClick(View view) {
    BuriedPointManager.distributePoint(view);
    view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
    if (listener == null) {
      return;
    }
    switch (view.getId()) {
      case R.id.dialog_positive:
        listener.onSelectedOk();
        break;
      case R.id.dialog_negative:
        listener.onSelectedCancel();
        break;
      default:
        break;
    }
  }

  public CenterTipsDialog setContents(String text) {
    dialogContens.setText(text);
    return this;
  }

  /**
   * Unlike setContents, this also makes the second line visible, and no method here hides it
   * again.
   */
  public CenterTipsDialog setContents2(String text) {
    dialogContens2.setText(text);
    dialogContens2.setVisibility(View.VISIBLE);
    return this;
  }

  public void setMovementMethod(MovementMethod movementMethod) {
    dialogContens.setMovementMethod(movementMethod);
  }

  public CenterTipsDialog setContentsSpan(SpannableStringBuilder text, TextView.BufferType type) {
    dialogContens.setText(text, type);
    return this;
  }

  /**
   * Gives only the characters from start to end the colored span. The span's own click just passes
   * the view to BuriedPointManager, and the listener argument is attached to the whole TextView.
   * The span gets taps only once a movement method is set through setMovementMethod. setSpan
   * throws if start or end falls outside the text.
   */
  public CenterTipsDialog setContentsSpan(String text, int color, int start, int end, int flag, View.OnClickListener listener) {


    SpannableString spanner = new SpannableString(text);
    SpannableClickable spanClick = new SpannableClickable(color) {
      @Override
      public void onClick(View widget) {
        BuriedPointManager.distributePoint(widget);
        widget.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)widget.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
      }
    };

    spanner.setSpan(spanClick, start, end, flag);


    dialogContens.setText(spanner);
    dialogContens.setOnClickListener(listener);
    return this;
  }

  public CenterTipsDialog setContents(String text, int gravity) {
    dialogContens.setText(text);
    dialogContens.setGravity(gravity);
    return this;
  }

  public CenterTipsDialog setContents(CharSequence text) {
    dialogContens.setText(text);
    return this;
  }

  public CenterTipsDialog setNegative(String negative) {
    dialogNegative.setText(negative);
    return this;
  }

  /**
   * true uses colorPrimary; false uses black.
   */
  public CenterTipsDialog setPositive(String positive, boolean derValue) {
    dialogPositive.setText(positive);
    if (derValue) {
      dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

    } else {
      dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }
    return this;
  }

  /**
   * Only type 1 changes the color; any other value keeps the current one.
   */
  public CenterTipsDialog setPositive(String positive, int type) {
    dialogPositive.setText(positive);
    if (type == 1) {
      dialogPositive.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    }
    return this;
  }

  //设置确定和取消的文字和颜色
  public CenterTipsDialog setNegativeTextAndColor(String text, int color) {
    dialogNegative.setText(text);
    dialogNegative.setTextColor(color);
    return this;
  }

  public CenterTipsDialog setPositiveTextAndColor(String text, int color) {
    dialogPositive.setText(text);
    dialogPositive.setTextColor(color);
    return this;
  }

  /**
   * Only type 1 switches the text to bg_blue_4.
   */
  public CenterTipsDialog setNegative(String negative, int type) {
    dialogNegative.setText(negative);
    if (type == 1) {
      dialogNegative.setTextColor(ContextCompat.getColor(mContext, R.color.bg_blue_4));
    }
    return this;
  }

  /**
   * For example, (true, false) shows only the negative button and hides the divider, because the
   * divider needs both buttons.
   */
  public CenterTipsDialog setVisible(boolean leftVisible, boolean rightVisible) {
    dialogNegative.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
    dialogPositive.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
    mViewCenterLine.setVisibility(leftVisible && rightVisible ? View.VISIBLE : View.GONE);
    return this;
  }

  public void setDialogTitle(String title, int color) {
    dialogTitle.setVisibility(View.VISIBLE);
    dialogTitle.setText(title);
    dialogTitle.setTextColor(color);
  }

  /**
   * 隐藏标题
   */
  public void hideTitle() {
    dialogTitle.setVisibility(View.GONE);
  }

  public void setContentCenter() {
    linear_content.setGravity(Gravity.CENTER);
    dialogContens.setGravity(Gravity.CENTER_HORIZONTAL);
  }

  public interface OnSelectWhichListener {
    void onSelectedCancel();

    void onSelectedOk();
  }

  public CenterTipsDialog(Context context) {
    this(context, R.style.Theme_DefaultDialog);
    mContext = context;
  }

  /**
   * setContentView must come before ButterKnife.bind, which looks the views up in this window.
   */
  public CenterTipsDialog(Context context, int themeResId) {
    super(context, themeResId);
    mContext = context;
    DialogCompat.makeDialogWindow(this);
    setContentView(R.layout.center_tips_dialog);
    ButterKnife.bind(this);
  }

  public void setDialogTitle(String title) {
    dialogTitle.setVisibility(View.VISIBLE);
    dialogTitle.setText(title);
  }

  public void setDialogTitleColor(int color) {
    dialogTitle.setVisibility(View.VISIBLE);
    dialogTitle.setTextColor(color);
  }

  /**
   * Null until setOnSelectListener runs; onClick checks for that.
   */
  private OnSelectWhichListener listener;

  public void setContensSize(int size) {
    dialogContens.setTextSize(size);
  }


  public void setOnSelectListener(OnSelectWhichListener listener) {
    this.listener = listener;
  }
}
