/*
 * Binds tvSearchText and tvSearchType of a CustomerSearchHisAdapter.ViewHolder to the required
 * views in the item layout. unbind nulls both fields and throws IllegalStateException if it is
 * called a second time.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class CustomerSearchHisAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CustomerSearchHisAdapter.ViewHolder target;

    @UiThread
    public CustomerSearchHisAdapter$ViewHolder_ViewBinding(CustomerSearchHisAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
        target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerSearchHisAdapter.ViewHolder target = this.target;
        // The null check works because the line below clears target, so a repeated unbind is
        // rejected before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchText = null;
        target.tvSearchType = null;
    }
}
