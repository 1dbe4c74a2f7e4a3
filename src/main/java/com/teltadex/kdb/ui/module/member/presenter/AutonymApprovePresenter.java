/*
 * Runs a real-name verification screen with two paths, chosen by pageStatus: 3 uses an OCR'd
 * ID-card photo plus face recognition, and 2 sends a handheld photo for manual review. On create
 * it loads the login archive, works out pageStatus and the face-auth biz type, and passes them to
 * the view. Uploads go through compression and OCR and store a server path and URL for each photo
 * slot. autonymApprove validates the input and builds the request body, then either checks the ID
 * number and starts face recognition, with results arriving in requestResult, or submits directly.
 * On success, saveApproveData rewrites the stored archive and opens the success screen.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.FaceAuthBizType;
import com.teltadex.kdb.model.body.NameAuthenticationBody;
import com.teltadex.kdb.model.entity.ApproveResultModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.FaceZimIdModel;
import com.teltadex.kdb.model.entity.IdCardResultModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.event.DailySignInTaskEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.utils.FaceDiscernHelper;
import com.nanchen.compresshelper.StringUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class AutonymApprovePresenter extends BasePresenter<AutonymApproveContract.View> implements AutonymApproveContract.Presenter, FaceDiscernHelper.Callback {
    /**
     * Filled by field injection after the constructor runs, so it is null inside the constructor;
     * it serves system params and ID-existence checks, while commonRepository serves OCR uploads.
     */
    @Inject
    public CommonRepository mCommonRepository;
    private FaceDiscernHelper faceDiscernHelper;
    /**
     * Built only by autonymApprove; requestResult, realInforAuthentication and the face callback
     * all read it afterwards, so those must not run before a submission.
     */
    private NameAuthenticationBody authenticationBody;
    /**
     * Server path of the ID-card photo, set by type 2 uploads or setIdentityCardPath; when empty,
     * haseIdCardPath is false and the pageStatus 3 check fails.
     */
    private String identityCardPath;
    private MemberRepository mMemberRepository;
    private ImageManager mImageManager;
    private CommonRepository commonRepository;
    /**
     * 3 selects the ID-card plus face path and 2 the manual-review path; any other value skips
     * validation and submits nothing.
     */
    private int pageStatus;
    private boolean isEliteVersion = true;
    private String manualReviewPhotoPath;
    private ArchiveModel archiveModel;
    private String identityCardUrl;
    private String manualReviewPhotoUrl;
    /**
     * Set by getPageStatus on create and passed to the face helper in verifyIdCard.
     */
    private String mFaceAuthBizType;
    private String userName;
    private String userIdCard;
    private String firmName;

    /**
     * Registers itself as the helper's callback so that face recognition results reach
     * requestResult.
     */
    @Inject
    public AutonymApprovePresenter(FaceDiscernHelper faceDiscernHelper, MemberRepository mMemberRepository, ImageManager mImageManager, CommonRepository commonRepository) {
        this.faceDiscernHelper = faceDiscernHelper;
        this.mMemberRepository = mMemberRepository;
        this.mImageManager = mImageManager;
        this.commonRepository = commonRepository;
        faceDiscernHelper.setCallBck(this);
    }

    /**
     * Subscribes to the login archive on create; getPageStatus runs before the null check and also
     * sets mFaceAuthBizType, which verifyIdCard needs later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        mMemberRepository.getLoginArchive().subscribe(archive -> {
            archiveModel = archive;
            isEliteVersion = true;
            pageStatus = getPageStatus(archive);

            if (this.archiveModel != null) {
                getView().showInitArgs(isEliteVersion, archiveModel, pageStatus);
                // Reuses a photo already on the archive, so a manual-review submission passes the
                // empty-photo check without a new upload; manualReviewPhotoUrl stays unset in that
                // case.
                if (!TextUtils.isEmpty(archiveModel.getRealNamePhysicsPhoto())) {
                    manualReviewPhotoPath = archiveModel.getRealNamePhysicsPhoto();
                }
            }

        });
    }

    public void setIdentityCardPath(String identityCardPath) {
        this.identityCardPath = identityCardPath;
    }

    /**
     * Compresses the file and sends it through OCR on the io scheduler, bound to the view's
     * lifecycle; the progress bar is dismissed on next, on complete and on error.
     */
    @Override
    public void uploadHeadPortrait(int type, String file_path) {
        getView().showProgressBar("正在上传照片...", false);
        Observable.just(file_path)
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> commonRepository.ocr(file).toObservable())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                    @Override
                    public void onNext(UploadFileModel value) {
                        super.onNext(value);
                        // Type 2 fills the ID-card slot and every other type fills the
                        // manual-review slot; for example, album picks arrive as type 3 and land
                        // in the manual-review slot.
                        if (type == 2) {
                            identityCardPath = value.getPath();
                            identityCardUrl = value.getUrl();
                        } else {
                            manualReviewPhotoPath = value.getPath();
                            manualReviewPhotoUrl = value.getUrl();
                        }
                        getView().showuploadHeadPortraitSuccess(type, value);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean haseIdCardPath() {
        return !TextUtils.isEmpty(identityCardPath);
    }


    @Override
    public void getAuthenticationUrl() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> value) {
                        super.onSuccess(value);
                        if (value.get("AUTHENTICATION_URL") != null) {
                            getView().jumpToWeb(value.get("AUTHENTICATION_URL").getParamValue());
                        } else {
                            getView().toast("没有获取到信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Stores the inputs in fields because saveApproveData reads userName, userIdCard and
     * pageStatus after the asynchronous calls finish.
     */
    @Override
    public void autonymApprove(String userName, String userIdCard, String firmName, int pageStatuss) {
        this.userName = userName;
        this.userIdCard = userIdCard;
        this.firmName = firmName;
        this.pageStatus = pageStatuss;
        if (pageStatus == 3) {
            if (TextUtils.isEmpty(identityCardPath)) {
                getView().toast("请上传身份证照片");
                return;
            } else if (StringUtil.isEmpty(userName)) {
                getView().toast("未识别到真实姓名，请重新拍摄身份证或进行人工认证");
                return;
            } else if (StringUtil.isEmpty(userIdCard)) {
                getView().toast("未识别到身份证号，请重新拍摄身份证或进行人工认证");
                return;
            }
        } else if (pageStatus == 2) {
            if (TextUtils.isEmpty(manualReviewPhotoPath)) {
                getView().toast("请上传手持“申请实名认证申明”照片");
                return;
            } else if (StringUtil.isEmpty(userName)) {
                getView().toast("请输入真实姓名");
                return;
            } else if (StringUtil.isEmpty(userIdCard)) {
                getView().toast("请输入身份证号");
                return;
            }
        }

        // This ID-format check applies to every pageStatus, including values that skipped the
        // branch checks above.
        if (!com.teltadex.kdb.utils.StringUtil.isIDCard(userIdCard)) {
            getView().toast(getApplicationContext().getResources().getString(R.string.str_error_id_card));
            return;
        }

        authenticationBody = new NameAuthenticationBody();
        authenticationBody.setUserName(userName);

        authenticationBody.setUserIccode(userIdCard);
        // For pageStatus 2 this carries whatever identityCardPath holds, which may be empty,
        // alongside the manual photo set below.
        authenticationBody.setIcPhoto(identityCardPath);
        if (pageStatus == 3) {
            verifyIdCard(userName, userIdCard);
        } else if (pageStatus == 2) {
            authenticationBody.setIcPhoto(identityCardPath);
            authenticationBody.setRealNamePhoto(manualReviewPhotoPath);
            authenticationBody.setArtificial("1");
            realInforAuthentication();
        }
    }

    /**
     * Stops with a dialog if the ID number is already registered on the platform; otherwise it
     * marks the body as non-manual ("0") and starts face recognition, whose result later arrives
     * in requestResult.
     */
    private void verifyIdCard(String userName, String userIdCard) {

        mCommonRepository.iccodeExists(userIdCard)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IdCardResultModel>() {
                    @Override
                    public void onSuccess(IdCardResultModel value) {
                        super.onSuccess(value);
                        if (value.isExists()) {
                            getView().showTipsDialog("温馨提示", "你上传的身份证已被平台其他用户认证，请联系确认或更换证件完成实名", "确定");
                        } else {
                            getView().showProgressBar("正在获取实名认证...", false);
                            authenticationBody.setIcPhoto(identityCardPath);
                            authenticationBody.setArtificial("0");
                            faceDiscernHelper.getRPBioOnly(getApplicationContext(), getView().getLifecycleProvider(), mFaceAuthBizType, userName, userIdCard, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Conditions are checked in order. Error code -300 shows the model's getBizIdMock text even
     * when userAuth is true. Error code 101, or userAuth false, shows the failure view with the
     * name and number taken from the body. Only userAuth true with neither code submits; for
     * example, code 0 with userAuth true calls realInforAuthentication.
     */
    @Override
    public void requestResult(FaceZimIdModel faceZimIdModel, String bizType, boolean userAuth) {
        getView().dismissProgressBar();
        if (faceZimIdModel.getErrorCode() == -300) {
            getView().showTipsDialog("温馨提示", faceZimIdModel.getBizIdMock(), "确定");
        } else if (faceZimIdModel.getErrorCode() == 101) {
            getView().faceSwipPproveFailure(true, authenticationBody.getUserName(), authenticationBody.getUserIccode());
        } else if (!userAuth) {
            getView().faceSwipPproveFailure(true, authenticationBody.getUserName(), authenticationBody.getUserIccode());
        } else if (userAuth) {
            realInforAuthentication();
        }
    }

    /**
     * Submits the body built in autonymApprove. On error it dismisses the progress bar here; on
     * success the bar stays up until saveApproveData dismisses it.
     */
    private void realInforAuthentication() {
        getView().showProgressBar("请稍微");
        mMemberRepository.realNameAuthentication(authenticationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ApproveResultModel>() {
                    @Override
                    public void onSuccess(ApproveResultModel value) {
                        super.onSuccess(value);
                        // Posts the event before the archive is reloaded, so subscribers see it
                        // even if saveApproveData later fails.
                        EventBus.getDefault().post(new DailySignInTaskEvent(10));
                        saveApproveData(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Reloads the archive as a Single and sets userRight to 1 only when isPassReview is "1",
     * otherwise 0. It then copies the manual audit status and the name. For pageStatus 3 it forces
     * rqsActualStatus to "1" and needFaceAuth to "0" and reports success type 1. For pageStatus 2
     * it stores the photo URL and ID number and reports type 2. Other statuses save nothing.
     */
    private void saveApproveData(ApproveResultModel approveResultModel) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        getView().dismissProgressBar();
                        super.onSuccess(archiveModel);

                        if ("1".equals(approveResultModel.getIsPassReview())) {
                            archiveModel.setUserRight(1);
                        } else {
                            archiveModel.setUserRight(0);
                        }
                        archiveModel.setRqsActualStatus(
                                approveResultModel.getManualAuditStatus()
                        );
                        if (pageStatus == 2) {
                            archiveModel.setRealNamePhoto(manualReviewPhotoUrl);
                            archiveModel.setIdCard(userIdCard);
                        }

                        archiveModel.setIcUserName(userName);
                        archiveModel.setUserName(userName);
                        if (pageStatus == 3) {
                            archiveModel.setNeedFaceAuth("0");
                            archiveModel.setRqsActualStatus("1");
                            mMemberRepository.saveLoginUser(archiveModel);
                            getView().jumpToSuccessResult(archiveModel, 1);
                        } else if (pageStatus == 2) {
                            mMemberRepository.saveLoginUser(archiveModel);
                            getView().jumpToSuccessResult(archiveModel, 2);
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
     * Starts from 3 and REAL_AUTH, and a non-zero PAGE_TYPE intent extra wins outright. Otherwise,
     * an unverified user (userRight not 1) with a status string gets that string parsed, so "2"
     * leads to manual review. A verified user keeps 3.
     */
    private int getPageStatus(ArchiveModel value) {
        int pageStatus = 3;
        mFaceAuthBizType = FaceAuthBizType.REAL_AUTH;
        if (getIntent().getIntExtra(AutonymApproveActivity.PAGE_TYPE, 0) != 0) {
            pageStatus = getIntent().getIntExtra(AutonymApproveActivity.PAGE_TYPE, 0);
        } else {
            if (value.getUserRight() != 1) {
                if (!TextUtils.isEmpty(value.getRqsActualStatus())) {
                    pageStatus = Integer.parseInt(value.getRqsActualStatus());
                }
            } else {
                // verified users that still need a face check use a different biz type
                if ((1 == value.getUserRight() && "1".equals(value.getNeedFaceAuth()))) {
                    mFaceAuthBizType = FaceAuthBizType.FACE_AUTH_FOR_REAL;
                }
            }
        }
        return pageStatus;
    }

    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    /**
     * Ignores a null or empty selection and uploads only the first URI, as type 3, which goes into
     * the manual-review slot.
     */
    public void onSelectPhotoFromAlbum(List<Uri> mSelected) {
        if (mSelected == null || mSelected.isEmpty()) {
            return;
        }
        uploadHeadPortrait(3, mImageManager.getRealFilePath(mSelected.get(0)));
    }

}
