/*
 * Int codes 0 to 2 name where an entrusted listing came from; these constant names are lowercase.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EntrustSourceType {
    int entrust_form_uu_app = 0;//UU来源
    int entrust_from_youjia = 1;//友家来源
    int entrust_form_weidian = 2;//微店来源
}
