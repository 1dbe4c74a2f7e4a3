/*
 * Drives a paged list of new-build houses for the view. On creation it fills one shared request
 * body and loads page 1; refresh and load-more reuse that body and change only the page number.
 * Responses go into a held list that page 1 replaces and later pages extend. currentPageOffset
 * tracks the last page that returned data, so load-more asks for the next one. The presenter also
 * removes a build from the store list and opens a detail web page whose base URL comes from an
 * admin system parameter; both network requests are bound to the view's lifecycle.
 */
package com.teltadex.kdb.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.body.NewHouseListBody;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.model.entity.HomeNewHouseListModel;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewHouseListPresenter extends BasePresenter<SmallStoreNewBuildListContract.View> implements SmallStoreNewBuildListContract.Presenter{

    @Inject
    NewHouseRepository mNewHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Shared request body. initData sets the fixed fields once and each load overwrites only the
     * page offset, so initData must run before the first load.
     */
    private NewHouseListBody mRequestModel = new NewHouseListBody();
    private ArchiveModel archiveModel;
    /**
     * Last page that returned data; load-more asks for the page after it.
     */
    private int currentPageOffset = 1;
    /**
     * Items shown so far. Page 1 replaces this with the returned list, and later pages append into
     * that same list.
     */
    private List<NewHouseInfoModel> mNewHouseListItemModels = new ArrayList<>();

    @Inject
    public NewHouseListPresenter() {
    }

    /**
     * Page size sent with every request. A page with at least this many items (20) is taken to
     * mean more pages exist.
     */
    private int PAGE_ROWS = 20;

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // For example, after pages 1 and 2 have loaded, this asks for page 3.
        loadHouseList(currentPageOffset + 1);
    }

    private void loadHouseList(final int pageOffset) {
        mRequestModel.setPageOffset(pageOffset);

        // Bound to the view's lifecycle provider, so the callbacks below are tied to the screen
        // that started the request.
        mNewHouseRepository.getSmallStoreNewHouseList(mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeNewHouseListModel>() {

                    @Override
                    public void onSuccess(HomeNewHouseListModel homeNewHouseListModel) {
                        getView().stopRefreshOrLoadMore();
                        // A null response shows the error view and leaves the list and the page
                        // counter unchanged.
                        if(homeNewHouseListModel==null){
                            getView().showErrorView();
                            return;
                        }
                        ArrayList<NewHouseInfoModel> newBuildList=homeNewHouseListModel.getNewBuildList();
                        if (pageOffset == 1) {
                            getView().hasMoreData((newBuildList != null && newBuildList.size() >= PAGE_ROWS));
                            currentPageOffset = 1;
                            // An empty first page shows the empty view but does not clear items
                            // held from earlier loads.
                            if (Lists.isEmpty(newBuildList)) {
                                getView().showEmptyView();
                            } else {
                                mNewHouseListItemModels = newBuildList;
                                getView().showHouseList(mNewHouseListItemModels);
                            }
                        } else {
                            getView().hasMoreData(newBuildList != null && newBuildList.size() >= PAGE_ROWS);
                            // If page 3 comes back empty, the counter stays at 2 and the next
                            // load-more asks for page 3 again; a non-empty page 3 sets it to 3.
                            currentPageOffset = Lists.isEmpty(newBuildList) ? pageOffset - 1 : pageOffset;
                            if (!Lists.isEmpty(newBuildList)) {
                                mNewHouseListItemModels.addAll(newBuildList);
                                getView().showHouseList(mNewHouseListItemModels);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed page 3 sets the counter to 2; a failed refresh keeps the
                        // current value.
                        currentPageOffset = pageOffset != 1 ? pageOffset - 1 : currentPageOffset;
                        // The error view appears only when nothing is on screen; otherwise the
                        // existing items stay visible.
                        if (mNewHouseListItemModels.isEmpty()) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Runs on the ON_CREATE lifecycle event and fills the request body before the first load
     * starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData(){
        mRequestModel.setPageRows(PAGE_ROWS);
        archiveModel = mMemberRepository.getArchiveModel();
        // With no stored archive, the archive id is sent as null.
        mRequestModel.setArchiveId(archiveModel!=null? String.valueOf(archiveModel.getArchiveId()):null);
        mRequestModel.setIsWeiStore(1);
        mRequestModel.setOperatorType(1);
        refreshHouseList();
    }

    /**
     * Deletes by build id. On success it dismisses the progress bar, shows a toast and asks the
     * view to refresh; on failure it only dismisses the progress bar.
     */
    public void delNewBuildFromSmallStore(NewHouseInfoModel homeNewHouseInfoModel){
        getView().showProgressBar();
        mNewHouseRepository.delNewBuildFromSmallStore(homeNewHouseInfoModel.getBuildId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("已经移除");
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Returns without doing anything when the admin URL parameter is missing or empty, or when the
     * build id is 0. Otherwise it adds buildId as a parameter to that URL and starts
     * WebFullTransparentActivity from the presenter's activity.
     */
    public void gotoNewHouseDisWebPage(NewHouseInfoModel homeNewHouseInfoModel) {

        SysParamInfoModel newBuildOwnerSysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(
                SystemParam.AJGW_NEW_BUILD_SYSTEM_BUILD_DETAIL_URL);
        if (newBuildOwnerSysParamInfoModel == null || TextUtils.isEmpty(newBuildOwnerSysParamInfoModel.getParamValue())) {
            return;
        }
        if (homeNewHouseInfoModel.getBuildId() == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("buildId", homeNewHouseInfoModel.getBuildId());
        getActivity().startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(),
                StringUtil.contactWebUrlSimple(newBuildOwnerSysParamInfoModel.getParamValue(), params),
                false));
    }
}
