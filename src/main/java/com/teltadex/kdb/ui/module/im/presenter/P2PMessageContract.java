/*
 * Declares the two sides of the one-to-one chat screen. The Presenter interface lists the actions
 * the screen can request, such as entrust queries and order lookups. The View interface lists the
 * callbacks a presenter uses to show results, from header and subtitle text to money and deal
 * dialogs. Presenter extends IPresenter typed on this View, which ties each presenter to a View of
 * this contract.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.OrderUserModel;
import com.teltadex.kdb.ui.module.im.event.EntrustEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface P2PMessageContract {

    interface Presenter extends IPresenter<View> {
        void checkAxb();

        void onClickAxb();

        void uploadingGatherintInfo(GatheringInfoBody body);

        void queryEntrust(boolean isShowHint);

        void entrust(EntrustEvent entrustEvent);

        void onClickNormalPhone();

        void shielded();

        void getOutCompanyInfo();

        void queryDDinfo();

        void clickOrderInfo();

        void queryYouYouUser();

        /**
         * Unlike the void actions above, these three methods return values directly, so callers
         * read the presenter's state without waiting for a View callback.
         */
        boolean isFromEntrust();

        String getCustId();

        boolean isFromSmallStore();

    }

    interface View extends BaseView {

        void addChatFragment();

        void creatNewListPanel();
        // Init history success

        void onInitHistorySuccess();

        void showAxbPhone(boolean isShow);

        void showHeader(String headUrl, String name);

        void shoEntrustInfoLayout(boolean isShow, OrderUserModel data);

        /**
         * orderStatus is a boxed Integer, so implementations must accept a null status.
         */
        void navigationToOrderDetailActivity(String orderId, Integer orderStatus);

        void showUserInfoStore(boolean isShow, VisitCustDetailModel data, NimUserInfo nimUserInfo, String orderId);

        void showWeiStoreInfoLayout(boolean isShow);

        void setUserOrderInfo(String userOrderInfo);

        void setTitleNmae(String titleName);

        void showPhone(boolean isShow);

        void showTag(String tag);

        void refreshAction(boolean isShow);

        void needHindHead(boolean isHin);

        void showSubTitle(String nickName);

        void showMoneyDialg(BrokerMoneyModel data, EntrustCustomerInfoModel entrustCustomerInfoModel);

        void showJoinNewHouse();

        //发送消息到chatFragment的方法
        void onMsgSend(IMMessage message);

        void navigateToNewEntrust(OrderUserModel data);

        void onHideCall(String result, String id);

        /**
         * Takes the deal status, a single inner BrokerMoneyInfoModel rather than the whole
         * BrokerMoneyModel that showMoneyDialg receives, and the customer model.
         */
        void showMakeDealInfoDialog(MakeDealStatusModel data, BrokerMoneyModel.BrokerMoneyInfoModel data1,EntrustCustomerInfoModel entrustCustomerInfoModel);

    }
}
