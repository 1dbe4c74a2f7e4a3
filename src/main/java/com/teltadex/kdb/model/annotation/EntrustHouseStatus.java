package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 房源状态的注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EntrustHouseStatus {

    String STATUS_INVITE_LOOK = "0";//发送房源
    String STATUS_AGREE_LOOK = "1";//约看 同意带看
    String STATUS_INVITE_LOOK_EVALUATION = "2";//已约看房 带议价 显示需要评价
    String STATUS_ALREADY_LOOK_EVALUATION = "3";//已带看并评价
    String STATUS_ALREADY_TRANSACTIONS = "4";//已成交
    /**
     * This is the only double here, so compare it against doubles rather than the string codes
     * above.
     */
    double STATUS_SET_PRICE = -1;//是否在设置底价过程中



    String IS_GIVE_REDBAG = "1";//是否发放红包 发送
    int RECALL = 4;//是否成交 撤回
    int EVALUATE = 2;//是否成交 评价中
    int GATHERING = 3;//是否成交 报完成交待结果
    int EVALUATE_LOOK = 1;//是否成交 带看评价

    int STATUS_COMPLAIN = 0;//有投诉的房源
    int STARUS_REPEAT = 5;  //房源复查的状态


    /**
     * Several string codes share "1" (delete, shown-off-shelf and true house), so they are told
     * apart by context, not by value.
     */
    String STATUS_DELSTATUS = "1"; //删除房源 status = 1
    String STATUS_FALSE_HOUSE = "2"; //虚假房源 status=2
    String STATUS_SHOW_SHELVES = "1"; //显示下架 status=1
    String STATUS_TRUE_HOUSE = "1"; //真实房源 status = 1
    String STATUS_COMPLAIN_HOUSE = "6"; //投诉房源 status = 6
    String STATUS_SHELVES_HOUSE = "5"; //待下架 status = 5

}
