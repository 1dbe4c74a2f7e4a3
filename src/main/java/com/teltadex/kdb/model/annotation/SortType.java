/*
 * Sort-mode ints 0 to 2; each name gives the order that mode selects.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SortType {

    //0、默认排序 1、按设定值正序排列 2、按设定值倒序排列
    int SORT_TYPE_DEFAULT = 0;
    int SORT_TYPE_POSITIVE_SEQUENCE = 1;
    int SORT_TYPE_INVERTED_ORDER = 2;
}
