/*
 * Pairs a view that receives a HouseRentVerifyModel through setData with a presenter that declares
 * nothing beyond IPresenter.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRentVerifyModel;

/**
 * Describe:
 * 租房房源审核信息
 */
public interface VeriInfoRentHouseContract {

    interface View extends BaseView {
        void setData(HouseRentVerifyModel houseRentVerifyModel);
    }

    interface Presenter extends IPresenter<View> {

    }
}
