/*
 * Connects the house list fragment's search bar, its three filter headers, the list, the status
 * view and the refresh layout to the views of an inflated layout, and sends their events to the
 * fragment. The constructor looks up each required view by id and stores it on the fragment. For
 * each view it attaches a listener to, it also keeps its own reference, so unbind can detach that
 * listener later. Each edit to the search field reaches onSearchTextChanged. Clicks on the search
 * box and on the region, price and type headers pass through a debouncing listener that calls
 * BuriedPointManager and copies a parent tag before calling the fragment. unbind may run only
 * once.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewHouseListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a null here is how a second unbind is
     * detected.
     */
    private NewHouseListFragment target;

    /**
     * Kept apart from target.mTvSearchText so the watcher can still be removed after unbind has
     * nulled the fragment's field.
     */
    private View searchTextView;
    private TextWatcher searchTextWatcher;
    private View linearSearchView;
    private View linearSelectRegionView;
    private View linearSelectPriceView;
    private View linearSelectTypeView;

    public NewHouseListFragment_ViewBinding(final NewHouseListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that includes this description if the layout
        // has no view with this id, so a missing view is caught at bind time.
        view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'onSearchTextChanged'");
        target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        searchTextView = view;
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged forwards anything, and it passes the field's whole current
                // text, so the fragment is called once per change, including changes made by
                // setText.
                target.onSearchTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linear_search, "field 'mLinearSearch' and method 'onClickSearch'");
        target.mLinearSearch = Utils.castView(view, R.id.linear_search, "field 'mLinearSearch'", RelativeLayout.class);
        linearSearchView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls onClickSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // distributePoint receives the clicked view before the next line replaces its tag.
                BuriedPointManager.distributePoint(v);
                // Copies the tag that the parent view holds under this key onto the clicked view;
                // the string concatenation turns a missing parent tag into the text "null" rather
                // than a null value.
                v.setTag(-16777215, ((View) v.getParent()).getTag(-16777215) + "");
                target.onClickSearch();
            }
        });
        target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
        // The region, price and type headers all call the same onFliterBarClick, and the clicked
        // view passed in is the only thing that tells the three apart.
        view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onFliterBarClick'");
        target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
        linearSelectRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, ((View) v.getParent()).getTag(-16777215) + "");
                target.onFliterBarClick(v);
            }
        });
        target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onFliterBarClick'");
        target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
        linearSelectPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, ((View) v.getParent()).getTag(-16777215) + "");
                target.onFliterBarClick(v);
            }
        });
        target.mTvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'mTvSelectType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_type, "field 'mLinearSelectType' and method 'onFliterBarClick'");
        target.mLinearSelectType = Utils.castView(view, R.id.linear_select_type, "field 'mLinearSelectType'", LinearLayout.class);
        linearSelectTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, ((View) v.getParent()).getTag(-16777215) + "");
                target.onFliterBarClick(v);
            }
        });
        // Views without listeners are only assigned to the fragment, so the binding keeps no
        // reference to them.
        target.mRclHouse = Utils.findRequiredViewAsType(source, R.id.rcl_house, "field 'mRclHouse'", RecyclerView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        NewHouseListFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first so it no longer holds views from the destroyed
        // layout.
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mLinearSearch = null;
        target.mTvSelectRegion = null;
        target.mLinearSelectRegion = null;
        target.mTvSelectPrice = null;
        target.mLinearSelectPrice = null;
        target.mTvSelectType = null;
        target.mLinearSelectType = null;
        target.mRclHouse = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;

        ((TextView) searchTextView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchTextView = null;
        // Each click listener is detached through the binding's own saved reference, because the
        // matching fragment fields were already nulled above.
        linearSearchView.setOnClickListener(null);
        linearSearchView = null;
        linearSelectRegionView.setOnClickListener(null);
        linearSelectRegionView = null;
        linearSelectPriceView.setOnClickListener(null);
        linearSelectPriceView = null;
        linearSelectTypeView.setOnClickListener(null);
        linearSelectTypeView = null;
    }
}
