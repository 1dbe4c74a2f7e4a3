/*
 * Collects ownership details for one case into the presenter's body. That means a type picked from
 * a dictionary menu, several text fields and one QR image. Every edit field writes into the body
 * through a text watcher, so the body follows the screen, while the presenter pushes data back
 * through setTypeDialog and setData. click opens the type menu, starts an image pick from camera
 * or album, or calls commit. An album pick returns through onActivityResult, which shows the image
 * and passes the picked list to the presenter.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCheckCodeModel;
import com.teltadex.kdb.ui.module.fafun.presenter.VerificationInformationContract;
import com.teltadex.kdb.ui.module.fafun.presenter.VerificationInformationPresenter;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.widget.BottomMenuForDicDefinitionFragment;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

import javax.inject.Inject;

public class VerificationInformationActivity extends FrameActivity implements VerificationInformationContract.View {
    /**
     * Extra keys filled by navigationVerificationInformation; of these, only INTENT_CITY_ID is
     * read in this class, in initView.
     */
    public static final String INTENT_CASE_TYPE = "intent_case_type";
    public static final String INTENT_CASE_ID = "intent_case_id";
    public static final String INTENT_CITY_ID = "intent_city_id";
    public static final String INTENT_HOUSE_ID = "intent_house_id";
    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;
    /**
     * Passed to Matisse and compared in onActivityResult, so both uses must keep the same value.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    @Presenter
    @Inject
    VerificationInformationPresenter presenter;

    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    EditText mEtIdPeople;
    EditText mEtNumber;
    EditText mEtIdNumber;
    EditText mEtName;
    EditText mEtResponsibilityPerson;
    EditText mEtSocialNumber;
    EditText mEtVerificationNumber;
    TextView mTvType;
    TextView mTvNext;
    ImageView mIvQrCode;
    TextView mTvNumber;
    LinearLayout mLlNumber;
    /**
     * Stays null until setTypeDialog runs, so tapping tv_type before the types arrive does
     * nothing.
     */
    private BottomMenuForDicDefinitionFragment dialog;

    /**
     * Builds the launch intent without starting it. A cityId of 1 selects the number-field layout
     * variant in initView.
     */
    public static Intent navigationVerificationInformation(Context context, int caseType, int caseId,int cityId,int mHouseId) {
        Intent intent = new Intent(context, VerificationInformationActivity.class);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putExtra(INTENT_CASE_ID, caseId);
        intent.putExtra(INTENT_CITY_ID, cityId);
        intent.putExtra(INTENT_HOUSE_ID, mHouseId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_verification_information);
        initView();
    }

    private void initView() {
        // Watchers are attached before any text is filled in, so the preference prefill below and
        // the setText calls in setData also fire them and reach the body.
        mEtIdNumber.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setAgentIdcard(s.toString());
            }
        });
        mEtName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setFirmName(s.toString());
            }
        });
        mEtNumber.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setQzCodeFun(s.toString());
            }
        });
        mEtResponsibilityPerson.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setLegalPerson(s.toString());
            }
        });
        mEtSocialNumber.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setCreditCode(s.toString());
            }
        });
        mEtVerificationNumber.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setCheckCodeFun(s.toString());
            }
        });
        // mEtIdPeople feeds setCheckOne, the same value setData reads back from getCheckOne.
        mEtIdPeople.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                presenter.getBody().setCheckOne(s.toString());
            }
        });

        // A missing extra reads as 0 and takes the else branch. With city id 1, INVISIBLE hides
        // mTvNumber but keeps its space. Otherwise GONE removes mLlNumber from the layout
        // entirely.
        if(getIntent().getIntExtra(INTENT_CITY_ID,0) == 1){
            mLlNumber.setVisibility(View.VISIBLE);
            mTvNumber.setVisibility(View.INVISIBLE);
        }else{
            mLlNumber.setVisibility(View.GONE);
            mTvNumber.setVisibility(View.VISIBLE);
        }
        // Gson returns null when the stored string is null, so both checks guard archiveModel. An
        // empty id card or user name leaves that field untouched.
        ArchiveModel archiveModel = mGson.fromJson(mPrefManager.getArchiveModel(), ArchiveModel.class);
        if (archiveModel != null && !TextUtils.isEmpty(archiveModel.getIdCard())) {
            mEtIdNumber.setText(archiveModel.getIdCard());
        }
        if (archiveModel != null && !TextUtils.isEmpty(archiveModel.getUserName())) {
            mEtIdPeople.setText(archiveModel.getUserName());
        }


    }

    /**
     * The local dialog in the first case is a PhotoModeSelectDialog that hides the field of the
     * same name, which is why the tv_type case uses this.dialog.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(this);
                dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
                    switch (mode) {
                        case CAMERA:
                            // The camera path passes the permission result, granted or not, to
                            // cameraPresenter; the album path acts only when permission is
                            // granted.
                            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_CAMERA_CODE).subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                            break;
                        case ALBUM:
                            PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    presenter.onIndoorChoosePhotoFromAlbum();
                                }
                            });
                            break;
                        default:
                            break;
                    }

                    // Dismisses after any choice, including modes the switch ignores.
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.tv_next:
                presenter.commit();
                break;
            case R.id.tv_type:
                if (this.dialog != null) {
                    this.dialog.show(getSupportFragmentManager(),
                            getClass().getSimpleName());
                }
                break;
        }
    }

    @Override
    public void navigateToSystemAlbum() {
        // Lets the user pick one JPEG or PNG; the result arrives in onActivityResult under
        // REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void setTypeDialog(List<DicDefinitionModel> types) {
        BottomMenuForDicDefinitionFragment.Builder builder =
                new BottomMenuForDicDefinitionFragment.Builder(
                        getSupportFragmentManager());
        builder.setMenuItem(types);
        builder.setMenuTitle("请选择产权证号类型");
        // A selection stores the item's dicValue as the ownership type id and shows its
        // getDicCnMsg text, so body and label change together.
        builder.setSelectItem(dicDefinitionModel -> {
            presenter.getBody().setOwnershipTypeId(dicDefinitionModel.getDicValue());
            mTvType.setText(dicDefinitionModel.getDicCnMsg());
        });
        // Only the first call builds the menu. A later call creates a builder that is never used,
        // so the menu keeps the first list of types.
        if (this.dialog == null) {
            this.dialog = BottomMenuForDicDefinitionFragment.newInstance(builder);
        }
    }

    @Override
    public void setData(HouseCheckCodeModel model) {
        // ownershipType is used as a 1-based position in the presenter's types. For example, type
        // 2 shows the text of element 1, while 0 or less leaves mTvType unchanged.
        if (model.getOwnershipType() > 0)
            mTvType.setText(presenter.getTypes().get(model.getOwnershipType() - 1).getDicCnMsg());
        // Each setText fires that field's watcher, so the body also takes the model's values.
        mEtNumber.setText(model.getQzCodeFun());
        mEtVerificationNumber.setText(model.getCheckCodeFun());
        // The two identity fields are overwritten only when the model has a value, which otherwise
        // keeps the prefill from initView. The number, code and company fields are always
        // overwritten.
        if (!TextUtils.isEmpty(model.getCheckOne())) {
            mEtIdPeople.setText(model.getCheckOne());
        }
        if(!TextUtils.isEmpty(model.getAgentIdcard())){
            mEtIdNumber.setText(model.getAgentIdcard());
        }
        mEtName.setText(model.getFirmName());
        mEtSocialNumber.setText(model.getCreditCode());
        mEtResponsibilityPerson.setText(model.getLegalPerson());
        // An empty address keeps the current image, and a failed load shows upload_pic.
        if (!TextUtils.isEmpty(model.getCheckQrcode()))
            Glide.with(this).load(model.getCheckQrcode()).apply(new RequestOptions().error(R.drawable.upload_pic)).into(mIvQrCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through without effect.
        if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Only the first picked item is displayed, which matches maxSelectable(1); the whole
            // list goes to the presenter.
            Glide.with(this).load(Matisse.obtainResult(data).get(0)).into(mIvQrCode);
            presenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        }
    }
}
