/*
 * Binds the views of a house selection screen from a layout into fields of HouseSelectFragment and
 * routes their text changes and clicks to the fragment's methods. The constructor looks up each
 * view by id, stores it in the fragment, and attaches a listener that calls back into the
 * fragment. Every click handler first calls BuriedPointManager.distributePoint, then copies a tag
 * from the parent view, then calls the fragment. unbind undoes this in one step and may only be
 * called once per binding.
 */
package com.teltadex.kdb.ui.module.entrust.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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

/**
 * Holds the fragment and the listened-to views between construction and unbind, so that unbind can
 * clear fields and detach listeners without looking views up again.
 */
public class HouseSelectFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private HouseSelectFragment target;

    /**
     * Each view field keeps a view that received a listener, so unbind can remove that listener by
     * reference.
     */
    private View view2131299031;
    /**
     * Kept because removeTextChangedListener needs the same watcher instance that was added.
     */
    private TextWatcher view2131299031TextWatcher;
    private View view2131297099;
    private View view2131297494;
    private View view2131297501;
    private View view2131297500;
    private View view2131297495;
    private View view2131297497;
    private View view2131297498;
    private View view2131298573;
    private View view2131296511;

    /**
     * source must contain every required id. A missing id or a view of the wrong class makes
     * findRequiredView or castView throw, and the fragment is left partly bound.
     */
    public HouseSelectFragment_ViewBinding(final HouseSelectFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the id is not found.
        view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
        target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        view2131299031 = view;
        // Only afterTextChanged does work; the other two callbacks are required by the interface
        // and are left empty.
        view2131299031TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the changed text as a CharSequence, so setHint runs after every edit,
                // including deleting all text.
                target.setHint(Utils.castParam(s, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131299031TextWatcher);
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
        target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        view2131297099 = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the current
        // click has finished, so a quick double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Runs before the tag copy and before the fragment method, so it sees the view as
                // clicked and ahead of any UI change the fragment makes.
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's value under tag key -16777215 onto the clicked view as a
                // String. If the parent has no such tag, String.valueOf gets a null Object and the
                // child's tag becomes the text "null", not a null tag.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.deletKeyword();
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
        target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
        view2131297494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.toSearchBuild();
            }
        });
        // Label views get no listener, so they are bound directly without being stored for unbind.
        target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
        target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
        view2131297501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // Region, price, area, house type and more all call the same onViewClicked with
                // the clicked view, so that method must tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPrice' and method 'onViewClicked'");
        target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPrice'", LinearLayout.class);
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectArea' and method 'onViewClicked'");
        target.mLinearSelectArea = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectArea'", LinearLayout.class);
        view2131297495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
        // This view is bound to both a field and two methods; the lookup message names all three.
        view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType', method 'selectHouseType', and method 'onViewClicked'");
        target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
        view2131297497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // selectHouseType runs before onViewClicked on each click, so anything
                // onViewClicked reads from the house type selection is already updated.
                target.selectHouseType();
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
        target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
        view2131297498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        // The list, status and refresh views take no listener here; the fragment sets up their
        // behavior itself.
        target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'confirm'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", Button.class);
        view2131298573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.confirm();
            }
        });
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        // The field name mIbtnMore differs from the id btn_release_filter; the id is what the
        // lookup uses.
        view = Utils.findRequiredView(source, R.id.btn_release_filter, "field 'mIbtnMore' and method 'onClickMore'");
        target.mIbtnMore = Utils.castView(view, R.id.btn_release_filter, "field 'mIbtnMore'", ImageButton.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // Unlike the filter rows, this click calls a dedicated method with no view
                // argument.
                target.onClickMore();
            }
        });
    }

    /**
     * Releases all references and listeners; the fragment's fields are null afterward, so fragment
     * code that runs later must not use them.
     */
    @Override
    public void unbind() {
        HouseSelectFragment target = this.target;
        // A second call throws instead of silently doing nothing, because target was cleared by
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so even if a later step throws, another unbind call
        // fails at the check above.
        this.target = null;

        // Fragment fields are cleared first, then listeners are removed through the stored views,
        // which do not depend on the fragment fields.
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mLinearSearchBuild = null;
        target.mTvSelectRegion = null;
        target.mLinearSelectRegion = null;
        target.mTvSelectPriceSort = null;
        target.mLinearSelectPrice = null;
        target.mTvSelectArea = null;
        target.mLinearSelectArea = null;
        target.mTvSelectHouseType = null;
        target.mLinearSelectHouseType = null;
        target.mTvSelectMore = null;
        target.mLinearSelectMore = null;
        target.mRecyclerHouseIntro = null;
        target.mTvConfirm = null;
        target.mLayoutStatus = null;
        target.mLayoutRefresh = null;
        target.mIbtnMore = null;

        ((TextView) view2131299031).removeTextChangedListener(view2131299031TextWatcher);
        // The watcher and view are nulled only after removal, because removal needs both
        // references.
        view2131299031TextWatcher = null;
        view2131299031 = null;
        // Setting a null listener stops pending clicks from reaching the fragment after it is
        // unbound; each stored view is treated the same way.
        view2131297099.setOnClickListener(null);
        view2131297099 = null;
        view2131297494.setOnClickListener(null);
        view2131297494 = null;
        view2131297501.setOnClickListener(null);
        view2131297501 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
        view2131297495.setOnClickListener(null);
        view2131297495 = null;
        view2131297497.setOnClickListener(null);
        view2131297497 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131298573.setOnClickListener(null);
        view2131298573 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
    }
}
