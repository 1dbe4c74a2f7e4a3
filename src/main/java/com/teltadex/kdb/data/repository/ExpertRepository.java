/*
 * Wraps the bidding endpoints of ExpertService for second-hand and new building listings, turning
 * method arguments into request bodies or parameter maps and returning the service's Single after
 * passing it through ReactivexCompat.singleTransform. No method keeps local state or caches
 * anything, and each makes exactly one service call. The only shared field is the injected
 * service, which must be assigned before any method runs. Second-hand and new-building methods
 * come in pairs that build the same parameters and differ only in which service method they call.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ExpertService;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.ExpertHomeListModel;
import com.teltadex.kdb.model.entity.ExpertVillageListBody;
import com.teltadex.kdb.model.entity.ExpertVillageListModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExpertRepository {
    /**
     * Package-private so ExpertRepository_MembersInjector, in the same package, can assign it; it
     * stays null until that injection runs after construction.
     */
    @Inject
    ExpertService mExpertService;

    /**
     * Empty on purpose: the service arrives by field injection once the instance exists.
     */
    @Inject
    public ExpertRepository() {

    }

    /**
     * 获取竞价楼盘列表
     *
     * @param body
     * @return
     */
    public Single<ExpertVillageListModel> getBuildBiddingList(ExpertVillageListBody body) {
        // The caller's body is forwarded unchanged.
        return mExpertService.getBuildBiddingList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取二手房竞价首页列表
     *
     * @return
     */
    public Single<ExpertHomeListModel> getIndexBuildingBiddingList() {
        // Always sends an empty map, so the home list takes no filter from the caller.
        Map<String, Object> paramMap = new HashMap<>();
        return mExpertService.getIndexBuildingBiddingList(paramMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新房竞价首页列表
     *
     * @return
     */
    public Single<ExpertHomeListModel> getIndexNewBuildingBiddingList() {
        Map<String, Object> paramMap = new HashMap<>();
        return mExpertService.getIndexNewBuildingBiddingList(paramMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取二手房竞价楼盘列表
     *
     * @param body
     * @return
     */
    public Single<ExpertHomeListModel> biddingMapBuildingList(ExpertVillageListBody body) {
        return mExpertService.biddingMapBuildingList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新房竞价楼盘列表
     *
     * @param body
     * @return
     */
    public Single<ExpertHomeListModel> biddingMapNewBuildingList(ExpertVillageListBody body) {
        return mExpertService.biddingMapNewBuildingList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取二手房地图竞价列表
     *
     * @return
     */
    public Single<ExpertHomeListModel> getMapBuildingBiddingList(ExpertBuildListIdBody body) {
        // Takes an ExpertBuildListIdBody rather than ExpertVillageListBody; it is forwarded
        // unchanged.
        return mExpertService.getMapBuildingBiddingList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新房地图竞价列表
     *
     * @return
     */
    public Single<ExpertHomeListModel> getMapNewBuildingBiddingList(ExpertBuildListIdBody body) {
        return mExpertService.getMapNewBuildingBiddingList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取二手房竞价所需的设置信息
     *
     * @param buildId
     * @param buildName
     * @return
     */
    public Single<BiddingPayInfoModel> getBiddingPayInfo(int buildId, String buildName) {
        Map<String, Object> params = new HashMap<>();
        // buildId is boxed to Integer; buildName is stored as given, and a null becomes a null map
        // value because HashMap accepts null values.
        params.put("buildId", buildId);
        params.put("buildName", buildName);
        return mExpertService.getBiddingPayInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新房竞价所需的设置信息
     *
     * @param buildId
     * @param buildName
     * @return
     */
    public Single<BiddingPayInfoModel> getNewBiddingPayInfo(int buildId, String buildName) {
        // Same two keys as getBiddingPayInfo; only the endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("buildId", buildId);
        params.put("buildName", buildName);
        return mExpertService.getNewBiddingPayInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 二手房进行竞价
     *
     * @param buildId      楼盘id
     * @param mUseAnBiNum  按币竞价金币
     * @param mUseFDNum    房豆数
     * @param mActionType  竞价类型
     * @param mBiddingCard 竞价卡，为0时才提交金币数和房豆数
     * @param fdRate       竞价支付方式
     * @return
     */
    public Single<Object> biddingAction(int buildId, int mUseAnBiNum, int mUseFDNum, int mActionType, int mBiddingCard, int fdRate) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildId", buildId);
        params.put("actionType", mActionType);
        // Coin and bean counts are sent only when no bidding card is used: a card value of 0 gives
        // six keys, while any other value, say 1, gives four (buildId, actionType, useBiddingCard,
        // fdRate).
        if (mBiddingCard == 0) {
            params.put("useAnBiNum", mUseAnBiNum);
            params.put("useFangDouNum", mUseFDNum);
        }
        // useBiddingCard and fdRate go out in both branches, so the server always sees which case
        // applied.
        params.put("useBiddingCard", mBiddingCard);
        params.put("fdRate", fdRate);
        return mExpertService.biddingAction(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新房竞价
     *
     * @param mActionType 竞价类型
     * @param buildId     楼盘id
     * @param buildName   楼盘名称
     * @param anBiNum     金币数
     * @param fdNum       房豆数
     * @param fdRate      竞价支付方式
     * @return
     */
    public Single<Object> newBiddingAction(int mActionType, int buildId, String buildName, int anBiNum, int fdNum, int fdRate) {
        // Unlike biddingAction there is no card parameter, so coin and bean counts are always
        // sent, together with buildName.
        Map<String, Object> params = new HashMap<>();
        params.put("actionType", mActionType);
        params.put("buildId", buildId);
        params.put("buildName", buildName);
        params.put("useAnBiNum", anBiNum);
        params.put("useFangDouNum", fdNum);
        params.put("fdRate", fdRate);
        return mExpertService.newBiddingAction(params).compose(ReactivexCompat.singleTransform());
    }
}
