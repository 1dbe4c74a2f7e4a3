/*
 * String codes "1" to "8", with no gaps, name the scene in which face recognition runs; being
 * strings, they must be matched with equals.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:人脸识别使用场景
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FaceAuthBizType {
    String RENT_AUTH = "1";//认证租房
    String REAL_AUTH = "2"; //实名认证
    String LOGIN_AUTH = "3"; //登录认证
    String FACE_AUTH_FOR_REAL = "4";//认证实名认证
    String FACE_ENTRUST_BOOK = "5";//委托书


    String FACE_TAKE_LOOK_BOOK = "6";//带看委托书人脸识别

    String FACE_PROPERTY_SEE_HOUSE = "7";//看房业主人脸识别
    String FACE_PROPERTY_BORROW_HOUSE_KEY = "8";//借用钥匙业主人脸识别

}
