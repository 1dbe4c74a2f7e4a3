/*
 * Numbers the house fields that a publish check can reject, from 1 to 9. RELEASE_NUMBER is 100,
 * outside that range, so it never collides with a field code.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FaFaCheckHouseParmType {


    /**
     * 发布条数判断
     */

    int RELEASE_NUMBER = 100;
    /**
     * 朝向校验
     */
    int HOUSE_DIRECT = 1;
    /**
     * 装修程度校验
     */
    int HOUSE_FITMENT = 2;
    /**
     * 当前楼层校验
     */
    int CURRENT_FLOOR = 3;

    /**
     * 楼栋总高校验
     */
    int HOUSE_FLOORS = 4;
    /**
     * 面积校验
     */
    int HOUSE_AREA = 5;
    /**
     * 价格校验
     */
    int HOUSE_PRICE = 6;
    /**
     * 房源标题
     */
    int HOUSE_TITLE = 7;
    /**
     * 房源描述
     */
    int HOUSE_DESC = 8;
    /**
     * 房源照片
     */
    int HOUSE_PHOTOS = 9;

}
