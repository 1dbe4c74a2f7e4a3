/*
 * Runs a real-name verification screen with a face-swipe page built on an ID-card photo, a
 * manual-certification submit page, and read-only review and failure pages. The presenter drives
 * it: showInitArgs supplies the archive and the starting page, initPageType rebuilds the views for
 * pageStatue, and the submit button sends the name and ID number to the presenter. Photos come
 * from a custom camera, the system camera or a Matisse album, and onActivityResult routes each by
 * request code to a presenter upload that calls back showuploadHeadPortraitSuccess. The last
 * recognised ID card is cached as JSON in PrefManager and restored whenever the face page is shown
 * again.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.member.presenter.AutonymApproveContract;
import com.teltadex.kdb.ui.module.member.presenter.AutonymApprovePresenter;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

import javax.inject.Inject;

//实名认证页面
public class AutonymApproveActivity extends FrameActivity implements AutonymApproveContract.View {
    @BindView(R.id.igv_take_photo)
    ImageView mIgvTakePhoto;
    @BindView(R.id.show_identify_card)
    ImageView mShowIdentifyCard;
    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.ll_click_photo)
    View mLlClickPhoto;
    @BindView(R.id.ll_identity_card_msg)
    View mLlIdentityCardMsg;
    @BindView(R.id.ll_face)
    View mLlFace;
    @BindView(R.id.brush_face_authentication)
    View mBrushFaceAuthentication;
    @BindView(R.id.show_artificaial_card)
    ImageView mShowArtificaialCard;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.right_text)
    TextView mRightText;
    @BindView(R.id.name_artificial_value)
    EditText mTvNameArtificialValue;
    @BindView(R.id.card_name_artificial_value)
    EditText mCardNameArtificialValue;
    @BindView(R.id.submit_authentication_infor)
    TextView mSubmitAuthenticationInfor;

    @BindView(R.id.artificial_certification)
    View mArtificialCertification;

    @Inject
    Gson mGson;
    private ImageManager imageManager = new ImageManager(getApplication());
    /**
     * Gates the manual-certification option: while false, initPageType and the ID-card callback
     * hide the right toolbar text, and the hint dialogs leave manual certification out.
     */
    private boolean ifNeedRengong = false;
    /**
     * The system camera writes its photo to this file through a FileProvider URI, and request 3 in
     * onActivityResult uploads it from here, since that result carries no image data.
     */
    private String picPath = Environment.getExternalStorageDirectory().getPath() + "/temp.png";

    @Presenter
    @Inject
    AutonymApprovePresenter autonymApprovePresenter;

    @BindView(R.id.show_instructon_content)
    TextView mShowInstructonContent;
    @BindView(R.id.tv_name_value)
    TextView mTvRealName;
    @BindView(R.id.tv_card_number_value)
    TextView mTvIdNumber;


    private boolean isEliteVersion;
    private ArchiveModel archiveModel;
    private String firmName;
    /**
     * Request code for the profile upload page, whose result code is read back as the next page
     * type (3 or 2).
     */
    public static int REQUEST_RESULT_CODE = 22;

    /**
     * Has the same value, 3, as BRUSH_FACE_AUDIT_PAGE, so a page state of 3 equals either
     * constant.
     */
    public static final int ARTIFICIAL_CERTIFICATION = 3;
    public static final int ARTIFICIAL_CERTIFICATION_COMMITE_PAGE = 2;// 提交并人工认证的页面
    public static final int ARTIFICIAL_CERTIFICATION_SUCCESS_PAGE = 1; // 认证成功
    public static final int ARTIFICIAL_CERTIFICATION_FAILURE_PAGE = 0; // 认证失败
    public static final int BRUSH_FACE_AUDIT_PAGE = 3;  //刷脸 详细资料页
    /**
     * Review state, reached through showInitArgs or approveReviewSuccess; initPageType then shows
     * the archived data read-only and hides the submit button.
     */
    public static final int ARTIFICIAL_CERTIFICATION_REVIEW_PAGE = 100;  //  人工认证审核中
    public static final String PAGE_TYPE = "page_type";
    /**
     * FROMBZZ and FROMSFZ double as custom-camera request codes and as upload types, so
     * onActivityResult can pass the request code straight to the presenter.
     */
    public static final int FROMBZZ = 1;
    public static final int FROMSFZ = 2;
    private static final int REQUEST_CODE_ALBUM = 4;// 选择相册
    /**
     * Current page state; clickFaceSwipe, changeVerification and faceSwipPproveFailure all branch
     * on it, and initPageType is the only method here that assigns it apart from showInitArgs.
     */
    private int pageStatue;


    public static Intent navigateToAutonymApprove(Context context) {
        return new Intent(context, AutonymApproveActivity.class);
    }

    /**
     * Same target as the plain overload, with the requested page type stored under PAGE_TYPE.
     */
    public static Intent navigateToAutonymApprove(Context context, int pageType) {
        Intent intent = new Intent(context, AutonymApproveActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        return intent;
    }

    /**
     * Opens the custom camera in ID-card mode; setCompanyEditStatus turns this image's
     * clickability on or off per page.
     */
    @OnClick(R.id.igv_take_photo)
    void clickUploadIdentityCard() {
        showCamera(FROMSFZ);
    }


    /**
     * Opens the camera-or-album chooser, whose result ends up in the manual-certification photo.
     */
    @OnClick(R.id.ll_click_photo)
    void clickUploadPersonalIcon() {
        showPhotoAlbum();
    }

    /**
     * Reads the read-only name and ID fields by default, but the editable manual fields on the
     * commit page. Pages 3 and 2 submit with an empty third argument; the failure page (0) goes
     * back to the face page instead of submitting; pages 1 and 100 do nothing.
     */
    @OnClick(R.id.submit_authentication_infor)
    void clickFaceSwipe() {
        String name = mTvRealName.getText().toString().trim();
        String idNumber = mTvIdNumber.getText().toString().trim();
        if(pageStatue == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE){
            name =mTvNameArtificialValue.getText().toString().trim();
            idNumber = mCardNameArtificialValue.getText().toString().trim();
        }
        if (pageStatue == BRUSH_FACE_AUDIT_PAGE) {
            autonymApprovePresenter.autonymApprove(name, idNumber,"",pageStatue);
        } else if (pageStatue == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE) {
            autonymApprovePresenter.autonymApprove(name, idNumber,"",pageStatue);
        }else if(pageStatue == ARTIFICIAL_CERTIFICATION_FAILURE_PAGE){
            initPageType(BRUSH_FACE_AUDIT_PAGE);
        }
    }

    /**
     * Toggles between the face page and the manual commit page; from any other state, such as
     * review (100), it goes to the face page.
     */
    @OnClick(R.id.right_text)
        public void changeVerification(){
        if(pageStatue == BRUSH_FACE_AUDIT_PAGE){
            initPageType(ARTIFICIAL_CERTIFICATION_COMMITE_PAGE);
        }else{
            initPageType(BRUSH_FACE_AUDIT_PAGE);
        }

    }

    /**
     * 上传头像、身份证正反面照片成功后展示
     *
     * @param type
     * @param model
     */
    @Override
    public void showuploadHeadPortraitSuccess(int type, UploadFileModel model) {
        // Both name fields are filled only for a non-empty value; on empty only the read-only
        // field is cleared, so text typed in the manual field stays. The ID number follows the
        // same rule.
        if(!TextUtils.isEmpty(model.getUserName())){
            mTvNameArtificialValue.setText(model.getUserName());
            mTvRealName.setText(model.getUserName());
        }else{
            mTvRealName.setText("");
        }
        if(!TextUtils.isEmpty(model.getUserIdCardNo())){
            mCardNameArtificialValue.setText(model.getUserIdCardNo());
            mTvIdNumber.setText(model.getUserIdCardNo());

        }else{
            mTvIdNumber.setText("");
        }
        // An ID-card result reveals the recognised-data panel, hides the photo prompt and caches
        // the model as JSON, which initPageType(3) reads back. Other types only show the picture
        // in the manual-certification image.
        if (type == FROMSFZ) {
            mLlIdentityCardMsg.setVisibility(View.VISIBLE);
            mSubmitAuthenticationInfor.setVisibility(View.VISIBLE);
            mLlClickPhoto.setVisibility(View.GONE);
            mPrefManager.setCertificationModel(mGson.toJson(model));
            Glide.with(this).load(Uri.parse(model.getUrl())).into(mShowIdentifyCard);
            // Shown here and hidden again at once unless ifNeedRengong is set.
            mRightText.setVisibility(View.VISIBLE);
            if (!ifNeedRengong)
                mRightText.setVisibility(View.GONE);

        } else {
            Glide.with(this).load(Uri.parse(model.getUrl())).into(mShowArtificaialCard);
        }

    }

    @Override
    public void showInitArgs(boolean isEliteVersion, ArchiveModel archiveModel, int isRzType) {
        this.isEliteVersion = isEliteVersion;
        this.archiveModel = archiveModel;
        this.pageStatue = isRzType;
        initPageType(pageStatue);
    }

    /**
     * Picks a hint by which name or ID-number view was tapped; the wording mentions manual
     * certification only when ifNeedRengong is set. Other view ids are ignored.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_name_value:
            case R.id.tv_name_key:
                showTips(ifNeedRengong ? "如果真实姓名识别有误，请重新拍摄身份证或进行人工认证" : "如果真实姓名识别有误，请重新拍摄身份证");
                break;
            case R.id.tv_card_number_value:
            case R.id.tv_card_number_key:
                showTips(ifNeedRengong ? "如果身份证号识别有误，请重新拍摄身份证或进行人工认证" : "如果身份证号识别有误，请重新拍摄身份证");
                break;
        }
    }

    /**
     * Title-less dialog with a single confirm button.
     */
    public void showTips(String msg) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.hideTitle();
        centerConfirmDialog.setMessage(msg);
        centerConfirmDialog.setConfirmText("确定");
        centerConfirmDialog.show();
    }

    @Override
    public void initPageType(int isRzType) {
        pageStatue = isRzType;
        if (isRzType == BRUSH_FACE_AUDIT_PAGE) {
            // Restores the last ID-card upload so the photo and recognised data reappear; the
            // presenter is given its URL first so haseIdCardPath below sees it.
            if(!TextUtils.isEmpty(mPrefManager.getCertificationJson())){
                UploadFileModel uploadFileModel = mGson.fromJson(mPrefManager.getCertificationJson(), UploadFileModel.class);
                if(uploadFileModel != null){
                    autonymApprovePresenter.setIdentityCardPath(uploadFileModel.getUrl());
                    // As FROMSFZ, the cached card goes through the ID-card branch: it
                    // shows the info panel and writes the same JSON back to prefs.
                    showuploadHeadPortraitSuccess(FROMSFZ,uploadFileModel);
                }
            }
            mToolbarTitle.setText("实名认证");
            mRightText.setText("人工认证");
            // The manual option is offered only once the presenter holds an ID-card path.
            mRightText.setVisibility(autonymApprovePresenter.haseIdCardPath()?View.VISIBLE:View.GONE);
            mLlFace.setVisibility(View.VISIBLE);
            mBrushFaceAuthentication.setVisibility(View.VISIBLE);
            mArtificialCertification.setVisibility(View.GONE);
            mShowInstructonContent.setVisibility(View.GONE);
            mSubmitAuthenticationInfor.setText("开始刷脸认证");
            // Recognised name and ID stay read-only on the face page, while the ID-card photo
            // stays clickable for a new shot.
            setEditStatus(false);
            setCompanyEditStatus(true);
        } else if (isRzType == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE) {
            mToolbarTitle.setText("人工实名认证");
            mRightText.setVisibility(View.VISIBLE);
            mRightText.setText("刷脸认证");
            mLlFace.setVisibility(View.GONE);
            mArtificialCertification.setVisibility(View.VISIBLE);
            mShowInstructonContent.setVisibility(View.VISIBLE);
            mSubmitAuthenticationInfor.setVisibility(View.VISIBLE);
            mSubmitAuthenticationInfor.setText("提交审核");
            // Makes both recognised fields focusable with a cursor; the ID number requests focus
            // last, so it ends up focused.
            setEditStatus(true);
            setCompanyEditStatus(true);
        } else if (isRzType == ARTIFICIAL_CERTIFICATION_REVIEW_PAGE) {
            setTitle("人工实名认证");
            mRightText.setVisibility(View.VISIBLE);
            mRightText.setText("刷脸认证");
            mBrushFaceAuthentication.setVisibility(View.GONE);
            mArtificialCertification.setVisibility(View.VISIBLE);
            mShowInstructonContent.setVisibility(View.VISIBLE);
            // Each archive value is applied only when non-empty, so an empty value leaves whatever
            // the view already shows.
            if (!TextUtils.isEmpty(archiveModel.getRealNamePhoto())) {
                Glide.with(this).load(Uri.parse(archiveModel.getRealNamePhoto())).into(mShowArtificaialCard);
            }
            mSubmitAuthenticationInfor.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(archiveModel.getIcUserName())) {
                mTvRealName.setText(archiveModel.getIcUserName());

            }
            if (!TextUtils.isEmpty(archiveModel.getIdCard())) {
                mTvIdNumber.setText(archiveModel.getIdCard());
            }

            // Review is fully read-only: neither the fields nor the ID-card photo accept input.
            setEditStatus(false);
            setCompanyEditStatus(false);
        } else if (isRzType == ARTIFICIAL_CERTIFICATION_FAILURE_PAGE) {
            setTitle("人工实名认证");
            mRightText.setVisibility(View.VISIBLE);
            mRightText.setText("刷脸认证");
            mBrushFaceAuthentication.setVisibility(View.GONE);
            mArtificialCertification.setVisibility(View.VISIBLE);
            mShowInstructonContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(archiveModel.getRealNamePhoto())) {
                Glide.with(this).load(Uri.parse(archiveModel.getRealNamePhoto())).into(mShowArtificaialCard);
            }
            mSubmitAuthenticationInfor.setVisibility(View.VISIBLE);
            // With pageStatue 0, clickFaceSwipe treats this button as a return to the face page,
            // not a submit.
            mSubmitAuthenticationInfor.setText("重新认证");
            setEditStatus(false);
            setCompanyEditStatus(false);
            if (!TextUtils.isEmpty(archiveModel.getIcUserName())) {
                mTvRealName.setText(archiveModel.getIcUserName());
            }
            if (!TextUtils.isEmpty(archiveModel.getIdCard())) {
                mTvIdNumber.setText(archiveModel.getIdCard());
            }
        }

        if (isEliteVersion) {
            TextUtils.isEmpty(archiveModel.getCompName());
        }
        // Runs after every branch, so it overrides any visibility set above for the toggle.
        if (!ifNeedRengong) {
            mRightText.setVisibility(View.GONE);
        }
    }

    /**
     * 认证成功回调
     */
    @Override
    public void approveSuccess() {

    }

    @Override
    public void jumpToSuccessResult(ArchiveModel model, int isFrom) {
        // A non-null model with userRight other than 1 and an empty rqsActualStatus opens a new
        // instance of this screen without finishing this one; otherwise the profile page opens and
        // this screen finishes. A null model only shows a re-login toast.
        if (model != null) {
            if (model.getUserRight() != 1 && TextUtils.isEmpty(model.getRqsActualStatus()))
                startActivity(AutonymApproveActivity.navigateToAutonymApproveActivity(this));
            else {
                startActivity( AuthenticationProfileUploadActivity.navigateToAuthenticationProfileUploadForNeedDialog(this, model, isFrom));
                finish();
            }
        } else {
            toast("请重新登录");
        }
    }

    @Override
    public void showTipsDialog(String title, String msg, String btnstr) {

        // The title argument is not used; the title is fixed. Setting it non-cancelable means the
        // user must press the button to close it.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(msg);
        centerConfirmDialog.setConfirmText(btnstr);
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.show();
    }

    @OnClick(R.id.show_instructon_content)
    void clickShowInstructionContent() {
        autonymApprovePresenter.getAuthenticationUrl();
    }

    @Override
    public void jumpToWeb(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url, false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so any result with this code is caught here whichever
        // request it answers; only requests FROMBZZ and FROMSFZ with a non-empty path start an
        // upload.
        if (resultCode == RealNamesCameraActivity.CANER_RECODE) {
            if (data == null) {
                return;
            }
            String path = data.getStringExtra("path");

            switch (requestCode) {
                case FROMBZZ:
                    if (!TextUtils.isEmpty(path))
                        autonymApprovePresenter.uploadHeadPortrait(FROMBZZ, path);
                    break;
                case FROMSFZ:
                    if (!TextUtils.isEmpty(path))
                        autonymApprovePresenter.uploadHeadPortrait(FROMSFZ, path);
                    break;
                default:
                    break;
            }

        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {  //拍照回调

            // The image is read from picPath, not from data, because the capture intent was given
            // picPath as its output file.
            if (!TextUtils.isEmpty(picPath)) {
                autonymApprovePresenter.uploadHeadPortrait(3, picPath);
            }
        } else if (requestCode == REQUEST_CODE_ALBUM) {
            if (data == null) {
                return;
            }
            // Matisse.obtainResult turns the picker's result into a list of content URIs for the
            // presenter.
            autonymApprovePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (requestCode == REQUEST_RESULT_CODE) {
            // The profile page returns the next page type as its result code; only 3 (face) and 2
            // (manual commit) re-render, and other codes leave the page as it is.
            if(resultCode == BRUSH_FACE_AUDIT_PAGE){
                initPageType(resultCode);
            }else if(resultCode == ARTIFICIAL_CERTIFICATION_COMMITE_PAGE){
                initPageType(resultCode);
            }
        }
    }

    //展示拍照底部弹窗
    private void showPhotoAlbum() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        // The dialog is dismissed after any choice; the camera choice uses mode 3 (system camera),
        // while the album choice goes through a permission check and the presenter, which later
        // calls navigateToSystemAlbum.
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    showCamera(3);
                    break;
                case ALBUM:
                    PermissionGuideUtil.requestPermission(this, REQUEST_CODE_ALBUM)
                            .subscribe(granted -> {
                                if (granted) {
                                    autonymApprovePresenter.onChoosePhotoFromAlbum();
                                }
                            });
                    break;
                default:
                    break;
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    //跳入相册
    @Override
    public void navigateToSystemAlbum() {
        // Allows one item of any MIME type; the result arrives under request code 4, which equals
        // REQUEST_CODE_ALBUM.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(4);
    }

    /**
     * 跳转相机
     */

    public void showCamera(int from) {
        // Nothing happens if permission is denied or from is not 1, 2 or 3.
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_CAMERA_CODE)
                .subscribe(granted -> {
                    if (granted) {
                        // 自定义相机
                        if (from == FROMBZZ || from == FROMSFZ) {
                            // The request code equals from, so onActivityResult can tell a FROMBZZ
                            // shot from a FROMSFZ one; the same value goes to the camera under
                            // "code".
                            Intent intent = new Intent(this, RealNamesCameraActivity.class);
                            intent.putExtra("code", from);
                            startActivityForResult(intent, from);
                        } else if (from == 3) {
                            Intent captureIntent = new Intent();
                            captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The output file is shared through the app's FileProvider authority
                            // so the external camera app can write to it.
                            Uri uri = FileProvider.getUriForFile(this, ImageManager.FILE_PROVIDER_AUTHORITY, new File(picPath));
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                            startActivityForResult(captureIntent, from);
                        }
                    }
                });
    }

    @Override
    public void approveReviewSuccess(int pageStatue) {
        initPageType(pageStatue);
    }

    /**
     * 刷脸认证失败
     * @param ifNeedProfile
     * @param icUserName
     */
    @Override
    public void faceSwipPproveFailure(boolean ifNeedProfile, String icUserName,String idCard) {
        // When ifNeedProfile is false, nothing is done here.
        if(ifNeedProfile){
            // The profile page is told CODE_FACE when opened from the face page and CODE_ARTIFICIAL
            // otherwise. Its result returns under REQUEST_RESULT_CODE.
            startActivityForResult(AuthenticationProfileUploadActivity.navigateToAuthenticationProfileUpload(this,icUserName,idCard,pageStatue ==BRUSH_FACE_AUDIT_PAGE?AuthenticationProfileUploadActivity.CODE_FACE:AuthenticationProfileUploadActivity.CODE_ARTIFICIAL),REQUEST_RESULT_CODE);
        }
    }


    /**
     * Applies to the read-only name and ID fields only; true makes both focusable with a cursor,
     * false removes focus and cursor from both.
     */
    public void setEditStatus(boolean click) {
        if (click) {
            this.mTvRealName.setFocusableInTouchMode(true);
            this.mTvRealName.setFocusable(true);
            this.mTvRealName.requestFocus();
            this.mTvRealName.setCursorVisible(true);
            this.mTvIdNumber.setFocusableInTouchMode(true);
            this.mTvIdNumber.setFocusable(true);
            this.mTvIdNumber.requestFocus();
            this.mTvIdNumber.setCursorVisible(true);
        } else {
            this.mTvRealName.setFocusable(false);
            this.mTvRealName.setFocusableInTouchMode(false);
            this.mTvRealName.setCursorVisible(false);
            this.mTvIdNumber.setFocusable(false);
            this.mTvIdNumber.setFocusableInTouchMode(false);
            this.mTvIdNumber.setCursorVisible(false);
        }
    }

    /**
     * Only toggles whether tapping the ID-card photo opens the camera.
     */
    public void setCompanyEditStatus(boolean click) {
        if (click) {
            this.mIgvTakePhoto.setClickable(true);
        } else {
            this.mIgvTakePhoto.setClickable(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_autonym_approve);
        ButterKnife.bind(this);

    }

    /**
     * Plain intent to this screen; jumpToSuccessResult uses it to open a fresh instance.
     */
    public static Intent navigateToAutonymApproveActivity(Activity activity) {
        return new Intent(activity, AutonymApproveActivity.class);
    }
}
