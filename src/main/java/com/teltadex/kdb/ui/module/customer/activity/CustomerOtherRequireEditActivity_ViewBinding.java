/*
 * Looks up the activity's six annotated views inside a root view, stores them in the activity's
 * fields, and connects the confirm button's clicks to onViewClicked. unbind later clears those
 * fields and the listener. Lookups go through the findRequired helpers, which fail with an error
 * naming the field when an id is missing or the view has the wrong type.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.LimitEditView;

public class CustomerOtherRequireEditActivity_ViewBinding implements Unbinder {

    private CustomerOtherRequireEditActivity target;
    private View csbGotoOrConfirmView;

    /**
     * Uses the window's decor view as the root, so the search covers the whole activity window.
     */
    public CustomerOtherRequireEditActivity_ViewBinding(CustomerOtherRequireEditActivity target){
        this(target, target.getWindow().getDecorView());

    }

    public CustomerOtherRequireEditActivity_ViewBinding(final CustomerOtherRequireEditActivity target,View view){
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarActionbar = Utils.findRequiredViewAsType(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'", Toolbar.class);
        target.recyclerHouseOrientation = Utils.findRequiredViewAsType(view, R.id.recycler_house_orientation, "field 'recyclerHouseOrientation'", RecyclerView.class);
        target.recycleHouseDecoration = Utils.findRequiredViewAsType(view, R.id.recycle_house_decoration, "field 'recycleHouseDecoration'", RecyclerView.class);
        target.etRemark = Utils.findRequiredViewAsType(view, R.id.et_remark, "field 'etRemark'", LimitEditView.class);
        // The variable is reused for the button. Its error text names both the field and the
        // onViewClicked method that depend on this id.
        view = Utils.findRequiredView(view, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm' and method 'onViewClicked'");
        target.csbGotoOrConfirm = Utils.castView(view, R.id.csb_goto_or_confirm, "field 'csbGotoOrConfirm'", CommonShapeButton.class);
        csbGotoOrConfirmView = view;
        // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
        // submit twice.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                // A buried point is recorded before the copied tag is set and before the activity
                // handles the click.
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's tag stored under this key onto the clicked view as a string.
                // If the parent has no such tag, String.valueOf turns the null into the text
                // "null". The cast assumes the button's parent is a View.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });


    }

    /**
     * A second call throws, because the target was cleared on the first call.
     */
    @Override
    public void unbind(){
        CustomerOtherRequireEditActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbarTitle = null;
        target.toolbarActionbar = null;
        target.recyclerHouseOrientation = null;
        target.recycleHouseDecoration = null;
        target.etRemark = null;
        target.csbGotoOrConfirm = null;


        // Removing the listener drops the anonymous listener's reference to the activity held by
        // the button.
        csbGotoOrConfirmView.setOnClickListener(null);
        csbGotoOrConfirmView = null;


    }
}
