/*
 * Shared validation helpers for house-listing form presenters. Each helper takes raw form strings
 * and returns true when a check fails, usually after showing a toast through getView(). Several
 * checks apply only to some building types. The types "厂房", "仓库" and "车库" skip the floor and unit
 * checks. The ladder and room-count checks run only for "住宅" and "别墅". The class declares no
 * fields, so the helpers do not depend on one another's call order. getView() must return an
 * attached view whenever a toast can be shown.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.StringUtil;

/**
 * 描述：房源发布类封装了公共方法.
 *
 */
public class BaseHousePresenter<T extends BaseView> extends BasePresenter<T> implements BaseHouseContract.Presenter<T> {

    /**
     * 单元推广楼栋类型验证
     */
    public boolean verificationBuildingType(String modifiedBuildingType, String modifiedBuildingCell, String des) {
        // Returns true (a failure) only when the type is none of "厂房", "仓库" or "车库" and the cell
        // is empty. Because of short-circuiting, the empty-cell toast appears only for other
        // types. For example, "住宅" with "" gives true, while "仓库" with "" gives false silently.
        return !"厂房".equals(modifiedBuildingType) && !"仓库".equals(modifiedBuildingType) && !"车库".equals(modifiedBuildingType) &&
                verificationEmptyData(modifiedBuildingCell, des);
    }

    /**
     * 验证房屋面积
     *
     * @param status 为1时按建筑类型校验最小面积, 为2时统一校验最小面积
     */
    public boolean verificationHouseAcreage(String houseAcreage, String buildingType, int status) {

        // An empty area fails first with its own toast, so the parsing below always sees non-empty
        // text. A status other than 1 or 2 checks nothing beyond this.
        if (verificationEmptyData(houseAcreage, "请输入面积")) {
            return true;
        }

        double acreage = StringUtil.parseDouble(houseAcreage);
        // Null becomes "" so the string switch below cannot throw. An empty or unlisted type falls
        // to default and passes any area.
        buildingType = TextUtils.isEmpty(buildingType) ? "" : buildingType;

        if (status == 1) {
            switch (buildingType) {
                case "住宅":
                    if (acreage < 5) {
                        getView().toast("住宅面积不得低于5平米");
                        return true;
                    }
                    break;
                case "别墅":
                    // Worked case: status 1, type "别墅", area "35" gives 35 < 40, so the villa
                    // toast shows and true is returned. "40" passes because each bound is
                    // exclusive.
                    if (acreage < 40) {
                        getView().toast("别墅面积不得低于40平米");
                        return true;
                    }
                    break;
                case "写字楼":
                case "商铺":
                    if (acreage < 3) {
                        getView().toast(buildingType + "面积不得低于3平米");
                        return true;
                    }
                    break;
                case "厂房":
                case "仓库":
                case "车库":
                    if (acreage < 10) {
                        getView().toast(buildingType + "面积不得低于10平米");
                        return true;
                    }
                    break;
                default:
            }
        } else if (status == 2) {
            // Status 2 ignores the building type and applies a single 3 m² minimum to every
            // listing.
            if (acreage < 3) {
                getView().toast("面积不得低于3平米");
                return true;
            }
        }
        return false;
    }

    /**
     * 验证空数据
     */
    public boolean verificationEmptyData(String checkName, String des) {
        if (TextUtils.isEmpty(checkName)) {
            getView().toast(des);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证标题输入长度
     */
    public boolean verificationTitleInputLength(String inputString, String des) {
        // Length is counted in UTF-16 chars, so 10 to 30 inclusive passes. inputString must be
        // non-null.
        if (inputString.toCharArray().length < 10 || inputString.toCharArray().length > 30) {
            getView().toast(des);
            return true;
        }
        return false;
    }

    /**
     * 验证非空电话
     */
    public boolean verificationPhoneNumberEmpty(String phoneInput, String des) {
        if (TextUtils.isEmpty(phoneInput)) {
            getView().toast(des);
            return true;
        }
        // The raw input was checked above; the number extracted by PhoneNumberUtil.getPhoneNumber
        // is checked here as well. Input that yields an empty number therefore fails with the same
        // message.
        return verificationEmptyData(PhoneNumberUtil.getPhoneNumber(phoneInput), des);
    }

    /**
     * 电话号码验证
     *
     * @param phoneInput 带前缀的电话号码
     * @param des        提示
     */
    public boolean verificationPhoneNumber(String phoneInput, String des) {
        // An empty number is treated as optional and passes; only non-empty input is validated.
        if (TextUtils.isEmpty(phoneInput)) {
            return false;
        }
        String phoneNumber = PhoneNumberUtil.getPhoneNumber(phoneInput);
        // Branches on the kind reported by PhoneNumberUtil.getPhoneType. Any kind other than "手机"
        // or "座机" passes unchecked.
        switch (PhoneNumberUtil.getPhoneType(phoneInput)) {
            case "手机":
                // Mobile numbers must satisfy both the pattern read from the
                // reg_phone_number_eleven string resource and checkPhone. Reading the resource
                // needs the application context.
                if (!PhoneNumberUtil.isMobileNO(phoneNumber, getApplicationContext().getResources().getString(R.string.reg_phone_number_eleven))
                        || !PhoneNumberUtil.checkPhone(phoneNumber)) {
                    // An empty des lets a caller get the failure result without any toast being
                    // shown.
                    if (!TextUtils.isEmpty(des)) {
                        getView().toast(des);
                    }
                    return true;
                }
                break;
            case "座机":
                if (!PhoneNumberUtil.isTelephone(phoneNumber)) {
                    if (!TextUtils.isEmpty(des)) {
                        getView().toast(des);
                    }
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * 验证地址
     *
     * @param isVerificationHouseAddr 若为true, 则地址必填, 若false则地址或号位任填其一
     */
    public boolean verificationAddress(boolean isVerificationHouseAddr, String houseAddress, String houseLocation) {
        // With the flag set, only houseAddress counts; otherwise either field being non-empty is
        // enough.
        if (isVerificationHouseAddr) {
            if (TextUtils.isEmpty(houseAddress)) {
                getView().toast("地址不能为空");
                return true;
            }
        } else {
            if (TextUtils.isEmpty(houseAddress) && TextUtils.isEmpty(houseLocation)) {
                getView().toast("地址或号位请任填其一");
                return true;
            }
        }
        return false;
    }

    /**
     * 验证楼层
     *
     * @param canInput 是否可编辑输入楼层(若不可编辑且楼层有一项为空则跳过验证)
     */
    public boolean verificationFloorsData(boolean canInput, String buildingType, String currentFloor, String totalFloor) {
        // Floors are not validated at all for "厂房", "仓库" and "车库".
        if (!"厂房".equals(buildingType) && !"仓库".equals(buildingType) && !"车库".equals(buildingType)) {
            // When the floor fields are read-only, a partly filled pair is accepted as-is rather
            // than reported.
            if (!canInput && (TextUtils.isEmpty(currentFloor) || TextUtils.isEmpty(totalFloor))) {
                return false;
            }
            // Once both empty checks pass, both strings are non-empty, which the parsing below
            // relies on.
            if (verificationEmptyData(currentFloor, "所在楼层为空")) {
                return true;
            }
            if (verificationEmptyData(totalFloor, "总层数为空")) {
                return true;
            }
            if (!(TextUtils.isEmpty(currentFloor)) && TextUtils.isEmpty(totalFloor)) {
                getView().toast("请输入总楼层");
                return true;
            }
            try {
                // Integer parsing sends decimals and non-digits to the catch below. For example,
                // current "12" with total "10" shows the lower-total toast.
                if (Integer.parseInt(currentFloor) > Integer.parseInt(totalFloor)) {
                    getView().toast("总楼层低于您房子所在的楼层");
                    return true;
                }

            } catch (Exception e) {
                getView().toast("楼层请输入数字");
                return true;
            }


            // The current floor must be a whole number with no leading zero and an optional minus
            // sign: "-2" and "15" pass, while "0" and "05" fail.
            if (!(currentFloor.matches("^-?[1-9]\\d*$"))) {
                getView().toast("请输入合理的楼层数");
                return true;
            }

            try {
                // The allowed range is -10 to 200 inclusive, so "201" fails and "-10" passes.
                if (Double.parseDouble(currentFloor) > 200 || Double.parseDouble(currentFloor) < -10) {
                    getView().toast("请输入合理的楼层数");
                    return true;

                }
            } catch (Exception e) {
                getView().toast("楼层请输入数字");
                return true;

            }

            // The total must be digits only, so a negative total such as "-1", which the parsing
            // above accepts, is rejected here.
            if (!(totalFloor.matches("[0-9]*"))) {
                getView().toast("请输入合理的楼层数");
                return true;
            }
        }


        return false;
    }

    /**
     * 验证阶梯和户
     */
    public boolean verificationLadderAndFamily(String intentionBuildingType,
                                               String ladderAndFamily,
                                               int ladderOrFamilyMaximum,
                                               String ladderOrFamilyMaximumTip) {

        // Applies only to "住宅" and "别墅"; every other type, including null, passes.
        if ("住宅".equals(intentionBuildingType) || "别墅".equals(intentionBuildingType)) {

        } else {
            return false;
        }

        //验证阶梯户比
        if (TextUtils.isEmpty(ladderAndFamily)) {
            // An empty ratio is optional and passes.
            return false;
        }

        //大于零且不超过上限
        if ((StringUtil.parseDouble(ladderAndFamily) <= 0) ||
                (StringUtil.parseDouble(ladderAndFamily) > ladderOrFamilyMaximum)) {
            // Valid values lie in (0, maximum]. With a maximum of 10, "0" and "10.5" fail while
            // "10" passes.
            getView().toast(ladderOrFamilyMaximumTip);
            return true;
        }
        return false;
    }

    /**
     * 验证某一类型建筑非空
     */
    public boolean verificationHouseTypeInputCorrect(String buildingType,
                                                     String typeString,
                                                     int maximum,
                                                     String emptyTip,
                                                     String maximumTip) {

        // Same type restriction as the ratio check: only "住宅" and "别墅" are validated.
        if ("住宅".equals(buildingType) || "别墅".equals(buildingType)) {

        } else {
            return false;
        }
        // Unlike the ratio check, an empty value fails here with emptyTip.
        if (verificationEmptyData(typeString, emptyTip)) {
            return true;
        }

        // The range is [0, maximum], so zero passes. Double.parseDouble throws
        // NumberFormatException out of this method for non-numeric text, so callers must supply
        // numeric input.
        if ((Double.parseDouble(typeString) < 0) || (Double.parseDouble(typeString) > maximum)) {
            getView().toast(maximumTip);
            return true;
        }
        return false;

    }

    /**
     * 底价说明
     *
     * @param status 2 为租金, 其余为售价
     * @param price  租金 || 售价
     */
    public boolean verificationBasePrice(int status, String price, String basePrice) {
        // If either price is missing, the comparison is skipped and the check passes.
        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(basePrice)) {
            return false;
        }
        // Only a strictly larger base price fails. With price "100", base "100" passes and base
        // "101" fails, with the rent or sale message chosen by status.
        if (Double.parseDouble(basePrice) > Double.parseDouble(price)) {
            if (2 == status) {
                getView().toast("底价需小于租金");
            } else {
                getView().toast("底价需小于售价");
            }
            return true;
        }
        return false;
    }


    /**
     * 验证参数是否改变
     *
     * @param oldValue 旧值
     * @param newValue 新值
     */

    public boolean verifyWhetherToChange(String oldValue, String newValue) {
        // Null and "" are treated as equal, so two empty values count as unchanged.
        if (TextUtils.isEmpty(oldValue) && TextUtils.isEmpty(newValue)) {
            return false;
        }

        // Worked cases: old "a" with new "b" gives true; old "a" with new "" reaches the else
        // branch and gives true; old "" with new "a" gives true.
        if (!TextUtils.isEmpty(newValue)) {
            if (!newValue.equals(oldValue)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(oldValue) && !oldValue.equals(newValue)) {
                return true;
            }
        }
        return false;
    }


    public boolean verifyRepeatTag(int position, String tag) {
        // Returns true only for the first position, 0.
        return position == 0;
    }
}
