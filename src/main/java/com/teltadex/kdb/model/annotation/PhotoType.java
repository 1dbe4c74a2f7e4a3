/*
 * Photo categories are int indexes 0 to 2, paired with a label list so that
 * PhotoTypeName.get(BUILDING) returns the third label.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {
    int HOUSE_INDOOR = 0;
    int HOUSE_UNIT = 1;
    int BUILDING = 2;
    /**
     * The label order must follow the int constants; Arrays.asList gives a fixed-size list, so add
     * or remove throws.
     */
    List<String> PhotoTypeName = Arrays.asList("室内图", "户型图", "小区图");
}
