/*
 * States of a recommended order as consecutive ints 0 to 4; a value outside that range matches no
 * constant.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecommendOrderStateType {

    //0=无效,1=待抢,2=已签合作,3=全部被抢,4=已被抢
    int INVALID = 0;//无效
    int NORMAL = 1;//待抢
    int DEAL = 2;//已签合作
    int GRABED_ALL = 3;//全部被抢
    int GRABED = 4;//已被抢
}
