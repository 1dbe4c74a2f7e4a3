/*
 * Pairs the entrust settings view with its presenter. The presenter loads the area, the followed
 * buildings and the setting data and pushes them into the View's setters. The View's toggles and
 * ratio inputs call the presenter's modify methods.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustSetting;

public interface SettingContract {

    interface View extends BaseView {

        void setArea(String area);

        void setAttentionBuild(String attentionBuild);

        void navigationGuide(String userGuide);

        void setSetting(EntrustSetting setting);

        /**
         * SettingPresenter calls this with the requested value when the server call succeeds and
         * with its opposite when the call fails, so the toggle flips back on failure.
         */
        void setRentRequirementNotify(boolean isChecked);

        void setBuyRequirementNotify(boolean isChecked);
    }

    interface Presenter extends IPresenter<View> {

        void getArea();

        void getMyAttentionBuildList();

        void updateArea(ArchiveModel archiveModel);

        ArchiveModel getArchiveModel();

        void navigationGuide();

        void modifyRentRequirementNotify(boolean isChecked);

        void modifySaleRequirementNotify(boolean isChecked);

        void modifyBuyRequirement(String ratio);

        void modifyRentRequirement(String ratio);
    }
}
