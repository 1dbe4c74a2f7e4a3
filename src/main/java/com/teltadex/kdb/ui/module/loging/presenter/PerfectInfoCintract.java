/*
 * Pairs the view and presenter interfaces of a screen that collects a phone number, a verification
 * code, a city and a service area; the view only displays and navigates, while the presenter
 * validates, calls the server and consumes picker results.
 */
package com.teltadex.kdb.ui.module.loging.presenter;

import android.content.Intent;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.ArrayList;

public interface PerfectInfoCintract {

    interface View extends BaseView {

        void setCityName(String cityName);

        void showCityBidingView(boolean isShow);

        void navigateToChooseRegionSectionActivity(ArrayList<Integer> zoneIds);

        void setRegionSection(String section);

        void finishActivity();

        void navigateToManiActivity();
    }

    interface Presenter extends IPresenter<View> {

        void loging(String phone, String code, String cityId, String serviceArea);

        void getCode(String mobile);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void selevtServiceArea();
    }
}
