/*
 * Int codes 0 to 6 choose which prompt dialog to show when grabbing a listing; 0 is the plain
 * prompt.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 抢房源提示框
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseOperateTipsType {
    int NORMAL_TIPS = 0;
    int NEED_USER_RIGHT = 1;
    int PUBLISHING = 2;
    int UU_PUBLISH_TIPS = 3;
    int NEED_MONEY = 4;
    int TRUE_HOUSE_GUIDE = 5;
    int COOPERATION_TIPS = 6;
}
