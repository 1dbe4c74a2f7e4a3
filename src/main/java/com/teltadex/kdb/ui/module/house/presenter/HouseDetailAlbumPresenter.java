/*
 * Drives the album section of a house detail screen. onHouseLoaded stores the house model that
 * most other methods read. showHouseAlum then clears the View and fills it again from the model's
 * media list, and onHousePhotoChanged refetches that list and redraws the same way. Taps on photos
 * and panoramas are matched by id before navigating. onImgAudioClick looks up the logged-in
 * archive, then a saved look-video record, falling back to a model built from the house's first
 * video, and opens the video editor with the result.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.PanoramaPhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;

import java.io.File;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@ActivityScope
public class HouseDetailAlbumPresenter extends BasePresenter<HouseDetailAlbumContract.View>
        implements HouseDetailAlbumContract.Presenter {

    /**
     * Set by onHouseLoaded and null until then. onHousePhotoChanged and onClickEmptyView check for
     * null, while the click handlers, getVideoAndOneVR and the video flow assume it is set.
     */
    private HouseDetailModel mHouseDetailModel;
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private LookVideoRepository mLookVideoRepository;

    /**
     * Becomes true when the logged-in user's id equals the house's user id; nothing in this class
     * sets it back to false.
     */
    private boolean isOwnerHouse;
    private boolean isRefresh = true;

    @Inject
    public HouseDetailAlbumPresenter(HouseRepository houseRepository
            , MemberRepository memberRepository
            , LookVideoRepository lookVideoRepository) {
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mLookVideoRepository = lookVideoRepository;
    }

    @Override
    public void onHouseLoaded(@Nonnull HouseDetailModel mHouseDetailModel) {
        this.mHouseDetailModel = mHouseDetailModel;
        // The ownership check runs in the subscription callback, and showHouseAlum below does not
        // depend on its outcome. The callback reads the field through the outer instance because
        // the parameter shadows it.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (HouseDetailAlbumPresenter.this.mHouseDetailModel != null &&
                    HouseDetailAlbumPresenter.this.mHouseDetailModel.getHouseInfoModel() != null &&
                    archiveModel.getUserCorrelation() != null
                    && HouseDetailAlbumPresenter.this.mHouseDetailModel.getHouseInfoModel()
                    .getUserId() == archiveModel.getUserCorrelation().getUserId())
                isOwnerHouse = true;
        });
        showHouseAlum();
    }

    /**
     * Rebuilds the album from scratch. It clears the View, shows each non-empty media group and
     * records each empty one as a bit in a mask: 1 means no video, 2 no VR, 4 no photos. A null
     * model or null media list takes the else branch and only calls showEmptyAlbum(true).
     */
    private void showHouseAlum() {
        getView().clearAllViews();
        int emptyPhotoAndVRAndVideo = 0;
        if (this.mHouseDetailModel != null && this.mHouseDetailModel.getMediaList() != null) {
            MediaListModel mediaListModel = this.mHouseDetailModel.getMediaList();

            if (mediaListModel.getPanoramaPhotoInfoModelList() == null
                    || mediaListModel.getPanoramaPhotoInfoModelList().isEmpty()) {
                //没有vr
                emptyPhotoAndVRAndVideo = emptyPhotoAndVRAndVideo | 2;
            } else {
                getView().showHouseVr(mediaListModel.getPanoramaPhotoInfoModelList());
            }

            if (mediaListModel.getVideoList() == null
                    || mediaListModel.getVideoList().isEmpty()) {

                //没有视频
                emptyPhotoAndVRAndVideo = emptyPhotoAndVRAndVideo | 1;
            } else {
                getView().showHouseVideo(mediaListModel.getVideoList());
            }

            if (mediaListModel.getPhotoList() == null || mediaListModel.getPhotoList().isEmpty()) {
                //没有图片
                emptyPhotoAndVRAndVideo = emptyPhotoAndVRAndVideo | 4;
            } else {
                getView().showHousePhoto(mediaListModel.getPhotoList());
            }

            // XOR with 7 is zero only when all three bits are set, meaning every group is empty.
            // For example, missing VR and photos gives 6, and 6 ^ 7 = 1, so the call is skipped.
            if ((emptyPhotoAndVRAndVideo ^ 7) == 0)
                getView().showEmptyAlbum(false);

            getView().autoScroll(false);
        } else {
            getView().showEmptyAlbum(true);
        }
    }

    @Override
    public void onHousePhotoChanged() {
        if (mHouseDetailModel == null) return;
        // Refetches the media list for the current case type and house id, bound to the View's
        // lifecycle. On success it replaces the list in the stored model and redraws; errors are
        // only printed. The house info must be present for the id lookup.
        mHouseRepository.getHouseMediaInfo(mHouseDetailModel.getCaseType()
                , mHouseDetailModel.getHouseInfoModel().getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(mediaListModel -> {
                    this.mHouseDetailModel.setMediaList(mediaListModel);
                    showHouseAlum();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onHousePhotoListClick(PhotoInfoModel photoInfoModel) {
        // Finds the tapped photo's position by id so the detail screen opens there. For example,
        // ids 11, 12, 13 and a tap on 12 open at index 1; if no id matches, nothing happens.
        List<PhotoInfoModel> photoInfoModelList = mHouseDetailModel.getMediaList().getPhotoList();
        for (int i = 0; i < photoInfoModelList.size(); i++) {
            if (photoInfoModelList.get(i).getPhotoId() == photoInfoModel.getPhotoId()) {
                getView().navigateToHousePhotoDetail(photoInfoModelList, i, mHouseDetailModel);
                return;
            }
        }
    }

    @Override
    public void onClickEmptyView() {
        // The album opens only for a loaded house whose info reports none of the cooperate, Soso,
        // Fafun or entrust flags. If any flag is set, or no model is loaded, the tap does nothing.
        if (mHouseDetailModel != null
                && !mHouseDetailModel.getHouseInfoModel().isCooperateHouse()
                && !mHouseDetailModel.getHouseInfoModel().isSosoHouse()
                && !mHouseDetailModel.getHouseInfoModel().isFafunHouse()
                && !mHouseDetailModel.getHouseInfoModel().isEntrustHouse())
            getView().navigateToHouseAlbum(mHouseDetailModel);
    }

    public boolean canEdit() {
        return mHouseDetailModel.isCanEdit();
    }

    @Override
    public int getVideoAndOneVR() {
        int videolist = 0;
        int panorama = 0;
        List<VideoInfoModel> mVideoList = mHouseDetailModel.getMediaList().getVideoList();
        if (mVideoList != null)
            videolist = mHouseDetailModel.getMediaList().getVideoList().size();

        if (mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList() != null
                && !mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList().isEmpty()) {
            panorama = mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList().size();
        }
        return panorama > 0 ? panorama : videolist;
    }

    @Override
    public void setNotRefreshOnce() {
        this.isRefresh = false;
    }

    @Override
    public void onImgAudioClick() {
        // The logged-in archive is fetched first because the look-video query and any newly built
        // model are keyed by its archive id.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        getLookVideoModel(String.valueOf(archiveModel.getArchiveId()));
                    }
                });

    }

    private void getLookVideoModel(final String archiveId) {
        mLookVideoRepository.getVideoModel(0
                , String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId())
                , String.valueOf(mHouseDetailModel.getCaseType())
                , archiveId)
                .subscribe(new DefaultDisposableSingleObserver<List<LookVideoModel>>() {
                    @Override
                    public void onSuccess(List<LookVideoModel> lookVideoModels) {
                        super.onSuccess(lookVideoModels);
                        LookVideoModel lookVideoModel;
                        // Falls back to a model built from the house's first video when no record
                        // exists or the first record's local file is missing. If that also yields
                        // null because the house has no videos, no navigation occurs.
                        if (lookVideoModels == null || lookVideoModels.isEmpty()) {
                            lookVideoModel = createLookVideoModel(archiveId);
                        } else {
                            lookVideoModel = lookVideoModels.get(0);
                            File file = new File(lookVideoModel.getPath());
                            if (!file.exists()) {
                                lookVideoModel = createLookVideoModel(archiveId);
                            }
                        }
                        if (lookVideoModel == null) return;
                        getView().navigateToVideoEditActivity(lookVideoModel);
                    }
                });
    }

    /**
     * Builds a look-video model from the first house video plus the house's identity fields, and
     * returns null when the house has no videos. archiveId came from String.valueOf of an int, so
     * parseInt reads it back; the name is a fixed default and the timestamp is the creation time.
     */
    private LookVideoModel createLookVideoModel(String archiveId) {
        LookVideoModel lookVideoModel;
        if (mHouseDetailModel.getMediaList().getVideoList() == null
                || mHouseDetailModel.getMediaList().getVideoList().isEmpty())
            return null;
        lookVideoModel = new LookVideoModel();
        lookVideoModel.setUrl(mHouseDetailModel.getMediaList().getVideoList().get(0).getVideoAddress().toString());
        lookVideoModel.setArchiveID(Integer.parseInt(archiveId));
        lookVideoModel.setImgpath(mHouseDetailModel.getMediaList().getVideoList().get(0).getPhotoAddress().toString());
        lookVideoModel.setLat(mHouseDetailModel.getMediaList().getVideoList().get(0).getLat());
        lookVideoModel.setLon(mHouseDetailModel.getMediaList().getVideoList().get(0).getLon());
        lookVideoModel.setLocationDes(mHouseDetailModel.getMediaList().getVideoList().get(0).getLocation());
        lookVideoModel.setHouseName(mHouseDetailModel.getHouseInfoModel().getHouseInfo());
        lookVideoModel.setHouseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        lookVideoModel.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
        lookVideoModel.setName("视频名称");
        lookVideoModel.setVideoShootingTime(mHouseDetailModel.getMediaList().getVideoList().get(0).getVideoShootingTime());
        lookVideoModel.setUserName(mHouseDetailModel.getMediaList().getVideoList().get(0).getUploadUser());
        lookVideoModel.setTimestamp(System.currentTimeMillis());
        lookVideoModel.setHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        return lookVideoModel;
    }

    public boolean isOwnerHouse() {
        return isOwnerHouse;
    }

    public HouseDetailModel getHouseDetailModel() {
        // For new-build listings, returns a fresh model whose house info holds only the case type,
        // the build id as house id and the bCityId value. Every other case type gets the stored
        // model itself, so callers share and can change it.
        if (mHouseDetailModel.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {
            HouseDetailModel mCommonHouseDetailModel = new HouseDetailModel();
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setCaseType(CaseType.CASE_TYPE_NEW_BUILD);
            houseInfoModel.setHouseId(mHouseDetailModel.getBuildId());
            houseInfoModel.setCityId(mHouseDetailModel.getbCityId());
            mCommonHouseDetailModel.setHouseInfoModel(houseInfoModel);
            return mCommonHouseDetailModel;
        }
        return mHouseDetailModel;
    }

    public void onHouseVrListClick(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        // Confirms the tapped panorama is in the current list by photo id, then opens that
        // panorama's own URL; with no match there is no navigation.
        List<PanoramaPhotoInfoModel> photoInfoModelList = mHouseDetailModel.getMediaList().getPanoramaPhotoInfoModelList();
        for (int i = 0; i < photoInfoModelList.size(); i++) {
            if (photoInfoModelList.get(i).getPhotoId() == panoramaPhotoInfoModel.getPhotoId()) {
                getView().navigateToVrDetail(panoramaPhotoInfoModel.getPanoramaPhotoUrl());
                return;
            }
        }
    }
}
