/*
 * Connects the fragment to its layout. The constructor looks up each view under the given root by
 * resource id, stores it in the fragment's fields, and attaches listeners that forward events to
 * the fragment's handlers. Required lookups throw if a view is missing, or if it has the wrong
 * type when a type is given. Edits in et_build reach onBuildTextChange, page selection in
 * view_pager reaches onPageChange, and clicks on csl_arrow and csl_locate pass through
 * BuriedPointManager before onViewClick. Views that carry listeners are kept in fields so unbind
 * can detach them, and unbind works only once.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class NewHouseExpertFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private NewHouseExpertFragment target;
    /**
     * Kept together with its watcher so unbind can remove exactly this listener from the same
     * view.
     */
    private View view2131296815;
    private TextWatcher view2131296815TextWatcher;
    private View view2131299328;
    private ViewPager.OnPageChangeListener view2131299328OnPageChangeListener;
    private View view2131296647;
    private View view2131296648;

    public NewHouseExpertFragment_ViewBinding(final NewHouseExpertFragment target, View source) {
        this.target = target;

        target.mMapExpert = Utils.findRequiredViewAsType(source, R.id.map_expert, "field 'mMapExpert'", TextureMapView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_build, "field 'mEtBuild' and method 'onBuildTextChange'");
        target.mEtBuild = Utils.castView(view, R.id.et_build, "field 'mEtBuild'", ClearEditText.class);
        view2131296815 = view;
        // Only afterTextChanged forwards, so the fragment sees the text once per edit, after the
        // edit has been applied.
        view2131296815TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // castParam checks that the Editable is a CharSequence and throws, naming the
                // method and parameter positions, if it is not.
                target.onBuildTextChange(Utils.<CharSequence>castParam(s, "afterTextChanged", 0, "onBuildTextChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(view2131296815TextWatcher);
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager' and method 'onPageChange'");
        target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view2131299328 = view;
        // Only onPageSelected forwards, so scroll progress and scroll-state changes never reach
        // the fragment.
        view2131299328OnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                target.onPageChange(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(view2131299328OnPageChangeListener);
        target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mLlIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'mLlIndicatorContainer'", LinearLayout.class);
        target.mRecycleBuildList = Utils.findRequiredViewAsType(source, R.id.recycle_build_list, "field 'mRecycleBuildList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.csl_arrow, "field 'mCslArrow' and method 'onViewClick'");
        target.mCslArrow = view;
        view2131296647 = view;
        // Repeat taps in quick succession are dropped. Inside, the order is fixed: record the
        // click, copy the parent's tag under key -16777215 onto the clicked view as a string, then
        // call onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // String.valueOf turns a missing parent tag into the text "null" rather than
                // failing.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClick(p0);
            }
        });
        target.mTvNoSearchData = Utils.findRequiredView(source, R.id.tv_no_search_data, "field 'mTvNoSearchData'");
        // csl_locate has no field in the fragment and is looked up only to attach a click
        // listener. It shares onViewClick with csl_arrow, so the handler must tell the two apart
        // by the view it receives.
        view = Utils.findRequiredView(source, R.id.csl_locate, "method 'onViewClick'");
        view2131296648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewHouseExpertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first. Each listener is then removed using the view
        // reference kept in this class, not the fragment field, before that reference is released.
        target.mMapExpert = null;
        target.mEtBuild = null;
        target.mViewPager = null;
        target.mFlBottom = null;
        target.mIvArrow = null;
        target.mLlIndicatorContainer = null;
        target.mRecycleBuildList = null;
        target.mCslArrow = null;
        target.mTvNoSearchData = null;

        ((TextView) view2131296815).removeTextChangedListener(view2131296815TextWatcher);
        view2131296815TextWatcher = null;
        view2131296815 = null;
        ((ViewPager) view2131299328).removeOnPageChangeListener(view2131299328OnPageChangeListener);
        view2131299328OnPageChangeListener = null;
        view2131299328 = null;
        view2131296647.setOnClickListener(null);
        view2131296647 = null;
        view2131296648.setOnClickListener(null);
        view2131296648 = null;
    }
}
