// Part of the stand-in for the company's API server (see ApiServer): the broker's customers (buy
// and rent lists, search, detail, register, edit, duplicate phone check), confirmation books
// (take-look orders), entrusted orders with their recommended houses, appointment plans,
// footprints and the entrust settings of the IM screens.
//
// A customer record keeps caseId (its id), custName, cellPhone and the fields of the register
// body; the buy (buyCust*) and rent (rentCust*) names of the detail are filled from them.
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class CustomerRoutes extends Routes {

    CustomerRoutes(ApiServer server) {
        super(server);
        customers();
        takeLook();
        entrust();
        appointments();
    }

    private static String coll(Call c) {
        return c.path.contains("Buy") || c.path.contains("buy") ? "buyCustomers" : "rentCustomers";
    }

    /** CustomerDetailModel / CustomerModel of a record (buy* or rent* names by collection). */
    static JsonObject customerView(JsonObject r, boolean buy) {
        JsonObject v = J.copy(r);
        String p = buy ? "buy" : "rent";
        v.add(p + "CustId", r.get("caseId"));
        v.add(p + "CustName", r.get("custName"));
        v.add(p + "CustSex", r.get("custSex"));
        // The app's customer case types: 3 buying, 4 renting.
        v.addProperty("caseType", buy ? 3 : 4);
        String region = J.str(r, "regionName");
        String section = J.str(r, "sectionName");
        v.addProperty("regSectionNameCn", (region == null ? "" : region) + (J.empty(section) ? "" : " " + section));
        return v;
    }

    private void customers() {
        on(c -> {
            boolean buy = c.path.contains("Buy");
            List<JsonObject> list = filter(c, buy ? "buyCustomers" : "rentCustomers", "@archiveId",
                    "custName~custName|cellPhone", "custStatus", "custLevel", "cellPhone~cellPhone");
            if ("2".equals(c.str("orderBy"))) {
                list.sort((a, b) -> String.valueOf(J.str(b, "lastCallTime")).compareTo(String.valueOf(J.str(a, "lastCallTime"))));
            }
            JsonArray out = new JsonArray();
            for (JsonObject r : c.page(list)) {
                out.add(customerView(r, buy));
            }
            return J.obj("custList", out);
        }, "houseCustWeb/broker/kdbCust/getBuyCustList", "houseCustWeb/broker/kdbCust/getRentCustList");
        on(c -> {
            JsonObject r = customer(c, coll(c), c.require("caseId"));
            return customerView(r, c.path.contains("Buy"));
        }, "houseCustWeb/broker/kdbCust/getBuyCustDetail", "houseCustWeb/broker/kdbCust/getRentCustDetail");
        // Register and edit: the name, sex and phone come from the first entry of phones.
        on(c -> {
            boolean buy = c.path.contains("Buy");
            String coll = buy ? "buyCustomers" : "rentCustomers";
            String idKey = buy ? "buyCustId" : "rentCustId";
            boolean create = c.path.contains("create");
            JsonObject b = body(c);
            b.remove("buyCustId");
            b.remove("rentCustId");
            b.remove("phones");
            JsonArray phones = J.list(c.params, "phones");
            if (phones.size() > 0 && phones.get(0).isJsonObject()) {
                JsonObject ph = phones.get(0).getAsJsonObject();
                J.merge(b, pick(ph, "custName=ownerName", "cellPhone=phone", "custSex=ownerSex", "phoneId"));
                b.add("phones", phones.deepCopy());
            }
            if (b.has("custSex")) {
                b.addProperty("custSex", J.same(b.get("custSex"), "1"));
            }
            JsonObject r;
            if (create) {
                if (J.empty(J.str(b, "cellPhone"))) {
                    throw Call.fail(500, "请填写客户电话");
                }
                if (!duplicates(c, coll, J.str(b, "cellPhone")).isEmpty()) {
                    throw Call.fail(500, "该客户已存在");
                }
                J.merge(b, J.obj("archiveId", c.meId(), "cityId", c.cityId(), "custStatus", "1",
                        "creationTime", Call.now(), "lastCallTime", Call.now()));
                b.addProperty("custNo", (buy ? "QG" : "QZ") + String.format("%06d", store.nextId("custNo")));
                r = store.insert(coll, b);
            } else {
                r = customer(c, coll, c.require(idKey));
                J.merge(r, b);
                String clear = c.str("needToNullField");
                if (!J.empty(clear)) {
                    for (String f : clear.split(",")) {
                        r.remove(f.trim());
                    }
                }
            }
            return J.obj("caseId", J.str(r, "caseId"));
        }, "houseWeb/broker/kdbCust/createBuyCustomer", "houseWeb/broker/kdbCust/createRentCustomer",
                "houseWeb/broker/kdbCust/updateBuyCustomer", "houseWeb/broker/kdbCust/updateRentCustomer");
        // caseType 3 checks the buy customers, 4 the rent ones.
        on(act(c -> {
            String coll = c.integer("caseType", 3) == 4 ? "rentCustomers" : "buyCustomers";
            JsonArray phones = J.list(c.params, "phones");
            for (int i = 0; i < phones.size(); i++) {
                String phone = phones.get(i).isJsonObject() ? J.str(phones.get(i).getAsJsonObject(), "phone") : null;
                if (!J.empty(phone) && !duplicates(c, coll, phone).isEmpty()) {
                    throw Call.fail(500, "该电话的客户已存在");
                }
            }
        }), "houseCustWeb/broker/kdbCust/verificationRepeat");
        on(c -> {
            String coll = "4".equals(c.str("caseType")) ? "rentCustomers" : "buyCustomers";
            JsonObject r = customer(c, coll, c.require("caseId"));
            return J.obj("haveCellPhone", !J.empty(J.str(r, "cellPhone")));
        }, "houseWeb/app/takeLook/getCoreInfoStatus");
    }

    private static List<JsonObject> duplicates(Call c, String coll, String phone) {
        return filter(c, coll, "@archiveId", "cellPhone:=" + phone);
    }

    static JsonObject customer(Call c, String coll, String id) {
        JsonObject r = c.store.byId(coll, id);
        if (r == null || !J.same(r.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.notFound("客户");
        }
        return r;
    }

    private void takeLook() {
        // A confirmation book for houses shown to a customer (custId, custType 3 buy / 4 rent).
        on(c -> {
            // caseId/caseType name the customer (3 buy, 4 rent) and houseInfoList the houses shown;
            // without a list, caseId is the house. A phone picked by phoneId is the customer's own.
            JsonArray shown = J.list(c.params, "houseInfoList");
            boolean forCustomer = shown.size() > 0 && shown.get(0).isJsonObject();
            JsonObject cust = forCustomer ? store.byId(c.integer("caseType", 3) == 4 ? "rentCustomers" : "buyCustomers",
                    c.str("caseId")) : null;
            JsonObject h = HouseRoutes.house(c, forCustomer ? J.str(shown.get(0).getAsJsonObject(), "caseId") : c.require("caseId"));
            String phone = c.str("custPhone", cust == null ? null : J.str(cust, "cellPhone"));
            JsonObject book = J.obj("archiveId", c.meId(), "caseId", J.integer(h, "houseId", 0),
                    "caseType", J.integer(h, "caseType", 1), "houseId", J.integer(h, "houseId", 0),
                    "custName", c.str("custName"), "custPhone", phone, "custIdNo", c.str("custIdCardNo"),
                    "custId", c.str("custId", cust == null ? c.str("wxId") : J.str(cust, "caseId")), "atId", c.str("atId"),
                    "lookTime", c.str("lookStartTime", Call.now()), "houseInfo", c.str("houseInfo", J.str(h, "houseSubject")),
                    "buildName", J.str(h, "buildName"), "houseArea", J.str(h, "houseArea"),
                    "houseRoom", J.integer(h, "houseRoom", 0),
                    "houseHall", J.integer(h, "houseHall", 0), "houseWei", J.integer(h, "houseWei", 0),
                    "houseTotalPrice", J.str(h, "houseTotalPrice"), "priceUnitCn", J.str(h, "priceUnitCn"),
                    "photoUrl", J.str(h, "thumbUrl"), "houseCount", 1, "orderStatus", "0", "creationTime", Call.now());
            book = store.insert("takeLooks", book);
            String orderNo = "TL" + J.str(book, "takeLookId");
            book.addProperty("orderNo", orderNo);
            return bookCommit(c, book);
        }, "houseWeb/app/takeLook/v2/createTakeLookOrder");
        on(c -> J.obj("detailList", copies(filter(c, "takeLooks", "@archiveId", "custId"))),
                "houseWeb/app/takeLook/getTakeLookList");
        on(c -> {
            JsonObject book = find(c, "takeLooks", "takeLookId", "确认书");
            JsonObject h = store.byId("houses", J.str(book, "houseId"));
            return J.obj("lookHouseList", h == null ? new JsonArray() : J.arr(HouseRoutes.view(h)),
                    "takeLookUrls", J.arr(server.url() + "share/takelook/" + J.str(book, "takeLookId")),
                    "houseInfo", J.str(book, "houseInfo"), "lookTime", J.str(book, "lookTime"));
        }, "houseWeb/app/takeLook/getTakeLookInfo");
        on(delete("takeLooks", "takeLookId", "确认书"), "houseWeb/app/takeLook/deleteTakeLook");
        // The customer confirms with the SMS code sent to the customer's phone.
        on(c -> {
            JsonObject book = need(store.get("takeLooks", "orderNo", c.require("orderNo")), "确认书");
            String phone = J.str(book, "custPhone");
            if (J.empty(phone) || !store.useSmsCode(phone, c.str("verifyCode"))) {
                throw Call.fail(500, "验证码错误");
            }
            book.addProperty("orderStatus", "1");
            return J.obj("lookBookId", J.str(book, "takeLookId"));
        }, "houseWeb/app/takeLook/verify");
        on(c -> share("takelook", c.require("takeLookId"), "带看确认书"), "houseWeb/app/takeLook/shareMini");
        // The customer's name, id card and phones for a new confirmation book.
        on(c -> {
            String id = c.str("wxId", c.str("caseId"));
            JsonObject r = store.byId("buyCustomers", id);
            if (r == null) {
                r = store.byId("rentCustomers", id);
            }
            if (r == null) {
                return J.obj("custName", "", "idcard", "", "phoneVOList", new JsonArray());
            }
            // The customer's one phone; without a stored phone id it is known by the customer's id.
            String phoneId = J.empty(J.str(r, "phoneId")) ? J.str(r, "caseId") : J.str(r, "phoneId");
            return J.obj("custName", J.str(r, "custName"), "idcard", J.str(r, "idCard"),
                    "phoneVOList", J.arr(J.obj("phoneId", phoneId, "phone", J.str(r, "cellPhone"))));
        }, "houseWeb/app/common/customer/getInfo");
        on(c -> {
            JsonObject book = need(store.get("takeLooks", "atId", c.require("atId")), "确认书");
            return bookCommit(c, book);
        }, "houseWeb/appointment/getTakeLookInfoByAtId");
    }

    private JsonObject bookCommit(Call c, JsonObject book) {
        String phone = J.str(book, "custPhone");
        return J.obj("orderNo", J.str(book, "orderNo"),
                "takeBookUrl", server.url() + "share/takelook/" + J.str(book, "takeLookId"),
                "custName", J.str(book, "custName"), "custPhone", phone, "custIdNo", J.str(book, "custIdNo"),
                "phoneToShow", phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7),
                "caseType", J.integer(book, "caseType", 1),
                "houseInfoList", J.arr(J.obj("caseId", J.integer(book, "houseId", 0), "houseInfo", J.str(book, "houseInfo"))));
    }

    private void entrust() {
        on(list("entrustOrders", "orderItemModelList", "@archiveId", "caseType=vipCaseType"),
                "entrustWeb/broker/ajgw/entrust/getEntrustCustList");
        on(c -> {
            JsonObject o = order(c, c.require("pushLogId"));
            JsonArray houses = new JsonArray();
            for (JsonObject r : store.find("recommendations", r -> J.same(r.get("pushLogId"), J.str(o, "pushLogId")))) {
                houses.add(J.copy(r));
            }
            return J.obj("vipQueueInfoVO", J.copy(o), "houseList", houses,
                    "HftQuanDetailVO", J.obj("hftQuanFlag", false, "hftQuanDesc", ""),
                    "fromHouseInfo", J.obj("isHased", false, "caseType", J.integer(o, "vipCaseType", 1)));
        }, "entrustWeb/broker/ajgw/entrust/getEntrustDetail");
        on(act(c -> {
            order(c, c.require("pushLogId")).addProperty("pushStatus", c.integer("pushStatus", 1));
        }), "entrustWeb/broker/ajgw/entrust/updatePushLogStatus");
        on(act(c -> {
            JsonObject o = order(c, c.require("pushLogId"));
            o.addProperty("pushStatus", 3);
            o.addProperty("sysCancelStatus", "1");
            o.addProperty("sysCancelInfo", c.str("cancelReason", ""));
        }), "houseWeb/app/entrust/cancelPushLogInfo");
        on(act(c -> {
            JsonObject o = order(c, c.require("pushLogId"));
            store.all("entrustOrders").remove(o);
        }), "houseWeb/app/entrust/deletePushLogInfo");
        on(c -> {
            order(c, c.require("pushLogId"));
            return J.obj("title", "取消委托", "content", "取消后客户将不再由您服务，确定取消吗？");
        }, "houseWeb/app/entrust/getCancelPushLogDialog");
        on(c -> J.obj("newCustomerNum", filter(c, "entrustOrders", "@archiveId", "pushStatus:=0").size()),
                "entrustWeb/broker/cust/grabCustomerApi/getGrabCustomerMsg");
        // Recommending one of the broker's houses to the entrusting customer.
        on(c -> {
            JsonObject o = c.has("pushLogId") && c.integer("pushLogId", 0) > 0 ? order(c, c.str("pushLogId"))
                    : store.get("entrustOrders", "youyouUserId", c.require("youyouUserId"));
            if (o == null) {
                throw Call.notFound("委托");
            }
            JsonObject h = HouseRoutes.mine(c, HouseRoutes.house(c, c.require("erpCaseId")));
            JsonObject r = store.insert("recommendations", J.obj("pushLogId", J.str(o, "pushLogId"),
                    "youyouUserId", J.str(o, "youyouUserId"), "erpCaseId", J.integer(h, "houseId", 0),
                    "caseType", J.integer(h, "caseType", 1),
                    "houseId", J.str(h, "houseId"), "thumbUrl", J.str(h, "thumbUrl"), "houseSubject", J.str(h, "houseSubject"),
                    "buildName", J.str(h, "buildName"), "houseTotalPrice", J.str(h, "houseTotalPrice"),
                    "priceUnitCn", J.str(h, "priceUnitCn"),
                    "houseRoom", J.str(h, "houseRoom"), "houseHall", J.str(h, "houseHall"), "houseArea", J.str(h, "houseArea"),
                    "houseFloor", J.str(h, "houseFloor"), "houseFloors", J.str(h, "houseFloors"), "seeStatus", "0",
                    "delStatus", "0",
                    "recomHouseTime", Call.now()));
            return J.obj("recomHouseListVO", J.arr(J.obj("recomInfoId", J.integer(r, "recomInfoId", 0),
                    "erpCaseId", J.integer(h, "houseId", 0))));
        }, "houseWeb/app/entrust/addNewRecomHouseInfo", "houseWeb/app/uu/recommend/recommendHouse");
        on(c -> {
            JsonObject r = find(c, "recommendations", "recomInfoId", "推荐");
            r.addProperty("delStatus", "0");
            r.addProperty("recomHouseTime", Call.now());
            return J.obj("recomHouseListVO", J.arr(pick(r, "recomInfoId", "erpCaseId")));
        }, "houseWeb/app/entrust/repeatAddNewRecomHouseInfo");
        on(set("recommendations", "recomInfoId", "推荐", "delStatus:=1"), "houseWeb/app/entrust/recallRecomHouse");
        on(set("recommendations", "recomInfoId", "推荐", "isEvaluate:=1"), "houseWeb/app/entrust/invitationRecomHouseEvaluate");
        on(c -> {
            JsonObject r = find(c, "recommendations", "recomInfoId", "推荐");
            return J.obj("brokerMoneyInitInfoVO", J.obj("houseMoney", J.str(r, "houseTotalPrice"),
                    "brokerMoney", J.str(r, "brokerMoney") == null ? "0" : J.str(r, "brokerMoney"), "onlinePay", "0",
                    "redMoney", "0",
                    "brokerBuTieMoney", "0", "tipPayMoney", "0", "brokerLimit", "3", "onlinePayStand", "0", "shareMoney", "0",
                    "shareId", "", "youjiaFlag", 0));
        }, "houseWeb/app/entrust/getBrokerMoneyInitInfo");
        on(set("recommendations", "recomInfoId", "推荐", "brokerMoney", "houseMoney"),
                "houseWeb/app/entrust/setRecomHouseBrokerMoney");
        on(c -> J.obj("canSupplement", 0, "tips", "暂不支持补充委托", "vipUrl", ""), "houseWeb/app/entrust/supplementBeforeGetVipInfo");
        on(c -> {
            String user = c.require("youyouUserId");
            JsonArray houses = new JsonArray();
            JsonArray recalled = new JsonArray();
            for (JsonObject r : store.find("recommendations", r -> J.same(r.get("youyouUserId"), user))) {
                houses.add(J.copy(r));
                if ("1".equals(J.str(r, "delStatus"))) {
                    recalled.add(J.str(r, "recomInfoId"));
                }
            }
            return J.obj("houseList", houses, "recallHouseRecomInfoIdList", recalled);
        }, "entrustWeb/broker/entrust/queryImEntrustHouseListSecond");
        on(c -> {
            JsonObject o = need(store.get("entrustOrders", "youyouUserId", c.require("userId")), "委托");
            return J.obj("caseId", J.integer(o, "pushLogId", 0), "subject", J.str(o, "caseSubject"),
                    "userName", J.str(o, "youyouUserNickName"),
                    "userMobile", J.str(o, "youyouUserMobile"), "userPhoto", J.str(o, "youyouUserPhotoUrl"),
                    "cityId", J.integer(o, "cityId", 1),
                    "caseType", J.str(o, "vipCaseType"), "regName", J.str(o, "wfRegionName"), "buildName", J.str(o, "buildName"),
                    "area", J.str(o, "area"), "pushLogId", J.integer(o, "pushLogId", 0), "hasPublishEntrust", "1",
                    "isContact", 0);
        }, "houseWeb/app/uu/recommend/getOrder");
        on(c -> J.arr(copiesOf(filter(c, "entrustOrders", "@archiveId", "pushStatus:=0"))),
                "entrustWeb/broker/entrust/recommendedListOfTheDay");
        on(c -> {
            JsonObject o = store.byId("entrustOrders", c.str("dataId"));
            return J.obj("orderFlag", o == null ? 0 : 1, "pushLogId", o == null ? 0 : J.integer(o, "pushLogId", 0));
        }, "entrustWeb/broker/entrust/checkOrderStatus");
        on(c -> {
            JsonObject o = store.get("entrustOrders", "vipQueueId", c.require("vipQueueId"));
            return J.obj("mobile", o == null ? "" : J.str(o, "youyouUserMobile"));
        }, "kdbWeb/brokerApi/account/getBeforeRobAxbCall");
        on(c -> {
            JsonObject o = order(c, c.require("pushLogId"));
            return J.obj("commissionActivityOn", 0, "mustSell", 0, "queueValid", J.integer(o, "pushStatus", 0) == 3 ? 0 : 1);
        }, "uuhfWeb/openApi/entrust/entrustStatusCheck");
        on(c -> J.obj("commissionFlag", 0, "commissionReturnSwitch", 0, "mustSellHouseFlag", 0, "commissionBannerUrl", ""),
                "uuhfWeb/houseAppointment/getCommissionFlag");
        on(c -> {
            String user = c.require("uuUserId");
            JsonObject o = store.get("entrustOrders", "youyouUserId", user);
            List<JsonObject> prints = filter(c, "footprints", "uuUserId");
            return J.obj("visitorInFoVo", J.obj("userName", o == null ? "" : J.str(o, "youyouUserNickName"),
                    "userPhoto", o == null ? "" : J.str(o, "youyouUserPhotoUrl"), "viewCount", prints.size(),
                    "lastViewTime", prints.isEmpty() ? "" : J.str(prints.get(0), "viewTime")),
                    "footPrintItemModelList", copies(c.page(prints)));
        }, "houseWeb/app/entrust/getViewHistoryList");
        on(c -> J.obj("myClentId", c.integer("customerEntrustId", 0)), "entrustWeb/broker/cust/grabCustomerApi/getEntrustClient");
        on(c -> copies(filter(c, "appointments", "@archiveId", "wxId")), "houseWeb/openApi/appointment/getBCImMessage");
        on(c -> {
            JsonObject h = HouseRoutes.house(c, c.require("caseId"));
            double total = J.num(h, "houseTotalPrice", 0);
            // Commission: 1% of a sale price, one month's rent of a lease.
            double commission = Math.round(total * (J.integer(h, "caseType", 1) == 1 ? 0.01 : 1) * 100) / 100.0;
            return J.obj("totalPrice", String.valueOf(total), "commission", String.valueOf(commission));
        }, "houseWeb/appointment/getTotalAndCommission");
    }

    private static List<JsonObject> copiesOf(List<JsonObject> list) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : list) {
            out.add(J.obj("id", J.integer(o, "pushLogId", 0), "vipQueueId", J.integer(o, "vipQueueId", 0),
                    "vipCaseType", J.integer(o, "vipCaseType", 1), "orderFlag", 0,
                    "custormerInfo", J.obj("id", J.integer(o, "pushLogId", 0), "vipCaseType", J.integer(o, "vipCaseType", 1))));
        }
        return out;
    }

    static JsonObject order(Call c, String id) {
        JsonObject o = c.store.byId("entrustOrders", id);
        if (o == null || !J.same(o.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.notFound("委托");
        }
        return o;
    }

    private void appointments() {
        on(c -> {
            JsonObject plan = J.obj("archiveId", c.meId(), "caseType", c.integer("caseType", 1),
                    "customerId", c.integer("customerId", 0),
                    "customerSource", c.integer("customerSource", 0), "wxId", c.str("wxId"),
                    "entrustId", c.integer("entrustId", 0),
                    "entrustType", c.str("entrustType"), "planStartTime", c.require("planStartTime"),
                    "planEndTime", c.str("planEndTime"),
                    "planStatus", 1, "createdTime", Call.now(), "cityId", String.valueOf(c.cityId()));
            JsonObject cust = store.byId(c.integer("caseType", 3) == 4 ? "rentCustomers" : "buyCustomers", c.str("customerId"));
            if (cust != null) {
                J.merge(plan, pick(cust, "customerName=custName", "customerPhone=cellPhone"));
            }
            plan = store.insert("appointments", plan);
            JsonArray houses = new JsonArray();
            for (com.google.gson.JsonElement id : J.list(c.params, "houseIdList")) {
                JsonObject h = store.byId("houses", id.getAsString());
                if (h != null) {
                    houses.add(planHouse(h, J.str(plan, "atId")));
                }
            }
            plan.add("houseInfoList", houses);
            return pick(plan, "atId", "customerId", "wxId", "customerSource", "planStartTime", "planEndTime");
        }, "houseWeb/appointment/insetAppointment");
        on(c -> {
            List<JsonObject> plans = filter(c, "appointments", "@archiveId", "atId", "customerId", "wxId");
            JsonObject first = plans.isEmpty() ? new JsonObject() : plans.get(0);
            return J.obj("archiveId", String.valueOf(c.meId()), "caseType", J.integer(first, "caseType", 1),
                    "customerId", J.str(first, "customerId"), "userName", J.str(first, "customerName"),
                    "userMobile", J.str(first, "customerPhone"), "wxId", J.str(first, "wxId"),
                    "orderTime", J.str(first, "createdTime"),
                    "planList", copies(plans), "wfStatus", 0, "statisticsList", new JsonArray());
        }, "houseWeb/appointment/getAppointmentDetail");
        on(planStatus(4), "houseWeb/broker/appointment/cancelReservation");
        on(planStatus(2), "houseWeb/broker/appointment/agreeLook");
        on(planStatus(5), "houseWeb/broker/appointment/unableLook");
        on(planStatus(3), "houseWeb/broker/appointment/confirmLook", "uuhfWeb/houseAppointment/updateLookHouseStatus");
        on(planStatus(1), "houseWeb/broker/appointment/againPush");
        on(act(c -> {
            JsonObject plan = plan(c);
            J.merge(plan, J.obj("planStartTime", c.require("startTime"), "planEndTime", c.str("endTime")));
        }), "houseWeb/broker/appointment/updateAppointmentTime");
        on(act(c -> {
            JsonObject plan = plan(c);
            JsonArray houses = J.list(plan, "houseInfoList");
            for (String id : c.str("houseIds", "").split(",")) {
                JsonObject h = J.empty(id) ? null : store.byId("houses", id.trim());
                if (h != null) {
                    houses.add(planHouse(h, J.str(plan, "atId")));
                }
            }
            plan.add("houseInfoList", houses);
        }), "houseWeb/broker/appointment/addHouse");
        on(act(c -> {
            JsonObject plan = plan(c);
            JsonArray houses = J.list(plan, "houseInfoList");
            for (int i = houses.size() - 1; i >= 0; i--) {
                if (J.same(houses.get(i).getAsJsonObject().get("houseId"), c.str("houseId"))) {
                    houses.remove(i);
                }
            }
        }), "houseWeb/broker/appointment/withdrawHousingResources");
        on(act(c -> {
            JsonObject plan = plan(c);
            plan.addProperty("dealMoney", c.str("money"));
            plan.addProperty("dealPrice", c.str("price"));
            plan.addProperty("planStatus", 6);
        }), "houseWeb/broker/appointment/confirmDeta");
        on(act(c -> plan(c).addProperty("inviteEvaluation", 1)), "houseWeb/broker/appointment/inviteEvaluation");
        on(c -> share("evaluation", c.require("atId"), "邀请评价"), "houseWeb/broker/appointment/inviteEvaluationShare",
                "houseWeb/app/make/getShareMakeHouse");
        on(act(c -> plan(c).addProperty("planStatus", 5)), "uuhfWeb/houseAppointment/donTLookAtTheRoom");
        on(c -> J.obj("resultList", J.list(plan(c), "houseInfoList").deepCopy()),
                "houseWeb/appointment/getHouseListInPlan");
        on(c -> {
            List<JsonObject> plans = filter(c, "appointments", "@archiveId", "atId", "custId=customerId");
            return J.obj("resultList", plans.isEmpty() ? new JsonArray() : J.list(plans.get(0), "houseInfoList").deepCopy());
        }, "houseWeb/appointment/getRecentPlanAndHouse");
        // Conflicts with another plan of the broker at the same start time.
        on(c -> {
            String start = c.require("planStartTime");
            boolean busy = !store.find("appointments", p -> J.same(p.get("archiveId"), String.valueOf(c.meId()))
                    && start.equals(J.str(p, "planStartTime")) && !J.same(p.get("atId"), c.str("atId", "-"))
                    && J.integer(p, "planStatus", 1) < 4).isEmpty();
            return J.obj("userPlanTime", busy, "wxUserTime", false, "customerUserTime", false);
        }, "houseWeb/appointment/checkAppointmentTime");
        on(c -> {
            JsonObject cust = store.byId(c.integer("caseType", 3) == 4 ? "rentCustomers" : "buyCustomers", c.str("customerId"));
            return cust == null ? J.obj("houseRegion", "", "regionName", "", "customerInfo", "")
                    : J.obj("houseRegion", J.str(cust, "houseRegion"), "regionName", J.str(cust, "regionName"),
                    "customerInfo", J.str(cust, "custName") + " " + J.str(cust, "cellPhone"));
        }, "houseWeb/appointment/getCustomerIntentionArea");
        on(c -> {
            JsonObject plan = plan(c);
            return J.obj("atId", J.str(plan, "atId"), "dealMoney", J.str(plan, "dealMoney"), "cash", "0");
        }, "uuhfWeb/houseAppointment/getAppointmentDealGetCash");
    }

    private Handler planStatus(int status) {
        return c -> {
            plan(c).addProperty("planStatus", status);
            return new JsonObject();
        };
    }

    private static JsonObject plan(Call c) {
        JsonObject p = c.store.byId("appointments", c.require("atId"));
        if (p == null || !J.same(p.get("archiveId"), String.valueOf(c.meId()))) {
            throw Call.notFound("约看");
        }
        return p;
    }

    private static JsonObject planHouse(JsonObject h, String atId) {
        JsonObject v = pick(h, "houseId", "caseType", "subject=houseSubject", "thumbUrl", "buildName", "room=houseRoom",
                "hall=houseHall", "area=houseArea", "floor=houseFloor", "floors=houseFloors", "totalPrice=houseTotalPrice",
                "unitPrice=houseUnitPrice", "housePriceUnitCn=priceUnitCn");
        v.addProperty("atId", atId);
        v.addProperty("houseStatus", 1);
        v.addProperty("effective", true);
        return v;
    }
}
