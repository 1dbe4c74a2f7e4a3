/*
 * Uploads a batch of house photos and then registers all of them with the server in one request.
 * Each HousePhotoUploadJob gets a file-result listener, and each job is handed to UploadService. A
 * background thread then waits on a latch that every success or error counts down. Once the latch
 * reaches zero, the uploaded server paths are joined into the first job's body and sent through
 * createMultipleHousePhotos. Ids and flags from the reply are copied back onto the matching
 * photos, and each photo's own job listener is told.
 */
package com.teltadex.kdb.service;

import android.app.Activity;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModelList;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.ReactivexCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class HouseMultiPhotoUploadJob {
    private List<HousePhotoUploadJob> mList;
    private Activity mContext;
    private HouseRepository mHouseRepository;

    /**
     * Holds results by job index, with null for uploads that failed or have not finished. Because
     * it is a LinkedHashMap filled in index order, reading it back keeps the order of the job
     * list, not the order in which uploads complete.
     */
    volatile Map<Integer, PhotoInfoModel> photoInfoModels;

    /**
     * Counts one step for each job, whether it succeeds or fails. createHousePhotos runs only once
     * every job has reported.
     */
    CountDownLatch countDownLatch;

    public HouseMultiPhotoUploadJob(List<HousePhotoUploadJob> list, Activity context, HouseRepository houseRepository) {
        // The count equals the number of jobs. With an empty list the count is 0, so await returns
        // at once and createHousePhotos stops at its empty check.
        this.countDownLatch = new CountDownLatch(list.size());
        this.mList = list;
        this.mContext = context;
        this.mHouseRepository = houseRepository;
        startUpload();
    }

    private void startUpload() {
        photoInfoModels = new LinkedHashMap<>();
        // Runs on a new thread because await blocks until every upload reports.
        new Thread(() -> {
            for (int i = 0; i < mList.size(); i++) {
                HousePhotoUploadJob job = mList.get(i);
                // Reserves slot i before the upload starts, so the map's iteration order follows
                // job order even if job 2 finishes before job 0.
                photoInfoModels.put(i, null);
                final int finalI = i;
                job.setOnUploadFileResultListener(new HousePhotoUploadJob.OnUploadFileResultListener() {
                    @Override
                    public void onUploadSuccess(PhotoInfoModel photoInfoModel) {
                        photoInfoModels.put(finalI, photoInfoModel);
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onUploadError(Throwable throwable) {
                        // A failed upload still counts down so the batch can go on. Its slot stays
                        // null and is skipped later.
                        countDownLatch.countDown();
                    }
                });
                UploadService.start(mContext, job);
            }
            try {
                countDownLatch.await();
                // Only reached after all jobs have reported. If the wait is interrupted, the stack
                // trace is printed and no create request is sent.
                createHousePhotos();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }).start();
    }

    private void createHousePhotos() {
        if (mList == null || mList.size() == 0) return;
        // The first job's body carries the shared fields for the batch request. Its photo address
        // is overwritten below.
        CreateHousePhotoBody createHousePhotoBody = mList.get(0).getCreateHousePhotoBody();
        // 创建房源图片
        List<String> photoPathList = new ArrayList<>();
        Map<String, PhotoInfoModel> photoInfoModelHashMap = new LinkedHashMap<>();
        for (PhotoInfoModel photoInfoModel : photoInfoModels.values()) {
            if (photoInfoModel == null) continue;
            photoPathList.add(photoInfoModel.getPhotoPath());
            photoInfoModelHashMap.put(photoInfoModel.getPhotoPath(), photoInfoModel);
        }
        // Example: three jobs where job 1 failed gives the map {0:A, 1:null, 2:C}. That is sent as
        // "pathA,pathC".
        createHousePhotoBody.setPhotoAddr(TextUtils.join(",", photoPathList));
        mHouseRepository
                .createMultipleHousePhotos(createHousePhotoBody)
                .compose(ReactivexCompat.<PhotoInfoModelList>singleThreadSchedule())
                .subscribe(new DefaultDisposableSingleObserver<PhotoInfoModelList>() {
                    @Override
                    public void onSuccess(PhotoInfoModelList list) {
                        super.onSuccess(list);
                        if (list == null) return;
                        if (list.getErpFunPhotoList() == null) return;
                        if (list.getErpFunPhotoList().size() > 0) {
                            for (PhotoInfoModel erpFunPhoto : list.getErpFunPhotoList()) {
                                // Looks up the local photo using the string form of the returned
                                // photo address, against the map keyed by upload path. Entries
                                // with no match, or with no owning job, are skipped.
                                PhotoInfoModel photoInfoModel = photoInfoModelHashMap.get(erpFunPhoto.getPhotoAddress().toString());
                                if (photoInfoModel == null || photoInfoModel.getHousePhotoUploadJob() == null) continue;
                                photoInfoModel.setPhotoId(erpFunPhoto.getPhotoId());
                                photoInfoModel.setPhotoType(erpFunPhoto.getPhotoType());
                                photoInfoModel.setTheFirstFigure(erpFunPhoto.isTheFirstFigure());
                                photoInfoModel.setPhotoStatus(erpFunPhoto.getPhotoStatus());
                                if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel.getHousePhotoUploadJob().getOnUploadHousePhotoResultListener() != null) {
                                    // Each photo's own job listener receives the photo once the
                                    // server values have been copied onto it.
                                    photoInfoModel.getHousePhotoUploadJob().getOnUploadHousePhotoResultListener().onUploadSuccess(photoInfoModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
