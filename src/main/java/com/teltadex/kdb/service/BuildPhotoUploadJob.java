/*
 * Compresses a local photo, uploads it, then registers the uploaded file as a building photo,
 * reporting upload progress and the final outcome. run builds a Flowable whose create callback
 * subscribes a Single chain: compress the file the body names, upload it with the Flowable's
 * emitter, replace the body's file path with the server path, then call the house repository.
 * Emitted progress items are forwarded to the PublishSubject. The chain's result goes to the
 * single observer field, which sets the job's status with notifyJobFinish before telling the
 * optional listener, and interrupt disposes that same observer.
 */
package com.teltadex.kdb.service;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateBuildPhotoBody;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class BuildPhotoUploadJob extends UploadJob {
    private CreateBuildPhotoBody createBuildPhotoBody;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    /**
     * Shared by run and interrupt. notifyJobFinish runs before the listener check, so the job's
     * SUCCESS or FAIL status is recorded even when no listener was set.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {
        @Override
        public void onSuccess(PhotoInfoModel uploadFileModel) {
            super.onSuccess(uploadFileModel);
            notifyJobFinish(UploadStatus.SUCCESS);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadSuccess(uploadFileModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(UploadStatus.FAIL);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e);
            }
        }
    };

    public CreateBuildPhotoBody getCreateBuildPhotoBody() {
        return createBuildPhotoBody;
    }

    /**
     * A PublishSubject delivers only items emitted after a subscriber attaches, so callers must
     * subscribe here before run starts or early progress is lost.
     */
    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    public BuildPhotoUploadJob(String tag, CreateBuildPhotoBody createBuildPhotoBody, CommonRepository commonRepository, HouseRepository mHouseRepository, ImageManager mImageManager) {
        super(tag);
        this.createBuildPhotoBody = createBuildPhotoBody;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = mHouseRepository;
        this.mImageManager = mImageManager;
    }

    @Override
    protected void interrupt() {
        // Disposing the observer cancels the upload chain's subscription, and a disposed observer
        // gets no further callbacks, so neither notifyJobFinish nor the listener is reached
        // afterwards.
        uploadHousePhotoSingleObserver.dispose();
    }

    @Override
    public void run() {
        // No schedulers are applied, so compression starts on whichever thread calls run. LATEST
        // keeps only the newest pending progress item if the downstream falls behind.
        Flowable
                .create((FlowableEmitter<UploadProgressInfo> emitter) -> Single
                        .fromCallable(() -> mImageManager.compress(new File(createBuildPhotoBody.getFilePath())))
                        .flatMap(file -> mCommonRepository.uploadFile(file, emitter))
                        .map(uploadFileModel -> {
                            // The body is mutated in place: after a successful upload,
                            // getCreateBuildPhotoBody returns the server path instead of the local
                            // one, and that is what createBuildPhoto receives.
                            createBuildPhotoBody.setFilePath(uploadFileModel.getPath());
                            return createBuildPhotoBody;
                        }).flatMap(createHousePhotoBody ->
                                mHouseRepository.createBuildPhoto(createHousePhotoBody)
                        ).subscribe(uploadHousePhotoSingleObserver), BackpressureStrategy.LATEST)
                .subscribe(o -> uploadProgressInfoPublishSubject.onNext(o), Throwable::printStackTrace);
    }

    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(PhotoInfoModel uploadFileModel);

        void onUploadError(Throwable e);
    }
}
