/*
 * Binds the views of one indoor photo row to the holder's fields and nulls them on unbind. Each
 * view is looked up by id in the inflated row; a missing id throws with the quoted field name.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class HouseFafunIndoorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseFafunIndoorAdapter.ViewHolder target;

    @UiThread
    public HouseFafunIndoorAdapter$ViewHolder_ViewBinding(HouseFafunIndoorAdapter.ViewHolder target, View source) {
        this.target = target;

        // mLayoutCheck is a plain View, so it is looked up without a type cast.
        target.mLayoutCheck = Utils.findRequiredView(source, R.id.layout_check, "field 'mLayoutCheck'");
        target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
        target.mImgFirstFigure = Utils.findRequiredViewAsType(source, R.id.img_first_figure, "field 'mImgFirstFigure'", ImageView.class);
        target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'mImgPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseFafunIndoorAdapter.ViewHolder target = this.target;
        // A second unbind throws because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutCheck = null;
        target.mCbHouseItem = null;
        target.mImgFirstFigure = null;
        target.mImgPhoto = null;
    }
}
