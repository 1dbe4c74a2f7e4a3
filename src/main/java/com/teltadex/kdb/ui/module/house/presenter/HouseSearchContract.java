/*
 * Pairs a view and presenter for searching buildings. The presenter looks up buildings by keyword
 * or by coordinates, tracks which ones are selected and manages the search history; the view
 * renders each result and the selection through the callbacks below.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public interface HouseSearchContract {

    interface View extends BaseView {

        void initRecycleView();

        void setSearchHint();

        void checkLocationPermission();

        /**
         * Receives matches together with a permission flag and a jump URL that go with them.
         */
        void showSearchBuild(List<BuildAndSectionModel> buildAndSectionModels, boolean hasFDPermission, String jumpUrl);

        void showNearByBuild( List<BuildingModel> buildingModels);

        void showSearchHistory(List<SearchInfo> searchInfoList, boolean hasFDPermission, String jumpUrl);

        void addTagView(BuildAndSectionModel stringStringPair);

        /**
         * Removes a selected tag by its position, not by value.
         */
        void removeTag(int idx);

        void setKeyWord(String keyWord);

        /**
         * Reports the selection limit alongside the number already selected.
         */
        void setMaxSize(int maxSize, int selectSize);

        void finishActivity(Intent intent);

        void showSelectBuild(List<BuildAndSectionModel> list);
    }

    interface Presenter extends IPresenter<View> {

        void getBuildList(String keyWord);

        void addSelectBuild(BuildAndSectionModel stringStringPair);

        void onDelectClick(BuildAndSectionModel pair);

        /**
         * Takes the selected buildings, a city name and an intent; the view's finishActivity also
         * receives an intent.
         */
        void saveHistory(ArrayList<BuildAndSectionModel> regionList, String cityName, Intent intent);

        void getNearBuildList(double latitude, double longitude);

        void deleteHistory();
    }
}
