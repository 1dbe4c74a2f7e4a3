/*
 * Search target codes 1 to 3, telling which kind of text a search query holds.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchContentType {

    //1、楼盘 2、商圈 3、关键词
    int BUILDING_NAME = 1;
    int BUSINESS = 2;
    int KEYWORD = 3;
}
