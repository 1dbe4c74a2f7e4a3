/*
 * Shows house photos in a grid and returns the chosen photo's URL to the caller. Callers start it
 * with the intent from getCallToPhotoSelectorAct, which carries the photos. The injected presenter
 * sends photos back through showPhotos, which fills the grid adapter. A grid tap goes to the
 * presenter, and nativeToBack ends the activity with the URL as an OK result.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.home.adapter.HousePhotosAdapter;
import com.teltadex.kdb.ui.module.home.presenter.HousePhotoSelectorContract;
import com.teltadex.kdb.ui.module.home.presenter.HousePhotoSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HousePhotoSelectorActivity extends FrameActivity implements HousePhotoSelectorContract.View {
    /**
     * Extra key for the photo list passed in when starting this activity.
     */
    public static final String INTENT_PARAMS_PHOTOS = "intent_params_photos";
    /**
     * Extra key under which the chosen URL comes back in the result intent.
     */
    public static final String INTENT_PARAMS_PHOTO_URL = "intent_params_photo_url";

    GridView mGridViewHousePhoto;
    @Presenter
    @Inject
    HousePhotoSelectorPresenter housePhotoSelectorPresenter;
    @Inject
    HousePhotosAdapter housePhotosAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo_selector);
        // This class binds no views itself; the grid field is used right after setContentView, so
        // it must be filled by then.
        mGridViewHousePhoto.setAdapter(housePhotosAdapter);
    }

    public static Intent getCallToPhotoSelectorAct(Context context, ArrayList<PhotoInfoModel> photos) {
        Intent intent = new Intent(context, HousePhotoSelectorActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTOS, photos);
        return intent;
    }


    /**
     * Called with the tapped grid position; the presenter decides which URL to return.
     */
    public void onItemClick(int position) {
        housePhotoSelectorPresenter.setResultOk(position);
    }

    @Override
    public void showPhotos(List<PhotoInfoModel> photoInfoModels) {
        housePhotosAdapter.setPhotos(photoInfoModels);
    }

    @Override
    public void nativeToBack(String url) {
        Intent intent = new Intent();
        intent.putExtra(INTENT_PARAMS_PHOTO_URL, url);
        setResult(RESULT_OK, intent);
        finish();
    }
}
