/*
 * Binds a MakeFdDialog to its layout. The constructor writes three TextViews into the dialog's
 * fields and gives three share rows a click listener that records a tracking point, copies a tag
 * from the row's parent and forwards to onViewClicked. unbind clears all of this and may run only
 * once.
 */
package com.teltadex.kdb.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class MakeFdDialog_ViewBinding implements Unbinder {
    private MakeFdDialog target;

    /**
     * These keep the three rows so that unbind can detach their listeners.
     */
    private View view2131297641;
    private View view2131297640;
    private View view2131297642;

    public MakeFdDialog_ViewBinding(final MakeFdDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so
        // these fields are non-null once construction succeeds.
        target.mTvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'mTvRegisterCount'", TextView.class);
        target.mTvHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_house_count, "field 'mTvHouseCount'", TextView.class);
        target.mTvTrueHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_true_house_count, "field 'mTvTrueHouseCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share_register, "method 'onViewClicked'");
        view2131297641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //埋点
                BuriedPointManager.distributePoint(v);
                // Copies the parent's tag under key -0xFFFFFF onto the row as a string before the
                // dialog handles the click; String.valueOf turns a missing tag into the text
                // "null".
                v.setTag(-0xFFFFFF, String.valueOf(((View) v.getParent()).getTag(-0xFFFFFF)));
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_house, "method 'onViewClicked'");
        view2131297640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //埋点
                BuriedPointManager.distributePoint(v);
                v.setTag(-0xFFFFFF, String.valueOf(((View) v.getParent()).getTag(-0xFFFFFF)));
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_true_house, "method 'onViewClicked'");
        view2131297642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                //埋点
                BuriedPointManager.distributePoint(v);
                v.setTag(-0xFFFFFF, String.valueOf(((View) v.getParent()).getTag(-0xFFFFFF)));
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MakeFdDialog target = this.target;
        // target was set to null by the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRegisterCount = null;
        target.mTvHouseCount = null;
        target.mTvTrueHouseCount = null;

        // Detaching the listeners drops the target reference that each anonymous listener
        // captured.
        view2131297641.setOnClickListener(null);
        view2131297641 = null;
        view2131297640.setOnClickListener(null);
        view2131297640 = null;
        view2131297642.setOnClickListener(null);
        view2131297642 = null;
    }
}
