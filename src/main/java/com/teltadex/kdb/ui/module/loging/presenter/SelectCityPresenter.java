/*
 * Drives the city picker. On creation it reads the passed-in current city and a login flag from
 * the intent, loads the province and city tree, and flattens every city into one row. It then
 * prepends a hot-city row and a current-city row, sorts the rows by pinyin and hands them to the
 * view. The login flag stays in a field and later decides what refreshServiceArea does with the
 * tapped city: in the login flow it stores the city and preloads shared data before opening the
 * main screen; otherwise it loads that city's region sections and returns the city as the result.
 * initailData must run first, because it sets the needLoging flag that refreshServiceArea reads.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.preference.PreferenceManager;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.model.entity.ProvinceCityModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.session.LegacyMergeSort;
import com.teltadex.kdb.ui.module.im.session.PinyinComparatorCity;
import com.teltadex.kdb.ui.module.im.utils.ChangeToPinYinUtils;
import com.teltadex.kdb.ui.module.loging.activity.SelectCityActivity;
import com.teltadex.kdb.ui.module.loging.model.SelectCityModel;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SelectCityPresenter extends BasePresenter<SelectCityContract.View> implements SelectCityContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    /**
     * Rows handed to the view: plain city rows, one hot-city row of type 2 and one current-city
     * row of type 3. rank replaces this field with a read-only view, so any later clear or add
     * through it throws UnsupportedOperationException.
     */
    private List<SelectCityModel> mSelectCityModels = new ArrayList<>();
    /**
     * Current city from the caller; it is null when the intent lacks the extra, and it becomes the
     * payload of the type 3 row.
     */
    private CityListModel model;
    /**
     * True on the login path; it decides the branch in refreshServiceArea and whether the location
     * prompt appears after loading.
     */
    private boolean needLoging;

    @Inject
    public SelectCityPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        model = getIntent().getParcelableExtra(SelectCityActivity.INTENT_PARAMS_CITY_MODEL);
        needLoging = getIntent().getBooleanExtra(SelectCityActivity.INTENT_PARAMS_NEED_LOGING, false);
        // The subscription is bound to the view's lifecycle, so a result that arrives after the
        // screen is gone is not delivered.
        mCommonRepository.getProvinceAndCityList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProvinceCityModel>() {
                    @Override
                    public void onSuccess(ProvinceCityModel model) {
                        super.onSuccess(model);
                        // Inside this callback, model is the loaded ProvinceCityModel and shadows
                        // the field. A null tree or province list leaves the screen without data,
                        // and provinces with no city list are skipped.
                        if (model != null && model.getProvinceList() != null) {
                            mSelectCityModels.clear();
                            for (ProvinceCityModel.ProvinceBean provinceBean : model.getProvinceList()) {
                                if (provinceBean.getCityList() != null) {
                                    for (CityListModel cityListModel : provinceBean.getCityList()) {
                                        SelectCityModel cityModel = new SelectCityModel();
                                        cityModel.setCityModel(cityListModel);
                                        mSelectCityModels.add(cityModel);
                                    }
                                }

                            }
                            // Hot and current rows are added, and sorting happens, only once the
                            // full flat list exists, because hot cities are looked up among these
                            // rows.
                            getHotCityList();
                            if (needLoging) {
                                showLocationDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to the base observer; no rows are shown and the view is
                        // not told.
                        super.onError(e);
                    }
                });
    }

    /**
     * With fine location already granted, this shows a prompt saying the city could not be located
     * and asking the user to pick one by hand; its button only closes the dialog. Without that
     * permission, it requests the permission through PermissionGuideUtil with the city-picker
     * request code instead of showing the prompt.
     */
    private void showLocationDialog() {
        if (PermissionChecker.checkSelfPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION") == PermissionChecker.PERMISSION_GRANTED) {
            ShowDialog dialog = new ShowDialog(getActivity());
            dialog.setTitle("温馨提示");
            dialog.setMessage("当前未定位到您的城市~系统无法为您匹配精准的房源，请手动选择城市!", true);
            dialog.setPositiveButton("立即选择",
                    v -> dialog.dismiss()
                    , true);
            dialog.show();
        } else {
            PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_LOCATION_SELECT_CITY_CODE);
        }
    }

    private static String[] hotCityname = {"北京", "上海", "广州", "深圳", "杭州", "南京", "成都", "天津", "武汉", "长沙", "重庆", "苏州"};
    /**
     * City ids that getHotCityList looks for; their array order sets the order of cities in the
     * hot row.
     */
    private static String[] hotCity = {"7", "8", "12", "11", "10", "83", "1", "369", "176", "193", "9", "87"};

    /**
     * Scans every row once per id in hotCity, so the hot row follows hotCity order rather than
     * list order. For example, if the loaded rows hold ids 8 then 7, the hot row lists 7 before 8.
     * Every matching row is added, so an id present twice appears twice. The hot row is added only
     * if at least one id matched, but the current-city row is always inserted at index 0 after it,
     * ahead of the hot row, before rank sorts everything.
     */
    private void getHotCityList() {
        List<CityListModel> list = new ArrayList<>();
        for (String s : hotCity) {
            for (SelectCityModel selectCityModel : mSelectCityModels) {
                if (selectCityModel.getCityModel() != null && s.equals(selectCityModel.getCityModel().getCityId())) {
                    list.add(selectCityModel.getCityModel());
                }
            }
        }
        if (list.size() > 0) {
            //热门城市
            SelectCityModel model = new SelectCityModel();
            model.setCityListModels(list);
            model.setType(2);
            mSelectCityModels.add(0, model);
        }
        //增加当前城市
        SelectCityModel selectCityModel = new SelectCityModel();
        // Here model is the field again, because the local SelectCityModel named model is scoped
        // to the if block; it may be null.
        selectCityModel.setCityModel(model);
        selectCityModel.setType(3);
        mSelectCityModels.add(0, selectCityModel);
        rank();
        if (mSelectCityModels.size() > 0) {
            getView().showCityData(mSelectCityModels,
                    model);
        }
    }

    /**
     * 按照选台名称的首字母排序
     */
    public void rank() {
        // Pinyin must be generated before filtering, because rows still holding a null pinyin,
        // such as cities whose name yields no pinyin, are removed next and never shown.
        generatePinYin(mSelectCityModels);
        for (Iterator<SelectCityModel> iterator = mSelectCityModels.iterator(); iterator.hasNext(); ) {
            SelectCityModel temp = iterator.next();
            if (temp.getPinYin() == null) {
                // Removal goes through the iterator; removing from the list inside a for-each loop
                // would throw ConcurrentModificationException.
                iterator.remove();
            }
        }
        sort(mSelectCityModels);
        mSelectCityModels = Collections.unmodifiableList(mSelectCityModels);
    }

    /**
     * 生成拼音
     */
    private void generatePinYin(List<SelectCityModel> list) {
        for (SelectCityModel stringItem : list) {
            // Hot and current rows get the marker "#" unconditionally, so they always survive the
            // null-pinyin filter in rank.
            if (stringItem.getType() == 2 || stringItem.getType() == 3) {
                stringItem.setPinYin(new String[]{"#"});
                continue;
            }
            // Rows that already have pinyin are kept as they are. A row that is neither hot nor
            // current and has no city keeps a null pinyin, so rank drops it later.
            if (stringItem.getPinYin() == null && stringItem.getCityModel() != null) {
                char[] chars = null;
                if (!TextUtils.isEmpty(stringItem.getCityModel().getCityName())) {
                    chars = stringItem.getCityModel().getCityName().toCharArray();
                }
                int len = chars == null ? 0 : chars.length;
                String pinYin = "";
                String tempPinYin = ChangeToPinYinUtils.getPyForStr(stringItem.getCityModel().getCityName());
                // An empty result leaves pinyin null, so rank drops this row.
                if (TextUtils.isEmpty(tempPinYin)) {
                    Log.d("拼音", "生成拼音失败:name=" + stringItem.getCityModel().getCityName());
                    continue;
                }
                // Only the first letter is checked. For example, a result of "beijing" becomes
                // "BEIJING", its first letter B matches, and the array holds the full upper-case
                // string; a result that starts with a digit or symbol is stored as "#".
                pinYin = tempPinYin.toUpperCase();
                String first = pinYin.substring(0, 1);
                String[] pinYinArray = {pinYin};
                if (first.matches("[A-Z]")) {
                    stringItem.setPinYin(pinYinArray);
                } else {
                    // 不支持的字符
                    stringItem.setPinYin(new String[]{"#"});
                }

            }
        }
    }

    /**
     * 按照拼音排序
     */
    private void sort(List<SelectCityModel> list) {
        // Sorts in place, so the list must still be modifiable; this holds because rank wraps it
        // only afterwards.
        LegacyMergeSort.sort(list, new PinyinComparatorCity());
    }

    @Override
    public void refreshServiceArea(CityListModel model) {
        // The login flow keeps the chosen city as the current one before the preload. The five
        // loads run in parallel, and zip fails on the first error.
        if (needLoging) {//登陆
            // The id is stored as an int converted by StringUtil.getIntNumber, and the name is
            // stored with it in the default shared preferences.
            PrefManager prefManager = new PrefManager(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
            prefManager.setCityId(StringUtil.getIntNumber(model.getCityId()));
            prefManager.setCityName(model.getCityName());
            getView().showProgressBar();
            // The combiner keeps only the province and city result; the values of the other four
            // loads are discarded.
            Single.zip(mCommonRepository.initializeDicDefinitions(),
                    mCommonRepository.initializeDicFunTags(),
                    mCommonRepository.initializeCityRegSection(null),
                    mCommonRepository.initAdminSysParams(),
                    mCommonRepository.initgetProvinceAndCityList(),
                    (dicDefinitionsModels,
                     dicFunTagModels,
                     cityRegSectionModel,
                     stringStringMap,
                     provinceCityModel) -> {
                        return provinceCityModel;
                    }).subscribe(new DefaultDisposableSingleObserver<ProvinceAndCityLisModel>() {
                @Override
                public void onSuccess(ProvinceAndCityLisModel entity) {
                    super.onSuccess(entity);
                    getView().dismissProgressBar();
                    getView().navigateToMainActivityActivity();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                    // Failure takes the same route as success, so a failed preload never keeps the
                    // user on this screen.
                    getView().navigateToMainActivityActivity();

                }
            });
        } else {
            // Outside login, the chosen city's region sections load first, and the city goes back
            // to the caller only if that load succeeds.
            mCommonRepository.initializeCityRegSection(model.getCityId()).subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>() {//修改城市
                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar("", false);
                }

                @Override
                public void onSuccess(CityRegSectionModel entity) {
                    super.onSuccess(entity);
                    getView().dismissProgressBar();
                    getView().setResultData(model);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure only the progress bar closes; no result is set and the screen
                    // stays open.
                    getView().dismissProgressBar();
                }
            });
        }
    }
}
