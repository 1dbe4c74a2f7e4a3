/*
 * Password login screen: it enables the login button from the phone and password lengths, requires
 * the agreement checkbox, and hands phone, password, city code and service area to the injected
 * LogingPresenter. It implements the LogingContract.View callbacks that open MainActivity, show an
 * error, open the info-completion screen or close the screen. The caller's LogingBackListener is
 * kept in a static field set by the intent factory, so the factory must run before the activity
 * starts; finish() reports the presenter's login result to it. The onBackPress flag decides
 * whether finish() still opens MainActivity, and each path that has already opened it or moves to
 * shortcut login clears the flag first. WeChat login goes through LoginUtil and Alipay login
 * through the presenter, and both ignore taps repeated within one second.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.presenter.LogingContract;
import com.teltadex.kdb.ui.module.loging.presenter.LogingPresenter;
import com.teltadex.kdb.ui.module.loging.weidget.LoginUtil;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.ui.widget.LogingBackListener;
import com.teltadex.kdb.utils.PhoneCompat;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * 登录页面 密码登录
 */
public class LogingPasswordActivity extends FrameActivity implements LogingContract.View {

    /**
     * Filled in by LogingPasswordActivity_MembersInjector and used only for WeChat login.
     */
    @Inject
    LoginUtil mLoginUtil;

    /**
     * Extra key under which the factory stores the caller's toMainActivity flag.
     */
    public static final String NTENT_PARAMS_TO_MAINACTIVITY = "NTENT_PARAMS_TO_MAINACTIVITY";
    public static final String NTENT_PARAMS_DEFAULT_PHONE = "NTENT_PARAMS_DEFAULT_PHONE";
    /**
     * Static, so it is shared by every instance and the last factory call wins; it may be null,
     * which finish() checks, and it is passed on to the shortcut and info-completion screens.
     */
    private static LogingBackListener mLogingBackListener;

    @Presenter
    @Inject
    LogingPresenter mPresenter;

    /**绑定城市布局*/
    @BindView(R.id.linear_bingding_city) LinearLayout mLinearBingdingCity;
    @BindView(R.id.tv_city_code) TextView mTvCityCode;
    @BindView(R.id.tv_service_area) TextView mTvServiceArea;

    @BindView(R.id.edit_phone) ClearEditText mEditePhone;
    @BindView(R.id.edit_password) EditText mEditePassword;
    @BindView(R.id.tv_error) TextView mTvError;
    @BindView(R.id.tv_loging) TextView mTvLoging;

    @BindView(R.id.img_show_password) ImageView mImgShowPassword;
    @BindView(R.id.tv_loging_password) TextView mLogingPassword;
    @BindView(R.id.checkbox) CheckBox mCheckBox;

    @BindView(R.id.tv_loging_agreement) TextView mTvLogingAgreement;
    @BindView(R.id.img_weichat) ImageView mImgWeichat;
    @BindView(R.id.img_alipay) ImageView mImgAlipay;

    /**
     * Request code for the info-completion screen; its result comes back through onActivityResult
     * to the presenter.
     */
    public static final int REQUEST_CODE_PERFECTINFO = 1;
    /**
     * True means a plain exit, such as back, which still opens MainActivity in finish() when the
     * caller asked for it.
     */
    private boolean onBackPress = true;

    public static Intent nivagateToLogingPasswordActivity(Context context, String defaultPhone, LogingBackListener mLogingBackListener, boolean toMainActivity) {
        Intent intent = new Intent(context, LogingPasswordActivity.class);
        intent.putExtra(NTENT_PARAMS_TO_MAINACTIVITY, toMainActivity);
        intent.putExtra(NTENT_PARAMS_DEFAULT_PHONE, defaultPhone);
        // The listener cannot travel in the Intent, so it is parked in the static field before the
        // activity is created.
        LogingPasswordActivity.mLogingBackListener = mLogingBackListener;
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_loging);
    }

    @Override
    public void finish() {
        // The listener hears the outcome on every exit, whether or not the login succeeded.
        if(mLogingBackListener != null)
            mLogingBackListener.logingResult(mPresenter.isLogingSuccess());

        // MainActivity is opened only when the caller asked for it and the exit is neither a switch to
        // shortcut login nor a login that has already opened it.
        if(mPresenter.isToMainActivity() && onBackPress)
            startActivity(MainActivity.navigateToMainActivity(this));

        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the presenter can handle the REQUEST_CODE_PERFECTINFO result.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @OnTextChanged(value = R.id.edit_phone)
    public void onTextChanged(CharSequence text) {
        // Enables login only for a phone of exactly 11 characters and a non-empty password; a
        // 10-character phone such as "1380013800" keeps it disabled.
        if(TextUtils.isEmpty(text) || TextUtils.isEmpty(mEditePassword.getText()) || text.toString().length() != 11){
            mTvLoging.setEnabled(false);
        }else{
            mTvLoging.setEnabled(true);
        }

    }

    @OnTextChanged(value = R.id.edit_password)
    public void onTextChangedCode(CharSequence text) {
        // Requires at least 6 password characters and a non-empty phone: "12345" keeps the button
        // disabled and "123456" enables it.
        if(TextUtils.isEmpty(text) || text.length() <= 5 || TextUtils.isEmpty(mEditePhone.getText())){
            mTvLoging.setEnabled(false);
        }else{
            mTvLoging.setEnabled(true);
        }

    }

    /** 显示密码*/
    @OnClick(R.id.img_show_password)
    public void showPassWord(){

        // Saved because swapping the transformation method can move the cursor; restoring it at
        // the end keeps the cursor where the user left it.
        int startSelectionStart = mEditePassword.getSelectionStart();
        // Compares against the shared singleton instance to tell whether the text is masked right
        // now.
        if(mEditePassword.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())){
            mEditePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mImgShowPassword.setImageResource(R.drawable.icon_see_password);
        }else{
            mEditePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mImgShowPassword.setImageResource(R.drawable.icon_hind_password);
        }
        mEditePassword.setSelection(startSelectionStart);
    }

    @OnClick(R.id.tv_loging)
    public void loging(){
        // Login is refused with a toast until the agreement checkbox is ticked.
        if(!mCheckBox.isChecked()){
            toast("请同意《安家顾问用户协议》");
            return;
        }
        mPresenter.loging(mEditePhone.getText().toString(), mEditePassword.getText().toString(), mTvCityCode.getText().toString(), mTvServiceArea.getText().toString());
    }

    @OnClick(R.id.img_agreen)
    public void agreen(){
        // The agreement image toggles the same checkbox that loging() checks.
        mCheckBox.setChecked(!mCheckBox.isChecked());
    }

    @OnClick(R.id.tv_agreement)
    public void tvAgreement(){
        //查看协议了;
        startActivity(RegisterEulaActivity.navigateToRegisterEulaActivity(this));
    }

    @OnClick(R.id.tv_loging_password)
    public void logingPaeeword(){
        // Cleared before finish() so this screen does not open MainActivity; the toMainActivity
        // choice is handed to the shortcut screen instead.
        onBackPress = false;
        // Pre-fills the shortcut screen with whatever phone text has been typed so far.
        startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this, mEditePhone.getText().toString(), mLogingBackListener, mPresenter.isToMainActivity()));
        finish();
    }

    @OnClick({R.id.img_weichat, R.id.img_alipay})
    public void tripartiteLoging(View v){
        switch (v.getId()){
            case R.id.img_weichat:
                //微信登陆;
                weichatLoging();
                break;
            case R.id.img_alipay:
                //支付宝登陆
                alipayLoging();
                break;
        }
    }

    /** 微信登陆;*/
    private void weichatLoging(){
        // Taps repeated within 1000 ms are ignored.
        if(PhoneCompat.isFastDoubleClick(1000)) return;
        mLoginUtil.UMLoad(this, SHARE_MEDIA.WEIXIN, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {}

            @Override
            public void onSuccess(Map<String, String> map, SHARE_MEDIA share_media) {
                // Third-party account data is handed to the presenter for binding.
                mPresenter.bindingSuccess(map, share_media);
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogingPasswordActivity.this.toast(throwable.getMessage());
            }

            @Override
            public void onCancel() {}
        });
    }

    /** 支付宝登录*/
    private void alipayLoging(){
        if(PhoneCompat.isFastDoubleClick(1000)) return;
        mPresenter.logingByAlipay();
    }

    @Override
    public void navigateToManiActivity() {
        // Opens MainActivity only when the caller asked for it; either way the screen closes
        // below.
        if(getIntent() != null && mPresenter.isToMainActivity()){
            startActivity(MainActivity.navigateToMainActivity(LogingPasswordActivity.this));
            // Cleared after starting MainActivity so finish() does not start it a second time.
            onBackPress = false;
        }
        finish();
    }

    @Override
    public void showError() {
        // Only shows the error; nothing in this class hides it again.
        mTvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void navitateToPerfectInfoActivity(LogingBody logingBody, String uuid) {
        // Started for a result under REQUEST_CODE_PERFECTINFO and given the same listener and
        // toMainActivity flag.
        startActivityForResult(PerfectInfoActivity.navitateToPerfectInfoActivity(this, logingBody, mLogingBackListener, mPresenter.isToMainActivity(), uuid), REQUEST_CODE_PERFECTINFO);
    }

    @Override
    public void finishActivity() {
        // Called when the completion or binding screen returns a login; that screen has already
        // opened MainActivity when asked to.
        onBackPress = false;
        finish();
    }

    @Override
    public void showDefaultPhone(String phone) {
        // An empty or null phone leaves the field as it is.
        if(!TextUtils.isEmpty(phone))
        mEditePhone.setText(phone);
    }
}
