/*
 * Test screen that shows the visitor-child item layout and binds its single text field with Butter
 * Knife.
 */
package com.teltadex.kdb.ui.module.smallstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;

public class TestActivity extends FrameActivity {

    TextView mTvTrackContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_small_store_vistor_child);
        // Must follow setContentView, because the binding searches the decor view for
        // tv_track_content.
        ButterKnife.bind(this);
    }
}
