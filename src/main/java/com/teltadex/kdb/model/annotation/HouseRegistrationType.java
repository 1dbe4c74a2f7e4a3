package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description: 房源登记 source 1、委托创建房源 2、委托创建优优 3、委托创建搜点 4,存量退换 5、委托创建存量退换
 * 6、新的联合认房 7、快捷推荐 8、快认房
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HouseRegistrationType {
    //    HOUSE_REGISTRATION 为注册
//    HOUSE_REGISTRATION_FOR_ENTRUST 为跟经纪人抢房认领房源后 与客户绑定关系.设置房源转换数据等操作.
//    HOUSE_REGISTRATION_FOR_SOSO  为在拍盘中"搜点" 房源设置数据操作.
//    HOUSE_REGISTRATION_FOR_SHIFT  为在"拍盘/公盘中增存退换.
//    HOUSE_REGISTRATION_FOR_ENTRUST_SHIFT  为在"我的房源/优龄中增存退换.
//    HOUSE_REGISTRATION_FOR_UNITED_HOUSE  联合认房仓库
    int HOUSE_REGISTRATION = 1;
    /**
     * Codes start at 1; 0 is not a registration source.
     */
    int HOUSE_REGISTRATION_FOR_ENTRUST = 2;
    int HOUSE_REGISTRATION_FOR_SOSO = 3;
    int HOUSE_REGISTRATION_FOR_SHIFT = 4;
    int HOUSE_REGISTRATION_FOR_ENTRUST_SHIFT = 5;
    int HOUSE_REGISTRATION_FOR_UNITED_HOUSE = 6;
    /**
     * The comment block above stops at 6; items 7 and 8 of the type's list cover these two.
     */
    int HOUSE_REGISTRATION_FOR_FAST_REC = 7;
    int HOUSE_REGISTRATION_FOR_SCAN_CODE = 8;
}
