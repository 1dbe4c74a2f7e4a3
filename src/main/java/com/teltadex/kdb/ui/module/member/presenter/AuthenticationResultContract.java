/*
 * Declares the view and presenter for the authentication result screen. Through the view, the
 * presenter can open region and section selection, show the chosen areas as text, open the album
 * or camera, and show the uploaded head portrait or the archive. The presenter in turn receives
 * area changes, album picks and the guide flag from the screen.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;

import java.util.ArrayList;
import java.util.List;

public interface AuthenticationResultContract {
    interface View extends BaseView {

        void jumpToChooseRegionSection(ArrayList<Integer> regionSectionIds);

        void setRegionSection(String regionSectionStringFromList);

        void navigateToSystemAlbum();
        void navigateToSystemCamera(Uri outputUri);

        void showHeadPortrait(UploadFileModel pictureModel);

        void showArchiveModel(ArchiveModel archiveModel, boolean isFromResult);
    }

    interface Presenter extends IPresenter<View> {

        void onChangeRegionSection();

        void onChoosePhotoFromAlbum();

        void onSelectPhotoFromAlbum(List<Uri> uriList);

        void setGuide(boolean isGuide);
    }
}
