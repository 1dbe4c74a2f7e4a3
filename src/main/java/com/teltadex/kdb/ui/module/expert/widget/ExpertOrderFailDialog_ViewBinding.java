/*
 * Fills ExpertOrderFailDialog's three text views by id from a root view, failing if any is
 * missing. It attaches a debounced click listener to the sure button that calls
 * BuriedPointManager.distributePoint and then onViewClicked. Unbind clears the fields and that
 * listener.
 */
package com.teltadex.kdb.ui.module.expert.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class ExpertOrderFailDialog_ViewBinding implements Unbinder{
    private ExpertOrderFailDialog target;

    private View view2131299105;

    public ExpertOrderFailDialog_ViewBinding(ExpertOrderFailDialog target) {
        // Without a given root, the dialog window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ExpertOrderFailDialog_ViewBinding(ExpertOrderFailDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
        target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
        view2131299105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The distributePoint call and the tag copy run before the dialog dismisses; the
                // parent's tag under -16777215 is stored as a String, "null" if absent.
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215,String.valueOf(((View)clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExpertOrderFailDialog target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTip = null;
        target.mTvSure = null;

        view2131299105.setOnClickListener(null);
        view2131299105 = null;
    }
}
