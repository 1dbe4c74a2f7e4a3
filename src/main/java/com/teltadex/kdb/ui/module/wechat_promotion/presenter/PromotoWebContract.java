/*
 * Pairs the promotion web view with its presenter: the presenter decides whether to capture the
 * poster image, show a membership dialog or share a poster with fetched text, and the view carries
 * out those actions.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;

public interface PromotoWebContract {
    interface View extends BaseView {

        void captureImage();

        void changeShareContent(String shareContent);

        void sharePoster(String content, SocialShareMediaEnum shareMedia,int shareFromType);

        void showVipDialog();

        void showChooseImage(String minaProgramQrCode);
    }

    interface Presenter extends IPresenter<View> {


        void getSharePosterContent(SocialShareMediaEnum shareMedia);

        void buyTemplate(ShareTemplateModel model);
    }
}
