/*
 * Downloads the remote assets an animation needs to local storage and rewrites the models so they
 * point at the local copies. Each batch method runs on a new thread: it copies the member's photo,
 * mobile and name into the animation model, counts every asset slot, starts a download for each
 * remote file not yet cached, and waits on a CountDownLatch until every slot has counted down
 * before reporting one result. judgeLocalPath maps a URL into the system album folder and says
 * whether a download is still needed. downLoadFile hands each transfer to FileDownloader and turns
 * its callbacks into DownloadLisener calls.
 */
package com.teltadex.kdb.ui.module.video.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.utils.downloadfile.DownloadUtils;
import com.teltadex.kdb.utils.downloadfile.JsDownloadListener;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.MaterialModel;
import com.hft.opengllib.utils.ViewUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class FildownloadUtils {
    /**
     * The constructor is empty and these fields are set by member injection after construction, so
     * they are null until the injector has run and must be set before any method is called.
     */
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    FileManager mFileManager;
    @Inject
    ImageManager mImageManager;

    @Inject
    public FildownloadUtils() {
    }

    /**
     * 视频地址 | 图片地址等网络资源下载到本地并替换为本地地址
     *
     * @param context          上下文
     * @param animateDataModel model
     * @param list             素材图片
     * @param lisener          监听
     */
    public void Fildownload(Context context,
                            AnimateDataModel animateDataModel,
                            List<MaterialModel> list,
                            DownloadLisener lisener) {
        // A one-element array, because the lambda and the anonymous listeners can only capture
        // effectively final locals but still need to clear the flag; any single failure makes the
        // whole batch report failure.
        boolean[] isSuccess = {true};
        // All work, including the final listener call, happens on this new thread rather than the
        // caller's thread, so the listener must not assume it runs on the UI thread.
        new Thread(() -> {

            // The member profile is read first because the introduce image built below uses the
            // photo, name and mobile that were just copied in.
            ArchiveModel member = mMemberRepository.getArchiveModel();
            animateDataModel.setUserPhoto(member.getUserPhoto());
            animateDataModel.setUserMobile(member.getUserMobile());
            animateDataModel.setUserName(member.getUserName());

            // Two slots for bg and bgImg plus one per file entry, with a null list adding none;
            // for example 3 file entries and 4 materials give 3 + 2 = 5, then 5 + 4 = 9.
            int downModelSize = animateDataModel.getFileList() == null ? 2 : animateDataModel.getFileList().size() + 2;
            int houseNetPicsSize = list == null ? 0 : list.size();
            //合计长度
            int downModelCount = downModelSize + houseNetPicsSize;

            //动画img
            animateDataModel.setIntroducePath(ViewUtils.createIntroduceInfo(context,
                    animateDataModel.getUserPhoto(),
                    animateDataModel.getUserName(),
                    animateDataModel.getUserMobile()));

            // The count must equal the number of countDown calls below; every branch counts down
            // exactly once per slot, either right away or inside a download callback, so the await
            // can finish.
            CountDownLatch latch = new CountDownLatch(downModelCount);
            if (!TextUtils.isEmpty(animateDataModel.getBg())) {
                Pair<Boolean, String> pair = judgeLocalPath(animateDataModel.getBg());
                // true means the file is remote and not yet cached locally, so a download starts;
                // false means the path is already local or already cached, so the slot is done at
                // once.
                if (pair.first) {
                    downLoadFile(context,
                            animateDataModel.getBg(),
                            pair.second,
                            new DownloadLisener() {
                                @Override
                                public void downLoadSuccess(String fileLocalPath) {
                                    latch.countDown();
                                }

                                @Override
                                public void downFaile() {
                                    latch.countDown();
                                    // A failure still counts down, so one bad download never
                                    // blocks the wait; it only flips the shared result to failure.
                                    isSuccess[0] = false;
                                }
                            });
                } else {
                    latch.countDown();
                }
                // The model takes the local path straight away, before the download finishes and
                // whether or not it succeeds; an empty or non-http value is written back
                // unchanged.
                animateDataModel.setBg(pair.second);
            } else {
                latch.countDown();

            }
            // Same pattern as bg: one slot, downloaded only when remote and missing locally.
            if (!TextUtils.isEmpty(animateDataModel.getBgImg())) {
                Pair<Boolean, String> pair = judgeLocalPath(animateDataModel.getBgImg());
                if (pair.first) {
                    downLoadFile(context,
                            animateDataModel.getBgImg(),
                            pair.second,
                            new DownloadLisener() {
                                @Override
                                public void downLoadSuccess(String fileLocalPath) {
                                    latch.countDown();
                                }

                                @Override
                                public void downFaile() {
                                    latch.countDown();
                                    isSuccess[0] = false;
                                }
                            });
                } else {
                    latch.countDown();
                }
                animateDataModel.setBgImg(pair.second);
            } else {
                latch.countDown();

            }

            // Each file entry with a background path takes one slot; entries with an empty path
            // count down at once so the total still matches.
            if (animateDataModel.getFileList() != null &&
                    animateDataModel.getFileList().size() > 0) {

                for (FileAnimateModel fileAnimateModel : animateDataModel.getFileList()) {
                    if (!TextUtils.isEmpty(fileAnimateModel.getBgFilePath())) {
                        Pair<Boolean, String> pair = judgeLocalPath(fileAnimateModel.getBgFilePath());
                        if (pair.first) {
                            downLoadFile(context,
                                    fileAnimateModel.getBgFilePath(),
                                    pair.second,
                                    new DownloadLisener() {
                                        @Override
                                        public void downLoadSuccess(String fileLocalPath) {
                                            latch.countDown();
                                        }

                                        @Override
                                        public void downFaile() {
                                            latch.countDown();
                                            isSuccess[0] = false;
                                        }
                                    });
                        } else {
                            latch.countDown();
                        }
                        // Rewrites each entry in place, so the caller's file list ends up holding
                        // local paths.
                        fileAnimateModel.setBgFilePath(pair.second);
                    } else {
                        latch.countDown();
                    }
                }
            }


            // Material pictures take the remaining slots counted from list.size(); each picture
            // path is replaced in the caller's MaterialModel objects.
            if (list != null && list.size() > 0) {
                for (MaterialModel localPath : list) {
                    if (!TextUtils.isEmpty(localPath.getPicPath())) {
                        Pair<Boolean, String> pair = judgeLocalPath(localPath.getPicPath());
                        if (pair.first) {
                            downLoadFile(context,
                                    localPath.getPicPath(),
                                    pair.second,
                                    new DownloadLisener() {
                                        @Override
                                        public void downLoadSuccess(String fileLocalPath) {
                                            latch.countDown();
                                        }

                                        @Override
                                        public void downFaile() {
                                            latch.countDown();
                                            isSuccess[0] = false;
                                        }
                                    });
                        } else {
                            latch.countDown();
                        }
                        localPath.setPicPath(pair.second);
                    } else {
                        latch.countDown();
                    }
                }
            }

            try {
                // Blocks this background thread until every slot has counted down; a download that
                // never reports back keeps the thread waiting.
                latch.await();
            } catch (InterruptedException e) {
                // If interrupted, the wait ends early and the code goes on to compress and report
                // using whatever isSuccess holds at that moment.
                e.printStackTrace();
            }
            // Compression runs only after the wait so that downloaded pictures are on disk; each
            // material path is compressed whether it was downloaded or already local.
            if (list != null) {
                for (MaterialModel material : list) {
                    if (!TextUtils.isEmpty(material.getPicPath())) {
                        comproos(material.getPicPath());//图片压缩
                    }
                }
            }
            // Reports once per batch with a null path, since the individual local paths have
            // already been written into the models.
            if (lisener != null) {
                if (isSuccess[0]) {
                    lisener.downLoadSuccess(null);
                } else {
                    lisener.downFaile();
                }
            }
        }).start();


    }

    /**
     * 视频地址 | 图片地址等网络资源下载到本地并替换为本地地址
     *
     * @param context          上下文
     * @param animateDataModel model
     * @param lisener          监听
     */
    public void Fildownload(Context context,
                            AnimateDataModel animateDataModel,
                            DownloadLisener lisener) {
        // Same flow as the overload above but without material pictures, so no compression step
        // follows the wait.
        boolean[] isSuccess = {true};
        new Thread(() -> {

            ArchiveModel member = mMemberRepository.getArchiveModel();
            animateDataModel.setUserPhoto(member.getUserPhoto());
            animateDataModel.setUserMobile(member.getUserMobile());
            animateDataModel.setUserName(member.getUserName());

            // Only bg, bgImg and the file entries take slots: 3 file entries give 3 + 2 = 5.
            int downModelSize = animateDataModel.getFileList() == null ? 2 : animateDataModel.getFileList().size() + 2;
            //合计长度
            int downModelCount = downModelSize;

            //动画img
            animateDataModel.setIntroducePath(ViewUtils.createIntroduceInfo(context,
                    animateDataModel.getUserPhoto(),
                    animateDataModel.getUserName(),
                    animateDataModel.getUserMobile()));

            CountDownLatch latch = new CountDownLatch(downModelCount);
            if (!TextUtils.isEmpty(animateDataModel.getBg())) {
                Pair<Boolean, String> pair = judgeLocalPath(animateDataModel.getBg());
                if (pair.first) {
                    downLoadFile(context,
                            animateDataModel.getBg(),
                            pair.second,
                            new DownloadLisener() {
                                @Override
                                public void downLoadSuccess(String fileLocalPath) {
                                    latch.countDown();
                                }

                                @Override
                                public void downFaile() {
                                    latch.countDown();
                                    isSuccess[0] = false;
                                }
                            });
                } else {
                    latch.countDown();
                }
                animateDataModel.setBg(pair.second);
            } else {
                latch.countDown();

            }
            if (!TextUtils.isEmpty(animateDataModel.getBgImg())) {
                Pair<Boolean, String> pair = judgeLocalPath(animateDataModel.getBgImg());
                if (pair.first) {
                    downLoadFile(context,
                            animateDataModel.getBgImg(),
                            pair.second,
                            new DownloadLisener() {
                                @Override
                                public void downLoadSuccess(String fileLocalPath) {
                                    latch.countDown();
                                }

                                @Override
                                public void downFaile() {
                                    latch.countDown();
                                    isSuccess[0] = false;
                                }
                            });
                } else {
                    latch.countDown();
                }
                animateDataModel.setBgImg(pair.second);
            } else {
                latch.countDown();

            }

            if (animateDataModel.getFileList() != null &&
                    animateDataModel.getFileList().size() > 0) {

                for (FileAnimateModel fileAnimateModel : animateDataModel.getFileList()) {
                    if (!TextUtils.isEmpty(fileAnimateModel.getBgFilePath())) {
                        Pair<Boolean, String> pair = judgeLocalPath(fileAnimateModel.getBgFilePath());
                        if (pair.first) {
                            downLoadFile(context,
                                    fileAnimateModel.getBgFilePath(),
                                    pair.second,
                                    new DownloadLisener() {
                                        @Override
                                        public void downLoadSuccess(String fileLocalPath) {
                                            latch.countDown();
                                        }

                                        @Override
                                        public void downFaile() {
                                            latch.countDown();
                                            isSuccess[0] = false;
                                        }
                                    });
                        } else {
                            latch.countDown();
                        }
                        fileAnimateModel.setBgFilePath(pair.second);
                    } else {
                        latch.countDown();
                    }
                }
            }


            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (lisener != null) {
                if (isSuccess[0]) {
                    lisener.downLoadSuccess(null);
                } else {
                    lisener.downFaile();
                }
            }
        }).start();


    }


    /**
     * 下载房源网图
     *
     * @param context  上下文
     * @param material 照片
     */
    public void downHouseNetPic(Context context,
                                MaterialModel material,
                                DownloadLisener lisener) {
        // Decides between a real download and an immediate answer with the path already known.
        Pair<Boolean, String> pair = judgeLocalPath(material.getPicPath());
        if (pair.first) {
            downLoadFile(context, material.getPicPath(), pair.second, lisener);
        } else {

            // Called synchronously on the caller's thread with the local or unchanged path; the
            // listener must be non-null here because it is called without a check.
            lisener.downLoadSuccess(pair.second);
        }
    }

    /**
     * 压缩图片
     */

    public void comproos(String path) {
        // Exceptions are printed and swallowed, so one failed compression does not stop the
        // caller's loop over the materials.
        File file = new File(path);
        try {
            // Passes null and 300 * 1024 (307,200) through to ImageManager.compress.
            mImageManager.compress(file, null, 300 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     *
     * @param context      上下文
     * @param url          路径
     * @param hstoryPath   本地保存地址
     * @param finishLisner 结果监听
     */
    public void downLoadFile(Context context,
                             String url,
                             String hstoryPath,
                             DownloadLisener finishLisner) {

        // Setup runs on every call, so each download initialises FileDownloader with the given
        // context first.
        FileDownloader.setup(context);
        // Only completed, error and warn reach finishLisner; pending, progress and paused pass
        // nothing on.
        final FileDownloadListener listener = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                if (finishLisner != null) {
                    // Success reports the target path chosen by judgeLocalPath, not a path taken
                    // from the task.
                    finishLisner.downLoadSuccess(hstoryPath);

                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                if (finishLisner != null) {
                    // Errors carry no detail to the listener; only the failure itself is passed
                    // on.
                    finishLisner.downFaile();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // The same task is already running; its own callback reports the result.
                if (finishLisner != null) {
                    finishLisner.downLoadSuccess(hstoryPath);
                }
            }
        };

        // The task writes straight to hstoryPath, the same path the batch methods have already put
        // into the models.
        FileDownloader.getImpl().create(url)
                .setPath(hstoryPath)
                .setListener(listener).start();
    }

    /**
     * 转化资源地址
     *
     * @param historyUrl 当地地址或将会去的地址
     *                   变更地址只影响当前类中的保存和读取
     */
    public Pair<Boolean, String> judgeLocalPath(String historyUrl) {
        // Returns (needs download, path). Empty input comes back as (false, input), with no
        // download.
        if (TextUtils.isEmpty(historyUrl)) {
            return new Pair<>(false, historyUrl);
        }
        // Any value without the substring "http" anywhere counts as a local path and is returned
        // unchanged.
        if (!historyUrl.contains("http")) {//不是网络路径
            return new Pair<>(false, historyUrl);
        }

        Uri historyUri = Uri.parse(historyUrl);
        // The local path is the album path followed by the URL's path part, so a URL whose path is
        // /a/b.jpg maps to albumPath + "/a/b.jpg"; host and query are dropped, so two hosts
        // serving the same path share one local file.
        String localPath = String.format("%s%s", mFileManager.getSystemAlbumPath(), historyUri.getPath());
        File file = new File(localPath);

        // An existing file counts as a finished download; its size and contents are not checked.
        if (file.exists()) {
            return new Pair<>(false, localPath);
        } else {
            return new Pair<>(true, localPath);
        }

    }


    /**
     * 动画视频下载
     *
     * @param url 视频文件
     */
    public void downLoadVideo(String url) {

        // The same URL path gives two targets: albumPath + "/local" + path and albumPath + path,
        // both passed to DownloadUtils.
        Uri historyUri = Uri.parse(url);
        String localFilePath = String.format("%s/local%s", mFileManager.getSystemAlbumPath(), historyUri.getPath());
        String originatePath = String.format("%s%s", mFileManager.getSystemAlbumPath(), historyUri.getPath());

        // Splits at the last slash: a URL ending in /v/x.mp4 gives a base ending in "/v/" (slash
        // kept) and a file part "x.mp4".
        String baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
        String fileUrl = url.substring(url.lastIndexOf("/") + 1, url.length());

        // All progress and result callbacks are empty, so callers of downLoadVideo get no notice
        // of progress, failure or completion.
        new DownloadUtils(baseUrl, new JsDownloadListener() {

            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFail(String errorInfo) {
            }

            @Override
            public void onFinishDownload() {
            }
        }).download(fileUrl, localFilePath, originatePath, new DefaultDisposableObserver() {
            // Both overrides only defer to DefaultDisposableObserver, adding no handling of their
            // own.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, true, false, mImageManager);
    }


    /**
     * 下载文件监听
     */
    public interface DownloadLisener {
        /**
         * The batch methods pass null here; downLoadFile and downHouseNetPic pass the local file
         * path.
         */
        void downLoadSuccess(String fileLocalPath);

        void downFaile();
    }


}
