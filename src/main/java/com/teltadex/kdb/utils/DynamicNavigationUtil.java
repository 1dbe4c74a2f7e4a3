/*
 * Turns an action URL or a home-button model into an Intent, with null meaning there is nothing to
 * start. For "kdb" URLs, com.action gives an action Intent, com.dynamic loads the named class by
 * reflection and copies query parameters into typed extras, and com.mini calls WechatMinUtils
 * directly and returns null. Any other non-empty URL is decoded and opened in
 * WebFullTransparentActivity. The HomeButtonModel overload maps action type "1" to an action
 * Intent and "2" to the URL path.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.HomeButtonModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

public class DynamicNavigationUtil {

    private static final String NATIVE_WEB_CONNECTION_SCHEME_REG = "https?";
    public static final String NATIVE_NAVIATION_ACTION_SCHEME = "kdb";
    /**
     * Extra key under which the home-button overload passes getAction4AndroidSubIndex.
     */
    public static final String DISTINGUISH_FRAGMENT_TYPE = "args_fragment_type";

    /**
     * 跳转
     *
     * @param context
     */
    public static Intent getNavigationIntent(Context context, String actionUrl, CommonRepository commonRepository) {
        // 判断是否合法
        if (TextUtils.isEmpty(actionUrl)) {
            return null;
        }
        //特殊处理 解决P2P消息的问题,服务器返回的是zshft，现在更改协议
        actionUrl = actionUrl.replace("zshft://com.dynamic?targetActivity=com.haofang.hftsoftapp.ui.module.im.activity.P2PMessageActivity",
                "kdb://com.dynamic?targetActivity=com.teltadex.kdb.ui.module.im.activity.P2PMessageActivity");
        Uri uri = Uri.parse(actionUrl);

        // The scheme comparison is exact and case-sensitive; any other scheme, including "KDB",
        // takes the web branch below.
        if (NATIVE_NAVIATION_ACTION_SCHEME.equals(uri.getScheme())) {
            // native界面跳转
            if (uri.getSchemeSpecificPart().contains("com.action")) {
                String action = uri.getQueryParameter("targetAction");

                if (TextUtils.isEmpty(action)) {
                    return null;
                }

                return new Intent(action);
            } else if (uri.getSchemeSpecificPart().contains("com.dynamic")) {
                // 动态跳转
                String activityFullName = uri.getQueryParameter("targetActivity");
                if (activityFullName != null && activityFullName.contains("com.teltadex.kdb")) {
                    activityFullName = activityFullName.replace("com.teltadex.kdb", "com.teltadex.kdb");
                }
                try {
                    // The class is loaded without running its static initialisers. A missing or
                    // unknown targetActivity throws, the exception is caught below, and the method
                    // returns null.
                    Class<?> targetClass = Class.forName(activityFullName, false, DynamicNavigationUtil.class.getClassLoader());
                    // For WeChatPromotionActivity targets, the URL parameters plus themeSource are
                    // appended to the repository's promotion URL when one exists. That new URL is
                    // resolved recursively with a null repository, so the recursion cannot
                    // re-enter this branch.
                    if (commonRepository != null && WeChatPromotionActivity.class.isAssignableFrom(targetClass)) {
                        //获取微信推荐链接
                        String weChatPromotionUrl = commonRepository.getWebWechatPromotionUrl();
                        if (!TextUtils.isEmpty(weChatPromotionUrl)) {
                            Map<String, Object> paramMap = UrlUtils.getParamsForWebWechatPromotion(uri);
                            paramMap.put("themeSource", "anJiaGuWen");
                            return getNavigationIntent(context, UrlUtils.addParams(weChatPromotionUrl, paramMap), null);
                        }
                    }
                    // A loaded class that is not an Activity falls through and yields null.
                    if (Activity.class.isAssignableFrom(targetClass)) {
                        Intent intent = new Intent(context, targetClass);

                        // Each value is typed by content. Exact "true" or "false" become booleans;
                        // a value containing a type name has that name removed and is parsed, so
                        // "12Integer" gives int 12 and "3.5Double" gives double 3.5. The checks
                        // run in order, and a failed parse such as "abcLong" stores the raw string
                        // "abcLong" through the NumberFormatException handler.
                        for (String key : uri.getQueryParameterNames()) {
                            if ("targetActivity".equals(key)) {
                                continue;
                            }

                            try {
                            if ("true".equals(uri.getQueryParameter(key))) {
                                intent.putExtra(key, true);
                            } else if ("false".equals(uri.getQueryParameter(key))) {
                                intent.putExtra(key, false);
                            } else if (uri.getQueryParameter(key).contains("Integer")) {
                                intent.putExtra(key, Integer.valueOf(uri.getQueryParameter(key).replace("Integer", "")));
                            } else if (uri.getQueryParameter(key).contains("Short")) {
                                intent.putExtra(key, Short.valueOf(uri.getQueryParameter(key).replace("Short", "")));
                            } else if (uri.getQueryParameter(key).contains("Long")) {
                                intent.putExtra(key, Long.valueOf(uri.getQueryParameter(key).replace("Long", "")));
                            } else if (uri.getQueryParameter(key).contains("Float")) {
                                intent.putExtra(key, Float.valueOf(uri.getQueryParameter(key).replace("Float", "")));
                            } else if (uri.getQueryParameter(key).contains("Double")) {
                                intent.putExtra(key, Double.valueOf(uri.getQueryParameter(key).replace("Double", "")));
                            } else if (uri.getQueryParameter(key).contains("Byte")) {
                                intent.putExtra(key, Byte.valueOf(uri.getQueryParameter(key).replace("Byte", "")));
                            } else if (uri.getQueryParameter(key).contains("Byte")) {
                                intent.putExtra(key, Byte.valueOf(uri.getQueryParameter(key).replace("Byte", "")));
                            } else if ("urlString".equals(key) && !TextUtils.isEmpty(uri.getQueryParameter(key))) {
                                try {
                                    String url = URLDecoder.decode(uri.getQueryParameter(key), "utf-8");
                                    if (url.contains("needfullscreen=1")) {
                                        intent = new Intent(context, WebFullTransparentActivity.class);
                                        intent.putExtra(WebFullTransparentActivity.INTENT_PARAM_NEED_HIDE, false);
                                    }
                                    intent.putExtra("url", url);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                intent.putExtra(key, uri.getQueryParameter(key));
                            }
                            } catch (NumberFormatException e) {
                                intent.putExtra(key, uri.getQueryParameter(key));
                            }
                        }

                        return intent;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uri.getSchemeSpecificPart().contains("com.mini")){
                // This branch starts the mini program as a side effect and always ends by
                // returning null.
                String miniAppOriginalId = uri.getQueryParameter("miniAppOriginalId");
                String actionUrl2 = null;
                try {
                    actionUrl2 = URLDecoder.decode(uri.getQueryParameter("actionUrl"),"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(miniAppOriginalId) && !TextUtils.isEmpty(actionUrl2)) {
                    new WechatMinUtils(App.getInstance()).invokingWechatMin(miniAppOriginalId, actionUrl2);
                }
            }

        } else if (!TextUtils.isEmpty(actionUrl)) {
            // web界面跳转
            try {
                // The whole URL is decoded before it is handed to the web activity, with false as
                // its third argument.
                String decodeUrl = URLDecoder.decode(actionUrl, "utf-8");
                return WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, decodeUrl, false);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * 首页button跳转
     * @param context
     * @param homeButtonModel
     * @param commonRepository
     * @return
     */
    public static Intent getNavigationIntent(Context context, HomeButtonModel homeButtonModel, CommonRepository commonRepository){
        // homeButtonModel must be non-null. Type "1" needs a non-empty action and adds the
        // sub-index extra only when present; type "2" reuses the URL overload; any other type
        // returns null.
        if ("1".equals(homeButtonModel.getActionType())){
            if (!TextUtils.isEmpty(homeButtonModel.getAction4Android())){
                Intent intent = new Intent(homeButtonModel.getAction4Android());
                if (!TextUtils.isEmpty(homeButtonModel.getAction4AndroidSubIndex())){
                    intent.putExtra(DISTINGUISH_FRAGMENT_TYPE,homeButtonModel.getAction4AndroidSubIndex());
                }
                return intent;
            }

        }else if ("2".equals(homeButtonModel.getActionType())){
            return getNavigationIntent(context, homeButtonModel.getAction4Android(), commonRepository);
        }

        return null;
    }

}
