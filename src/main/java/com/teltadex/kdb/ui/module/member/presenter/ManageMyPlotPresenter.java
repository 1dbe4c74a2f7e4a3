/*
 * Loads the buildings the user follows and lets the view replace or swap them. getMyPlotList
 * caches the account archive, fetches the followed list and checks FD permission through
 * JumpFDUtil. It then hands the list, the permission result and the URL to the view, records the
 * size and turns the list into selectable models. updatePlot sends a new set of building ids and
 * names and reloads on success. switchBuild swaps one followed building for another after local
 * checks and closes the page on success.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.member.model.body.PlotIdName;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotListModel;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 管理我的楼盘Presenter
 */
@ActivityScope
public class ManageMyPlotPresenter extends BasePresenter<ManageMyPlotContract.View> implements
        ManageMyPlotContract.Presenter {

    /**
     * Set by field injection after construction, so it cannot be used inside the constructor;
     * updatePlot uses it to serialize the id/name list.
     */
    @Inject
    Gson gson;
    @Inject
    JumpFDUtil mJumpFDUtil;

    private HouseRepository mRepository;
    private MemberRepository mMemberRepository;
    /**
     * Holds the last non-empty list; an empty load leaves it as it was.
     */
    private List<ManageMyPlotModel> mList;
    /**
     * Read synchronously at the start of each load. switchBuild does nothing while it is null or
     * has archive id 0, so getMyPlotList must run first.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Size of the last list shown. It stays 0 until a non-empty load's permission callback runs
     * and is not reset when a later load comes back empty.
     */
    public int plotSize = 0;


    @Inject
    public ManageMyPlotPresenter(HouseRepository repository, MemberRepository memberRepository) {
        mRepository = repository;
        this.mMemberRepository = memberRepository;
    }


    @Override
    public void getMyPlotList() {
        mArchiveModel = mMemberRepository.getArchiveModel();
        // The request is sent with an empty parameter map.
        HashMap<String, String> param = new HashMap<>();
        mRepository
                .getMyAttentionBuildList(param)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManageMyPlotListModel>() {
                    @Override
                    public void onSuccess(ManageMyPlotListModel model) {
                        super.onSuccess(model);
                        // A null model, a null list or an empty list each show the empty-data
                        // state and skip the permission check.
                        if (model == null || model.getBuildList() == null
                                || model.getBuildList().size() <= 0) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                            return;
                        }
                        mList = model.getBuildList();
                        // The view gets the data only after the FD permission check calls back;
                        // plotSize and the selection models are set in that same callback.
                        mJumpFDUtil.jumpFDUrl(getView().getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
                            @Override
                            public void hasFDPermission(boolean bool, String url) {
                                getView().onDataLoaded(mList, bool, url);
                                plotSize = mList.size();
                                assmberSelectModel(model.getBuildList());
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideOrShowEmptyLayout("status_network_anomaly");
                    }
                });
    }

    /**
     * Copies each followed building into a BuildAndSectionModel, turning the numeric build and
     * section ids into strings and setting type 1. The view receives the list in the same order.
     */
    private void assmberSelectModel(List<ManageMyPlotModel> buildList) {
        ArrayList<BuildAndSectionModel> selectModels = new ArrayList<>();
        for (ManageMyPlotModel model : buildList) {
            BuildAndSectionModel sectionModel = new BuildAndSectionModel();
            sectionModel.setBuildId(model.getBuildId() + "");
            sectionModel.setType(1);
            sectionModel.setBuildingName(model.getBuildName());
            sectionModel.setSectionId(model.getSectionId() + "");
            sectionModel.setSectionName(model.getSectionName());
            sectionModel.setRegionName(model.getRegName());
            selectModels.add(sectionModel);
        }
        getView().setSelectModels(selectModels);
    }

    @Override
    public void updatePlot(ArrayList<BuildAndSectionModel> list) {
        // Null or empty input returns with no request and no progress bar.
        if (list == null || list.size() == 0) {
            return;
        }
        // Joins build ids with a comma before every id except the first, so "12", "34" and "56"
        // become "12,34,56".
        StringBuilder builder = new StringBuilder();
        // The id/name pairs are sent as JSON alongside the plain id string.
        ArrayList<PlotIdName> plotIdNames = new ArrayList();
        for (BuildAndSectionModel model : list) {
            PlotIdName plotIdName = new PlotIdName();
            plotIdName.setBuildId(model.getBuildId());
            plotIdName.setBuildName(model.getBuildingName());
            plotIdNames.add(plotIdName);
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(",");
                builder.append(model.getBuildId());
            } else {
                builder.append(model.getBuildId());
            }
        }
        getView().showProgressBar("正在更换");
        HashMap<String, String> parms = new HashMap<>();
        parms.put("buildIds", builder.toString());
        parms.put("buildJson", gson.toJson(plotIdNames));
        mRepository.addOrCancleBuildAttention(parms)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Reloads the list so that the view and plotSize show the change.
                        getMyPlotList();
                        getView().dismissProgressBar();
                        getView().toast("更换成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    private void getAchiveId() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getMyPlotList();
                    }
                });
    }

    @Override
    public int getPlotSize() {
        return plotSize;
    }

    public void switchBuild(ExpertBuildListIdBody.ExpertBuildIdModel buildIdModel, ArrayList<Integer> nextIsBookedBuildidListExtra, ManageMyPlotModel model) {
        // Each of these guards returns without a message: no target building, no current building,
        // or no loaded archive.
        if (buildIdModel == null || buildIdModel.getBuildId() == 0) {
            return;
        }
        if (model == null || model.getBuildId() == 0) {
            return;
        }
        if (mArchiveModel == null || mArchiveModel.getArchiveId() == 0) {
            return;
        }
        // Swapping a building for itself is refused with a toast.
        if (buildIdModel.getBuildId() == model.getBuildId()) {
            getView().toast("同一个楼盘不能更换");
            return;
        }
        // The building being replaced must not be in the booked list; with [7, 9] and a model id
        // of 9 the call stops with a toast. A null list skips this check.
        if (nextIsBookedBuildidListExtra != null) {
            for (Integer integer : nextIsBookedBuildidListExtra) {
                if (model.getBuildId() == integer.intValue()) {
                    getView().toast("不能更换已预约或已入驻的楼盘");
                    return;
                }
            }
        }

        getView().showProgressBar("正在更换");
        // Sends the new building id first and the replaced one second; on success the page closes
        // without reloading.
        mRepository.changeAttentionBuildSeq(buildIdModel.getBuildId(), model.getBuildId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("更换成功");
                        getView().finishPage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }
}
