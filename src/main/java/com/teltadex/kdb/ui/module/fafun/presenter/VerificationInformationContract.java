/*
 * Pairs the view and presenter roles of a verification information screen: the presenter commits
 * the form and handles photo picks, while the view shows the type dialog and check data, opens the
 * album and can close itself.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.net.Uri;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCheckCodeModel;

import java.util.List;

public interface VerificationInformationContract {
    interface View extends BaseView {

        void setTypeDialog(List<DicDefinitionModel> properties);

        void setData(HouseCheckCodeModel houseCheckCodeModel);

        void finish();

        void navigateToSystemAlbum();
    }

    interface Presenter extends IPresenter<View> {

        void commit();

        void onIndoorChoosePhotoFromAlbum();

        void onSelectPhotoFromAlbum(List<Uri> uriConvert);
    }
}
