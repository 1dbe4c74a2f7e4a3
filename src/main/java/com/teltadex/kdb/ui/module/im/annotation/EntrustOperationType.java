package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 委托操作类型, 消息类型(通知)，此注解始终与 {@link CustomAttachmentType#LOCAL_NOTIFICATION_TIPS} 搭配!!!
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EntrustOperationType {

    // -------------- 委托操作 ------------------
    int WITHDRAW_HOUSE = 1; // 撤回房源
    int GATHERING = 2; // 收款
    int PUSH_AGAIN = 3; // 再次推送
    int EVALUATE = 4; // 评估
    int EVALUATE_LOOK = 5; // 评估带看

}
