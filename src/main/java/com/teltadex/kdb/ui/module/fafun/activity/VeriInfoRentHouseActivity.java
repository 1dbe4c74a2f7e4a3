/*
 * Screen that shows a rented house's verification record (a number, a checker and a time) in three
 * text views. setData is this screen's side of VeriInfoRentHouseContract.View and writes the
 * model's fields into those views. Callers start the screen with the intent from
 * navigationVeriInfoRentHouse, which carries the house id under INTENT_PARM_HOUSE_ID.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseRentVerifyModel;
import com.teltadex.kdb.ui.module.fafun.presenter.VeriInfoRentHouseContract;
import com.teltadex.kdb.ui.module.fafun.presenter.VeriInfoRentHousePresenter;

import javax.inject.Inject;

public class VeriInfoRentHouseActivity extends FrameActivity implements VeriInfoRentHouseContract.View {
    public static final String INTENT_PARM_HOUSE_ID = "intent_parm_house_id";
    /**
     * The id is stored as an int extra, so the receiving code must read it with getIntExtra.
     */
    public static Intent navigationVeriInfoRentHouse(Context context, int id) {
        Intent intent = new Intent(context, VeriInfoRentHouseActivity.class);
        intent.putExtra(INTENT_PARM_HOUSE_ID, id);
        return intent;
    }

    @Inject
    @Presenter
    VeriInfoRentHousePresenter presenter;


    @BindView(R.id.tvNO)
    TextView tvNO;
    @BindView(R.id.tvChecker)
    TextView tvChecker;
    @BindView(R.id.tvTime)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verif_info_rent_house);
    }
    @Override
    public void setData(HouseRentVerifyModel houseRentVerifyModel) {
        // A null or empty field is skipped, and its view keeps whatever text the layout already
        // holds. houseRentVerifyModel itself must not be null.
        if (!TextUtils.isEmpty(houseRentVerifyModel.checkCodeFun)){
            tvNO.setText(houseRentVerifyModel.checkCodeFun);
        }
        if (!TextUtils.isEmpty(houseRentVerifyModel.checkOne)){
            tvChecker.setText(houseRentVerifyModel.checkOne);
        }
        if (!TextUtils.isEmpty(houseRentVerifyModel.checkTime)){
            tvTime.setText(houseRentVerifyModel.checkTime);
        }
    }

}
