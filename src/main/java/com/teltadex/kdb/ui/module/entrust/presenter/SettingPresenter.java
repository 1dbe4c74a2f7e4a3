/*
 * Drives the entrust settings screen. On each ON_RESUME it starts three separate requests: user
 * info for the service area (falling back to the locally stored archive on error), the list of
 * followed buildings, and the entrust setting, whose user guide is kept for navigationGuide().
 * Results are turned into display strings and pushed to the View. The archive is held in the
 * public archiveModel field, which getArchiveModel() reads. Each of the four modify methods sends
 * a ModifyOrderBody with one field set, shows a progress bar until the reply arrives, and posts a
 * BusinessEvent on success.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.model.event.BusinessEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.entrust.model.EntrustSettingModel;
import com.teltadex.kdb.ui.module.entrust.model.ModifyOrderBody;
import com.teltadex.kdb.ui.module.entrust.model.OrderSettingModel;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotListModel;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    HouseRepository mHouseRepositroy;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Assigned only when getSettingInfo succeeds. Calling navigationGuide() before that passes
     * null to the View.
     */
    private String userGuide;
    /**
     * Overwritten on every archive load, even with null. getArchiveModel() falls back to the
     * repository's copy while it is null.
     */
    public ArchiveModel archiveModel;

    @Inject
    public SettingPresenter() {

    }

    /**
     * Runs on every resume, so coming back to the screen refreshes all three sections. The
     * building list may be requested a second time once an archive arrives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initData() {
        getArea();
        getMyAttentionBuildList();
        getSettingInfo();
    }

    private void getSettingInfo() {
        mMemberRepository.getEntrustSetting()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustSettingModel>() {
                    @Override
                    public void onSuccess(EntrustSettingModel entrustSettingModel) {
                        super.onSuccess(entrustSettingModel);
                        // Only the user guide is kept here; the whole setting object goes straight
                        // to the View.
                        userGuide = entrustSettingModel.getEntrustSetting().getUserGuide();
                        getView().setSetting(entrustSettingModel.getEntrustSetting());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void getArea() {
        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel o) {
                        super.onSuccess(o);
                        // A null model skips all archive handling, including the local fallback,
                        // which runs only on error.
                        if (null != o) {
                            ArchiveModel archiveModel = o.getArchiveVo();
                            getArchiveModelDo(archiveModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Uses the archive stored on the device so the area can still be shown
                        // when the user-info request fails.
                        getLocalData();
                    }
                });
    }

    /**
     * The field is assigned even when the archive is null, but the area and building refresh run
     * only for a non-null archive.
     */
    private void getArchiveModelDo(ArchiveModel archiveModel) {
        this.archiveModel = archiveModel;
        if (archiveModel != null) {
            updateArea(archiveModel);
            getMyAttentionBuildList();
        }
    }

    private void getLocalData() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getArchiveModelDo(archiveModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getMyAttentionBuildList() {
        // An empty condition map requests the list with no filters.
        HashMap<String, String> conditionMap = new HashMap<>();
        mHouseRepositroy.getMyAttentionBuildList(conditionMap)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                    @Override
                    public void onSuccess(ManageMyPlotListModel manageMyPlotListModel) {
                        super.onSuccess(manageMyPlotListModel);
                        // A null model leaves the previous text on the View. A null list is
                        // treated as empty, which shows the placeholder text.
                        if (manageMyPlotListModel == null)
                            return;
                        setAttentionBuildListText(manageMyPlotListModel.getBuildList() != null ? manageMyPlotListModel.getBuildList() : new ArrayList<>());
                    }
                });
    }

    @Override
    public void updateArea(ArchiveModel archiveModel) {
        // Both ID sets arrive as space-separated strings; e.g. section "12 15" becomes ["12",
        // "15"]. With no section IDs nothing is requested and the area text is left unchanged.
        // With section IDs but no region IDs, null is passed for the regions.
        String region = archiveModel.getServiceReg();
        String section = archiveModel.getServiceZoneIds();

        if (!TextUtils.isEmpty(section)) {
            String sections[] = section.trim().split(" ");
            String regions[] = !TextUtils.isEmpty(region) ? region.trim().split(" ") : null;
            // The region list goes to setRegionSectionName. Failures are only printed, so the area
            // text keeps its previous value.
            mCommonRepository.getRegionListByRegionIdAndSectionId(regions, sections)
                    .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
        }
    }

    @Override
    public ArchiveModel getArchiveModel() {
        // Prefers the archive loaded on this screen and otherwise asks the repository.
        return archiveModel == null ? mMemberRepository.getArchiveModel() : archiveModel;
    }

    @Override
    public void navigationGuide() {
        getView().navigationGuide(userGuide);
    }

    @Override
    public void modifyRentRequirementNotify(boolean isChecked) {
        ModifyOrderBody body = new ModifyOrderBody();
        // The flag is sent as the string "1" for checked and "0" for unchecked.
        body.setRentRequirementNotify(isChecked ? "1" : "0");
        getView().showProgressBar("请稍后");
        mMemberRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        // The View is updated only after the server accepts. On error it is set to
                        // the opposite value, which undoes the switch the user already made.
                        getView().setRentRequirementNotify(isChecked);
                        getView().dismissProgressBar();
                        // Posted only on success and with no payload, so subscribers learn that a
                        // change happened but not which one.
                        EventBus.getDefault().post(new BusinessEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setRentRequirementNotify(!isChecked);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void modifySaleRequirementNotify(boolean isChecked) {
        ModifyOrderBody body = new ModifyOrderBody();
        // Sets the body's buy-requirement flag and reports the result through
        // setBuyRequirementNotify, using the same revert-on-error pattern as the rent toggle.
        body.setBuyRequirementNotify(isChecked ? "1" : "0");
        getView().showProgressBar("请稍后");
        mMemberRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().setBuyRequirementNotify(isChecked);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setBuyRequirementNotify(!isChecked);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void modifyBuyRequirement(String ratio) {
        ModifyOrderBody body = new ModifyOrderBody();
        // The ratio string is sent exactly as given, with no parsing or range check. Nothing on
        // the View is reset if the request fails.
        body.setBuyBrokerageRatio(ratio);
        getView().showProgressBar("请稍后");
        mMemberRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void modifyRentRequirement(String ratio) {
        ModifyOrderBody body = new ModifyOrderBody();
        // The value goes into the body's rent brokerage field. As with the buy ratio, a failure
        // only dismisses the progress bar.
        body.setRentBrokerage(ratio);
        getView().showProgressBar("请稍后");
        mMemberRepository.setOrderSetting(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderSettingModel>() {
                    @Override
                    public void onSuccess(OrderSettingModel orderSettingModel) {
                        super.onSuccess(orderSettingModel);
                        getView().dismissProgressBar();
                        EventBus.getDefault().post(new BusinessEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void setAttentionBuildListText(List<ManageMyPlotModel> manageMyPlotModels) {
        StringBuilder buffer = new StringBuilder();
        // Names are joined with the separator only between them; e.g. [A, B, C] gives "A、B、C".
        for (int i = 0; i < manageMyPlotModels.size(); i++) {
            buffer.append(manageMyPlotModels.get(i).getBuildName());
            if (i != manageMyPlotModels.size() - 1)
                buffer.append("、");
        }
        // An empty list, or a single empty name, yields an empty string, and the placeholder text
        // is shown instead.
        if (buffer.toString().equals(""))
            getView().setAttentionBuild("暂无");
        else
            getView().setAttentionBuild(buffer.toString());
    }

    /**
     * Example: R1 with sections S1 and S2, then R2 with S3. After R1 the builder holds "R1（S1
     * S2）、" and the View gets "R1（S1 S2）". After R2 it holds "R1（S1 S2）、 R2（S3）、" and the View
     * gets "R1（S1 S2）、 R2（S3）". setArea runs once per region and the last call wins. An empty list
     * never calls it.
     */
    private void setRegionSectionName(List<RegionModel> regions) {
        StringBuilder bufferRegionName = new StringBuilder();
        for (int i = 0; i < regions.size(); i++) {
            RegionModel regionModel = regions.get(i);
            String regionName = regionModel.getRegionName();
            if (i == 0) {
                bufferRegionName.append(regionName);
            } else {
                bufferRegionName.append(" " + regionName);
            }
            List<SectionModel> sections = regionModel.getSectionList();
            for (int j = 0; j < sections.size(); j++) {
                if (j == 0) {
                    // The opening bracket goes before the first section. The closing bracket and
                    // separator are attached to the last section, or to the first when it is the
                    // only one.
                    bufferRegionName.append("（");
                }
                String sectionName = sections.get(j).getSectionName();
                int sectionCount = sections.size();
                if (j == 0) {
                    if (sectionCount == 1) {
                        sectionName = sectionName + "）、";
                    }
                } else if (j != sectionCount - 1) {
                    sectionName = " " + sectionName;
                } else {
                    sectionName = " " + sectionName + "）、";
                }
                bufferRegionName.append(sectionName);
            }
            // Drop the trailing separator
            String result = bufferRegionName.toString();
            // Drops the last character only from the copy sent to the View. The builder keeps its
            // trailing separator, so the next region's name follows it.
            result = result.substring(0, result.length() - 1);
            getView().setArea(result);
        }
    }

}
