/*
 * Holds shared codes used between the messaging screens. These cover getting or refreshing a
 * token, a login failure count of 5, and request codes 100 to 107 for camera, album, crop, group
 * name and notice edits, members and history pictures.
 */
package com.teltadex.kdb.ui.module.im.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 云信界面之间通信使用的公共码值
 */

@Retention(RetentionPolicy.SOURCE)
public @interface YunXinStatus {
    int GET_TOKEN = 0;
    int REFRESH_TOKEN = 1;
    int YUNXIN_LOGIN_FAIL_NUMBER = 5;  //云信连接失败的次数

    int CAMERA_WITH_DATA = 100;
    int CAMERA_ALBUM_DATA = 101;
    int CAMERA_CROP_DATA = 102;
    int MODIFY_GROUP_NAME = 103;
    int MODIFY_GROUP_NOTICE = 104;
    int TEAM_MEMBER = 105;
    int TEAM_MEMBER_INFO = 106;
    int TEAM_HISTOTY_PICTURE = 107;  //历史图片

}
