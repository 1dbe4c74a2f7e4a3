/*
 * Opens a screen whose whole content is a CustomerEntrustFragment created with true and placed
 * into the container framCstomerEntrustFragment.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustFragment;

public class PrivateCustomerSelectActivity extends FrameActivity{

    CustomerEntrustFragment fragment;

    /**
     * Builds an explicit Intent for this activity with no extras. Callers start it themselves.
     */
    public static Intent nevagateToCusSelectActivity(Context context) {
        return new Intent(context, PrivateCustomerSelectActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_customer_select);
        // Runs on every onCreate, so after recreation a new fragment replaces any restored one in
        // the container. commit() is asynchronous, so the fragment is attached after this method
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.framCstomerEntrustFragment, CustomerEntrustFragment.newInstance(true)).commit();
    }
}
