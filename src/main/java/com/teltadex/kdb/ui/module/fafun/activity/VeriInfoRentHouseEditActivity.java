/*
 * Form screen for editing and submitting a rented-house verification request. The View methods
 * setSuperTypeDialog and setSubTypeDialog build the two bottom-sheet dictionary menus.
 * initTypeCheck and initOwerName seed starting values, and showDateSelectView opens a date picker.
 * Menu selections are written into the presenter as soon as they are picked. The free-text fields
 * are copied into the presenter's request body only when save is tapped, after which the body is
 * validated and submitted.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.body.RentHouseVerifyReqBody;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.fafun.presenter.VeriInfoRentHouseEditContract;
import com.teltadex.kdb.ui.module.fafun.presenter.VeriInfoRentHouseEditPresenter;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.pickerview.TimePickerView;
import com.teltadex.kdb.ui.widget.pickerview.utils.CalendarUtil;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class VeriInfoRentHouseEditActivity extends FrameActivity implements VeriInfoRentHouseEditContract.View {
    public static final String INTENT_PARM_CASE_ID = "caseId";

    public static final String INTENT_PARM_OWNER_NAME = "ownerName";

    /**
     * caseId is stored as an int extra and ownerName as a String extra, which may be null;
     * initOwerName later turns a null name into an empty field.
     */
    public static Intent navigationVeriInfoRentHouseEdit(Context context, int caseId, String ownerName) {
        Intent intent = new Intent(context, VeriInfoRentHouseEditActivity.class);
        intent.putExtra(INTENT_PARM_CASE_ID, caseId);
        intent.putExtra(INTENT_PARM_OWNER_NAME, ownerName);
        return intent;
    }

    @Inject
    @Presenter
    VeriInfoRentHouseEditPresenter presenter;

    @BindView(R.id.tvRightType)
    TextView tvRightType;
    @BindView(R.id.tvSubRightType)
    TextView tvSubRightType;
    @BindView(R.id.tv_valid_period)
    TextView tvValidPeriod;
    @BindView(R.id.llSubRightType)
    View llSubRightType;

    @BindView(R.id.etIdNumber)
    EditText etIdNumber;
    @BindView(R.id.etIdPeople)
    EditText etIdPeople;
    @BindView(R.id.etSocialNumber)
    EditText etSocialNumber;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etResponsibilityPerson)
    EditText etResponsibilityPerson;
    @BindView(R.id.etRightNumber)
    EditText etRightNumber;
    @BindView(R.id.etStreet)
    EditText etStreet;

    /**
     * Built only by setSuperTypeDialog and setSubTypeDialog. While these are still null, taps on
     * the type rows do nothing.
     */
    private BottomMenuForDicDefinitionFragment typeDialog;
    private BottomMenuForDicDefinitionFragment subTypeDialog;
    /**
     * Created on the first date request and reused for every later one.
     */
    private TimePickerView pvTime;
    /**
     * Last date that presenter.canSelectDate accepted. Once set, it takes priority over the date
     * passed to showDateSelectView when the picker is reopened.
     */
    private Date mSelectDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verif_info_rent_edit);
    }

    /**
     * Handles taps on the two type rows, the validity-period row and the save button, choosing the
     * action by view id. Any other id falls through and does nothing.
     */
    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        //记录父view的tag
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (v.getId()) {
            case R.id.tvRightType:
                //权属类型
                if (typeDialog != null) {
                    typeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                }
                break;
            case R.id.tvSubRightType:
                //产权证号类型
                if (subTypeDialog != null) {
                    subTypeDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                }
                break;
            case R.id.tv_valid_period:
                // If PhoneCompat.isFastDoubleClick(1500L) returns true, the tap is dropped before
                // the presenter is asked for a date.
                if (PhoneCompat.isFastDoubleClick(1500L)){
                    return;
                }
                //有效期
                presenter.onEndTimeClick();
                break;
            case R.id.tv_save:
                // The presenter's body is completed here from the screen. Each field gets the
                // view's current string, so an empty input is sent as "" and never as null.
                RentHouseVerifyReqBody reqBody = presenter.getReqBody();
                // endTime takes the formatted text of the date label, not mSelectDate, so it is
                // whatever selectTime last displayed, or "" if no date was picked.
                reqBody.endTime = tvValidPeriod.getText().toString();
                reqBody.enterpriseCreditCode = etSocialNumber.getText().toString();
                reqBody.enterpriseName = etName.getText().toString();
                reqBody.enterprisePerson = etResponsibilityPerson.getText().toString();
                reqBody.houseStreet = etStreet.getText().toString();
                reqBody.ownerCertCode = etIdNumber.getText().toString();
                reqBody.ownershipCode = etRightNumber.getText().toString();
                reqBody.ownerName = etIdPeople.getText().toString();
                // When checkValid rejects the body, nothing is submitted and the typed values stay
                // on screen.
                if (!presenter.checkValid(reqBody)){
                    return;
                }
                presenter.submit(reqBody);
                break;
        }
    }

    @Override
    public void setSubTypeDialog(List<DicDefinitionModel> list) {
        // A new builder is made on every call, but the dialog is created only on the first call. A
        // later call with a different list does not change the menu that is shown.
        BottomMenuForDicDefinitionFragment.Builder bottomBuilder = new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager());
        bottomBuilder.setMenuItem(list);
        bottomBuilder.setMenuTitle("请选择产权证号类型");
        bottomBuilder.setSelectItem(item -> {
            // The dictionary value goes to the presenter and the display text goes to the label,
            // so the two always come from the same item.
            presenter.setSubRightType(item.getDicValue());
            tvSubRightType.setText(item.getDicCnMsg());
        });
        if (subTypeDialog == null) {
            subTypeDialog = BottomMenuForDicDefinitionFragment.newInstance(bottomBuilder);
        }
    }

    @Override
    public void setSuperTypeDialog(List<DicDefinitionModel> list) {
        BottomMenuForDicDefinitionFragment.Builder bottomBuilder = new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager());
        bottomBuilder.setMenuItem(list);
        bottomBuilder.setMenuTitle("选择权属类型");
        bottomBuilder.setSelectItem(item -> {
            presenter.setSuperRightType(item.getDicValue());
            tvRightType.setText(item.getDicCnMsg());
            // Picking the entry whose display text is exactly "产权证" shows the sub-type row and
            // resets it to the presenter's default sub-type, so getDefSubTypeCheck must not return
            // null. Any other choice hides the row and sets the sub-type to null, so no sub-type
            // from an earlier choice stays behind.
            if ("产权证".equals(item.getDicCnMsg())) {
                llSubRightType.setVisibility(View.VISIBLE);
                presenter.setSubRightType(presenter.getDefSubTypeCheck().getDicValue());
                tvSubRightType.setText(presenter.getDefSubTypeCheck().getDicCnMsg());
            } else {
                llSubRightType.setVisibility(View.GONE);
                presenter.setSubRightType(null);
                tvSubRightType.setText("");
            }
        });
        if (typeDialog == null) {
            typeDialog = BottomMenuForDicDefinitionFragment.newInstance(bottomBuilder);
        }

    }

    /**
     * Sets both levels together and always shows the sub-type row. Both models must be non-null.
     * Unlike the menu handler, it does not check which super type was given.
     */
    @Override
    public void initTypeCheck(DicDefinitionModel superType, DicDefinitionModel subType) {
        llSubRightType.setVisibility(View.VISIBLE);
        presenter.setSuperRightType(superType.getDicValue());
        tvRightType.setText(superType.getDicCnMsg());

        presenter.setSubRightType(subType.getDicValue());
        tvSubRightType.setText(subType.getDicCnMsg());
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * A null or empty name leaves the owner field blank instead of showing "null".
     */
    @Override
    public void initOwerName(String name) {
        //业主姓名
        etIdPeople.setText(TextUtils.isEmpty(name)?"":name);
    }


    /**
     * ymd is only a fallback starting date, used while no date has been accepted yet.
     */
    @Override
    public void showDateSelectView(int[] ymd) {
        selectTime(ymd);
    }

    private void selectTime(int[] ymd) {
        if (pvTime == null) {
            pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            pvTime.setRange(2000, 2500);//设置时间范围
            pvTime.setCyclic(false);
            pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // A date refused by presenter.canSelectDate leaves both mSelectDate and the
                    // label unchanged, and the earlier choice stays in effect.
                    if (!presenter.canSelectDate(date)){
                        return;
                    }
                    mSelectDate = date;
                    // The month from getYMD is treated as one-based, which is why 1 is subtracted
                    // for Calendar, whose months start at 0. For example, {2030, 6, 15} sets
                    // Calendar.MONTH to 5, which is June. Only the year, month and day are
                    // replaced; the other fields keep the current time.
                    int[] ymdJJ = CalendarUtil.getYMD(date);
                    int year = ymdJJ[0];
                    int month = ymdJJ[1];
                    int day = ymdJJ[2];

                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month - 1);
                    cal.set(Calendar.DATE,day);
                    tvValidPeriod.setText(DateTimeHelper.formatDatetoString(cal.getTime()));
                }
            });
        }
        // Reopening the picker starts from the user's last accepted date. Otherwise ymd must hold
        // at least year, month and day in its first three entries.
        if (mSelectDate != null) {
            pvTime.setTime(mSelectDate);
        } else {
            pvTime.setTime(CalendarUtil.transformDate(ymd[0], ymd[1], ymd[2]));
        }
        pvTime.show();
    }
}
