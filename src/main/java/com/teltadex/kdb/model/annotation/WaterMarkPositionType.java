/*
 * Watermark placement codes 1 to 5 for the four corners and the centre; 0 matches no position.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
/**
 * 水印位置类别
 */
public @interface WaterMarkPositionType {

    int POSITION_LEFT_TOP = 1;//左上角
    int POSITION_RIGHT_TOP = 2;//右上角
    int POSITION_RIGHT_BOTTOM = 3;//右下角
    int POSITION_LEFT_BOTTOM = 4;//左下角
    int POSITION_CENTER = 5;//居中
}
