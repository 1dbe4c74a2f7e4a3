/*
 * Binds the building-list dialog's views to its fields and routes its events into it, from
 * construction until unbind. The constructor looks up each required view in the inflated layout,
 * assigns the typed fields, adds a text watcher that calls password after every edit, and sets
 * debounced click listeners that call onClick or close. Each click handler first records a buried
 * point and copies the parent view's tag at key -16777215 onto the clicked view before delegating.
 * unbind reverses all of this and may be called only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class FaFaBuildListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the bindings as cleared.
     */
    private FaFaBuildListFragment target;

    /**
     * These view references are kept so that unbind can detach the listeners added here.
     */
    private View view2131296770;
    private TextWatcher view2131296770TextWatcher;
    private View view2131299030;
    private View view2131296447;
    private View view2131296489;
    private View view2131297089;

    public FaFaBuildListFragment_ViewBinding(final FaFaBuildListFragment target, View source) {
        this.target = target;

        target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
        target.mTvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'mTvSiteName'", TextView.class);
        View view;
        // findRequiredView throws, naming the field and method in its message, when the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone' and method 'password'");
        target.mEditSearchBuildOrPhone = Utils.castView(view, R.id.edit_search_build_or_phone, "field 'mEditSearchBuildOrPhone'", EditText.class);
        view2131296770 = view;
        // Only afterTextChanged does work, so password sees the full text after each edit,
        // including the clear done by the img_clean handler.
        view2131296770TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.password(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view2131296770TextWatcher);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
        target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        view2131299030 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
        // search twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                // The parent's tag is stored as a string, so a parent with no tag at this key
                // leaves the text "null" on the view.
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onClick(v);
            }
        });
        // Cancel routes to close, which clears the fragment's result slot before dismissing.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'close'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        view2131296447 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.close();
            }
        });
        // btn_ok and img_clean have no fields and are bound only for their clicks, which share
        // onClick with the search button; that method tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clean, "method 'onClick'");
        view2131297089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(-16777215, String.valueOf(((View) v.getParent()).getTag(-16777215)));
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FaFaBuildListFragment target = this.target;
        // A second unbind throws here, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBuildName = null;
        target.mTvSiteName = null;
        target.mEditSearchBuildOrPhone = null;
        target.mListView = null;
        target.mLayoutStatus = null;
        target.mTvSearch = null;
        target.mBtnCancel = null;

        ((TextView) view2131296770).removeTextChangedListener(view2131296770TextWatcher);
        view2131296770TextWatcher = null;
        view2131296770 = null;
        view2131299030.setOnClickListener(null);
        view2131299030 = null;
        view2131296447.setOnClickListener(null);
        view2131296447 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131297089.setOnClickListener(null);
        view2131297089 = null;
    }
}
