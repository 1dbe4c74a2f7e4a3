/*
 * String codes "1" to "6" name the kinds of photo uploaded for identity and property checks; match
 * them with equals, not ==.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:认证照片类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DentifyAuthPicType {
    String OWNER_ID_CARD = "1";
    String RENT_ID_CARD = "2";
    String OWNER_PROPERTY = "3";
    String SCENE_PICTRUE = "4";
    String DEAL_PICTRUE = "5";
    String DEAL_PICTRUE2 = "6";
}
