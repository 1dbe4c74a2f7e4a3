/*
 * Mutable upload progress holder: current versus total, plus file counts, in unchecked public
 * fields.
 */
package com.teltadex.kdb.model;

/**
 * 已上传文件信息类
 */
public class UploadProgressInfo {

    public long current;
    public long total;
    //总文件数
    public int mFileNumber;
    //已上传文件数
    public int mUpLoadFileNumber;
}
