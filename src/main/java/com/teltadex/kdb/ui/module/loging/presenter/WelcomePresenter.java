/*
 * Runs the startup screen's flow: it refreshes the server domain, locates the device, matches the
 * located province and city against the app's own city list, then chooses between the guidance
 * screen, automatic login and guest login before opening the next screen. Control moves only
 * through chained async callbacks: location() leads to the listener, then transformCityId, then
 * logiong, which branches to AutoLoging (token refresh, user info, analyse, loginYunXin) or
 * logingByTourist (initaILData or city selection). Any failed login step falls back to the guest
 * path. The located coordinates, address and matched city are kept in fields and copied into
 * PrefManager, and mLogingModel carries the refreshed login to the main screen.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.LogingRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.model.entity.DomainModel;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.utils.LocationUtil;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Every collaborator is field-injected, so all of them stay null after the no-argument constructor
 * until the members injector has run.
 */
public class WelcomePresenter extends BasePresenter<WelcomeCtract.View> implements WelcomeCtract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    LogingRepository mLogingRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    LocationUtil mLocationUtil;
    @Inject
    HostSelectionInterceptor hostSelectionInterceptor;

    /**
     * Written only when a token refresh succeeds; every navigation to the main screen passes it,
     * so on the guest path it keeps its earlier value, null on a fresh presenter.
     */
    private LogingModel mLogingModel;

    private String locationAddress;
    /**
     * Starts at 1 and changes only when a located city matches an entry in the downloaded city
     * list.
     */
    private int cityId = 1;
    /**
     * Coordinates of the last non-null location result, also saved to preferences as strings.
     */
    private double lng;
    private double lat;

    @Inject
    public WelcomePresenter() {
    }

    /**
     * 获取动态域名
     */
    @Override
    public void getDynamicDomain() {
        // The result is used only for its side effects, and errors are just logged, so no later
        // step in this class waits on it.
        mCommonRepository.getDynamicDomain()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DomainModel>() {
                    @Override
                    public void onSuccess(DomainModel model) {
                        // The ajia domain is saved even when empty, but the request host changes
                        // only for a non-empty default domain; otherwise the interceptor keeps its
                        // current host.
                        mPrefManager.saveAJiaDomain(model.getAjiaDomain());
                        String mDefaultDomain = model.getDefaultDomain();
                        if (!TextUtils.isEmpty(mDefaultDomain)) {
                            hostSelectionInterceptor.setHost(mDefaultDomain);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("初始化域名出错", e.toString());
                    }
                });
    }

    /**
     * 定位
     */
    @Override
    public void location() {
        // The listener is registered before the request starts so the result reaches this
        // presenter's callback.
        mLocationUtil.setShowMapLocationListener(listener);
        mLocationUtil.locationCurrentPosition(getApplicationContext());
    }

    /**
     * 定位监听
     */
    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onShowMapLocationListener(BDLocation bdLocation) {
            // The location client is released before the result is handled, in both the success
            // and the failure callback.
            mLocationUtil.destroy();
            if (null != bdLocation) {
                lng = bdLocation.getLongitude();
                lat = bdLocation.getLatitude();
                // Parts are joined with no separator and empty ones are skipped: province "A",
                // city "B", district "C" and first POI "D" give "ABCD".
                StringBuilder locationAdd = new StringBuilder();
                Address address = bdLocation.getAddress();
                if (address != null) {
                    locationAdd.append(!TextUtils.isEmpty(address.province) ? address.province : "");
                    locationAdd.append(!TextUtils.isEmpty(address.city) ? address.city : "");
                    locationAdd.append(!TextUtils.isEmpty(address.district) ? address.district : "");
                }

                List<Poi> pois = bdLocation.getPoiList();//POI数据
                if (pois != null && pois.size() > 0) {
                    Poi poi = pois.get(0);
                    if (poi != null) {
                        locationAdd.append(!TextUtils.isEmpty(poi.getName()) ? poi.getName() : "");
                    }
                }

                if (!TextUtils.isEmpty(locationAdd.toString())) {
                    locationAddress = locationAdd.toString();
                } else {
                    // Used only when no part was appended; the SDK's own address string then
                    // stands in.
                    locationAddress = bdLocation.getAddrStr();
                }
                // Preferences change only for a non-null result, so a null location leaves the
                // previously saved values in place.
                mPrefManager.setLng(String.valueOf(lng));
                mPrefManager.setLat(String.valueOf(lat));
                mPrefManager.setLocationAddress(locationAddress);
            }

            // 定位成功 转换成Kdb cityId
            // 定位失败 进行下级操作
            if (null != bdLocation) {
                // A real location goes on to city matching; a null one continues with no matched
                // city.
                transformCityId(bdLocation);
            } else {
                logiong(false);
            }
        }

        @Override
        public void onFailed() {
            mLocationUtil.destroy();
            logiong(false);
        }
    };

    /**
     * 初始化获取一级 二级区域
     */
    private void transformCityId(BDLocation location) {
        // Downloads the province and city lists, then looks for the first city that fits the
        // located province and city. The inner loop scans the whole city list for each matching
        // province, not only that province's cities.
        mCommonRepository.initgetProvinceAndCityList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProvinceAndCityLisModel>() {
                    @Override
                    public void onSuccess(ProvinceAndCityLisModel regionModel) {
                        super.onSuccess(regionModel);
                        boolean isTransformState = false;
                        if (regionModel.getProvinceList() != null && regionModel.getCityList() != null) {
                            if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())) {
                                for (ProvinceAndCityLisModel.ProvinceListBean dicRegionModel : regionModel.getProvinceList()) {
                                    // Containment test: a located province of "Hubei Province"
                                    // matches a list name "Hubei", and any spaces in the list name
                                    // are removed first.
                                    if (!TextUtils.isEmpty(dicRegionModel.getProvinceName()) && location.getProvince().contains(dicRegionModel.getProvinceName().replace(" ", "").trim())) {
                                        for (CityListModel children : regionModel.getCityList()) {
                                            if (!TextUtils.isEmpty(children.getCityName()) && location.getCity().contains(children.getCityName().replace(" ", "").trim())) {
                                                // The first matching city sets cityId and the saved
                                                // city, and the flag stops both loops, so later
                                                // matches are never checked.
                                                cityId = StringUtil.getIntNumber(children.getCityId());
                                                mPrefManager.setCityId(cityId);
                                                mPrefManager.setCityName(children.getCityName());
                                                isTransformState = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (isTransformState) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached with false when either list is null, the location has no
                        // province or city, or nothing matched; a failed request goes the same way
                        // through onError.
                        logiong(isTransformState);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        logiong(false);
                    }
                });
    }

    /**
     * 引导 自动登录
     */
    private void logiong(boolean isTransformState) {
        // Three-way choice: guidance not yet shown opens the guidance screen; otherwise a stored
        // client key tries automatic login, and no key means guest login.
        if (!mPrefManager.getGuidance()) {
            getView().navigateToHomeGuidanceActivity(isTransformState);
        } else if (!TextUtils.isEmpty(mPrefManager.getClientKey())) {
            AutoLoging(isTransformState);
        } else {
            logingByTourist(isTransformState);
        }
    }

    /**
     * 获取登陆信息
     */
    private void AutoLoging(boolean isTransformState) {
        // Reads the stored archive and refreshes the token with its id and the saved key, showing
        // progress from subscription. A failure at either step falls back to guest login.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        getView().showProgressBar("", false);
                    }

                    @Override
                    public void onSuccess(ArchiveModel archive) {
                        super.onSuccess(archive);
                        mLogingRepository.refreshToken(archive.getArchiveId(), mPrefManager.getClientKey())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                                    @Override
                                    public void onSuccess(LogingModel model) {
                                        super.onSuccess(model);
                                        // The refreshed key replaces the stored one and the model
                                        // is kept for the later navigation.
                                        mPrefManager.setClientKey(model.getClientKey());
                                        mLogingModel = model;
                                        getLoginUserInfo(model.getClientKey(), isTransformState);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        logingByTourist(isTransformState);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        logingByTourist(isTransformState);
                    }
                });
    }

    /**
     * Fetches the full user info, puts the given key on it, and lets the archive's city id
     * override the located one in preferences.
     */
    private void getLoginUserInfo(String key, boolean isTransformState) {
        mLogingRepository.getLoginUserInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LogingModel>() {
                    @Override
                    public void onSuccess(LogingModel logingModel) {
                        super.onSuccess(logingModel);
                        logingModel.setClientKey(key);
                        if (logingModel.getArchive() != null) {
                            mPrefManager.setCityId(logingModel.getArchive().getCityId());
                        }
                        // Starts the unawaited initialization requests; navigation then comes from
                        // analyse through loginYunXin.
                        initaILData(false);
                        analyse(logingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears the stored key before falling back, so the next launch sees no
                        // key in logiong and skips automatic login.
                        mPrefManager.setClientKey(null);
                        logingByTourist(isTransformState);
                    }
                });


    }

    /**
     * 游客登录
     */
    private void logingByTourist(boolean isTransformState) {
        // Stored login data is cleared first. Then a matched city waits for initialization before
        // opening the main screen, and an unmatched one asks the user to pick a city.
        mMemberRepository.clearLogingInfo(() -> {
            if (isTransformState) {
                initaILData(true);
            } else {
                getView().navigateToSelectCity();
            }
        });
    }

    /**
     * 保存登陆信息分析登录状态
     */
    public void analyse(LogingModel logingModel) {
        // Users are attached to the archive and the login saved only when an archive exists; the
        // IM login runs either way.
        ArchiveModel archive = logingModel.getArchive();
        if (archive != null) {
            archive.setUserCorrelation(logingModel.getUsers());
            mMemberRepository.saveLogingInfo(logingModel);
        }
        loginYunXin();
    }

    /**
     * 登录云信
     */
    public void loginYunXin() {
        // The callback and the error path both hide progress and open the main screen, so an IM
        // login failure still leads there.
        mMemberRepository.loginIm(false, result -> {
            Log.e("跳转首页", "");
            getView().dismissProgressBar();
            getView().navigateToMainActivityActivity(mLogingModel);
        }).toSingleDefault(Optional.empty()).toCompletable()
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().navigateToMainActivityActivity(mLogingModel);
                    }
                });
    }

    /**
     * 系统初始化一些数据的请求
     */
    private void initaILData(boolean isTransformState) {
        // With true, zip waits for all five requests and keeps only the province and city result;
        // success or the first error both dismiss progress and open the main screen. With false,
        // the five requests start independently, nobody awaits them, and navigation is left to the
        // caller.
        if (isTransformState) {
            Single.zip(mCommonRepository.initializeDicDefinitions(),
                    mCommonRepository.initializeDicFunTags(),
                    mCommonRepository.initializeCityRegSection(null),
                    mCommonRepository.initAdminSysParams(),
                    mCommonRepository.initgetProvinceAndCityList(),
                    (o, o2, o3, o4, o5) -> {
                        return o5;
                    }).subscribe(new DefaultDisposableSingleObserver<ProvinceAndCityLisModel>() {
                @Override
                public void onSuccess(ProvinceAndCityLisModel model) {
                    super.onSuccess(model);
                    getView().dismissProgressBar();
                    getView().navigateToMainActivityActivity(mLogingModel);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                    getView().navigateToMainActivityActivity(mLogingModel);
                }
            });
        } else {
            mCommonRepository.initializeDicDefinitions()
                    .subscribe(new DefaultDisposableSingleObserver<>());
            mCommonRepository.initializeDicFunTags()
                    .subscribe(new DefaultDisposableSingleObserver<>());
            mCommonRepository.initializeCityRegSection(null)
                    .subscribe(new DefaultDisposableSingleObserver<>());
            mCommonRepository.initAdminSysParams()
                    .subscribe(new DefaultDisposableSingleObserver<>());
            mCommonRepository.initgetProvinceAndCityList()
                    .subscribe(new DefaultDisposableSingleObserver<>());
        }
    }
}
