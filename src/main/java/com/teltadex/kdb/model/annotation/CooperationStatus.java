package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Desc:房源同步状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CooperationStatus {
    /**
     * Two numbered runs, -1 to 6 and 10 to 18. With source retention, callers inline these ints,
     * so changing a value means recompiling every user.
     */
    int NOT_APPLY = -1;//未申请合作
    int WAIT_COOPERATION = 0;//申请中
    int ALLOW_COOPERATION = 1;
    int REFUSED_COOPERATION = 2;
    int COOPERATION_SCU = 3;//房源已合作,房源可以同步
    int COOPERATION_FAILED = 4;//同步房源失败
    int COOPERATION_SCAN_SUCC = 5;//房源同步成功
    int COOPERATION_INVALID = 6;//房源拒绝合作

    int NOT_COOPERATION = 10;//未合作
    int ALLOW = 11;//房源允许合作
    int REFUSED = 12;//房源拒绝合作
    int SCAN = 13;//扫描
    int SHOW_SCAN = 14;//显示扫描
    int STOP = 15;//停止同步
    int SUCCESS = 16;//成功
    int RETRY_COOPERATION = 17;//重新合作
    int SEND_LINK = 18;//发送合作房源名片，然后自动拉去友家app
}
