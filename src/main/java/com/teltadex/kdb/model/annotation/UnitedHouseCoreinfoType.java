/*
 * Send modes as digit strings 0 to 3; the constant names are lowercase, so references read
 * UnitedHouseCoreinfoType.all and the like.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnitedHouseCoreinfoType {

    //0 不发送 1只发送产权 2只发送房间 3同时发送产权和房间
    String normal = "0";
    String owner = "1";
    String room = "2";
    String all = "3";
}
