/*
 * Pairs the presenter and view interfaces for a four-part registration screen. The view receives
 * the location, contact, base and publish info fragments in one setup call. The presenter exposes
 * a single operation() entry point.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterBaseInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterContactInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterLocationInfoFragment;
import com.teltadex.kdb.ui.module.house.fragment.HouseRegisterPublishInfoFragment;

public interface HouseNewRegisterContract {


    /**
     * operation() runs the step's main action (next step or submit).
     */
    interface Presenter extends IPresenter<View> {

        void operation();
    }

    interface View extends BaseView {
        /**
         * Passes all four fragment instances in one call. The parameter order is location,
         * contact, base info, publish, and implementations must accept them in that order.
         */
        void onInitView(HouseRegisterLocationInfoFragment locationInfoFragment,
                        HouseRegisterContactInfoFragment contactInfoFragment,
                        HouseRegisterBaseInfoFragment baseInfoFragment,
                        HouseRegisterPublishInfoFragment publishInfoFragment);
    }
}
