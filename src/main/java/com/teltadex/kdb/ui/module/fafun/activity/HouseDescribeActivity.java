/*
 * Screen that shows text taken from a HouseInfoModel in four text views, plus a core-info line. It
 * can also reveal a taxes section and a house-form section. Its show methods implement
 * HouseDescribeContract.View, and its HouseDescribePresenter is injected; nothing in this class
 * calls those methods itself. navigateToHouseDesc builds the Intent that carries the model, and
 * the close view finishes the screen.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDescribeContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDescribePresenter;

import javax.inject.Inject;

public class HouseDescribeActivity extends FrameActivity implements HouseDescribeContract.View {
    @Presenter
    @Inject
    HouseDescribePresenter houseDescribePresenter;

    @BindView(R.id.tv_house_charact_core_info)
    TextView mTvHouseCharactCoreInfo;
    @BindView(R.id.tv_house_fitment_desc)
    TextView mTvHouseFitmentDesc;
    @BindView(R.id.tv_house_form_intro)
    TextView mTvHouseFormIntro;

    /**
     * Extra key under which navigateToHouseDesc places the model in the Intent.
     */
    public static final String INTENT_HOUSE_INFO = "intent_house_info";
    @BindView(R.id.tv_house_owner_pledge)
    TextView mTvHouseOwnerPledge;
    @BindView(R.id.tv_core_info)
    TextView mTvCoreInfo;
    @BindView(R.id.layout_taxes)
    LinearLayout mLayoutTaxes;
    @BindView(R.id.layout_house_form)
    LinearLayout mLayoutHouseForm;

    /**
     * Only builds the Intent, putting the model under INTENT_HOUSE_INFO; the caller still has to
     * start it.
     */
    public static Intent navigateToHouseDesc(Context context, HouseInfoModel houseInfoModel) {
        Intent intent = new Intent(context, HouseDescribeActivity.class);
        intent.putExtra(INTENT_HOUSE_INFO, houseInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the FrameActivity field hideBackIcon before the layout is installed and the title
        // is set.
        hideBackIcon = true;
        setContentView(R.layout.activity_house_describe);
        setTitle("房源介绍");
    }

    @Override
    public void showHouseDescribe(HouseInfoModel houseInfoModel) {
        mTvHouseCharactCoreInfo.setText(houseInfoModel.getOnlyTextCore());
        mTvHouseFitmentDesc.setText(houseInfoModel.getOnlyTextFitment());
        mTvHouseFormIntro.setText(houseInfoModel.getOnlyTextLayout());
        mTvHouseOwnerPledge.setText(houseInfoModel.getOnlyTextRights());
    }

    @Override
    public void showHouseFormView() {
        mLayoutHouseForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseCoretView(String houseCoret) {
        mTvCoreInfo.setText(houseCoret);
    }

    @Override
    public void showTaxesView() {
        mLayoutTaxes.setVisibility(View.VISIBLE);
    }

    /**
     * Finishes the activity without setting a result.
     */
    @OnClick(R.id.layout_close)
    void close() {
        finish();
    }
}
