// Part of the stand-in for the company's API server (see ApiServer): start-up (domain, version,
// dictionaries, cities, regions), sign-in (SMS codes, code or password login, registration,
// token refresh, logout) and the member center (profile, phone, password, sign-in days, settings,
// feedback, real-name authentication, balances and pay orders, which stay unpaid).
package example.service.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Registers the account handlers on the store when it is constructed: start-up data, sign-in flows
 * that check SMS codes and open sessions, and member-center updates that write straight into the
 * signed-in user's JSON record. Each handler reads the request through Call and answers with JSON
 * built by J. Bad input is rejected by throwing Call.fail with a message. The sign-in paths all
 * finish in login, which opens or reuses a session and builds the shared sign-in answer.
 */
final class AccountRoutes extends Routes {

    private final Random random = new Random();

    AccountRoutes(ApiServer server) {
        super(server);
        startUp();
        signIn();
        member();
    }

    private void startUp() {
        // The app sets the returned default domain as its host, so it names this server.
        on(c -> J.obj("ajiaDomain", server.url(), "defaultDomain", server.url()),
                "kdbWeb/openApi/upgrade/getDynamicDomain");
        // The newest release stored (the highest code); the app offers it when its code is above
        // the app's own (88), the seeded one.
        on(c -> J.copy(java.util.Collections.max(store.all("versions"),
                java.util.Comparator.comparingInt(v -> J.integer(v, "serverVersionCode", 0)))),
                "kdbWeb/openApi/upgrade/getUpgradeVersionInfo");
        on(c -> J.obj("provinceList", copies(store.all("provinces")), "cityList", copies(store.all("cities"))),
                "kdbWeb/openApi/sys/getProvinceAndCityList");
        // Incremental: with updateTime only the entries changed after it.
        on(c -> {
            // An empty updateTime returns every entry. Otherwise since is compared as a string, so
            // it only orders correctly when it has the same fixed-width format as the stored
            // updateTime values.
            String since = c.str("updateTime");
            return J.obj("dicList",
                    copies(store.find("dics", d -> J.empty(since) || J.str(d, "updateTime").compareTo(since) > 0)));
        }, "kdbWeb/openApi/sys/getDicMessage");
        on(c -> J.obj("funTagList", copies(store.all("funTags"))), "kdbWeb/openApi/sys/getFunTags");
        on(c -> J.obj("list", copies(store.all("sysParams"))), "kdbWeb/openApi/sys/sysParam");
        on(c -> {
            int city = c.cityId();
            JsonObject cityRecord = need(store.byId("cities", city), "城市");
            JsonObject cityModel = J.copy(cityRecord);
            cityModel.add("dynamicRange", J.obj("priceIndex", "0", "priceList", J.arr("50", "100", "200", "300")));
            // Budget steps of the customer forms (yuan): sale prices, monthly rents.
            cityModel.addProperty("statisticsPriceSaleOption", "500000,1000000,1500000,2000000,3000000,5000000");
            cityModel.addProperty("statisticsPriceLeaseOption", "1000,2000,3000,5000,8000");
            return J.obj("city", cityModel,
                    "regList", copies(filter(c, "regions", "cityId:=" + city)),
                    "sectionList", copies(filter(c, "sections", "cityId:=" + city)));
        }, "kdbWeb/openApi/sys/getRegSection");
        // Pop-up adverts: the first one stored for the city, else none (an empty model).
        on(c -> {
            List<JsonObject> ads = filter(c, "popups", "cityId");
            return ads.isEmpty() ? new JsonObject() : J.copy(ads.get(0));
        }, "kdbWeb/brokerApi/popups/popupsInfo", "kdbWeb/brokerApi/popups/authenticationSucceedPopups");
        on(act(c -> {
            store.insert("advViews", J.obj("advId", c.str("advId"), "viewId", c.str("viewId"), "time", Call.now()));
        }), "houseWeb/app/myHome/addAdvView");
    }

    private void signIn() {
        // Sends a code (see ApiServer.smsCode); registerFlag tells whether the phone has an account.
        on(c -> {
            String phone = phone(c, "userMobile");
            sendCode(phone);
            JsonObject user = store.get("users", "userMobile", phone);
            return J.obj("registerFlag", user != null,
                    "archiveId", user == null ? null : J.str(user, "archiveId"));
        }, "kdbWeb/openApi/user/getLoginVerificationCode", "kdbWeb/openApi/user/getRegisterVerificationCode");
        on(act(c -> checkCode(c, phone(c, "userMobile"), c.str("key"), false)), "kdbWeb/openApi/user/validateCode");
        // Code login (key) or password login (loginPassword), for a registered phone.
        on(c -> {
            String phone = phone(c, "userMobile");
            JsonObject user = store.get("users", "userMobile", phone);
            if (c.has("loginPassword")) {
                if (user == null || !c.str("loginPassword").equals(J.str(user, "_password"))) {
                    throw Call.fail(500, "手机号或密码错误");
                }
            } else {
                checkCode(c, phone, c.str("key"), true);
                if (user == null) {
                    throw Call.fail(500, "该手机号尚未注册");
                }
            }
            return login(c, user, true);
        }, "kdbWeb/openApi/user/login");
        // Registration by code (an existing phone just logs in).
        on(c -> {
            JsonObject user = null;
            if (c.has("userMobile") && c.has("key")) {
                String phone = phone(c, "userMobile");
                checkCode(c, phone, c.str("key"), true);
                user = store.get("users", "userMobile", phone);
                if (user == null) {
                    user = register(c, phone);
                }
            } else if (c.has("openId")) {
                user = store.get("users", "_openId", c.str("openId"));
            }
            if (user == null) {
                throw Call.fail(500, "请先用手机号验证码登录");
            }
            bindThird(c, user);
            return login(c, user, true);
        }, "kdbWeb/openApi/user/loginAndRegister");
        // Third-party sign-in: an account bound to that identity logs in; else bindFlag false.
        on(c -> {
            JsonObject user = null;
            if (c.has("openId")) {
                user = store.get("users", "_openId", c.str("openId"));
            } else if (c.has("aliAuthCode")) {
                user = store.get("users", "_aliAuthCode", c.str("aliAuthCode"));
            }
            return user == null ? J.obj("bindFlag", false) : login(c, user, true);
        }, "kdbWeb/openApi/user/thirdLogin");
        on(c -> {
            String phone = phone(c, "userMobile");
            checkCode(c, phone, c.str("key"), true);
            JsonObject user = store.get("users", "userMobile", phone);
            if (user == null) {
                user = register(c, phone);
            }
            bindThird(c, user);
            return login(c, user, true);
        }, "kdbWeb/openApi/user/bindThirdAndLogin");
        on(c -> {
            Integer id = store.sessionArchiveId(c.str("clientKey"));
            // The archiveId sent must match the owner of the session named by clientKey. The old
            // session is closed before login opens a new one, so the old key stops working.
            if (id == null || id != c.integer("archiveId", -1)) {
                throw Call.fail(400, "登录已失效，请重新登录");
            }
            store.closeSession(c.str("clientKey"));
            return login(c, store.byId("users", id), true);
        }, "kdbWeb/openApi/user/refreshToken");
        on(c -> login(c, c.me(), false), "kdbWeb/brokerApi/userInfo/getLoginUserInfo");
        on(act(c -> {
            c.me();
            store.closeSession(c.clientKey);
        }), "kdbWeb/brokerApi/userInfo/logout");
        on(act(c -> {
            JsonObject user = store.get("users", "userMobile", c.str("userMobile"));
            if (user != null && c.has("wxUnionId")) {
                user.addProperty("wxUnionid", c.str("wxUnionId"));
            }
        }), "kdbWeb/brokerApi/userInfo/upgradeWxUnionId");
        // The Alipay SDK stand-in answers "not signed in" whatever the sign says.
        on(c -> J.obj("sign", "standin-" + random.nextInt(1000000)), "kdbWeb/openApi/user/aliLoginSign");
        on(c -> J.obj("yunxinToken", "im-token-" + c.meId()), "kdbWeb/brokerApi/im/getYunXinToken");
    }

    private void member() {
        on(c -> J.obj("archiveVo", archive(c.me())), "kdbWeb/brokerApi/userInfo/getUserInfoData");
        on(c -> pick(c.me(), "sellId", "sellPhone", "sellComp"), "kdbWeb//brokerApi/userInfo/getSellManByArchive");
        on(act(c -> {
            JsonObject me = c.me();
            assign(c, me, "userName", "compName", "workYears", "companyCName", "deptName", "professionSub",
                    "userPhoto", "entryYear");
            if (c.has("userSex")) {
                me.addProperty("userSex", "1".equals(c.str("userSex")) || "true".equals(c.str("userSex")));
            }
        }), "kdbWeb/brokerApi/userInfo/updateUserInfo");
        // SMS codes for phone change, password change and customer confirmation.
        on(act(c -> {
            sendCode(phone(c, "mobile"));
        }), "kdbWeb/brokerApi/account/getVerificationCode", "houseWeb/app/sendMessage/getVerificationCode");
        on(act(c -> checkCode(c, phone(c, "mobile"), c.str("code"), false)), "kdbWeb/brokerApi/account/checkMobileCode");
        on(act(c -> {
            JsonObject me = c.me();
            if (!J.same(me.get("userMobile"), c.str("oldMobile"))) {
                throw Call.fail(500, "原手机号不正确");
            }
            checkCode(c, phone(c, "oldMobile"), c.str("oldCode"), true);
            String newMobile = phone(c, "newMobile");
            checkCode(c, newMobile, c.str("newCode"), true);
            JsonObject other = store.get("users", "userMobile", newMobile);
            if (other != null && other != me) {
                throw Call.fail(500, "该手机号已被注册");
            }
            me.addProperty("userMobile", newMobile);
        }), "kdbWeb/brokerApi/account/updateMobile");
        on(act(c -> {
            String phone = phone(c, "mobile");
            JsonObject user = store.get("users", "userMobile", phone);
            if (user == null) {
                throw Call.fail(500, "该手机号尚未注册");
            }
            String pwd = c.require("newPwd");
            if (!pwd.equals(c.str("confirmPwd"))) {
                throw Call.fail(500, "两次输入的密码不一致");
            }
            checkCode(c, phone, c.str("code"), true);
            user.addProperty("_password", pwd);
        }), "kdbWeb/brokerApi/account/updatePassWord");
        on(act(c -> {
            JsonObject me = c.me();
            me.addProperty("serviceReg", c.str("serviceRegIds"));
            me.addProperty("serviceRegCn", c.str("serviceRegNames"));
            me.addProperty("serviceZoneIds", c.str("serviceSectionIds"));
            me.addProperty("serviceZone", c.str("serviceSectionNames"));
        }), "kdbWeb/brokerApi/userInfo/changeServiceZone");
        on(act(c -> {
            String content = c.require("content");
            store.insert("feedback", J.obj("archiveId", c.meId(), "content", content, "creationTime", Call.now()));
        }), "kdbWeb/brokerApi/userInfo/submitFeedback");
        on(c -> {
            String key = c.str("searchValue", "");
            java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<>();
            for (JsonObject u : store.all("users")) {
                String name = J.str(u, "compName");
                if (!J.empty(name) && name.contains(key)) {
                    names.add(name);
                }
            }
            return J.obj("compNameList", J.arr(names));
        }, "kdbWeb/brokerApi/userInfo/getCompNameBySearching");
        on(c -> {
            JsonObject me = c.me();
            boolean bound = !J.empty(J.str(me, "wxUnionid"));
            return J.obj("isWechatBind", bound, "rechargeVip", false, "wfNickname", bound ? J.str(me, "userName") : "",
                    "alertTitle", "绑定微信", "alertContent", "绑定微信后可接收客户消息", "wechatBindUrl", server.url() + "wechat/bind");
        }, "houseWeb/app/userCenter/getBindWeChatInfo");
        on(c -> {
            JsonObject me = c.me();
            return J.obj("douyinNickname", J.str(me, "_douyinNickname"), "kuaishouNickname", J.str(me, "_kuaishouNickname"),
                    "checkPastDue", 0, "checkKuaishouPastDue", 0, "ksExpired", false);
        }, "mobileWeb/userInfo/getKdbUserDouyinInfo");
        signDays();
        on(c -> J.obj("entrustSetting", J.copy(setting(c.me()))), "entrustWeb/broker/ajgw/entrust/getEntrustSettingInfo");
        on(c -> {
            JsonObject s = setting(c.me());
            assign(c, s, "buyRequirementNotify", "rentRequirementNotify", "saleBrokerageRatioSet=buyBrokerageRatio",
                    "rentBrokerageSet=rentBrokerage");
            return J.obj("buyRequirementNotify", J.str(s, "buyRequirementNotify"),
                    "rentRequirementNotify", J.str(s, "rentRequirementNotify"),
                    "buyBrokerageRatio", J.str(s, "saleBrokerageRatioSet"), "rentBrokerage", J.str(s, "rentBrokerageSet"));
        }, "entrustWeb/broker/ajgw/entrust/setServiceAction");
        on(c -> J.obj("faceFlag", J.integer(c.me(), "_faceFlag", 0)), "houseWeb/app/userCenter/getBrokerFaceRecognitionFlag");
        on(c -> {
            JsonObject me = c.me();
            me.addProperty("_faceFlag", c.integer("faceFlag", c.integer("flag", 0)));
            return J.obj("faceFlag", J.integer(me, "_faceFlag", 0));
        }, "houseWeb/app/userCenter/updateBrokerFaceRecognitionFlag");
        // Real-name authentication is recorded as submitted (under review: rqsActualStatus "0").
        on(c -> {
            JsonObject me = c.me();
            String iccode = c.require("userIccode");
            for (JsonObject u : store.all("users")) {
                if (u != me && J.same(u.get("userIccode"), iccode)) {
                    throw Call.fail(500, "该身份证号已被认证");
                }
            }
            assign(c, me, "userIccode", "icUserName=userName", "realNamePhoto", "icPhoto1=icPhoto", "compName");
            me.addProperty("rqsActualStatus", "0");
            return J.obj("userRight", String.valueOf(J.integer(me, "userRight", 0)), "checkFlag", "0");
        }, "houseWeb/app/myHome/realNameAuthentication");
        on(c -> {
            JsonObject me = c.userOrNull();
            String iccode = c.require("userIccode");
            return J.obj("exists", !store.find("users", u -> u != me && J.same(u.get("userIccode"), iccode)).isEmpty());
        }, "kdbWeb/brokerApi/userInfo/iccodeExists");
        balances();
    }

    private void signDays() {
        on(c -> signInfo(c.me()), "kdbWeb/brokerApi/sign/getSignInfo");
        // Signing twice a day keeps the first answer: no second reward.
        on(c -> {
            JsonObject me = c.me();
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            int reward = 0;
            if (!today.equals(J.str(me, "_signDate"))) {
                String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                        .format(new Date(System.currentTimeMillis() - 86400000L));
                // A sign on the day after the last one continues the streak, cycling from 1 to 7:
                // with _signDays 3 the next day is 4 and earns 20; with 7 it wraps to 7 % 7 + 1 =
                // 1 and earns 5. A missed day restarts at 1.
                int days = yesterday.equals(J.str(me, "_signDate")) ? J.integer(me, "_signDays", 0) % 7 + 1 : 1;
                reward = 5 * days;
                me.addProperty("_signDate", today);
                me.addProperty("_signDays", days);
                me.addProperty("_fangDou", J.integer(me, "_fangDou", 0) + reward);
            }
            int days = J.integer(me, "_signDays", 0);
            // nextSignFangDouNum assumes tomorrow continues the streak, so after day 3 it is 5 * 4
            // = 20.
            return J.obj("signStatus", 1, "fangDouNum", reward, "drawChanceNum", 0, "nextSignFangDouNum", 5 * (days % 7 + 1));
        }, "kdbWeb/brokerApi/sign/saveSignInfo");
        on(c -> {
            JsonObject me = c.me();
            JsonArray tasks = new JsonArray();
            for (JsonObject t : store.all("dayTasks")) {
                JsonObject task = J.copy(t);
                int done = J.integer(me, "_task" + J.str(t, "taskType"), 0);
                task.addProperty("completeTimes", done);
                task.addProperty("isComplete", done >= J.integer(t, "taskTimes", 1) ? 1 : 0);
                tasks.add(task);
            }
            return J.obj("inspireLanguage", "每天进步一点点", "taskList", tasks);
        }, "kdbWeb/brokerApi/sign/getDayTaskList");
        on(c -> {
            JsonObject me = c.me();
            JsonObject task = need(store.get("dayTasks", "taskType", c.require("taskType")), "任务");
            String key = "_task" + J.str(task, "taskType");
            int done = J.integer(me, key, 0);
            // Completions are counted per user under _task plus the task type. Once taskTimes is
            // reached, further calls give no reward.
            if (done >= J.integer(task, "taskTimes", 1)) {
                return J.obj("message", "今日任务已完成");
            }
            me.addProperty(key, done + 1);
            me.addProperty("_fangDou", J.integer(me, "_fangDou", 0) + J.integer(task, "fangDouNum", 0));
            return J.obj("message", "完成任务，获得" + J.integer(task, "fangDouNum", 0) + "房豆");
        }, "kdbWeb/brokerApi/sign/completeTask");
    }

    private void balances() {
        on(c -> {
            JsonObject me = c.me();
            return J.obj("archiveId", J.str(me, "archiveId"), "ownerHouseIntegral", "0", "robCustomerIntegral", "0",
                    "shareHouseIntegral", "0", "sosoLookIntegral", String.valueOf(J.integer(me, "_fangDou", 0)));
        }, "kdbWeb/brokerApi/integral/getIntegralData");
        on(c -> J.obj("biddingCardNum", 0, "totalIntegral", J.integer(c.me(), "_fangDou", 0), "totalUnionCard", 0,
                "totalCoin", 0, "trueHouseDeposit", 0), "kdbWeb/brokerApi/account/getUnionNumberAndIntegral");
        on(c -> J.obj("hasRechargeCoin", 0, "rechargeList", copies(store.all("rechargeOptions"))),
                "mobileWeb/app/userCenter/getRechargeAnbiCoin");
        // What a paid action would cost; the broker holds no coins here.
        on(c -> J.obj("actionType", c.integer("actionType", 0), "anBiNum", 10, "fangDouNum", J.integer(c.me(), "_fangDou", 0),
                "isVip", false, "totalUseNum", 10, "useMaxFangDouNum", 0, "useMinAnBiNum", 10, "allowGetGift", false,
                "robNum", 0, "fdRate", 10, "unionNum", 0, "desc", "本次操作需消耗10安币"),
                "kdbWeb//brokerApi/userInfo/getBeforePayInfo");
        // Pay orders are created unpaid; no payment ever completes here, so nothing is credited.
        on(c -> {
            JsonObject order = store.insert("payOrders", J.obj("archiveId", c.meId(), "path", c.path,
                    "request", body(c), "status", "UNPAID", "creationTime", Call.now()));
            // The order number is PO plus the orderId the stored order carries; it is returned as
            // both prepayid and noncestr.
            String no = "PO" + J.str(order, "orderId");
            return J.obj("sign", "", "partnerid", "", "prepayid", no, "package", "", "noncestr", no,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }, "mobileWeb/AliPay/createAliPayAnbiAjgwOrder", "mobileWeb/TenPay/createTenPayAnbiOrderAjgw",
                "mobileWeb/AliPay/createAliPayTrueHouseDeposit", "mobileWeb/TenPay/createTenPayTrueHouseDeposit",
                "mobileWeb/AliPay/createAliPayVipAjgwOrder", "mobileWeb/TenPay/createTenPayVipOrderAjgw");
        on(UNPAID, "kdbWeb/brokerApi/userInfo/payForDouyinVideoTemplate", "kdbWeb/brokerApi/userInfo/payForPosterTemplate",
                "houseWeb/house/codeScan/makeFullUseCodeScanning", "houseWeb/house/codeScan/pointExchangeCodeScanning");
    }

    // ---- helpers

    private static String phone(Call c, String key) {
        String phone = c.require(key);
        // Accepts only a 1 followed by ten more digits, eleven in all.
        if (!phone.matches("1\\d{10}")) {
            throw Call.fail(500, "手机号格式不正确");
        }
        return phone;
    }

    private void sendCode(String phone) {
        server.smsSent(phone, String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
    }

    private static void checkCode(Call c, String phone, String code, boolean useUp) {
        // Login-type checks consume the code (useUp), so it works once. validateCode and
        // checkMobileCode only test it, which leaves it usable for the step that follows.
        boolean ok = useUp ? c.store.useSmsCode(phone, code) : c.store.smsCodeMatches(phone, code);
        if (J.empty(code) || !ok) {
            throw Call.fail(500, "验证码错误");
        }
    }

    private JsonObject register(Call c, String phone) {
        // A missing or non-positive cityId falls back to city 1. The default user name ends with
        // the last four digits of the eleven-digit phone (substring(7)).
        int city = c.integer("cityId", 0) > 0 ? c.integer("cityId", 0) : 1;
        JsonObject city0 = store.byId("cities", city);
        JsonObject user = J.obj("userMobile", phone, "userName", c.str("userName", "经纪人" + phone.substring(7)),
                "cityId", city, "provinceId", city0 == null ? 0 : J.integer(city0, "provinceId", 0),
                "compName", "", "userPhoto", c.str("userPhoto", ""), "userSex", !"0".equals(c.str("userSex")),
                "serviceReg", c.str("serviceReg", ""), "serviceRegCn", c.str("serviceRegCn", ""),
                "serviceZone", c.str("serviceZone", ""), "serviceZoneIds", c.str("serviceZoneIds", ""),
                "userRight", 0, "upgradeFlag", "1", "isRegist", true, "creationTime", Call.now());
        store.insert("users", user);
        return user;
    }

    private static void bindThird(Call c, JsonObject user) {
        if (c.has("openId")) {
            user.addProperty("_openId", c.str("openId"));
        }
        if (c.has("wxUnionid")) {
            user.addProperty("wxUnionid", c.str("wxUnionid"));
        }
        if (c.has("aliAuthCode")) {
            user.addProperty("_aliAuthCode", c.str("aliAuthCode"));
        }
    }

    /**
     * The LogingModel of the account: a new session when newSession, else the request's one.
     */
    private static JsonObject login(Call c, JsonObject user, boolean newSession) {
        int id = J.integer(user, "archiveId", 0);
        // Only a new session records _lastLogin. getLoginUserInfo instead reuses the clientKey of
        // the request.
        String key = newSession ? c.store.openSession(id) : c.clientKey;
        if (newSession) {
            user.addProperty("_lastLogin", Call.now());
            if (c.has("lat")) {
                user.addProperty("_lastLoginAt", c.str("loginAddress", c.str("lat") + "," + c.str("lng")));
            }
        }
        JsonObject users = users(user);
        return J.obj("archive", archive(user), "clientKey", key, "users", users, "bindFlag", true,
                "channelLoginVo", J.obj("cityId", J.integer(user, "cityId", 0), "provinceId", J.integer(user, "provinceId", 0),
                        "clientKey", key, "compId", 1, "deptId", 1, "userId", id, "userMobile", J.str(user, "userMobile"),
                        "userName", J.str(user, "userName"), "userPhoto", J.str(user, "userPhoto"),
                        "isFirst", "0", "isMarketing", 0, "inviteFlag", 0, "yunXinToken", "im-token-" + id));
    }

    static JsonObject users(JsonObject user) {
        int id = J.integer(user, "archiveId", 0);
        String reg = J.str(user, "serviceReg");
        int regId = 0;
        if (!J.empty(reg)) {
            try {
                // regId is the first id in serviceReg, split on space or comma: "12,15" gives 12,
                // and a non-number gives 0.
                regId = Integer.parseInt(reg.trim().split("[ ,]")[0]);
            } catch (NumberFormatException e) {
                regId = 0;
            }
        }
        return J.obj("userId", id, "compId", 1, "regId", regId, "deptId", 1, "grId", 1, "areaId", 1, "userPosition", "经纪人");
    }

    /**
     * The ArchiveModel answer of an account (private "_" keys are dropped on the way out).
     */
    static JsonObject archive(JsonObject user) {
        JsonObject a = J.copy(user);
        a.add("userCorrelation", users(user));
        return a;
    }

    private static JsonObject setting(JsonObject me) {
        // Created on first use and stored on the user, so later setServiceAction writes persist;
        // getEntrustSettingInfo returns a copy.
        if (!me.has("_entrustSetting")) {
            me.add("_entrustSetting", J.obj("buyRequirementNotify", "1", "rentRequirementNotify", "1",
                    // Sale commission as a fraction of the price; rent commission in whole days of rent.
                    "saleBrokerageRatioMin", "0.005", "saleBrokerageRatioMax", "0.03", "saleBrokerageRatioSet", "0.01",
                    "leaseBrokerageMin", "15", "leaseBrokerageMax", "30", "rentBrokerageSet", "30", "userGuide", ""));
        }
        return me.getAsJsonObject("_entrustSetting");
    }

    private JsonObject signInfo(JsonObject me) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        JsonArray config = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            config.add(J.obj("signDays", day, "fangDouNum", 5 * day, "isGiftDrawChance", 0));
        }
        return J.obj("drawChanceNum", 0, "signDays", J.integer(me, "_signDays", 0),
                "signStatus", today.equals(J.str(me, "_signDate")) ? 1 : 0, "configList", config);
    }
}
