/*
 * Drives a screen for picking service regions and their sections. On creation it reads a title, a
 * preselected id list and a single-select flag from the launching intent, then loads the city's
 * region tree and hands both to the view. When the user confirms, modifyRegionSections flattens
 * the chosen sections into space-separated id and name strings. In single-select mode, or when the
 * intent's INTENT_PARAMS_FROM_STUFF flag is set, those strings go straight back through the view's
 * result. Otherwise they are saved remotely first, then written into the stored login archive and
 * posted on the EventBus.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.ModifyRegionSectionBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * 合作片区楼盘
 */

@ActivityScope
public class ChooseRegionSectionPresenter extends BasePresenter<ChooseRegionSectionContract.View> implements ChooseRegionSectionContract.Presenter{

    private CommonRepository mCommonRepository;
    private EntrustRepository mEntrustRepository;
    private MemberRepository mMemberRepository;
    /**
     * Set from the intent on creation and read back through isSelectSingle(). It decides whether
     * modifyRegionSections returns the selection directly or saves it first.
     */
    private boolean isSelectSingle = false;

    /**
     * Reused across saves: each call to modifyRegionSections overwrites all five of its fields
     * before sending it.
     */
    private ModifyRegionSectionBody modifyRegionSectionBody = new ModifyRegionSectionBody();
    private String title;

    @Inject
    public ChooseRegionSectionPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository,
            MemberRepository memberRepository) {
        this.mCommonRepository = commonRepository;
        this.mEntrustRepository = entrustRepository;
        this.mMemberRepository = memberRepository;
    }

    ArchiveModel archiveModel;

    /**
     * Runs at the ON_CREATE lifecycle event and reads the intent and view through BasePresenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initSelectValue() {
        title = getIntent().getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_TITLE);
        // A null or empty title leaves the view's title untouched.
        if (!TextUtils.isEmpty(title)) {
            getView().setTitleName(title);
        }
        // Passed unchanged to the view as the initial selection; it is null when the extra is
        // absent.
        ArrayList<Integer> list = getIntent().getIntegerArrayListExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REQUST);
        isSelectSingle = getIntent().getBooleanExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SELECT_SINGLE, false);
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    Gson gson = new Gson();
                    // Serializes the region list and parses it again with Gson to get a
                    // List<RegionModel>, whatever element type getRegList returns.
                    List<RegionModel> regionModelList = gson.fromJson(gson.toJson(cityRegSectionModel.getRegList()),new TypeToken<List<RegionModel>>(){}.getType());
                    getView().setRegionSectionInfo(regionModelList,list);
                }, Throwable::printStackTrace);
        getView().setSelectSingle(isSelectSingle);
    }


    private void initRegionData(ArrayList<Integer> list){
        isSelectSingle = true;
        ArrayList<RegionModel> regionModels = new ArrayList<>();
        for (int i=0;i<10;i++){
            RegionModel regionModel = new RegionModel();
            regionModel.setCityId(i);
            regionModel.setRegionName("武侯区"+i);
            ArrayList<SectionModel> sectionModels = new ArrayList<>();
            for (int j=0;j<8;j++){
                SectionModel sectionModel = new SectionModel();
                sectionModel.setRegionId(j);
                sectionModel.setSectionName("红牌楼"+j);
                sectionModels.add(sectionModel);
            }
            regionModel.setSectionList(sectionModels);
            regionModels.add(regionModel);
        }
        getView().setRegionSectionInfo(regionModels,list);
    }

    @Override
    public void modifyRegionSections(List<SectionModel> sectionList) {
        // Builds four strings in one pass over sectionList, with entries separated by a space and
        // no leading space on the first. For example, sections (region 3 "A", id 11), (3 "A", 12)
        // and (5 "B", 20) give region ids "3 5", region names "A B" and section ids "11 12 20",
        // and the section names are joined in the same order.
        StringBuffer regionNameSb = new StringBuffer();
        StringBuffer regionIdSB = new StringBuffer();
        StringBuffer sectionNameSb = new StringBuffer();
        StringBuffer sectionIdSB = new StringBuffer();
        // Holds region ids in first-seen order with duplicates dropped, which fixes the order of
        // the region id string.
        List<String> regionTempList = new ArrayList<>();
        for (int i = 0; i < sectionList.size(); i++) {
            String regionTemp = sectionList.get(i).getRegionId() + "";
            String regionName = sectionList.get(i).getRegionName();
            if (!regionTempList.contains(regionTemp)) {
                regionTempList.add(regionTemp);
            }
            // Appends a region name only when the text built so far does not already contain it as
            // a substring, so sections of one region add its name once.
            if (!regionNameSb.toString().contains(regionName)) {
                regionName = i == 0 ? regionName : " " + regionName;
                regionNameSb.append(regionName);
            }
            String sectionName = sectionList.get(i).getSectionName();
            // Section names and ids are appended for every entry, with no duplicate check.
            sectionName = i == 0 ? sectionName : " " + sectionName;
            sectionNameSb.append(sectionName);

            int sectionId = sectionList.get(i).getSectionId();
            sectionIdSB.append(i == 0 ? sectionId : " " + sectionId);
        }
        // With an empty sectionList all four strings stay empty and are still returned or sent.
        if (regionTempList.size() > 0) {
            for (int i = 0; i < regionTempList.size(); i++) {
                regionIdSB.append(i == 0 ? regionTempList.get(i) : " " + regionTempList.get(i));
            }
        }

        // In this branch the raw id strings go back to the caller and no network call is made.
        if (isSelectSingle() || getIntent().getBooleanExtra(ChooseRegionSectionActivity.INTENT_PARAMS_FROM_STUFF, false)) {
//            返回到选择类型
            getView().setResult(regionIdSB.toString(), sectionIdSB.toString());
        } else {
            String jsonTemp = new Gson().toJson(sectionList, new TypeToken<List<RegionModel>>() {
            }.getType());
            // Turns every "regId" in the JSON text into "regionId" before the JSON is stored in
            // the body.
            String json = jsonTemp.replaceAll("regId","regionId");
            modifyRegionSectionBody.setServiceRegIds(regionIdSB.toString());
            modifyRegionSectionBody.setServiceRegNames(regionNameSb.toString());
            modifyRegionSectionBody.setServiceSectionIds(sectionIdSB.toString());
            modifyRegionSectionBody.setServiceSectionNames(sectionNameSb.toString());
            modifyRegionSectionBody.setServiceRegSectionJson(json);
            // Both onComplete and onError dismiss this progress bar.
            getView().showProgressBar("加载中");
            // bindToLifecycle ties the save's subscription to the view's lifecycle provider.
            mEntrustRepository.setRegionSections(modifyRegionSectionBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver(){
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            getView().toast("修改成功");
                            // Delivers the result as soon as the save completes; the archive
                            // update below does not hold it back.
                            getView().setResult(regionIdSB.toString(), sectionIdSB.toString());
//                            个人档案数据更新
                            mMemberRepository.getLoginArchive()
                                    .subscribe(new Consumer<ArchiveModel>() {
                                        @Override
                                        public void accept(ArchiveModel archiveModel) throws Exception {
                                            archiveModel.setServiceReg(regionIdSB.toString());
                                            archiveModel.setServiceZoneIds(sectionIdSB.toString());
                                            mMemberRepository.saveLoginUser(archiveModel);
                                            EventBus.getDefault().post(archiveModel);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        }
    }

    @Override
    public boolean isSelectSingle() {
        // Returns the intent flag read in initSelectValue; it is false until that method runs.
        return isSelectSingle;
    }
}
