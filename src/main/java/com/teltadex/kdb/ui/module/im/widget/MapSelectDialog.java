/*
 * Bottom sheet that lists map entries from a list the caller supplies, with a cancel button. The
 * constructor sets a full-size layout and binds the views, and onCreate builds the
 * MapSelectAdpter. Callers subscribe to item clicks through the adapter's PublishSubject.
 */
package com.teltadex.kdb.ui.module.im.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.adapter.MapSelectAdpter;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MapSelectDialog extends BottomSheetDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private ArrayList<String> mMapList;
    private MapSelectAdpter mAdapter;
    private final Activity mActivity;

    public MapSelectDialog(Activity activity, ArrayList<String> mapList) {
        super(activity, R.style.BottomSheetDialog);
        this.mActivity = activity;
        this.mMapList = mapList;
        // A layout of -1 by -1 is MATCH_PARENT in both directions; the null check skips this when
        // the dialog has no window.
        if (getWindow()!=null){
            getWindow().setLayout(-1, -1);
        }
        setContentView(R.layout.dialog_map_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs from onCreate, so the adapter exists only once the dialog has first been created, for
     * example by show().
     */
    public void init() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MapSelectAdpter(mMapList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * mAdapter is set in init, so calling this before the dialog is first created throws
     * NullPointerException; subscribers receive the Integer values the adapter emits.
     */
    public PublishSubject<Integer> getOnClick() {
        return mAdapter.getPublishSubject();
    }

}
