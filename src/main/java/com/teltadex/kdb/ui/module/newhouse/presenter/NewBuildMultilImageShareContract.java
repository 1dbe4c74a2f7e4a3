/*
 * Contract for the multi-image share screen. The presenter receives a share template and the
 * selected photos, then drives the view. The view shows the photo list and receives the template
 * text to share.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;

import java.util.ArrayList;
import java.util.List;

public interface NewBuildMultilImageShareContract {
    interface View extends BaseView {
        void onShowPicList(List<String> picList);

        void getSelectedImageSize();

        /**
         * Called once every selected image has been handled, whether it succeeded or failed, with
         * the template's text.
         */
        void wxShare(String templateText);

        void setShareText(String text);
    }

    interface Presenter extends IPresenter<View> {
        void onShareData(WXShareTemplate wxShareTemplate, ArrayList<PhotoInfoModel> selectedPhotos);
    }
}
