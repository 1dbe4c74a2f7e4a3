/*
 * Serves the house-publishing feature. Most methods turn arguments into maps or parameter models,
 * call one FafunService endpoint and return the Single after ReactivexCompat.singleTransform,
 * while the rest read and write local login-status, operation-log and account-check records
 * through three DAOs. House detail and edit-detail responses pass through
 * transformFafunHouseModel, which wraps the service model in a HouseDetailModel instead of copying
 * it. Login-status queries are scoped to the current login archive from MemberRepository. The void
 * write helpers schedule their DAO work on the io scheduler and return at once, so a read issued
 * right after one may not yet see the change.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.FafunService;
import com.teltadex.kdb.data.dao.FaFaAccCheckDao;
import com.teltadex.kdb.data.dao.FaFaLogDao;
import com.teltadex.kdb.data.dao.FaFaStatusDao;
import com.teltadex.kdb.model.body.RentHouseVerifyReqBody;
import com.teltadex.kdb.model.body.TrackRecordListReqBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableCompletableObserver;
import com.teltadex.kdb.ui.module.fafun.model.body.FaFunScriptBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunEditBody;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseFafunListBody;
import com.teltadex.kdb.ui.module.fafun.model.entity.ContinueResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccCheckResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaAccountCheckTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaHouseSubListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFunScriptModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLogModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaLoginStatusModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HandleLogsModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCheckCodeModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunInfoModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseFafunListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseOperateModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRentVerifyModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ParamOperateTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ParamReleaseModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.QueryTaskModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ReleaseWebsiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.ResetHouseResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.SetAccountResultModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebSiteListModel;
import com.teltadex.kdb.utils.Optional;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FafunRepository {
    private FafunService mFafunService;
    private Gson mGson;
    private FaFaStatusDao mFaFaStatusDao;
    private MemberRepository mMemberRepository;
    private FaFaLogDao faFaLogDao;
    private FaFaAccCheckDao faFaAccCheckDao;

    /**
     * Only stores the injected collaborators; nothing is queried at construction.
     */
    @Inject
    public FafunRepository(FafunService fafunService, Gson gson, FaFaStatusDao faFaStatusDao,
                           MemberRepository memberRepository, FaFaLogDao faFaLogDao, FaFaAccCheckDao faFaAccCheckDao) {
        mFafunService = fafunService;
        mGson = gson;
        mFaFaStatusDao = faFaStatusDao;
        this.faFaLogDao = faFaLogDao;
        this.faFaAccCheckDao = faFaAccCheckDao;
        mMemberRepository = memberRepository;
    }

    /**
     * 获取房源详情
     *
     * @param caseType
     * @param houseId
     * @return
     */
    public Single<HouseDetailModel> getHouseDetail(int caseType, int houseId) {
        // Values are stringified, so caseType 1 and houseId 42 give
        // {"houseId":"42","caseType":"1"}; the map is an anonymous HashMap subclass filled in its
        // initializer.
        Map<String, String> map = new HashMap<String, String>() {{
            put("houseId", String.valueOf(houseId));
            put("caseType", String.valueOf(caseType));
        }};
        // The caseType handed to the transform is this method's argument, not a value read from
        // the response.
        return mFafunService.getHouseDetail(map)
                .compose(ReactivexCompat.singleTransform())
                .map(houseModel -> transformFafunHouseModel(houseModel, caseType));
    }

    /**
     * 房源列表页面
     *
     * @param body
     * @return
     */
    public Single<HouseFafunListModel> getHouseList(HouseFafunListBody body) {
        return mFafunService.getHouseList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取房源编辑详情
     *
     * @param caseType
     * @param houseId
     * @return
     */
    public Single<HouseDetailModel> getHouseEditDetail(int caseType, int houseId, boolean useExistHouse) {
        // The same map feeds both the optional restore call and the edit-detail call.
        Map<String, String> map = new HashMap<String, String>() {{
            put("houseId", String.valueOf(houseId));
            put("caseType", String.valueOf(caseType));
        }};
        // When useExistHouse is true, reductionHouseInfo runs first and its result is wrapped in
        // Optional only so both branches share a type; when false, an empty Optional is emitted at
        // once. The value is ignored downstream.
        Single<Optional<Object>> reduceObserver = Single.just(useExistHouse)
                .flatMap(reduce -> {
                    //需要恢复时先还原房源信息，再获取编辑详情
                    if (reduce) {
                        return mFafunService.reductionHouseInfo(map).compose(ReactivexCompat.singleTransform()).map(Optional::of);
                    } else {
                        return Single.just(Optional.empty());
                    }
                });
        // flatMap waits for the restore step, so edit detail is requested only after a successful
        // restore; a restore error ends the chain without the second request.
        return reduceObserver.flatMap(ignore -> mFafunService.getHouseEditDetail(map))
                .compose(ReactivexCompat.singleTransform())
                .map(houseInfoModel -> {
                    // The temp-house flag and modify tips sit on the response wrapper and are
                    // copied onto the inner house model so they travel with it into the
                    // conversion.
                    HouseFafunInfoModel model = houseInfoModel.getHouse();
                    model.setFafunIsTempHouseInfo(houseInfoModel.isTempHouseInfo());
                    model.setFafunModifyTips(houseInfoModel.getModifyTips());
                    return transformFafunHouseModel(model, caseType);
                });
    }

    /**
     * 编辑房源
     *
     * @param body
     * @return
     */
    public Completable updateHouse(HouseFafunEditBody body) {
        // toCompletable drops the response payload; callers learn only success or error.
        return mFafunService.updateHouse(body).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 将HouseFafunInfoModel转为HouseDetailModel
     *
     * @param faFunModel
     * @return
     */
    public HouseDetailModel transformFafunHouseModel(HouseFafunInfoModel faFunModel, int caseType) {
        // Builds a new HouseDetailModel but also changes the input: it is marked as a publishing
        // house, gets its text core set, and is attached itself as the house info, so later
        // changes to the input stay visible through the result.
        HouseDetailModel fafunModel = new HouseDetailModel();
        fafunModel.setCaseType(caseType);
        faFunModel.setFafunHouse(true);
        //photo video
        MediaListModel mediaListModel = new MediaListModel();
        // The photo and video lists from the getters go into a fresh MediaListModel.
        mediaListModel.setPhotoList(faFunModel.getPhotos());
        mediaListModel.setVideoList(faFunModel.getVideos());
        fafunModel.setMediaList(mediaListModel);
        //brokerInfo
        if (faFunModel.getBrokerInfo() != null) {
            fafunModel.setBrokerInfo(faFunModel.getBrokerInfo());
            fafunModel.setStoreInfo(faFunModel.getBrokerInfo().getStoreInfo());
        }
        //HouseBaseModel
        fafunModel.setBuildingInfo(faFunModel.getBuildingInfo());
        //HouseCoreModel

        fafunModel.setHouseInfoModel(faFunModel);
        // Runs after the input was attached, and since the result holds the same object it still
        // sees this value.
        faFunModel.setOnlyTextCore(faFunModel.getHouseCharact());
        return fafunModel;
    }

    /**
     * 获取站点列表
     *
     * @return
     */
    public Single<WebSiteListModel> getWebSiteList() {
        return mFafunService.getWebSiteList().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 继续未完成的登录或刷账号
     *
     * @param action
     * @param siteId
     * @param userName
     * @return
     */
    public Single<ContinueResultModel> continueTodoTask(String action, String siteId, String userName) {
        // All three values go into one string map; a null argument becomes a null value.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("siteId", siteId);
        map.put("userName", userName);
        return mFafunService.continueTodoTask(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 设置账号状态
     *
     * @param action
     * @param siteId
     * @param userName
     * @return
     */
    public Single<SetAccountResultModel> setAccountStatus(String action, String siteId, String userName, String passWord) {

        // The password travels in the same map as the other three values, under the key password.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("siteId", siteId);
        map.put("userName", userName);
        map.put("password", passWord);
        return mFafunService.setAccountStatus(map).compose(ReactivexCompat.singleTransform());


    }

    /**
     * 获取房源发布网址列表
     *
     * @return
     */
    public Single<ReleaseWebsiteListModel> getReleaseWebsiteList(String caseId, String caseType) {
        // Delegates with a null list, which reaches the request model as null siteIds.
        return refreshWebsiteList(caseId, caseType, null);
    }


    /**
     * 刷新房源发布网址列表
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<ReleaseWebsiteListModel> refreshWebsiteList(String caseId, String caseType, List<String> ignores) {
        ParamReleaseModel model = new ParamReleaseModel();
        model.setHouseId(caseId);
        model.setCaseType(caseType);
        // The ignores list is stored as siteIds exactly as passed; nothing is filtered here.
        model.setSiteIds(ignores);
        return mFafunService.getReleaseWebsiteList(model).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 发布、取消、编辑房源
     *
     * @return
     */
    public Single<HouseOperateModel> operatingHouse(String action, String siteId, String houseId, String caseType, String usage, String sId) {
        // siteId and sId are separate keys; all six are put even when null, since HashMap allows
        // null values.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("siteId", siteId);
        map.put("houseId", houseId);
        map.put("caseType", caseType);
        map.put("usage", usage);
        map.put("sId", sId);
        return mFafunService.operatingHouse(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取文案详情
     *
     * @param body
     * @return
     */
    public Single<FaFunScriptModel> getScriptDetail(FaFunScriptBody body) {
        return mFafunService.getScriptDetail(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消、启动任务
     *
     * @param action
     * @param taskIds
     * @return
     */
    public Single<QueryTaskModel> operatingTask(String action, List<String> taskIds) {

        // Action and task ids go in a typed model rather than a map.
        ParamOperateTaskModel model = new ParamOperateTaskModel();
        model.setAction(action);
        model.setTaskIds(taskIds);
        return mFafunService.operatingTask(model).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取操作日志
     *
     * @return
     */
    public Single<HandleLogsModel> getHandleLogs(int pageOffset) {

        Map<String, Object> map = new HashMap<>();
        // pageOffset is boxed to Integer and is the only parameter sent.
        map.put("pageOffset", pageOffset);

        return mFafunService.getHandleLogs(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取配置
     *
     * @return
     */
    public Single<FafaConfig> getFafaConfig() {
        return mFafunService.getFafaConfig().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 恢复房源
     *
     * @param caseType
     * @return
     */
    public Single<ResetHouseResultModel> reserHouseInfo(String caseType, String houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("houseId", houseId);
        // Calls resetHouseInfo, a different endpoint from the reductionHouseInfo step used in
        // getHouseEditDetail.
        return mFafunService.resetHouseInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 检测站点账号密码
     *
     * @return
     */
    public Single<FaFaAccountCheckTaskModel> checkFaFaSiteAccount() {
        return mFafunService.checkFaFaSiteAccount()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源列表页面
     *
     * @return
     */
    public Single<FaFaHouseSubListModel> getHouseSub(int caseType, int pageOffset, String types, int usage) {
        // caseType, pageOffset and usage are boxed Integers; types is sent as the given string.
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("pageOffset", pageOffset);
        map.put("types", types);
        map.put("useage", usage);
        return mFafunService.getHouseSub(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取房源验证码
     *
     * @return
     */
    public Single<HouseCheckCodeModel> getHouseCheckCode(Integer houseId, String type) {
        Map<String, Object> map = new HashMap<>();
        // houseId is an Integer object, so a null is stored as a null value instead of failing on
        // unboxing.
        map.put("houseId", houseId);
        map.put("type", type);
        return mFafunService.getHouseCheckCode(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取租房房源真实验证码
     *
     * @return
     */
    public Single<HouseRentVerifyModel> getHouseRentCheckCode(Integer caseId, String caseType) {
        Map<String, Object> map = new HashMap<>();
        // Keys here are caseId and caseType, unlike the houseId key in getHouseCheckCode.
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        return mFafunService.getHouseRentCheckCode(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * The body is forwarded unchanged and the response payload is typed only as Object.
     */
    public Single<Object> verifyRentHouse(RentHouseVerifyReqBody body) {
        return mFafunService.verifyRentHouse(body).compose(ReactivexCompat.singleTransform());

    }

    public Single<TrackListModel> getTrackList(TrackRecordListReqBody body) {
        return mFafunService.getTrackList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 存储登录状态
     *
     * @param fafaLoginStatusModel
     */
    public void saveFaFaLogingInfo(FafaLoginStatusModel fafaLoginStatusModel) {
        // Returns before the save runs; with a bare subscribe() no outcome reaches the caller.
        Completable.fromAction(() -> mFaFaStatusDao.save(fafaLoginStatusModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 根据站点查询登录状态
     *
     * @param siteId
     */
    public Maybe<List<FafaLoginStatusModel>> selectFaFaLoginInfoBySiteId(String siteId) {
        // Takes the logged-in archive, stringifies its archiveId and queries rows for that archive
        // and site; if no archive is emitted, the DAO query is skipped and the Maybe completes
        // empty. No thread scheduling is composed here, unlike selectFaFaLogByTaskId.
        return mMemberRepository.getLoginArchive().map(ArchiveModel::getArchiveId).flatMap(t -> mFaFaStatusDao.selectFaFaLoginInfoBySiteId(String.valueOf(t), siteId));
    }

    /**
     * 保存操作日志
     */
    public void saveFaFaLog(FafaLogModel fafaLogModel) {
        // Same asynchronous pattern, but it subscribes with DefaultDisposableCompletableObserver
        // instead of a bare subscribe().
        Completable.fromAction(() -> faFaLogDao.save(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe(new DefaultDisposableCompletableObserver());
    }

    /**
     * 根据任务id查询操作日志
     */
    public Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(int taskId, String type) {
        // taskId is stringified for the DAO, and maybeThreadSchedule is applied before the Maybe
        // is returned.
        return faFaLogDao.selectFaFaLogByTaskId(String.valueOf(taskId), type).compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * 保存账号检测结果
     */
    public void saveFaFaAccCheck(FaFaAccCheckResultModel fafaLogModel) {
        // Asynchronous like the other write helpers; the method returns before the row is stored.
        Completable.fromAction(() -> faFaAccCheckDao.save(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 查询账号检测结果
     */
    public Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey(int houseId, int diggitalRoom, String type, int houseId_2) {
        // Numeric keys become strings in argument order, so (12, 3, "sale", 12) queries with "12",
        // "3", "sale", "12".
        return faFaAccCheckDao.selectFaFaAccResultByKey(String.valueOf(houseId), String.valueOf(diggitalRoom), type, String.valueOf(houseId_2)).compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * 更新账号检测结果
     */
    public void updateAccCheck(FaFaAccCheckResultModel fafaLogModel) {
        // Update is scheduled on the io scheduler and not awaited.
        Completable.fromAction(() -> faFaAccCheckDao.update(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 删除账号检测结果
     */
    public void deleteFaFaAccCheck(FaFaAccCheckResultModel fafaLogModel) {
        // Delete is scheduled on the io scheduler and not awaited.
        Completable.fromAction(() -> faFaAccCheckDao.deleteFafaAccResultModel(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    public void updateLog(FafaLogModel fafaLogModel) {
        // Log update runs asynchronously, like updateAccCheck.
        Completable.fromAction(() -> faFaLogDao.update(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    public void deleteFafaLogModel(FafaLogModel fafaLogModel) {
        // Log delete runs asynchronously, like deleteFaFaAccCheck.
        Completable.fromAction(() -> faFaLogDao.deleteFafaLogModel(fafaLogModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    public void deleteFafaLoginStatusModel(String siteId) {
        // Reuses the archive-scoped query, then deletes matches inside onSuccess; no subscribeOn
        // is added, so the deletes run on whatever thread delivers the result.
        selectFaFaLoginInfoBySiteId(siteId).subscribe(new MaybeObserver<List<FafaLoginStatusModel>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<FafaLoginStatusModel> fafaLoginStatusModels) {
                // A null or empty list deletes nothing, and each match is removed with its own DAO
                // call; errors and empty completion reach only the empty callbacks.
                if (fafaLoginStatusModels != null && fafaLoginStatusModels.size() > 0) {
                    for (FafaLoginStatusModel fafaLoginStatusModel : fafaLoginStatusModels) {
                        mFaFaStatusDao.deleteFafaLoginStatusModel(fafaLoginStatusModel);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
