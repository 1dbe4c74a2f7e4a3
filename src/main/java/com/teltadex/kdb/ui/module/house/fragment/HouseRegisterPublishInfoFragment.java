/*
 * Builds the listing publish-info form: a title field, a labels row, and four fixed four-column
 * grids for indoor photos, floor-plan photos, videos and panorama images. In onViewCreated the
 * fragment subscribes to each adapter's subjects. Taps, deletes and placeholder clicks go to the
 * publish-info presenter, and camera capture goes through the camera presenter. The contract View
 * methods (onInit*, navigateTo*) fill the labels and adapters and open the album picker or the
 * system camera. mCurrentPhotoType is set when a photo source is chosen and read again when the
 * camera or album result returns, so both result paths add the photo to the grid that asked for
 * it. The host reads the collected form through isEffective and getData.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.PhotoType;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadIndoorAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseRegistryUploadVideoAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseScanCodeVrAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseUploadUnitAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputLengthListener;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterPublishInfo;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterPublishInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterPublishInfoPresenter;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.ui.widget.VideoModeSelectDialog;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;
import com.teltadex.kdb.utils.StringUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * Acts as three things at once: the publish-info view, the camera view, and the listener that
 * receives finished captures from the camera presenter.
 */
public class HouseRegisterPublishInfoFragment extends FrameFragment implements HouseRegisterPublishInfoContract.View, CameraContract.View, OnCameraResultListener {

    /**
     * These two request codes must stay distinct, because onActivityResult tells a Matisse album
     * result apart from a system-camera capture only by this value.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 1;
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 2;

    /**
     * Stores the given info as a Parcelable argument under the key "DATA1", so whatever reads the
     * arguments must use the same key.
     */
    public static HouseRegisterPublishInfoFragment newInstance(HouseRegisterPublishInfo houseRegisterPublishInfo) {
        HouseRegisterPublishInfoFragment houseRegisterPublishInfoFragment = new HouseRegisterPublishInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA1", houseRegisterPublishInfo);
        houseRegisterPublishInfoFragment.setArguments(args);
        return houseRegisterPublishInfoFragment;
    }

    /**
     * Holds the form state: every edit made in this fragment is forwarded here, and getData and
     * isEffective read back from it.
     */
    @Presenter
    @Inject
    HouseRegisterPublishInfoPresenter mHouseRegisterPublishInfoPresenter;


    /**
     * Drives photo capture; its results come back through onPhotoResultOK and onPhotoResultFail
     * once onViewCreated registers this fragment as its listener.
     */
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;


    @BindView(R.id.mov_label)
    MyOperationView mMovLabel;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.ll_labels)
    LinearLayout mLlLabels;
    @BindView(R.id.tv_content_number)
    TextView mTvContentNumber;
    @BindView(R.id.tv_label_indoor_limit)
    TextView mTvLabelIndoorLimit;
    @BindView(R.id.tv_tips)
    TextView mTvIndoorTips;
    @BindView(R.id.recycler_view_indoor)
    RecyclerView mRecyclerHouseIndoor;
    /**
     * Backs the indoor grid, which supports placeholder taps, photo taps, deletion, choosing the
     * top photo, and drag handling through its ItemTouchHelper callback.
     */
    @Inject
    HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter;

    @BindView(R.id.tv_label_unit_limit)
    TextView mTvLabelUnitLimit;
    @BindView(R.id.recycler_view_unit)
    RecyclerView mRecyclerHouseUnit;
    /**
     * Backs the floor-plan grid; its photo-tap subject emits a Pair of (photo list, tapped index).
     */
    @Inject
    HouseUploadUnitAdapter mHouseUploadUnitAdapter;
    @BindView(R.id.tv_label_video_limit)
    TextView mTvLabelVideoLimit;
    @BindView(R.id.recycler_view_video)
    RecyclerView mRecyclerHouseVideo;
    /**
     * Backs the video grid; it emits placeholder clicks and video deletions.
     */
    @Inject
    HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter;

    @BindView(R.id.recycler_view_panorama)
    RecyclerView mRecyclerHousePanorama;
    /**
     * Backs the panorama grid, which only opens a single-image viewer on tap.
     */
    @Inject
    HouseScanCodeVrAdapter houseScanCodeVrAdapter;

    @BindView(R.id.rl_vr)
    RelativeLayout mRlVr;
    @BindView(R.id.tv_label_house_vr)
    TextView mTvLabelHouseVr;
    @BindView(R.id.rl_photo_video)
    RelativeLayout mRlPhotoVideo;
    @BindView(R.id.tv_label_house_photo)
    TextView mTvLabelHousePhoto;
    @BindView(R.id.tv_label_house_unit)
    TextView mTvLabelHouseUnit;
    @BindView(R.id.tv_label_house_video)
    TextView mTvLabelHouseVideo;

    //  当前拍照的类型 0-室内 1-户型
    private int mCurrentPhotoType;
    /**
     * Set from outside through setSoftKeyboardWatcher and read only at the end of onViewCreated,
     * so it must be set before the view is created or the root view is never registered.
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_register_publish_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is registered first so that a capture started from any grid below reports
        // back to this fragment.
        cameraPresenter.setOnCameraResultListener(this);

        CharSequence text = StringUtil.formatRelativeSize("房源标签 (选填)", 0.73333335f, 5, 9);
        mMovLabel.getLeftTextView().setText(text);

        mEtTitle.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-null second in the Pair means formatInput rewrote the text and first holds
                // the replacement. Because setText re-enters this watcher, formatInput must return
                // a null second for text it has already formatted.
                Pair pair = mHouseRegisterPublishInfoPresenter.formatInput(editable);
                if (pair.second != null) {
                    // The cursor is saved before setText, because setText moves the cursor.
                    int selectionStart = mEtTitle.getSelectionStart();
                    mEtTitle.setText((CharSequence) pair.first);
                    try {
                        // A cursor that was at 0 jumps to the end; any other cursor is clamped to
                        // the new length. For example, a cursor at 12 over text that shrinks to 10
                        // characters lands at 10.
                        int selection = selectionStart == 0 ? mEtTitle.getText().length() :
                                Math.min(selectionStart, mEtTitle.getText().length());
                        mEtTitle.setSelection(selection);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });

        // Tapping the labels row hands label selection to the presenter.
        mLlLabels.setOnClickListener(v -> mHouseRegisterPublishInfoPresenter.choiceLabels());

        // Four columns with scrolling disabled both ways, so the grid never scrolls on its own.
        // The unit, video and panorama grids repeat this layout.
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecyclerHouseIndoor.setAdapter(mHouseUploadIndoorAdapter);
        // Only the indoor grid gets touch-drag handling, through the adapter's own callback.
        new ItemTouchHelper(mHouseUploadIndoorAdapter.getItemTouchHelperCallback()).attachToRecyclerView(mRecyclerHouseIndoor);

        //  选择室内图并上传
        mHouseUploadIndoorAdapter.getOnPlaceholderClickPublishSubject().subscribe(object -> {

            // Each placeholder tap builds a new dialog and subscription. The dialog is dismissed
            // after any choice, including the default branch.
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // The type is set before any permission request, so the later camera or album
                // result is tagged as an indoor photo.
                mCurrentPhotoType = PhotoType.HOUSE_INDOOR;
                switch (photoMode) {
                    case CAMERA:
                        // Both a grant and a denial go to the camera presenter. The capture then
                        // finishes in onPhotoResultOK or onPhotoResultFail.
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_CAMERA_CODE).subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;

                    case ALBUM:
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_PHOTO_CODE).subscribe(granted -> {
                            if (granted) {
                                // The current indoor count is passed to the presenter. A denied
                                // permission does nothing.
                                mHouseRegisterPublishInfoPresenter.onIndoorChoosePhotoFromAlbum(mHouseUploadIndoorAdapter.getSize());
                            }
                        });
                        break;

                    default:
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        // Lists every indoor photo address and opens the viewer at the tapped photo. indexOf gives
        // -1 if that photo is no longer in the adapter's list.
        mHouseUploadIndoorAdapter.getOnPhotoClickPublishSubject().subscribe(houseIndoorPhoto -> {
            List<String> sources = new ArrayList<>();
            for (PhotoInfoModel photoModel : mHouseUploadIndoorAdapter.getHouseIndoorPhotos()) {
                sources.add(photoModel.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, sources,
                    mHouseUploadIndoorAdapter.getHouseIndoorPhotos().indexOf(houseIndoorPhoto),
                    "室内图"));
        });

        //  设置头图
        mHouseUploadIndoorAdapter.getOnChangedTopPhotoSubject().subscribe(poistion -> mHouseRegisterPublishInfoPresenter.setHouseTopPhoto(poistion));
        //  删除室内图
        mHouseUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> mHouseRegisterPublishInfoPresenter.deletePhoto(photoInfoModel));

        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mHouseUploadUnitAdapter.setFromPage("1");
        mRecyclerHouseUnit.setAdapter(mHouseUploadUnitAdapter);
        // The payload is an untyped Pair, hence the raw casts: first is the photo list and second
        // is the start index.
        mHouseUploadUnitAdapter.getOnPhotoClickPublishSubject().subscribe(housePhotoUnits -> {
            List<String> sources = new ArrayList<>();
            for (PhotoInfoModel photoModel : (List<PhotoInfoModel>) (List) housePhotoUnits.first) {
                sources.add(photoModel.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, sources, ((Integer) housePhotoUnits.second).intValue(), "户型图"));
        });

        //  选择户型图
        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(object -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // Tags the coming camera or album result as a floor-plan photo, as in the indoor
                // branch.
                mCurrentPhotoType = PhotoType.HOUSE_UNIT;
                switch (photoMode) {
                    case CAMERA:
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_CAMERA_CODE).subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                        break;

                    case ALBUM:
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_PHOTO_CODE).subscribe(granted -> {
                            if (granted) {
                                // The count comes from the size of the unit photo list.
                                mHouseRegisterPublishInfoPresenter.onUnitChoosePhotoFromAlbum(mHouseUploadUnitAdapter.getHouseUnitPhotos().size());
                            }
                        });
                        break;

                    default:
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        // Floor-plan deletion goes through the confirmation dialog in deletePhoto. Indoor deletion
        // above calls the presenter directly.
        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(model -> deletePhoto(model));

        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecyclerHouseVideo.setAdapter(mHouseUploadVideoAdapter);

        // Video selection does not touch mCurrentPhotoType. Only shooting asks for a permission
        // here; the album branch calls the presenter straight away.
        mHouseUploadVideoAdapter.getOnPlaceholderClickPublishSubject().subscribe(object -> {
            VideoModeSelectDialog videoModeSelectDialog = new VideoModeSelectDialog(getActivity());
            videoModeSelectDialog.getVideoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case SHOOT:
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_VIDEO_RECORD_CODE).subscribe(granted -> {
                            if (granted) {
                                // Recording starts only when the record permission is granted; a
                                // denial does nothing.
                                mHouseRegisterPublishInfoPresenter.startSmallRecord();
                            }
                        });

                        break;

                    case ALBUM:
                        mHouseRegisterPublishInfoPresenter.viewSmallRecordAlbumList();
                        break;

                    default:
                        break;
                }
                videoModeSelectDialog.dismiss();
            });
            videoModeSelectDialog.show();
        });


        // Videos are deleted through the presenter without a confirmation dialog.
        mHouseUploadVideoAdapter.getOnVideoDeletePublishSubject().subscribe(videoInfoModel -> mHouseRegisterPublishInfoPresenter.deleteLocalVideo(videoInfoModel));

        mRecyclerHousePanorama.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRecyclerHousePanorama.setAdapter(houseScanCodeVrAdapter);

        // Opens the viewer on one image built from the item's toString, starting at index 0.
        houseScanCodeVrAdapter.getOnPhotoClickPublishSubject().subscribe(info -> {
            List<String> sources = Collections.singletonList(info.toString());
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), true, sources,
                    0, "全景图"));
        });

        // The watcher is registered only if it was set before onViewCreated; a watcher set later
        // is never registered with this view.
        if (null != mSoftKeyboardWatcher) {
            mSoftKeyboardWatcher.add(view);
        }
    }

    /**
     * Asks for confirmation, and the photo reaches the presenter's deletePhoto only when the
     * positive button is pressed. Cancelling just closes the dialog.
     */
    private void deletePhoto(PhotoInfoModel model) {
        ShowDialog tipDialog = new ShowDialog(getActivity());
        tipDialog.setMessage("确定删除该图片？", true);
        tipDialog.setNegativeButton("取消", v1 -> tipDialog.dismiss());
        tipDialog.setPositiveButton("确定", v1 -> {
            tipDialog.dismiss();
            mHouseRegisterPublishInfoPresenter.deletePhoto(model);
        }, false).show();
    }


    @Override
    public void onPhotoResultOK(File output) {
        // The captured file is wrapped as a one-item Uri list and sent down the album path with
        // the saved type, so camera and album photos are handled the same way.
        mHouseRegisterPublishInfoPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(output)), mCurrentPhotoType);
    }

    @Override
    public void onPhotoResultFail(Throwable throwable) {
        // A failed capture is only logged; nothing is shown to the user.
        throwable.printStackTrace();
    }

    @Override
    public void onInitHouseTitleMaxLength(int length) {
        // Adds a second text watcher next to the formatting one from onViewCreated, which keeps
        // mTvContentNumber in step with the given maximum.
        mEtTitle.addTextChangedListener(new EditTextInputLengthListener(mEtTitle, mTvContentNumber, length));
    }

    @Override
    public void onInitHouseTitle(CharSequence title) {
        mEtTitle.setText(title);
    }

    @Override
    public void onInitHouseLabels(String labels) {
        mMovLabel.getCenterEditText().setText(labels);
    }

    @Override
    public void onShowHideHousePhotoVideoLayout(boolean isHide) {
        mRlPhotoVideo.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onInitIndoorPicturesMaxSize(int size) {
        // The current count is read from the adapter at the moment this call runs.
        mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, size, mHouseUploadIndoorAdapter.getSize()));
    }

    @Override
    public void onInitIndoorPictures(ArrayList<PhotoInfoModel> housePhotos, int topPhoto) {
        mHouseUploadIndoorAdapter.setHousePhoto(housePhotos, topPhoto);
    }

    @Override
    public void onInitUnitPicturesMaxSize(int size) {
        // Formatted with the maximum and the floor-plan count at call time, the same way as the
        // indoor label.
        mTvLabelUnitLimit.setText(getString(R.string.label_unit_limit, size, mHouseUploadUnitAdapter.getHouseUnitPhotos().size()));
    }

    @Override
    public void onInitUnitPictures(ArrayList<PhotoInfoModel> houseUnitPhotos) {
        mHouseUploadUnitAdapter.setHouseUnits(houseUnitPhotos);
    }

    @Override
    public void onInitVideoMaxSize(int size) {
        // Unlike the photo labels, only the maximum is shown.
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, size));
    }

    @Override
    public void onInitVideos(ArrayList<VideoInfoModel> houseVideos) {
        mHouseUploadVideoAdapter.setHouseVideos(houseVideos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture result goes to the camera presenter whatever the result code, and the
        // presenter decides between success and failure. An album result is used only on
        // RESULT_OK; a cancelled album falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            //  把选择照片的结果通知到presenter处理
            List<Uri> uris = Matisse.obtainResult(data);
            // mCurrentPhotoType still holds the grid whose placeholder started this pick.
            mHouseRegisterPublishInfoPresenter.onSelectPhotoFromAlbum(uris, mCurrentPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemAlbum(int limit) {
        // Built with from(this), so the result comes back to this fragment's onActivityResult.
        // Only JPEG and PNG are offered, with numbered selection and at most limit items.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(limit)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToSystemCamera(Uri photoUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the image to photoUri. For that reason the
        // capture branch of onActivityResult never reads the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    /**
     * This and the following public methods delegate to the presenter, so they need injection to
     * have run first.
     */
    public void setHouseUseage(String useage) {
        mHouseRegisterPublishInfoPresenter.setHouseUseage(useage);
    }

    public void setHouseTitle(String houseTitle) {
        mHouseRegisterPublishInfoPresenter.setHouseTitle(houseTitle);
    }

    /**
     * Validation is entirely the presenter's.
     */
    public boolean isEffective() {
        return mHouseRegisterPublishInfoPresenter.isEffective();
    }

    public HouseRegisterPublishInfo getData() {
        return mHouseRegisterPublishInfoPresenter.getData();
    }

    /**
     * Must be called before onViewCreated to have any effect.
     */
    public void setSoftKeyboardWatcher(SoftKeyboardWatcher softKeyboardWatcher) {
        this.mSoftKeyboardWatcher = softKeyboardWatcher;
    }
}
