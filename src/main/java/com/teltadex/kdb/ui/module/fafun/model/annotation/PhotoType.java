/*
 * String codes "0", "1" and "2" naming the kind of a house photo, to be compared with equals
 * rather than ==.
 */
package com.teltadex.kdb.ui.module.fafun.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PhotoType {

    /**
     * 房源照片
     */
    String HOUSE_PHOTO = "0";

    /**
     * 户型照片
     */
    String HOUSE_TYPE_PHOTO = "1";

    /**
     * 托管资料证明
     */
    String ENTRUST_INFO_PHOTO = "2";
}
