/*
 * Wraps a DAO for look-around video records in RxJava types, so callers get saves, updates,
 * deletions and queries as streams. Queries and most writes pass through a ReactivexCompat
 * thread-scheduling transformer; save alone subscribes itself on the io scheduler and returns
 * nothing. delete removes the row together with the video and image files the record points to.
 * update either writes by id or, for a record without a positive id, first copies the video id
 * from the stored record with the same path.
 */
package com.teltadex.kdb.data.repository;

import android.text.TextUtils;

import com.teltadex.kdb.data.dao.LookVideoDao;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LookVideoRepository {
    private LookVideoDao lookVideoDao;

    @Inject
    public LookVideoRepository(LookVideoDao lookVideoDao) {
        this.lookVideoDao = lookVideoDao;
    }

    /**
     * Fire-and-forget: the write starts at once on the io scheduler and the caller gets neither a
     * completion nor an error signal, so use saveForOperation when a later step must wait for the
     * write.
     */
    public void save(LookVideoModel lookVideoModel) {
        new CompletableFromAction(() -> lookVideoDao.save(lookVideoModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    public Completable saveForOperation(LookVideoModel lookVideoModel) {
        return new CompletableFromAction(() -> lookVideoDao.save(lookVideoModel)).compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 删除看房视频
     *
     * @param lookVideoModel LookVideoModel
     */

    public Flowable<Boolean> delete(LookVideoModel lookVideoModel) {
        // Emits zero, one or two booleans, one per file, each the result of File.delete on the
        // video or image file. A path is skipped when it is empty or does not name an existing
        // regular file. The row is deleted in doOnEvent before the path filter, so it goes even
        // when neither file exists. For example, a record whose video is on disk and whose image
        // path is empty deletes the row and emits a single value.
        return Maybe.merge(
                Single.just(lookVideoModel)
                        .doOnEvent((item, throwable) -> lookVideoDao.delete(item))
                        .filter(item -> !TextUtils.isEmpty(item.getPath()))
                        .map(LookVideoModel::getPath)
                        .map(File::new)
                        .filter(file -> file.exists() && file.isFile())
                        .map(File::delete),
                Single.just(lookVideoModel)
                        .filter(item -> !TextUtils.isEmpty(item.getImgpath()))
                        .map(LookVideoModel::getImgpath)
                        .map(File::new)
                        .filter(file -> file.exists() && file.isFile())
                        .map(File::delete)
        ).compose(ReactivexCompat.flowableThreadSchedule());
    }


    public Observable update(final LookVideoModel lookVideoModel) {
        // A positive id means the row is already known, so it is updated directly and the stream
        // emits true once.
        if (lookVideoModel.getId() > 0) {
            return new CompletableFromAction(() -> lookVideoDao.update(lookVideoModel))
                    .compose(ReactivexCompat.completableThreadSchedule())
                    .toSingleDefault(true)
                    .toObservable();
        } else {
            // Without a positive id, the records with the same video type and archive are loaded.
            // The first one whose path equals this model's path supplies its video id, which is
            // written into the passed model itself. If none matches, the update runs with the
            // video id the model already had; either way the stream emits true once.
            return getAll(lookVideoModel.getVideoType(), lookVideoModel.getArchiveID())
                    .toObservable()
                    .flatMap(lookVideoModels -> {
                        for (LookVideoModel model : lookVideoModels) {
                            if (model.getPath().equals(lookVideoModel.getPath())) {
                                lookVideoModel.setVideoId(model.getVideoId());
                                break;
                            }
                        }
                        return new CompletableFromAction(() -> lookVideoDao.update(lookVideoModel)).toSingleDefault(true).toObservable();
                    }).compose(ReactivexCompat.observableThreadSchedule());
        }
    }


    /**
     * 查询所有看房视频
     *
     * @return List<LookVideoModel> LookVideoModel
     */
    public Single<List<LookVideoModel>> getAll(int lookFlag, int archiveID) {
        return lookVideoDao.getAll(lookFlag, archiveID).compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<List<LookVideoModel>> getAll(int lookFlag) {
        return lookVideoDao.getAll(lookFlag).compose(ReactivexCompat.singleThreadSchedule());
    }

    public Single<List<LookVideoModel>> getFirst(int lookFlag, int archiveID) {
        return lookVideoDao.getFirst(lookFlag, archiveID).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 根据查询条件，查询对应视频
     *
     * @param isFlag 是否看房
     * @return List<LookVideoModel>
     */
    public Single<List<LookVideoModel>> getVideoModel(int isFlag, String archiveId, String impowerId, String entrustId) {
        return lookVideoDao.getVideoModel(isFlag, archiveId, impowerId, entrustId).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 根据videoPath,查询对应视频
     *
     * @param videoPath 视频地址
     * @return List<LookVideoModel>
     */
    public Single<List<LookVideoModel>> getVideoModelByPath(String videoPath) {
        return lookVideoDao.getVideoModelByPath(videoPath).compose(ReactivexCompat.singleThreadSchedule());
    }

}
