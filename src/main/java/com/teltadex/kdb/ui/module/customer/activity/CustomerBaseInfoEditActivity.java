/*
 * Screen for entering or editing a customer's basic details: head photo, name, sex, phone, WeChat
 * account, level, and age and profession tags. The activity pushes each user edit to the injected
 * presenter through text watchers, the sex radio group, the tag adapters' subjects and the level
 * bottom sheet. The presenter answers through the View callbacks such as loadDataSuc,
 * showHeadPortrait, navigateToNextStep and dataUpdateSuc. Photos come from the camera or the
 * Matisse album after a permission request, and their results return through onActivityResult to
 * the presenter. The confirm button validates the form, then updates an existing customer or
 * checks a new customer's phone for repetition.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.ui.module.customer.adapter.ParmSelectAdapter;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerBaseInfoEditContract;
import com.teltadex.kdb.ui.module.customer.presenter.CustomerBaseInfoEditPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.GridItemDecoration;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.InputFilterFactory;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 客户基础信息编辑页面
 */

public class CustomerBaseInfoEditActivity extends FrameActivity implements CustomerBaseInfoEditContract.View {

    /**
     * Request codes let onActivityResult tell camera captures apart from album picks; any other
     * code goes to the superclass.
     */
    private static final int REQUEST_CODE_CAMERA = 0x01;
    private static final int REQUEST_CODE_ALBUM = 0x02;

    @BindView(R.id.toolbar_actionbar)
    Toolbar toolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_name_personal_center)
    LinearLayout rlNamePersonalCenter;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_placeHolder)
    TextView tvPlaceHolder;
    @BindView(R.id.tv_to_upload_photo)
    TextView tvToUploadPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_sex_gentleman)
    RadioButton rbSexGentleman;
    @BindView(R.id.rb_sex_lady)
    RadioButton rbSexLady;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_cus_level)
    TextView tvCusLevel;
    @BindView(R.id.et_wechat_account)
    EditText etWechatAccount;
    @BindView(R.id.csb_goto_or_confirm)
    CommonShapeButton csbGotoOrConfirm;
    @BindView(R.id.recycle_customer_age)
    RecyclerView recycleCustomerAge;
    @BindView(R.id.recycle_customer_profession)
    RecyclerView recycleCustomerProfession;

    @Inject
    @Presenter
    CustomerBaseInfoEditPresenter mPresenter;

    /**
     * Created in onCreate, so they are null until then, and later callbacks such as showCusAgeSel
     * rely on them.
     */
    ParmSelectAdapter cusAgeSelAdapter;
    ParmSelectAdapter cusProfessionSelAdapter;

    /**
     * Builds the launch intent with the operate type and customer model wrapped together in one
     * CusRegistIntentParmBody extra.
     */
    public static Intent navigateToCusBaseinfoEditActivity(Context context,
                                                           int operateType,
                                                           CustomerDetailModel customerDetailModel) {
        Intent intent = new Intent(context, CustomerBaseInfoEditActivity.class);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT, new CusRegistIntentParmBody(operateType, customerDetailModel));
        return intent;
    }

    /**
     * Variant with no customer model: passes null in the body, plus separate mobile, owner name
     * and WeChat extras; loadDataSuc later reads back the mobile and name.
     */
    public static Intent navigateToCusBaseinfoEditActivity(Context context,
                                                           int operateType,
                                                           String mobile,
                                                           String ownerName,
                                                           String wechatNumber) {
        Intent intent = new Intent(context, CustomerBaseInfoEditActivity.class);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT, new CusRegistIntentParmBody(operateType, null));
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_WX_ID, wechatNumber);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_USER_MOBILE, mobile);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_USER_NAME, ownerName);
        return intent;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_base_info_edit);
        // Binding must follow setContentView, or the @BindView lookups would find no views.
        ButterKnife.bind(this);
        setTitle("完善客户信息");
        // Keeps the keyboard hidden on entry and resizes the window when it does open, so the form
        // fields are not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File tempCameraFile) {
                // A successful camera capture enters the same path as an album pick, as a one-item
                // list holding the captured file's Uri.
                mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(tempCameraFile)));
            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {

            }
        });

        cusAgeSelAdapter = new ParmSelectAdapter(true);
        // Both tag grids use four columns with 10dp of transparent spacing between items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recycleCustomerAge.setLayoutManager(gridLayoutManager);
        recycleCustomerAge.addItemDecoration(new GridItemDecoration(this, ScreenUtil.dip2px(10), android.R.color.transparent));
        recycleCustomerAge.setAdapter(cusAgeSelAdapter);
        // Each emission carries the currently selected models; the adapter's getSelectedCnMsg text
        // is sent with them, so the presenter always receives both together.
        cusAgeSelAdapter
                .getPublishSubject()
                .subscribe(dicDefinitionModels ->
                        mPresenter.setCusAge(dicDefinitionModels, cusAgeSelAdapter.getSelectedCnMsg()));

        cusProfessionSelAdapter = new ParmSelectAdapter(true);
        GridLayoutManager gridLayoutManager_profession = new GridLayoutManager(this, 4);
        recycleCustomerProfession.setLayoutManager(gridLayoutManager_profession);
        recycleCustomerProfession.addItemDecoration(new GridItemDecoration(this, ScreenUtil.dip2px(10), android.R.color.transparent));
        recycleCustomerProfession.setAdapter(cusProfessionSelAdapter);
        cusProfessionSelAdapter
                .getPublishSubject()
                .subscribe(dicDefinitionModels ->
                        mPresenter.setCusProfession(dicDefinitionModels, cusProfessionSelAdapter.getSelectedCnMsg()));


        // WeChat input passes through InputFilterFactory.CHINESE_FILTER and is capped at 40
        // characters.
        etWechatAccount.setFilters(new InputFilter[]{InputFilterFactory.CHINESE_FILTER, new InputFilter.LengthFilter(40)});

        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 means no button is checked, for example after clearCheck in loadDataSuc, so
                // the presenter gets null. Otherwise gentleman maps to 1 and any other id to 0,
                // matching the 1-means-gentleman reading in loadDataSuc.
                if (checkedId == -1) {
                    mPresenter.setOwnerSex(null);
                } else {
                    mPresenter.setOwnerSex(checkedId == R.id.rb_sex_gentleman ? 1 : 0);
                }
            }
        });
        // Name and phone are pushed on every change, including text set by loadDataSuc, so the
        // presenter holds what the fields show.
        etName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                mPresenter.setCustName(edt.toString());
            }
        });
        etPhone.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                mPresenter.setPhone(edt.toString());
            }
        });

    }

    @Override
    public void showCusAgeSel(List<DicDefinitionModel> sels) {
        cusAgeSelAdapter.setData(sels);
    }

    @Override
    public void showCusProfessionSel(List<DicDefinitionModel> sels) {
        cusProfessionSelAdapter.setData(sels);
    }

    @Override
    public void showGotoBtn(String btnText) {
        csbGotoOrConfirm.setText(btnText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Camera results are forwarded with any resultCode so the presenter can decide; album
            // results are handled only on RESULT_OK.
            mPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.csb_goto_or_confirm,
            R.id.tv_cus_level,
            R.id.tv_to_upload_photo
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csb_goto_or_confirm:
                // Validation runs first. If the presenter has a loaded customer model, the
                // existing customer is updated; otherwise the typed phone is checked for
                // repetition.
                if (!valueCheck()) {
                    return;
                }
                if (mPresenter.getCustDetailModel() != null) {
                    mPresenter.updateCustInfo();
                } else {
                    mPresenter.verifyPhoneRepetition(etPhone.getText().toString());
                }
                break;
            case R.id.tv_cus_level:
                // The sheet marks the current level by its getDicCnMsg text, or marks nothing with
                // an empty string when no level is selected yet.
                showSelectData("选择客户等级",
                        mPresenter.getCusLevelDicList(),
                        mPresenter.getSelectedCusLevel() != null ? mPresenter.getSelectedCusLevel().getDicCnMsg() : "");
                break;
            case R.id.tv_to_upload_photo:
                showPhotoAlbum();
                break;
            default:
                break;
        }
    }

    @Override
    public void navigateToNextStep() {
        // Hands the presenter-built parameter body to the requirement-editing step.
        startActivity(CustomerRequireInfoEditActivity.navigateToRequireInfoEditActivity(this,
                mPresenter.newCusRegistIntentParmBody()));
    }

    /**
     * Checks run in order and stop at the first failure. For example, an empty name with no sex
     * chosen shows only the name message. WeChat, level, age and profession are not checked.
     */
    private boolean valueCheck() {
        if (etName.getText().length() == 0) {
            toast("请输入客户姓名");
            return false;
        }
        if (rgSex.getCheckedRadioButtonId() == -1) {
            toast("请选择性别");
            return false;
        }
        if (etPhone.getText().length() == 0) {
            toast("请输入手机号");
            return false;
        }
        // Runs only after the empty check, so PhoneNumberUtil.checkPhone always receives non-empty
        // text.
        if (!PhoneNumberUtil.checkPhone(etPhone.getText().toString())) {
            toast("请输入正确的手机号");
            return false;
        }

        return true;
    }

    @SuppressLint("CheckResult")
    private void showPhotoAlbum() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
        dialog.getPhotoModeSelectedPublishSubject()
                .subscribe(mode -> {
                    switch (mode) {
                        case CAMERA:
                            //调用系统相机
                            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_CAMERA_CODE)
                                    .subscribe(granted -> mPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            //开启本app相册
                            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_PHOTO_CODE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            mPresenter.onChoosePhotoFromAlbum();
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                    // Dismissed right after the permission request is subscribed, without waiting
                    // for its result.
                    dialog.dismiss();
                });
        dialog.show();
    }


    @Override
    public void navigateToSystemAlbum() {
        // Album picker for all MIME types with at most one selection and Glide thumbnails at 0.85
        // scale; its result returns under REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    public void navigateToSystemCamera(Uri displayUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to the presenter-supplied Uri, so the result intent is
        // not needed and only resultCode is passed on.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, displayUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void loadDataSuc(CustomerRegistOrUpdateBody customerRegistOrUpdateBody, String headUrl) {
        // Nothing is filled when the body is null or has no phones; only the first phone entry
        // supplies the name, sex and phone.
        if (customerRegistOrUpdateBody == null || Lists.isEmpty(customerRegistOrUpdateBody.getPhones())) {
            return;
        }
        FunPhoneParam funPhoneParam = customerRegistOrUpdateBody.getPhones().get(0);
        // A circle-cropped head with the same default icon as placeholder and error, so a missing
        // or failing URL still shows the default head.
        Glide.with(this).load(headUrl)
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.icon_customer_head)
                        .error(R.drawable.icon_customer_head))
                .into(ivHead);
        etName.setText(TextUtils.isEmpty(funPhoneParam.getOwnerName()) ? "" : funPhoneParam.getOwnerName());
        // A null sex clears the group, which the listener reports to the presenter as null.
        if (funPhoneParam.getOwnerSex() != null) {
            if (1 == funPhoneParam.getOwnerSex()) {
                rbSexGentleman.setChecked(true);
            } else {
                rbSexLady.setChecked(true);
            }
        } else {
            rgSex.clearCheck();
        }

        etPhone.setText(TextUtils.isEmpty(funPhoneParam.getPhone()) ? "" : funPhoneParam.getPhone());
        etWechatAccount.setText(
                TextUtils.isEmpty(customerRegistOrUpdateBody.getWechatNumber()) ? "" : customerRegistOrUpdateBody.getWechatNumber());
        // This watcher is attached only after the initial setText, so the loaded WeChat value is
        // not echoed back to the presenter; only later edits are.
        etWechatAccount.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                mPresenter.setWechatNumber(edt.toString());
            }
        });

        tvCusLevel.setText(mPresenter.getCusLevelText(customerRegistOrUpdateBody.getCustLevel()));
        // The stored age and career values are passed to the presenter with a single-space
        // argument, and the returned selections mark the adapters' items.
        cusAgeSelAdapter.setSelected(mPresenter.getCustAgeSel(customerRegistOrUpdateBody.getCustomerAge(), " "));
        cusProfessionSelAdapter.setSelected(mPresenter.getCustProfessionSel(customerRegistOrUpdateBody.getCustomerCareer(), " "));

        // Stores the level as a model built from the label text just shown, passing false, whereas
        // a pick from the sheet passes true.
        mPresenter.setSelectCusLevel(new DicDefinitionModel(tvCusLevel.getText().toString()), false);

        //启动参数中带入的姓名、手机号优先显示
        String mobile = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_USER_MOBILE);
        // Intent name and mobile are applied last, so they override the loaded values; because the
        // watchers are attached, these setText calls also reach the presenter.
        String ownerName = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_USER_NAME);
        if (!TextUtils.isEmpty(ownerName)) {
            etName.setText(ownerName);
        }
        if (!TextUtils.isEmpty(mobile)) {
            etPhone.setText(mobile);
        }
    }

    @Override
    public void dataUpdateSuc() {
        // RESULT_OK tells the launching screen that the customer was updated before this page
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void showHeadPortrait(UploadFileModel uploadFileModel) {
        // Uses the same circle crop and default-icon styling as the initial load.
        Glide.with(this).load(uploadFileModel.getUrl())
                .apply(new RequestOptions().circleCrop()
                        .placeholder(R.drawable.icon_customer_head)
                        .error(R.drawable.icon_customer_head))
                .into(ivHead);
    }

    private void showSelectData(
            CharSequence sheetTitle,
            List<DicDefinitionModel> selectDatas,
            String selected) {
        // Cancel is disabled, so the sheet closes through a pick. A pick updates the level label
        // and stores the chosen model with the flag true.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(selectDatas)
                .setMenuTitle(sheetTitle)
                .setSelectedItem(selected)
                .setSelectItem(dicDefinitionModel -> {
                    tvCusLevel.setText(dicDefinitionModel.getDicCnMsg());
                    mPresenter.setSelectCusLevel(dicDefinitionModel, true);
                })
                .show();
    }

}
