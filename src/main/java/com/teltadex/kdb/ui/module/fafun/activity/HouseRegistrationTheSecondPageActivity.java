/*
 * Second page of the house registration flow: it collects the listing title, tags, indoor photos,
 * floor-plan (unit) photos, videos and a VR panorama, then hands them to the presenter for upload.
 * The activity forwards user events from adapters, dialogs and picker results to
 * HouseRegistrationTheSecondPagePresenter and CameraPresenter, and those presenters call the View
 * methods back to fill adapters, update count labels or open follow-up dialogs.
 * mCurrentOptPhotoType is shared state between the two photo sections: each picker dialog sets it
 * before launching the camera or album, and the result paths read it to tell the presenter which
 * list gets the image. Every dialog path that ends registration goes through registrationSucceed,
 * which returns RESULT_OK to the caller.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.VideoPreViewType;
import com.teltadex.kdb.model.annotation.VideoType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.DicFunTagModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseScanCodeVrAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseTagsAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseInfoBody;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputLengthListener;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationTheSecondPageContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseRegistrationTheSecondPagePresenter;
import com.teltadex.kdb.ui.module.fafun.widget.ClickTrueHouseDialog;
import com.teltadex.kdb.ui.module.home.activity.NewHouseVideoActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.ui.widget.HousePublishOptionDialog;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.ui.widget.SpaceItemDecoration;
import com.teltadex.kdb.ui.widget.VideoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 房源登记第二页
 */
@ActivityScope
public class HouseRegistrationTheSecondPageActivity extends FrameActivity implements HouseRegistrationTheSecondPageContract.View, CameraContract.View {

    /**
     * Intent key for the HouseInfoBody filled in on the first page; both navigate overloads put it
     * under this key.
     */
    public static final String INTENT_PARAMS_REGISTRATION = "intent_params_sale_registration";

    public static final String INTENT_PARAMS_ENTRUST_HOUSE_INFO = "intent_params_entrust_house_info";

    public static final String INTENT_PARAMS_ADRESSTYPE = "intent_params_adresstype";

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    public static final String INTENT_PARAMS_REGISTRATIONTYPE = "intent_params_registrationType";

    //vip案源id
    public static final String INTENT_PARAMS_VIP_CASE_ID = "intent_params_vip_case_id";
    /**
     * Request codes 1 to 5 must stay distinct, because onActivityResult picks the handler by
     * request code alone.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    /**
     * Handles the page's data and upload logic; the activity forwards user events to it and gets
     * View callbacks back.
     */
    @Presenter
    @Inject
    HouseRegistrationTheSecondPagePresenter mPresenter;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;
    @Inject
    HouseTagsAdapter mHouseTagsAdapter;
    @Inject
    HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter;
    @Inject
    HouseUploadUnitAdapter mHouseUploadUnitAdapter;

    @Inject
    HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter;

    /**
     * Drives the system camera; its result reaches mOnCameraResultListener, set in onCreate.
     */
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;

    @Inject
    CommonRepository commonRepository;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_HOUSE_PLAN = 3;
    private static final int REQUEST_CODE_VIDEO_RECORD = 4;
    private static final int REQUEST_CODE_VIDEO_RECORD_LIST = 5;

    // 0 室内图, 1 户型图
    private int mCurrentOptPhotoType;
    /**
     * Set after textChange writes highlighted text into the title, so the following textChange
     * call only clears it instead of filtering the text again.
     */
    private boolean isCharactTitleInfoFilter;

    EditText mEditTitleContent;
    TextView mTvLabelUnitLimit;
    TextView mTvLabelIndoorLimit;
    TextView mTvLabelVideoLimit;
    RecyclerView mRecyclerHouseTags;
    RecyclerView mRecyclerHouseIndoor;
    RecyclerView mRecyclerHouseUnit;
    RecyclerView mRecyclerHouseVideo;
    TextView mTvTitleContentNumber;
    TextView mTvTitle;
    View mLineView;
    RelativeLayout mRelaPhotoVideo;
    NestedScrollView scrollView;

    @Inject
    HouseScanCodeVrAdapter houseScanCodeVrAdapter;
    RecyclerView recyclerHousePanorama;
    RelativeLayout relVr;

    /**
     * A camera capture is fed into the same presenter entry as an album pick, as a one-element Uri
     * list, with mCurrentOptPhotoType choosing the indoor or unit list.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {

        @Override
        public void onPhotoResultOK(File imageFile) {
            mPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(imageFile)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable t) {

        }
    };

    /**
     * Builds the launch intent without a VIP case id or entrust info, so those extras are absent
     * on the receiving side. The house detail goes under a literal key rather than one of the
     * constants.
     */
    public static Intent navigateToHouseRegistrationTheSecond(Context activity, int caseType, String adressType, HouseInfoBody houseInfoBody, HouseDetailModel houseDetailModel, int registrationType) {
        Intent intent = new Intent(activity, HouseRegistrationTheSecondPageActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_REGISTRATION, houseInfoBody);
        intent.putExtra(INTENT_PARAMS_ADRESSTYPE, adressType);
        intent.putExtra("intent_params_house_detail", houseDetailModel);
        intent.putExtra(INTENT_PARAMS_REGISTRATIONTYPE, registrationType);
        return intent;
    }

    /**
     * Same as the shorter overload, plus the VIP case id and the entrust house info under their
     * own keys.
     */
    public static Intent navigateToHouseRegistrationTheSecond(Context activity, int caseType, String adressType, HouseInfoBody houseInfoBody, HouseDetailModel houseDetailModel, int registrationType, int vipCaseId, EntrustHouseInfoModel entrustHouseInfo) {
        Intent intent = new Intent(activity, HouseRegistrationTheSecondPageActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_REGISTRATION, houseInfoBody);
        intent.putExtra(INTENT_PARAMS_ADRESSTYPE, adressType);
        intent.putExtra("intent_params_house_detail", houseDetailModel);
        intent.putExtra(INTENT_PARAMS_REGISTRATIONTYPE, registrationType);
        intent.putExtra(INTENT_PARAMS_VIP_CASE_ID,vipCaseId);
        intent.putExtra(INTENT_PARAMS_ENTRUST_HOUSE_INFO,entrustHouseInfo);
        return intent;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_registration_the_second_page);
        // Caps the title at 30 characters and shows the running count in mTvTitleContentNumber.
        mEditTitleContent.addTextChangedListener(new EditTextInputLengthListener(mEditTitleContent, mTvTitleContentNumber, 30));

        mRecyclerHouseTags.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseTags.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerHouseTags.setAdapter(mHouseTagsAdapter);
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // 拍摄视频
        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseVideo.setAdapter(mHouseUploadVideoAdapter);
        // Tapping the video placeholder opens a mode dialog: shooting needs the video-record
        // permission and returns under REQUEST_CODE_VIDEO_RECORD, while the album picker returns
        // under REQUEST_CODE_VIDEO_RECORD_LIST. Both results are handled the same way in
        // onActivityResult.
        mHouseUploadVideoAdapter.getOnPlaceholderClickPublishSubject().subscribe(houseUploadForeheadModel -> {
            VideoModeSelectDialog videoModeSelectDialog = new VideoModeSelectDialog(HouseRegistrationTheSecondPageActivity.this);
            videoModeSelectDialog.getVideoModeSelectedPublishSubject().subscribe(mode -> {
                switch (mode) {
                    case SHOOT:
                        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_VIDEO_RECORD_CODE).subscribe(granted -> {
                            if (granted) {
                                startActivityForResult(VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this, VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW, VideoType.HOUSE_SOURCE_VIDEO), REQUEST_CODE_VIDEO_RECORD);
                            }
                        });
                        break;

                    case ALBUM:
                        startActivityForResult(NewHouseVideoActivity.navigationToHouseVideo(this, VideoType.HOUSE_SOURCE_VIDEO, VideoPreViewType.VIDEO_HOUSEALUM_PREVIEW, true), REQUEST_CODE_VIDEO_RECORD_LIST);
                        break;
                    default:
                        break;
                }
                // Dismissed right after the choice, before the permission result or picker
                // returns.
                videoModeSelectDialog.dismiss();
            });
            videoModeSelectDialog.show();
        });

        mHouseUploadVideoAdapter.getOnVideoDeletePublishSubject().subscribe(videoInfoModel -> mPresenter.onClickDeleteVideo(videoInfoModel));

        // 室内图
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerHouseIndoor.setAdapter(mHouseUploadIndoorAdapter);
        // Lets the user drag indoor photos to reorder them, using the callback the adapter
        // supplies.
        ItemTouchHelper touchHelper = new ItemTouchHelper(mHouseUploadIndoorAdapter.getItemTouchHelperCallback());
        touchHelper.attachToRecyclerView(mRecyclerHouseIndoor);

        mHouseUploadIndoorAdapter.getOnPlaceholderClickPublishSubject().subscribe(houseUploadForeheadModel -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(HouseRegistrationTheSecondPageActivity.this);
            dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
                // Must be set before the camera or album is opened, because the result handlers
                // read it to send the picture to the indoor list (0) rather than the unit list
                // (1).
                mCurrentOptPhotoType = 0;
                switch (mode) {
                    case CAMERA:
                        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_CAMERA_CODE)
                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(granted -> {
                            if (granted) {
                                mPresenter.onIndoorChoosePhotoFromAlbum();
                            }
                        });
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        });

        // Preview opens on every indoor photo address, starting at the tapped model's position in
        // the adapter's list.
        mHouseUploadIndoorAdapter.getOnPhotoClickPublishSubject().subscribe(model -> {
            //预览
            List<String> collect = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : mHouseUploadIndoorAdapter.getHouseIndoorPhotos()) {
                collect.add(photoInfoModel.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, true, collect, mHouseUploadIndoorAdapter.getHouseIndoorPhotos().indexOf(model), "室内图"));
        });

        // A new cover position from the adapter goes straight to the presenter.
        mHouseUploadIndoorAdapter.getOnChangedTopPhotoSubject().subscribe(position -> mPresenter.setHouseTopPhoto(position));

        // Indoor photos are deleted at once, while unit photos below go through the deletePhoto
        // confirmation.
        mHouseUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> mPresenter.onClickDeletePhoto(model));

        // 户型图
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(this, 4));

        mHouseUploadUnitAdapter.setFromPage("1");
        mRecyclerHouseUnit.setAdapter(mHouseUploadUnitAdapter);

        // The adapter emits a pair of (photo list, tapped index); the raw casts unpack it for the
        // preview screen.
        mHouseUploadUnitAdapter.getOnPhotoClickPublishSubject().subscribe(listObjectPair -> {
            List<String> collect = new ArrayList<>();
            for (PhotoInfoModel indoorBean : (List<PhotoInfoModel>) (List) listObjectPair.first) {
                collect.add(indoorBean.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, true, collect, ((Integer) listObjectPair.second).intValue(), "户型图"));
        });

        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(houseUploadForeheadModel -> {
            PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(HouseRegistrationTheSecondPageActivity.this);
            dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
                // Marks the pick as a unit photo (1), read later in onActivityResult and in the
                // camera listener.
                mCurrentOptPhotoType = 1;
                switch (mode) {
                    case CAMERA:
                        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_CAMERA_CODE)
                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_PHOTO_CODE).subscribe(granted -> {
                            if (granted) {
                                mPresenter.onUnitChoosePhotoFromAlbum();
                            }
                        });
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            });
            dialog.show();
        });

        // Unit deletion first asks for confirmation; only the positive button reaches the
        // presenter.
        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> deletePhoto(model));

        // 滚动时收起键盘
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> PhoneCompat.hideKeyboard(this));

        // Called once the tag, video, indoor and unit lists have their adapters, so any data it
        // pushes back through the View methods lands in attached adapters.
        mPresenter.showEntrustPic();

        recyclerHousePanorama.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerHousePanorama.setAdapter(houseScanCodeVrAdapter);
        // Only one panorama is shown, so the preview opens a one-item list at index 0.
        houseScanCodeVrAdapter.getOnPhotoClickPublishSubject().subscribe(uri ->
                startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(this, true, Collections.singletonList(uri.toString()),
                        0, "全景图")));
    }

    /**
     * Asks for confirmation before removing a photo; cancelling only closes the dialog, and
     * confirming closes it and passes the model to the presenter.
     */
    @Override
    public void deletePhoto(PhotoInfoModel model) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage("确定删除该图片？", true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            mPresenter.onClickDeletePhoto(model);
        }, false).show();
    }

    /**
     * Removes the photo from the unit adapter, then refreshes the label from the adapter's new
     * size, so the count matches what is shown.
     */
    @Override
    public void removeHouseUnitPhoto(PhotoInfoModel photo, int maxCount) {
        mHouseUploadUnitAdapter.removeHousePhoto(photo);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), maxCount);
    }

    /**
     * 点击下一步
     */
    void onClickBtnNext() {
        // Taps within 500 ms of the last one are dropped, so one click can't start two uploads.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        // A true result means the presenter rejected the title, and the flow stops before tags or
        // upload.
        if (mPresenter.getHouseTitle(mEditTitleContent.getText().toString().trim())) {
            return;
        }
        // Checked tags must reach the presenter before onUploadingHouseInfo, which starts the
        // upload.
        mPresenter.getHouseTag(mHouseTagsAdapter.getCheckedHouseTags());

        mPresenter.onUploadingHouseInfo();
    }

    @Override
    public void showHouseTags(List<DicFunTagModel> houseTags, List<DicFunTagModel> houseNearbys) {
        mHouseTagsAdapter.setTagList(houseTags, houseNearbys);
    }

    /**
     * Hides the whole photo and video section along with its divider line.
     */
    @Override
    public void hidePhotoAndVideoView() {
        mRelaPhotoVideo.setVisibility(View.GONE);
        mLineView.setVisibility(View.GONE);
    }

    @Override
    public void showTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void showHouseTitle(String houseTitle) {
        mEditTitleContent.setText(houseTitle);
    }

    /**
     * Pressing the dialog's button opens the house detail for true-house handling. Any dismissal
     * of the dialog ends the page with success, whether or not the button was pressed.
     */
    @Override
    public void showTrueHouseDialog(int id, int shopId) {
        ClickTrueHouseDialog clickTrueHouseDialog = new ClickTrueHouseDialog(this);
        clickTrueHouseDialog.getBtnOperSubject().subscribe(ignored ->
                startActivity(HouseDetailActivity.navigateToHouseDetailAndTrueHouse(this, id, shopId))
        );

        clickTrueHouseDialog.setOnDismissListener(dialog -> registrationSucceed());
        clickTrueHouseDialog.show();
    }

    /**
     * Choosing to publish leads to the verification hint; declining, or cancelling the dialog,
     * ends registration with success.
     */
    @Override
    public void showPublishOptionDialog(int houseId, String address) {
        HousePublishOptionDialog dialog = new HousePublishOptionDialog(this);
        dialog.show();
        dialog.getSubject().subscribe(isPublicHouse -> {
            if (isPublicHouse) {
                showHintDialog(houseId, address);
            } else {
                registrationSucceed();
            }
        });

        dialog.setOnCancelListener(dialogInterface -> registrationSucceed());
    }

    /**
     * Shows the VR section in every case. A non-empty URL becomes a single panorama item, while a
     * null or empty one clears the list.
     */
    @Override
    public void showVr(String vrUrl) {
        relVr.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(vrUrl)) {
            PhotoInfoModel vrModel = new PhotoInfoModel(Uri.parse(vrUrl));
            houseScanCodeVrAdapter.setList(Collections.singletonList(vrModel));
        }else {
            houseScanCodeVrAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void notifyIndoorData(PhotoInfoModel photo) {
        mHouseUploadIndoorAdapter.notifyItem(photo);
    }

    @Override
    public void notifyUnitData(PhotoInfoModel photo) {
        mHouseUploadUnitAdapter.notifyItem(photo);
    }

    /**
     * Three ways out: "verify" opens the rental verification editor and ends the page, unless
     * real-name checks stop it first; "cancel" shows a toast and ends the page; the close icon
     * just ends the page.
     */
    private void showHintDialog(int houseId, String address) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setTips("应住建局的要求，所有商家的出租房源必须通过核验审核，请先完成核验后再点亮推广。", Gravity.START);
        dialog.setImgClose(true);
        dialog.setLeftText("取消");
        dialog.setRightText("去核验");
        dialog.getBtnRightSubject().subscribe(ignored -> {
            // When real-name verification is required, the handler returns here, so neither the
            // editor nor registrationSucceed runs from this tap.
            if (isRequireRealName()) {
                return;
            }
            startActivity(VeriInfoRentHouseEditActivity.navigationVeriInfoRentHouseEdit(this, houseId, address));
            registrationSucceed();
        });
        dialog.getBtnLeftSubject().subscribe(ignored -> {
            toast("网络推广失败，请先进行核验后在房源详情页点亮推广");
            registrationSucceed();
        });
        dialog.getCloseSubject().subscribe(ignored -> registrationSucceed());
    }

    /**
     * Returns true, after showing the real-name dialog, only when an archive model exists and its
     * userRight is anything other than 1. A missing archive model returns false, so verification
     * goes ahead.
     */
    private boolean isRequireRealName() {
        ArchiveModel model = mMemberRepository.getArchiveModel();
        if (model != null && model.getUserRight() != 1) {
            new VipDialogUtils(this, mCommonRepository).showRealNameDialog("温馨提示", "请先进行实名认证后再进行房源核验");
            return true;
        }
        return false;
    }

    /**
     * Every path that finishes registration ends here, so the caller always gets RESULT_OK before
     * the page closes.
     */
    @Override
    public void registrationSucceed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void removeHouseVideo(VideoInfoModel model) {
        mHouseUploadVideoAdapter.removeHouseVideo(model);
    }

    @Override
    public void addHouseVideo(List<VideoInfoModel> model) {
        mHouseUploadVideoAdapter.addHouseVideo(model);
    }

    /**
     * Opens the album picker for JPEG and PNG only, capped at count selections with numbered
     * badges. The result arrives under REQUEST_CODE_ALBUM_PHOTO.
     */
    @Override
    public void navigateToSystemAlbum(int count) {
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(count)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    /**
     * Appends the photos, then builds the label from the adapter's total, not from the size of
     * this batch.
     */
    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> house, int maxCount) {
        mHouseUploadIndoorAdapter.addHousePhotos(house);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), maxCount);
    }

    /**
     * Single-photo form of the method above; the label is likewise built from the adapter's total
     * after the add.
     */
    @Override
    public void addHouseIndoorPhoto(PhotoInfoModel house, int maxCount) {
        mHouseUploadIndoorAdapter.addHousePhotos(house);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), maxCount);
    }

    /**
     * Same pattern for floor plans: append, then reset the label from the adapter's total.
     */
    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photos, int maxCount) {
        mHouseUploadUnitAdapter.addHousePhotos(photos);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), maxCount);
    }

    @Override
    public void addHouseUnitPhoto(PhotoInfoModel photo, int maxCount) {
        mHouseUploadUnitAdapter.addHousePhoto(photo);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size(), maxCount);
    }

    /**
     * Removes the photo, then recounts from the adapter so the label matches the list shown.
     */
    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photo, int maxCount) {
        mHouseUploadIndoorAdapter.removeHousePhoto(photo);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), maxCount);
    }

    /**
     * Replaces the whole indoor list, and a null list counts as 0 photos in the label.
     */
    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> house, int maxCount) {
        mHouseUploadIndoorAdapter.setHousePhoto(house, maxCount);
        setHouseIndoorTips(house == null ? 0 : house.size(), maxCount);
    }

    /**
     * The video limit label always shows 1, whatever the list holds.
     */
    @Override
    public void showHouseVideo(List<VideoInfoModel> house) {
        mHouseUploadVideoAdapter.setHouseVideos(house);
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, 1));
    }

    /**
     * Replaces the unit list, and a null list counts as 0 for the label and hint choice.
     */
    @Override
    public void showHouseUnitPhoto(List<PhotoInfoModel> photos, int maxCount) {
        mHouseUploadUnitAdapter.setHouseUnits(photos);
        setHouseUnitTips(photos == null ? 0 : photos.size(), maxCount);
    }

    /**
     * Waits 1500 ms, posted on the title view, before asking for storage permission. Once granted,
     * it hands the same photos, position and indoor flag back to the presenter's download method;
     * if permission is denied, nothing happens.
     */
    @Override
    public void downLoadImagePermissions(List<PhotoInfoModel> photos, int itemPosition, boolean isIndoor) {
        if (null != mEditTitleContent) {
            mEditTitleContent.postDelayed(() ->
                            PermissionGuideUtil.requestPermission(HouseRegistrationTheSecondPageActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            mPresenter.downLoadImagePermissions(photos, itemPosition, isIndoor);
                                        }
                                    })
                    , 1500);
        }
    }

    /**
     * Confirming passes startNextParameter back to the presenter; cancelling does nothing further
     * here.
     */
    @Override
    public void showHouseRepeatDialog(int startNextParameter, String message) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this)
                .setTitle("温馨提示")
                .setMessage(message)
                .setCancelText("取消")
                .setConfirmText("确定");
        dialog.show();
        dialog.getConfirmSubject().subscribe(unused -> mPresenter.setStartNextParameter(startNextParameter));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result goes to CameraPresenter whatever the result code, so it can handle
        // both success and cancellation.
        if (requestCode ==REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // Matisse gives back the picked Uris; mCurrentOptPhotoType says which list they join.
            mPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == RESULT_OK) {
            // Only the first selected video is used; a null or empty result list is ignored.
            ArrayList<LookVideoModel> videoRecordResult = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (videoRecordResult != null && videoRecordResult.size() > 0) {
                mPresenter.onSelectVideoRecordResult(videoRecordResult.get(0));
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD_LIST && resultCode == RESULT_OK) {
            ArrayList<LookVideoModel> videoRecordResult = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (videoRecordResult != null && videoRecordResult.size() > 0) {
                mPresenter.onSelectVideoRecordResult(videoRecordResult.get(0));
            }
        } else {
            // Reached for unknown codes and for album or video results that are not RESULT_OK.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The camera writes the full image to imageUri; the capture result comes back under
     * REQUEST_CODE_CAPTURE_PHOTO.
     */
    @Override
    public void navigateToSystemCamera(Uri imageUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * The label format gets maxCount first, then the current count. The method does nothing if the
     * label view is null.
     */
    private void setHouseIndoorTips(int photoCount, int maxCount) {
        if (mTvLabelIndoorLimit == null) {
            return;
        }

        mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, maxCount, photoCount));
    }

    /**
     * Below 3 floor plans the label uses the text that recommends adding more. For example, 2
     * photos gives the recommend text and 3 gives the plain limit text.
     */
    private void setHouseUnitTips(int photoCount, int maxCount) {
        if (photoCount < 3) {
            String template = getString(R.string.label_unit_limit_recommend_house_plan, maxCount, photoCount);
            mTvLabelUnitLimit.setText(template);
        }else {
            String template = getString(R.string.label_unit_limit, maxCount, photoCount);
            mTvLabelUnitLimit.setText(template);
        }
        // Needed so that any clickable spans in the label text respond to taps.
        mTvLabelUnitLimit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * When the presenter finds a sensitive word, the title is rewritten with those words in red.
     * That setText changes the text again, so the flag makes the next call only reset itself
     * instead of filtering the highlighted copy a second time.
     */
    void textChange(CharSequence charSequence) {
        if (!isCharactTitleInfoFilter) {
            if (mPresenter.onHouseCharactTitleFilter(charSequence.toString())) {
                isCharactTitleInfoFilter = true;
                // The cursor is saved before setText moves it, then restored clamped to the text
                // length. For example, index 12 with a 10-character text gives 10.
                int index = mEditTitleContent.getSelectionStart();
                mEditTitleContent.setText(sensitiveWorldHighlight(charSequence.toString(), mPresenter.getCharaTitleSensitiveWord()));
                mEditTitleContent.setSelection(Math.min(charSequence.length(), index));
            }
        } else {
            isCharactTitleInfoFilter = false;
        }
    }

    /**
     * Colors every literal occurrence of each filter word red on a copy of text, so the characters
     * stay the same and only spans are added. An empty filter list returns the text unstyled.
     */
    private SpannableStringBuilder sensitiveWorldHighlight(String text, List<String> filter) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String word : filter) {
            // 敏感词按原文匹配
            Pattern p = Pattern.compile(Pattern.quote(word));
            Matcher m = p.matcher(builder.toString());
            while (m.find()) {
                builder.setSpan(new ForegroundColorSpan(Color.RED), m.start(), m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Closes without setting a result, so the caller gets Android's default RESULT_CANCELED,
     * unlike registrationSucceed.
     */
    void back() {
        finish();
    }

}
