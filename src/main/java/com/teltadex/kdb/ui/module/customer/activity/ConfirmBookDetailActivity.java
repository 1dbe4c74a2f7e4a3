/*
 * Shows a booking confirmation form. The user edits a customer's name, phone and ID number, picks
 * a time and up to five houses, and submits them through the injected ConfimBookDetailPresenter.
 * The activity is the view half of that pair: click handlers and text watchers pass input to the
 * presenter, and the presenter calls back into showDetail, showUserInfo, setHouseDetails,
 * addHouse, removeHouse and the navigation methods. The chosen houses live in the injected
 * TakeLookBookHouseSelectAdapter, which both the add-house button and ensureClick read. Two
 * request codes keep returns from the house picker, which go to the presenter, apart from returns
 * from the ensure screen, which decide what this activity hands back before it finishes.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.entity.ConfimBookBean;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.adapter.TakeLookBookHouseSelectAdapter;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.presenter.ConfimBookDetailContract;
import com.teltadex.kdb.ui.module.customer.presenter.ConfimBookDetailPresenter;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.house.widget.HouseCustomerCommonSelectBottomWindow;
import com.teltadex.kdb.utils.HouseTranUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the soft-keyboard listener so the bottom button can be hidden while the keyboard is
 * open.
 */
public class ConfirmBookDetailActivity extends FrameActivity implements ConfimBookDetailContract.View, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
    RecyclerView recyclerView;
    LinearLayout llCustomer;
    EditText etPhone, tvIdCard, etName;
    LinearLayout linSelectTime;
    TextView tvSelectTime, tvHouse, tvCustomerHint, tvHouseHint, btnEnsure;
    ImageView imgSelectPhone, imgIcon;
    LinearLayout llHint, llName;

    /**
     * Intent extra keys used by the navigate factories and onActivityResult. Some other keys, such
     * as "args_user_name" and "args_cust_id", are written and read as plain literals instead.
     */
    public static String EXTRA_CASEID = "caseId";
    public static String EXTRA_CASETYPE = "caseType";
    public static String EXTRA_CUSTOMER = "extra_customer";
    public static String INTENT_PLAN_MODEL = "intent_plan_model";
    public static String INTENT_PLAN_USER_NAME = "intent_plan_user_name";
    public static String INTENT_PLAN_USER_MOBILE = "intent_plan_user_mobile";
    public static String INTENT_BOTTOM_BTN_NAME = "intent_bottom_btn_name";
    public static String INTENT_HOUSE_LIST = "intent_house_list";
    /**
     * When the ensure screen returns a non-empty value under this key, onActivityResult passes
     * that whole result Intent back to this activity's caller.
     */
    public static String INTENT_RESULT_TAKE_LOOK_ID = "intent_result_take_look_id";

    /**
     * REQUEST_CODE marks the house picker started in toHouse. onActivityResult treats every OK
     * result with any other request code as coming from the ensure screen.
     */
    public final int REQUEST_CODE = 1;
    public final int REQUEST_CODE_ENSURE = 2;

    /**
     * Set by ConfirmBookDetailActivity_MembersInjector.injectPresenter. Every button and
     * text-driven action below goes through it.
     */
    @Inject
    @Presenter
    ConfimBookDetailPresenter presenter;

    /**
     * Stores caseId under both EXTRA_CASEID and "args_cust_id", so toHouse later forwards it as
     * the customer id. No entrust id or button label is set, so toHouse sends 0 for the entrust id
     * and setHouseDetails falls back to its default label.
     */
    @SuppressWarnings("ConstantConditions")
    public static Intent navageteConfimBookDetailActivity(Context context, int caseId, int caseType, String userName, String userPhoto, String entrustTypeText) {
        Intent intent = new Intent(context, ConfirmBookDetailActivity.class);
        intent.putExtra(EXTRA_CASEID, caseId);
        intent.putExtra("args_cust_id", caseId);
        intent.putExtra(EXTRA_CASETYPE, caseType);
        intent.putExtra("args_user_name", userName);
        intent.putExtra("args_user_photo", userPhoto);
        intent.putExtra("args_entrust_type_text", entrustTypeText);
        return intent;
    }

    /**
     * Sets both display flags to true, overrides the bottom button label (read back in
     * setHouseDetails), and stores userName twice, under "args_user_name" and
     * INTENT_PLAN_USER_NAME.
     */
    @SuppressWarnings("ConstantConditions")
    public static Intent navigateConfimBookDetailActivity(Context context, PlanListModel planListModel, String userName, String userPhoto, String time1, String time2, String entrustTypeText, int custId, int entrustId,String userMobile) {
        Intent intent = new Intent(context, ConfirmBookDetailActivity.class);
        intent.putExtra(INTENT_PLAN_MODEL, planListModel);
        intent.putExtra("args_user_name", userName);
        intent.putExtra("args_user_photo", userPhoto);
        intent.putExtra("args_time_1", time1);
        intent.putExtra("args_time_2", time2);
        intent.putExtra("args_show_cust_info", true);
        intent.putExtra("args_is_from_new_entrust", true);
        intent.putExtra("args_entrust_type_text", entrustTypeText);
        intent.putExtra("args_cust_id", custId);
        intent.putExtra("args_entrust_id", entrustId);
        intent.putExtra(INTENT_BOTTOM_BTN_NAME, "服务确认");
        intent.putExtra(INTENT_PLAN_USER_NAME, userName);
        intent.putExtra(INTENT_PLAN_USER_MOBILE, userMobile);
        return intent;
    }

    /**
     * Holds the house list shown in recyclerView. ensureClick copies its chosen houses, and the
     * add-house button passes them to the presenter.
     */
    @Inject
    TakeLookBookHouseSelectAdapter selectAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confimbook_detail);
        // Keeps the soft keyboard closed when the screen opens, so btnEnsure stays visible until a
        // field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initEidtTextChange();
        initClickEvent();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectAdapter);
        // After this, keyBoardShow and keyBoardHide toggle btnEnsure.
        SoftKeyBoardListener.setListener(this, this);
        linSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointManager.distributePoint(view);
                // Copies the parent's tag under the same key onto the clicked view. String.valueOf
                // turns a missing tag into the text "null", never a null reference.
                view.setTag(-0xffffff, String.valueOf(((View) (view.getParent())).getTag(-0xffffff)));
                presenter.clickSelectTime();
            }
        });

    }

    /**
     * Number of characters about to be replaced, saved in beforeTextChanged. onTextChanged
     * compares it with the number inserted to detect a deletion.
     */
    int phoneLengh, cardLengh;

    @Override
    public void showHideAddHouseButton(boolean isVisible) {
        tvHouse.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void initEidtTextChange() {
        tvIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                cardLengh = i1;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // deleting from a masked value clears the whole field
                if (cardLengh > i2 && String.valueOf(charSequence).contains("*")) {
                    // Example: the field holds a value containing '*'. A backspace gives a
                    // before-count of 1 and an inserted count of 0, so 1 > 0 empties the field.
                    // The re-entrant call then sees empty text without '*' and does nothing.
                    tvIdCard.setText(null);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                phoneLengh = i1;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same masked-deletion rule as the ID field. Clearing also marks the phone
                // invalid. The nested watcher call on empty text keeps it false, because length 0
                // is not 11.
                if (phoneLengh > i2 && String.valueOf(charSequence).contains("*")) {
                    etPhone.setText(null);
                    isPhoneOk = false;
                } else {
                    // A value containing '*', such as one placed by showDetail, counts as valid
                    // without passing through PhoneNumberUtil.
                    if (String.valueOf(charSequence).contains("*")) {
                        isPhoneOk = true;
                    } else {
                        // Unmasked input must be exactly 11 characters and also pass
                        // PhoneNumberUtil.checkPhone. A 10-digit entry fails on length before
                        // checkPhone runs.
                        isPhoneOk = charSequence.length() == 11 && PhoneNumberUtil.checkPhone(String.valueOf(charSequence));
                    }
                }
                // Re-evaluated on every phone edit, using the current name and source flags.
                setCanCommit(isNameOk, isPhoneOk, isSourceOk);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                nameConfim(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initClickEvent() {
        btnEnsure.setOnClickListener(view -> ensureClick());
        // Gives the presenter the adapter's current choices so it can start house selection with
        // them.
        tvHouse.setOnClickListener(view -> presenter.navegateHouse(selectAdapter.getChooseHouse()));
        imgSelectPhone.setOnClickListener(view -> presenter.showPhoneList());
    }

    public void nameConfim(CharSequence charSequence) {
        // Whitespace-only text still counts as a name here, because TextUtils.isEmpty only tests
        // for null or zero length. ensureClick trims before submitting.
        isNameOk = !TextUtils.isEmpty(charSequence);
        setCanCommit(isNameOk, isPhoneOk, isSourceOk);
    }

    /**
     * Validation flags shared by the text watchers and setCanCommit. Each starts false until a
     * watcher sets it.
     */
    private boolean isSourceOk;
    private boolean isNameOk;
    private boolean isPhoneOk;
    private boolean isOutHouseOk, isOutHouseInfoOk;

    private void setCanCommit(boolean isNameOk, boolean isPhoneOk, boolean isSourceOk) {
    }

    public void ensureClick() {
        // Starts from a fresh list, so the presenter gets a non-null, empty list when the adapter
        // is null or has no choices.
        List<EntrustHouseInfoListModel> lists = new ArrayList<>();
        if (selectAdapter != null) {
            List<EntrustHouseInfoListModel> chooseHouse = selectAdapter.getChooseHouse();
            if (Lists.notEmpty(chooseHouse)) {
                lists.addAll(chooseHouse);
            }
        }
        // The three text fields are trimmed but the time label is sent as shown. The fourth
        // argument is always null.
        presenter.commit(etPhone.getText().toString().trim(), tvIdCard.getText().toString().trim(), etName.getText().toString().trim(), null, tvSelectTime.getText().toString(), lists);
    }

    private HouseCustomerCommonSelectBottomWindow houseListSelecPhoneWindow;

    @Override
    public void showPhoneWindow(List<FilterCommonBean> list) {
        // The window is built and filled only on the first call. Later calls reuse the first list
        // but replace the select listener each time.
        if (houseListSelecPhoneWindow == null) {
            houseListSelecPhoneWindow = new HouseCustomerCommonSelectBottomWindow(this);
            houseListSelecPhoneWindow.setData(list);
        }
        houseListSelecPhoneWindow.setOnSelectValueListener(bean -> {
            // A choice with an empty upload value is ignored. Otherwise its name fills etPhone,
            // which runs the phone watcher and its validation.
            if (TextUtils.isEmpty(bean.getUploadValue1())) {
                return;
            }
            etPhone.setText(bean.getName());
        });
        houseListSelecPhoneWindow.showAtLocation(btnEnsure, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void navigateToSelectTime(String time1, String time2) {
        // Started without a request code, so the time screen's result never reaches
        // onActivityResult.
        startActivity(WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(this, time1, SelectTimeType.CONFIM_BOOK_DETAIL, null, time2));

    }

    @Override
    public void setSelectTime(String filter) {
        tvSelectTime.setText(filter);
    }

    @Override
    public void addHouse(ArrayList<HouseInfoModel> houseInfos) {
        // A null or empty list leaves the adapter untouched. Each house is converted by
        // HouseTranUtil before being appended.
        if (Lists.isEmpty(houseInfos)) return;
        List<EntrustHouseInfoListModel> lists = new ArrayList<>();
        for (HouseInfoModel houseInfoModel : houseInfos) {
            lists.add(HouseTranUtil.tranHouseInfo(houseInfoModel));
        }

        selectAdapter.addHouse(lists);

    }

    @Override
    public void removeHouse(EntrustHouseInfoListModel house) {
        selectAdapter.removeHouse(house);
    }

    @Override
    public void showUserInfo(String userName, String mobilePhone) {
        // Hides the phone picker when user info is supplied directly. The cursor is moved to the
        // end of the name only when the name is non-null.
        imgSelectPhone.setVisibility(View.GONE);
        etName.setText(userName);
        if (userName != null) {
            etName.setSelection(userName.length());
        }
        etPhone.setText(mobilePhone);
    }

    @Override
    public void toHouse(int type, ArrayList<Integer> selectIds, boolean isCooprator) {
        // Example: with 4 selected ids the picker opens and the new id count reaches 5. With 5 ids
        // the toast is shown instead. Name, photo, type text and ids are forwarded from this
        // activity's Intent, and missing ids default to 0.
        if (selectIds.size() < 5) {
            startActivityForResult(HouseSelectListActivity.navigateToHouseSelectListActivity(this, type, selectIds, getIntent().getStringExtra("args_user_name"), getIntent().getStringExtra("args_user_photo"), presenter.getTime1(), presenter.getTime2(), getIntent().getStringExtra("args_entrust_type_text"), getIntent().getIntExtra("args_cust_id", 0), getIntent().getIntExtra("args_entrust_id", 0), false), REQUEST_CODE);
        } else {
            toast("最多只能选择5个房源");
        }

    }

    @Override
    public void showDetail(ConfimBookBean confimBookBean) {
        // The phone picker icon appears only with two or more phones. A null bean or a null phone
        // list hides it.
        if (confimBookBean != null && confimBookBean.getPhoneVOList() != null) {
            if (confimBookBean.getPhoneVOList().size() < 2) {
                imgSelectPhone.setVisibility(View.GONE);

            } else {
                imgSelectPhone.setVisibility(View.VISIBLE);

            }
        } else {
            imgSelectPhone.setVisibility(View.GONE);

        }
        if (confimBookBean != null) {
            // Replaces a null name with "" before setting the text and cursor. The first phone, if
            // any, then fills etPhone and is validated by the phone watcher.
            confimBookBean.setCustName(TextUtils.isEmpty(confimBookBean.getCustName()) ? "" : confimBookBean.getCustName());
            etName.setText(confimBookBean.getCustName());
            if (confimBookBean.getCustName() != null) {
                etName.setSelection(confimBookBean.getCustName().length());
            }
            tvIdCard.setText(confimBookBean.getIdcard());
            etPhone.setText(Lists.notEmpty(confimBookBean.getPhoneVOList()) ? confimBookBean.getPhoneVOList().get(0).getPhone() : null);

        }

    }

    @Override
    public void setHouseDetails(List<EntrustHouseInfoListModel> houseDetails) {
        // An empty or null list keeps the adapter's current rows. The button label always comes
        // from INTENT_BOTTOM_BTN_NAME when it is present, otherwise from the fixed default.
        if (Lists.notEmpty(houseDetails)) {
            selectAdapter.setList(houseDetails);
        }

        String txt = getIntent().getStringExtra(INTENT_BOTTOM_BTN_NAME);
        if (!TextUtils.isEmpty(txt)) {
            btnEnsure.setText(txt);
        } else {
            btnEnsure.setText("确认签订");
        }
    }

    @Override
    public void navegeteToEnsure(ConfimBookCommitModel commitBookBean, int type, boolean isCooprater) {
        // In the cooperating case this activity finishes right after starting the ensure screen,
        // so that screen's result is not handled in onActivityResult.
        startActivityForResult(EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(this, commitBookBean, type, presenter.getAtId(), true), REQUEST_CODE_ENSURE);
        if (isCooprater)
            finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. Every OK ensure-screen branch ends in finish. When
        // jump-to-list opens TakeConfirmBookActivity, no result is set here, so the caller gets
        // the default cancelled result.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                presenter.onActivityResult(data);
            } else {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra(INTENT_RESULT_TAKE_LOOK_ID))) {
                    setResult(RESULT_OK, data);
                } else if (data != null && data.getBooleanExtra(EnsureConfimBookActivity.EXTRA_JUMP_TYPE_TO_LIST, false)) {
                    CustomerModel customerBaseModel = getIntent().getParcelableExtra(EXTRA_CUSTOMER);
                    if (customerBaseModel == null) {
                        setResult(RESULT_OK);
                    } else {
                        startActivity(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(this, customerBaseModel, true));
                    }

                } else {
                    setResult(RESULT_OK);
                }
                finish();
            }
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // Hiding btnEnsure while typing keeps it from sitting above the keyboard. keyBoardHide
        // restores it.
        btnEnsure.setVisibility(View.GONE);
    }

    @Override
    public void keyBoardHide(int height) {
        btnEnsure.setVisibility(View.VISIBLE);
    }
}
