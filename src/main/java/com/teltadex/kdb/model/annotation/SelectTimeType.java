/*
 * Entry-point codes for the time-selection screen, one for each context that calls it.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SelectTimeType {
//`1=客户详情,2=确认带看,3=约看列表详情添加约看,4=修改约看时间,5=带看详情选择时间,6=约看列表添加约看；` 10=客户列表添加约看，包含粉客，公池，自拓，实勘

    int CUSTOMER_DETAIL = 1;
    int CONFIM_BOOK_DETAIL = 2;
    int NEWENTRUST_DETAIL_ADD_APPOINTMENT = 3;
    int APPOINTMENT_MODIFY_TIME = 4;
    int LOOK_BOOK_SELECT_TIME = 5;
    int APPOINTMENT_LOOK_SELECT_TIME = 6;
    int NEW_ENTRUST_LIST_ADD_APPOINTMENT = 10;
    /**
     * Declared after 10 but valued 7; 8, 9 and 11 have no constant, and 7, 12 and 13 are missing
     * from the list comment above.
     */
    int CUSTOMER_DETAIL_APPOINTMENT_LOOK = 7;
    int IM_ADD_APPOINTMENT = 12;
    int LOOK_HOUSE_MANAGER_ADD_APPOINTMENT = 13;//合作管理，带看管理角色身份时跳转到选择带看时间界面
}
