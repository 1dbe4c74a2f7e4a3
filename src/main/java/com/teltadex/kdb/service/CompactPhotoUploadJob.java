/*
 * Compresses a local photo, stamps a watermark on it, uploads the result and registers it as a
 * deal photo, reporting upload progress and the outcome. uploadPhoto builds a Flowable whose
 * create callback subscribes a Single chain. The chain compresses the file, decodes it to a
 * Bitmap, watermarks it, saves it to a new file and uploads it with the emitter. It then writes
 * the server path and URL into the shared body, calls the work-bench repository, and copies the
 * URL onto the first photo in the response. Progress goes to the PublishSubject. The final model
 * goes to the observer, which sets SUCCESS or FAIL before informing an optional listener;
 * interrupt disposes that observer.
 */
package com.teltadex.kdb.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.WorkBenchRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CompactPhotoBody;
import com.teltadex.kdb.model.entity.CompactPhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class CompactPhotoUploadJob extends UploadJob {
    private CompactPhotoBody mCompactPhotoBody;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private WorkBenchRepository mWorkBenchRepository;
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    /**
     * One observer per job: it is subscribed by uploadPhoto and disposed by interrupt. The job
     * status is set before the listener is checked, so it is recorded even without a listener.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<CompactPhotoInfoModel>() {
        @Override
        public void onSuccess(CompactPhotoInfoModel uploadFileModel) {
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

    /**
     * After a successful upload, the returned body holds the server path and network URL, not the
     * original local path, because the chain overwrites both fields.
     */
    public CompactPhotoBody getCreateHousePhotoBody() {
        return mCompactPhotoBody;
    }

    /**
     * Subscribe before run; a PublishSubject does not replay progress items emitted earlier.
     */
    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    public CompactPhotoUploadJob(String tag, CompactPhotoBody compactPhotoBody, CommonRepository commonRepository, ImageManager mImageManager, WorkBenchRepository mWorkBenchRepository) {
        super(tag);
        this.mCommonRepository = commonRepository;
        this.mImageManager = mImageManager;
        this.mCompactPhotoBody = compactPhotoBody;
        this.mWorkBenchRepository = mWorkBenchRepository;
    }

    @Override
    protected void interrupt() {
        // After disposal, the observer gets no callbacks, so a cancelled job never reports SUCCESS
        // or FAIL through notifyJobFinish.
        uploadHousePhotoSingleObserver.dispose();
    }

    @Override
    public void run() {
        // run always passes no watermark image and zero offsets, so the result of
        // createWaterMaskImage here depends on how ImageManager treats a null overlay.
        uploadPhoto(null, 0, 0);
    }

    private void uploadPhoto(Bitmap waterImage, int x, int y) {
        Flowable.create((FlowableEmitter<UploadProgressInfo> emitter) ->
                Single.fromCallable(() -> mImageManager.compress(new File(mCompactPhotoBody.getPhotoAddr())))
                        .map(file -> {
                            // BitmapFactory.decodeFile returns null when the compressed file
                            // cannot be decoded, and that null is passed on to the watermark step.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            Bitmap createWaterMaskImage = mImageManager.createWaterMaskImage(bitmap, waterImage, x, y);
                            return mImageManager.saveBitmapFile(createWaterMaskImage);
                        })
                        .flatMap(file -> mCommonRepository.uploadFile(file, emitter))
                        .map(uploadFileModel -> {
                            // Both server values are written into the shared body: the path
                            // replaces the local photo address, and the URL is kept for the
                            // response step below.
                            mCompactPhotoBody.setPhotoAddr(uploadFileModel.getPath());
                            mCompactPhotoBody.setNetPhotoAddr(uploadFileModel.getUrl());
                            return mCompactPhotoBody;
                        })
                        .flatMap(
                                createHousePhotoBodyTemp ->
                                        mWorkBenchRepository.uploadFunDealPhoto(mCompactPhotoBody)
                                                .map(compactPhotoInfoModel -> {
                                                    // This assumes the response list has at least one
                                                    // entry. If it is empty, get(0) throws inside map,
                                                    // the chain delivers the error to onError, and the
                                                    // job finishes as FAIL.
                                                    compactPhotoInfoModel.getErpFunDealPhotoList().get(0).setNetPhotoAddr(mCompactPhotoBody.getNetPhotoAddr());
                                                    return compactPhotoInfoModel;
                                                }))
                        .subscribe(uploadHousePhotoSingleObserver), BackpressureStrategy.LATEST)
                .subscribe(o -> uploadProgressInfoPublishSubject.onNext(o),
                        Throwable::printStackTrace);
    }

    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(CompactPhotoInfoModel uploadFileModel);

        void onUploadError(Throwable e);
    }
}
