/*
 * Loads paged track records for one house. On ON_CREATE, init reads the house info from the intent
 * and sets case type, case id and 20 rows per page in the shared request body; loadHouseList then
 * sets the page offset, fetches through FafunRepository, and merges the results into datas, which
 * the view shows.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;

import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.TrackRecordListReqBody;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.TrackListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TrackRecordListPresenter extends BasePresenter<TrackRecordListContract.View> implements TrackRecordListContract.Presenter {
    private HouseInfoModel houseDetailModel;
    /**
     * Last page requested; starts at 0, so a first load-more also asks for page 1, and it is
     * stepped back when a page adds nothing or fails.
     */
    private int currentPageOffset = 0;
    private TrackRecordListReqBody mRequestModel = new TrackRecordListReqBody();
    private List<TrackListModel.TrackModel> datas = new ArrayList<>();

    @Inject
    public TrackRecordListPresenter(FafunRepository fafunRepository) {
        this.fafunRepository = fafunRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        Intent intent = getIntent();
        // The extra must be present; the lines below dereference it without a null check.
        houseDetailModel = intent.getParcelableExtra("intent_parm_house_info_model");
        mRequestModel.setCaseType(houseDetailModel.getCaseType());
        mRequestModel.setCaseId(houseDetailModel.getHouseId());
        mRequestModel.setPageRows(20);
    }

    FafunRepository fafunRepository;

    public void loadHouseList(boolean refresh) {
        // Refresh resets to page 1; otherwise the next page is requested, e.g. offset 3 becomes 4.
        currentPageOffset = refresh ? 1 : 1 + currentPageOffset;
        mRequestModel.setPageOffset(currentPageOffset);
        fafunRepository.getTrackList(mRequestModel)
                .compose(getView().getLifecycleProvider().<TrackListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TrackListModel>() {
                    @Override
                    public void onSuccess(TrackListModel trackListModel) {
                        super.onSuccess(trackListModel);
                        getView().stopRefreshOrLoadMore();

                        List<TrackListModel.TrackModel> searchModelList = trackListModel == null ? null : trackListModel.getTrackList();

                        // The empty view is shown here only when this page and the accumulated
                        // list are both empty; an empty load-more page after earlier data keeps
                        // the list shown.
                        if (Lists.isEmpty(searchModelList) && Lists.isEmpty(datas)) {
                            getView().showEmptyView();
                            return;
                        }

                        if (currentPageOffset == 1) {
                            datas.clear();
                        }

                        boolean canRefresh = false;

                        // containsAll stops a page already held, judged by the model's equals,
                        // from being appended again; an empty or repeated page leaves canRefresh
                        // false.
                        if (Lists.notEmpty(searchModelList) && !datas.containsAll(searchModelList)) {
                            datas.addAll(searchModelList);
                            canRefresh = true;
                        }
                        // Undo the advance so the next load-more asks for the same page again,
                        // e.g. offset 4 with nothing new goes back to 3.
                        if (!canRefresh && currentPageOffset > 1) {
                            currentPageOffset--;
                        }

                        if (datas.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showTrackRecords(datas);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed request steps the offset back, a failed refresh from 1 to 0;
                        // the error view is shown only when nothing has been loaded.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }

                        if (datas.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }
}
