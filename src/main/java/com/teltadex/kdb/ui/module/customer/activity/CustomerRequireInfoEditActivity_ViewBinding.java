/*
 * Binds views from a layout root to the fields of a CustomerRequireInfoEditActivity and routes
 * clicks on seven of them to its onViewClicked method. All lookups and listener wiring happen in
 * the constructor, so every field is set once construction returns. The target and the seven saved
 * view fields are the state shared with unbind. unbind reverses the work by nulling the activity's
 * fields and detaching each listener. It may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class CustomerRequireInfoEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to mark the bindings as
     * already cleared.
     */
    private CustomerRequireInfoEditActivity target;

    /**
     * This field and the six like it keep each view that was given a click listener, so unbind can
     * detach exactly those listeners later.
     */
    private View view2131298484;

    private View view2131298445;

    private View view2131298992;

    private View view2131298958;

    private View view2131298669;

    private View view2131298666;

    private View view2131296637;

    /**
     * Uses the activity window's decor view as the lookup root, so it must run after the
     * activity's content view is set, or the required lookups fail.
     */
    public CustomerRequireInfoEditActivity_ViewBinding(CustomerRequireInfoEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerRequireInfoEditActivity_ViewBinding(final CustomerRequireInfoEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step. A missing id or a view of the
        // wrong class throws, and the quoted description names the field in the error message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
        target.recyclerBuyType = Utils.findRequiredViewAsType(source, R.id.recycler_buy_type, "field 'recyclerBuyType'", RecyclerView.class);
        target.recyclerLeaseType = Utils.findRequiredViewAsType(source, R.id.recycler_lease_type, "field 'recyclerLeaseType'", RecyclerView.class);
        target.recyclerHouseUsage = Utils.findRequiredViewAsType(source, R.id.recycler_house_usage, "field 'recyclerHouseUsage'", RecyclerView.class);
        // A clickable view is found once as a plain View, then cast for the field. The same
        // instance is kept below for its listener, which is why the description names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.tv_budget, "field 'tvBudget' and method 'onViewClicked'");
        target.tvBudget = Utils.castView(view, R.id.tv_budget, "field 'tvBudget'", TextView.class);
        view2131298484 = view;
        // Each DebouncingOnClickListener drops a click that arrives before the previous click's
        // reset has run on the main thread, so a fast double tap reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 // Runs before the tag copy on the next line, so distributePoint sees whatever tag
                 // the view held before this click, for example the value copied in on the
                 // previous click.
                 BuriedPointManager.distributePoint(view);
                                // Copies the parent's tag under this key onto the clicked view as
                                // a String. String.valueOf turns a missing parent tag into the
                                // text "null" rather than a null value.
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	// All seven listeners call the same method, so onViewClicked has to tell the
                	// views apart by their ids.
                	target.onViewClicked(view);
                }
        });
        // Bound as a field only, with no listener; unbind nulls it but has nothing to detach.
        target.rlNamePersonalCenter = Utils.findRequiredViewAsType(source, R.id.rl_name_personal_center, "field 'rlNamePersonalCenter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_area_expect, "field 'tvAreaExpect' and method 'onViewClicked'");
        target.tvAreaExpect = Utils.castView(view, R.id.tv_area_expect, "field 'tvAreaExpect'", TextView.class);
        view2131298445 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        view = Utils.findRequiredView(source, R.id.tv_region_expect, "field 'tvRegionExpect' and method 'onViewClicked'");
        target.tvRegionExpect = Utils.castView(view, R.id.tv_region_expect, "field 'tvRegionExpect'", TextView.class);
        view2131298992 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        view = Utils.findRequiredView(source, R.id.tv_plot_expect, "field 'tvPlotExpect' and method 'onViewClicked'");
        target.tvPlotExpect = Utils.castView(view, R.id.tv_plot_expect, "field 'tvPlotExpect'", TextView.class);
        view2131298958 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        view = Utils.findRequiredView(source, R.id.tv_floor_type_expect, "field 'tvFloorTypeExpect' and method 'onViewClicked'");
        target.tvFloorTypeExpect = Utils.castView(view, R.id.tv_floor_type_expect, "field 'tvFloorTypeExpect'", TextView.class);
        view2131298669 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        view = Utils.findRequiredView(source, R.id.tv_floor_expect, "field 'tvFloorExpect' and method 'onViewClicked'");
        target.tvFloorExpect = Utils.castView(view, R.id.tv_floor_expect, "field 'tvFloorExpect'", TextView.class);
        view2131298666 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        view = Utils.findRequiredView(source, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm' and method 'onViewClicked'");
        target.csbGotoOrConfirm = Utils.castView(view, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm'", CommonShapeButton.class);
        view2131296637 = view;
        view.setOnClickListener(new DebouncingOnClickListener()  {
             @Override
            public void doClick(View view) {
                 BuriedPointManager.distributePoint(view);
                                view.setTag(-16777215,String.valueOf(((View) view.getParent()).getTag(-16777215)));
                	target.onViewClicked(view);
                }
        });
        // These two text views are bound only as fields and get no click handling.
        target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
        target.tvLeaseType = Utils.findRequiredViewAsType(source, R.id.tv_lease_type, "field 'tvLeaseType'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target and nulls it before any other clearing, so a repeated unbind fails at
        // the check instead of touching views that were already released.
        CustomerRequireInfoEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any of the activity's bound fields reads as null, so code that runs after
        // unbind must not touch them.
        target.toolbarTitle = null;
        target.toolbarActionbar = null;
        target.recyclerBuyType = null;
        target.recyclerLeaseType = null;
        target.recyclerHouseUsage = null;
        target.tvBudget = null;
        target.rlNamePersonalCenter = null;
        target.tvAreaExpect = null;
        target.tvRegionExpect = null;
        target.tvPlotExpect = null;
        target.tvFloorTypeExpect = null;
        target.tvFloorExpect = null;
        target.csbGotoOrConfirm = null;
        target.tvBuyType = null;
        target.tvLeaseType = null;

        // Detaching each listener drops the link from the view to an anonymous listener that
        // captures the activity, and nulling the saved view lets this binding release it too.
        view2131298484.setOnClickListener(null);
        view2131298484 = null;
        view2131298445.setOnClickListener(null);
        view2131298445 = null;
        view2131298992.setOnClickListener(null);
        view2131298992 = null;
        view2131298958.setOnClickListener(null);
        view2131298958 = null;
        view2131298669.setOnClickListener(null);
        view2131298669 = null;
        view2131298666.setOnClickListener(null);
        view2131298666 = null;
        view2131296637.setOnClickListener(null);
        view2131296637 = null;
    }
}
