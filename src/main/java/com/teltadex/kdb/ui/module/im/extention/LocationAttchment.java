/*
 * Holds a location attachment as a NIM FileAttachment: the inherited path, md5, url and size of a
 * file, plus a title, subtitle, longitude, latitude and image URL. The JSON constructor fills the
 * object through load, and toJson writes the same key constants back out. When the message is
 * being sent, toJson leaves out the local path, then hands the result to
 * CustomAttachParser.packData with the value 105.
 */
package com.teltadex.kdb.ui.module.im.extention;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class LocationAttchment extends FileAttachment {

    private String imgUrl;
    private String subTilte;
    private String addTitle;
    private double longitude;
    private double latitude;


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSubTilte() {
        return subTilte;
    }

    public void setSubTilte(String subTilte) {
        this.subTilte = subTilte;
    }

    public void setAddTitle(String addTitle) {
        this.addTitle = addTitle;
    }

    public String getAddTitle() {
        return addTitle;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Keys for the fields inherited from FileAttachment; load and toJson must use the same
     * strings, as with the location keys below, or a written value will not be read back.
     */
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    private static final String locationAddTitle = "locationAddTitle";
    private static final String locationAddSubTitle = "locationAddSubTitle";
    private static final String locationLongitude = "locationLongitude";
    private static final String locationLatitude = "locationLatitude";
    private static final String LOCATIONIMAGEURL = "locationImageUrl";


    public LocationAttchment() {
    }

    /**
     * Builds an instance from a received JSON payload; the no-arg constructor above leaves every
     * field at its default instead.
     */
    public LocationAttchment(JSONObject json) {
        super();
        load(json);
    }

    /**
     * 解析收到的自定义消息, 获取附件内容
     */
    private void load(JSONObject json) {
        this.path = json.getString(KEY_PATH);
        this.md5 = json.getString(KEY_MD5);
        this.url = json.getString(KEY_URL);
        // size is only read when the key exists, so a payload without it gets 0.
        this.size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;

        setAddTitle(json.getString(locationAddTitle));
        setSubTilte(json.getString(locationAddSubTitle));
        setLatitude(json.getDoubleValue(locationLatitude));
        setLongitude(json.getDouble(locationLongitude));
        setImgUrl(json.getString(LOCATIONIMAGEURL));

    }


    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {
            if (!send && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path); // 非发送时才将本地PATH裁入消息体
            }
            // md5 is written only when non-empty, while url and size are always written, even when
            // url is null.
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }
            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);
            data.put(locationAddTitle, addTitle);
            data.put(locationAddSubTitle, subTilte);
            data.put(locationLongitude, longitude);
            data.put(locationLatitude, latitude);
            // A sent location has no image URL of its own; its uploaded file URL stands in.
            data.put(LOCATIONIMAGEURL, TextUtils.isEmpty(imgUrl) ? url : imgUrl);


        } catch (Exception e) {
            // Any exception is printed and swallowed, so the method still packs and returns
            // whatever keys were put before it was thrown.
            e.printStackTrace();
        }

        return CustomAttachParser.packData(105, data);
    }


}
