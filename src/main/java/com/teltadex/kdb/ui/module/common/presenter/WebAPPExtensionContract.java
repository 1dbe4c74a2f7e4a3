/*
 * Defines a view and presenter contract whose only added operation is savePic, which takes a
 * Bitmap.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.graphics.Bitmap;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface WebAPPExtensionContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
        void savePic(Bitmap bitmap);
    }
}
