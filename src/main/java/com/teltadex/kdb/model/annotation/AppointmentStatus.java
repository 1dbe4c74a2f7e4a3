/*
 * Appointment status codes kept at run time. INVALID is -1, and the other states run 0 through 6
 * without gaps, from awaiting confirmation to confirmed deal.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppointmentStatus {
    int INVALID = -1; // 无效

    int STAY_CONFIRM = 0; // 待确认

    int STAY_LOOK_HOUSE = 1; // 待看房

    int TAKE_LOOK_CONFIRM = 2; // 确认已看房

    int HAS_TAKE_LOOK_CONFIRM = 3; // 已看房

    int CANCEL_RESERVATION = 4; // 取消预约

    int STAY_DEAL = 5; // 待成交

    int CONFIRM_DEAL = 6; // 确认已成交
}
