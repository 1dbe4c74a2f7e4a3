/*
 * Builds a list of building photos grouped under dictionary-defined photo categories, and uploads
 * photos that the user picks from the album. On ON_CREATE it reads the existing photos and the
 * building id from the intent. It then joins them with the category dictionary into a flat list of
 * header, photo and closing entries for the view. The view reports the tapped category through
 * setCurrentPhotoModel. onSelectPhotoFromAlbum then uses that choice, if one is set, to tag each
 * upload job and to build new entries for the view.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.teltadex.kdb.data.manager.FrescoManager;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.body.CreateBuildPhotoBody;
import com.teltadex.kdb.model.entity.BuildPhotoTypeModel;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.service.BuildPhotoUploadJob;
import com.teltadex.kdb.service.UploadService;
import com.teltadex.kdb.ui.module.house.activity.BuildIngPhotoTypesActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildingPhotoTypesPresenter extends BasePresenter<BuildingPhotoTypeContract.View> implements BuildingPhotoTypeContract.Presenter {

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    /**
     * Holds the photos from the intent; once the sort stage succeeds, it is replaced by a copy
     * sorted by photo type.
     */
    private ArrayList<PhotoInfoModel> photoInfoModels;
    private FrescoManager mFrescoManager;
    /**
     * The last category handed in by the view; while it is null, uploads carry no photo type.
     */
    private BuildPhotoTypeModel currentPhotoModel;
    /**
     * The building id from the intent, -1 when absent, copied into every upload body.
     */
    private int mBuildId;
    private ImageManager mImageManager;

    @Inject
    public BuildingPhotoTypesPresenter(CommonRepository commonRepository, HouseRepository houseRepository, FrescoManager frescoManager,
                                       ImageManager imageManager) {
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mFrescoManager = frescoManager;
        mImageManager = imageManager;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void showPhotoTypes() {
        photoInfoModels = getIntent().getParcelableArrayListExtra(BuildIngPhotoTypesActivity.INTENT_PARAM_PHOTO_INFO_MODELS);
        mBuildId = getIntent().getIntExtra(BuildIngPhotoTypesActivity.INTENT_PARAMS_BUILD_ID, -1);
        // With no existing photos nothing is loaded and showPhotoTypes is never called, so the
        // category list is not shown at all.
        if (photoInfoModels != null && !photoInfoModels.isEmpty()) {
            // Sorts the photos by ascending type, then regroups them into a multimap from photo
            // type to its photos, which is emitted once as a single map.
            Observable<Map<Integer, Collection<PhotoInfoModel>>> photoMapObservable = Observable.fromIterable(photoInfoModels)
                    .toSortedList((photoInfoModel, photoInfoModel2) -> photoInfoModel.getPhotoType() - photoInfoModel2.getPhotoType())
                    .doOnSuccess(photoInfoModelList -> photoInfoModels = new ArrayList<>(photoInfoModelList))
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .toMultimap(PhotoInfoModel::getPhotoType).toObservable();

            // Fetches the category dictionary, splits it by dictionary type and emits one list per
            // group, in the order the groups are emitted.
            Observable<List<DicDefinitionModel>> typesObservable = mCommonRepository.queryDicDefinitionsByTypes(DicType.BUILDPHOTO_TYPE).toObservable()
                    .flatMap(Observable::fromIterable)
                    .groupBy(DicDefinitionModel::getDicType)
                    .concatMap(dicDefinitionModelObservable -> dicDefinitionModelObservable.toList().toObservable());


            // zip pairs emissions by index and the photo map is emitted only once, so only the
            // first category list is combined. For example, categories with values 1 and 2 and two
            // photos of type 1 give: header 1, photo, photo, closing entry, header 2, closing
            // entry.
            Observable.zip(typesObservable, photoMapObservable, (dicDefinitionModels, integerListMap) -> {
                        List<BuildPhotoTypeModel> typeModels = new ArrayList<>();
                        for (DicDefinitionModel dm : dicDefinitionModels) {
                            typeModels.add(new BuildPhotoTypeModel(true, dm, null, dm.getDicCnMsg()));
                            // The dictionary value is parsed to match the integer photo-type keys;
                            // a non-numeric value makes parseInt throw, and the error goes to the
                            // observer's onError instead of onNext.
                            Collection<PhotoInfoModel> collection = integerListMap.get(Integer.parseInt(dm.getDicValue()));
                            // Every category ends with the five-argument entry whether or not it
                            // has photos, so both branches append the same closing entry.
                            if (collection != null && collection.size() > 0) {
                                for (PhotoInfoModel photoInfoModel : collection)
                                    typeModels.add(new BuildPhotoTypeModel(false, dm, photoInfoModel.getPhotoAddress().toString(), null));
                                typeModels.add(new BuildPhotoTypeModel(false, dm, null, null, true));
                            } else {
                                typeModels.add(new BuildPhotoTypeModel(false, dm, null, null, true));
                            }
                        }
                        return typeModels;

                    }
            ).subscribe(new DefaultDisposableObserver<List<BuildPhotoTypeModel>>() {
                @Override
                public void onNext(List<BuildPhotoTypeModel> photoTypeModelList) {
                    super.onNext(photoTypeModelList);
                    getView().showPhotoTypes(photoTypeModelList);
                }
            });


        }
    }

    @Override
    public void setCurrentPhotoModel(BuildPhotoTypeModel buildPhotoTypeModel) {
        currentPhotoModel = buildPhotoTypeModel;
    }

    @Override
    public void onChoseAlbum(int position) {
        // Only relays the position to the view; the presenter does not record it.
        getView().navigateToSystemAlbum(position);

    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> resultList) {
        // A null or empty result returns before any upload starts or the view is updated.
        if (resultList == null || resultList.size() == 0)
            return;
        List<BuildPhotoTypeModel> buildPhotoTypeModelList = new ArrayList<>();

        for (int i = 0; i < resultList.size(); i++) {
            Uri uri = resultList.get(i);
            CreateBuildPhotoBody createBuildPhotoBody = new CreateBuildPhotoBody();
            createBuildPhotoBody.setFilePath(mImageManager.getRealFilePath(uri));
            // Without a current category that has a dictionary model, the relative path stays
            // empty and no photo type is set on the body. Otherwise the path joins the category's
            // title, image URL and dictionary value.
            String relativeImgPath = "";
            createBuildPhotoBody.setBuildId(mBuildId);
            if (currentPhotoModel != null && currentPhotoModel.getDicDefinitionModel() != null) {
                relativeImgPath = currentPhotoModel.getTitle() + currentPhotoModel.getImgUrl() + currentPhotoModel.getDicDefinitionModel().getDicValue();
                createBuildPhotoBody.setPhotoType(currentPhotoModel.getDicDefinitionModel().getDicValue());
            }
            // Each URI gets its own job, started through UploadService with the application
            // context.
            BuildPhotoUploadJob buildPhotoUploadJob = new BuildPhotoUploadJob(relativeImgPath, createBuildPhotoBody, mCommonRepository, mHouseRepository, mFrescoManager);
            UploadService.start(getApplicationContext(), buildPhotoUploadJob);

            // The view receives entries that point at the local file path, built without waiting
            // for any upload result.
            buildPhotoTypeModelList.add(new BuildPhotoTypeModel(false, null, mImageManager.getRealFilePath(uri), null));
        }


        // All picked photos are passed to the view in one call, after every job has been started.
        getView().notifyDataSetChangedPhoto(buildPhotoTypeModelList);
    }
}
