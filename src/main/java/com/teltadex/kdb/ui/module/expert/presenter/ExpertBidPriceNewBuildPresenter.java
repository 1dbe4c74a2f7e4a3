/*
 * Drives a bid dialog for one building. On create it reads the bid info from the screen arguments
 * and fetches admin system parameters, which set the shown days, the minimum and maximum bid, and
 * the rate used to split a bid between fd and anbi units. Each change to the bid count recomputes
 * that split and pushes a formatted price text to the view, and a click submits the last computed
 * split. The parameters, the split and the action type live in shared fields, so the parameter
 * fetch and at least one onBidPriceChange should come before bidPriceClick.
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
public class ExpertBidPriceNewBuildPresenter extends BasePresenter<ExpertBidPriceNewBuildContract.View> implements ExpertBidPriceNewBuildContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ExpertRepository mExpertRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Raw parameter text shown in the price label; it stays null until the parameters arrive.
     */
    private String showDays;
    private int minAnbiCount;
    private int maxAnbiCount;
    /**
     * Last split computed by onBidPriceChange; bidPriceClick sends these as they stand, so they
     * are zero if no change was made.
     */
    private int useAnbiCount;
    private int useFdCount;
    private BiddingPayInfoModel mBiddingPayInfoModel;
    /**
     * Share of a bid that may be paid in fd units; zero or less means the whole bid is paid in
     * anbi units.
     */
    private float rate;
    /**
     * Set by the owning screen through setActionType; bidPriceClick reads it to pick the request
     * kind and the success message for values 1, 2 and 3.
     */
    private int actionType = 0;

    @Inject
    public ExpertBidPriceNewBuildPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Must be set before any price change, since the split code dereferences this model
        // without a null check whenever rate is above zero.
        mBiddingPayInfoModel = getArguments().getParcelable("bid_info");
        getSystemParam();
    }

    private void getSystemParam() {

        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        // The reply arrives asynchronously and is not bound to a lifecycle here,
                        // so it is dropped once the view or activity is gone.
                        if (getView() == null || getActivity() == null
                                || getActivity().isDestroyed()
                                || getActivity().isFinishing()) {
                            return;
                        }
                        // Each parameter is optional: a missing key leaves its field at the
                        // default (null or zero), and a non-numeric value makes parseInt or
                        // parseFloat throw before showBidInfo runs.
                        SysParamInfoModel sysParamInfoModel = map.get("AJGW_BIDDING_SUCCESS_DAYS");
                        if (sysParamInfoModel != null) {
                            showDays = sysParamInfoModel.getParamValue();
                        }

                        SysParamInfoModel minMapInfo = map.get("AJGW_BIDDING_MIN");
                        if (minMapInfo != null && !TextUtils.isEmpty(minMapInfo.getParamValue())) {
                            minAnbiCount = Integer.parseInt(minMapInfo.getParamValue());
                        }
                        SysParamInfoModel maxMapInfo = map.get("AJGW_BIDDING_MAX");
                        if (maxMapInfo != null && !TextUtils.isEmpty(maxMapInfo.getParamValue())) {
                            maxAnbiCount = Integer.parseInt(maxMapInfo.getParamValue());
                        }
                        SysParamInfoModel rateMapInfo = map.get("AJGW_BIDDING_FANG_DOU_RATE");
                        if (rateMapInfo != null && !TextUtils.isEmpty(rateMapInfo.getParamValue())) {
                            rate = Float.parseFloat(rateMapInfo.getParamValue());
                        }
                        getView().showBidInfo(mBiddingPayInfoModel, minAnbiCount, maxAnbiCount);
                    }
                });

    }


    public int getMinAnbiCount() {
        return minAnbiCount;
    }

    /**
     * Returns zero both when no bid info exists and when there is no earlier bid; onBidPriceChange
     * treats zero as a first bid.
     */
    public int getRecentBiddingPrice() {
        if (mBiddingPayInfoModel == null) {
            return 0;
        }
        return mBiddingPayInfoModel.getRecentBiddingPrice();
    }

    /**
     * fd units are floor(count*rate) times fdRate, capped at the owned fd balance and rounded down
     * to a multiple of fdRate; the rest of count is paid in anbi. Example: count 100, rate 0.5,
     * fdRate 10, balance 245 gives 500, capped to 245, rounded to 240, anbi 100 - 24 = 76.
     */
    @Override
    public void onBidPriceChange(int count) {
        if (rate <= 0) {
            useAnbiCount = count;
            useFdCount = 0;
        } else {
            useFdCount = ((int) Math.floor(count * rate)) * mBiddingPayInfoModel.getFdRate();
            if (mBiddingPayInfoModel.getFangDouNum() < useFdCount) {
                useFdCount = mBiddingPayInfoModel.getFangDouNum();
            }
            if (useFdCount % mBiddingPayInfoModel.getFdRate() != 0) {
                useFdCount = (useFdCount / mBiddingPayInfoModel.getFdRate()) * mBiddingPayInfoModel.getFdRate();
            }

            useAnbiCount = count - useFdCount / mBiddingPayInfoModel.getFdRate();
        }

        // With an earlier bid only the raise is charged, so the split above is replaced by
        // getDiff's split of count minus that bid.
        if (getRecentBiddingPrice() > 0) {
            //需要补价
            Pair<Integer, Integer> diff = getDiff(count);
            useFdCount = diff.first;
            useAnbiCount = diff.second;
            getView().setPriceText(PhoneCompat.getSpan("预计加价：", BidCostStrUtil.getBidCostStr(useFdCount, useAnbiCount), String.format("/展示%s天", showDays), "#3396fb"));
        } else {
            getView().setPriceText(PhoneCompat.getSpan("预计消耗：", BidCostStrUtil.getBidCostStr(useFdCount, useAnbiCount), String.format("/展示%s天", showDays), "#3396fb"));
        }

    }

    /**
     * Applies the same split to the raise over the recent bid. Example: count 100, recent 60, rate
     * 0.5, fdRate 10, balance 245: raise 40, fd min(20*10, 245) = 200, anbi 40 - 20 = 20, returned
     * as (200, 20). With rate 0 the fd part is 0 and the whole raise is anbi.
     */
    private Pair<Integer, Integer> getDiff(int count) {
        int rencentBiddingPrice = getRecentBiddingPrice();

        int fdRate = mBiddingPayInfoModel.getFdRate();

        int plusPrice = count - rencentBiddingPrice;

        int fdCount = Math.min(((int) Math.floor(plusPrice * rate)) * fdRate, mBiddingPayInfoModel.getFangDouNum());
        // Only matters when the balance cap wins, since the rate product is already a multiple of
        // fdRate.
        if (fdCount % fdRate != 0) {
            fdCount = (fdCount / fdRate) * fdRate;
        }

        int anbi = plusPrice - fdCount / fdRate;

        return new Pair<>(fdCount, anbi);
    }

    @Override
    public void bidPriceClick() {

        // Read once so the callbacks use the value from the moment of the click.
        int actionType = getActionType();
        getView().showProgressBar();
        mExpertRepository.newBiddingAction(actionType, mBiddingPayInfoModel.getBuildId(), mBiddingPayInfoModel.getBuildName(), useAnbiCount, useFdCount, mBiddingPayInfoModel.getFdRate())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // The profile is only used for its photo in the action type 1 dialog.
                        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
                        if (actionType == 1) {
                            getView().showEnterScuDialog(String.format("恭喜你成功入驻为【%s】的新盘顾问，海量客户正在赶来的路上哦~", mBiddingPayInfoModel.getBuildName()), archiveModel.getUserPhoto());
                        } else {
                            // Types 2 and 3 get their own toast; any value other than 1, 2 or 3
                            // still ends in the order dialog, just without a toast.
                            if (actionType == 2) {
                                getView().toast("预约下期成功");
                            } else if (actionType == 3) {
                                getView().toast("加价成功");
                            }
                            getView().showOrderScuDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the progress bar is hidden and the dialog closes itself.
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().dismissSelf();
                    }
                });
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
