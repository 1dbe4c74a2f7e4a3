/*
 * Connects the search screen's views to fields on its activity and forwards user events to it.
 * Every edit in the search box calls target.onTextChanged with the full current text. A tap on the
 * back image first reports the click to BuriedPointManager, then copies a tag from the parent view
 * onto the clicked view, then calls gobackCommunityExpert. The constructor needs the layout
 * already inflated, since each lookup is required. unbind clears the fields, detaches both
 * listeners and may run only once per binding.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.ClearEditText;

public class FaFaBuildingSearchForTriplePlayActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private FaFaBuildingSearchForTriplePlayActivity target;
    /**
     * The view and watcher are kept so that unbind can remove this exact watcher instance from the
     * same view.
     */
    private View viewEditSearch;
    private TextWatcher viewEditSearchTextWatcher;
    private View viewImagGoBack;

    public FaFaBuildingSearchForTriplePlayActivity_ViewBinding(FaFaBuildingSearchForTriplePlayActivity target) {
        // With no explicit root, views are looked up from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public FaFaBuildingSearchForTriplePlayActivity_ViewBinding(final FaFaBuildingSearchForTriplePlayActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent; the description text names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'onTextChanged'");
        target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
        viewEditSearch = view;
        // Only onTextChanged forwards anything; the before and after callbacks do nothing.
        viewEditSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(viewEditSearchTextWatcher);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mTvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'mTvSearchTitle'", TextView.class);
        // The empty-data field is bound as a RelativeLayout, so the layout must declare that id
        // with that type or the cast check throws.
        target.mTvEmptyData = Utils.findRequiredViewAsType(source, R.id.tv_empty_data, "field 'mTvEmptyData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.imag_go_back, "method 'gobackCommunityExpert'");
        viewImagGoBack = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so
        // gobackCommunityExpert is not called twice for one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // The parent's tag under the same key is stored on the clicked view as a String; a
                // missing parent tag becomes the text "null" through String.valueOf.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.gobackCommunityExpert();
            }
        });
    }

    @Override
    public void unbind() {
        FaFaBuildingSearchForTriplePlayActivity target = this.target;
        // Reading the field into a local before nulling it lets the rest of the method finish
        // while the binding is already marked cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mEditSearch = null;
        target.mRecycleView = null;
        target.mTvSearchTitle = null;
        target.mTvEmptyData = null;
        ((TextView) viewEditSearch).removeTextChangedListener(viewEditSearchTextWatcher);
        viewEditSearchTextWatcher = null;
        viewEditSearch = null;
        // Clearing the click listener releases the anonymous listener and the target it holds.
        viewImagGoBack.setOnClickListener(null);
        viewImagGoBack = null;
    }
}
