/*
 * Declares the view and presenter sides of the store screen. The view shows tabbed fragments with
 * titles and icons, store info, a share dialog, and mini-program or normal shares. The presenter
 * reacts to the share button, the choice of share platform, the visitor-list entry and the
 * certificate entry.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.support.v4.app.Fragment;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WeiStoreModel;

import java.util.List;

public interface SmallStoreUpdatePicContract {

    interface View extends BaseView {
        void showFragmentList(List<String> pageTitleList, List<Fragment> fragments, List<Integer> fragmentsIcon);

        /**
         * `SmallStoreUpdatePicPresenter` only calls this with 1 or 2.
         */
        void scroll(int i);

        /**
         * Called only with a value parsed from the admin parameters that is greater than 0.
         */
        void startTimer(int time);

        void showWeiStoreInfo(WeiStoreModel weiStoreModel);

        /**
         * 分享
         */
        void shareMini(String url, String title, String des, String imageUrl, String path, String userName);

        void normalShare(SocialShareMediaEnum media, String url, String title, String des, String icon);

        void showSocialShareDialog();

        void navigateToWebActivity(String url);

    }

    interface Presenter extends IPresenter<View> {
        void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum);

        void onClickShare();

        void onSelectVisitorList();

        void clickCertificate();
    }

}
