/*
 * Hosts a video recording screen whose content is driven by the presenter through the View
 * callbacks. showFragment adds a VideoRecorderFragment, whose listener hands finished recordings
 * to the presenter and asks for a shooting tip on each recording state change. When a recording is
 * ready, the activity opens VideoPreviewActivity for a result under REQUEST_CODE_COMPLETE, and a
 * successful result closes this screen. The album icon leaves for NewHouseVideoActivity instead.
 * Close and the back key share onBackPressed, which asks the fragment first and otherwise confirms
 * before it discards the recording.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.ui.module.home.fragment.VideoRecorderFragment;
import com.teltadex.kdb.ui.module.home.presenter.VideoRecorderWithAlbumContract;
import com.teltadex.kdb.ui.module.home.presenter.VideoRecorderWithAlbumPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 视频录制专场，包含专业视频录制和视频库视频选取
 */
public class VideoRecorderWithAlbumActivity extends FrameActivity implements VideoRecorderWithAlbumContract.View {

    public static final String INTENT_PARAMS_PREVIEW_TYPE = "intent_params_preview_type";
    public static final String INTENT_PARAMS_VIDEO_TYPE = "intent_params_video_type";

    /**
     * Request code for the preview screen; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_COMPLETE = 1;

    @Inject
    @Presenter
    VideoRecorderWithAlbumPresenter mPresenter;

    @BindView(R.id.img_video_album)
    ImageView mAlbumView;


    private VideoRecorderFragment mRecorderFragment;

    /**
     * Index of the last tip shown; it starts at -1 so that the first state change yields index 0.
     */
    private int descriptionIndex = -1;

    private String[] descriptions = {"长按拍摄键开始，可先拍小区环境", "松开后，可拍摄下一段内容",
            "拍完小区，再拍一段房屋环境吧", "每个房间拍摄一段，效果会更好", "请选择一个好位置拍摄，尽量不要走动",
            "拍摄过程中，请配上您专业的解说", "为了更好的视频质量，视频至少10s以上才能保存哦"};

    /**
     * Puts no preview type or video type extras on the intent, unlike the overload below.
     */
    public static Intent navigationToRecorderActivity(Context context) {
        return new Intent(context, VideoRecorderWithAlbumActivity.class);
    }

    //启动新页面
    public static Intent navigationToRecorderActivity(Context context, int previewType, int videoType) {
        Intent intent = new Intent(context, VideoRecorderWithAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, previewType);
        intent.putExtra(INTENT_PARAMS_VIDEO_TYPE, videoType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder_with_album);
        // Hides the placeholder view that FrameActivity provides for the status bar.
        getStatusBarPlaceView().setVisibility(View.GONE);
    }

    //关闭
    @OnClick(R.id.img_close)
    void close() {
        onBackPressed();
    }

    //视频库
    @OnClick(R.id.img_video_album)
    void album() {
        // Finishes right after starting the library screen, so going back from there does not
        // return to this recorder.
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, mPresenter.getVideoType()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // mRecorderFragment is set only in showFragment, so the back key relies on the presenter
        // having called that first. If the fragment returns false, a dialog asks whether to end
        // the unsaved shooting. Confirming deletes the video and closes with RESULT_CANCELED.
        if (!mRecorderFragment.onBackPressed()) {
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                    .setSubTitle("当前拍摄尚未保存，是否结束拍摄?")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            dialog.show();
            dialog.getClickSubject()
                    .subscribe(o -> {
                        dialog.dismiss();
                        if (mRecorderFragment != null) {
                            mRecorderFragment.deleteVideo();
                        }
                        setResult(RESULT_CANCELED);
                        finish();
                    });
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_COMPLETE) {
            // Only the house album preview type passes the preview's result intent back to the
            // caller. Other types finish without setting a result, which leaves the default
            // RESULT_CANCELED.
            if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == mPresenter.getPreviewType()) {
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void setAlbumImage(String url) {
        Glide.with(this).load(url).into(mAlbumView);
    }

    @Override
    public void showOriginalAlbum() {
        mAlbumView.setImageResource(R.drawable.icon_filming_video);
    }

    @Override
    public void showAlbum() {
        mAlbumView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlbum() {
        mAlbumView.setVisibility(View.GONE);
    }

    @Override
    public void showFragment(int videoType, int previewType) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Each call creates a new fragment and adds it to layout_container without replacing any
        // existing one.
        mRecorderFragment = VideoRecorderFragment.newInstance(previewType, videoType, 34);
        mRecorderFragment.setVideoStateChangeListener(new VideoRecorderFragment.VideoStateChangeListener() {
            @Override
            public void onCompleteRecord(String path, BDLocation location) {
                // The location argument is not used here, and clearTimes runs before the presenter
                // receives the path.
                mRecorderFragment.clearTimes();
                mPresenter.setVideoPath(path);
            }

            @Override
            public String onRecordStateChanged(boolean isRecording) {
                // 依次给出拍摄提示，到最后一条后保持不变
                if (++descriptionIndex > descriptions.length - 1) {
                    descriptionIndex = descriptions.length - 1;
                }
                return descriptions[descriptionIndex];
            }
        });
        transaction.add(R.id.layout_container, mRecorderFragment);
        transaction.commit();
    }

    @Override
    public void navigateToVideoPreviewActivity(LookVideoModel model) {
        // runOnUiThread lets this be called from any thread. The preview is started for a result
        // so that onActivityResult can close this screen.
        runOnUiThread(() -> startActivityForResult(VideoPreviewActivity.navigationToVideoPreview(this, model, mPresenter.getPreviewType()), REQUEST_CODE_COMPLETE));
    }

    @Override
    public void dismissProgressBarUi() {
        runOnUiThread(() -> dismissProgressBar());
    }

    public void setVideoLocate(BDLocation location) {
        mPresenter.setVideoLocate(location);
    }

}
