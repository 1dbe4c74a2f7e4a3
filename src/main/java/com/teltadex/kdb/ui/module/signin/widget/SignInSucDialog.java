/*
 * Shows the result of a sign-in as a dialog: today's reward count, plus one of three button setups
 * chosen in onCreate from the result model and the autoSignIn flag. The constructor adjusts the
 * window, sets the layout and binds the view fields, so onCreate can fill them straight away. A
 * zero next-sign-in reward gives a button that opens drawUrl in a full-screen web page. Otherwise
 * the dialog shows tomorrow's count, and the button either opens the daily sign-in screen or just
 * dismisses.
 */
package com.teltadex.kdb.ui.module.signin.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.signin.activity.DailySignInActivity;
import com.teltadex.kdb.ui.widget.CommonShapeLayout;
import com.teltadex.kdb.utils.DialogCompat;

public class SignInSucDialog extends Dialog {

    @BindView(R.id.tv_today_cnt)
    TextView tvTodayCnt;
    @BindView(R.id.vg_container)
    LinearLayout mVgContainer;
    @BindView(R.id.csl_tomorrow_award)
    CommonShapeLayout mCslTomorrowAward;
    @BindView(R.id.icon_close)
    ImageView mIconClose;
    @BindView(R.id.btn_confirm)
    AppCompatButton mBtnConfirm;
    @BindView(R.id.tv_tomorrow_cnt)
    TextView tvTomorrowCnt;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_reward_fangdou)
    ImageView ivRewardFangdou;
    @BindView(R.id.tv_reward_text)
    TextView tvRewardText;
    private FrameActivity mContext;
    /**
     * Read unconditionally in onCreate, so it must be set before the dialog is shown; only the
     * four-argument constructor assigns it.
     */
    private SignInResModel data;
    /**
     * Defaults to true and only matters when the next-sign-in reward is non-zero.
     */
    private boolean autoSignIn = true;
    private String drawUrl;

    /**
     * DialogCompat prepares the window first, and ButterKnife.bind runs after setContentView
     * because the bound views are looked up in that content.
     */
    public SignInSucDialog(@NonNull FrameActivity context, @StyleRes int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        mContext = context;
        setContentView(R.layout.dialog_sign_in_suc);
        ButterKnife.bind(this);
    }

    public SignInSucDialog(@NonNull FrameActivity context, SignInResModel data, boolean autoSignIn,String drawUrl) {
        // Delegates so the layout and bindings exist before the model, flag and URL are stored.
        this(context, R.style.DefaultDialog);
        this.data = data;
        this.autoSignIn = autoSignIn;
        this.drawUrl = drawUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The count is shown as a plain number, e.g. 5 becomes "5".
        tvTodayCnt.setText(String.valueOf(data.fangDouNum));
        // A zero next reward selects the draw mode, which hides the tomorrow count, its icon and
        // the hint.
        if(data.nextSignFangDouNum==0){
            tvRewardText.setText("额外获得一次抽奖机会");
            tvTomorrowCnt.setVisibility(View.GONE);
            ivRewardFangdou.setVisibility(View.GONE);
            tvHint.setVisibility(View.GONE);
            mBtnConfirm.setText("去抽奖");
            // Dismisses even when gotoLuckyDrawPage returns early on an empty URL.
            mBtnConfirm.setOnClickListener(v -> {
                gotoLuckyDrawPage();
                dismiss();
            });
        }else{
            tvRewardText.setText("明日可获得");
            tvTomorrowCnt.setVisibility(View.VISIBLE);
            ivRewardFangdou.setVisibility(View.VISIBLE);
            // For example, 10 is shown as "+10".
            tvTomorrowCnt.setText(String.format("+%d",data.nextSignFangDouNum));
            tvHint.setVisibility(View.VISIBLE);
            // With auto sign-in, the button leads to the daily sign-in screen; without it, the
            // button only closes the dialog.
            if(autoSignIn){
                mBtnConfirm.setText("去赚更多房豆");
                mBtnConfirm.setOnClickListener(v -> {
                    mContext.startActivity(DailySignInActivity.navigateToDailySignInActivity(mContext));
                    dismiss();
                });
            }else{
                mBtnConfirm.setText("开心收下");
                mBtnConfirm.setOnClickListener(v -> dismiss());
            }
        }
    }


    /**
     * Reached through the close icon's click listener, which is set up in the binding class.
     */
    @OnClick(R.id.icon_close)
    void close() {
        dismiss();
    }

    /**
     * A null or empty drawUrl skips navigation silently; false is passed unchanged to the web
     * activity's intent builder.
     */
    private void gotoLuckyDrawPage() {
        if(TextUtils.isEmpty(drawUrl)){
            return;
        }
        mContext.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(mContext,drawUrl,false));
    }

}
