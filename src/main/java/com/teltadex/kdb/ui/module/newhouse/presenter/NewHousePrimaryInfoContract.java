/*
 * Declares the presenter and view roles for the new-house primary info screen: the presenter adds
 * nothing to IPresenter, and the view receives a title, tags with a status, and three texts whose
 * boolean flag marks placeholder text.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

public interface NewHousePrimaryInfoContract {
    interface Presenter extends IPresenter<View> {


    }

    interface View extends BaseView {

        /**
         * tagStrings is null when the model has no tag string.
         */
        void showHouseTag(String[] tagStrings, int status);

        void setTitle(String title);

        /**
         * isDef is true when text is the placeholder, not a formatted value.
         */
        void setTotalPriceText(CharSequence text, boolean isDef);

        void setHouseAreaText(CharSequence text, boolean isDef);

        void setAvaragePriceText(CharSequence text, boolean isDef);

    }
}
