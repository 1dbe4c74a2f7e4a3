/*
 * Shows a list of GroupLabelModel entries handed in by the caller and returns it as an OK result
 * when the operation button is tapped; the back button just closes the screen. The screen slides
 * in from the bottom, and every close goes through finish, which plays the slide-out animation.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.adapter.GroupLabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomersLabelContract;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomersLabelPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewCustomersLabelActivity extends FrameActivity implements NewCustomersLabelContract.View {

    @Presenter
    @Inject
    NewCustomersLabelPresenter mNewCustomersLabelPresenter;

    @Inject
    GroupLabelAdapter mGroupDicTypeAdapter;

    ImageView mIvBack;
    TextView mTvTitle;
    TextView mTvOperation;
    RelativeLayout mRlToolbar;
    RecyclerView mRvList;

    /**
     * Builds the launching intent under the key "DATA1", which onCreate reads back. A null list is
     * allowed and leaves the adapter without data.
     */
    public static Intent getIntent(Context context, ArrayList<GroupLabelModel> data1) {

        final Intent intent = new Intent(context, NewCustomersLabelActivity.class);
        intent.putParcelableArrayListExtra("DATA1", data1);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called right after super.onCreate so the bottom slide-in replaces the default enter
        // transition.
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.slide_no);
        setContentView(R.layout.activity_new_customers_label);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mGroupDicTypeAdapter);
        // Same key as getIntent. The list is null when the extra is absent, and the guard below
        // then skips setData.
        ArrayList<GroupLabelModel> data1 = getIntent().getParcelableArrayListExtra("DATA1");
        if(null != data1)mGroupDicTypeAdapter.setData(data1);
        mIvBack.setOnClickListener(v -> {
             finish();
        });
        mTvOperation.setOnClickListener(v -> {
            Intent intents = new Intent();
            // Sends back the list read in onCreate under the same key, or null if none was passed.
            intents.putExtra("DATA1",data1 );
            setResult(RESULT_OK, intents);
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide-out animation replaces the default exit
        // transition on every path that closes this screen.
        overridePendingTransition(R.anim.slide_no,R.anim.slide_out_bottom);
    }
}
