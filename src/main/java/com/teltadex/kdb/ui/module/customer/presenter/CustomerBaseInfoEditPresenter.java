/*
 * Drives the screen for registering a new customer or editing an existing one's basic info, where
 * a null original customer model means a new registration. At ON_CREATE, initData reads the intent
 * parameter body and builds newRequestBody, prefilling it when editing. It then loads the age and
 * career dictionaries and hands them to the view. View callbacks write each user edit into
 * newRequestBody, and album or camera photos are uploaded, with the returned path stored on the
 * same body. Editing ends in updateCustInfo, which sends only the changed fields, while a new
 * registration checks the phone and passes state to the next step through
 * newCusRegistIntentParmBody. The EventBus subscription opened in initData is closed at
 * ON_DESTROY.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.exception.ResultFailException;
import com.teltadex.kdb.data.manager.ImageManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.CustomerRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.DicType;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.model.entity.UploadFileModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustmerLevel;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.body.CustomerRegistOrUpdateBody;
import com.teltadex.kdb.ui.module.customer.model.body.FunPhoneParam;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.model.event.CusListUpdateEvent;
import com.teltadex.kdb.ui.module.customer.model.event.NewCustRegistedEvent;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.ui.module.member.presenter.OnCameraResultListener;
import com.teltadex.kdb.utils.Lists;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerBaseInfoEditPresenter extends BasePresenter<CustomerBaseInfoEditContract.View> implements CustomerBaseInfoEditContract.Presenter {

    @Inject
    public MemberRepository mMemberRepository;

    @Inject
    public ImageManager mImageManager;

    /**
     * Replaced by the upload result in onSelectPhotoFromAlbum, whose path is then copied into
     * newRequestBody's customer photo.
     */
    private UploadFileModel pictureModel = new UploadFileModel();

    /**
     * Set only when camera permission is granted, and read back in onTakeAPictureResult, so a
     * camera result expects onRequestCameraPermission(true) to have run first.
     */
    private Uri cameraPictureUri;

    private OnCameraResultListener mOnCameraResultListener;

    /**
     * Dictionary entries grouped by dictionary type; null until the query in initData succeeds,
     * and both option getters read it.
     */
    private Map<String, Collection<DicDefinitionModel>> mCusSelectedData;

    /**
     * Copied from the intent body and passed to every repository call and to the next step's
     * parameters.
     */
    private int caseType;

    @Inject
    CustomerRepository customerRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ParmParserUtil parmParserUtil;

    CusRegistIntentParmBody cusRegistIntentParmBody;

    private CustomerDetailModel custDetailModel; // 原客源用户信息

    private CustomerRegistOrUpdateBody newRequestBody; // 新创建的 /修改的 客源信息

    /**
     * Filled by initDicList; each initData call appends three more entries.
     */
    private List<DicDefinitionModel> cusLevelDicList = new ArrayList<>();

    private DicDefinitionModel selectedCusLevel;

    /**
     * Set by setSelectCusLevel whether or not the request body was synced.
     */
    public DicDefinitionModel getSelectedCusLevel() {
        return selectedCusLevel;
    }

    /**
     * Reads through the intent body, so it is valid only after initData has run.
     */
    public CustomerDetailModel getCustDetailModel() {
        return cusRegistIntentParmBody.getCustomerDetailModel();
    }

    @Inject
    public CustomerBaseInfoEditPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroyFragment() {
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() throws IllegalAccessException {

        // The guard keeps a repeated ON_CREATE from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        cusRegistIntentParmBody = (CusRegistIntentParmBody) getIntent().getSerializableExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT);
        // A missing intent parameter stops initialisation here, before any view or request state
        // is set up.
        if (cusRegistIntentParmBody == null) throw new IllegalAccessException("客源登记Intent参数异常");
        custDetailModel = cusRegistIntentParmBody.getCustomerDetailModel();
        caseType = cusRegistIntentParmBody.getCaseType();

        // One empty phone entry is created so the name, sex and phone setters always have an
        // element 0 to write into.
        newRequestBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam())); // 初始化网络请求参数--登记/编辑客源
        String wechatNumber = getIntent().getStringExtra(CusRegistIntentParmBody.INTENT_PARM_WX_ID);
        // The WeChat id comes from a separate intent extra, and initRequestBody does not overwrite
        // it.
        newRequestBody.setWxId(wechatNumber);
        // No-op for a new registration; when editing it fills newRequestBody with the customer's
        // current values.
        initRequestBody(newRequestBody, custDetailModel); // 编辑客源参数

        if (custDetailModel != null) getView().showGotoBtn("保存");
        else getView().showGotoBtn("下一步 (1/3)");

        initDicList();

        getView().showProgressBar();
        // Fetches both dictionary types at once, flattens the returned list and regroups it into a
        // multimap keyed by dictionary type for the two option getters.
        mCommonRepository.queryDicDefinitionsByTypes(
                DicType.AGE_TYPE,
                DicType.CAREER_TYPE
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                .subscribe(mCusSelectedData -> {
                    getView().dismissProgressBar();
                    this.mCusSelectedData = mCusSelectedData;
                    // 若为新增，默认选中青年；编辑状态则不需要修改原选中状态
                    setCustAgeDefaultList(custDetailModel == null ? Arrays.asList("青年") : null);
                    getView().showCusAgeSel(getCusAgeSelParm());
                    getView().showCusProfessionSel(getCusProfessionSelParm());
                    // An existing photo is passed only when editing; on error only the progress
                    // bar is dismissed and the dictionaries stay null.
                    getView().loadDataSuc(newRequestBody, custDetailModel == null ? null : custDetailModel.getCustPhoto());
                }, e -> getView().dismissProgressBar());
    }

    /**
     * Finds age entries whose Chinese label is in custAgeList, collects their dictionary values
     * and stores them space-joined via getDicValueStrs. Labels with no match are skipped.
     */
    private void setCustAgeDefaultList(List<String> custAgeList) {
        if (Lists.notEmpty(getCusAgeSelParm())) {
            List<DicDefinitionModel> mCusAge = getCusAgeSelParm();
            if (custAgeList == null || mCusAge == null) return;
            List<String> defaultSelAgeList = new ArrayList<>();
            for (DicDefinitionModel dicModel : mCusAge) {
                if (custAgeList.contains(dicModel.getDicCnMsg()))
                    defaultSelAgeList.add(dicModel.getDicValue());
            }
            newRequestBody.setCustomerAge(parmParserUtil.getDicValueStrs(defaultSelAgeList, " "));
        }
    }

    @Override
    public void initRequestBody(CustomerRegistOrUpdateBody updateReqBody, CustomerDetailModel customerDetailModel) {
        // Null means a new registration; the body is left untouched.
        if (customerDetailModel == null) return;
        // The shared copy runs first, then the WeChat number, level, age and career are set from
        // the model. This method fills both newRequestBody and the pre-edit oldRequestBody.
        parmParserUtil.initReqBodyFromOld(updateReqBody, customerDetailModel);

        updateReqBody.setWechatNumber(customerDetailModel.getWechatNumber());
        updateReqBody.setCustLevel(customerDetailModel.getCustLevel());
        updateReqBody.setCustomerAge(customerDetailModel.getCustAge());
        updateReqBody.setCustomerCareer(customerDetailModel.getCustCareer());
    }

    private void initDicList() {
        // Labels here must match those returned by getCusLevelText.
        cusLevelDicList.add(new DicDefinitionModel("A级", CustmerLevel.LEVEL_A));
        cusLevelDicList.add(new DicDefinitionModel("B级", CustmerLevel.LEVEL_B));
        cusLevelDicList.add(new DicDefinitionModel("C级", CustmerLevel.LEVEL_C));
    }

    // 获取职业选择选项的数据
    private List<DicDefinitionModel> getCusProfessionSelParm() {
        // Call only after the dictionary query has succeeded, since mCusSelectedData is null
        // before.
        return (List<DicDefinitionModel>) mCusSelectedData.get(DicType.CAREER_TYPE);
    }

    // 获取年龄选择选项的数据
    private List<DicDefinitionModel> getCusAgeSelParm() {
        return (List<DicDefinitionModel>) mCusSelectedData.get(DicType.AGE_TYPE);
    }

    @Override
    public List<DicDefinitionModel> getCusLevelDicList() {
        return cusLevelDicList;
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    @Override
    public void onRequestCameraPermission(boolean granted) {
        // A denied permission does nothing, and cameraPictureUri keeps its previous value.
        if (granted) {
            cameraPictureUri = mImageManager.getCameraPictureUri();
            getView().navigateToSystemCamera(cameraPictureUri);
        }
    }

    @Override
    public void onTakeAPictureResult(int resultCode) {
        // On success the listener gets the captured file and a copy is saved to the system album.
        // Otherwise the file prepared for the Uri is deleted and the listener gets a
        // ResultFailException.
        if (resultCode == Activity.RESULT_OK) {
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultOK(new File(mImageManager.getRealFilePath(cameraPictureUri)));
            }
            mImageManager.saveImageToSystemAlbum(new File(mImageManager.getRealFilePath(cameraPictureUri)));
        } else {
            mImageManager.deleteFile(mImageManager.getRealFilePath(cameraPictureUri));
            if (mOnCameraResultListener != null) {
                mOnCameraResultListener.onPhotoResultFail(new ResultFailException());
            }
        }
    }

    @Override
    public void setOnCameraResultListener(OnCameraResultListener onCameraResultListener) {
        this.mOnCameraResultListener = onCameraResultListener;
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> selected) {
        // Null or empty selections return before the progress bar is shown.
        if (null == selected || selected.isEmpty()) {
            return;
        }
        getView().showProgressBar("请稍后");
        // Only the first Uri is used: it is resolved to a file path, compressed and uploaded, with
        // the file work on the io scheduler.
        Observable.fromIterable(selected)
                .firstElement()
                .toSingle()
                .map(uri -> mImageManager.getRealFilePath(uri))
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(compressedFile -> mCommonRepository.uploadFile(compressedFile))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        getView().dismissProgressBar();
                        pictureModel = uploadFileModel;
                        newRequestBody.setCustPhoto(pictureModel.getPath());
                        getView().showHeadPortrait(pictureModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    public CharSequence getCusLevelText(String dicValue) {
        // Reverse of initDicList; empty or unknown values map to an empty string.
        if (TextUtils.isEmpty(dicValue)) return "";
        switch (dicValue) {
            case CustmerLevel.LEVEL_A:
                return "A级";
            case CustmerLevel.LEVEL_B:
                return "B级";
            case CustmerLevel.LEVEL_C:
                return "C级";
        }
        return "";
    }

    public List<String> getCustAgeSel(String selectedItem, String requestValue) {
        // Age and profession selections are parsed by the same helper.
        return parmParserUtil.parseSelectedDicValue(selectedItem, requestValue);
    }

    public List<String> getCustProfessionSel(String selectedItem, String requestValue) {
        return parmParserUtil.parseSelectedDicValue(selectedItem, requestValue);
    }

    @Override
    public void updateCustInfo() {

        // Only editing reaches the request; a new registration returns silently.
        if (newRequestBody == null || custDetailModel == null) return;
        CustomerRegistOrUpdateBody normalRequestBody = justPushUpdateReqBody();

        // Rebuilt from the unmodified original model, so it holds the values from before any
        // edits.
        CustomerRegistOrUpdateBody oldRequestBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam())); // 初始化网络请求参数--登记/编辑客源
        initRequestBody(oldRequestBody, custDetailModel); // 原版 编辑客源参数

        getView().showProgressBar();
        // Sends the changed-fields body, the original values and the full edited body together.
        customerRepository.saveOrUpdateCustInfo(caseType, normalRequestBody, oldRequestBody, newRequestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        getView().dismissProgressBar();
                        // The list refresh event is posted before the view is told the update
                        // succeeded.
                        EventBus.getDefault().post(new CusListUpdateEvent());
                        getView().dataUpdateSuc();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 触发修改客源请求时，非修改字段未经用户手动修改时，不做相应修改
     *
     * @return 处理结果
     */
    @Override
    public CustomerRegistOrUpdateBody justPushUpdateReqBody() {
        // Starts from an empty body with one phone entry. initRequiredField fills the required
        // fields, and every other field is copied from newRequestBody only when it differs from
        // custDetailModel, which must be non-null here.
        CustomerRegistOrUpdateBody normalRequestBody = new CustomerRegistOrUpdateBody(Arrays.asList(new FunPhoneParam())); // 初始化网络请求参数--登记/编辑客源

        // Despite its name, this is the new body's own phone entry, which receives the changed
        // name, sex and phone.
        FunPhoneParam oldFunPhoneParam = normalRequestBody.getPhones().get(0);
        FunPhoneParam newFunPhoneParam = newRequestBody.getPhones().get(0);

        parmParserUtil.initRequiredField(normalRequestBody, custDetailModel, oldFunPhoneParam, newFunPhoneParam); // 基本必选参数置入

        // The photo is copied whenever one is set, without comparing to the original.
        if (!TextUtils.isEmpty(newRequestBody.getCustPhoto()))
            normalRequestBody.setCustPhoto(newRequestBody.getCustPhoto());

        if (!parmParserUtil.isEqual(newFunPhoneParam.getOwnerName(), custDetailModel.getCustName()))
            oldFunPhoneParam.setOwnerName(newFunPhoneParam.getOwnerName());

        // The stored Boolean sex becomes 1 for true, 0 for false, or stays null. For example,
        // original true and edited 1 compare equal, so sex is not sent.
        if (!parmParserUtil.isEqual(newFunPhoneParam.getOwnerSex(), custDetailModel.getCustSex() == null ? null : custDetailModel.getCustSex() ? 1 : 0))
            oldFunPhoneParam.setOwnerSex(newFunPhoneParam.getOwnerSex());

        if (!parmParserUtil.isEqual(newFunPhoneParam.getPhone(), custDetailModel.getCellPhone()))
            oldFunPhoneParam.setPhone(newFunPhoneParam.getPhone());

        if (!parmParserUtil.isEqual(newRequestBody.getWechatNumber(), custDetailModel.getWechatNumber()))
            normalRequestBody.setWechatNumber(newRequestBody.getWechatNumber());

        if (!parmParserUtil.isEqual(newRequestBody.getCustLevel(), custDetailModel.getCustLevel()))
            normalRequestBody.setCustLevel(newRequestBody.getCustLevel());

        // Age and career are compared with the array-aware check rather than plain equality.
        if (!parmParserUtil.isEqualStrArr(newRequestBody.getCustomerAge(), custDetailModel.getCustAge()))
            normalRequestBody.setCustomerAge(newRequestBody.getCustomerAge());

        if (!parmParserUtil.isEqualStrArr(newRequestBody.getCustomerCareer(), custDetailModel.getCustCareer()))
            normalRequestBody.setCustomerCareer(newRequestBody.getCustomerCareer());
        return normalRequestBody;
    }

    /**
     * 获取跳转下一步intent参数
     *
     * @return CusRegistIntentParmBody
     */
    public CusRegistIntentParmBody newCusRegistIntentParmBody() {
        // Carries the edited newRequestBody forward so the next step continues from the current
        // edits.
        return new CusRegistIntentParmBody(caseType, custDetailModel, newRequestBody);
    }

    public int getCaseType() {
        // Reads through the intent body, giving the same value as the caseType field after
        // initData.
        return cusRegistIntentParmBody.getCaseType();
    }

    @Override
    public void setCustName(String custName) {
        if (newRequestBody != null && Lists.notEmpty(newRequestBody.getPhones())) {
            // Empty text is stored as null, so clearing a field sends null. Unlike the next two
            // setters, this one first checks that the phone list is non-empty.
            newRequestBody.getPhones().get(0).setOwnerName(TextUtils.isEmpty(custName) ? null : custName);
        }
    }

    @Override
    public void setOwnerSex(Integer sex) {
        if (newRequestBody != null) newRequestBody.getPhones().get(0).setOwnerSex(sex == null ? null : sex);
    }

    @Override
    public void setPhone(String phone) {
        if (newRequestBody != null) newRequestBody.getPhones().get(0).setPhone(TextUtils.isEmpty(phone) ? null : phone);
    }

    public void setWechatNumber(String wechatNumber) {
        if (newRequestBody != null) newRequestBody.setWechatNumber(TextUtils.isEmpty(wechatNumber) ? null : wechatNumber);
    }

    @Override
    public void setSelectCusLevel(DicDefinitionModel selectedItem, boolean needSync) {
        this.selectedCusLevel = selectedItem;
        // With needSync false, only the local selection is recorded.
        if (newRequestBody != null && needSync) newRequestBody.setCustLevel(selectedItem.getDicValue());
    }

    @Override
    public void setCusAge(List<String> firstSelResult, List<String> secondSelResult) {
        // Only the first selection list is used; the second is ignored, as in setCusProfession.
        newRequestBody.setCustomerAge(parmParserUtil.getDicValueStrs(firstSelResult, " "));
    }

    @Override
    public void setCusProfession(List<String> firstSelResult, List<String> secondSelResult) {
        newRequestBody.setCustomerCareer(parmParserUtil.getDicValueStrs(firstSelResult, " "));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCustRegistedSuc(NewCustRegistedEvent newCustRegistedEvent) {
        // Runs on the main thread and closes the page only for a new registration whose view is
        // still attached.
        if (custDetailModel == null && getView() != null)
            getView().finishPage(); // 新增客源--保存后需要退出当前页面
    }

    public void verifyPhoneRepetition(String ownerPhone) {
        getView().showProgressBar();
        // Checks the phone against existing records for this case type. Only success moves the
        // view to the next step, and errors go to the default observer after the progress bar is
        // dismissed.
        customerRepository.verificationRepeat(caseType, ownerPhone)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        getView().navigateToNextStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }
}
