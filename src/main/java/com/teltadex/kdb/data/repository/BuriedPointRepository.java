/*
 * Wraps local storage and upload of behavior-tracking records, plus a few one-off report calls, as
 * RxJava Completable and Single values. Records are written to and read back from BuriedPointDao,
 * a list can be sent to BuriedPointService by receiveUserBehavior and removed with
 * deleteBuriedPoint, but the repository itself does not enforce that order. Each method applies a
 * ReactivexCompat scheduling transformer before returning, and the DAO writes and deletes run only
 * once the caller subscribes.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.buriedpoint.model.BuriedPointModel;
import com.teltadex.kdb.data.api.BuriedPointService;
import com.teltadex.kdb.data.dao.BuriedPointDao;
import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BuriedPointRepository {

    /**
     * Package-private rather than private so the members injector in this package can assign it;
     * it stays null until injection runs, so using a bare new instance fails with
     * NullPointerException, for the Completable methods as an error on subscribe.
     */
    @Inject
    BuriedPointService mBuriedPointService;
    @Inject
    BuriedPointDao mBuriedPointDao;

    @Inject
    public BuriedPointRepository() {
    }

    /**
     * 数据库插入
     *
     * @param buriedPointModels
     * @return
     */
    public Completable insertBuriedPoint(BuriedPointModel... buriedPointModels) {
        // fromAction defers the insert until subscription, so building the Completable alone
        // writes nothing; an exception from the DAO reaches the subscriber as onError. Passing
        // zero models still calls the DAO with an empty array.
        return Completable
                .fromAction(() -> mBuriedPointDao.insertBuriedPoint(buriedPointModels))
                .compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 删除数据库表操作
     *
     * @param buriedPointModels
     * @return
     */
    public Completable deleteBuriedPoint(List<BuriedPointModel> buriedPointModels) {
        return Completable
                .fromAction(() -> mBuriedPointDao.deleteBuredPoint(buriedPointModels))
                .compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public Single<List<BuriedPointModel>> getBuriedPointList() {
        // The DAO supplies the Single; only the scheduling transformer is added here.
        return mBuriedPointDao.getBuriedPointList().compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 上传数据
     *
     * @param buriedPointModels
     * @return
     */
    public Single<Object> receiveUserBehavior(List<BuriedPointModel> buriedPointModels) {
        // The whole list goes under the single key "data", so the request map has exactly one
        // entry regardless of list size; an empty list is still sent.
        Map<String, Object> params = new HashMap<>();
        params.put("data", buriedPointModels);
        return mBuriedPointService
                .receiveUserBehavior(params)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 下载预埋点
     *
     * @param aty
     * @param channelType
     * @param deviceId
     * @return
     */
    public Single<Object> receiveDownloadChannel(int aty, String channelType, String deviceId) {
        // Three entries; aty is autoboxed to Integer, and a null channelType or deviceId is kept
        // as a null value because HashMap allows nulls.
        Map<String, Object> params = new HashMap<>();
        params.put("aty", aty);
        params.put("channelType", channelType);
        params.put("deviceId", deviceId);
        return mBuriedPointService
                .receiveDownloadChannel(params)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 开启系统消息通知
     *
     * @param openSystemNotice
     * @return
     */
    public Single<Object> openSystemNotice(int openSystemNotice) {
        Map<String, Object> params = new HashMap<>();
        params.put("openSystemNotice", openSystemNotice);
        return mBuriedPointService
                .openSystemNotice(params)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 新增通话记录
     *
     * @param record
     * @return
     */
    public Single<Object> addANewCallRecord(BuriedPointCallRequestBody record) {
        // Unlike the other upload calls, the request body object is passed straight through with
        // no map built around it.
        return mBuriedPointService
                .addANewCallRecord(record)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 统计委托点击次数
     *
     * @param vipQueueId
     * @return
     */
    public Single<Object> addEntrustClickNum(String vipQueueId) {
        Map<String, Object> params = new HashMap<>();
        params.put("vipQueueId", vipQueueId);
        return mBuriedPointService
                .addEntrustClickNum(params)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

}
