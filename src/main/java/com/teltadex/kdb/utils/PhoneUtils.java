/*
 * Formats an agent's phone string and picks which seller phone to show. A named seller's mobile is
 * used if present; otherwise it is a daytime customer line or a night mobile, chosen by the
 * device's local hour.
 */
package com.teltadex.kdb.utils;

import android.util.Pair;

import com.teltadex.kdb.model.entity.AdminSellerModel;

import java.util.Calendar;

public class PhoneUtils {

    /**
     * 经纪人电话号码格式化
     */
    public String getCustomerPhoneFormat(String customerPhoneFormat) {
        if (StringUtil.isNullOrEmpty(customerPhoneFormat)) {
            return "";
        } else if (customerPhoneFormat.contains(",")) {
            // Every comma is replaced, so 4001234567,888 becomes 4001234567转888.
            customerPhoneFormat = customerPhoneFormat.replace(",", "转");
        } else {
            return customerPhoneFormat;
        }
        return customerPhoneFormat;
    }

    /**
     * 获取客户电话或者夜间电话（pair.first banci; pair.second Phone）
     *
     * @return pair.first banci; pair.second Phone
     */
    public Pair<String, String> getCustomerOrNightPhone(AdminSellerModel adminSellerModel, String customerPhoneFormat, String banci) {
        if (adminSellerModel == null) {
            // Without a model, the caller's label is returned unchanged with an empty phone.
            return new Pair<>(customerPhoneFormat, "");
        }

        if (!StringUtil.isNullOrEmpty(adminSellerModel.getSellName())) {
            // A named seller replaces the label with banci followed by the name.
            customerPhoneFormat = banci + adminSellerModel.getSellName();
        }

        String phone;
        if (StringUtil.isNullOrEmpty(adminSellerModel.getSellName())) {
            // The customer phone is used from 9:00 to 17:59 and the night mobile at all other
            // hours.
            if (isBeyond()) {
                phone = adminSellerModel.getCustomerPhone();
            } else {
                phone = adminSellerModel.getNightSellMobile();
            }
        } else {
            phone = adminSellerModel.getSellMobile();
        }

        return new Pair<>(customerPhoneFormat, phone);
    }

    /**
     * 判断夜间时间
     *
     * @return true--正常时间 false--夜间时间
     */
    private boolean isBeyond() {
        Calendar calendar = Calendar.getInstance();
        int hour_24 = calendar.get(Calendar.HOUR_OF_DAY);
        // Hour 18 already counts as night, and hour 9 is the first daytime hour.
        if (hour_24 >= 9 && hour_24 < 18) {
            return true;
        } else {
            return false;
        }
    }

}
