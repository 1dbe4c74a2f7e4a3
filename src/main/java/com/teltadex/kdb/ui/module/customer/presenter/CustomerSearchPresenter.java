/*
 * Keeps the customer search history as one JSON string in PrefManager, converting it to and from a
 * list of CusSearchHistoryModel with the injected Gson. Saving moves the current search to the
 * front, drops its older duplicate and trims the list. Loading parses the string back, and
 * clearing stores null. Both fields are filled by injection after construction, so the storage
 * methods need them in place.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.ui.module.customer.model.anotation.SearchType;
import com.teltadex.kdb.ui.module.customer.model.entity.CusSearchHistoryModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerSearchPresenter extends BasePresenter<CustomerSearchContract.View> implements CustomerSearchContract.Presenter {

    @Inject
    PrefManager prefManager;

    @Inject
    Gson mGson;

    @Inject
    public CustomerSearchPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
    }

    @Override
    public void saveSearchToLocal(List<CusSearchHistoryModel> list, String type, String searchValue) {
        // A blank value or type saves nothing and leaves the stored history unchanged.
        if (TextUtils.isEmpty(searchValue) || TextUtils.isEmpty(type)) {
            return;
        }
        List<CusSearchHistoryModel> newList = new ArrayList<>();
        boolean isNew = true;
        int index = -1;

        // Any exception thrown while building or saving the list is only printed, and nothing is
        // written.
        try {
            // An entry matches only when both value and type are equal, compared case-sensitively.
            // A null list is treated as empty, so only the new entry is saved.
            for (int i = 0; list != null && i < list.size(); i++) {
                if (list.get(i).getSearchValue().equals(searchValue) && list.get(i).getSearchType().equals(type)) {
                    index = i;
                    isNew = false;
                    break;
                }
            }

            if (!isNew) {
                newList.add(list.get(index));
            } else {
                newList.add(new CusSearchHistoryModel(type, searchValue));
            }

            // keep at most 10 entries, the current search first
            for (int i = 0; list != null && i < list.size() && newList.size() < SearchType.HISTORY_LIMIT; i++) {
                // Skipping the matched index keeps a single copy of the current search. For
                // example, list [A,B,C] with B matched gives index 1, so newList goes from [B] to
                // [B,A,C].
                if (i != index) {
                    newList.add(list.get(i));
                }
            }

            prefManager.saveCusSearHis(mGson.toJson(newList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearSearchHisToLocal() {
        prefManager.saveCusSearHis(null);
    }

    @Override
    public List<CusSearchHistoryModel> getSearchHistoryList() {
        // Returns null, not an empty list, when nothing is stored or the JSON cannot be parsed, so
        // callers must check for null.
        String saletr = prefManager.getCusSearHis();
        if (!TextUtils.isEmpty(saletr)) {
            try {
                return mGson.fromJson(saletr, new TypeToken<List<CusSearchHistoryModel>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();

                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public void saveToLocalAndSetResult(List<CusSearchHistoryModel> list, String type, String searchValue) {
        saveSearchToLocal(list, type, searchValue);
        // The view gets the result even when saving was skipped for blank input.
        getView().setResult(type, searchValue);
    }
}
