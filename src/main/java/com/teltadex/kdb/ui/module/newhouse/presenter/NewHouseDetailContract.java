/*
 * Contract for the new-house detail screen. The presenter loads a house detail by id and code and
 * can refresh it. The view shows the detail and its title, offers share targets, and switches
 * between loading and error states.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;

public interface NewHouseDetailContract {
    interface View extends BaseView {
        /**
         * Receives the loaded detail to render.
         */
        void showHouseDetailInfo(NewHouseDetailModel model);

        void shareMini(ShareMiniModel shareData);

        void shareWeFriendCircle(ShareMiniModel shareModel, SocialShareMediaEnum shareData);

        void updateTurnIntoSmallStoreStatus(NewHouseDetailModel model);

        /**
         * Offers the given share targets to the user.
         */
        void toShare(SocialShareMediaEnum[] media);

        void setTitle(String buildName);

        void hideLoading();

        void showErrorView();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 获取房源详情
         */
        void getHouseDetail(Integer houseId, String houseCode);

        /**
         * 刷新数据
         */
        void refreshDetail();

    }
}
