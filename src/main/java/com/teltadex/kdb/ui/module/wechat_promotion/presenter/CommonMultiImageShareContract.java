/*
 * Pairs the view and presenter for sharing several images: the presenter receives the selected
 * photos and, once they are downloaded, hands the share text and the collected image URIs back to
 * the view through wxShare.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

public interface CommonMultiImageShareContract {
    interface View extends BaseView {

        void wxShare(String shareText, List<Uri> imagePathList);

        void getSelectedImageSize();

        void showShareData(List<PhotoInfoModel> photoList);

        void setShareText(int shareType);

    }

    interface Presenter extends IPresenter<View> {

        void onShareData(ArrayList<PhotoInfoModel> selectedPhotoList);

        void shareCount();
    }
}
