/*
 * Records video in segments through RecorderClient and joins the kept segments into one MP4. A
 * caller builds it with Builder, sets a listener, calls init with the activity and forwards
 * permission results to requestPermissionsResult. Only after a successful prepare do the
 * recording, camera and merge methods act, since each of them checks isInit. Preview follows the
 * attached TextureView's surface callbacks, while run, driven by TimeHandler, measures the open
 * segment and pauses once the running total passes the maximum. mRecordFilePaths and mDurationList
 * stay index-aligned, and mTotalTime holds the sum of kept durations that gates both starting and
 * merging.
 */
package com.solvinex.videorecorder;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.TextureView;

import com.solvinex.videorecorder.client.RecorderClient;
import com.solvinex.videorecorder.core.listener.IVideoChange;
import com.solvinex.videorecorder.filter.image.DrawMultiImageFilter;
import com.solvinex.videorecorder.filter.softaudiofilter.SetVolumeAudioFilter;
import com.solvinex.videorecorder.model.RecordConfig;
import com.solvinex.videorecorder.model.Size;
import com.solvinex.videorecorder.tools.MLog;
import com.solvinex.videorecorder.tools.Mp4MergeTask;
import com.solvinex.videorecorder.tools.TimeHandler;
import com.solvinex.videorecorder.ui.AspectTextureView;

import java.io.File;
import java.util.ArrayList;

public class RecorderHelper implements Runnable, IVideoChange, Mp4MergeTask.IMergeListener, TextureView.SurfaceTextureListener {
    /**
     * Request code sent by init and checked by requestPermissionsResult; permission results
     * carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 1;
    private static String[] PERMISSIONS_STREAM = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private int mRecordWidth;
    private int mRecordHeight;
    /**
     * 当前录制文件的时长
     */
    private long mCurrentDuration = 0;
    /**
     * Sum in milliseconds of the kept segments; it grows in pauseRecording and shrinks when a
     * segment is deleted.
     */
    private long mTotalTime = 0;
    /**
     * Wall-clock time at which the open segment started; run subtracts it from the current time on
     * each tick.
     */
    private long mStartTime = 0;
    private String mSaveDirectory;
    private int mRecordDurationMin;
    private int mRecordDurationMax;
    /**
     * Count of segments started; decremented by deleteLastRecordFile and reset to 0 by
     * mergeRecordFile.
     */
    private int mFileIdx = 0;
    private boolean isInit = false;
    private boolean mIsRecording = false;
    private RecorderClient mRecorderClient;
    private DrawMultiImageFilter.ImageDrawData mWaterMarker;
    private AspectTextureView mTextureView;
    private RecordConfig mRecordConfig;
    private TimeHandler mTimeHandle;
    private OnListener mOnListener;
    private Mp4MergeTask mMp4MergeTask;
    /**
     * Paths of kept segments in recording order; entry i pairs with entry i of mDurationList.
     */
    private ArrayList<String> mRecordFilePaths;
    private ArrayList<Long> mDurationList;

    private RecorderHelper(int recordWidth, int recordHeight,
                           String saveDirectory, int recordDurationMin, int recordDurationMax,
                           DrawMultiImageFilter.ImageDrawData waterMarker, AspectTextureView textureView, boolean isLandScape) {
        this.mRecordWidth = recordWidth;
        this.mRecordHeight = recordHeight;
        this.mSaveDirectory = saveDirectory;
        this.mRecordDurationMin = recordDurationMin;
        this.mRecordDurationMax = recordDurationMax;
        this.mWaterMarker = waterMarker;
        mTextureView = textureView;
        textureView.setKeepScreenOn(true);
        // Registering as listener routes the view's surface lifecycle to preview start, resize and
        // stop.
        mTextureView.setSurfaceTextureListener(this);

        mRecordConfig = RecordConfig.obtain(recordWidth, recordHeight, saveDirectory, isLandScape);
        // TimeHandler is bound to the main looper and given this as its Runnable, so ticks reach
        // run alongside the UI callbacks.
        mTimeHandle = new TimeHandler(Looper.getMainLooper(), this);
        mRecordFilePaths = new ArrayList<>();
        mDurationList = new ArrayList<>();
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        if (mTextureView != null) {
            // The ratio is width over height, e.g. a 1280x720 video gives about 1.778.
            mTextureView.setAspectRatio(1, (double) width / height);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Before init succeeds there is no client; initRecorder then starts the preview itself if
        // the surface already exists.
        if (mRecorderClient != null) {
            mRecorderClient.startPreview(surface, width, height);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mRecorderClient != null) {
            mRecorderClient.updatePreview(width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (mRecorderClient != null) {
            mRecorderClient.stopPreview(true);
        }
        // Returning false leaves releasing the SurfaceTexture to the app rather than to the
        // TextureView, per the TextureView contract.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private boolean havePermissions(Activity activity) {
        boolean cameraPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean audioPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        boolean writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // All three must be granted; any one missing makes init request all three again.
        return cameraPermission && audioPermission && writePermission;
    }

    public void init(Activity activity) {
        // When permissions are missing, setup waits until the activity passes the result to
        // requestPermissionsResult.
        if (!havePermissions(activity)) {
            MLog.d("had not permissions");
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STREAM, REQUEST_CODE);
        } else {
            MLog.d("had permissions");
            onPermissionsObtain(activity);
        }
    }

    private void onPermissionsObtain(Activity activity) {
        initRecorder(activity);
        // Runs after initRecorder so the watermark filter goes onto the newly created client.
        setWatermark(activity, mWaterMarker);
    }

    private void initRecorder(Activity activity) {
        mRecorderClient = new RecorderClient();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // The same CameraInfo object is reused; each orientation is copied into a local before the
        // next query overwrites it.
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
        int frontCameraOrient = cameraInfo.orientation;
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
        int backCameraOrient = cameraInfo.orientation;

        // direction mode flags: rotation bits combined with 1 for the front camera
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only an orientation of exactly 90 picks the first value; in portrait a front sensor
            // at 90 gives 128 | 1 = 129, and at 270 gives 32 | 1 = 33.
            mRecordConfig.setFrontCameraDirectionMode((frontCameraOrient == 90 ? 128 : 32) | 1);
            mRecordConfig.setBackCameraDirectionMode(backCameraOrient == 90 ? 32 : 128);
        } else {
            // Landscape uses the other pair of values; a back sensor at 90 gives 16, any other
            // orientation gives 64.
            mRecordConfig.setBackCameraDirectionMode(backCameraOrient == 90 ? 16 : 64);
            mRecordConfig.setFrontCameraDirectionMode((frontCameraOrient == 90 ? 64 : 16) | 1);
        }
        // On failure the client is dropped, so later calls see isInit false and return early.
        if (!mRecorderClient.prepare(activity, mRecordConfig)) {
            MLog.d("init fail");
            isInit = false;
            mRecorderClient = null;
        } else {
            MLog.d("init success");
            isInit = true;
            Size size = mRecorderClient.getVideoSize();
            // Matches the view's aspect to the prepared video size, e.g. 640x480 gives about
            // 1.333.
            mTextureView.setAspectRatio(1, (double) size.getWidth() / size.getHeight());
            mRecorderClient.setVideoChangeListener(this);
            mRecorderClient.setSoftAudioFilter(new SetVolumeAudioFilter());
            // If the surface is not ready yet, onSurfaceTextureAvailable starts the preview later.
            if (mTextureView.isAvailable()) {
                mRecorderClient.startPreview(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
            }
        }
        // The listener hears the outcome either way, success or failure.
        if (mOnListener != null) {
            mOnListener.onInit(isInit);
        }
    }

    private void setWatermark(Activity activity, DrawMultiImageFilter.ImageDrawData waterMarker) {
        if (waterMarker == null) {
            return;
        }
        // The filter takes a list, so the single marker is wrapped in one.
        ArrayList<DrawMultiImageFilter.ImageDrawData> data = new ArrayList<>();
        data.add(waterMarker);
        mRecorderClient.setHardVideoFilter(new DrawMultiImageFilter(activity, data));
    }

    public void startRecording() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        // Once the kept total reaches the maximum no new segment starts; deleting segments lowers
        // mTotalTime and allows recording again.
        if (mTotalTime >= mRecordDurationMax) {
            MLog.d("timeOut");
            return;
        }
        mFileIdx++;
        mRecorderClient.startRecording();
        mIsRecording = true;
        // mStartTime must be set before the tick loop starts, since run measures elapsed time from
        // it.
        mStartTime = System.currentTimeMillis();
        mTimeHandle.sendLoopMsg(0, 100);
    }

    public void pauseRecording() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        if (!mIsRecording) {
            return;
        }
        mRecorderClient.stopRecording();
        mIsRecording = false;

        // Ticks stop before the bookkeeping so run does not overwrite mCurrentDuration after it is
        // added to the total.
        stopTimeTask();
        String filePath = mRecorderClient.getFilePath();
        // A segment is kept only when the client reports a non-empty path; otherwise nothing is
        // added and mCurrentDuration keeps its last tick value.
        if (!TextUtils.isEmpty(filePath)) {
            // Example: total 8000 plus a 5000 ms segment gives 13000, and each list grows by one
            // entry.
            mTotalTime += mCurrentDuration;
            mDurationList.add(mCurrentDuration);
            mRecordFilePaths.add(filePath);
            if (mOnListener != null) {
                mOnListener.onRecordFile(filePath, mCurrentDuration);
            }
            mCurrentDuration = 0;
        }
    }

    private void stopTimeTask() {
        mTimeHandle.clearMsg();
    }

    /**
     * Meant to be called from the activity's permission result callback; a refusal is passed on as
     * onPermissionsRejected.
     */
    public void requestPermissionsResult(Activity activity, int requestCode) {
        if (requestCode == REQUEST_CODE) {
            if (havePermissions(activity)) {
                onPermissionsObtain(activity);
            } else {
                if (mOnListener != null) {
                    mOnListener.onPermissionsRejected();
                }
            }
        }
    }

    /**
     * 删除最后一次录制文件
     */
    public void deleteLastRecordFile() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        // The open segment is not in the lists yet, so deletion waits until it is paused.
        if (mIsRecording) {
            return;
        }
        if (mFileIdx > 0) {
            mFileIdx--;
        }
        if (mRecordFilePaths.size() > 0) {
            // Both lists drop the same index, keeping paths and durations paired.
            int index = mRecordFilePaths.size() - 1;
            String path = mRecordFilePaths.remove(index);
            long duration = mDurationList.remove(index);
            deleteRecordFile(new File(path), duration);
        }
    }

    public void deleteAllRecordFiles() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        // Each file is deleted with its own duration, so mTotalTime falls by the full kept sum,
        // and the listener receives one progress call per file.
        for (int i = 0; i < mRecordFilePaths.size(); i++) {
            String path = mRecordFilePaths.get(i);
            long duration = mDurationList.get(i);
            deleteRecordFile(new File(path), duration);
        }
        mRecordFilePaths.clear();
        mDurationList.clear();
    }

    private void deleteRecordFile(File file, long duration) {
        MLog.d("delete file:" + file);
        if (file.exists()) {
            file.delete();
        }
        // Progress is reported with current 0 and the reduced total; e.g. total 13000 less a 5000
        // ms segment reports 8000.
        mCurrentDuration = 0;
        mTotalTime -= duration;
        if (mOnListener != null) {
            mOnListener.onProgressChange((int) mTotalTime, 0, mRecordDurationMax, mRecordDurationMin);
        }
    }

    /**
     * 录制文件合并
     */
    public void mergeRecordFile() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        if (mIsRecording) {
            return;
        }
        // Merging needs at least the minimum, e.g. 10000 ms by the Builder default.
        if (mTotalTime < mRecordDurationMin) {
            MLog.d("notEnoughTime");
            return;
        }
        mFileIdx = 0;
        // A single segment is handed over as the result without a merge task. Its path stays in
        // the list, and its duration stays in mDurationList and in mTotalTime.
        if (mRecordFilePaths.size() == 1) {
            String path = mRecordFilePaths.get(0);
            onMergeEnd(path, true);
            return;
        }
        // Any earlier merge task still held is cancelled before a new one starts over the same
        // list.
        stopMerge();
        startMerge();
    }

    private void startMerge() {
        String saveVideoPath = mRecordConfig.getSaveVideoPath();
        // Output is named by the current milliseconds inside the configured save directory; an
        // existing file of that name is removed first.
        File combineFile = new File(saveVideoPath, System.currentTimeMillis() + ".mp4");
        if (combineFile.exists()) {
            combineFile.delete();
        }
        String outputPath = combineFile.getAbsolutePath();
        mMp4MergeTask = new Mp4MergeTask(mRecordFilePaths, outputPath, this);
        // Runs on the shared thread pool; onMergeBegin and onMergeEnd come back through this
        // class's IMergeListener methods.
        mMp4MergeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void stopMerge() {
        if (mMp4MergeTask != null && !mMp4MergeTask.isCancelled()) {
            // cancel(true) may interrupt the worker thread if the task is already running.
            mMp4MergeTask.cancel(true);
        }
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        if (mRecorderClient != null) {
            mRecorderClient.swapCamera();
        }
    }

    public void openCloseLight() {
        if (!isInit) {
            MLog.d("is not init");
            return;
        }
        if (mRecorderClient != null) {
            mRecorderClient.toggleFlashLight();
        }
    }

    public void destroy() {
        // The listener is cleared first so no callback reaches the caller during teardown.
        mOnListener = null;

        // Timer and merge are stopped even if init never succeeded, and the view reference is
        // dropped as well.
        stopTimeTask();
        stopMerge();
        mTextureView = null;

        if (!isInit) {
            MLog.d("is not init");
            return;
        }

        // An open segment is stopped before the client is destroyed; its path is not added to the
        // lists.
        if (mIsRecording) {
            mRecorderClient.stopRecording();
        }

        if (mRecorderClient != null) {
            mRecorderClient.destroy();
        }
        mRecorderClient = null;
    }

    @Override
    public void run() {
        // Worked: mTotalTime 12000 and 19000 ms since mStartTime give currentTime 31000 > 30000,
        // so the segment is paused and kept, raising the total to 31000.
        long duration = System.currentTimeMillis() - mStartTime;
        mCurrentDuration = duration;
        MLog.d("duration=" + mCurrentDuration);
        int currentTime = (int) (mTotalTime + duration);
        if (currentTime > mRecordDurationMax) {
            pauseRecording();
        }
        // The tick that triggers the pause still reports progress, using the values computed
        // before pausing.
        if (mOnListener != null) {
            mOnListener.onProgressChange(currentTime, (int) duration, mRecordDurationMax, mRecordDurationMin);
        }
    }

    @Override
    public void onMergeBegin() {
        if (mOnListener != null) {
            mOnListener.onMergeStart();
        }
    }

    @Override
    public void onMergeEnd(String outputPath, boolean success) {
        // Also called directly by mergeRecordFile for a single segment, so onMergeEnd can arrive
        // without onMergeStart.
        end(success);
        if (mOnListener != null) {
            mOnListener.onMergeEnd(outputPath, success);
        }

    }

    private void end(boolean success) {
        if (success) {
            // Logs the configured save directory, not the merged output file.
            MLog.d("视频文件已保存至>>" + mRecordConfig.getSaveVideoPath());
        } else {
            MLog.d("视频文件保存失败!!!");
        }
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    public ArrayList<String> getRecordFilePaths() {
        // Getters return the same lists the helper keeps changing, so callers see later additions
        // and removals.
        return mRecordFilePaths;
    }

    public ArrayList<Long> getDurationList() {
        return mDurationList;
    }

    public boolean isRecording() {
        return mIsRecording;
    }

    public void setOnListener(OnListener listener) {
        mOnListener = listener;
    }

    public interface OnListener {
        void onPermissionsRejected();

        void onInit(boolean success);

        /**
         * All values are in milliseconds; totalDuration includes the open segment.
         */
        void onProgressChange(int totalDuration, int currentDuration, int maxDuration, int minDuration);

        void onRecordFile(String absolutePath, long duration);

        void onMergeStart();

        void onMergeEnd(String outputPath, boolean success);
    }

    public static class Builder {
        /**
         * Defaults are 640x480 with a 10 s minimum and 30 s maximum; the save directory starts
         * null, and a texture view must be attached before build because the constructor calls
         * methods on it.
         */
        private int mRecordWidth = 640;
        private int mRecordHeight = 480;
        private String mSaveDirectory;
        private int mRecordDurationMin = 10 * 1000;
        private int mRecordDurationMax = 30 * 1000;
        private DrawMultiImageFilter.ImageDrawData mWaterMarker;
        private AspectTextureView mTextureView;
        private boolean isLandScape;

        public Builder setRecordWidthHeight(int width, int height) {
            mRecordWidth = width;
            mRecordHeight = height;
            return this;
        }

        /**
         * Max comes first, then min, both in milliseconds, since they are compared with
         * differences of System.currentTimeMillis.
         */
        public Builder setRecordDurationMaxMin(int durationMax, int durationMin) {
            mRecordDurationMax = durationMax;
            mRecordDurationMin = durationMin;
            return this;
        }

        public Builder setSaveDirectory(String saveDirectory) {
            mSaveDirectory = saveDirectory;
            return this;
        }

        public Builder setWaterMarker(DrawMultiImageFilter.ImageDrawData waterMarker) {
            mWaterMarker = waterMarker;
            return this;
        }

        public Builder attachTextureView(AspectTextureView textureView) {
            mTextureView = textureView;
            return this;
        }

        public Builder setLandScape(boolean isLandScape) {
            this.isLandScape = isLandScape;
            return this;
        }

        public boolean isLandScape() {
            return isLandScape;
        }

        public RecorderHelper build() {
            return new RecorderHelper(mRecordWidth, mRecordHeight, mSaveDirectory,
                    mRecordDurationMin, mRecordDurationMax, mWaterMarker, mTextureView, isLandScape);
        }

    }

}
