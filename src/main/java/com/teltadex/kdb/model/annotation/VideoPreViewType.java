/*
 * Codes 0 to 3 naming the screen that requested the video flow, passed as a parameter to the
 * upload screen.
 */
package com.teltadex.kdb.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@SuppressWarnings("unused")
/**
 * VideoUploadActivity传参，标识哪个页面请求顾问实拍
 */
public @interface VideoPreViewType {
    int NEW_VIDEO_PREVIEW = 0; //新房正在播放的页面
    int VIDEO_PREVIEW = 1; //房源正在播放的页面
    int VIDEO_HOUSEALUM_PREVIEW = 2; //视频房册历史记录页面
    int HOUSE_FROM_DETAIL = 3; //房源详情页面
}
