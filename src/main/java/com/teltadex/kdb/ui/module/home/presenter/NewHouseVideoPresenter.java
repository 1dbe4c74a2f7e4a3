/*
 * Presents the logged-in archive's locally recorded house videos: it loads them from the local
 * repository, groups them by day behind a date header row, and hands the flat list to the view.
 * Intent extras read in initVideoType on ON_CREATE fill the shared fields that later calls
 * (performUpload, onMenuCreate, each showHouseList) read. Binding a video to a house follows one
 * path in initVideoType and onSelectVideoRecordResult: save a thumbnail, build a
 * CreateHouseVideoBody, attach a HouseVideoUploadJob to the model and start it through
 * UploadService. Lists loaded by fetchAll also trigger getHouseInfoList, which refreshes house
 * names asynchronously.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Menu;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.CreateHouseVideoBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.VideoHouseInfoListModel;
import com.teltadex.kdb.model.entity.VideoHouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.service.HouseVideoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.utils.DateTimeHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableMaybeObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NewHouseVideoPresenter extends BasePresenter<NewHouseVideoContract.View> implements NewHouseVideoContract.Presenter {

    /**
     * Path passed in by the caller; only whether it is empty is used, as the second argument to
     * setSelectResult.
     */
    private String existVideoPath;
    /**
     * True when opened to pick a video for a house album; it switches performUpload to returning a
     * selection, picks the menu variant, and is passed to every showHouseList call.
     */
    private boolean isFromHouseAlum;
    private LookVideoRepository lookVideoRepository;
    private MemberRepository memberRepository;
    private ImageManager mImageManager;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    /**
     * Read from the intent with default 1 when the extra is missing; only exposed through
     * getPreviewType.
     */
    private int previewType;

    /**
     * Dependencies are supplied by injection; NewHouseVideoPresenter_Factory calls this
     * constructor in the same argument order.
     */
    @Inject
    NewHouseVideoPresenter(MemberRepository memberRepository,
                           LookVideoRepository lookVideoRepository,
                           ImageManager mImageManager,
                           HouseRepository mHouseRepository,
                           CommonRepository mCommonRepository) {
        this.lookVideoRepository = lookVideoRepository;
        this.memberRepository = memberRepository;
        this.mImageManager = mImageManager;
        this.mHouseRepository = mHouseRepository;
        this.mCommonRepository = mCommonRepository;
    }

    /**
     * Runs when the owner reaches ON_CREATE, so the intent must already carry its extras then.
     * When a house, a positive case type and a video model are all passed in, the matching list
     * entry is bound to that house and its upload starts; otherwise the list is just shown. The
     * case-type default of -222 makes the positive check fail when that extra is absent.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVideoType() {
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isFromHouseAlum = getIntent().getBooleanExtra(NewHouseVideoActivity.INTENT_PARAMS_IS_FROM_HOUSE_ALUM, false);
        previewType = getIntent().getIntExtra(NewHouseVideoActivity.INTENT_PARAMS_PREVIEW_TYPE, 1);
        HouseInfoModel houseInfoModel = getIntent().getParcelableExtra(NewHouseVideoActivity.INTENT_PARAMS_HOUSE_INFO_MODEL);
        int caseType = getIntent().getIntExtra(NewHouseVideoActivity.INTENT_PARAMS_CASE_TYPE, -222);
        LookVideoModel videoModel = getIntent().getParcelableExtra(NewHouseVideoActivity.INTENT_PARAMS_VIDEO_MODEL);
        fetchAll().subscribe(new DisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onSuccess(List<LookVideoModel> videoModels) {
                // fetchAll turns an empty list into an error, so an empty result normally lands in
                // onError; this check covers a null or empty value reaching onSuccess anyway.
                if (videoModels != null && videoModels.size() > 0) {
                    if (houseInfoModel != null && caseType > 0 && videoModel != null) {
                        houseInfoModel.setCaseType(caseType);
                        try {
                            // The thumbnail file is named after the video file plus .jpg under the
                            // image disk directory, e.g. /v/a.mp4 becomes a.mp4.jpg there; a
                            // failing save throws IOException, which skips both showing the list
                            // and starting the upload.
                            Bitmap bitmap = mImageManager.createVideoThumbnail(videoModel.getPath(), 1);
                            String fileName = new File(videoModel.getPath()).getName() + ".jpg";
                            File dir = new File(mImageManager.getDiskFileDir("image"), fileName);
                            mImageManager.saveBitmap(bitmap, dir.getPath());
                            CreateHouseVideoBody mVideoBody = new CreateHouseVideoBody();
                            mVideoBody.setVideoAddr(videoModel.getPath());
                            mVideoBody.setCaseId(houseInfoModel.getHouseId());
                            mVideoBody.setCaseType(caseType);
                            mVideoBody.setCaseNo(houseInfoModel.getHouseNo());
                            mVideoBody.setPhotoAddr(dir.getAbsolutePath());
                            mVideoBody.setVideoStatus(0);
                            mVideoBody.setLocation(videoModel.getLocationDes());
                            mVideoBody.setLat(videoModel.getLat());
                            mVideoBody.setLon(videoModel.getLon());
                            mVideoBody.setIsNarrator(videoModel.getIsNarratorInt());
                            mVideoBody.setVideoShootingTime(videoModel.getVideoShootingTime());
                            // Key built by plain concatenation of case number, case type and video
                            // path, e.g. F01, 2 and /v/a.mp4 give F012/v/a.mp4.
                            String uniqueKey = mVideoBody.getCaseNo() + mVideoBody.getCaseType() + mVideoBody.getVideoAddr();
                            // The last flag is true when the passed-in video model already carried
                            // a house id, i.e. the video was bound before this call.
                            final HouseVideoUploadJob uploadService = new HouseVideoUploadJob(uniqueKey, mVideoBody, mHouseRepository, mCommonRepository,
                                    mImageManager, true, true, videoModel.getHouseId() > 0);

                            // Entries are matched by file path; only the first match receives the
                            // job and the house fields, and its time label is reset to HH:mm.
                            for (int i = 0; i < videoModels.size(); i++) {
                                if (videoModel.getPath().equals(videoModels.get(i).getPath())) {
                                    videoModels.get(i).setHouseVideoUploadJob(uploadService);
                                    videoModels.get(i).setHouseName(houseInfoModel.getHouseInfo());
                                    videoModels.get(i).setHouseNo(houseInfoModel.getHouseNo());
                                    videoModels.get(i).setHouseId(houseInfoModel.getHouseId());
                                    videoModels.get(i).setCaseType(String.valueOf(caseType));
                                    videoModels.get(i).setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "HH:mm"));
                                    break;
                                }
                            }
                            // The list is handed to the view before the upload job is started.
                            getView().showHouseList(videoModels, isFromHouseAlum);
                            UploadService.start(getApplicationContext(), uploadService);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        getView().showHouseList(videoModels, isFromHouseAlum);
                    }
                } else {
                    getView().showEmptyView();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any failure, including the empty-list error raised in fetchAll, shows the empty
                // view.
                getView().showEmptyView();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shows the day-grouped list without the house-name lookup; errors, including an empty
     * repository, are only printed, so the view is left unchanged.
     */
    @Override
    public void fetchLocalVideo() {
        fetchLocalAll()
                .subscribe(videoModels -> getView().showHouseList(videoModels, isFromHouseAlum),
                        Throwable::printStackTrace);
    }

    /**
     * Re-reads two intent extras (previewType is left as is), then reloads without the house-name
     * lookup while a progress bar is shown; both success and error dismiss it.
     */
    public void refreshLocalVideo() {
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isFromHouseAlum = getIntent().getBooleanExtra(NewHouseVideoActivity.INTENT_PARAMS_IS_FROM_HOUSE_ALUM, false);
            getView().showProgressBar();
            fetchLocalAll()
                    .subscribe(new DisposableMaybeObserver<List<LookVideoModel>>() {
                        @Override
                        public void onSuccess(List<LookVideoModel> lookVideoModels) {
                            getView().dismissProgressBar();
                            if (lookVideoModels != null && lookVideoModels.size() > 0) {
                                getView().showHouseList(lookVideoModels, isFromHouseAlum);
                            } else {
                                getView().showEmptyView();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showEmptyView();
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }


    /**
     * Resolves the login archive id, loads its videos, binds to the view lifecycle, and raises an
     * error for a null or empty list so subscribers see onError instead of an empty success.
     * Videos are then flattened, labelled HH:mm, grouped by yyyy-MM-dd in order of first
     * appearance, each group collected, prefixed with a header row and reduced into one list.
     * Example: videos on days A, B, A yield [header A, a1, a3, header B, b2].
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> lookVideoRepository.getAll(0, archiveId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(videoModels -> videoModels == null || videoModels.isEmpty() ? Single.error(new RuntimeException("")) : Single.just(videoModels))
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(videoModel -> videoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "HH:mm")))
                .groupBy(videoModel -> DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(group -> group.toList().toObservable())
                .map(videoModels -> {
                    // Header row: a bare model flagged as a date title whose description is the
                    // day of the group's first video; it is inserted at index 0 of the group list.
                    LookVideoModel dateView = new LookVideoModel();
                    dateView.setDateTitle(true);
                    dateView.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    videoModels.add(0, dateView);
                    // Starts an asynchronous house-name lookup per day group; the list is returned
                    // at once and rows are updated later through updateAdapter.
                    getHouseInfoList(videoModels);
                    return videoModels;
                }).reduce((models, models2) -> {
                    models.addAll(models2);
                    return models;
                });
    }

    /**
     * Collects the house ids of lease videos into caseId1s and of sale videos into caseId2s as
     * comma-separated strings, e.g. lease 5 and 9 with sale 7 give 5,9 and 7, then asks the house
     * repository for their names. Videos with no positive house id or another case type are left
     * out.
     */
    private void getHouseInfoList(final List<LookVideoModel> lookVideoModels) {
        String caseId1s = null;
        String caseId2s = null;

        for (LookVideoModel lookVideoModel : lookVideoModels) {
            if (lookVideoModel.getHouseId() > 0) {
                // Case type is stored as a string on the model and parsed for comparison here and
                // again when matching the response.
                if (Integer.parseInt(lookVideoModel.getCaseType()) == CaseType.CASE_TYPE_LEASE) {
                    if (TextUtils.isEmpty(caseId1s)) {
                        caseId1s = String.valueOf(lookVideoModel.getHouseId());
                    } else {
                        caseId1s = caseId1s + "," + lookVideoModel.getHouseId();
                    }
                } else if (Integer.parseInt(lookVideoModel.getCaseType()) == CaseType.CASE_TYPE_SALE) {
                    if (TextUtils.isEmpty(caseId2s)) {
                        caseId2s = String.valueOf(lookVideoModel.getHouseId());
                    } else {
                        caseId2s = caseId2s + "," + lookVideoModel.getHouseId();
                    }
                }
            }
        }
        // The request is skipped when neither list got an id; otherwise an empty side is passed as
        // null.
        if (!TextUtils.isEmpty(caseId1s) || !TextUtils.isEmpty(caseId2s)) {
            mHouseRepository.getVideoHouseInfo(caseId1s, caseId2s)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<VideoHouseInfoListModel>() {
                        @Override
                        public void onSuccess(VideoHouseInfoListModel response) {
                            super.onSuccess(response);
                            // A null or empty response leaves the rows untouched.
                            if (response == null || response.getHouseInfoList() == null || response.getHouseInfoList().isEmpty()) {
                                return;
                            }
                            for (LookVideoModel lookVideoModel : lookVideoModels) {
                                if (lookVideoModel.getHouseId() > 0) {
                                    for (VideoHouseInfoModel infoModel : response.getHouseInfoList()) {
                                        // A row matches on both case id and case type, so a lease
                                        // and a sale with the same id are kept apart.
                                        if (lookVideoModel.getHouseId() == infoModel.getCaseId() && Integer.parseInt(lookVideoModel.getCaseType()) == infoModel.getCaseType()) {
                                            lookVideoModel.setHouseName(infoModel.getHouseInfo());

                                            // The new name is persisted first and the view row is
                                            // refreshed only after the repository update succeeds.
                                            lookVideoRepository.update(lookVideoModel).subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) throws Exception {
                                                    getView().updateAdapter(lookVideoModel);
                                                }
                                            });
                                            // Only the first matching entry of the response is
                                            // applied.
                                            break;
                                        }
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

    /**
     * Same pipeline as fetchAll minus the house-name lookup; used by fetchLocalVideo,
     * refreshLocalVideo and deleteAll.
     */
    private Maybe<List<LookVideoModel>> fetchLocalAll() {
        return memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> lookVideoRepository.getAll(0, archiveId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(videoModels -> videoModels == null || videoModels.isEmpty() ? Single.error(new RuntimeException("")) : Single.just(videoModels))
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(videoModel -> videoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "HH:mm")))
                .groupBy(videoModel -> DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(group -> group.toList().toObservable())
                .map(videoModels -> {
                    LookVideoModel dateView = new LookVideoModel();
                    dateView.setDateTitle(true);
                    dateView.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    videoModels.add(0, dateView);
                    return videoModels;
                }).reduce((modelList, modelList2) -> {
                    modelList.addAll(modelList2);
                    return modelList;
                });
    }

    /**
     * Persists the model; when the intent flag INTENT_PARAMS_IS_FROM_HOUSE_DETAIL is set, the
     * activity is closed after the save succeeds.
     */
    @Override
    public void update(LookVideoModel videoModel) {
        lookVideoRepository.update(videoModel).subscribe(o -> {
            boolean isFromHouseDetail = getIntent().getBooleanExtra(NewHouseVideoActivity.INTENT_PARAMS_IS_FROM_HOUSE_DETAIL, false);
            if (isFromHouseDetail) {
                getView().finishActivity();
            }
        });
    }

    /**
     * Deletes the given videos, skipping nulls, collects every delete result with toList, then
     * reloads the grouped list. The Flowable conversion lets each delete result be merged by
     * Flowable.flatMap. Any error shows an empty list; that includes deleting the last videos,
     * because fetchLocalAll raises an error for an empty repository.
     */
    public void deleteAll(List<LookVideoModel> models) {
        Observable.fromIterable(models)
                .filter(lookVideoModel -> lookVideoModel != null)
                .toFlowable(BackpressureStrategy.DROP)
                .flatMap(lookVideoModel -> lookVideoRepository.delete(lookVideoModel))
                .toList()
                .toMaybe()
                .flatMap(o -> fetchLocalAll())
                .subscribe(videoModels -> {
                    getView().showHouseList(videoModels, isFromHouseAlum);
                }, throwable -> {
                    getView().showHouseList(new ArrayList<LookVideoModel>(), isFromHouseAlum);
                    throwable.printStackTrace();
                });
    }

    /**
     * An empty or null name only toasts a prompt; otherwise the name is saved and the view
     * notified after the update succeeds.
     */
    @Override
    public void updateVideoModelName(LookVideoModel lookVideoModel, String newName) {
        if (TextUtils.isEmpty(newName)) {
            getView().toast("请输入视频名称");
        } else {
            lookVideoModel.setName(newName);
            lookVideoRepository.update(lookVideoModel).subscribe(o -> getView().notifyDateChanged());
        }
    }

    /**
     * Only checks that something is selected and opens the confirm dialog; it deletes nothing
     * itself.
     */
    @Override
    public void performDelete() {
        List<LookVideoModel> selectVideos = getView().getSelectVideos();
        if (selectVideos == null || selectVideos.size() <= 0) {
            getView().toast("请选择视频");
            return;
        }
        getView().showConfirmAndCancelDialog();
    }

    /**
     * Exactly one selected video is accepted in both modes; none, or two and more, produce a
     * toast.
     */
    @Override
    public void performUpload(List<LookVideoModel> selectVideos) {
        // Album mode returns the selection to the caller, flagging whether an existing video path
        // came with the intent.
        if (isFromHouseAlum) {
            if (selectVideos == null || selectVideos.size() <= 0) {
                getView().toast("请选择视频");
                return;
            } else {
                if (selectVideos.size() >= 2) {
                    getView().toast("上传房源视频最多选择一个");
                } else {
                    getView().setSelectResult(selectVideos, !TextUtils.isEmpty(existVideoPath));
                }
            }
        } else {
            if (selectVideos == null || selectVideos.size() <= 0) {
                getView().toast("请选择视频");
            } else {
                if (selectVideos.size() >= 2) {
                    getView().toast("上传房源视频最多选择一个");
                } else {
                    // A video already bound to a house reopens the binding dialog prefilled with
                    // its stored house fields and case type; an unbound one leads to choosing a
                    // house from the list.
                    if (selectVideos.get(0).getHouseId() > 0) {
                        HouseInfoModel caseIdModel = new HouseInfoModel();
                        caseIdModel.setBuildingName(selectVideos.get(0).getHouseName());
                        caseIdModel.setHouseNo(selectVideos.get(0).getHouseNo());
                        caseIdModel.setHouseId((int) selectVideos.get(0).getHouseId());
                        getView().showUpdateDialog(caseIdModel, Integer.parseInt(selectVideos.get(0).getCaseType()), selectVideos.get(0));
                    } else {
                        getView().navigateToHouseListActivity();
                    }

                }
            }
        }
    }


    @Override
    public void onMenuCreate(Menu menu) {
        getView().changeMenu(isFromHouseAlum, menu);
    }

    /**
     * Binds one chosen video to a house and starts its upload, mirroring the binding path in
     * initVideoType but updating only this row. The upload job's last flag is computed before
     * setHouseId below, so it reflects whether the video had a house before this call. The
     * thumbnail is made outside the try; only the save can throw IOException, which skips the row
     * update and the upload.
     */
    @Override
    public void onSelectVideoRecordResult(HouseInfoModel caseIdModel, int caseType, LookVideoModel videoModel) {
        Bitmap bitmap = mImageManager.createVideoThumbnail(videoModel.getPath(), 1);
        String fileName = new File(videoModel.getPath()).getName() + ".jpg";
        File dir = new File(mImageManager.getDiskFileDir("image"), fileName);
        try {
            mImageManager.saveBitmap(bitmap, dir.getPath());
            CreateHouseVideoBody mVideoBody = new CreateHouseVideoBody();
            mVideoBody.setVideoAddr(videoModel.getPath());
            mVideoBody.setCaseId(caseIdModel.getHouseId());
            mVideoBody.setCaseType(caseType);
            mVideoBody.setCaseNo(caseIdModel.getHouseNo());
            mVideoBody.setPhotoAddr(dir.getAbsolutePath());
            mVideoBody.setVideoStatus(0);
            mVideoBody.setLocation(videoModel.getLocationDes());
            mVideoBody.setLat(videoModel.getLat());
            mVideoBody.setLon(videoModel.getLon());
            mVideoBody.setIsNarrator(videoModel.getIsNarratorInt());
            mVideoBody.setVideoShootingTime(videoModel.getVideoShootingTime());
            String uniqueKey = mVideoBody.getCaseNo() + mVideoBody.getCaseType() + mVideoBody.getVideoAddr();
            final HouseVideoUploadJob uploadService = new HouseVideoUploadJob(uniqueKey, mVideoBody, mHouseRepository, mCommonRepository,
                    mImageManager, true, true, videoModel.getHouseId() > 0);
            videoModel.setHouseVideoUploadJob(uploadService);
            videoModel.setHouseName(caseIdModel.getHouseInfo());
            videoModel.setHouseNo(caseIdModel.getHouseNo());
            videoModel.setHouseId(caseIdModel.getHouseId());
            videoModel.setCaseType(String.valueOf(caseType));

            getView().updateAdapter(videoModel);
            UploadService.start(getApplicationContext(), uploadService);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelUploadVideo(String mFilePath) {

    }

    /**
     * Loads the admin system parameters and plays the value stored under VR_DEMO; when that key is
     * absent nothing happens, and errors go to the default observer.
     */
    @Override
    public void onClickLookVideoDemo() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        if (sysParamInfoModelMap.containsKey(AdminParamsConfig.VR_DEMO)) {
                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get(AdminParamsConfig.VR_DEMO).getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same as onClickLookVideoDemo but for the VR_TEACHING parameter.
     */
    @Override
    public void onClickLookVideoTeachIng() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        if (sysParamInfoModelMap.containsKey(AdminParamsConfig.VR_TEACHING)) {
                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get(AdminParamsConfig.VR_TEACHING).getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Preview type read from the intent in initVideoType, or 0 before that runs.
     */
    public int getPreviewType(){
        return previewType;
    }
}
