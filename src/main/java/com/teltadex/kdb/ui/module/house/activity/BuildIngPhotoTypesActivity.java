/*
 * Screen for adding building photos grouped by type. A four-column grid shows each type as a
 * full-width row followed by its photos. Tapping a group's add item records that group in the
 * presenter, asks for camera or album, requests the matching permission, and then launches the
 * camera or the Matisse picker. Both paths end as a list of Uris passed to onSelectPhotoFromAlbum.
 * The presenter answers through showPhotoTypes or notifyDataSetChangedPhoto to refresh the
 * adapter.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildPhotoTypeModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.house.adapter.BuildingPhotoTypesAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildingPhotoTypeContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingPhotoTypesPresenter;
import com.teltadex.kdb.ui.module.member.presenter.CameraContract;
import com.teltadex.kdb.ui.module.member.presenter.CameraPresenter;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BuildIngPhotoTypesActivity extends FrameActivity implements BuildingPhotoTypeContract.View, CameraContract.View {

    @Inject
    @Presenter
    BuildingPhotoTypesPresenter buildingPhotoTypesPresenter;
    @Inject
    BuildingPhotoTypesAdapter buildingPhotoTypesAdapter;
    @Presenter
    @Inject
    CameraPresenter cameraPresenter;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    /**
     * Extra keys written by navigateToBuildIngPhotoTypesActivity, so the photo model list and the
     * building id travel with the intent.
     */
    public static final String INTENT_PARAM_PHOTO_INFO_MODELS = "intent_param_photo_info_models";
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";
    /**
     * Passed to onChoseAlbum as the album selection limit.
     */
    public static final int UPLOAD_PIC_MAX_SIZE = 9;

    /**
     * Request codes that onActivityResult uses to tell camera results from album results.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Wraps the captured file as a one-element Uri list so that camera shots reach the same
     * presenter method as album picks. A failed capture is dropped.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File file) {
            buildingPhotoTypesPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(file)));
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    public static Intent navigateToBuildIngPhotoTypesActivity(Context context, ArrayList<PhotoInfoModel> models, int buildId) {
        Intent intent = new Intent(context, BuildIngPhotoTypesActivity.class);
        intent.putExtra(INTENT_PARAM_PHOTO_INFO_MODELS, models);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, buildId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_photo_types);
        // Registered before any photo flow can start, so camera results reach this activity's
        // listener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes all four spans and sits alone on its row. Every other type
                // takes one span, which gives four photos per row.
                return buildingPhotoTypesAdapter.getItemViewType(position) == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
        buildingPhotoTypesAdapter.getAddPicSubject().subscribe(photoTypeModel -> {
            // Stored first so the photos chosen next are attached to the group whose add item was
            // tapped.
            buildingPhotoTypesPresenter.setCurrentPhotoModel(photoTypeModel);
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(this);
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                switch (photoMode) {
                    case CAMERA:
                        // The permission outcome, granted or refused, is handed as is to
                        // cameraPresenter.
                        PermissionGuideUtil.requestPermission(BuildIngPhotoTypesActivity.this, PermissionCode.PERMISSION_CAMERA_CODE)
                                .subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                        break;
                    case ALBUM:
                        PermissionGuideUtil.requestPermission(BuildIngPhotoTypesActivity.this, PermissionCode.PERMISSION_PHOTO_CODE)
                                .subscribe(aBoolean -> {
                                    // The album opens only when permission is granted, and a
                                    // refusal does nothing.
                                    if (aBoolean) {
                                        buildingPhotoTypesPresenter.onChoseAlbum(UPLOAD_PIC_MAX_SIZE);
                                    }
                                });
                        break;
                }
                // The dialog is dismissed right after the choice, while the permission request may
                // still be pending.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });
        mRecycleView.setAdapter(buildingPhotoTypesAdapter);
    }

    @Override
    public void showPhotoTypes(List<BuildPhotoTypeModel> photoInfoModels) {
        buildingPhotoTypesAdapter.setPhotoInfoModels(photoInfoModels);
    }

    @Override
    public void navigateToSystemAlbum(int size) {
        // The picker accepts only JPEG and PNG and numbers the selection, allowing up to size
        // items. Its result arrives in onActivityResult under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(size)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void notifyDataSetChangedPhoto(List<BuildPhotoTypeModel> photoInfoModels) {
        buildingPhotoTypesAdapter.addPhotoInfoMode(photoInfoModels);
    }

    @Override
    public void navigateToSystemCamera(Uri imageUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);  //输出Uri为用户相片的Uri
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is passed on, because the photo is written to the Uri given as
        // EXTRA_OUTPUT rather than returned in data.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO) {
            if (data != null) {
                // A cancelled pick gives null data or an empty list, and in both cases the
                // presenter is not called.
                if (Matisse.obtainResult(data) != null && Matisse.obtainResult(data).size() > 0) {
                    buildingPhotoTypesPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
                }
            }
        }
    }
}
