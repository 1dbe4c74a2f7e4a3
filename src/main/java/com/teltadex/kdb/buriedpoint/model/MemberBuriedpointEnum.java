/*
 * Maps the tracked controls of the member screen in MemberFragment to page IDs from BuriedPointId,
 * storing each view's R.id as a hex string. Several page IDs are bound to two views, so either
 * view resolves to the same curId and name. @NeedBuriedEnumClassName links the enum to the member
 * package and its analysis class.
 */
package com.teltadex.kdb.buriedpoint.model;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;

/**
 * ***************************************************
 * 描述: Member模块埋点枚举类
 * **************************************************
 */
@NeedBuriedEnumClassName(className = ("com.teltadex.kdb.ui.module.member"), analysisClassName = ("com.teltadex.kdb.buriedpoint.impl.MemberfragmentBuriedPointImpl"))
public enum MemberBuriedpointEnum {
    // 个人中心
    PERSONAL_CENTER(BuriedPointId.PERSONAL_CENTER, Integer.toHexString(R.id.layout_vip), MemberFragment.class.getName(), "个人中心", null),
    /**
     * Shares PERSONAL_CENTER's curId and name but binds layout_not_vip instead of layout_vip, so
     * both layouts map to one page ID.
     */
    PERSONAL_CENTER1(BuriedPointId.PERSONAL_CENTER, Integer.toHexString(R.id.layout_not_vip), MemberFragment.class.getName(), "个人中心", null),
    // 分享名片
    SHARE_BUSINESS_CARD(BuriedPointId.SHARE_BUSINESS_CARD, Integer.toHexString(R.id.img_share_card_me), MemberFragment.class.getName(), "分享名片", null),
    // 我的账户
    MY_ACCOUNT(BuriedPointId.MY_ACCOUNT, Integer.toHexString(R.id.tv_member_my_account), MemberFragment.class.getName(), "我的账户", null),
    /**
     * Second view for MY_ACCOUNT: layout_my_account maps to the same page ID as
     * tv_member_my_account.
     */
    MY_ACCOUNT2(BuriedPointId.MY_ACCOUNT, Integer.toHexString(R.id.layout_my_account), MemberFragment.class.getName(), "我的账户", null),
    // 主营区域
    MAIN_AREA(BuriedPointId.MAIN_AREA, Integer.toHexString(R.id.tv_area_me), MemberFragment.class.getName(), "主营区域", null),
    /**
     * Pairs tv_are_title_me with tv_area_me under one MAIN_AREA page ID.
     */
    MAIN_AREA_2(BuriedPointId.MAIN_AREA, Integer.toHexString(R.id.tv_are_title_me), MemberFragment.class.getName(), "主营区域", null),
    // 关注楼盘
    ATTENTION_BUILDING(BuriedPointId.ATTENTION_BUILDING, Integer.toHexString(R.id.tv_attention), MemberFragment.class.getName(), "关注楼盘", null),
    /**
     * Binds rv_plot to the same ATTENTION_BUILDING ID as tv_attention.
     */
    ATTENTION_BUILDING_2(BuriedPointId.ATTENTION_BUILDING, Integer.toHexString(R.id.rv_plot), MemberFragment.class.getName(), "关注楼盘", null),
    // 关于我们
    ABOUT_US(BuriedPointId.ABOUT_US, Integer.toHexString(R.id.tv_about_us_me), MemberFragment.class.getName(), "关于我们", null),
    /**
     * PRIVACY_AGREEMENT, SYSTEM_SETTINGS and USER_AGREEMENT each bind one view to their own page
     * ID.
     */
    PRIVACY_AGREEMENT(BuriedPointId.PRIVACY_AGREEMENT, Integer.toHexString(R.id.tv_privacy_agreement), MemberFragment.class.getName(), "隐私协议", null),
    SYSTEM_SETTINGS(BuriedPointId.SYSTEM_SETTINGS, Integer.toHexString(R.id.tv_system_setting_me), MemberFragment.class.getName(), "系统设置", null),
    USER_AGREEMENT(BuriedPointId.USER_AGREEMENT, Integer.toHexString(R.id.tv_user_agreement), MemberFragment.class.getName(), "用户协议", null);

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
     * pClassName is null for every constant declared here.
     */
    MemberBuriedpointEnum(String curId, String id, String className, String name, String pClassName) {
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
     * Setters change a shared enum singleton, so the new value applies everywhere that constant is
     * used.
     */
    public void setCurId(String curId) {
        this.curId = curId;
    }

    /**
     * Returns lowercase hex with no 0x prefix, as produced by Integer.toHexString.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getpClassName() {
        return pClassName;
    }

    public void setpClassName(String pClassName) {
        this.pClassName = pClassName;
    }
}
