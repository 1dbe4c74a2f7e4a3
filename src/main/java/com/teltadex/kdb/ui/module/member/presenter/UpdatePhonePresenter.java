/*
 * Runs the first step of changing the account's phone number. It shows the logged-in user's
 * current mobile and sends a verification code to a checked number. It then verifies that code
 * with the server and passes the number and code to the view for the next page. It can also look
 * up an admin system parameter to open the account-cancellation web page. It registers with
 * EventBus on ON_CREATE and unregisters on ON_DESTROY, so a SettingActivityCloseEvent posted
 * between the two finishes the activity.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.SettingActivityCloseEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped to one activity; both repositories arrive through the constructor, which is how
 * UpdatePhonePresenter_Factory builds it.
 */
@ActivityScope
public class UpdatePhonePresenter extends BasePresenter<UpdatePhoneContract.View> implements UpdatePhoneContract.Presenter {

    private MemberRepository mMemberRepository;
    /**
     * Read only by cancellationService, to fetch admin system parameters.
     */
    private CommonRepository mCommonRepository;

    @Inject
    public UpdatePhonePresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        this.mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Fills the phone field from the mobile stored in the login archive.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> getView().showPhoneNumber(archiveModel.getUserMobile()));
        // Paired with the unregister in onDestroy; EventBus rejects a second register of the same
        // subscriber without an unregister in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void getVerificationVode(String mMobileTel) {
        // Checks run in order, empty first and then format; the first failure shows a toast and
        // returns before any request, so an empty string shows only the first message.
        if (TextUtils.isEmpty(mMobileTel)) {
            getView().toast("手机号不能为空");
            return;
        }if (!PhoneNumberUtil.checkPhone(mMobileTel)) {
            getView().toast("手机号格式不正确");
            return;
        }
        // The view's getVertify callback runs before the request is sent, so it runs whether or
        // not the request later succeeds.
        getView().getVertify();

        HashMap<String, String> param = new HashMap<>();
        param.put("mobile", mMobileTel);
        // bindToLifecycle disposes the request when the view's lifecycle ends; completion and
        // errors are left to the default observer.
        mMemberRepository.getVerificationCode(param)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                               @Override
                               public void onComplete() {
                                   super.onComplete();
                               }
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }
                           }
                );
    }

    @Override
    public void verifyOldPhone(String phoneNUm,String mVerificationCode) {
        // The checks run in order: phone empty, code empty, then phone format. Messages go to
        // showErrorHintMessage rather than a toast, and the first failing check wins.
        if (StringUtil.isEmpty(phoneNUm)) {
            getView().showErrorHintMessage("电话号码不能为空");
            return;
        }
        if (StringUtil.isEmpty(mVerificationCode)) {
            getView().showErrorHintMessage("验证码不能为空");
            return;
        }
        if (!PhoneNumberUtil.checkPhone(phoneNUm)) {
            getView().showErrorHintMessage("请输入正确的电话号码");
            return;
        }
        // The same number and code sent here are passed to jumpToNextPage on success; the second
        // step's updatePhone takes an old number and old code.
        HashMap<String, String> param = new HashMap<>();
        param.put("code", mVerificationCode);
        param.put("mobile", phoneNUm);
        mMemberRepository.verifyOldPhone(param)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                               @Override
                               public void onSuccess(Object o) {
                                   super.onSuccess(o);
                                   // Reached only when the server accepts the code; on error the
                                   // default observer handles it and the page stays.
                                   getView().jumpToNextPage(phoneNUm,mVerificationCode);
                               }
                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                               }
                           }
                );

    }
    @Override
    public void cancellationService() {
        // Fetches the whole admin parameter map and opens the value stored under
        // KDB_CANCEL_ACCOUNT; a null map or a missing key ends without navigating.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParams) {
                        super.onSuccess(sysParams);

                        if (sysParams == null) {
                            return;
                        }
                        SysParamInfoModel sysParamInfoModel = sysParams.get(AdminParamsConfig.KDB_CANCEL_ACCOUNT);
                        if (sysParamInfoModel == null) {
                            return;
                        }

                        getView().goToWebView(sysParamInfoModel.getParamValue(),false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(SettingActivityCloseEvent event){
        getView().finishActivity();
    }
}
