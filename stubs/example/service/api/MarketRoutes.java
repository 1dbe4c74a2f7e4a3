// Part of the stand-in for the company's API server (see ApiServer): the small store (house lists,
// visitors and their behaviour), WeChat promotion (share ways, links, posters, brochures,
// marketing kit, history), house videos for Douyin/Kuaishou (my videos, shelf state, templates,
// account binding), the IM side lists, buried points and the remaining small services (privacy
// numbers, face verification, courses, zero-commission activity). Paid items stay unpaid.
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stands in for the broker-side market, promotion, video and IM endpoints: the constructor
 * registers each handler under one or more request paths, and the handlers read and write records
 * in the shared in-memory store instead of calling any real platform. Visitor and video lookups
 * belong to the calling broker only: a record whose archiveId differs from the caller's id is
 * reported as not found. Video statistics are mostly fixed zeros, with clicks and plays copied
 * from viewCount and share counts from the 0/1 share flags, and the face-verification routes
 * always fail.
 */
final class MarketRoutes extends Routes {

    MarketRoutes(ApiServer server) {
        super(server);
        smallStore();
        promotion();
        videos();
        im();
        misc();
    }

    private void smallStore() {
        on(c -> {
            JsonObject me = c.me();
            JsonObject link = share("store", J.str(me, "archiveId"), J.str(me, "userName") + "的微店");
            return J.obj("appId", "gh_standin", "appUrl", J.str(link, "shareAppPath"), "title", J.str(link, "shareTitle"),
                    "url", J.str(link, "shareUrl"), "imageUrl", J.str(me, "userPhoto"), "bbsPhoto", J.str(me, "userPhoto"),
                    "sharePersonalPostersUrl", server.url() + "share/poster/" + J.str(me, "archiveId"),
                    "des", "专业置业顾问，为您精选好房", "flag", 1, "professionSub", J.str(me, "professionSub"),
                    "promotePeriod", "", "userName", J.str(me, "userName"), "deptName", HouseRoutes.dept(me).get("deptName"),
                    "regId", AccountRoutes.users(me).get("regId"), "isVerifyRealName", "1".equals(J.str(me, "rqsActualStatus")));
        }, "kdbWeb/brokerApi/weiStore/getWeiStoreData");
        on(c -> {
            int caseType = c.path.contains("Lease") ? 2 : 1;
            JsonArray out = new JsonArray();
            for (JsonObject h : c.page(filter(c, "houses", "@archiveId", "caseType:=" + caseType, "houseStatus:=1"))) {
                JsonObject v = HouseRoutes.pick(h, "caseType", "smallPic=thumbUrl", "title=houseSubject",
                        "houseUsage=houseUseageCn",
                        "room=houseRoom", "hall=houseHall", "area=houseArea", "floor=houseFloor", "floors=houseFloors",
                        "buildName", "housePriceUnitCn=priceUnitCn", "totalPrice=houseTotalPrice", "houseTag", "unionType");
                v.addProperty("userId", J.integer(h, "houseId", 0));
                v.addProperty("hasVideo",
                        store.find("houseVideos", o -> J.same(o.get("caseId"), J.str(h, "houseId"))).isEmpty() ? 0 : 1);
                out.add(v);
            }
            return J.obj("list", out);
        }, "kdbWeb/brokerApi/weiStore/getWeiDianSaleHouseList", "kdbWeb/brokerApi/weiStore/getWeiDianLeaseHouseList");
        on(c -> HouseRoutes.visitors(c, HouseRoutes.house(c, c.require("caseId"))), "houseWeb/app/weiDian/getVisitorStatistics");
        on(list("visitors", "visitCustList", "@archiveId"), "mobileWeb/app/weiStore/getVisitCustList",
                "liveWeb/broker/video/share/custList");
        on(c -> J.copy(visitor(c, c.require("custId"))), "mobileWeb/app/weiStore/getVisitCustDetail");
        on(c -> {
            visitor(c, c.require("custId"));
            return J.obj("list", copies(c.page(filter(c, "visitBehaviors", "custId"))));
        }, "mobileWeb/app/weiStore/getVisitCustBehaviorList");
        on(c -> {
            List<JsonObject> b = filter(c, "visitBehaviors", "custId");
            return J.obj("recentlyDKCount", 0, "browseNum", b.size());
        }, "houseCustWeb/broker/cust/getCustomerBrowseDK");
        on(c -> {
            List<JsonObject> mine = filter(c, "visitors", "@archiveId");
            JsonArray visits = new JsonArray();
            for (JsonObject v : c.page(mine)) {
                visits.add(J.obj("behaviorContent", J.str(v, "behaviorContent"), "creationTime", J.str(v, "creationTime"),
                        "custId", J.str(v, "custId"), "userPhoto", J.str(v, "userPhoto"), "custPhone", J.str(v, "custPhone"),
                        "behaviorNickName", J.str(v, "userName"), "hasMobile", J.empty(J.str(v, "custPhone")) ? 0 : 1));
            }
            return J.obj("visitCustCount", mine.size(), "visitList", visits);
        }, "mobileWeb/app/weiStore/getVisitCustDynamics");
        on(c -> J.obj("authorizedStatus", J.empty(J.str(visitor(c, c.require("wxId")), "custPhone")) ? "0" : "1"),
                "mobileWeb/app/weiStore/exchangePhoneStatus");
        on(c -> J.obj("mobile", J.str(visitor(c, c.require("cUserId")), "custPhone")), "kdbWeb/brokerApi/weiStore/kdbAxbCall");
        on(c -> {
            JsonObject me = c.me();
            return share("store", J.str(me, "archiveId"), J.str(me, "userName") + "的微店");
        }, "kdbWeb/brokerApi/userInfo/getShareUrl");
        on(c -> share("house", c.require("caseId"), J.str(HouseRoutes.house(c, c.str("caseId")), "houseSubject")),
                "kdbWeb/brokerApi/weiStore/shareMini");
        on(act(c -> {
            store.insert("events", J.obj("type", "call", "archiveId", c.meId(), "data", body(c), "time", Call.now()));
        }), "houseWeb/app/entrust/phoneIsCalled");
    }

    private JsonObject visitor(Call c, String custId) {
        JsonObject v = store.get("visitors", "custId", custId);
        if (v == null || !J.same(v.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.notFound("访客");
        }
        return v;
    }

    private JsonObject shareInfo(Call c, JsonObject h, String kind) {
        JsonObject s = share(kind, J.str(h, "houseId"), J.str(h, "houseSubject"));
        return J.obj("url", J.str(s, "shareUrl"), "title", J.str(h, "houseSubject"), "img", J.str(h, "thumbUrl"),
                "shareContent", J.str(h, "buildName") + " " + J.str(h, "houseRoom") + "室" + J.str(h, "houseHall") + "厅 "
                        + J.str(h, "houseArea") + "㎡ " + J.str(h, "houseTotalPrice") + J.str(h, "priceUnitCn"),
                "webImageUrl", J.str(h, "thumbUrl"), "imageRatio", "1", "needWait", "0", "weichatUrl", J.str(s, "shareUrl"));
    }

    /** The share of the house, or of the new building when the request names one (caseType 6). */
    private JsonObject shareLink(Call c) {
        if (c.integer("caseType", 0) != 6) {
            return shareInfo(c, HouseRoutes.house(c, c.require("caseId")), "house");
        }
        JsonObject b = need(store.byId("newBuilds", c.require("caseId")), "楼盘");
        JsonObject s = share("newbuild", J.str(b, "buildId"), J.str(b, "buildName"));
        return J.obj("url", J.str(s, "shareUrl"), "title", J.str(b, "buildName"), "img", J.str(b, "photoUrl"),
                "shareContent", J.str(b, "buildName") + " " + J.str(b, "roomText") + " " + J.str(b, "priceText"),
                "webImageUrl", J.str(b, "photoUrl"), "imageRatio", "1", "needWait", "0", "weichatUrl", J.str(s, "shareUrl"));
    }

    private void promotion() {
        // The ways of the category asked for (shareType: 0 houses, 1 new buildings, 2 personal).
        on(c -> J.obj("shareTypeList", copies(filter(c, "shareTypes", "shareType"))), "kdbWeb/openApi/index/getShareTypeList");
        on(this::shareLink, "kdbWeb/brokerApi/shareHouse/getShareLink");
        on(c -> {
            JsonObject h = HouseRoutes.house(c, c.require("caseId"));
            JsonObject b = store.insert("brochures", J.obj("archiveId", c.meId(), "caseId", J.integer(h, "houseId", 0),
                    "caseType", J.integer(h, "caseType", 1), "templateId", c.str("templateId"), "photoMeta", c.str("photoMeta"),
                    "creationTime", Call.now()));
            JsonObject info = shareInfo(c, h, "brochure");
            info.addProperty("url", server.url() + "share/brochure/" + J.str(b, "id"));
            return info;
        }, "mobileWeb/app/brochure/save");
        on(c -> {
            JsonObject info = shareLink(c);
            JsonArray list = new JsonArray();
            int i = 1;
            for (String intro : new String[]{"【好房推荐】", "【急售】", "【业主直租】"}) {
                list.add(J.obj("templateId", String.valueOf(i++), "templateImg", J.str(info, "img"), "templateText",
                        intro + J.str(info, "shareContent")));
            }
            return J.obj("templateList", list);
        }, "mobileWeb/app/shareHouse/sharePYQ");
        on(c -> J.obj("sharePostersList", copies(filter(c, "posterTemplates", "classify=classfiy"))),
                "mobileWeb/app/sharePosterTemplate/getSharePosterTemplateList");
        // A paid poster template that is not purchased can't be used.
        on(c -> {
            JsonObject h = HouseRoutes.house(c, c.require("caseId"));
            JsonObject t = find(c, "posterTemplates", "templateId", "模板");
            if (J.integer(t, "templatePrice", 0) > 0) {
                throw unpaid();
            }
            JsonObject info = shareInfo(c, h, "poster");
            info.addProperty("img", J.str(t, "renderingsUrl"));
            return info;
        }, "mobileWeb/app/shareHouse/sharePosterContent");
        on(c -> J.obj("shareList", copies(filter(c, "sharePhotos", "@archiveId", "selectType"))),
                "mobileWeb/app/selfWeidianHaibao/getHistoryShare");
        on(act(c -> {
            store.insert("sharePhotos", J.obj("archiveId", c.meId(), "selectType", c.integer("selectType", 0),
                    "md5Key", c.str("md5Key"), "picUrl", c.require("picUrl")));
        }), "mobileWeb/app/selfWeidianHaibao/shareSelfWeidianHaibao");
        on(list("marketingKits", "list"), "mobileWeb/app/marketingStrategy/getMarketingStrategyList");
        // A house from one of this server's share links.
        on(c -> {
            String url = c.require("houseUrl");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("share/house/(\\d+)").matcher(url);
            if (!m.find()) {
                throw Call.fail(500, "无法识别的房源链接");
            }
            JsonObject house = HouseRoutes.view(HouseRoutes.house(c, m.group(1)));
            // The link's type as the one-key record reads it: "0" a sale, "1" a lease.
            house.addProperty("sosoType", J.integer(house, "caseType", 1) == 2 ? "1" : "0");
            return house;
        }, "kdbWeb/brokerApi/shareHouse/getHouseUrlInfo");
        on(c -> {
            JsonObject s = share("marketing", c.meId(), "安家顾问 营销工具");
            return J.obj("shareUrl", J.str(s, "shareUrl"), "title", J.str(s, "title"), "content", "好房源，一键分享",
                    "imageUrl", J.str(s, "imageUrl"));
        }, "kdbWeb/brokerApi/shareHouse/marketingShare", "mobileWeb/app/zhiYe/getZhiYeShareUrl");
    }

    private void videos() {
        on(list("videos", "list", "@archiveId", "caseType", "videoStatus"), "liveWeb/broker/video/share/videoList");
        on(c -> {
            JsonObject v = video(c, c.require("id"));
            JsonObject d = J.copy(v);
            JsonObject h = store.byId("houses", J.str(v, "caseId"));
            if (h != null) {
                JsonObject info = pick(h, "regionName", "buildName", "houseUsageId=houseUseage", "houseRoom",
                        "houseHall", "houseArea", "housePrice=houseTotalPrice");
                // a house holds its use as a HOUSE_USEAGE code; the detail shows the code's name
                for (JsonObject u : store.find("dics", r -> "HOUSE_USEAGE".equals(J.str(r, "dicType"))
                        && J.same(r.get("dicValue"), J.str(h, "houseUseage")))) {
                    info.addProperty("houseUsage", J.str(u, "dicCnMsg"));
                }
                d.add("houseInfoModel", info);
            }
            d.add("videoStatisticsModel", stats(v));
            return d;
        }, "liveWeb/broker/video/share/videoDetail");
        on(c -> {
            JsonObject total = new JsonObject();
            for (JsonObject v : filter(c, "videos", "@archiveId")) {
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : stats(v).entrySet()) {
                    total.addProperty(e.getKey(), J.integer(total, e.getKey(), 0) + e.getValue().getAsInt());
                }
            }
            return total;
        }, "liveWeb/broker/video/share/videoShareStatInfo");
        // videoStatus as the app reads it: 0 on shelf (promoting), anything else off shelf.
        on(act(c -> video(c, c.require("id")).addProperty("videoStatus", 0)), "liveWeb/broker/video/share/onShelfVideo");
        on(act(c -> video(c, c.require("id")).addProperty("videoStatus", 1)), "liveWeb/broker/video/share/offShelfVideo");
        on(act(c -> store.all("videos").remove(video(c, c.require("videoId")))), "liveWeb/broker/video/share/deleteVideo");
        on(c -> J.obj("list", copies(filter(c, "videoTemplates", "caseType"))),
                "liveWeb/broker/video/share/getVideoSgareTemPlate");
        // Account binding keeps the authorization code as the bound account.
        on(act(c -> {
            String code = c.require("code");
            c.me().addProperty(c.path.contains("kuaishou") ? "_kuaishouNickname" : "_douyinNickname",
                    "用户" + code.hashCode() % 10000);
        }), "liveWeb/broker/app/douyin/bindingAccount", "liveWeb/broker/app/kuaishou/bindingAccount");
        on(c -> J.obj("needReBinding",
                J.empty(J.str(c.me(), c.path.contains("kuaishou") ? "_kuaishouNickname" : "_douyinNickname")) ? "1" : "0"),
                "liveWeb/broker/app/douyin/checkBindingStatus", "liveWeb/broker/app/kuaishou/checkBindingStatus");
        // Publishing a house video (new or an existing record) and its share link.
        on(c -> {
            JsonObject v = c.has("videoShareRecordId") ? store.byId("videos", c.str("videoShareRecordId")) : null;
            if (v == null) {
                JsonObject h = HouseRoutes.house(c, c.require("caseId"));
                v = store.insert("videos",
                        J.obj("archiveId", c.meId(), "cityId", c.cityId(), "caseId", J.integer(h, "houseId", 0),
                        "caseType", J.integer(h, "caseType", 1), "buildName", J.str(h, "buildName"),
                        "housePrice", J.str(h, "houseTotalPrice") + J.str(h, "priceUnitCn"), "videoUrl", c.require("videoUrl"),
                        "videoPic", c.str("videoPic"), "videoTitle", c.str("videoTitle", J.str(h, "houseSubject")),
                        "videoStatus", 0, "createTime", Call.now(), "viewCount", 0, "douyinShareStatus", 0,
                        "weichartShareStatus", 0, "kuaishouShareStatus", 0));
            }
            v.addProperty(c.path.contains("weiChar") ? "weichartShareStatus" : "douyinShareStatus", 1);
            JsonObject s = share("video", J.str(v, "id"), J.str(v, "videoTitle"));
            return J.obj("videoId", J.integer(v, "id", 0), "shareAppId", J.str(s, "shareAppId"),
                    "shareAppPath", J.str(s, "shareAppPath"),
                    "shareTitle", J.str(v, "videoTitle"), "shareImage", J.str(v, "videoPic"));
        }, "liveWeb/broker/app/douyin/publicityVideo", "liveWeb/broker/app/douyin/weiCharShareLink");
    }

    private static JsonObject stats(JsonObject v) {
        int views = J.integer(v, "viewCount", 0);
        return J.obj("weichartClickCount", views, "weichartPlayCount", views, "weichartPhoneConsultingCount", 0,
                "weichartImConsultingCount", 0, "weichartBrowseHouseCount", 0,
                "weichartShareCount", J.integer(v, "weichartShareStatus", 0),
                "weichartShareValidCount", 0, "kuaishouCommentCount", 0, "kuaishouLikeCount", 0, "kuaishouViewCount", 0,
                "douyinConsultingCount", 0, "douyinPlayCount", 0, "douyinForwardCount", J.integer(v, "douyinShareStatus", 0),
                "douyinFavoriteCount", 0);
    }

    private JsonObject video(Call c, String id) {
        JsonObject v = store.byId("videos", id);
        if (v == null || !J.same(v.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.notFound("视频");
        }
        return v;
    }

    private void im() {
        // Which of the given brokers and customers the broker last called.
        on(c -> {
            int me = c.meId();
            JsonArray list = new JsonArray();
            String lastName = "";
            String lastTime = "";
            for (JsonObject e : store.find("events",
                    e -> "call".equals(J.str(e, "type")) && J.same(e.get("archiveId"), String.valueOf(me)))) {
                JsonObject d = e.getAsJsonObject("data");
                String cust = J.str(d, "youyouUserId");
                if (!J.empty(cust) && c.str("cCustIds", "").contains(cust)) {
                    list.add(J.obj("custId", cust, "custType", "1", "recentCallTime", J.str(e, "time")));
                    if (lastTime.isEmpty()) {
                        lastTime = J.str(e, "time");
                        JsonObject o = store.get("entrustOrders", "youyouUserId", cust);
                        lastName = o == null ? "" : J.str(o, "youyouUserNickName");
                    }
                }
            }
            return J.obj("list", list, "recentCallCustName", lastName, "recentCallCustTime", lastTime);
        }, "mobileWeb/app/communication/getImListOtherInfo");
        on(c -> {
            JsonObject o = store.get("entrustOrders", "youyouUserId", c.require("imId"));
            return o == null ? new JsonObject() : J.obj("userName", J.str(o, "youyouUserNickName"),
                    "userPhoto", J.str(o, "youyouUserPhotoUrl"), "userMobile", J.str(o, "youyouUserMobile"));
        }, "houseWeb/app/entrust/getYouYouUserInfo");
    }

    private void misc() {
        // Buried points and statistics are recorded.
        on(act(c -> {
            store.insert("events", J.obj("type", c.path.substring(c.path.lastIndexOf('/') + 1),
                    "archiveId", c.userOrNull() == null ? 0 : c.meId(), "data", body(c), "time", Call.now()));
        }), "mobileWeb/app/communication/addANewCallRecord", "entrustWeb/openApi/entrust/addEntrustClickNum",
                "kdbWeb/brokerApi/userInfo/openSystemNotice", "userActionWeb/dataSyn/receiveDownloadChannel",
                "userActionWeb/dataSyn/ajgwReceiveUserBehavior", "mobileWeb/app/zhiYe/tryView", "houseWeb/app/zhiYe/watchRecord",
                "houseWeb/app/zhiYe/assessmentResult");
        on(c -> J.obj("empowerStatus", "0", "empowered", "0"), "uuhfWeb/openApi/empower/getEmpowerMobileStatus");
        on(c -> J.obj("minutesRemain", 0, "bindPhoneX", false, "tips", "未开通隐私号套餐"), "erpWeb/common/getPrivacyPhonePackageInfo");
        on(c -> J.obj("certificatesWebUrl", server.url() + "certificates/" + c.meId(),
                "isVerification", "1".equals(J.str(c.me(), "rqsActualStatus")) ? "1" : "0"),
                "mobileWeb/borke/certificates/check");
        // Face verification needs the vendor's face service, which does not exist here.
        on(c -> {
            throw Call.fail(500, "人脸认证服务暂不可用");
        }, "mobileWeb/faceAuth/getZimId4Face", "mobileWeb/faceAuth/getFaceAuthResult", "mobileWeb/faceAuth/getFVBioOnly",
                "mobileWeb/faceAuth/getFVBioOnlyResult", "mobileWeb/faceAuth/getRPBioOnly",
                "mobileWeb/faceAuth/getRPBioOnlyResult");
        // Courses: paid ones are not bought and can't be bought here.
        on(c -> J.obj("isPay", "1", "haoFangPrice", 10, "haoFangRemain", J.integer(c.me(), "_fangDou", 0), "anBiPrice", 10,
                "anBiRemain", 0, "subjectId", c.str("subjectId"), "coursesId", c.str("coursesId"),
                "coursesType", c.str("coursesType"),
                "mediaId", c.str("mediaId")), "mobileWeb/app/zhiYe/isZhiYePay");
        on(c -> J.obj("isBuy", "0"), "crmWeb/crmOpenApi/contractOpenApi/zyIsBuy");
        on(UNPAID, "mobileWeb/app/zhiYe/buyCurriculum");
        on(c -> J.obj("url", c.require("url") + (c.str("url").contains("?") ? "&" : "?") + "token=" + c.meId()),
                "kdbWeb/brokerApi/getUrlEncrypted");
        // Zero-commission activity: joining is recorded.
        on(c -> {
            boolean joined = store.get("activityJoins", "archiveId", c.meId()) != null;
            return J.obj("inActivity", joined, "hasJoin", joined ? "1" : "0");
        }, "mobileWeb/openApi/activity/inActivity", "mobileWeb/openApi/activity/hasJoinZeroCommissionRent");
        on(act(c -> {
            int me = c.meId();
            if (store.get("activityJoins", "archiveId", me) == null) {
                store.insert("activityJoins", J.obj("archiveId", me, "kind", c.path.contains("Rent") ? "rent" : "sell",
                        "time", Call.now()));
            }
        }), "mobileWeb/openApi/activity/add", "mobileWeb/openApi/activity/joinZeroCommissionRent");
        on(act(c -> {
            for (String[] ids : new String[][]{{c.str("joinIds", ""), "1"}, {c.str("cancleIds", ""), "0"}}) {
                for (String id : ids[0].split(",")) {
                    JsonObject h = J.empty(id) ? null : store.byId("houses", id.trim());
                    if (h != null) {
                        HouseRoutes.mine(c, h).addProperty("zeroCommissionRent", Integer.parseInt(ids[1]));
                    }
                }
            }
        }), "houseCustWeb/broker/house/updateZeroCommissionRent");
        on(c -> copies(filter(c, "houseCuts", "caseId", "caseType")), "uuhfWeb/openApi/houseCut/getHouseCutList");
        on(act(c -> {
            store.insert("houseCuts", J.obj("caseId", c.require("caseId"), "caseType", c.str("caseType"),
                    "cutMoney", c.num("cutMoney", 0), "cutType", c.integer("cutType", 1), "createTime", Call.now()));
        }), "uuhfWeb/openApi/houseCut/saveHouseCutPriceRecord");
    }
}
