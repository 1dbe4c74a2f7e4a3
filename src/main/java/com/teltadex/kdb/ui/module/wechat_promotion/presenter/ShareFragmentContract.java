/*
 * Pairs the share fragment's view and presenter: the presenter takes photos picked from the album
 * together with those already shown, and the view gets each accepted photo back through addPhoto.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SharePhotoModel;

import java.util.ArrayList;
import java.util.List;

public interface ShareFragmentContract {
    interface View extends BaseView{
        void addPhoto(SharePhotoModel photoModel);

        void navigateToSystemAlbum(int resultSelectOne);
    }

    interface Presenter extends IPresenter<View>{
        void onSelectPhotoFromAlbum(List<Uri> photo, ArrayList<SharePhotoModel> currentPhoto);
    }
}
