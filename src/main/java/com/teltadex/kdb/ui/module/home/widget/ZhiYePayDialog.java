/*
 * Popup that shows a charge: the amount deducted, the currency name, the remaining balance, a
 * rich-text description and one or two bottom buttons. Callers construct it, chain setTitleData,
 * setCenterDesc and setBottomButtonText (each returns the same dialog), and then show it. The
 * setters write to views that are bound only once the constructor has set the content view.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.html.Html;

public class ZhiYePayDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_current_use_count)
    TextView mTvCurrentUseCount;
    @BindView(R.id.tv_use_type)
    TextView mTvUseType;
    @BindView(R.id.tv_residue_count)
    TextView mTvResidueCount;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_left)
    CommonShapeButton mTvLeft;
    @BindView(R.id.tv_right)
    CommonShapeButton mTvRight;

    public ZhiYePayDialog(@NonNull Context context) {
        this(context, 0);
    }

    /**
     * The themeResId argument is not passed on, so every instance uses R.style.DefaultDialog.
     * ButterKnife.bind must come after setContentView, because binding looks the views up in the
     * content just set.
     */
    public ZhiYePayDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_zhi_ye_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public ZhiYePayDialog setTitleData(int useType, int currentUseCount, int residueCount) {
        String type;
        // Only useType 1 selects 房豆, and any other value falls through to 安币. Example:
        // setTitleData(2, 5, 20) shows 安币, "-5" and "/剩余20安币".
        if (useType == 1) {
            type = "房豆";
        } else {
            type = "安币";
        }
        mTvUseType.setText(type);
        mTvCurrentUseCount.setText(String.format("-%s", currentUseCount));
        mTvResidueCount.setText(String.format("/剩余%s%s", residueCount, type));
        return this;
    }

    public ZhiYePayDialog setCenterDesc(String desc) {
        mTvDesc.setText(new Html().fromHtml(desc, 0));
        return this;
    }

    public ZhiYePayDialog setBottomButtonText(String normal, View.OnClickListener normalListener,
                                              String focus, View.OnClickListener focusListener) {
        // A null or empty label hides that button. Nothing here makes it visible again, so a
        // hidden button stays hidden on later calls.
        if (TextUtils.isEmpty(normal)) {
            mTvLeft.setVisibility(View.GONE);
        }
        // With no right button, the left one gets the primary colour for both states and white_4
        // text. Texts and listeners below are still set on both buttons either way.
        if (TextUtils.isEmpty(focus)) {
            mTvRight.setVisibility(View.GONE);
            mTvLeft.setNormalColor(R.color.colorPrimary);
            mTvLeft.setPressedColor(R.color.colorPrimary);
            mTvLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.white_4));
        }
        mTvLeft.setText(normal);
        mTvRight.setText(focus);
        mTvLeft.setOnClickListener(normalListener);
        mTvRight.setOnClickListener(focusListener);
        return this;
    }


}
