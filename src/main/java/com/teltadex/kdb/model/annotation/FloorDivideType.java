/*
 * Chinese display labels for floor bands from low to ultra-high; the stored value is the label
 * text itself.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FloorDivideType {

    String LOW = "低层";
    String MIDDLE = "中层";
    String HIGH = "高层";
    String ULTRAHIGH = "超高层";
}
