/*
 * Int indexes 1 to 3 pick which phone number a hidden call is routed to.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 保密电话跳拨
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HiddenCallPhoneIndex {
    int OWNER_PHONE = 1;
    int OWNER_PHONE2 = 2;
    int JOINT_PHONE = 3;
}
