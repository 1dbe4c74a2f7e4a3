// Stand-in for the Umeng share SDK (com.umeng.socialize), not served by any registry: the share platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    WEIXIN_FAVORITE,
    QQ,
    QZONE,
    SINA,
    ALIPAY,
    FACEBOOK,
    TWITTER
}
