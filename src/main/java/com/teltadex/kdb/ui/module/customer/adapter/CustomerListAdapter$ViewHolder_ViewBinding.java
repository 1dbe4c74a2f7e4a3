/*
 * Fills each view field of a CustomerListAdapter.ViewHolder by looking up its id in the inflated
 * item layout as a required view. Most fields are cast to TextView, ImageView or CheckBox.
 * viewDivider, itemContent and llCheck are kept as plain View. unbind nulls all thirteen fields
 * and may run only once per binding.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class CustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. It also marks whether the bindings are still live.
     */
    private CustomerListAdapter.ViewHolder target;

    @UiThread
    public CustomerListAdapter$ViewHolder_ViewBinding(CustomerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field description is what the error message names when the id is missing from
        // the layout or the view has another type.
        target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
        target.tvContactTime = Utils.findRequiredViewAsType(source, R.id.tv_contact_time, "field 'tvContactTime'", TextView.class);
        // findRequiredView skips the type cast, which matches fields declared as plain View.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivCustLevel = Utils.findRequiredViewAsType(source, R.id.iv_cust_level, "field 'ivCustLevel'", ImageView.class);
        target.ivCustStatus = Utils.findRequiredViewAsType(source, R.id.iv_cust_status, "field 'ivCustStatus'", ImageView.class);
        target.tvAddressRegion = Utils.findRequiredViewAsType(source, R.id.tv_address_region, "field 'tvAddressRegion'", TextView.class);
        target.tvSubject2 = Utils.findRequiredViewAsType(source, R.id.tv_subject2, "field 'tvSubject2'", TextView.class);
        target.imgCallPhone = Utils.findRequiredViewAsType(source, R.id.img_call_phone, "field 'imgCallPhone'", ImageView.class);
        target.itemContent = Utils.findRequiredView(source, R.id.itemContent, "field 'itemContent'");
        target.llCheck = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck'");
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local before this.target is nulled. The binding is marked
        // cleared first, and the holder's fields are still reachable for clearing below; a second
        // call throws on the null check.
        CustomerListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRecordTime = null;
        target.tvContactTime = null;
        target.viewDivider = null;
        target.imgHead = null;
        target.tvName = null;
        target.ivCustLevel = null;
        target.ivCustStatus = null;
        target.tvAddressRegion = null;
        target.tvSubject2 = null;
        target.imgCallPhone = null;
        target.itemContent = null;
        target.llCheck = null;
        target.cbCheck = null;
    }
}
