/*
 * Renders a template video for a house, turns it into a final MP4 with FFmpeg, uploads it with a
 * cover image, and then publishes or shares it through repository calls chosen by an integer type.
 * On ON_CREATE the template and house models from the intent start GLMovieRecorder. When recording
 * finishes, the output is muxed, registered with the media scanner and given a thumbnail cover,
 * and clickShare(1, false) starts a background upload job. The job's result fills mHouseVideoBody
 * and mDouYinShareModel, which later clickShare calls reuse to skip re-uploading and go to binding
 * checks, publishing or link sharing. A second path, uploadFile, chains photo upload, video upload
 * and publishing in this presenter and reports byte-based progress through one shared emitter.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.event.SmallVideoShareEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.service.DouYinVideoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.video.activity.DouYinMakeVideoActivity;
import com.teltadex.kdb.ui.module.video.model.CheckModel;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.DouYinShareModel;
import com.teltadex.kdb.ui.module.video.model.ShareDouYinBody;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.utils.CameraFileUtils;
import com.teltadex.kdb.utils.KWAIUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.hft.opengllib.movie.GLMovieRecorder;
import com.kwai.auth.common.InternalResponse;

import io.reactivex.Emitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Collaborators arrive by field injection. intail and destroy are annotated for the host's
 * ON_CREATE and ON_DESTROY events, so no other method in this class calls them.
 */
public class DouYinMakeVideoPresenter extends BasePresenter<DouYinMakeVideoContract.View> implements DouYinMakeVideoContract.Presenter {

    @Inject
    CameraFileUtils cameraFileUtils;
    @Inject
    FileManager mFileManager;
    @Inject
    ImageManager mImageManager;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    DouYinRepository mDouYinRepository;

    /**
     * Created only in interval, so it stays null when intail ends early.
     */
    private GLMovieRecorder movieRecorder;
    private File mVideoPhoto; //视频封面
    private File mRealVideoFilPath;//真实视频
    /**
     * Set true when clickShare starts an upload job. The job callbacks clear it only while the
     * activity is alive and not finishing.
     */
    private boolean isUploading = false; //上传状态
    private TemplateModel mTemplateModel; //模版
    private DouYinHouseInfoModel mHouseInfoModel; //房源
    /**
     * When it holds a nonzero video id, getShareDouYinBody refers to that published record instead
     * of sending file URLs.
     */
    private DouYinShareModel mDouYinShareModel; //抖音视频发布返回model
    /**
     * Non-null only after a successful upload. clickShare then reuses it instead of uploading
     * again.
     */
    private CreateHouseVideoBody mHouseVideoBody; //上传请求
    /**
     * Byte sizes of the cover and the video, set by uploadFile and used by
     * mUploadProgressInfoEmitter as the progress denominator. A size keeps its last value when the
     * matching file was already uploaded.
     */
    private long uploadPhotoLength;
    private long uploadVideoLength;

    /**
     * Empty because every dependency is field-injected after construction.
     */
    @Inject
    public DouYinMakeVideoPresenter() {
    }

    @SuppressLint("CheckResult")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intail() {
        // Both extras are read before the API check. If either is missing, the screen closes with
        // a toast and the recorder is never created.
        mTemplateModel = getIntent().getParcelableExtra(DouYinMakeVideoActivity.INTENT_PARAMS_TEMPLATE_MODEL);
        mHouseInfoModel = getIntent().getParcelableExtra(DouYinMakeVideoActivity.INTENT_PARAMS_HOUSE_MODEL);
        // Below API 21 the screen is closed with a toast, and nothing is recorded or uploaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getView().finishActivity();
            getView().toast("Android 5.0以下系统不支持该功能");
            return;
        }
        if (mTemplateModel != null && mHouseInfoModel != null) {
            interval();
        } else {
            getView().finishActivity();
            getView().toast("获取资源失败");
        }
    }

    @SuppressLint("CheckResult")
    private void interval() {
        // Recording writes an intermediate video.mp4 into the system album path. onRecordFinish
        // turns it into the final file and deletes it.
        movieRecorder = new GLMovieRecorder(getActivity());
        final File file = new File(String.format("%s/%s", mFileManager.getSystemAlbumPath(), "video.mp4"));
        //1080*1920 18662400
        movieRecorder.configOutput(1080, 1920, 18662400, 30, 1, file.getAbsolutePath(), mTemplateModel.getDataModel());
        movieRecorder.startRecord(new GLMovieRecorder.OnRecordListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onRecordProgress(int progress, int max) {
                // Progress becomes a whole percentage: for example, progress 45 of max 180 gives
                // 45 / 180 = 0.25, then 0.25 * 100 = 25. With max 0 the float division yields NaN
                // or Infinity, which the long cast turns into 0 or Long.MAX_VALUE.
                long percent = (long) ((float) progress / max * 100);
                getView().loading(percent);
            }

            @Override
            public void onRecordFinish(boolean success) {
                // The final name joins the template id, a millisecond timestamp and dyvideo.mp4
                // with underscores, so template id 7 gives 7_<millis>_dyvideo.mp4 in the album
                // path.
                File file1 = new File(String.format("%s/%s_%s", mFileManager.getSystemAlbumPath(), mTemplateModel.getId() + "_" +System.currentTimeMillis(), "dyvideo.mp4"));
                // The player is used only to read the intermediate file's duration. A failed
                // setDataSource or prepare is swallowed.
                MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(file.getAbsolutePath());
                    player.prepare();
                } catch (Exception e) {
                }
                // The duration in milliseconds is converted to seconds for the mux command, so
                // 15300 ms becomes "15.3". The command combines the intermediate file with the
                // template data model's getBg() value and writes to file1.
                String temp = FFmpegCmd.mediaMux(file.getAbsolutePath(), mTemplateModel.getDataModel().getBg(), String.valueOf((float) player.getDuration() / 1000F), file1.getAbsolutePath());
                FFmpegKit.run(temp);
                // The intermediate file is deleted only after FFmpegKit.run returns, because the
                // mux command reads from it.
                file.delete();
                mRealVideoFilPath = file1;
                // The extra copy is made only when a copy directory is configured. Its name takes
                // a fresh timestamp, so it can differ from file1's name.
                if (!TextUtils.isEmpty(cameraFileUtils.getCopyUrl())) {
                    File copyFilePath = new File(String.format("%s/%s_%s", cameraFileUtils.getCopyUrl(), mTemplateModel.getId() + "_" +System.currentTimeMillis(), "dyvideo.mp4"));
                    cameraFileUtils.copyFile(mRealVideoFilPath.getAbsolutePath(), copyFilePath.getAbsolutePath());
                }
                // Registers the final file with the media scanner so it shows up in the device
                // gallery.
                MediaScannerConnection.scanFile(getActivity(), new String[]{file1.getAbsolutePath()}, null, null);
                Bitmap bitmap = mImageManager.createVideoThumbnail(mRealVideoFilPath.getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND);
                // Without a thumbnail there is no cover, so the flow stops after the toast:
                // makeSuccess is not called and no upload starts.
                if (bitmap == null) {
                    getView().toast("视频不存在");
                    return;
                }
                // The cover is named after the video plus .jpg, for example
                // 7_<millis>_dyvideo.mp4.jpg, inside the image disk directory.
                mVideoPhoto = new File(mImageManager.getDiskFileDir("image"),
                        new File(mRealVideoFilPath.getAbsolutePath()).getName()+ ".jpg");
                // A failed save is only printed. The flow still reports success and uploads using
                // this cover path.
                try {
                    mImageManager.saveBitmap(bitmap, mVideoPhoto.getPath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                getView().makeSuccess();
                // Starts the upload silently with type 1 and needTips false. Its success therefore
                // stores the results without any binding check or publishing.
                clickShare(1, false);
            }
        });
    }

    /**
     * Either reuses a finished upload or starts one. If mHouseVideoBody is set, types 3 and 4 go
     * to checkBindAccount; other types go to shareTripartite when a share model is stored and to
     * checkBindAccount otherwise. If it is not set, an upload job is built and handed to
     * UploadService. needTips then decides whether a progress bar is shown and whether the job's
     * success continues to checkBindAccount.
     */
    @SuppressLint("CheckResult")
    @Override
    public void clickShare(int type, boolean needTips) {
        // 1: 微信小程序, 3: 抖音, 4: 快手
        if (isUploading && (type == 1 || type == 3 || type == 4)) {
            getView().toast("视频上传中，请稍后");
            return;
        }
        // Example: type 1 after an upload that returned a share model calls shareTripartite, which
        // requests a share link. Type 1 without a model goes through checkBindAccount, which
        // publishes directly because 1 is neither 3 nor 4.
        if (mHouseVideoBody != null) {
            if (type == 3 || type == 4) {
                checkBindAccount(mHouseVideoBody, type);
            } else if (mDouYinShareModel != null) {
                shareTripartite(mDouYinShareModel, mHouseVideoBody, type);
            } else {
                checkBindAccount(mHouseVideoBody, type);
            }
            return;
        }
        // Set before the job starts, so repeat taps for types 1, 3 and 4 are refused with a toast
        // until a job callback clears it.
        isUploading = true;
        if (needTips) {
            getView().showProgressBar("上传中...");
        }
        CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
        createHouseVideoBody.setVideoAddr(mRealVideoFilPath.getAbsolutePath());
        // The cover is the intent's image path when one is given; otherwise it is the thumbnail
        // written in onRecordFinish. The video address is still the local final file.
        String imgPath = getIntent().getStringExtra(DouYinMakeVideoActivity.INTENT_PARAMS_IMG_PATH);
        if (TextUtils.isEmpty(imgPath)){
            createHouseVideoBody.setPhotoAddr(mVideoPhoto.getAbsolutePath());
        }else {
            createHouseVideoBody.setPhotoAddr(imgPath);
        }
        // The job key is the video path followed by the current time in milliseconds. The share
        // body is built without an uploaded body, so it carries case data, title, platform and
        // publicity type, plus an existing video id if one is stored.
        DouYinVideoUploadJob job = new DouYinVideoUploadJob(createHouseVideoBody.getVideoAddr() + System.currentTimeMillis(),
                createHouseVideoBody, mCommonRepository, mDouYinRepository, getShareDouYinBody(null, type));
        job.setOnUploadHouseVideoResultListener(new DouYinVideoUploadJob.OnUploadHouseVideoResultListener() {
            @Override
            public void onUploadSuccess(CreateHouseVideoBody houseVideoBody) {
                // Results are dropped once the activity is gone or finishing, which leaves
                // isUploading and mHouseVideoBody as they were.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    isUploading = false;
                    mHouseVideoBody = houseVideoBody;
                    if (mHouseVideoBody.getDouYinShareModel() != null) {
                        // A share model that is already held is kept when the job returns none.
                        mDouYinShareModel = mHouseVideoBody.getDouYinShareModel();
                    }
                    if (needTips) {
                        checkBindAccount(houseVideoBody, type);
                    }
                    // Progress is set to full on both success and error, so the indicator
                    // completes either way.
                    getView().showUploadProgress(1.0f);
                }
            }

            @Override
            public void onUploadError(Throwable t) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    isUploading = false;
                    getView().dismissProgressBar();
                    getView().showUploadProgress(1.0f);
                }
            }
        });
        // Progress is subscribed after the job is handed to the service. Each value reaches the
        // view only while the activity is alive and not finishing.
        UploadService.start(getApplicationContext(), job);
        job.getUploadProgressInfoPublishSubject().subscribe(new DefaultDisposableObserver<Float>() {
            @Override
            public void onNext(Float aFloat) {
                super.onNext(aFloat);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DouYinMakeVideoPresenter.this.getView().showUploadProgress(aFloat);
                }
            }
        });
    }

    //抖音、快手绑定状态校验
    private void checkBindAccount(CreateHouseVideoBody houseVideoBody, int type) {
        // Shows a progress bar. For type 3 or 4 it asks the matching repository call whether
        // re-binding is needed. Types other than 3 and 4 skip the check and publish at once, and
        // share's callbacks then dismiss the bar.
        getView().showProgressBar("视频发布中...");
        DefaultDisposableSingleObserver<CheckModel> disposableSingleObserver = new
                DefaultDisposableSingleObserver<CheckModel>() {
                    @Override
                    public void onSuccess(CheckModel checkModel) {
                        super.onSuccess(checkModel);
                        if (!getActivity().isFinishing()) {
                            // Only the exact string "1" triggers authorization. A null or any
                            // other value proceeds to publishing with the same body and type.
                            if ("1".equals(checkModel.getNeedReBinding())) {
                                getView().dismissProgressBar();
                                authorize(houseVideoBody, type);
                            } else {
                                share(houseVideoBody, type);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                };
        if (type == 3) {
            mDouYinRepository
                    .checkDouYinBindingStatus()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(disposableSingleObserver);
        } else if (type == 4) {
            mDouYinRepository
                    .checkKuaiShouBindingStatus()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(disposableSingleObserver);
        } else {
            share(houseVideoBody, type);
        }
    }

    //社交帐号授权
    private void authorize(CreateHouseVideoBody houseVideoBody, int type) {
        // Type 3 only launches the static authorization helper and does not continue to share from
        // this method. Type 4 runs a login, and on success binds the returned code before sharing.
        // Other types do nothing.
        if (type == 3) {
            ShareUtils.douYinAuthorization(getActivity());
        } else if (type == 4) {
            KWAIUtil.loginAuthentication(getActivity(), new KWAIUtil.CallBack() {
                @Override
                public void onSuccess(InternalResponse internalResponse) {
                    bindKuaiShou(internalResponse, houseVideoBody, type);
                }

                @Override
                public void onFail() {
                    getView().toast("授权失败");
                    getView().dismissProgressBar();
                }
            });
        }
    }

    //绑定三方帐号
    private void bindKuaiShou(InternalResponse internalResponse, CreateHouseVideoBody houseVideoBody, int type) {
        // Sends the login response's code to the repository. After the binding succeeds the same
        // body and type are published; on error only the progress bar is cleared.
        mDouYinRepository
                .bindKuaiShou(internalResponse.getCode())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        share(houseVideoBody, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void share(CreateHouseVideoBody houseVideoBody, int type) {
        // Publishes with a request built from the uploaded body. On success, while the activity is
        // not finishing, it hides the bar, shows a toast for types 3 and 4, and posts a RESULT
        // SmallVideoShareEvent.
        mDouYinRepository
                .publicityVideo(getShareDouYinBody(houseVideoBody, type))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DouYinShareModel>() {
                    @Override
                    public void onSuccess(DouYinShareModel douYinShareModel) {
                        super.onSuccess(douYinShareModel);
                        if (!getActivity().isFinishing()) {
                            getView().dismissProgressBar();
                            if (type == 3) {
                                getView().toast("抖音推广成功");
                            } else if (type == 4) {
                                getView().toast("快手推广成功");
                            }
                            EventBus.getDefault().post(new SmallVideoShareEvent(SmallVideoShareEvent.State.RESULT));
                            // The returned model replaces the stored one only when none is held or
                            // the held one has an empty share app id. An earlier model that has an
                            // app id therefore stays.
                            if (mDouYinShareModel == null || TextUtils.isEmpty(mDouYinShareModel.getShareAppId())) {
                                mDouYinShareModel = douYinShareModel;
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

    private ShareDouYinBody getShareDouYinBody(CreateHouseVideoBody houseVideoBody, int type) {
        // Builds the publish or link request from the house info plus either a stored video record
        // or the uploaded file URLs.
        ShareDouYinBody body = new ShareDouYinBody();
        body.setCaseId(mHouseInfoModel.getHouseId());
        body.setCaseType(mHouseInfoModel.getCaseType());
        // Maps type to publicity type: 3 gives 1, 4 gives 3, and any other type, such as 1 or 2,
        // gives 2.
        body.setPublicityType(type == 3 ? 1 : type == 4 ? 3 : 2);
        // A stored model with a nonzero video id takes precedence: the request points at that
        // record with existVideo 1 and sends no URLs. Otherwise the URLs come from the uploaded
        // body, which then needs both upload infos set. With a null body, neither URL is set.
        if (mDouYinShareModel != null && mDouYinShareModel.getVideoId() != 0) {
            body.setVideoShareRecordId(String.valueOf(mDouYinShareModel.getVideoId()));
            body.setExistVideo(1);
        } else if (houseVideoBody != null) {
            body.setVideoUrl(houseVideoBody.getVideoUploadFileInfo().getUrl());
            body.setVideoPic(houseVideoBody.getPhotoUploadFileInfo().getUrl());
        }
        body.setVideoTitle(mHouseInfoModel.getHouseTitle());
        body.setBuildPlatfromtype(mHouseInfoModel.getPlateformType());
        return body;
    }

    public void shareTripartite(DouYinShareModel mDouYinShareModel, CreateHouseVideoBody houseVideoBody, int type) {
        // Type 1 requests share-link data and shares it. Type 2 opens the chat app with an empty
        // argument and posts a RESULT event. Other types do nothing.
        switch (type) {
            case 1:
                getWeichatInfo(houseVideoBody, type);
                break;
            case 2:
                mShareUtils.openWeChatApp(getActivity(), "");
                EventBus.getDefault().post(new SmallVideoShareEvent(SmallVideoShareEvent.State.RESULT));
                break;
            default:
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // The recorder exists only if intail passed its checks, hence the null test before
        // releasing it.
        if (movieRecorder != null) {
            movieRecorder.destroy();
        }
    }

    @SuppressLint("CheckResult")
    private void getWeichatInfo(CreateHouseVideoBody houseVideoBody, int type) {
        // Fetches link data for the request and passes its path, title, image and app id to
        // shareVideoMini. The path is passed twice and the description is empty. Errors reach only
        // the default observer, so neither a toast nor a progress change follows.
        mDouYinRepository
                .weiCharShareLink(getShareDouYinBody(houseVideoBody, type))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DouYinShareModel>() {
                    @Override
                    public void onSuccess(DouYinShareModel douYinShareModel) {
                        super.onSuccess(douYinShareModel);
                        mShareUtils.shareVideoMini(getActivity(), douYinShareModel.getShareAppPath(), douYinShareModel.getShareTitle(), "", douYinShareModel.getShareImage(), douYinShareModel.getShareAppPath(), douYinShareModel.getShareAppId(), R.drawable.icon_video_play, 100);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Runs photo upload, then video upload, then publishing in this presenter. Each step is
     * skipped when its upload info already exists. Sizes are measured only for files still to
     * upload. The final observer stores the result the way the job listener does, but without an
     * activity check, and it runs checkBindAccount only when needTips is true.
     */
    private void uploadFile(CreateHouseVideoBody createHouseVideoBody, ShareDouYinBody shareDouYinBody, boolean needTips, int type) {
        if (createHouseVideoBody.getPhotoUploadFileInfo() == null) {
            uploadPhotoLength = getLength(createHouseVideoBody.getPhotoAddr());
        }
        if (createHouseVideoBody.getVideoUploadFileInfo() == null) {
            uploadVideoLength = getLength(createHouseVideoBody.getVideoAddr());
        }
        uploadPhotoFile(createHouseVideoBody, shareDouYinBody, new DefaultDisposableSingleObserver<CreateHouseVideoBody>() {
            @Override
            public void onSuccess(CreateHouseVideoBody houseVideoBody) {
                super.onSuccess(houseVideoBody);
                isUploading = false;
                mHouseVideoBody = houseVideoBody;
                if (mHouseVideoBody.getDouYinShareModel() != null) {
                    mDouYinShareModel = mHouseVideoBody.getDouYinShareModel();
                }
                getView().dismissProgressBar();
                getView().showUploadProgress(1.0f);
                if (needTips) {
                    checkBindAccount(houseVideoBody, type);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isUploading = false;
                getView().dismissProgressBar();
                getView().showUploadProgress(1.0f);
            }
        });
    }

    /**
     * Shared by both file uploads, which are subscribed on the io scheduler. View updates are
     * therefore posted with runOnUiThread, and only while the activity is alive.
     */
    private Emitter<UploadProgressInfo> mUploadProgressInfoEmitter = new Emitter<UploadProgressInfo>() {
        @Override
        public void onNext(UploadProgressInfo value) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    float process;
                    float current = value.current;
                    // Progress for file number 2, the video, is offset by the photo size so the
                    // bar keeps rising across both files instead of restarting.
                    if (uploadPhotoLength > 0 && value.mFileNumber == 2) {
                        current = value.current + uploadPhotoLength;
                    }
                    // Example: photo 100000 bytes, video 900000 bytes, video reports 400000,
                    // giving (400000 + 100000) / 1000001 ≈ 0.5. The added 1 keeps the denominator
                    // above zero when both sizes are 0.
                    process = current / (uploadPhotoLength + uploadVideoLength + 1);
                    getView().showUploadProgress(process);
                });
            }
        }


        @Override
        public void onError(Throwable e) {
            // Errors are only printed here. Failure handling for the chain happens in the Single
            // subscribers of the upload steps.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    };

    private void uploadPhotoFile(CreateHouseVideoBody createHouseVideoBody, ShareDouYinBody shareDouYinBody, DefaultDisposableSingleObserver<CreateHouseVideoBody> disposableSingleObserver) {
        // On success, the local photo address is replaced by the server path and the upload info
        // is stored before the video step. An error skips the rest and goes to the final observer.
        // subscribeOn io with observeOn main means these callbacks run on the main thread.
        if (createHouseVideoBody.getPhotoUploadFileInfo() == null) {
            mCommonRepository
                    .uploadFile(new File(createHouseVideoBody.getPhotoAddr()), mUploadProgressInfoEmitter, 1, 2)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                        @Override
                        public void onSuccess(UploadFileModel uploadFileModel) {
                            super.onSuccess(uploadFileModel);
                            createHouseVideoBody.setPhotoAddr(uploadFileModel.getPath());
                            createHouseVideoBody.setPhotoUploadFileInfo(uploadFileModel);
                            uploadVideoFile(createHouseVideoBody, shareDouYinBody, disposableSingleObserver);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            disposableSingleObserver.onError(e);
                        }
                    });
        } else {
            uploadVideoFile(createHouseVideoBody, shareDouYinBody, disposableSingleObserver);
        }
    }

    private void uploadVideoFile(CreateHouseVideoBody createHouseVideoBody, ShareDouYinBody shareDouYinBody, DefaultDisposableSingleObserver<CreateHouseVideoBody> disposableSingleObserver) {
        // Follows the same pattern as the photo step: it stores the server path and upload info,
        // then publishes. An already uploaded video goes straight to publishing.
        if (createHouseVideoBody.getVideoUploadFileInfo() == null) {
            mCommonRepository
                    .uploadFile(new File(createHouseVideoBody.getVideoAddr()), mUploadProgressInfoEmitter, 2, 2)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                        @Override
                        public void onSuccess(UploadFileModel uploadFileModel) {
                            super.onSuccess(uploadFileModel);
                            createHouseVideoBody.setVideoAddr(uploadFileModel.getPath());
                            createHouseVideoBody.setVideoUploadFileInfo(uploadFileModel);
                            publishVideo(createHouseVideoBody, shareDouYinBody, disposableSingleObserver);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            disposableSingleObserver.onError(e);
                        }
                    });
        } else {
            publishVideo(createHouseVideoBody, shareDouYinBody, disposableSingleObserver);
        }
    }

    private void publishVideo(CreateHouseVideoBody createHouseVideoBody, ShareDouYinBody shareDouYinBody, DefaultDisposableSingleObserver<CreateHouseVideoBody> disposableSingleObserver) {
        // Copies only the URLs whose upload info exists, so values already in the share body stay
        // for any file not uploaded.
        if (createHouseVideoBody.getPhotoUploadFileInfo() != null) {
            shareDouYinBody.setVideoPic(createHouseVideoBody.getPhotoUploadFileInfo().getUrl());
        }
        if (createHouseVideoBody.getVideoUploadFileInfo() != null) {
            shareDouYinBody.setVideoUrl(createHouseVideoBody.getVideoUploadFileInfo().getUrl());
        }
        mDouYinRepository
                .publicityVideo(shareDouYinBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableSingleObserver<DouYinShareModel>() {
                    @Override
                    public void onSuccess(DouYinShareModel douYinShareModel) {
                        super.onSuccess(douYinShareModel);
                        // The publish result is attached to the body, and that body becomes the
                        // success value handed to the final observer.
                        createHouseVideoBody.setDouYinShareModel(douYinShareModel);
                        disposableSingleObserver.onSuccess(createHouseVideoBody);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        disposableSingleObserver.onError(e);
                    }
                });
    }

    /**
     * Returns the request body's content length, which for a file body is the file size. An
     * IOException yields 0, which leaves that file out of the progress denominator.
     */
    private long getLength(String path) {
        try {
            return RequestBody.create(MediaType.parse("multipart/form-data"), new File(path)).contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
