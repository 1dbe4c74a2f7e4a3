/*
 * Drives a house media album screen: it loads a house's videos and photos from the server, shows
 * them alongside local uploads still in progress, and handles adding, deleting and choosing the
 * cover of media. The ON_CREATE hook reads the house detail from the launching intent, and every
 * other method relies on that detail having been set first. Server photos are sorted into an
 * indoor list and a unit list, which are handed to the view. New photos and videos become upload
 * jobs keyed by house number and case type, so a later screen can find and redisplay the jobs that
 * are still running. Video deletions and uploads also update the matching records in a local
 * look-video store, found through fetchAll.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.UploadStatus;
import com.teltadex.kdb.model.body.CreateHousePhotoBody;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.service.HouseMultiPhotoUploadJob;
import com.teltadex.kdb.service.HousePhotoUploadJob;
import com.teltadex.kdb.service.HousePlanUploadJob;
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.fafun.activity.HouseAlbumActivity;
import com.teltadex.kdb.ui.module.fafun.model.body.DeleteHouseMediaBody;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One instance per activity scope; Dagger builds it through the injected constructor.
 */
@ActivityScope
public class HouseAlbumPresenter extends BasePresenter<HouseAlbumContract.View> implements HouseAlbumContract.Presenter {

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private FrescoManager mFrescoManager;
    private PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    private LookVideoRepository mLookVideoRepository;
    /**
     * House being edited, read from the intent in initializeHouseAlbum; most methods dereference
     * it without a null check, so they need that hook to have run.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Indoor photo limit set by setMaxPhotoSize: 20 or 12. It is also passed to every indoor-photo
     * view call.
     */
    private int mMaxSize;
    /**
     * Path of the last recorded video; onUpdateVideoModel matches look-video records against it,
     * so onSelectVideoRecordResult must have set it first.
     */
    private String mVideoPath;


    @Inject
    public HouseAlbumPresenter(HouseRepository houseRepository, CommonRepository commonRepository,
                               FrescoManager frescoManager, ImageManager imageManager, PrefManager prefManager,
                               MemberRepository memberRepository, LookVideoRepository lookVideoRepository) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mFrescoManager = frescoManager;
        mPrefManager = prefManager;
        mMemberRepository = memberRepository;
        mLookVideoRepository = lookVideoRepository;
        houseUnitPhotos = new ArrayList<>();
        houseIndoorPhotos = new ArrayList<>();
    }

    /**
     * The presenter adds to these lists only while loading; it passes them to the view as
     * references, and later reads (sizes, first element) see whatever they hold at that moment.
     */
    private List<PhotoInfoModel> houseUnitPhotos;
    private List<PhotoInfoModel> houseIndoorPhotos;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        mHouseDetailModel = getIntent().getParcelableExtra(HouseAlbumActivity.INTENT_PARAMS_HOUSE_DETAIL);
        //设置房源相册最多可添加的图片数量
        setMaxPhotoSize();
        // Results are bound to the view's lifecycle, so a callback is dropped once the screen is
        // torn down.
        mHouseRepository.getHouseMediaInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel mediaListModel) {
                        super.onSuccess(mediaListModel);
                        getView().showHouseVideo(mediaListModel.getVideoList());
                        // Photo type 0 goes to the indoor list and type 1 to the unit list; any
                        // other type is not shown.
                        if (mediaListModel.getPhotoList() != null && !mediaListModel.getPhotoList().isEmpty()) {
                            for (PhotoInfoModel photoInfoModel : mediaListModel.getPhotoList()) {
                                //室内
                                if (photoInfoModel.getPhotoType() == 0) {
                                    if (photoInfoModel.isTheFirstFigure()) {
                                        // Inserting the cover at index 0 keeps it first no matter
                                        // where the server lists it; if several are flagged, the
                                        // last one seen ends up first.
                                        houseIndoorPhotos.add(0, photoInfoModel);
                                    } else {
                                        houseIndoorPhotos.add(photoInfoModel);
                                    }
                                    //小区
                                } else if (photoInfoModel.getPhotoType() == 1) {
                                    houseUnitPhotos.add(photoInfoModel);
                                }
                            }
                        }
                        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
                        getView().showHouseUnitPhoto(houseUnitPhotos);
                        // Upload keys built in onSelectPhotoFromAlbum start with the same house
                        // number and case type. With house number "A100" and case type 1, the
                        // prefix is "A1001.*" and a photo job key looks like
                        // "A10010/sdcard/x.jpg".
                        final String addressPrefix = mHouseDetailModel.getHouseInfoModel().getHouseNo() + mHouseDetailModel.getCaseType() + ".*";

                        //获取所有图片任务
                        List<HousePhotoUploadJob> houseUploadJobList = UploadService.findUploadingJobs(addressPrefix, HousePhotoUploadJob.class);
                        List<HousePlanUploadJob> housePlantUploadJobList = UploadService.findUploadingJobs(addressPrefix, HousePlanUploadJob.class);
                        if (houseUploadJobList != null && !houseUploadJobList.isEmpty()) {
                            for (HousePhotoUploadJob job : houseUploadJobList) {
                                CreateHousePhotoBody createHousePhotoBody = job.getCreateHousePhotoBody();
                                if (createHousePhotoBody != null) {
                                    addLocalPhoto(createHousePhotoBody.getPhotoType(), Uri.fromFile(new File(createHousePhotoBody.getPhotoAddr())), job, null);
                                }
                            }
                        }
                        if (housePlantUploadJobList != null && !housePlantUploadJobList.isEmpty()) {
                            for (HousePlanUploadJob job : housePlantUploadJobList) {
                                CreateHousePhotoBody createHousePhotoBody = job.getCreateHousePhotoBody();
                                // Unlike the photo-job loop above, the body is used without a null
                                // check.
                                addLocalPhoto(createHousePhotoBody.getPhotoType(), Uri.fromFile(new File(createHousePhotoBody.getPhotoAddr())), null, job);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClickDeleteVideo(final VideoInfoModel videoInfoModel) {
        // A video id of 0 marks a video that never reached the server, so it only leaves the view
        // and has its upload stopped if that upload is running.
        if (videoInfoModel.getVideoId() == 0) {
            getView().removeHouseVideo(videoInfoModel);
            if (videoInfoModel.getHouseVideoUploadJob() != null && videoInfoModel.getHouseVideoUploadJob().getUploadStatus() == UploadStatus.UPLOADING) {
                UploadService.stop(videoInfoModel.getHouseVideoUploadJob());
            }
            return;
        }
        DeleteHouseMediaBody body = new DeleteHouseMediaBody();
        body.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        body.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        body.setCaseType(mHouseDetailModel.getCaseType());
        body.setTargetId(videoInfoModel.getVideoId());
        // Runs alongside the server delete, not after it: the look-video record with this video id
        // has its house link and URL cleared whatever the delete's result. An empty store surfaces
        // as the error from fetchAll and is only printed.
        fetchAll().subscribe(lookVideoModels -> {
            if (lookVideoModels == null || lookVideoModels.size() <= 0) {
                return;
            }
            for (int i = 0; i < lookVideoModels.size(); i++) {
                LookVideoModel model = lookVideoModels.get(i);
                if (videoInfoModel.getVideoId() == model.getVideoId()) {
                    model.setHouseName(null);
                    model.setHouseNo(null);
                    model.setVideoType(0);
                    model.setVideoId(0);
                    model.setHouseId(0L);
                    model.setCaseType("0");
                    model.setUrl(null);
                    mLookVideoRepository.update(model).subscribe();
                    return;
                }
            }
        }, Throwable::printStackTrace);


        // The tile is removed only when the server confirms the delete; on failure it stays.
        mHouseRepository.deleteHouseVideo(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().removeHouseVideo(videoInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onSelectVideoRecord() {
        getView().navigateToVideoRecorder();
    }

    @Override
    public void onSelectVideoRecordResult(LookVideoModel currentSelectVideoModel) {
        mVideoPath = currentSelectVideoModel.getPath();
        // The thumbnail is saved as "<video file name>.jpg" in the "image" disk directory. If
        // saving throws IOException, no body or job is created and nothing is added to the view.
        Bitmap bitmap = mImageManager.createVideoThumbnail(mVideoPath, 1);
        File bitmapFile = new File(mImageManager.getDiskFileDir("image"), new File(mVideoPath).getName() + ".jpg");
        try {
            mImageManager.saveBitmap(bitmap, bitmapFile.getPath());
            CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
            createHouseVideoBody.setVideoAddr(mVideoPath);
            createHouseVideoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHouseVideoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHouseVideoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHouseVideoBody.setPhotoAddr(bitmapFile.getAbsolutePath());
            createHouseVideoBody.setVideoStatus(0);
            createHouseVideoBody.setLon(currentSelectVideoModel.getLon());
            createHouseVideoBody.setLat(currentSelectVideoModel.getLat());
            createHouseVideoBody.setLocation(currentSelectVideoModel.getLocationDes());
            createHouseVideoBody.setVideoShootingTime(currentSelectVideoModel.getVideoShootingTime());
            createHouseVideoBody.setIsNarrator(currentSelectVideoModel.getIsNarratorInt());//是否录制者本人
            // The job key is case number + case type + video path, which makes it unique per
            // recorded file within a house.
            String addressPrefix = createHouseVideoBody.getCaseNo() + createHouseVideoBody.getCaseType() + createHouseVideoBody.getVideoAddr();
            HouseVideoUploadJob houseVideoUploadJob = new HouseVideoUploadJob(addressPrefix, createHouseVideoBody, mHouseRepository, mCommonRepository,
                    mImageManager, false);
            // The local tile is added before the upload starts, so the user sees it at once; it
            // carries the job for later stop or status checks.
            addLocalVideo(Uri.fromFile(bitmapFile), houseVideoUploadJob);
            UploadService.start(getApplicationContext(), houseVideoUploadJob);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectVideoList() {
        getView().navigateToHouseVideoActivity();
    }

    private void addLocalVideo(Uri uri, HouseVideoUploadJob job) {
        // The model has no video id (0 is treated as not uploaded by onClickDeleteVideo), only the
        // thumbnail URI and the job.
        VideoInfoModel model = new VideoInfoModel();
        model.setPhotoAddress(uri);
        model.setHouseVideoUploadJob(job);
        getView().addHouseVideo(Collections.singletonList(model));
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        // The unit album allows 3 photos, so with 1 already present the picker is told 2.
        getView().navigateToSystemAlbum(3 - houseUnitPhotos.size());
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uri, int photoType) {
        List<HousePhotoUploadJob> jobList = new ArrayList<>();
        for (int i = 0; i < uri.size(); i++) {
            Uri tempUri = uri.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setPhotoType(photoType);
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(tempUri));
            createHousePhotoBody.setTransmitFlag(0);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());
            //室内图，第一次添加，只有在一张的时候才会调用
            if (photoType == 0 && houseIndoorPhotos.isEmpty() && i == 0) {
                createHousePhotoBody.setIsTop(1);
                //小区图，第一次添加，只有在一张的时候才会调用
            } else if (photoType == 1 && houseIndoorPhotos.isEmpty() && i == 0) {
                if (houseUnitPhotos.isEmpty()) {
                    createHousePhotoBody.setIsTop(1);
                }
            }

            // Key = case number + case type + photo type + file path; the first two parts match
            // the prefix pattern used when restoring jobs on load.
            final String addressPrefix = createHousePhotoBody.getCaseNo() + createHousePhotoBody.getCaseType() + createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            HousePhotoUploadJob housePhotoUploadJob = new HousePhotoUploadJob(addressPrefix, createHousePhotoBody, mCommonRepository, mHouseRepository, mFrescoManager, mMemberRepository);
            addLocalPhoto(photoType, tempUri, housePhotoUploadJob, null);
            jobList.add(housePhotoUploadJob);
        }

        // Jobs go to a multi-photo job together with the activity and repository; unlike the video
        // path, UploadService.start is not called here.
        new HouseMultiPhotoUploadJob(jobList, getActivity(), mHouseRepository);
    }

    private void addLocalPhoto(int photoType, Uri photoUri, HousePhotoUploadJob housePhotoUploadJob, HousePlanUploadJob housePlanUploadJob) {
        // Builds a view tile only; the type decides the section, and exactly one of the two job
        // arguments is set by the shown callers.
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(photoUri);
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setHousePhotoUploadJob(housePhotoUploadJob);
        photoInfoModel.setHousePlanUploadJob(housePlanUploadJob);
        if (photoInfoModel.getPhotoType() == 0) {
            getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
        } else if (photoInfoModel.getPhotoType() == 1) {
            getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel));
        }
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        // Example: with a limit of 12 and 4 indoor photos, the picker may return at most 8.
        getView().navigateToSystemAlbum(mMaxSize - houseIndoorPhotos.size());
    }

    /**
     * 设置房源相册最多可添加的图片数量
     */
    private void setMaxPhotoSize() {
        // Compares the raw usage string, so any usage other than that exact text gets the limit of
        // 12.
        if ("别墅".equals(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
            //别墅类型的只能添加20张
            mMaxSize = 20;
        } else {
            //其余类型的只能添加12张
            mMaxSize = 12;
        }
    }

    @Override
    public void setHouseTopPhoto(int photoId) {
        mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), photoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only after the server accepts the change does exactly the photo with
                        // this id become the cover; all others are cleared, then the indoor list
                        // is redrawn.
                        for (PhotoInfoModel model : houseIndoorPhotos) {
                            model.setTheFirstFigure(model.getPhotoId() == photoId);
                        }
                        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel, boolean isTrueFlag) {
        //当没有提交给后台时，判断两个job是否在执行，执行就停止
        if (photoInfoModel.getPhotoId() == 0) {
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeHouseUnitPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 0) {
                getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
            }
            if (photoInfoModel.getHousePlanUploadJob() != null && photoInfoModel.getHousePlanUploadJob().getUploadStatus() == UploadStatus.UPLOADING) {
                UploadService.stop(photoInfoModel.getHousePlanUploadJob());
            }
            if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel.getHousePhotoUploadJob().getUploadStatus() == UploadStatus.UPLOADING) {
                UploadService.stop(photoInfoModel.getHousePhotoUploadJob());
            }
            return;
        }


        DeleteHouseMediaBody body = new DeleteHouseMediaBody();
        body.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        body.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        body.setCaseType(mHouseDetailModel.getCaseType());
        body.setTargetId(photoInfoModel.getPhotoId());
        // Tells the server whether the deleted photo was the cover.
        body.setIsTop(photoInfoModel.isTheFirstFigure() ? 1 : 0);
        if (isTrueFlag) {
            body.setTrueFlag(false);
        }

        mHouseRepository.deleteHousePhoto(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingleDefault(photoInfoModel)
                .doOnSuccess(currentDelPhotoInfoModel -> {
                    if (currentDelPhotoInfoModel.getPhotoType() == 1) {
                        getView().removeHouseUnitPhoto(currentDelPhotoInfoModel);
                    } else if (currentDelPhotoInfoModel.getPhotoType() == 0) {
                        getView().removeHouseIndoorPhoto(currentDelPhotoInfoModel, mMaxSize);
                    }
                })
                .flatMap(currentDelPhotoInfoModel -> {
                    // If the deleted photo was the indoor cover, the current first indoor photo is
                    // made the new cover, but only when it already has a server id. For example,
                    // deleting cover 11 with [22, 0] left promotes 22, while [0, 22] promotes
                    // nothing.
                    if (currentDelPhotoInfoModel.isTheFirstFigure() && currentDelPhotoInfoModel.getPhotoType() == 0
                            && !houseIndoorPhotos.isEmpty() && houseIndoorPhotos.get(0).getPhotoId() != 0) {
                        return mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), houseIndoorPhotos.get(0).getPhotoId()).toSingleDefault(Optional.of(houseIndoorPhotos.get(0)));
                    }
                    // No promotion: an empty Optional still lets the subscriber run its isTrueFlag
                    // branch.
                    return Single.just(Optional.<PhotoInfoModel>empty());
                })
                .subscribe(new DefaultDisposableSingleObserver<Optional<PhotoInfoModel>>() {
                    @Override
                    public void onSuccess(Optional<PhotoInfoModel> optional) {
                        super.onSuccess(optional);
                        if (isTrueFlag) {
                            // When isTrueFlag was set, the house's reality tag is set to "0" and
                            // the updated detail is returned to the caller screen.
                            mHouseDetailModel.getHouseInfoModel().setRealityHouseTag("0");
                            getView().setResultData(mHouseDetailModel);
                        }

                        if (optional.isPresent()) {
                            // The local flag is set only after the server call in the flatMap has
                            // completed, so the view never shows a cover the server has not
                            // accepted.
                            optional.get().setTheFirstFigure(true);
                            getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onUpdateVideoModel(VideoInfoModel videoInfoModel) {
        fetchAll().subscribe(new DefualtDisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onSuccess(List<LookVideoModel> lookVideoModels) {
                super.onSuccess(lookVideoModels);
                if (lookVideoModels == null || lookVideoModels.size() <= 0) {
                    return;
                }
                for (int i = 0; i < lookVideoModels.size(); i++) {
                    // Finds the record of the video recorded in this session by its file path and
                    // links it to this house and the uploaded video's id and address; only the
                    // first match is updated.
                    if (mVideoPath.equals(lookVideoModels.get(i).getPath())) {
                        LookVideoModel model = lookVideoModels.get(i);
                        model.setHouseName(mHouseDetailModel.getHouseInfoModel().getHouseInfo());
                        model.setUrl(videoInfoModel.getVideoAddress());
                        model.setHouseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
                        model.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
                        model.setVideoType(0);
                        model.setVideoId(videoInfoModel.getVideoId());
                        model.setHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                        mLookVideoRepository.update(model).subscribe();
                        return;
                    }
                }

            }
        });
    }

    @Override
    public void onBeforeDeletePhoto(PhotoInfoModel photoInfoModel) {
        // Exactly 5 photos in total triggers a warning instead of the delete. For example, 3
        // indoor + 2 unit shows the warning, while 6 goes straight to delete.
        if (houseUnitPhotos.size() + houseIndoorPhotos.size() == 5) {
            getView().showLessFivePhoto(photoInfoModel);
            return;
        }

        getView().deletePhoto(photoInfoModel);
    }

    @Override
    public boolean checkIsComplaint() {
        // Returns true only when a complaint time is present; the message asks for an appeal
        // within 24 hours.
        if (mHouseDetailModel == null) {
            return false;
        }

        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
            String message = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
            getView().showEditNoticeDialog(message);
            return true;
        }
        return false;
    }

    /**
     * Loads the logged-in archive's look-video records (getAll with 0 and the archive id) and
     * returns them as one flat list with a date header before each day's entries. Each entry's
     * dateDes becomes its "HH:mm" time. Groups follow the order in which each day first appears,
     * and each header copies the date of its group's first entry. An empty list, or no logged-in
     * archive, ends in an error rather than an empty result.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {

        return mMemberRepository
                .getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveIdInt -> mLookVideoRepository.getAll(0, archiveIdInt))
                .flatMap(listSingle -> {
                    if (listSingle != null && !listSingle.isEmpty()) {
                        return Single.just(listSingle);
                    } else {
                        // Turns "no records" into an error so callers skip their matching loop.
                        return Single.error(new RuntimeException(""));
                    }
                })
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(lookVideoModel -> lookVideoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp()), "HH:mm")))
                .groupBy(lookVideoModel -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(lookVideoModelObservable -> lookVideoModelObservable.toList().toObservable())
                .map(lookVideoModels -> {
                    LookVideoModel lookVideoModel = new LookVideoModel();
                    lookVideoModel.setDateTitle(true);
                    lookVideoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    // The header is a fresh model flagged as a date title, placed first in its
                    // day's list.
                    lookVideoModels.add(0, lookVideoModel);
                    return lookVideoModels;
                })
                .reduce((lookVideoModels, lookVideoModels2) -> {
                    // Joins the day lists in order by appending into the first one.
                    lookVideoModels.addAll(lookVideoModels2);
                    return lookVideoModels;
                });

    }

    @Override
    public boolean canSavePhoto() {
        // Editing is refused when the detail or house info is missing, or when the house is
        // entrust data.
        return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null && !mHouseDetailModel.getHouseInfoModel().isEntrustData();
    }

}
