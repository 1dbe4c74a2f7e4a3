/*
 * Pairs a view that shows customer details and loads titled fragments with a presenter that adds
 * no methods to IPresenter.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public interface HouseSelectListContract {

	interface View extends BaseView {
		void showCustInfo(String userName, String userPhone, String userAddress, String houseType, String price, String remark, boolean isShowRequirement);
		void loadFragment(List<String> titleList, List<Fragment> fragmentList, boolean isTitleEqual);
	}

	interface Presenter extends IPresenter<View> {
	}
}
