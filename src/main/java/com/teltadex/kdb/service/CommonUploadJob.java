/*
 * Compresses the image behind a Uri and uploads it, handing the result or error straight to an
 * observer supplied by the caller. Unlike the sibling jobs, it never calls notifyJobFinish and its
 * interrupt does nothing, so finishing and cancelling are up to whoever owns the observer.
 */
package com.teltadex.kdb.service;

import android.graphics.Bitmap;
import android.net.Uri;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.UploadProgressInfo;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class CommonUploadJob extends UploadJob {
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private Uri photoUrl;
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver;

    /**
     * This constructor leaves the repository, image manager, Uri and observer unset, and run needs
     * all four, so use the full constructor for any job that will run.
     */
    public CommonUploadJob(String tag) {
        super(tag);
    }

    public CommonUploadJob(String tag, ImageManager mImageManager, CommonRepository commonRepository, Uri photoUrl, DefaultDisposableSingleObserver uploadHousePhotoSingleObserver) {
        super(tag);
        this.mCommonRepository = commonRepository;
        this.mImageManager = mImageManager;
        this.photoUrl = photoUrl;
        this.uploadHousePhotoSingleObserver = uploadHousePhotoSingleObserver;
    }

    @Override
    protected void interrupt() {

    }

    @Override
    public void run() {
        uploadPhoto(null, 0, 0);
    }

    private void uploadPhoto(Bitmap waterImage, int x, int y) {

        try {
            // getRealFilePath converts the Uri into a filesystem path before compression. Because
            // this happens inside fromCallable, failures reach the observer's onError; the catch
            // below only sees exceptions thrown while the chain is built or subscribed.
            Single.fromCallable(() -> mImageManager.compress(new File(mImageManager.getRealFilePath(photoUrl))))
                    .flatMap(file -> mCommonRepository.uploadFile(file))
                    .subscribe(uploadHousePhotoSingleObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }
}
