/*
 * Uploads a house video and its cover image, then creates or updates the video record on the
 * server. The cover is compressed and uploaded, then the video file is uploaded. Each result is
 * stored back on the body, and a step is skipped when the body already holds its result, so a job
 * built from a partly finished body resumes where it stopped. The final create or update goes to a
 * single observer that reports the outcome. That observer can post an event and show a toast.
 * Progress values are given an overall byte total before being relayed through a PublishSubject.
 */
package com.teltadex.kdb.service;

import android.widget.Toast;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.model.event.DailySignInTaskEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class HouseVideoUploadJob extends UploadJob {


    private OnUploadHouseVideoResultListener onUploadHouseVideoResultListener;
    private CreateHouseVideoBody mCreateHouseVideoBody;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    /**
     * When true, a toast reports success or failure.
     */
    private boolean mShowBackgroundUploadInfo;
    /**
     * When true, a failed upload does not call notifyJobFinish, so the job is left without a
     * finish status.
     */
    private boolean isNeedUploadAgain;
    /**
     * Chooses updateHouseVideo instead of createHouseVideo for the last step.
     */
    private boolean isUpdate;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public HouseVideoUploadJob(String jobName, CreateHouseVideoBody body, HouseRepository houseRepository, CommonRepository commonRepository, ImageManager imageManager, boolean showBackgroundUploadInfo) {
        super(jobName);
        this.mCreateHouseVideoBody = body;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mShowBackgroundUploadInfo = showBackgroundUploadInfo;
    }

    public HouseVideoUploadJob(String jobName, CreateHouseVideoBody body, HouseRepository houseRepository, CommonRepository commonRepository, ImageManager imageManager, boolean showBackgroundUploadInfo, boolean needUploadAgain, boolean isUpdate) {
        super(jobName);
        this.mCreateHouseVideoBody = body;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mShowBackgroundUploadInfo = showBackgroundUploadInfo;
        this.isNeedUploadAgain = needUploadAgain;
        this.isUpdate = isUpdate;
    }

    /**
     * Kept in a field so interrupt can dispose it and stop result delivery.
     */
    private DefaultDisposableSingleObserver uploadHouseVideoSingleObserver = new DefaultDisposableSingleObserver<VideoInfoModel>() {
        @Override
        public void onSuccess(VideoInfoModel model) {
            super.onSuccess(model);
            notifyJobFinish(UploadStatus.SUCCESS);
            // Posted on every successful upload, before the toast and the listener.
            EventBus.getDefault().post(new DailySignInTaskEvent(9));
            if (mShowBackgroundUploadInfo)
                Toast.makeText(App.getInstance(), "视频上传成功", Toast.LENGTH_SHORT).show();
            if (onUploadHouseVideoResultListener != null)
                onUploadHouseVideoResultListener.onUploadSuccess(model);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only a job without the retry flag reports FAIL. The toast and the listener still run
            // in both cases.
            if (!isNeedUploadAgain) {
                notifyJobFinish(UploadStatus.FAIL);
            }
            if (mShowBackgroundUploadInfo)
                Toast.makeText(App.getInstance(), "视频上传失败", Toast.LENGTH_SHORT).show();

            if (onUploadHouseVideoResultListener != null)
                onUploadHouseVideoResultListener.onUploadError(e);
        }
    };

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener onUploadHouseVideoResultListener) {
        this.onUploadHouseVideoResultListener = onUploadHouseVideoResultListener;
    }

    @Override
    protected void interrupt() {
        uploadHouseVideoSingleObserver.dispose();
    }

    @Override
    public void run() {
        // Sums the byte sizes of the cover and the video for progress reporting.
        long total = 0;
        /**
         * 计算文件总大小
         */
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                // For a File body, OkHttp's contentLength is the file length. A missing file gives
                // 0, and an IOException leaves the total unchanged.
                total += RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr())).contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Both additions depend on the video upload info being absent. A body that already holds
        // it gets a total of 0 here.
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                total += RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getVideoAddr())).contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // An effectively final copy is needed for use inside the progress lambda.
        long finalTotal = total;
        // BUFFER keeps every progress value rather than dropping any. The chain is subscribed on
        // the io scheduler, and progress is delivered on the Android main thread.
        Flowable
                .<UploadProgressInfo>create(emitter ->

                                Single.just(mCreateHouseVideoBody)
                                        .flatMap(body -> {
                                            // Reuses the stored cover upload info when present.
                                            // Otherwise the compressed cover file is uploaded with
                                            // progress.
                                            if (mCreateHouseVideoBody.getPhotoUploadFileInfo() == null) {
                                                return mCommonRepository.uploadFile(mImageManager.compress(new File(mCreateHouseVideoBody.getPhotoAddr())), emitter);
                                            } else {
                                                return Single.just(mCreateHouseVideoBody.getPhotoUploadFileInfo());
                                            }
                                        })
                                        .doOnError(Throwable::printStackTrace)
                                        .doOnSuccess(model -> {
                                            // After this step, photoAddr holds the server path,
                                            // and the upload info is cached for a later retry.
                                            mCreateHouseVideoBody.setPhotoAddr(model.getPath());
                                            mCreateHouseVideoBody.setPhotoUploadFileInfo(model);
                                        })
                                        .flatMap(model -> {
                                            // The video file is uploaded uncompressed unless its
                                            // upload info is already stored.
                                            if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
                                                return mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getVideoAddr()), emitter);
                                            } else {
                                                return Single.just(mCreateHouseVideoBody.getVideoUploadFileInfo());
                                            }
                                        })
                                        .doOnSuccess(model -> {
                                            // Stores the video's server path and caches its upload
                                            // info, so a retry with this body skips the upload.
                                            mCreateHouseVideoBody.setVideoAddr(model.getPath());
                                            mCreateHouseVideoBody.setVideoUploadFileInfo(model);
                                        })
                                        .flatMap(model -> {
                                            if (!isUpdate) {
                                                return mHouseRepository.createHouseVideo(mCreateHouseVideoBody);
                                            } else {
                                                return mHouseRepository.updateHouseVideo(mCreateHouseVideoBody);
                                            }
                                        })
                                        .subscribe(uploadHouseVideoSingleObserver)
                        , BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Each progress value gets the precomputed total, then the size of the file
                    // currently named by photoAddr is considered.
                    info.total = finalTotal;

                    //视频截图大小
                    long length = 0;
                    try {
                        length = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr())).contentLength();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Example: a total of 5,000,000 and a measured length of 20,000 gives a
                    // reported total of 5,020,000. If the two values are equal, the total is left
                    // as it is.
                    if (info.total != length) {
                        info.total += length;
                    }
                    uploadProgressInfoPublishSubject.onNext(info);
                }, Throwable::printStackTrace);
    }

    public interface OnUploadHouseVideoResultListener {
        void onUploadSuccess(VideoInfoModel videoInfoModel);

        void onUploadError(Throwable throwable);
    }


}
