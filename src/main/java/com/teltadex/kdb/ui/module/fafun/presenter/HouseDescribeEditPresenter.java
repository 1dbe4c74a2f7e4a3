/*
 * Backs the editor for a listing's four description texts: core, fitment, layout and rights. On
 * ON_CREATE it loads the house detail from the fragment arguments, shows it, and loads sensitive
 * words from the admin parameters into the filter. Each on...Filter call refreshes that text's hit
 * list. saveHouseDescribe refuses to submit while any list is non-empty and finishes without a
 * request when nothing changed. Otherwise it sends the new texts plus a list of unchanged fields,
 * and on success it updates the in-memory models, notifies the view and posts
 * FafunEditUpdateEvent.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.FafunEditUpdateEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseDescribeEditFragment;
import com.teltadex.kdb.ui.module.fafun.model.body.HouseCharactInfoBody;
import com.teltadex.kdb.utils.ObjectsUtils;
import com.teltadex.kdb.utils.SensitiveWordFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HouseDescribeEditPresenter extends BaseHousePresenter<HouseDescribeEditContract.View> implements HouseDescribeEditContract.Presenter {

    private HouseDetailModel mHouseDetailModel;
    private HouseInfoModel mHouseInfoModel;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private SensitiveWordFilter mSensitiveWordFilter;
    private boolean isChangeData;
    /**
     * Sensitive words last found in each text by its filter method; saveHouseDescribe blocks while
     * any of these four lists is non-empty. They start empty, so a text never passed through its
     * filter method does not block saving.
     */
    private ArrayList<String> charaCoreInfoSensitiveWord = new ArrayList<>();
    private ArrayList<String> fitmentDescSensitiveWord = new ArrayList<>();
    private ArrayList<String> formIntroSensitiveWord = new ArrayList<>();
    private ArrayList<String> ownerPledgeSensitiveWord = new ArrayList<>();

    @Inject
    public HouseDescribeEditPresenter(HouseRepository houseRepository, CommonRepository commonRepository, SensitiveWordFilter sensitiveWordFilter) {
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mSensitiveWordFilter = sensitiveWordFilter;
    }

    /**
     * Runs on ON_CREATE; a missing detail or info model returns early, leaving mHouseInfoModel
     * null and skipping the sensitive-word load.
     */
    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDescribe() {
        mHouseDetailModel = getArguments().getParcelable(HouseDescribeEditFragment.ARGS_HOUSE_HOUSE_MODEL);
        if (mHouseDetailModel == null) return;
        mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (mHouseInfoModel == null) return;
        getView().showHouseDescribe(mHouseInfoModel);

        initSensitiveWord();
    }

    private void initSensitiveWord() {
        // Asynchronous: the filter gets these words only when the admin parameters arrive, so
        // filter calls made before then run without them. Errors are only printed.
        mCommonRepository.getAdminSysParams().subscribe(paramsMap -> {

            String adKeyWord = paramsMap.get(AdminParamsConfig.AD_KEY_WORDS).getParamValue();
            // The pattern escapes "|" because split takes a regex in which a bare "|" means
            // alternation; for example, "a|b|a" yields a, b, a, which the set reduces to a and b.
            String[] adWords = adKeyWord.split("\\|");

            HashSet<String> words = new HashSet<>();
            Collections.addAll(words, adWords);

            mSensitiveWordFilter.initKeyWord(words);

        }, Throwable::printStackTrace);
    }

    @Override
    public void saveHouseDescribe(String coreInfo, String fitmentDesc, String formIntro, String ownerPledge) {
        // The sensitive-word checks run in field order and stop at the first field with hits, so
        // at most one toast is shown per attempt.
        if (!charaCoreInfoSensitiveWord.isEmpty()) {
            getView().toast("房源介绍包含敏感词");
            return;
        }
        if (!fitmentDescSensitiveWord.isEmpty()) {
            getView().toast("装修描述包含敏感词");
            return;
        }
        if (!formIntroSensitiveWord.isEmpty()) {
            getView().toast("户型介绍包含敏感词");
            return;
        }
        if (!ownerPledgeSensitiveWord.isEmpty()) {
            getView().toast("税费解析包含敏感词");
            return;
        }

        // If none of the four verifyWhetherToChange calls returns true, the screen closes without
        // a request; the || chain stops at the first field that reports a change.
        if (!(verifyWhetherToChange(coreInfo, mHouseInfoModel.getOnlyTextCore()) ||
                verifyWhetherToChange(fitmentDesc, mHouseInfoModel.getOnlyTextFitment()) ||
                verifyWhetherToChange(formIntro, mHouseInfoModel.getOnlyTextLayout()) ||
                verifyWhetherToChange(ownerPledge, mHouseInfoModel.getOnlyTextRights()))) {
            getView().finishFragment();
            return;
        }

        // 对比；找出修改的字段
        HouseCharactInfoBody houseOldInfoBody = new HouseCharactInfoBody();
        houseOldInfoBody.setOnlyTextCore(mHouseInfoModel.getOnlyTextCore());
        houseOldInfoBody.setOnlyTextFitment(mHouseInfoModel.getOnlyTextFitment());
        houseOldInfoBody.setOnlyTextLayout(mHouseInfoModel.getOnlyTextLayout());
        houseOldInfoBody.setOnlyTextRights(mHouseInfoModel.getOnlyTextRights());

        HouseCharactInfoBody houseInfoBody = new HouseCharactInfoBody();
        // Each new text is set both as its plain field and as its rich-text counterpart, with the
        // same value.
        houseInfoBody.setOnlyTextCore(coreInfo);
        houseInfoBody.richText = coreInfo;
        houseInfoBody.setOnlyTextFitment(fitmentDesc);
        houseInfoBody.richTextFitment = fitmentDesc;
        houseInfoBody.setOnlyTextLayout(formIntro);
        houseInfoBody.richTexLayout = formIntro;
        houseInfoBody.setOnlyTextRights(ownerPledge);
        houseInfoBody.richTextRights = ownerPledge;

        // 把无修改的字段设置为空
        try {
            // verifyOldValueToNull takes both bodies and the case type and returns field names.
            // Each name is mapped to its rich-text partner, for example onlyTextFitment to
            // richTextFitment, and all names are sent together in richTextToNullField.
            List<String> nullFields = ObjectsUtils.verifyOldValueToNull(houseOldInfoBody, houseInfoBody, mHouseDetailModel.getCaseType());
            List<String> richTextFields = new ArrayList<>();
            if (nullFields != null && !nullFields.isEmpty()) {
                Map<String, String> richTextMap = new HashMap<>();
                richTextMap.put("onlyTextCore", "richText");
                richTextMap.put("onlyTextFitment", "richTextFitment");
                richTextMap.put("onlyTextLayout", "richTexLayout");
                richTextMap.put("onlyTextRights", "richTextRights");
                for (String nullValue : nullFields) {
                    richTextFields.add(richTextMap.get(nullValue));
                }
                nullFields.addAll(richTextFields);
                // For example, a result of just onlyTextCore is joined as "onlyTextCore,richText".
                String join = TextUtils.join(",", nullFields);
                if (!TextUtils.isEmpty(join)) {
                    houseInfoBody.setRichTextToNullField(join);
                }
            }
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // Reflection failures are only printed; the request below is still sent, without the
            // null-field list.
            e.printStackTrace();
        }

        getView().showProgressBar("提交中");
        // The request is bound to the view's lifecycle provider, and the progress bar shown just
        // before is dismissed on both success and error.
        mHouseRepository.houseDescEdit(mHouseDetailModel.getCaseType(), mHouseInfoModel.getHouseId(), houseInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getView().dismissProgressBar();
                        // The local models take the new texts only after the server accepts them,
                        // so after a failed save the change checks still compare against the
                        // previous texts.
                        mHouseInfoModel.setOnlyTextCore(coreInfo);
                        mHouseInfoModel.setOnlyTextFitment(fitmentDesc);
                        mHouseInfoModel.setOnlyTextLayout(formIntro);
                        mHouseInfoModel.setOnlyTextRights(ownerPledge);
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);

                        getView().notifyHouseDetail(mHouseDetailModel);
                        getView().toast("编辑信息成功");

                        // Posted on the default EventBus so other subscribers can react to the
                        // finished edit.
                        EventBus.getDefault().post(new FafunEditUpdateEvent());
                        getView().finishFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the progress bar is
                        // dismissed; the screen stays open so the user can try again.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public boolean onHouseCharactCoreInfoFilter(String s) {
        // Replaces the stored list with the filter's result for the whole text, so a later clean
        // text clears earlier hits.
        charaCoreInfoSensitiveWord = mSensitiveWordFilter.getSensitiveWord(s, 1);
        return !charaCoreInfoSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getCharaCoreInfoSensitiveWord() {
        return charaCoreInfoSensitiveWord;
    }

    @Override
    public boolean onHouseFitmentDescFilter(String s) {
        fitmentDescSensitiveWord = mSensitiveWordFilter.getSensitiveWord(s, 1);
        return !fitmentDescSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getFitmentDescSensitiveWord() {
        return fitmentDescSensitiveWord;
    }

    @Override
    public boolean onHouseFormIntroFilter(String s) {
        formIntroSensitiveWord = mSensitiveWordFilter.getSensitiveWord(s, 1);
        return !formIntroSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getFormIntroSensitiveWord() {
        return formIntroSensitiveWord;
    }

    @Override
    public boolean onHouseOwnerPledgeFilter(String s) {
        ownerPledgeSensitiveWord = mSensitiveWordFilter.getSensitiveWord(s, 1);
        return !ownerPledgeSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getOwnerPledgeSensitiveWord() {
        return ownerPledgeSensitiveWord;
    }

    @Override
    public void onClickClose(String coreInfo, String fitmentDesc, String formIntro, String ownerPledge) {
        // Same change check as in saveHouseDescribe: with no change the screen closes at once,
        // otherwise a confirm dialog is shown.
        if (!(verifyWhetherToChange(coreInfo, mHouseInfoModel.getOnlyTextCore()) ||
                verifyWhetherToChange(fitmentDesc, mHouseInfoModel.getOnlyTextFitment()) ||
                verifyWhetherToChange(formIntro, mHouseInfoModel.getOnlyTextLayout()) ||
                verifyWhetherToChange(ownerPledge, mHouseInfoModel.getOnlyTextRights()))) {
            getView().finishFragment();
            return;
        }

        getView().showConfirmAndCancelDialog();
    }

    /**
     * Shows the layout section only for residential (住宅) or villa (别墅) usage. A sale case gets the
     * "核心卖点" heading plus the taxes view, a lease case gets the "房屋优势" heading without taxes, and
     * other case types get neither.
     */
    public void initView() {
        if ("住宅".equals(mHouseDetailModel.getHouseInfoModel().getHouseUsage()) ||
                "别墅".equals(mHouseDetailModel.getHouseInfoModel().getHouseUsage())
                ) {
            getView().showHouseFormView();
        }

        if (CaseType.CASE_TYPE_SALE == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("核心卖点");
            getView().showTaxesView();
        } else if (CaseType.CASE_TYPE_LEASE == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("房屋优势");
        }
    }
}
