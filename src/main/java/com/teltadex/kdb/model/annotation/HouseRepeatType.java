/*
 * The no-repeat flag 0 comes in two forms, int and string, to match either field type.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseRepeatType {
    //当前出售已经实勘过 用这个类型
    int DO_NOT_REPEAT = 0;
    //不重复
    String NO_REPEAT = "0";
}
