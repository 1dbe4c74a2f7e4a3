/*
 * Presenter for the photo picker. On create it reads the photo list passed in the launching intent
 * and shows it if the list is non-empty. When the user picks a position, it sends that photo's
 * address back through the view.
 */
package com.teltadex.kdb.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HousePhotoSelectorPresenter extends BasePresenter<HousePhotoSelectorContract.View> implements HousePhotoSelectorContract.Presenter {


    /**
     * Kept after ON_CREATE so that setResultOk can map a clicked position back to a photo. It
     * stays null if the intent carried no list.
     */
    private ArrayList<PhotoInfoModel> mHousePhotos;

    @Inject
    public HousePhotoSelectorPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {
        mHousePhotos = getIntent().getParcelableArrayListExtra(HousePhotoSelectorActivity.INTENT_PARAMS_PHOTOS);
        if (mHousePhotos != null && mHousePhotos.size() > 0)
            getView().showPhotos(mHousePhotos);

    }

    @Override
    public void setResultOk(int position) {
        // position must index the list shown by showPhotos. nativeToBack is only called when the
        // photo exists and the text of its address is non-empty.
        PhotoInfoModel photo = mHousePhotos.get(position);
        if (photo != null && !TextUtils.isEmpty(photo.getPhotoAddress().toString()))
            getView().nativeToBack(photo.getPhotoAddress().toString());
    }

}
