/*
 * Edition codes 0 to 2 plus -1, so a negative value here is a valid edition, not an error marker.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserEdition {
    //@0 企业版(普通版)  @1 专业版(大咖版) @2 尊享版(小区专家) -1 卖房超市
    int ENTERPRISE = 0;
    int PROFESSION = 1;
    int ELITE = 2;
    int MARKET = -1;
}
