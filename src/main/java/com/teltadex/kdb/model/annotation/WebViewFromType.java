/*
 * Origin codes for opening the web view; the values are sparse (10, 13, 14 and 16), so any other
 * value matches nothing here.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WebViewFromType {
    int FROM_HOUSE_BOOK = 10;
    int FROM_DIALOG_STORE_HOUSE_BOOK = 13;
    int FROM_HOUSE_DIALOG_POSTER = 14;//房源详情海报
    int FROM_ONLINE_ZHIYE_CLASS_PAY = 16;//网课支付
}
