/*
 * Drives the screen that edits a customer's core details: photo, name, sex, mobile, WeChat and
 * demand. onCreate reads the customer from the intent, keeps a Gson deep copy as the baseline, and
 * pushes each field to the view. The edit methods write view input into that working copy.
 * changeHead, the activity's forwarded onActivityResult and uploadHead together replace the photo
 * through camera or album and an upload. operation validates the copy, checks the mobile for
 * duplicates only when it changed, and then saves the difference from the baseline, so every edit
 * path depends on onCreate having found the extra.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerCoreInfo;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.widget.PhotoModeSelectDialog;
import com.teltadex.kdb.utils.GlideEngine;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneNumberUtil;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

@ActivityScope
public class NewCustomerCoreInfoEditPresenter extends BasePresenter<NewCustomerCoreInfoEditContract.View> implements NewCustomerCoreInfoEditContract.Presenter {
    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album pick.
     */
    private static final int REQUEST_CODE_CAMERA = 0x01;//相机
    private static final int REQUEST_CODE_ALBUM = 0x02;//相册
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ParmParserUtil parmParserUtil;
    @Inject
    Gson mGson;
    /**
     * Working copy that the view's edits mutate, and the source of the values that get saved.
     */
    private NewCustomerCoreInfo data;
    /**
     * Snapshot taken at create time, compared with data to detect a changed mobile and to build
     * the change parameters; it stays null when no extra was passed.
     */
    private NewCustomerCoreInfo backUp;
    /**
     * Set just before the camera launches and read again when its result returns, since the
     * capture is written to this URI rather than returned in the result intent.
     */
    private Uri cameraPictureUri;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        data = getIntent().getParcelableExtra("DATA1");

        // Without the extra nothing is shown and backUp stays null, so update later returns
        // without saving.
        if (data == null) {
            return;
        }
        // Serialising and parsing again yields an independent object, so later setters on data
        // cannot alter the baseline used for the comparison.
        backUp = mGson.fromJson(mGson.toJson(data), NewCustomerCoreInfo.class);
        showHead();
        showName();
        showSex();
        showMobile();
        showWeChatNumber();
        getView().showDemand(data.getDemand());
    }

    private void showHead() {
        // An empty URL leaves whatever head image the view already shows.
        if (TextUtils.isEmpty(data.getPhotoUrl())) {
            return;
        }
        getView().onInitHead(data.getPhotoUrl());
    }

    private void showName() {
        getView().onInitName(data.getName());
    }

    private void showSex() {
        // A null sex is defaulted and written back into data, so "1" is both shown and saved; an
        // empty string is not replaced here, shows as false, and is later rejected by isEffective.
        if (data.getSex() == null) {
            data.setSex("1");
        }
        getView().onInitSex("1".equalsIgnoreCase(data.getSex()));
    }

    private void showMobile() {
        getView().onInitMobile(data.getMobile());
    }

    private void showWeChatNumber() {
        getView().onInitWeChat(data.getWeChat());
    }

    @Inject
    public NewCustomerCoreInfoEditPresenter() {

    }

    public void changeHead() {
        PhotoModeSelectDialog dialog = new PhotoModeSelectDialog(getActivity());
        dialog.getPhotoModeSelectedPublishSubject().subscribe(mode -> {
            switch (mode) {
                case CAMERA:
                    // A fresh output URI is taken for each capture, and only after the camera
                    // permission is granted.
                    PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_CAMERA_CODE).subscribe(b -> {
                        if (b) {
                            cameraPictureUri = mImageManager.getCameraPictureUri();
                            navigateToSystemCamera(cameraPictureUri);
                        }
                    });
                    break;
                case ALBUM:
                    PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_PHOTO_CODE).subscribe(b -> {
                        if (b)
                            navigateToSystemAlbum();
                    });
                    break;
            }
            // The dialog closes as soon as a mode is picked, while the permission answer may still
            // be pending.
            dialog.dismiss();
        });
        dialog.show();
    }

    //跳转到系统图库
    private void navigateToSystemAlbum() {
        // Single-selection picker whose result comes back to the activity under
        // REQUEST_CODE_ALBUM.
        Matisse.from(getActivity())
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .thumbnailScale(0.85f)
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM);
    }

    //跳转到系统相机
    private void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to this URI, so the result intent carries no image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        getActivity().startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Must be called from the activity's own onActivityResult. The parameter named data shadows
     * the field, so inside this method data is the result intent, not the customer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The captured file is also copied into the system album before it is uploaded.
            mImageManager.saveImageToSystemAlbum(new File(mImageManager.getRealFilePath(cameraPictureUri)));
            uploadHead(Collections.singletonList(cameraPictureUri));
        } else if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK) {
            uploadHead(Matisse.obtainResult(data));
        }
    }

    //上传头像
    private void uploadHead(List<Uri> uris) {
        // An empty list returns before the progress bar is shown, so there is nothing to dismiss.
        if (Lists.isEmpty(uris)) {
            return;
        }
        getView().showProgressBar("请稍后");
        // Only the first URI is used. subscribeOn moves the path lookup and compression onto the
        // io scheduler before the upload starts.
        Observable.fromIterable(uris)
                .firstElement()
                .toSingle()
                .map(uri -> mImageManager.getRealFilePath(uri))
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        NewCustomerCoreInfoEditPresenter.this.getView().dismissProgressBar();
                        // The server path and the display URL are stored separately, and showHead
                        // then refreshes the view from the URL.
                        data.setPhoto(uploadFileModel.getPath());
                        data.setPhotoUrl(uploadFileModel.getUrl());
                        showHead();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the progress bar is removed, so data keeps its previous
                        // photo.
                        NewCustomerCoreInfoEditPresenter.this.getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Edits go straight into data without validation; all checks wait until operation.
     */
    public void editName(Editable content) {
        data.setName(StringUtil.formatWhenEmpty(content));
    }

    public void editSex(String content) {
        // Stored as given; showSex treats only "1" (case-insensitive) as true.
        data.setSex(content);
    }

    public void editMobile(Editable content) {
        data.setMobile(StringUtil.formatWhenEmpty(content));
    }

    public void editWeChat(Editable content) {
        data.setWeChat(StringUtil.formatWhenEmpty(content));
    }

    public void editDemand(Editable demand) {
        data.setDemand(StringUtil.formatWhenEmpty(demand));
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears. For example,
     * an empty name with a bad mobile shows just the name prompt.
     */
    private boolean isEffective() {
        if (TextUtils.isEmpty(data.getName())) {
            getView().toast("请输入客户姓名");
            return false;
        }
        if (TextUtils.isEmpty(data.getSex())) {
            getView().toast("请选择性别");
            return false;
        }
        if (TextUtils.isEmpty(data.getMobile())) {
            getView().toast("请输入手机号");
            return false;
        }
        if (!PhoneNumberUtil.checkPhone(data.getMobile())) {
            getView().toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    public void operation() {
        if (!isEffective()) {
            return;
        }
        // When the original mobile is non-empty and equal to the current one, the duplicate check
        // is skipped. A customer whose baseline mobile was empty is always verified.
        if (!TextUtils.isEmpty(backUp.getMobile()) && backUp.getMobile().equalsIgnoreCase(data.getMobile())) {
            update();
        } else {
            verifyPhoneRepetition();
        }
    }

    //校验客户手机号重复
    private void verifyPhoneRepetition() {
        // Only a successful check leads to update; on error the observer receives the view and
        // nothing is saved.
        mCustomerRepository
                .verificationRepeat(data.getCaseType(), data.getMobile())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        update();
                    }
                });
    }

    private void update() {
        if (data == null || backUp == null) {
            return;
        }
        // postParam carries the changes computed between the edited data and the baseline.
        CustomerRegistOrUpdateBody postParam = parmParserUtil.getChangeParams(data, backUp);
        // oldData is filled from the edited data and standardData from the baseline. Each body
        // starts with one empty phone entry before fill runs.
        CustomerRegistOrUpdateBody oldData = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.fill(oldData, data);
        CustomerRegistOrUpdateBody standardData = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        parmParserUtil.fill(standardData, backUp);
        // Arguments go in the order changes, baseline-filled body, edited-filled body.
        mCustomerRepository.saveOrUpdateCustInfo(data.getCaseType(), postParam, standardData, oldData)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // After a successful save, list screens are notified through the event bus
                        // and the caller receives RESULT_OK before this screen closes.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
    }
}
