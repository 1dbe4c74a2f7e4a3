package com.teltadex.kdb.ui.module.loging.weidget;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

/**
 * Third-party sign-in. Only WeChat is supported: the WeChat SDK is asked for an authorisation
 * code; the screens take the platform's user info (openid, unionid, screen_name,
 * profile_image_url, gender) through LoginListener.onSuccess.
 */
public class LoginUtil {

    /**
     * The app id registered with WeChat; the same placeholder the pay and share code use.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    @Inject
    public LoginUtil() {
    }

    public void UMLoad(Activity activity, SHARE_MEDIA media, LoginListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        if (media != SHARE_MEDIA.WEIXIN) {
            listener.onFailed(new UnsupportedOperationException("unsupported platform: " + media));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), WECHAT_APP_ID);
        // Without the WeChat app there is nobody to authorise, so the sign-in fails at once.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            listener.onFailed(new IllegalStateException("WeChat is not installed"));
            return;
        }
        api.registerApp(WECHAT_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "kdb_login";
        // WeChat answers the request in the app's WeChat entry activity; a refused request fails
        // here.
        if (!api.sendReq(req)) {
            listener.onFailed(new IllegalStateException("WeChat refused the request"));
        }
    }

    public interface LoginListener {
        void onStart();

        void onSuccess(Map<String, String> map, SHARE_MEDIA share_media);

        void onFailed(Throwable throwable);

        void onCancel();
    }
}
