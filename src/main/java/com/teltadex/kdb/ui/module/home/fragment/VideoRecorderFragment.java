/*
 * Drives a segmented video recorder from a hold-to-record button: each press starts a segment
 * through RecorderHelper and each release pauses it. RecorderHelper reports progress, finished
 * segments and the merge result back through its listener methods, which update the timeline view,
 * the clock and the button states. The recorder is built in onViewCreated but only initialised
 * after camera, audio and storage permissions are all granted, either at once or in
 * onRequestPermissionsResult. mTotalDuration mirrors the recorder's total time after every
 * finished or deleted segment, and updateButtons derives the delete and complete buttons from it.
 * onDestroyView destroys the recorder and nulls it, and most entry points return early on null.
 */
package com.teltadex.kdb.ui.module.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.solvinex.videorecorder.RecorderHelper;
import com.solvinex.videorecorder.ui.AspectTextureView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.ui.module.home.widget.RecordTimelineView;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

/**
 * Records a house video in segments: hold the record button to record, release to pause. The
 * time line shows the segments; the delete button first selects the last segment and then
 * deletes it; complete joins the segments into one video once it is long enough and hands its
 * path to the VideoStateChangeListener. A double tap on the preview switches the camera.
 */
public class VideoRecorderFragment extends FrameFragment implements RecorderHelper.OnListener {

    /**
     * Argument keys written by newInstance; only the maximum length is read back in onViewCreated.
     */
    private static final String ARG_PREVIEW_TYPE = "arg_preview_type";
    private static final String ARG_VIDEO_TYPE = "arg_video_type";
    private static final String ARG_MAX_SECONDS = "arg_max_seconds";
    /**
     * Ten seconds in ms; both the complete button and the merge need at least this much recorded.
     */
    private static final int MIN_DURATION = 10 * 1000;
    /**
     * Matched in onRequestPermissionsResult so that results for other requests are ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0x401;
    /**
     * All three must be granted before the recorder is initialised.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.rl_texture)
    RelativeLayout mRlTexture;
    @BindView(R.id.view_gl_surface)
    AspectTextureView mViewGlSurface;
    @BindView(R.id.btn_record_video)
    ImageButton mBtnRecordVideo;
    @BindView(R.id.btn_delete)
    ImageButton mBtnDelete;
    @BindView(R.id.btn_complete)
    ImageButton mBtnComplete;
    @BindView(R.id.view_record_time_line)
    RecordTimelineView mViewRecordTimeline;
    @BindView(R.id.txt_record_description)
    TextView mRecordDescription;
    @BindView(R.id.aliyun_record_time)
    TextView mAliyunRecordTime;
    @BindView(R.id.lin_record_time)
    LinearLayout mLinRecordTime;
    @BindView(R.id.img_record)
    ImageView mImgRecord;

    /**
     * Passed to the timeline as segment, selected-for-delete and background colours.
     */
    @BindColor(R.color.record_time_line_tint_color)
    int recordTimeLienTintColor;
    @BindColor(R.color.aliyun_defalut_record_primary_color)
    int recordTimeLienDelColor;
    @BindColor(R.color.aliyun_editor_overlay_line)
    int recordTimeLineBgColor;

    /**
     * May be absent, in which case onViewCreated falls back to the app's external "video" files
     * directory.
     */
    @Inject
    FileManager mFileManager;

    private RecorderHelper mRecorderHelper;
    private VideoStateChangeListener mVideoStateChangeListener;
    private GestureDetector mGestureDetector;
    private int mMaxDuration;
    /**
     * Total length in ms of the finished segments, read from the recorder after each segment ends
     * or is deleted; it does not grow while a segment is being recorded.
     */
    private int mTotalDuration;

    /**
     * @param maxSeconds the longest video, in seconds
     */
    public static VideoRecorderFragment newInstance(int previewType, int videoType, int maxSeconds) {
        VideoRecorderFragment fragment = new VideoRecorderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PREVIEW_TYPE, previewType);
        args.putInt(ARG_VIDEO_TYPE, videoType);
        args.putInt(ARG_MAX_SECONDS, maxSeconds);
        fragment.setArguments(args);
        return fragment;
    }

    public void setVideoStateChangeListener(VideoStateChangeListener videoStateChangeListener) {
        mVideoStateChangeListener = videoStateChangeListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_recorder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a non-positive value give 30 s: maxSeconds 0 yields 30000 ms,
        // maxSeconds 60 yields 60000 ms.
        int maxSeconds = getArguments() == null ? 0 : getArguments().getInt(ARG_MAX_SECONDS, 0);
        mMaxDuration = (maxSeconds > 0 ? maxSeconds : 30) * 1000;

        mViewRecordTimeline.setColor(recordTimeLienTintColor, recordTimeLienDelColor, recordTimeLineBgColor);
        mViewRecordTimeline.setMaxDuration(mMaxDuration);
        mViewRecordTimeline.setMinDuration(MIN_DURATION);
        mLinRecordTime.setVisibility(View.GONE);
        // Called before the recorder exists, so both buttons start hidden.
        updateButtons();
        if (mVideoStateChangeListener != null) {
            mRecordDescription.setText(mVideoStateChangeListener.onRecordStateChanged(false));
        }

        // onDown returns true so the detector keeps receiving the gesture and can recognise the
        // second tap.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The camera is only switched between segments, never during one.
                if (mRecorderHelper != null && !mRecorderHelper.isRecording()) {
                    mRecorderHelper.switchCamera();
                }
                return true;
            }
        });

        String saveDirectory = mFileManager != null ? mFileManager.getVideoDirPath()
                : requireContext().getExternalFilesDir("video").getAbsolutePath();
        mRecorderHelper = new RecorderHelper.Builder()
                .setRecordDurationMaxMin(mMaxDuration, MIN_DURATION)
                .setSaveDirectory(saveDirectory)
                .attachTextureView(mViewGlSurface)
                .build();
        // The listener is set before init so the result of init reaches onInit.
        mRecorderHelper.setOnListener(this);
        if (hasPermissions()) {
            mRecorderHelper.init(getActivity());
        } else {
            // Without the permissions the recorder stays built but uninitialised until
            // onRequestPermissionsResult runs.
            requestPermissions(PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
    }

    private boolean hasPermissions() {
        // Fails as soon as any one permission is missing.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Also returns when the view was destroyed before the result arrived, since onDestroyView
        // nulls the recorder.
        if (requestCode != REQUEST_CODE_PERMISSIONS || mRecorderHelper == null) {
            return;
        }
        // Checks the permissions again instead of reading grantResults, so a partial grant counts
        // as a rejection.
        if (hasPermissions()) {
            mRecorderHelper.init(getActivity());
        } else {
            onPermissionsRejected();
        }
    }

    /**
     * Double tap on the preview switches between the front and back camera.
     */
    @OnTouch(R.id.view_gl_surface)
    public boolean dispatchGestureTouch(MotionEvent event) {
        // False before the detector exists, so the touch is not consumed then.
        return mGestureDetector != null && mGestureDetector.onTouchEvent(event);
    }

    /**
     * Records while the button is held.
     */
    @OnTouch(R.id.btn_record_video)
    public boolean recordVideo(MotionEvent event) {
        if (mRecorderHelper == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // At the maximum length the press is consumed with a toast and no new segment is
                // started.
                if (mTotalDuration >= mMaxDuration) {
                    toast("已达到最长拍摄时间");
                    return true;
                }
                mRecorderHelper.startRecording();
                // The UI changes only if recording really started.
                if (mRecorderHelper.isRecording()) {
                    mBtnRecordVideo.setPressed(true);
                    mImgRecord.setVisibility(View.VISIBLE);
                    mLinRecordTime.setVisibility(View.VISIBLE);
                    onRecordStateChanged(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends the segment just as a release does, so a segment never
            // keeps recording without a finger on the button.
            case MotionEvent.ACTION_CANCEL:
                if (mRecorderHelper.isRecording()) {
                    mRecorderHelper.pauseRecording();
                    onRecordStateChanged(false);
                }
                // Reset even when nothing was recording, so the button never stays in its pressed
                // look.
                mBtnRecordVideo.setPressed(false);
                mImgRecord.setVisibility(View.GONE);
                return true;
            default:
                return true;
        }
    }

    /**
     * Asks the listener for the new hint text, then refreshes the buttons for the new state.
     */
    private void onRecordStateChanged(boolean isRecording) {
        if (mVideoStateChangeListener != null) {
            mRecordDescription.setText(mVideoStateChangeListener.onRecordStateChanged(isRecording));
        }
        updateButtons();
    }

    /**
     * The first tap selects the last segment, the second deletes it.
     */
    @OnClick(R.id.btn_delete)
    public void deletePart() {
        // Does nothing while recording or when there is no segment to delete.
        if (mRecorderHelper == null || mRecorderHelper.isRecording() || mRecorderHelper.getRecordFilePaths().isEmpty()) {
            return;
        }
        // The first tap only selects the last segment; deletion needs a second tap while it is
        // still selected.
        if (!mViewRecordTimeline.isLastSelected()) {
            mViewRecordTimeline.selectLast();
            return;
        }
        mRecorderHelper.deleteLastRecordFile();
        mViewRecordTimeline.deleteLast();
        // Re-read from the recorder so the clock and the complete button follow the deletion.
        mTotalDuration = (int) mRecorderHelper.getTotalTime();
        showTime(mTotalDuration);
        updateButtons();
    }

    /**
     * Joins the segments into one video; it must be at least the minimum length.
     */
    @OnClick(R.id.btn_complete)
    public void recordComplete() {
        if (mRecorderHelper == null || mRecorderHelper.isRecording() || mRecorderHelper.getRecordFilePaths().isEmpty()) {
            return;
        }
        // Uses the recorder's own total time, not the cached mTotalDuration.
        if (mRecorderHelper.getTotalTime() < MIN_DURATION) {
            toast("为了更好的视频质量，视频至少10s以上才能保存哦");
            return;
        }
        // The result arrives later through onMergeStart and onMergeEnd.
        mRecorderHelper.mergeRecordFile();
    }

    /**
     * Resets the time line and the shown time after a finished video.
     */
    public void clearTimes() {
        // Reset even when the view is gone, so a later view starts from zero.
        mTotalDuration = 0;
        // UI work is skipped when the timeline is not bound.
        if (mViewRecordTimeline != null) {
            mViewRecordTimeline.clear();
            showTime(0);
            mLinRecordTime.setVisibility(View.GONE);
            updateButtons();
        }
    }

    /**
     * Deletes every recorded segment.
     */
    public void deleteVideo() {
        if (mRecorderHelper != null) {
            mRecorderHelper.deleteAllRecordFiles();
        }
        clearTimes();
    }

    /**
     * True when nothing is recorded, so leaving loses nothing; false asks the screen to confirm.
     */
    @Override
    public boolean onBackPressed() {
        // While any segment exists, false is returned so the screen can ask before leaving.
        return mRecorderHelper == null || mRecorderHelper.getRecordFilePaths().isEmpty();
    }

    private void updateButtons() {
        // Delete and complete are shown only with at least one segment and no recording running;
        // complete is enabled only from MIN_DURATION, so 8 s recorded shows it disabled.
        boolean hasSegments = mRecorderHelper != null && !mRecorderHelper.getRecordFilePaths().isEmpty();
        boolean recording = mRecorderHelper != null && mRecorderHelper.isRecording();
        mBtnDelete.setVisibility(hasSegments && !recording ? View.VISIBLE : View.INVISIBLE);
        mBtnComplete.setVisibility(hasSegments && !recording ? View.VISIBLE : View.INVISIBLE);
        mBtnComplete.setEnabled(mTotalDuration >= MIN_DURATION);
    }

    private void showTime(int durationMs) {
        // Partial seconds are dropped: 9999 ms shows 00:09, 75000 ms shows 01:15.
        int seconds = durationMs / 1000;
        mAliyunRecordTime.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onPermissionsRejected() {
        toast("请开启相机、录音和存储权限后再拍摄");
    }

    @Override
    public void onInit(boolean success) {
        if (!success) {
            toast("相机打开失败");
        }
    }

    @Override
    public void onProgressChange(int totalDuration, int currentDuration, int maxDuration, int minDuration) {
        if (mViewRecordTimeline == null) {
            return;
        }
        // currentDuration grows the segment in progress on the timeline, while the clock shows the
        // running total.
        mViewRecordTimeline.setDuration(currentDuration);
        showTime(totalDuration);
    }

    @Override
    public void onRecordFile(String absolutePath, long duration) {
        if (mViewRecordTimeline == null) {
            return;
        }
        // Closes the in-progress segment on the timeline with its final length.
        mViewRecordTimeline.clipComplete((int) duration);
        mTotalDuration = (int) mRecorderHelper.getTotalTime();
        showTime(mTotalDuration);
        updateButtons();
    }

    @Override
    public void onMergeStart() {
        showProgressBar("视频合成中...", false);
    }

    @Override
    public void onMergeEnd(String outputPath, boolean success) {
        // The progress bar shown in onMergeStart is dismissed on both success and failure.
        dismissProgressBar();
        if (!success) {
            toast("视频保存失败");
            return;
        }
        if (mVideoStateChangeListener != null) {
            // No location is taken while recording.
            mVideoStateChangeListener.onCompleteRecord(outputPath, null);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroyed and nulled before the view goes, so later callbacks and permission results
        // take their null branch.
        if (mRecorderHelper != null) {
            mRecorderHelper.destroy();
            mRecorderHelper = null;
        }
        super.onDestroyView();
    }

    /**
     * Implemented by the host screen to receive the finished video and to supply hint texts.
     */
    public interface VideoStateChangeListener {
        /**
         * The finished video; location is null when none was taken.
         */
        void onCompleteRecord(String path, BDLocation location);

        /**
         * Returns the hint to show under the preview.
         */
        String onRecordStateChanged(boolean isRecording);
    }
}
