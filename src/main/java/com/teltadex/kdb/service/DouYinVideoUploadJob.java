/*
 * Uploads a cover photo and a video, then publishes the video through the DouYin repository,
 * reporting combined progress as a fraction and passing the finished body to a listener. run first
 * measures the byte length of each file that has no stored upload info. It then builds a Single
 * chain inside a Flowable: a file is uploaded only when the body has no upload info for it,
 * otherwise the stored info is reused, so finished uploads are not sent again. The two resulting
 * URLs are copied into the share body, the publish response is stored on the video body, and the
 * body goes to the observer, which sets SUCCESS or FAIL before calling the listener. Progress
 * items become a fraction on the main thread and are pushed to the Float subject.
 */
package com.teltadex.kdb.service;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.video.model.ShareDouYinBody;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DouYinVideoUploadJob extends UploadJob {
    private CreateHouseVideoBody mCreateHouseVideoBody;
    private CommonRepository mCommonRepository;
    /**
     * Emits a fraction from 0 toward 1 across both files, not byte counts.
     */
    private PublishSubject<Float> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadHouseVideoResultListener onUploadHouseVideoResultListener;
    private ShareDouYinBody mShareDouYinBody;
    private DouYinRepository mDouYinRepository;

    public PublishSubject<Float> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener onUploadHouseVideoResultListener) {
        this.onUploadHouseVideoResultListener = onUploadHouseVideoResultListener;
    }

    public DouYinVideoUploadJob(String tag, CreateHouseVideoBody mCreateHouseVideoBody, CommonRepository mCommonRepository, DouYinRepository mDouYinRepository, ShareDouYinBody mShareDouYinBody) {
        super(tag);
        this.mCreateHouseVideoBody = mCreateHouseVideoBody;
        this.mCommonRepository = mCommonRepository;
        this.mShareDouYinBody = mShareDouYinBody;
        this.mDouYinRepository = mDouYinRepository;
    }

    /**
     * Result observer disposed by interrupt. Its callbacks are not moved to the main thread by
     * observeOn below, because the Single is subscribed directly inside the create callback.
     */
    private DefaultDisposableSingleObserver uploadHouseVideoSingleObserver = new DefaultDisposableSingleObserver<CreateHouseVideoBody>() {
        @Override
        public void onSuccess(CreateHouseVideoBody houseVideoTemp) {
            super.onSuccess(houseVideoTemp);
            notifyJobFinish(UploadStatus.SUCCESS);
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadSuccess(houseVideoTemp);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(UploadStatus.FAIL);
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadError(e);
            }
        }
    };

    @Override
    protected void interrupt() {
        uploadHouseVideoSingleObserver.dispose();
    }

    @Override
    public void run() {
        if (mCreateHouseVideoBody.getPhotoUploadFileInfo() == null) {
            // Lengths are measured only for files still to upload, so a reused file contributes 0
            // and progress spans only the pending bytes.
            uploadPhotoLength = getLength(mCreateHouseVideoBody.getPhotoAddr());
        }
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            uploadVideoLength = getLength(mCreateHouseVideoBody.getVideoAddr());
        }

        Flowable.create((FlowableEmitter<UploadProgressInfo> emitter) -> Single.just(mCreateHouseVideoBody) //  上传图片
                .flatMap(createHouseVideoBody -> {
                    if (mCreateHouseVideoBody.getPhotoUploadFileInfo() == null) {
                        // The trailing arguments are 1 and 2 here, and 2 and 2 for the video. The
                        // progress handler below treats items with mFileNumber == 2 as the
                        // video's.
                        return mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getPhotoAddr()), emitter, 1, 2);
                    } else {
                        return Single.just(mCreateHouseVideoBody.getPhotoUploadFileInfo());
                    }
                })
                .doOnError(Throwable::printStackTrace)
                .doOnSuccess(uploadFileModel -> {
                    // Storing the upload info on the body makes the video step, and any later run
                    // on this body, reuse it instead of uploading the photo again.
                    mCreateHouseVideoBody.setPhotoAddr(uploadFileModel.getPath());
                    mCreateHouseVideoBody.setPhotoUploadFileInfo(uploadFileModel);
                })
                .flatMap(uploadFileModel -> {  //  上传视频
                    if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
                        return mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getVideoAddr()), emitter, 2, 2);
                    } else {
                        return Single.just(mCreateHouseVideoBody.getVideoUploadFileInfo());
                    }
                })
                .flatMap(uploadFileModel -> {
                    mCreateHouseVideoBody.setVideoAddr(uploadFileModel.getPath());
                    mCreateHouseVideoBody.setVideoUploadFileInfo(uploadFileModel);
                    return Single.just(mCreateHouseVideoBody);
                })
                .flatMap(createHouseVideoBody -> {
                    // Both URLs come from upload info set by the earlier steps, so neither is null
                    // at this point.
                    mShareDouYinBody.setVideoUrl(createHouseVideoBody.getVideoUploadFileInfo().getUrl());
                    mShareDouYinBody.setVideoPic(createHouseVideoBody.getPhotoUploadFileInfo().getUrl());
                    return mDouYinRepository.publicityVideo(mShareDouYinBody);
                })
                .flatMap(douYinShareModel -> {
                    mCreateHouseVideoBody.setDouYinShareModel(douYinShareModel);
                    return Single.just(mCreateHouseVideoBody);
                })
                .subscribe(uploadHouseVideoSingleObserver), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadProgressInfo -> {
                    long currentProgress = uploadProgressInfo.current;
                    // Video progress restarts from 0, so the photo's full length is added.
                    // Example: photo 100 bytes, video 900 bytes. Photo at 50 gives 50/1001 ≈ 0.05.
                    // Video at 450 gives (450+100)/1001 ≈ 0.55, and the end gives 1000/1001. The
                    // +1 keeps the divisor nonzero when both files were reused.
                    if (uploadPhotoLength > 0 && uploadProgressInfo.mFileNumber == 2) {
                        currentProgress += uploadPhotoLength;
                    }
                    float percent = (float) currentProgress / (float) (uploadPhotoLength + uploadVideoLength + 1);
                    uploadProgressInfoPublishSubject.onNext(percent);
                }, Throwable::printStackTrace);
    }

    /**
     * Written by run before the chain starts and read by the progress lambda.
     */
    private long uploadPhotoLength, uploadVideoLength;

    /**
     * OkHttp's file-backed RequestBody reports the file's length as its content length. A missing
     * file has length 0, and an IOException also returns 0, so such a file adds nothing to the
     * progress total.
     */
    private long getLength(String path) {
        long length = 0;
        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
            length = requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return length;
    }

    public interface OnUploadHouseVideoResultListener {
        void onUploadSuccess(CreateHouseVideoBody uploadFileModel);

        void onUploadError(Throwable e);
    }
}
