/*
 * Payment-method codes held as digit strings; source retention leaves only the constant values
 * after compilation.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayMethod {
    //0、账户余额 1、微信支付 2、支付宝支付
    String ACCOUNT = "0";
    String WEIXIN = "1";
    String AILPAY = "2";
    /**
     * The value 3 goes past the list in the comment above, which stops at 2.
     */
    String PROMOTECASHBACK = "3";

}
