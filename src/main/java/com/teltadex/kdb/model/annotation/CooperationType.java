package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Ints 0 to 2. The first two differ only in whether the listing was already sent.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CooperationType {

    int NEED_SEND_HFD = 0;//待接抛房源  :需要 外发住信
    int HAS_SEND_HFD = 1;//待接抛房源  :已推荐到住信
    int NEED_TIPS = 2;//合作房源old  :需要提示
}
