/*
 * Negative int codes -102, -101 and -100 stand for the low, middle and high floor bands.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 搜点 楼层映射
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseSoSoFloorType {
    int LOW = -102;
    int MIDDLE = -101;
    int HIGH = -100;
}
