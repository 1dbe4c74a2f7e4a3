/*
 * Wraps NewHouseService calls for new-build property listings, details, sharing, small-store
 * membership and marketing users, returning RxJava Singles. Each method builds the request, either
 * from a body object passed through or from a key/value map it fills here. It then passes the
 * service's Single through singleTransform() before returning it. The repository holds no state
 * besides the two injected fields. Those fields are set by field injection after the empty
 * constructor runs.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.NewHouseService;
import com.teltadex.kdb.data.manager.FileManager;
import com.teltadex.kdb.model.body.ChooseNewBuildBody;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ChooseBuildModel;
import com.teltadex.kdb.model.entity.MarketUserModel;
import com.teltadex.kdb.model.entity.MarketUserRecordModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoListModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import static com.teltadex.kdb.utils.ReactivexCompat.singleTransform;

@Singleton
public class NewHouseRepository {

    @Inject
    public NewHouseService mNewHouseService;
    @Inject
    public FileManager mFileManager;


    /**
     * The constructor sets nothing. mNewHouseService stays null until the injector or factory
     * assigns it, so calling any method before injection fails with a NullPointerException.
     */
    @Inject
    public NewHouseRepository() {
    }

    public Single<HomeNewHouseListModel> getKdbNewBuildList(NewHouseListBody newHouseListBody) {
        return mNewHouseService.getKdbNewBuildList(newHouseListBody).compose(singleTransform());
    }

    /**
     * 选取楼盘列表
     */
    public Single<ChooseBuildModel> getChooseBuildList(ChooseNewBuildBody chooseNewBuildBody) {
        return mNewHouseService.getChooseBuildList(chooseNewBuildBody).compose(singleTransform());
    }

    /**
     * 楼盘详情数据
     */
    public Single<NewHouseDetailModel> getBuildDetail(String archiveId, String buildId) {

        // The keys "archiveId" and "buildId" are the request parameter names. A null id is stored
        // as a null value, since HashMap accepts nulls.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("archiveId", archiveId);
        paramsMap.put("buildId", buildId);
        return mNewHouseService.getBuildDetail(paramsMap).compose(singleTransform());
    }

    /**
     * 楼盘详情页分享到往微信小程序中。
     */
    public Single<ShareMiniModel> getShareMini(Integer archiveId, Integer brokerCityId, Integer buildId, Integer userId) {
        // The map holds boxed Integers, so any of the four ids may be null and is stored as-is.
        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("archiveId", archiveId);
        paramsMap.put("brokerCityId", brokerCityId);
        paramsMap.put("buildId", buildId);
        paramsMap.put("userId", userId);
        return mNewHouseService.getShareMini(paramsMap).compose(singleTransform());
    }

    public Single<HomeNewHouseListModel> getSmallStoreNewHouseList(NewHouseListBody newHouseListBody) {
        return mNewHouseService.getSmallStoreNewHouseList(newHouseListBody)
                .compose(singleTransform());
    }

    /**
     * 小店移出新房
     * @param newBuildId 楼盘id
     */
    public Single<Object> delNewBuildFromSmallStore(int newBuildId) {
        // Hits the same service call as moveWeiNewBuildOut, with behaviorType fixed at 0. For
        // example, delNewBuildFromSmallStore(12) sends {newBuildId=12, behaviorType=0}, with the
        // id as an Integer rather than a String.
        Map<String, Object> body = new HashMap<>();
        body.put("newBuildId", newBuildId);//楼盘id
        body.put("behaviorType", 0);//移除行为把type置为0
        return mNewHouseService.moveWeiNewBuildOut(body).compose(singleTransform());
    }

    //获取分享楼盘照片列表
    public Single<PhotoListModel> getSharePhotoUrlList(int buildId, int cityId) {
        Map<String, Object> body = new HashMap<>();
        body.put("buildId", buildId);//楼盘id
        body.put("cityId", cityId);//城市id
        return mNewHouseService.getSharePhotoUrlList(body).compose(singleTransform());
    }

    /**
     * 加入/移除线上店铺
     * @param newBuildId 楼盘id
     * @param type 行为类型
     */
    public Single<Object> moveWeiNewBuildOut(String newBuildId, int type) {
        // Here newBuildId is put in as a String while delNewBuildFromSmallStore puts an int. The
        // caller picks the behaviorType, and 0 means removal.
        Map<String, Object> body = new HashMap<>();
        body.put("newBuildId", newBuildId);//楼盘id
        body.put("behaviorType", type);//移除为0
        return mNewHouseService.moveWeiNewBuildOut(body).compose(singleTransform());
    }

    public Single<MarketUserModel> getIfMarketUser() {
        // Sends an empty map as the body, so no parameters are added here.
        HashMap<String, Object> body = new HashMap<>();
        return mNewHouseService.getIfMarketUser(body)
                .compose(singleTransform());
    }

    public Single<MarketUserRecordModel> getInvitationRecord() {
        HashMap<String, Object> body = new HashMap<>();
        return mNewHouseService.getInvitationRecord(body)
                .compose(singleTransform());
    }

    public Single<Object> addMarketingUser(int dJAgentId) {
        Map<String, Object> body = new HashMap<>();
        // The agent id goes under the plain key "id".
        body.put("id", dJAgentId);//dj经纪人id
        return mNewHouseService.addMarketingUser(body).compose(singleTransform());
    }
}
