/*
 * Display modes for a reported phone number; each constant name shortens the masking pattern
 * listed below.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ReportPhoneType {

    //1、显示原号码 2、前3位显示后4位加密 3、前3位显示后9位加密 4、前3位显示后7位加密
    int ALL = 1;
    int TOP_THREE_END_FOUR = 2;
    int TOP_NINE = 3;
    int TOP_SEVEEN = 4;
}
