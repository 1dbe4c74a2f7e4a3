/*
 * Starts the app at the welcome screen. On every creation it asks the presenter for a dynamic
 * domain, then takes one of two paths. If the privacy agreement was accepted on an earlier launch,
 * it goes straight to the location permission request. Otherwise it first shows a privacy dialog,
 * and accepting it stores the IMEI, persists the flag and initialises third-party SDKs. Once the
 * permission request completes, with any result, the presenter's location() runs and the presenter
 * then drives the screen through the WelcomeCtract.View callbacks below, which start the next
 * activity or open an IM session.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.ui.module.loging.presenter.WelcomeCtract;
import com.teltadex.kdb.ui.module.loging.presenter.WelcomePresenter;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PrefUtils;

import javax.inject.Inject;

/**
 * Des：欢迎页
 * <p>
 */
public class WelcomeActivity extends FrameActivity implements WelcomeCtract.View {

    /**
     * Filled by WelcomeActivity_MembersInjector; the fields are package-private so that injector,
     * in the same package, can assign them directly.
     */
    @Presenter
    @Inject
    WelcomePresenter mPresenter;
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Declared here although the injector also sets a PrefManager on the FrameActivity side from
     * the same provider; inside this class the name refers to this field.
     */
    @Inject
    PrefManager mPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Issued before the privacy branch, so it runs on every creation whether or not the
        // agreement has been accepted.
        mPresenter.getDynamicDomain();
        // The IMEI is only stored after consent: here because the persisted flag says so,
        // otherwise in the dialog's accept handler.
        if (PrefUtils.hasShowPrivacyAgreement(this)) {
            mPrefManager.setIMEI(this);
            requestLocationPermission();
        } else {
            checkHasShowPrivacyAgreementDialog();
        }
    }

    /**
     * @describe 隐私条款
     */
    private void checkHasShowPrivacyAgreementDialog() {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        // Back presses and outside touches cannot dismiss the dialog, so the only ways out are its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setDialogTitle("欢迎使用安家顾问APP");
        final int linkColor = ContextCompat.getColor(this, R.color.color_ff6600);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String protocalText = "安家顾问非常重视用户的隐私保护和个人信息保护。在你使用安家顾问APP前请认真阅读《用户协议》和《隐私政策》,阅读并同意即刻开启你的开单之旅~";
        spannableString.append(protocalText);
        // 用户协议点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Passes the clicked view to BuriedPointManager, then copies the parent view's
                // TAG_CLASS_NAME tag onto it as a string, which becomes "null" when the parent has
                // no such tag.
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                Intent intent = new Intent(WelcomeActivity.this, RegisterEulaActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Keeps the superclass link styling but recolours it with linkColor and removes
                // the underline.
                super.updateDrawState(textPaint);
                textPaint.setColor(linkColor);
                textPaint.setUnderlineText(false);
            }
        }, 40, 46, 0);
        // 隐私政策点击
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                // Opens the privacy policy as a web page rather than a local screen.
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(WelcomeActivity.this, "https://docs.vendor.example/cancellation/privacy", false));
            }

            @Override

            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(linkColor);
                textPaint.setUnderlineText(false);
            }
        }, 47, 53, 0);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the two
        // titles would be coloured but not respond.
        dialog.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContentsSpan(spannableString, TextView.BufferType.SPANNABLE);
        dialog.setNegative("不同意");
        dialog.setPositiveTextAndColor("同意", ContextCompat.getColor(this, R.color.color_ff6600));
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                // Declining does not dismiss the privacy dialog; the exit prompt opens over it.
                shoExitAppDialog();
            }

            @Override
            public void onSelectedOk() {
                // Accepting dismisses the dialog, stores the IMEI and persists the flag, so later
                // launches take the direct path in onCreate and never see this dialog again.
                dialog.dismiss();
                // 记录下IMEI号
                mPrefManager.setIMEI(WelcomeActivity.this);
                PrefUtils.setHasShowPrivacyAgreement(WelcomeActivity.this, true);
                runOnUiThread(() -> {
                    // Within this class initThirdSdk is called only here, on acceptance, and not
                    // on the already-accepted path of onCreate.
                    App.getInstance().initThirdSdk(false);
                    requestLocationPermission();
                });
            }
        });
    }

    private void shoExitAppDialog() {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents("您需要同意安家顾问隐私政策，才能使用安家顾问，否则非常遗憾我们无法为您提供服务");
        dialog.setNegative("关闭APP");
        dialog.setPositiveTextAndColor("确定", ContextCompat.getColor(this, R.color.color_ff6600));
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                // The negative button ends the app through the lifecycle tracker.
                App.getInstance().getAppLifecycleTracker().exit();
            }

            @Override
            public void onSelectedOk() {
                // The positive button only closes this prompt, returning the user to the privacy
                // dialog still shown beneath it.
                dialog.dismiss();
            }
        });
    }

    /**
     * 申请定位权限后开始定位
     */
    public void requestLocationPermission() {
        // The subscriber ignores the Boolean result, so mPresenter.location() runs whether the
        // permission was granted or refused.
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_LOCATION_SELECT_CITY_CODE).subscribe(aBoolean -> mPresenter.location());
    }

    /**
     * Every navigation callback except navigateToLoging finishes this activity after starting its
     * target, removing the welcome screen from the back stack.
     */
    @Override
    public void navigateToSplashActivity() {
        startActivity(SplashActivity.navigateToSplashActivity(this));
        finish();
    }

    @Override
    public void navigateToMainActivityActivity(LogingModel logingModel) {
        startActivity(MainActivity.navigateToMainActivity(this, logingModel));
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void startTeam(String tId) {
        mSessionHelper.startTeamSession(this, tId);
    }

    @Override
    public void startP2P(String sessionId) {
        mSessionHelper.startP2PSession(this, sessionId);
    }

    @Override
    public void navigateToHomeGuidanceActivity(boolean isGuide) {
        startActivity(HomeGuidanceActivity.navigateToHomeGuidance(this, true, false, isGuide));
        finish();
    }

    @Override
    public void navigateToSelectCity() {
        startActivity(SelectCityActivity.nivagateToSelectCityActivity(this, true));
        finish();
    }

    @Override
    public void navigateToLoging() {
        // Does not call finish(), so the welcome screen stays beneath the login screen.
        startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(this));
    }

    /**
     * 打开动态目标页面
     *
     * @param className 打开动态跳转的类名
     * @param bundle
     */
    @Override
    public void navigateToActivity(String className, Bundle bundle) {
        // mCommonRepository is inherited from FrameActivity; when no intent is resolved for
        // className the call does nothing.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(this, className, mCommonRepository);
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public TelephonyManager getTelephonyManager() {
        // Exposes the system TelephonyManager through the view contract.
        return ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
    }

}
