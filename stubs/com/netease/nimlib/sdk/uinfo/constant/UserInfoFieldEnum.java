// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: the user-info fields
// that UserService.updateUserInfo changes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    SIGNATURE,
    GENDER,
    EMAIL,
    BIRTHDAY,
    MOBILE,
    EXTEND
}
