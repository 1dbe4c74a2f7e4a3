/*
 * Rebuilds the local video list from MP4 files left in a hidden folder on external storage.
 * recoverVideo loads the records already saved for the logged-in archive, and getVideoFiles keeps
 * only the MP4 files not yet recorded. Then, on the io scheduler, it builds a LookVideoModel with
 * a saved thumbnail for each file and saves it through the repository. Successes and failures both
 * advance totalNumber; when it reaches the file count, the listener gets a final progress call and
 * the recover flag is stored in preferences.
 */
package com.teltadex.kdb.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.LookVideoRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RecoverVideoUtils {
    private FileManager mFileManager;
    private ImageManager mImageManager;
    private LookVideoRepository mLookVideoRepository;
    private PrefManager mPrefManager;
    private MemberRepository mMmemberRepository;


    @Inject
    public RecoverVideoUtils(FileManager fileManager, ImageManager imageManager, LookVideoRepository lookVideoRepository, PrefManager prefManager, MemberRepository memberRepository) {
        this.mFileManager = fileManager;
        this.mImageManager = imageManager;
        this.mLookVideoRepository = lookVideoRepository;
        this.mPrefManager = prefManager;
        this.mMmemberRepository = memberRepository;
    }

    /**
     * Set when a scan finds files, and no method here clears it, so later calls on this instance
     * only get the busy message.
     */
    private boolean isRecover;

    /**
     * Counts the files saved successfully; this is the number shown as progress.
     */
    private int number;

    /**
     * Counts the files finished either way, and is compared with the file count to detect
     * completion.
     */
    private int totalNumber;

    public interface RecoverVideoListener {
        void showProgress(int number, int totalNumber, boolean isShow);
        void showMessage(String message);
    }

    /**
     * A null listener means nothing is done. Errors while loading the existing records are only
     * printed, and the listener hears nothing.
     */
    public void recoverVideo(final RecoverVideoListener listener) {
        if (null == listener) return;
        if (isRecover) {
            listener.showMessage("数据恢复中");
            return;
        }
        fetchAll().subscribe(datas -> getVideoFiles(listener, datas), Throwable::printStackTrace);

    }

    private void getVideoFiles(final RecoverVideoListener listener, final List<LookVideoModel> videoModelList) {
        String filePath = Environment.getExternalStorageDirectory().getPath() + "/.kdv/video";
        File file = new File(filePath);
        // listFiles returns null when the folder cannot be listed, and that case falls into the
        // not-found message below.
        if (file.exists()) {
            final File[] files = file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    String name = pathname.getName();      //获取文件名
                    // Everything from the first dot counts as the extension. So clip.mp4 passes,
                    // while clip.v2.mp4 yields .v2.mp4 and is skipped.
                    int i = name.indexOf('.');                  //取得扩展名
                    if (i != -1) {
                        name = name.substring(i);
                        if (name.equalsIgnoreCase(".mp4")) {     //根据扩展名判断是否为mp4视频，已记录的跳过
                            // Paths must match exactly to count as already recorded.
                            for (LookVideoModel model : videoModelList) {
                                if (model.getPath().equals(pathname.getPath())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        return false;
                    } else {
                        return false;
                    }
                }
            });
            if (files == null || files.length <= 0) {
                listener.showMessage("未找到相关视频");
                return;
            } else {
                isRecover = true;
                // The third argument is false for every interim update and true only for the final
                // one.
                listener.showProgress(number, files.length, false);
            }

            // A single dummy item moves the whole loop onto the io scheduler, where thumbnail
            // creation and file writes block.
            Observable.just(1).doOnNext(integer -> {
                for (File mFile : files) {
                    LookVideoModel lookVideoModel = new LookVideoModel();
                    lookVideoModel.setPath(mFile.getPath());
                    if (mFile.getName().contains("look_video")) {
                        lookVideoModel.setVideoType(VideoType.TAKE_LOOK_VIDEO);
                    } else {
                        lookVideoModel.setVideoType(VideoType.HOUSE_SOURCE_VIDEO);
                    }
                    lookVideoModel.setTimestamp(System.currentTimeMillis());
                    // The archive id comes from the logged-in account string, and an empty account
                    // gives 0.
                    lookVideoModel.setArchiveID(TextUtils.isEmpty(NimUIKit.getAccount()) ? 0 : Integer.valueOf(NimUIKit.getAccount()));
                    String uuid = UUID.randomUUID().toString();
                    lookVideoModel.setUuId(uuid);
                    String imagePath = mFileManager.getVideoImageDirPath() + File.separator + System.currentTimeMillis() + ".jpg";
                    Bitmap bitmap = mImageManager.createVideoThumbnail(mFile.getPath(), 1);

                    // Files with no thumbnail, or whose thumbnail save throws, count as failed
                    // saves. The completion check compares against files.length.
                    if (null != bitmap) {
                        try {
                            mImageManager.saveBitmap(bitmap, imagePath);
                            lookVideoModel.setImgpath(imagePath);
                            // The save completes asynchronously. Counters change only in these
                            // callbacks, so progress follows the order in which saves complete,
                            // not the loop order.
                            mLookVideoRepository.saveForOperation(lookVideoModel).subscribe(new DefaultDisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    number++;
                                    totalNumber++;
                                    listener.showProgress(number, files.length, false);
                                    // totalNumber also counts failures, so this final call comes
                                    // once every file has reported, whether it succeeded or
                                    // failed.
                                    if (totalNumber >= files.length) {
                                        listener.showProgress(number, files.length, true);
                                        mPrefManager.setRecover(true);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    countFailed(listener, files.length);
                                    super.onError(e);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            countFailedOnMainThread(listener, files.length);
                        }
                    } else {
                        countFailedOnMainThread(listener, files.length);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        } else {
            listener.showMessage("未找到相关视频");
        }


    }


    /**
     * Advances only totalNumber, so a failure moves the run towards its end without raising the
     * success count shown to the listener.
     */
    private void countFailed(RecoverVideoListener listener, int total) {
        totalNumber++;
        if (totalNumber >= total) {
            listener.showProgress(number, total, true);
            mPrefManager.setRecover(true);
        }
    }

    private void countFailedOnMainThread(RecoverVideoListener listener, int total) {
        // Counted on the main thread, where the saves report too.
        AndroidSchedulers.mainThread().scheduleDirect(() -> countFailed(listener, total));
    }

    /**
     * Resolves the logged-in archive id and loads its saved videos. An empty result is replaced by
     * a new list, so the file filter always has a list to scan.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return mMmemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> mLookVideoRepository.getAll(archiveId))
                .flatMap(archives -> {
                    if (archives == null || archives.isEmpty()) {
                        return Single.just(new ArrayList<LookVideoModel>());
                    }
                    return Single.just(archives);
                })
                .toMaybe();
    }


}
