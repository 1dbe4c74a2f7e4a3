/*
 * Declares the view and presenter roles for customer search. The presenter reads and clears
 * locally saved search history and saves a keyword with its key type, and the view shows the
 * history or receives a key and key type as its result.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.customer.model.entity.CusSearchHistoryModel;

import java.util.List;

public interface CustomerSearchContract {


    /**
     * The view's result callback carries both the key text and its key type.
     */
    interface View extends BaseView {
        //显示搜索记录
        void showSearchHis();

        //查询数据
        void setResult(String key,String keyType);
    }

    /**
     * Both save methods take the current history list along with the new key and key type.
     */
    interface Presenter extends IPresenter<View> {
        //查询搜索记录
        List<CusSearchHistoryModel> getSearchHistoryList();

        //清空搜索记录
        void clearSearchHisToLocal();

        //保存搜索记录
        void saveToLocalAndSetResult(List<CusSearchHistoryModel> historyModelList, String key, String keyType);

        //保存查询关键字
        void saveSearchToLocal(List<CusSearchHistoryModel> historyModelList, String key, String keyType);
    }
}
