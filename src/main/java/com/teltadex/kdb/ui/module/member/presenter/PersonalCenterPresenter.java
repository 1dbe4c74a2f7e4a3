/*
 * Drives a member profile screen: it loads the user's profile on resume and hands it to the view,
 * runs the camera and album flows for a new avatar, and writes single profile fields (avatar, sex,
 * entry year) back through MemberRepository. After each server update succeeds, the stored login
 * archive is read, the same field is patched and the archive is saved again, so the local copy
 * matches the server. The camera flow needs onRequestCameraPermission(true) first, because that
 * call stores the URI that onTakeAPictureResult later resolves. Every subscription is bound to the
 * view's lifecycle provider.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.UploadHeadPortraitBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.entity.UserInfoDataModel;
import com.teltadex.kdb.model.event.HeadRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.Optional;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PersonalCenterPresenter extends BasePresenter<PersonalCenterContract.View> implements PersonalCenterContract.Presenter {

    @Inject
    public ImageManager mImageManager;
    @Inject
    public CommonRepository mCommonRepository;
    @Inject
    public MemberRepository mMemberRepository;
    /**
     * Set only when camera permission is granted, so onTakeAPictureResult depends on a grant
     * having happened first.
     */
    private Uri cameraPictureUri;
    /**
     * Optional callback for camera success or failure; when null, the picture is still saved or
     * deleted.
     */
    private OnCameraResultListener mOnCameraResultListener;
    /**
     * Holds the last upload result: the upload chain writes it, and onComplete reads its URL after
     * the stream finishes.
     */
    private UploadFileModel pictureModel = new UploadFileModel();
    /**
     * Latest data from loadMemberInfo; it stays null until the first successful load, so
     * clickBusinessLicense does nothing before then.
     */
    private UserInfoDataModel mUserInfoDataModel;

    @Inject
    public PersonalCenterPresenter() {
    }

    @Override
    public void onRequestCameraPermission(boolean isGranted) {
        // A denial does nothing and leaves cameraPictureUri unchanged.
        if (isGranted) {
            cameraPictureUri = mImageManager.getCameraPictureUri();
            getView().navigateToSystemCamera(cameraPictureUri);
        }
    }


    /**
     * Runs on every ON_RESUME event the presenter observes, so returning to the screen fetches the
     * profile again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void loadMemberInfo() {

        getView().showProgressBar("加载数据");

        mMemberRepository.getUserInfoData()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // A null model only dismisses the progress bar and keeps the previously
                        // stored data.
                        if (model != null) {
                            mUserInfoDataModel = model;
                            getView().showMemberInfo(model.getArchiveVo());
                            // The same archive goes to the view, then to EventBus subscribers,
                            // then out as a home refresh broadcast.
                            EventBus.getDefault().post(model.getArchiveVo());
                            getView().sendRefreshHomeBroadcast();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();

    }

    @Override
    public void onTakeAPictureResult(int resultCode) {

        // On success the listener receives the file before it is copied into the system album.
        if (resultCode == Activity.RESULT_OK) {
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultOK(new File(mImageManager.getRealFilePath(cameraPictureUri)));
            }
            mImageManager.saveImageToSystemAlbum(new File(mImageManager.getRealFilePath(cameraPictureUri)));
        } else {

            // Any other result code, cancel included, deletes the file behind the URI handed to
            // the camera and then reports a ResultFailException.
            mImageManager.deleteFile(mImageManager.getRealFilePath(cameraPictureUri));
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultFail(new ResultFailException());
            }

        }
    }

    @Override
    public void setOnCameraResultListener(OnCameraResultListener onCameraResultListener) {

        this.mOnCameraResultListener = onCameraResultListener;
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> pictures) {

        // A null or empty list returns before the progress bar is shown.
        if (pictures == null || pictures.isEmpty()) {
            return;
        }

        getView().showProgressBar("请稍后");

        // Only the first URI is used, so picking three images uploads just the first. The chain
        // resolves its path, wraps it in a File, compresses it, uploads it and sends the returned
        // path as userPhoto. subscribeOn affects the upstream source, so path resolution and
        // compression run on the io scheduler.
        Observable.fromIterable(pictures)
                .firstElement()
                .toSingle()
                .map(mImageManager::getRealFilePath)
                .map(File::new).map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file))
                .map(pictureModel -> {
                    UploadHeadPortraitBody uploadHeadPortraitBody = new UploadHeadPortraitBody();
                    // The lambda parameter shadows the field, so this assignment is what keeps the
                    // upload result for onComplete.
                    this.pictureModel = pictureModel;
                    uploadHeadPortraitBody.setUserPhoto(pictureModel.getPath());
                    return uploadHeadPortraitBody;
                })
                .flatMap(uploadHeadPortraitBody -> mMemberRepository.loadHeadPortraitUrl(uploadHeadPortraitBody).toSingleDefault(Optional.empty()))
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        // Only after the server accepts the new path is the URL shown, written to
                        // the local archive, set as the IM avatar and announced with
                        // HeadRefreshEvent.
                        getView().showHeadPortrait(PersonalCenterPresenter.this.pictureModel);
                        saveApproveData(pictureModel.getUrl());
                        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                        fields.put(UserInfoFieldEnum.AVATAR, PersonalCenterPresenter.this.pictureModel.getUrl());
                        NIMClient.getService(UserService.class).updateUserInfo(fields);
                        EventBus.getDefault().post(new HeadRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure nothing else is updated, although pictureModel may already
                        // hold a finished upload.
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void chooseSex(String sex) {

        // An empty value is rejected with a toast before any request is sent.
        if (StringUtil.isEmpty(sex)) {
            getView().toast("性别不能为空");
            return;
        }
        UploadHeadPortraitBody uploadHeadPortraitBody = new UploadHeadPortraitBody();
        // Only "男" maps to "1" and a stored gender of true. Any other non-empty value, for example
        // "女", sends "0" and stores false.
        uploadHeadPortraitBody.setUserSex(("男".equals(sex)) ? "1" : "0");
        mMemberRepository.loadHeadPortraitUrl(uploadHeadPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(optional -> mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> archiveModel.setGender(("男".equals(sex))))
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mMemberRepository.saveLoginUser(archiveModel);
                        getView().setSex(sex);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void clickBusinessLicense() {
        // Each level is checked because the data, its archive or the license URL can be missing.
        if (mUserInfoDataModel != null && mUserInfoDataModel.getArchiveVo() != null && !TextUtils.isEmpty(mUserInfoDataModel.getArchiveVo().getBusinessLicenseUrl())) {
            getView().navigateToWebActivity(mUserInfoDataModel.getArchiveVo().getBusinessLicenseUrl());
        }
    }

    // 保存数据
    private void saveApproveData(String photoUrl) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveModel.setUserPhoto(photoUrl);
                        mMemberRepository.saveLoginUser(archiveModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Follows the same pattern as chooseSex: server update first, then the entry year is patched
     * in the stored archive, the archive is saved and the view is told.
     */
    public void updateYearGetin(Integer param) {
        UploadHeadPortraitBody uploadHeadPortraitBody = new UploadHeadPortraitBody();
        uploadHeadPortraitBody.setEntryYear(param);
        mMemberRepository.loadHeadPortraitUrl(uploadHeadPortraitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(Optional.empty())
                .flatMap(optional -> mMemberRepository.getLoginArchive().toSingle())
                .doOnSuccess(archiveModel -> archiveModel.setEntryYear(param))
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mMemberRepository.saveLoginUser(archiveModel);
                        getView().setGeatinYear(param);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
