/*
 * Looks up three views of MarketingKitActivity by id and stores them in its fields, then clears
 * them again when unbind is called.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketingKitActivity_ViewBinding implements Unbinder {
	private MarketingKitActivity target;

	public MarketingKitActivity_ViewBinding(MarketingKitActivity target) {
		// The window's decor view is the lookup root, so the content view must already be set or
		// every lookup fails.
		this(target, target.getWindow().getDecorView());
	}

	public MarketingKitActivity_ViewBinding(MarketingKitActivity target, View source) {
		this.target = target;

		// Throws if the id is absent or the view has another type, and the quoted text names the
		// field in that error.
		target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
		target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
		target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
	}

	@Override
	public void unbind() {
		MarketingKitActivity target = this.target;
		// Clearing target before the fields makes a second unbind throw instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping these references lets the views be released even while the activity object is
		// still alive.
		target.mRecycleList = null;
		target.mLayoutRefresh = null;
		target.mLayoutStatus = null;
	}
}
