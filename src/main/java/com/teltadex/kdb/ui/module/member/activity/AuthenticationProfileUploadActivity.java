/*
 * Shows the outcome of a real-name verification as one of three panels (success, failed, in
 * progress), fills them from the member's archive record, and sends the user on to verify again,
 * ask for manual review or edit the personal profile. The static fields code_int and statu_int are
 * set by the navigate builders and give the starting choice. onCreate takes the archive from the
 * intent or loads the logged-in one; showWhichView then refines both fields from it, toggles the
 * panels and calls setData. showAdvDialog, part of the view contract, shows an ad dialog when
 * given one and otherwise falls through to ifShowTips, which shows the one-time profile prompt
 * only after a success panel.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefualtDisposableMaybeObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.home.widget.AdvDialog;
import com.teltadex.kdb.ui.module.member.presenter.AuthenticationProfileUploadContract;
import com.teltadex.kdb.ui.module.member.presenter.AuthenticationProfileUploadPresenter;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuthenticationProfileUploadActivity extends FrameActivity implements AuthenticationProfileUploadContract.View {

    /**
     * Values held in code_int; they pick the tip text and the code passed to
     * AutonymApproveActivity.
     */
    public static final int CODE_FACE = 1;
    public static final int CODE_ARTIFICIAL = 2;
    /**
     * Values held in statu_int; they pick which of the three panels is visible.
     */
    public static final int STATU_SUCCESS = 1;
    public static final int STATU_FAILD = 2;
    public static final int STATU_PROCESS = 3;

    public static final String ARCHIVEMODEL_KEY = "archivemodel";
    /**
     * These two extras are written by the second builder, but onCreate reads the static fields
     * rather than these extras.
     */
    public static final String statu = "statu";
    public static final String code = "code";
    public static final String NEED_INTERFACEDIALOG = "needInterfaceDialog";
    public static final String NAME_KEY = "name";
    public static final String CARDID_KEY = "cardId";

    @Inject
    public MemberRepository mMemberRepository;
    @Inject
    public CommonRepository mCommonRepository;

    TextView mTvAuthenticationType;
    TextView mTvBrushFaceAuthentication;
    RelativeLayout mRlFaild;
    TextView mTvTips;
    TextView mTvNameFaild;
    TextView mTvAddressRegion;
    TextView mTvAddressRegionDetail;
    TextView mTvIdNumber;
    RelativeLayout mRlSuccess;
    TextView mTvNameSuccess;
    ImageView mIgvHeadPhotoSuccess;
    TextView mTvIdNumberProcess;
    RelativeLayout mRlProcess;
    TextView mTvNameProcess;
    ImageView mIgvHeadPhoto;

    ImageView mIgvHeadPhotoProcess;
    @Inject
    PrefManager mPrefManager;
    TextView mTvCompanyNameSuccess;

    @Presenter
    @Inject
    AuthenticationProfileUploadPresenter authenticationProfileUploadPresenter;
    /**
     * Set from the intent extra, or by the repository callback when the extra is absent; stays
     * null if that load fails.
     */
    public ArchiveModel archiveModel;
    /**
     * Hidden web page preloaded for an ad; it is kept across ad dialogs until a dismiss clears it.
     */
    private WebFragment mWebFragment;

    /**
     * Besides building the intent, this writes the static code_int as a side effect; the activity
     * reads that value once it is created in the same process.
     */
    public static Intent navigateToAuthenticationProfileUpload(Context context, ArchiveModel archiveModel, int code) {
        Intent intent = new Intent(context, AuthenticationProfileUploadActivity.class);
        intent.putExtra(ARCHIVEMODEL_KEY, archiveModel);
        code_int = code;
        return intent;
    }

    /**
     * Sets both static fields directly, so the chosen panel holds unless showWhichView finds an
     * archive that overrides it.
     */
    public static Intent navigateToAuthenticationProfileUpload(Context context, int code, int statu) {
        code_int = code;
        statu_int = statu;
        Intent intent = new Intent(context, AuthenticationProfileUploadActivity.class);
        intent.putExtra(AuthenticationProfileUploadActivity.code, code);
        intent.putExtra(AuthenticationProfileUploadActivity.statu, statu);
        return intent;
    }

    /**
     * Same as the first builder, plus the NEED_INTERFACEDIALOG flag, which this class never reads.
     */
    public static Intent navigateToAuthenticationProfileUploadForNeedDialog(Context context, ArchiveModel archiveModel, int code) {
        Intent intent = new Intent(context, AuthenticationProfileUploadActivity.class);
        intent.putExtra(ARCHIVEMODEL_KEY, archiveModel);
        intent.putExtra(NEED_INTERFACEDIALOG, true);
        code_int = code;
        return intent;
    }

    /**
     * name and cardId are read back by setData only for a failed face verification.
     */
    public static Intent navigateToAuthenticationProfileUpload(Context context, String name, String cardId, int code) {
        Intent intent = new Intent(context, AuthenticationProfileUploadActivity.class);
        code_int = code;
        intent.putExtra(NAME_KEY, name);
        intent.putExtra(CARDID_KEY, cardId);
        return intent;
    }

    /**
     * While this is false, onCreate hides the type label, the face tip uses the shorter text, and
     * manual check passes 3.
     */
    private boolean ifNeedRengong = false;
    /**
     * Static, so it is shared by every instance and keeps its value between launches until a
     * builder or showWhichView overwrites it.
     */
    public static int code_int = CODE_FACE;//默认认证失败走的刷脸认证

    public static int statu_int = STATU_SUCCESS;//默认认证成功走的刷脸认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_profile_upload);
        ButterKnife.bind(this);
        archiveModel = getIntent().getParcelableExtra(ARCHIVEMODEL_KEY);
        initArchiveData();
        // initArchiveData may finish asynchronously, but hiding the label does not depend on its
        // result.
        if (!ifNeedRengong) {
            mTvAuthenticationType.setVisibility(View.GONE);
        }
    }

    private void initArchiveData() {
        if (archiveModel == null) {
            // The subscription is tied to the activity lifecycle. On error showWhichView still
            // runs with a null archive, so the panel falls back on the static values.
            mMemberRepository.getLoginArchive()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel archiveModel) {
                            super.onSuccess(archiveModel);
                            AuthenticationProfileUploadActivity.this.archiveModel = archiveModel;
                            showWhichView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showWhichView();
                        }
                    });
        } else {
            showWhichView();
        }
    }

    public void showWhichView() {
        if (archiveModel != null) {
            // userRight 1 wins over any status string.
            if (archiveModel.getUserRight() == 1) {
                statu_int = STATU_SUCCESS;
            } else if (TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {
                statu_int = STATU_FAILD;
                code_int = CODE_FACE;
            } else if ("100".equals(archiveModel.getRqsActualStatus())) {
                statu_int = STATU_PROCESS;
                code_int = CODE_ARTIFICIAL;
            } else if ("1".equals(archiveModel.getRqsActualStatus())) {
                statu_int = STATU_SUCCESS;
            } else if ("0".equals(archiveModel.getRqsActualStatus())) {
                statu_int = STATU_FAILD;
            }
        }
        // Only the success branch arms ifShowTips, which ifShowTips() checks later.
        switch (statu_int) {
            case STATU_SUCCESS:
                mRlFaild.setVisibility(View.GONE);
                mRlSuccess.setVisibility(View.VISIBLE);
                mRlProcess.setVisibility(View.GONE);
                ifShowTips = true;
                break;
            case STATU_FAILD:
                mRlFaild.setVisibility(View.VISIBLE);
                mRlSuccess.setVisibility(View.GONE);
                mRlProcess.setVisibility(View.GONE);
                break;
            case STATU_PROCESS:
                mRlProcess.setVisibility(View.VISIBLE);
                mRlSuccess.setVisibility(View.GONE);
                mRlFaild.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The type label names the other method than the current code_int: artificial shows the
        // face label, face shows the manual one.
        switch (code_int) {
            case CODE_ARTIFICIAL:
                mTvTips.setText("认证失败，请重新进行实名认证");
                mTvAuthenticationType.setText("刷脸认证");
                break;
            case CODE_FACE:
                String tips = ifNeedRengong ?
                        "人脸识别结果与你填写的身份信息不匹配请重新刷脸认证或提交人工审核" :
                        "人脸识别结果与你填写的身份信息不匹配请重新刷脸认证";
                mTvTips.setText(tips);
                mTvAuthenticationType.setText("人工认证");
                break;
            default:
                break;
        }
        // Runs last because setData tests the final statu_int and code_int.
        setData();
    }

    boolean uploadPicture = false;
    boolean ifShowTips = false;

    public void showTips() {
        // Shows the prompt once. The flag is set only when a dialog is actually shown, so a
        // complete profile does not use it up.
        if (!mPrefManager.isFristGuide()) {
            String dialogTitle = "";
            String dialogBtn = "立即完善";
            String userPhoto;//头像
            String professionSub;//个性签名
            uploadPicture = false;
            // Reads archiveModel directly, so it needs the archive to be loaded.
            userPhoto = archiveModel.getUserPhoto();
            professionSub = archiveModel.getProfessionSub();
            // If both fields are empty, the combined title appears with the default button. If
            // only the photo is missing, the title asks for a photo and the button reads upload.
            // If only the signature is missing, the default button is used. If both are present,
            // the title stays empty and no dialog appears.
            if (TextUtils.isEmpty(userPhoto) && TextUtils.isEmpty(professionSub)) {
                dialogTitle = "为了获得更多客户的信任，请上传工作头像和个人签名";
            } else if (TextUtils.isEmpty(userPhoto)) {
                uploadPicture = true;
                dialogTitle = "为了获得更多客户的信任，请上传您的工作头像";
                dialogBtn = "立即上传";
            } else if (TextUtils.isEmpty(professionSub)) {
                dialogTitle = "为了获得更多客户的信任，请完善您的个性签名";
            }
            if (!TextUtils.isEmpty(dialogTitle)) {
                ShowDialog dialog = new ShowDialog(AuthenticationProfileUploadActivity.this);
                dialog.setTitle("实名认证成功");
                dialog.setMessage(dialogTitle, true);
                dialog.setNegativeButton("下次再说", v -> {
                    dialog.dismiss();
                });
                // Copied into an effectively final local so the lambda can capture it.
                String finalDialogBtn = dialogBtn;
                dialog.setPositiveButton(finalDialogBtn, v -> {
                    dialog.dismiss();
                    startActivity(PersonalCenterActivity.navigateToPersonalCenterActivity(this));
                }, false);
                dialog.show();
                mPrefManager.setFristGuide(true);
            }
        }
    }

    private void setData() {
        if (archiveModel != null) {
            // Each panel has its own photo view, and all three get the same circle-cropped image.
            List<ImageView> imageViews = new ArrayList<>();
            imageViews.add(mIgvHeadPhoto);
            imageViews.add(mIgvHeadPhotoProcess);
            imageViews.add(mIgvHeadPhotoSuccess);
            for (ImageView imageView : imageViews) {
                // A null photo is replaced before loading, and the default avatar drawable is
                // shown when the load fails.
                Glide.with(this)
                        .load(archiveModel.getUserPhoto() == null ? "" : archiveModel.getUserPhoto())
                        .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar))
                        .into(imageView);
            }
            String icUserName = archiveModel.getIcUserName();
            mTvNameFaild.setText(icUserName);
            mTvNameProcess.setText(icUserName);
            mTvNameSuccess.setText(icUserName);
            String strIDNumber = StringUtil.getPwdIdNumber(archiveModel.getIdCard());
            mTvIdNumber.setText(strIDNumber);
            mTvIdNumberProcess.setText(strIDNumber);
            mTvCompanyNameSuccess.setText(archiveModel.getCompName());
            getAreaText();
            // A failed face check shows the name and card ID the user typed, taken from the
            // intent, in place of the archive values; each one is replaced only if non-empty.
            if (statu_int == STATU_FAILD && code_int == CODE_FACE) {
                //刷脸认证反馈失败需要展示用户自己填写的身份证号和姓名
                String name = getIntent().getStringExtra(NAME_KEY);
                if (!TextUtils.isEmpty(name)) {
                    mTvNameFaild.setText(getIntent().getStringExtra(NAME_KEY));
                }
                String cardId = getIntent().getStringExtra(CARDID_KEY);
                if (!TextUtils.isEmpty(cardId)) {
                    mTvIdNumber.setText(StringUtil.getPwdIdNumber(getIntent().getStringExtra(CARDID_KEY)));
                }
            }
        }
    }

    private void getAreaText() {
        String serviceReg = archiveModel.getServiceReg();
        String serviceZoneIds = archiveModel.getServiceZoneIds();
        // Without zone ids no lookup is made and the area text is left as it is.
        if (!TextUtils.isEmpty(serviceZoneIds)) {
            // Both id lists are space separated after trimming. regionIds stays null when
            // serviceReg is empty.
            String[] zoneIds = serviceZoneIds.trim().split(" ");
            String[] regionIds = null;
            if (!TextUtils.isEmpty(serviceReg)) {
                regionIds = serviceReg.trim().split(" ");
            }
            mCommonRepository.getRegionListByRegionIdAndSectionId(regionIds
                    , zoneIds)
                    .subscribe(regionModels -> setRegionSectionName(regionModels), Throwable::printStackTrace);
        }
    }

    /**
     * Builds text such as: region A with sections x, y and region B with z gives "A（x y）、 B（z）、",
     * and the trailing character is cut off before display.
     */
    private void setRegionSectionName(List<RegionModel> data) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            RegionModel bean = data.get(i);
            String regionName = bean.getRegionName();
            List<SectionModel> sectionModels;
            // Regions after the first are separated by a single space.
            if (i == 0) {
                text.append(regionName);
            } else {
                text.append(" " + regionName);
            }
            sectionModels = bean.getSectionList();
            for (int j = 0; j < sectionModels.size(); j++) {
                if (j == 0) {
                    text.append("（");
                }
                String sectionName = sectionModels.get(j).getSectionName();
                // currentLooper is the section count for this region; the closing bracket and 、 go
                // on its last section, or on the first if it is the only one.
                int currentLooper = sectionModels.size();
                if (j == 0) {
                    //只有一个板块时直接补上右括号
                    if (currentLooper == 1) {
                        sectionName = sectionName + "）、";
                    }
                } else if (j != currentLooper - 1) {
                    sectionName = " " + sectionName;
                } else {
                    sectionName = " " + sectionName + "）、";
                }
                text.append(sectionName);
            }
            StringUtil.searchAllIndex(text.toString(), "(");
            StringUtil.searchAllIndex(text.toString(), ")");
            // Runs once per region, so each call overwrites the last and the final one shows the
            // whole list. Empty data never sets the text.
            mTvAddressRegion.setText(text.substring(0, text.length() - 1));
        }
    }

    /**
     * 人工审核
     */
    void clickManualCheck() {
        // Face goes to the approval screen with 3. Artificial passes CODE_ARTIFICIAL only when
        // ifNeedRengong is set, otherwise 3. Both close this screen.
        switch (code_int) {
            case CODE_FACE:
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(this, 3));
                finish();
                break;
            case CODE_ARTIFICIAL:
                if (ifNeedRengong) {
                    startActivity(AutonymApproveActivity.navigateToAutonymApprove(this, CODE_ARTIFICIAL));
                } else {
                    startActivity(AutonymApproveActivity.navigateToAutonymApprove(this, 3));
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Acts only for the personal-message row; other views are ignored.
     */
    void clikToPersonal(View view) {
        if (view.getId() == R.id.rl_click_personal_msg) {
            startActivity(PersonalCenterActivity.navigateToPersonalCenterActivity(this));
        }
    }

    /**
     * 重新填写
     */
    void clickFillAgain() {
        // Swaps the flow: face restarts with CODE_ARTIFICIAL and artificial restarts with 3.
        switch (code_int) {
            case CODE_FACE:
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(this, CODE_ARTIFICIAL));
                break;
            case CODE_ARTIFICIAL:
                startActivity(AutonymApproveActivity.navigateToAutonymApprove(this, 3));
                break;
            default:
                break;
        }
        // Finishes for every code, even when no screen was started.
        finish();
    }

    @Override
    public void showAdvDialog(AdvModel advModel) {
        // No ad, or an ad without a picture, falls back to the profile prompt instead of a dialog.
        if (advModel == null || TextUtils.isEmpty(advModel.getPhotoAddr())) {
            ifShowTips();
            return;
        }
        // For preloading ads with a URL, the first ad adds a hidden WebFragment and later ads
        // reuse it through loadUrl.
        if (!TextUtils.isEmpty(advModel.getUrl()) && advModel.getPreloading() == 1) {//需要预加载
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (mWebFragment == null) {
                mWebFragment = WebFragment.newInstance(advModel.getUrl());
                fragmentTransaction.add(R.id.fragment_container, mWebFragment);
                fragmentTransaction.hide(mWebFragment);
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                mWebFragment.loadUrl(advModel.getUrl());
            }
        }
        // The dialog is built only after the bitmap arrives, so a failed image load shows neither
        // the ad nor the tips.
        Glide.with(this).asBitmap().load(advModel.getPhotoAddr()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                AdvDialog advDialog = new AdvDialog(AuthenticationProfileUploadActivity.this,mCommonRepository);
                advDialog.setData(advModel);
                advDialog.setPic(resource);
                // A one-element array lets the click lambda change a flag that the dismiss lambda
                // reads.
                boolean[] isToDoNotDismiss = {false};
                advDialog.setOnClickListener((byView, dialog) -> {
                    // Clicks do nothing when the ad has no URL.
                    if (TextUtils.isEmpty(advModel.getUrl())) {
                        return;
                    }
                    if (byView) {
                        if (advModel.getPreloading() == 1) {//需要预加载
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                            // Marks the preloaded page as in use so the dismiss listener keeps
                            // mWebFragment, and shows the status bar placeholder.
                            isToDoNotDismiss[0] = true;
                            getStatusBarPlaceView().setVisibility(View.VISIBLE);
                            setImmersiveStatusBar(true, ContextCompat.getColor
                                    (getApplicationContext(), R.color.whiteColorPrimary));
                            getStatusBarPlaceView().requestLayout();
                        } else {
                            startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(AuthenticationProfileUploadActivity.this, advModel.getUrl(), false));
                        }
                    }
                });
                advDialog.setOnDismissListener((dialogInterface) -> {
                    // Unless a preloaded page was opened, the fragment reference is cleared, so
                    // the next preloading ad creates a new one.
                    if (!isToDoNotDismiss[0]) {
                        mWebFragment = null;
                    }
                });
                showDialog(advDialog);
            }
        });
    }

    @Override
    public void ifShowTips() {
        // Acts only when showWhichView chose the success panel.
        if (ifShowTips) {
            showTips();
        }
    }

    @Override
    public void showDialog(Dialog dialog) {
        dialog.show();
    }
}
