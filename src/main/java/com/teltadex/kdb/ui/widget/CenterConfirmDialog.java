/*
 * Shows a centered dialog with an optional title, a message and one confirm button, and tells
 * subscribers of a PublishSubject about the confirm tap before it dismisses. The constructor sets
 * the layout before ButterKnife.bind, so the text setters work right after construction, and each
 * returns this so calls can be chained. One setMessage overload turns a phone number inside the
 * message into a tappable span. Tapping it opens a ConfirmAndCancelDialog, and when that dialog's
 * click subject emits, the dialer starts with the raw phone.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.PhoneUtils;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

public class CenterConfirmDialog extends Dialog {


    TextView txtTitle;
    TextView txtMessage;
    TextView viewConfirm;

    /**
     * Emits this dialog once per confirm tap. A PublishSubject does not replay earlier items, so
     * callers must subscribe before the tap.
     */
    private PublishSubject<CenterConfirmDialog> publishSubject = PublishSubject.create();
    private Context mContext;

    public CenterConfirmDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_center_confirm);
        mContext = context;
        // Must follow setContentView: the binding looks the views up in this window and fails if a
        // required one is missing.
        ButterKnife.bind(this);
    }

    public CenterConfirmDialog setCanCancelable(boolean flag) {
        setCancelable(flag);
        return this;
    }

    public CenterConfirmDialog setTitle(String title) {
        // A null or empty title hides the view, so no blank row is left; setText still runs so the
        // view holds the same value.
        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
        }
        txtTitle.setText(title);
        return this;
    }

    public CenterConfirmDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public CenterConfirmDialog setMessage(String message, int gravity) {
        txtMessage.setGravity(gravity);
        txtMessage.setText(message);
        return this;
    }

    /**
     * Formats phone inside the message with PhoneUtils and makes it tappable. String.replace swaps
     * every occurrence of phone for the formatted form. For example, phone "12345,6" becomes
     * phoneReal "12345转6". The span goes only where phoneReal appears in the formatted text, so if
     * formatting changed those characters the message stays plain. Any exception during formatting
     * keeps the raw phone.
     */
    public CenterConfirmDialog setMessage(String message, String phone) {
        String con = message;
        String phoneReal = phone;
        try {
            if (!StringUtil.isNullOrEmpty(message) && message.contains(phone)) {
                // Always equals phone itself, because it is cut from where phone starts and is
                // phone's length.
                String replacePhone = message.substring(message.indexOf(phone), message.indexOf(phone)+phone.length());
                con = con.replace(phone,new PhoneUtils().getCustomerPhoneFormat(replacePhone));
                if (phone.contains(",")){
                    phoneReal = phone.replace(",","转");
                }

            }
        } catch (Exception e) {
            // keep the unformatted message and phone
            phoneReal = phone;
        }
        SpannableString spStr = new SpannableString(con);
        int start = con.indexOf(phoneReal);
        // indexOf gives -1 when phoneReal is absent, and a span at a negative index would throw,
        // so the span is skipped.
        if (start >= 0) {
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext,R.color.new_house_detail_status));
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(View widget) {
                BuriedPointManager.distributePoint(widget);
                widget.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)widget.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                // Passes the original phone argument, not phoneReal, so the call dialog and the
                // dial URI keep the comma form.
                callPhone(phone);
            }
        }, start, start + phoneReal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight stops the tapped span from flashing a background;
        // LinkMovementMethod below is what lets the ClickableSpan receive taps.
        txtMessage.setHighlightColor(Color.TRANSPARENT);
        txtMessage.setText(spStr);
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public CenterConfirmDialog setContextGravity(int contentGravity){
        txtMessage.setGravity(contentGravity);
        return this;
    }

    public CenterConfirmDialog setConfirmText(String title) {
        viewConfirm.setText(title);
        return this;
    }

    /**
     * 隐藏标题
     */
    public CenterConfirmDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    /**
     * Subscribers are notified before the dialog is dismissed.
     */
    public void onViewClicked() {
        publishSubject.onNext(this);
        dismiss();
    }

    public void close() {//点x关闭dialog
        dismiss();
    }

    public PublishSubject<CenterConfirmDialog> getPublishSubject() {
        return publishSubject;
    }

    private void callPhone(String phone) {
        // A null or empty phone shows a toast and opens no dialog.
        if (StringUtil.isNullOrEmpty(phone)) {
            Toast.makeText(mContext, "手机号为空", Toast.LENGTH_SHORT).show();
            return;
        }
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(mContext);
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        confirmAndCancelDialog.setSubTitle(phone);
        confirmAndCancelDialog.setTitle("拨打电话");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        // Subscribed after show(). Each emission starts ACTION_DIAL, which opens the dialer with
        // the number filled in and does not place the call.
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            mContext.startActivity(intent);
        });
    }
}
