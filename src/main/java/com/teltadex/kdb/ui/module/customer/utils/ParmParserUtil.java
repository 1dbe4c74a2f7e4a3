/*
 * Turns customer requirement codes and numeric ranges into Chinese display text, and builds the
 * request bodies used to register or update a customer. Dictionary lookups map a code to its label
 * through the collection stored under a DicType key. The range formatters share one DecimalFormat
 * and use the same three-way rule for "below", "above" and "from-to". The fill methods copy a
 * detail model or core info into a CustomerRegistOrUpdateBody. The getChangeParams overloads
 * compare new and old values with the null-safe isEqual overloads, so that only changed optional
 * fields are sent along with the identity fields.
 */
package com.teltadex.kdb.ui.module.customer.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.customer.model.anotation.RentHouseType;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerCoreInfo;
import com.teltadex.kdb.ui.widget.pickerview.IntervalPickerView;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no per-customer state, so one injected instance can serve any number of screens; the only
 * field is the shared number formatter.
 */
public class ParmParserUtil {


    /**
     * Pattern "#.##" prints at most two decimals and drops trailing zeros, so 100.0 becomes "100"
     * and 12.345 becomes "12.34" under the default half-even rounding; DecimalFormat is not
     * thread-safe, so share an instance only on one thread.
     */
    private DecimalFormat mDecimalFormat;


    /**
     * The public no-argument constructor marked with javax.inject.Inject lets the dependency
     * injector create instances without a module provider.
     */
    @Inject
    public ParmParserUtil() {
        mDecimalFormat = new DecimalFormat("#.##");
    }


    /**
     * Empty or null input and any code other than "2" or "1" all map to an empty string, so
     * callers can assign the result straight to a view.
     */
    public String parseBuyHouseType(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        switch (str) {
            case "2":
                return "新房";
            case "1":
                return "二手房";
            default:
                return "";

        }
    }

    /**
     * Unlike parseBuyHouseType, there is no empty check: a null str makes the string switch throw
     * NullPointerException, so callers must pass a non-null code.
     */
    public String parseRentHouseType(String str) {
        switch (str) {
            case RentHouseType.ENTIRE_TENANCY:
                return "整租";
            case RentHouseType.JOINT_RENT:
                return "合租";
            default:
                return "";

        }
    }

    /**
     * Looks up the age dictionary and returns the label of the first entry whose dicValue equals
     * code. Returns "" when code is empty, the map is null or empty, the AGE_TYPE entry is
     * missing, or nothing matches. The comparison is code.equals(value), so an entry with a null
     * dicValue never matches.
     */
    public String getCustAge(String code, Map<String, Collection<DicDefinitionModel>> map) {
        if (!TextUtils.isEmpty(code) && map != null && map.size() != 0 && map.get(DicType.AGE_TYPE) != null) {
            for (DicDefinitionModel model : map.get(DicType.AGE_TYPE)) {
                if (code.equals(model.getDicValue())) {
                    return model.getDicCnMsg();
                }
            }
        }

        return "";
    }

    // 职业
    public String getCustCareer(String code, Map<String, Collection<DicDefinitionModel>> map) {
        // Same lookup as getCustAge, but against the CAREER_TYPE dictionary; the first matching
        // label wins and "" covers every miss.
        if (!TextUtils.isEmpty(code) && map != null && map.size() != 0 && map.get(DicType.CAREER_TYPE) != null) {
            for (DicDefinitionModel model : map.get(DicType.CAREER_TYPE)) {
                if (code.equals(model.getDicValue())) {
                    return model.getDicCnMsg();
                }
            }
        }

        return "";
    }

    /**
     * Same first-match lookup against HOUSE_USEAGE; the return type is CharSequence, but the value
     * is still the entry's String label or "".
     */
    public CharSequence getUseage(String code, Map<String, Collection<DicDefinitionModel>> map) {
        if (!TextUtils.isEmpty(code) && map != null && map.size() != 0 && map.get(DicType.HOUSE_USEAGE) != null) {
            for (DicDefinitionModel model : map.get(DicType.HOUSE_USEAGE)) {
                if (code.equals(model.getDicValue())) {
                    return model.getDicCnMsg();
                }
            }
        }

        return "";
    }

    // 朝向
    public CharSequence getHouseOrientation(String code, Map<String, Collection<DicDefinitionModel>> map) {
        // First-match lookup against the HOUSE_DIRECT dictionary, with the same empty-string
        // fallbacks as the other lookups.
        if (!TextUtils.isEmpty(code) && map != null && map.size() != 0 && map.get(DicType.HOUSE_DIRECT) != null) {
            for (DicDefinitionModel model : map.get(DicType.HOUSE_DIRECT)) {
                if (code.equals(model.getDicValue())) {
                    return model.getDicCnMsg();
                }
            }
        }

        return "";
    }

    // 装修风格
    public CharSequence getDecorationStyle(String code, Map<String, Collection<DicDefinitionModel>> map) {
        // First-match lookup against HOUSE_FITMENT; an unknown code yields "" rather than null, so
        // setText calls stay safe.
        if (!TextUtils.isEmpty(code) && map != null && map.size() != 0 && map.get(DicType.HOUSE_FITMENT) != null) {
            for (DicDefinitionModel model : map.get(DicType.HOUSE_FITMENT)) {
                if (code.equals(model.getDicValue())) {
                    return model.getDicCnMsg();
                }
            }
        }

        return "";
    }

    /**
     * Formats a price range, and any null argument yields "". priceType 3 picks the unit 万; any
     * other value picks 元. Worked cases: (0, 150.5, 3) gives "150.5万以下"; (200, 200, 1) gives
     * "200元以上"; (100, 300, 3) gives "100-300万". When both bounds are 0, the first test fails and
     * the equality branch gives "0元以上" or "0万以上".
     */
    public CharSequence getHousePrice(Double start, Double end, Integer priceType) {
        if (start == null || end == null || priceType == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // start == 0 unboxes the Double and compares it numerically, while end.doubleValue() != 0
        // avoids comparing boxed references.
        if (start == 0 && end.doubleValue() != 0) {// i.e.: xxx 以下
            result.append(String.format(Locale.getDefault(), "%s%s以下", mDecimalFormat.format(end), priceType.intValue() != 3 ? "元" : "万"));
        } else if (start.compareTo(end) == 0) {// i.e.: xxx 以上
            result.append(String.format(Locale.getDefault(), "%s%s以上", mDecimalFormat.format(end), priceType.intValue() != 3 ? "元" : "万"));
        } else {
            result.append(String.format(Locale.getDefault(), "%s-%s%s", mDecimalFormat.format(start), mDecimalFormat.format(end), priceType.intValue() != 3 ? "元" : "万"));
        }

        return result;
    }

    /**
     * Same three-way rule as getHousePrice, with the unit ㎡. Each pattern ends in a space so that
     * a non-null key is appended as a separate word. Example: (50, 90, "k") gives "50-90㎡ k". A
     * null key leaves the trailing space in place.
     */
    public CharSequence getHouseArea(Double start, Double end, String key) {
        if (start == null || end == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        if (start == 0 && end.doubleValue() != 0) {// i.e.: xxx 以下
            result.append(String.format(Locale.getDefault(), "%s㎡以下 ", mDecimalFormat.format(end)));
        } else if (start.compareTo(end) == 0) {// i.e.: xxx 以上
            result.append(String.format(Locale.getDefault(), "%s㎡以上 ", mDecimalFormat.format(end)));
        } else {
            result.append(String.format(Locale.getDefault(), "%s-%s㎡ ", mDecimalFormat.format(start), mDecimalFormat.format(end)));
        }

        if (key != null && result.length() != 0) {
            result.append(key);
        }

        return result;
    }

    /**
     * Room-count range with the unit 室. The Integers pass through the shared DecimalFormat, so no
     * decimals appear. start == 0 and end != 0 unbox both values; equal bounds mean "and above",
     * for example (3, 3, null) gives "3室以上".
     */
    public CharSequence getFloorType(Integer start, Integer end, String key) {
        if (start == null || end == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        if (start == 0 && end != 0) {// i.e.: xxx 以下
            result.append(String.format(Locale.getDefault(), "%s室以下 ", mDecimalFormat.format(end)));
        } else if (start.compareTo(end) == 0) {// i.e.: xxx 以上
            result.append(String.format(Locale.getDefault(), "%s室以上", mDecimalFormat.format(end)));
        } else {
            result.append(String.format(Locale.getDefault(), "%s-%s室", mDecimalFormat.format(start), mDecimalFormat.format(end)));
        }

        if (key != null && result.length() != 0) {
            result.append(key);
        }

        return result;
    }

    /**
     * Floor range with the unit 层, following the same rules as getFloorType: (0, 10) gives
     * "10层以下", (5, 5) gives "5层以上", (2, 8) gives "2-8层". key is appended when it is not null.
     */
    public CharSequence getFloor(Integer start, Integer end, String key) {
        if (start == null || end == null) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        if (start == 0 && end != 0) {// i.e.: xxx 以下
            result.append(String.format(Locale.getDefault(), "%s层以下 ", mDecimalFormat.format(end)));
        } else if (start.compareTo(end) == 0) {// i.e.: xxx 以上
            result.append(String.format(Locale.getDefault(), "%s层以上", mDecimalFormat.format(end)));
        } else {
            result.append(String.format(Locale.getDefault(), "%s-%s层", mDecimalFormat.format(start), mDecimalFormat.format(end)));
        }

        if (key != null && result.length() != 0) {
            result.append(key);
        }

        return result;
    }

    /**
     * Splits without dictionary filtering, so every token is kept.
     */
    public List<String> parseSelectedDicValue(String selected, String sep) {
        return parseSelectedDicValue(selected, sep, null);
    }

    /**
     * Returns null, not an empty list, when selected is empty or null, so callers must null-check
     * the result. sep is a regular expression for String.split, and a null sep treats the whole
     * string as one value. When orginal is given and not empty, tokens with no matching dicValue
     * are removed. Example: "1 3 9" with sep " " against values {1, 3} gives [1, 3].
     */
    public List<String> parseSelectedDicValue(String selected, String sep, List<DicDefinitionModel> orginal) {
        List<String> result = null;
        if (!TextUtils.isEmpty(selected)) {
            if (sep != null) {
                String[] dicArr = selected.split(sep);
                result = new ArrayList<>(Arrays.asList(dicArr));
                delInvalidDicValue(orginal, result);
            } else {// 只有一个
                String[] dicArr = new String[]{selected};
                result = new ArrayList<>(Arrays.asList(dicArr));
                delInvalidDicValue(orginal, result);
            }
        }

        return result;
    }

    /**
     * Walks from the end so that remove(i) shifts only elements that have already been checked.
     * Nothing is removed when either list is null or empty, so a missing dictionary keeps every
     * selection.
     */
    private void delInvalidDicValue(List<DicDefinitionModel> original, List<String> selected) {
        if (Lists.notEmpty(selected) && Lists.notEmpty(original)) {
            for (int i = selected.size() - 1; i >= 0; i--) {
                if (!isVlaueExist(selected.get(i), original)) {
                    selected.remove(i);
                }
            }
        }

    }

    /**
     * Returns true if any entry's dicValue equals v, with null matching null through the identity
     * test. An empty or null dictionary always gives false.
     */
    public boolean isVlaueExist(String v, List<DicDefinitionModel> original) {
        if (Lists.isEmpty(original)) {
            return false;
        }

        for (DicDefinitionModel d : original) {
            if (v == d.getDicValue() || (v != null && v.equals(d.getDicValue())) || (d.getDicValue() != null && d.getDicValue().equals(v))) {
                return true;
            }
        }

        return false;
    }

    /**
     * All-or-nothing: if one element fails to parse (including a null element, which also throws
     * NumberFormatException), the partial result is discarded and an empty list is returned. A
     * null input also gives an empty list.
     */
    public ArrayList<Integer> convertStrToInteger(List<String> data) {
        ArrayList<Integer> res = new ArrayList<>();
        if (data != null) {
            for (String x : data) {
                try {
                    res.add(Integer.parseInt(x));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }
        }

        return res;
    }

    /**
     * Joins the values with split between them and no separator at the ends, for example ["1",
     * "3"] with "," gives "1,3". Returns null, not "", for a null or empty list, which mirrors
     * parseSelectedDicValue returning null for empty input.
     */
    public String getDicValueStrs(List<String> dicValues, String split) {
        if (Lists.isEmpty(dicValues)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        for (String s : dicValues) {
            if (builder.length() != 0) {
                builder.append(split);
            }

            builder.append(s);
        }

        return builder.toString();
    }

    /**
     * Reads the chosen interval from the picker's two columns, writes its label into textView, and
     * returns whether the selection is valid. start comes from source and end from extra; a
     * non-numeric end means open-ended. Worked cases with unit U: end unparsable gives
     * "{start}U以上"; (3, 3) gives "3U以上"; (0, 5) gives "5U以下"; (2, 5) gives "2-5U"; (6, 2) shows
     * errorMsg as a toast and returns false. Positions out of range throw
     * IndexOutOfBoundsException, which is not caught.
     */
    public boolean parseIntervalValueAndShow(TextView textView, IntervalPickerView<String> picker, String errorMsg, ArrayList<String> source, ArrayList<String> extra, int startTargetPosition, int endTargetPosition, FrameActivity activity) {
        Integer start = null;
        Integer end = null;
        try {
            start = Integer.parseInt(source.get(startTargetPosition));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        try {
            end = Integer.parseInt(extra.get(endTargetPosition));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // A non-numeric start cannot be shown, so the method returns false without changing
        // textView or showing a toast.
        if (start == null) {
            return false;
        }

        if (end == null) {// i.e.: xxx 以上
            textView.setText(String.format("%d%s以上", start, picker.getUnit()));
        } else if (start.compareTo(end) == 0) {// i.e.: xxx 以上
            textView.setText(String.format("%d%s以上", end, picker.getUnit()));
        } else if (start >= end) {// 错误
            activity.toast(errorMsg);
            return false;
        } else {//start < end
            if (start == 0) {
                textView.setText(String.format("%d%s以下", end, picker.getUnit()));
            } else {
                textView.setText(String.format("%s-%s%s", start, end, picker.getUnit()));
            }
        }
        return true;
    }

    /**
     * Null-safe string equality: two nulls are equal, and one null is never equal to a non-null
     * value.
     */
    public boolean isEqual(String str1, String str2) {
        return (str1 == str2 || (str1 != null && str1.equals(str2)) || (str2 != null && str2.equals(str1)));
    }

    public boolean isEqual(Integer v1, Integer v2) {
        // Identity handles two nulls and the same cached box; compareTo then compares the values,
        // because boxed Integers outside the cached range are distinct objects.
        return v1 == v2 || (v1 != null && v2 != null && v1.compareTo(v2) == 0);
    }

    public boolean isEqual(Double v1, Double v2) {
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the
        // primitive == operator.
        return v1 == v2 || (v1 != null && v2 != null && v1.compareTo(v2) == 0);
    }

    public boolean isEqualStrArr(String str1, String str2) { // 元素都一样
        // Both strings are split on single spaces without filtering, so a null or empty string
        // gives null, which Lists.isEmpty treats as empty.
        List<String> list1 = parseSelectedDicValue(str1, " ");
        List<String> list2 = parseSelectedDicValue(str2, " ");
        if (Lists.isEmpty(list1) && Lists.isEmpty(list2)) {
            return true;
        }

        // Reached only when at least one list is non-empty, so exactly one empty side means the
        // lists differ.
        if ((Lists.isEmpty(list1) && Lists.notEmpty(list2)) || Lists.isEmpty(list2) && Lists.notEmpty(list1)) {
            return false;
        }

        if (list1.size() != list2.size()) {
            return false;
        }

        // Membership is checked without regard to order, so "1 2" and "2 1" are equal.
        for (String str : list1) {
            if (!list2.contains(str)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the parsed customer id and the phone identity fields (id, name, sex, number) from src
     * to dest. getCustId must hold a decimal integer, or parseInt throws.
     */
    public void initRequiredField(CustomerRegistOrUpdateBody data, CustomerDetailModel customerModel, FunPhoneParam dest, FunPhoneParam src) {
        data.setCustomerId(Integer.parseInt(customerModel.getCustId()));
        dest.setPhoneId(src.getPhoneId());
        dest.setOwnerName(src.getOwnerName());
        dest.setOwnerSex(src.getOwnerSex());
        dest.setPhone(src.getPhone());
    }

    /**
     * Sets the customer id only when getCustId is non-empty, then overwrites the identity fields
     * of the first phone entry only. Does nothing to the phones when the list is null or empty.
     */
    public void initReqBodyFromOld(CustomerRegistOrUpdateBody data, CustomerDetailModel customerModel) {
        // INIT data
        if (!TextUtils.isEmpty(customerModel.getCustId())) {
            data.setCustomerId(Integer.parseInt(customerModel.getCustId()));
        }

        if (Lists.notEmpty(data.getPhones())) {
            data.getPhones().get(0).setPhoneId(customerModel.getPhoneId());
            data.getPhones().get(0).setOwnerName(customerModel.getCustName());
            // Maps the Boolean sex to the numeric code: true gives 1, false gives 0, and null
            // stays null.
            data.getPhones().get(0).setOwnerSex(customerModel.getCustSex() == null ? null : customerModel.getCustSex() ? 1 : 0);
            data.getPhones().get(0).setPhone(customerModel.getCellPhone());
        }
    }

    /**
     * A null model leaves data untouched. Otherwise it copies the identity fields through
     * initReqBodyFromOld, then copies the requirement and profile fields one for one, so this is
     * the starting point that getChangeParams later compares against.
     */
    public void fill(CustomerRegistOrUpdateBody data, CustomerDetailModel customerModel) {
        if (customerModel == null) {
            return;
        }

        // 客户头像
        data.setCustPhotoUrl(customerModel.getCustPhoto());

        // 用户信息
        initReqBodyFromOld(data, customerModel);
        data.setWechatNumber(customerModel.getWechatNumber());
        data.setCustLevel(customerModel.getCustLevel()); // 客户标签

        // 买房/租房
        data.setHouseUseage(customerModel.getHouseUseage());
        data.setCustomerBuyOrRentType(customerModel.getTypeOfBuyOrRent());


        data.setHouseRegion(customerModel.getHouseRegion());
        data.setRegionName(customerModel.getRegionName());

        data.setSectionId(customerModel.getSectionId());
        data.setSectionName(customerModel.getSectionName());

        data.setBuildId(customerModel.getBuildId());
        data.setBuildName(customerModel.getBuildName());


        data.setHousePriceLow(customerModel.getHousePriceLow());
        data.setHousePriceHigh(customerModel.getHousePriceHigh());

        data.setHouseAreaLow(customerModel.getHouseAreaLow());
        data.setHouseAreaHigh(customerModel.getHouseAreaHigh());

        data.setHouseRoom(customerModel.getHouseRoom());
        data.setHouseRoom1(customerModel.getHouseRoom1());


        data.setHouseFloorLow(customerModel.getHouseFloorLow());
        data.setHouseFloorHigh(customerModel.getHouseFloorHigh());


        data.setHouseFitment(customerModel.getHouseFitment());

        // 客户情况
        data.setCustLevel(customerModel.getCustLevel());
        data.setHouseDirect(customerModel.getHouseDirect());

        data.setCustomerAge(customerModel.getCustAge());
        data.setCustomerCareer(customerModel.getCustCareer());
        data.setPayType(customerModel.getPayType());
        data.setGoal(customerModel.getGoal());
        data.setLength(customerModel.getLength());
        data.setAbility(customerModel.getAbility());
        data.setCredit(customerModel.getCredit());
        data.setVehicle(customerModel.getVehicle());
        data.setMentality(customerModel.getMentality());

        data.setCustLiveCurrentStatus(customerModel.getCustLiveCurrentStatus());
        data.setCustQualification(customerModel.getCustQualification());
        data.setCustNumHouse(customerModel.getCustNumHouse());

        data.setCustMemo(customerModel.getCustMemo());
    }

    public void fill(CustomerRegistOrUpdateBody data, NewCustomerCoreInfo coreInfo) {
        // A blank customer id becomes null rather than a parsed value, which leaves the body
        // without an id.
        data.setCustomerId(TextUtils.isEmpty(coreInfo.getCustomerId()) ? null : StringUtil.convertInt(coreInfo.getCustomerId()));
        // 客户头像
        data.setCustPhoto(coreInfo.getPhoto());
        data.setCustPhotoUrl(coreInfo.getPhotoUrl());

        // 用户信息
        data.getPhones().get(0).setOwnerName(coreInfo.getName());
        // A blank sex code defaults to 1 before it is converted.
        int sex = TextUtils.isEmpty(coreInfo.getSex()) ? 1 : StringUtil.convertInt(coreInfo.getSex());
        data.getPhones().get(0).setOwnerSex(sex);
        data.getPhones().get(0).setPhone(coreInfo.getMobile());
        // A blank phone id is stored as null, the same rule as for the customer id.
        data.getPhones().get(0).setPhoneId(TextUtils.isEmpty(coreInfo.getPhoneId()) ? null : StringUtil.convertInt(coreInfo.getPhoneId()));
        data.setWechatNumber(coreInfo.getWeChat());

        // 客户需求
        data.setCustMemo(coreInfo.getDemand());
    }

    public CustomerRegistOrUpdateBody getChangeParams(NewCustomerCoreInfo info, NewCustomerCoreInfo oldInfo) {
        // Starts from a body with exactly one empty phone entry, so the get(0) calls below always
        // have a target.
        CustomerRegistOrUpdateBody data = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));

        // customerId
        data.setCustomerId(TextUtils.isEmpty(info.getCustomerId()) ? null : StringUtil.convertInt(info.getCustomerId()));

        // 客户头像
        if (!isEqual(info.getPhoto(), oldInfo.getPhoto())) {
            data.setCustPhoto(info.getPhoto());
        }

        // 用户信息
        data.getPhones().get(0).setOwnerName(info.getName());
        // StringUtil.convertInt is called here with 1 as its second argument.
        data.getPhones().get(0).setOwnerSex(StringUtil.convertInt(info.getSex(), 1));
        data.getPhones().get(0).setPhone(info.getMobile());
        data.getPhones().get(0).setPhoneId(TextUtils.isEmpty(info.getPhoneId()) ? null : StringUtil.convertInt(info.getPhoneId()));
        if (!isEqual(info.getWeChat(), oldInfo.getWeChat())) {
            data.setWechatNumber(info.getWeChat());
        }
        // 客户需求
        if (!isEqual(info.getDemand(), oldInfo.getDemand())) {
            data.setCustMemo(info.getDemand());
        }
        return data;
    }

    public CustomerRegistOrUpdateBody getChangeParams(CustomerRegistOrUpdateBody data, CustomerRegistOrUpdateBody oldData) {
        // Builds the update request: the customer id and the first phone's four identity fields
        // are always copied, and every other field is set only when it differs from oldData. Both
        // data and oldData must be non-null, and data must hold at least one phone entry.
        CustomerRegistOrUpdateBody res = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));

        // INIT IDS
        res.setCustomerId(data.getCustomerId());

        // 客户头像
        if (!isEqual(data.getCustPhoto(), oldData.getCustPhoto())) {
            res.setCustPhoto(data.getCustPhoto());
        }

        // 用户信息
        res.getPhones().get(0).setOwnerName(data.getPhones().get(0).getOwnerName());
        res.getPhones().get(0).setOwnerSex(data.getPhones().get(0).getOwnerSex());
        res.getPhones().get(0).setPhone(data.getPhones().get(0).getPhone());
        res.getPhones().get(0).setPhoneId(data.getPhones().get(0).getPhoneId());

        if (!isEqual(data.getWechatNumber(), oldData.getWechatNumber())) {
            res.setWechatNumber(data.getWechatNumber());
        }

        // The isEqual overload is chosen by the getter's static type: String, Integer or Double.
        if (!isEqual(data.getSectionId(), oldData.getSectionId())) {
            res.setSectionId(data.getSectionId());
        }

        if (!isEqual(data.getSectionName(), oldData.getSectionName())) {
            res.setSectionName(data.getSectionName());
        }

        if (!isEqual(data.getHouseRegion(), oldData.getHouseRegion())) {
            res.setHouseRegion(data.getHouseRegion());
        }

        if (!isEqual(data.getRegionName(), oldData.getRegionName())) {
            res.setRegionName(data.getRegionName());
        }

        if (!isEqual(data.getBuildId(), oldData.getBuildId())) {
            res.setBuildId(data.getBuildId());
        }

        if (!isEqual(data.getBuildName(), oldData.getBuildName())) {
            res.setBuildName(data.getBuildName());
        }

        if (!isEqual(data.getHousePriceLow(), oldData.getHousePriceLow())) {
            res.setHousePriceLow(data.getHousePriceLow());
        }

        if (!isEqual(data.getHousePriceHigh(), oldData.getHousePriceHigh())) {
            res.setHousePriceHigh(data.getHousePriceHigh());
        }

        if (!isEqual(data.getHouseAreaLow(), oldData.getHouseAreaLow())) {
            res.setHouseAreaLow(data.getHouseAreaLow());
        }

        if (!isEqual(data.getHouseAreaHigh(), oldData.getHouseAreaHigh())) {
            res.setHouseAreaHigh(data.getHouseAreaHigh());
        }

        if (!isEqual(data.getHouseRoom(), oldData.getHouseRoom())) {
            res.setHouseRoom(data.getHouseRoom());
        }

        if (!isEqual(data.getHouseRoom1(), oldData.getHouseRoom1())) {
            res.setHouseRoom1(data.getHouseRoom1());
        }

        if (!isEqual(data.getHouseFloorLow(), oldData.getHouseFloorLow())) {
            res.setHouseFloorLow(data.getHouseFloorLow());
        }

        if (!isEqual(data.getHouseFloorHigh(), oldData.getHouseFloorHigh())) {
            res.setHouseFloorHigh(data.getHouseFloorHigh());
        }

        if (!isEqual(data.getHouseUseage(), oldData.getHouseUseage())) {
            res.setHouseUseage(data.getHouseUseage());
        }

        if (!isEqual(data.getCustomerBuyOrRentType(), oldData.getCustomerBuyOrRentType())) {
            res.setCustomerBuyOrRentType(data.getCustomerBuyOrRentType());
        }

        if (!isEqual(data.getHouseDirect(), oldData.getHouseDirect())) {
            res.setHouseDirect(data.getHouseDirect());
        }

        if (!isEqual(data.getHouseFitment(), oldData.getHouseFitment())) {
            res.setHouseFitment(data.getHouseFitment());
        }

        if (!isEqual(data.getPayType(), oldData.getPayType())) {
            res.setPayType(data.getPayType());
        }


        if (!isEqual(data.getCustLevel(), oldData.getCustLevel())) {
            res.setCustLevel(data.getCustLevel());
        }

        if (!isEqual(data.getCustomerAge(), oldData.getCustomerAge())) {
            res.setCustomerAge(data.getCustomerAge());
        }

        if (!isEqual(data.getCustomerCareer(), oldData.getCustomerCareer())) {
            res.setCustomerCareer(data.getCustomerCareer());
        }

        if (!isEqual(data.getPayType(), oldData.getPayType())) {
            res.setPayType(data.getPayType());
        }

        if (!isEqual(data.getGoal(), oldData.getGoal())) {
            res.setGoal(data.getGoal());
        }

        if (!isEqual(data.getLength(), oldData.getLength())) {
            res.setLength(data.getLength());
        }

        if (!isEqual(data.getAbility(), oldData.getAbility())) {
            res.setAbility(data.getAbility());
        }

        if (!isEqual(data.getCredit(), oldData.getCredit())) {
            res.setCredit(data.getCredit());
        }

        if (!isEqual(data.getVehicle(), oldData.getVehicle())) {
            res.setVehicle(data.getVehicle());
        }

        if (!isEqual(data.getMentality(), oldData.getMentality())) {
            res.setMentality(data.getMentality());
        }

        if (!isEqual(data.getCustLiveCurrentStatus(), oldData.getCustLiveCurrentStatus())) {
            res.setCustLiveCurrentStatus(data.getCustLiveCurrentStatus());
        }

        if (!isEqual(data.getCustQualification(), oldData.getCustQualification())) {
            res.setCustQualification(data.getCustQualification());
        }

        if (!isEqual(data.getCustNumHouse(), oldData.getCustNumHouse())) {
            res.setCustNumHouse(data.getCustNumHouse());
        }

        if (!isEqual(data.getCustMemo(), oldData.getCustMemo())) {
            res.setCustMemo(data.getCustMemo());
        }

        // Fields left unset keep whatever the fresh CustomerRegistOrUpdateBody holds by default.
        return res;
    }
}
