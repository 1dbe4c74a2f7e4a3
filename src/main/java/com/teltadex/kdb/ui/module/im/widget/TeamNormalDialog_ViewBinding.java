/*
 * Binds TeamNormalDialog's title, content, cancel and OK TextViews. Only cancel gets a click
 * listener, which calls BuriedPointManager.distributePoint, copies the parent's tag and then calls
 * target.cancel(). The OK view gets its listener later, through setPositionListener.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class TeamNormalDialog_ViewBinding implements Unbinder {
    private TeamNormalDialog target;

    private View view2131298532;

    @UiThread
    public TeamNormalDialog_ViewBinding(TeamNormalDialog target) {
        // Searches the dialog window's decor view for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeamNormalDialog_ViewBinding(final TeamNormalDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131298532 = view;
        // Debounced, so a quick double tap calls cancel() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
                target.cancel();
            }
        });
        // tv_ok must be in the layout like the other ids, or binding throws IllegalStateException.
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeamNormalDialog target = this.target;
        // A second unbind throws; nulling target on the first call is what makes this check work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvCancel = null;
        target.mTvOk = null;

        view2131298532.setOnClickListener(null);
        view2131298532 = null;
    }
}
