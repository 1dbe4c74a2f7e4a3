/*
 * A non-cancellable bottom sheet in which the user picks a bid amount on a seek bar and confirms
 * it, with the injected presenter doing the pricing and the confirm action. The seek bar stores an
 * offset, not an amount: amount = presenter.getMinAnbiCount() + progress, and the listener pulls
 * the bar back whenever that amount would fall below presenter.getRecentBiddingPrice(). The
 * presenter calls back through the contract methods: showBidInfo sets the range, the button text
 * and the action type, setPriceText updates the cost line, and the success callbacks dismiss the
 * sheet. Observers learn of results through two PublishSubjects: one emits on view destruction,
 * the other after a successful entry or booking.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.ui.module.expert.adapter.ExpertBiddingNewBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceNewBuildContract;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceNewBuildPresenter;
import com.teltadex.kdb.ui.module.expert.widget.ExpertEnterSucDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.GridSpacingItemDecoration;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ExpertBidPriceNewBuildDialog extends FrameBottomSheetFragment implements ExpertBidPriceNewBuildContract.View {
	/**
	 * Key under which newInstance stores the bid info parcelable in the fragment arguments.
	 */
	public static final String ARGS_BID_INFO = "bid_info";

	/**
	 * Filled by ExpertBidPriceNewBuildDialog_ViewBinding; these are null before binding and after
	 * unbind.
	 */
	TextView mTvBuildName;
	SeekBar mSkPriceBar;
	TextView mTvEndCount;
	TextView mTvFdCount;
	TextView mTvAnbiCount;
	TextView mTvStartCount;
	CommonShapeButton mTvSure;
	TextView mTvUseAnbiCount;
	TextView mTvProgress;
	RelativeLayout mLlCenter;
	@Inject
	ExpertBiddingNewBuildAdapter adapter;
	@Presenter
	@Inject
	ExpertBidPriceNewBuildPresenter mPresenter;
	RecyclerView mRecyclerExpertBidding;
	TextView tvRankTip;
	private View contentView;
	/**
	 * Emits this dialog from each onDestroyView; a PublishSubject delivers only to current
	 * subscribers, so callers must subscribe through getOnDestroy before the view is destroyed.
	 */
	private PublishSubject<ExpertBidPriceNewBuildDialog> onDestroy = PublishSubject.create();
	/**
	 * Emits after showEnterScuDialog or showOrderScuDialog, right after dismiss, so subscribers
	 * can reload their data.
	 */
	private PublishSubject<ExpertBidPriceNewBuildDialog> needRefresh = PublishSubject.create();

	/**
	 * Passing the model through arguments, rather than a setter, lets the framework restore it
	 * when the fragment is recreated.
	 */
	public static ExpertBidPriceNewBuildDialog newInstance(BiddingPayInfoModel bidInfo) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ARGS_BID_INFO, bidInfo);
		ExpertBidPriceNewBuildDialog expertBidPriceDialog = new ExpertBidPriceNewBuildDialog();
		expertBidPriceDialog.setArguments(bundle);
		return expertBidPriceDialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle must run before the dialog is created, which is why it is called in onCreate.
		setStyle(STYLE_NORMAL, R.style.Theme_DefaultDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return contentView = inflater.inflate(R.layout.fragment_expert_bid_price_new_build, container, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Any drag snaps the inherited mBehavior back to expanded, so the sheet cannot be swiped
		// away; together with setCancelable(false), the close icon and the presenter callbacks are
		// what dismiss it.
		mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {

			}
		});
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A transparent window and zero decor padding let the layout's own background reach the
		// screen edges.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
		getDialog().setCancelable(false);
		dealProgress(true);
		mSkPriceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int now, boolean fromUser) {
				// Example: min 100, recent bid 150, the user drags to 30; 130 < 150, so progress
				// is reset to 50 and this call returns, while that setProgress fires the listener
				// again with 50, which passes the check and updates the label.
				if (now + mPresenter.getMinAnbiCount() < mPresenter.getRecentBiddingPrice()) {
					// 不能低于最近一次的出价
					seekBar.setProgress(mPresenter.getRecentBiddingPrice() - mPresenter.getMinAnbiCount());
					return;
				}
				dealProgress(fromUser);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});
		// The column count 3 is given to both the spacing decoration and the grid manager, so the
		// two must be changed together.
		mRecyclerExpertBidding.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(7f), false));
		GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
		mRecyclerExpertBidding.setLayoutManager(layoutManager);
		mRecyclerExpertBidding.setAdapter(adapter);
	}

	/**
	 * Posted to the bar so it runs after layout, when getWidth is known. Example: width 600, thumb
	 * offset 20, progress 50, max 200 gives left = 560 * 50 / 200 = 140; the label is placed at
	 * bar x + 140 + 10 − thumb width / 4, and the amount min + 50 is sent to the presenter.
	 */
	private void dealProgress(boolean fromUser) {
		mSkPriceBar.post(() -> {
			int progress = mSkPriceBar.getProgress();
			int left = (mSkPriceBar.getWidth() - mSkPriceBar.getThumbOffset() * 2) * progress / mSkPriceBar.getMax();
			int count = mPresenter.getMinAnbiCount() + progress;
			mTvProgress.setText(String.valueOf(count));
			float w = mSkPriceBar.getThumb().getIntrinsicWidth() / 4f;
			mTvProgress.setX(mSkPriceBar.getX() + left + mSkPriceBar.getThumbOffset() / 2f - w);
			mPresenter.onBidPriceChange(count);
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		onDestroy.onNext(this);
	}

	/**
	 * Close dismisses at once; confirm is left to the presenter, which acts on the action type
	 * that showBidInfo set.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.tv_sure:
				mPresenter.bidPriceClick();
				break;
			default:
				break;
		}
	}

	public PublishSubject<ExpertBidPriceNewBuildDialog> getOnDestroy() {
		return onDestroy;
	}

	@Override
	public void showBidInfo(BiddingPayInfoModel model, int minPrice, int maxPrice) {
		adapter.setData(model.getBiddingList());
		mTvBuildName.setText(model.getBuildName());
		mTvSure.setNormalColor(R.color.colorPrimary);
		mTvSure.setPressedColor(R.color.colorPrimary);
		mTvSure.setEnabled(true);
		// The range is stored as an offset from minPrice, so progress 0 stands for minPrice and
		// progress max stands for maxPrice.
		mSkPriceBar.setMax(maxPrice - minPrice);
		mSkPriceBar.setProgress(0);
		// Starts the thumb at the last bid when that bid is above the presenter's minimum: with
		// min 100 and recent 150, progress becomes 50.
		if (mPresenter.getMinAnbiCount() < mPresenter.getRecentBiddingPrice()) {
			mSkPriceBar.setProgress(mPresenter.getRecentBiddingPrice() - mPresenter.getMinAnbiCount());
		}
		dealProgress(false);
		mTvStartCount.setText(String.valueOf(minPrice));
		mTvEndCount.setText(String.valueOf(maxPrice));
		mTvAnbiCount.setText(String.format("可用安币 %s", model.getAnBiNum()));
		mTvFdCount.setText(String.format("可用房豆 %s", model.getFangDouNum()));
		mTvSure.setEnabled(true);
		mTvSure.setNormalColor(R.color.colorPrimary);
		mTvSure.setPressedColor(R.color.colorPrimary);
		// The rank tip is hidden by default and is shown again only on the raise-price branch.
		tvRankTip.setVisibility(View.GONE);
		// Action type 1 (enter now) is chosen only when both biddingStatus and hasBidding are 0;
		// every other case goes to toJudgeEnterNextOrPayMore.
		if (model.getBiddingStatus() == 0) {
			if (model.getHasBidding() == 0) {
				//立即入驻
				mTvSure.setText("立即入驻");
				mPresenter.setActionType(1);
			} else {
				toJudgeEnterNextOrPayMore(model);
			}
		} else {
			toJudgeEnterNextOrPayMore(model);
		}
	}

	private void toJudgeEnterNextOrPayMore(BiddingPayInfoModel model) {
		// isBookNext == 1 selects raise price (type 3) with the rank tip; any other value selects
		// book next period (type 2).
		if (model.getIsBookNext() == 1) {
			//立即加价
			mTvSure.setText("立即加价");
			mPresenter.setActionType(3);
			tvRankTip.setVisibility(View.VISIBLE);
			tvRankTip.setText(getRankTipStr(model));
			// Rank 1 leaves no higher place to bid for, so confirm is disabled and greyed.
			if (model.getRank() == 1) {
				mTvSure.setEnabled(false);
				mTvSure.setNormalColor("#E6E6E6");
				mTvSure.setPressedColor("#E6E6E6");
			}
		} else {
			mTvSure.setText("预约下期");
			mPresenter.setActionType(2);
		}
	}

	/**
	 * With price 200 and rank 3 the text is "你已出价200，预约排名第3"; the first span runs from after "价"
	 * to before "预" and covers "200，", and the second runs from "第" to the end and covers "第3".
	 */
	private CharSequence getRankTipStr(BiddingPayInfoModel model) {
		String anbi = String.format("你已出价%d，预约排名第%d", model.getRecentBiddingPrice(), model.getRank());
		SpannableString spannableString = new SpannableString(anbi);
		spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ef9800)), anbi.indexOf("价") + 1, anbi.indexOf("预"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		int index = anbi.indexOf("第");
		spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ef9800)), index, anbi.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	@Override
	public void setPriceText(String anBiCountStr) {
		// The presenter's string is parsed as HTML with flag 0, so it may carry markup such as
		// colour tags.
		mTvUseAnbiCount.setText(new Html().fromHtml(anBiCountStr, 0));
	}

	/**
	 * 显示入驻成功的弹窗，并通知刷新
	 */
	@Override
	public void showEnterScuDialog(String buildName, String avatar) {
		// The success dialog is built on the activity, so it stays on screen after this fragment
		// dismisses.
		new ExpertEnterSucDialog(getActivity())
				.setContentTip(buildName)
				.setUserPhoto(avatar)
				.show();
		dismiss();
		needRefresh.onNext(this);
	}

	@Override
	public void showOrderScuDialog() {
		// A booking succeeds without a confirmation dialog but still closes the sheet and signals
		// a refresh.
		dismiss();
		needRefresh.onNext(this);
	}

	@Override
	public void dismissSelf() {
		dismiss();
	}

	public PublishSubject<ExpertBidPriceNewBuildDialog> getNeedRefresh() {
		return needRefresh;
	}
}
