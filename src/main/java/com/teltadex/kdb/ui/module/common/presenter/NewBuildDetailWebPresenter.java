/*
 * Fetches a new-build's detail for the logged-in member, shows a share dialog, and routes the
 * share type picked there to one of several flows. Those flows are the shareMini link through
 * ShareUtils, a video edit preview, a promotion page, a photo-list share page, or a house-book
 * page. showNewBuildSharePlatform stores the detail model in a field that the later flows read, so
 * they only work after the dialog has been shown once. The presenter also acts as the
 * UMShareListener passed to shareUtils.shareMini, and it turns share outcomes into toasts. The
 * flows that show a progress bar dismiss it on both success and error.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.WebViewFromType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.widget.NewHouseShareAllDialog;
import com.teltadex.kdb.utils.ShareUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity-scoped, so the dialog and detail model held in fields carry over between repeated
 * openings of the dialog within one activity component.
 */
@ActivityScope
public class NewBuildDetailWebPresenter extends BasePresenter<NewBuildDetailWebContract.View> implements UMShareListener {
    /**
     * Created lazily on the first showNewBuildSharePlatform call and reused afterwards. Its
     * listeners are set again on every call.
     */
    private NewHouseShareAllDialog newHouseSocialShareDialog;

    @Inject
    PrefManager mPrefManager;
    @Inject
    ShareUtils shareUtils;
    @Inject
    BusinessUtils mBusinessUtils;
    /**
     * The model from the last showNewBuildSharePlatform call. It stays null until then, and
     * isCanShare, the photo and house-book flows and getHouseInfoModel all dereference it.
     */
    private NewHouseDetailModel newBuildDetailModel;
    private HouseRepository houseRepository;
    private NewHouseRepository mNewHouseRepository;
    private MemberRepository memberRepository;
    private WeChatPromotionRepository mWeChatPromotionRepository ;
    /**
     * Only stored and handed back through the accessors below; nothing else in this presenter
     * reads it.
     */
    private String callBack;

    /**
     * The field-injected members (mPrefManager, shareUtils, mBusinessUtils) are still null while
     * this runs, because they are assigned after construction. The constructor must not use them.
     */
    @Inject
    public NewBuildDetailWebPresenter(CommonRepository commonRepository, MemberRepository memberRepository
            , HouseRepository houseRepository,
                                   NewHouseRepository newHouseRepository,
                                   WeChatPromotionRepository weChatPromotionRepository) {
        this.memberRepository = memberRepository;
        this.houseRepository = houseRepository;
        this.mNewHouseRepository = newHouseRepository;
        this.mWeChatPromotionRepository = weChatPromotionRepository;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public String getCallBack() {
        return callBack;
    }

    /**
     * Does nothing unless a client key is stored. Otherwise it looks up the login archive,
     * requests the build detail using the archive id and buildId (both as strings), and opens the
     * dialog on success. A failed detail request only reaches the default observer and shows
     * nothing.
     */
    public void getNewBuildDetailThenShowDialog(int buildId){
        if (!TextUtils.isEmpty(mPrefManager.getClientKey())){
            // getLoginArchive is treated as a Maybe here, so if it completes without an archive no
            // detail request is made and no dialog appears.
            memberRepository.getLoginArchive().subscribe(archiveModel -> {
                mNewHouseRepository.getBuildDetail(
                        String.valueOf(archiveModel.getArchiveId())
                        , String.valueOf(buildId))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>(){
                            @Override
                            public void onSuccess(NewHouseDetailModel dataModel) {
                                super.onSuccess(dataModel);
                                showNewBuildSharePlatform(dataModel);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            });
        }
    }

    /**
     * Saves the model first, because the share-type handlers read the field rather than the
     * argument.
     */
    final void showNewBuildSharePlatform(NewHouseDetailModel newBuildDetailModel){
        this.newBuildDetailModel = newBuildDetailModel;
        if (newHouseSocialShareDialog == null) {
            newHouseSocialShareDialog = new NewHouseShareAllDialog(getActivity(), false);
            newHouseSocialShareDialog.setHouseLinkDrawableResourceId(R.drawable.icon_house_share_xiaochengxu);
        }
        // Tapping any platform only closes the dialog; the actual work is driven by the share-type
        // listener below.
        newHouseSocialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin())
                .setOnPlatformSelectedListener(ssme -> newHouseSocialShareDialog.dismiss());
        // shareType 1 starts shareMini and 6 opens the video preview; every other value goes to
        // isCanShare. For example, with 4 isCanShare dismisses the dialog, starts the photo
        // request and returns true, and then dismiss runs a second time here.
        newHouseSocialShareDialog.setOnShareTypeSelectedListener((dialog, shareType, position) -> {
            if (shareType == 1) {
                shareMini(newBuildDetailModel.getBuildId());
                newHouseSocialShareDialog.dismiss();
            } else if (shareType == 6){
                newHouseSocialShareDialog.dismiss();
                getActivity().startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(), getHouseInfoModel()));
            }else if (isCanShare(shareType)){
                newHouseSocialShareDialog.dismiss();
            }
        });
        // hideButton and setBlur are applied after show(). The blur image is a snapshot of the
        // activity's decor view.
        newHouseSocialShareDialog.show();
        newHouseSocialShareDialog.hideButton();
        newHouseSocialShareDialog.setBlur(interceptionScreen(getActivity().getWindow().getDecorView()));
    }

    /**
     * Runs in this order: show progress, look up the login archive, request the share data, hide
     * progress, then hand the data to shareUtils.shareMini. Each failure hides the progress bar.
     */
    public void shareMini(int buildId){
        getView().showProgressBar();
        memberRepository.getLoginArchive().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>(){
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mNewHouseRepository.getShareMini(archiveModel.getArchiveId(),
                                archiveModel.getCityId(),buildId,archiveModel.getUserCorrelation()!=null?archiveModel.getUserCorrelation().getUserId():null)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>(){
                                    @Override
                                    public void onSuccess(ShareMiniModel shareMiniModel) {
                                        super.onSuccess(shareMiniModel);
                                        getView().dismissProgressBar();
                                        shareUtils.shareMini(getActivity(),
                                                shareMiniModel.getShareUrl(),
                                                shareMiniModel.getShareTitle(),
                                                shareMiniModel.getShareContent(),
                                                shareMiniModel.getShareImage(),
                                                shareMiniModel.getShareAppPath(),shareMiniModel.getShareAppId(),NewBuildDetailWebPresenter.this);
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

    private void getWXShareTemplate(SocialShareMediaEnum wxshare) {

    }

    /**
     * Returns true for every input, including unknown types, so the caller always dismisses. Case
     * 2 opens the promotion page with an empty string and -1 as its last two arguments, 4 starts
     * the photo-list flow and 5 starts the house-book flow.
     */
    private boolean isCanShare(int shareType){
        switch (shareType) {
            case 1:
                getWXShareTemplate(SocialShareMediaEnum.WEIXIN_FAVORITE);
                return true;
            case 2:
                newHouseSocialShareDialog.dismiss();
                getActivity().startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), ShareFromType.NEW_HOUSE, newBuildDetailModel.getBuildId()
                        , CaseType.CASE_TYPE_NEW_BUILD, "", -1));
                return true;
            case 4:
                newHouseSocialShareDialog.dismiss();
                getShareInfoAndNewHousePhotoList();
                return true;
            case 5:
                newHouseSocialShareDialog.dismiss();
                getShareHouseBook();
                return true;
            default:
                return true;
        }
    }
    /**
     * 新房获取分享图片
     */
    private void getShareInfoAndNewHousePhotoList() {
        // Filled inside the zip combiner and read in onSuccess. The combiner finishes before
        // onSuccess, so the list is complete when the page is opened.
        List<PhotoInfoModel> mPhotoList = new ArrayList<>();
        // zip waits for both the share link and the photo URL list. If either one fails, the whole
        // chain goes to onError. Each URL string becomes a PhotoInfoModel backed by a parsed Uri,
        // and only the share info is passed downstream.
        Single.zip(
                mWeChatPromotionRepository.getShareLink(newBuildDetailModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD, "0"),
                mNewHouseRepository.getSharePhotoUrlList(newBuildDetailModel.getBuildId(), newBuildDetailModel.getBCityId()),
                (weChatPromotionShareInfoModel, photoListModel) -> {
                    if (photoListModel != null && photoListModel.getPhotoList() != null) {
                        mPhotoList.clear();
                        for (String houseImagesModel : photoListModel.getPhotoList()) {
                            PhotoInfoModel photoInfo = new PhotoInfoModel();
                            photoInfo.setPhotoAddress(Uri.parse(houseImagesModel));
                            mPhotoList.add(photoInfo);
                        }
                    }
                    return weChatPromotionShareInfoModel;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel value) {
                        super.onSuccess(value);
                        getView().dismissProgressBar();
                        // String.valueOf turns a null URL into the text "null" instead of
                        // throwing.
                        getActivity().startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(), String.valueOf(value.getUrl()), 13,
                                newBuildDetailModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD, (ArrayList)mPhotoList, "0"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 查找新房楼盘对应的购房计划书
     */
    private void getShareHouseBook() {
        // The progress bar is shown before subscribing, and both outcomes hide it again.
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(newBuildDetailModel.getBuildId(), CaseType.CASE_TYPE_NEW_BUILD, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel value) {
                        super.onSuccess(value);
                        getView().dismissProgressBar();
                        // Photos come from the stored detail model itself rather than from a
                        // request; a null photo list gives an empty list.
                        ArrayList<PhotoInfoModel> list = new ArrayList<>();
                        if (newBuildDetailModel.getPhotoList() != null) {
                            for (String photoAddress : newBuildDetailModel.getPhotoList()) {
                                PhotoInfoModel photoInfo = new PhotoInfoModel();
                                photoInfo.setPhotoAddress(Uri.parse(photoAddress));
                                list.add(photoInfo);
                            }
                        }
                        // With no share info or no URL, the progress bar is hidden and no page
                        // opens.
                        if (value != null && value.getUrl() != null) {
                            getActivity().startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(),
                                    value.getUrl().toString(), WebViewFromType.FROM_HOUSE_BOOK, newBuildDetailModel.getBuildId(),
                                    CaseType.CASE_TYPE_NEW_BUILD, list, value.getShareContent()));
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
     * Fills in only the case type, the house id (set to the build id) and the city id, which is
     * all the video preview is given.
     */
    private HouseInfoModel getHouseInfoModel() {
        HouseInfoModel mHouseInfoModel = new HouseInfoModel();
        mHouseInfoModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
        mHouseInfoModel.setHouseId(newBuildDetailModel.getBuildId());
        mHouseInfoModel.setCityId(newBuildDetailModel.getBCityId());
        return mHouseInfoModel;
    }
    /**
     * Copies the region 0,0 to width by height from the view's drawing cache, then destroys the
     * cache. The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    private Bitmap interceptionScreen(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        Bitmap bitmap = view.getDrawingCache();

        Bitmap interCeptionBmp = Bitmap.createBitmap(bitmap, 0, 0, view.getWidth(), view.getHeight());

        //销毁绘图缓存
        view.destroyDrawingCache();
        bitmap.recycle();
        return interCeptionBmp;
    }


    /**
     * Nothing happens when a share starts; only its result is reported.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Reports success with a toast; onError and onCancel below do the same with their own
        // messages.
        getView().toast("分享成功");

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        getView().toast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        getView().toast("分享取消");
    }
}
