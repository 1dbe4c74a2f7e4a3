/*
 * Shows the user's archive details after real-name authentication and, when the isAuthentication
 * flag is false and the photo or signature is missing, prompts the user to complete them.
 * AuthenticationResultPresenter supplies the archive and region text through the view callbacks,
 * while CameraPresenter handles camera capture. Camera photos reported through the listener set in
 * onCreate and album picks both reach authenticationResultPresenter.onSelectPhotoFromAlbum as a
 * list of Uris. Activity results are routed by request code, so the camera and album flows must
 * start through navigateToSystemCamera and navigateToSystemAlbum. showHeadPortrait replaces the
 * avatar once an upload result carries a URL.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.ui.module.member.presenter.AuthenticationResultContract;
import com.teltadex.kdb.ui.module.member.presenter.AuthenticationResultPresenter;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 实名认证  提交资料 结果
 */
public class AuthenticationResultActivity extends FrameActivity implements AuthenticationResultContract.View,CameraContract.View {
    /**
     * Request code for the camera intent; showPhotoAlbum also passes it as the permission request
     * code for the camera choice.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Request code under which Matisse returns album picks to onActivityResult.
     */
    private static final int REQUEST_CODE_ALBUM = 2;
    @Presenter
    @Inject
    AuthenticationResultPresenter authenticationResultPresenter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    TextView mTvSignatureContent;
    TextView mTvUserName;
    ImageView mImgUserPhoto;
    TextView mTvFirmName;
    TextView mTvBusinessAreaName;
    /**
     * Decides what the dialog's confirm button does; it is reset on every showArchiveModel call
     * and read later, when the button is clicked.
     */
    boolean uploadPicture=false;

    /**
     * Builds an explicit intent with no extras; callers start it themselves.
     */
    public static Intent navigateToAuthenticationResult(Context context) {
        return new Intent(context, AuthenticationResultActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_result);
        // Turns a captured file into a one-element Uri list, so camera shots go through the same
        // presenter method as album picks.
        cameraPresenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File photoFile) {
                authenticationResultPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photoFile)));
            }

            @Override
            public void onPhotoResultFail(Throwable error) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are forwarded with any resultCode, leaving cancel handling to the
        // presenter; album results are handled only on RESULT_OK, so a cancelled album pick falls
        // through to super.
        if (requestCode == REQUEST_CODE_CAMERA) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            authenticationResultPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //点击完善个人信息
    void clickImproveUserInfor(){

        startActivity(PersonalCenterActivity.navigateToPersonalCenterActivity(AuthenticationResultActivity.this));

    }

    @Override
    public void showArchiveModel(ArchiveModel model, boolean isAuthentication) {
        // An empty or null photo URL loads the default head icon directly; otherwise the photo is
        // circle-cropped, with the same icon as placeholder and error image.
        if(!TextUtils.isEmpty(model.getUserPhoto())) {
            Glide.with(this)
                    .load(model.getUserPhoto())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_head_default_home)
                            .placeholder(R.drawable.icon_head_default_home))
                    .into(mImgUserPhoto);
        }else {
            //加载默认图片
            Glide.with(this)
                    .load(R.drawable.icon_head_default_home)
                    .into(mImgUserPhoto);
        }
        mTvUserName.setText(model.getIcUserName());//名字
        mTvSignatureContent.setText(model.getProfessionSub());//个人签名
        // The company name is written only when present, so an empty value leaves the view's
        // existing text.
        if(!TextUtils.isEmpty(model.getCompName())){
            mTvFirmName.setText(model.getCompName());//店名
        }
        // With photo and signature both empty, the message asks for both and confirm opens the
        // personal center; with only the photo empty, the button text changes and confirm opens
        // the photo picker; with only the signature empty, confirm opens the personal center; with
        // both filled, mgs stays empty and no dialog appears.
        if(!isAuthentication){
            String mgs="";
            String button="立即完善";
            uploadPicture=false;
            if(TextUtils.isEmpty(model.getUserPhoto()) && TextUtils.isEmpty(model.getProfessionSub())){
               mgs="为了获得更多客户的信任，请上传工作头像和个人签名";
            }else if(TextUtils.isEmpty(model.getUserPhoto())){
                uploadPicture=true;
                mgs="为了获得更多客户的信任，请上传您的工作头像";
                button="立即上传";
            }else if(TextUtils.isEmpty(model.getProfessionSub())){
                mgs="为了获得更多客户的信任，请完善您的个性签名";
            }
            if(!TextUtils.isEmpty(mgs)){
                ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                        .setCancelText("下次再说", true)
                        .setConfirmText(button)
                        .setTitle("实名认证成功")
                        .setSubTitle(mgs);
                // Both buttons dismiss the dialog and call setGuide(true) before doing anything
                // else.
                dialog.getCancelClickSubject().subscribe(event -> {
                    dialog.dismiss();
                    authenticationResultPresenter.setGuide(true);
                });
                dialog.getClickSubject().subscribe(event -> {
                    dialog.dismiss();
                    authenticationResultPresenter.setGuide(true);
                    // uploadPicture is read at click time, not captured when the dialog was built.
                    if(uploadPicture){
                        showPhotoAlbum();
                    }else{
                        startActivity(PersonalCenterActivity.navigateToPersonalCenterActivity(AuthenticationResultActivity.this));
                    }
                });
                dialog.show();
            }

        }

    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> selectedRegionSection) {

    }

    @Override
    public void setRegionSection(String section) {
        mTvBusinessAreaName.setText(section);
    }

    @Override
    public void navigateToSystemCamera(Uri photoUri) {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write to photoUri, which is why onActivityResult passes
        // only the resultCode to the presenter.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void navigateToSystemAlbum() {
        // maxSelectable(1) limits the pick to one item, so Matisse.obtainResult yields at most one
        // Uri; MimeType.ofAll admits every media type Matisse supports, not only images.
        Matisse.from(AuthenticationResultActivity.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    public void showHeadPortrait(UploadFileModel mHeadUpLoadPhotoModel) {
        // A null model or an empty URL leaves the current avatar unchanged.
        if(mHeadUpLoadPhotoModel!=null && !TextUtils.isEmpty(mHeadUpLoadPhotoModel.getUrl())){
            Glide.with(this)
                    .load(mHeadUpLoadPhotoModel.getUrl())
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(R.drawable.icon_head_default_home)
                            .placeholder(R.drawable.icon_head_default_home))
                    .into(mImgUserPhoto);
        }
    }
    // 点击替换头像
    private void showPhotoAlbum() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(AuthenticationResultActivity.this);
        // The dialog is dismissed after any mode event, including ones that match no case.
        dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
            switch (mode) {
                case CAMERA:
                    // The camera permission result is passed on whether granted or not, leaving
                    // the refusal case to CameraPresenter; the album path below acts only on a
                    // grant.
                    PermissionGuideUtil.requestPermission(AuthenticationResultActivity.this, REQUEST_CODE_CAMERA).subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                    break;
                case ALBUM:
                    PermissionGuideUtil.requestPermission(AuthenticationResultActivity.this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            authenticationResultPresenter.onChoosePhotoFromAlbum();
                        }
                    });
                    break;
                default:break;
            }
            dialog.dismiss();
        });
        dialog.show();
    }

}
