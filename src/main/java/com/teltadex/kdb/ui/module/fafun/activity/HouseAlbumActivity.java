/*
 * Lets the user edit the media of one house listing in three grids: videos, indoor photos and unit
 * photos. Each grid has an injected adapter that emits taps as subjects. onCreate subscribes to
 * them and passes each edit to HouseAlbumPresenter, or for camera capture to CameraPresenter, once
 * checkIsComplaint allows it. The presenters call back through the View methods below to open
 * pickers, the camera or the recorder, and to update the adapters and limit labels. Picker results
 * come back in onActivityResult, and mCurrentOptPhotoType decides whether a photo goes to the
 * indoor grid or the unit grid.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseAlbumContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseAlbumPresenter;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.ui.widget.VideoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import butterknife.BindView;

public class HouseAlbumActivity extends FrameActivity implements HouseAlbumContract.View, CameraContract.View {

    /**
     * One extra key carries the HouseDetailModel in both directions: navigateToHouseAlbum puts the
     * input model under it, the delete handlers read it back from getIntent, and setResultData
     * returns the updated model under the same key.
     */
    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";
    /**
     * onActivityResult dispatches on the request code alone, so these codes must stay distinct
     * from each other and from any code the base class uses.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_VIDEO_RECORD = 4;
    private static final int REQUEST_CODE_VIDEO_LIST = 6;

    @Presenter
    @Inject
    HouseAlbumPresenter mHouseAlbumPresenter;

    @Inject
    HouseUploadVideoAdapter mHouseUploadVideoAdapter;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    HouseUploadIndoorAdapter mHouseUploadIndoorAdapter;
    @Inject
    HouseUploadUnitAdapter mHouseUploadUnitAdapter;
    @BindView(R.id.recycler_house_video)
    RecyclerView mRecyclerHouseVideo;
    @BindView(R.id.rl_label_video_limit)
    TextView mTvLabelVideoLimit;
    @BindView(R.id.rl_label_unit_limit)
    TextView mTvLabelUnitLimit;
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;
    @BindView(R.id.rl_label_indoor_limit)
    TextView mTvLabelIndoorLimit;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    @BindView(R.id.tv_top_photo_tips)
    TextView mTvTopPhotoTips;

    /**
     * Stays true until setResultData runs. finish reads it to decide whether to post a default
     * RESULT_OK with an empty intent, so an explicit result that carries the updated model is not
     * overwritten on exit.
     */
    private boolean needSetResult = true;

    /**
     * The indoor dialog sets it to 0 and the unit dialog sets it to 1 before the camera or album
     * opens. It is read only when the result returns, so it always names the grid whose picker was
     * opened last.
     */
    private int mCurrentOptPhotoType;//0室内图 1户型图

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * CameraPresenter reports the captured file here. Wrapping it in a one-element Uri list sends
     * a camera shot down the same presenter path as an album selection, tagged with the current
     * photo type.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File file) {
            mHouseAlbumPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)), mCurrentOptPhotoType);
        }

        // A failed capture is ignored here and nothing is shown to the user.
        @Override
        public void onPhotoResultFail(Throwable throwable) {
        }
    };

    /**
     * The model must be non-null, because both delete handlers cast the extra back and call
     * getHouseInfoModel on it.
     */
    public static Intent navigateToHouseAlbum(@Nullable Context activityContext, HouseDetailModel model) {
        Intent intent = new Intent(activityContext, HouseAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, model);
        return intent;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_album);
        // The listener is registered before any camera flow can start, so no capture result
        // arrives without a receiver.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mTvTopPhotoTips.setVisibility(View.VISIBLE);

        //房源视频
        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseVideo.setAdapter(mHouseUploadVideoAdapter);
        // The placeholder cell adds a video. Every editing handler first asks checkIsComplaint and
        // returns when it is true, while the photo-preview handlers skip that check.
        mHouseUploadVideoAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(holder -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    VideoModeSelectDialog dialog = new VideoModeSelectDialog(this);
                    dialog.getVideoModeSelectedPublishSubject()
                            .subscribe(videoMode -> {
                                switch (videoMode) {
                                    case SHOOT:
                                        mHouseAlbumPresenter.onSelectVideoRecord();
                                        break;
                                    case ALBUM:
                                        mHouseAlbumPresenter.onSelectVideoList();
                                        break;
                                }
                                // The dialog is dismissed after any emitted mode, including one
                                // the switch does not handle.
                                dialog.dismiss();
                            });
                    dialog.show();
                });

        mHouseUploadVideoAdapter.getOnVideoDeletePublishSubject()
                .subscribe(videoInfoModel -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    // Nothing reaches the presenter until the user confirms with the positive
                    // button.
                    ShowDialog dialog = new ShowDialog(this);
                    dialog.setMessage("确定删除该视频？", true);
                    dialog.setNegativeButton("取消", v -> dialog.dismiss());
                    dialog.setPositiveButton("确定", v -> {
                        dialog.dismiss();
                        mHouseAlbumPresenter.onClickDeleteVideo(videoInfoModel);
                    }, false).show();
                });

        // Updates to a video model go straight to the presenter with no confirmation.
        mHouseUploadVideoAdapter.getOnVideoUpdatePublishSubject().subscribe(model -> {
            if (mHouseAlbumPresenter.checkIsComplaint()) return;
            mHouseAlbumPresenter.onUpdateVideoModel(model);
        });

        //室内图
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseIndoor.setAdapter(mHouseUploadIndoorAdapter);
        // Attaching the adapter's touch callback lets the user drag indoor photos into a new
        // order. The unit grid gets no such helper.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mHouseUploadIndoorAdapter.getItemTouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(mRecyclerHouseIndoor);
        // pair.first is the whole photo list and pair.second is passed as the start position, so
        // the viewer opens at the tapped photo but can page through all of them. canSavePhoto
        // decides whether saving is offered.
        mHouseUploadIndoorAdapter.getOnPhotoClickPublishSubject()
                .subscribe(pair -> {
                    List<String> photoUrlList = new ArrayList<>();
                    for (PhotoInfoModel photoInfoModel : pair.first) {
                        photoUrlList.add(photoInfoModel.getPhotoAddress().toString());
                    }
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(HouseAlbumActivity.this, mHouseAlbumPresenter.canSavePhoto(), photoUrlList, pair.second, "室内图"));
                });

        mHouseUploadIndoorAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(holder -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
                    dialog.getPhotoModeSelectedPublishSubject()
                            .subscribe(photoMode -> {
                                // The type is set before the permission request so that the
                                // asynchronous camera or album result is routed to the indoor
                                // grid.
                                mCurrentOptPhotoType = 0;
                                switch (photoMode) {
                                    case CAMERA:
                                        // The camera permission result is passed on whether it is
                                        // true or false, so CameraPresenter handles a refusal. The
                                        // album branch below proceeds only on a grant.
                                        PermissionGuideUtil.requestPermission(this,
                                                PermissionCode.PERMISSION_CAMERA_CODE).subscribe(aBoolean ->
                                                mCameraPresenter.onRequestCameraPermission(aBoolean));
                                        break;
                                    case ALBUM:
                                        PermissionGuideUtil.requestPermission(this,
                                                PermissionCode.PERMISSION_PHOTO_CODE)
                                                .subscribe(aBoolean -> {
                                                    if (aBoolean) {
                                                        mHouseAlbumPresenter.onIndoorChoosePhotoFromAlbum();
                                                    }
                                                });
                                        break;
                                }
                                dialog.dismiss();
                            });
                    dialog.show();
                });

        // The emitted value goes to the presenter unchanged. The adapter decides which photo
        // becomes the top photo.
        mHouseUploadIndoorAdapter.getOnChangedTopPhotoSubject().subscribe(integer -> {
            if (mHouseAlbumPresenter.checkIsComplaint()) return;
            mHouseAlbumPresenter.setHouseTopPhoto(integer);
        });

        mHouseUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    //室内图删除
                    //真房源删除前交由presenter校验
                    if (!((HouseDetailModel) getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL)).getHouseInfoModel().isRealityHouseTag()) {
                        deletePhoto(photoInfoModel);
                        return;
                    }
                    mHouseAlbumPresenter.onBeforeDeletePhoto(photoInfoModel);
                });

        // 户型图
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseUnit.setAdapter(mHouseUploadUnitAdapter);
        mHouseUploadUnitAdapter.getOnPhotoClickPublishSubject()
                .subscribe(pair -> {
                    List<String> photoUrlList = new ArrayList<>();
                    for (PhotoInfoModel photoInfoModel : pair.first) {
                        photoUrlList.add(photoInfoModel.getPhotoAddress().toString());
                    }
                    startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(HouseAlbumActivity.this, mHouseAlbumPresenter.canSavePhoto(), photoUrlList, pair.second, "户型图"));
                });
        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(viewHolder -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
                    dialog.getPhotoModeSelectedPublishSubject()
                            .subscribe(photoMode -> {
                                // As in the indoor dialog, the type is set before permission is
                                // requested, here marking unit photos.
                                mCurrentOptPhotoType = 1;
                                switch (photoMode) {
                                    case CAMERA:
                                        PermissionGuideUtil.requestPermission(this,
                                                PermissionCode.PERMISSION_CAMERA_CODE).subscribe(aBoolean ->
                                                mCameraPresenter.onRequestCameraPermission(aBoolean));
                                        break;
                                    case ALBUM:
                                        PermissionGuideUtil.requestPermission(this,
                                                PermissionCode.PERMISSION_PHOTO_CODE).subscribe(aBoolean -> {
                                            if (aBoolean) {
                                                mHouseAlbumPresenter.onUnitChoosePhotoFromAlbum();
                                            }
                                        });
                                        break;
                                }
                                dialog.dismiss();
                            });
                    dialog.show();
                });

        //户型图删除
        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    if (mHouseAlbumPresenter.checkIsComplaint()) return;
                    //真房源删除前交由presenter校验
                    if (!((HouseDetailModel) getIntent().getParcelableExtra(INTENT_PARAMS_HOUSE_DETAIL)).getHouseInfoModel().isRealityHouseTag()) {
                        deletePhoto(photoInfoModel);
                        return;
                    }
                    mHouseAlbumPresenter.onBeforeDeletePhoto(photoInfoModel);
                });
    }

    @Override
    public void finish() {
        // If setResultData has not run, a plain RESULT_OK and a refresh broadcast still go out, so
        // callers reload on every exit.
        if (needSetResult) {
            setResult(RESULT_OK);
            sendAlbumRefreshBroadcast(new Intent());
        }
        super.finish();
    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseUploadVideoAdapter.setHouseVideos(videoInfoModels);
        // The limit shown is always the constant 1, whatever the size of the list.
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, 1));
    }

    @Override
    public void removeHouseVideo(VideoInfoModel model) {
        mHouseUploadVideoAdapter.removeHouseVideo(model);
    }

    @Override
    public void navigateToVideoRecorder() {
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_VIDEO_RECORD_CODE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Intent intent = VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this, VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW, VideoType.HOUSE_SOURCE_VIDEO);
                        startActivityForResult(intent, REQUEST_CODE_VIDEO_RECORD);
                    }
                });
    }

    @Override
    public void navigateToHouseVideoActivity() {
        startActivityForResult(NewHouseVideoActivity.navigationToHouseVideo(this, VideoType.HOUSE_SOURCE_VIDEO, VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW, true), REQUEST_CODE_VIDEO_LIST);
    }

    @Override
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseUploadVideoAdapter.addHouseVideo(videoInfoModels);
    }

    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModels, int flag) {
        mHouseUploadIndoorAdapter.setHousePhoto(photoInfoModels, flag);
        // A null list counts as zero photos. flag is used as the limit in the label.
        setHouseIndoorTips(photoInfoModels == null ? 0 : photoInfoModels.size(), flag);

    }

    @Override
    public void showHouseUnitPhoto(List<PhotoInfoModel> unitPhotos) {
        mHouseUploadUnitAdapter.setHouseUnits(unitPhotos);
        setHouseUnitTips(unitPhotos == null ? 0 : unitPhotos.size());
    }

    private void setHouseIndoorTips(int sizeCurrent, int flag) {
        // The limit is the first format argument and the current count the second. For example, a
        // limit of 20 with 5 photos formats as (20, 5).
        mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, flag, sizeCurrent));
    }

    private void setHouseUnitTips(int sizeCurrent) {
        // Below three unit photos the recommendation text is used. For example, 2 photos formats
        // that string with (3, 2), and 3 or more photos use the plain string with (3, n).
        if (sizeCurrent < 3) {
            String recommendHousePlan = getString(R.string.label_unit_limit_recommend_house_plan, 3, sizeCurrent);
            mTvLabelUnitLimit.setText(recommendHousePlan);
        } else {
            String result = getString(R.string.label_unit_limit, 3, sizeCurrent);
            mTvLabelUnitLimit.setText(result);
        }
        // LinkMovementMethod makes any link spans in the label text respond to taps.
        mTvLabelUnitLimit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void navigateToSystemAlbum(int max) {
        // The picker allows only JPEG and PNG, numbers the selection and caps it at max. The
        // result does not record which grid asked, so onActivityResult routes it with
        // mCurrentOptPhotoType.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(max)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModels, int max) {
        mHouseUploadIndoorAdapter.addHousePhotos(photoInfoModels);
        // The count is read back from the adapter after adding, so the label shows the whole list,
        // not the size of the added batch.
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), max);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModels) {
        mHouseUploadUnitAdapter.addHousePhotos(photoInfoModels);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel) {
        mHouseUploadUnitAdapter.removeHousePhoto(photoInfoModel);
        // The label is refreshed after removal, so it can switch between the recommendation and
        // plain texts as the count crosses three.
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int max) {
        mHouseUploadIndoorAdapter.removeHousePhoto(photoInfoModel);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), max);
    }

    @Override
    public void navigateToSystemCamera(Uri uri) {
        // The camera writes the image to the given uri and returns only a result code, so
        // CameraPresenter finishes the capture from state it already holds.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture result is forwarded whatever its resultCode, so the presenter handles a
        // cancel. The other branches need RESULT_OK.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            mHouseAlbumPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == RESULT_OK && data != null) {
            // The recorder and the video list return their selection under the same extra key, and
            // only the first video is used. A missing or empty list is ignored.
            List<LookVideoModel> videoModelList = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (videoModelList != null && videoModelList.size() > 0) {
                mHouseAlbumPresenter.onSelectVideoRecordResult(videoModelList.get(0));
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_LIST && resultCode == RESULT_OK && data != null) {
            List<LookVideoModel> videoModelList = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (videoModelList != null && videoModelList.size() > 0) {
                mHouseAlbumPresenter.onSelectVideoRecordResult(videoModelList.get(0));
            }
        } else {
            // Unknown request codes, and known ones that did not return RESULT_OK, fall through to
            // the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showLessFivePhoto(PhotoInfoModel photoInfoModel) {
        // The dialog is shown before its text and buttons are set. The right button deletes with
        // true, which marks the deletion as confirmed even though the reality-house status will be
        // lost.
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setTips("至少有5张图片房源才能是真房源，确定删除图片将取消真房源认证！");
        dialog.setImgClose(true);
        dialog.setLeftText("取消", false);
        dialog.setRightText("确定");
        dialog.getBtnRightSubject().subscribe(dialog1 -> mHouseAlbumPresenter.onClickDeletePhoto(photoInfoModel, true));
    }

    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        ShowDialog dialog = new ShowDialog(this);
        dialog.setMessage("确定删除该图片？", true);
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> {
            dialog.dismiss();
            // false marks an ordinary confirmed deletion, as opposed to the true sent from
            // showLessFivePhoto.
            mHouseAlbumPresenter.onClickDeletePhoto(photoInfoModel, false);
        }, false).show();
    }

    @Override
    public void setResultData(HouseDetailModel houseDetailModel) {
        // Once cleared, finish no longer sends its own empty result or broadcast, so the intent
        // set here is the final one.
        needSetResult = false;//自己操作setResult，所以这里不要再去处理
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        setResult(RESULT_OK, intent);
        // The broadcast reuses the result intent, so receivers get the updated model under
        // INTENT_PARAMS_HOUSE_DETAIL.
        sendAlbumRefreshBroadcast(intent);
    }

    private void sendAlbumRefreshBroadcast(Intent intent) {
        //通知页面上的图片信息需要刷新
        intent.setAction("params_kdb_album_refresh");
        App.getInstance().sendBroadcast(intent);
    }

    @Override
    public void showEditNoticeDialog(String message) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage(message, true);
        showDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking event is sent first, then the button is tagged with the class name
                // taken from its parent view's tag, before the dialog closes.
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                showDialog.dismiss();
            }
        }, true);
        showDialog.show();
    }
}
