package com.teltadex.kdb.ui.module.signin.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SignInInfoModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.SignInTaskModel;

/**
 * Daily sign-in: the sign-in streak with its daily rewards, the day's tasks, and signing in.
 */
public interface DailySignInContract {

    interface View extends BaseView {
        /**
         * The streak and the reward of each day of the period.
         */
        void setSignInInfo(SignInInfoModel model);

        /**
         * The inspiring line and the day's tasks.
         */
        void setTaskInfo(SignInTaskModel model);

        /**
         * Shows the reward of a sign-in that just succeeded.
         */
        void showSignInSuc(SignInResModel model);
    }

    interface Presenter extends IPresenter<View> {
        void signIn();

        /**
         * The lucky-draw page, or null while no sign-in data or no login archive is there.
         */
        String getSignRewardUrl();
    }
}
