/*
 * Plays one recorded or selected video and lets the user act on it: save it under a name, attach
 * it to a house listing, upload it after agreeing to the terms, or open the audio editor. The
 * injected presenter holds the video model and decides what happens. It calls back into this
 * view's contract methods to load the video, set up the title bar, and return results. The view
 * forwards clicks and activity results to the presenter. isNewVideo is set only by changeMenu and
 * read by onBackPressed, so back-press behaviour depends on the presenter having called changeMenu
 * first. Orientation handling hides all toolbar and status chrome in landscape and restores it in
 * portrait, with the preview kept at a 4:3 box.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.presenter.VideoPreviewContract;
import com.teltadex.kdb.ui.module.home.presenter.VideoPreviewPresenter;
import com.teltadex.kdb.ui.module.home.widget.InputDialog;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.haofang.hftsoftapp.jikplayer.media.ExtendIjkVideoView;

import java.util.ArrayList;

import javax.inject.Inject;

public class VideoPreviewActivity extends FrameActivity implements VideoPreviewContract.View {

    /**
     * Key for the LookVideoModel extra in the launching intent, and also the key
     * setSourcePreviewResult uses to return the model to the caller.
     */
    public static final String INTENT_PARAMS_VIDEO_MODEL = "intent_params_video_model";
    public static final String INTENT_PARAMS_PREVIEW_TYPE = "intent_params_preview_type";
    public static final String INTENT_PARAMS_ALBUM_PREVIEW = "intent_params_album_preview";
    /**
     * Request code that onActivityResult handles by forwarding the returned data as this page's
     * own OK result and then closing.
     */
    private static final int VIDEO_EDIT_REQUSET_CODE = 1;
    /**
     * Request code for the house picker started by navigationToHouseListActivity; its result is
     * read from the "house_selected" and "house_case_type" extras.
     */
    public static final int INTENT_REQUEST_CODE_HOUSE = 100;
    /**
     * Request code for the audio editor opened from tv_create_audio; an OK result is passed
     * through unchanged and this page finishes.
     */
    public static final int INTENT_REQUEST_CODE_EDITE = 101;
    @BindView(R.id.video_view)
    ExtendIjkVideoView videoView;
    @BindView(R.id.main_title)
    TextView mTxtMainTitle;
    @BindView(R.id.left_title)
    TextView mTxtLeftTitle;
    @BindView(R.id.right_title)
    TextView mTxtRightTitle;
    @BindView(R.id.tv_create_audio)
    Button mTvCreateAudio;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.customer_toolbar)
    RelativeLayout customerToolbar;
    @BindView(R.id.view_cooperation)
    CompoundButton viewCooperation;
    @BindView(R.id.btn_upload_video)
    Button mBtnUploadVideo;
    @BindView(R.id.txt_protocol)
    TextView mTxtProtocol;
    View layoutCooperation;
    View layoutSave;
    /**
     * Assigned by VideoPreviewActivity_MembersInjector.injectMPresenter, so it is null until
     * injection has run.
     */
    @Inject
    @Presenter
    VideoPreviewPresenter mPresenter;
    /**
     * True for a freshly shot video: back then asks before discarding an unsaved file. False means
     * back always sets RESULT_OK first.
     */
    private boolean isNewVideo;



    /**
     * Leaves out the album flag, so the intent carries only the model and the preview type.
     */
    public static Intent navigationToVideoPreview(Context context, LookVideoModel videoModel, int previewType) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, previewType);
        return intent;
    }


    public static Intent navigationToVideoPreview(Context context, LookVideoModel videoModel, int previewType, boolean albumPreviw) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, previewType);
        intent.putExtra(INTENT_PARAMS_ALBUM_PREVIEW, albumPreviw);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        // Binding must come before the listeners below, because videoView and the other @BindView
        // fields stay null until ButterKnife.bind runs.
        ButterKnife.bind(this);
        //点击关闭按钮自动设置成竖屏
        videoView.setOnCloseButtonClickListener(view -> {
            if(videoView!=null) {
                videoView.getVideoView().pause();
            }
            if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // When playback ends in landscape, the page goes back to portrait the same way the close
        // button does.
        videoView.setOnVideoFinishListener(() -> {
            if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // The page is also handled when it starts already in landscape, for example after a
        // recreate: all chrome is hidden and the player's close button is shown. Portrait hides
        // that button instead.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActionBarToolbar() != null){
                getActionBarToolbar().setVisibility(View.GONE);
            }
            customerToolbar.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
            mTvHouse.setVisibility(View.GONE);
            videoView.hideOrShowBtnClose(View.VISIBLE);
        } else {
            videoView.hideOrShowBtnClose(View.GONE);
        }
        resizePreview();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The landscape branch mirrors onCreate but does not resize the player. The portrait
        // branch restores the toolbar and status bar placeholder, clears fullscreen, and reapplies
        // the 4:3 size.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
            customerToolbar.setVisibility(View.GONE);
            mTvHouse.setVisibility(View.GONE);
            videoView.hideOrShowBtnClose(View.VISIBLE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            customerToolbar.setVisibility(View.VISIBLE);
            videoView.hideOrShowBtnClose(View.GONE);
            getStatusBarPlaceView().setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            // The house label comes back only if showUploadAndAudio gave it text, so a
            // listing-free video keeps it hidden.
            if (!TextUtils.isEmpty(mTvHouse.getText())) {
                mTvHouse.setVisibility(View.VISIBLE);
            }
            resizePreview();
        }

        //通知播放器配置变化
        if (videoView != null) {
            // The player is told about the change after this page's own views are adjusted.
            videoView.setOnConfigurationChanged(newConfig);
        }
    }


    /**
     * 离开页面时暂停视频播放
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(videoView!=null) {
            videoView.getVideoView().pause();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the null check in onBackPressed, see the
        // new intent. The presenter then rebuilds its model from it, which may call setVideoUri
        // again.
        setIntent(intent);
        mPresenter.setIntent(intent);
        mPresenter.configLookVideoModel();
    }

    private void resizePreview() {
        // Posting waits until the view is laid out so its layout params exist. Height uses integer
        // division before multiplying: width 1082 gives 1082/4 = 270, times 3 = 810 px.
        videoView.post(() -> {
            int width = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams lp = videoView.getLayoutParams();
            lp.width = width;
            lp.height = width / 4 * 3;
            videoView.setLayoutParams(lp);
        });
    }

    @Override
    public void clickProtocol() {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this)
                .setTitle("上传协议")
                .setMessage("不含有与房源不相关的内容；\n" +
                        "不含有反动政治、黄色、严重暴力的内容；\n" +
                        "不侵犯其他任何人的合法权益；\n" +
                        "不含有涉及版权问题的影视片段；", 3)
                .setConfirmText("同意");
        centerConfirmDialog.show();
    }

    @OnClick({R.id.btn_upload_video})
    void clickUpload() {
        // Upload goes ahead only when the terms checkbox is ticked; otherwise a toast asks the
        // user to tick it.
        if (viewCooperation.isChecked()) {
            mPresenter.uploadVideo();
        } else {
            toast("请确认并勾选上传协议");
        }
    }

    @OnClick({R.id.tv_house, R.id.tv_create_audio})
    void onUploadOrAudioClick(View view) {
        switch (view.getId()) {
            case R.id.tv_house:
                mPresenter.onTvHouseClick();
                break;
            case R.id.tv_create_audio:
                //声音编辑
                startActivityForResult(VideoEditActivity.navigateToVideoEditActivity(this, mPresenter.getVideoModel(), mPresenter.getPreviewType(), mPresenter.isAlbumPreview())
                        , INTENT_REQUEST_CODE_EDITE);
                break;
        }
    }

    @Override
    public void showNameDialog() {
        InputDialog inputDialog = new InputDialog(this)
                .setTitle("视频命名")
                .setMaxInputNum(20);
        // An empty name keeps the dialog open with a toast. An error from the dialog's stream
        // closes it and saves with a null name.
        inputDialog.getClickSubject().subscribe(new DefaultDisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    toast("请输入视频名称");
                } else {
                    inputDialog.dismiss();
                    mPresenter.saveForOperation(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                inputDialog.dismiss();
                mPresenter.saveForOperation(null);
            }
        });
        inputDialog.show();
    }

    @Override
    public void refreshVideo() {
        // Any receiver registered for VideoEditActivity's change action is told that the video was
        // replaced.
        Intent intent = new Intent(VideoEditActivity.VIDEO_CHANGE_BROD_ACTION);
        sendBroadcast(intent);
    }

    @OnClick({R.id.txt_save})
    public void clickSave() {
        // Once the presenter reports the video as saved, no naming dialog is shown again.
        if(mPresenter.isSaveVideo()){
            toast("视频已保存，请到相册查看");
            return;
        }
        InputDialog inputDialog = new InputDialog(this)
                .setTitle("视频命名")
                .setMaxInputNum(20);
        // Same naming flow as showNameDialog, but it ends in presenter.save rather than
        // saveForOperation.
        inputDialog.getClickSubject().subscribe(new DefaultDisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    toast("请输入视频名称");
                } else {
                    inputDialog.dismiss();
                    mPresenter.save(s);
                }
            }

            @Override
            public void onError(Throwable e) {
                inputDialog.dismiss();
                mPresenter.save(null);
            }
        });
        inputDialog.show();
    }

    @Override
    public void onBackPressed() {
        // For an existing video, OK is set before either branch, so the caller sees OK even when
        // back goes through super.
        if (!isNewVideo) {
            setResult(RESULT_OK);
        }
        //新拍摄的视频未保存时，返回前提示确认
        if (getIntent() != null && isNewVideo && !mPresenter.isSaveVideo()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                    .setSubTitle("当前视频尚未保存，是否继续?").setCancelText("取消").setConfirmText("确定");
            confirmAndCancelDialog.show();
            confirmAndCancelDialog.getClickSubject().subscribe(aVoid -> {
                mPresenter.deleteFile();
                confirmAndCancelDialog.dismiss();
                finish();
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setVideoUri(Uri videoUri, String address, String renterName, String title) {
        // Both normal and background playback are stopped before the new URI is loaded, so a video
        // reloaded after onNewIntent does not overlap the old one.
        videoView.getVideoView().stopPlayback();
        videoView.getVideoView().stopBackgroundPlay();
        videoView.setVideo(videoUri, address, renterName, title, true);
        videoView.loadVideoThumbnail(videoUri);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void navigationToHouseListActivity() {
        Intent breakThroughIntent = HouseFafunListActivity.navigateToHouseFafunList(this, false, true);
        startActivityForResult(breakThroughIntent, INTENT_REQUEST_CODE_HOUSE);
    }

    @Override
    public void navigationToHouseVideoActivity() {
        // The house video page is opened with the presenter's video type, and this page closes
        // with OK.
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, mPresenter.getVideoType()));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeMenu(boolean isNewVideo, boolean showBlue) {
        // Both left-title labels call onBackPressed, so the discard confirmation also applies to
        // the "重拍" button. When showBlue is false the method returns with no right-side action.
        this.isNewVideo = isNewVideo;
        mTxtLeftTitle.setText(isNewVideo ? "重拍" : "返回");
        mTxtLeftTitle.setOnClickListener(v -> onBackPressed());
        mTxtMainTitle.setText("预览视频");
        if (!showBlue) return;
        if (!isNewVideo) {
            // An existing video gets a delete icon, while a new one gets a "保存" text action that
            // runs clickSave.
            mImgRight.setImageResource(R.drawable.icon_house_video_delete);
            mImgRight.setVisibility(View.VISIBLE);
            mImgRight.setOnClickListener(view -> {
                ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setSubTitle("确定要删除该视频？");
                confirmAndCancelDialog.show();
                // Confirming deletes the local file, opens a fresh NewHouseVideoActivity with no
                // extras, and closes this page.
                confirmAndCancelDialog.getClickSubject().subscribe(aVoid -> {
                    mPresenter.deleteFile();
                    toast("本地视频删除成功");
                    confirmAndCancelDialog.dismiss();
                    startActivity(new Intent(this, NewHouseVideoActivity.class));
                    finish();
                });
            });
        } else {
            mTxtRightTitle.setText("保存");
            mTxtRightTitle.setOnClickListener(view -> clickSave());
            mTxtRightTitle.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void setAlbumShotResult() {

    }

    @Override
    public void navigateToHouseVideo(int videoType, boolean isSelectSpecified, HouseInfoModel houseInfo, int houseCaseType, LookVideoModel videoModel) {
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, videoType, isSelectSpecified, houseInfo, houseCaseType, videoModel));
    }

    @Override
    public void showUploadAndAudio(String houseName, boolean isEnableShowUpload) {
        // Only a non-empty house name shows the label; otherwise it is hidden.
        if (!TextUtils.isEmpty(houseName)) {
            mTvHouse.setVisibility(View.VISIBLE);
            mTvHouse.setText(houseName);
        } else {
            mTvHouse.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCreateAudioView() {
        mTvCreateAudio.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSourcePreviewResult() {
        // Returns the presenter's current model to the caller under INTENT_PARAMS_VIDEO_MODEL,
        // then closes.
        Intent intent = new Intent().putExtra(INTENT_PARAMS_VIDEO_MODEL, mPresenter.getVideoModel());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setAlbumPreviedResult() {
        Intent intent = new Intent();
        // The album caller expects a list, so the single model is wrapped in a one-element
        // ArrayList under NewHouseVideoActivity's result key.
        ArrayList<LookVideoModel> videoModels = new ArrayList<>();
        videoModels.add(mPresenter.getVideoModel());
        intent.putParcelableArrayListExtra(NewHouseVideoActivity.INTENT_PARAMS_SELECT_VIDEO_RESULT, videoModels);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setlocation(String localAddress) {
        // An empty or null address leaves the label's previous text in place.
        if(!TextUtils.isEmpty(localAddress)){
            mTvAddress.setText("拍摄地点：" + localAddress);
        }
    }

    @Override
    public void navigateToHouseDetailActivity(int houseId, String houseCode) {
        // houseCode is parsed into the first int argument and houseId is passed second. A
        // non-numeric code makes Integer.parseInt throw NumberFormatException.
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, Integer.parseInt(houseCode), houseId));
    }

    @Override
    public void showDialog(int videoType, boolean isSelectSpecified, HouseInfoModel houseInfo, int houseCaseType, LookVideoModel videoModel) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                .setCancelText("取消")
                .setConfirmText("上传")
                .setSubTitle("重新上传将覆盖房源原有视频");
        confirmAndCancelDialog.show();
        // Confirming opens the house video page and closes this one. The boolean passed along is
        // true only when the preview type is HOUSE_FROM_DETAIL.
        confirmAndCancelDialog.getClickSubject().subscribe(aVoid -> {
            confirmAndCancelDialog.dismiss();
            startActivity(NewHouseVideoActivity.navigationToHouseVideoFromDetail(this, videoType, mPresenter.getPreviewType() == VideoPreViewType.HOUSE_FROM_DETAIL, houseInfo, houseCaseType, videoModel));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are acted on. For the house picker, a missing "house_selected" model
        // leaves this page open.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_REQUEST_CODE_HOUSE && data != null) {
                HouseInfoModel houseInfoModel = data.getParcelableExtra("house_selected");
                int houseCaseType = data.getIntExtra("house_case_type", 1111);
                if (houseInfoModel != null) {
                    navigateToHouseVideo(VideoType.HOUSE_SOURCE_VIDEO, false, houseInfoModel, houseCaseType, mPresenter.getVideoModel());
                    setResult(RESULT_OK);
                    finish();
                }
            } else if (requestCode == VIDEO_EDIT_REQUSET_CODE) {
                setResult(RESULT_OK, data);
                finish();
            } else if (requestCode == INTENT_REQUEST_CODE_EDITE) {
                setResult(RESULT_OK, data);
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy while the player view is still attached.
        if (videoView != null) {
            videoView.getVideoView().stopPlayback();
            videoView.getVideoView().stopBackgroundPlay();
        }
        super.onDestroy();
    }


}
