/*
 * Drives a photo pager for one building with the photos ordered by photo type. At ON_CREATE it
 * reads the photo list, building id and start position from the intent, sorts the photos by type,
 * counts photos per type and loads the photo type names from the dictionary, then shows the type
 * labels and the sorted list. Page changes and type clicks work on the sorted list, while
 * navigation to the types screen passes the intent's original order.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.SparseIntArray;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.ui.module.house.activity.BuildPhotoDetailActivity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BuildPhotoDetailPresenter extends BasePresenter<BuildPhotoDetailContract.View> implements BuildPhotoDetailContract.Presenter {
    /**
     * Dictionary display names in load order; photo type N uses index N-1, and an empty list
     * disables titles and labels.
     */
    private List<String> photoTypeNames = new ArrayList<>();

    private CommonRepository mCommonRepository;
    private List<PhotoInfoModel> photoInfoList;//排序之后的集合

    /**
     * SparseIntArray keeps keys ascending, so the bottom labels come out in photo type order
     * whatever the multimap's key order.
     */
    private SparseIntArray photoInfoSizeMap = new SparseIntArray();//key:photoType, value:数量
    private int mBuildId;
    private ArrayList<PhotoInfoModel> photoInfoModels;//原图集
    @Inject
    public BuildPhotoDetailPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadShowingPhotoList() {
        photoInfoModels = getIntent().getParcelableArrayListExtra(BuildPhotoDetailActivity.INTENT_PARAMS_PHOTO_LIST);
        mBuildId = getIntent().getIntExtra(BuildPhotoDetailActivity.INTENT_PARAMS_BUILD_ID, -1);
        int defaultCheckedPosition = getIntent().getIntExtra(BuildPhotoDetailActivity.INTENT_PARAMS_DEFAULT_CHECKED_POSITION, 0);
        // Without a photo list nothing is loaded and no list is shown.
        if(photoInfoModels ==null){
            return;
        }
        // The comparator orders by ascending photoType; doOnSuccess keeps a copy of the sorted
        // list as photoInfoList, then the photos are re-emitted and grouped into a type-to-photos
        // multimap used only for counting.
        Single<Map<Integer, Collection<PhotoInfoModel>>> single = Observable.fromIterable(photoInfoModels)
                .toSortedList((o1, o2) -> o1.getPhotoType() - o2.getPhotoType())
                .doOnSuccess(photoInfoList -> BuildPhotoDetailPresenter.this.photoInfoList = new ArrayList<>(photoInfoList))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(PhotoInfoModel::getPhotoType);


        // zip pairs the first grouped dictionary list with the single multimap, and the zipper
        // fills photoTypeNames and photoInfoSizeMap as side effects; its return value is ignored
        // and only completion is acted on.
        Observable.zip(
                mCommonRepository.queryDicDefinitionsByTypes(DicType.BUILDPHOTO_TYPE)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .groupBy(DicDefinitionModel::getDicType)
                        .concatMap(stringDicDefinitionModelGroupedObservable -> stringDicDefinitionModelGroupedObservable.toList().toObservable()),
                single.toObservable(),
                (dicDefinitionModels, photoTypeListMap) -> {

                    for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                        photoTypeNames.add(dicDefinitionModel.getDicCnMsg());
                    }

                    for (int photoType : photoTypeListMap.keySet()) {
                        photoInfoSizeMap.put(photoType, photoTypeListMap.get(photoType).size());
                    }

                    return Observable.just(1);

                }).subscribe(new DefaultDisposableObserver<Object>() {
            @Override
            public void onComplete() {
                super.onComplete();
                showBottomPhotoTypeName();
                // Labels are shown before the list, once both the names and the counts are filled.
                getView().showPhotoList(photoInfoList, defaultCheckedPosition);
            }
        });


    }

    @Override
    public void onPageChanged(int position) {
        if (photoTypeNames.isEmpty()) {
            return;
        }
        // position indexes the sorted list; e.g. five photos with page 2 of type 3 give the name
        // at index 2 and the title name(3/5), while an unmatched type gives an empty name.
        PhotoInfoModel photoInfoModel = photoInfoList.get(position);
        int photoTypeIndex = photoInfoModel.getPhotoType() - 1;
        String dicName = photoTypeIndex >= 0 && photoTypeIndex < photoTypeNames.size() ? photoTypeNames.get(photoTypeIndex) : "";

        getView().showTopTitleIndex(String.format(Locale.getDefault(), "%s(%d/%d)", dicName, position + 1, photoInfoList.size()));

        getView().checkPhotoType(photoInfoModel.getPhotoType());

    }


    @Override
    public void onRadioButtonClick(int photoType) {

        // Stops at the first photo of the type; as the list is sorted by type, that is the start
        // of its block, and an absent type leaves the page unchanged.
        for (int i = 0; i < photoInfoList.size(); i++) {

            PhotoInfoModel photoInfoModel = photoInfoList.get(i);

            if (photoInfoModel.getPhotoType() == photoType) {
                getView().setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void navigateToBuildIngPhotoTypesActivity() {
        // Passes the unsorted list from the intent, not photoInfoList.
        getView().navigateToBuildIngPhotoTypesActivity(photoInfoModels,mBuildId);
    }



    private void showBottomPhotoTypeName() {
        if (photoTypeNames.isEmpty()) {
            return;
        }

        Map<Integer, String> stringHashMap = new LinkedHashMap<>();

        for (int i = 0; i < photoInfoSizeMap.size(); i++) {
            int photoType = photoInfoSizeMap.keyAt(i);
            int photoTypeIndex = photoType - 1;
            // Types with no dictionary name are left out; e.g. counts {1:4, 3:2} with names [A, B]
            // give only 1 -> A(4).
            if (photoTypeIndex >= 0 && photoTypeIndex < photoTypeNames.size()) {
                String dicName = photoTypeNames.get(photoTypeIndex);
                String format = String.format(Locale.getDefault(), "%s(%s)", dicName, photoInfoSizeMap.get(photoType));
                stringHashMap.put(photoType, format);
            }
        }

        getView().showBottomPhotoTypeName(stringHashMap);
    }
}
