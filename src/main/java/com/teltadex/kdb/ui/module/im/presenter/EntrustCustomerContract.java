/*
 * Defines the two-sided contract for the entrust customer list: the view calls Presenter methods
 * for filter choices, paging, deletion, recommendation and payment info, and the presenter answers
 * through View callbacks. The presenter pushes list data with showData and switches the view
 * between empty, error and content states. selectType and selectSort only ask the presenter to
 * send its option lists to the view's popups. The chosen option comes back through
 * setCaseTypeParameter or setSortParameter.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.OrderItemModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustDetailModel;

import java.util.List;

/**
 * 委托客源视图.
 */

public interface EntrustCustomerContract {
    interface Presenter extends IPresenter<View> {

        void initData();

        void deleteOrder(OrderItemModel orderItemModel);

        void onRecommend(OrderItemModel orderItemModel);

        void onInvitationEvaluate(String youyouUserId);

        void getGatheringInfo(OrderItemModel model);

        void uploadingGatherintInfo(GatheringInfoBody body, EntrustCustomerInfoModel model);

        void agreeLookHouse(OrderItemModel model);

        void setCaseTypeParameter(FilterCommonBean filterCommonBean);

        void setSortParameter(FilterCommonBean filterCommonBean);

        void loadMore();

        void refresh();

        void selectType();

        void selectSort();

    }

    interface View extends BaseView {

        void stopRefreshOrLoadMore();

        /**
         * commissionActivityPic is an image address, empty when the presenter's system params
         * leave the commission activity switched off.
         */
        void showData(List<OrderItemModel> entrustModelList,String commissionActivityPic);

        void showGatheringInfoDialog(BrokerMoneyModel.BrokerMoneyInfoModel model, EntrustCustomerInfoModel customerInfoModel);

        /**
         * The presenter fills these from the order row, with pageType derived from the row's case
         * type.
         */
        void startActivityForResult(int pageType,int pushLogId, int regionId, String regionName, String youyouUserId,String houseUseage);

        void deleteOrderItem(OrderItemModel orderItemModel);

        void navigateToHouseRegistrationActivity(EntrustDetailModel entrutsModel);

        void showEmptyView();

        void showErrorView();

        void showContentView();

        void showTypePopuwindow(List<FilterCommonBean> list);

        void showSortPopuwindow(List<FilterCommonBean> list);
    }
}
