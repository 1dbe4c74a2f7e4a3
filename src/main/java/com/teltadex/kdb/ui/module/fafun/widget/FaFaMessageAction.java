package com.teltadex.kdb.ui.module.fafun.widget;

/**
 * Fixed action names, one data key and the permission their receivers require. Any code that sends
 * or matches them must use the identical strings.
 */
public class FaFaMessageAction {

    public static final String MESSAGE_FAFA_ACTION_BASE = "com.haofang.hftsoftapp.fafaim_base";
    public static final String MESSAGE_FAFA_ACTION_SEARCH_BUILDING = "com.haofang.hftsoftapp.fafaim_search_building";
    public static final String MESSAGE_FAFA_ACTION_WEBSITE = "com.haofang.hftsoftapp.fafaim_site";
    public static final String MESSAGE_FAFA_ACC_CHECK = "com.haofang.hftsoftapp.acc_check";
    public static final String MESSAGE_FAFA_ACTION_HOUSE = "com.haofang.hftsoftapp.fafaim_house";
    public static final String MESSAGE_FAFA_ACTION_LOGIN = "com.haofang.hftsoftapp.fafaim_login";
    public static final String MESSAGE_FAFA_ACTION_RELEASE = "com.haofang.hftsoftapp.fafaim_release";

    /**
     * Key used for the accompanying data.
     */
    public static final String PARAM_FAFA_DATA = "param_fafa_data";

    /**
     * Signature permission (declared in the manifest) that a sender must hold, so a receiver
     * registered with it hears only this app's own broadcasts.
     */
    public static final String PERMISSION_RECEIVER = "com.teltadex.kdb.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

}
