/*
 * Connects ExpertEnterSucDialog's view fields to views found by id in a root view. It routes taps
 * on the sure button to the dialog's onViewClicked after a BuriedPointManager.distributePoint
 * call, and unbind reverses this. Each view is required, so a layout missing any id fails at
 * binding time.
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

public class ExpertEnterSucDialog_ViewBinding implements Unbinder{
    private ExpertEnterSucDialog target;

    private View view2131299105;

    public ExpertEnterSucDialog_ViewBinding(ExpertEnterSucDialog target) {
        // With no explicit root, views are looked up in the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExpertEnterSucDialog_ViewBinding(ExpertEnterSucDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", CommonShapeButton.class);
        view2131299105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                // Copies the parent's tag under key -16777215 onto the clicked view as a String,
                // which is "null" when the parent has none, before the dialog handles the click.
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mIvLight = Utils.findRequiredViewAsType(source, R.id.iv_light, "field 'mIvLight'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExpertEnterSucDialog target = this.target;
        // Unbinding twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSure = null;
        target.mIvHeader = null;
        target.mTvTip = null;
        target.mIvLight = null;

        // The stored view is kept only so its listener can be removed here.
        view2131299105.setOnClickListener(null);
        view2131299105 = null;
    }
}
