/*
 * Presenter for a video recording screen that can show an album shortcut and adds background music
 * to a finished recording. On ON_CREATE it reads the video type and preview type from the
 * launching intent. On ON_RESUME it shows the album entry with the image of the first stored video
 * for the logged-in archive, or a default image. setVideoPath turns a recording into a
 * LookVideoModel, and fills location fields only if setVideoLocate ran before it. For video type 1
 * the model goes straight to preview; for any other type a random bundled track is copied to
 * cache, then trimmed, mixed and muxed with FFmpeg on an io thread before the preview opens.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.media.MediaPlayer;

import com.baidu.location.BDLocation;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.inject.Inject;

@ActivityScope
public class VideoRecorderWithAlbumPresenter extends BasePresenter<VideoRecorderWithAlbumContract.View> implements VideoRecorderWithAlbumContract.Presenter {

    /**
     * Decides whether showAlum shows and loads the album entry; it is false until initRecorder
     * sets it.
     */
    private boolean showAlbum = false;

    /**
     * Last location passed to setVideoLocate. While it is null, setVideoPath leaves place,
     * coordinates, shooting time, narrator and archive id unset.
     */
    private BDLocation location;

    /**
     * Video type from the intent, or 0 if the extra is absent. Value 1 skips background music; the
     * value is also the type passed to getFirst and stored on the model.
     */
    private int houseSourceType;

    /**
     * Preview type from the intent, or 0 if absent; VIDEO_HOUSEALUM_PREVIEW hides the album entry.
     */
    private int previewType;

    /**
     * Bundled background tracks; setVideoPath picks one entry at random by index.
     */
    private int[] bgRaw = {R.raw.bg1,R.raw.bg2,R.raw.bg3,R.raw.bg4,R.raw.bg5};

    private LookVideoRepository lookVideoRepository;

    private MemberRepository memberRepository;

    private FileManager mFileManager;

    @Inject
    VideoRecorderWithAlbumPresenter(LookVideoRepository lookVideoRepository, MemberRepository memberRepository, FileManager fileManager) {
        this.lookVideoRepository = lookVideoRepository;
        this.memberRepository = memberRepository;
        mFileManager =fileManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initRecorder() {
        // The extras are read on every ON_CREATE, so a recreated activity reads them again; a
        // missing extra gives 0.
        houseSourceType = getIntent().getIntExtra(VideoRecorderWithAlbumActivity.INTENT_PARAMS_VIDEO_TYPE, 0);
        previewType = getIntent().getIntExtra(VideoRecorderWithAlbumActivity.INTENT_PARAMS_PREVIEW_TYPE, 0);

        // The album entry is on by default, and only the house album preview type turns it off.
        showAlbum = true;

        if (VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW == previewType) {
            showAlbum = false;
        }

        getView().showFragment(10000, 70000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void showAlum() {
        // Runs on every ON_RESUME, so the thumbnail is reloaded each time the screen comes back.
        if (showAlbum) {
            getView().showAlbum();

            // The logged-in archive id feeds getFirst for the current video type. A null or empty
            // list becomes an error, so the observer falls back to showOriginalAlbum; otherwise
            // the first model's image is shown. If no archive is emitted, toSingle also fails and
            // leads to the same fallback.
            memberRepository.getLoginArchive()
                    .map(ArchiveModel::getArchiveId)
                    .toSingle()
                    .flatMap(archiveId -> lookVideoRepository.getFirst(houseSourceType, archiveId))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .flatMap(list -> {
                        // Null and empty both go to onError, which ignores the error's message.
                        if (list != null && !list.isEmpty()) {
                            return Single.just(list);
                        }
                        return Single.error(new RuntimeException(""));
                    })
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .firstElement()
                    .subscribe(new DisposableMaybeObserver<LookVideoModel>() {
                        @Override
                        public void onSuccess(LookVideoModel lookVideoModel) {
                            // Prefixes the stored local path with the file scheme so it becomes a
                            // URI for the image.
                            getView().setAlbumImage("file://" + lookVideoModel.getImgpath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showOriginalAlbum();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // hideAlbum runs on each resume when the preview type has turned the entry off.
            getView().hideAlbum();
        }
    }

    @Override
    public void setVideoPath(String outputPath) {
        final LookVideoModel lookVideoModel = new LookVideoModel();
        lookVideoModel.setPath(outputPath);
        if (location != null) {
            StringBuilder address = new StringBuilder();

            // Only the first POI name is used; with no POIs the place description is an empty
            // string.
            if (location.getPoiList() != null && location.getPoiList().size() > 0) {
                address.append((location.getPoiList().get(0)).getName());
            }

            lookVideoModel.setLocationDes(address.toString());
            lookVideoModel.setLon(String.valueOf(location.getLongitude()));
            lookVideoModel.setLat(String.valueOf(location.getLatitude()));
            lookVideoModel.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());

            ArchiveModel archive = memberRepository.getArchiveModel();
            if (archive != null) {
                lookVideoModel.setNarratorName(archive.getUserName());
            }
            // parseInt throws NumberFormatException when the account string is not a decimal
            // integer.
            lookVideoModel.setArchiveID(Integer.parseInt(NimUIKit.getAccount()));
        }

        lookVideoModel.setVideoType(houseSourceType);

        // The name comes from the current millisecond time. It is computed before the type check
        // but only used by the mixing branch.
        String outMp4Path = String.format("%s/%s.mp4",mFileManager.getVideoDirPath(),System.currentTimeMillis());

        // Type 1 keeps the raw recording, with no progress bar and no music.
        if(houseSourceType == 1){
            getView().navigateToVideoPreviewActivity(lookVideoModel);
            return;
        }

        getView().showProgressBar("合成背景音乐中");

        Random random = new Random();
        // nextInt(4) returns 0 to 3, so the index always stays inside bgRaw.
        int cur = random.nextInt(4);
        int rawS = bgRaw[cur];
        // The copied track goes into the videoThumb cache dir with a bg prefix and a millisecond
        // stamp, and it is deleted after mixing.
        String outAudioPath = String.format("%s/bg%s.aac",mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(),System.currentTimeMillis());

        InputStream inputStream = getApplicationContext().getResources().openRawResource(rawS);

        // A failed copy skips mixing, and the model keeps the raw recording path.
        try {
            mFileManager.saveFileInPath(mFileManager.readInputStream(inputStream),outAudioPath);
        } catch (IOException e) {
            e.printStackTrace();
            getView().dismissProgressBarUi();
            getView().navigateToVideoPreviewActivity(lookVideoModel);
            return;
        }

        // Both subscribeOn and observeOn use io, so the MediaPlayer probe, the FFmpeg runs, the
        // deletes and the view calls in both callbacks all run on an io thread.
        Single.just(outAudioPath)
        .compose(getView().getLifecycleProvider().bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(new DefaultDisposableSingleObserver<String>(){
            @Override
            public void onSuccess(String audioFile) {
                super.onSuccess(audioFile);
                // MediaPlayer is used only to read the recording's length. If prepare throws, the
                // exception is printed and the code still goes on to getDuration.
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(outputPath);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Duration is in milliseconds; for example, 15300 becomes the cut end through
                // parseTimeToString and "15.3" seconds for mediaMux.
                int duration = mediaPlayer.getDuration();

                // Each intermediate gets its own prefix, so equal millisecond stamps across the
                // four names cannot collide.
                String muteMp4 = String.format("%s/mute%s.mp4",mFileManager.getVideoDirPath(),System.currentTimeMillis());
                String videoAudioPath = String.format("%s/extract%s.aac",mFileManager.getVideoDirPath(),System.currentTimeMillis());
                String aacPath = String.format("%s/mix%s.aac",mFileManager.getVideoDirPath(),System.currentTimeMillis());
                String cutAudioPath = String.format("%s/cutbg%s.aac",mFileManager.getVideoDirPath(),System.currentTimeMillis());

                // 剪切背景音乐以适应新MP4，把背景音乐混入原MP4中，生成新的MP4

                FFmpegKit.run(FFmpegCmd.cutAudio(audioFile,"00:00:00",DateTimeHelper.parseTimeToString(duration),cutAudioPath));

                // These calls split the recording into its sound and a silent video. mixAudio
                // needs the trimmed track from the cut above, and mediaMux needs both the silent
                // video and the mix, so the calls must stay in this order.
                FFmpegKit.run(FFmpegCmd.extractAudio(outputPath,videoAudioPath));
                FFmpegKit.run(FFmpegCmd.extractVideo(outputPath,muteMp4));
                FFmpegKit.run(FFmpegCmd.mixAudio(cutAudioPath,videoAudioPath,aacPath));
                FFmpegKit.run(FFmpegCmd.mediaMux(muteMp4,aacPath, String.valueOf((float)duration / 1000),outMp4Path));

                // Without a usable mix the raw recording is kept and the model keeps its path.
                boolean mixed = isNonEmptyFile(cutAudioPath) && isNonEmptyFile(videoAudioPath)
                        && isNonEmptyFile(muteMp4) && isNonEmptyFile(aacPath) && isNonEmptyFile(outMp4Path);
                // On success the raw recording is deleted and the model points at the mixed
                // output; otherwise any partial output is removed and the raw recording stays.
                if (mixed) {
                    lookVideoModel.setPath(outMp4Path);

                    mFileManager.deleteFile(outputPath);
                } else {
                    mFileManager.deleteFile(outMp4Path);
                }
                // Intermediates and the copied track are deleted in both outcomes.
                mFileManager.deleteFile(cutAudioPath);
                mFileManager.deleteFile(audioFile);

                mFileManager.deleteFile(muteMp4);
                mFileManager.deleteFile(videoAudioPath);
                mFileManager.deleteFile(aacPath);

                getView().dismissProgressBarUi();
                // The preview opens with whichever path the model ended up holding.
                getView().navigateToVideoPreviewActivity(lookVideoModel);
            }

            @Override
            public void onError(Throwable e) {
                // There is no navigation here: the user gets a failure toast and stays on the
                // recorder.
                e.printStackTrace();
                getView().toast("合成失败");
                getView().dismissProgressBarUi();
            }
        });
    }

    /**
     * True only for an existing regular file of at least one byte; a missing path or a directory
     * gives false.
     */
    private static boolean isNonEmptyFile(String path) {
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    @Override
    public void setVideoLocate(BDLocation location) {
        this.location = location;
    }

    @Override
    public int getVideoType() {
        return houseSourceType;
    }

    @Override
    public int getPreviewType() {
        return previewType;
    }
}
