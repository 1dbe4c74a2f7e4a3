/*
 * Defines the two-way contract for the video template preview screen. The view calls Presenter
 * methods to switch template, start sharing, read the house data and the editable text list, and
 * restore default texts. The presenter answers through View callbacks that load animation data,
 * show the template choices, refresh texts and open the video-making step.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.TextModel;

import java.util.ArrayList;
import java.util.List;

public interface VideoTemplatePreviewContract {
    interface Presenter extends IPresenter<View> {
        /**
         * The view hands over the template the user picked. The presenter replies later through
         * `changeVideoTemplate` on success, or a toast on failure.
         */
        void changeTemplate(TemplateModel shareTemplateModel);

        void share(String fileUrl);

        DouYinHouseInfoModel getHouseInfoModel();

        ArrayList<TextModel> getTextList();

        void resetText();
    }

    interface View extends BaseView {
        void initVideoData(AnimateDataModel dataModel);

        /**
         * `resource` is a list of pages of templates. `index` marks the current template and can
         * be -1 when it is not found in the list.
         */
        void showTemplateData(List<List<TemplateModel>> resource, int index);

        void updateBitmap(AnimateDataModel dataModel);

        void refreshText(List<TextModel> showList);

        void appChangeShareContent(TextModel textModel);

        void changeVideoTemplate(TemplateModel shareTemplateModel);

        /**
         * `path` is the first-frame image location that the presenter checked is non-empty before
         * calling this.
         */
        void navigateToDouyinMakeVideo(TemplateModel shareTemplateModel, DouYinHouseInfoModel houseInfoModel, String path);
    }
}
