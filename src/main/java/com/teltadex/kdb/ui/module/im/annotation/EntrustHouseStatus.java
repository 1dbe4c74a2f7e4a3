package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 委托列表状态
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EntrustHouseStatus {
    /**
     * A double, not an int like the other numeric codes.
     */
    double STATUS_SET_PRICE = -1;

    int EVALUATE_LOOK = 1; // 评估带看
    int EVALUATE = 2; // 评估
    int GATHERING = 3; // 收款
    int RECALL = 4; // 再次推送
    int STARUS_REPEAT = 5; // 重复委托
    int STATUS_COMPLAIN = 0; // 撤回房源
    String IS_GIVE_REDBAG = "1";


    //店长操作撤回 原始状态 off 待处理，on 通过，save驳回，overflow 待处理超时
    //展示的状态条件:
    // 在待处理的情况下 1.没有带看人，重委前，2>=50. 重委后，2>=65
    // 带看后  3>=70
    // 带看过 3>=75
    // 软件店长撤回取自 同意拉客以及上面条件之和

    String STATUS_INVITE_LOOK = "0";//待同意 --> 待同意, 已失效 ；重复委托实为 待同意
    /**
     * The string codes below repeat values across groups ("1", "2"). A value only has meaning
     * together with the field it was read from.
     */
    String STATUS_DELSTATUS = "1"; // 悬赏流失
    String STATUS_FALSE_HOUSE = "2"; // 虚假房源
    String STATUS_ALREADY_LOOK_EVALUATION = "3";//已预约（已带看）
    String STATUS_ALREADY_TRANSACTIONS = "4";//已成交
    String STATUS_SHELVES_HOUSE = "5";//下架房源   已失效		 - 24小时内委托人未操作提交或同意重新评估判定为失效委托
    String STATUS_COMPLAIN_HOUSE = "6";//房源不存在				 - 经纪人发现房源不存在、重复、被购买或个人要求撤回等建议撤回委托，已失效
    String STATUS_INVITE_LOOK_EVALUATION = "2";//同意超约（已带看）
    String STATUS_AGREE_LOOK = "1";//同意拉客

    String STATUS_TRUE_HOUSE = "1"; // 真实房源
    String STATUS_SHOW_SHELVES = "1"; // 上架房源
}
