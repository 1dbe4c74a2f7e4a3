/*
 * Wraps the promotion service for sharing and marketing features. Each method builds a parameter
 * map from its arguments, calls one service method and applies ReactivexCompat.singleTransform to
 * the result. The service and the preference manager are field-injected after the empty
 * constructor runs, so they are null until injection. Only getShareWayList reads preferences,
 * taking the city id from PrefManager, and no state is kept between calls.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.WeChatPromotionService;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.model.entity.MarketingKitListModel;
import com.teltadex.kdb.model.entity.SharePhotoListModel;
import com.teltadex.kdb.model.entity.ShareTemplateListModel;
import com.teltadex.kdb.model.entity.ShareWayListModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.model.entity.WeChatPromotionShareInfoModel;
import com.teltadex.kdb.model.entity.WxShareTemplateListModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * @文件描述：微信分享类
 */
@Singleton
public class WeChatPromotionRepository {

    /**
     * Must not be private, since field injection writes it from the injector in this package;
     * every method here calls it.
     */
    @Inject
    WeChatPromotionService mWeChatPromotionService;
    /**
     * Read only by getShareWayList, for the city id.
     */
    @Inject
    PrefManager mPrefManager;

    @Inject
    public WeChatPromotionRepository() {

    }

    /**
     * A caseId of 0 is treated as no archive and leaves archiveId out of the request; any other
     * value, negative ones included, is sent.
     */
    public Single<ShareWayListModel> getShareWayList(int caseType, int caseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", mPrefManager.getCityId());
        params.put("shareType", caseType);
        params.put("dataSource", 1);
        params.put("deviceType", 1);
        if (caseId != 0) {
            params.put("archiveId", caseId);
        }

        return mWeChatPromotionService.getShareWayList(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取最新的推广策略
     **/
    public Single<MarketingKitListModel> getMarketingStrategyList(int offset, int rows) {
        // offset and rows are sent unchanged as pageOffset and pageRows; no bounds are checked
        // here.
        Map<String, Object> params = new HashMap<>();
        params.put("pageOffset", offset);
        params.put("pageRows", rows);
        params.put("dataSource", 1);
        return mWeChatPromotionService.getMarketingStrategyList(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * classify is boxed, so a null value is put into the map as null rather than rejected.
     */
    public Single<ShareTemplateListModel> getSharePosterTemplateList(Integer classify, int pageType) {
        Map<String, Object> params = new HashMap<>();
        params.put("classify", classify);
        params.put("type", pageType);
        params.put("dataSource", 1);
        return mWeChatPromotionService.getSharePosterTemplateList(params).compose(ReactivexCompat.singleTransform());
    }


    /**
     * pageType is sent under the key selectType, the same key shareSelfWeidianHaibao uses.
     */
    public Single<SharePhotoListModel> getHistoryShare(int pageType) {
        Map<String, Object> params = new HashMap<>();
        params.put("selectType", pageType);
        return mWeChatPromotionService.getHistoryShare(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * uuid is sent as md5Key and path as picUrl; the response is passed on as a plain Object.
     */
    public Single<Object> shareSelfWeidianHaibao(String uuid, String path, int pageType) {
        Map<String, Object> params = new HashMap<>();
        params.put("selectType", pageType);
        params.put("md5Key", uuid);
        params.put("picUrl", path);
        return mWeChatPromotionService.shareSelfWeidianHaibao(params).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取房源分享连接地址
     **/
    public Single<WeChatPromotionShareInfoModel> getShareLink(int caseId, int caseType, String id) {
        // All three values are sent as strings; id fills the linkType key.
        HashMap<String, String> params = new HashMap<>();
        params.put("caseId", String.valueOf(caseId));
        params.put("caseType", String.valueOf(caseType));
        params.put("linkType", id);
        return mWeChatPromotionService.getShareLink(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取微信分享模板
     */
    public Single<List<WXShareTemplate>> getWXShareTemplate(int caseId, int caseType) {
        // The response is unwrapped to its template list, which is passed on as returned.
        Map<String, Integer> params = new HashMap<>();
        // The values stay Integers in this map, whereas getShareLink sends the same ids as
        // strings.
        params.put("caseId", caseId);
        params.put("caseType", caseType);
        return mWeChatPromotionService.getWXShareTemplate(params).compose(ReactivexCompat.singleTransform())
                .map(WxShareTemplateListModel::getWxShareTemplates);
    }


    /**
     * The ids are converted to strings but dataSource stays an Integer, so the map is typed
     * Object; photos is sent unchanged as photoMeta.
     */
    public Single<WeChatPromotionShareInfoModel> getHouseBookShareInfo(String photos, int caseId, int caseType, String templateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("caseId", String.valueOf(caseId));
        map.put("caseType", String.valueOf(caseType));
        map.put("templateId", templateId);
        map.put("photoMeta", photos);
        map.put("dataSource", 1);
        return mWeChatPromotionService.getHouseBookShareInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }


    public Single<WeChatPromotionShareInfoModel> getSharePosterContent(int caseId, int caseType, String templateId) {
        // Sends the same ids as getShareLink, with templateId in place of linkType and no
        // dataSource.
        HashMap<String, String> params = new HashMap<>();
        params.put("caseId", String.valueOf(caseId));
        params.put("caseType", String.valueOf(caseType));
        params.put("templateId", templateId);
        return mWeChatPromotionService.getSharePosterContent(params)
                .compose(ReactivexCompat.singleTransform());
    }


    public Single<Object> payForPosterTemplate(int fangdou, int anbi, int templateId, int templateType) {
        // The two amounts are sent as useFangDouNum and useAnBiNum; zero or negative amounts are
        // not checked here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("useFangDouNum", fangdou);
        params.put("useAnBiNum", anbi);
        params.put("templateId", templateId);
        params.put("templateType", templateType);
        return mWeChatPromotionService.payForPosterTemplate(params)
                .compose(ReactivexCompat.singleTransform());
    }

}
