/*
 * Shows a new-house project's details as labelled text fields plus an optional selling-point
 * paragraph that can be folded to four lines. Views are bound in onCreateView and released in
 * onDestroyView, so every view field is usable only between those two calls. Data arrives through
 * onHouseDetailLoaded, which hands the model to showHouseInfo to fill the fields and fold the
 * paragraph; showHouseDescribe, run by the toggle button, then flips the paragraph between four
 * lines and unlimited.
 */
package com.teltadex.kdb.ui.module.newhouse.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.ui.module.newhouse.listener.OnNewHouseDetailLoadedListener;
import com.teltadex.kdb.ui.widget.AutoScaleTextView;
import com.teltadex.kdb.utils.DateTimeHelper;

public class NewHouseBuildInfoFragment extends FrameFragment implements BaseView, OnNewHouseDetailLoadedListener {

    AutoScaleTextView tvBuildingStartTime;
    AutoScaleTextView tvHouseUsage;
    AutoScaleTextView tvBuildingGreeningRate;
    AutoScaleTextView tvBuildingPlotRatio;
    AutoScaleTextView tvBuildingDecoration;
    AutoScaleTextView tvBuildingRightYears;
    AutoScaleTextView tvBuildingFloorSpace;
    AutoScaleTextView tvBuildingParkingSpace;
    AutoScaleTextView tvBuildingCoveredArea;
    AutoScaleTextView tvBuildingCheckOutTime;
    AutoScaleTextView tvBuildingPropertyDevelopers;
    AutoScaleTextView tvBuildingPropManage;
    AutoScaleTextView tvBuildingSaleLicence;
    AutoScaleTextView tvBuildingSalesAddress;

    LinearLayout llHouseInfo;
    TextView mTvHouseIntroduce;
    Button mBtnHouseDescribe;
    LinearLayout layoutBuildingSellingPoints;
    /**
     * Kept from ButterKnife.bind so onDestroyView can null the bound view fields; unbinding twice
     * throws.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_new_house_build_info, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }


    /**
     * Toggle for the selling-point paragraph. Any max-lines value above four, including the
     * Integer.MAX_VALUE that showHouseInfo sets, counts as expanded: after a long text is clamped
     * to four, the first click expands it and sets the button to its second label, and the next
     * click clamps it back.
     */
    void showHouseDescribe() {
        if (mTvHouseIntroduce.getMaxLines() > 4) {
            mTvHouseIntroduce.setMaxLines(4);
            mBtnHouseDescribe.setText("查看全部");
        } else {
            mTvHouseIntroduce.setMaxLines(Integer.MAX_VALUE);
            mBtnHouseDescribe.setText("收起");
        }
    }


    /**
     * Needs a non-null model and bound views; both are dereferenced without checks.
     */
    public void showHouseInfo(NewHouseDetailModel newHouseDetailModel) {

        // The activity title changes only for a non-empty name; otherwise the previous title
        // stays.
        if (!TextUtils.isEmpty(newHouseDetailModel.getBuildName()))
            getActivity().setTitle(newHouseDetailModel.getBuildName());
        String openDate = newHouseDetailModel.getOpenDate();
        // An empty or null open date yields null, which clears the field. A value that parses is
        // shown as year/month/day with slashes. If parsing or formatting throws a
        // RuntimeException, the raw string read just above is shown unchanged.
        try {
            openDate = TextUtils.isEmpty(newHouseDetailModel.getOpenDate()) ? null : DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(newHouseDetailModel.getOpenDate()), "yyyy/MM/dd");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        tvBuildingStartTime.setText(openDate);
        tvHouseUsage.setText(newHouseDetailModel.getHouseUsage());//建筑类型
        tvBuildingGreeningRate.setText(newHouseDetailModel.getProjectGreen());
        tvBuildingPlotRatio.setText(newHouseDetailModel.getProjectSpace());
        tvBuildingDecoration.setText(newHouseDetailModel.getBuildFitment());
        tvBuildingRightYears.setText(newHouseDetailModel.getRightYears());
        tvBuildingFloorSpace.setText(newHouseDetailModel.getBuildArea());
        tvBuildingParkingSpace.setText(newHouseDetailModel.getCarsCase());
        tvBuildingCoveredArea.setText(newHouseDetailModel.getConstractArea());
        String checkOutDate = newHouseDetailModel.getSubmitDate();
        // Follows the same empty, format and fallback rules as the open date.
        try {
            checkOutDate = TextUtils.isEmpty(newHouseDetailModel.getSubmitDate()) ? null : DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(newHouseDetailModel.getSubmitDate()), "yyyy/MM/dd");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        tvBuildingCheckOutTime.setText(checkOutDate);
        tvBuildingPropertyDevelopers.setText(newHouseDetailModel.getDeveloperName());
        tvBuildingPropManage.setText(newHouseDetailModel.getPropertyComp());
        tvBuildingSaleLicence.setText(newHouseDetailModel.getSaleLicense());
        tvBuildingSalesAddress.setText(newHouseDetailModel.getSellAddr());
        // The paragraph block shows only for a non-null selling-point object with non-empty
        // content; otherwise the whole block is hidden.
        if (newHouseDetailModel.getBuildSellingPoint() != null && !TextUtils.isEmpty(newHouseDetailModel.getBuildSellingPoint().getContent())) {

            layoutBuildingSellingPoints.setVisibility(View.VISIBLE);
            // The content is appended unescaped after a bold prefix, so any HTML tags in it are
            // rendered by Html.fromHtml rather than shown as text.
            StringBuilder sb = new StringBuilder("<b>核心卖点：</b>");
            sb.append(newHouseDetailModel.getBuildSellingPoint().getContent());
            // Lifts the line limit before setting the text, so the line count below measures the
            // whole text rather than a clamped one.
            mTvHouseIntroduce.setMaxLines(Integer.MAX_VALUE);
            mTvHouseIntroduce.setEllipsize(TextUtils.TruncateAt.END);
            mTvHouseIntroduce.setText(Html.fromHtml(sb.toString()));
            // Text longer than four lines is clamped to four with a trailing ellipsis and the
            // toggle is shown. Four lines or fewer hides the toggle, since there is nothing to
            // expand.
            if (mTvHouseIntroduce.getLineCount() > 4) {
                mTvHouseIntroduce.setMaxLines(4);
                mBtnHouseDescribe.setVisibility(View.VISIBLE);
            } else
                mBtnHouseDescribe.setVisibility(View.GONE);
        } else {
            layoutBuildingSellingPoints.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field, so a later showHouseInfo call would fail on them.
        unbinder.unbind();
    }

    /**
     * Forwards the model unchanged, so a null model reaches showHouseInfo.
     */
    @Override
    public void onHouseDetailLoaded(NewHouseDetailModel newHouseDetailModel) {
        showHouseInfo(newHouseDetailModel);
    }
}
