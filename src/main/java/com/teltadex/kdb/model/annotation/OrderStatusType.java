package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description:客户抢单权限
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OrderStatusType {
    int STATUS_REFUSE = 0;
    int STATUS_INVITE_LOOK = 3;
    int STATUS_PICK_ORDER = 2; //接单成功 可联系
    int STATUS_RECOMMEND = 5; //推荐房源
    int STATUS_TRANS = 6; //有交易中
    int STATUS_PROSPECTING_FINISH = 7; //跟经纪人确定带看过一次
    int STATUS_AGREE_PROSPECTING = 4; //同意带看 待经纪人带看当事人
    /**
     * This equals STATUS_PICK_ORDER (2). Likewise STATUS_ALREADY_TRANSACTIONS equals
     * STATUS_AGREE_PROSPECTING (4) and STATUS_ENTRUST equals STATUS_RECOMMEND (5), so the int
     * alone cannot separate them.
     */
    int STATUS_ORDER_SUCCESSED = 2;  //跟经纪人抢单二楼一层成功 可以隐私通话
    int STATUS_HOUSE_SUCCESSED = 10; //跟经纪人匹配房源并生成房源成功 可以隐私通话
    int STATUS_ALREADY_TRANSACTIONS = 4; //（已带看）需要填写成交信息 点击图标可成交
    int STATUS_ENTRUST = 5; //（已委托）
}
