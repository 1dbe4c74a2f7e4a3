package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * Pairs the view and presenter; the view adds nothing beyond BaseView.
 */
public interface WebPrivateDynamicShareContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
        void initializationList();

        void onDestroy();

        void dynamicShare(String json);
    }

}
