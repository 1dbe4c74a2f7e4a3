/*
 * Declares the presenter and view pair for the ConfimBook detail screen. The presenter takes
 * requests such as loading info for a customer, purpose and date, deleting a house, or selecting a
 * time. The view receives data and navigation calls to act on. Only signatures are fixed here.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ConfimBookBean;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface ConfimBookDetailContract {
    /**
     * Typed on this contract's View through IPresenter<View>, so an implementation talks to the
     * screen only through the methods below.
     */
    interface Presenter extends IPresenter<View> {

        void getInfo(int customerId, int purpose, String padDate);

        void deleteHouse(HouseInfoModel houseModel);

        void navegateHouse(List<EntrustHouseInfoListModel> data);

        void clickSelectTime();

    }


    /**
     * Each method is a callback the presenter uses to push results, list changes or navigation
     * into the screen.
     */
    interface View extends BaseView {

        void showDetail(ConfimBookBean confimBookBeanModel);

        void setHouseDetails(List<EntrustHouseInfoListModel> list);

        void removeHouse(EntrustHouseInfoListModel houseModel);

        void addHouse(ArrayList<HouseInfoModel> houseInfoList);
        void toHouse(int customerId,ArrayList<Integer> houseIdList,boolean isSelectRepeatAll);

        void navegeteToEnsure(ConfimBookCommitModel commitModel, int uid, boolean isPushAll);

        void setSelectTime(String time);

        void showUserInfo(String userName,String userPhone);

        void showHideAddHouseButton(boolean isShow);

        void navigateToSelectTime(String agentTime,String ownerTime);

        void showPhoneWindow(List<FilterCommonBean> phoneList);

    }

}
