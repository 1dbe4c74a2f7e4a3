/*
 * Declares the view and presenter roles for the poster share screen: the presenter captures a
 * rendered web page as a bitmap and passes it, with the share channel and platform, to the view,
 * and sends JavaScript URLs back for the view to run.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.graphics.Bitmap;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.widget.CustomWebView;

public interface WebPosterShareContract {

    interface View extends BaseView {

        void loadCallBackJsUrl(String jsUrl);

        /**
         * The presenter passes the from value through unchanged.
         */
        void posterShare(Bitmap bitmap, String shareChannel, SocialShareMediaEnum mSocialShareMedia, int from);

        void notifyPhotoChange(String jsUrl);
    }

    interface Presenter extends IPresenter<View> {

        void shareCount();

        void createAndSharePoster(CustomWebView webView, String shareChannel,
                                  SocialShareMediaEnum mSocialShareMedia,
                                  int from);
    }
}
