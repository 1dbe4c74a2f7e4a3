/*
 * Static helpers that turn recommendation data from IM message attachments into display text,
 * drawable ids and request fields. They also keep per-order state in a message's local extension
 * map. Type codes 1 and 2 mean house listings for sale or rent, and 3 and 4 mean customer
 * requests; isCustomer, getImageTagIcon and getGrabBtnText split on this. Order state is stored
 * under an order id, read back by getOrderStateFromLocalExt (default 1) and written by
 * updateMessageLocalState. updateMessageLocalState saves the message through the NIM MsgService
 * and can post an IMRefreshEvent for its session.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.RecommendOrderStateType;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendHouseAttachment;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TodayRecommendUtils {

    /**
     * seeType 1 to 4 adds a bracketed tag (sell, rent out, want to buy, want to rent) and a space.
     * Any other value adds no tag. A null or empty communityName adds nothing, so seeType 0 with a
     * null name yields "".
     */
    public static String getSubject1(int seeType, String communityName) {
        StringBuilder builder = new StringBuilder();
        switch(seeType) {
            case 1:
                builder.append("[出售]").append(" ");
                break;
            case 2:
                builder.append("[出租]").append(" ");
                break;
            case 3:
                builder.append("[求购]").append(" ");
                break;
            case 4:
                builder.append("[求租]").append(" ");
                break;
        }
        builder.append(TextUtils.isEmpty(communityName) ? "" : communityName);
        return builder.toString();
    }

    /**
     * Types 1 and 2 show one area and one asking price. Types 3 and 4 show ranges built by
     * parseAreaSection and parsePriceSection. Other types show only the room count. When houseRoom
     * is 0, the text for types 1 to 4 starts with a space.
     */
    public static String getSubject2ForRecommendMany(int houseRoom, int houseType, double houseAreaMin, double houseArea, double priceMin, double price) {
        StringBuilder builder = new StringBuilder();
        if(houseRoom > 0) {
            builder.append(houseRoom).append("室");
        }
        switch(houseType) {
            case 1:
            case 2:
                builder.append(" ").append(String.format("%s㎡", NumberHelper.formatNumber(houseArea, "##0.##")));
                break;
            case 3:
            case 4:
                builder.append(" ");
                parseAreaSection(builder, houseAreaMin, houseArea);
                break;
        }
        switch(houseType) {
            case 1:
            case 2:
                // Type 1 ends with the "sell" suffix and type 2 with the "rent out" suffix. The
                // price unit is always 万 here.
                builder.append(" ").append("愿以").append(NumberHelper.formatNumber(price, "##0.##")).append("万").append(houseType == 1 ? "出售" : "出租");
                break;
            case 3:
            case 4:
                builder.append(" ");
                parsePriceSection(builder, priceMin, price, houseType);
                break;
        }
        return builder.toString();
    }

    /**
     * Area and price are always appended, even when zero, unlike getSubject2, which skips zero
     * fields.
     */
    public static String getSubject2ForFixHouse(int houseRoom, double houseArea, double price) {
        StringBuilder builder = new StringBuilder();
        if(houseRoom > 0) {
            builder.append(houseRoom).append("室");
        }
        builder.append(" ").append(String.format("%s㎡", NumberHelper.formatNumber(houseArea, "##0.##"))).append(" ").append(NumberHelper.formatNumber(price, "##0.##")).append("万");
        return builder.toString();
    }

    /**
     * null, NORMAL and unlisted non-negative states give 0, meaning no stamp. Any unlisted
     * negative state gets the same cancelled stamp as INVALID, so new negative codes fall back to
     * it.
     */
    public static int getStampImageRes(Integer orderState) {
        if(orderState == null) {
            return 0;
        }
        switch(orderState) {
            case RecommendOrderStateType.INVALID:
                return R.drawable.icon_entrust_cancel_2;
            case RecommendOrderStateType.GRABED_ALL:
                return R.drawable.icon_entrust_grabed;
            case RecommendOrderStateType.DEAL:
                return R.drawable.icon_entrust_deal;
            case RecommendOrderStateType.GRABED:
                return R.drawable.icon_entrust_grab_suc;
            case RecommendOrderStateType.NORMAL:
                return 0;
            default:
                return orderState < 0 ? R.drawable.icon_entrust_cancel_2 : 0;
        }
    }

    /**
     * Comparing the Integer with an int constant unboxes it, so a null orderState throws
     * NullPointerException. getStampImageRes and getBtnGrabOrderAlpha check for null first.
     */
    public static boolean isGrabAble(Integer orderState) {
        return orderState == RecommendOrderStateType.NORMAL;
    }

    public static boolean isGrabed(Integer orderState) {
        return orderState == RecommendOrderStateType.GRABED;
    }

    /**
     * Each non-empty part gets a leading space, so the result starts with a space unless both
     * parts are empty.
     */
    public static String getAddr(String regionName, String sectionName) {
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(regionName)) {
            builder.append(" ").append(regionName);
        }
        if(!TextUtils.isEmpty(sectionName)) {
            builder.append(" ").append(sectionName);
        }
        return builder.toString();
    }

    /**
     * Region is followed by a space, and " | " is prefixed only when something was added. For
     * example, region "A" with no section gives " | A ", including the trailing space.
     */
    public static CharSequence getAddrForCusOrderMatchedHouse(RecommendCustomerAttachment.HouseListBean houseListBean) {
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(houseListBean.getRegionName())) {
            builder.append(houseListBean.getRegionName());
            builder.append(" ");
        }
        if(!TextUtils.isEmpty(houseListBean.getSectionName())) {
            builder.append(houseListBean.getSectionName());
        }
        if(builder.length() != 0) {
            builder.insert(0, " | ");
        }
        return builder;
    }

    /**
     * Full opacity only for the grabbable NORMAL state; half for every other state, including
     * null.
     */
    public static float getBtnGrabOrderAlpha(Integer orderState) {
        if(orderState != null && orderState == RecommendOrderStateType.NORMAL) {
            return 1;
        }
        return 0.5f;
    }

    /**
     * Room, area range and price range are joined; the room and area parts carry their own
     * trailing space. The price unit comes from getVipCaseType: 3 gives 万, anything else gives 元.
     */
    public static String getSubject2ForCusOrder(RecommendCustomerAttachment.WtListBean wtOrderBean) {
        StringBuilder builder = new StringBuilder();
        StringBuilder mjBuilder = new StringBuilder();
        if(wtOrderBean.getHouseRoom() > 0) {
            mjBuilder.append(wtOrderBean.getHouseRoom()).append("室").append(" ");
        }
        StringBuilder areaBuilder = new StringBuilder();
        parseAreaSection(areaBuilder, wtOrderBean.getHouseAreaMin(), wtOrderBean.getHouseArea());
        if(areaBuilder.length() != 0) {
            areaBuilder.append(" ");
        }
        StringBuilder priceBuilder = new StringBuilder();
        parsePriceSection(priceBuilder, wtOrderBean.getPriceMin(), wtOrderBean.getPrice(), wtOrderBean.getVipCaseType());
        return builder.append(mjBuilder).append(areaBuilder).append(priceBuilder).toString();
    }

    /**
     * 解析价格式样
     */
    private static void parsePriceSection(final StringBuilder stringBuilder, final double priceMin, final double price, final int houseType) {
        // Three cases: min 0 with a nonzero max gives "max以下" (up to max); equal bounds give
        // "max以上" (max and above); anything else gives "min-max". For example, min 0, max 200,
        // type 3 gives the "up to" form in 万. Both values at 0 hit the equal branch, giving
        // "0…以上".
        if(stringBuilder == null) {
            return;
        }
        if(0 == priceMin && 0 != price) {
            stringBuilder.append(String.format(Locale.getDefault(), "%s%s以下", NumberHelper.formatNumber(price, "##0.##"), 3 == houseType ? "万" : "元"));
        }else if(priceMin == price) {
            stringBuilder.append(String.format(Locale.getDefault(), "%s%s以上", NumberHelper.formatNumber(price, "##0.##"), 3 == houseType ? "万" : "元"));
        }else {
            stringBuilder.append(String.format(Locale.getDefault(), "%s-%s%s", NumberHelper.formatNumber(priceMin, "##0.##"), NumberHelper.formatNumber(price, "##0.##"), 3 == houseType ? "万" : "元"));
        }
    }

    private static void parseAreaSection(final StringBuilder stringBuilder, final double areaMin, final double areaMax) {
        // Same three cases as parsePriceSection, always in ㎡. An area of 0 to 0 therefore still
        // appends "0㎡以上" rather than nothing.
        if(stringBuilder == null) {
            return;
        }
        if(0 == areaMin && 0 != areaMax) {
            stringBuilder.append(String.format(Locale.getDefault(), "%s㎡以下", NumberHelper.formatNumber(areaMax, "##0.##")));
        }else if(areaMin == areaMax) {
            stringBuilder.append(String.format(Locale.getDefault(), "%s㎡以上", NumberHelper.formatNumber(areaMax, "##0.##")));
        }else {
            stringBuilder.append(String.format(Locale.getDefault(), "%s-%s㎡", NumberHelper.formatNumber(areaMin, "##0.##"), NumberHelper.formatNumber(areaMax, "##0.##")));
        }
    }

    /**
     * Starts with "name | " when getWxNickname is non-empty. Room, area and price appear only when
     * above zero. The sell or rent-out suffix follows only a shown price, and only for the two
     * CaseType values checked.
     */
    public static String getSubject2ForHouseOrder(RecommendHouseAttachment.WtListBean wtOrderBean) {
        StringBuilder builder = new StringBuilder();
        builder.append(TextUtils.isEmpty(wtOrderBean.getWxNickname()) ? "" : wtOrderBean.getWxNickname() + " | ");
        if(wtOrderBean.getHouseRoom() > 0) {
            builder.append(wtOrderBean.getHouseRoom()).append("室");
        }
        if(wtOrderBean.getHouseArea() > 0) {
            builder.append(String.format(" %s㎡", NumberHelper.formatNumber(wtOrderBean.getHouseArea(), "##0.##")));
        }
        if(wtOrderBean.getPrice() > 0) {
            builder.append(String.format(" 愿以%s万", NumberHelper.formatNumber(wtOrderBean.getPrice(), "##0.##")));
            if(CaseType.CASE_TYPE_SALE == wtOrderBean.getVipCaseType()) {
                builder.append("出售");
            }else if(CaseType.CASE_TYPE_LEASE == wtOrderBean.getVipCaseType()) {
                builder.append("出租");
            }
        }
        return builder.toString();
    }

    /**
     * Zero fields are skipped. A trailing space remains when the price is zero but an earlier
     * field was shown.
     */
    public static String getSubject2(RecommendCustomerAttachment.HouseListBean houseListBean) {
        StringBuilder builder = new StringBuilder();
        if(0 != houseListBean.getHouseRoom()) {
            builder.append(houseListBean.getHouseRoom()).append("室").append(" ");
        }
        if(0 != houseListBean.getHouseArea()) {
            builder.append(NumberHelper.formatNumber(houseListBean.getHouseArea(), "##0.##")).append("㎡").append(" ");
        }
        if(0 != houseListBean.getPrice()) {
            builder.append(NumberHelper.formatNumber(houseListBean.getPrice(), "##0.##")).append("万");
        }
        return builder.toString();
    }

    /**
     * Returns 1 when the map, the id or the entry is missing. A stored value that is not an
     * Integer makes the cast throw ClassCastException.
     */
    public static Integer getOrderStateFromLocalExt(Map<String, Object> localExtension, String commissionOrderId) {
        if(localExtension == null || commissionOrderId == null || localExtension.get(commissionOrderId) == null) {
            return 1;
        }
        return (Integer) localExtension.get(commissionOrderId);
    }

    /**
     * Builds parallel comma-separated lists: case ids 101 and 102 with types 1 and 2 give
     * ErpCaseId "101,102" and ErpCaseType "1,2". An empty list returns early and leaves body
     * unchanged. customerId 0 leaves YouyouUserId unset.
     */
    public static void setRecomHouseBody(RecomHouseBody body, List<RecommondManyModel.HouseListDtosBean> houseListDtosBeans, int customerId) {
        StringBuilder caseIds = new StringBuilder();
        StringBuilder caseTypes = new StringBuilder();
        if(Lists.isEmpty(houseListDtosBeans)) {
            return;
        }
        for(final RecommondManyModel.HouseListDtosBean bean : houseListDtosBeans) {
            if(caseIds.length() != 0) {
                caseIds.append(",");
            }
            caseIds.append(bean.getCaseId());
            if(caseTypes.length() != 0) {
                caseTypes.append(",");
            }
            caseTypes.append(bean.getCaseType());
        }
        body.setErpCaseId(caseIds.toString());
        body.setErpCaseType(caseTypes.toString());
        if(0 != customerId) {
            body.setYouyouUserId(String.valueOf(customerId));
        }
    }

    /**
     * Same logic as setRecomHouseBody, for the attachment's house list type.
     */
    public static void setRecomHouseBody2(RecomHouseBody body, List<RecommendCustomerAttachment.HouseListBean> houseListDtosBeans, int customerId) {
        StringBuilder caseIds = new StringBuilder();
        StringBuilder caseTypes = new StringBuilder();
        if(Lists.isEmpty(houseListDtosBeans)) {
            return;
        }
        for(final RecommendCustomerAttachment.HouseListBean bean : houseListDtosBeans) {
            if(caseIds.length() != 0) {
                caseIds.append(",");
            }
            caseIds.append(bean.getCaseId());
            if(caseTypes.length() != 0) {
                caseTypes.append(",");
            }
            caseTypes.append(bean.getCaseType());
        }
        body.setErpCaseId(caseIds.toString());
        body.setErpCaseType(caseTypes.toString());
        if(0 != customerId) {
            body.setYouyouUserId(String.valueOf(customerId));
        }
    }

    public static void setOrderStateForLocalExt(Map<String, Object> localExtension, String caseId, Integer state) {
        // A null map throws NullPointerException, so the caller must supply an existing map.
        // getOrderStateFromLocalExt reads the value back under the same id.
        localExtension.put(caseId, state);
    }

    public static void updateMessageLocalState(IMMessage message, String key, int state, boolean isNeedNotify2UpdateUI) {
        if(message == null) {
            return;
        }
        Map<String, Object> localExt = message.getLocalExtension();
        // A message without a local extension gets a new map, so the first state can be stored.
        if(localExt == null) {
            localExt = new HashMap<>();
        }
        localExt.put(key, state);
        message.setLocalExtension(localExt);
        // Writes the changed extension back through the NIM message service; setting it on the
        // object alone does not update the stored message.
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        if(isNeedNotify2UpdateUI) {
            EventBus.getDefault().post(new IMRefreshEvent(message.getSessionId()));//刷新界面
        }
    }

    public static String getGrabBtnText(int chatSourceTipType) {
        // 1 and 2 give "grab listing", 3 and 4 give "recommend all", and any other type gives an
        // empty label.
        switch(chatSourceTipType) {
            case 1:
            case 2:
                return "抢房源";
            case 3:
            case 4:
                return "全部推荐";
        }
        return "";
    }

    public static boolean isCustomer(int houseType) {
        // Codes 3 and 4 are customer requests, matching the customer tag chosen in
        // getImageTagIcon.
        return 3 == houseType || 4 == houseType;
    }

    public static int getImageTagIcon(int houseType) {
        // Listing codes get the house tag and request codes get the customer tag; 0 means no icon
        // for any other code.
        switch(houseType) {
            case 1:
            case 2:
                return R.drawable.icon_recommend_house_tag;
            case 3:
            case 4:
                return R.drawable.icon_recommend_cus_tag;
        }
        return 0;
    }
}
