/*
 * Bottom-sheet dialog where the user picks a bid in coins on a SeekBar and confirms it, with most
 * decisions left to ExpertBidPriceFragmentPresenter. The presenter calls showBidInfo() to fill the
 * sheet, choosing between the current-bidder, bidding-card and coin layouts and setting the slider
 * range; every slider move converts progress to a price and reports it back through
 * onBidPriceChange(). The confirm button goes to bidPriceClick(), and the presenter answers with a
 * success dialog or dismissSelf(). Owners subscribe to getOnDestroy() and getNeedRefresh() to hear
 * when the sheet's view is torn down or when a bid succeeded.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameBottomSheetFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceFragmentContract;
import com.teltadex.kdb.ui.module.expert.presenter.ExpertBidPriceFragmentPresenter;
import com.teltadex.kdb.ui.module.expert.utils.ExpertTimeUtils;
import com.teltadex.kdb.ui.module.expert.widget.ExpertEnterSucDialog;
import com.teltadex.kdb.ui.module.expert.widget.ExpertOrderSucDialog;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.JumpFDUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.html.Html;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ExpertBidPriceFragmentDialog extends FrameBottomSheetFragment implements ExpertBidPriceFragmentContract.View{

    /**
     * Bundle key under which newInstance() stores the BiddingPayInfoModel parcel.
     */
    public static final String ARGS_BID_INFO = "bid_info";
    @BindView(R.id.sk_price_bar)
    SeekBar mSkPriceBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_start_count)
    TextView mTvStartCount;
    @BindView(R.id.tv_end_count)
    TextView mTvEndCount;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_anbi_count)
    TextView mTvAnbiCount;
    @BindView(R.id.tv_fd_count)
    TextView mTvFdCount;
    @BindView(R.id.tv_use_anbi_count)
    TextView mTvUseAnbiCount;
    private View contentView;
    @BindView(R.id.tv_bid_title)
    TextView mTvBidTitle;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.iv_user_photo)
    ImageView mTvUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.ll_center)
    RelativeLayout mLlCenter;
    @BindView(R.id.rl_agent)
    RelativeLayout mRlAgent;
    @BindView(R.id.tv_build_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_sure)
    CommonShapeButton mTvSure;
    /**
     * Countdown subscription that writes into mTvEndTime; it is replaced and disposed each time
     * showBidInfo() runs.
     */
    private Disposable mDisposable;

    @BindView(R.id.cl_bottom_layout)
    ConstraintLayout mClBottomLayout;
    @BindView(R.id.tv_use_card_count)
    TextView mTvUseCardCount;
    @BindView(R.id.iv_build_expert_count_card)
    ImageView mIvBuildExpertCountCard;
    @Inject
    JumpFDUtil mJumpFDUtil;
    @BindView(R.id.tv_earn_fd)
    TextView mTvEarnFd;

    /**
     * Emits this dialog from onDestroyView(); subscribers attached later miss earlier events.
     */
    private PublishSubject<ExpertBidPriceFragmentDialog> onDestroy = PublishSubject.create();
    /**
     * Emits this dialog after a successful entry or booking, right after the dialog is dismissed.
     */
    private PublishSubject<ExpertBidPriceFragmentDialog> needRefresh = PublishSubject.create();

    @Presenter
    @Inject
    ExpertBidPriceFragmentPresenter mPresenter;

    public ExpertBidPriceFragmentDialog() {
        // Required empty public constructor
    }

    /**
     * The model travels in the arguments Bundle so it survives the fragment being recreated.
     */
    public static ExpertBidPriceFragmentDialog newInstance(BiddingPayInfoModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_BID_INFO, model);
        ExpertBidPriceFragmentDialog fragment = new ExpertBidPriceFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.Theme_DefaultDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_expert_bid_price, container, false);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any drag snaps the sheet straight back to expanded, so the user cannot swipe it closed
        // and must use the close button.
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The transparent window background and zero padding let the layout's own background and
        // corners fill the sheet edge to edge.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Back press and outside touches no longer dismiss the sheet; only iv_close or a presenter
        // callback can.
        getDialog().setCancelable(false);

        // Places the price label for the slider's initial position once the bar has been laid out.
        dealProgress(true);

        mSkPriceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is an offset above the minimum, so the price is progress plus
                // getMinAnbiCount(); with minimum 100 and progress 150 the price is 250.
                int bidPrice = progress + mPresenter.getMinAnbiCount();
                if (bidPrice < mPresenter.getRecentBiddingPrice()) {
                    // Prices below the most recent bid are refused by moving the thumb back to
                    // that bid, e.g. recent 250 and minimum 100 give progress 150. The resulting
                    // progress callback then carries a price equal to the recent bid and takes the
                    // dealProgress branch.
                    seekBar.setProgress(mPresenter.getRecentBiddingPrice() - mPresenter.getMinAnbiCount());
                } else {
                    dealProgress(fromUser);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Asks JumpFDUtil whether the user may earn beans; the answer decides whether the "earn"
        // link is shown and supplies the URL it opens.
        mJumpFDUtil.jumpFDUrl(getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
            @Override
            public void hasFDPermission(boolean hasFd, final String url) {

                mTvEarnFd.setVisibility(hasFd ? View.VISIBLE : View.GONE);

                mTvEarnFd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BuriedPointManager.distributePoint(v);
                        // Copies the parent view's class-name tag onto the clicked view as a
                        // string, reading it as "null" when the parent has none.
                        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));

                        // Opens the URL handed to this callback, not one stored on the fragment.
                        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), url, false));
                    }
                });

            }
        });
    }


    /**
     * Runs inside post() so the SeekBar has been measured before its width is used to place the
     * label.
     */
    private void dealProgress(boolean fromUser) {
        mSkPriceBar.post(() -> {
            int progress = mSkPriceBar.getProgress();
            int max = mSkPriceBar.getMax();
            // Integer pixel offset of the thumb along the usable track, i.e. the width less a
            // thumb offset at each end. For width 600, thumb offset 20, progress 150 and max 400,
            // this gives 560 * 150 / 400 = 210.
            int position = (mSkPriceBar.getWidth() - 2 * mSkPriceBar.getThumbOffset()) * progress / max;

            int minBidPrice = mPresenter.getMinAnbiCount();
            int bidPrice = progress + minBidPrice;

            mTvProgress.setText(String.valueOf(bidPrice));

            float offset = mSkPriceBar.getThumb().getIntrinsicWidth() / 4f;

            // Centres the price label over the thumb. Continuing the example with an 80px-wide
            // thumb, it lands at bar x + 210 + 10 - 20 = bar x + 200.
            mTvProgress.setX(mSkPriceBar.getX() + position + (mSkPriceBar.getThumbOffset() / 2f) - offset);

            // Every label update also tells the presenter the new price, including moves not made
            // by the user.
            mPresenter.onBidPriceChange(bidPrice);


        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emitted after the superclass has run, so subscribers see the view already torn down.
        onDestroy.onNext(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The presenter decides what to submit; it answers through showEnterScuDialog,
                // showOrderScuDialog or dismissSelf.
                mPresenter.bidPriceClick();
                break;
            default:
                break;
        }
    }

    public PublishSubject<ExpertBidPriceFragmentDialog> getOnDestroy() {
        return onDestroy;
    }

    @Override
    public void showBidInfo(BiddingPayInfoModel model, int minPrice, int maxPrice) {
        // Stops any countdown left from an earlier call so two timers never write into the same
        // TextView.
        destroyTimer();
        mTvBuildName.setText(model.getBuildName());
        mTvBidTitle.setVisibility(View.GONE);
        mTvTip.setText("入驻安家顾问，坐拥海量客户，精准获客开单");
        // Resets the button to its enabled primary look, because a previous call may have greyed
        // it out.
        mTvSure.setNormalColor(R.color.colorPrimary);
        mTvSure.setPressedColor(R.color.colorPrimary);
        mTvSure.setEnabled(true);


        // A bidding status of 1 shows the current bidder's photo, name and remaining time; the
        // button offers to book the next period.
        if (model.getBiddingStatus() == 1) {
            mRlAgent.setVisibility(View.VISIBLE);
            Glide.with(mTvUserPhoto)
                    .load(model.getBiddingHeadUrl())
                    .apply(new RequestOptions().circleCrop().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                    .into(mTvUserPhoto);
            mTvUserName.setText(model.getBiddingUserName());
            mDisposable = ExpertTimeUtils.startCountTimer(mTvEndTime, "", "后结束", model.getEndTime());
            mTvSure.setText("预约下期");
        } else {
            mRlAgent.setVisibility(View.GONE);
            // When a bidding card may be used, the coin price area is swapped for the card image
            // and a card-count message built from the held and per-use card numbers.
            if (1 == model.getCanUseBiddingCard()) {
                mLlCenter.setVisibility(View.GONE);
                mClBottomLayout.setVisibility(View.GONE);
                mTvUseAnbiCount.setVisibility(View.GONE);

                mIvBuildExpertCountCard.setVisibility(View.VISIBLE);
                mTvUseCardCount.setVisibility(View.VISIBLE);

                setCardText(PhoneCompat.getSpanForBiddingPayCard("你有", String.format("%d张",model.getBiddingCardNum()),"小区专家次卡，本次消耗",String.format("%d张",model.getPerUseBiddingCard()),"可免费入驻","#3396fb"));

            } else {
                mLlCenter.setVisibility(View.VISIBLE);
                mClBottomLayout.setVisibility(View.VISIBLE);
                mTvUseAnbiCount.setVisibility(View.VISIBLE);

                mIvBuildExpertCountCard.setVisibility(View.GONE);
                mTvUseCardCount.setVisibility(View.GONE);
            }

            mTvSure.setText("立即入驻");
        }

        // Booking-next state is applied last, so its title and "raise price" button text override
        // the texts set above.
        if (model.getIsBookNext() == 1) {
            mTvBidTitle.setVisibility(View.VISIBLE);
            mTvBidTitle.setText(String.format("当前下期竞价排名 %s", model.getRank()));
            mTvSure.setText("立即加价");

            // A rank of 1 or better greys out and disables the button; no further raise is
            // offered.
            if (model.getRank() <= 1) {
                mTvSure.setNormalColor("#E6E6E6");
                mTvSure.setPressedColor("#E6E6E6");
                mTvSure.setEnabled(false);
            }
        }

        // Sets the range before the progress so the later progress is not clamped to an old
        // maximum; a 100 to 500 price range gives max 400.
        mSkPriceBar.setMax(maxPrice - minPrice);
        mSkPriceBar.setProgress(0);
        // Starts the thumb at the most recent bid when that bid is above the minimum, otherwise at
        // zero, i.e. the minimum price.
        if (mPresenter.getMinAnbiCount() < mPresenter.getRecentBiddingPrice()) {
            mSkPriceBar.setProgress(mPresenter.getRecentBiddingPrice() - mPresenter.getMinAnbiCount());
        }
        dealProgress(false);
        mTvStartCount.setText(String.valueOf(minPrice));
        mTvEndCount.setText(String.valueOf(maxPrice));
        mTvAnbiCount.setText(String.format("可用安币 %s", model.getAnBiNum()));
        mTvFdCount.setText(String.format("可用房豆 %s", model.getFangDouNum()));
    }

    @Override
    public void setPriceText(String price) {
        // The presenter supplies HTML, so the text is parsed into a styled span rather than shown
        // as raw markup.
        mTvUseAnbiCount.setText(new Html().fromHtml(price, 0));
    }

    @Override
    public void setCardText(String carfInfo) {
        mTvUseCardCount.setText(new Html().fromHtml(carfInfo, 0));
    }

    @Override
    public void showEnterScuDialog(String tipCount, String photo) {
        // The success dialog is shown on the activity before this sheet dismisses itself, so it
        // stays visible once the sheet is gone.
        new ExpertEnterSucDialog(getActivity()).setContentTip(tipCount).setUserPhoto(photo).show();
        dismiss();
        needRefresh.onNext(this);
    }

    @Override
    public void showOrderScuDialog(String tipCount, String time, String photo) {
        new ExpertOrderSucDialog(getActivity()).setContentTip(tipCount).setTitle(time).setUserPhoto(photo).show();
        dismiss();
        needRefresh.onNext(this);
    }

    @Override
    public void dismissSelf() {
        dismiss();
    }

    /**
     * Only disposes a live subscription, so calling this with no timer or an already ended one
     * does nothing.
     */
    private void destroyTimer() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public PublishSubject<ExpertBidPriceFragmentDialog> getNeedRefresh() {
        return needRefresh;
    }
}
