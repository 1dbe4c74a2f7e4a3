/*
 * Drives the read-only description screen. On ON_CREATE it takes the house info model from the
 * activity intent, shows it, and then picks which sections to display from the usage and case
 * type; a missing model returns before any section is shown.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDescribeActivity;

import javax.inject.Inject;

@ActivityScope
public class HouseDescribePresenter extends BasePresenter<HouseDescribeContract.View> implements HouseDescribeContract.Presenter {
    private HouseInfoModel houseInfoModel;

    @Inject
    HouseDescribePresenter() {
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDescribe() {
        houseInfoModel = getIntent().getParcelableExtra(HouseDescribeActivity.INTENT_HOUSE_INFO);
        if (houseInfoModel == null) return;
        getView().showHouseDescribe(houseInfoModel);
        initView();

    }


    /**
     * Same section rules as HouseDescribeEditPresenter.initView, but the case type is read from
     * the info model rather than the detail model; houseInfoModel must already be loaded.
     */
    public void initView() {
        if ("住宅".equals(houseInfoModel.getHouseUsage()) ||
                "别墅".equals(houseInfoModel.getHouseUsage())
                ) {
            getView().showHouseFormView();
        }

        if (CaseType.CASE_TYPE_SALE == houseInfoModel.getCaseType()) {
            getView().showHouseCoretView("核心卖点");
            getView().showTaxesView();
        } else if (CaseType.CASE_TYPE_LEASE == houseInfoModel.getCaseType()) {
            getView().showHouseCoretView("房屋优势");
        }
    }

}
