/*
 * Drives a dubbing screen that works in several steps. It gets a video from a local path or by
 * download, replaces the video's sound with a randomly chosen bundled background track, and fills
 * a strip of timeline thumbnails. The strip is divided into 54dp cells, and scroll offsets in
 * pixels are converted to playback times in milliseconds using maxCount, distance and
 * lastDistance, which onVideoLoaded sets. Each recorded voice clip is an AudioPathModel that holds
 * both offsets and times. One timer disposable advances the time and scrolls the strip during
 * recording or playback, and the recorder's start and stop callbacks open and close clips.
 * saveVideo mixes the clips over the trimmed background with FFmpeg and muxes the result onto the
 * silent video, while onDestory removes the temporary files.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.activity.VideoEditActivity;
import com.teltadex.kdb.ui.module.home.model.entity.VideoPhotoThumbModel;
import com.teltadex.kdb.ui.module.home.widget.AudioRecordHelper;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.RxTimerUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hft.ffmpeg.main.utils.AudioPathModel;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class VideoEditPresenter extends BasePresenter<VideoEditContract.View> implements VideoEditContract.Presenter {


    /**
     * Cells shown by the view. The list starts with five placeholders, which are then replaced by
     * one screenshot per cell, with a null entry added at each end.
     */
    private List<VideoPhotoThumbModel> thumbList = new ArrayList<>();
    /**
     * Clips in recording order. Only the last entry is ever extended, closed or deleted.
     */
    private List<AudioPathModel> audioPathList = new ArrayList<>();
    /**
     * Accumulated horizontal scroll offset of the strip in pixels, built from the deltas passed to
     * setTotalDX.
     */
    private int totalDX;
    private LookVideoModel mLookVideoModel;
    private FileManager mFileManager;
    private ImageManager mImageManager;
    /**
     * Milliseconds represented by one full 54dp cell.
     */
    private int distance;
    /**
     * Milliseconds represented by the final cell, which may differ from distance.
     */
    private int lastDistance;
    private int maxCount;
    /**
     * Fractional milliseconds lost when a scroll offset is truncated to an int time. Once the
     * total reaches 1, the whole part is added back so that many small scrolls do not drift.
     */
    private float loseTime;
    /**
     * Current position in milliseconds. Both scrolling and timer ticks cap it at maxDuration.
     */
    private int currentTime;
    /**
     * The single running timer, shared by recording and video playback. Starting either mode
     * replaces it, and every stop path disposes it.
     */
    private Disposable mDisposable;
    private AudioRecordHelper mAudioRecordHelper;
    /**
     * Cache copy of the chosen background track. It is used for the preview mix and, after
     * trimming, for the final mix.
     */
    private String bgPath;
    /**
     * Video length in ms, read by MediaPlayer in mixBgMusic. It stays 0 if the player fails to
     * prepare.
     */
    private int maxDuration;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Set once the video had to be downloaded. saveVideo then takes the cover-image path, and
     * onDestory deletes the downloaded file.
     */
    private boolean isFromNet;
    /**
     * Downloader id, used by onDestory to pause an unfinished download. It stays 0 when no
     * download was started.
     */
    private int downLoadId;
    /**
     * Bundled background tracks. onDataLoaded indexes this array with a random number.
     */
    private int[] bgRaw = new int[]{R.raw.bg1, R.raw.bg2, R.raw.bg3, R.raw.bg4, R.raw.bg5};

    /**
     * Download callbacks. Only progress and completed act; the other states do nothing.
     */
    FileDownloadListener mDownloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // Integer percentage. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
            int currentProgress = (int) (soFarBytes * 100 / totalBytes);
            getView().setDownLoadProgress(soFarBytes, totalBytes, "当前下载" + currentProgress + "%");
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            getView().showInitDataText("加载完成即可配音");
            // Completion follows the same steps as a video already on disk: mix the background,
            // play the mixed file, then hook up the recorder callbacks.
            mixBgMusic();
            getView().setDataSource(videoHasBgPath);
            initData();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {

        }

        @Override
        protected void warn(BaseDownloadTask task) {

        }
    };
    private LookVideoRepository mLookVideoRepository;
    /**
     * Path of the downloaded file, which onDestory removes when isFromNet is set.
     */
    private String needDeletePath;
    /**
     * The video with its sound replaced by the background track. The view plays this file, and
     * saveVideo strips its sound again.
     */
    private String videoHasBgPath;
    /**
     * True while playback, not recording, drives the timer. While either mode runs, setTotalDX
     * does not convert offsets to time or seek.
     */
    private boolean isVideoStart;
    /**
     * Set when recording must wait until the strip has scrolled back to the previous clip's end.
     * The next setTotalDX call starts recording and clears the flag.
     */
    private boolean isNeeStartRecord;
    private int previewType;
    private boolean albumPreview;
    private Gson mGson;

    @Inject
    public VideoEditPresenter(FileManager mFileManager, ImageManager mImageManager, AudioRecordHelper mAudioRecordHelper, LookVideoRepository mLookVideoRepository, Gson mGson) {
        this.mFileManager = mFileManager;
        this.mImageManager = mImageManager;
        this.mAudioRecordHelper = mAudioRecordHelper;
        this.mLookVideoRepository = mLookVideoRepository;
        this.mGson = mGson;
    }

    public void onDataLoaded() {
        // Reads the launch extras. The video model extra must be present, because its path is read
        // further down.
        previewType = getIntent().getIntExtra(VideoEditActivity.INTENT_PARAMS_PREVIEW_TYPE, 0);
        mLookVideoModel = getIntent().getParcelableExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_MODEL);
        albumPreview = getIntent().getBooleanExtra(VideoEditActivity.INTENT_PARAMS_ALBUM_PREVIEW, false);
        Random random = new Random();
        int randomId = random.nextInt(4);
        int songId = bgRaw[randomId];
        // Copies the chosen raw track into the cache under a timestamped AAC name so FFmpeg can
        // read it as a file. On IOException the stack trace is printed and setup continues.
        bgPath = String.format("%s/bg%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        InputStream inputStream = getApplicationContext().getResources().openRawResource(songId);
        try {
            mFileManager.saveFileInPath(mFileManager.readInputStream(inputStream), bgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Gray placeholder cells let the strip show before any real thumbnails exist.
        for (int i = 0; i < 5; i++) {
            VideoPhotoThumbModel thumbModel = new VideoPhotoThumbModel();
            thumbModel.setResourceId(R.drawable.icon_video_gray);
            thumbList.add(thumbModel);
        }
        getView().flushData(thumbList);
        // An empty path, or a path whose file is gone, both lead to a download into a new file.
        // Otherwise the local file is mixed synchronously on this thread.
        if (TextUtils.isEmpty(mLookVideoModel.getPath())) {
            downLoadVideo();
        } else {
            if (new File(mLookVideoModel.getPath()).exists()) {
                getView().showOrHideIjkView(false);
                getView().setLoadingText();
                mixBgMusic();
                getView().setDataSource(videoHasBgPath);
                initData();
                getView().showInitDataText("加载完成即可配音");
            } else {
                downLoadVideo();
            }
        }
    }

    private void downLoadVideo() {
        // Each download goes to a new timestamped file in the video folder, which replaces the
        // model's path. mDownloadListener carries on once the download completes.
        isFromNet = true;
        getView().showOrHideIjkView(false);
        FileDownloader.setup(getApplicationContext());
        mLookVideoModel.setPath(String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis()));
        needDeletePath = mLookVideoModel.getPath();
        downLoadId = FileDownloader.getImpl().create(mLookVideoModel.getUrl())
                .setPath(mLookVideoModel.getPath())
                .setListener(mDownloadListener).start();
        getView().showInitDataText("下载完成即可配音");
    }

    private void mixBgMusic() {
        // MediaPlayer is used here only to read the duration in ms.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(mLookVideoModel.getPath());
            mediaPlayer.prepare();
            maxDuration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String mute = String.format("%s/mute%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());
        // Extracts the video stream without sound, then muxes it with the background track cut to
        // the video length in seconds; for example, 30500 ms becomes "30.5". The silent
        // intermediate is then deleted, so only videoHasBgPath remains.
        FFmpegKit.run(FFmpegCmd.extractVideo(mLookVideoModel.getPath(), mute));
        videoHasBgPath = String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());
        FFmpegKit.run(FFmpegCmd.mediaMux(mute, bgPath, String.valueOf(maxDuration / 1000f), videoHasBgPath));//按照视频时长对齐
        mFileManager.deleteFile(mute);
    }

    private void initData() {
        // The recorder reports start and stop here. onStart opens a clip at the current scroll
        // offset. onStop closes the newest clip at the current offset and cancels the timer, so it
        // expects a clip to exist already.
        mAudioRecordHelper.setRecordChangeListener(new AudioRecordHelper.RecordChangeListener() {

            @Override
            public void onStop() {
                audioPathList.get(audioPathList.size() - 1).setEndDX(totalDX);
                getView().setStartAudioText();
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
            }

            @Override
            public void onStart(String audioPath) {
                addAudio(audioPath, totalDX);
                getView().setPauseAudioText();
            }
        });
    }

    /**
     * Converts a scroll offset to a clip start time in ms. Example with a 162 px cell, distance
     * 1000 and startDX 405 (totalDX also 405): count is 2, lastDx is 81, and start = (2 + 81/162)
     * * 1000 = 2500. In the last cell lastDistance replaces distance, and at count == maxCount the
     * start is maxDuration.
     */
    public void addAudio(String path, int startDX) {
        AudioPathModel audioPathModel = new AudioPathModel();
        audioPathModel.setPath(path);
        audioPathModel.setStartDX(startDX);
        // count comes from startDX, while the in-cell remainder comes from getTotalDX(). The only
        // caller passes the current offset, so both describe the same point.
        int count = startDX / (DensityUtil.dip2px(getApplicationContext(), 54));
        int lastDx = getTotalDX() - count * DensityUtil.dip2px(getApplicationContext(), 54);
        // 开始录制
        int start;
        if (count == (maxCount - 1)) {
            //最后一帧
            start = (int) Math.floor((count * distance) + ((float) lastDx / DensityUtil.dip2px(getApplicationContext(), 54)) * lastDistance);
        } else if (count == maxCount) {
            //双保险
            start = maxDuration;
        } else {
            start = (int) Math.floor((count + ((float) lastDx / DensityUtil.dip2px(getApplicationContext(), 54))) * distance);
        }
        audioPathList.add(audioPathModel);
        audioPathList.get(audioPathList.size() - 1).setStartTime(start);
        //连续录的时候
        if (audioPathList.size() >= 2 && start < audioPathList.get(audioPathList.size() - 2).getEndTime()) {
            // A clip that would start before the previous clip ends is moved to that end, so clips
            // never overlap in time.
            audioPathList.get(audioPathList.size() - 1).setStartTime(audioPathList.get(audioPathList.size() - 2).getEndTime());
        }
    }

    /**
     * Receives each scroll delta. The mask and clip bars are redrawn on every call. The new offset
     * is turned into a time, and the player seeks there, only when neither recording nor playback
     * runs, because those modes set currentTime from the timer instead.
     */
    public synchronized void setTotalDX(int dx) {
        totalDX += dx;
        // Same split as in addAudio: the cell index and the pixels into that cell. For example,
        // 405 px with a 162 px cell gives cell 2 and 81 px.
        int recordCount = getTotalDX() / (DensityUtil.dip2px(getApplicationContext(), 54));
        int recordlastDX = getTotalDX() % (DensityUtil.dip2px(getApplicationContext(), 54));
        changeData(dx);
        int totalRecordTime = 0;
        if (!isStart() && !isVideoStart) {
            if (recordCount == maxCount - 1) {
                //最后一帧
                float lastTime = (recordCount * distance) + ((float) recordlastDX / DensityUtil.dip2px(getApplicationContext(), 54)) * lastDistance;
                loseTime += (lastTime - Math.floor(lastTime));
                totalRecordTime = (int) lastTime;
            } else if (recordCount == maxCount) {
                //双保险
                totalRecordTime = maxDuration;
            } else {
                float recordTime = (recordCount + ((float) recordlastDX / DensityUtil.dip2px(getApplicationContext(), 54))) * distance;
                totalRecordTime = (int) recordTime;
                // The truncated fraction is carried over. For example, 2500.6 ms shows as 2500 and
                // adds 0.6 to loseTime.
                loseTime += (recordTime - totalRecordTime);

            }
            // Once a whole millisecond is owed, it is added to this time and removed from the
            // carry.
            if (loseTime >= 1) {
                totalRecordTime += (int) loseTime;
                loseTime -= (int) loseTime;
            }

            currentTime = totalRecordTime > maxDuration ? maxDuration : totalRecordTime;
            //移动的回调里update
            getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
            getView().seekTo(currentTime);
        }
        // Completes the deferred start from onStartOrPauseClick, once the view has scrolled to the
        // last clip's end.
        if (isNeeStartRecord) {
            startRecord();
            isNeeStartRecord = false;
        }
    }

    /**
     * While recording, the newest clip's end offset follows the scroll, so its bar grows as the
     * strip moves.
     */
    private synchronized void changeData(int dx) {
        if (!audioPathList.isEmpty() && isStart()) {
            audioPathList.get(audioPathList.size() - 1).setEndDX(getTotalDX());
        }
        getView().setMaskWidth(getTotalDX(), dx);
        getView().setCheckWidth(audioPathList);
    }

    public int getTotalDX() {
        return totalDX;
    }

    /**
     * Returns the live list, so callers see later changes.
     */
    public List<AudioPathModel> getAudioPathList() {
        return audioPathList;
    }

    /**
     * Toggles recording. Stopping is refused while the newest clip is shorter than 1000 ms.
     * Starting is ignored at or within 50 ms of the end.
     */
    @Override
    public void onStartOrPauseClick() {
        if (isStart()) {
            if (!audioPathList.isEmpty()) {
                AudioPathModel audioPathModel = audioPathList.get(audioPathList.size() - 1);
                // The clip length comes from the end time that the timer writes on every tick, so
                // a clip can be stopped only after the timer has advanced it by 1000.
                if ((audioPathModel.getEndTime() - audioPathModel.getStartTime()) < 1000) {
                    getView().toast("录制时间不得低于1秒！");
                    return;
                }
            }
            //正常停止录制
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mAudioRecordHelper.stopRecord();
        } else {
            if (currentTime >= maxDuration || (maxDuration - currentTime) < 50) {
                //如果已经在结尾了，不录音
                return;
            }
            getView().setDeleteIndex(-1);
            isVideoStart = false;
            // One-element arrays let the timer lambda change these counters.
            int[] count = {0};
            // If the position lies before the newest clip's end, time jumps to that end and the
            // strip scrolls by the pixel difference. Recording then starts from setTotalDX, so a
            // new clip never begins inside the previous one.
            if (!audioPathList.isEmpty() && currentTime < audioPathList.get(audioPathList.size() - 1).getEndTime()) {
                //从中间开始录制
                currentTime = audioPathList.get(audioPathList.size() - 1).getEndTime();
                getView().recycleScollBy(audioPathList.get(audioPathList.size() - 1).getEndDX() - getTotalDX());
                isNeeStartRecord = true;
            } else {
                //直接开始录制
                startRecord();
            }
            float[] lost = {0f};
            //如果存在录音 则放在划过去的回调里面去执行
            if (Math.abs(currentTime - maxDuration) <= 500) {
                return;
            }
            mDisposable = RxTimerUtil.whitReturnintervalMill(1, tick -> {
                // Each tick adds 1 to the time, capped at maxDuration. Only every 50th tick
                // updates the label and scrolls.
                currentTime = (currentTime + 1) > maxDuration ? maxDuration : (currentTime + 1);
                count[0]++;
                if (count[0] == 50) {
                    count[0] = 0;
                    getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
                    // In the final cell the step size uses lastDistance, so the strip reaches its
                    // end as the time reaches maxDuration.
                    if ((maxDuration - currentTime) <= lastDistance) {
                        float realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (((float) lastDistance / 1000) * 20f);
                        lost[0] += getPointLose(realDx);
                        int dx = (int) realDx;
                        if (lost[0] >= 1) {
                            dx += (int) lost[0];
                            lost[0] = lost[0] - 1;
                        }
                        getView().recycleScollBy(dx);
                    } else {
                        // The cell width is divided by the number of 50-tick steps in a cell,
                        // which is distance/1000*20. With a 162 px cell and distance 1000 that is
                        // 20 steps of 8.1 px: dx is 8 and 0.1 is carried in lost, so about every
                        // tenth step scrolls 9 px.
                        float realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (((float) distance / 1000) * 20f);
                        lost[0] += getPointLose(realDx);
                        int dx = (int) realDx;
                        if (lost[0] >= 1) {
                            dx += (int) lost[0];
                            lost[0] = lost[0] - 1;
                        }
                        getView().recycleScollBy(dx);
                    }
                }
                // The newest clip's end time tracks currentTime on every tick.
                audioPathList.get(audioPathList.size() - 1).setEndTime(currentTime);
            });
        }
    }

    /**
     * Updates the label and seeks the player to the start point. Nothing is recorded within 500 ms
     * of the end. addAudio runs from the recorder's onStart callback, not here.
     */
    private void startRecord() {
        getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
        getView().seekTo(currentTime);
        if (Math.abs(currentTime - maxDuration) <= 500) {
            return;
        }
        // Each clip gets its own timestamped AAC file in the cache folder.
        String audioPath = String.format("%s/%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        mAudioRecordHelper.startRecord(audioPath);
    }

    /**
     * Removes the newest clip and its file, so at least one clip must exist. If the strip has
     * moved past that clip's start, it scrolls back there by a negative distance. Otherwise no
     * scroll happens, so the bars are redrawn directly.
     */
    @Override
    public void onDeleteClick() {
        mFileManager.deleteFile(audioPathList.get(audioPathList.size() - 1).getPath());
        int moveDistance = 0;
        if (getTotalDX() > audioPathList.get(audioPathList.size() - 1).getStartDX()) {
            moveDistance = audioPathList.get(audioPathList.size() - 1).getStartDX() - getTotalDX();
        }
        audioPathList.remove(audioPathList.size() - 1);
        getView().recycleScollBy(moveDistance);
        if (moveDistance == 0) {
            getView().setCheckWidth(audioPathList);
        }
        if (audioPathList.size() <= 0) {
            getView().hideDeleteAndComplete();
        }
        getView().setDeleteIndex(-1);
    }

    @Override
    public void onVideoFinish() {
        //视频播放完成 应该停掉录音
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (isStart()) {
            mAudioRecordHelper.stopRecord();
            // An open clip is closed at the full strip width, which is maxCount cells.
            audioPathList.get(audioPathList.size() - 1).setEndDX((DensityUtil.dip2px(getApplicationContext(), 54)) * maxCount);
        }
        if (mAudioRecordHelper.isAudioPlaying() || (!isVideoStart && isStart())) {
            mAudioRecordHelper.stopPlayAudio();
        }
        getView().stopPlayVideo();
        isVideoStart = false;
        // Scrolls the strip to its end. For example, 12 cells of 162 px end at 1944 px, so from an
        // offset of 1800 the move is 144.
        int moveDistance = (DensityUtil.dip2px(getApplicationContext(), 54)) * maxCount - getTotalDX();
        getView().recycleScollBy(moveDistance);
    }

    /**
     * Starts timer-driven playback and returns false when less than 1000 ms remain. During
     * playback, recorded clips are replayed as their time ranges come up.
     */
    @Override
    public boolean startPlayVideo() {
        if (currentTime >= maxDuration || (maxDuration - currentTime) < 1000) {
            getView().toast("录音时间至少1秒");
            //如果已经在结尾了，不执行
            return false;
        }
        isVideoStart = true;
        int[] count = {0};
        float[] lost = {0f};
        mDisposable = RxTimerUtil.whitReturnintervalMill(1, tick -> {
            currentTime = (currentTime + 1) > maxDuration ? maxDuration : (currentTime + 1);
            count[0]++;
            // The label, the scroll and the clip lookup run only on every 50th tick. Other ticks
            // return after advancing the time.
            if (count[0] == 50) {
                getView().updateTvDuration(DateTimeHelper.parseTimeToString(currentTime) + "/" + DateTimeHelper.parseTimeToString(maxDuration));
                count[0] = 0;
                if ((maxDuration - currentTime) <= lastDistance) {
                    float realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (((float) lastDistance / 1000) * 20f);
                    lost[0] += getPointLose(realDx);
                    int dx = (int) realDx;
                    if (lost[0] >= 1) {
                        dx += (int) lost[0];
                        lost[0] = lost[0] - 1;
                    }
                    getView().recycleScollBy(dx);
                } else {
                    float realDx = DensityUtil.dip2px(getApplicationContext(), 54) / (((float) distance / 1000) * 20f);
                    lost[0] += getPointLose(realDx);
                    int dx = (int) realDx;
                    if (lost[0] >= 1) {
                        dx += (int) lost[0];
                        lost[0] = lost[0] - 1;
                    }
                    getView().recycleScollBy(dx);
                }
            } else {
                return;
            }
            // No clip is replayed while recording, or after stopPlayVideo has cleared
            // isVideoStart.
            if (isStart() || !isVideoStart) {
                //如果是播放视频，自动播放录音
                return;
            }
            // Plays the first clip whose time range contains currentTime, starting from the offset
            // into it. For example, time 3200 in a clip starting at 2500 plays from 700. Nothing
            // new starts while a clip is already playing.
            for (AudioPathModel audioPathModel : audioPathList) {
                if (currentTime < audioPathModel.getStartTime() || currentTime > audioPathModel.getEndTime()
                        || mAudioRecordHelper.isAudioPlaying()) {
                    continue;
                }
                mAudioRecordHelper.startPlayAudio(audioPathModel.getPath(), currentTime - audioPathModel.getStartTime());
                break;
            }
        });
        return true;
    }

    /**
     * Reads the fractional part of a float from its decimal text. For example, 8.1 gives "0.1",
     * which is 0.1, and 8.0 gives 0.
     */
    private float getPointLose(float realDx) {
        if (String.valueOf(realDx).contains(".")) {
            String fraction = "0." + String.valueOf(realDx).substring(String.valueOf(realDx).indexOf(".") + 1, String.valueOf(realDx).length());
            return Float.valueOf(fraction);
        } else {
            return 0f;
        }
    }

    /**
     * The whole merge runs on the io scheduler and is bound to the view's lifecycle. map extracts
     * the silent video. onSuccess then cuts the background to maxDuration, mixes the clips over it
     * and muxes the result with the silent video.
     */
    @Override
    public void saveVideo() {
        String videoMutePath = String.format("%s/mute%s.mp4", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        List<String> pathList = new ArrayList<>();
        getView().showProgressBar("合成中...", false);
        Single.just(videoMutePath)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(a -> {
                    FFmpegKit.run(FFmpegCmd.extractVideo(videoHasBgPath, videoMutePath));
                    return a;
                })
                .subscribe(new DefaultDisposableSingleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // Every intermediate file gets a timestamped name, and only videoPath is
                        // kept.
                        String cutAudioPath = String.format("%s/cut%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
                        String videoPath = String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());
                        String mergeBgPath = String.format("%s/mergebg%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
                        FFmpegKit.run(FFmpegCmd.cutAudio(bgPath, String.valueOf(0), DateTimeHelper.parseTimeToString(maxDuration), cutAudioPath));

                        Type listType = new TypeToken<List<AudioPathModel>>() {
                        }.getType();
                        // The Gson round trip gives mixAudio new AudioPathModel objects built from
                        // the clip list, rather than the live list itself.
                        FFmpegKit.run(FFmpegCmd.mixAudio(cutAudioPath, mGson.fromJson(mGson.toJson(audioPathList), listType), mergeBgPath));
                        FFmpegKit.run(FFmpegCmd.mediaMux(videoMutePath, mergeBgPath, String.valueOf(maxDuration / 1000f), videoPath));
                        mFileManager.deleteFile(videoMutePath);
                        mFileManager.deleteFile(mergeBgPath);
                        mFileManager.deleteFile(cutAudioPath);
                        // Without a muxed file the video and its record stay as they were.
                        if (new File(videoPath).length() == 0) {
                            mFileManager.deleteFile(videoPath);
                            getView().dismissProgress();
                            getView().toast("合成失败");
                            return;
                        }
                        // After a successful merge, the preview mix and the background copy are
                        // removed.
                        mFileManager.deleteFile(videoHasBgPath);
                        mFileManager.deleteFile(bgPath);
                        for (String path : pathList) {
                            if (!TextUtils.isEmpty(path)) {
                                mFileManager.deleteFile(path);
                            }
                        }
                        // The old path is kept so that file can be deleted once the repository
                        // update finishes.
                        String deleteVideoPath = mLookVideoModel.getPath();
                        mLookVideoModel.setPath(videoPath);
                        // The result becomes a narrated entry: videoId 0, narrator flag 1,
                        // narrator name from the stored archive when one exists, and narrator uid
                        // from the NimUIKit account.
                        mLookVideoModel.setVideoId(0);
                        mLookVideoModel.setIsNarrator(1);
                        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
                        if (archiveModel != null) {
                            mLookVideoModel.setNarratorName(archiveModel.getUserName());
                        }
                        mLookVideoModel.setNarratorUid(NimUIKit.getAccount());
                        mFileManager.deleteFile(bgPath);
                        // A downloaded video goes on to load its cover image. compeleteLoadImg
                        // saves a bitmap as the cover, saves the model and sets the result.
                        if (isFromNet) {
                            getView().loadImage(mLookVideoModel.getImgpath());
                        } else {
                            // For a local video, preview types 1 and 3 update the stored row when
                            // the model has an id, then delete the old file and set the result.
                            // Type 3 finishes the screen right away without waiting for the
                            // update. Any other type only sets the result.
                            switch (previewType) {
                                case 1:
                                    if (mLookVideoModel.getId() > 0) {
                                        mLookVideoRepository.update(mLookVideoModel).subscribe(aLong -> {
                                            mFileManager.deleteFile(deleteVideoPath);
                                            getView().setIntentResult(mLookVideoModel);
                                        });
                                    }
                                    break;
                                case 3:
                                    if (mLookVideoModel.getId() > 0) {
                                        mLookVideoRepository.update(mLookVideoModel).subscribe(aLong -> {
                                            mFileManager.deleteFile(deleteVideoPath);
                                            getView().setIntentResult(mLookVideoModel);
                                        });
                                    }
                                    getView().finishActivity();
                                    break;
                                default:
                                    getView().setIntentResult(mLookVideoModel);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgress();
                    }
                });
    }

    /**
     * Sets the cell layout from maxDuration, then takes one screenshot per cell on the io
     * scheduler, at index * distance ms.
     */
    @Override
    public void onVideoLoaded() {
        //获取缩略图集
        List<Integer> thumbIndex = new ArrayList<>();
        // Timeline layout: each thumbnail cell is 54dp wide and stands for distance ms. Videos of
        // 12 s or more get 12 cells; shorter ones get one cell per whole second (at least one), so
        // 8500 ms gives 8 cells of 1000 ms.
        if (maxDuration >= 12000) {
            maxCount = 12;
            distance = (maxDuration / maxCount);
        } else {
            maxCount = Math.max(1, maxDuration / 1000);
            distance = 1000;
        }
        // The last cell spans whatever the earlier cells leave of maxDuration.
        // Example: 30500 ms gives maxCount 12, distance 2541, so lastDistance = 30500 - 11 * 2541
        // = 2549.
        lastDistance = maxDuration - (maxCount - 1) * distance;
        for (int i = 0; i < maxCount; i++) {
            thumbIndex.add(i);
        }
        Observable.fromIterable(thumbIndex)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<Integer>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Clears the placeholders before the real screenshots are added.
                        thumbList.clear();
                    }

                    @Override
                    public void onNext(Integer index) {
                        // Percentage before this frame. For example, index 3 of 12 gives 300 / 12
                        // = 25.
                        getView().setDownLoadProgress(index, maxCount, "视频文件加载" + (index * 100) / maxCount + "%");
                        String videoImagePath = String.format("%s/thumb%s.jpg", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
                        FFmpegKit.run(FFmpegCmd.screenShot(mLookVideoModel.getPath(), videoImagePath, DateTimeHelper.parseTimeToString(index * distance)));
                        VideoPhotoThumbModel videoPhotoThumbModel = new VideoPhotoThumbModel(videoImagePath, 0);
                        thumbList.add(videoPhotoThumbModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        // A null at each end pads the strip. onDestory skips nulls when deleting
                        // thumbnail files.
                        thumbList.add(0, null);
                        thumbList.add(null);
                        getView().flushData(thumbList);
                        getView().showOrHideIjkView(true);
                    }
                });
    }

    @Override
    public void onPreDeleteClick() {
        // Marks the newest clip for deletion; -1 clears the mark. With no clips this also gives
        // -1.
        getView().setDeleteIndex(audioPathList.size() - 1);
    }

    /**
     * Stops clip playback, clears the playback flag and cancels the timer.
     */
    public void stopPlayVideo() {
        mAudioRecordHelper.stopPlayAudio();
        isVideoStart = false;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * The recording state comes from AudioRecordHelper; the presenter keeps no flag of its own.
     */
    public boolean isStart() {
        return mAudioRecordHelper.isStart();
    }

    public boolean hasAudio() {
        return audioPathList.size() > 0;
    }

    /**
     * On destroy, pauses any download, cancels the timer and stops recording and playback. It then
     * deletes the thumbnails, the clip files, a downloaded video and the preview mix.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (downLoadId > 0) {
            FileDownloader.getImpl().pause(downLoadId);
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (isStart()) {
            mAudioRecordHelper.stopRecord();
        }
        mAudioRecordHelper.stopPlayAudio();
        if (thumbList != null) {
            for (VideoPhotoThumbModel thumbModel : thumbList) {
                if (thumbModel != null) {
                    mFileManager.deleteFile(thumbModel.getUrl());
                }
            }
        }
        for (AudioPathModel audioPathModel : audioPathList) {
            if (audioPathModel != null) {
                mFileManager.deleteFile(audioPathModel.getPath());
            }
        }
        if (isFromNet && !TextUtils.isEmpty(needDeletePath)) {
            mFileManager.deleteFile(needDeletePath);
        }
        if (!TextUtils.isEmpty(videoHasBgPath)) {
            mFileManager.deleteFile(videoHasBgPath);
        }
    }

    /**
     * Saves the bitmap as a timestamped cover image, stores its path on the model, saves the model
     * and returns it as the result. On IOException the stack trace is printed and no result is
     * set.
     */
    public void compeleteLoadImg(Bitmap resource) {
        try {
            String imgPath = String.format("%s/%s.jpg", mFileManager.getVideoImageDirPath(), System.currentTimeMillis());
            mImageManager.saveBitmap(resource, imgPath);
            mLookVideoModel.setImgpath(imgPath);
            mLookVideoRepository.save(mLookVideoModel);
            getView().setIntentResult(mLookVideoModel);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getPreviewType() {
        return previewType;
    }

    public boolean isAlbumPreview() {
        return albumPreview;
    }
}
