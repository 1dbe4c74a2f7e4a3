/*
 * One item in a building photo-type list. An item is either a section title or an entry tied to a
 * dictionary definition, and it also holds an image URL, a text title and an add-mark flag. The
 * boolean isTitle and the string title are separate fields. setTitle is overloaded: passing a
 * boolean sets the flag, and passing a String sets the text.
 */
package com.teltadex.kdb.model.entity;

public class BuildPhotoTypeModel {
    private boolean isTitle;
    private boolean isAddmMark;
    private DicDefinitionModel dicDefinitionModel;

    private String imgUrl;
    private String title;

    public BuildPhotoTypeModel() {
    }

    /**
     * Leaves isAddmMark false. The five-argument constructor is the one that sets it.
     */
    public BuildPhotoTypeModel(boolean isTitle, DicDefinitionModel dicDefinitionModel, String imgUrl, String title) {
        this.isTitle = isTitle;
        this.dicDefinitionModel = dicDefinitionModel;
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public BuildPhotoTypeModel(boolean isTitle, DicDefinitionModel dicDefinitionModel, String imgUrl, String title, boolean isAddmMark) {
        this.isTitle = isTitle;
        this.dicDefinitionModel = dicDefinitionModel;
        this.imgUrl = imgUrl;
        this.title = title;
        this.isAddmMark = isAddmMark;
    }

    public boolean isAddmMark() {
        return isAddmMark;
    }

    public void setAddmMark(boolean addmMark) {
        isAddmMark = addmMark;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Sets the isTitle flag, not the title text. Which overload runs depends only on the
     * argument's static type.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public DicDefinitionModel getDicDefinitionModel() {
        return dicDefinitionModel;
    }

    public void setDicDefinitionModel(DicDefinitionModel dicDefinitionModel) {
        this.dicDefinitionModel = dicDefinitionModel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
