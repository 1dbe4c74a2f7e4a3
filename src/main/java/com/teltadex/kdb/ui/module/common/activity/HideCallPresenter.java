/*
 * Drives a call to a customer. It can first check permission through CaseRepository, then it
 * fetches a number from SmallStoreRepository and shows a confirm dialog that dials through
 * CallUtils. When permission is missing, it shows a dialog whose buttons either send a
 * permission-request IM message, reported back through onMsgSend, or call onCreateEntrust on the
 * view; which button does what depends on isNormal. Both requests are bound to the view's
 * lifecycle, and every step uses getView() and getActivity(), so a view must be attached before
 * call is invoked.
 */
package com.teltadex.kdb.ui.module.common.activity;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CaseRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.HideCallPermission;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.MyDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

@ActivityScope
public class HideCallPresenter extends BasePresenter<HideCallContract.View> implements HideCallContract.Presenter {


    @Inject
    CaseRepository mCaseRepository;
    @Inject
    SmallStoreRepository smallStoreRepository;
    @Inject
    CallUtils mCallUtils;

    @Inject
    public HideCallPresenter() {
    }

    /**
     * Shorthand that checks permission and uses the normal dialog layout.
     */
    public  void call(String sessionId,String customerId){
        call(true,true,sessionId,customerId);
    }
    /**
     * 1.校验是否有权限
     * 2.有权限获取号码拨打，没权限弹窗申请权限
     *
     * @param isHideCallPermission 是否需要校验权限
     * @param isNormal
     * @param sessionId
     * @param customerId
     */
    public void call(boolean isHideCallPermission, boolean isNormal, String sessionId, String customerId) {
        // Skipping the check goes straight to fetching the number, and sessionId and isNormal are
        // then not used.
        if (!isHideCallPermission){
            getPhoneNumberToC(customerId);
            return;
        }
        // Only onSuccess is overridden, so request failures get whatever handling
        // DefaultDisposableSingleObserver provides.
        mCaseRepository.checkHideCallPermission(customerId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HideCallPermission>() {
                    @Override
                    public void onSuccess(HideCallPermission o) {
                        super.onSuccess(o);
                        if (!o.hadPermission()) {
                            showHadNotPermissionDialog(sessionId, isNormal);
                            return;
                        }
                        getPhoneNumberToC(customerId);
                    }
                });

    }

    private void showHadNotPermissionDialog(String sessionId, boolean isNormal) {
        // The two lambdas are the first and second callbacks given to MyDialog, and isNormal swaps
        // their roles. When isNormal is true, the first does nothing and the second toasts and
        // sends the request message. When it is false, the first sends the message and the second
        // calls onCreateEntrust.
        MyDialog.showRequestHideCallPermission(getActivity(), isNormal, view -> {
            if (!isNormal) {
                getView().toast("已发送");
                // The message is sent with a null second argument, and the returned IMMessage is
                // handed to the view so it can show it.
                IMMessage message = IMSendMessageUtil.sendRequestHideCallPermissionMessage(sessionId, null);
                getView().onMsgSend(message);
            }
        }, view -> {
            if (!isNormal) {
                getView().onCreateEntrust();
                return;
            }
            getView().toast("已发送");
            //直接发消息
            IMMessage message = IMSendMessageUtil.sendRequestHideCallPermissionMessage(sessionId, null);
            getView().onMsgSend(message);
        });
    }

    private void getPhoneNumberToC(String customerId) {
        smallStoreRepository.getkdbAxbCall(customerId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbMobileModel>() {
                    @Override
                    public void onSuccess(AxbMobileModel o) {
                        super.onSuccess(o);
                        // A null or empty mobile shows a toast instead of the dial dialog.
                        if (!TextUtils.isEmpty(o.getMobile())) {
                            showCallPhoneDialog(o.getMobile());
                        } else {
                            getView().toast("暂无电话");
                        }
                    }
                });
    }

    private void showCallPhoneDialog(String phone) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        confirmAndCancelDialog.hideTitle().setSubTitle(phone);
        // Any emission from the click subject dials; the emitted integer is not checked, so which
        // button triggers it is decided inside ConfirmAndCancelDialog.
        confirmAndCancelDialog.getClickSubject().subscribe(integer -> mCallUtils.callNormal(getActivity(), phone));
        confirmAndCancelDialog.show();
    }
}
