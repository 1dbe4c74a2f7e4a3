/*
 * Describes one selectable status-bar item as a text label plus two icon bitmaps, one for the
 * unselected state and one for the selected state, set and read through plain accessors.
 */
package com.teltadex.kdb.ui.module.entrust.model;

import android.graphics.Bitmap;

public class StatusBarModel {

    private Bitmap unselectedPic;                       // 未被选中时图标
    private Bitmap selectedPic;                         // 被选中时图标
    private String text;                                // 文本

    public Bitmap getUnselectedPic() {
        return unselectedPic;
    }

    public void setUnselectedPic(Bitmap unselectedPic) {
        this.unselectedPic = unselectedPic;
    }

    public Bitmap getSelectedPic() {
        return selectedPic;
    }

    public void setSelectedPic(Bitmap selectedPic) {
        this.selectedPic = selectedPic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
