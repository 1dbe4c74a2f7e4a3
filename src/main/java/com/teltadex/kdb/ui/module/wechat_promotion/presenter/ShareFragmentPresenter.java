/*
 * Uploads photos picked from the album, registers each with the promotion service, then passes the
 * result to the view. onSelectPhotoFromAlbum hashes each file, skips any whose MD5 matches a photo
 * already shown, and uploads the rest. Each upload result goes to shareSelfWeidianHaibao, which
 * picks a select type from the arguments, sends it with the MD5 and server path, and builds the
 * SharePhotoModel handed to addPhoto. All callbacks are bound to the view's lifecycle.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.ShareFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareFragmentPresenter extends BasePresenter<ShareFragmentContract.View> implements ShareFragmentContract.Presenter {
    private WeChatPromotionRepository mWeChatPromotionRepository;
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;

    @Inject
    public ShareFragmentPresenter(WeChatPromotionRepository weChatPromotionRepository, ImageManager imageManager, CommonRepository commonRepository) {
        this.mWeChatPromotionRepository = weChatPromotionRepository;
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photo, ArrayList<SharePhotoModel> currentPhoto) {
        // The bar is shown once for the whole batch but hidden by the first duplicate, upload
        // failure or share result, so with several photos it can disappear while others are still
        // uploading.
        getView().showProgressBar("上传中...");
        photos:
        for (int i = 0; i < photo.size(); i++) {
            Uri uri = photo.get(i);
            // An empty URI string ends the method at once, so later photos in the list are not
            // processed; uploads already started keep running.
            if (TextUtils.isEmpty(uri.toString())) {
                getView().dismissProgressBar();
                return;
            }
            String absolutePath = mImageManager.getPhotoPath(uri);
            File file = new File(absolutePath);
            String md5 = null;
            try {
                md5 = mImageManager.getStringMd5(file);
                // Duplicates are checked only against currentPhoto, not against photos earlier in
                // this batch. A match skips only that photo.
                for (SharePhotoModel o : currentPhoto) {
                    if (!TextUtils.isEmpty(o.getMd5Key()) && o.getMd5Key().equals(md5)) {
                        getView().toast("该图片已上传！");
                        getView().dismissProgressBar();
                        continue photos;
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Copy made because md5 is reassigned and so cannot be captured by the anonymous
            // observer.
            String finalMd = md5;
            mCommonRepository.uploadFile(file).toObservable().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                @Override
                public void onNext(UploadFileModel uploadFileModel) {
                    super.onNext(uploadFileModel);
                    // The server path is what gets registered; the URL is only kept on the model
                    // for the view.
                    shareSelfWeidianHaibao(uploadFileModel.getPath(), uploadFileModel.getUrl(), finalMd);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().toast("上传失败");
                    getView().dismissProgressBar();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                }
            });
        }

    }

    private void shareSelfWeidianHaibao(String path, String url, String md5) {
        int selectType;
        // The from-type is checked first: PERSON_POSTER gives 0 even when the share type is
        // SHARE_HOUSE_BUSINESS_CARD, that share type alone gives 5, and anything else gives 1.
        if (getArguments().getInt(ShareFragment.ARG_SHARE_FROM_TYPE) == ShareFromType.PERSON_POSTER) {
            selectType = 0;
        } else if (getArguments().getInt(ShareFragment.ARG_SHARE_TYPE) == ShareType.SHARE_HOUSE_BUSINESS_CARD) {
            selectType = 5;
        } else {
            selectType = 1;
        }
        int finalSelectType = selectType;
        mWeChatPromotionRepository.shareSelfWeidianHaibao(md5, path, selectType).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object shareModel) {
                super.onSuccess(shareModel);
                // The model is added only after the share call succeeds; on error the upload is
                // not added to the view.
                getView().dismissProgressBar();
                SharePhotoModel photoModel = new SharePhotoModel();
                photoModel.setPicUrl(url);
                photoModel.setSelectType(finalSelectType);
                photoModel.setMd5Key(md5);
                getView().addPhoto(photoModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }
}
