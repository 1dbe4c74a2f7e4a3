/*
 * Declares the two sides of the house list screen. View lists the callbacks a screen must offer:
 * content, error and empty states, the list itself, filters, dialogs and share actions. Presenter
 * lists the user actions and filter changes that the screen passes on. The Presenter is bound to
 * this View through IPresenter<View>, so each side is written against the other. No state or call
 * order is fixed here; both are left to the implementing classes.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.ShareSaleHouseResultModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;

import java.util.ArrayList;
import java.util.List;

public interface HouseFafunListContract {
    /**
     * View extends BaseView, so an implementer must also satisfy whatever BaseView declares on top
     * of these methods.
     */
    interface View extends BaseView {
        void finishActivity();

        void showErrorView(boolean isRetryFinish);

        boolean jungleLogin();

        void showContentView();

        void showEmptyView(int type, boolean showDefaultShowArea);

        void showSelectMoreDialog();

        void showToast(String msg);

        /**
         * A single call carries a page of items together with the count, the archive and three
         * flags, so the view gets all the data for an update at once; firstPage tells the first
         * page apart from later ones.
         */
        void showHouseList(List<HouseInfoModel> houseInfoModelList, int houseCountInfo, ArchiveModel archive, boolean firstPage, boolean showArchiveView, boolean isAchiveCooperation);

        void showReleaseFilter(List<String> modelList, String releaseItem);

        void setSearchText(String keyword);

        void setPublishUi(HouseListRequestBody.ReleaseType releaseType);

        void hideFilter();

        void hideSearchAndFiltrate();

        void navigateToHouseDetail(HouseInfoModel houseInfoModel);

        void shareHouse(SocialShareMediaEnum shareMediaEnum, String title, String content, String imageUrl, String houseId);

        void shareNormal(HouseInfoModel houseInfoModel, SocialShareMediaEnum weChatSessionMedia);

        void shareMini(ShareMiniModel shareMiniModel);

        void guideZeroCommissionActivity(HouseInfoModel houseInfoModel, int type);

        void notifyItem(int position);

        void notifyAdapter(HouseInfoModel houseInfoModel);

        void showCardTipsDialog(HouseInfoModel houseInfoModel, String msg);

        void setResultData(HouseInfoModel houseInfoModel, int requestCode);

        void deleteItemForShareSale(HouseInfoModel houseInfoModel);

        void showCompleteMsgDialog(HouseInfoModel houseInfoModel, ShareSaleHouseResultModel shareSaleHouseResultModel);

        void toOpenNetPromotionSuc();

        void stopRefreshOrLoadMore();

        void onChoiceMode(boolean isSharePop);

        void filterMoreChanged(boolean isTrue);
    }

    /**
     * Paging goes through refreshHouseList and loadMoreHouseList, while isShareSale and
     * getCaseType let the view read presenter state back.
     */
    interface Presenter extends IPresenter<View> {
        void refreshHouseList();

        void loadMoreHouseList();

        void onClickReleaseFilter();

        void onSelectedReleaseItem(String filterStatus);

        void onClickHouseItem(HouseInfoModel houseInfoModel);

        void onSearchKeyWord(String searchKeyWord);

        void onSearchBuild(ArrayList<BuildAndSectionModel> buildAndSectionModels);

        void clickItemForShareSale2(HouseInfoModel houseInfoModel);

        boolean isShareSale();

        int getCaseType();

        void updateZeroCommissionRent(List<Integer> zeroCommissionHouseIdList, List<Integer> zeroCommissionBuildIdList);

        void setBuildNameAndBuildId(String buildName, String buildId);

        /**
         * Price and area bounds are boxed Integer, so either end can be passed as null; how null
         * is read is up to the implementation.
         */
        void onSelectedPrice(Integer minPrice, Integer maxPrice);

        void onSelectedArea(Integer minArea, Integer maxArea);

        void onSelectedRegAndSec(Integer regionId, Integer sectionId);

        void clearRegionAndSection();
    }
}
