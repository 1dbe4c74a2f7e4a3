/*
 * Uploads one photo and reports progress and result. run() builds a Flowable whose emitter goes to
 * CommonRepository so it can push progress, and each value is re-emitted on
 * uploadProgressInfoPublishSubject. Inside it, a Single takes the file at createPhotoBody's photo
 * address. When isLoadVr is false it compresses the file with ImageManager and calls uploadFile;
 * when true it sends the file unchanged to uploadPanorama with the case fields. The result reaches
 * uploadHousePhotoSingleObserver, which records SUCCESS or FAIL through notifyJobFinish and then
 * calls the optional listener; interrupt() disposes that same observer.
 */
package com.teltadex.kdb.service;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreatePhotoBody;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.house.model.PhotoInfoModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class PhotoUploadJob extends UploadJob {

    /** 创建图片实体 */
    private CreatePhotoBody createPhotoBody;
    /**
     * Only the second constructor sets this and the three fields below; with the first constructor
     * they stay false, 0, 0 and null, so the plain upload path is taken.
     */
    private boolean isLoadVr;
    private int caseId;
    private int caseType;
    private String scanCodeId;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;

    /**
     * A PublishSubject does not replay, so a subscriber only sees progress emitted after it
     * subscribes.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public PhotoUploadJob(String id, CreatePhotoBody createPhotoBody, CommonRepository mCommonRepository, ImageManager mImageManager) {
        super(id);
        this.createPhotoBody = createPhotoBody;
        this.mCommonRepository = mCommonRepository;
        this.mImageManager = mImageManager;
    }

    /**
     * Builds a panorama job: with isLoadVr true, the photo skips compression and goes to
     * uploadPanorama together with caseId, caseType and scanCodeId.
     */
    public PhotoUploadJob(String id, CreatePhotoBody createPhotoBody, CommonRepository mCommonRepository, ImageManager mImageManager, boolean isLoadVr, int caseId, int caseType, String scanCodeId) {
        super(id);
        this.createPhotoBody = createPhotoBody;
        this.mCommonRepository = mCommonRepository;
        this.mImageManager = mImageManager;
        this.isLoadVr = isLoadVr;
        this.caseId = caseId;
        this.caseType = caseType;
        this.scanCodeId = scanCodeId;
    }

    @Override
    protected void interrupt() {
        // Disposing the observer disposes the upstream Single, so neither onSuccess nor onError
        // runs afterwards and neither notifyJobFinish nor the listener is reached.
        uploadHousePhotoSingleObserver.dispose();
    }

    /**
     * Shared by the whole chain in run(): errors from compression and from either repository call
     * all land in onError.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<UploadFileModel>() {
        @Override
        public void onSuccess(UploadFileModel uploadFileModel) {
            super.onSuccess(uploadFileModel);

            // This call removes the job from the uploading map before the listener runs.
            notifyJobFinish(UploadStatus.SUCCESS);
            if (onUploadPhotoResultListener != null) {
                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                // The listener gets the local path and the server URL from the repository's
                // UploadFileModel, flagged as uploaded.
                photoInfoModel.setPath(uploadFileModel.getPath());
                photoInfoModel.setUrl(uploadFileModel.getUrl());
                photoInfoModel.setUploadSuccess(true);
                onUploadPhotoResultListener.onUploadSuccess(photoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The failure is recorded before the listener runs, so a listener that looks up the
            // job's status already sees FAIL.
            notifyJobFinish(UploadStatus.FAIL);

            if (onUploadPhotoResultListener != null) {
                onUploadPhotoResultListener.onUploadError(e);
            }
        }
    };

    private OnUploadPhotoResultListener onUploadPhotoResultListener;

    public void setOnUploadPhotoResultListener(OnUploadPhotoResultListener onUploadPhotoResultListener) {
        this.onUploadPhotoResultListener = onUploadPhotoResultListener;
    }

    public interface OnUploadPhotoResultListener {
        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable e);
    }

    @Override
    public void run() {

        // The Flowable exists only to hand the repository an emitter for progress. LATEST keeps
        // just the newest value when the subscriber lags. Compression inside Single.fromCallable
        // runs on subscribe, on the executor thread that runs this job.
        Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) emitter -> {
            // Picks the source file: the original for a panorama, otherwise the compressed copy
            // returned by ImageManager.
            Single.fromCallable(() -> isLoadVr ? new File(createPhotoBody.getPhotoAddr()) :
                    mImageManager.compress(new File(createPhotoBody.getPhotoAddr())))
                    .flatMap((Function<File, SingleSource<?>>) file ->
                            isLoadVr ? mCommonRepository.uploadPanorama(file, caseId, caseType, scanCodeId, emitter)
                                    : mCommonRepository.uploadFile(file, emitter))
                    .subscribe(uploadHousePhotoSingleObserver);
        }, BackpressureStrategy.LATEST).subscribe(o -> uploadProgressInfoPublishSubject.onNext(o)
                , Throwable::printStackTrace);
    }
}
