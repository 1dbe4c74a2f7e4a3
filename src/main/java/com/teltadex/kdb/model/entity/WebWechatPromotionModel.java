/*
 * Holds promotion data whose type codes are stored as strings and parsed on every getter call.
 * Null or non-numeric text makes either getter throw NumberFormatException.
 */
package com.teltadex.kdb.model.entity;

public class WebWechatPromotionModel<T> {
    private String type;
    private String templateType;
    public T ext;

    public ShareWayModel templateTypeModel;

    public int getTypeInt() {
        return Integer.parseInt(type);
    }

    public int getTemplateTypeInt() {
        return Integer.parseInt(templateType);
    }


}
