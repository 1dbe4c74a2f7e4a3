/*
 * Drives the last of three customer edit steps, which covers house direction, fitment and the
 * memo. On create it reads the intent bundle and builds the working body newRequestBody,
 * pre-filled from the stored customer when one is given. It then loads both dictionary types and
 * hands the view the options with the current picks. The view's setters write choices back into
 * newRequestBody. createOrUpdateCustInfo sends either a diff against the stored customer (edit) or
 * a merge of all three steps' bodies (new registration), then posts refresh events. initData must
 * run first, since it creates the working body.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.event.NewEntrustDetailRefreshEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.model.event.NewCustRegistedEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CustomerOtherRequireEditPresenter extends BasePresenter<CustomerOtherRequireEditContract.View> implements CustomerOtherRequireEditContract.Presenter {

    /**
     * Dictionary definitions grouped by dic type. The query in initData fills it, and it stays
     * null until that query succeeds.
     */
    private Map<String, Collection<DicDefinitionModel>> mCusSelectedData;
    @Inject
    CustomerRepository customerRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Case type taken from the intent and passed unchanged to the repository save call.
     */
    private int caseType;
    /**
     * Working body for this step's edits. It is created in initData, so calling setRemark or the
     * house setters before ON_CREATE throws NullPointerException.
     */
    private CustomerRegistOrUpdateBody newRequestBody;
    /**
     * Stored customer. Non-null means edit mode and null means new registration; this picks the
     * button label and the save branch.
     */
    private CustomerDetailModel custDetailModel;
    /**
     * Intent bundle. Besides the case type and stored customer, it carries the two earlier steps'
     * bodies, which are read only when registering.
     */
    private CusRegistIntentParmBody cusRegistIntentParmBody;

    @Inject
    ParmParserUtil parmParserUtil;

    @Inject
    public CustomerOtherRequireEditPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() throws IllegalAccessException {
        cusRegistIntentParmBody = (CusRegistIntentParmBody) getIntent().getSerializableExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT);

        if (cusRegistIntentParmBody == null) {
            throw new IllegalAccessException("客源登记Intent参数不能为空");
        }
        caseType = cusRegistIntentParmBody.getCaseType();
        custDetailModel = cusRegistIntentParmBody.getCustomerDetailModel();
        // Starts with exactly one phone entry, so later getPhones().get(0) calls on this body have
        // an element.
        newRequestBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        initRequestBody(newRequestBody, custDetailModel);

        // 初始化界面
        if(custDetailModel != null){
            // In edit mode the button gets a save label. For a new registration it gets the
            // completion label for step 3 of 3.
            getView().showGotoBtn("保存");
        }else{
            getView().showGotoBtn("完成 (3/3)");
        }
        getView().showProgressBar();
        // One list holding definitions of both types is flattened item by item and grouped by
        // getDicType, giving one map key per type that holds that type's items. bindToLifecycle
        // ties the stream to the view, and the progress bar is dismissed on both success and
        // error.
        mCommonRepository.queryDicDefinitionsByTypes(DicType.HOUSE_DIRECT, DicType.HOUSE_FITMENT)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .subscribe(
                        mCusSelectedData -> {
                            getView().dismissProgressBar();
                            this.mCusSelectedData = mCusSelectedData;
                            // The List cast holds because RxJava's toMultimap collects each key's
                            // values into an ArrayList by default. A type with no items yields
                            // null here. Stored picks are split on a single space, the same
                            // separator the setters join with.
                            getView().showHouseOrientationSel((List<DicDefinitionModel>) this.mCusSelectedData.get(DicType.HOUSE_DIRECT),
                                    parmParserUtil.parseSelectedDicValue(newRequestBody.getHouseDirect(), " "));
                            getView().showHouseDecorationSel((List<DicDefinitionModel>) this.mCusSelectedData.get(DicType.HOUSE_FITMENT),
                                    parmParserUtil.parseSelectedDicValue(newRequestBody.getHouseFitment(), " "));
                            getView().showRemark(newRequestBody.getCustMemo());
                        }
                ,error->getView().dismissProgressBar()
                );
    }

    @Override
    public void initRequestBody(CustomerRegistOrUpdateBody body, CustomerDetailModel customerDetailModel) {

        if (customerDetailModel != null) {
            parmParserUtil.initReqBodyFromOld(body,customerDetailModel);
            body.setHouseDirect(customerDetailModel.getHouseDirect());
            body.setHouseFitment(customerDetailModel.getHouseFitment());
            body.setCustMemo(customerDetailModel.getCustMemo());
        }

    }

    @Override
    public void setHouseOrientation(List<String> selectedList, List<String> selectedNameList) {
        // Joins the selected ids with a single space; parseSelectedDicValue in initData splits on
        // the same separator, so the two must match.
        newRequestBody.setHouseDirect(parmParserUtil.getDicValueStrs(selectedList, " "));
    }

    @Override
    public void setHouseDecoration(List<String> selectedList, List<String> selectedNameList) {
        newRequestBody.setHouseFitment(parmParserUtil.getDicValueStrs(selectedList, " "));
    }

    @Override
    public void createOrUpdateCustInfo() {
        if (newRequestBody == null) {
            return;
        }

        CustomerRegistOrUpdateBody justPushNewReqBody = null;
        CustomerRegistOrUpdateBody justPushUpdateReqBody = null;

        // Edit mode sends three bodies. The first holds the required fields plus only the changed
        // fields. The second is rebuilt from the unmodified stored customer. The third is the
        // working body with the edits.
        if (custDetailModel != null) {
            justPushUpdateReqBody = justPushUpdateReqBody();
            justPushNewReqBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
            initRequestBody(justPushNewReqBody, custDetailModel);
        }else{
            // New registration merges the two earlier steps with this one, and justPushNewReqBody
            // stays null for the repository call.
            CustomerRegistOrUpdateBody baseInfoReqBody = cusRegistIntentParmBody.getBaseInfoEditReq();
            CustomerRegistOrUpdateBody legalInfoReqBody = cusRegistIntentParmBody.getRequireInfoEditReq();
            justPushUpdateReqBody = combineAllStepReqBody(baseInfoReqBody,legalInfoReqBody,newRequestBody);
        }

        getView().showProgressBar();
        customerRepository.saveOrUpdateCustInfo(caseType, justPushUpdateReqBody, justPushNewReqBody, newRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        // Three events are posted before dataUpdateSuc so that listening screens
                        // refresh their customer and entrust data.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        EventBus.getDefault().post(new NewCustRegistedEvent());
                        EventBus.getDefault().post(new NewEntrustDetailRefreshEvent());
                        getView().dataUpdateSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // The progress bar is dismissed first, then the default observer's error
                        // handling runs.
                        super.onError(e);
                    }
                });
    }


    @Override
    public CustomerRegistOrUpdateBody justPushUpdateReqBody() {
        CustomerRegistOrUpdateBody justPushReqBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        FunPhoneParam justPushReqFunPhoneParam = justPushReqBody.getPhones().get(0);
        FunPhoneParam newCusRequireFunPhoneParam = newRequestBody.getPhones().get(0);

        // 初始化客户修改请求body必填信息
        parmParserUtil.initRequiredField(justPushReqBody, custDetailModel, justPushReqFunPhoneParam, newCusRequireFunPhoneParam);

        // Direction and fitment are compared with isEqualStrArr, and the free-text memo with
        // isEqual.
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getHouseDirect(), custDetailModel.getHouseDirect())) {
            justPushReqBody.setHouseDirect(newRequestBody.getHouseDirect());
        }
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getHouseFitment(), custDetailModel.getHouseFitment())) {
            justPushReqBody.setHouseFitment(newRequestBody.getHouseFitment());
        }
        if (!parmParserUtil.isEqual(newRequestBody.getCustMemo(), custDetailModel.getCustMemo())) {
            justPushReqBody.setCustMemo(newRequestBody.getCustMemo());
        }

        return justPushReqBody;
    }

    @Override
    public CustomerRegistOrUpdateBody combineAllStepReqBody(CustomerRegistOrUpdateBody baseInfoReqBody, CustomerRegistOrUpdateBody legalInfoReqBody, CustomerRegistOrUpdateBody mCustomerRegistOrUpdateBody) {
        CustomerRegistOrUpdateBody gotoNextReqBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam()));
        gotoNextReqBody.setCustPhoto(baseInfoReqBody.getCustPhoto());

        gotoNextReqBody.getPhones().get(0).setOwnerName(baseInfoReqBody.getPhones().get(0).getOwnerName());
        gotoNextReqBody.getPhones().get(0).setOwnerSex(baseInfoReqBody.getPhones().get(0).getOwnerSex());
        gotoNextReqBody.getPhones().get(0).setPhone(baseInfoReqBody.getPhones().get(0).getPhone());
        gotoNextReqBody.setWechatNumber(baseInfoReqBody.getWechatNumber());
        gotoNextReqBody.setCustLevel(baseInfoReqBody.getCustLevel());
        gotoNextReqBody.setCustomerAge(baseInfoReqBody.getCustomerAge());
        gotoNextReqBody.setCustomerCareer(baseInfoReqBody.getCustomerCareer());
        gotoNextReqBody.setWxId(baseInfoReqBody.getWxId());

        gotoNextReqBody.setCustomerBuyOrRentType(legalInfoReqBody.getCustomerBuyOrRentType());
        gotoNextReqBody.setHouseUseage(legalInfoReqBody.getHouseUseage());
        gotoNextReqBody.setHousePriceLow(legalInfoReqBody.getHousePriceLow());
        gotoNextReqBody.setHousePriceHigh(legalInfoReqBody.getHousePriceHigh());
        gotoNextReqBody.setHouseAreaLow(legalInfoReqBody.getHouseAreaLow());
        gotoNextReqBody.setHouseAreaHigh(legalInfoReqBody.getHouseAreaHigh());
        gotoNextReqBody.setHouseRegion(legalInfoReqBody.getHouseRegion());
        gotoNextReqBody.setRegionName(legalInfoReqBody.getRegionName());
        gotoNextReqBody.setSectionId(legalInfoReqBody.getSectionId());
        gotoNextReqBody.setSectionName(legalInfoReqBody.getSectionName());
        gotoNextReqBody.setBuildId(legalInfoReqBody.getBuildId());
        gotoNextReqBody.setBuildName(legalInfoReqBody.getBuildName());
        gotoNextReqBody.setHouseRoom(legalInfoReqBody.getHouseRoom());
        gotoNextReqBody.setHouseRoom1(legalInfoReqBody.getHouseRoom1());
        gotoNextReqBody.setHouseFloorLow(legalInfoReqBody.getHouseFloorLow());
        gotoNextReqBody.setHouseFloorHigh(legalInfoReqBody.getHouseFloorHigh());

        gotoNextReqBody.setHouseDirect(mCustomerRegistOrUpdateBody.getHouseDirect());
        gotoNextReqBody.setHouseFitment(mCustomerRegistOrUpdateBody.getHouseFitment());
        gotoNextReqBody.setCustMemo(mCustomerRegistOrUpdateBody.getCustMemo());
        return gotoNextReqBody;
    }

    // === 备注 ===

    public void setRemark(String title) {
        // Null or zero-length text is stored as null rather than as an empty string, so a cleared
        // memo reaches the diff in justPushUpdateReqBody as null.
        newRequestBody.setCustMemo(TextUtils.isEmpty(title) ? null : title);
    }

}
