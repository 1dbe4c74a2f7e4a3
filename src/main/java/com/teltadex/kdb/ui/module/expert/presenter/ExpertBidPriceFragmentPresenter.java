/*
 * Drives the bid-price screen. On creation it reads the bid info from the arguments, then fetches
 * admin parameters for display days, min and max bid, and a conversion rate, and passes the info
 * and bounds to the view. Each amount change from the user is split by onBidPriceChange into an fd
 * count and an anbi count, and the price label is updated. bidPriceClick submits the last split
 * computed, so the two split fields are state shared between these calls; they are still 0 if no
 * change was ever reported.
 */
package com.teltadex.kdb.ui.module.expert.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.ExpertRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.expert.utils.BidCostStrUtil;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ExpertBidPriceFragmentPresenter extends BasePresenter<ExpertBidPriceFragmentContract.View> implements ExpertBidPriceFragmentContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ExpertRepository mExpertRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Read from the "bid_info" argument in onCreate. getRecentBiddingPrice is the only method that
     * checks it for null.
     */
    private BiddingPayInfoModel mBiddingPayInfoModel;

    /**
     * Bounds and rate stay 0 until the parameters arrive. Any parameter that is missing or empty
     * keeps its previous value.
     */
    private int minAnbiCount;

    private int maxAnbiCount;
    private float rate;
    private String showDays;
    private int useAnbiCount;
    private int useFdCount;


    @Inject
    public ExpertBidPriceFragmentPresenter() {
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mBiddingPayInfoModel = getArguments().getParcelable("bid_info");
        getSystemParam();
    }

    private void getSystemParam() {
        mCommonRepository.getAdminSysParams().subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> map) {
                super.onSuccess(map);
                // When the screen is gone, no update happens and all fields keep their earlier
                // values.
                if (getView() == null || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                SysParamInfoModel showDaysModel = map.get("AJGW_BIDDING_SUCCESS_DAYS");
                if (showDaysModel != null) {
                    showDays = showDaysModel.getParamValue();
                }
                SysParamInfoModel minAnbiCountModel = map.get("AJGW_BIDDING_MIN");
                // A non-numeric value makes parseInt throw inside onSuccess instead of being
                // skipped.
                if (minAnbiCountModel != null && !TextUtils.isEmpty(minAnbiCountModel.getParamValue())) {
                    minAnbiCount = Integer.parseInt(minAnbiCountModel.getParamValue());
                }
                SysParamInfoModel maxAnbiCountModel = map.get("AJGW_BIDDING_MAX");
                if (maxAnbiCountModel != null && !TextUtils.isEmpty(maxAnbiCountModel.getParamValue())) {
                    maxAnbiCount = Integer.parseInt(maxAnbiCountModel.getParamValue());
                }
                SysParamInfoModel rateModel = map.get("AJGW_BIDDING_FANG_DOU_RATE");
                if (rateModel != null && !TextUtils.isEmpty(rateModel.getParamValue())) {
                    rate = Float.parseFloat(rateModel.getParamValue());
                }

                // Called even when parameters are missing, with 0 as the default bounds.
                getView().showBidInfo(mBiddingPayInfoModel, minAnbiCount, maxAnbiCount);
            }
        });
    }

    public int getMinAnbiCount() {
        return minAnbiCount;
    }

    public int getRecentBiddingPrice() {
        if (mBiddingPayInfoModel == null) {
            return 0;
        }
        return mBiddingPayInfoModel.getRecentBiddingPrice();
    }

    @Override
    public void onBidPriceChange(int useAnbiCount) {
        // With no positive rate, the whole amount is paid in anbi and the model is not read.
        if (rate <= 0) {
            this.useAnbiCount = useAnbiCount;
            useFdCount = 0;
        } else {
            // fdRate is used as a divisor and must be nonzero. Example: amount 10, rate 0.5,
            // fdRate 100 and balance 250 give floor(5)*100 = 500, capped to 250, rounded down to
            // 200; 200/100 = 2 is covered, so anbi becomes 8.
            useFdCount = (int) Math.floor(useAnbiCount * rate) * mBiddingPayInfoModel.getFdRate();
            if (mBiddingPayInfoModel.getFangDouNum() < useFdCount) {
                useFdCount = mBiddingPayInfoModel.getFangDouNum();
            }
            if (useFdCount % mBiddingPayInfoModel.getFdRate() != 0) {
                useFdCount = useFdCount / mBiddingPayInfoModel.getFdRate() * mBiddingPayInfoModel.getFdRate();
            }
            this.useAnbiCount = useAnbiCount - useFdCount / mBiddingPayInfoModel.getFdRate();
        }
        // When a recent bid exists, the split above is replaced by the split of only the amount
        // above that bid.
        if (getRecentBiddingPrice() > 0) {
            Pair<Integer, Integer> diffPair = getDiff(useAnbiCount);
            useFdCount = diffPair.first;
            this.useAnbiCount = diffPair.second;
            getView().setPriceText(PhoneCompat.getSpan("预计加价：", BidCostStrUtil.getBidCostStr(useFdCount, this.useAnbiCount), String.format("/展示%s天", showDays),"#3396fb"));
        } else {
            getView().setPriceText(PhoneCompat.getSpan("预计消耗：", BidCostStrUtil.getBidCostStr(useFdCount, this.useAnbiCount), String.format("/展示%s天", showDays),"#3396fb"));
        }
    }

    /**
     * Applies the same rules to finalPrice minus the recent bid; first is the fd count and second
     * is the anbi count. Example: finalPrice 10, recent bid 6, rate 0.5, fdRate 100 and balance
     * 250 give a diff of 4 and floor(2)*100 = 200, so the result is (200, 2).
     */
    private Pair<Integer, Integer> getDiff(int finalPrice) {
        int diffRate = getRecentBiddingPrice();
        int fdRate = mBiddingPayInfoModel.getFdRate();
        int diffPrice = finalPrice - diffRate;
        int diffUseFdCount = Math.min((int) Math.floor(diffPrice * rate) * fdRate, mBiddingPayInfoModel.getFangDouNum());
        if (diffUseFdCount % fdRate != 0) {
            diffUseFdCount = diffUseFdCount / fdRate * fdRate;
        }
        int diffUseAnbiCount = diffPrice - diffUseFdCount / fdRate;
        return new Pair<>(diffUseFdCount, diffUseAnbiCount);
    }

    /**
     * Sends the split left by the last onBidPriceChange. The request is bound to the view's
     * lifecycle.
     */
    @Override
    public void bidPriceClick() {
        final int actionType = getActionType();
        //显示进度条
        getView().showProgressBar();
        mExpertRepository.biddingAction(mBiddingPayInfoModel.getBuildId(), useAnbiCount,
            useFdCount, actionType, mBiddingPayInfoModel.getCanUseBiddingCard(), mBiddingPayInfoModel.getFdRate())
            .compose(getView().getLifecycleProvider().bindToLifecycle())
            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object result) {
                    super.onSuccess(result);
                    getView().dismissProgressBar();
                    ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
                    // Type 1 gets the entry dialog with the building name; types 2 and 3 get the
                    // booking dialog with a highlighted rank span.
                    if (actionType == 1) {
                        getView().showEnterScuDialog(String.format("恭喜你，成为%s小区安家顾问，静待客户联系吧~", mBiddingPayInfoModel.getBuildName()),archiveModel.getUserPhoto());
                    } else if (actionType == 2 || actionType == 3) {
                        getView().showOrderScuDialog("恭喜你，已成功竞价下期安家顾问展位，到期排名第1将直接展示哦~", PhoneCompat.getSpan("下期竞价排名 ","NO1", "","#ff8400") ,archiveModel.getUserPhoto());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().dismissProgressBar();
                    // On failure, the progress bar is hidden and then the screen closes itself.
                    getView().dismissSelf();
                }
            });
    }

    /**
     * Status 1 gives 2 and any other status gives 1; an isBookNext of 1 overrides either result to
     * 3. For example, status 1 with isBookNext 1 returns 3.
     */
    private int getActionType() {
        int actionType;
        if (mBiddingPayInfoModel.getBiddingStatus() == 1) {
            actionType = 2;
        } else {
            actionType = 1;
        }
        if (mBiddingPayInfoModel.getIsBookNext() == 1) {
            actionType = 3;
        }
        return actionType;
    }
}
