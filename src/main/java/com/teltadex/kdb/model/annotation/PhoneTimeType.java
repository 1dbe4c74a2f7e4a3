/*
 * Call-type codes for a phone contact, along with two markers for the start and end of a call.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhoneTimeType {
    String PHONE_NET = "1";
    String PHONE_NORMAL = "2";
    String PHONE_NORMAL_400 = "4";

    /**
     * These two marker values spell out their own names, unlike the numeric codes above.
     */
    String START_PHONE = "START_PHONE";
    String END_PHONE = "END_PHONE";
}
