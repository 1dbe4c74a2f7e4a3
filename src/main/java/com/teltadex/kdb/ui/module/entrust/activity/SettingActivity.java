/*
 * Shows and edits the user's entrust notification settings: switches for rent and sale notices, a
 * seek bar for the sale commission percentage, another for the lease commission in days, and links
 * to a guide, followed plots and service zones. The presenter delivers an EntrustSetting through
 * setSetting, which fills in switch states, seek bar ranges and current values. Later switch
 * toggles and finished drags go back through the presenter's modify calls. Switch changes are
 * ignored through isFirst until loading ends. Setting progress in code never fires
 * onStopTrackingTouch, so filling in the loaded values sends no modify request.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.entrust.model.EntrustSetting;
import com.teltadex.kdb.ui.module.entrust.presenter.SettingContract;
import com.teltadex.kdb.ui.module.entrust.presenter.SettingPresenter;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;
import com.teltadex.kdb.ui.widget.CustomerSeekBar;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.ViewGrouTouchLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

public class SettingActivity extends FrameActivity implements SettingContract.View, CheckBox.OnCheckedChangeListener {

    Toolbar mToolbarActionbar;
    TextView mToolbarTitle;
    CheckBox mSwitchSale;
    LinearLayout mLinearSettingSale;
    TextView mTvSaleHigh;
    TextView mTvSaleLow;
    CustomerSeekBar mSeekbarSale;
    ViewGrouTouchLinearLayout mLinearSale;
    CheckBox mSwitchLease;
    LinearLayout mLinearSettingLease;
    TextView mTvRentHigh;
    TextView mTvRentLow;
    CustomerSeekBar mSeekbarLease;
    ViewGrouTouchLinearLayout mLinearLease;
    RelativeLayout mRelInstructions;
    RelativeLayout mRelAttentionBuild;
    TextView mTvAttentionBuild;
    TextView mTvFreeCount;
    RelativeLayout mRelBusinessDistrict;
    TextView mTvSectionName;
    RelativeLayout mRelaRegion;
    TextView mTvSectionNameTitle;
    TextView mTvRentDes;
    LinearLayout mLinearFreeOrder;
    TextView mTvAttentionBuildTitle;
    TextView mTvRegionName;

    /**
     * 销售佣金
     */
    private Double saleLow;
    /**
     * Chosen sale commission in percent, e.g. 1.5 for 1.5%; it is divided by 100 before being
     * sent.
     */
    private double saleRatio;
    /**
     * Formats the fraction sent to the presenter with at most three decimals, e.g. 0.015 gives
     * "0.015" and 0.02 gives "0.02".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.###");

    /**
     * 出租佣金
     */
    private int rentLow;
    /**
     * Chosen lease commission in days, equal to the seek bar progress plus rentLow.
     */
    private int rentRatio;
    /**
     * Stays true until setSetting finishes, so the setChecked calls made while loading do not
     * reach the presenter through onCheckedChanged.
     */
    private boolean isFirst = true;


    @Inject
    @Presenter
    SettingPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_setting);
        mSwitchLease.setOnCheckedChangeListener(this);
        mSwitchSale.setOnCheckedChangeListener(this);
        mSeekbarSale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // saleLow stays null until setSetting runs, and the formula below needs it, so
                // earlier progress events change nothing.
                if (saleLow == null) {
                    return;
                }
                // Progress counts tenths of a percentage point above the minimum: with saleLow
                // 0.005 and progress 10, (10 + 5) / 10.0 gives 1.5, shown as "1.5%".
                saleRatio = (progress + saleLow * 1000) / 10.0;
                mSeekbarSale.setText(String.format("%1$.1f%%", saleRatio));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent once, when a drag ends, not on every step; a ratio of 1.5 becomes 0.015 and
                // is sent as "0.015".
                presenter.modifyBuyRequirement(decimalFormat.format(saleRatio / 100));
            }
        });
        mSeekbarLease.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // No guard is needed here because rentLow is an int starting at 0; with rentLow 3
                // and progress 4 the result is 7 days.
                rentRatio = progress + rentLow;
                mSeekbarLease.setText(rentRatio + "天");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                presenter.modifyRentRequirement(rentRatio + "");
            }
        });
    }


    @Override
    public void setArea(String area) {
        mTvSectionName.setText(area);
    }

    @Override
    public void setAttentionBuild(String size) {
        mTvAttentionBuild.setText(size);
    }


    @Override
    public void navigationGuide(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }


    @Override
    public void setSetting(EntrustSetting response) {
        mSwitchLease.setChecked("1".equals(response.getRentRequirementNotify()));
        mSwitchSale.setChecked("1".equals(response.getBuyRequirementNotify()));
        // Bounds arrive as fractions such as 0.005, and empty values fall back to 0.005 and 0.025.
        // saleLow must be set before setProgress below, because that call runs onProgressChanged,
        // which reads it.
        saleLow = Double.valueOf(TextUtils.isEmpty(response.getSaleBrokerageRatioMin()) ? "0.005" : response.getSaleBrokerageRatioMin());
        double saleHigh = Double.parseDouble(TextUtils.isEmpty(response.getSaleBrokerageRatioMax()) ? "0.025" : response.getSaleBrokerageRatioMax());
        mTvSaleLow.setText(String.format("%s%%", NumberHelper.formatNumber(saleLow * 100, "##0.#")));
        mTvSaleHigh.setText(String.format("%s%%", NumberHelper.formatNumber(saleHigh * 100, "##0.#")));
        // Turns the stored ratio into a step count above the minimum: a stored 0.015 with saleLow
        // 0.005 gives 15 - 5 = 10, and the int cast truncates.
        int set = (int) (Double.valueOf(response.getSaleBrokerageRatioSet()) * 1000 - saleLow * 1000);
        // The max is set before the progress because a seek bar clamps progress to its max; the
        // defaults give 25 - 5 = 20 steps, from 0.5% to 2.5%.
        mSeekbarSale.setMax((int) (saleHigh * 1000 - saleLow * 1000));
        mSeekbarSale.setProgress(set);
        // This local variable hides the rentRatio field; the field itself is updated by
        // onProgressChanged when setProgress runs below.
        double rentRatio = Double.valueOf(response.getRentBrokerageSet());
        // Empty bounds default to 0 and 30 days, and rentLow is assigned before setProgress
        // because onProgressChanged adds it back; bounds 0 to 30 with a stored 7 give max 30 and
        // progress 7.
        rentLow = Integer.valueOf(TextUtils.isEmpty(response.getLeaseBrokerageMin()) ? "0" : response.getLeaseBrokerageMin());
        int rentHigh = Integer.valueOf(TextUtils.isEmpty(response.getLeaseBrokerageMax()) ? "30" : response.getLeaseBrokerageMax());
        mTvRentLow.setText(String.format("%d天", rentLow));
        mTvRentHigh.setText(String.format("%d天", rentHigh));
        mSeekbarLease.setMax(rentHigh - rentLow);
        mSeekbarLease.setProgress((int) rentRatio - rentLow);
        // Cleared last, after both setChecked calls, so only later user toggles reach the
        // presenter.
        isFirst = false;
    }

    @Override
    public void setRentRequirementNotify(boolean isOpen) {
        mLinearSettingLease.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBuyRequirementNotify(boolean isOpen) {
        mLinearSettingSale.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.rel_instructions:
                presenter.navigationGuide();
                break;
            case R.id.rel_attention_build:
                startActivity(new Intent(SettingActivity.this, ManageMyPlotActivity.class));
                break;
            case R.id.rel_business_district:
                // Zone ids come as one space-separated string, and each token must parse as an
                // integer or parseInt throws; an empty or null string opens the chooser with an
                // empty list.
                String serviceZoneIds = presenter.getArchiveModel().getServiceZoneIds();
                ArrayList<Integer> list = new ArrayList<>();
                if (!TextUtils.isEmpty(serviceZoneIds)) {
                    String[] strings = serviceZoneIds.split(" ");
                    for (String string : strings) {
                        list.add(Integer.parseInt(string));
                    }
                }
                startActivity(ChooseRegionSectionActivity.navigateToChooseRegionSectionActivity(this, list, false, "选择主管区域"));
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isFirst) {
            return;
        }
        // Both switches share this listener, so the view id picks which notification setting gets
        // changed.
        switch (buttonView.getId()) {
            case R.id.switch_lease:
                presenter.modifyRentRequirementNotify(isChecked);
                break;
            case R.id.switch_sale:
                presenter.modifySaleRequirementNotify(isChecked);
                break;

        }
    }
}
