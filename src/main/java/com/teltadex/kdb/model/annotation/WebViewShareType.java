/*
 * Web-view share modes as digit strings 1 to 4 plus 10; since they are Strings, compare them with
 * equals.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WebViewShareType {

    //1、普通分享 2、头像和海报合并的分享 3、海报分享 4、链接和海报分享

    String COMMON = "1";
    String HOME_MERGE = "2";
    String HOME_PHOTO = "3";
    String URL_AND_PHOTO = "4";

    String BUSINESS = "10";
}
