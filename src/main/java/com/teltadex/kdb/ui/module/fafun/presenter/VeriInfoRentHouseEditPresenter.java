/*
 * Drives the edit screen for verifying a lease listing: it fills one shared
 * RentHouseVerifyReqBody, gives the view its option lists, checks required fields and sends a body
 * to FafunRepository. On ON_CREATE, init copies the case id and owner name from the launching
 * intent into reqBody, builds the two option lists with their defaults, then passes those defaults
 * to the view. The view writes its picks back through setSuperRightType and setSubRightType and
 * reads the body through getReqBody. checkValid and submit are separate calls, so submit sends
 * whatever body it is given without checking it. The end-date check in canSelectDate depends on
 * onEndTimeClick having set mStartDate first.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.RentHouseVerifyReqBody;
import com.teltadex.kdb.model.entity.DicDefinitionModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.widget.pickerview.utils.CalendarUtil;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VeriInfoRentHouseEditPresenter extends BasePresenter<VeriInfoRentHouseEditContract.View> implements VeriInfoRentHouseEditContract.Presenter {

    @Inject FafunRepository fafunRepository;
    @Inject MemberRepository memberRepository;

    /**
     * The screen's single request object, created with the presenter. init fills the case fields,
     * the two setters fill the ownership fields, and getReqBody returns this same instance, so
     * edits made by callers land here.
     */
    RentHouseVerifyReqBody reqBody = new RentHouseVerifyReqBody();

    /**
     * Default picks for the two option lists, set by initType and initSubType and passed to the
     * view by init; the setters below do not update them.
     */
    private DicDefinitionModel defSuperTypeChecked;
    private DicDefinitionModel defSubTypeCheck;
    /**
     * Local midnight of the day onEndTimeClick last ran; it stays null until then, which turns off
     * the check in canSelectDate.
     */
    private Date mStartDate;

    @Inject public VeriInfoRentHouseEditPresenter(){}

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        memberRepository.getArchiveModel();
        reqBody.callerType = "1";
        // A missing case-id extra falls back to 0, so caseId becomes "0" rather than null; a
        // missing owner-name extra on the next line leaves ownerName null.
        reqBody.caseId = String.valueOf(getIntent().getIntExtra(VeriInfoRentHouseEditActivity.INTENT_PARM_CASE_ID, 0));
        reqBody.caseType = String.valueOf(CaseType.CASE_TYPE_LEASE);
        reqBody.ownerName = getIntent().getStringExtra(VeriInfoRentHouseEditActivity.INTENT_PARM_OWNER_NAME);
        // Both list builders must run before initTypeCheck, because they are what set
        // defSuperTypeChecked and defSubTypeCheck; calling it earlier would pass nulls.
        initType();
        initSubType();
        getView().initTypeCheck(defSuperTypeChecked, defSubTypeCheck);
        getView().initOwerName(reqBody.ownerName);
    }
    /**
     * Builds eleven sub-type options with values "1" through "11" in list order, makes the first
     * one (value "1") the default and gives the whole list to the view's sub-type dialog.
     */
    private void initSubType() {
        final List<DicDefinitionModel> list = new ArrayList<>();
        DicDefinitionModel type = new DicDefinitionModel();
        type.setDicCnMsg("监证");
        type.setDicValue("1");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("监共");
        type.setDicValue("2");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("成监");
        type.setDicValue("3");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("房监");
        type.setDicValue("4");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("市房");
        type.setDicValue("5");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("房产");
        type.setDicValue("6");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("权房");
        type.setDicValue("7");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("金权");
        type.setDicValue("8");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("双权");
        type.setDicValue("9");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("郫房权");
        type.setDicValue("10");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("其他");
        type.setDicValue("11");
        list.add(type);
        defSubTypeCheck = list.get(0);
        getView().setSubTypeDialog(list);
    }

    /**
     * Builds three top-level options with values "1" to "3". The default is index 1, the option
     * with value "2", not the first entry.
     */
    private void initType() {
        final List<DicDefinitionModel> list = new ArrayList<>();
        DicDefinitionModel type = new DicDefinitionModel();
        type.setDicCnMsg("不动产权证");
        type.setDicValue("1");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("产权证");
        type.setDicValue("2");
        list.add(type);
        type = new DicDefinitionModel();
        type.setDicCnMsg("网签备案号");
        type.setDicValue("3");
        list.add(type);
        defSuperTypeChecked = list.get(1);
        getView().setSuperTypeDialog(list);
    }

    /**
     * Checks eight required fields in a fixed order and stops at the first one that
     * TextUtils.isEmpty reports as null or "", showing that field's own toast and returning false.
     * For example, a body with an empty ownershipCode returns false at once, even if every other
     * field is also empty. It reads only the body passed in, not reqBody.
     */
    public boolean checkValid(RentHouseVerifyReqBody body) {
        if (TextUtils.isEmpty(body.ownershipCode)) {
            ToastUtils.showToast(getActivity(), "请填写权属证号");
            return false;
        }
        if (TextUtils.isEmpty(body.ownerName)) {
            ToastUtils.showToast(getActivity(), "请输入权利人姓名");
            return false;
        }
        if (TextUtils.isEmpty(body.ownerCertCode)) {
            ToastUtils.showToast(getActivity(), "请输入权利人身份证号");
            return false;
        }
        if (TextUtils.isEmpty(body.houseStreet)) {
            ToastUtils.showToast(getActivity(), "请输入房源街道");
            return false;
        }
        if (TextUtils.isEmpty(body.endTime)) {
            ToastUtils.showToast(getActivity(), "请选择截止日期");
            return false;
        }
        if (TextUtils.isEmpty(body.enterpriseName)) {
            ToastUtils.showToast(getActivity(), "请输入企业名称");
            return false;
        }
        if (TextUtils.isEmpty(body.enterprisePerson)) {
            ToastUtils.showToast(getActivity(), "请输入企业法定代表人");
            return false;
        }
        if (TextUtils.isEmpty(body.enterpriseCreditCode)) {
            ToastUtils.showToast(getActivity(), "请输入企业社会统一代码");
            return false;
        }
        return true;
    }

    /**
     * Sends the body as given. The progress bar shown here is dismissed in both callbacks, and
     * bindToLifecycle ends the subscription when the view's lifecycle reaches its matching end
     * event.
     */
    public void submit(RentHouseVerifyReqBody body) {
        getView().showProgressBar();
        fafunRepository.verifyRentHouse(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    // The page closes through finishPage only after the success toast is shown.
                    @Override public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        ToastUtils.showToast(getActivity(), "核验通过，可以去点亮网络推广了");
                        getView().finishPage();
                    }

                    // On failure only the progress bar is cleared; the page stays open with its
                    // entries.
                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The top-level pick goes to ownershipCategory, while setSubRightType stores the sub pick in
     * ownershipType.
     */
    public void setSuperRightType(String type) {
        reqBody.ownershipCategory = type;
    }

    @Override public void onEndTimeClick() {
        // today at midnight is the earliest selectable end date
        mStartDate = new Date();
        // The three-argument Date constructor keeps only year, month and day, so a click at 15:30
        // gives 00:00 of the same day in the device time zone. getYear and getMonth return offsets
        // from 1900 and zero-based months, which the constructor takes back in the same form.
        mStartDate = new Date(mStartDate.getYear(), mStartDate.getMonth(), mStartDate.getDate());
        int[] startDate = CalendarUtil.getYMD(mStartDate);
        getView().showDateSelectView(startDate);
    }

    /**
     * Before onEndTimeClick runs, mStartDate is null and every date is allowed. After that, a
     * result of 1 from DateTimeHelper.compareTwoDate(date, mStartDate) rejects the date and shows
     * a toast naming mStartDate as yyyy-MM-dd. Because mStartDate is midnight, any time today is
     * compared against the start of the day.
     */
    @Override public boolean canSelectDate(Date date) {
        if (mStartDate != null && 1 == DateTimeHelper.compareTwoDate(date, mStartDate)) {
            getView().toast(String.format(Locale.getDefault(), "不能选择%s之前的日期", DateTimeHelper.formatDateTimetoString(mStartDate, "yyyy-MM-dd")));
            return false;
        }
        return true;
    }

    public void setSubRightType(String type) {
        reqBody.ownershipType = type;
    }

    /**
     * Returns the sub-type default chosen in initSubType, the entry with value "1", or null before
     * init has run.
     */
    public DicDefinitionModel getDefSubTypeCheck() {
        return defSubTypeCheck;
    }

    public RentHouseVerifyReqBody getReqBody() {
        return reqBody;
    }
}
