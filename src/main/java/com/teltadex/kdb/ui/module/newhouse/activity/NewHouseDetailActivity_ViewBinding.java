/*
 * Connects NewHouseDetailActivity to its layout. The constructor looks up four required views,
 * stores them in the activity's fields, and attaches a click listener to each of two containers
 * that forwards to onViewClicked. unbind reverses this, leaving the activity's view fields null.
 */
package com.teltadex.kdb.ui.module.newhouse.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class NewHouseDetailActivity_ViewBinding implements Unbinder {
    private NewHouseDetailActivity target;

    private View view2131296652;
    private View view2131296649;

    public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field in the message.
        target.mFrameNoContent = Utils.findRequiredViewAsType(source, R.id.frame_no_content, "field 'mFrameNoContent'", FrameLayout.class);
        target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
        target.mLinearHouseDetail = Utils.findRequiredViewAsType(source, R.id.linear_house_detail, "field 'mLinearHouseDetail'", LinearLayout.class);
        target.mTvTurnToSmallStore = Utils.findRequiredViewAsType(source, R.id.tv_turn_to_small_store, "field 'mTvTurnToSmallStore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.csl_turn_to_small_store, "method 'onViewClicked'");
        view2131296652 = view;
        // The debouncing base drops clicks that arrive in rapid succession. Each click first goes
        // to BuriedPointManager.distributePoint, then the parent's tag under the key -16777215 is
        // copied onto the clicked view as a string (a missing tag becomes "null"), and only then
        // does onViewClicked run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.csl_share_to_get_cust, "method 'onViewClicked'");
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                BuriedPointManager.distributePoint(clickedView);
                clickedView.setTag(-16777215, String.valueOf(((View) clickedView.getParent()).getTag(-16777215)));
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewHouseDetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrameNoContent = null;
        target.mImgLoadingBg = null;
        target.mLinearHouseDetail = null;
        target.mTvTurnToSmallStore = null;

        // Removing the listeners drops the click handlers' reference to the activity.
        view2131296652.setOnClickListener(null);
        view2131296652 = null;
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
    }
}
