/*
 * Groups cache directory names as constants that stay usable after compiling, though SOURCE
 * retention drops the annotation itself. VIDEO_DISK_CACHED_DIR_NAME is the only one that starts
 * with a slash and spans two levels.
 */
package com.teltadex.kdb.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DiskCacheName {


    /**
     * 根目录
     */
    String ROOT = "";
    /**
     * 图片磁盘缓存目录名称
     */
    String IMAGE_DISK_CACHED_DIR_NAME = "image";
    /**
     * 视频磁盘缓存目录名称
     */
    String VIDEO_DISK_CACHED_DIR_NAME = "/.kdv/video";

    /**
     * 视频缩略图目录名称
     */
    String VIDEO_THUMB_DIR_NAME = "videoThumb";

    /**
     * 全景图目录名称
     */
    String PANORAMA_DISK_CACHED_DIR_NAME = "panorama";

    /**
     * 音频目录名称
     */
    String AUDIO_DIR_NAME = "aduio";
}
