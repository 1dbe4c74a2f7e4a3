package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:委托房源状态
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NewEntrustHouseStatus {
    /**
     * Statuses run 0 to 16 with no gaps or repeats. RUNTIME retention does not affect these
     * constants, which callers inline at compile time.
     */
    int STAY_CONFIRM_B = 0;//待经纪人确认
    int STAY_CONFIRM_C = 1;//待客户确认
    int STAY_LOOK_HOUSE = 2;//待带看
    int CAN_NOT_TAKE_LOOK = 3;//无法带看
    int NOT_LOOK_HOUSE = 4;//未看房
    int HAS_LOOK_HOUSE = 5;//已看房
    int INAPPROPRIATE = 6;//不合适
    int STAY_DEAL = 7;//待成交
    int HAS_DEAL = 8;//已成交
    int HAS_WITHDRAW = 9;//已撤回
    int HAS_CANCEL_B = 10;//经纪人取消（委托撤回成功 经纪人撤回）
    int HAS_CANCEL_C = 11;//客户取消（委托撤回成功 客户撤回）
    int HAS_BARGAINING = 12;//客户未处理
    int WAIT_REPORT = 13;//委托撤回（等客户确认委托撤回）
    int CONFIRM_TAKE_LOOK_C = 14;//带看确认
    int IGNORE_BARGAINING = 15;//已忽略
    int HAS_TAKE_LOOK = 16;//已带看
}
