/*
 * Drives the password change for the logged-in member. On creation, it shows the mobile number
 * stored in the login archive. getVerificationCode checks a mobile number and asks the repository
 * to send a code. passwordModify checks that all four fields are filled, that the new password
 * passes checkoutRule and that it matches the confirmation before it submits the body. Each
 * validation failure goes to the view as a toast or hint and makes no repository call.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.PasswordModifyBody;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.ui.module.member.activity.PasswordModifyActivity;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PasswordModifyPresenter extends BasePresenter<PasswordModifyContract.View> implements PasswordModifyContract.Presenter {
    private MemberRepository mMemberRepository;

    @Inject
    public PasswordModifyPresenter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Pre-fills the phone field from the stored archive; the view is updated only when the
        // archive emits.
        mMemberRepository.getLoginArchive().subscribe(model -> getView().showPhoneNumber(model.getUserMobile()));
    }

    @Override
    public void getVerificationCode(String mobile) {
        // The empty check comes before the format check, so each failure gets its own toast.
        if (TextUtils.isEmpty(mobile)) {
            getView().toast("手机号不能为空");
            return;
        }
        if (!PhoneNumberUtil.checkPhone(mobile)) {
            getView().toast("手机号格式不正确");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The number is sent as a single-entry map under the key "mobile".
        map.put("mobile", mobile);
        mMemberRepository.getVerificationCode(map)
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
                });
    }

    @Override
    public void passwordModify(PasswordModifyBody modifyBody) {
        // The fields are checked in a fixed order and only the first empty one is reported; if
        // both the new password and the code are empty, only the new-password hint shows.
        if (StringUtil.isEmpty(modifyBody.getNewPwd())) {
            getView().showErrorHintMessage("新密码不能为空");
            return;

        } else if (StringUtil.isEmpty(modifyBody.getConfirmPwd())) {
            getView().showErrorHintMessage("确认密码不能为空");
            return;
        } else if (StringUtil.isEmpty(modifyBody.getMobile())) {
            getView().showErrorHintMessage("绑定手机号不能为空");
            return;
        } else if (StringUtil.isEmpty(modifyBody.getCode())) {
            getView().showErrorHintMessage("验证码不能为空");
            return;
        }
        // The rule is checked before equality, so two differing passwords that both break the rule
        // get the rule message, not the mismatch message.
        if (checkoutRule(modifyBody.getNewPwd())) {
            if (modifyBody.getNewPwd().equals(modifyBody.getConfirmPwd())) {
                mMemberRepository.passwordModify(modifyBody)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                // After the toast, the view is cast to the concrete activity to
                                // call showSubmitSuccess, which the contract's View does not
                                // declare.
                                getView().toast("密码修改成功");
                                ((PasswordModifyActivity) getView()).showSubmitSuccess();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            } else {
                getView().showErrorHintMessage("请输入相同密码");
            }

        } else {
            getView().showErrorHintMessage("密码需6-20位，同时含数字及字母");
        }
    }

    /**
     * The pattern needs 6 to 20 ASCII letters or digits that are neither all letters nor all
     * digits: "abc123" passes, while "abcdef", "123456", "ab12" (too short) and "abc_123"
     * (underscore) fail; callers pass a non-empty string.
     */
    public boolean checkoutRule(String s) {
        String regex = "^(?!([a-zA-Z]+|\\d+)$)[a-zA-Z\\d]{6,20}$";
        return s.matches(regex);
    }

}
