/*
 * Dispatches script actions by string key. A static map, filled once when the class loads, binds
 * each key constant to one handler instance, and filer returns the handler for a key. The same
 * handler instances serve every fragment and every call; they receive the fragment as an argument
 * rather than holding it. Adding an action takes a new key constant plus a matching put in the
 * static block.
 */
package com.teltadex.kdb.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class JsHandler {
    //生成并分享海报
    static final String JS_SHARE = "createAndSharePoster";
    //新房选择图片
    static final String JS_SELECT_HOUSE_PHOTO = "select_house_photo";
    //根据房源生成分享链接
    static final String JS_GET_SHARE_URL = "get_share_url";
    //获取webview的分享内容
    static final String JS_GET_COMMON_SHARE_DATA = "js_get_common_share_data";
    //直接调用分享方法
    static final String JS_COMMON_SHARE = "js_common_share";
    //控制生成二维码按钮
    static final String JS_SHOW_SHARE_BTN = "js_show_share_btn";
    // 调用拨号盘
    static final String JS_CALL_PHONE = "js_call_phone";
    // 分享到微信
    static final String JS_SHARE_WEICHAT = "js_share_weichat";
    //精选推荐给私信人
    static final String JS_SHARE_MINE = "js_share_mine";
    //协议跳转
    static final String JS_ROUTER_URL = "js_router_url";
    //调取登录
    static final String JS_TAKEN_LOGING = "js_taken_loging";
    // 调取微信信息
    static final String JS_WEICHAT_INFO = "js_weichat_info";
    //跳转新的webview
    static final String JS_NEW_WEB = "js_new_web";
    //分享网店
    static final String JS_SHARE_WEB_STORE = "js_share_web_store";
    /**
     * Keys like these still need a matching put below, otherwise filer returns null for them.
     */
    static final String JS_REFRESH_CUSTOMER_INFO = "js_refresh_customer_info";
    static final String JS_GET_ENTRUST_CLIENT = "js_get_entrust_client";
    /**
     * Written only in the static block; after the class has loaded, it is only read.
     */
    private static Map<String, JsHandleUtil> jsHandleMap = new HashMap<>();

    static {
        jsHandleMap.put(JS_SHARE, new JsShareHandler(JS_SHARE));
        jsHandleMap.put(JS_SELECT_HOUSE_PHOTO, new JsSelectHousePhotoHandler(JS_SELECT_HOUSE_PHOTO));
        jsHandleMap.put(JS_GET_SHARE_URL, new JsShareHouseBookHandler(JS_GET_SHARE_URL));
        jsHandleMap.put(JS_GET_COMMON_SHARE_DATA, new JsGetCommonShareHandler(JS_GET_COMMON_SHARE_DATA));
        jsHandleMap.put(JS_COMMON_SHARE, new JsCommonShareHandler(JS_COMMON_SHARE));
        jsHandleMap.put(JS_SHOW_SHARE_BTN, new JsShowShareBtnHandler(JS_SHOW_SHARE_BTN));
        jsHandleMap.put(JS_CALL_PHONE, new JsCallPhoneHandler(JS_CALL_PHONE));
        jsHandleMap.put(JS_SHARE_WEICHAT, new JsShareWeichatHandler(JS_SHARE_WEICHAT));
        jsHandleMap.put(JS_SHARE_MINE, new JsShareMineHandler(JS_SHARE_MINE));
        jsHandleMap.put(JS_ROUTER_URL, new JsRouterHandler(JS_ROUTER_URL));
        jsHandleMap.put(JS_TAKEN_LOGING, new JsloginHandler(JS_TAKEN_LOGING));
        jsHandleMap.put(JS_WEICHAT_INFO, new JsWeiChatInfoHandler(JS_WEICHAT_INFO));
        jsHandleMap.put(JS_NEW_WEB, new JsStartNewWebHandler(JS_NEW_WEB));
        jsHandleMap.put(JS_SHARE_WEB_STORE, new JsShareWebStoreHandler(JS_SHARE_WEB_STORE));
        jsHandleMap.put(JS_REFRESH_CUSTOMER_INFO, new JsRefreshCustomerInfoHandler(JS_REFRESH_CUSTOMER_INFO));
        jsHandleMap.put(JS_GET_ENTRUST_CLIENT, new JsgetEntrustClientHandler(JS_GET_ENTRUST_CLIENT));
    }

    /**
     * Returns null for any key that was never registered, so callers pass one of the constants
     * above.
     */
    public static JsHandleUtil filer(String handlerName) {
        return jsHandleMap.get(handlerName);
    }
}
