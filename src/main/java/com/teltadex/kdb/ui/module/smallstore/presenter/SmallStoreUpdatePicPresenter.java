/*
 * Drives the two-tab store screen, with a visitor list and store houses. On `ON_CREATE` it builds
 * the fragments, may scroll to a tab, loads the login archive and then the store data, starts a
 * refresh timer from admin parameters, and registers on `EventBus`. Sharing runs in order:
 * `onClickShare`, then a real-name check in `checkUserRight`, then the share dialog, then
 * `onChooseSharePlatform`, which reads the cached `mWeiStoreModel`. A `HeadRefreshEvent` fetches
 * the store data again, and `ON_DESTROY` unregisters from the bus.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.CertificatesCheckModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.model.event.HeadRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.im.utils.IMSendMessageUtil;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreHouseFragment;
import com.teltadex.kdb.ui.module.smallstore.fragment.SmallStoreVisitorListFragment;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class SmallStoreUpdatePicPresenter extends BasePresenter<SmallStoreUpdatePicContract.View> implements SmallStoreUpdatePicContract.Presenter {

    private SmallStoreRepository mSmallStoreRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    /**
     * Null until `getWeiStoreData` succeeds; both share paths check it before use.
     */
    private WeiStoreModel mWeiStoreModel;
    private IMSendMessageUtil mImSendMessageUtil;
    /**
     * Built in `initArguments` with the visitor list first and houses second; null before
     * `ON_CREATE`.
     */
    private List<Fragment> fragments;
    private String pageType;
    private HouseRepository mHouseRepository;
    /**
     * Created the first time an unverified user reaches `checkUserRight`, then reused.
     */
    private VipDialogUtils mVipDialogUtils;
    /**
     * Filled by `getLoginArchive`, or on demand by the share and visitor-list entry points when
     * still null.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Field-injected, so it is usable only after injection; only `checkUserRight` reads it.
     */
    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;

    @Inject
    public SmallStoreUpdatePicPresenter(SmallStoreRepository mSmallStoreRepository, CommonRepository commonRepository
            , MemberRepository memberRepository, IMSendMessageUtil messageUtil, HouseRepository houseRepository) {
        this.mSmallStoreRepository = mSmallStoreRepository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mImSendMessageUtil = messageUtil;
        this.mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Defaults to 0 when the intent has no such extra; the value goes to the house fragment
        // unchanged.
        int index = getIntent().getIntExtra(SmallStoreListActivity.CHECK_DEF_SMALL_STORE, 0);
        fragments = Arrays.asList(SmallStoreVisitorListFragment.newInstance(), SmallStoreHouseFragment.newInstance(index));//访客列表
        List<String> pageTitleList = Arrays.asList("访客列表", "微店房源");
        List<Integer> fragmentsIcon = Arrays.asList(R.drawable.icon_visite_cust_listt, R.drawable.icon_store_house);
        getView().showFragmentList(pageTitleList, fragments, fragmentsIcon);
        // Checking that `pageType` is numeric before `Integer.valueOf` keeps non-numeric text from
        // throwing. Example: "2" scrolls to tab 2, while "0" or "3" is ignored.
        if (!TextUtils.isEmpty(pageType) && StringUtil.checkNum(pageType)) {
            int i = Integer.valueOf(pageType);
            if (i > 0 && i <= 2) {
                getView().scroll(i);
            }
        }

        // Store data is requested only after the archive arrives, because `getWeiStoreData` is
        // called from this lookup's callback.
        getLoginArchive();

        mCommonRepository.getAdminSysParams().subscribe(stringDictionaryModelMap -> {

            // Both the key and a non-null value are required before `getParamValue` is read.
            // Example: "30" starts a 30 timer, while "0" or a negative value starts none.
            if (stringDictionaryModelMap.containsKey(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME)
                    && stringDictionaryModelMap.get(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME) != null) {
                String times = stringDictionaryModelMap.get(AdminParamsConfig.SMALL_STORE_REFRESH_INTERVAL_TIME).getParamValue();
                if (StringUtil.parseInteger(times) > 0) {
                    getView().startTimer(StringUtil.parseInteger(times));
                }
            }


        }, Throwable::printStackTrace);


        // Pairs with the unregister in `onDestroyEvent`; without it the bus would keep delivering
        // events to this presenter after the screen is gone.
        EventBus.getDefault().register(this);
    }

    /**
     * Bound to the view lifecycle. The progress bar is shown in `onStart` and dismissed on both
     * success and error. A successful result is cached for sharing and shown in the header.
     */
    private void getWeiStoreData() {
        mSmallStoreRepository.getWeiStoreData()
                .compose(getView().getLifecycleProvider().<WeiStoreModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeiStoreModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(WeiStoreModel weiStoreModel) {
                        super.onSuccess(weiStoreModel);
                        mWeiStoreModel = weiStoreModel;
                        getView().dismissProgressBar();
                        getView().showWeiStoreInfo(weiStoreModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }


    private void getLoginArchive() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            getWeiStoreData();
        });
    }

    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        // WeChat uses the mini-program share only when store data exists and its flag is 0;
        // otherwise it falls back to a normal share. Moments always uses the normal share, and any
        // other platform does nothing.
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            if (mWeiStoreModel != null && mWeiStoreModel.getFlag() == 0) {
                getView().shareMini(mWeiStoreModel.getUrl(), mWeiStoreModel.getTitle(), mWeiStoreModel.getDes(), mWeiStoreModel.getBbsPhoto(), mWeiStoreModel.getAppUrl(), mWeiStoreModel.getAppId());
            } else {
                shareNormal(socialShareMediaEnum);
            }
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
            shareNormal(socialShareMediaEnum);
        }
    }

    @Override
    public void onClickShare() {
        // The archive is fetched first when missing, and the permission check runs in its
        // callback.
        if (mArchiveModel == null) {
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                mArchiveModel = archiveModel;
                checkUserRight(true);
            });
        } else {
            checkUserRight(true);
        }
    }

    @Override
    public void onSelectVisitorList() {
        // Same gate as sharing, but with `isShare` false. A verified user gets nothing further
        // from here, while an unverified user still sees the real-name dialog.
        if (mArchiveModel == null) {
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                mArchiveModel = archiveModel;
                checkUserRight(false);
            });
        } else {
            checkUserRight(false);
        }
    }

    @Override
    public void clickCertificate() {
        // Navigates only when the result is non-null and its URL is non-empty; otherwise the
        // progress bar just closes.
        mHouseRepository.check()
                .compose(getView().getLifecycleProvider().<CertificatesCheckModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CertificatesCheckModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(CertificatesCheckModel b) {
                        super.onSuccess(b);
                        getView().dismissProgressBar();
                        if (b != null) {
                            if (!TextUtils.isEmpty(b.getCertificatesWebUrl())) {
                                getView().navigateToWebActivity(b.getCertificatesWebUrl());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void checkUserRight(final boolean isShare) {
        // Unverified users get the real-name tip dialog. Verified users get the share dialog only
        // when `isShare` is true.
        mAutonymJudgeUtils.normalAutonymJudge(getView().getLifecycleProvider(), isAutonym -> {
            if (!isAutonym) {
                if (mVipDialogUtils == null) {
                    mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                }
                mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent()
                        , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());

            } else {
                if (isShare) {
                    getView().showSocialShareDialog();
                }
            }
        });
    }


    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        // Reached before store data has loaded, this shows a toast instead of sharing.
        if (mWeiStoreModel == null) {
            getView().toast("获取分享信息失败！");
            return;
        }
        getView().normalShare(socialShareMediaEnum, mWeiStoreModel.getUrl(), mWeiStoreModel.getTitle(), mWeiStoreModel.getDes(), mWeiStoreModel.getBbsPhoto());
    }

    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    /**
     * Returns null before `ON_CREATE` has built the list.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroyEvent() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * 收到刷新事件时重新获取微店数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(HeadRefreshEvent headRefreshEvent) {
        getWeiStoreData();
    }
}
