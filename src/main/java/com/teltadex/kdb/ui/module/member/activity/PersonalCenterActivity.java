/*
 * Shows and edits the member's profile screen: avatar, name, gender, signature, company name,
 * company and department abbreviations, and entry year. The presenter supplies an ArchiveModel to
 * showMemberInfo, which caches it in archiveModel and fills the views. onClick then reads that
 * cache to decide whether a row opens an editor screen, a chooser dialog or the VIP prompt, and it
 * forwards choices to PersonalCenterPresenter. The overridden PersonalCenterContract.View methods,
 * such as setSex, setGeatinYear and showHeadPortrait, are how results are written back to the
 * screen. For the avatar, showPhotoAlbum requests permission and hands off to the presenter, and
 * the contract's navigateToSystemCamera and navigateToSystemAlbum open the camera or the Matisse
 * picker, whose results return through onActivityResult to the presenter.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.model.entity.UserInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.loging.weidget.LogingRefreshUtils;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.module.member.presenter.PersonalCenterContract;
import com.teltadex.kdb.ui.module.member.presenter.PersonalCenterPresenter;
import com.teltadex.kdb.ui.widget.BottomMenuFragment;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.ui.widget.RecyclerViewDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：个人中心
 */
public class PersonalCenterActivity  extends FrameActivity implements PersonalCenterContract.View {
    /**
     * Intent extra key under which navigateToPersonalCenterActivity stores a UserInfoModel.
     */
    public static String USER_INFO = "user_info";
    RelativeLayout mRlNamePersonalCenter;
    TextView mTvNamePersonalCenter;
    RelativeLayout mRlSexPersonalCenter;
    TextView mTvSexPersonalCenter;
    RelativeLayout mFlSign;
    TextView mTvSignPersonalCenter;
    ImageView mIgvHeadImgPersonal;
    TextView tvCompanyAbbreviation;
    TextView tvDeptAbbreviation;
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a Matisse album pick,
     * so the two values must stay distinct.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_ALBUM = 2;
    RelativeLayout rlYearGetin;
    TextView tvYearGetin;
    @Presenter
    @Inject
    PersonalCenterPresenter presenter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    TextView mTvCompanyNamePersonalCenter;
    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;
    /**
     * Holds the latest non-null profile given to showMemberInfo and is null until then; meanwhile
     * the name and entry-year clicks return early and the signature click falls back to the
     * default text.
     */
    private ArchiveModel archiveModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        // Camera captures are passed to onSelectPhotoFromAlbum as a one-item list holding the
        // file's Uri, so captured and picked photos reach the presenter through the same method.
        presenter.setOnCameraResultListener(new OnCameraResultListener() {
            @Override
            public void onPhotoResultOK(File outPut) {
                presenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(outPut)));
            }

            @Override
            public void onPhotoResultFail(Throwable throwable) {

            }
        });
    }

    @Override
    public void showMemberInfo(ArchiveModel data) {
        // A null profile is ignored, which leaves the current views and the cached archiveModel as
        // they were.
        if (data == null) {
            return;
        }
        // 绘制用户信息
        archiveModel = data;
        // With no photo URL the default avatar is loaded directly; with a URL the image is
        // circle-cropped and the default avatar serves as both placeholder and error image.
        if (!TextUtils.isEmpty(archiveModel.getUserPhoto())) {
            Glide.with(this).load(archiveModel.getUserPhoto()).apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar)
                    .placeholder(R.drawable.icon_default_avatar))
                    .into(mIgvHeadImgPersonal);
        } else {
            Glide.with(this).load(R.drawable.icon_default_avatar).into(mIgvHeadImgPersonal);
        }
        // 用户实名权限标志 0 默认权限 1实名权限
        if (archiveModel.getUserRight() == 1) {
            // A userRight of 1 removes the arrow and leaves the row's clickable flag untouched,
            // and onClick then refuses the edit with a toast.
            mTvNamePersonalCenter.setCompoundDrawables(null, null, null, null);
        } else {
            // 未认证才拥有设置权限点击权限
            mRlNamePersonalCenter.setClickable(true);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the arrow would not show.
            Drawable left_go_arrow_img = getResources().getDrawable(R.drawable.icon_right_arrow_me);
            left_go_arrow_img.setBounds(0, 0, left_go_arrow_img.getMinimumWidth(), left_go_arrow_img.getMinimumHeight());
            mTvNamePersonalCenter.setCompoundDrawables(null, null, left_go_arrow_img, null);
        }
        mRlSexPersonalCenter.setClickable(true);
        // A null name, company name or entry year becomes empty text, and the entry year gets the
        // 年 suffix that showBuildingYears later strips off again.
        mTvNamePersonalCenter.setText(archiveModel.getUserName() == null ? "" : archiveModel.getUserName());
        mTvCompanyNamePersonalCenter.setText(archiveModel.getCompName() == null ? "" : archiveModel.getCompName());
        tvYearGetin.setText(archiveModel.getEntryYear() != null ? archiveModel.getEntryYear() + "年" : "");
        // isGender true maps to 男 and false to 女, the same two strings offered by the gender
        // chooser.
        setSex(archiveModel.isGender() ? "男" : "女");
        // An empty profession subtitle shows the default signature string, which is the same
        // fallback the signature row passes when clicked.
        if (!TextUtils.isEmpty(archiveModel.getProfessionSub())) {
            mTvSignPersonalCenter.setText(archiveModel.getProfessionSub());
        } else {
            mTvSignPersonalCenter.setText(getResources().getString(R.string.sign_default));
        }

        tvCompanyAbbreviation.setText(archiveModel.getCompanyCName());
        tvDeptAbbreviation.setText(archiveModel.getDeptName());
    }

    @Override
    public void setSex(String sex) {
        mTvSexPersonalCenter.setText(sex);
    }

    /**
     * Builds the launch Intent with the given UserInfoModel as an extra under USER_INFO.
     */
    public static Intent navigateToPersonalCenterActivity(Activity activity, UserInfoModel userInfoModel) {
        Intent intent = new Intent(activity, PersonalCenterActivity.class);
        intent.putExtra(USER_INFO, userInfoModel);
        return intent;
    }

    public static Intent navigateToPersonalCenterActivity(Activity activity) {
        return new Intent(activity, PersonalCenterActivity.class);
    }

    public void onClick(View view) {
        // The click is reported to BuriedPointManager first, and the parent's TAG_CLASS_NAME tag
        // is then copied onto the view as a string, which is "null" when the parent has no such
        // tag.
        BuriedPointManager.distributePoint(view);
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View) view.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
        switch (view.getId()) {
            case R.id.rl_business_license: {
                presenter.clickBusinessLicense();
            }
            break;

            // Entry year needs the cached profile: non-super users see the VIP prompt and super
            // users see the year picker.
            case R.id.rl_year_getin: {
                if (archiveModel == null) {
                    return;
                }
                if (!archiveModel.isSuperUser()) {
                    showOpenVip();
                } else {
                    showBuildingYears();
                }
            }
            break;

            case R.id.rl_company_abbreviation: {
                // Company abbreviation, department abbreviation, company name and user name all
                // open ModifyNicknameActivity with the current text, and only the integer argument
                // differs: 4, 5, 2 and 1 here.
                startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 4, tvCompanyAbbreviation.getText().toString()));
            }
            break;
            case R.id.rl_dept_abbreviation: {
                startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 5, tvDeptAbbreviation.getText().toString()));
            }
            break;
            case R.id.rl_company_personal_center:
                startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 2, mTvCompanyNamePersonalCenter.getText().toString()));
                break;
            case R.id.rl_name_personal_center:
                if (archiveModel == null) {
                    return;
                }
                //实名认证过后不可修改用户名
                if (archiveModel.getUserRight() == 1) {
                    toast("实名认证后不可修改用户名");
                } else {
                    startActivity(ModifyNicknameActivity.navigateToModifyNickname(this, 1, mTvNamePersonalCenter.getText().toString()));
                }
                break;
            case R.id.rl_sex_personal_center:
                ArrayList<String> sexList = new ArrayList<>();
                sexList.add("男");
                sexList.add("女");
                // Preselects the gender currently shown, or 男 when the label is still empty.
                showChooseSexDialog(sexList, !TextUtils.isEmpty(mTvSexPersonalCenter.getText().toString()) ? mTvSexPersonalCenter.getText().toString() : "男");
                break;
            case R.id.fl_sign:
                // Passes the cached profession subtitle, or the default signature when no profile
                // is cached or the subtitle is empty.
                startActivity(ModifySignatureActivity.navigateToModifySignature(this, (archiveModel == null || TextUtils.isEmpty(archiveModel.getProfessionSub())) ? getResources().getString(R.string.sign_default) : archiveModel.getProfessionSub()));
                break;
            case R.id.igv_head_img_personal:
                showPhotoAlbum();
                break;
        }
    }

    /**
     * The title is set when the dialog's loaded subject emits, and confirming hands off to
     * mVipAndAnbiPayUtils.gotoOpenVip with this activity.
     */
    private void showOpenVip() {
        CustOpenVipDialog vipDialog = new CustOpenVipDialog();
        vipDialog.getLoadedSubject().subscribe(obj -> vipDialog.setTitle("开通会员即可享受该特权"));
        vipDialog.getConfirmSubject().subscribe(object -> {
            mVipAndAnbiPayUtils.gotoOpenVip(PersonalCenterActivity.this);
        });
        vipDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a bottom menu of the given options with sex preselected, built with the cancel option
     * disabled and touch-cancel enabled; the chosen string goes to presenter.chooseSex.
     */
    public void showChooseSexDialog(ArrayList<String> list, String sex) {
        new BottomMenuFragment.Builder(getSupportFragmentManager()).setEnabledCancel(false)
                .setEnabledTouchCancel(true)
                .setMenuItem(list)
                .setMenuTitle("选择性别")
                .showDivider()
                .setMenuTitle("")
                .setSelectedItem(sex)
                .setSelectItemListener(s -> {
                    presenter.chooseSex(s);
                })
                .show();
    }

    /**
     * Offers camera or album, and the dialog is dismissed after either choice has been handled.
     */
    private void showPhotoAlbum() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA: {
                    // The camera permission result goes to the presenter whether it was granted or
                    // not, whereas the album branch proceeds only when granted and otherwise does
                    // nothing.
                    PermissionGuideUtil.requestPermission(PersonalCenterActivity.this, PermissionCode.PERMISSION_CAMERA_CODE)
                            .subscribe(aBoolean -> {
                                presenter.onRequestCameraPermission(aBoolean);
                            });
                }
                break;
                case ALBUM: {
                    PermissionGuideUtil.requestPermission(PersonalCenterActivity.this, PermissionCode.PERMISSION_PHOTO_CODE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    presenter.onChoosePhotoFromAlbum();
                                }
                            });
                }
                break;
            }

            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    @Override
    public void navigateToSystemCamera(Uri outputUri) {
        // EXTRA_OUTPUT makes the camera app write the full image to outputUri, and the result
        // returns under REQUEST_CODE_CAMERA.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    @Override
    public void navigateToSystemAlbum() {
        // Opens a Matisse picker for all media types with at most one selectable item, so the
        // returned list holds no more than one Uri; thumbnails are drawn by GlideEngine and the
        // result returns under REQUEST_CODE_ALBUM.
        Matisse.from(PersonalCenterActivity.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera results are passed on with any result code, so the presenter also sees
        // cancellations. Album results are handled only on RESULT_OK, and a cancelled pick falls
        // through to the superclass like any other request.
        if (requestCode == REQUEST_CODE_CAMERA) {
            presenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == RESULT_OK) {
            List<Uri> uris = Matisse.obtainResult(data);
            presenter.onSelectPhotoFromAlbum(uris);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showHeadPortrait(UploadFileModel imgFile) {
        // Replaces the avatar with the URL from the UploadFileModel and then sends the refresh
        // broadcast.
        Glide.with(this).load(imgFile.getUrl())
                .apply((new RequestOptions().circleCrop().error(R.drawable.icon_head_default_home)))
                .into(mIgvHeadImgPersonal);
        sendRefreshHomeBroadcast();
    }

    @Override
    public void sendRefreshHomeBroadcast() {
        // Broadcasts LogingRefreshUtils.ACTION_REFRESH_MAIN with no extras to any receiver
        // registered for that action.
        Intent action = new Intent();
        action.setAction(LogingRefreshUtils.ACTION_REFRESH_MAIN);
        sendBroadcast(action);
    }


    @Override
    public void navigateToWebActivity(String url) {
        // Opens the URL in WebFullTransparentActivity.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(PersonalCenterActivity.this, url, false));
    }

    @Override
    public void setGeatinYear(Integer year) {
        // Uses the same 年 suffix as showMemberInfo so that showBuildingYears can strip it again.
        tvYearGetin.setText(String.format("%s年", year));
    }

    public void showBuildingYears() {
        // The list runs from the current year down to 1970, so index i holds currentYear - i; with
        // N as the current year there are N - 1969 entries.
        Calendar calender = Calendar.getInstance();
        int currentYear = calender.get(Calendar.YEAR);
        List<String> lst = new ArrayList<>();
        for (int i = currentYear; i >= 1970; i--) {
            lst.add(String.valueOf(i));
        }

        int defaultIndex = -1;
        // The label, for example N - 5 followed by 年, loses its last character and is parsed and
        // looked up, which gives index 5. A year outside 1970..N yields -1, the same value used
        // when the label is empty.
        if (!TextUtils.isEmpty(tvYearGetin.getText())) {
            String firstRoom = tvYearGetin.getText().toString();
            firstRoom = firstRoom.substring(0, firstRoom.length() - 1);
            defaultIndex = lst.indexOf(String.valueOf(StringUtil.parseInteger(firstRoom).intValue()));
        }

        RecyclerViewDialog dialog = new RecyclerViewDialog(PersonalCenterActivity.this);
        dialog.show();
        dialog.setTitle("入行时间");
        dialog.setList(lst, defaultIndex);
        // A clicked year string is parsed and sent to presenter.updateYearGetin.
        dialog.getClickSubject().subscribe(s -> {
            presenter.updateYearGetin(StringUtil.parseInteger(s));
        });
    }
}
