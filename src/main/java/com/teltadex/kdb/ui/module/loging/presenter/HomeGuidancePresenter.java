/*
 * Drives the guidance screen. On ON_CREATE it reads three boolean extras from the launching
 * intent, chooses which drawable array the view pages through, and keeps the location flag for
 * later. When the user continues, experience() either sends the view to city selection or, if the
 * location flag was set, loads five sets of shared reference data together and then opens the main
 * screen. Repositories and preferences arrive by field injection, so they are set only after the
 * constructor returns.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.ProvinceAndCityLisModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.loging.activity.HomeGuidanceActivity;

import io.reactivex.Single;

import javax.inject.Inject;

public class HomeGuidancePresenter extends BasePresenter<HomeGuidanceContract.View> implements HomeGuidanceContract.Presenter {

    /**
     * Drawable ids handed to the view unless the launch is both a first login and an upload.
     */
    int[] fristImgId = {R.drawable.guidance_one, R.drawable.guidance_two, R.drawable.guidance_three, R.drawable.guidance_four, R.drawable.guidance_five};
    int[] uploadId = {R.drawable.guidance_one,R.drawable.guidance_two,R.drawable.guidance_three,R.drawable.guidance_four,R.drawable.guidance_five};

    /**
     * Copied from intent extras in initail; each is false when its extra is absent.
     */
    private boolean isFristInto;
    private boolean isUpload;
    private boolean location;

    @Inject
    public HomeGuidancePresenter() {
    }

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    PrefManager mPrefManager;

    /**
     * Runs on ON_CREATE, so the intent and view must already be reachable then. Example:
     * first-login true with upload false selects fristImgId; only both true selects uploadId.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail(){
        isFristInto = getIntent().getBooleanExtra(HomeGuidanceActivity.INTENT_PARAMS_FRIST_LOGIN,false);
        isUpload = getIntent().getBooleanExtra(HomeGuidanceActivity.INTENT_PARAMS_UPLOAD,false);
        location = getIntent().getBooleanExtra(HomeGuidanceActivity.INTENT_PARAMS_LOCATION,false);
        if (isFristInto&&isUpload){
            getView().setImagList(uploadId);
        } else{
            getView().setImagList(fristImgId);
        }
    }


    @Override
    public void experience() {
        // location is assigned only in initail, so before ON_CREATE it is still false and this
        // branch routes to city selection.
        if (location){
            initaILData(true);
        }else{
            getView().navigateToSelectCity();
        }
    }




    private void initaILData(boolean mIsNoPassWord) {
        if (mIsNoPassWord) {
            // zip subscribes to all five loads and emits once each has succeeded; the combiner
            // drops four results and passes on only the province and city list. If any source
            // fails, onError runs instead.
            Single.zip(mCommonRepository.initializeDicDefinitions(),
                    mCommonRepository.initializeDicFunTags(),
                    mCommonRepository.initializeCityRegSection(null),
                    mCommonRepository.initAdminSysParams(),
                    mCommonRepository.initgetProvinceAndCityList(),
                    (dictionaries, funTags, cityRegSection, sysParams, provinceAndCityList) -> provinceAndCityList
            ).subscribe(new DefaultDisposableSingleObserver<ProvinceAndCityLisModel>() {
                @Override
                public void onSuccess(ProvinceAndCityLisModel model) {
                    super.onSuccess(model);
                    getView().dismissProgressBar();
                    getView().navigateToMainActivityActivity();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Failure follows the same path as success: the progress bar is dismissed and
                    // the main screen opened either way, so a failed load does not keep the user
                    // here.
                    getView().dismissProgressBar();
                    getView().navigateToMainActivityActivity();
                }
            });

        } else {
            // Each load is subscribed on its own, with no combined result, no ordering between
            // them and no navigation afterwards.
            mCommonRepository.initializeDicDefinitions().subscribe(new DefaultDisposableSingleObserver());
            mCommonRepository.initializeDicFunTags().subscribe(new DefaultDisposableSingleObserver());
            mCommonRepository.initializeCityRegSection(null).subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>());
            mCommonRepository.initAdminSysParams().subscribe(new DefaultDisposableSingleObserver());
            mCommonRepository.initgetProvinceAndCityList().subscribe(new DefaultDisposableSingleObserver<ProvinceAndCityLisModel>());

        }
    }

}
