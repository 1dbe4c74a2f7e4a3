/*
 * Binds ExpertOrderSucDialog's title, button, avatar and tip views by id from a root view,
 * requiring each one. It wires a debounced listener on the button that calls
 * BuriedPointManager.distributePoint, copies a parent tag and calls onViewClicked. Unbind nulls
 * the fields and removes that listener.
 */
package com.teltadex.kdb.ui.module.expert.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ExpertOrderSucDialog_ViewBinding implements Unbinder{
    private ExpertOrderSucDialog target;

    private View view2131299105;

    public ExpertOrderSucDialog_ViewBinding(ExpertOrderSucDialog target) {
        // Defaults the root to the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExpertOrderSucDialog_ViewBinding(ExpertOrderSucDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        // The button is cast to CommonShapeButton, so the layout view with this id must be of that
        // type.
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", CommonShapeButton.class);
        view2131299105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                // String.valueOf turns a missing parent tag into "null" rather than storing null.
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        ExpertOrderSucDialog target = this.target;
        // Throws on a second unbind, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSure = null;
        target.mIvHeader = null;
        target.mTvTip = null;

        view2131299105.setOnClickListener(null);
        view2131299105 = null;
    }
}
