/*
 * Runs a screen that confirms a viewing booking for one customer case. On ON_CREATE it registers
 * with EventBus and reads the intent extras; a PlanListModel, when present, overrides the ids and
 * times. It then starts two independent requests: one for the houses already in the plan, one for
 * the booking detail. The fields it fills (caseId, caseType, atId, wxId, time1, time2, lookType,
 * confimBookBean) are read later by the user actions: choosing a phone, choosing a time, adding
 * houses and committing. Times picked elsewhere come back as a SelectTimeEvent, and the presenter
 * unregisters from EventBus on ON_DESTROY.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.body.CreateComfiBokkBody;
import com.teltadex.kdb.model.entity.ConfimBookBean;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseListInPlan;
import com.teltadex.kdb.model.entity.PlanListModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.model.event.SelectTimeEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class ConfimBookDetailPresenter extends BasePresenter<ConfimBookDetailContract.View> implements ConfimBookDetailContract.Presenter {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; only clickSelectTime uses it.
     */
    @Inject
    CommonRepository commonRepository;

    /**
     * Used only by addHouseList, to attach newly chosen houses to the current atId on the server.
     */
    @Inject
    EntrustRepository entrustRepository;

    private HouseRepository mHouseRepository;

    /**
     * 0 unless the intent or the plan supplies an id; getInfo sends no request while this is not
     * positive.
     */
    private int caseId;

    /**
     * Compared with CASE_TYPE_BUY_SALE to pick 1 (buy/sale) or 2 (any other type) for the house
     * requests and house selection.
     */
    private int caseType;

    /**
     * Null until getInfo succeeds; while it is null, showPhoneList does nothing and commit treats
     * the phone as changed.
     */
    private ConfimBookBean confimBookBean;

    private List<FilterCommonBean> phoneList;

    /**
     * Written only by navegateHouse, as 1 for buy/sale and 2 otherwise.
     */
    private int chooseType;

    /**
     * Non-null only when the screen opens from a plan; it then supplies the case ids and times and
     * controls the out-house handling in commit.
     */
    private PlanListModel planListModel;

    /**
     * Start and end of the viewing; set from the intent, the plan or a SelectTimeEvent. commit
     * parses them again, so their text must stay parseable by DateTimeHelper.
     */
    private String time1;

    private String time2;

    /**
     * Taken from the plan, then replaced by the first returned house's atId; while empty, added
     * houses are kept only in the view.
     */
    private String atId;
    private String wxId;
    /**
     * 1 when any loaded house has look type "1", otherwise 0; setLookType can override it before
     * commit.
     */
    private int lookType;

    private int maxHouseSize = 5;

    @Inject
    public ConfimBookDetailPresenter(HouseRepository houseRepository) {
        mHouseRepository = houseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getExtra() {
        // Must pair with the unregister in onDestroyEvent, because EventBus refuses to register
        // the same subscriber twice.
        EventBus.getDefault().register(this);
        // Both ids default to 0 when missing, which suppresses the detail request unless a plan
        // supplies them.
        caseId = getIntent().getIntExtra(ConfirmBookDetailActivity.EXTRA_CASEID, 0);
        caseType = getIntent().getIntExtra(ConfirmBookDetailActivity.EXTRA_CASETYPE, 0);
        time1 = getIntent().getStringExtra("args_time_1");
        time2 = getIntent().getStringExtra("args_time_2");

        planListModel = getIntent().getParcelableExtra(ConfirmBookDetailActivity.INTENT_PLAN_MODEL);

        String userName = getIntent().getStringExtra(ConfirmBookDetailActivity.INTENT_PLAN_USER_NAME);
        String userMobile = getIntent().getStringExtra(ConfirmBookDetailActivity.INTENT_PLAN_USER_MOBILE);

        // Shown from the extras whether or not a plan is present.
        getView().showUserInfo(userName,userMobile);

        if (planListModel != null) {
            // Plan values replace the extras read above, so the requests below use the plan's
            // customer and case type.
            caseType = planListModel.getCaseType();
            caseId = planListModel.getCustomerId();
            wxId = planListModel.getWxId();
            atId = planListModel.getAtId();
            getView().showHideAddHouseButton(planListModel.isOutHouse());
            String selectTime = DateTimeHelper.dealSelectTime(
                    planListModel.getPlanStartTime(), planListModel.getPlanEndTime());
            // The times are reformatted only when the plan yields a display range. If parsing
            // throws, the exception is printed and time1/time2 keep their intent values, or only
            // time1 is updated.
            if (!TextUtils.isEmpty(selectTime)) {
                getView().setSelectTime(selectTime);
                try {
                    if (!TextUtils.isEmpty(planListModel.getPlanStartTime())) {
                        time1 = DateTimeHelper.formatDateTimetoString(planListModel.getPlanStartTime(), "yyyy-MM-dd HH:mm");
                    }
                    if (!TextUtils.isEmpty(planListModel.getPlanEndTime())) {
                        time2 = DateTimeHelper.formatDateTimetoString(planListModel.getPlanEndTime(), "yyyy-MM-dd HH:mm");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The third and fourth arguments come from the plan itself and not from the atId field;
        // without a plan they are null and false.
        mHouseRepository.getRecentPlanAndHouse(CaseType.CASE_TYPE_BUY_SALE == caseType ? 1 : 2, caseId, planListModel != null ? planListModel.getAtId() : null, planListModel != null ? true : false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseListInPlan>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(HouseListInPlan houseListInPlanModel) {
                        super.onSuccess(houseListInPlanModel);
                        // Reset before the scan so that each response decides lookType on its own;
                        // an empty list leaves it 0 and leaves the view and atId unchanged.
                        lookType = 0;
                        List<EntrustHouseInfoListModel> houseList = houseListInPlanModel.getResultList();
                        if (Lists.notEmpty(houseList)) {
                            DicConverter.convertVoCN(houseList);
                            // Overwrites the plan's atId, so later addHouse and commit calls use
                            // the id from the house list.
                            atId = houseList.get(0).getAtId();
                            for (EntrustHouseInfoListModel houseInfo : houseList) {
                                // Any match wins: looks types "0", "1", "0" give lookType 1; the
                                // comparison ignores case.
                                if ("1".equalsIgnoreCase(houseInfo.getLookType())) {
                                    lookType = 1;
                                }
                            }
                            getView().setHouseDetails(houseList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Starts at once and does not wait for the house request; it uses caseId, caseType and
        // wxId as already overridden from the plan.
        getInfo(caseId, caseType, wxId);

    }

    @Override
    public void getInfo(int caseId, int caseType, String wxId) {
        // A non-positive id skips both the request and the progress bar.
        if (caseId > 0) {
            getView().showProgressBar();
            mHouseRepository.getConfimBookDetail(caseId, caseType, wxId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ConfimBookBean>() {

                        @Override
                        public void onSuccess(ConfimBookBean confimBookBean) {
                            // The progress bar is dismissed on success and on error alike, so it
                            // never stays up after the request ends.
                            getView().dismissProgressBar();
                            // Kept for showPhoneList and commit, which compare against the phones
                            // and id card returned here.
                            ConfimBookDetailPresenter.this.confimBookBean = confimBookBean;
                            getView().showDetail(confimBookBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);

                        }
                    });
        }
    }

    @Override
    public void navegateHouse(List<EntrustHouseInfoListModel> houseInfoModels) {
        // Collects the ids of the houses already shown, so the selection screen receives them
        // along with the 1 or 2 case mapping.
        ArrayList<Integer> houseNos = new ArrayList<>();
        if (Lists.notEmpty(houseInfoModels)) {
            for (EntrustHouseInfoListModel houseInfo : houseInfoModels) {
                houseNos.add(houseInfo.getHouseId());
            }
        }
        chooseType = CaseType.CASE_TYPE_BUY_SALE == caseType ? 1 : 2;
        getView().toHouse(chooseType, houseNos, false);
    }

    @Override
    public void deleteHouse(HouseInfoModel model) {

    }

    /**
     * Builds a phone choice list from the loaded detail, with the first phone marked chosen and
     * one extra "取消" entry with a null id. For example, two phones give three entries. Returns
     * silently when the detail is not loaded or has no phones.
     */
    public void showPhoneList() {
        if (confimBookBean == null) {
            return;
        }

        final List<ConfimBookBean.PhoneVOListBean> phoneVOList = confimBookBean.getPhoneVOList();
        if (Lists.isEmpty(phoneVOList)) {
            return;
        }
        // Rebuilt on every call, so entries from an earlier call never carry over.
        phoneList = new ArrayList<>();
        for (int i = 0; i < phoneVOList.size(); i++) {
            boolean currentChose = (i == 0);

            phoneList.add(new FilterCommonBean(phoneVOList.get(i).getPhone(), phoneVOList.get(i).getPhoneId(), currentChose));
        }
        phoneList.add(new FilterCommonBean("取消", null, false));


        getView().showPhoneWindow(phoneList);
    }

    @Override
    public void clickSelectTime() {
        String url = commonRepository.getSelectTimeUrl();
        // An empty URL from the repository ends the action with no feedback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The current range is passed only when both ends are set; the parameter that blocks
        // future times is added in every case.
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            url = PhoneCompat.addUrlSelectTimeParameter(url, DateTimeHelper.dealSelectTime(time1, time2));
        }
        url = PhoneCompat.addNotChooseFutureTimeParameter(url);
        // The case id is passed only when positive, otherwise null.
        getView().navigateToSelectTime(url, caseId > 0 ? String.valueOf(caseId) : null);
    }

    /**
     * Expects a non-null Intent; the list of chosen houses it carries may be empty or missing, and
     * then nothing happens.
     */
    public void onActivityResult(Intent data) {
        ArrayList<HouseInfoModel> houseInfoModelArrayList = data.getParcelableArrayListExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_MODEL);
        addHouseList(houseInfoModelArrayList);
    }

    private void addHouseList(final ArrayList<HouseInfoModel> selectedHouseModels) {
        if (Lists.isEmpty(selectedHouseModels)) {
            return;
        }
        // The ids are joined with commas for the request, so houses 12 and 34 are sent as "12,34".
        final List<Integer> houseNos = new ArrayList<>();
        for (HouseInfoModel houseInfoModel : selectedHouseModels) {
            houseNos.add(houseInfoModel.getHouseId());
        }

        // With no atId there is nothing to attach the houses to on the server, so they are only
        // added to the view.
        if (TextUtils.isEmpty(atId)) {
            getView().addHouse(selectedHouseModels);
            return;
        }

        entrustRepository.addHouse(atId, TextUtils.join(",", houseNos))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Object houseListInPlanModel) {
                        super.onSuccess(houseListInPlanModel);
                        // The view is updated only after the server accepts the houses; on error
                        // the list stays as it was.
                        getView().addHouse(selectedHouseModels);
                        // Tells other screens subscribed to this event to reload their detail.
                        EventBus.getDefault().post(new NewEntrustDetailRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 提交
     */
    public void commit(String phone, String idCard, String note, String houseInfo, String selectTime, List<EntrustHouseInfoListModel> ordinHouseInfoListModelList) {
        // phoneId stays 0 and phoneChanged stays true unless the phone equals one in the loaded
        // list. When several entries match, the last one's id is used, parsed with
        // Integer.valueOf.
        int phoneId = 0;
        boolean phoneChanged = true;
        boolean idCardChanged = false;
        if (confimBookBean != null) {
            List<ConfimBookBean.PhoneVOListBean> phoneList = confimBookBean.getPhoneVOList();
            for (ConfimBookBean.PhoneVOListBean phoneInfo : phoneList != null ? phoneList : new ArrayList<ConfimBookBean.PhoneVOListBean>()) {
                if (phone.equals(phoneInfo.getPhone())) {
                    phoneId = Integer.valueOf(phoneInfo.getPhoneId());
                    phoneChanged = false;
                }
            }
            // Once the detail is loaded, both phone and idCard must be non-null, since equals is
            // called on them.
            idCardChanged = !idCard.equals(confimBookBean.getIdcard());
        }
        // For an out-house plan the plan's own house text replaces the one passed in.
        if (planListModel != null && planListModel.isOutHouse()) {
            houseInfo = planListModel.getHouseInfo();
        }

        // The id card is checked only when it is non-empty and contains no '*', so an empty or
        // masked value passes unchecked.
        if (!TextUtils.isEmpty(idCard) && !idCard.contains("*") && !StringUtil.isIDCard(idCard)) {
            getView().toast("请填写正确的身份证号码");
            return;
        }

        // The checks run in order (id card, time, houses); the first failure shows a toast and
        // stops the commit. selectTime is only tested for emptiness, while the request uses time1
        // and time2.
        if (TextUtils.isEmpty(selectTime)) {
            getView().toast("请选择看房时间");
            return;
        }

        List<CreateComfiBokkBody.HouseInfoListBean> houseList = new ArrayList<>();
        if (Lists.isEmpty(ordinHouseInfoListModelList)) {
            getView().toast("请选择带看房源");
            return;
        } else {
            for (EntrustHouseInfoListModel houseInfoModel : ordinHouseInfoListModelList) {
                // Each house is sent with its id, its own case type and a null third field.
                houseList.add(new CreateComfiBokkBody.HouseInfoListBean(houseInfoModel.getHouseId(), houseInfoModel.getCaseType(), null));
            }
        }

        String time1ToRequest = null;
        String time2ToRequest = null;
        // Each end is parsed and written back in the pattern yyyy-MM-dd HH:mm:00, so the seconds
        // sent are always zero; an empty end is sent as null.
        if (!TextUtils.isEmpty(time1)) {
            time1ToRequest = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time1),
                    "yyyy-MM-dd HH:mm:00");
        }
        if (!TextUtils.isEmpty(time2)) {
            time2ToRequest = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time2),
                    "yyyy-MM-dd HH:mm:00");
        }

        // Copied into a final local so that the anonymous observer below can read it.
        final boolean isPhoneChanged = phoneChanged;
        mHouseRepository.createTakeLookOrder(caseId, caseType, phone,
                idCard, note, phoneId, houseList, idCardChanged, phoneChanged, lookType, houseInfo,
                time1ToRequest, time2ToRequest, atId, wxId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ConfimBookCommitModel>() {
                    @Override
                    public void onSuccess(ConfimBookCommitModel model) {
                        super.onSuccess(model);

                        // When the phone entered was not one of the loaded ones, the screen shows
                        // the phone the server returned.
                        if (isPhoneChanged) {
                            model.setPhoneToShow(model.getCustPhone());
                        }
                        // The refresh event is posted only in the plan flow.
                        if (planListModel != null) {
                            EventBus.getDefault().post(new NewEntrustDetailRefreshEvent());
                        }

                        getView().navegeteToEnsure(model, caseType, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Overrides the value computed from the loaded houses; commit sends whichever was set last.
     */
    public void setLookType(int lookType) {
        this.lookType = lookType;
    }

    public int getLookType() {
        return lookType;
    }

    public String getAtId() {
        return atId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTimeEvent(SelectTimeEvent selectTimeEvent) {
        // Events from other time pickers are ignored.
        if (SelectTimeType.CONFIM_BOOK_DETAIL != selectTimeEvent.getSelectTimeType()) {
            return;
        }
        // Both fields are replaced even when one of them is empty, but the label changes only when
        // both are set.
        time1 = selectTimeEvent.getStartTime();
        time2 = selectTimeEvent.getEndTime();
        if (!TextUtils.isEmpty(time1) && !TextUtils.isEmpty(time2)) {
            try {
                // The label takes the date from the start time only, as "yyyy-MM-dd HH:mm-HH:mm";
                // a parse failure is printed and the old label stays.
                String time = DateTimeHelper.formatDateTimetoString(time1, "yyyy-MM-dd");
                String timeH1 = DateTimeHelper.formatDateTimetoString(time1, "HH:mm");
                String timeH2 = DateTimeHelper.formatDateTimetoString(time2, "HH:mm");
                getView().setSelectTime(time + " " + timeH1 + "-" + timeH2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getTime2() {
        return time2;
    }

    public void setTime2(String time2) {
        this.time2 = time2;
    }

}
