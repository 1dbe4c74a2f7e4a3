/*
 * Edits the user's signature. The launch intent carries the current text, which fills the box with
 * the cursor at its end. A counter shows the typed length out of 50. The toolbar button sends the
 * trimmed text to the presenter and hides the keyboard, and toastModifySuccess closes the screen.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.member.presenter.ModifySignatureContract;
import com.teltadex.kdb.ui.module.member.presenter.ModifySignaturePresenter;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

/**
 * @description 修改签名界面
 */

public class ModifySignatureActivity extends FrameActivity implements ModifySignatureContract.View {

    /**
     * Extra key under which the launch intent carries the starting signature text.
     */
    private static final String PARAM_INTENT_NAME = "param_intent_name";
    @BindView(R.id.toolbar_right_text)
    TextView mToolbarRightText;
    @BindView(R.id.edit_signature_content)
    EditText mEditSignatureContent;
    @BindView(R.id.tv_signature_content_number)
    TextView mTvSignatureContentNumber;

    @Inject
    @Presenter
    ModifySignaturePresenter modifySignaturePresenter;

    public static Intent navigateToModifySignature(Context context,String nickName) {
        return new Intent(context, ModifySignatureActivity.class).putExtra(PARAM_INTENT_NAME, nickName);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_signature);
        ButterKnife.bind(this);
        // The text handler is attached by ButterKnife.bind above, so setText here also updates the
        // counter to the prefilled length. Empty or absent text leaves the box untouched.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAM_INTENT_NAME))) {
            mEditSignatureContent.setText(getIntent().getStringExtra(PARAM_INTENT_NAME));
            // Puts the cursor after the last char so that typing appends.
            mEditSignatureContent.setSelection(getIntent().getStringExtra(PARAM_INTENT_NAME).length());
        }
        mToolbarRightText.setText("确定");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.toolbar_right_text})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.toolbar_right_text:
                modifySignaturePresenter.modifySignature(mEditSignatureContent.getText().toString().trim());
                PhoneCompat.hideKeyboard(this);
                break;
        }
    }

    @OnTextChanged({R.id.edit_signature_content})
    void onSingnatureEditChanged(Editable editable) {
        // Counts the UTF-16 chars of the whole text, spaces included: for example, "hello" shows
        // "5/50".
        mTvSignatureContentNumber.setText(String.format(Locale.getDefault(), "%d/%d", editable.toString().length(), 50));
    }

    @Override
    public void toastModifySuccess() {
        finish();
    }

}
