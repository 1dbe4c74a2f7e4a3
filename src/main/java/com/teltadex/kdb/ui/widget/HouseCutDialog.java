/*
 * Builds its whole layout in code in the constructor from a Builder's values, then checks the
 * typed price on confirm against bounds derived from the listed price and the two rates. The rates
 * are normalised once at construction, and minPrice and maxPrice are recomputed from them on every
 * use, so the shown range, the check and the error text agree. A valid price goes out through a
 * PublishSubject, while an invalid one gets a toast and nothing is emitted. The caller subscribes
 * and decides when to dismiss.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;

import java.math.BigDecimal;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The broker's counter-offer on a house that a customer bargains on: shows the listed price and
 * the customer's offer, takes the broker's price and emits it (in the house price unit) through
 * getLeftClickSubject once it lies within the allowed range. The range is the listed price times
 * the low and high rate; a rate above 1 is read as a percentage. A zero bound is not checked.
 */
public class HouseCutDialog extends Dialog {

    private final double price;
    private final double percentLow;
    private final double percentHigh;
    /**
     * The customer's offer; it is shown only when above 0.
     */
    private final double priceC;
    /**
     * This unit is appended to every price label, the hint and the range error.
     */
    private final String unit;
    private final EditText editPrice;
    /**
     * A PublishSubject delivers only to observers subscribed at emit time, so subscribe before the
     * user can confirm.
     */
    private final PublishSubject<Double> leftClickSubject = PublishSubject.create();

    private HouseCutDialog(Builder builder) {
        super(builder.activity, R.style.DefaultDialog);
        this.price = builder.price;
        // Both rates are stored as fractions, so the bounds are simple products of price and rate.
        this.percentLow = rate(builder.percentLow);
        this.percentHigh = rate(builder.percentHigh);
        this.priceC = builder.priceC;
        HouseCutAttachmentBase attachment = builder.attachmentCache;
        // Falls back to the default unit when there is no attachment or its unit is empty.
        this.unit = attachment != null && !TextUtils.isEmpty(attachment.getHousepriceunit()) ? attachment.getHousepriceunit() : "万";
        Activity activity = builder.activity;
        // Density converts the dp sizes below into pixels.
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView tvTitle = text(activity, "我要出价", 17, Color.parseColor("#191F25"));
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);
        if (attachment != null && !TextUtils.isEmpty(attachment.getCutHouseTitle())) {
            content.addView(text(activity, attachment.getCutHouseTitle(), 14, Color.parseColor("#666666")));
        }
        content.addView(text(activity, "挂牌价：" + format(price) + unit, 14, Color.parseColor("#666666")));
        if (priceC > 0) {
            content.addView(text(activity, "客户出价：" + format(priceC) + unit, 14, Color.parseColor("#666666")));
        }
        // The range line appears when either bound is positive; a zero bound is still printed in
        // it.
        if (minPrice() > 0 || maxPrice() > 0) {
            content.addView(text(activity, "可出价范围：" + format(minPrice()) + "-" + format(maxPrice()) + unit, 12, Color.parseColor("#999DA3")));
        }

        editPrice = new EditText(activity);
        // The decimal keyboard does not prevent empty input or a lone ".", so onConfirm still has
        // to handle a failed parse.
        editPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editPrice.setHint("请输入您的出价（" + unit + "）");
        editPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.addView(editPrice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = text(activity, "取消", 16, Color.parseColor("#999DA3"));
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvConfirm = text(activity, "确认出价", 16, Color.parseColor("#3396FB"));
        tvConfirm.setGravity(Gravity.CENTER);
        tvConfirm.setOnClickListener(v -> onConfirm());
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The window feature must be requested before setContentView; requesting it after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The card is fixed at 300 dp wide, and its height follows the content.
        setContentView(content, new ViewGroup.LayoutParams((int) (300 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Emits the confirmed price; the dialog stays open until the caller dismisses it.
     */
    public Observable<Double> getLeftClickSubject() {
        return leftClickSubject;
    }

    private void onConfirm() {
        String input = editPrice.getText().toString().trim();
        double cutPrice;
        try {
            // Empty input also lands in the catch, because parseDouble rejects an empty string.
            cutPrice = Double.parseDouble(input);
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(), "请输入出价金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // Zero and negative prices get the same prompt as unparsable input.
        if (cutPrice <= 0) {
            Toast.makeText(getContext(), "请输入出价金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: price 100, low 80 and high 120 give the range 80–120; 79.5 is rejected and 120
        // passes because the comparisons are strict. With high 0 only the lower bound applies, so
        // any price of at least 80 passes.
        if ((minPrice() > 0 && cutPrice < minPrice()) || (maxPrice() > 0 && cutPrice > maxPrice())) {
            Toast.makeText(getContext(), "出价需在" + format(minPrice()) + "-" + format(maxPrice()) + unit + "之间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays open after emitting; the subscriber decides whether to dismiss.
        leftClickSubject.onNext(cutPrice);
    }

    private double minPrice() {
        // A rate of 0 yields 0, which the checks treat as "no bound".
        return price * percentLow;
    }

    private double maxPrice() {
        return price * percentHigh;
    }

    private static double rate(double rate) {
        // Any value above 1 is divided by 100: 80 becomes 0.8, while 0.8 and 1 stay as they are,
        // so 1 means the full listed price rather than one percent.
        return rate > 1 ? rate / 100 : rate;
    }

    private static String format(double value) {
        // new BigDecimal(double) takes the exact binary value, so 1.005 becomes "1" because the
        // stored double lies just below 1.005. 123.456 becomes "123.46". toPlainString turns the
        // stripped 1E+2 back into "100".
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Every label made here gets 6 dp of top padding for spacing between lines.
     */
    private static TextView text(Activity activity, String text, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(0, (int) (6 * activity.getResources().getDisplayMetrics().density), 0, 0);
        return view;
    }

    /**
     * All fields start at 0 or null, but activity must be set before build because the constructor
     * reads its resources.
     */
    public static final class Builder {
        private Activity activity;
        private double price;
        private double percentLow;
        private double percentHigh;
        private HouseCutAttachmentBase attachmentCache;
        private CutPriceHouseExt extCache;
        private double priceC;

        private Builder() {
        }

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The listed price, in the house price unit.
         */
        public Builder price(double price) {
            this.price = price;
            return this;
        }

        /**
         * Accepts either a fraction such as 0.8 or a percentage such as 80; see rate.
         */
        public Builder percentLow(double percentLow) {
            this.percentLow = percentLow;
            return this;
        }

        public Builder percentHigh(double percentHigh) {
            this.percentHigh = percentHigh;
            return this;
        }

        public Builder attachmentCache(HouseCutAttachmentBase attachmentCache) {
            this.attachmentCache = attachmentCache;
            return this;
        }

        public Builder extCache(CutPriceHouseExt extCache) {
            this.extCache = extCache;
            return this;
        }

        /**
         * The customer's last offer, 0 when there is none.
         */
        public Builder priceC(double priceC) {
            this.priceC = priceC;
            return this;
        }

        /**
         * The whole view tree is built right away, so later Builder changes do not affect the
         * returned dialog.
         */
        public HouseCutDialog build() {
            return new HouseCutDialog(this);
        }
    }
}
