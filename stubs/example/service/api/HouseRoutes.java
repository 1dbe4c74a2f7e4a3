// Part of the stand-in for the company's API server (see ApiServer): houses (lists, details,
// core info, registration and edits, photos, videos, tracks, sharing, complaints), the houses of
// other platforms (soso), united houses, buildings and followed plots, new houses, expert bidding,
// cooperation, the home feed and the publishing (fafun) screens with their website accounts.
//
// A house record keeps the "house*" keys that HouseInfoModel reads as alternates (houseId,
// houseSubject, houseTotalPrice, houseRoom, houseArea, ...), caseType 1 (sale) or 2 (lease), the
// owner's archiveId; the owner's phone and name are private ("_" keys, dropped from answers).
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HouseRoutes extends Routes {

    HouseRoutes(ApiServer server) {
        super(server);
        home();
        houses();
        media();
        soso();
        united();
        builds();
        newHouses();
        expert();
        cooperation();
        fafun();
        scanCodes();
    }

    // ---- house views

    /** The HouseInfoModel of a record (the price also under its sale or lease key), owner phone masked. */
    static JsonObject view(JsonObject house) {
        JsonObject v = J.copy(house);
        v.add("2".equals(J.str(house, "caseType")) ? "leaseTotalPrice" : "saleTotalPrice", house.get("houseTotalPrice"));
        String phone = J.str(house, "_cellPhone");
        if (!J.empty(phone) && phone.length() >= 7) {
            v.addProperty("hiddenCellPhone", phone.substring(0, 3) + "****" + phone.substring(7));
        }
        return v;
    }

    static JsonArray views(List<JsonObject> houses) {
        JsonArray a = new JsonArray();
        for (JsonObject h : houses) {
            a.add(view(h));
        }
        return a;
    }

    static int caseType(Call c, String path) {
        return path.contains("Lease") || path.contains("lease") ? 2 : 1;
    }

    static JsonObject house(Call c, Object id) {
        return need(c.store.byId("houses", id), "房源");
    }

    /** BrokerInfoModel of an archive. */
    static JsonObject broker(Call c, Object archiveId) {
        JsonObject u = c.store.byId("users", archiveId);
        if (u == null) {
            return new JsonObject();
        }
        return J.obj("archiveId", J.integer(u, "archiveId", 0), "userId", J.integer(u, "archiveId", 0),
                "userName", J.str(u, "userName"), "userMobile", J.str(u, "userMobile"),
                "brokerHeadUrl", J.str(u, "userPhoto"), "bbsPhoto", J.str(u, "userPhoto"),
                "userRight", J.integer(u, "userRight", 0),
                "dept", dept(u));
    }

    static JsonObject dept(JsonObject u) {
        return J.obj("deptId", 1, "deptName", J.str(u, "deptName") == null ? "安家门店" : J.str(u, "deptName"),
                "deptCname", "安家门店", "compName", J.str(u, "compName"));
    }

    /** MediaListModel of a house. */
    static JsonObject media(Call c, JsonObject h) {
        String id = J.str(h, "houseId");
        List<JsonObject> photos = c.store.find("housePhotos", p -> J.same(p.get("caseId"), id));
        List<JsonObject> videos = c.store.find("houseVideos", v -> J.same(v.get("caseId"), id));
        JsonObject me = c.userOrNull();
        return J.obj("photoVoList", copies(photos), "videoList", copies(videos), "vrList", new JsonArray(),
                "justLook", me == null || !J.same(h.get("archiveId"), J.str(me, "archiveId")));
    }

    /** HouseDetailModel of a house. */
    static JsonObject detail(Call c, JsonObject h) {
        JsonObject me = c.userOrNull();
        JsonObject build = c.store.byId("builds", J.str(h, "buildId"));
        JsonObject owner = c.store.byId("users", J.str(h, "archiveId"));
        return J.obj("houseInfo", view(h), "caseType", J.integer(h, "caseType", 1),
                "brokerVO", broker(c, J.str(h, "archiveId")), "buildingVO", build == null ? null : J.copy(build),
                "deptVO", owner == null ? null : dept(owner), "mediaVO", media(c, h),
                "isOwner", me != null && J.same(h.get("archiveId"), J.str(me, "archiveId")),
                "isShareSale", !"1".equals(J.str(h, "unionType")), "isCooperate", false, "hideNetBtn", false,
                "visitorStatisticsModel", visitors(c, h), "buildId", J.integer(h, "buildId", 0),
                "bCityId", J.integer(h, "cityId", 0));
    }

    static JsonObject visitors(Call c, JsonObject h) {
        String id = J.str(h, "houseId");
        List<JsonObject> visits = c.store.find("visitBehaviors", v -> J.same(v.get("caseId"), id));
        return J.obj("browseCount", visits.size(), "todayVisitorCount", 0, "visitorCount", visits.size());
    }

    /**
     * A registration or edit body (sale* or lease* keys) as house keys; the owner's phone, name
     * and id card become private keys. needToNullField names the keys to clear.
     */
    static JsonObject houseFields(Call c, String prefix) {
        JsonObject b = renamePrefix(body(c), prefix, "house");
        for (String[] m : new String[][]{{"houseOwner", "_ownerName"}, {"cellPhone", "_cellPhone"}, {"idCard", "_idCard"},
                {"jointCellPhone", "_jointCellPhone"}, {"jointIdCard", "_jointIdCard"}, {"houseReg", "regionId"},
                {"houseCharact", "charact"}}) {
            if (b.has(m[0])) {
                b.add(m[1], b.remove(m[0]));
            }
        }
        if (b.has("houseTags")) {
            b.add("houseTag", J.arr((Object[]) J.str(b, "houseTags").split(",")));
        }
        b.remove("houseId");
        return b;
    }

    private static void clearFields(JsonObject h, Call c, String prefix) {
        String fields = c.str("needToNullField");
        if (!J.empty(fields)) {
            for (String f : fields.split(",")) {
                f = f.trim();
                h.remove(f.startsWith(prefix) ? "house" + f.substring(prefix.length()) : f);
            }
        }
    }

    private void home() {
        on(c -> {
            JsonObject home = J.obj("topBtnList", new JsonArray(), "centerBtnList", new JsonArray(),
                    "bottomBtnList", new JsonArray(), "topBannerList", copies(store.all("banners")));
            for (JsonObject b : store.all("homeButtons")) {
                home.getAsJsonArray(J.str(b, "place") + "BtnList").add(J.copy(b));
            }
            return home;
        }, "kdbWeb/openApi/index/indexBaseInfo");
        // The scrolling line on the home page tells of the newest houses registered.
        on(c -> {
            StringBuilder text = new StringBuilder();
            for (JsonObject h : filter(c, "houses", "cityId")) {
                if (text.length() > 0) {
                    text.append("    ");
                }
                JsonObject u = store.byId("users", J.str(h, "archiveId"));
                text.append(u == null ? "经纪人" : J.str(u, "userName")).append(" 登记了 ").append(J.str(h, "houseSubject"));
                if (text.length() > 200) {
                    break;
                }
            }
            return J.obj("content", text.toString(), "scrollInternal", "3", "refreshInternal", "60");
        }, "kdbWeb/openApi/index/assistancePlay");
        on(c -> J.obj("list", views(c.page(filter(c, "houses", "cityId", "unionType:=1")))),
                "houseWeb/openApi/kdbThird/unionHouseInfo/getRecomHouseList");
    }

    private static final String[] HOUSE_FILTERS = {"cityId", "keywords~houseSubject|buildName|houseNo",
            "buildId", "buildName~buildName", "regId=regionId", "reg=regionId", "sectionId", "room=houseRoom",
            "useage=houseUseage", "fitment=houseFitment", "price1>houseTotalPrice", "price2<houseTotalPrice",
            "totalPrice1>houseTotalPrice", "totalPrice2<houseTotalPrice", "area1>houseArea", "area2<houseArea",
            "floor1>houseFloor", "floor2<houseFloor", "houseNo~houseNo",
            "status=houseStatus", "trueFlag", "plateType"};

    private List<JsonObject> houseList(Call c, int caseType, String... more) {
        String[] filters = new String[HOUSE_FILTERS.length + more.length + 1];
        System.arraycopy(HOUSE_FILTERS, 0, filters, 0, HOUSE_FILTERS.length);
        System.arraycopy(more, 0, filters, HOUSE_FILTERS.length, more.length);
        filters[filters.length - 1] = "caseType:=" + caseType;
        List<JsonObject> list = filter(c, "houses", filters);
        if ("true".equals(c.str("favor"))) {
            JsonObject me = c.me();
            list.removeIf(h -> store.find("favorites", f -> J.same(f.get("archiveId"), J.str(me, "archiveId"))
                    && J.same(f.get("houseId"), J.str(h, "houseId"))).isEmpty());
        }
        if ("true".equals(c.str("hasVideo"))) {
            list.removeIf(h -> store.find("houseVideos", v -> J.same(v.get("caseId"), J.str(h, "houseId"))).isEmpty());
        }
        return list;
    }

    private void houses() {
        // The broker's own houses; a share-sale request (union) also gets their union states.
        on(c -> {
            List<JsonObject> page = c.page(houseList(c, caseType(c, c.path), "@archiveId"));
            JsonObject answer = J.obj("saleList", views(page));
            if ("true".equals(c.str("union"))) {
                answer.add("unionList", J.arr(pickAll(page, "caseId=houseId", "auditStatus", "unionId")));
            }
            return answer;
        }, "houseWeb/brokerApi/fafun/getSaleList", "houseWeb/brokerApi/fafun/getLeaseList");
        on(c -> detail(c, house(c, c.require("caseId"))),
                "houseWeb/brokerApi/fafun/getSaleInfo", "houseWeb/brokerApi/fafun/getLeaseInfo");
        // Core info (owner phone, address) only for the owner of the house; only what the core
        // edit screen edits, since it names each answered field that it leaves empty as cleared.
        on(c -> {
            JsonObject h = house(c, c.require("caseId"));
            if (!J.same(h.get("archiveId"), String.valueOf(c.meId()))) {
                throw Call.fail(500, "只能查看自己房源的核心信息");
            }
            JsonObject core = pick(h, "houseId", "num=houseNum", "roof=houseRoof", "unit=houseUnit", "unitFloor",
                    "usage=houseUseage", "houseUsageCn=houseUseageCn", "owner=_ownerName", "ownerPhone=_cellPhone",
                    "cellPhone=_cellPhone", "ownerSex", "tradeAddr", "buildingId=buildId");
            core.addProperty("showPhone", 1);
            return core;
        }, "houseWeb/brokerApi/fafun/getSaleCoreInfo", "houseWeb/brokerApi/fafun/getLeaseCoreInfo");
        on(c -> {
            int caseType = caseType(c, c.path);
            JsonObject me = c.me();
            JsonObject h = houseFields(c, caseType == 1 ? "sale" : "lease");
            if (J.empty(J.str(h, "buildName")) && J.empty(J.str(h, "buildId"))) {
                throw Call.fail(500, "请选择楼盘");
            }
            fillBuild(c, h);
            J.merge(h, J.obj("caseType", caseType, "archiveId", J.integer(me, "archiveId", 0),
                    "cityId", J.integer(me, "cityId", 1), "houseStatus", 1, "creationTime", Call.now(),
                    "trackTime", Call.now(), "priceUnitCn", caseType == 1 ? "万元" : "元/月"));
            h.addProperty("houseNo", (caseType == 1 ? "CS" : "CZ") + String.format("%06d", store.nextId("caseNo")));
            store.insert("houses", h);
            track(c, h, "登记房源");
            return J.obj("houseId", J.integer(h, "houseId", 0), "caseNo", J.str(h, "houseNo"));
        }, "houseWeb/funSale/createFunSale", "houseWeb/funLease/createFunLease");
        on(act(c -> {
            int caseType = caseType(c, c.path);
            String prefix = caseType == 1 ? "sale" : "lease";
            JsonObject h = house(c, c.require(prefix + "Id"));
            mine(c, h);
            J.merge(h, houseFields(c, prefix));
            clearFields(h, c, prefix);
            fillBuild(c, h);
            h.addProperty("trackTime", Call.now());
            track(c, h, "修改房源信息");
        }), "houseWeb/funSale/updateFunSale", "houseWeb/funLease/updateFunLease");
        // The same house: same building, block, unit and number (another house than caseId).
        on(c -> {
            String caseId = c.str("caseId", "");
            int caseType = c.path.contains("Lease") ? 2 : 1;
            for (JsonObject h : filter(c, "houses", "buildId", "roof=houseRoof", "unit=houseUnit", "num=houseNum",
                    "caseType:=" + caseType)) {
                if (!J.same(h.get("houseId"), caseId) && c.has("num")) {
                    return J.obj("result", 1, "msg", "该房源已登记（" + J.str(h, "houseNo") + "）");
                }
            }
            return J.obj("result", 0, "msg", "");
        }, "houseWeb/app/funSale/repeat", "houseWeb/app/funLease/repeat");
        on(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            h.addProperty("trueFlag", c.str("trueFlag", "1"));
            int count = filter(c, "houses", "@archiveId", "trueFlag:=1").size();
            return J.obj("afterTrueCount", String.valueOf(count));
        }, "houseWeb/erp/funHouse/updateTrueFlag");
        on(act(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            assign(c, h, "checkCodeFun", "checkOne", "checkQrcode", "agentIdcard", "ownershipType=ownershipTypeId",
                    "qzCodeFun", "firmName", "creditCode", "legalPerson");
        }), "houseWeb/erp/funHouse/updateCheckCode");
        on(c -> {
            JsonObject h = house(c, c.require("houseId"));
            return pick(h, "checkCodeFun", "checkOne", "checkQrcode", "agentIdcard", "ownershipType", "qzCodeFun",
                    "firmName", "creditCode", "legalPerson");
        }, "houseWeb/app/house/getHouseCheckCode");
        on(act(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            JsonObject v = body(c);
            v.addProperty("checkTime", Call.now());
            h.add("_rentVerify", v);
        }), "houseWeb/erp/funHouse/cdVerificationApplication");
        on(c -> {
            JsonObject v = house(c, c.require("caseId")).getAsJsonObject("_rentVerify");
            return v == null ? J.obj("checkCodeFun", "", "checkOne", "", "checkTime", "")
                    : J.obj("checkCodeFun", J.str(v, "ownershipCode"), "checkOne", J.str(v, "ownerCertCode"),
                    "checkTime", J.str(v, "checkTime"));
        }, "houseWeb/erp/funHouse/queryCdVerificationDetails");
        on(act(c -> {
            mine(c, house(c, c.require("caseId"))).addProperty("publishFlag", c.str("publish", "1"));
        }), "houseWeb/erp/funHouse/updatePublishFlag");
        on(act(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            h.addProperty("cityShareFlag", c.integer("publishFlag", 0) == 1);
            if (c.has("commissionRate")) {
                h.addProperty("cooperateRatio", c.str("commissionRate"));
            }
        }), "houseWeb/brokerApi/fafun/updateShareFlag");
        // Favorites of the broker (opType 1 adds, else removes).
        on(act(c -> {
            int me = c.meId();
            String id = c.str("unionId", c.str("caseId"));
            store.all("favorites").removeIf(f -> J.same(f.get("archiveId"), String.valueOf(me)) && J.same(f.get("houseId"), id));
            if (c.integer("opType", 1) == 1) {
                store.insert("favorites", J.obj("archiveId", me, "houseId", id, "caseType", c.integer("caseType", 1)));
            }
        }), "houseWeb/brokerApi/houseCollect/updateHouseCollect");
        on(act(c -> {
            JsonObject h = house(c, c.require("caseId"));
            track(c, h, c.str("trackType", "跟进"));
        }), "houseWeb/houseCust/createTrackInfo");
        on(list("tracks", "trackList", "caseId", "caseType"), "houseWeb/brokerApi/fafun/getTrackList");
        // Sharing a house into the united pool.
        on(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            if (J.empty(J.str(h, "_cellPhone"))) {
                return J.obj("errCode", "1", "code", "1", "msg", "请先完善业主电话", "title", "无法共享", "button", "知道了");
            }
            h.addProperty("unionType", "1");
            h.addProperty("unionId", "U" + J.str(h, "houseId"));
            h.addProperty("auditStatus", "1");
            return J.obj("errCode", "0", "code", "0", "msg", "共享成功", "title", "共享成功", "button", "知道了");
        }, "houseWeb/unionHouse/shareSale", "houseWeb/unionHouse/shareLease");
        on(c -> J.obj("errCode", "0", "code", "0", "msg", "可以共享"), "houseWeb/unionHouse/shareAudit");
        on(c -> {
            JsonObject h = house(c, c.require("caseId"));
            boolean ok = !J.empty(J.str(h, "_cellPhone")) && !J.empty(J.str(h, "houseNum"));
            return J.obj("errCode", ok ? "0" : "1", "errMsg", ok ? "" : "请先完善核心信息");
        }, "houseWeb/unionHouse/valiteCoreInfo");
        complaints();
    }

    private void complaints() {
        on(act(c -> {
            JsonObject h = need(store.get("houses", "unionId", c.require("unionId")), "房源");
            store.insert("complaints", J.obj("houseId", J.integer(h, "houseId", 0), "archiveId", c.meId(),
                    "complaintType", "0", "complaintTags", c.str("complaintTags"),
                    "complaintContent", c.str("complaintOther", ""),
                    "creationTime", Call.now(), "dealStatus", "0", "title", "房源投诉"));
        }), "houseWeb/unionHouse/createUnionHouseComplaint");
        on(c -> {
            JsonObject cp = find(c, "complaints", "complaintId", "投诉");
            JsonObject h = store.byId("houses", J.str(cp, "houseId"));
            return J.obj("complaintDetail", J.copy(cp), "customerServicePhone", "4000000000",
                    "complaintHouse", h == null ? null : J.obj("caseId", J.integer(h, "houseId", 0),
                            "caseType", J.integer(h, "caseType", 1), "buildName", J.str(h, "buildName"),
                            "photoAddr", J.str(h, "thumbUrl"), "houseInfo", J.str(h, "houseSubject"),
                            "totalPriceCn", J.str(h, "houseTotalPrice") + J.str(h, "priceUnitCn")));
        }, "houseWeb/app/trueHouseComplaint/getTrueHouseComplaintDetail");
        on(act(c -> {
            JsonObject cp = find(c, "complaints", "complaintId", "投诉");
            JsonObject h = store.byId("houses", J.str(cp, "houseId"));
            if (h != null) {
                mine(c, h).addProperty("houseStatus", 3);
            }
            cp.addProperty("dealStatus", "2");
            cp.addProperty("complaintType", "2");
            cp.addProperty("downType", "1");
        }), "houseWeb/app/trueHouseComplaint/downHouse");
        on(act(c -> {
            JsonObject cp = find(c, "complaints", "complaintId", "投诉");
            cp.addProperty("appealContent", c.require("appealContent"));
            cp.addProperty("appealTime", Call.now());
            cp.addProperty("dealStatus", "1");
            cp.addProperty("complaintType", "1");
        }), "houseWeb/app/trueHouseComplaint/createAppeal");
        on(act(c -> c.me().addProperty("agreeTruehouseRule", true)), "houseWeb/app/myHome/updateAgreeTruehouseRule");
    }

    static JsonObject mine(Call c, JsonObject h) {
        if (!J.same(h.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.fail(500, "只能操作自己的房源");
        }
        return h;
    }

    private void fillBuild(Call c, JsonObject h) {
        JsonObject b = store.byId("builds", J.str(h, "buildId"));
        if (b == null && !J.empty(J.str(h, "buildName"))) {
            b = store.get("builds", "buildName", J.str(h, "buildName"));
        }
        if (b != null) {
            J.merge(h, pick(b, "buildId", "buildName", "regionId=buildRegion", "regionName", "sectionId", "sectionName",
                    "buildAddr", "positionX", "positionY"));
        }
    }

    void track(Call c, JsonObject h, String what) {
        JsonObject me = c.userOrNull();
        store.insert("tracks", J.obj("caseId", J.integer(h, "houseId", 0), "caseType", J.integer(h, "caseType", 1),
                "archiveId", me == null ? 0 : J.integer(me, "archiveId", 0), "creationTime", Call.now(),
                "trackContent", Call.now() + " " + (me == null ? "" : J.str(me, "userName") + " ") + what));
    }

    private void media() {
        // One answer for both service methods on this path: a PhotoInfoModel with the list too.
        // photoAddr may join several paths with ","; each becomes a photo of its own.
        on(c -> {
            JsonObject h = house(c, c.require("caseId"));
            JsonArray photos = new JsonArray();
            for (String addr : c.require("photoAddr").split(",")) {
                photos.add(J.copy(store.insert("housePhotos", J.obj("caseId", J.integer(h, "houseId", 0),
                        "caseType", J.integer(h, "caseType", 1), "photoAddr", addr,
                        "photoType", c.integer("photoType", 1), "isTop", c.integer("isTop", 0) == 1 && photos.size() == 0,
                        "uploadClientId", c.str("uploadClientId"), "canDel", true, "uploadUser", c.meId()))));
            }
            if (J.empty(J.str(h, "thumbUrl")) || c.integer("isTop", 0) == 1) {
                h.addProperty("thumbUrl", J.str(photos.get(0).getAsJsonObject(), "photoAddr"));
            }
            JsonObject answer = J.copy(photos.get(0).getAsJsonObject());
            answer.add("erpFunPhotoList", photos);
            return answer;
        }, "houseWeb/housePhoto/createMultipleHousePhotos");
        on(act(c -> {
            JsonObject p = find(c, "housePhotos", "targetId", "图片");
            mine(c, house(c, J.str(p, "caseId")));
            store.all("housePhotos").remove(p);
        }), "houseWeb/housePhoto/deleteHousePhoto");
        on(act(c -> {
            JsonObject h = mine(c, house(c, c.require("caseId")));
            JsonObject top = find(c, "housePhotos", "photoId", "图片");
            for (JsonObject p : store.find("housePhotos", p -> J.same(p.get("caseId"), J.str(h, "houseId")))) {
                p.addProperty("isTop", p == top);
            }
            h.addProperty("thumbUrl", J.str(top, "photoAddr"));
        }), "houseWeb/erp/funHouse/setPhoto");
        on(c -> media(c, house(c, c.require("caseId"))), "houseWeb/app/house/getMediaInfo");
        on(c -> {
            JsonObject h = house(c, c.require("caseId"));
            JsonObject v = J.obj("caseId", J.integer(h, "houseId", 0), "caseType", J.integer(h, "caseType", 1),
                    "videoAddress", c.require("videoAddr"), "photoAddr", c.str("photoAddr"), "videoStatus", 1,
                    "lon", c.str("lon"), "lat", c.str("lat"), "location", c.str("location"),
                    "time", c.str("videoShootingTime", Call.now()), "uploadClientId", c.str("uploadClientId"),
                    "uploadUser", String.valueOf(c.meId()), "narrateVideo", c.integer("narratorVideo", 0));
            JsonObject old = store.get("houseVideos", "uploadClientId", c.str("uploadClientId"));
            if (c.path.endsWith("updateHouseVideo") && old != null) {
                J.merge(old, v);
                return J.copy(old);
            }
            return J.copy(store.insert("houseVideos", v));
        }, "houseWeb/houseVideo/createHouseVideo", "houseWeb/houseVideo/updateHouseVideo");
        on(act(c -> {
            JsonObject v = find(c, "houseVideos", "videoId", "视频");
            mine(c, house(c, J.str(v, "caseId")));
            store.all("houseVideos").remove(v);
        }), "houseWeb/house/deleteVideo");
        on(c -> {
            JsonArray list = new JsonArray();
            for (String[] ids : new String[][]{{c.str("saleIds", ""), "1"}, {c.str("leaseIds", ""), "2"}}) {
                for (String id : ids[0].split(",")) {
                    JsonObject h = J.empty(id) ? null : store.byId("houses", id.trim());
                    if (h != null) {
                        JsonObject v = pick(h, "caseId=houseId", "houseArea", "houseSubject", "houseTotalPrice",
                                "houseUnitPrice", "buildName", "housePriceUnitCn=priceUnitCn", "houseRoom", "houseHall",
                                "houseWei", "caseType");
                        v.addProperty("priceUnit", "2".equals(ids[1]) ? 1 : 0);
                        list.add(v);
                    }
                }
            }
            return J.obj("houseInfoList", list);
        }, "houseWeb/houseVideo/getVideoHouseInfo");
        on(c -> J.copy(store.insert("buildPhotos", J.obj("buildId", c.integer("buildId", 0), "cityId", c.cityId(),
                "photoAddr", c.require("photoAddr"), "photoType", c.str("photoType", "1"), "uploadUser", c.meId()))),
                "houseWeb/buildingInfo/buildUploadbuildphoto");
        // Uploads are kept by name; the URL points at this server.
        on(c -> {
            String name = c.str("file", "upload.bin");
            JsonObject f = store.insert("uploads", J.obj("name", name, "size", c.integer("fileSize", 0),
                    "uploadTime", Call.now()));
            String path = "files/" + J.str(f, "id") + "/" + name;
            JsonObject answer = J.obj("path", path, "url", server.url() + path);
            if (c.path.contains("OCR")) {
                JsonObject me = c.userOrNull();
                answer.addProperty("userName", me == null ? "" : J.str(me, "icUserName"));
                answer.addProperty("userIdCardNo", me == null ? "" : J.str(me, "userIccode"));
            }
            return answer;
        }, "houseWeb/common/upload", "houseWeb/housePanorama/uploadPanorama", "mobileWeb/common/uploadPicAndIdCardOCR",
                "erpWeb/dealPhoto/uploadFunDealPhoto");
    }

    private void soso() {
        on(c -> J.obj("list", views(c.page(filter(c, "sosoHouses", "cityId", "keywords~houseSubject|buildName",
                "buildId", "regId=regionId", "room=houseRoom", "price1>houseTotalPrice", "price2<houseTotalPrice",
                "caseType:=" + (c.path.contains("Lease") ? 2 : c.path.contains("Shop") ? 3 : 1))))),
                "sosoWeb/openApi/soso/getSoSoSaleList", "sosoWeb/openApi/soso/getSoSoLeaseList",
                "houseWeb/app/soso/getSoSoShopList");
        on(c -> view(find(c, "sosoHouses", "id", "房源")),
                "sosoWeb/openApi/soso/getSoSoSaleDetails", "sosoWeb/openApi/soso/getSoSoLeaseDetails",
                "sosoWeb/openApi/soso/getSoSoShopDetails");
        on(c -> {
            JsonObject h = find(c, "sosoHouses", "houseId", "房源");
            return J.obj("list", views(store.find("sosoHouses", o -> o != h && J.same(o.get("buildId"), J.str(h, "buildId"))
                    && J.same(o.get("caseType"), J.str(h, "caseType")))));
        }, "sosoWeb/openApi/soso/getSaleRepeatHouseList", "sosoWeb/openApi/soso/getLeaseRepeatHouseList",
                "houseWeb/app/soso/getShopRepeatHouseList");
        // Viewing an owner's phone costs coins: unpaid.
        on(UNPAID, "sosoWeb/brokerApi/soso/getSoSoMobilePhone");
        on(c -> {
            JsonObject h = find(c, "sosoHouses", "houseId", "房源");
            h.addProperty("sign", c.integer("houseValue", 0));
            return J.obj("numberView", J.integer(h, "numberView", 0), "hisNumberView", 0, "recordNum", 0, "owner", "",
                    "mobilePhone", "", "hisDataLimit", "");
        }, "sosoWeb/brokerApi/soso/addMarkTOHouse");
    }

    private void united() {
        on(c -> J.obj("saleList", views(c.page(houseList(c, caseType(c, c.path), "unionType:=1")))),
                "houseWeb/openApi/kdbThird/unionHouseInfo/getSaleList", "houseWeb/openApi/kdbThird/unionHouseInfo/getLeaseList");
        on(c -> {
            JsonObject h = need(store.get("houses", "unionId", c.require("unionId")), "房源");
            JsonObject d = detail(c, h);
            JsonArray reasons = new JsonArray();
            for (JsonObject r : store.find("dics", r -> "COMPLAINT_REASON".equals(J.str(r, "dicType")))) {
                reasons.add(J.str(r, "dicCnMsg"));
            }
            d.getAsJsonObject("houseInfo").add("complaintCopies", reasons);
            return d;
        }, "houseWeb/openApi/kdbThird/unionHouseInfo/getSaleDetail", "houseWeb/openApi/kdbThird/unionHouseInfo/getLeaseDetail");
        on(c -> J.obj("amount", "0"), "houseWeb/unionHouse/getUnionCardNum");
        // Contacting the owner of a united house uses a union card: none are held, so unpaid.
        on(UNPAID, "houseWeb/unionHouse/getPhone", "houseWeb/unionHouse/contact");
    }

    private void builds() {
        on(c -> J.obj("buildList", copies(c.page(filter(c, "builds", "cityId", "buildKey~buildName|buildAddr"))),
                "sectionList", copies(filter(c, "sections", "cityId:=" + c.cityId(), "buildKey~sectionName")), "sort", "0"),
                "kdbWeb/openApi/build/getBuildList");
        on(c -> {
            double x = c.num("positionX", 0);
            double y = c.num("positionY", 0);
            List<JsonObject> near = new ArrayList<>(filter(c, "builds", "cityId"));
            near.sort(Comparator.comparingDouble(b -> Math.hypot(J.num(b, "positionX", 0) - x, J.num(b, "positionY", 0) - y)));
            return J.obj("buildList", copies(c.page(near)), "sectionList", new JsonArray(), "sort", "1");
        }, "kdbWeb/openApi/build/nearBuildList");
        on(c -> {
            JsonObject b = find(c, "builds", "buildId", "楼盘");
            JsonObject bid = store.get("biddings", "buildId", J.str(b, "buildId"));
            JsonObject info = J.copy(b);
            info.addProperty("buildRegion", J.str(b, "buildRegion"));
            return J.obj("buildingInfo", info, "buildPhotos",
                    copies(store.find("buildPhotos", p -> J.same(p.get("buildId"), J.str(b, "buildId")))),
                    "buildingBidInfo", new JsonObject(), "expertVillageInforModel", bid == null ? J.obj("bidStatus", false)
                            : J.obj("bidStatus", true, "archiveId", J.integer(bid, "archiveId", 0),
                                    "userName", J.str(bid, "userName"),
                            "bidEndTime", J.str(bid, "endTime"), "lastBidPrice", 0, "bidFirstUserName", J.str(bid, "userName")));
        }, "kdbWeb/openApi/build/getBuildInfo");
        on(c -> {
            int me = c.meId();
            JsonArray list = new JsonArray();
            for (JsonObject a : store.find("attentions", a -> J.same(a.get("archiveId"), String.valueOf(me)))) {
                JsonObject b = store.byId("builds", J.str(a, "buildId"));
                if (b != null) {
                    String id = J.str(b, "buildId");
                    list.add(J.obj("buildId", J.integer(b, "buildId", 0), "buildName", J.str(b, "buildName"),
                            "saleNumber",
                            store.find("houses", h -> J.same(h.get("buildId"), id) && J.same(h.get("caseType"), "1")).size(),
                            "rentNumber",
                            store.find("houses", h -> J.same(h.get("buildId"), id) && J.same(h.get("caseType"), "2")).size(),
                            "currentRank", list.size() + 1, "archiveId", String.valueOf(me), "status", 1, "isContainsSelf", true,
                            "buildPicUrl", J.str(b, "photoUrl")));
                }
            }
            return J.obj("buildList", list);
        }, "kdbWeb/brokerApi/buildBidding/getMyAttentionBuildList");
        // The broker's followed plots become exactly the buildIds given, in that order.
        on(act(c -> {
            int me = c.meId();
            store.all("attentions").removeIf(a -> J.same(a.get("archiveId"), String.valueOf(me)));
            String[] ids = c.str("buildIds", "").split(",");
            for (int i = ids.length - 1; i >= 0; i--) {
                if (!J.empty(ids[i]) && store.byId("builds", ids[i].trim()) != null) {
                    store.insert("attentions", J.obj("archiveId", me, "buildId", Integer.parseInt(ids[i].trim())));
                }
            }
        }), "kdbWeb/brokerApi/buildBidding/addOrCancleBuildAttention");
        on(act(c -> {
            List<JsonObject> all = store.all("attentions");
            List<JsonObject> mine = filter(c, "attentions", "@archiveId");
            JsonObject a = mine.stream().filter(o -> J.same(o.get("buildId"), c.str("buildIdBefore"))).findFirst().orElse(null);
            JsonObject b = mine.stream().filter(o -> J.same(o.get("buildId"), c.str("buildIdAfter"))).findFirst().orElse(null);
            if (a == null || b == null) {
                throw Call.notFound("关注楼盘");
            }
            java.util.Collections.swap(all, all.indexOf(a), all.indexOf(b));
        }), "kdbWeb/brokerApi/buildBidding/changeAttentionBuildSeq");
        on(c -> {
            JsonObject b = find(c, "builds", "buildId", "楼盘");
            String id = J.str(b, "buildId");
            List<JsonObject> sales = store.find("houses", h -> J.same(h.get("buildId"), id) && J.same(h.get("caseType"), "1"));
            double sum = 0;
            for (JsonObject h : sales) {
                sum += J.num(h, "houseUnitPrice", 0);
            }
            JsonObject city = store.byId("cities", J.str(b, "cityId"));
            return J.obj("buildId", J.integer(b, "buildId", 0), "buildName", J.str(b, "buildName"),
                    "cityId", J.integer(b, "cityId", 0), "cityName", city == null ? "" : J.str(city, "cityName"),
                    "regionName", J.str(b, "regionName"), "regName", J.str(b, "regionName"), "ratioByLastYearForPrice", 0,
                    "ratioByLastMonthForPrice", 0, "avgPrice", sales.isEmpty() ? 0 : Math.round(sum / sales.size()),
                    "cityList", new JsonArray(), "regionList", new JsonArray(), "buildList", new JsonArray(),
                    "guidePrice", sales.isEmpty() ? "" : String.valueOf(Math.round(sum / sales.size())));
        }, "houseWeb/openApi/kdbThird/houseAssess/getKdbPriceTrend");
    }

    private void newHouses() {
        Handler list = c -> {
            List<JsonObject> all = filter(c, "newBuilds", "brokerCityId=cityId", "buildName~buildName", "regionId",
                    "sectionId", "houseUsage~houseUsage", "priceMin>averagePrice", "priceMax<averagePrice",
                    "totalPriceMin>priceTotalMin", "totalPriceMax<priceTotalMax", "buildId");
            if (c.path.contains("getNewBuildList") || c.integer("isWeiStore", 0) == 1) {
                int me = c.meId();
                all.removeIf(b -> store.find("weiNewBuilds", w -> J.same(w.get("archiveId"), String.valueOf(me))
                        && J.same(w.get("buildId"), J.str(b, "buildId"))).isEmpty());
            }
            JsonArray page = copies(c.page(all));
            return J.obj("list", page, "newBuildList", page);
        };
        on(list, "newBuildWeb/openApi/build/getKdbNewBuildList", "houseWeb/app/newBuild/getNewBuildList");
        on(c -> J.obj("list", J.arr(pickAll(c.page(filter(c, "newBuilds", "brokerCityId=cityId", "buildName~buildName")),
                "buildId", "buildName", "regionName", "sectionName", "positionX", "positionY"))),
                "newBuildWeb/openApi/build/searchKdbNewBuildList");
        on(c -> {
            JsonObject b = J.copy(find(c, "newBuilds", "buildId", "楼盘"));
            JsonObject me = c.userOrNull();
            String id = J.str(b, "buildId");
            boolean inStore = me != null && !store.find("weiNewBuilds", w -> J.same(w.get("archiveId"), J.str(me, "archiveId"))
                    && J.same(w.get("buildId"), id)).isEmpty();
            b.addProperty("isInMicroShop", inStore ? 1 : 0);
            return b;
        }, "newBuildWeb/openApi/build/getKdbNewBuildDetail");
        on(c -> share("newbuild", c.require("buildId"), "新房推荐"), "newBuildWeb/openApi/build/getShare");
        on(c -> J.obj("photoList", J.list(find(c, "newBuilds", "buildId", "楼盘"), "photoList")),
                "houseWeb/app/newBuild/getSharePhotoUrlList");
        // behaviorType 1 puts the new house into the broker's small store, else takes it out.
        on(c -> {
            int me = c.meId();
            JsonObject b = find(c, "newBuilds", "newBuildId", "楼盘");
            store.all("weiNewBuilds").removeIf(w -> J.same(w.get("archiveId"), String.valueOf(me))
                    && J.same(w.get("buildId"), J.str(b, "buildId")));
            if (c.integer("behaviorType", 0) == 1) {
                store.insert("weiNewBuilds", J.obj("archiveId", me, "buildId", J.integer(b, "buildId", 0)));
            }
            return share("newbuild", J.str(b, "buildId"), J.str(b, "buildName"));
        }, "mobileWeb/app/weiStore/moveWeiNewBuildOut");
        on(c -> J.obj("isMarketing", J.integer(c.me(), "_marketing", 0) == 1), "kdbWeb/brokerApi/account/getIfMarketUser");
        on(c -> {
            JsonObject inv = store.get("invitations", "archiveId", c.meId());
            return inv == null ? J.obj("isInvitat", false) : J.obj("isInvitat", true, "invitationRecordVO", J.copy(inv));
        }, "kdbWeb/brokerApi/account/getInvitationRecord");
        on(act(c -> {
            JsonObject agent = find(c, "users", "id", "经纪人");
            store.insert("invitations", J.obj("archiveId", c.meId(), "inviteeName", J.str(agent, "userName"),
                    "inviteeDeptName", "安家门店", "inviteeDeptId", 1));
        }), "kdbWeb/brokerApi/account/addMarketingUser");
    }

    static List<JsonObject> pickAll(List<JsonObject> records, String... keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            out.add(pick(r, keys));
        }
        return out;
    }

    private void expert() {
        on(c -> J.obj("list", copies(c.page(filter(c, "biddings", "cityId",
                "newBuild:=" + (c.path.contains("NewBidding") || c.path.contains("NewBuild") ? 1 : 0))))),
                "kdbWeb/brokerApi/buildBidding/getIndexBuildingBiddingList", "bidWeb/broker/newBuild/kdbIndexNewBiddingList");
        // Map lists: the buildings within the given bounds, with their bidding (both models' keys).
        on(c -> {
            boolean newBuild = c.path.contains("ewBuild") || c.path.contains("NewBidding");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : filter(c, newBuild ? "newBuilds" : "builds", "cityId", "buildId")) {
                double y = J.num(b, "positionX", 0);
                double x = J.num(b, "positionY", 0);
                if (!c.has("leftTopLatitude") || (y <= c.num("leftTopLatitude", 0) && y >= c.num("rightBottomLatitude", 0)
                        && x >= c.num("leftTopLongitude", 0) && x <= c.num("rightBottomLongitude", 0))) {
                    JsonObject m = pick(b, "buildId", "buildName", "cityId", "latitude=positionX", "longitude=positionY");
                    JsonObject bid = store.get("biddings", "buildId", J.str(b, "buildId"));
                    if (bid != null) {
                        J.merge(m, pick(bid, "archiveId", "userName", "userMobile", "headUrl", "biddingId",
                                "biddingStatus", "endTime", "rank", "lookNum", "hasBidding"));
                    }
                    m.add("bidInfo", bid == null ? J.obj("bidStatus", false) : J.obj("bidStatus", true,
                            "archiveId", J.integer(bid, "archiveId", 0), "userName", J.str(bid, "userName"),
                            "bidEndTime", J.str(bid, "endTime")));
                    out.add(m);
                }
            }
            return J.obj("list", J.arr(out));
        }, "kdbWeb/brokerApi/buildBidding/getMapBuildingBiddingList", "kdbWeb/brokerApi/buildBidding/biddingMapBuildingList",
                "bidWeb/broker/newBuild/kdbMapNewBiddingList", "bidWeb/broker/newBuild/kdbMapNewBuildList",
                "houseWeb/app/buildBidding/getBuildBiddingList");
        on(c -> {
            JsonObject bid = store.get("biddings", "buildId", c.require("buildId"));
            JsonObject info = J.obj("buildId", c.integer("buildId", 0), "buildName", c.str("buildName"), "anBiNum", 0,
                    "fangDouNum", J.integer(c.me(), "_fangDou", 0), "fdRate", 10, "recentBiddingPrice", 10, "biddingCardNum", 0,
                    "canUseBiddingCard", 0, "desc", "竞价需消耗安币", "biddingList", new JsonArray());
            return bid == null ? info : J.merge(info, pick(bid, "biddingArchiveId=archiveId", "biddingUserName=userName",
                    "biddingStatus", "endTime", "hasBidding"));
        }, "kdbWeb/brokerApi/buildBidding/getBiddingPayInfo", "bidWeb/broker/newBuild/getNewBiddingPayInfo");
        // Bidding costs coins or cards: unpaid.
        on(UNPAID, "kdbWeb/brokerApi/buildBidding/biddingAction", "bidWeb/broker/newBuild/newBiddingAction",
                "entrustWeb/broker/ajgw/entrust/robEntrustAction");
    }

    private void cooperation() {
        on(c -> {
            int me = c.meId();
            List<JsonObject> list = store.find("cooperations", o -> J.same(o.get("houseArchiveId"), String.valueOf(me))
                    || J.same(o.get("cooperateArchiveId"), String.valueOf(me)));
            list.removeIf(o -> c.has("status") && !J.same(o.get("cooperateStatus"), c.str("status")));
            JsonArray out = new JsonArray();
            for (JsonObject o : c.page(list)) {
                JsonObject v = J.copy(o);
                JsonObject h = store.byId("houses", J.str(o, "houseId"));
                v.add("house", h == null ? null : view(h));
                // 0 marks a house no longer shared for cooperation.
                v.addProperty("cityShareFlag", h != null && "true".equals(J.str(h, "cityShareFlag")) ? 1 : 0);
                // The other party: the applicant for the house owner, the house owner for the applicant.
                v.add("cooperateArchive", coopArchive(J.str(o, J.same(o.get("houseArchiveId"), String.valueOf(me))
                        ? "cooperateArchiveId" : "houseArchiveId")));
                out.add(v);
            }
            return J.obj("list", out);
        }, "houseWeb/brokerApi/cooperate/getCooperateList");
        on(act(c -> {
            JsonObject h = house(c, c.require("houseId"));
            int me = c.meId();
            if (J.same(h.get("archiveId"), String.valueOf(me))) {
                throw Call.fail(500, "不能与自己合作");
            }
            store.insert("cooperations", J.obj("houseId", J.str(h, "houseId"), "houseArchiveId", J.str(h, "archiveId"),
                    "cooperateArchiveId", String.valueOf(me), "cooperateType", J.integer(h, "caseType", 1),
                    "cooperateStatus", 0, "commissionRate", J.str(h, "cooperateRatio"), "creationTime", Call.now(),
                    "updateTime", Call.now()));
        }), "houseWeb/brokerApi/cooperate/insertCooperate");
        on(act(c -> {
            JsonObject o = find(c, "cooperations", "cooperateId", "合作");
            o.addProperty("cooperateStatus", c.integer("cooperateStatus", 0));
            o.addProperty("updateTime", Call.now());
        }), "houseWeb/brokerApi/cooperate/updateCooperateStatus");
        on(c -> {
            JsonObject h = house(c, c.require("caseId"));
            JsonObject me = c.userOrNull();
            JsonObject coop = me == null ? null : store.find("cooperations", o -> J.same(o.get("houseId"), J.str(h, "houseId"))
                    && J.same(o.get("cooperateArchiveId"), J.str(me, "archiveId"))).stream().findFirst().orElse(null);
            JsonObject d = detail(c, h);
            d.getAsJsonObject("houseInfo").addProperty("cityShareStatus", "true".equals(J.str(h, "cityShareFlag")));
            return J.obj("houseDetailModel", d, "cooperateArchive", coopArchive(J.str(h, "archiveId")),
                    "adminHouseCooperate", coop == null ? null : J.obj("cooperateStatus", J.str(coop, "cooperateStatus")),
                    "commissionRate", J.str(h, "cooperateRatio"));
        }, "houseWeb/openApi/cooperate/getCooperateFunSaleDetail", "houseWeb/openApi/cooperate/getCooperateFunLeaseDetail");
        on(c -> {
            int me = c.meId();
            String other = c.require("coopArchiveId");
            JsonArray list = new JsonArray();
            for (JsonObject o : store.find("cooperations",
                    o -> (J.same(o.get("houseArchiveId"), other) && J.same(o.get("cooperateArchiveId"), String.valueOf(me)))
                    || (J.same(o.get("cooperateArchiveId"), other) && J.same(o.get("houseArchiveId"), String.valueOf(me))))) {
                JsonObject h = store.byId("houses", J.str(o, "houseId"));
                JsonObject v = pick(o, "cooperateId", "cooperateArchiveId", "cooperateStatus", "cooperateType",
                        "creationTime", "houseArchiveId", "houseId", "updateTime");
                v.add("houseJson", h == null ? null : view(h));
                v.add("coopUserInfo", coopArchive(other));
                list.add(v);
            }
            return J.obj("cooperatedFlag", list.size() > 0 ? "1" : "0", "cooperateVOList", list);
        }, "houseWeb/brokerApi/cooperate/listKdbForChart");
        on(c -> {
            JsonObject u = find(c, "users", "archiveId", "经纪人");
            int me = c.meId();
            boolean coop = !store.find("cooperations", o -> J.same(o.get("houseArchiveId"), J.str(u, "archiveId"))
                    && J.same(o.get("cooperateArchiveId"), String.valueOf(me))).isEmpty();
            return J.obj("cooperatedFlag", coop, "userPhoto", J.str(u, "userPhoto"), "userName", J.str(u, "userName"),
                    "userMobile", J.str(u, "userMobile"), "compName", J.str(u, "compName"));
        }, "houseWeb/brokerApi/cooperate/im/bizRelation");
        on(c -> share("cooperate", c.require("id"), "合作房源"), "houseWeb/app/cooperate/share");
    }

    private JsonObject coopArchive(String archiveId) {
        JsonObject u = store.byId("users", archiveId);
        return u == null ? null : pick(u, "archiveId", "userPhoto", "userName", "compName", "userMobile");
    }

    private void fafun() {
        on(c -> J.obj("outTime", "30"), "houseWeb/app/fafun/config");
        on(c -> J.obj("webSiteList", sites(c)), "houseWeb/app/fafun/webSiteList");
        on(c -> {
            int me = c.meId();
            String siteId = c.require("siteId");
            find(c, "websites", "siteId", "网站");
            store.all("siteAccounts").removeIf(a -> J.same(a.get("archiveId"),
                    String.valueOf(me)) && J.same(a.get("siteId"), siteId));
            boolean bind = !"unbind".equals(c.str("action")) && c.has("userName");
            if (bind) {
                store.insert("siteAccounts", J.obj("archiveId", me, "siteId", siteId, "userName", c.str("userName"),
                        "password", c.str("password", ""), "canUse", "1"));
            }
            // The bind is done at once: a finished task, whose id (with "BIND") the app queries and
            // the robot reports.
            JsonObject task = store.insert("fafunTasks", J.obj("taskId", (bind ? "BIND" : "UNBIND") + store.nextId("fafunTasks"),
                    "archiveId", me, "siteId", siteId, "action", c.str("action"),
                    "taskState", 2, "taskProg", 100, "operState", bind ? "绑定成功" : "解绑成功", "lastDoneTime", Call.now()));
            server.robot.run(task, bind ? "绑定成功" : "解绑成功");
            return J.obj("serverPubFlag", 1, "resultStatus", "1", "data", J.obj("resultStatus", "1",
                    "taskName", J.str(task, "taskId"), "siteVersion", 1, "commonVersion", 1));
        }, "houseWeb/app/fafun/setAccountStatus");
        on(c -> J.obj("resultStatus", "1"), "houseWeb/app/fafun/continueToBindOrEnabled");
        on(c -> J.obj("taskData", new JsonArray()), "houseWeb/app/fafun/house/checkFaFaSiteAccount");
        on(c -> J.obj("scripts", new JsonArray()), "houseWeb/app/fafun/getScriptDetail");
        on(c -> {
            JsonArray ids = J.list(c.params, "houseIds");
            List<JsonObject> list = filter(c, "houses", "@archiveId", "caseType");
            if (ids.size() > 0) {
                list.removeIf(h -> !ids.toString().contains("\"" + J.str(h, "houseId") + "\""));
            }
            JsonArray out = new JsonArray();
            for (JsonObject h : c.page(list)) {
                out.add(J.obj("house", publishView(c, h), "modifyTips", "", "isTempHouseInfo", h.has("_publish"),
                        "webSiteList", sites(c)));
            }
            return J.obj("houseList", out);
        }, "houseWeb/app/fafun/house/list");
        on(c -> publishView(c, house(c, c.require("houseId"))), "houseWeb/app/fafun/house/detail");
        on(c -> {
            JsonObject h = house(c, c.require("houseId"));
            return J.obj("house", publishView(c, h), "modifyTips", "", "isTempHouseInfo", h.has("_publish"),
                    "webSiteList", sites(c));
        }, "houseWeb/app/fafun/house/detailForUpdate");
        // The publishing copy of a house is edited apart from the house; reduction drops it.
        on(act(c -> {
            JsonObject h = mine(c, house(c, c.require("houseId")));
            JsonObject p = h.has("_publish") ? h.getAsJsonObject("_publish") : new JsonObject();
            for (String[] m : new String[][]{{"subject", "houseSubject"}, {"charact", "charact"}, {"totalPrice",
                    "houseTotalPrice"},
                    {"area", "houseArea"}, {"floor", "houseFloor"}, {"floors", "houseFloors"}, {"directId", "houseDirect"},
                    {"fitmentId", "houseFitment"}, {"mHouseRoom", "houseRoom"}, {"mHouseHall", "houseHall"},
                    {"mHouseWei", "houseWei"}, {"mHouseYear", "houseYear"}, {"photoInfos", "photoInfos"}}) {
                if (c.has(m[0]) || c.param(m[0]) != null && c.param(m[0]).isJsonArray()) {
                    p.add(m[1], c.param(m[0]).deepCopy());
                }
            }
            h.add("_publish", p);
        }), "houseWeb/app/fafun/house/updateForPublish");
        on(c -> {
            mine(c, house(c, c.require("houseId"))).remove("_publish");
            return J.obj("resultStatus", "1");
        }, "houseWeb/app/fafun/house/reductionHouseInfo");
        on(c -> J.obj("houseSubList", copies(filter(c, "subjectTemplates", "caseType", "useage"))),
                "houseWeb/app/fafun/house/getHouseSub");
        on(list("subjectTemplates", "templetList", "caseType", "useage"), "erpWeb/common/getComTemplateData");
        // Publishing a house to a website records a task (id "PUBLISH", "REFRESH" or "DOWN" and a
        // number, its action "1", "4" or "2" as the app names them) that the robot runs.
        on(c -> {
            JsonObject h = mine(c, house(c, c.require("houseId")));
            JsonObject site = find(c, "websites", "siteId", "网站");
            String action = c.str("action", "publish");
            JsonObject task = store.insert("fafunTasks", J.obj("taskId", action.toUpperCase() + store.nextId("fafunTasks"),
                    "archiveId", c.meId(), "houseId", J.integer(h, "houseId", 0), "siteId", J.str(site, "siteId"),
                    "action", "publish".equals(action) ? "1" : "down".equals(action) ? "2" : "4", "taskState", 1, "taskProg", 0,
                    "operState", "1", "lastDoneTime", Call.now(), "serverPubFlag", true));
            task.addProperty("fafaId", J.str(task, "taskId"));
            server.robot.run(task, "publish".equals(action) ? "发布成功" : "down".equals(action) ? "下架成功" : "刷新成功");
            return J.obj("serverPubFlag", 1,
                    "data", J.obj("resultStatus", "1", "taskName", J.str(task, "taskId"),
                    "siteVersion", 1, "commonVersion", 1));
        }, "houseWeb/app/fafun/operatingHouse");
        on(c -> {
            JsonObject h = house(c, c.require("houseId"));
            // siteIds: only those sites (the row that a finished task refreshes)
            JsonArray states = new JsonArray();
            JsonArray ids = J.list(c.params, "siteIds");
            siteStates(c, h, false).forEach(s -> {
                if (ids.size() == 0 || ids.toString().contains("\"" + J.str(s.getAsJsonObject().getAsJsonObject("webSite"), "siteId") + "\"")) {
                    states.add(s);
                }
            });
            return J.obj("faFaHouseDetailModel", publishView(c, h), "releaseList", states);
        }, "houseWeb/app/fafun/releaseList");
        on(c -> {
            JsonArray out = new JsonArray();
            for (com.google.gson.JsonElement id : J.list(c.params, "taskIds")) {
                JsonObject t = store.byId("fafunTasks", id.getAsString());
                if (t != null && "cancel".equals(c.str("action"))) {
                    t.addProperty("cancelState", "1");
                    t.addProperty("taskState", 3);
                }
                if (t != null) {
                    out.add(J.copy(t));
                }
            }
            return J.obj("taskInfoList", out);
        }, "houseWeb/app/fafun/operatingTask");
        // The log: each of the broker's houses with its publishing tasks.
        on(c -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : c.page(filter(c, "houses", "@archiveId"))) {
                JsonArray ops = siteStates(c, h, true);
                if (ops.size() > 0) {
                    JsonObject house = pick(h, "houseId", "caseType", "usage=houseUseage", "room=houseRoom",
                            "hall=houseHall", "wei=houseWei", "area=houseArea", "totalPrice=houseTotalPrice",
                            "totalPriceUnitCn=priceUnitCn");
                    house.add("building", pick(h, "buildId", "buildName"));
                    out.add(J.obj("house", house, "operationList", ops));
                }
            }
            return J.obj("operationLogList", out);
        }, "houseWeb/app/fafun/operationLog");
        on(c -> {
            JsonArray out = new JsonArray();
            for (String id : c.str("caseIds", "").split(",")) {
                JsonObject h = store.byId("houses", id.trim());
                if (h != null) {
                    JsonArray sites = new JsonArray();
                    // the sites of the house's tasks and the broker's bound sites (to publish on)
                    siteStates(c, h, false).forEach(st -> {
                        JsonObject site = st.getAsJsonObject().getAsJsonObject("webSite");
                        if (st.getAsJsonObject().has("task") || "true".equals(J.str(site, "bind"))) {
                            sites.add(site);
                        }
                    });
                    out.add(J.obj("caseId", J.integer(h, "houseId", 0), "webSiteList", sites));
                }
            }
            return J.obj("houseSiteList", out);
        }, "houseWeb/brokerApi/fafun/getHouseSiteList");
    }

    /** The WebSiteStatus of each website for a house (only those with a task when onlyTasks). */
    private JsonArray siteStates(Call c, JsonObject h, boolean onlyTasks) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.all("websites")) {
            JsonObject task = store.find("fafunTasks", t -> J.same(t.get("houseId"), J.str(h, "houseId"))
                    && J.same(t.get("siteId"), J.str(s, "siteId"))).stream().findFirst().orElse(null);
            if (task != null || !onlyTasks) {
                out.add(J.obj("webSite", site(c, s), "task", task == null ? null : J.copy(task),
                        "houseStatus", task == null ? "0" : "1", "webUrl", J.str(s, "siteUrl")));
            }
        }
        return out;
    }

    /** HouseFafunInfoModel: the house with its publishing copy over it, broker, building, media. */
    private JsonObject publishView(Call c, JsonObject h) {
        JsonObject v = view(h);
        if (h.has("_publish")) {
            J.merge(v, h.getAsJsonObject("_publish"));
        }
        JsonObject media = media(c, h);
        v.add("broker", broker(c, J.str(h, "archiveId")));
        JsonObject b = store.byId("builds", J.str(h, "buildId"));
        v.add("building", b == null ? null : J.copy(b));
        v.add("photos", media.get("photoVoList"));
        v.add("videos", media.get("videoList"));
        return v;
    }

    private JsonArray sites(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject s : store.all("websites")) {
            out.add(site(c, s));
        }
        return out;
    }

    /** WebsiteModel with the signed-in broker's account on it. */
    private JsonObject site(Call c, JsonObject s) {
        JsonObject me = c.userOrNull();
        JsonObject acc = me == null ? null : store.find("siteAccounts", a -> J.same(a.get("archiveId"), J.str(me, "archiveId"))
                && J.same(a.get("siteId"), J.str(s, "siteId"))).stream().findFirst().orElse(null);
        JsonObject v = J.copy(s);
        v.addProperty("bind", acc != null);
        if (acc != null) {
            v.add("webSiteAccount", pick(acc, "userName", "canUse"));
        }
        return v;
    }

    private void scanCodes() {
        on(list("scanCodes", "list", "@archiveId"), "houseWeb/house/codeScan/getScanCodeList");
        on(c -> {
            JsonObject same = store.get("scanCodes", "scanCodeUrl", c.require("scanCodeUrl"));
            return same == null ? J.obj("isRepeat", 0) : J.obj("isRepeat", 1, "caseId", J.integer(same, "caseId", 0),
                    "caseType", J.integer(same, "caseType", 0), "recordType", J.integer(same, "recordType", 0),
                    "scanCodeId", J.str(same, "scanCodeId"));
        }, "houseWeb/house/codeScan/getScanCodeRepeat");
        on(c -> {
            JsonObject r = store.insert("scanCodes", J.obj("archiveId", c.meId(), "scanCodeId", c.require("scanCodeId"),
                    "scanCodeUrl", c.str("scanCodeUrl"), "recordType", 1, "creationTime", Call.now(), "updateTime", Call.now()));
            return J.obj("recordId", J.str(r, "recordId"), "houseUnique", "", "rentOrSale", 1);
        }, "houseWeb/house/codeScan/createScanCode");
        on(c -> J.obj("num", store.find("scanCodes", s -> J.same(s.get("scanCodeId"), c.str("scanCodeId"))).size()),
                "houseWeb/house/codeScan/getPolling");
        on(c -> J.obj("recordId", c.str("recordId"), "fdAmount", "10", "totalUse", 0, "allUse", 0, "exchange", 0,
                "scanRecordPay", false, "VRDownloadPay", false, "needVRDownload", false, "hadVR", false),
                "houseWeb/house/codeScan/getScanCodeFdRule");
    }
}
