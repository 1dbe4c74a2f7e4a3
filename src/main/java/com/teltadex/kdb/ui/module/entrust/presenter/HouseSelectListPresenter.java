/*
 * On activity creation, reads the launch intent's extras and builds one house-list tab, or two
 * when external houses may be added, then hands titles and fragments to the view. When the case
 * type is positive and customer info is requested, it also loads the customer's intention area
 * from the repository. That request is tied to the view's lifecycle. On success it gives the
 * parsed region ids and names to the same list fragment, then asks the view to show the customer
 * card. The repository field must be injected before create() runs.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.CustomerIntentionAreaModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.activity.HouseSelectListActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.house.fragment.OutHouseInputFragment;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseSelectListPresenter extends BasePresenter<HouseSelectListContract.View> implements HouseSelectListContract.Presenter {

    /**
     * Set by the members injector after construction, and read only on the customer-info path in
     * create().
     */
    @Inject public EntrustRepository entrustRepository;

    @Inject
    public HouseSelectListPresenter() {
    }

    /**
     * Runs on ON_CREATE of the lifecycle this presenter observes, so getIntent() and getView()
     * must already be usable at that point.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        // Falls back to sale when the extra is absent; the int extras read below fall back to 0.
        int caseType = getIntent().getIntExtra(HouseSelectListActivity.INTENT_CASE_TYPE, CaseType.CASE_TYPE_SALE);
        String userName = getIntent().getStringExtra(HouseSelectListActivity.ARGS_USER_NAME);
        String userPhoto = getIntent().getStringExtra(HouseSelectListActivity.ARGS_USER_PHOTO);
        String time1 = getIntent().getStringExtra(HouseSelectListActivity.ARGS_TIME_1);
        String time2 = getIntent().getStringExtra(HouseSelectListActivity.ARGS_TIME_2);
        String caseTypeText = getIntent().getStringExtra(HouseSelectListActivity.ARGS_ENTRUST_TYPE_TEXT);
        boolean showCustInfo = getIntent().getBooleanExtra(HouseSelectListActivity.ARGS_SHOW_CUST_INFO, false);
        int custId = getIntent().getIntExtra(HouseSelectListActivity.ARGS_CUST_ID, 0);
        int entrustId = getIntent().getIntExtra(HouseSelectListActivity.ARGS_ENTRUST_ID, 0);
        int diffBusinessDistrictId = getIntent().getIntExtra(HouseSelectListActivity.INTENT_REGION_ID, 0);
        int pushLogId = getIntent().getIntExtra(HouseSelectListActivity.INTENT_PUSH_LOG_ID, 0);
        String youyouUserId = getIntent().getStringExtra(HouseSelectListActivity.INTENT_YOUYOU_USER_ID);
        String regionName = getIntent().getStringExtra(HouseSelectListActivity.INTENT_REGION_NAME);
        ArrayList<Integer> hasRecommendId = getIntent().getIntegerArrayListExtra(HouseSelectListActivity.INTENT_HAS_RECOMMEND_ID);
        boolean isFromNewEntrust = getIntent().getBooleanExtra(HouseSelectListActivity.ARGS_IS_FROM_NEW_ENTRUST, false);

        boolean couldAddOutHouse = getIntent().getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_COULD_ADD_OUT_HOUSE, false);
        // Titles and fragments are built with the same condition, so each title's index matches
        // its fragment's index in the pager. Arrays.asList gives fixed-size lists.
        List<String> mTabTitles = couldAddOutHouse ? Arrays.asList("内部房源", "外部合作") : Arrays.asList("内部房源");
        // Held in a final local so the async callback below updates this exact instance.
        final HouseSelectFragment fragment = HouseSelectFragment.newInstance(caseType, pushLogId, youyouUserId, hasRecommendId, diffBusinessDistrictId,
                regionName, userName, userPhoto, time1, time2, caseTypeText, custId, entrustId, showCustInfo, isFromNewEntrust);
        // The cast makes the one-element list a List<Fragment> rather than a
        // List<HouseSelectFragment>.
        List<Fragment> mFragments = couldAddOutHouse ? Arrays.asList(fragment, new OutHouseInputFragment()) : Arrays.asList((Fragment) fragment);
        getView().loadFragment(mTabTitles, mFragments, showCustInfo);

        if (caseType > 0 && showCustInfo) {//显示客户信息
            // Requests the buyer-side counterpart: sale maps to buy-sale, and any other positive
            // case type maps to buy-lease. bindToLifecycle disposes the request when the view's
            // lifecycle ends, so onSuccess does not reach a torn-down view.
            entrustRepository.getCustomerIntentionArea(custId, (caseType == CaseType.CASE_TYPE_SALE) ? CaseType.CASE_TYPE_BUY_SALE : CaseType.CASE_TYPE_BUY_LEASE, entrustId)
                    .compose(getView().getLifecycleProvider().<CustomerIntentionAreaModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerIntentionAreaModel>() {
                        @Override
                        public void onSuccess(CustomerIntentionAreaModel model) {
                            super.onSuccess(model);
                            List<Integer> regionId = new ArrayList<>();
                            List<String> regionNames = new ArrayList<>();
                            if (!TextUtils.isEmpty(model.getHouseRegion())) {
                                // Ids arrive space-separated; for example " 12 34 " trims to "12
                                // 34", splits into "12" and "34", and adds 12 and 34.
                                String[] ids = model.getHouseRegion().trim().split(" ");
                                if (ids.length > 0) {
                                    for (String id : ids) {
                                        regionId.add(StringUtil.parseInteger(id));
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(model.getRegionName())) {
                                // Names are split the same way but separately from the ids, so the
                                // two lists line up only when both strings hold the same number of
                                // tokens.
                                String[] names = model.getRegionName().trim().split(" ");
                                if (names.length > 0) {
                                    regionNames.addAll(Arrays.asList(names));
                                }
                            }

                            // Regions reach the list fragment before the customer card is shown.
                            fragment.addRegion(regionId, regionNames);
                            getView().showCustInfo(userName, userPhoto, time1, time2, model.getCustomerInfo(), caseTypeText, showCustInfo);
                        }

                        // Failure only goes to the default observer; the tabs are already loaded
                        // and no customer card is shown.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }
}
