/*
 * Shows the detail screen for a house found through search. The presenter drives it through the
 * view methods: showFirstView shows a remaining-views tip, showSoSoCoreInfo shows the owner
 * contact block, and showHouseDetail passes the loaded HouseDetailModel to every fragment that
 * listens for it. Click handlers hand off to the presenter, which calls back into
 * navigateToSystemCall, showCancelOrderDialog, showGuide58Dialog or navigateToHouseRegister. A
 * caller may leave a ChangeStatusFun in the static field fun; onCreate claims it, it is kept
 * across configuration changes, and onDestroy reports the house's sosoStatusFlag to it once a
 * model has loaded.
 */
package com.teltadex.kdb.ui.module.zhaofun.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.HouseRegistrationType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.SosoMobilePhone;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseRegistrationActivity;
import com.teltadex.kdb.ui.module.house.activity.BaseHouseDetailActivity;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailIntroFragment;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoDetailContract;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoDetailPresenter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.OnLoadOtherHouseListener;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.PhoneCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 搜搜房源详情页面
 */
public class HouseSoSoDetailActivity extends BaseHouseDetailActivity implements HouseSoSoDetailContract.View, BaseHouseDetailActivity.OnOffsetChangedListener {
    /**
     * Intent extra keys written by navigateToHouseDetail; code reading the extras must use these
     * exact constants or the lookup misses.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_SEARCH_TIME = "intent_params_search_time";
    public static final String INTENT_PARANS_IS_SHOW_OTHER_HOUSE = "intent_parans_is_show_other_house";
    /**
     * Request code for the registration screen; onActivityResult reloads the detail whenever a
     * result arrives under this code, whatever its resultCode.
     */
    public static final int REQUEST_CODE_HOUSE_REGISTER = 1;

    /**
     * Only the six-argument navigateToHouseDetail sets this. onCreate moves it into
     * changeStatusFun, which onDestroy invokes, so a screen opened later does not take it over.
     */
    private static ChangeStatusFun fun;
    /**
     * Callback owned by this instance: taken from fun in onCreate, then handed to the next
     * instance through onRetainCustomNonConfigurationInstance when the activity is recreated after
     * a configuration change.
     */
    private ChangeStatusFun changeStatusFun;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CallUtils mCallUtils;
    @Inject
    CommonRepository mCommonRepository;

    @Presenter
    @Inject
    HouseSoSoDetailPresenter houseSoSoDetailPresenter;

    TextView mTvName;
    TextView mTvTag;
    TextView mTvCall;
    TextView mTvHint;
    View mTvNavigateApp;

    TextView mTvReason;

    TextView mBtnIntroSystem;

    View mLayoutSosoCoreInfo;
    View mLayoutSosoTips;

    TextView tvRemainLookCount;

    ImageView mImgRegisted;

    ImageView mImgLoadingBg;

    LinearLayout mLinearInfo;

    AppBarLayout mLayoutAppBar;

    /**
     * Stores fun in the static field before building the intent, so this intent must be started
     * before another call to this overload stores a different callback; the next onCreate without
     * saved state claims whatever is there.
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context, int casetype, int houseId, int searchTime, boolean isShowOtherHouse, ChangeStatusFun fun) {
        HouseSoSoDetailActivity.fun = fun;
        return navigateToHouseDetail(context, casetype, houseId, searchTime, isShowOtherHouse);
    }

    /**
     * Packs the four arguments as extras under the INTENT_PARAMS_* keys; the caller still has to
     * pass the returned intent to startActivity.
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context, int casetype, int houseId, int searchTime, boolean isShowOtherHouse) {
        Intent intent = new Intent(context, HouseSoSoDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, casetype);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_SEARCH_TIME, searchTime);
        intent.putExtra(INTENT_PARANS_IS_SHOW_OTHER_HOUSE, isShowOtherHouse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start claims the callback left in fun. A recreation with saved state instead
        // gets the one the previous instance returned from onRetainCustomNonConfigurationInstance,
        // which is null if the process was restarted.
        changeStatusFun = savedInstanceState == null ? fun : (ChangeStatusFun) getLastCustomNonConfigurationInstance();
        fun = null;
        setContentView(R.layout.activity_house_soso_detail);
        // Registers for app bar changes, which onChanged handles by swapping the navigation icon.
        setOnOffsetChangedListener(this);
    }

    @Override
    public void loadOtherHouseFragment(int type, int caseId, int searchTime, String cityId, boolean useVoice) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (OnLoadOtherHouseListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnLoadOtherHouseListener) fragment).onLoadOtherHouse(type, caseId, searchTime, cityId, useVoice);
            }
        }
    }

    @Override
    public void showHouseDetail(HouseDetailModel houseDetailModel) {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetailModel);
            }
            if (fragment instanceof HouseDetailIntroFragment) {
                ((HouseDetailIntroFragment) fragment).setIsHint(true);
                ((HouseDetailIntroFragment) fragment).setCallBack(() -> houseSoSoDetailPresenter.setComplaintFlag(true));
            }
        }
        hideAlbumFragment(houseDetailModel);
    }

    @Override
    public void showSoSoCoreInfo(String phoneNumber, String name, int cityId, int houseId, String shownumberprompt, boolean sosoStatusFlag) {
        mLayoutSosoCoreInfo.setVisibility(View.VISIBLE);
        mLayoutSosoTips.setVisibility(View.GONE);
        mTvName.setText(name);
        mMemberRepository.getLoginArchive().compose(getLifecycleProvider().bindToLifecycle()).subscribe(archiveModel -> {

        });
        mBtnIntroSystem.setEnabled(!sosoStatusFlag);
        mBtnIntroSystem.setText(sosoStatusFlag ? "已转入" : "录入房源");
        mBtnIntroSystem.setVisibility(sosoStatusFlag ? View.GONE : View.VISIBLE);
        mImgRegisted.setVisibility(sosoStatusFlag ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(phoneNumber)) {
            mTvReason.setVisibility(View.VISIBLE);
            mTvNavigateApp.setVisibility(View.VISIBLE);
            mLinearInfo.setVisibility(View.GONE);

            mTvCall.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shownumberprompt)) {
                mTvReason.setText(shownumberprompt);
            }
        } else if (phoneNumber.startsWith("400")) {
            mTvName.setText(phoneNumber);
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText("如果拨打为空号，点击这里前往原网页");
            mTvTag.setVisibility(View.GONE);
            // The listener reads the presenter's model at click time, so it uses the detail loaded
            // last, not the one current when the listener was set.
            mTvHint.setOnClickListener(view -> showGuide58Dialog(houseSoSoDetailPresenter.getmHouseDetailModel().getHouseInfoModel().getWebUrl(), houseSoSoDetailPresenter.getmHouseDetailModel().getHouseInfoModel().getAppUrl()));
        }
    }

    @Override
    public void showGetPhoneView(SosoMobilePhone phone, String name, int cityId, int houseId, String shownumberprompt, boolean sosoStatusFlag) {
        // Unpacks the phone result into number and owner name and reuses showSoSoCoreInfo for the
        // display.
        showSoSoCoreInfo(phone.getMobilePhone(), phone.getOwner(), cityId, houseId, shownumberprompt, sosoStatusFlag);
    }

    @Override
    public void showGuide58Dialog(String url, String deepLinkUrl) {
        if (url == null && deepLinkUrl == null) {
            toast("没有获取到信息");
        } else {
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                PackageManager packageManager = getPackageManager();
                Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl));
                List<ResolveInfo> list = packageManager.queryIntentActivities(it, 0);
                if (list.isEmpty()) {
                    jumpTo58(url);
                } else {
                    startActivity(it);
                }
            } else {
                jumpTo58(url);
            }

        }
    }

    /**
     * Percent-decodes url as UTF-8 before handing it to WebFullTransparentActivity, so %3A%2F%2F
     * becomes :// and a plus sign becomes a space. An empty or null url is ignored, and the catch
     * cannot fire because every Java platform supports UTF-8.
     */
    private void jumpTo58(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(HouseSoSoDetailActivity.this, URLDecoder.decode(url, "utf-8"), false));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showFirstView(int searchTime) {
        mLayoutSosoCoreInfo.setVisibility(View.GONE);
        mLayoutSosoTips.setVisibility(View.VISIBLE);
        String str = String.format("今日剩余查看条数 %d 条", searchTime);
        SpannableString spanString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary_ffb109));
        // Index 8 is the space after the eight-character prefix, and length minus 2 drops the
        // trailing space and last character, so the colored span is that space plus the digits.
        // For searchTime 5 the string has 12 characters and indices 8 to 10 are colored; for 12 it
        // has 13 and indices 8 to 11 are colored.
        spanString.setSpan(span, 8, str.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRemainLookCount.setText(spanString);
    }

    void onClickCall() {
        houseSoSoDetailPresenter.onClickCallPhone();
    }

    void onClickNavigateApp() {
        houseSoSoDetailPresenter.onClickNavigateApp();
    }

    @Override
    public void navigateToSystemCall(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms
        // the call and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    void onClickIntroSystem() {
        // Taps flagged by PhoneCompat.isFastDoubleClick(1000) are dropped, so a double tap does
        // not send two registration requests to the presenter.
        if (PhoneCompat.isFastDoubleClick(1000)) {
            return;
        }
        houseSoSoDetailPresenter.onClickIntroSystem();
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void navigateToHouseRegister(int archiveId, HouseDetailModel houseDetailModel) {
        // Started for result, so returning from registration by any route triggers the reload in
        // onActivityResult.
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForSoso(this, HouseRegistrationType.HOUSE_REGISTRATION_FOR_SOSO, archiveId, houseDetailModel), REQUEST_CODE_HOUSE_REGISTER);
    }

    @Override
    public void showCancelOrderDialog(String content, String sourceCode) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
        dialog.show();
        int flag;
        String subTitle;
        // Content containing a comma is shown with each comma replaced by 转 and passes flag 4, so
        // 4001,23 shows as 4001转23. Other content is shown as is and passes flag 2. The call
        // itself always gets the original content.
        if (content.contains(",")) {
            flag = 4;
            subTitle = content.replace(",", "转");
        } else {
            flag = 2;
            subTitle = content;
        }
        dialog.hideTitle().setSubTitle(subTitle).setCancelText("取消").setConfirmText("呼叫");
        // Each emission from the click subject dismisses the dialog and calls through CallUtils. A
        // SecurityException also gets a permission toast; other exceptions are only logged.
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            try {
                mCallUtils.callNromal(this, content, sourceCode, flag + "");
            } catch (Exception e) {
                if (e instanceof SecurityException) {
                    toast("请检查权限是否开启！");
                }
                e.printStackTrace();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showCantRegisterTips() {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage("该楼盘没有锁定楼盘规则，请联系管理员添加锁定！");
        centerConfirmDialog.setConfirmText("确定");
        centerConfirmDialog.show();
    }

    void onClickSosoCheckPhone() {
        // The delisted check runs before the login check, so a delisted house shows the toast even
        // to a signed-out user. When isLogin() is false, the presenter is not called.
        if (houseSoSoDetailPresenter.isHouseDownShelft()) {
            toast("该房源已在原网站下架，无法查看电话！");
            return;
        }
        if (isLogin()) {
            houseSoSoDetailPresenter.onClickSosoCheckPhone(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result under this code, including a cancel, reloads the detail so the registered
        // state is current; other request codes go to the base class.
        if (requestCode == REQUEST_CODE_HOUSE_REGISTER) {
            houseSoSoDetailPresenter.loadHouseDetailData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without a loaded model there is no status to report, so the callback is skipped.
        HouseDetailModel model = houseSoSoDetailPresenter.getmHouseDetailModel();
        if (model == null) {
            return;
        }
        if (changeStatusFun != null) {
            changeStatusFun.fun(model.getHouseInfoModel().getSosoStatusFlag());
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Carries changeStatusFun across a configuration change; onCreate reads it back through
        // getLastCustomNonConfigurationInstance.
        return changeStatusFun;
    }

    /**
     * Called from onDestroy with the int sosoStatusFlag of the loaded house info.
     */
    public interface ChangeStatusFun {
        void fun(int sosoStatusFlag);
    }

    @Override
    public void onChanged(boolean isOpen) {
        if (isOpen) {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_black));
        } else {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
        }
    }
}
