/*
 * Declares the view and presenter pair for a login screen that also covers service-area and city
 * selection, verification codes, Alipay login and platform binding. Several view methods share
 * their names with calls LogingPresenter makes on its own view, such as
 * navitateToPerfectInfoActivity and showDefaultPhone.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Map;

@SuppressWarnings("ALL")
public interface LogingShortcutContract {
    interface View extends BaseView {
        void setRegionSection(String centalAreaId);

        void setCityName(String cityName);

        void showCityBidingView(boolean isShow);

        /**
         * Takes the ids of the checked region sections as a list of Integer.
         */
        void navigateToChooseRegionSectionActivity(ArrayList<Integer> mCheckedRegionSections);

        void navigateToWeChatAuthorizationActivity(LogingModel logingModel);

        void navigateToManiActivity();

        void navitateToPerfectInfoActivity(LogingBody body, String platform);

        void showDefaultPhone(String stringExtra);

        void finishActivity();

        void navigateToBindingTripartiteAccountActivity(LogingBody body);
    }

    interface Presenter extends IPresenter<View> {
        void selevtServiceArea();

        void getCode(String phone);

        /**
         * Same shape as LogingPresenter.loging, but its last two strings are named authId and
         * regionSection.
         */
        void loging(String phone, String code, String authId, String regionSection);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void logingByAlipay();

        void bindingSuccess(Map<String, String> openId, SHARE_MEDIA platformType);
    }


}
