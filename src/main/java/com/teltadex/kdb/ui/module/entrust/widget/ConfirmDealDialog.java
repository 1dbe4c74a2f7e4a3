/*
 * Dialog for confirming a deal. The user enters a house price and a commission and may toggle two
 * optional offers, tvYh and tvZx; on save the two entered strings are emitted as a Pair through
 * confirmSubject. The one-argument constructor sets the layout and binds the views. setData then
 * configures sale or rent mode and the offer rules, and onCreate, which runs when the dialog is
 * first shown, attaches the click and text listeners. The flags set in setData are shared state
 * read by checkToast, isChooseHd, isChooseZx and the save handler.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.UiUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

public class ConfirmDealDialog extends AppCompatDialog {

    ImageButton btnClose;
    TextView tvYh;
    TextView tvZx;
    CommonShapeButton cbSave;
    EditText editHousePrice;
    TextView tvPriceUnit;
    EditText ediCommission;
    TextView tvTipZx;
    TextView tvPriceText;
    LinearLayout linHd;
    /**
     * A PublishSubject delivers only to subscribers present at emission, so callers should
     * subscribe before the user can press save. The dialog does not dismiss itself after emitting.
     */
    private PublishSubject<Pair<String, String>> confirmSubject = PublishSubject.create();
    private boolean isChooseHd = false;
    private boolean isChooseZx = false;
    private boolean isOpenHd;
    private boolean isArchiveOpenCommissionReturn;
    private boolean isCanGiveOptimizeVolume;

    //default
    private String tip2 = "委托至成交不足3天，无法赠送客户现金券";
    private String tip4 = "您未开通安家顾问会员，无法赠送客户现金券";
    private String decorateSubsidyPayMoney;
    /**
     * A value of zero here, together with no archive commission return, makes checkToast refuse
     * both offers.
     */
    private int mustSellHouseFlag = 0;
    private boolean zeroCommissionRent;

    public PublishSubject<Pair<String, String>> getConfirmSubject() {
        return confirmSubject;
    }

    public ConfirmDealDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);
        // Views are bound here rather than in onCreate, so setData can be called before show().
        // The two-argument constructor skips this step and leaves the view fields null.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_confirm_deal);
        ButterKnife.bind(this);
    }

    public ConfirmDealDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                // String.valueOf turns a missing parent tag into the text "null".
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                dismiss();
            }
        });
        cbSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                // Checks run in this order: empty price, empty commission, a commission not above
                // zero (skipped for a zero-commission rent), the subsidy minimum when tvZx is
                // chosen, then checkToast when any offer is chosen. The first failing check shows
                // a toast and stops the save.
                if (TextUtils.isEmpty(editHousePrice.getText())) {
                    ToastUtils.showToast(getContext(), editHousePrice.getHint().toString());
                    return;
                } else if (TextUtils.isEmpty(ediCommission.getText().toString())) {
                    ToastUtils.showToast(getContext(), ediCommission.getHint().toString());
                    return;
                } else if (!zeroCommissionRent && StringUtil.parseDouble(ediCommission.getText().toString()) <= 0) {
                    ToastUtils.showToast(getContext(), "请输入正确的佣金金额");
                    return;
                }

                // Example: with a subsidy of 50, a commission of 30 is rejected and a commission
                // of 50 passes.
                if (isChooseZx() && StringUtil.parseDouble(ediCommission.getText().toString()) < StringUtil.parseDouble(decorateSubsidyPayMoney)) {
                    ToastUtils.showToast(getContext(), String.format(Locale.getDefault(), "佣金需满%s元才可参与抽取装修补贴活动", decorateSubsidyPayMoney));
                    return;
                }

                if (isChooseHd() || isChooseZx()) {
                    if (checkToast()) {
                        return;
                    }
                }

                confirmSubject.onNext(new Pair<>(editHousePrice.getText().toString(), ediCommission.getText().toString()));
            }
        });
        tvYh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                // checkToast may refuse the toggle, in which case the selection stays unchanged.
                if (checkToast()) return;
                isChooseHd = !isChooseHd;
                tvYh.setSelected(isChooseHd);
            }
        });

        tvZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
                if (checkToast()) return;
                isChooseZx = !isChooseZx;
                tvZx.setSelected(isChooseZx);
                tvTipZx.setVisibility(isChooseZx ? View.VISIBLE : View.GONE);
            }
        });
        ediCommission.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input counts as "0", which hides tvYh.
                String commission = "0";
                if (!TextUtils.isEmpty(s)) {
                    commission = s.toString();
                }
                // Warns only while the field has focus, so text set from code does not show a
                // toast. Returning early skips the label updates below, so the labels keep the
                // last amount that passed.
                if (isChooseZx() && ediCommission.hasFocus() && StringUtil.parseDouble(commission) < StringUtil.parseDouble(decorateSubsidyPayMoney)) {
                    ToastUtils.showToast(getContext(), String.format(Locale.getDefault(), "佣金需满%s元才可参与抽取装修补贴活动", decorateSubsidyPayMoney));
                    return;
                }
                tvYh.setText(String.format(Locale.getDefault(), "赠送客户%s现金券", NumberHelper.formatNumber(commission, "##0.##")));
                // The tvYh label repeats the commission with at most two decimals; for example,
                // 1200.50 shows as 1200.5.
                tvYh.setVisibility(0 == StringUtil.parseDouble(commission) ? View.GONE : View.VISIBLE);
                setZXText();
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * Returns true after showing a reason when an offer must be refused. With no archive return
     * and mustSellHouseFlag 0 it shows tip4. If an archive return exists but optimize volume
     * cannot be given, it shows tip2. Every other combination passes.
     */
    private boolean checkToast() {
        if (!isArchiveOpenCommissionReturn && mustSellHouseFlag == 0) {
            ToastUtils.showToast(getContext(), tip4);
            return true;
        } else if (isCanGiveOptimizeVolume) {
            return false;
        } else if (isArchiveOpenCommissionReturn) {
            ToastUtils.showToast(getContext(), tip2);
            return true;
        }
        return false;
    }

    public void setData(int type, String unit, boolean openHd, boolean isArchiveOpenCommissionReturn, boolean isCanGiveOptimizeVolume, int days, String housePrice, String commission,
                        int mustSellHouseFlag, int timeLimit, double subsidyMoney, boolean zeroCommissionRent, Integer archiveTypeCode) {

        tip2 = String.format(Locale.getDefault(), "委托至成交不足%d天，无法赠送客户现金券", timeLimit);
        // The subsidy is formatted once here and parsed back wherever it is compared; for example,
        // 50.0 is stored as "50".
        this.decorateSubsidyPayMoney = NumberHelper.formatNumber(subsidyMoney, "##0.##");
        this.mustSellHouseFlag = mustSellHouseFlag;

        // Type 1 is sale mode, with the price in 万元 and the tvZx offer shown. Any other type is
        // rent mode, using the caller's unit.
        if (1 == type) {
            tvZx.setVisibility(View.VISIBLE);
            editHousePrice.addTextChangedListener(new EditTextInputListener(editHousePrice, App.getInstance().getResources().getString(R.string.reg_house_sale_price)));
            tvPriceUnit.setText("万元");
            tvPriceText.setText("房屋售价：");
        } else {
            tvZx.setVisibility(View.GONE);
            EditTextInputListener listenter = new EditTextInputListener(editHousePrice);
            // For a rent, the price pattern allows 0 or a 1 to 7 digit integer without a leading
            // zero. The per-day area unit also allows a dot followed by up to two decimals.
            listenter.setReg("^(0|[1-9]\\d{0,6})$");
            if ("元/平米*天".equals(unit)) {
                listenter.setReg("^(0|[1-9]\\d{0,6})(\\.|\\.[0-9]{1,2})?$");
            } else {
                listenter.setReg("^(0|[1-9]\\d{0,6})$");
            }
            tvPriceUnit.setText(unit);
            tvPriceText.setText("房屋租金：");
        }

        // Offers need both openHd and a positive days count. Otherwise isChooseHd and isChooseZx
        // return false whatever is selected.
        this.isOpenHd = openHd && days > 0;
        linHd.setVisibility(this.isOpenHd && (isCanGiveOptimizeVolume || isArchiveOpenCommissionReturn) ? View.VISIBLE : View.GONE);

        this.zeroCommissionRent = zeroCommissionRent;
        this.isArchiveOpenCommissionReturn = isArchiveOpenCommissionReturn;
        this.isCanGiveOptimizeVolume = isCanGiveOptimizeVolume;

        if (isCanGiveOptimizeVolume && isArchiveOpenCommissionReturn) {
            isChooseHd = true;
            tvYh.setSelected(true);
        }

        editHousePrice.setText(housePrice);
        ediCommission.setText(commission);
        // Sets the tvYh text directly, which covers the case where setData runs before onCreate
        // has attached the commission watcher.
        tvYh.setText(String.format(Locale.getDefault(), "赠送客户%s现金券", TextUtils.isEmpty(commission) ? "0" : commission));
        setZXText();
        // A zero-commission rent overrides the earlier choices: the offer row is hidden,
        // isChooseHd is cleared, and the commission is fixed at 0 and made uneditable.
        if (zeroCommissionRent) {
            linHd.setVisibility(View.GONE);
            isChooseHd = false;
            ediCommission.setText("0");
            UiUtils.setEditTextEnableFalse(ediCommission);
        }

        if (isYjkOrJzhf(archiveTypeCode)) {
            tvZx.setVisibility(View.GONE);
            tvTipZx.setVisibility(View.GONE);
        }
    }

    public boolean isChooseHd() {
        return isOpenHd && isChooseHd;
    }

    public boolean isChooseZx() {
        return isOpenHd && isChooseZx;
    }

    private void setZXText() {
        // residueMoney is the commission minus the subsidy. With a commission of 200 and a subsidy
        // of 50 it is "150"; it goes negative if the commission is smaller.
        String residueMoney = NumberHelper.formatNumber(StringUtil.parseDouble(ediCommission.getText().toString()) - StringUtil.parseDouble(decorateSubsidyPayMoney), "##0.##");
        String text = String.format(Locale.getDefault(), "客户将线上支付%s元佣金报名参与，你可收取的佣金金额为%s元", decorateSubsidyPayMoney, residueMoney);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(App.getInstance().getResources().getColor(R.color.color_f04428));
        // The span covers residueMoney and stops before the final character of the text. It
        // therefore relies on the format string ending with exactly one character after the second
        // %s.
        spannableString.setSpan(colorSpan, text.length() - residueMoney.length() - 1, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTipZx.setText(spannableString);
    }

    /**
     * 档案类型是否为0或58
     *
     * @param archiveTypeCode 档案类型
     * @return 档案类型为0或58时返回true
     */
    private boolean isYjkOrJzhf(Integer archiveTypeCode) {
        // A null code gives false; otherwise the result is true only for 0 or 58.
        return !(null == archiveTypeCode || (archiveTypeCode != 0 && 58 != archiveTypeCode));
    }
}
