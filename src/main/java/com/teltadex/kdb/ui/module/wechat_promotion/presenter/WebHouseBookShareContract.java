/*
 * Pairs the view and presenter roles for the house-book sharing web screen: the presenter turns
 * photo changes into JavaScript for the view to run, and turns a share request into a set of
 * platforms for the view to offer.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;

import java.util.ArrayList;

public interface WebHouseBookShareContract {

    interface View extends BaseView {

        void showHouseBookSharePlatform(SocialShareMediaEnum[] shareMediaEnum,
                                        String houseCode);

        void shareHouseBook(SocialShareMediaEnum shareMediaEnum,
                            WeChatPromotionShareInfoModel shareInfoModel);

        /**
         * Receives a javascript: URL string built by the presenter, such as a changeImg call
         * carrying a photo URL.
         */
        void loadCallBackJsUrl(String jsUrl);
    }

    interface Presenter extends IPresenter<View> {

        void onPhotoChange(String photoUrl);

        ArrayList<PhotoInfoModel> getPhotoInfoModels();

        /**
         * The implementation passes this argument straight on to showHouseBookSharePlatform as the
         * house code.
         */
        void getShareInfo(String shareLinkId);

        void shareCount();
    }

}
