/*
 * A dialog that asks the user to verify their real name. All three constructors end in the
 * protected one, which sets a fixed dialog theme, prepares the window, inflates the layout and
 * binds the views with ButterKnife, so the view fields can be used as soon as construction
 * returns. Callers then fill in the title, text, image and button labels with the setters and may
 * register a WhetherOnclick. The two click handlers, wired by the binding class, call the listener
 * first and then cancel the dialog. The confirm path also starts AutonymApproveActivity.
 */
package com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.utils.DialogCompat;

/**
 * 实名认证提示
 */

public class WhetherAuthenticationDialog extends Dialog {

    TextView mTvVerfifyRealnameContent;
    TextView mTvVerifyRealnameTitle;
    ImageView mImgAlert;
    TextView mTvGotoCertification;
    TextView mTvNoCertification;
    private WhetherOnclick onclick;

    public WhetherAuthenticationDialog(Context context) {
        this(context, 0);
    }


    public WhetherAuthenticationDialog(Context context, int themeResId) {
        this(context, false, null);
    }

    protected WhetherAuthenticationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // The order matters. The window is prepared and the content view is set before bind,
        // because binding looks the views up in the window's decor view and throws if a required
        // one is missing.
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_whether_authentication_layout);
        ButterKnife.bind(this);
    }

    /**
     * The listener is optional. Both click handlers check for null, so the dialog still navigates
     * and closes without one.
     */
    public void setOnclick(WhetherOnclick onclick) {
        this.onclick = onclick;
    }

    public void setVerfifyContent(String title, String context) {
        mTvVerifyRealnameTitle.setText(title);
        mTvVerfifyRealnameContent.setText(context);

    }

    /**
     * The string is parsed as a Uri. The same bg_autonym drawable is shown while loading and when
     * the load fails, and the picture is center-cropped into mImgAlert.
     */
    public void setImageAlert(String imageAlert) {
        Glide.with(getContext())
                .load(Uri.parse(imageAlert))
                .apply(new RequestOptions()
                        .error(R.drawable.bg_autonym)
                        .placeholder(R.drawable.bg_autonym)
                        .centerCrop())
                .into(mImgAlert);
    }

    /**
     * The listener runs before the activity starts and before the dialog is cancelled. With no
     * listener set, navigation and cancel still happen.
     */
    void clickGotoCertification() {
        if (onclick != null) onclick.onClickOk();
        getContext().startActivity(AutonymApproveActivity.navigateToAutonymApprove(getContext()));
        cancel();
    }

    /**
     * The listener hears about the choice before the dialog closes. Nothing else is started.
     */
    void clickNoCertification() {
        if (onclick != null) onclick.onClickCancel();
        cancel();
    }

    public void displayImageFresco(int resId) {
        String requestUri = "android.resource://" + getContext().getPackageName() + "/" + resId;
        Glide.with(getContext())
                .load(requestUri)
                .apply(new RequestOptions()
                        .error(R.drawable.bg_autonym)
                        .placeholder(R.drawable.bg_autonym)
                        .centerCrop())
                .into(mImgAlert);
    }

    public interface WhetherOnclick {
        /*ok按钮*/
        void onClickOk();

        /*取消按钮*/
        void onClickCancel();
    }

    /**
     * Returns this so the two label setters can be chained.
     */
    public WhetherAuthenticationDialog setSureBtnText(String txt) {
        mTvGotoCertification.setText(txt);
        return this;
    }

    public WhetherAuthenticationDialog setCancleBtnText(String txt) {
        mTvNoCertification.setText(txt);
        return this;
    }
}
