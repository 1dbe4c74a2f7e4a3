/*
 * Wraps DouYinService calls for short-video sharing: account binding, share templates, the user's
 * video list and statistics, shelving, deleting, and paying for templates. Each method builds a
 * parameter map or passes a body through, applies ReactivexCompat.singleTransform and returns the
 * Single. The service arrives through the constructor, while mGson is a field injected afterwards.
 * Only the template query needs mGson, to parse each template's animation data once the response
 * arrives.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.DouYinService;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.ui.module.video.model.CheckModel;
import com.teltadex.kdb.ui.module.video.model.DouYinShareModel;
import com.teltadex.kdb.ui.module.video.model.ListTemplateModel;
import com.teltadex.kdb.ui.module.video.model.MyVideoListModel;
import com.teltadex.kdb.ui.module.video.model.ShareDouYinBody;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.model.VideoPromotionmModel;
import com.teltadex.kdb.ui.module.video.model.VideoStatisticsModel;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.google.gson.Gson;
import com.hft.opengllib.model.AnimateDataModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DouYinRepository {
    private DouYinService service;
    /**
     * Package-visible so the members injector can set it; it is null between construction and that
     * injection.
     */
    @Inject
    Gson mGson;

    @Inject
    public DouYinRepository(DouYinService service) {
        this.service = service;
    }

    public Single<Object> bindingAccount(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        return service.bindingAccount(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> bindKuaiShou(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        return service.bindKuaiShou(map).compose(ReactivexCompat.singleTransform());
    }


    public Single<ListTemplateModel> getVideoSgareTemPlate(int caseType, int saleUseage) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseType",caseType);
        map.put("saleUseage",saleUseage);
        // dataBelong is always sent as 1, alongside the caller's case type and sale usage.
        map.put("dataBelong",1);
        return service.getVideoSgareTemPlate(map).compose(ReactivexCompat.singleTransform())
                .map(listTemplateModel -> {
                    // 解析每个模板的动画数据
                    for (TemplateModel templateModel : listTemplateModel.getList()) {
                        // Each template's webpageContent string is parsed as JSON into an
                        // AnimateDataModel and stored on the same template. map returns the same
                        // list model, so subscribers get the templates with parsed data attached.
                        // A parse exception thrown here turns the whole Single into an error.
                        templateModel.setDataModel(mGson.fromJson(templateModel.getWebpageContent(), AnimateDataModel.class));
                    }
                    return listTemplateModel;
                });
    }

    public Single<MyVideoListModel> getVideoList(int index, int caseType) {
        Map<String, Object> map = new HashMap<>();
        // Paging is fixed at 20 rows, and index goes out unchanged as pageOffset.
        map.put("pageOffset", index);
        map.put("caseType", caseType);
        map.put("pageRows", 20);
        return service.getVideoList(map).compose(ReactivexCompat.singleTransform());

    }

    public Single<VideoStatisticsModel> getVideoShareStatInfo() {
        // The request map is sent empty; the statistics query takes no parameters from the caller.
        HashMap<String, Object> requestListMap = new HashMap<>();
        return service.getVideoShareStatInfo(requestListMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<VisitCustListModel> custList(int id,int index) {
        HashMap<String, Object> map = new HashMap<>();
        // id selects the record, and results are paged 20 rows at a time from pageOffset index.
        map.put("id",id);
        map.put("pageOffset", index);
        map.put("pageRows", 20);
        return service.custList(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<VideoPromotionmModel> getVideoDetail(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        return service.getVideoDetail(map).compose(ReactivexCompat.singleTransform());

    }

    public Single<Object> offShelfVideo(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return service.offShxelfVideo(map).compose(ReactivexCompat.singleTransform());
    }
    public Single<DouYinShareModel> publicityVideo(ShareDouYinBody shareDouYinBody) {
        return service.publicityVideo(shareDouYinBody).compose(ReactivexCompat.singleTransform());

    }

    public Single<Object> onShelfVideo(int id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return service.onShelfVideo(map).compose(ReactivexCompat.singleTransform());

    }

    /**
     * Both binding checks send an empty map and differ only in which service endpoint they call.
     */
    public Single<CheckModel> checkDouYinBindingStatus(){
        HashMap<String, Object> map = new HashMap<>();
        return service.checkBindingStatus(map).compose(ReactivexCompat.singleTransform());

    }

    public Single<CheckModel> checkKuaiShouBindingStatus(){
        HashMap<String, Object> map = new HashMap<>();
        return service.checkKuaiShouBindingStatus(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * The template argument is sent under templateTitle, and the two counts under useAnBiNum and
     * useFangDouNum.
     */
    public Single<Object> payForDouyinVideoTemplate(Integer templateId,String template,int useAnbiNum,int usefangdouNum){
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", templateId);
        map.put("templateTitle", template);
        map.put("useFangDouNum", usefangdouNum);
        map.put("useAnBiNum", useAnbiNum);
        return service.payForDouyinVideoTemplate(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object>deleteVideo(int videoId){
        Map<String, Object> map = new HashMap<>();
        // The video id goes out under videoId here, whereas the shelving and detail calls use the
        // key id.
        map.put("videoId", videoId);
        return service.deleteVideo(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<DouYinShareModel> weiCharShareLink(ShareDouYinBody shareDouYinBody){
        return service.weiCharShareLink(shareDouYinBody).compose(ReactivexCompat.singleTransform());

    }
}
