/*
 * Tells whether a url carries the buriedWebWechatPromotion=1 flag, using a plain substring test.
 */
package com.teltadex.kdb.buriedpoint.intercept;

public class WebBuriedPointUtil{
    public static boolean isWechatPromotionUrl(String url){
        if (url.contains("buriedWebWechatPromotion=1")){
            return true;
        }else {
            return  false;
        }
    }
}
