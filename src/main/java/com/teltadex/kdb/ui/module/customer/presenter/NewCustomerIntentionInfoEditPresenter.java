/*
 * Edits a customer's intention regions, sections and buildings. onCreate loads the intention from
 * the Intent extra "DATA1", keeps a separate snapshot in backUp, and pushes the region text and
 * building list to the view. choiceRegion and choiceBuild open pickers and write their results
 * into data, and editBuild replaces the building list. operation validates data, then sends the
 * repository a diff against backUp plus full bodies for both states, and finishes the activity on
 * success. Every method after onCreate reads data, so it assumes onCreate found the extra.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerIntentionInfo;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.house.activity.HouseSearchActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.ypx.imagepicker.helper.launcher.PLauncher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewCustomerIntentionInfoEditPresenter extends BasePresenter<NewCustomerIntentionInfoEditContract.View>
        implements NewCustomerIntentionInfoEditContract.Presenter {


    /**
     * data is the working copy that the pickers and editBuild change. backUp is the state at load
     * time, used for diffing and for the "original" request body.
     */
    private NewCustomerIntentionInfo data;
    private NewCustomerIntentionInfo backUp;

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    Gson mGson;
    @Inject
    ParmParserUtil parmParserUtil;

    @Inject
    public NewCustomerIntentionInfoEditPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // When the extra is missing, onCreate returns early, leaving no title set and both data
        // and backUp null.
        data = getIntent().getParcelableExtra("DATA1");
        if(data==null){
            return;
        }

        // The Gson round trip creates new objects, so later setter calls on data, including
        // replacing its building list, do not reach backUp.
        backUp = mGson.fromJson(mGson.toJson(data), NewCustomerIntentionInfo.class);
        // CASE_TYPE_BUY_SALE gets the purchase title, and every other case type gets the rental
        // title.
        getActivity().setTitle(data.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "购房意向编辑" : "租房意向编辑");
        showIntentionRegion();
        showIntentionBuild();
    }

    private void showIntentionRegion() {
        // Both id strings must be non-empty. Otherwise the displayed region text and the stored
        // region and section names are left as they are.
        if (TextUtils.isEmpty(data.getRegionIds()) || TextUtils.isEmpty(data.getSectionIds())) {
            return;
        }
        String[] regionIds = Lists.split2(data.getRegionIds(), " ");
        String[] sectionIds = Lists.split2(data.getSectionIds(), " ");
        // The result is tied to the view's lifecycle, and a failure is only printed, so the view
        // is not told about errors.
        mCommonRepository.getRegionListByRegionIdAndSectionId(regionIds, sectionIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(regionModels -> {
                    // sectionCNs collects region names, sectionNames collects all section names
                    // across regions, and regionCN builds the display text. For example, region A
                    // with sections s1 and s2 followed by region B with s3 gives "A(s1 s2)
                    // B(s3)", with two spaces, because the closing ") " is followed by the " "
                    // added before B.
                    StringBuilder sectionCNs = new StringBuilder();
                    StringBuilder sectionNames = new StringBuilder();
                    StringBuilder regionCN = new StringBuilder();
                    for (int i = 0; i < regionModels.size(); i++) {
                        RegionModel regionModel = regionModels.get(i);
                        String regionTag = regionModel.getRegionName();
                        if (i == 0) {
                            regionCN.append(regionTag);
                            sectionCNs.append(regionTag);
                        } else {
                            regionCN.append(" ");
                            regionCN.append(regionTag);
                            sectionCNs.append("、");
                            sectionCNs.append(regionTag);
                        }
                        List<SectionModel> sectionList = regionModel.getSectionList();
                        for (int j = 0; j < sectionList.size(); j++) {
                            SectionModel sectionModel = sectionList.get(j);
                            String sectionTag = sectionModel.getSectionName();
                            // The builder is a CharSequence, so only the first section overall is
                            // added without a leading separator.
                            if (TextUtils.isEmpty(sectionNames)) {
                                sectionNames.append(sectionTag);
                            } else {
                                sectionNames.append("、");
                                sectionNames.append(sectionTag);
                            }
                            // A region with an empty section list gets no parentheses at all.
                            if (j == 0) {
                                regionCN.append("(");
                            }
                            if (j == 0) {
                                // A region with exactly one section closes its bracket here, and
                                // adds a trailing space only when more regions follow.
                                if (sectionList.size() == 1) {
                                    if (i == regionModels.size() - 1) {
                                        sectionTag += ")";
                                    } else {
                                        sectionTag += ") ";
                                    }
                                }
                            } else if (j == sectionList.size() - 1) {
                                sectionTag = " " + sectionTag + ") ";
                            } else {
                                sectionTag = " " + sectionTag;
                            }
                            regionCN.append(sectionTag);
                        }
                    }
                    // The "、" separators become spaces, so the stored names are space-separated in
                    // the same way as the id strings.
                    data.setRegionNames(sectionCNs.toString().replace("、", " "));
                    data.setSectionNames(sectionNames.toString().replace("、", " "));
                    getView().onInitRegion(regionCN.toString());
                }, Throwable::printStackTrace);
    }

    private void showIntentionBuild() {
        // A null or empty list pushes nothing to the view, so the view keeps whatever it showed
        // before.
        if(Lists.isEmpty(data.getBuildingModels())){
            return;
        }
        getView().onInitBuildData(data.getBuildingModels());
    }

    public void choiceRegion() {
        // The current section ids are converted to integers so the picker can open with them
        // preselected.
        ArrayList<Integer> parseSelectedList = parmParserUtil.convertStrToInteger(parmParserUtil.parseSelectedDicValue(data.getSectionIds(), " "));
        Intent intent = ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(
                getActivity(), parseSelectedList, true, "选择意向区域");
        // The lambda parameter data hides the field, which is why the field is reached through
        // this.data.
        PLauncher.init((Activity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            // The ids are stored even when regionIds is empty, but the display is refreshed only
            // when it is non-empty.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String regionIds = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REGIONIDS);
                String sectionIds = data.getStringExtra(ChooseRegionSectionActivity.INTENT_PARAMS_SECTIONIDS);
                this.data.setRegionIds(regionIds);
                this.data.setSectionIds(sectionIds);
                if (TextUtils.isEmpty(regionIds))
                    return;
                showIntentionRegion();
            }
        });
    }

    public void choiceBuild() {

        // The current buildings are passed to the picker as its preselected list, built by
        // getSelectedBuildList.
        Intent intent = HouseSearchActivity.navegationHouseSearchActivityFromPlot(
                getActivity(),
                data.getCaseType(),
                5,
                0,
                getSelectedBuildList(),
                "请输入小区",
                "最多选择",
                "个小区",
                "至少选择",
                "个小区");
        PLauncher.init((Activity) getView()).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The list is cleared before the results are read, so an OK with no selection
                // leaves data with an empty list, and isEffective later rejects that.
                this.data.setBuildingModels(new ArrayList<>());
                ArrayList<BuildAndSectionModel> BuildAndSectionModels = data.getParcelableArrayListExtra(HouseSearchActivity.INTENT_ARGS_SEARCH_MODEL);
                if (Lists.isEmpty(BuildAndSectionModels)) {
                    return;
                }
                for (BuildAndSectionModel buildModel : BuildAndSectionModels) {
                    BuildingModel buildingModel = convert(buildModel);
                    NewCustomerIntentionInfoEditPresenter.this.data.getBuildingModels().add(buildingModel);
                }
                showIntentionBuild();
            }
        });
    }

    /**
     * Returns an empty list when there are no buildings, so the picker is never handed null.
     */
    private ArrayList<BuildAndSectionModel> getSelectedBuildList() {
        ArrayList<BuildAndSectionModel> selectedList = new ArrayList<>();
        if(Lists.notEmpty(data.getBuildingModels())){
            for(BuildingModel buildingModel: data.getBuildingModels()){
                BuildAndSectionModel buildAndSectionModel = convert(buildingModel);
                selectedList.add(buildAndSectionModel);
            }
        }
        return selectedList;
    }

    private BuildingModel convert(BuildAndSectionModel buildAndSectionModel) {
        BuildingModel buildingModel = new BuildingModel();
        // The picker's string id is turned into the integer id through StringUtil.convertInt.
        buildingModel.setBuildingId(StringUtil.convertInt(buildAndSectionModel.getBuildId()));
        buildingModel.setBuildingName(buildAndSectionModel.getBuildingName());
        return buildingModel;
    }

    private BuildAndSectionModel convert(BuildingModel buildingModel) {
        BuildAndSectionModel buildAndSectionModel = new BuildAndSectionModel();
        buildAndSectionModel.setBuildId(String.valueOf(buildingModel.getBuildingId()));
        buildAndSectionModel.setBuildingName(buildingModel.getBuildingName());
        // Every entry converted for the picker is given type 1.
        buildAndSectionModel.setType(1);
        return buildAndSectionModel;
    }

    public void editBuild(List<BuildingModel> data) {
        // The list is copied, so later changes to the caller's list do not affect data, and null
        // or empty input becomes a new empty list.
        this.data.setBuildingModels(Lists.isEmpty(data) ? new ArrayList<>() : new ArrayList<>(data));
    }

    /**
     * The checks run in order: region, then section, then buildings. Only the first failure is
     * shown as a toast.
     */
    private boolean isEffective(){
        if(TextUtils.isEmpty(data.getRegionIds())){
            getView().toast("请选择意向区域");
            return false;
        }
        if(TextUtils.isEmpty(data.getSectionIds())){
            getView().toast("请选择意向商圈");
            return false;
        }
        if (Lists.isEmpty(data.getBuildingModels())) {
            getView().toast("意向楼盘为空");
            return false;
        }
        return true;
    }

    public void operation() {
        if(!isEffective()){
            return;
        }

        update();
    }

    private void update() {
        // This guards against onCreate having returned early, in which case there is nothing to
        // diff.
        if(data==null||backUp==null)return;

        // changes carries only the fields that differ from backUp.
        CustomerRegistOrUpdateBody changes = getChangeParams(data, backUp);

        // Despite their names, addPhone holds the full current intention and deletePhone holds the
        // full original intention. Each starts from a list with one empty FunPhoneParam.
        CustomerRegistOrUpdateBody addPhone = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        fill(addPhone,data);

        CustomerRegistOrUpdateBody deletePhone = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        fill(deletePhone,backUp);

        // The arguments are passed as changes first, then the original state, then the current
        // state.
        mCustomerRepository.saveOrUpdateCustInfo(data.getCaseType(), changes, deletePhone, addPhone)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The event lets other screens' customer lists refresh before this
                        // activity returns RESULT_OK to its caller and closes.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();

                    }
                });
    }


    /**
     * Copies the common fields through parmParserUtil, then the region and section ids and names.
     * The building ids and names are joined with spaces only when the list is non-empty; otherwise
     * the build fields keep whatever parmParserUtil.fill set.
     */
    private void fill(CustomerRegistOrUpdateBody deletePhone,NewCustomerIntentionInfo intentionInfo) {
        parmParserUtil.fill(deletePhone,intentionInfo);

        deletePhone.setHouseRegion(intentionInfo.getRegionIds());
        deletePhone.setRegionName(intentionInfo.getRegionNames());
        deletePhone.setSectionId(intentionInfo.getSectionIds());
        deletePhone.setSectionName(intentionInfo.getSectionNames());

        if (Lists.notEmpty(intentionInfo.getBuildingModels())) {
            String buildIds =Lists.join(intentionInfo.getBuildingModels(), buildingModel -> String.valueOf(buildingModel.getBuildingId()), " ");
            String buildNames =Lists.join(intentionInfo.getBuildingModels(), BuildingModel::getBuildingName, " ");
            deletePhone.setBuildId(buildIds);
            deletePhone.setBuildName(buildNames);
        }
    }

    /**
     * Each region and section field is set on changes only when parmParserUtil.isEqual reports a
     * difference. For example, current section ids "3 5" against original "3" leads to
     * setSectionId("3 5").
     */
    private CustomerRegistOrUpdateBody getChangeParams(NewCustomerIntentionInfo data, NewCustomerIntentionInfo backUp) {

        CustomerRegistOrUpdateBody changes = parmParserUtil.getChangeParams(data, backUp);

        if(!parmParserUtil.isEqual(data.getSectionIds(),backUp.getSectionIds()))
            changes.setSectionId(data.getSectionIds());

        if(!parmParserUtil.isEqual(data.getSectionNames(),backUp.getSectionNames()))
            changes.setSectionName(data.getSectionNames());

        if(!parmParserUtil.isEqual(data.getRegionIds(),backUp.getRegionIds()))
            changes.setHouseRegion(data.getRegionIds());

        if(!parmParserUtil.isEqual(data.getRegionNames(),backUp.getRegionNames()))
            changes.setRegionName(data.getRegionNames());

        // The buildings are compared as joined strings, so the order of the buildings is part of
        // the compared value. For example, ids [1, 2] give "1 2", which is a different string from
        // "2 1".
        String buildId = StringUtil.formatWhenEmpty(Lists.join(data.getBuildingModels(), buildingModel -> String.valueOf(buildingModel.getBuildingId()), " "));
        String buildName = StringUtil.formatWhenEmpty(Lists.join(data.getBuildingModels(), BuildingModel::getBuildingName, " "));
        String buildIdBackUp = StringUtil.formatWhenEmpty(Lists.join(backUp.getBuildingModels(), buildingModel -> String.valueOf(buildingModel.getBuildingId()), " "));
        String buildNameBackUp = StringUtil.formatWhenEmpty(Lists.join(backUp.getBuildingModels(), BuildingModel::getBuildingName, " "));
        if(!parmParserUtil.isEqual(buildId,buildIdBackUp))
            changes.setBuildId(buildId);
        if(!parmParserUtil.isEqual(buildName,buildNameBackUp))
            changes.setBuildName(buildName);

        return changes;
    }
}
