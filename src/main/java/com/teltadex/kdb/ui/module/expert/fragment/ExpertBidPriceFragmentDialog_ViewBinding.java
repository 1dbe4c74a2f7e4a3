/*
 * Fills the fields of ExpertBidPriceFragmentDialog with views found in its inflated layout, routes
 * taps on the confirm and close views to its onViewClicked, and reverses both steps in unbind. The
 * constructor must receive the root view after the layout has been inflated, because every lookup
 * is required and fails if the id is absent. Each tap first goes to BuriedPointManager, then
 * copies a tag from the parent view, then reaches the dialog. unbind may run only once per
 * binding.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

public class ExpertBidPriceFragmentDialog_ViewBinding implements Unbinder {
	/**
	 * The dialog being bound; unbind sets it to null, which is how a second unbind call is
	 * detected.
	 */
	private ExpertBidPriceFragmentDialog target;

	/**
	 * Held only so unbind can detach the confirm view's click listener; the close view is held by
	 * the next field for the same reason.
	 */
	private View view2131299105;
	private View view2131297238;

	public ExpertBidPriceFragmentDialog_ViewBinding(final ExpertBidPriceFragmentDialog target, View source) {
		this.target = target;

		View view;
		// ButterKnife's findRequiredViewAsType throws when the id is missing or the view has
		// another type, so the layout and these field types must change together.
		target.mTvBidTitle = Utils.findRequiredViewAsType(source, R.id.tv_bid_title, "field 'mTvBidTitle'", TextView.class);
		target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
		target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
		target.mTvUserPhoto = Utils.findRequiredViewAsType(source, R.id.tv_user_photo, "field 'mTvUserPhoto'", ImageView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
		target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
		target.mRlAgent = Utils.findRequiredViewAsType(source, R.id.rl_agent, "field 'mRlAgent'", RelativeLayout.class);
		target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
		target.mSkPriceBar = Utils.findRequiredViewAsType(source, R.id.sk_price_bar, "field 'mSkPriceBar'", SeekBar.class);
		target.mTvStartCount = Utils.findRequiredViewAsType(source, R.id.tv_start_count, "field 'mTvStartCount'", TextView.class);
		target.mTvEndCount = Utils.findRequiredViewAsType(source, R.id.tv_end_count, "field 'mTvEndCount'", TextView.class);
		target.mLlCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'mLlCenter'", RelativeLayout.class);
		target.mIvBuildExpertCountCard = Utils.findRequiredViewAsType(source, R.id.iv_build_expert_count_card, "field 'mIvBuildExpertCountCard'", ImageView.class);
		target.mClBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'mClBottomLayout'", ConstraintLayout.class);
		target.mTvUseCardCount = Utils.findRequiredViewAsType(source, R.id.tv_use_card_count, "field 'mTvUseCardCount'", TextView.class);
		target.mTvUseAnbiCount = Utils.findRequiredViewAsType(source, R.id.tv_use_anbi_count, "field 'mTvUseAnbiCount'", TextView.class);
		// The confirm view is looked up once and used twice: castView checks that it is a
		// CommonShapeButton for the field, and the same view receives the click listener.
		view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
		target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", CommonShapeButton.class);
		view2131299105 = view;
		// The debouncing listener collapses rapid repeated taps, so a double tap does not start
		// two bids through onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// 埋点上报，并沿用父视图的埋点标记
				BuriedPointManager.distributePoint(p0);
				// Copies the parent's tag under this key onto the tapped view as a string; because
				// this runs after distributePoint, the report sees the tag the view held before
				// this tap, and a parent with no such tag yields the string "null".
				p0.setTag(-16777215, String.valueOf(((View)p0.getParent()).getTag(-16777215)) );
				target.onViewClicked(p0);
			}
		});
		target.mTvFdCount = Utils.findRequiredViewAsType(source, R.id.tv_fd_count, "field 'mTvFdCount'", TextView.class);
		target.mTvAnbiCount = Utils.findRequiredViewAsType(source, R.id.tv_anbi_count, "field 'mTvAnbiCount'", TextView.class);
		target.mTvEarnFd = Utils.findRequiredViewAsType(source, R.id.tv_earn_fd, "field 'mTvEarnFd'", TextView.class);
		// The close view has no field; it is looked up only to attach a listener, and
		// onViewClicked tells the two views apart by id.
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
		ExpertBidPriceFragmentDialog target = this.target;
		// A second unbind throws, so each binding must be paired with exactly one unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the fields stops the dialog from holding views after its view hierarchy is
		// gone.
		target.mTvBidTitle = null;
		target.mTvBuildName = null;
		target.mTvTip = null;
		target.mTvUserPhoto = null;
		target.mTvUserName = null;
		target.mTvEndTime = null;
		target.mRlAgent = null;
		target.mTvProgress = null;
		target.mSkPriceBar = null;
		target.mTvStartCount = null;
		target.mTvEndCount = null;
		target.mLlCenter = null;
		target.mIvBuildExpertCountCard = null;
		target.mClBottomLayout = null;
		target.mTvUseCardCount = null;
		target.mTvUseAnbiCount = null;
		target.mTvSure = null;
		target.mTvFdCount = null;
		target.mTvAnbiCount = null;
		target.mTvEarnFd = null;

		// Removing the listeners breaks the path from the views back to the dialog through the
		// anonymous listener classes.
		view2131299105.setOnClickListener(null);
		view2131299105 = null;
		view2131297238.setOnClickListener(null);
		view2131297238 = null;
	}
}
