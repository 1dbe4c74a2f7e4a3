/*
 * Declares the view and presenter sides of a house selection screen that lists houses under
 * filters, with search, refresh and load-more. The presenter takes filter choices and list
 * actions, and the view shows results and opens filter windows. The repositories those windows
 * need are passed in through the view's show methods.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.graphics.drawable.Drawable;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.BuildAndSectionModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListRequestBody;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;

import java.util.ArrayList;
import java.util.List;

public interface HouseSelectContract {


	interface View extends BaseView {
		void setSearchText(String name);

		void setLabelIcon(Drawable drawable);

		/**
		 * Takes the same ChangeStatusFun type that onClickHouseItem receives, so a click can pass
		 * its callback on to the detail screen.
		 */
		void navigateToHouseSoSoDetail(int position, HouseInfoModel house,int completeCasique, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun);

		/**
		 * Delivers the house list along with the total count, an archive, the selected case types
		 * and the selected more-options.
		 */
		void showHouseList(List<HouseInfoModel> houseList, int total, ArchiveModel archive, List<Integer> caseTypes, List<String> moreSelectedList);

		void deleteItem(HouseInfoModel house);

		void finishActivity();

		void showErrorView(boolean isPull);

		void showEmptyView();

		void showContentView();

		void stopRefreshOrLoadMore();

		void showSelectRegionWindow(CommonRepository commonRepository);

		void showSelectPriceWindow(CommonRepository commonRepository, int caseType);

		void showSosoMoreMenu(List<String> moreSelectedList, String buildName);

		void showSelectAreaWindow(CommonRepository commonRepository);

		/**
		 * Receives a HouseListRequestBody, the same type the presenter accepts in
		 * modifyRequestModel.
		 */
		void showSelectMoreDialog(HouseListRequestBody body,HouseRepository houseRepository,CommonRepository commonRepository);

	}

	interface Presenter extends IPresenter<View> {
		void modifyRequestModel(HouseListRequestBody body);

		void onClickHouseItem(HouseInfoModel house, HouseSoSoDetailActivity.ChangeStatusFun changeStatusFun);

		void onSelectedCuyType(String cuyType);

		void onSelectedRegAndSec(String regionName, String sectionName);

		void onSelectedPrice(String min, String max);

		void setBuildNameAndBuildId(String name, String id);

		void onSearchKeyWord(String keyWordList);

		void refreshHouseList();

		void loadMoreHouseList();

		void confirm(String buildName);

		void setCaseType(int caseType);

		void onSelectedArea(String minArea, String maxArea);

		void showSelectRegionWindow();

		void onSearchBuild(ArrayList<BuildAndSectionModel> buildSectionModelList);

		void showSelectPriceWindow();

		void showSelectMoreDialog();

		void clearRegionAndSection();

		void showSelectAreaWindow();

		void onSelectedHouseType(String typeStr);

		void onClickMore();
	}
}
