// Part of the stand-in for the company's API server (see ApiServer): the collections with their id
// keys and the small seed made at start. Brokers: 13800000001 (张伟, password 123456, archive
// 10001) and 13800000002 (李娜, 123456, 10002) in city 1 (成都), 13900000003 (王强, 654321, 10003)
// in city 2 (重庆). Login by SMS code takes the code of the last code request for the phone.
package example.service.api;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class Seed {

    private Seed() {
    }

    private static final String[][] COLLECTIONS = {
            {"users", "archiveId", "10001"}, {"provinces", "provinceId", "1"}, {"cities", "cityId", "1"},
            {"regions", "regionId", "301"}, {"sections", "sectionId", "3001"}, {"dics", "dicId", "1"},
            {"funTags", "tagsId", "1"}, {"sysParams", "paramId", "1"}, {"popups", "advId", "1"},
            {"dayTasks", "taskType", "1"}, {"payOrders", "orderId", "1"}, {"houses", "houseId", "1001"},
            {"housePhotos", "photoId", "1"}, {"houseVideos", "videoId", "1"}, {"tracks", "trackId", "1"},
            {"complaints", "complaintId", "1"}, {"buildPhotos", "photoId", "1"}, {"sosoHouses", "houseId", "5001"},
            {"builds", "buildId", "3001"}, {"newBuilds", "buildId", "8001"}, {"biddings", "biddingId", "1"},
            {"cooperations", "cooperateId", "1"}, {"websites", "siteId", "1"}, {"fafunTasks", "taskId", "1"},
            {"scanCodes", "recordId", "1"}, {"homeButtons", "btnId", "1"}, {"banners", "bId", "1"},
            {"buyCustomers", "caseId", "20001"}, {"rentCustomers", "caseId", "30001"}, {"takeLooks", "takeLookId", "1"},
            {"entrustOrders", "pushLogId", "40001"}, {"recommendations", "recomInfoId", "1"}, {"appointments", "atId", "1"},
            {"visitors", "custId", "9001"}, {"posterTemplates", "templateId", "1"}, {"marketingKits", "strategyId", "1"},
            {"videos", "id", "1"}, {"videoTemplates", "id", "1"}, {"versions", "serverVersionCode", "88"}};

    static void fill(Store s, String url) {
        for (String[] c : COLLECTIONS) {
            s.define(c[0], c[1], Integer.parseInt(c[2]));
        }
        String now = Call.now();
        String week = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        String img = url + "img/";

        // ---- places
        s.seed("provinces", J.obj("provinceId", 1, "provinceName", "四川"));
        s.seed("provinces", J.obj("provinceId", 2, "provinceName", "重庆"));
        s.seed("cities", J.obj("cityId", 1, "cityName", "成都", "provinceId", 1, "pyCode", "chengdu", "cPyCode", "CD",
                "telCode", 28, "positionX", 104.066, "positionY", 30.572, "cityLevelGrade", 1, "compId", 1, "deptId", 1));
        s.seed("cities", J.obj("cityId", 2, "cityName", "重庆", "provinceId", 2, "pyCode", "chongqing", "cPyCode", "CQ",
                "telCode", 23, "positionX", 106.551, "positionY", 29.563, "cityLevelGrade", 1, "compId", 1, "deptId", 1));
        Object[][] regions = {{301, 1, "锦江区", new Object[][]{{3001, "春熙路"}, {3002, "九眼桥"}}},
                {302, 1, "青羊区", new Object[][]{{3003, "宽窄巷子"}, {3004, "人民公园"}}},
                {303, 1, "武侯区", new Object[][]{{3005, "红牌楼"}, {3006, "玉林"}}},
                {304, 1, "高新区", new Object[][]{{3007, "金融城"}, {3008, "天府三街"}}},
                {305, 2, "渝中区", new Object[][]{{3009, "解放碑"}}},
                {306, 2, "江北区", new Object[][]{{3010, "观音桥"}}}};
        for (Object[] r : regions) {
            s.seed("regions", J.obj("regionId", r[0], "cityId", r[1], "regionName", r[2]));
            for (Object[] sec : (Object[][]) r[3]) {
                s.seed("sections", J.obj("sectionId", sec[0], "sectionName", sec[1], "regionId", r[0], "regionName",
                        r[2], "cityId", r[1]));
            }
        }

        // ---- dictionaries (city 0: every city), tags, parameters
        Object[][] dics = {{"HOUSE_USEAGE", "1", "住宅"}, {"HOUSE_USEAGE", "2", "别墅"}, {"HOUSE_USEAGE", "3", "商铺"},
                {"HOUSE_USEAGE", "4", "写字楼"}, {"HOUSE_FITMENT", "1", "毛坯"}, {"HOUSE_FITMENT", "2", "简装"},
                {"HOUSE_FITMENT", "3", "精装"}, {"HOUSE_FITMENT", "4", "豪装"}, {"HOUSE_DIRECT", "1", "东"},
                {"HOUSE_DIRECT", "2", "南"}, {"HOUSE_DIRECT", "3", "西"}, {"HOUSE_DIRECT", "4", "北"},
                {"HOUSE_DIRECT", "5", "南北"}, {"PRICE_UNIT", "1", "元/月"}, {"PRICE_UNIT", "2", "元/平米·月"},
                {"PRICE_UNIT", "3", "万元"}, {"HOUSE_RIGHT", "1", "商品房"}, {"HOUSE_RIGHT", "2", "房改房"},
                {"HOUSE_TYPE", "1", "普通住宅"}, {"HOUSE_TYPE", "2", "公寓"}, {"HOUSE_STATUS", "1", "有效"},
                {"HOUSE_STATUS", "2", "暂缓"}, {"HOUSE_STATUS", "3", "下架"}, {"HOUSE_LEVEL", "1", "A级"},
                {"HOUSE_LEVEL", "2", "B级"}, {"CUST_LEVEL", "1", "A类客户"}, {"CUST_LEVEL", "2", "B类客户"},
                {"CUST_LEVEL", "3", "C类客户"}, {"RENT_ACCOUNT", "1", "押一付三"}, {"RENT_ACCOUNT", "2", "押一付一"},
                {"OWNERSHIP_TYPE", "1", "个人"}, {"OWNERSHIP_TYPE", "2", "企业"}, {"BUILDPHOTO_TYPE", "1", "外景图"},
                {"BUILDPHOTO_TYPE", "2", "实景图"}, {"SHARE_TEMPLATE_CLASSFIY", "1", "房源海报"},
                // Customer labels.
                {"AGE_TYPE", "1", "25岁以下"}, {"AGE_TYPE", "2", "25-35岁"}, {"CAREER_TYPE", "1", "白领"},
                {"CAREER_TYPE", "2", "企业主"}, {"GOAL_TYPE", "1", "刚需"}, {"GOAL_TYPE", "2", "投资"},
                // Reasons offered when complaining about a united house.
                {"COMPLAINT_REASON", "1", "房源已售"}, {"COMPLAINT_REASON", "2", "价格不实"},
                {"COMPLAINT_REASON", "3", "图片不实"}, {"COMPLAINT_REASON", "4", "联系不上业主"}};
        int seq = 0;
        for (Object[] d : dics) {
            s.seed("dics", J.obj("cityId", 0, "dicType", d[0], "dicValue", d[1], "dicCnMsg", d[2], "dicEnMsg", d[1],
                    "seqNo", ++seq, "isDel", "0", "updateTime", "2020-01-01 00:00:00"));
        }
        String[] tags = {"满五唯一", "近地铁", "学区房", "拎包入住", "随时看房"};
        for (int caseType = 1; caseType <= 2; caseType++) {
            for (int i = 0; i < tags.length; i++) {
                s.seed("funTags", J.obj("cityId", 0, "caseType", caseType, "tagsName", tags[i], "seqNo", i + 1,
                        "isValid", true, "useage", "1"));
            }
        }
        for (String[] p : new String[][]{{"KDB_H5_DOMAIN", url + "h5/"}, {"OPEN_CLIENT_OSS_FUNCTION", "0"},
                {"PERSONAL_MEMBER_RECHARGE_URL", url + "h5/vip"}, {"PERSONAL_MEMBER_EQUITY_URL", url + "h5/equity"},
                {"AJGW_BIDDING_MIN", "10"}, {"AJGW_BIDDING_MAX", "500"}, {"AJGW_BIDDING_SUCCESS_DAYS", "7"},
                {"AJGW_BIDDING_FANG_DOU_RATE", "0.3"}, {"AD_KEY_WORDS", "微信|QQ|加微"},
                {"AJGW_REALHOUSE_RULE_URL", url + "h5/realHouseRule"},
                // H5 pages of the appointment screens: the time picker and the plan manager.
                {"SELECT_TIME_URL", url + "h5/selectTime"}, {"APPOINTMENT_PLAN_MANAGER_URL", url + "h5/appointmentPlan"},
                // the course pages that a web page's bridge opens
                {"ZHIYE_ANDROID_ROUTE_URL", url + "h5/zalent"},
                // The poster page that a share template is shown in (its query names the template).
                {"SHARE_POSTER_URL", url + "h5/poster"}}) {
            s.seed("sysParams", J.obj("paramId", p[0], "paramValue", p[1], "paramType", "1"));
        }

        // ---- releases of the app: the installed one (its APK among the files served)
        s.seed("versions", J.obj("serverVersionCode", 88, "version", "2.8.3", "force", "0", "advanceDown", "0",
                "updateUrl", url + "files/kdb_v2.8.3.apk", "upgradeInfoUrl", ""));

        // ---- brokers
        user(s, 10001, "张伟", "13800000001", "123456", 1, 1, "301", "锦江区", "3001", "春熙路", "1");
        user(s, 10002, "李娜", "13800000002", "123456", 1, 1, "304", "高新区", "3007", "金融城", "1");
        user(s, 10003, "王强", "13900000003", "654321", 2, 2, "305", "渝中区", "3009", "解放碑", null);

        // ---- buildings, houses, other platforms' houses, new houses
        // positionX is the latitude, positionY the longitude, as the app reads them.
        Object[][] builds = {{3001, "锦江城市花园", 1, 301, "锦江区", 3001, "春熙路", 30.655, 104.083, "锦江区东大街99号"},
                {3002, "青羊绿洲", 1, 302, "青羊区", 3003, "宽窄巷子", 30.669, 104.055, "青羊区长顺街18号"},
                {3003, "武侯名苑", 1, 303, "武侯区", 3005, "红牌楼", 30.631, 104.035, "武侯区佳灵路6号"},
                {3004, "天府国际社区", 1, 304, "高新区", 3007, "金融城", 30.583, 104.065, "高新区天府大道1000号"},
                {3005, "解放碑大厦", 2, 305, "渝中区", 3009, "解放碑", 29.557, 106.577, "渝中区民族路88号"}};
        for (Object[] b : builds) {
            s.seed("builds", J.obj("buildId", b[0], "buildName", b[1], "cityId", b[2], "buildRegion", b[3], "regionId", b[3],
                    "regionName", b[4], "sectionId", b[5], "sectionName", b[6], "positionX", b[7], "positionY", b[8],
                    "buildAddr", b[9], "buildCode", "B" + b[0], "buildUsage", "住宅", "finishDate", "2012",
                    "propertyComp", "安家物业", "projectGreen", "35%", "photoUrl", img + "build" + b[0] + ".jpg"));
        }
        house(s, 1001, 1, 10001, 3001, "锦江城市花园 精装三房 满五唯一", 3, 2, 89, 210, 12, 30, "1", "U1001", "13600001001", img);
        house(s, 1002, 1, 10001, 3002, "青羊绿洲 南北通透两房", 2, 1, 65, 135, 6, 18, null, null, "13600001002", img);
        house(s, 1003, 2, 10001, 3003, "武侯名苑 温馨两房 拎包入住", 2, 1, 70, 3200, 8, 24, null, null, "13600001003", img);
        house(s, 1004, 2, 10001, 3004, "天府国际社区 一房 近地铁", 1, 1, 45, 2500, 15, 32, "1", "U1004", "13600001004", img);
        house(s, 1005, 1, 10002, 3004, "天府国际社区 大四房 金融城核心", 4, 2, 140, 380, 20, 32, "1", "U1005", "13600001005", img);
        house(s, 1006, 2, 10002, 3001, "锦江城市花园 三房 整租", 3, 1, 95, 4500, 3, 30, null, null, "13600001006", img);
        house(s, 1007, 1, 10003, 3005, "解放碑大厦 江景两房", 2, 2, 88, 160, 25, 40, null, null, "13600001007", img);
        s.all("houses").get(4).addProperty("cooperateRatio", "50");
        s.all("houses").get(4).addProperty("cityShareFlag", true);
        for (int i = 1; i <= 2; i++) {
            s.seed("housePhotos", J.obj("caseId", 1001, "caseType", 1, "photoAddr", img + "house1001-" + i + ".jpg",
                    "photoType", 1, "isTop", i == 1, "canDel", true, "uploadUser", 10001));
        }
        s.seed("tracks", J.obj("caseId", 1001, "caseType", 1, "archiveId", 10001, "creationTime", now,
                "trackContent", now + " 张伟 登记房源"));
        Object[][] soso = {{5001, 1, 3001, "锦江城市花园 业主自售 三房", 3, 2, 92, 205.0},
                {5002, 1, 3002, "青羊绿洲 个人房源 两房", 2, 1, 66, 128.0},
                {5003, 2, 3003, "武侯名苑 个人出租 两房", 2, 1, 72, 3000.0}};
        for (Object[] o : soso) {
            JsonObject b = s.byId("builds", o[2]);
            s.seed("sosoHouses", J.obj("houseId", o[0], "caseType", o[1], "cityId", 1, "buildId", o[2],
                    "buildName", J.str(b, "buildName"), "regionId", J.integer(b, "regionId", 0),
                    "regionName", J.str(b, "regionName"),
                    "sectionName", J.str(b, "sectionName"), "houseSubject", o[3], "houseRoom", o[4], "houseHall", o[5],
                    "houseArea", o[6], "houseTotalPrice", o[7], "priceUnitCn", (int) o[1] == 1 ? "万元" : "元/月",
                    "houseUseage", 1, "sosoTime", 1, "pubTime", now, "owner", "业主", "isSosoHouse", true,
                    "thumbUrl", img + "soso" + o[0] + ".jpg"));
        }
        Object[][] newBuilds = {{8001, "天府新城", 304, "高新区", 3008, "天府三街", 18000, 150, 300, 80, 140, "3-4室"},
                {8002, "锦城湖畔", 303, "武侯区", 3006, "玉林", 22000, 200, 420, 90, 180, "3-5室"},
                {8003, "东湖壹号", 301, "锦江区", 3002, "九眼桥", 16000, 110, 220, 70, 120, "2-3室"}};
        for (Object[] n : newBuilds) {
            s.seed("newBuilds", J.obj("buildId", n[0], "buildName", n[1], "cityId", 1, "bCityId", 1, "regionId", n[2],
                    "regionName", n[3], "sectionId", n[4], "sectionName", n[5], "averagePrice", n[6],
                    "priceTotalMin", n[7], "priceTotalMax", n[8], "areaMin", n[9], "areaMax", n[10], "roomText", n[11],
                    "priceText", n[6] + "元/㎡", "priceUnit", "元/㎡", "houseUsage", "住宅", "buildUsage", "住宅",
                    "buildStatus", 1, "buildTag", "近地铁,品牌开发商", "photoUrl", img + "newbuild" + n[0] + ".jpg",
                    "photoList", J.arr(img + "newbuild" + n[0] + "-1.jpg", img + "newbuild" + n[0] + "-2.jpg"),
                    "developerName", "安家置业", "openDate", "2024-06-01", "sellAddr", n[3] + "售楼部",
                    "positionX", "30.58", "positionY", "104.06", "buildSellingPoint", J.obj("content", "地铁口 品质社区", "picUrl", ""),
                    "cooperationRule", J.obj("commission", "1.5%", "balance", "30天结佣", "cooperateStart", "2024-01-01",
                            "cooperateEnd", "2026-12-31"), "vrList", J.arr(), "newVrList", J.arr()));
        }
        s.seed("biddings", J.obj("buildId", 3001, "buildName", "锦江城市花园", "cityId", 1, "newBuild", 0, "archiveId", 10002,
                "userName", "李娜", "userMobile", "13800000002", "headUrl", "", "biddingStatus", 1, "endTime", week,
                "rank", 1, "lookNum", 12, "latitude", "30.655", "longitude", "104.083", "hasBidding", 1));
        s.seed("biddings", J.obj("buildId", 8001, "buildName", "天府新城", "cityId", 1, "newBuild", 1, "archiveId", 10002,
                "userName", "李娜", "userMobile", "13800000002", "headUrl", "", "biddingStatus", 1, "endTime", week,
                "rank", 1, "lookNum", 5, "latitude", "30.58", "longitude", "104.06", "hasBidding", 1));
        s.seed("cooperations", J.obj("houseId", "1005", "houseArchiveId", "10002", "cooperateArchiveId", "10001",
                "cooperateType", 1, "cooperateStatus", 0, "commissionRate", "50", "creationTime", now, "updateTime", now));

        // ---- customers, entrusted orders, footprints
        customer(s, "buyCustomers", "陈先生", "13700000001", 150, 250, 80, 120, 3, 301, "锦江区", now);
        customer(s, "buyCustomers", "刘女士", "13700000002", 100, 160, 60, 90, 2, 302, "青羊区", now);
        customer(s, "rentCustomers", "赵先生", "13700000003", 2000, 3500, 50, 80, 2, 303, "武侯区", now);
        Object[][] orders = {{1, 0, "求购锦江区三房 预算200万左右", "uu1001", "王先生", "13600000001", "锦江区", 7001},
                {2, 1, "求租武侯区两房 3000元/月", "uu1002", "孙女士", "13600000002", "武侯区", 7002},
                {1, 3, "求购高新区四房 预算400万", "uu1003", "周先生", "13600000003", "高新区", 7003}};
        for (Object[] o : orders) {
            s.seed("entrustOrders", J.obj("archiveId", 10001, "cityId", 1, "vipCaseType", o[0], "pushStatus", o[1],
                    "caseSubject", o[2], "youyouUserId", o[3], "youyouUserNickName", o[4], "youyouUserMobile", o[5],
                    "youyouUserPhotoUrl", "", "wfRegionName", o[6], "vipQueueId", o[7], "pushLogTime", now,
                    "wfStatus", "0", "housePhoto", "", "isVip", false));
        }
        for (String[] f : new String[][]{{"1001", "1"}, {"1002", "1"}}) {
            JsonObject h = s.byId("houses", f[0]);
            s.seed("footprints", J.obj("uuUserId", "uu1001", "houseId", J.integer(h, "houseId", 0), "caseType", 1,
                    "viewTime", now, "thumbUrl", J.str(h, "thumbUrl"), "subject", J.str(h, "houseSubject"),
                    "buildName", J.str(h, "buildName"), "totalPrice", J.str(h, "houseTotalPrice"), "priceUnitCn", "万元",
                    "room", J.integer(h, "houseRoom", 0), "hall", J.integer(h, "houseHall", 0), "area", J.str(h, "houseArea"),
                    "houseDetailUrl", url + "share/house/" + f[0]));
        }

        // ---- small store visitors, videos, promotion material, publishing sites
        s.seed("visitors", J.obj("custId", "9001", "archiveId", 10001, "userName", "访客周先生", "userPhoto", "",
                "custPhone", "", "caseType", 1, "behaviorContent", "浏览了 锦江城市花园 精装三房", "creationTime", now,
                "regionName", "锦江区", "priceSection", "200-250万", "intentionalityRoom", "3室", "intentionalityScore", "80"));
        s.seed("visitors", J.obj("custId", "9002", "archiveId", 10001, "userName", "访客吴女士", "userPhoto", "",
                "custPhone", "13500000002", "caseType", 2, "behaviorContent", "咨询了 武侯名苑 温馨两房", "creationTime", now,
                "regionName", "武侯区", "priceSection", "3000-3500元/月", "intentionalityRoom", "2室", "intentionalityScore", "60"));
        s.seed("visitBehaviors", J.obj("custId", "9001", "caseId", 1001, "caseType", 1, "buildId", 3001,
                "buildName", "锦江城市花园", "houseSubject", "锦江城市花园 精装三房 满五唯一", "behaviorContent", "浏览房源",
                "creationTime", now, "houseArea", 89, "houseRoom", "3", "houseHall", "2", "housePrice", 210,
                "priceUnitCn", "万元"));
        s.seed("videos", J.obj("archiveId", 10001, "cityId", 1, "caseId", 1001, "caseType", 1, "buildName", "锦江城市花园",
                "housePrice", "210万元", "videoUrl", url + "files/seed/video1001.mp4", "videoPic", img + "video1001.jpg",
                "videoTitle", "锦江城市花园 三房实拍", "videoStatus", 0, "createTime", now, "viewCount", 36,
                "douyinShareStatus", 1, "weichartShareStatus", 1, "kuaishouShareStatus", 0));
        s.seed("videos", J.obj("archiveId", 10001, "cityId", 1, "caseId", 1003, "caseType", 2, "buildName", "武侯名苑",
                "housePrice", "3200元/月", "videoUrl", url + "files/seed/video1003.mp4", "videoPic", img + "video1003.jpg",
                "videoTitle", "武侯名苑 两房看房", "videoStatus", 1, "createTime", now, "viewCount", 8,
                "douyinShareStatus", 0, "weichartShareStatus", 0, "kuaishouShareStatus", 0));
        for (int caseType = 1; caseType <= 2; caseType++) {
            s.seed("videoTemplates", J.obj("caseType", caseType, "videoTitle", caseType == 1 ? "二手房展示模板" : "租房展示模板",
                    "imgUrl", img + "tpl" + caseType + ".jpg", "videoUrl", url + "files/seed/tpl" + caseType + ".mp4",
                    "memberType", 1, "isAlreadyPurchased", 1, "useAnBiNum", 0, "deduction", 0, "netPicMum", 6,
                    // The renderer's template data: three picture slots and one editable text.
                    "webpageContent", "{\"fileList\":[{},{},{}],\"textList\":[{\"type\":1,\"label\":\"标题\","
                            + "\"text\":\"好房推荐\",\"maxLength\":20,\"show\":1}]}"));
        }
        // Share ways by category (shareType): 0 houses, 1 new buildings, 2 personal (poster, marketing kit).
        String[][] ways = {{"0", "1", "朋友圈文案", "一键生成朋友圈文案"}, {"0", "2", "房源海报", "精美海报模板"},
                {"0", "3", "房源册", "多套房源合成房源册"}, {"1", "1", "新盘朋友圈", "一键生成新盘朋友圈文案"},
                {"1", "2", "新盘海报", "新盘多图海报"}, {"1", "3", "新盘链接", "分享新盘小程序"},
                {"2", "0", "个人微店海报", "我的微店海报"}, {"2", "4", "营销锦囊", "每日营销文案"}};
        for (String[] w : ways) {
            s.seed("shareTypes", J.obj("marketingMediaType", Integer.parseInt(w[1]), "shareType", Integer.parseInt(w[0]),
                    "title", w[2], "subTitle", w[3], "renderingsUrl", img + "way" + w[0] + w[1] + ".png",
                    "shareTemplateType", Integer.parseInt(w[1]), "complateFlag", 1));
        }
        for (int i = 1; i <= 3; i++) {
            s.seed("posterTemplates", J.obj("type", 1, "classfiy", 1, "classfiyCn", "房源海报", "renderingsUrl",
                    img + "poster" + i + ".png",
                    "url", url + "h5/poster/" + i, "systemTemplate", 1, "templatePrice", i == 3 ? 10 : 0,
                    "isAlreadyPurchased", false, "tagCaseType", 1));
        }
        String[] kits = {"早安！新的一天，为您精选好房。", "周末看房正当时，欢迎预约。", "安家顾问，专业成就信赖。"};
        for (String k : kits) {
            s.seed("marketingKits", J.obj("marketingContent", k, "showPhoto", "", "systemTemplate", 1, "currentTime", now,
                    "userName", "安家顾问", "showUserName", "安家顾问"));
        }
        for (String[] w : new String[][]{{"城市房产网", "1"}, {"安居房源网", "2"}, {"好房信息网", "3"}}) {
            s.seed("websites", J.obj("siteName", w[0], "sId", w[1], "fatherId", w[1], "siteLogo", img + "site" + w[1] + ".png",
                    "siteMemo", "免费发布", "available", true, "flag", "1", "siteUrl", url + "sites/" + w[1]));
        }
        s.seed("subjectTemplates", J.obj("caseType", 1, "useage", 1, "type", 1, "subjectTemplet", "#BNAME# 精装#ROOM#室 #PRICE# 诚心出售",
                "charactTemplet", "房屋保养好，采光充足，小区环境优美，交通便利。"));
        s.seed("subjectTemplates", J.obj("caseType", 2, "useage", 1, "type", 1, "subjectTemplet", "#BNAME# #ROOM#室 拎包入住",
                "charactTemplet", "家具家电齐全，随时看房，交通便利。"));

        // ---- home page, sign-in tasks, recharge options
        String[][] buttons = {{"top", "找房", "zhaofun.activity.ZhaoFunHouseListActivity"},
                {"top", "发房", "fafun.activity.HouseFafunListActivity"}, {"top", "新房", "newhouse.activity.NewHouseListActivity"},
                {"top", "联卖", "united.activity.UnitedHouseListActivity"}, {"center", "微店",
                        "smallstore.activity.SmallStoreListActivity"},
                {"center", "微信推广", "wechat_promotion.activity.WeChatPromotionActivity"},
                {"center", "房源视频", "video.activity.MyVideoActivity"}, {"center", "楼盘专家", "expert.activity.ExpertActivity"},
                {"bottom", "每日签到", "signin.activity.DailySignInActivity"},
                {"bottom", "合作记录", "cooperation.activity.CooperationRecordActivity"},
                {"bottom", "营销锦囊", "wechat_promotion.activity.MarketingKitActivity"},
                {"bottom", "房源登记", "fafun.activity.HouseRegistrationActivity"}};
        for (String[] b : buttons) {
            s.seed("homeButtons", J.obj("place", b[0], "btnName", b[1], "actionType", "2", "loginFlag", "1",
                    "btnImage", img + "btn-" + b[2].replaceAll(".*\\.", "") + ".png",
                    "action4Android", "kdb://com.dynamic?targetActivity=com.teltadex.kdb.ui.module." + b[2]));
        }
        s.seed("banners", J.obj("bIcon", img + "banner1.png", "actionUrl", url + "h5/news/1", "actionType", "1"));
        s.seed("banners", J.obj("bIcon", img + "banner2.png", "actionUrl", url + "h5/news/2", "actionType", "1"));
        Object[][] tasks = {{"分享房源", 3, 5, "分享房源到朋友圈或微信群"}, {"登记房源", 1, 10, "登记一套新房源"},
                {"跟进客户", 2, 5, "跟进你的客户"}};
        for (Object[] t : tasks) {
            s.seed("dayTasks", J.obj("taskTitle", t[0], "taskTimes", t[1], "fangDouNum", t[2], "taskDetail", t[3],
                    "buttonName", "去完成", "picUrl", ""));
        }
        for (int[] r : new int[][]{{10, 0}, {50, 5}, {100, 15}}) {
            s.seed("rechargeOptions", J.obj("coin", r[0], "giftCoin", r[1], "price", r[0], "isSelect", false,
                    "hasRechargeCoin", 0, "isNotTemplate", 1));
        }
    }

    private static void user(Store s, int id, String name, String phone, String password, int city, int province,
                             String reg, String regCn, String zoneIds, String zone, String verified) {
        s.seed("users", J.obj("archiveId", id, "userName", name, "nickName", name, "userMobile", phone, "_password", password,
                "cityId", city, "provinceId", province, "compName", city == 1 ? "安家地产" : "山城置业", "deptName", "安家门店",
                "serviceReg", reg, "serviceRegCn", regCn, "serviceZoneIds", zoneIds, "serviceZone", zone, "userSex", true,
                "userPhoto", "", "userRight", verified == null ? 0 : 1, "rqsActualStatus", verified, "upgradeFlag", "1",
                "isRegist", true, "isVip", false, "plusVip", "0", "agreeTruehouseRule", true, "professionSub", "资深置业顾问",
                "workYears", "5", "icUserName", verified == null ? null : name,
                "userIccode", verified == null ? null : "51010119900101" + id % 10000));
    }

    private static void house(Store s, int id, int caseType, int owner, int buildId, String subject, int room, int hall,
                              double area, double price, int floor, int floors, String union, String unionId, String phone,
                              String img) {
        JsonObject b = s.byId("builds", buildId);
        boolean sale = caseType == 1;
        s.seed("houses", J.obj("houseId", id, "caseType", caseType, "archiveId", owner, "cityId", J.integer(b, "cityId", 1),
                "buildId", buildId, "buildName", J.str(b, "buildName"), "regionId", J.integer(b, "regionId", 0),
                "regionName", J.str(b, "regionName"), "sectionId", J.integer(b, "sectionId", 0),
                "sectionName", J.str(b, "sectionName"),
                "buildAddr", J.str(b, "buildAddr"), "positionX", J.num(b, "positionX", 0), "positionY", J.num(b, "positionY", 0),
                "houseNo", (sale ? "CS" : "CZ") + id, "houseSubject", subject, "houseRoom", room, "houseHall", hall,
                "houseWei", 1,
                "houseArea", area, "houseTotalPrice", price, "priceUnitCn", sale ? "万元" : "元/月", "priceUnit", sale ? "3" : "1",
                "houseUnitPrice", sale ? Math.round(price * 10000 / area) : Math.round(price / area),
                "houseFloor", floor, "houseFloors", floors, "houseUseage", 1, "houseFitment", "3", "houseDirect", "2",
                "houseYear", "2012", "houseStatus", 1, "houseRoof", "1", "houseUnit", "1",
                "houseNum", String.valueOf(floor) + "01",
                "unitFloor", String.valueOf(floor), "tradeAddr", J.str(b, "buildAddr"), "_cellPhone", phone, "_ownerName", "业主",
                "ownerSex", "1", "houseTag", J.arr("满五唯一", "近地铁"), "tagIds", "1,2", "unionType", union, "unionId", unionId,
                "auditStatus", union == null ? null : "1", "trueFlag", "1", "thumbUrl", img + "house" + id + ".jpg",
                "creationTime", Call.now(), "trackTime", Call.now(), "charact", "房屋保养好，采光充足。"));
    }

    private static void customer(Store s, String coll, String name, String phone, double priceLow, double priceHigh,
                                 double areaLow, double areaHigh, int room, int region, String regionName, String now) {
        s.seed(coll, J.obj("archiveId", 10001, "cityId", 1, "custName", name, "cellPhone", phone, "custSex", true,
                "custLevel", "1", "custStatus", "1", "houseUseage", "1", "housePriceLow", priceLow, "housePriceHigh", priceHigh,
                "houseAreaLow", areaLow, "houseAreaHigh", areaHigh, "houseRoom", room, "houseRoom1", room,
                "houseRegion", String.valueOf(region), "regionName", regionName, "creationTime", now, "lastCallTime", now,
                "custNo", (coll.startsWith("buy") ? "QG" : "QZ") + phone.substring(7),
                "phones", J.arr(J.obj("ownerName", name, "ownerSex", 1, "phone", phone))));
    }
}
