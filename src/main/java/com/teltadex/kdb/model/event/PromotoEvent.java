/*
 * Holds a type, a classification and a share template, each starting unset and filled through
 * setters, since there is no constructor that takes arguments.
 */
package com.teltadex.kdb.model.event;

import com.teltadex.kdb.model.entity.ShareTemplateModel;

/**
 * 更新新房列表
 * */
public class PromotoEvent {

    private int type; //2表示点击自带的文本编辑框跳转
    /**
     * A boxed Integer, so it stays null until set, unlike type, which defaults to 0.
     */
    private Integer classifiy;//1=新房，2=二手房，3=租房
    private ShareTemplateModel shareTemplateModel;

    public Integer getClassifiy() {
        return classifiy;
    }

    public void setClassifiy(Integer classifiy) {
        this.classifiy = classifiy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ShareTemplateModel getShareTemplateModel() {
        return shareTemplateModel;
    }

    public void setShareTemplateModel(ShareTemplateModel shareTemplateModel) {
        this.shareTemplateModel = shareTemplateModel;
    }
}
