/*
 * Drives a paged customer list screen. On creation it reads a case type from the fragment
 * arguments and fills three filter option lists (time order, intent grade, status), writing each
 * default into one shared request body. refreshList and loadMoreList both go through getCustList,
 * which sets the page on that body, fetches customers, and merges them into the accumulated models
 * list. It then fans each customer with a section id out to a region/section lookup before telling
 * the view to show data, empty or error state. The filter, search and sort setters all change that
 * same body, so they only take effect on the next load.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.teltadex.kdb.App;
import com.teltadex.kdb.data.repository.BuriedPointRepository;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.SortType;
import com.teltadex.kdb.model.body.BuriedPointCallRequestBody;
import com.teltadex.kdb.model.entity.CompleteTaskModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.fragment.CustomerEntrustListFragment;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustmerLevel;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustomerStatus;
import com.teltadex.kdb.ui.module.customer.model.anotation.SearchType;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRequestBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerListModel;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.utils.RegionAndSectionUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerEntrustListPresenter extends BasePresenter<CustomerEntrustListContract.View> implements CustomerEntrustListContract.Presenter {

    @Inject
    BuriedPointRepository mBuriedPointRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CustomerRepository mCustomerRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    RegionAndSectionUtil regionAndSectionUtil;
    @Inject
    Gson mGson;

    /**
     * The single request body shared by every filter setter and by getCustList. Its fields persist
     * between loads, so a refresh reuses whatever order, grade, status and search key were set
     * last.
     */
    private CustomerRequestBody mRequestModelBody = new CustomerRequestBody();

    private List<FilterCommonBean> typeFilterList = new ArrayList<>();// 时间排序数据
    private List<FilterCommonBean> gradeFilterList = new ArrayList<>(); // 客户意向
    private List<FilterCommonBean> stateFilterList = new ArrayList<>(); // 客户状态
    /**
     * priceSortType and areaSortType are read only by calcOrderByValue, so setting them changes
     * nothing until that method runs.
     */
    private int priceSortType = SortType.SORT_TYPE_DEFAULT;
    private int areaSortType = SortType.SORT_TYPE_DEFAULT;

    /**
     * The page number of the last request. It starts at 1, is set before each request, and is
     * stepped back when a page fails or adds nothing, so loadMoreList asks for the same next page
     * again.
     */
    private int currentPageOffset = 1;
    /**
     * Customers accumulated across pages. The list is cleared only when a page-1 result arrives,
     * and it is handed to the view as is by showDataList.
     */
    private List<CustomerModel> models = new ArrayList<>();

    /**
     * Set by setLastCallCustomerInfo; buriedPoiotOfCall returns at once while this is null.
     */
    private CustomerModel lastCallCustomerInfo;
    /**
     * Read once from the fragment arguments in initData, then sent with every list request and
     * every call record.
     */
    private int caseType;

    /**
     * Toggled by setItemCheck; null means no customer is checked.
     */
    private CustomerModel checkedItem;

    @Inject
    public CustomerEntrustListPresenter() {
    }

    /**
     * 上个页面传过来的参数值
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        // 上个页面传过来的参数值
        caseType = getArguments().getInt(CustomerEntrustListFragment.ARG_PARM_CASETYPE);
        // Runs after caseType is read and calls getView() twice, so the view must already be
        // attached when ON_CREATE fires.
        initFilterDatas();
    }

    // 初始化selectView中的data数据
    private void initFilterDatas() {
        // 时间排序数据
        typeFilterList.clear();
        // Each list is cleared before refilling, so repeat calls don't duplicate options. The
        // first time option is preset checked, and its upload value "1" becomes the initial
        // orderBy.
        FilterCommonBean typeDefault = new FilterCommonBean("最近登记", "1", true);
        typeFilterList.add(typeDefault);
        typeFilterList.add(new FilterCommonBean("最近联系", "2"));
        setOrderByType(typeDefault.getUploadValue1());
        getView().setCheckedTimeSortTypeStyle(typeDefault);

        // 客户意向
        gradeFilterList.clear();
        // The unrestricted grade option uploads null, so the request starts with a null custLevel.
        FilterCommonBean gradeDefault = new FilterCommonBean("不限", null, true);
        gradeFilterList.add(gradeDefault);
        gradeFilterList.add(new FilterCommonBean("A级", CustmerLevel.LEVEL_A));
        gradeFilterList.add(new FilterCommonBean("B级", CustmerLevel.LEVEL_B));
        gradeFilterList.add(new FilterCommonBean("C级", CustmerLevel.LEVEL_C));
        setGrade(gradeDefault.getUploadValue1());

        // 客户状态
        stateFilterList.clear();
        // The valid status is the default even though it is listed second; display order comes
        // from the add calls, while the default is chosen by reference.
        FilterCommonBean stateDefault = new FilterCommonBean("有效", CustomerStatus.STATUS_VALID, true);
        stateFilterList.add(new FilterCommonBean("不限", CustomerStatus.STATUS_NOT_FILTER));
        stateFilterList.add(stateDefault);
        stateFilterList.add(new FilterCommonBean("无效", CustomerStatus.STATUS_INVALID));
        setCustState(stateDefault.getUploadValue1());
        getView().setCustStateStyle(stateDefault);
    }

    @Override
    public void onShowSelectTypeWindow() {
        // The lists are empty only before initData has run, so this keeps a popup from opening
        // with no options.
        if (Lists.isEmpty(typeFilterList)) {
            return;
        }
        getView().showSelectTimeWindow(typeFilterList);
    }

    @Override
    public void onShowSelectGradeWindow() {
        if (Lists.isEmpty(gradeFilterList)) {
            return;
        }
        getView().showSelectGradeWindow(gradeFilterList);
    }

    @Override
    public void onShowSelectStateWindow() {
        if (Lists.isEmpty(stateFilterList)) {
            return;
        }
        getView().showSelectStateWindow(stateFilterList);
    }

    /**
     * 获取列表排序方式（最近登记/最近联系）
     */
    @Override
    public String getOrderByType() {
        return mRequestModelBody.getOrderBy();
    }

    /**
     * 设置排序方式
     *
     * @param typeString 最近登记/最近联系
     */
    @Override
    public void setOrderByType(String typeString) {
        mRequestModelBody.setOrderBy(typeString);
    }

    @Override
    public void refreshList(boolean showProgress) {
        // A refresh always restarts at page 1, which makes the success handler clear models before
        // adding.
        getCustList(1, showProgress);
    }

    @Override
    public void loadMoreList(boolean showProgress) {
        // Requests the page after the current one. For example, after page 2 has loaded this asks
        // for 3; if page 3 fails, the offset drops back to 2, so the next call asks for 3 again.
        getCustList(currentPageOffset + 1, showProgress);
    }

    /**
     * 设置客户等级
     *
     * @param grade 客户等级
     */
    @Override
    public void setGrade(String grade) {
        mRequestModelBody.setCustLevel(grade);
    }

    @Override
    public void setCustState(String custState) {
        mRequestModelBody.setCustStatus(custState);
    }

    @Override
    public void resetTimeSortType() {
        // Unchecks every time option but leaves orderBy in the request body unchanged.
        for (FilterCommonBean typeFilterBean : typeFilterList) {
            typeFilterBean.setChecked(false);
        }
    }

    /**
     * @param pageOffset 页码
     * @param isRefresh  是否显示进度条
     */
    private void getCustList(int pageOffset, boolean isRefresh) {

        // The offset is stored before the request because the success and error handlers below
        // read it to decide whether to clear the list or roll back.
        this.currentPageOffset = pageOffset;
        mRequestModelBody.setPageOffset(pageOffset);

        if (isRefresh) {
            getView().showProgressBar();
        }

        mCustomerRepository
                .getCustList(mRequestModelBody, caseType)
                .map(CustomerListModel::getCustList)
                .doOnSuccess(modelList -> {
                    // Page 1 replaces the list; later pages append to it.
                    if (currentPageOffset == 1) {
                        models.clear();
                    }
                    boolean isAddSuccess = false;
                    // The page is appended only if at least one of its items is not already
                    // present by equals; a partly new page is appended whole, repeats included. An
                    // empty page counts as all present, so nothing is added and the offset steps
                    // back: an empty page 4 leaves currentPageOffset at 3.
                    if (!models.containsAll(modelList)) {
                        models.addAll(modelList);
                        isAddSuccess = true;
                    }
                    if (!isAddSuccess) {
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                    }
                })
                .doOnError(throwable -> {
                    // A failed list request rolls the page back so loadMoreList retries it.
                    // Refresh is unaffected because it always passes 1.
                    if (currentPageOffset >= 1) {
                        currentPageOffset--;
                    }
                })
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(customerModel -> {
                    // Customers without a section id are dropped only from the lookup stream; they
                    // stay in models. String.split never returns null, so the second check passes
                    // for every non-null id.
                    if (customerModel.getSectionId() == null) {
                        return false;
                    }
                    return customerModel.getSectionId().trim().split(" ") != null;
                })
                .flatMap(customerModel -> {
                    // Ids are space separated after trimming: " 12 34 " gives ["12","34"], while a
                    // double space leaves an empty entry between them.
                    String[] sections = customerModel.getSectionId().trim().split(" ");
                    return regionAndSectionUtil.getCustomerRegionSection(customerModel, sections);
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<List<SectionModel>>() {
                    @Override
                    public void onComplete() {
                        // Runs only after every per-customer lookup completes. onNext is not
                        // overridden here, so the emitted SectionModel lists are not read in this
                        // class; the view gets the models list.
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        // The empty or content choice depends on the accumulated models, not on
                        // the last page alone.
                        if (models.size() == 0){
                            getView().showEmptyView();
                        }else {
                            getView().showDataList(models);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error view appears only when nothing is loaded yet, so earlier pages
                        // stay on screen. A failing region lookup also lands here; since doOnError
                        // sits on the list request alone, the page already merged into models is
                        // kept and its offset is not rolled back.
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        getView().dismissProgressBar();
                        if (models.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
    }

    public int getPriceSortType() {
        return priceSortType;
    }

    public void setPriceSortType(int priceSortType) {
        this.priceSortType = priceSortType;
    }

    public int getAreaSortType() {
        return areaSortType;
    }

    public void setAreaSortType(int areaSortType) {
        this.areaSortType = areaSortType;
    }

    /**
     * Price sort wins over area sort. For example, price at default and area inverted gives "6".
     * If neither is set, orderBy becomes null, which also discards the time order chosen earlier.
     */
    public void calcOrderByValue() {

        String orderBy = null;
        if (priceSortType == SortType.SORT_TYPE_POSITIVE_SEQUENCE) {
            orderBy = "3";
        } else if (priceSortType == SortType.SORT_TYPE_INVERTED_ORDER) {
            orderBy = "4";
        } else if (areaSortType == SortType.SORT_TYPE_POSITIVE_SEQUENCE) {
            orderBy = "5";
        } else if (areaSortType == SortType.SORT_TYPE_INVERTED_ORDER) {
            orderBy = "6";
        }

        mRequestModelBody.setOrderBy(orderBy);
    }

    @Override
    public void setSearchTypeAndKey(String searchType, String key) {
        // Only the chosen search field is kept and the other is cleared, so phone and name
        // searches never combine. An unknown type leaves both fields as they were, and a null
        // searchType throws NullPointerException from the string switch.
        switch (searchType) {
            case SearchType.SEARCH_TYPE_PHONE:
                mRequestModelBody.setCustName(null);
                mRequestModelBody.setCellPhone(key);
                break;
            case SearchType.SEARCH_TYPE_NAME:
                mRequestModelBody.setCellPhone(null);
                mRequestModelBody.setCustName(key);
                break;
        }
    }

    /**
     * Records a call for the last-called customer, then reloads page 1 whether the record succeeds
     * or fails. The progress bar shown here is dismissed by that reload's handlers, because
     * getCustList(1, false) does not show its own.
     */
    public void buriedPoiotOfCall() {
        if (lastCallCustomerInfo == null) {
            return;
        }
        getView().showProgressBar();
        BuriedPointCallRequestBody body = new BuriedPointCallRequestBody();
        body.setArchiveId(String.valueOf(mMemberRepository.getArchiveModel().getArchiveId()));
        body.setCallType(String.valueOf(2));
        body.setCaseId(lastCallCustomerInfo.getCaseId());
        body.setCaseType(String.valueOf(caseType));
        body.setOwnerType(String.valueOf(1));
        body.setPhoneIndex(String.valueOf(1));
        body.setPhoneNum(lastCallCustomerInfo.getCellPhone());
        body.setUserName(lastCallCustomerInfo.getCustName());
         mBuriedPointRepository.addANewCallRecord(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // The reload runs before the base handler, so the list refreshes on
                        // failure as well as on success.
                        getCustList(1,false);
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        getCustList(1,false);
                        super.onSuccess(o);
                    }
                });
    }

    public void setLastCallCustomerInfo(CustomerModel lastCallCustomerInfo) {
        this.lastCallCustomerInfo = lastCallCustomerInfo;
    }


    public void setDailyTaskFinishSuc() {
        // The result's message, when not empty, is shown as a toast.
        mMemberRepository.completeTask(2)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CompleteTaskModel>() {
                    @Override
                    public void onSuccess(CompleteTaskModel model) {
                        super.onSuccess(model);
                        // Falls back to the application instance when the activity is gone, so the
                        // toast still has a context.
                        ContextWrapper context = getActivity() != null ? getActivity() : App.getInstance();
                        if (!TextUtils.isEmpty(model.message)) {
                            ToastUtils.showToast(context, model.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; super.onError is not called, so the base
                        // observer's error handling is skipped.
                        e.printStackTrace();
                    }
                });
    }



    public String getCheckCustomerJson() {
        // Returns an empty string rather than null when nothing is checked.
        return checkedItem != null ? mGson.toJson(checkedItem) : "";
    }

    public CustomerModel getCheckedItem() {
        return checkedItem;
    }

    public void setItemCheck(CustomerModel item) {
        // Toggles by reference: choosing the already checked instance clears it, while any other
        // item replaces it, even one that is equal but a different object.
        checkedItem = item == this.checkedItem ? null : item;
    }
}
