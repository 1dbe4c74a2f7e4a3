/*
 * Declares the presenter and view types for a promotion module. The presenter receives share-way
 * clicks, template clicks and a chosen house. The view exposes list display, an empty-state
 * message, link sharing and a set of navigation targets. A third type, ViewForWeb, extends
 * BaseView and adds nothing.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareWayModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;

import java.util.ArrayList;
import java.util.List;

public interface WeChatPromotionContract {
    interface Presenter extends IPresenter<View> {
        void onItemClick(ShareWayModel model);

        void onMultiItemClick(ShareTemplateModel model);


        /**
         * Takes the picked house as a model rather than as raw result data.
         */
        void onActivityResult(HouseInfoModel houseInfo);
    }

    interface View extends BaseView {

        void navigateToNewHouseListFromShare();

        void navigateToHouseFafunListFromShare(int caseType);

        void navigateToArticleWebFromShare(String title);

        void navigateToLogingShortcutActivity();

        void navigateToMarketingKitActivity();

        void showListData(List<ShareWayModel> list, int type, ArchiveModel archiveModel,
                          boolean isLook, int cityCode);

        /**
         * Three overloads: one with a single houseId, the same with a canShare flag, and one that
         * takes a house list in place of the id.
         */
        void navigateToPromotoWebActivity(int moduleType, int houseId, int caseType, String browUrl, int cityCode);

        void navigateToPromotoWebActivity(int moduleType, int houseId, int caseType, String browUrl, int cityCode, boolean canShare);

        void navigateToPromotoWebActivity(int moduleType, ArrayList<HouseInfoModel> list, int caseType, String browUrl, int cityCode);

        void navigateToMultiImageShare(HouseDetailModel shareHouseModel, WXShareTemplate wxShareTemplate);

        void navigateToNewMultiImageShare(NewHouseDetailModel detailModel, WXShareTemplate wxShareTemplate);

        /**
         * Watch the argument order: here browUrl comes before houseId, but in the template-preview
         * method it comes after caseType.
         */
        void navigateToWebFullTransparentActivity(Uri uri, List<PhotoInfoModel> photoInfoModelList, String browUrl, int houseId, int caseType);

        void navigateToTemplatePreviewActivity(Uri uri, List<PhotoInfoModel> photoInfoModelList, int houseId, int caseType, String browUrl, int cityCode);

        void shareLink(String shareType, String shareMedium, String chooseSharePhotoUrl, String url, int defaultPhoto, int defaultShareStyle);

        void navigateToChooseVideoTemplete(HouseInfoModel teltadexHouseDto);

        void hideOrShowEmptyLayout(String msg,String des);
    }

    /**
     * Adds no methods to BaseView.
     */
    interface ViewForWeb extends BaseView{

    }
}
