/*
 * Fills the twelve view fields of ExpertBidPriceNewBuildDialog from its inflated layout, sends
 * taps on the confirm and close views to its onViewClicked, and clears everything in unbind. The
 * dialog's onViewCreated reads mSkPriceBar and mRecyclerExpertBidding, so this binding must be
 * made before then. Each tap is first reported to BuriedPointManager and tagged from its parent
 * view.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ExpertBidPriceNewBuildDialog_ViewBinding implements Unbinder {
	private ExpertBidPriceNewBuildDialog target;

	/**
	 * Kept only so unbind can remove the confirm view's listener; the next field does the same for
	 * the close view.
	 */
	private View view2131299105;
	private View view2131297238;

	public ExpertBidPriceNewBuildDialog_ViewBinding(final ExpertBidPriceNewBuildDialog target, View source) {
		this.target = target;

		View view;
		// Every lookup throws if the layout lacks the id or the view type differs, so the layout
		// resource and the dialog's field types must stay in step.
		target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
		target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
		target.mSkPriceBar = Utils.findRequiredViewAsType(source, R.id.sk_price_bar, "field 'mSkPriceBar'", SeekBar.class);
		target.mTvStartCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'mTvStartCount'", TextView.class);
		target.mTvEndCount = Utils.findRequiredViewAsType(source, R.id.tv_end_count, "field 'mTvEndCount'", TextView.class);
		target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", RelativeLayout.class);
		target.mTvUseAnbiCount = Utils.findRequiredViewAsType(source, R.id.tv_use_anbi_count, "field 'mTvUseAnbiCount'", TextView.class);
		// One lookup supplies both the CommonShapeButton field and the view that receives the
		// click listener.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
		target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", CommonShapeButton.class);
		view2131299105 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// 埋点上报，并沿用父视图的埋点标记
				BuriedPointManager.distributePoint(p0);
				// The parent's tag under this key is stored as a string after the report has been
				// made; a parent without that tag gives the string "null".
				p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)) );
				target.onViewClicked(p0);
			}
		});
		target.mTvFdCount = Utils.findRequiredViewAsType(source, R.id.tv_fd_count, "field 'mTvFdCount'", TextView.class);
		target.mTvAnbiCount = Utils.findRequiredViewAsType(source, R.id.tv_anbi_count, "field 'mTvAnbiCount'", TextView.class);
		target.tvRankTip = Utils.findRequiredViewAsType(source, R.id.tv_rank_tip, "field 'tvRankTip'", TextView.class);
		target.mRecyclerExpertBidding = Utils.findRequiredViewAsType(source, R.id.recycler_expert_bidding, "field 'mRecyclerExpertBidding'", RecyclerView.class);
		// The close view has no field; onViewClicked checks for its id and dismisses the dialog.
		view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
		view2131297238 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// 埋点上报，并沿用父视图的埋点标记
				BuriedPointManager.distributePoint(p0);
				p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)) );
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ExpertBidPriceNewBuildDialog target = this.target;
		// Calling unbind twice throws, so it must be called exactly once per binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields keeps the dialog from holding views after its view is destroyed.
		target.mTvBuildName = null;
		target.mTvProgress = null;
		target.mSkPriceBar = null;
		target.mTvStartCount = null;
		target.mTvEndCount = null;
		target.mLlCenter = null;
		target.mTvUseAnbiCount = null;
		target.mTvSure = null;
		target.mTvFdCount = null;
		target.mTvAnbiCount = null;
		target.tvRankTip = null;
		target.mRecyclerExpertBidding = null;

		// Detaching the listeners removes the reference from each view back to the dialog.
		view2131299105.setOnClickListener(null);
		view2131299105 = null;
		view2131297238.setOnClickListener(null);
		view2131297238 = null;
	}
}
