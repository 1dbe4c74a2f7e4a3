/*
 * Presenter for sharing several new-house photos. At ON_CREATE it reads a detail model and a share
 * template from the intent and shows the detail's photo list. onShareData asks for storage
 * permission, then downloads each selected photo with Glide. Each photo is saved as a scaled copy
 * and registered in the MediaStore image collection. Shared success and failure counters are
 * checked against the selection size after every result. When the counts add up, the view receives
 * the template text to share and the progress bar is dismissed.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltadex.kdb.App;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.teltadex.kdb.utils.ImageHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

@ActivityScope
public class NewBuildMultilImageSharePresenter extends BasePresenter<NewBuildMultilImageShareContract.View> implements NewBuildMultilImageShareContract.Presenter {

    /**
     * Taken from the intent; only its photo list is used here.
     */
    private NewHouseDetailModel detailModel;

    /**
     * Template from the intent, used by getShareWeiChatFavoriteContent.
     */
    private WXShareTemplate mWxShareTemplate;

    /**
     * Counts loaded images, including ones whose save threw; updated from Glide callbacks.
     */
    private AtomicInteger atomicISuccess = new AtomicInteger(0);
    /**
     * Counts failed loads plus photos skipped for a null entry or an empty address.
     */
    private AtomicInteger atomicIFail = new AtomicInteger(0);

    /**
     * Selection size; the share starts once successes plus failures reach it.
     */
    private int mPhotoSize;

    private List<String> picPaths = new ArrayList<>();

    @Inject
    public NewBuildMultilImageSharePresenter(CommonRepository commonRepository, MemberRepository memberRepository) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {
        detailModel = getIntent().getParcelableExtra(NewBuildMultilImageShareActivity.INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL);
        mWxShareTemplate = getIntent().getParcelableExtra(NewBuildMultilImageShareActivity.INTENT_PARAMS_HOUSE_WXSHARE_TEMPLATE);
        // Without a detail model or a photo list, the view is not asked to show anything.
        if (detailModel == null) {
            return;
        }
        List<String> housePicList = detailModel.getPhotoList();
        if (housePicList == null) {
            return;
        }
        getView().onShowPicList(housePicList);
    }

    /**
     * 下载图片并保存到相册
     *
     * @param imgPath 图片地址
     */
    private void downDownloadImage(final WXShareTemplate wxShareTemplate, final String imgPath, int index) {
        // Loads with the application context, so the request is not tied to the activity's
        // lifecycle.
        Glide.with(App.getInstance())
                .asBitmap()
                .load(Uri.parse(imgPath))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            // A save or insert error is only logged, and the image still counts as
                            // a success so the total can be reached.
                            if (resource != null) {
                                String localPath = ImageHelper.saveScaleBitmap(resource);
                                ContentValues values = new ContentValues(2);
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                // Registers the saved file by its path so it appears in the image
                                // collection.
                                values.put(MediaStore.Images.Media.DATA, localPath);
                                getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        values);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        atomicISuccess.incrementAndGet();
                        checkPhotoUploadFinish(wxShareTemplate);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load also counts toward the total, so one bad address does not
                        // block the share.
                        atomicIFail.incrementAndGet();
                        checkPhotoUploadFinish(wxShareTemplate);
                    }
                });

    }

    /**
     * 所有图片是否下载完成
     */
    private void checkPhotoUploadFinish(WXShareTemplate wxShareTemplate) {
        // Fires on the result that makes the total equal, e.g. with 3 photos after 2 successes and
        // 1 failure; the view calls are posted to the main thread.
        if (atomicISuccess.get() + atomicIFail.get() == mPhotoSize) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                getView().wxShare(wxShareTemplate.getTemplateText());
                getView().dismissProgressBar();
            });
        }
    }

    /*
     * 分享数据获取，生成分享数据
     *
     * */

    @Override
    public void onShareData(final WXShareTemplate wxShareTemplate, final ArrayList<PhotoInfoModel> selectedPhotos) {

        // When Lists.isEmpty reports the selection empty, nothing happens, not even a permission
        // request.
        if (Lists.isEmpty(selectedPhotos)) {
            return;
        }

        // Size and counters are set before any download starts, so callbacks compare against this
        // selection's total.
        mPhotoSize = selectedPhotos.size();

        atomicISuccess.set(0);
        atomicIFail.set(0);

        picPaths.clear();

        // Downloads start only after the permission result; a denial shows a toast and nothing is
        // downloaded.
        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        getView().showProgressBar("图片下载中...");
                        for (
                                PhotoInfoModel bean : selectedPhotos) {
                            // Null entries and empty addresses count as failures at once; if every
                            // entry is skipped, the last skip triggers the share.
                            if (bean == null || TextUtils.isEmpty(bean.getPhotoAddress().toString())) {
                                atomicIFail.incrementAndGet();
                                checkPhotoUploadFinish(wxShareTemplate);
                                continue;
                            }
                            // indexOf returns the first equal element, so duplicate photos get the
                            // same index.
                            downDownloadImage(wxShareTemplate, bean.getPhotoAddress().toString(), selectedPhotos.indexOf(bean));
                        }
                    } else {
                        Toast.makeText(getActivity(), "权限已拒绝", Toast.LENGTH_SHORT).show();
                    }

                });
    }


    /**
     * Shares using the template read from the intent at ON_CREATE.
     */
    public void getShareWeiChatFavoriteContent(ArrayList<PhotoInfoModel> selectedPhotos) {
        onShareData(mWxShareTemplate, selectedPhotos);
    }
}
