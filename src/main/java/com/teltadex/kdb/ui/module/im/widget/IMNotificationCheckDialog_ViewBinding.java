/*
 * Binds IMNotificationCheckDialog's content TextView and wires its open and close buttons; unbind
 * later releases them. Each click first passes the view to BuriedPointManager.distributePoint and
 * copies the parent's tag under key -0xffffff onto the clicked view. Only then does it call the
 * dialog's handler.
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

public class IMNotificationCheckDialog_ViewBinding implements Unbinder {
    private IMNotificationCheckDialog target;

    private View view2131298934;
    private View view2131298552;

    @UiThread
    public IMNotificationCheckDialog_ViewBinding(IMNotificationCheckDialog target) {
        // Uses the dialog window's decor view as the root to search for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IMNotificationCheckDialog_ViewBinding(final IMNotificationCheckDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw IllegalStateException when an id is missing, so the
        // dialog layout must contain all three ids.
        target.mTvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'mTvDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'open'");
        view2131298934 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls open()
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // String.valueOf turns a missing parent tag into the text "null" instead of
                // leaving this tag null.
                p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
                target.open();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
        view2131298552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-0xffffff, String.valueOf(((View)p0.getParent()).getTag(-0xffffff)));
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IMNotificationCheckDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvDialogContent = null;

        view2131298934.setOnClickListener(null);
        view2131298934 = null;
        view2131298552.setOnClickListener(null);
        view2131298552 = null;
    }
}
