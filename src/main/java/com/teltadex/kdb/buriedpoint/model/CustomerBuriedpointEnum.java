/*
 * Binds each tracked control of the customer screen to a page ID from BuriedPointId, the hex
 * string of its R.id, the class it belongs to and a display name. The @NeedBuriedEnumClassName
 * annotation records the package this enum covers and the analysis class named for it.
 */
package com.teltadex.kdb.buriedpoint.model;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.fragment.MainCustomerFragment;

/**
 * ***************************************************
 * 描述: 客户模块埋点枚举类
 * **************************************************
 */
@NeedBuriedEnumClassName(className = ("com.teltadex.kdb.ui.module.im"), analysisClassName = ("com.teltadex.kdb.buriedpoint.impl.CustomerBuriedPointImpl"))
public enum CustomerBuriedpointEnum {
    /**
     * Integer.toHexString gives lowercase hex with no prefix, so an id of 0x7f0a0123 is stored as
     * 7f0a0123.
     */
    GRAB_CUSTOMERS(BuriedPointId.GRAB_CUSTOMERS, Integer.toHexString(R.id.tv_get_customer), MainCustomerFragment.class.getName(), "抢客户", null),
    ENTRUST_CUSTOMERS(BuriedPointId.ENTRUST_CUSTOMERS, Integer.toHexString(R.id.tv_entrust_customer), MainCustomerFragment.class.getName(), "委托客户", null),
    GRAB_SETTING(BuriedPointId.GRAB_SETTING, Integer.toHexString(R.id.img_entrust_setting), MainCustomerFragment.class.getName(), "抢单设置", null);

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
     * Every constant passes null for pClassName.
     */
    CustomerBuriedpointEnum(String curId, String id, String className, String name, String pClassName) {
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
     * Enum constants are single shared instances, so any setter here changes the value seen by
     * every user of that constant for the life of the process.
     */
    public void setCurId(String curId) {
        this.curId = curId;
    }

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
