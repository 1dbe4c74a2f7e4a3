/*
 * Catalogues the screens whose time on screen is tracked for statistics, one constant per screen.
 * Each constant ties a buried-point id from BuriedPointId to a random UUID string, the class name
 * of the tracked fragment or activity, a Chinese label, the class name of the screen that holds
 * it, and a preEId array. Every constant has public setters, so any caller can change these values
 * for the whole process.
 */
package com.teltadex.kdb.buriedpoint.model;

import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.CooperationRecordActivity;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.home.fragment.HomeFragment;
import com.teltadex.kdb.ui.module.im.fragment.EntrustCustomerFragment;
import com.teltadex.kdb.ui.module.im.fragment.IMFragment;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;
import com.teltadex.kdb.ui.module.member.fragment.MemberFragment;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreListActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;

import java.util.UUID;

public enum NeedStatisticsKeepTime {
    /**
     * The four tabs share MainActivity as their container, so only className and curId tell these
     * four constants apart.
     */
    HOME_FRAGMENT(BuriedPointId.HOME_FRAGMENT_ID, UUID.randomUUID().toString(), HomeFragment.class.getName(), "首页", MainActivity.class.getName(), null),
    HOME_IM_FRAGMENT(BuriedPointId.HOME_IM_FRAGMENT_ID, UUID.randomUUID().toString(), IMFragment.class.getName(), "消息", MainActivity.class.getName(), null),
    HOME_CUSTOMER(BuriedPointId.HOME_CUSTOMER, UUID.randomUUID().toString(), MainCustomerFragment.class.getName(), "客户", MainActivity.class.getName(), null),
    HOME_MEMBER_FRAGMENT(BuriedPointId.HOME_MEMBER_FRAGMENT_ID, UUID.randomUUID().toString(), MemberFragment.class.getName(), "我的", MainActivity.class.getName(), null),

    UNIED_SELL(BuriedPointId.UNIED_SELL, UUID.randomUUID().toString(), UnitedHouseListActivity.class.getName(), "直卖", UnitedHouseListActivity.class.getName(), null),
    FIND_HOUSE(BuriedPointId.FIND_HOUSE, UUID.randomUUID().toString(), ZhaoFunHouseListActivity.class.getName(), "找房", ZhaoFunHouseListActivity.class.getName(), null),
    FAFUN_HOUSE(BuriedPointId.FAFUN_HOUSE, UUID.randomUUID().toString(), HouseFafunListActivity.class.getName(), "发房", HouseFafunListActivity.class.getName(), null),
    SMALL_STORE(BuriedPointId.SMALL_STORE, UUID.randomUUID().toString(), SmallStoreListActivity.class.getName(), "微店", SmallStoreListActivity.class.getName(), null),
    /**
     * WebFullTransparentActivity is the tracked class for six constants, so a lookup by className
     * alone is ambiguous; curId or name is what separates them.
     */
    NETWORK_COURSE(BuriedPointId.NETWORK_COURSE, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "网课", WebFullTransparentActivity.class.getName(), null),
    HOUSE_SHOOT_ID(BuriedPointId.HOUSE_SHOOT_ID, UUID.randomUUID().toString(), VideoRecorderWithAlbumActivity.class.getName(), "房源拍摄", VideoRecorderWithAlbumActivity.class.getName(), null),
    /**
     * These three constants leave actClassName null, so any code that reads it must allow for
     * null.
     */
    HOUSE_EVALUATE_PRICE_ID(BuriedPointId.HOUSE_EVALUATE_PRICE_ID, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "房价评估", null, null),
    MORTGAGE_CALCULATION_ID(BuriedPointId.MORTGAGE_CALCULATION_ID, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "房贷计算", null, null),
    TAX_CALCULATION_ID(BuriedPointId.TAX_CALCULATION_ID, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "税费计算", null, null),
    COOPERATION_RECORDS(BuriedPointId.COOPERATION_RECORDS, UUID.randomUUID().toString(), CooperationRecordActivity.class.getName(), "合作记录", CooperationRecordActivity.class.getName(), null),
    SHARE_GUEST(BuriedPointId.SHARE_GUEST, UUID.randomUUID().toString(), WeChatPromotionActivity.class.getName(), "分享获客", WeChatPromotionActivity.class.getName(), null),

    GRAB_CUSTOMERS(BuriedPointId.GRAB_CUSTOMERS, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "抢客户", WebFullTransparentActivity.class.getName(), null),
    /**
     * For this constant actClassName holds a fragment's class name, MainCustomerFragment, so the
     * field is not limited to activity names.
     */
    ENTRUST_CUSTOMERS(BuriedPointId.ENTRUST_CUSTOMERS, UUID.randomUUID().toString(), EntrustCustomerFragment.class.getName(), "委托客户", MainCustomerFragment.class.getName(), null),
    MY_CUSTOMERS(BuriedPointId.MY_CUSTOMERS, UUID.randomUUID().toString(), WebFullTransparentActivity.class.getName(), "我的客户", WebFullTransparentActivity.class.getName(), null),
    GRAB_SETTING(BuriedPointId.GRAB_SETTING, UUID.randomUUID().toString(), SettingActivity.class.getName(), "抢单设置", SettingActivity.class.getName(), null);

    /**
     * Buried-point id taken from BuriedPointId; TabLayoutBuriedPointlmlp copies the same kind of
     * id into a BuriedPointModel through setCurId.
     */
    private String curId;
    /**
     * Generated by UUID.randomUUID() once, when the enum class initialises, so it stays the same
     * within one process and differs between runs.
     */
    private String id;
    private String className;
    private String name;
    private String actClassName;
    /**
     * Null for every constant declared here.
     */
    private String[] preEId;

    NeedStatisticsKeepTime(String curId, String id, String className, String name, String actClassName, String[] preEId) {
        this.curId = curId;
        this.id = id;
        this.className = className;
        this.name = name;
        this.actClassName = actClassName;
        this.preEId = preEId;
    }

    public String getCurId() {
        return curId;
    }

    /**
     * Enum constants are single shared instances, so this setter, like the others below, changes
     * the value seen by every user of the constant for the rest of the process.
     */
    public void setCurId(String curId) {
        this.curId = curId;
    }

    public String getId() {
        return id;
    }

    /**
     * Replacing the id discards the UUID assigned at class initialisation; the new value is not
     * regenerated on a later run of this process.
     */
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

    public String getActClassName() {
        return actClassName;
    }

    public void setActClassName(String actClassName) {
        this.actClassName = actClassName;
    }

    /**
     * Returns the stored array itself, not a copy, and it is null unless setPreEId has been
     * called.
     */
    public String[] getPreEId() {
        return preEId;
    }

    public void setPreEId(String[] preEId) {
        this.preEId = preEId;
    }
}
