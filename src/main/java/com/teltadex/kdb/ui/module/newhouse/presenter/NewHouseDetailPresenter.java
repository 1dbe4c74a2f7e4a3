/*
 * Loads one new-build detail and drives the share actions on its detail screen. On each resume,
 * init reads the build id from the intent, fetches the login archive and calls getHouseDetail,
 * which caches the result in mHouseDetailModel. Most later actions read that cache, so they assume
 * a load has already succeeded, and getShareMini also needs mArchiveModel. The share dialog sends
 * each picked share type to its own flow, and every request is bound to the view lifecycle with a
 * progress bar shown and then dismissed. The presenter is also the UMShareListener that toasts the
 * outcome of a share.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.widget.NewHouseShareAllDialog;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Field-injected members are set only after the constructor returns, so the constructor may use
 * only the two repositories passed to it.
 */
@ActivityScope
public class NewHouseDetailPresenter extends BasePresenter<NewHouseDetailContract.View> implements NewHouseDetailContract.Presenter, UMShareListener {
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;
    @Inject
    NewHouseRepository newHouseRepository;
    @Inject
    ShareUtils shareUtils;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    /**
     * Taken from the launching intent in init; refreshDetail and moveWeiNewBuildOut reuse it, so
     * both rely on init having found a non-empty id.
     */
    private String mBuildId;
    /**
     * Login archive from the last init or refreshDetail; getShareMini returns early while it is
     * null.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Last detail returned by getHouseDetail, stored even when null; onClickShareBtn guards on it,
     * and the flows it opens read it directly.
     */
    private NewHouseDetailModel mHouseDetailModel;
    /**
     * Created on the first share click and reused afterwards, with its listeners reassigned on
     * every click.
     */
    private NewHouseShareAllDialog mNewHouseSocialShareDialog;

    @Inject
    public NewHouseDetailPresenter(MemberRepository memberRepository, PrefManager prefManager) {
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
    }

    /**
     * Runs on every ON_RESUME, so returning to the screen reloads the detail; it stops quietly
     * when there is no intent or the build id extra is null or empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void init() {
        Intent intent = getIntent();

        if (null == intent) {
            return;
        }

        mBuildId = intent.getStringExtra(NewHouseDetailActivity.INTENT_PARAMS_BUILD_ID);
        if (TextUtils.isEmpty(mBuildId)) {
            return;
        }

        // The detail request needs the archive id, so the load is chained inside the archive
        // subscription.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            getHouseDetail(mArchiveModel.getArchiveId(), mBuildId);
        });
    }

    /**
     * Does nothing when no client key is stored, so neither a request nor the error view happens.
     * On success the result replaces the cache before the null check, so a null result clears an
     * earlier detail and skips hideLoading.
     */
    @Override
    public void getHouseDetail(Integer archiveId, String buildId) {
        if (TextUtils.isEmpty(mPrefManager.getClientKey())) {
            return;
        }
        newHouseRepository.getBuildDetail(
                String.valueOf(archiveId), buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {
                    @Override
                    public void onSuccess(NewHouseDetailModel newHouseDetailModel) {
                        super.onSuccess(newHouseDetailModel);
                        mHouseDetailModel = newHouseDetailModel;
                        if (mHouseDetailModel == null) {
                            return;
                        }
                        getView().hideLoading();
                        getView().showHouseDetailInfo(newHouseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showErrorView();
                    }
                });
    }

    /**
     * Sends the stored build id with the value 1. On a non-null response it toasts, sets
     * isInMicroShop to 1 on the cached detail and asks the view to redraw the store status. A null
     * response or an error only hides the progress bar.
     */
    public void moveWeiNewBuildOut() {
        getView().showProgressBar();
        newHouseRepository.moveWeiNewBuildOut(mBuildId, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        if (o == null) {
                            return;
                        }
                        getView().toast("转入微店成功");
                        mHouseDetailModel.setIsInMicroShop(1);
                        getView().updateTurnIntoSmallStoreStatus(mHouseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Same chain as the end of init, but it reuses the stored mBuildId instead of reading the
     * intent again.
     */
    @Override
    public void refreshDetail() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            getHouseDetail(mArchiveModel.getArchiveId(), mBuildId);
        });
    }

    /**
     * Builds a HouseDetailModel whose media list is marked just-look. Each photo string is parsed
     * into a Uri in the same order, so two strings give two PhotoInfoModel items. VR entries are
     * copied only when present, and empty lists leave those parts of the media list unset. Case
     * type, build id and city id are always set.
     */
    public HouseDetailModel convertToHouseDetailModel(NewHouseDetailModel newHouseDetailModel) {
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        MediaListModel mediaListModel = new MediaListModel();
        mediaListModel.setJustLook(true);
        houseDetailModel.setMediaList(mediaListModel);
        if (!Lists.isEmpty(newHouseDetailModel.getPhotoList())) {
            List<PhotoInfoModel> photoInfoModels = new ArrayList<>();

            for (String s : newHouseDetailModel.getPhotoList()) {
                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                photoInfoModel.setPhotoAddress(Uri.parse(s));
                photoInfoModels.add(photoInfoModel);
            }

            mediaListModel.setPhotoList(photoInfoModels);
        }

        if (!Lists.isEmpty(newHouseDetailModel.getNewVrList())) {
            mediaListModel.setPanoramaPhotoInfoModelList(newHouseDetailModel.getNewVrList());
        }

        houseDetailModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
        houseDetailModel.setBuildId(newHouseDetailModel.getBuildId());
        houseDetailModel.setbCityId(newHouseDetailModel.getBCityId());
        return houseDetailModel;
    }

    /**
     * Returns at once until a detail has loaded. Picking a platform only dismisses the dialog,
     * while picking a share type goes through the branches below.
     */
    public void onClickShareBtn() {
        if (mHouseDetailModel == null) {
            return;
        }

        if (mNewHouseSocialShareDialog == null) {
            mNewHouseSocialShareDialog = new NewHouseShareAllDialog(getActivity(), false);
            mNewHouseSocialShareDialog.setHouseLinkDrawableResourceId(R.drawable.icon_house_share_xiaochengxu);
        }

        mNewHouseSocialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                .setOnPlatformSelectedListener(mediaEnum -> mNewHouseSocialShareDialog.dismiss());

        // Type 1 starts shareMini for the cached build id and type 6 opens the video edit preview.
        // Every other type goes to isCanShare, which returns true for any input, so the dialog is
        // dismissed for unmatched types too.
        mNewHouseSocialShareDialog.setOnShareTypeSelectedListener((dialog, shareType, position) -> {
            if (shareType == 1) {
                //分享小程序
                shareMini(mHouseDetailModel.getBuildId());
                mNewHouseSocialShareDialog.dismiss();
            } else if (shareType == 6) {
                mNewHouseSocialShareDialog.dismiss();
                getActivity().startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(), getHouseInfoModel()));
            } else if (isCanShare(shareType)) {
                mNewHouseSocialShareDialog.dismiss();
            }
        });

        // The blur bitmap is captured from the activity's decor view after show() and
        // hideButton().
        mNewHouseSocialShareDialog.show();
        mNewHouseSocialShareDialog.hideButton();
        mNewHouseSocialShareDialog.setBlur(interceptionScreen(getActivity().getWindow().getDecorView()));

    }

    /**
     * Types 2, 4 and 5 open the promotion web page, the combined share request and the
     * share-link-only request; other values do nothing here.
     */
    private boolean isCanShare(int shareType) {
        switch (shareType) {
            case 2:
                mNewHouseSocialShareDialog.dismiss();
                getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), ShareFromType.NEW_HOUSE, mHouseDetailModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD, "", -1));
                break;
            case 4:
                mNewHouseSocialShareDialog.dismiss();
                getShareInfoAndNewHousePhotoList();
                break;
            case 5:
                mNewHouseSocialShareDialog.dismiss();
                getShareHouseBook();
                break;
        }
        return true;
    }

    /**
     * Zips the share-link request with the share-photo request so the web page opens only after
     * both succeed. If either request fails, the zipped Single errors and only the progress bar is
     * hidden.
     */
    private void getShareInfoAndNewHousePhotoList() {
        // Filled inside the zip function and read later in onSuccess. It is created as an
        // ArrayList, which is why the cast in onSuccess holds.
        List<PhotoInfoModel> mPhotoList = new ArrayList<>();
        //合并请求
        Single.zip(mWeChatPromotionRepository.getShareLink(
                mHouseDetailModel.getBuildId(),
                6,
                "0"
        ), newHouseRepository.getSharePhotoUrlList(
                mHouseDetailModel.getBuildId(),
                mHouseDetailModel.getBCityId()),
                (weChatPromotionShareInfoModel, photoListModel) -> {
                    // A null response or a null photo list leaves the list empty, and the share
                    // info is still passed on.
                    if (photoListModel != null && photoListModel.getPhotoList() != null) {
                        mPhotoList.clear();
                        for (String s : photoListModel.getPhotoList()) {
                            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                            photoInfoModel.setPhotoAddress(Uri.parse(s));
                            mPhotoList.add(photoInfoModel);
                        }
                    }
                    return weChatPromotionShareInfoModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Progress is shown from the observer's onStart, at subscription time,
                        // rather than before the call as in the other flows.
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        getView().dismissProgressBar();

                        // String.valueOf turns a null url into the text "null" instead of
                        // throwing.
                        getActivity().startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(),
                                String.valueOf(weChatPromotionShareInfoModel.getUrl()),
                                13,
                                mHouseDetailModel.getBuildId(), 6, (ArrayList<PhotoInfoModel>) mPhotoList, "0"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Requests only the share link and builds the photo list from the cached detail's photos
     * rather than a separate request. The web page opens only when both the response and its url
     * are non-null; otherwise the progress bar simply closes.
     */
    private void getShareHouseBook() {
        getView().showProgressBar();

        mWeChatPromotionRepository.getShareLink(mHouseDetailModel.getBuildId(), 6, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        getView().dismissProgressBar();

                        ArrayList<PhotoInfoModel> photoInfoModelList = new ArrayList<>();
                        if (mHouseDetailModel.getPhotoList() != null) {
                            for (String s : mHouseDetailModel.getPhotoList()) {
                                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                                photoInfoModel.setPhotoAddress(Uri.parse(s));
                                photoInfoModelList.add(photoInfoModel);
                            }
                        }

                        if (weChatPromotionShareInfoModel != null && weChatPromotionShareInfoModel.getUrl() != null) {
                            getActivity().startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(),
                                    weChatPromotionShareInfoModel.getUrl().toString(),
                                    10,
                                    mHouseDetailModel.getBuildId(), 6, photoInfoModelList, weChatPromotionShareInfoModel.getShareContent()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Two chained requests: the login archive first, then the mini-share data for the given build
     * id. The user id is passed as null when the archive has no user correlation. On success,
     * ShareUtils shares with this presenter as listener, so onResult, onError and onCancel below
     * report the outcome.
     */
    public void shareMini(int buildId) {
        getView().showProgressBar();
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        newHouseRepository.getShareMini(
                                archiveModel.getArchiveId(),
                                archiveModel.getCityId(),
                                buildId,
                                archiveModel.getUserCorrelation() != null ?
                                        Integer.valueOf(archiveModel.getUserCorrelation().getUserId())
                                        : null
                        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                                    @Override
                                    public void onSuccess(ShareMiniModel shareMiniModel) {
                                        super.onSuccess(shareMiniModel);
                                        getView().dismissProgressBar();
                                        shareUtils.shareMini(getActivity(),
                                                shareMiniModel.getShareUrl(),
                                                shareMiniModel.getShareTitle(),
                                                shareMiniModel.getShareContent(),
                                                shareMiniModel.getShareImage(),
                                                shareMiniModel.getShareAppPath(),
                                                shareMiniModel.getShareAppId(),
                                                NewHouseDetailPresenter.this);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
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

    /**
     * Minimal model for the video edit preview: only the case type, the build id as house id and
     * the city id are set.
     */
    private HouseInfoModel getHouseInfoModel() {
        HouseInfoModel houseInfoModel = new HouseInfoModel();
        houseInfoModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
        houseInfoModel.setHouseId(mHouseDetailModel.getBuildId());
        houseInfoModel.setCityId(mHouseDetailModel.getBCityId());
        return houseInfoModel;
    }

    /**
     * Copies the drawing cache into a new bitmap of the view's width and height, then destroys the
     * cache and recycles the cached bitmap, so only the copy stays usable by the caller.
     */
    private Bitmap interceptionScreen(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap screenshotBmp = view.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(screenshotBmp, 0, 0, view.getWidth(), view.getHeight());
        view.destroyDrawingCache();
        screenshotBmp.recycle();
        return bitmap;
    }

    /**
     * Unlike shareMini, this uses the cached archive and detail and returns without a request when
     * either is missing. The WEIXIN media goes to the view's shareMini and any other media goes to
     * shareWeFriendCircle. The progress bar is hidden after success even when the model is null.
     */
    public void getShareMini(SocialShareMediaEnum socialShareMediaEnum) {
        if (mHouseDetailModel == null || mArchiveModel == null) {
            return;
        }
        getView().showProgressBar("请稍后");
        newHouseRepository.getShareMini(
                mArchiveModel.getArchiveId(),
                mArchiveModel.getCityId(),
                mHouseDetailModel.getBuildId(),
                mArchiveModel.getUserCorrelation() != null ?
                        Integer.valueOf(mArchiveModel.getUserCorrelation().getUserId())
                        : null
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        if (shareMiniModel != null) {

                            if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
                                getView().shareMini(shareMiniModel);
                            } else {
                                getView().shareWeFriendCircle(shareMiniModel, socialShareMediaEnum);
                            }
                        }
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 是否显示视频推广
     */
    public boolean showVideoPromotion() {
        // The flag is on only when the parameter exists and its value is exactly "1"; a missing
        // parameter counts as off.
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.OPEN_AJGW_DOUYIN_VIDEO);
        if (sysParamInfoModel != null) {
            return "1".equals(sysParamInfoModel.getParamValue());
        }
        return false;
    }

    public NewHouseDetailModel getHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * Nothing happens when a share starts; only the outcome callbacks below toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * The toasts report the outcome of shares started through ShareUtils in shareMini.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        getView().toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        getView().toast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        getView().toast("分享取消");
    }
}
