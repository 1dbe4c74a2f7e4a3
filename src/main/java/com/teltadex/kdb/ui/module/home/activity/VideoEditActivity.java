/*
 * Runs a screen for recording a dub over a video. Loading, downloading, recording and saving are
 * delegated to the injected presenter, and this activity implements the view callbacks that update
 * the player, the thumbnail strip and the buttons. Work starts only after microphone permission is
 * granted, with initData, which ends by calling the presenter's onDataLoaded. Horizontal scroll
 * deltas from the thumbnail strip go to the presenter, and it drives the view back through calls
 * such as seekTo, recycleScollBy, setMaskWidth and setCheckWidth. Scrolling of the strip is
 * switched on and off by swapping in a touch listener that returns false (scroll allowed) or true
 * (touch consumed).
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.ui.module.home.adapter.VideoThumbAdapter;
import com.teltadex.kdb.ui.module.home.model.entity.VideoPhotoThumbModel;
import com.teltadex.kdb.ui.module.home.presenter.VideoEditContract;
import com.teltadex.kdb.ui.module.home.presenter.VideoEditPresenter;
import com.teltadex.kdb.ui.module.home.widget.VideoThumbView;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.CustomLinearLayoutManager;
import com.teltadex.kdb.ui.widget.RoundProgressBar;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.haofang.hftsoftapp.jikplayer.media.IjkVideoView;
import com.hft.ffmpeg.main.utils.AudioPathModel;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class VideoEditActivity extends FrameActivity implements VideoEditContract.View {
    public static final String INTENT_PARAMS_VIDEO_MODEL = "INTENT_PARAMS_VIDEO_MODEL";
    public static final String INTENT_PARAMS_NET_URL = "INTENT_PARAMS_NET_URL";
    public static final String INTENT_PARAMS_PREVIEW_TYPE = "intent_params_preview_type";
    public static final String INTENT_PARAMS_ALBUM_PREVIEW = "intent_params_album_preview";

    /**
     * Action broadcast by setIntentResult once a save completes, with no extras.
     */
    public static final String VIDEO_CHANGE_BROD_ACTION = "VIDEO_CHANGE_BROD_ACTION";
    private CustomLinearLayoutManager mCustomLinearLayoutManager;

    @Inject
    VideoThumbAdapter mVideoThumbAdapter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    @BindView(R.id.recycle_thumb)
    RecyclerView mRecycleThumb;
    @BindView(R.id.ijk_view)
    IjkVideoView mIjkView;
    @BindView(R.id.tv_start_pause)
    TextView mTvStartPause;
    @BindView(R.id.linear_progress)
    LinearLayout mLinearProgress;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBarProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.iv_first)
    ImageView mIvFirst;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.thumb_view)
    VideoThumbView mThumbView;
    @BindView(R.id.tv_current_duration)
    TextView mTvCurrentDuration;
    @BindView(R.id.tv_start_pause_video)
    ImageView mTvStartPauseVideo;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;

    /**
     * Cleared when setDeleteIndex gets a negative index, when the outer layout is tapped, and
     * after a confirmed delete.
     */
    private boolean isDeleteClick;//删除按钮是否处于选中状态

    /**
     * Used only when the preview screen is opened for a result in album preview mode. In
     * onActivityResult, a RESULT_OK reply to it closes this screen as well.
     */
    private static final int VIDEO_EDIT_REQUSET_CODE = 1;

    @Inject
    @Presenter
    VideoEditPresenter mPresenter;

    /**
     * Does not put INTENT_PARAMS_ALBUM_PREVIEW, so any reader of that extra gets its default.
     */
    public static Intent navigateToVideoEditActivity(Context context, LookVideoModel videoModel, int previewType) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, previewType);
        return intent;
    }

    public static Intent navigateToVideoEditActivity(Context context, LookVideoModel videoModel, int previewType, boolean isAlbumPreview) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, previewType);
        intent.putExtra(INTENT_PARAMS_ALBUM_PREVIEW, isAlbumPreview);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        setImmersiveStatusBar(false, ContextCompat.getColor(this, R.color.black));
        // initData, and so the presenter's onDataLoaded, runs only after the permission is
        // granted. A denial shows a toast and closes the screen with nothing loaded.
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_MICROPHONE_CODE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initData();
                    } else {
                        toast("请授予APP相关权限！");
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored. The returned data, when present, is passed on as this
        // screen's own result before finishing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case VIDEO_EDIT_REQUSET_CODE:
                    if (data != null) {
                        setResult(RESULT_OK, data);
                    }
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    private void initData() {
        mCustomLinearLayoutManager = new CustomLinearLayoutManager(this);
        mCustomLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //让recycleview可滑动
        mRecycleThumb.setOnTouchListener((v, event) -> false);
        mRecycleThumb.setLayoutManager(mCustomLinearLayoutManager);
        mRecycleThumb.setAdapter(mVideoThumbAdapter);
        //让视频播放view不可滑动
        mIjkView.setOnTouchListener((v, event) -> true);
        // When the player is prepared it starts, and 50 ms later it is paused and rewound to 0, so
        // a frame is shown without the video running. Playback completion is reported to the
        // presenter.
        mIjkView.setOnPrepareFinish(new IjkVideoView.OnPrepareFinish() {
            @Override
            public void onPrepare() {
                mIjkView.start();
                RxTimerUtil.timer(50, time -> {
                    mIjkView.pause();
                    mIjkView.seekTo(0);
                });
            }

            @Override
            public void onComplete() {
                mPresenter.onVideoFinish();
            }
        });
        // Every horizontal delta, including those caused by recycleScollBy, reaches the presenter
        // through scrollChange.
        mRecycleThumb.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollChange(dx);
            }
        });
        mPresenter.onDataLoaded();
    }

    private void scrollChange(int dx) {
        mPresenter.setTotalDX(dx);
    }

    @OnClick({R.id.tv_start_pause, R.id.tv_start_pause_video, R.id.iv_back, R.id.iv_complete, R.id.cl_layout, R.id.iv_delete})
    public void onViewClicked(@NonNull View view) {
        // Any click within 300 ms of the previous one is dropped.
        if (PhoneCompat.isFastDoubleClick(300)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_start_pause:
                //未下载完不让开始录音
                if (mViewLine.getVisibility() == View.GONE) {
                    toast("请等待视频加载完成");
                    return;
                }
                // The preview video may not play while recording starts. If the presenter is
                // already recording, the press goes through so that recording can be stopped.
                if (mIjkView.isPlaying() && !mPresenter.isStart()) {
                    toast("请暂停录音后重试");
                    return;
                }
                mPresenter.onStartOrPauseClick();
                break;

            case R.id.tv_start_pause_video:
                if (mViewLine.getVisibility() == View.GONE) {
                    toast("请等待视频加载完成");
                    return;
                }
                //开始录音的时候不能播放视频
                if ( mPresenter.isStart()) {
                    toast("请暂停视频后重试");
                    return;
                }
                // Pausing the preview makes the strip scrollable again. Starting it needs the
                // presenter's approval, unmutes the player, and locks the strip so the user can't
                // scroll during playback.
                if (mIjkView.isPlaying()) {
                    mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
                    mIjkView.pause();
                    mPresenter.stopPlayVideo();
                    //让recycleview可滑动
                    mRecycleThumb.setOnTouchListener((v, event) -> false);

                } else {
                    if (mPresenter.startPlayVideo()) {
                        mIjkView.setVolume(1, 1);
                        mIjkView.start();
                        mTvStartPauseVideo.setImageResource(R.drawable.icon_stop_video);
                        //让recycleview不可滑动
                        mRecycleThumb.setOnTouchListener((v, event) -> true);
                        hideIvFirst();
                    }
                }

                break;

            case R.id.iv_back:
                exitActivity();
                break;

            case R.id.iv_complete:
                //播放视频时，禁止保存
                if (mIjkView.isPlaying()) {
                    toast("请先停止视频预览再录音");
                    return;
                }
                // Any pending delete selection is cleared before the presenter saves.
                setDeleteIndex(-1);
                mPresenter.saveVideo();
                break;
            case R.id.cl_layout:
                // A tap on the outer layout cancels a pending delete selection and restores the
                // normal icon.
                if (isDeleteClick) {
                    isDeleteClick = false;
                    mIvDelete.setImageResource(R.drawable.icon_delete);
                    setDeleteIndex(-1);
                }
                break;
            case R.id.iv_delete:
                if (mIjkView.isPlaying()) {
                    toast("请暂停视频后重试");
                    return;
                }
                // Deleting takes two taps. The first asks the presenter to mark a segment and
                // shows the selected icon. The second confirms the deletion and resets the icon.
                if (isDeleteClick) {
                    mPresenter.onDeleteClick();
                    isDeleteClick = false;
                    mIvDelete.setImageResource(R.drawable.icon_delete);
                } else {
                    mPresenter.onPreDeleteClick();
                    isDeleteClick = true;
                    mIvDelete.setImageResource(R.drawable.icon_delete_select);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaving is refused while recording. If audio exists, a confirm dialog runs first.
     * super.onBackPressed is called directly because onBackPressed is overridden to come back
     * here.
     */
    private void exitActivity() {
        if (mPresenter.isStart()) {
            toast("请先暂停配音");
            return;
        }
        if (mPresenter.hasAudio()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                    .hideTitle()
                    .setCancelText("取消", true)
                    .setConfirmText("确定")
                    .setSubTitle("当前已有配音，是否退出页面？");
            confirmAndCancelDialog.show();
            confirmAndCancelDialog.getClickSubject()
                    .subscribe(o -> {
                        confirmAndCancelDialog.dismiss();
                        super.onBackPressed();
                    });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showOrHideIjkView(boolean isShow) {
        // Wrapped in runOnUiThread with a null check, so the update runs on the main thread and is
        // skipped once the view is unbound. Showing the player hides the download panel and resets
        // the record button through setStartAudioText.
        runOnUiThread(() -> {
            if (mIjkView == null) {
                return;
            }
            if (isShow) {
                mIjkView.setVisibility(View.VISIBLE);
                mLinearProgress.setVisibility(View.GONE);
                setStartAudioText();
            } else {
                mIjkView.setVisibility(View.GONE);
                mLinearProgress.setVisibility(View.VISIBLE);
                mTvStartPause.setText("下载完成即可配音");
            }
        });
    }

    /**
     * 设置加载提示文字
     */
    @Override
    public void setLoadingText() {
        mTvProgress.setText("视频加载中");
    }

    @Override
    public void showInitDataText(String text) {
        // Sets the not-ready state. Hiding mViewLine makes the record and play clicks refuse with
        // a wait message, and the strip is locked.
        if (mViewLine == null) {
            return;
        }
        mViewLine.setVisibility(View.GONE);
        mTvCurrentDuration.setVisibility(View.GONE);
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.icon_play_video));
        mRecycleThumb.setOnTouchListener((v, event) -> true);
        mTvStartPause.setText(text);
    }

    @Override
    public void updateSource(String fileName) {
        mIjkView.setVideoURI(Uri.parse(fileName));
    }

    private void hideIvFirst() {
        if (mIvFirst.getVisibility() == View.VISIBLE) {
            mIvFirst.setVisibility(View.GONE);
            mIjkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置开始录音
     */
    @Override
    public void setStartAudioText() {
        // Sets the idle state: the player is muted and paused and the strip can scroll. The
        // complete and delete buttons appear only if the presenter already has audio. The bottom
        // drawable is set twice with the same icon.
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.icon_pause_audio));
        mRecycleThumb.setOnTouchListener((v, event) -> false);
        mIjkView.setVolume(0, 0);
        mTvStartPause.setText("点击开始配音");
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.icon_pause_audio));
        if (mIjkView.isPlaying()) {
            mIjkView.pause();
        }
        mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
        if (mPresenter.hasAudio()) {
            mIvComplete.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            hideDeleteAndComplete();
        }
    }

    @Override
    public void stopPlayVideo() {
        if (mIjkView.isPlaying()) {
            mIjkView.pause();
        }
        mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
        //让recycleview可滑动
        mRecycleThumb.setOnTouchListener((v, event) -> false);

    }

    /**
     * 设置暂停录音
     */
    @Override
    public void setPauseAudioText() {
        // Sets the recording state. The player is muted but started, so the video runs silently
        // while the dub records. The strip is locked and complete/delete are hidden until
        // recording stops.
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.icon_pause_audio));
        mRecycleThumb.setOnTouchListener((v, event) -> true);
        mTvStartPause.setText("点击停止配音");
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.icon_stop_audio));
        mTvStartPauseVideo.setImageResource(R.drawable.icon_stop_video);
        mIjkView.setVolume(0, 0);
        if (!mIjkView.isPlaying()) {
            mIjkView.start();
        }
        hideDeleteAndComplete();
        hideIvFirst();
    }

    @Override
    public void recycleScollBy(int dx) {
        // The strip may already be unbound when the presenter calls, so the scroll is skipped
        // then.
        if (mRecycleThumb != null) {

            mRecycleThumb.scrollBy(dx, 0);
        }
    }

    @Override
    public void seekTo(int msec) {
        mIjkView.seekTo(msec);
    }

    @Override
    public void hideDeleteAndComplete() {
        mIvComplete.setVisibility(View.GONE);
        mIvDelete.setVisibility(View.GONE);
    }

    @Override
    public void setDataSource(String fileName) {
        // The new source is muted before the presenter is told the video has loaded.
        if (mIjkView == null) {
            return;
        }
        mIjkView.setVideoURI(Uri.parse(fileName));
        mIjkView.setVolume(0, 0);
        mPresenter.onVideoLoaded();
    }

    @Override
    public void flushData(List<VideoPhotoThumbModel> list) {
        // Making mViewLine visible marks loading as finished, which unlocks the record and play
        // clicks and strip scrolling, then fills the adapter and hides the progress bar.
        runOnUiThread(() -> {
            if (mViewLine == null) {
                return;
            }
            if (mViewLine.getVisibility() != View.VISIBLE)
                mViewLine.setVisibility(View.VISIBLE);
            if (mTvCurrentDuration.getVisibility() != View.VISIBLE)
                mTvCurrentDuration.setVisibility(View.VISIBLE);
            mRecycleThumb.setOnTouchListener((v, event) -> false);

            mVideoThumbAdapter.flushData(list);
            dismissProgressBar();
        });

    }

    @Override
    public void dismissProgress() {
        runOnUiThread(() ->
                dismissProgressBar());
    }

    @Override
    public void setIntentResult(LookVideoModel workModel) {
        dismissProgress();
        sendBroadcast(new Intent(VIDEO_CHANGE_BROD_ACTION));
        setResult(RESULT_OK);
        if (mPresenter.isAlbumPreview()) {
            startActivityForResult(VideoPreviewActivity.navigationToVideoPreview(
                    this,
                    workModel,
                    mPresenter.getPreviewType(),
                    mPresenter.isAlbumPreview()), VIDEO_EDIT_REQUSET_CODE);
        } else {
            startActivity(VideoPreviewActivity.navigationToVideoPreview(
                    this,
                    workModel,
                    mPresenter.getPreviewType(),
                    mPresenter.isAlbumPreview()));
        }
    }

    /**
     * 设置下载进度
     *
     * @param progress
     * @param max
     */
    @Override
    public void setDownLoadProgress(int progress, int max, String text) {
        // Runs on the main thread and skips the update if the progress bar is gone. The max is set
        // before the progress so the value is measured against the new bound.
        runOnUiThread(() -> {
            if (mProgressBarProgress == null) {
                return;
            }
            mProgressBarProgress.setMax(max);
            mProgressBarProgress.setProgress(progress);
            mTvProgress.setText(text);
        });

    }

    @Override
    public void updateTvDuration(String durationText) {
        if (mTvCurrentDuration != null) {
            mTvCurrentDuration.setText(durationText);
        }
    }

    @Override
    public void setMaskWidth(int left, int width) {
        mThumbView.setHorizontalMaskWidth(left, width);
    }

    @Override
    public void setCheckWidth(List<AudioPathModel> checkBeanList) {
        mThumbView.setHorizontalCheck(checkBeanList);
    }

    @Override
    public void setDeleteIndex(int index) {
        // A negative index (complete and cl_layout pass -1) also clears the delete toggle and its
        // icon. Any index is still handed to the thumbnail view.
        if (index < 0) {
            isDeleteClick = false;
            mIvDelete.setImageResource(R.drawable.icon_delete);
        }
        mThumbView.setNeedDeleteIndex(index);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * 关闭界面
     */
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void loadImage(String netUrl) {
        runOnUiThread(() -> {
            // Glide loads the URL as a bitmap on the main thread, and the decoded bitmap goes to
            // the presenter's compeleteLoadImg.
            Glide.with(this)
                    .asBitmap()
                    .load(netUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            mPresenter.compeleteLoadImg(bitmap);
                        }
                    });
        });
    }


    @Override
    protected void onDestroy() {
        //暂停所有的声音
        if (mIjkView != null) {
            // The player is muted and paused, then stopped including background play, before the
            // activity is torn down.
            mIjkView.setVolume(0, 0);
            mIjkView.pause();
            mIjkView.stopPlayback();
            mIjkView.stopBackgroundPlay();
        }
        super.onDestroy();
    }
}
