package com.teltadex.kdb.utils;

import android.app.Application;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

/**
 * Opens WeChat mini programs through the WeChat SDK.
 */
public class WechatMinUtils {

    /**
     * Same app id as the app's other WeChat calls (share, pay, sign-in).
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private final Application mContext;

    @Inject
    public WechatMinUtils(Application context) {
        mContext = context;
    }

    /**
     * Launches the release version of the mini program (its original id, "gh_...") at the path.
     * Returns false when there is no id, WeChat is not installed or the request is refused.
     */
    public boolean invokingWechatMin(String miniAppOriginalId, String path) {
        if (TextUtils.isEmpty(miniAppOriginalId)) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WECHAT_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast(mContext, "请先安装微信");
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniAppOriginalId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
