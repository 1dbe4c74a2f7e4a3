/*
 * Binds MapSelectDialog's recycler view and cancel TextView and sends cancel clicks to
 * onViewClicked. Before that call, each click runs BuriedPointManager.distributePoint and copies
 * the parent's tag. unbind clears the fields and the click listener.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class MapSelectDialog_ViewBinding implements Unbinder {
    private MapSelectDialog target;

    private View view2131298532;

    @UiThread
    public MapSelectDialog_ViewBinding(MapSelectDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapSelectDialog_ViewBinding(final MapSelectDialog target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The cancel view is looked up once and serves as both the mTvCancel field and the click
        // source; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        view2131298532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's tag under key -0xffffff onto the clicked view as a string,
                // which becomes "null" when the parent has none.
                p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MapSelectDialog target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mTvCancel = null;

        view2131298532.setOnClickListener(null);
        view2131298532 = null;
    }
}
