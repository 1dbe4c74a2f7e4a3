/*
 * Runs the second step of changing the phone number. It sends a verification code to the new
 * number, then submits the old and new numbers with both codes to update the mobile. On success it
 * clears the stored login info and then asks the view to open login with the new number. Network
 * requests are bound to the view's lifecycle, and the view must be attached while they run, since
 * each callback calls getView().
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Scoped to one activity and built by UpdatePhoneTheSecondPresenter_Factory with both
 * repositories.
 */
@ActivityScope
public class UpdatePhoneTheSecondPresenter extends BasePresenter<UpdatePhoneTheSecondContract.View> implements UpdatePhoneTheSecondContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    @Inject
    public UpdatePhoneTheSecondPresenter(MemberRepository memberRepository, CommonRepository commonRepository) {
        this.mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Empty ON_CREATE hook, so this step loads no startup data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
    }

    @Override
    public void getVerificationVode(String mMobileTel) {
        // These are the same two checks as in the first step, empty first and then format. A
        // failure shows a toast and sends no request.
        if (TextUtils.isEmpty(mMobileTel)) {
            getView().toast("手机号不能为空");
            return;
        }if (!PhoneNumberUtil.checkPhone(mMobileTel)) {
            getView().toast("手机号格式不正确");
            return;
        }
        // The view callback runs before the request is sent, so it runs whether or not sending
        // succeeds.
        getView().getVertify();

        HashMap<String, String> param = new HashMap<>();
        param.put("mobile", mMobileTel);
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
    public void updatePhone(String oldNum, String oldCode, String newNum, String newCode) {
        // Only the new number and new code are checked. oldNum and oldCode go into the request as
        // given, even if null or empty.
        if (StringUtil.isEmpty(newNum)) {
            getView().toast("电话号码不能为空");
            return;
        }
        if (StringUtil.isEmpty(newCode)) {
            getView().toast("验证码不能为空");
            return;
        }
        if (!PhoneNumberUtil.checkPhone(newNum)) {
            getView().toast("请输入正确的电话号码");
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("newCode", newCode);
        param.put("newMobile", newNum);
        param.put("oldCode", oldCode);
        param.put("oldMobile", oldNum);
  mMemberRepository.updateMobile(param)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                               @Override
                               public void onSuccess(Object o) {
                                   super.onSuccess(o);
                                   // Navigation runs inside the callback passed to
                                   // clearLogingInfo, so the view moves to login from that
                                   // callback and not directly on success.
                                   mMemberRepository.clearLogingInfo(()->{
                                       getView().jumpToLogin(newNum);
                                   });

                               }
                               @Override
                               public void onError(Throwable e) {
                                   // Failures are left to the default observer; the user stays on
                                   // this page.
                                   super.onError(e);
                               }
                           }
                );

    }

}
