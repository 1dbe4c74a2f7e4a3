/*
 * Declares the view and presenter pair for editing a nickname: the presenter takes a new nickname
 * or a company search keyword, and the view shows gender and nickname, matching company names with
 * the search text, and a success signal.
 */
package com.teltadex.kdb.ui.module.member.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

import java.util.List;

public interface ModifyNicknameContract {

    interface View extends BaseView {
        void showNickname(int gender, String nickname);

        void shoeData(List<String> companyName, String search);

        void showModifySuccess();

    }

    interface Presenter extends IPresenter<View> {
        void modifyNickname(String nickname);

        void searchCompany(String keyword);
    }

}
