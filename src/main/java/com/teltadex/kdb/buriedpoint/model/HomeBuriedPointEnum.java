/*
 * Lists the tracked entries of the home screen. The four bottom tabs are keyed to MainActivity
 * with the hex string of their R.id. The HomeFragment entries mostly carry a null view ID. Each
 * constant pairs a BuriedPointId page ID with a class name and display name, and
 * @NeedBuriedEnumClassName ties the enum to the home package and its analysis class.
 */
package com.teltadex.kdb.buriedpoint.model;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;

/**
 * ***************************************************
 * 描述: 首页埋点枚举类
 * **************************************************
 */
@NeedBuriedEnumClassName(className = ("com.teltadex.kdb.ui.module.home"), analysisClassName = ("com.teltadex.kdb.buriedpoint.impl.HomeBuriedPointImpl"))
public enum HomeBuriedPointEnum {
    // 首页主页面
    HOME_FRAGMENT(BuriedPointId.HOME_FRAGMENT_ID, Integer.toHexString(R.id.rb_tab_home), MainActivity.class.getName(), "首页", null),
    // 首页消息
    HOME_IM_FRAGMENT(BuriedPointId.HOME_IM_FRAGMENT_ID, Integer.toHexString(R.id.rb_tab_im), MainActivity.class.getName(), "消息", null),
    // 首页客户
    HOME_CUSTOMER(BuriedPointId.HOME_CUSTOMER, Integer.toHexString(R.id.rb_tab_message), MainActivity.class.getName(), "客户", null),
    // 首页我的
    HOME_MEMBER_FRAGMENT(BuriedPointId.HOME_MEMBER_FRAGMENT_ID, Integer.toHexString(R.id.rb_tab_mine), MainActivity.class.getName(), "我的", null),

    // 首页直卖
    UNITED_SELL(BuriedPointId.UNIED_SELL, null, HomeFragment.class.getName(), "直卖", null),
    // 首页找房
    FIND_HOUSE(BuriedPointId.FIND_HOUSE, null, HomeFragment.class.getName(), "找房", null),
    // 首页发房
    FAFUN_HOUSE(BuriedPointId.FAFUN_HOUSE, null, HomeFragment.class.getName(), "发房", null),
    // 首页微店
    SMALL_STORE(BuriedPointId.SMALL_STORE, null, HomeFragment.class.getName(), "微店", null),
    // 首页网课
    NETWORK_COURSE(BuriedPointId.NETWORK_COURSE, null, HomeFragment.class.getName(), "网课", null),
    // 房源拍摄
    HOUSE_SHOOT_ID(BuriedPointId.HOUSE_SHOOT_ID, null, HomeFragment.class.getName(), "房源拍摄", null),
    // 房价评估
    HOUSE_EVALUATE_PRICE(BuriedPointId.HOUSE_EVALUATE_PRICE_ID, null, HomeFragment.class.getName(), "房价评估", null),
    // 房贷计算
    MORTGAGE_CALCULATION(BuriedPointId.MORTGAGE_CALCULATION_ID, null, HomeFragment.class.getName(), "房贷计算", null),

    // 税费计算
    TAX_CALCULATION_ID(BuriedPointId.TAX_CALCULATION_ID, null, HomeFragment.class.getName(), "税费计算", null),
    // 合作记录
    COOPERATION_RECORDS(BuriedPointId.COOPERATION_RECORDS, null, HomeFragment.class.getName(), "合作记录", null),
    // 分享获客
    SHARE_GUEST(BuriedPointId.SHARE_GUEST, null, HomeFragment.class.getName(), "分享获客", null),
    
    /**
     * This constant and RECOMMENDED_LISTINGS_ID share the same curId and name; only the second
     * binds a view, tv_more_command, so a lookup by curId alone finds two entries.
     */
    RECOMMENDED_LISTINGS(BuriedPointId.RECOMMENDED_LISTINGS, null, HomeFragment.class.getName(), "推荐房源列表", null),
    RECOMMENDED_LISTINGS_ID(BuriedPointId.RECOMMENDED_LISTINGS, Integer.toHexString(R.id.tv_more_command), HomeFragment.class.getName(), "推荐房源列表", null);
    
    
    /**
     * 当前页面ID
     */
    private String curId;
    /**
     * 绑定对应的View的ID（R.id的十六进制）
     */
    private String id;

    /**
     * 类名路径
     */
    private String className;

    /**
     * 页面名字
     */
    private String name;

    /**
     * 父类的ClassName
     */
    private String pClassName;

    /**
     * All constants pass null for pClassName, and the HomeFragment entries other than
     * RECOMMENDED_LISTINGS_ID also pass null for id.
     */
    HomeBuriedPointEnum(String curId, String id, String className, String name, String pClassName) {
        this.curId = curId;
        this.id = id;
        this.className = className;
        this.name = name;
        this.pClassName = pClassName;
    }

    public String getCurId() {
        return curId;
    }

    /**
     * Setters mutate a shared enum constant, so a change made here is visible to every caller
     * until the process ends.
     */
    public void setCurId(String curId) {
        this.curId = curId;
    }

    /**
     * Returns MainActivity's name for the tab entries and HomeFragment's name for the rest.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null for every HomeFragment entry except RECOMMENDED_LISTINGS_ID, since they are
     * declared without a view ID.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null for every constant declared here unless setpClassName is called.
     */
    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }
}
