/*
 * Binds ZhaoFunHouseListFragment's views with ButterKnife and routes their events to the fragment.
 * The constructor finds each view under source and stores it on the target. For clickable views it
 * also keeps a private reference, so that unbind can detach the listener later. Every click
 * listener reports the view to BuriedPointManager and copies the parent's tag under key -16777215
 * onto the clicked view before it calls the fragment's handler. The search text view gets a
 * TextWatcher that passes the finished text to setHint. unbind may run only once: it clears the
 * target's fields and every listener, and a second call throws.
 */
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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

public class ZhaoFunHouseListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ZhaoFunHouseListFragment target;

    /**
     * This and the following view fields are kept only so unbind can remove the listener each one
     * was given.
     */
    private View view2131297501;

    private View view2131297500;

    private View view2131297495;

    private View view2131297498;

    private View view2131297497;

    private View view2131297017;

    private View view2131299031;

    /**
     * The same watcher instance that was added, so removeTextChangedListener can find it again.
     */
    private TextWatcher view2131299031TextWatcher;

    private View view2131297099;

    private View view2131297494;

    /**
     * Each findRequiredView call throws if the id is missing under source; the quoted text names
     * the field and method in that error.
     */
    public ZhaoFunHouseListFragment_ViewBinding(final ZhaoFunHouseListFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast for the target's field, then kept in
        // its own field for unbind.
        View view;
        // Views without handlers are found and cast in one step and only need their field cleared
        // in unbind.
        target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
        target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
        target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
        view2131297501 = view;
        // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The steps run in a fixed order, report, then copy the parent's tag, then call
                // the handler, so the handler already sees the copied tag.
                BuriedPointManager.distributePoint(p0);
                // The parent's tag is stored in its string form; String.valueOf turns a missing
                // tag into the text "null" instead of failing.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPrice'", TextView.class);
        // Same click chain as the region row; all four sort and filter rows share onViewClicked
        // and pass it the clicked view.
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
        // The house-type row fires two handlers: selectHouseType first, then onViewClicked with
        // the view.
        view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType', method 'selectHouseType', and method 'onViewClicked'");
        target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
        view2131297497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.selectHouseType();
                target.onViewClicked(p0);
            }
        });
        // onClickMore takes no argument, so only the report and the tag copy use the clicked view.
        view = Utils.findRequiredView(source, R.id.ibtn_more, "field 'mIbtnMore' and method 'onClickMore'");
        target.mIbtnMore = Utils.castView(view, R.id.ibtn_more, "field 'mIbtnMore'", ImageButton.class);
        view2131297017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onClickMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
        target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
        view2131299031 = view;
        // Only afterTextChanged does work; TextWatcher requires the other two callbacks, and they
        // are left empty.
        view2131299031TextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable p0) {
                // castParam casts the Editable, which is always a CharSequence; the method names
                // and indexes only describe a failed cast.
                target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131299031TextWatcher);
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
        target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
        view2131297099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.deletKeyword();
            }
        });
        // The search area is bound as a RelativeLayout, unlike the LinearLayout filter rows; a
        // view of any other type fails this cast.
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
        // Looked up last and given no handler, so unbind only clears its field.
        target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields can still be reset
        // through it.
        ZhaoFunHouseListFragment target = this.target;
        // A second call finds target null and throws instead of clearing the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views that are being torn down.
        target.mRecyclerHouseIntro = null;
        target.mLayoutRefresh = null;
        target.mLayoutStatus = null;
        target.mTvSelectRegion = null;
        target.mLinearSelectRegion = null;
        target.mTvSelectPrice = null;
        target.mLinearSelectPrice = null;
        target.mTvSelectArea = null;
        target.mLinearSelectArea = null;
        target.mTvSelectMore = null;
        target.mLinearSelectMore = null;
        target.mLinearSelectHouseType = null;
        target.mIbtnMore = null;
        target.mTvSearchText = null;
        target.mImgDelete = null;
        target.mLinearSearchBuild = null;
        target.mTvSelectHouseType = null;

        // Removing each listener drops the anonymous class's hold on target, so the old views no
        // longer keep the fragment reachable.
        view2131297501.setOnClickListener(null);
        view2131297501 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
        view2131297495.setOnClickListener(null);
        view2131297495 = null;
        view2131297498.setOnClickListener(null);
        view2131297498 = null;
        view2131297497.setOnClickListener(null);
        view2131297497 = null;
        view2131297017.setOnClickListener(null);
        view2131297017 = null;
        ((TextView) view2131299031).removeTextChangedListener(view2131299031TextWatcher);
        view2131299031TextWatcher = null;
        view2131299031 = null;
        view2131297099.setOnClickListener(null);
        view2131297099 = null;
        view2131297494.setOnClickListener(null);
        view2131297494 = null;
    }
}
