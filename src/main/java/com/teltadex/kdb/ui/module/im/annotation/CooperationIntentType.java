/*
 * Holds the string keys for cooperation-intention values, such as house ids, case type and house
 * JSON. COOPERATIONDATA names the final Parcelable.
 */
package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 合作意向
 */

@Retention(RetentionPolicy.SOURCE)
public @interface CooperationIntentType {
    String COOPERATIONDATA = "cooperationData";//最终传的parcelable
    String HOUSEARCHIVEID = "houseArchiveId";
    String HOUSEID = "houseId";
    String CASETYPE = "caseType";
    String REMOTEHOUSEJSON = "remoteHouseJson";
    String HOUSEINFO = "houseinfo";
}
