/*
 * Defines the region and section chooser contract. The presenter reports single versus multiple
 * selection and accepts an edited section list. The view shows the selection mode, the regions
 * with the chosen region ids, a title, and the final region and section result.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

public interface ChooseRegionSectionContract {

    interface Presenter extends IPresenter<View> {
        boolean isSelectSingle();

        void modifyRegionSections(List<SectionModel> datas);
    }

    interface View extends BaseView{
        void setSelectSingle(boolean select);
        void setRegionSectionInfo(List<RegionModel> datas, ArrayList<Integer> regionIds);
        void setTitleName(String regionName);
        void setResult(String regionSetct, String sectionName);
    }
}
