/*
 * Drives the video preview screen for one LookVideoModel taken from the launching intent. On
 * ON_CREATE it reads the model, preview type and album flag, and closes the page if there is no
 * model or path. It then sets the menu, location, playback and upload banner for that type, and
 * for new and album previews also stamps the model with archive data and writes a thumbnail. Later
 * clicks branch on the same preview type to naming dialogs, house screens, saving or deletion, all
 * working on the shared lookVideoModel.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.activity.VideoPreviewActivity;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoPreviewPresenter extends BasePresenter<VideoPreviewContract.View> implements VideoPreviewContract.Presenter {

    private final MemberRepository memberRepository;
    private final LookVideoRepository lookVideoRepository;
    private final ImageManager imageManager;
    private final FileManager fileManager;
    /**
     * Null until ON_CREATE; replaced by the stored copy after the first successful insert in
     * saveForOperation.
     */
    private LookVideoModel lookVideoModel;
    /**
     * Handle for the thumbnail job, kept so deleteFile can cancel it.
     */
    private Disposable saveImageDisposable;
    private int previewType;
    private String mLocationDes;
    private String narratorUser;
    /**
     * For album previews, true means the save menu is hidden and uploadVideo returns a result
     * instead of asking for a name.
     */
    private boolean albumPreview;
    /**
     * Becomes true during the first saveForOperation insert, so later calls update the row instead
     * of inserting again.
     */
    private boolean isSaveVideo;


    @Inject
    LookVideoRepository mLookVideoRepository;
    /**
     * The factory injects this before the instance is returned, so it is set by the time ON_CREATE
     * runs.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    VideoPreviewPresenter(MemberRepository memberRepository,
                          LookVideoRepository lookVideoRepository,
                          ImageManager imageManager,
                          FileManager fileManager) {

        this.memberRepository = memberRepository;
        this.lookVideoRepository = lookVideoRepository;
        this.imageManager = imageManager;
        this.fileManager = fileManager;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void configLookVideoModel() {
        lookVideoModel = getIntent().getParcelableExtra(VideoPreviewActivity.INTENT_PARAMS_VIDEO_MODEL);
        previewType = getIntent().getIntExtra(VideoPreviewActivity.INTENT_PARAMS_PREVIEW_TYPE, 0);
        albumPreview = getIntent().getBooleanExtra(VideoPreviewActivity.INTENT_PARAMS_ALBUM_PREVIEW, false);

        // Without a model or path there is nothing to play, so the page closes and the rest of
        // setup is skipped.
        if (lookVideoModel == null || TextUtils.isEmpty(lookVideoModel.getPath())) {
            getView().finishPage();
            return;
        }

        // New videos get save and delete; plain and house-detail previews get delete only; album
        // previews never get delete and get save only when not just viewing; any other type leaves
        // the menu unchanged.
        if (previewType == VideoPreViewType.NEW_VIDEO_PREVIEW) {
            getView().changeMenu(true, true);
        } else if (VideoPreViewType.VIDEO_PREVIEW == previewType) {
            getView().changeMenu(false, true);
        } else if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == previewType) {
            getView().changeMenu(!albumPreview, false);
        } else if (VideoPreViewType.HOUSE_FROM_DETAIL == previewType) {
            getView().changeMenu(false, true);
        }

        getView().setlocation(lookVideoModel.getLocationDes());
        mLocationDes = lookVideoModel.getLocationDes();
        narratorUser = lookVideoModel.getNarratorName();
        getView().setVideoUri(Uri.parse(lookVideoModel.getPath()), mLocationDes, narratorUser, lookVideoModel.getUserName());
        // New and album previews are not stored yet, so they get archive data and a thumbnail;
        // stored ones show the house banner instead. For example, houseId 12 shows the house name,
        // while houseId 0 passes null.
        if (previewType == VideoPreViewType.NEW_VIDEO_PREVIEW) {
            configLookModel();
        } else if (VideoPreViewType.VIDEO_PREVIEW == previewType) {
            String text = lookVideoModel.getHouseId() > 0 ? "视频已上传至 " + lookVideoModel.getHouseName() + "的房源" : null;
            getView().showUploadAndAudio(text, true);
        } else if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == previewType) {
            configLookModel();
        } else if (VideoPreViewType.HOUSE_FROM_DETAIL == previewType) {
            String text = lookVideoModel.getHouseId() > 0 ? "视频已上传至 " + lookVideoModel.getHouseName() + "的房源" : null;
            getView().showUploadAndAudio(text, true);
        }
        // The protocol prompt appears only while the preference flag is unset, and the flag is set
        // at once, so later screens skip it.
        if (!mPrefManager.hasShowDialog()) {
            getView().clickProtocol();
            mPrefManager.setShowDialog(true);
        }
    }

    @Override
    public void save(String videoName) {
        lookVideoModel.setName(videoName);
        lookVideoRepository.saveForOperation(lookVideoModel)
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only house-source videos move on to the house video screen after saving;
                        // errors go to the default observer.
                        if (lookVideoModel != null && lookVideoModel.getVideoType() == VideoType.HOUSE_SOURCE_VIDEO) {
                            getView().navigationToHouseVideoActivity();
                        }
                    }
                });
    }

    @Override
    public void saveForOperation(String videoName) {
        lookVideoModel.setName(videoName);
        if (isSaveVideo()) {
            lookVideoRepository.update(lookVideoModel).subscribe(s -> {
                getView().refreshVideo();
                navigate();
            });
        } else {
            // Inserts, then reloads by path so that lookVideoModel becomes the stored copy;
            // success and error both refresh the view and navigate.
            lookVideoRepository.saveForOperation(lookVideoModel)
                    .toSingleDefault(true)
                    .flatMap(aBoolean -> {
                        // Set before the reload, so a later call updates the row even if the
                        // reload fails.
                        isSaveVideo = true;
                        return lookVideoRepository.getVideoModelByPath(lookVideoModel.getPath());
                    })
                    .subscribe(new DefaultDisposableSingleObserver<List<LookVideoModel>>() {

                        @Override
                        public void onSuccess(List<LookVideoModel> videoModelList) {
                            super.onSuccess(videoModelList);
                            // A null or empty result keeps the unsaved model in place.
                            if (videoModelList != null && videoModelList.size() > 0) {
                                lookVideoModel = videoModelList.get(0);
                            }
                            getView().refreshVideo();
                            navigate();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().refreshVideo();
                            navigate();
                        }
                    });
        }

    }

    /**
     * Only new and album previews leave the page after saving; other types stay put.
     */
    private void navigate() {
        if (lookVideoModel == null) {
            return;
        }
        if (previewType == VideoPreViewType.NEW_VIDEO_PREVIEW) {
            getView().navigationToHouseListActivity();
        } else if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == previewType) {
            getView().setAlbumPreviedResult();
        }
    }

    private void configLookModel() {
        // Both chains below use this one name, so the imgpath stored in the model matches the
        // thumbnail file, e.g. <video image dir>/<millis>.jpg.
        final String bitmapFileName = fileManager.getVideoImageDirPath() + File.separator + System.currentTimeMillis() + ".jpg";
        // Writes the archive id, timestamp and image path into the shared model in place once the
        // login archive arrives.
        memberRepository
                .getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .map(archiveId -> {
                    lookVideoModel.setTimestamp(System.currentTimeMillis());
                    lookVideoModel.setArchiveID(archiveId);
                    lookVideoModel.setImgpath(bitmapFileName);
                    return lookVideoModel;
                })
                .subscribe();
        Single.just(lookVideoModel.getPath())
                .map(path -> imageManager.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND))
                .doOnEvent((bitmap, throwable) -> imageManager.saveBitmap(bitmap, bitmapFileName))
                .compose(ReactivexCompat.singleThreadSchedule())
                .doOnSubscribe(disposable -> saveImageDisposable = disposable)
                .subscribe((bitmap, error) -> {
                    if (error != null) {
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void deleteFile() {
        // Stops pending thumbnail work before the video is deleted; the outcome of the delete is
        // only printed.
        if (saveImageDisposable != null && !saveImageDisposable.isDisposed()) {
            saveImageDisposable.dispose();
        }
        lookVideoRepository.delete(lookVideoModel).subscribe(System.out::println, System.err::println);
    }

    @Override
    public int getVideoType() {
        return lookVideoModel.getVideoType();
    }

    @Override
    public LookVideoModel getVideoModel() {
        return lookVideoModel;
    }


    @Override
    public void onFrameUploadVideoClick() {

        // A video linked to a house opens the upload dialog with house data copied from the video.
        // The id is narrowed to int, and parseInt throws NumberFormatException if caseType is not
        // an integer. Unlinked videos go to the house list instead.
        if (lookVideoModel.getHouseId() > 0) {
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setHouseId((int) lookVideoModel.getHouseId());
            houseInfoModel.setHouseNo(lookVideoModel.getHouseNo());
            houseInfoModel.setHouseInfo(lookVideoModel.getHouseName());
            getView().showDialog(VideoType.HOUSE_SOURCE_VIDEO, false, houseInfoModel, Integer.parseInt(lookVideoModel.getCaseType()), lookVideoModel);
        } else {
            getView().navigationToHouseListActivity();
        }
    }


    @Override
    public void onTvHouseClick() {
        getView().navigateToHouseDetailActivity((int) lookVideoModel.getHouseId(), lookVideoModel.getCaseType());
    }

    @Override
    public void uploadVideo() {
        // New videos ask for a name; saved and house-detail previews go through
        // onFrameUploadVideoClick; album previews return the result at once when only viewing,
        // otherwise ask for a name.
        if (previewType == VideoPreViewType.NEW_VIDEO_PREVIEW) {
            getView().showNameDialog();
        } else if (VideoPreViewType.VIDEO_PREVIEW == previewType) {
            onFrameUploadVideoClick();
        } else if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == previewType) {
            if (albumPreview) {
                navigate();
            } else {
                getView().showNameDialog();
            }
        } else if (VideoPreViewType.HOUSE_FROM_DETAIL == previewType) {
            onFrameUploadVideoClick();
        }
    }

    public boolean isSaveVideo() {
        return isSaveVideo;
    }

    public int getPreviewType() {
        return previewType;
    }

    public boolean isAlbumPreview() {
        return albumPreview;
    }
}
