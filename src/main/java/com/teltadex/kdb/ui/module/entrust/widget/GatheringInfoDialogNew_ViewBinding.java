/*
 * Binds the gathering-info dialog's views to its fields and wires the submit button and the close
 * image to submitGatherInfo and closeDialog. Both clicks go through a debouncing listener, pass
 * the view to BuriedPointManager and copy a tag from the parent view before calling the dialog.
 * unbind clears the fields and both listeners, and throws if called twice.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class GatheringInfoDialogNew_ViewBinding implements Unbinder {

    private GatheringInfoDialogNew target;
    /**
     * Kept so unbind can remove the listener; the close image has no field on the dialog, so this
     * is its only reference.
     */
    private View btnSubmitGatherInfoView;
    private View imageCloseView;

    public GatheringInfoDialogNew_ViewBinding(GatheringInfoDialogNew target) {
        this(target, target.getWindow().getDecorView());
    }

    public GatheringInfoDialogNew_ViewBinding(GatheringInfoDialogNew target, View source) {
        this.target = target;

        View view;
        target.mTvHousePriceLable = Utils.findRequiredViewAsType(source, R.id.tv_house_price_lable, "field 'mTvHousePriceLable'", TextView.class);
        target.mEditHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'mEditHousePrice'", EditText.class);
        target.mEditBrokerage = Utils.findRequiredViewAsType(source, R.id.edit_brokerage, "field 'mEditBrokerage'", EditText.class);
        // The submit view is found once, then cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo' and method 'submitGatherInfo'");
        target.mBtnSubmitGatherInfo = Utils.castView(view, R.id.btn_submit_gather_info, "field 'mBtnSubmitGatherInfo'", Button.class);
        btnSubmitGatherInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // Reads the parent's tag under the same key and stores it on the clicked view as a
                // string. String.valueOf turns an absent tag into "null".
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));

                // The tracking calls run before this, so they happen even when validation then
                // rejects the submit.
                target.submitGatherInfo();
            }
        });
        target.mTvZeroBrokerageTips = Utils.findRequiredViewAsType(source, R.id.tv_zero_brokerage_tips, "field 'mTvZeroBrokerageTips'", TextView.class);
        target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.image_close, "method 'closeDialog'");
        imageCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));

                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        GatheringInfoDialogNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHousePriceLable = null;
        target.mEditHousePrice = null;
        target.mEditBrokerage = null;
        target.mBtnSubmitGatherInfo = null;
        target.mTvZeroBrokerageTips = null;
        target.mTvPriceUnit = null;
        target.cbCheck = null;

        // Removing the listeners stops these views from calling into the released dialog.
        btnSubmitGatherInfoView.setOnClickListener(null);
        btnSubmitGatherInfoView = null;
        imageCloseView.setOnClickListener(null);
        imageCloseView = null;
    }
}
