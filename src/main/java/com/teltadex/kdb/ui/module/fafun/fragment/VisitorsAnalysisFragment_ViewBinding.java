/*
 * Binds the views of a VisitorsAnalysisFragment layout to the fragment's fields, sends clicks on
 * the look-more button to its onViewClicked, and undoes all of this in unbind. The constructor
 * finds each view in the source view and fails if one is missing or has the wrong type. unbind may
 * run only once, because a second call finds target already cleared and throws.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class VisitorsAnalysisFragment_ViewBinding implements Unbinder {
    private VisitorsAnalysisFragment target;

    /**
     * Kept apart from target.mCsbLookMore so that unbind can still detach the click listener after
     * the fragment's field has been set to null.
     */
    private View mCsbLookMoreView;

    public VisitorsAnalysisFragment_ViewBinding(final VisitorsAnalysisFragment target, View source) {
        this.target = target;

        target.mTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'mTvBrowseNumber'", TextView.class);
        target.mTvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'mTvVisitorCount'", TextView.class);
        target.mTvTodayVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_today_visitor_count, "field 'mTvTodayVisitorCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // A single lookup serves both the field and the click handler; castView then checks that
        // the view really is a CommonShapeButton.
        view = Utils.findRequiredView(source, R.id.csb_look_more, "field 'mCsbLookMore' and method 'onViewClicked'");
        target.mCsbLookMore = Utils.castView(view, R.id.csb_look_more, "field 'mCsbLookMore'", CommonShapeButton.class);
        mCsbLookMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's tag stored under the same key onto the clicked view as a
                // string, so a parent without that tag gives the text "null".
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VisitorsAnalysisFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvBrowseNumber = null;
        target.mTvVisitorCount = null;
        target.mTvTodayVisitorCount = null;
        target.mRecyclerView = null;
        target.mCsbLookMore = null;

        // The anonymous listener holds target, so removing it stops the button from keeping a
        // reference to the fragment.
        mCsbLookMoreView.setOnClickListener(null);
        mCsbLookMoreView = null;
    }
}
