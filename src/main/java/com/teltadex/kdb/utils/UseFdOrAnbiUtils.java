/*
 * Works out how a paid action is charged in house coins and an coins, then shows a non-cancelable
 * confirmation dialog for it. The public entry points either fetch pre-payment info from
 * CommonRepository or fetch a scan-record deduction. Both paths end in dealUseFdOrAnbiDialog,
 * which picks a tip builder by action type. Each builder fills a UseFdTipModel with texts and
 * wires the dialog's button subjects to the listener, a recharge dialog, the VIP page or the
 * earn-coins dialog. refreshDialog then sets the title amount. attachFrameActivity must run first,
 * because the lifecycle binding, dialogs and string lookups all go through that activity.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.entity.UseFdActionModel;
import com.teltadex.kdb.model.entity.UseFdTipModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.model.entity.ScanRecordHouseDeduction;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.MakeFdDialog;
import com.teltadex.kdb.ui.widget.UseFdOrAnbiDialog;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so each activity graph gets one instance. The activity itself
 * is not injected and has to be attached by hand.
 */
@ActivityScope
public class UseFdOrAnbiUtils {
    /**
     * Opens the VIP purchase page and the an-coin recharge dialog for the insufficient-balance and
     * non-VIP branches.
     */
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;

    /**
     * Host activity set by attachFrameActivity. It is read by every network subscription, progress
     * bar, fragment manager and resource lookup in this class.
     */
    private FrameActivity mFrameActivity;
    @Inject
    public UseFdOrAnbiUtils() {
    }

    /**
     * Supplies the pre-payment info, the scan-record deduction and the poster price-unit system
     * parameter.
     */
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Shown instead of a payment dialog when the server reports that a gift may be claimed.
     */
    @Inject
    TouchPackUtil touchPackUtil;


    /**
     * Must be called before any other public method. useFdOrAnbi silently returns while this is
     * still null, but scanRecordHouseDeduction and the dialog helpers dereference it directly.
     */
    public void attachFrameActivity(FrameActivity frameActivity) {
        this.mFrameActivity = frameActivity;
    }

    /**
     * Convenience overload. It passes zero for caseType, houseType and customerType, which the tip
     * builders treat as "no case", "not historical data" and "ordinary customer".
     */
    public void useFdOrAnbi(int useType, UseFdListener listener) {
        useFdOrAnbi(useType, 0, 0, 0, listener);
    }

    /**
     * 微信推广海报
     */
    public void useFdOrAnbiForWechatPromotion(int useType, int customerType, UseFdListener listener) {
        // A non-zero customerType makes actions 5 and 7 to 12 use the builder that offers no
        // house-coin deduction whenever the poster price unit is not the house-coin name.
        useFdOrAnbi(useType, 0, 0, customerType, listener);
    }

    public void useFdOrAnbi(int useType, int caseType, UseFdListener listener) {
        // Leaves houseType at zero. Action 3 therefore skips the dialog and completes for free,
        // because dealSosoTip only charges when houseType is 2.
        useFdOrAnbi(useType, caseType, 0, 0, listener);
    }

    public void useFdOrAnbiForSoso(int useType, int caseType, int houseType, UseFdListener listener) {
        // Only a houseType of 2 leads dealSosoTip to charge and show a dialog. Any other value
        // calls chooseComplete(0, 0) at once.
        useFdOrAnbi(useType, caseType, houseType, 0, listener);
    }

    /**
     * VR下载扣费
     *
     * @param caseId      房源ID
     * @param caseType    房源类型
     * @param listener    回调事件
     */
    public void scanRecordHouseVRDeduction(String caseId, String caseType, int houseType, String houseId,
                                         OnScanRecordHouseDeductionListener listener) {
        // Always passes needVR as true. Whether the VR-download flag or the scan-record flag is
        // checked still depends on caseId and caseType both being non-empty.
        scanRecordHouseDeduction(caseId, caseType, houseType, houseId, true, listener);
    }

    /**
     * 扫码录房扣费
     *
     * @param caseId      房源ID
     * @param caseType    房源类型
     * @param needVR      是否有VR
     * @param listener    回调事件
     */
    public void scanRecordHouseDeduction(String caseId, String caseType, int houseType, String houseId, boolean needVR,
                                         OnScanRecordHouseDeductionListener listener) {
        // Shows no progress bar, unlike useFdOrAnbi. The observer gets the activity, and the
        // subscription is bound to the activity lifecycle, so no result arrives after it ends.
        mCommonRepository
                .getScanRecordHouseDeduction(caseId, caseType, houseType, houseId)
                .compose(mFrameActivity.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ScanRecordHouseDeduction>(mFrameActivity) {
                    @Override
                    public void onSuccess(ScanRecordHouseDeduction deduction) {
                        // The base observer handles the success first. Everything below runs only
                        // when the request succeeds.
                        super.onSuccess(deduction);

                        // Both flags are set before either hadPay or the dialog path, so the
                        // listener always sees needVR mirrored in hadVR and needVRDownload as
                        // false.
                        deduction.setHadVR(needVR);
                        deduction.setNeedVRDownload(false);

                        // The VR-download payment flag decides only when both ids are present and
                        // needVR is set. Otherwise the scan-record payment flag decides. When the
                        // relevant flag is already paid, hadPay is called and no dialog is shown.
                        if (!TextUtils.isEmpty(caseId) && !TextUtils.isEmpty(caseType) && needVR) {
                            if (deduction.isVRDownloadPay()) {
                                listener.hadPay(deduction);
                                return;
                            }
                        } else {
                            if (deduction.isScanRecordPay()) {
                                listener.hadPay(deduction);
                                return;
                            }
                        }

                        // Builds the pre-payment model locally instead of asking the server.
                        // Action type 20 selects dealScanRecordHouseTip, and the an-coin amounts
                        // are fixed at zero.
                        UseFdActionModel model = new UseFdActionModel();
                        model.setActionType(20);
                        model.setAnBiNum(0);
                        // The deduction amount comes as text, is parsed as a double and is
                        // truncated toward zero. For example, "12.8" gives 12 house coins.
                        model.setFangDouNum((int) StringUtil.convertDouble(deduction.getFdAmount()));
                        model.setTotalUseNum(deduction.getTotalUse().intValue());
                        model.setUseMaxFangDouNum(deduction.getAllUse().intValue());
                        model.setUseMinAnBiNum(0);

                        // The tag carries the raw deduction into dealScanRecordHouseTip. That
                        // method reads its payment flags and hands the object back through
                        // enoughPay.
                        model.setTag(deduction);

                        // Passes the OnScanRecordHouseDeductionListener as a plain UseFdListener.
                        // Case 20 casts it back, so action 20 requires that listener type.
                        dealUseFdOrAnbiDialog(model, 20, 0, 0, 0, listener);
                    }
                });
    }


    /**
     * Full form that the shorter overloads delegate to. A missing, finishing or destroyed activity
     * ends the call with no request and no callback.
     */
    public void useFdOrAnbi(int useType, int caseType, int houseType, int customerType, UseFdListener listener) {
        if (mFrameActivity == null) {
            return;
        }
        if (mFrameActivity.isDestroyed() || mFrameActivity.isFinishing()) {
            return;
        }

        // The progress bar is dismissed on both success and error, so a failed request only
        // removes the spinner and never calls the listener.
        mFrameActivity.showProgressBar();
        mCommonRepository.getBeforePayInfo(useType, customerType, caseType)
                .compose(mFrameActivity.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UseFdActionModel>() {
                    @Override
                    public void onSuccess(UseFdActionModel useFdActionModel) {
                        // The base observer handles the success first.
                        super.onSuccess(useFdActionModel);
                        mFrameActivity.dismissProgressBar();
                        // The server decides the action type through the useType sent with the
                        // request. That value is also what dealUseFdOrAnbiDialog switches on.
                        dealUseFdOrAnbiDialog(useFdActionModel, useType, caseType, houseType, customerType, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first.
                        super.onError(e);
                        mFrameActivity.dismissProgressBar();
                    }
                });
    }

    /**
     * Despite the parameter name, the first argument is the fetched UseFdActionModel. actionType
     * drives the switch. An ineffective PayInfo, an unknown action type or a builder returning
     * null ends here without a dialog. In those cases the listener is either never called or has
     * already been called by the builder.
     */
    private void dealUseFdOrAnbiDialog(UseFdActionModel useType, final int actionType, int caseType, int houseType, int customerType, UseFdListener listener) {
        UseFdActionModel.PayInfo payInfo = useType.getPayInfo();
        // When the server marks the pay info as not effective, nothing is shown and the caller
        // gets no callback.
        if (!payInfo.isEffective()) {
            return;
        }

        // The dialog is created before the builder runs, because each builder subscribes its
        // button handlers on this instance before it is shown.
        UseFdOrAnbiDialog useFdOrAnbiDialog = UseFdOrAnbiDialog.newInstance();

        UseFdTipModel useFdTipModel;
        int dialogType;
        // dialogType 1 makes refreshDialog show house-coin amounts in the title. dialogType 2
        // shows an-coin amounts, unless house coins alone cover the price.
        switch (actionType) {
            case 1:
                useFdTipModel = dealCustTip(useType, payInfo, caseType, listener, useFdOrAnbiDialog);
                dialogType = 2;
                break;
            case 2:
                useFdTipModel = dealUionTip(useType, payInfo, caseType, listener, useFdOrAnbiDialog);
                dialogType = 2;
                break;
            case 3:
                useFdTipModel = dealSosoTip(useType, payInfo, houseType, listener, useFdOrAnbiDialog);
                dialogType = 2;
                break;
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:// 微信促销
                // A null price unit, which is returned when the parameter is missing, fails this
                // equals check and takes the an-coin branch.
                if (AppNameUtils.APP_MONEY_NAME.equals(getWechatPosterPriceUnit())) {
                    // 如果使用房豆

                    useFdTipModel = dealWechatPromotonTipForFd(useType, payInfo, listener, useFdOrAnbiDialog);
                    dialogType = 1;
                } else {
                    // 如果使用安币
                    useFdTipModel = customerType == 0 ?
                            dealWechatPromotonTip(useType, payInfo, listener, useFdOrAnbiDialog) :
                            dealWechatPromotionCantUseFdTip(useType, payInfo, listener, useFdOrAnbiDialog);
                    dialogType = 2;
                }
                break;
            case 6:// 微信视频模板
                // A null price unit fails this check, so the video branch falls through to
                // dealVideoPromotionTip with dialogType 2.
                if (AppNameUtils.ANBI.equals(getWechatPosterPriceUnit())) {
                    // 如果使用安币
                    useFdTipModel = dealVideoPromotionTipForFd(useType, payInfo, listener, useFdOrAnbiDialog);
                    dialogType = 1;
                } else {
                    useFdTipModel = dealVideoPromotionTip(useType, payInfo, listener, useFdOrAnbiDialog);
                    dialogType = 2;
                }
                break;
            case 20:// 扫码录房
                // The listener cast requires this case to be reached only through
                // scanRecordHouseDeduction or with a listener of that subtype.
                useFdTipModel = dealScanRecordHouseTip(useType, payInfo, (OnScanRecordHouseDeductionListener) listener, useFdOrAnbiDialog);
                dialogType = 1;
                break;
            default:
                return;
        }

        // A null tip means the builder already acted, for example by completing immediately or
        // showing another dialog, so this dialog is dropped.
        if (useFdTipModel == null) {
            return;
        }

        refreshDialog(useFdOrAnbiDialog, useType, dialogType, useFdTipModel);

        // Shown first and then made non-cancelable. The user can leave only through a button, and
        // what that button does depends on the handlers the builder subscribed.
        useFdOrAnbiDialog.show(mFrameActivity.getSupportFragmentManager(), "");
        useFdOrAnbiDialog.setCancelable(false);
    }

    /**
     * Works out the title amount. The dialogType passed in only picks the currency when house
     * coins alone cannot pay, because full house-coin payment forces type 1.
     */
    private void refreshDialog(UseFdOrAnbiDialog dialog, UseFdActionModel model, int dialogType, UseFdTipModel tipModel) {
        UseFdActionModel.PayInfo payInfo = model.getPayInfo();

        int customerNum;

        // 当使用房豆【全额】付款时，以房豆为主
        if (payInfo.isHouseCoinEnoughPay()) {
            dialogType = 1;
        }

        // 是否全额支付
        if (payInfo.isEnoughPay()) {

            // When the combined balance covers the price, the title shows what is charged in the
            // chosen currency, either the house-coin part or the an-coin part.
            customerNum = dialogType == 1 ? payInfo.getPayHouseCoin() : payInfo.getPayAnCoin();
        } else {
            // When the balance falls short, the title shows the total price minus what the other
            // currency converts to. For example, with dialogType 2, a total of 50 an coins and
            // house coins worth 20 an coins, the title shows 30.
            customerNum = dialogType == 1 ? payInfo.getPayTotalHouseCoin() - payInfo.anCoinConvertToHouseCoin() : payInfo.getPayTotalAnCoin() - payInfo.houseCoinConvertToAnCoin();
        }

        // 当使用房豆【全额】付款时，以房豆为主
        if (payInfo.isHouseCoinEnoughPay() || dialogType == 1) {
            // The third argument is the balance the model reports: the FangDou count in house-coin
            // mode, otherwise the AnBi count.
            dialog.setTitleData(dialogType, customerNum, model.getFangDouNum());
        } else {
            dialog.setTitleData(dialogType, customerNum, model.getAnBiNum());
        }

        // Applies the builder's texts. The button subjects were already subscribed by the builder,
        // so this call only sets the labels and descriptions.
        dialog.setCenterDesc(tipModel.getCenterDesc())
                .setBottomButtonText(tipModel.getBottomButtonLeftText(),
                        tipModel.getBottomButtonRightText())
                .setBottomDesc(tipModel.getBottomDescText())
        ;
    }

    /**
     * Builds the contact-owner tip. Its three branches follow PayInfo: house coins alone pay, the
     * combined balance pays, or the balance is short. Only the first two branches complete the
     * purchase through the listener.
     */
    private UseFdTipModel dealUionTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, int caseType,
                                      UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {

        // A claimable gift takes priority. The touch pack is shown and null makes the caller skip
        // the payment dialog.
        if (useType.isAllowGetGift()) {
            touchPackUtil.showTouchPack(mFrameActivity);
            return null;
        }

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        String bottomDesc = null; // 底部描述
        String textUse = AppNameUtils.APP_ANBI_NAME; // 计算描述

        // Non-VIP users always get the open-VIP link with the maximum deduction and the rate. The
        // VIP-only texts below never replace it, because they are guarded by isVip.
        if (!useType.isVip()) {
            bottomDesc = PhoneCompat.getSpan(String.format("开通会员抵扣%d%s，", useType.getUseMaxFangDouNum(), AppNameUtils.APP_ANBI_NAME)
                    + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate())), "去开通>", "");
            useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                useFdOrAnbiDialog1.dismiss();
                goToOpenVip();
            });
        }

        // The listener receives only house coins here, because house coins cover the whole price
        // and the an-coin part is zero.
        if (payInfo.isHouseCoinEnoughPay()) {
            useFdTipModel.setCenterDesc(PhoneCompat.getSpan("联系业主需消耗", payInfo.getPayTotalAnCoin() + textUse, "，你可通过系统分配的虚拟号直接联系业主。"));

            useFdTipModel.setBottomButtonLeftText("联系业主");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
            if (useType.isVip()) {
                if (payInfo.getPayHouseCoin() > 0) {
                    bottomDesc = String.format("已使用%d%s抵扣", payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME)
                            + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                }
            }

        } else if (payInfo.isEnoughPay()) {

            useFdTipModel.setCenterDesc(PhoneCompat.getSpan("联系业主需消耗", payInfo.getPayTotalAnCoin() + textUse, "，你可通过系统分配的虚拟号直接联系业主。"));

            useFdTipModel.setBottomButtonLeftText("联系业主");

            // Both parts are passed, the house-coin deduction and the an-coin remainder, so the
            // caller can charge each currency.
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
            if (useType.isVip()) {
                if (payInfo.getPayHouseCoin() > 0) {
                    bottomDesc = String.format("已使用%d%s抵扣%d%s", payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME)
                            + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                }
            }
        } else {
            useFdTipModel.setCenterDesc(String.format("你的%s不足，立即充值后即可通过系统分配的虚拟号直接联系业主", AppNameUtils.APP_ANBI_NAME));

            useFdTipModel.setBottomButtonLeftText("立即充值");

            // The recharge dialog is asked for exactly the missing an-coin difference. Nothing
            // calls the listener in this branch.
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));
            if (useType.isVip()) {
                if (payInfo.getPayHouseCoin() > 0) {
                    // If some house coins already apply, the text states the amount used and what
                    // it converts to. Otherwise it states the total house coins that could be
                    // used.
                    String prefix = String.format("您的%s不足, 已使用%d%s抵扣%d%s", AppNameUtils.APP_ANBI_NAME, payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), textUse) + "\n";
                    bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                } else {
                    String prefix = String.format("您的%s不足, 可使用%d%s抵扣", AppNameUtils.APP_ANBI_NAME, payInfo.getPayTotalHouseCoin(), AppNameUtils.APP_MONEY_NAME) + "\n";
                    bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                }
                // The earn-coins link is appended only for VIPs in this branch. Its tap closes
                // this dialog and opens MakeFdDialog.
                bottomDesc = PhoneCompat.getSpan(bottomDesc, String.format("去赚%s>", AppNameUtils.APP_MONEY_NAME), "");

                useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                    useFdOrAnbiDialog1.dismiss();
                    showMakeFdDialog();
                });
            }
        }

        useFdTipModel.setBottomDescText(bottomDesc);

        return useFdTipModel;
    }

    /**
     * Builds the grab-house or grab-customer tip. The checks run in order: gift, free grab quota,
     * then a non-VIP redirect. Only VIPs without remaining quota reach the paid texts.
     */
    private UseFdTipModel dealCustTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, int caseType, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {
        if (useType.isAllowGetGift()) {
            touchPackUtil.showTouchPack(mFrameActivity);
            return null;
        }

        // A positive grab count means the grab is free. The listener is told zero of each currency
        // and no dialog is shown.
        if (useType.getRobNum() > 0) {
            listener.chooseComplete(0, 0);
            return null;
        } else if (!useType.isVip()) {
            // Non-VIPs get a separate open-VIP dialog. Its title is set only after the loaded
            // signal, so the view exists when the text is applied.
            CustOpenVipDialog custOpenVipDialog = CustOpenVipDialog.newInstance();
            custOpenVipDialog.show(mFrameActivity.getSupportFragmentManager(), "");
            custOpenVipDialog.getLoadedSubject().subscribe(custOpenVipDialog1 -> custOpenVipDialog.setTitle("开通会员享受每月精准客户推送"));
            custOpenVipDialog.getConfirmSubject().subscribe(custOpenVipDialog12 ->{ mVipAndAnbiPayUtils.gotoOpenVip(mFrameActivity);});
            return null;
        }

        // Case types 1 and 2 use the house and owner wording. Every other value, including zero,
        // uses the customer wording.
        boolean grabHouse = caseType == 1 || caseType == 2;

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        String bottomDesc = null; // 底部描述

        if (payInfo.isHouseCoinEnoughPay()) {
            String desc = String.format("%s后可在线沟通或电话联系%s", grabHouse ? "抢房" : "抢客", grabHouse ? "业主" : "客户");
            useFdTipModel.setCenterDesc(desc);

            useFdTipModel.setBottomButtonLeftText(grabHouse ? "抢房" : "抢客");
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));


            // The bottom line appears only when house coins actually cover part of the price, so a
            // zero house-coin charge leaves it null.
            if (payInfo.getPayHouseCoin() > 0) {
                String prefix = String.format("单次消耗%d%s，已使用%d%s抵扣", payInfo.getPayTotalAnCoin(), AppNameUtils.APP_ANBI_NAME, payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME) + "\n";
                bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
            }
        } else if (payInfo.isEnoughPay()) {
            String desc = String.format("%s后可在线沟通或电话联系%s", grabHouse ? "抢房" : "抢客", grabHouse ? "业主" : "客户");
            useFdTipModel.setCenterDesc(desc);

            useFdTipModel.setBottomButtonLeftText(grabHouse ? "抢房" : "抢客");
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog12 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));


            if (payInfo.getPayHouseCoin() > 0) {
                String prefix = String.format("单次消耗%d%s，已使用%d%s抵扣%d%s", payInfo.getPayTotalAnCoin(), AppNameUtils.APP_ANBI_NAME, payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME) + "\n";
                bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
            }
        } else {
            String desc = String.format("你的%s不足，快去充值后去%s吧", AppNameUtils.APP_ANBI_NAME, grabHouse ? "抢房" : "抢客");
            useFdTipModel.setCenterDesc(desc);
            useFdTipModel.setBottomButtonLeftText("充值");
            // Recharge asks for the missing an-coin difference. The bottom line always appears
            // here and ends with the earn-coins link.
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));

            if (payInfo.getPayHouseCoin() > 0) {
                String prefix = String.format("您的%s不足, 已使用%d%s抵扣%d%s", AppNameUtils.APP_ANBI_NAME, payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME) + "\n";
                bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
            } else {
                String prefix = String.format("您的%s不足, 可使用%d%s抵扣", AppNameUtils.APP_ANBI_NAME, payInfo.getPayTotalHouseCoin(), AppNameUtils.APP_MONEY_NAME) + "\n";
                bottomDesc = prefix + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
            }
            bottomDesc = PhoneCompat.getSpan(bottomDesc, String.format("去赚%s>", AppNameUtils.APP_MONEY_NAME), "");

            useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog12 -> {
                useFdOrAnbiDialog12.dismiss();
                showMakeFdDialog();
            });
        }

        useFdTipModel.setBottomDescText(bottomDesc);

        return useFdTipModel;
    }

    /**
     * 微信促销海报 - 安币
     */
    private UseFdTipModel dealWechatPromotonTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        String bottomDesc;
        if (useType.isVip()) {
            // Shows the original an-coin price, what the house coins convert to, and the deduction
            // rate string.
            bottomDesc = String.format("原价%d%s，你是会员，%s已抵%d%s",
                    payInfo.getPayTotalAnCoin(), AppNameUtils.APP_ANBI_NAME,
                    AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME)
                    + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
        } else {
            bottomDesc = PhoneCompat.getSpan(String.format("开通会员抵扣%s，", useType.getDesc()), "去开通>", "");
            useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                useFdOrAnbiDialog1.dismiss();
                goToOpenVip();
            });
        }

        // The first two branches share their texts and differ only in whether the an-coin part is
        // passed to the listener.
        if (payInfo.isHouseCoinEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可分享获客");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));

        } else if (payInfo.isEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可分享获客");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {
            useFdTipModel.setCenterDesc(String.format("你的%s不足，立即充值后即可使用此海报分享获客", AppNameUtils.APP_ANBI_NAME));

            useFdTipModel.setBottomButtonLeftText("立即充值");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));
            // VIPs who cannot pay see the current and maximum deduction plus the earn-coins link,
            // in place of the original-price text.
            if (useType.isVip()) {
                bottomDesc = String.format("%s已抵%d%s，最高可抵%d%s，", AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME, useType.getUseMaxFangDouNum(), AppNameUtils.APP_ANBI_NAME)
                        + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                bottomDesc = PhoneCompat.getSpan(bottomDesc, String.format("去赚%s>", AppNameUtils.APP_MONEY_NAME), "");

                useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                    useFdOrAnbiDialog1.dismiss();
                    showMakeFdDialog();
                });
            }
        }

        useFdTipModel.setBottomDescText(bottomDesc);

        return useFdTipModel;
    }

    /**
     * 微信视频模板
     */
    private UseFdTipModel dealVideoPromotionTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo,
                                                UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        String bottomDesc;
        if (useType.isVip()) {
            bottomDesc = String.format("原价%d%s，你是会员，%s已抵%d%s",
                    payInfo.getPayTotalAnCoin(), AppNameUtils.APP_ANBI_NAME,
                    AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME);
        } else {
            bottomDesc = PhoneCompat.getSpan(String.format("开通会员抵扣%s，", useType.getDesc()), "去开通>", "");
            useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                useFdOrAnbiDialog1.dismiss();
                goToOpenVip();
            });
        }

        if (payInfo.isHouseCoinEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可使用此模板进行视频分享");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
        } else if (payInfo.isEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可使用此模板进行视频分享");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {
            useFdTipModel.setCenterDesc(String.format("你的%s不足，立即充值后即可使用此模板进行视频分享", AppNameUtils.APP_ANBI_NAME));

            useFdTipModel.setBottomButtonLeftText("立即充值");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));
            if (useType.isVip()) {
                bottomDesc = String.format("%s已抵%d%s，最高可抵%d%s，", AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME, useType.getUseMaxFangDouNum(), AppNameUtils.APP_ANBI_NAME)
                        + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                bottomDesc = PhoneCompat.getSpan(bottomDesc, String.format("去赚%s>", AppNameUtils.APP_MONEY_NAME), "");

                useFdOrAnbiDialog.getBottomSubject().subscribe(useFdOrAnbiDialog1 -> {
                    useFdOrAnbiDialog1.dismiss();
                    showMakeFdDialog();
                });
            }
        }

        useFdTipModel.setBottomDescText(bottomDesc);

        return useFdTipModel;
    }

    /**
     * 微信推广海报，不可使用房豆抵扣
     */
    private UseFdTipModel dealWechatPromotionCantUseFdTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {
        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        if (payInfo.isHouseCoinEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可分享获客");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
        } else if (payInfo.isEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可分享获客");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {
            useFdTipModel.setCenterDesc(String.format("你的%s不足，立即充值后即可使用此海报分享获客", AppNameUtils.APP_ANBI_NAME));

            useFdTipModel.setBottomButtonLeftText("立即充值");

            // Recharge asks for the an-coin difference. The listener is not called.
            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));
        }

        return useFdTipModel;
    }

    /**
     * 微信促销海报，系统参数配置海报使用房豆
     */
    private UseFdTipModel dealWechatPromotonTipForFd(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        if (payInfo.isHouseCoinEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可分享获客");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
        } else if (payInfo.isEnoughPay()) {


            // Tells the user how to earn house coins or top up with the an-coin difference. A grey
            // trailing span shows the remaining an-coin balance.
            String centerDesc = PhoneCompat.getSpan(String.format(" 你可以通过邀请好友获取或分享房源赚取%s。也可使用", AppNameUtils.APP_MONEY_NAME), (payInfo.diffAnCoin()) + AppNameUtils.APP_ANBI_NAME, PhoneCompat.getSpan("", String.format("（剩余%d%s）", useType.getAnBiNum(), AppNameUtils.APP_ANBI_NAME), "抵扣", "#999999"));
            useFdTipModel.setCenterDesc(centerDesc);

            // The button label states the an-coin amount, diffAnCoin, that will cover the gap.
            useFdTipModel.setBottomButtonLeftText(String.format("使用%d%s", payInfo.diffAnCoin(), AppNameUtils.APP_ANBI_NAME));

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {


            // When short, only a right button to earn house coins is wired. No center text or left
            // button is set, so no purchase can complete from this dialog.
            useFdTipModel.setBottomButtonRightText(String.format("去赚%s", AppNameUtils.APP_MONEY_NAME));
            useFdOrAnbiDialog.getRightSubject().subscribe(useFdOrAnbiDialog12 -> showMakeFdDialog());
        }

        return useFdTipModel;
    }

    /**
     * 微信视频模板，系统参数配置价格单位为安币时
     */
    private UseFdTipModel dealVideoPromotionTipForFd(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {
        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        if (payInfo.isHouseCoinEnoughPay()) {

            useFdTipModel.setCenterDesc("点击确认使用后即可使用此模板进行视频分享");
            useFdTipModel.setBottomButtonLeftText("确认使用");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
        } else if (payInfo.isEnoughPay()) {

            String centerDesc = PhoneCompat.getSpan(String.format(" 你可以通过邀请好友获取或分享房源赚取%s。也可使用", AppNameUtils.APP_MONEY_NAME)
                    , (payInfo.diffAnCoin()) + AppNameUtils.APP_ANBI_NAME
                    , PhoneCompat.getSpan("", String.format("（剩余%d%s）", useType.getAnBiNum(), AppNameUtils.APP_ANBI_NAME), "抵扣", "#999999"));
            useFdTipModel.setCenterDesc(centerDesc);

            useFdTipModel.setBottomButtonLeftText(String.format("使用%d%s", payInfo.diffAnCoin(), AppNameUtils.APP_ANBI_NAME));

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {

            // As in the poster variant, the short case offers only the earn-coins button and never
            // calls the listener.
            useFdTipModel.setBottomButtonRightText(String.format("去赚%s", AppNameUtils.APP_MONEY_NAME));
            useFdOrAnbiDialog.getRightSubject().subscribe(useFdOrAnbiDialog12 -> showMakeFdDialog());
        }

        return useFdTipModel;
    }

    /**
     * Charges only for historical data. Other house types complete for free with zero of each
     * currency. After that, a claimable gift shows the touch pack instead of a dialog.
     */
    private UseFdTipModel dealSosoTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, int houseType, UseFdListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {
        // houseType == 2 历史数据
        if (houseType != 2) {
            listener.chooseComplete(0, 0);
            return null;
        }

        if (useType.isAllowGetGift()) {
            touchPackUtil.showTouchPack(mFrameActivity);
            return null;
        }

        String content;

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        if (payInfo.isHouseCoinEnoughPay()) {

            // The house-coin branch quotes the house-coin amount and the combined branch quotes
            // the an-coin part. In both, the left button completes with the matching split.
            content = PhoneCompat.getSpan("你当前查看的是历史数据，需消耗", String.format("%d%s", payInfo.getPayHouseCoin(), AppNameUtils.APP_MONEY_NAME),
                    "查看此业主电话");

            useFdTipModel.setBottomButtonLeftText("联系业主");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), 0));
        } else if (payInfo.isEnoughPay()) {

            content = PhoneCompat.getSpan("你当前查看的是历史数据，需消耗", String.format("%d%s", payInfo.getPayAnCoin(), AppNameUtils.APP_ANBI_NAME),
                    "查看此业主电话");

            useFdTipModel.setBottomButtonLeftText("联系业主");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> listener.chooseComplete(payInfo.getPayHouseCoin(), payInfo.getPayAnCoin()));
        } else {
            content = String.format("你的%s不足，立即充值后可查看此历史数据", AppNameUtils.APP_ANBI_NAME);

            useFdTipModel.setBottomButtonLeftText("充值");

            useFdOrAnbiDialog.getLeftSubject().subscribe(useFdOrAnbiDialog1 -> showPayAnbiDialog(payInfo.diffAnCoin()));

            // In the short case, a bottom line appears only if some house coins already apply, and
            // it shows their an-coin value and the rate. Every other branch leaves the bottom
            // description unset.
            if (payInfo.getPayHouseCoin() > 0) {
                String  bottomDesc = String.format("%s已抵扣%d%s", AppNameUtils.APP_MONEY_NAME, payInfo.houseCoinConvertToAnCoin(), AppNameUtils.APP_ANBI_NAME);
                bottomDesc = bottomDesc + mFrameActivity.getString(R.string.fang_dou_deduction_proportion, String.valueOf(useType.getFdRate()));
                useFdTipModel.setBottomDescText(bottomDesc);
            }
        }

        useFdTipModel.setCenterDesc(content);

        return useFdTipModel;
    }

    /**
     * Builds the tip for the locally assembled action-20 model. It depends on the tag set in
     * scanRecordHouseDeduction and on a listener that can receive enoughPay.
     */
    private UseFdTipModel dealScanRecordHouseTip(UseFdActionModel useType, UseFdActionModel.PayInfo payInfo, OnScanRecordHouseDeductionListener listener, UseFdOrAnbiDialog useFdOrAnbiDialog) {
        String content;

        ScanRecordHouseDeduction tag = (ScanRecordHouseDeduction) useType.getTag();
        // True when the scan record is paid but the VR download is not, meaning this dialog
        // charges for the VR download. It switches every text below to the download wording.
        boolean clickVRDownload = !tag.isVRDownloadPay() && tag.isScanRecordPay();

        UseFdTipModel useFdTipModel = new UseFdTipModel();
        useFdTipModel.setUseTotalAnbiCount(payInfo.getPayAnCoin());
        useFdTipModel.setUseTotalFdCount(payInfo.getPayHouseCoin());

        String bottomButtonLeftText;
        if (payInfo.isHouseCoinEnoughPay()) {

            content = clickVRDownload ? "点击确认下载即可下载VR" : String.format("扫码录房需消耗%s，一键转入优质高效", AppNameUtils.APP_MONEY_NAME);
            bottomButtonLeftText = clickVRDownload ? "确认下载" : "确认使用";

            // Uses the direct callback instead of the button subjects. The dialog closes first,
            // then the listener gets the house-coin charge, then enoughPay gets the original
            // deduction.
            useFdOrAnbiDialog.setLeftOperationCallback(new Callback<UseFdOrAnbiDialog>() {
                @Override
                public void onHandle(UseFdOrAnbiDialog dialog) {
                    useFdOrAnbiDialog.dismiss();
                    listener.chooseComplete(payInfo.getPayHouseCoin(), 0);
                    listener.enoughPay(tag);
                }
            });
        } else {
            // Only house-coin sufficiency is checked here. Any shortfall offers the gift button,
            // whose callback opens the VIP page without closing this dialog.
            content = String.format(clickVRDownload ? "你的%s不足，无法下载VR" : "你的%s不足，无法完成房源录入", AppNameUtils.APP_MONEY_NAME);
            bottomButtonLeftText = String.format("获赠%s", AppNameUtils.APP_MONEY_NAME);

            useFdOrAnbiDialog.setLeftOperationCallback(new Callback<UseFdOrAnbiDialog>() {
                @Override
                public void onHandle(UseFdOrAnbiDialog dialog) {
                    goToOpenVip();
                }
            });
        }

        useFdTipModel.setCenterDesc(content);

        // Sets the bottom text to empty and the right text to null, since this tip uses only the
        // left button.
        useFdTipModel.setBottomDescText("");
        useFdTipModel.setBottomButtonLeftText(bottomButtonLeftText);
        useFdTipModel.setBottomButtonRightText(null);
        return useFdTipModel;
    }

    /**
     * Opened from the earn-coins links and buttons. Callers that close the payment dialog do so
     * before this runs.
     */
    private void showMakeFdDialog() {
        MakeFdDialog makeFdDialog = MakeFdDialog.newInstance();
        makeFdDialog.show(mFrameActivity.getSupportFragmentManager(), "");
    }

    private void goToOpenVip() {
        mVipAndAnbiPayUtils.gotoOpenVip(mFrameActivity);
    }

    /**
     * The completion callback is empty. After a recharge nothing happens in this class, and the
     * user has to start the paid action again.
     */
    private void showPayAnbiDialog(int difference) {
        mVipAndAnbiPayUtils.showAnbiPayDialog(mFrameActivity, difference, () -> {
        });
    }

    /**
     * Reads the poster price-unit system parameter from the repository and returns null when it is
     * absent.
     */
    public String getWechatPosterPriceUnit() {
        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel("WEIXIN_POSTER_PRICE_UNIT");
        String priceUnit = null;
        if (model != null) {
            priceUnit = model.getParamValue();
        }
        return priceUnit;
    }

    /**
     * Receives the chosen split when the user confirms, or zero for both when an action is free.
     * It is not called on cancel, recharge or network failure.
     */
    public interface UseFdListener {
        void chooseComplete(int fangDou, int anBi);
    }

    /**
     * Needed for action type 20. hadPay is called when the deduction is already paid, and
     * enoughPay after chooseComplete when house coins cover the charge.
     */
    public interface OnScanRecordHouseDeductionListener extends UseFdListener {
        void hadPay(ScanRecordHouseDeduction deduction);

        void enoughPay(ScanRecordHouseDeduction deduction);

        void integralExchange(ScanRecordHouseDeduction deduction, UseFdOrAnbiDialog dialog);
    }

}
