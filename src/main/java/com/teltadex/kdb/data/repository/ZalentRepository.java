/*
 * Turns screen-level arguments into request payloads for ZalentService and returns its RxJava
 * Single results. Most methods build a fresh HashMap of named fields, while two parse a JSON
 * string into a typed body with Gson. Every result goes through the same
 * ReactivexCompat.singleTransform() before it is returned, so callers subscribe to an already
 * composed Single. The only state is the injected service, so calls are independent and can come
 * in any order.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.ZalentService;
import com.teltadex.kdb.model.body.ZhiyeAssessmentResultBody;
import com.teltadex.kdb.model.body.ZhiyeWatchRecordeBody;
import com.teltadex.kdb.ui.module.home.model.ZalentModel;
import com.teltadex.kdb.ui.module.home.model.ZalentPayModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentIsBuyModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentShareModel;
import com.teltadex.kdb.ui.module.home.model.entity.ZalentUrlModel;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ZalentRepository {
    /**
     * Set once by the injected constructor; every method forwards to it.
     */
    private ZalentService zalentService;
    @Inject
    public ZalentRepository(ZalentService zalentService) {
        this.zalentService = zalentService;
    }

    /**
     * The caller's JSON is sent untouched as the single shareJson field, and nothing here parses
     * or checks it.
     */
    public Single<ZalentShareModel> zalentShare(String json) {
        Map<String, String> params = new HashMap<>();
        params.put("shareJson", json);
        return zalentService.zalentShare(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * categoriesId is sent as subjectId, not under its own name. HashMap keeps null values, so an
     * argument left null is still put into the map.
     */
    public Single<Object> statistics(String archiveid, String categoriesId,
                                     String coursesId, String coursesType, String mediaId,
                                     String courseName, String errorMsg, String subjectName
    ,String targetName,String viewSource) {

        Map<String, String> params = new HashMap<>();
        params.put("archiveId", archiveid);
        params.put("coursesId", coursesId);
        params.put("coursesType", coursesType);
        params.put("mediaId", mediaId);
        params.put("subjectId", categoriesId);

        params.put("courseName",courseName);
        params.put("errorMsg", errorMsg);
        params.put("subjectName", subjectName);
        params.put("targetName",targetName);
        params.put("viewSource", viewSource);

        return zalentService.statistics(params)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<ZalentUrlModel> getUrlEncrypted(String url) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        return zalentService.getUrlEncrypted(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the same five identifying fields as statistics, but viewSource is fixed to "2" here
     * instead of coming from the caller.
     */
    public Single<ZalentModel> zalentIsNeedPay(String archiveid, String categoriesId,
                                               String coursesId, String coursesType, String mediaId) {

        Map<String, String> params = new HashMap<>();
        params.put("archiveId", archiveid);
        params.put("coursesId", coursesId);
        params.put("coursesType", coursesType);
        params.put("mediaId", mediaId);
        params.put("subjectId", categoriesId);
        params.put("viewSource","2");

        return zalentService.zalentIsNeedPay(params)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<ZalentPayModel> zalentPay(String archiveid, String categoriesId,
                                            String coursesId, String coursesType, String mediaId, int currencyType, int amount) {

        // The Object-valued map lets currencyType and amount go as boxed integers rather than
        // strings; for example, amount 100 stays the number 100.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveid);
        params.put("coursesId", coursesId);
        params.put("coursesType", coursesType);
        params.put("mediaId", mediaId);
        params.put("subjectId", categoriesId);
        params.put("currencyType", currencyType);
        params.put("amount", amount);

        return zalentService.zalentPay(params)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<ZalentIsBuyModel> zalentIsBuy(int archiveid, String zyid) {

        // archiveId is boxed from an int here, while the other methods send it as a String.
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", archiveid);
        params.put("zyId", zyid);

        return zalentService.zalentIsBuy(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /*学员存储观看记录*/
    public Single<Object> watchRecorde(String data) {
        // A new Gson parses the caller's string on each call. Malformed JSON throws
        // JsonSyntaxException right here, before any Single exists, so the error reaches the
        // caller directly rather than through onError. A null string yields a null body.
        ZhiyeWatchRecordeBody body = new Gson().fromJson(data, ZhiyeWatchRecordeBody.class);
        return zalentService.watchRecorde(body)
                .compose(ReactivexCompat.singleTransform());
    }
    /*智业测测结果*/
    public Single<Object> assessmentResult(String data) {
        // Parsed the same way as watchRecorde, so bad JSON fails synchronously in the same way.
        ZhiyeAssessmentResultBody body = new Gson().fromJson(data, ZhiyeAssessmentResultBody.class);
        return zalentService.assessmentResult(body)
                .compose(ReactivexCompat.singleTransform());
    }


}
