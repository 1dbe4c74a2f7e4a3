/*
 * Builds the recharge dialog entirely in code and fills it in a fixed order: getLoadedSubject
 * signals when the views exist, and only after that can setData build the rows. setData creates
 * one row per package and picks a starting row, select repaints the row frames, and recharge opens
 * the pay screen for the picked package. An OK result from the pay screen tells the listener given
 * to setData and closes the dialog. All amounts pass through format, which rounds to two places
 * and drops trailing zeros.
 */
package com.teltadex.kdb.ui.module.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.frame.FrameDialogFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.RechargeBeanListModel;
import com.teltadex.kdb.model.entity.RechargeBeanModel;
import com.teltadex.kdb.ui.module.common.activity.CommonPayActivity;
import com.teltadex.kdb.ui.module.common.presenter.RechargeAnbiContract;
import com.teltadex.kdb.ui.module.common.presenter.RechargeAnbiPresenter;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 充值安币: the 安币 needed and the balance, the recharge packages to pick one from, and
 * "立即充值", which opens the pay screen for the picked package. After a successful payment the
 * pay listener is told and the dialog closes. Members (VIP) see the gift coins of a package.
 */
public class RechargeAnbiDialog extends FrameDialogFragment implements RechargeAnbiContract.View {

    /**
     * Request code of the pay screen; onActivityResult reacts only to this code with RESULT_OK, so
     * a cancelled payment leaves the dialog open.
     */
    private static final int REQUEST_CODE_PAY = 0x501;
    /**
     * Pay type of an 安币 recharge on the pay screen.
     */
    private static final String PAY_TYPE_ANBI = "1";

    @Presenter
    @Inject
    RechargeAnbiPresenter mPresenter;

    /**
     * Emits this dialog on each onViewCreated. A PublishSubject does not replay, so a subscriber
     * that arrives after the views are created misses the signal.
     */
    private final PublishSubject<Object> loadedSubject = PublishSubject.create();
    /**
     * Packages in row order; packageViews holds the row for the same index, and setData clears and
     * refills both together.
     */
    private final List<RechargeBeanModel> packages = new ArrayList<>();
    private final List<View> packageViews = new ArrayList<>();
    /**
     * Index into packages of the picked row, or -1 when there is none; recharge stops with a toast
     * on -1 or on an index past the end.
     */
    private int selectedIndex = -1;
    /**
     * Stored by setData even when it returns early, and called only after a successful payment.
     */
    private VipAndAnbiPayUtils.OnPayListener onPayListener;

    private TextView tvNeed;
    private LinearLayout layoutPackages;

    public static RechargeAnbiDialog newInstance() {
        return new RechargeAnbiDialog();
    }

    /**
     * Emits once the dialog's views exist, so data can be set.
     */
    public Observable<Object> getLoadedSubject() {
        return loadedSubject;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // The dp sizes below are multiplied by density; for example, 20 dp of padding at density 3
        // gives 60 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        TextView tvTitle = text(context, "充值安币", 17, "#191F25");
        tvTitle.setGravity(Gravity.CENTER);
        content.addView(tvTitle);
        tvNeed = text(context, "", 13, "#666666");
        tvNeed.setGravity(Gravity.CENTER);
        tvNeed.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        content.addView(tvNeed);
        layoutPackages = new LinearLayout(context);
        layoutPackages.setOrientation(LinearLayout.VERTICAL);
        content.addView(layoutPackages);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, (int) (12 * density), 0, 0);
        TextView tvCancel = text(context, "取消", 16, "#999DA3");
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvRecharge = text(context, "立即充值", 16, "#3396FB");
        tvRecharge.setGravity(Gravity.CENTER);
        tvRecharge.setOnClickListener(v -> recharge());
        // Width 0 with weight 1 on both buttons splits the row into two equal halves, each 44 dp
        // tall.
        buttons.addView(tvCancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(tvRecharge, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        content.addView(buttons);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadedSubject.onNext(this);
    }

    /**
     * @param price the 安币 needed
     */
    public void setData(RechargeBeanListModel model, int price, boolean isSuperUser, VipAndAnbiPayUtils.OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
        // Before onCreateView has run, tvNeed is null, so the call only stores the listener and
        // builds no rows; a null model has the same effect.
        if (tvNeed == null || model == null) {
            return;
        }
        tvNeed.setText("需支付" + price + "安币，当前余额" + model.getHasRechargeCoin() + "安币");
        // Clearing all three keeps rows and packages aligned when setData is called again.
        packages.clear();
        packageViews.clear();
        layoutPackages.removeAllViews();
        if (model.getRechargeBeanModels() != null) {
            packages.addAll(model.getRechargeBeanModels());
        }
        // Starts at the first package; the loop below moves it to the last package flagged
        // isSelect, so flags false, true, true give index 2.
        selectedIndex = packages.isEmpty() ? -1 : 0;
        Context context = layoutPackages.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < packages.size(); i++) {
            RechargeBeanModel bean = packages.get(i);
            if (bean.isSelect()) {
                selectedIndex = i;
            }
            String name = format(bean.getCoin()) + "安币";
            // Gift coins are added to the name only for members and only when positive; for
            // example, 100 coins with 20 gift read 100安币（赠20安币）.
            if (isSuperUser && bean.getGiftCoin() > 0) {
                name += "（赠" + format(bean.getGiftCoin()) + "安币）";
            }
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            row.setPadding(padding, padding, padding, padding);
            row.addView(text(context, name, 15, "#191F25"), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(text(context, "¥" + format(bean.getPrice()), 15, "#FA5741"));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (8 * density);
            // Copied into a final local so each click listener keeps its own row index.
            final int index = i;
            row.setOnClickListener(v -> select(index));
            layoutPackages.addView(row, params);
            packageViews.add(row);
        }
        // Paints the frame of the chosen row; with no packages, select(-1) leaves every row
        // unselected.
        select(selectedIndex);
    }

    /**
     * Repaints every row: the picked one gets a blue stroke and a light fill, the others a grey
     * stroke and white. An index outside the rows, such as -1, marks none. The stroke width is
     * density cast to int, so 2.75 gives 2 px.
     */
    private void select(int index) {
        selectedIndex = index;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < packageViews.size(); i++) {
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(6 * density);
            frame.setStroke((int) density, i == index ? Color.parseColor("#3396FB") : Color.parseColor("#E6E6E6"));
            frame.setColor(i == index ? Color.parseColor("#EBF5FF") : Color.WHITE);
            packageViews.get(i).setBackground(frame);
        }
    }

    private void recharge() {
        if (selectedIndex < 0 || selectedIndex >= packages.size()) {
            toast("请选择充值金额");
            return;
        }
        // Price and coin count are formatted like the row text, so the pay screen gets "6" rather
        // than "6.0"; PAY_TYPE_ANBI is the same "1" that WebFragment.payAnbi passes.
        RechargeBeanModel bean = packages.get(selectedIndex);
        startActivityForResult(CommonPayActivity.navigateToCommonPayActivityForAnbi(getActivity(),
                format(bean.getPrice()), PAY_TYPE_ANBI, format(bean.getCoin())), REQUEST_CODE_PAY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAY && resultCode == Activity.RESULT_OK) {
            if (onPayListener != null) {
                onPayListener.onComplete();
            }
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, which can happen while a result is delivered.
            dismissAllowingStateLoss();
        }
    }

    private static String format(double value) {
        // new BigDecimal(double) takes the exact binary value, which is then rounded half-up to
        // two places and stripped of trailing zeros: 0.1 gives "0.1", 12.5 gives "12.5", and 100.0
        // gives "100" because toPlainString avoids the 1E+2 form.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Text size is in sp, so it follows the user's font scale; color must be a #RRGGBB string that
     * Color.parseColor accepts.
     */
    private static TextView text(Context context, String text, int sp, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor(color));
        return view;
    }
}
