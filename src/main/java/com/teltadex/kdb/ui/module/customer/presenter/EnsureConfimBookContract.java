/*
 * Declares the contract between the confirmation-book screen and its presenter. The view receives
 * order data, a web page address, the SMS dialog, the verification result, rules and share
 * payloads, while the presenter exposes SMS-code and face verification.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TakeLookVerifyModel;

import java.util.List;

public interface EnsureConfimBookContract {
    interface View extends BaseView {
        void initData(ConfimBookCommitModel model);

        void initWebSetting(String url);

        void showSmsDialog(String phoneToShow);

        void faceVerify();

        void commitSuccsess(TakeLookVerifyModel takeLookVerifyModel);

        void setRules(List<String> list);

        void share(TakeLookShareModel takeLookShareModel);

        void shareMini(ShareMiniModel shareMiniModel);

        void showLocaleVerify();
    }

    /**
     * Other public actions of EnsureConfimBookPresenter, such as getSms or share, are not declared
     * here and can only be reached through the concrete type.
     */
    interface Presenter extends IPresenter<View> {
        void smsVerify(String code);

        void faceVerify();
    }
}
