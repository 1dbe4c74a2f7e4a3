/*
 * Pairs the chat presenter that applies for, accepts or refuses house cooperation with the view
 * callbacks it uses: a notification-permission prompt and a rebuild of the cooperation list panel.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.im.event.ApplyCooperationEven;
import com.teltadex.kdb.ui.module.im.event.HouseCooperationEvent;

public interface P2PHouseCooperationContract {
    interface Presenter extends IPresenter<View> {

        void operationCooperationHouse(HouseCooperationEvent event);

        void applyCooperetion(ApplyCooperationEven even);
    }


    interface View extends BaseView {

        void showImNotificationCheckDialog();

        void creatNewListPanel();
    }
}
