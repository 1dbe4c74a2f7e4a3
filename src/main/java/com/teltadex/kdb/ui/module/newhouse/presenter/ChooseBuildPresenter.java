/*
 * Presenter that pages through the build list from NewHouseRepository, filtered by an optional
 * build name and the broker's city, and gathers every page into one list that the view shows.
 * refreshBuildList requests page 1 and clears the list when it succeeds; loadMoreBuildList
 * requests the page after currentPageOffset. The offset is advanced before each request and
 * stepped back when a page adds nothing or the request fails. One request body is reused for all
 * calls, so the page size and city set at ON_CREATE carry over. resetSearch clears the name,
 * offset and items without making a request.
 */
package com.teltadex.kdb.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.body.ChooseNewBuildBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.model.entity.ChooseBuildModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseBuildPresenter extends BasePresenter<ChooseBuildContract.View> implements ChooseBuildContract.Presenter {
    private NewHouseRepository newHouseRepository;

    /**
     * Read at ON_CREATE; supplies the city id for every request.
     */
    private ArchiveModel archiveModel;
    private String buildName;
    /**
     * Page of the latest request: 0 means nothing requested yet, and 1 is the first page. It is
     * set before the response arrives and moved back on an empty result or failure.
     */
    private int currentPageOffset;
    /**
     * Shared by every request; only the offset and name change per call.
     */
    private ChooseNewBuildBody body;
    /**
     * Items from all loaded pages; this same instance is passed to showList each time.
     */
    private List<ChooseBuildItemModel> chooseBuildItemModels = new ArrayList<>();

    /**
     * Set by field injection after the constructor runs, so it can be used in onCreate but not in
     * the constructor.
     */
    @Inject
    MemberRepository memberRepository;

    @Inject
    public ChooseBuildPresenter(NewHouseRepository newHouseRepository) {
        this.newHouseRepository = newHouseRepository;
        this.body = new ChooseNewBuildBody();
    }

    /**
     * Fills the fixed parts of the body; requests made before this would lack page size and city.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        this.archiveModel = memberRepository.getArchiveModel();
        body.setPageRows(20);
        // Falls back to city id 1 when no archive model is stored.
        body.setBrokerCityId(archiveModel != null ? archiveModel.getCityId() : 1);
    }

    /**
     * Takes effect only on the next request; setting it does not reload the list.
     */
    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    /**
     * Records the requested page, sends one request and merges the result into
     * chooseBuildItemModels; the request is bound to the view's lifecycle provider.
     */
    private void getChooseBuildList(int pageOffset) {
        this.currentPageOffset = pageOffset;
        body.setPageOffset(pageOffset);
        body.setBuildName(buildName);
        newHouseRepository.getChooseBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ChooseBuildModel>() {
                    @Override
                    public void onSuccess(ChooseBuildModel chooseBuildModel) {
                        super.onSuccess(chooseBuildModel);
                        getView().stopRefreshOrLoadMore();
                        // A null response shows the empty view and leaves the list and offset
                        // unchanged.
                        if (chooseBuildModel == null) {
                            getView().showEmptyView();
                            return;
                        }
                        // Page 1 replaces the list, so a refresh after three loaded pages starts
                        // over from an empty list.
                        if (currentPageOffset == 1) {
                            chooseBuildItemModels.clear();
                        }
                        boolean isAdd;
                        // A page is appended unless every item already equals one in the list; an
                        // empty page is also not appended, because containsAll on an empty list is
                        // true.
                        if (!chooseBuildItemModels.containsAll(chooseBuildModel.getList())) {
                            chooseBuildItemModels.addAll(chooseBuildModel.getList());
                            isAdd = true;
                        } else {
                            isAdd = false;
                        }
                        // Stepping back makes the next load-more ask for the same page again: with
                        // offset 3 and nothing added it becomes 2, and the next call requests 3.
                        if (!isAdd && currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        getView().showList(chooseBuildItemModels);
                        // Empty or content is decided by the whole list, so a page that adds
                        // nothing after earlier pages still shows content.
                        if (chooseBuildItemModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // The offset is restored the same way, so the failed page is requested
                        // again on the next load-more.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                        // The error view appears only when nothing is loaded; otherwise the items
                        // already shown stay visible.
                        if (chooseBuildItemModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * 加载更多小区列表
     */
    @Override
    public void loadMoreBuildList() {
        // Before any load, or after resetSearch, the offset is 0, so this requests page 1.
        getChooseBuildList(currentPageOffset + 1);
    }

    /**
     * 刷新小区列表
     */
    @Override
    public void refreshBuildList() {
        // Page 1 always clears earlier items when it succeeds.
        getChooseBuildList(1);
    }

    /**
     * Shows an empty content view without a request; the body keeps its old offset and name until
     * the next request overwrites them.
     */
    public void resetSearch() {
        currentPageOffset = 0;
        buildName = null;
        chooseBuildItemModels.clear();
        getView().showList(chooseBuildItemModels);
        getView().showContentView();
    }
}
