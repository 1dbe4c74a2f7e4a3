/*
 * Describes a complaint-handling screen whose view toggles an input area, bottom buttons and an
 * under-house button, shows the complaint detail or closes itself, while the presenter handles the
 * under-house and appeal actions.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ComplaintDetailResultModel;

public interface ComplainHandingContract {

    interface View extends BaseView {
        void showComplainInput(boolean isInduction);

        void showBottomBtn(boolean isBottomBtn);

        void showUnderHouseBnt(boolean isBnt);

        void showComplaintDetail(ComplaintDetailResultModel complaintDetailResultModel);


        void finishSelf();
    }

    interface Presenter extends IPresenter<View> {

        void underHouse();

        void appeal(String checkedReason);
    }
}
