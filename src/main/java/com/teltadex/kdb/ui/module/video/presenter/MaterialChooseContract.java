/*
 * Pairs a view with a presenter for choosing media materials. The presenter answers a check-count
 * query and receives the selected MaterialModel list on next. The view adds media, shows
 * FileAnimateModel previews, refreshes materials, and moves on with a house-info and template
 * model.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;

import java.util.List;

public interface MaterialChooseContract {

    interface View extends BaseView {
        void addMedia(List<MaterialModel> selectedPictureList);

        void finishActivity();

        void next(DouYinHouseInfoModel houseInfoModel, TemplateModel templateModel);

        void showButtonPic(List<FileAnimateModel> animateModels);

        void updateMaterial();
    }

    interface Presenter extends IPresenter<View> {
        int getCanCheckNum(int checkSum);

        void clickNext(List<MaterialModel> selectedPictureList);
    }
}
