/*
 * Int codes 1 to 3, in ascending order, name the bid actions a user can pick.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExpertBiddingActionType {
    int ENTER_NOW = 1;//立即出价
    int ENTER_NEXT = 2;//0.01元出价
    int ENTER_NEXT_MORE_PAY = 3;//多加一块钱出价
}
