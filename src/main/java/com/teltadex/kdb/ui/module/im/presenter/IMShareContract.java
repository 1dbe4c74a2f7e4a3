/*
 * Declares the view and presenter pair for picking a chat to forward content to. The view gets the
 * candidate list with a share flag and shows a confirm dialog for one session, while the presenter
 * handles item clicks and the result.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.im.model.IMShareListModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;

public interface IMShareContract {
    interface View extends BaseView{

        /**
         * isShareCard carries the presenter's share flag taken from the launching intent.
         */
        void setAdapterData(List<IMShareListModel> list, boolean isShareCard);

        void showShareDialg(String sessionId, SessionTypeEnum sessionType, String content);

        void showContract();
    }

    interface  Presenter extends IPresenter<IMShareContract.View>{
        //跳转到通讯录
        void onClickStartAddressBook();

        void setOnItemClick(IMShareListModel imShareListModel);

        void setResult();
    }
}
