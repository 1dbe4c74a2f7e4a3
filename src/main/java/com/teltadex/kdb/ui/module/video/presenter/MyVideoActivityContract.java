/*
 * Declares the contract between the my-video screen and its logic. The Presenter adds
 * onActivityResult to the base presenter. The View adds showing fragment pages with their titles,
 * showing share statistics and opening the video editor for a house.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareResult;

import java.util.List;

public interface MyVideoActivityContract {
    /**
     * 表示逻辑处理层
     */
    interface Presenter extends IPresenter<View> {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * 表示界面显示层
     */
    interface View extends BaseView {

        void showFragment(List<Fragment> fragments, List<String> fragmentTitles);

        void showStatisticsInfo(List<MyVideoShareResult> result);

        void nivageteToVideoEdite(HouseInfoModel item);
    }


}
