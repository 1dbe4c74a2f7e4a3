/*
 * Pairs the share-photo view and presenter: the view is refreshed with grouped template lists,
 * their titles and a default title, and with grouped house photos, while the presenter adds
 * nothing to IPresenter.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareTitleModel;

import java.util.ArrayList;
import java.util.List;

public interface SharePhotoContract {
    interface View extends BaseView{

        void flushTemplate(List<ArrayList<ShareTemplateModel>> viewSelectTemplatMsgList, List<ShareTitleModel> viewSelectTemplateTitleList, String defaultTitle);

        void flushHousePhoto(List<ArrayList<SharePhotoModel>> viewSelectHousePhotoList);
    }

    interface Presenter extends IPresenter<View>{
    }
}
