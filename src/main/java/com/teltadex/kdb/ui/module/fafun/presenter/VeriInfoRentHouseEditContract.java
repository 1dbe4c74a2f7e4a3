/*
 * Declares the view and presenter for editing rental verification details: the view receives
 * dictionary models for the super and sub type pickers, the owner name and a date selection, and
 * can close its page, while the presenter decides which dates may be selected and handles the
 * end-time tap.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;

import java.util.Date;
import java.util.List;

/**
 * Describe:
 * 出租房提交审核的资料
 */

public interface VeriInfoRentHouseEditContract {

    interface View extends BaseView {

        void initTypeCheck(DicDefinitionModel superModel, DicDefinitionModel subModel);

        void initOwerName(String ownerName);

        void finishPage();

        void setSubTypeDialog(List<DicDefinitionModel> models);

        void setSuperTypeDialog(List<DicDefinitionModel> models);

        void showDateSelectView(int[] nums);
    }

    interface Presenter extends IPresenter<View> {
        boolean canSelectDate(Date date);

        void onEndTimeClick();
    }
}
