/*
 * Drives the material-picking step of the video template flow. On create it reads the house and
 * template from the intent and closes the screen if either is missing. It then loads media either
 * from the JSON that clickNext saved (when returning from preview) or from a house media request,
 * picking the new-build or regular request by case type. Network photos and a first video become
 * MaterialModel entries handed to the view while each photo downloads in the background, and album
 * picks from onActivityResult are added the same way. netPicMum counts the network entries and
 * feeds getCanCheckNum; clickNext downloads template resources, saves the template under one
 * storage key, then navigates.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.buildingrule.utils.KVStorage;
import com.teltadex.kdb.ui.module.video.activity.MaterialChooseActivity;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.teltadex.kdb.utils.MediaFileUtil;
import com.google.gson.Gson;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;
import com.zhihu.matisse.Matisse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MaterialChoosePresenter extends BasePresenter<MaterialChooseContract.View> implements MaterialChooseContract.Presenter {

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    FileManager mFileManager;
    @Inject
    FildownloadUtils mFildownloadUtils;
    @Inject
    Gson mGson;
    @Inject
    NewHouseRepository newHouseRepository;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * House being edited, read from the intent in intail; its case type chooses which media
     * request runs and its id is sent with that request.
     */
    private DouYinHouseInfoModel mHouseInfoModel;
    /**
     * Template read from the intent, possibly replaced in intail by the copy saved under
     * INTENT_PARAMS_SAVE_DATA; its file animate models build the buttons and its data model is
     * what clickNext downloads and saves.
     */
    private TemplateModel mTemplateModel;
    private boolean fromPreview;
    /**
     * Number of entries taken from the house media request, or restored from the saved template in
     * preview mode; read by getCanCheckNum and written back by clickNext.
     */
    int netPicMum;

    @Inject
    public MaterialChoosePresenter() {
    }

    /**
     * Runs at ON_CREATE of the owning lifecycle; the fetch, button and save methods below all rely
     * on the two models set here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void intail() {
        mHouseInfoModel = getIntent().getParcelableExtra(MaterialChooseActivity.INTENT_PARAMS_HOUSE_MODEL);
        mTemplateModel = getIntent().getParcelableExtra(MaterialChooseActivity.INTENT_PARAMS_TEMPLATE_MODEL);
        fromPreview = getIntent().getBooleanExtra(MaterialChooseActivity.INTENT_PARAMS_FROM_PREVIEW, false);
        // An empty file animate list is rejected as well as nulls, and the return keeps any fetch
        // from starting after finishActivity.
        if (mTemplateModel == null || mTemplateModel.getFileAnimateModels() == null || mTemplateModel.getFileAnimateModels().size() == 0 || mHouseInfoModel == null) {  //视频模板或房源为空时，提示并关闭页面
            getView().toast("视频模板获取失败，请重新选择");
            getView().finishActivity();
            return;
        }
        if (fromPreview) {
            // Returning from preview restores the template clickNext saved, so earlier picks and
            // netPicMum come back instead of being fetched again.
            KVStorage.rxGet("INTENT_PARAMS_SAVE_DATA").subscribe(s -> {
                TemplateModel list = mGson.fromJson(s, TemplateModel.class);
                // The text list still comes from the intent's template, so it overrides whatever
                // text list the saved copy held.
                list.getDataModel().setTextList(mTemplateModel.getDataModel().getTextList());
                mTemplateModel = list;
                netPicMum = mTemplateModel.getNetPicMum();
                getView().addMedia(list.getMaterialModelList());
                configurationMeadel();
            }, e -> {
                if (mHouseInfoModel.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {
                    getNewHosueMeadelInfo();
                } else {
                    getMeadelInfo();
                }
                configurationMeadel();
            });
        } else {
            if (mHouseInfoModel.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {
                getNewHosueMeadelInfo();
            } else {
                getMeadelInfo();
            }
            // configurationMeadel runs right after the request starts rather than after it
            // returns, because it needs only the template.
            configurationMeadel();
        }

    }

    /**
     * Looks up the logged-in archive first, because the new-build detail request takes its id
     * along with the house id; only the photo list is used, each photo becoming a type "1" entry.
     */
    private void getNewHosueMeadelInfo() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            newHouseRepository.getBuildDetail(String.valueOf(archiveModel.getArchiveId()), String.valueOf(mHouseInfoModel.getHouseId()))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {
                        @Override
                        public void onSuccess(NewHouseDetailModel newHouseDetailModel) {
                            super.onSuccess(newHouseDetailModel);
                            List<MaterialModel> photoList = new ArrayList<>();
                            if (newHouseDetailModel.getPhotoList() != null && newHouseDetailModel.getPhotoList().size() > 0) {
                                for (String s : newHouseDetailModel.getPhotoList()) {
                                    MaterialModel picMode = new MaterialModel();
                                    picMode.setType("1");
                                    picMode.setPicPath(s);
                                    photoList.add(picMode);
                                    // Each photo is queued for download at once; on success
                                    // comproos is called on the local file and the same picMode
                                    // already in photoList has its picPath switched to it, while a
                                    // failed download leaves the remote address in place.
                                    mFildownloadUtils.downHouseNetPic(getActivity(), picMode, new FildownloadUtils.DownloadLisener() {
                                        @Override
                                        public void downLoadSuccess(String path) {
                                            mFildownloadUtils.comproos(path);
                                            picMode.setPicPath(path);
                                        }

                                        @Override
                                        public void downFaile() {

                                        }
                                    });
                                }
                            }

                            getView().dismissProgressBar();
                            getView().addMedia(photoList);
                            // netPicMum becomes the photo count, so 6 photos give 6.
                            netPicMum = photoList.size();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        });
    }


    /**
     * Fetches the regular house media under a progress bar and builds at most one video entry,
     * taken first, followed by one entry per photo.
     */
    public void getMeadelInfo() {
        getView().showProgressBar();
        mHouseRepository.getHouseMediaInfo(mHouseInfoModel.getCaseType(), mHouseInfoModel.getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel mediaListModel) {
                        super.onSuccess(mediaListModel);
                        List<MaterialModel> mList = new ArrayList<>();
                        if (mediaListModel.getVideoList() != null && mediaListModel.getVideoList().size() > 0) {
                            MaterialModel materialModel = new MaterialModel();
                            // Only the first video in the list is used; saveVideoPath may swap its
                            // remote address for a copy already on disk.
                            VideoInfoModel videoInfoModel = mediaListModel.getVideoList().get(0);
                            materialModel.setType("2");
                            materialModel.setPicPath(videoInfoModel.getVideoAddress());
                            saveVideoPath(materialModel);
                            mList.add(materialModel);
                        }
                        if (mediaListModel.getPhotoList() != null && mediaListModel.getPhotoList().size() > 0) {
                            for (PhotoInfoModel mPhotoInfoModel : mediaListModel.getPhotoList()) {
                                MaterialModel picMode = new MaterialModel();
                                picMode.setType("1");
                                picMode.setPicPath(mPhotoInfoModel.getPhotoAddress().toString());
                                mList.add(picMode);
                                // As in the new-build fetch, the download callback rewrites
                                // picPath on the entry already placed in mList.
                                mFildownloadUtils.downHouseNetPic(getActivity(), picMode, new FildownloadUtils.DownloadLisener() {
                                    @Override
                                    public void downLoadSuccess(String path) {
                                        mFildownloadUtils.comproos(path);
                                        picMode.setPicPath(path);
                                    }

                                    @Override
                                    public void downFaile() {

                                    }
                                });
                            }
                        }
                        getView().dismissProgressBar();
                        getView().addMedia(mList);
                        // The count includes the video entry, so 1 video and 5 photos give
                        // netPicMum 6.
                        netPicMum = mList.size();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Builds the local copy location from the URI's path component under the video directory and
     * always records it as the local video path; only when that file already exists does the entry
     * get status 2 and its picPath switched to the local file.
     */
    private void saveVideoPath(MaterialModel materialModel) {
        Uri videoUri = Uri.parse(materialModel.getPicPath());
        String path = String.format("%s/%s", mFileManager.getVideoDirPath(), videoUri.getPath());
        materialModel.setLocalVideoPath(path);
        if (new File(path).exists()) {
            materialModel.setVideoStatus(2);
            materialModel.setPicPath(path);
        }
    }

    /**
     * Builds the view's buttons from the template's file animate models, which intail has already
     * checked are non-empty.
     */
    public void configurationMeadel() {
        getView().showButtonPic(mTemplateModel.getFileAnimateModels());
    }

    /**
     * Handles the album picker result for request code 1: each URI is resolved to a file path,
     * URIs without one are dropped, and the rest become entries marked as from album, typed "2"
     * for video files and "1" otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
            List<Uri> mlist = Matisse.obtainResult(data);
            List<MaterialModel> imgModelList = new ArrayList<>();
            if (mlist != null && mlist.size() > 0) {
                for (Uri uri : mlist) {
                    String path = mImageManager.getRealFilePath(uri);
                    if (!TextUtils.isEmpty(path)) {
                        MaterialModel materialModel = new MaterialModel();
                        materialModel.setType(MediaFileUtil.isVideoFileType(path) ? "2" : "1");
                        materialModel.setPicPath(path);
                        materialModel.setFromAlbum(true);
                        imgModelList.add(materialModel);
                    }
                }
            }
            // comproos runs on each picked path only after the whole batch has been added to the
            // view.
            if (!imgModelList.isEmpty()) {
                getView().addMedia(imgModelList);
                for (MaterialModel materialModel : imgModelList) {
                    mFildownloadUtils.comproos(materialModel.getPicPath());
                }
            }
        }
    }

    /**
     * Reads a video's duration with MediaPlayer on an IO thread, stores it formatted by
     * generateTime, then asks the view to refresh on the main thread.
     */
    private void getPlayTime(MaterialModel materialModel) {
        Single.just(1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribeOn(Schedulers.io())  // 指定 subscribe() 发生在 IO 线程
                .doOnSuccess(integer -> {
                    String byPath = null;
                    try {
                        // Paths containing "http" go to MediaPlayer unchanged; anything else is
                        // treated as a file path.
                        if (!TextUtils.isEmpty(materialModel.getPicPath()) && materialModel.getPicPath().contains("http")) {
                            byPath = materialModel.getPicPath();
                        } else {
                            File file = new File(materialModel.getPicPath());
                            byPath = file.getPath();
                        }
                        MediaPlayer mp = new MediaPlayer();
                        mp.setDataSource(byPath);
                        mp.prepare();
                        materialModel.setVideoTime(generateTime(mp.getDuration()));
                    } catch (Exception e) {
                        System.out.println(e.toString());
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())  // 指定 Subscriber 的回调发生在主线程
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().updateMaterial();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Formats milliseconds as mm:ss with two-digit zero padding: 125000 gives 125 s, that is 2 min
     * 5 s, "02:05"; the division truncates, so 999 gives "00:00", and minutes never roll into
     * hours, so 3725000 gives "62:05".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        return (minutes >= 10 ? String.valueOf(minutes) : "0" + minutes) + ":" + (seconds >= 10 ? String.valueOf(seconds) : "0" + seconds);
    }

    /**
     * Returns how many more items may be picked as netPicMum + 15 - alreadyHavePic + 1; with 4
     * network entries and 6 already chosen that is 4 + 15 - 6 + 1 = 14, and the result drops to
     * zero or below once alreadyHavePic reaches netPicMum + 16.
     */
    @Override
    public int getCanCheckNum(int alreadyHavePic) {
        return netPicMum + 15 - alreadyHavePic + 1;
    }


    /**
     * Downloads the template's resources, copies each file animate model's material path into its
     * file path, stores the chosen list and netPicMum on the template, then saves it as JSON under
     * INTENT_PARAMS_SAVE_DATA, the key intail reads in preview mode; navigation happens only after
     * that save succeeds.
     */
    @Override
    public void clickNext(List<MaterialModel> imageList) {
        getView().showProgressBar("加载中...", false);
        mFildownloadUtils.Fildownload(getActivity(), mTemplateModel.getDataModel(), new FildownloadUtils.DownloadLisener() {
            @Override
            public void downLoadSuccess(String path) {
                // Null entries and entries without a material model keep their current file path.
                for (FileAnimateModel fileAnimateModel : mTemplateModel.getDataModel().getFileList()) {
                    if (fileAnimateModel != null) {
                        if (fileAnimateModel.getMaterialModel() != null) {
                            fileAnimateModel.setFilePath(fileAnimateModel.getMaterialModel().getPicPath());
                        }
                    }
                }
                mTemplateModel.setMaterialModelList(imageList);
                mTemplateModel.setNetPicMum(netPicMum);
                KVStorage.rxSave("INTENT_PARAMS_SAVE_DATA", mGson.toJson(mTemplateModel)).subscribe(x -> {
                    getView().dismissProgressBar();
                    getView().next(mHouseInfoModel, mTemplateModel);
                }, e -> {
                    e.printStackTrace();
                    getView().dismissProgressBar();
                });
            }

            @Override
            public void downFaile() {
                getView().dismissProgressBar();
                getView().toast("资源下载失败，请稍后重试");
            }
        });


    }

    /**
     * Lets the view tell whether this screen was opened from preview, as read from the intent in
     * intail.
     */
    public boolean isFromPreview() {
        return fromPreview;
    }
}
