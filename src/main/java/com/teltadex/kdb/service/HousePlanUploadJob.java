/*
 * Uploads a house plan image that is first fetched by its address, then creates the house photo
 * record on the server in the same chain. The image is downloaded and compressed, uploaded with
 * progress, and the body is rewritten with the returned path and an add flag of 0. The body is
 * then sent to createMultipleHousePhotos. The outcome goes to a single observer field, which marks
 * the job finished and calls the plan listener. Progress is relayed through a PublishSubject.
 */
package com.teltadex.kdb.service;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

public class HousePlanUploadJob extends UploadJob {


    private OnUploadHousePlanResultListener onUploadHousePlanResultListener;
    private CreateHousePhotoBody mCreateHousePhotoBody;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private FrescoManager mFrescoManager;
    private boolean isFromRegist = false;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public HousePlanUploadJob(String jobName, CreateHousePhotoBody body, CommonRepository commonRepository,HouseRepository houseRepository, FrescoManager frescoManager) {
        super(jobName);
        this.mCreateHousePhotoBody = body;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mFrescoManager = frescoManager;
    }

    /**
     * Kept in a field so interrupt can dispose it. The listener receives the value emitted by the
     * create call at the end of the chain.
     */
    private DefaultDisposableSingleObserver uploadHousePlanSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {
        @Override
        public void onSuccess(PhotoInfoModel model) {
            super.onSuccess(model);
            // The job is marked finished before the listener runs, in both the success and the
            // error path.
            notifyJobFinish(UploadStatus.SUCCESS);
            if (onUploadHousePlanResultListener != null)
                onUploadHousePlanResultListener.onUploadSuccess(model);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(UploadStatus.FAIL);
            if (onUploadHousePlanResultListener != null)
                onUploadHousePlanResultListener.onUploadError(e);
        }
    };

    @Override
    protected void interrupt() {
        uploadHousePlanSingleObserver.dispose();
    }

    public CreateHousePhotoBody getCreateHousePhotoBody() {
        return mCreateHousePhotoBody;
    }

    public void setOnUploadHousePlanResultListener(OnUploadHousePlanResultListener onUploadHousePlanResultListener) {
        this.onUploadHousePlanResultListener = onUploadHousePlanResultListener;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    @Override
    public void run() {
        // No scheduler is applied to this Flowable. The create lambda starts its chain on
        // whichever thread calls run, unless the repository calls switch threads themselves. The
        // Flowable carries only progress events.
        Flowable
                .<UploadProgressInfo>create(emitter ->
                        mFrescoManager.downloadImage(mCreateHousePhotoBody.getPhotoAddr())
                                .map(file -> mFrescoManager.compress(file))
                                .flatMap(file -> {
                                    String name = file.getName();
                                    // Renames a cached ".cnt" file for the upload. Example:
                                    // "abc.cnt" has length 7, substring(0, 4) is "abc.", and
                                    // adding "jpg" gives "abc.jpg". Other names are sent
                                    // unchanged.
                                    if (name.endsWith(".cnt")) name = name.substring(0, name.length() - 3) + "jpg";
                                    return mCommonRepository.uploadFile(file, name, emitter);
                                })
                                .map(model -> {
                                    // Replaces the local address with the server path, so the body
                                    // passed to the create call refers to the uploaded file.
                                    mCreateHousePhotoBody.setPhotoAddr(model.getPath());
                                    return mCreateHousePhotoBody;
                                })
                                .flatMap(body -> {
                                    // The add flag is set to 0 before the record is created, the
                                    // same value HousePhotoUploadJob sets after its upload.
                                    body.setAddFlag(0);
                                    return mHouseRepository.createMultipleHousePhotos(body);
                                })
                                .subscribe(uploadHousePlanSingleObserver)
                , BackpressureStrategy.LATEST)
                .subscribe(info -> uploadProgressInfoPublishSubject.onNext(info), Throwable::printStackTrace);
    }

    public interface OnUploadHousePlanResultListener {
        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable throwable);
    }


}
