/*
 * Uploads one house photo file and produces a PhotoInfoModel that describes the uploaded file. The
 * photo is formatted from the body's local address, a watermark step is applied and the result is
 * saved. It is then uploaded with progress events, and the body is rewritten to hold the server
 * path. The result goes to a shared single observer, which marks the job finished and then calls
 * whichever of the two result listeners are set. Progress from the upload is relayed through a
 * PublishSubject. Interrupting the job disposes the observer.
 */
package com.teltadex.kdb.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

public class HousePhotoUploadJob extends UploadJob {

    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;
    private OnUploadFileResultListener onUploadFileResultListener;
    private CreateHousePhotoBody createHousePhotoBody;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private MemberRepository mMemberRepository;
    private boolean isFromRegist = false;

    /**
     * Relays upload progress to outside subscribers. A PublishSubject gives each subscriber only
     * the events sent after it subscribes.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public HousePhotoUploadJob(String jobName, CreateHousePhotoBody body, CommonRepository commonRepository, HouseRepository houseRepository, ImageManager imageManager, MemberRepository memberRepository) {
        super(jobName);
        this.createHousePhotoBody = body;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mImageManager = imageManager;
        this.mMemberRepository = memberRepository;
    }

    public HousePhotoUploadJob(String jobName, CreateHousePhotoBody body, CommonRepository commonRepository, HouseRepository houseRepository, ImageManager imageManager, MemberRepository memberRepository, boolean isFromRegist) {
        super(jobName);
        this.createHousePhotoBody = body;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mImageManager = imageManager;
        this.mMemberRepository = memberRepository;
        this.isFromRegist = isFromRegist;
    }

    /**
     * Kept in a field so interrupt can dispose it. Both the outcome and the two listeners pass
     * through this one observer.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {
        @Override
        public void onSuccess(PhotoInfoModel model) {
            super.onSuccess(model);
            // The job is marked finished before the listeners run. For example,
            // HouseMultiPhotoUploadJob counts down its latch from the file-result listener.
            notifyJobFinish(UploadStatus.SUCCESS);
            if (onUploadHousePhotoResultListener != null)
                onUploadHousePhotoResultListener.onUploadSuccess(model);
            if (onUploadFileResultListener != null)
                onUploadFileResultListener.onUploadSuccess(model);

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(UploadStatus.FAIL);
            if (onUploadHousePhotoResultListener != null)
                onUploadHousePhotoResultListener.onUploadError(e);
            if (onUploadFileResultListener != null)
                onUploadFileResultListener.onUploadError(e);
        }
    };

    @Override
    protected void interrupt() {
        // Disposing stops delivery of the result, so after an interrupt neither listener is
        // called.
        uploadHousePhotoSingleObserver.dispose();
    }

    public CreateHousePhotoBody getCreateHousePhotoBody() {
        return createHousePhotoBody;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    public void setOnUploadFileResultListener(OnUploadFileResultListener onUploadFileResultListener) {
        this.onUploadFileResultListener = onUploadFileResultListener;
    }

    @Override
    public void run() {
        // Passes no watermark image, at offset 0,0.
        uploadPhoto(null, 0, 0);
    }


    private void uploadPhoto(Bitmap waterMaskImage, int x, int y) {
        // Progress events come from the emitter handed to uploadFile. The upload result goes to
        // the shared observer instead of this Flowable, so this stream only carries progress.
        // LATEST keeps just the newest progress value when the consumer falls behind.
        Flowable
                .<UploadProgressInfo>create(emitter ->
                        Single.just(mImageManager.formatHousePhoto(createHousePhotoBody.getPhotoAddr(), createHousePhotoBody.getPhotoType() == 1))
                                .map(file -> mImageManager.saveBitmapFile(mImageManager.createWaterMaskImage(BitmapFactory.decodeFile(file.getAbsolutePath()), waterMaskImage, x, y)))
                                .flatMap(file -> mCommonRepository.uploadFile(file, emitter))
                                .flatMap(model -> {
                                    // The body now holds the server path instead of the local
                                    // file. HouseMultiPhotoUploadJob reads this body from the
                                    // first job of a batch.
                                    createHousePhotoBody.setPhotoAddr(model.getPath());
                                    createHousePhotoBody.setAddFlag(0);
                                    PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                                    photoInfoModel.setPhotoAddress(Uri.parse(model.getUrl()));
                                    // The back-reference lets HouseMultiPhotoUploadJob find this
                                    // job's result listener when the batch reply arrives.
                                    photoInfoModel.setHousePhotoUploadJob(this);
                                    photoInfoModel.setPhotoPath(model.getPath());
                                    return Single.just(photoInfoModel);
                                })
                                .subscribe(uploadHousePhotoSingleObserver)
                , BackpressureStrategy.LATEST)
                .compose(ReactivexCompat.flowableThreadSchedule())
                .subscribe(info -> uploadProgressInfoPublishSubject.onNext(info), Throwable::printStackTrace);
    }

    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable throwable);
    }

    public interface OnUploadFileResultListener {
        void onUploadSuccess(PhotoInfoModel path);

        void onUploadError(Throwable throwable);
    }

    /**
     * Read by HouseMultiPhotoUploadJob to notify this photo's listener after the batch create
     * call.
     */
    public OnUploadHousePhotoResultListener getOnUploadHousePhotoResultListener() {
        return onUploadHousePhotoResultListener;
    }
}
