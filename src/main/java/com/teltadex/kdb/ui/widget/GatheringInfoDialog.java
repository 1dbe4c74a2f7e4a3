/*
 * Shows a non-cancelable dialog in which a broker enters a house price (sale price or monthly
 * rent, depending on the case type) and a brokerage, and sees how that brokerage splits into
 * online and offline collection, subsidy and discount. onCreate binds the views and then picks one
 * of two fill routines based on the money model's entrust source. Each routine seeds the fields
 * and attaches a brokerage TextWatcher that recomputes the split on every edit. Two flags, set by
 * that watcher and by the house-price listener, enable the submit button only while both fields
 * hold text. Submit validates the amounts, publishes a GatheringInfoBody on a PublishSubject and
 * dismisses the dialog.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.GatheringInfoBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

public class GatheringInfoDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView mImageClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_online_gather)
    LinearLayout mLlOnlineGather;
    @BindView(R.id.tv_onlne_gather)
    TextView mTvOnlneGather;
    @BindView(R.id.ll_offline_gather)
    LinearLayout mLlOfflineGather;
    @BindView(R.id.tv_offline_gather)
    TextView mTvOfflineGather;
    @BindView(R.id.ll_brokerage)
    LinearLayout mLlBrokerage;
    @BindView(R.id.edit_brokerage)
    EditText mEditBrokerage;
    @BindView(R.id.rela_broker_subsidy)
    RelativeLayout mRelaBrokerSubsidy;
    @BindView(R.id.tv_broker_subsidy)
    TextView mTvBrokerSubsidy;
    @BindView(R.id.tv_zero_brokerage_tips)
    TextView mTvZeroBrokerageTips;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.rela_exclusive_red_package)
    RelativeLayout mRelaExclusiveRedPackage;
    @BindView(R.id.tv_exclusive_red_package)
    TextView mTvExclusiveRedPackage;
    @BindView(R.id.btn_submit_gather_info)
    Button mBtnSubmitGatherInfo;
    @BindView(R.id.ll_house_price)
    LinearLayout mLlHousePrice;
    @BindView(R.id.edit_house_price)
    EditText mEditHousePrice;
    @BindView(R.id.tv_onlne_gather_lable)
    TextView mTvOnlneGatherLable;
    @BindView(R.id.tv_offline_gather_lable)
    TextView mTvOfflineGatherLable;
    @BindView(R.id.tv_brokerage_lable)
    TextView mTvBrokerageLable;
    @BindView(R.id.tv_broker_subsidy_lable)
    TextView mTvBrokerSubsidyLable;
    @BindView(R.id.tv_exclusive_red_package_lable)
    TextView mTvExclusiveRedPackageLable;
    @BindView(R.id.tv_house_price_lable)
    TextView mTvHousePriceLable;
    @BindView(R.id.lin_discount)
    LinearLayout mLinDiscount;

    /**
     * Kept for string lookups and toasts.
     */
    private Context mContext;
    /**
     * Emits one body for each accepted submit. As a PublishSubject it reaches only observers
     * subscribed at that moment, so callers should subscribe through getSubmitGatherInfoSubject
     * before the user can submit.
     */
    private PublishSubject<GatheringInfoBody> submitGatherInfoSubject = PublishSubject.create();
    /**
     * May be null; then initializationData stops after the labels and submitGatherInfo returns
     * early.
     */
    private BrokerMoneyModel.BrokerMoneyInfoModel mBrokerMoneyInfo;
    /**
     * Read without a null check in initializationData, both watchers, verifyData and
     * getGatherInfo, so it must be non-null.
     */
    private EntrustCustomerInfoModel mHouseInfo;

    /**
     * Set true while the house-price field holds text and false when it is empty; ANDed with
     * isRewardMoneyEmpty into canSend.
     */
    private boolean isHousePriceEmpty = true;
    /**
     * Same meaning for the brokerage field, set only by the brokerage TextWatcher. It starts true,
     * so when no watcher is attached the house price alone drives the button.
     */
    private boolean isRewardMoneyEmpty = true;
    /**
     * Last computed enable state of the submit button.
     */
    private boolean canSend = true;

    public GatheringInfoDialog(Context context, int themeResId, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo,
                               EntrustCustomerInfoModel houseInfo) {
        super(context, themeResId);
        // Back presses and outside taps won't dismiss the dialog; only the close icon or a submit
        // that passes verifyData does.
        setCancelable(false);
        mContext = context;
        mBrokerMoneyInfo = brokerMoneyInfo;
        mHouseInfo = houseInfo;
    }


    public GatheringInfoDialog(Context context, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo,
                               EntrustCustomerInfoModel houseInfo) {
        this(context, R.style.Theme_DefaultDialog, brokerMoneyInfo, houseInfo);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gather_info);
        // Binding must come before initializationData, which writes to bound views. It also
        // attaches housePriceListener, so the house-price setText during filling already updates
        // isHousePriceEmpty.
        ButterKnife.bind(this);
        initializationData();
    }

    private void initializationData() {
        // Lease and buy-lease cases label the price as rent; every other case type labels it as a
        // sale price.
        if (CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType() || CaseType.CASE_TYPE_BUY_LEASE == mHouseInfo.getCaseType()) {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_rent_money));
            mEditHousePrice.setHint("请设置月租金额");
        } else {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_sale_money));
            mEditHousePrice.setHint("请输入房屋售价");
        }

        // With no money info, only the labels are set. No brokerage watcher is attached, and
        // submit does nothing without the model.
        if (null == mBrokerMoneyInfo)
            return;

        // Entrust source 0 takes the app routine with its online-pay ceiling. Any other value
        // takes the web routine, where nothing is collected online.
        if (0 == mBrokerMoneyInfo.getEntrustSource()) {
            setUuAppGatheringInfo();
        } else {
            setWebVersionGatheringInfo();
        }
    }

    private void setUuAppGatheringInfo() {
        int onlineMoney = 0;
        int brokerMoney = 0;
        int redMoney = 0;
        int shareMoney = 0;

        // Online-pay ceiling used when the model gives none.
        int onlineMoneyStand = 1000;
        // Each amount stays 0 when its string is empty; otherwise it is formatted with the "##0"
        // pattern and parsed to an int.
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePay())) {
            onlineMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePay(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
            brokerMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getBrokerBuTieMoney(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getRedMoney())) {
            redMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getRedMoney(), "##0"));
            mTvExclusiveRedPackageLable.setText("专属红包:");
        }
        // A positive share amount replaces the red-package label set just above, so share money
        // wins the label when both are present.
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getShareMoney())) {
            shareMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getShareMoney(), "##0"));
            if (shareMoney > 0) {
                mTvExclusiveRedPackageLable.setText("优惠券抵扣:");
            }
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePayStand())) {
            onlineMoneyStand = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePayStand(), "##0"));
        }


        // These run before the brokerage watcher is attached below, so the initial brokerage text
        // does not trigger it; the initial split comes from the branches that follow.
        mEditHousePrice.setText(mBrokerMoneyInfo.getHouseMoney());
        mEditBrokerage.setText(mBrokerMoneyInfo.getBrokerMoney());
        mTvOnlneGather.setText(String.valueOf(onlineMoney));
        showOrHideZeroBrokerageTips(true);

        // Three cases by the model's online pay: none, between 0 and the ceiling, or anything else
        // (at or above the ceiling, or negative).
        if (0 == onlineMoney) {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
            mTvOfflineGather.setText("0");
            showOrHideSubsidy(false);
            // Here the raw share-money string is shown, not the sum with red money.
            mTvDiscountMoney.setText(mBrokerMoneyInfo.getShareMoney());
            showDiscountView(true);
        } else if (onlineMoney < onlineMoneyStand && onlineMoney > 0) {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, onlineMoney));
            mTvOfflineGather.setText("0");
            // The subsidy row shows only when the subsidy string is non-empty and not "0".
            if (TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney()) || "0".equals(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
                showOrHideSubsidy(false);
            } else {
                mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
                showOrHideSubsidy(true);
            }
            if (redMoney > 0 || shareMoney > 0) {
                mTvExclusiveRedPackage.setText(String.valueOf(redMoney + shareMoney));
                mTvDiscountMoney.setText(String.valueOf(redMoney + shareMoney));
                showDiscountView(true);
            }

        } else {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, onlineMoney));
            int brokerMoneyInt = Integer.parseInt(NumberHelper.formatNumber((Integer.parseInt(mBrokerMoneyInfo.getBrokerMoney())), "##0"));
            // Offline is what remains after online pay, subsidy, red money and share money, shown
            // as 0 when negative. Example: brokerage 5000, online 1500, subsidy 200, red 100 and
            // share 0 give 3200.
            int offlineMoney =
                    (brokerMoneyInt - onlineMoney) - brokerMoney - redMoney - shareMoney;
            if (offlineMoney < 0) {
                mTvOfflineGather.setText("0");
            } else {
                mTvOfflineGather.setText("" + offlineMoney);
            }
            if (brokerMoney > 0) {
                mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
                showOrHideSubsidy(true);
            } else {
                showOrHideSubsidy(false);
            }
            if (redMoney > 0 || shareMoney > 0) {
                mTvExclusiveRedPackage.setText(String.valueOf(redMoney + shareMoney));
                mTvDiscountMoney.setText(String.valueOf(redMoney + shareMoney));
                showDiscountView(true);
            }

        }

        // Effectively-final copies for the anonymous watcher; red and share money are pooled into
        // one discount amount.
        int finalRedMoney = redMoney + shareMoney;
        int redPacket = finalRedMoney;
        int finalBrokerMoney = brokerMoney;
        int finalOnlinePayStand = onlineMoneyStand;
        mEditBrokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isRewardMoneyEmpty = true;
                    int offlineMoney = 0;
                    int liveMoney = 0;
                    // Offline gets whatever the input exceeds ceiling plus subsidy plus discount
                    // by, else 0; online gets the rest after subsidy and discount, else 0.
                    // Example: ceiling 1000, subsidy 200, discount 100: input 5000 gives offline
                    // 3700 and online 1000, and input 1200 gives offline 0 and online 900.
                    if (Integer.parseInt(s.toString().trim()) - finalOnlinePayStand - finalBrokerMoney - redPacket >= 0) {
                        offlineMoney = Integer.parseInt(s.toString().trim()) - finalOnlinePayStand - finalBrokerMoney - redPacket;
                    }
                    if (Integer.parseInt(s.toString().trim()) - finalBrokerMoney - redPacket - offlineMoney >= 0) {
                        liveMoney = Integer.parseInt(s.toString().trim()) - finalBrokerMoney - redPacket - offlineMoney;
                    }
                    mTvOnlneGather.setText("" + liveMoney);
                    mTvOfflineGather.setText("" + offlineMoney);
                    mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, liveMoney));
                    mTvExclusiveRedPackage.setText(String.valueOf(redPacket));
                    mTvDiscountMoney.setText(String.valueOf(redPacket));
                    showDiscountView(true);
                    // In a pure lease, a brokerage of 0 zeroes the discount and online displays
                    // and the button amount and hides the subsidy. In every case type, a positive
                    // brokerage shows the subsidy again when there is one.
                    if (CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType()) {
                        if (Integer.parseInt(s.toString()) == 0) {
                            mTvExclusiveRedPackage.setText("0");
                            mTvOnlneGather.setText("0");
                            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
                            showOrHideSubsidy(false);
                        }
                        if (Integer.parseInt(s.toString()) > 0 && finalBrokerMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > 0 && finalBrokerMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    }

                } else {
                    // An emptied brokerage zeroes the split and turns the brokerage flag off.
                    mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
                    mTvOnlneGather.setText("0");
                    mTvOfflineGather.setText("0");
                    isRewardMoneyEmpty = false;

                }
                // Recomputes the button state from both flags after every brokerage edit.
                canSend = isHousePriceEmpty && isRewardMoneyEmpty;
                mBtnSubmitGatherInfo.setEnabled(canSend);
            }
        });

    }

    private void showDiscountView(boolean show) {
        mLinDiscount.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Web-entrusted case: the model's online pay is shown at first but edits force it to 0. The
     * brokerage less subsidy and discount is shown as offline, and the button shows fixed text
     * instead of an amount.
     */
    private void setWebVersionGatheringInfo() {
        int onlineMoney = 0;
        int brokerMoney = 0;
        int redMoney = 0;
        int shareMoney = 0;

        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePay())) {
            onlineMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePay(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
            brokerMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getBrokerBuTieMoney(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getRedMoney())) {
            redMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getRedMoney(), "##0"));
            mTvExclusiveRedPackageLable.setText("专属红包:");
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getShareMoney())) {
            shareMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getShareMoney(), "##0"));
            if (shareMoney > 0) {
                mTvExclusiveRedPackageLable.setText("优惠券抵扣:");
            }
        }
        mEditHousePrice.setText(mBrokerMoneyInfo.getHouseMoney());
        mEditBrokerage.setText(mBrokerMoneyInfo.getBrokerMoney());
        mTvOnlneGather.setText("" + onlineMoney);
        mBtnSubmitGatherInfo.setText("确定");
        showOrHideZeroBrokerageTips(true);

        // Example: brokerage 5000, subsidy 200, red 100 and share 50 give offline 4650; zero or
        // less shows 0.
        int offlineMoney = (Integer.valueOf(mBrokerMoneyInfo.getBrokerMoney())) - brokerMoney - redMoney - shareMoney;
        if (offlineMoney > 0) {
            mTvOfflineGather.setText("" + offlineMoney);
        } else {
            mTvOfflineGather.setText("0");
        }
        if (brokerMoney > 0) {
            mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
            showOrHideSubsidy(true);
        } else {
            showOrHideSubsidy(false);
        }

        int finalRedMoney = redMoney + shareMoney;
        // showDiscountView is only called here when there is red or share money.
        if (redMoney > 0 || shareMoney > 0) {
            mTvExclusiveRedPackage.setText(String.valueOf(finalRedMoney));
            mTvDiscountMoney.setText(String.valueOf(finalRedMoney));
            showDiscountView(true);
        }
        int finalBrokerMoney = brokerMoney;
        mEditBrokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isRewardMoneyEmpty = true;
                    // Same formula as the initial fill but using the typed brokerage; online is
                    // set to 0 on every non-empty edit.
                    int offlineMoney = (Integer.valueOf(s.toString())) - finalRedMoney - finalBrokerMoney;
                    mTvOnlneGather.setText("0");
                    if (offlineMoney > 0) {
                        mTvOfflineGather.setText("" + offlineMoney);

                    } else {
                        mTvOfflineGather.setText("0");
                    }
                    mTvExclusiveRedPackage.setText(String.valueOf(finalRedMoney));
                    mTvDiscountMoney.setText(String.valueOf(finalRedMoney));
                    showDiscountView(true);
                    // In a lease, a brokerage of 0 zeroes the discount display and hides the
                    // subsidy; unlike the app watcher, the button text is left alone.
                    if (CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType()) {
                        if (Integer.parseInt(s.toString()) == 0) {
                            mTvExclusiveRedPackage.setText("0");
                            mTvOnlneGather.setText("0");
                            showOrHideSubsidy(false);
                        }
                        if (Integer.parseInt(s.toString()) > 0 && finalBrokerMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > 0 && finalBrokerMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    }

                } else {
                    // Unlike the app watcher, an emptied brokerage here also hides the subsidy
                    // row.
                    showOrHideSubsidy(false);
                    mTvOnlneGather.setText("0");
                    mTvOfflineGather.setText("0");
                    isRewardMoneyEmpty = false;

                }
                canSend = isHousePriceEmpty && isRewardMoneyEmpty;
                mBtnSubmitGatherInfo.setEnabled(canSend);
            }
        });
    }

    // 显示或隐藏 可获得的补贴
    private void showOrHideSubsidy(boolean show) {
        if (show) {
            mRelaBrokerSubsidy.setVisibility(View.VISIBLE);
        } else {
            mRelaBrokerSubsidy.setVisibility(View.GONE);
        }
    }

    // 显示或隐藏 可获得的专属红包
    private void showOrHideRedPack(boolean show) {
        if (show) {
            mRelaExclusiveRedPackage.setVisibility(View.VISIBLE);
        } else {
            mRelaExclusiveRedPackage.setVisibility(View.GONE);
        }
    }

    private void showOrHideZeroBrokerageTips(boolean show) {
        mTvZeroBrokerageTips.setVisibility(View.VISIBLE);
    }

    /**
     * Callers subscribe here to receive the submitted body.
     */
    public PublishSubject<GatheringInfoBody> getSubmitGatherInfoSubject() {
        return submitGatherInfoSubject;
    }

    /**
     * ButterKnife attaches this as an after-text-changed watcher on the house-price field during
     * bind.
     */
    @OnTextChanged(value = R.id.edit_house_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void housePriceListener(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            isHousePriceEmpty = false;
        } else {
            isHousePriceEmpty = true;
        }

        String money = s.toString();
        // A lone 0 is cleared. Clearing re-enters this listener with empty text, which sets the
        // flag false before this outer call recomputes canSend, so the button ends up disabled.
        if (s.toString().length() == 1 && "0".equals(money)) {
            s.clear();
        }

        canSend = isHousePriceEmpty && isRewardMoneyEmpty;
        mBtnSubmitGatherInfo.setEnabled(canSend);
    }

    @OnClick(R.id.iv_close)
    void closeDialog() {
        this.dismiss();
    }

    @OnClick(R.id.btn_submit_gather_info)
    void submitGatherInfo() {
        // verifyData returns true on a rule violation after showing a toast, which blocks the emit
        // and keeps the dialog open.
        if (null == mBrokerMoneyInfo || verifyData()) {
            return;
        }
        submitGatherInfoSubject.onNext(getGatherInfo());
        this.dismiss();
    }

    private GatheringInfoBody getGatherInfo() {
        // The house money and the brokerage both come from the input.
        return new GatheringInfoBody(mEditBrokerage.getText().toString().trim(), mHouseInfo.getRecomInfoId(),
                mEditHousePrice.getText().toString().trim(),mBrokerMoneyInfo.getShareId());

    }

    /**
     * Returns true when the input breaks a rule and false when it may be sent; empty fields count
     * as 0.
     */
    private boolean verifyData() {
        int brokerMoney = 0;
        int housePriceMoney = 0;
        if (!TextUtils.isEmpty(mEditBrokerage.getText().toString().trim())) {
            brokerMoney = Integer.valueOf(mEditBrokerage.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mEditHousePrice.getText().toString().trim())) {
            housePriceMoney = Integer.valueOf(mEditHousePrice.getText().toString().trim());
        }
        // The limit string is parsed with Integer.valueOf, which throws NumberFormatException if
        // it is not an integer.
        int brokerMoneyLimit = Integer.valueOf(mBrokerMoneyInfo.getBrokerLimit());
        // A brokerage above the price fails for every case type, with a toast worded for rent or
        // sale.
        if ((brokerMoney - housePriceMoney) > 0) {
            if (CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType()) {
                showToast("佣金不能大于月租");

            } else {
                showToast("佣金不能大于售价");
            }
            return true;
        }
        // A lease allows 0 or at least the limit: with limit 500, a brokerage of 300 fails while 0
        // and 500 pass.
        if (CaseType.CASE_TYPE_LEASE == mHouseInfo.getCaseType() && brokerMoney < brokerMoneyLimit && brokerMoney > 0) {
            showToast("租房佣金只能为0或不小于" + mBrokerMoneyInfo.getBrokerLimit());
            return true;
        }
        // A sale has no zero exemption, so with limit 500 a brokerage of 0 fails. Other case
        // types, buy-lease included, skip both limit checks.
        if (CaseType.CASE_TYPE_SALE == mHouseInfo.getCaseType() && brokerMoney < brokerMoneyLimit) {
            showToast("佣金不能小于" + mBrokerMoneyInfo.getBrokerLimit());
            return true;
        }
        return false;
    }

    private void showToast(String content) {
        Toast.makeText(mContext, content, Toast.LENGTH_LONG).show();
    }

}
