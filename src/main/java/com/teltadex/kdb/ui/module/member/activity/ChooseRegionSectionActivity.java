/*
 * Shows a screen for choosing regions and sections, in either multi-select mode with a preselected
 * list or single-select mode. An injected presenter supplies region data through
 * setRegionSectionInfo. When the user confirms, the presenter receives the chosen sections and
 * reports back through setResult, which returns ids and names to the caller and closes the screen.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.ui.module.member.presenter.ChooseRegionSectionContract;
import com.teltadex.kdb.ui.module.member.presenter.ChooseRegionSectionPresenter;
import com.teltadex.kdb.ui.widget.ChooseSectionsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseRegionSectionActivity extends FrameActivity implements ChooseRegionSectionContract.View {

    public static final String INTENT_PARAMS_FROM_STUFF = "INTENT_PARAMS_FROM_STUFF";
    public static final String INTENT_PARAMS_SELECT_SINGLE = "choose_single";

    public static final String INTENT_PARAMS_REQUST = "chooseSectionList";
    public static final String INTENT_PARAMS_REGIONIDS = "intent_params_regionids";
    public static final String INTENT_PARAMS_SECTIONIDS = "intent_params_sectionids";
    public static final String INTENT_PARAMS_TITLE = "INTENT_PARAMS_TITLE";

    /**
     * This opens the screen in multi-select mode. The previously chosen ids are sent as a
     * Serializable ArrayList under INTENT_PARAMS_REQUST, along with the from-stuff flag and a
     * title.
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context, ArrayList<Integer> chooseSectionlList, boolean fromStuff, String title) {
        Intent m = new Intent(context, ChooseRegionSectionActivity.class);
        m.putExtra(INTENT_PARAMS_SELECT_SINGLE, false);
        m.putExtra(INTENT_PARAMS_REQUST, chooseSectionlList);
        m.putExtra(INTENT_PARAMS_FROM_STUFF, fromStuff);
        m.putExtra(INTENT_PARAMS_TITLE, title);
        return m;
    }

    /**
     * This opens the screen in single-select mode. Only the flag is set, so no preselected list,
     * title or from-stuff flag is sent.
     */
    public static Intent navigateToChooseRegionSectionActivity(Context context) {
        Intent m = new Intent(context, ChooseRegionSectionActivity.class);
        m.putExtra(INTENT_PARAMS_SELECT_SINGLE, true);
        return m;
    }

    @Presenter
    @Inject
    ChooseRegionSectionPresenter chooseRegionSectionPresenter;

    ChooseSectionsView mChooseSectionsView;
    TextView mTvConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_region_section);
    }

    /**
     * An empty selection never reaches the presenter; a toast is shown instead, and its text
     * depends on the presenter's single-select flag. A non-empty list goes to
     * modifyRegionSections.
     */
    public void onViewClicked() {
        List<SectionModel> chooseSectionModelList = mChooseSectionsView.getChooseSectionModelList();
        if (chooseSectionModelList.isEmpty()) {
            if (chooseRegionSectionPresenter.isSelectSingle()) {
                toast("至少选择一个区域");
            } else {
                toast("请选择服务商圈");
            }
        } else {
            chooseRegionSectionPresenter.modifyRegionSections(chooseSectionModelList);
        }
    }

    public void reset() {
        mChooseSectionsView.resetSection();
    }

    @Override
    public void setRegionSectionInfo(List<RegionModel> regionModels, ArrayList<Integer> chooseSectionlList) {
        // A null or empty list leaves the view as it is instead of clearing what it shows.
        if (null != regionModels && !regionModels.isEmpty()) {
            mChooseSectionsView.setRegionData(regionModels, chooseSectionlList);
        }
    }

    @Override
    public void setSelectSingle(boolean isRadio) {
    }

    @Override
    public void setResult(String ids, String names) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_REGIONIDS, ids);
        intent.putExtra(INTENT_PARAMS_SECTIONIDS, names);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setTitleName(String name) {
        setTitle(name);
    }
}
