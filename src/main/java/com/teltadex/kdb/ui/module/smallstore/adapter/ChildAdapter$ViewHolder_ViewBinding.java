/*
 * Looks up the description text and the toggle image inside one ChildAdapter row and stores them
 * in the holder. unbind clears them and can run only once.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChildAdapter.ViewHolder target;

    /**
     * Lookups search within source, the row's item view, and throw if either id is absent or has
     * the wrong type.
     */
    public ChildAdapter$ViewHolder_ViewBinding(ChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mImgOperation = Utils.findRequiredViewAsType(source, R.id.img_operation, "field 'mImgOperation'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChildAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so any later unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvDesc = null;
        target.mImgOperation = null;
    }
}
