/*
 * Push group codes 1 to 3; a group value outside that range matches no constant here.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PushGroupType {

    //1、委托业务 2、新房业务 3、登录验证
    int ENTRUST = 1;
    int NEW_HOUSE = 2;
    int LOGIN_CHECK = 3;
}
