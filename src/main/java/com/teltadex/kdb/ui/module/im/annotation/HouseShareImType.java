/*
 * Holds a request code and the string keys that carry one or several selected houses and the
 * selected house type.
 */
package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HouseShareImType {
    int GET_HOUSE = 1;
    String HOUSE_SELECTED = "house_selected";  //选中的房源
    String HOUSE_CASE_TYPE = "house_case_type";  //选中的房源类型
    String HOUSE_MULTIPLE_SELECTED = "house_multiple_selected";  //多选发送房源
}
