/*
 * Shows a customer's entrust under the appointment flow: a header with the customer, two tabbed
 * pages, and actions forwarded to the presenters. onCreate builds the pages, wires each tap to
 * NewEntrustDetailPresenter, registers the chat observer, and then calls initData. The presenter
 * answers through the View callbacks below, for example showDetailModel, which fills the header
 * and hands the detail to both pages. Public getters pass presenter state through to other code
 * without caching it. Adding an appointment goes from navigateToSelectTime to
 * navigateToChooseHouseList, which starts the house picker for a result; onActivityResult then
 * sends the picked ids to insetAppointment. Calls go through HideCallPresenter, and the chat
 * observer is removed in onDestroy.
 */
package com.teltadex.kdb.ui.module.entrust.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.SelectTimeType;
import com.teltadex.kdb.model.entity.NewEntrustDetailModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.ui.module.common.activity.HideCallContract;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.customer.activity.CustomerDetailActivity;
import com.teltadex.kdb.ui.module.customer.activity.NewCustomerRegisterActivity;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.entrust.fragment.AppointmentPlanFragment;
import com.teltadex.kdb.ui.module.entrust.fragment.FootPrintFragment2;
import com.teltadex.kdb.ui.module.entrust.fragment.HouseSelectFragment;
import com.teltadex.kdb.ui.module.entrust.model.PushLogDialogModel;
import com.teltadex.kdb.ui.module.entrust.presenter.NewEntrustDetailContract;
import com.teltadex.kdb.ui.module.entrust.presenter.NewEntrustDetailPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Detail of a customer's entrust under the appointment flow: the customer, the entrust, the
 * chat preview, and two pages, the viewing plans and the customer's browsing footprints. From
 * here the broker calls or chats with the customer, adds a viewing appointment, shares the plan,
 * registers the customer, complains or cancels the entrust.
 */
public class NewEntrustDetailActivity extends FrameActivity implements NewEntrustDetailContract.View, HideCallContract.View {

    /**
     * Reasons a customer may give for declining; the cancel dialogs list them and send their
     * indexes.
     */
    public static final String[] CUSTOMER_REJECT_LIST = {"客户临时有事", "客户已找到房源", "客户暂不考虑", "联系不上客户", "其他原因"};

    /**
     * Extra keys for the launch intent; the long navigate form adds the first five keys on top of
     * the push-log id.
     */
    private static final String INTENT_PARAMS_SOURCE = "source";
    private static final String INTENT_PARAMS_AT_ID = "at_id";
    private static final String INTENT_PARAMS_CUSTOMER_SOURCE = "customer_source";
    private static final String INTENT_PARAMS_WX_ID = "wx_id";
    private static final String INTENT_PARAMS_CUSTOMER_ID = "customer_id";
    private static final String INTENT_PARAMS_PUSH_LOG_ID = "intent_params_push_log_id";

    /**
     * Matched in onActivityResult to recognise the house picker's answer.
     */
    private static final int REQUEST_CODE_CHOOSE_HOUSE = 1;

    ImageButton btnShare;
    FrameLayout frameIm;
    ImageView imageUserPhoto;
    ImageView ivCall;
    ImageView ivExchangeMobile;
    AppBarLayout layoutAppBar;
    TabLayout layoutOrderTab;
    FrameLayout mFraMsg;
    ShadowLayout mSlSubject;
    TextView mTvComplaint;
    RelativeLayout relIm;
    TextView tvAddAppoint;
    TextView tvHdText;
    TextView tvImMessageNew;
    TextView tvOrderTime;
    TextView tvRedNum;
    TextView tvSubject;
    TextView tvTime;
    TextView tvUserName;
    ViewPager viewPager;

    @Inject
    @Presenter
    NewEntrustDetailPresenter entrustDetailPresenter;
    @Inject
    @Presenter
    HideCallPresenter mHideCallPresenter;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    CallUtils callUtils;

    private AppointmentPlanFragment mAppointmentPlanFragment;
    private FootPrintFragment2 mFootPrintFragment;
    /**
     * Activity page URL from the last showHdView call; a tap on the label opens it only when it is
     * non-empty.
     */
    private String mHdUrl;

    /**
     * A batch of new messages goes to onImMessage and then to dealIm(false), the same call made on
     * resume.
     */
    private final Observer<List<IMMessage>> mIncomingMessageObserver = messages -> {
        entrustDetailPresenter.onImMessage(messages);
        entrustDetailPresenter.dealIm(false);
    };

    public static Intent navigateToNewEntrustDetailActivity(Context context, String pushLogId) {
        Intent intent = new Intent(context, NewEntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_PUSH_LOG_ID, pushLogId);
        return intent;
    }

    /**
     * Opens the detail of an appointment (atId) or of an entrust order (pushLogId); source "1"
     * marks an appointment the broker made.
     */
    public static Intent navigateToNewEntrustDetailActivity(Context context, String source, String atId, String customerSource,
                                                            String wxId, String customerId, String pushLogId) {
        // Built on the short form, so both forms always carry the push-log id.
        Intent intent = navigateToNewEntrustDetailActivity(context, pushLogId);
        intent.putExtra(INTENT_PARAMS_SOURCE, source);
        intent.putExtra(INTENT_PARAMS_AT_ID, atId);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_SOURCE, customerSource);
        intent.putExtra(INTENT_PARAMS_WX_ID, wxId);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_ID, customerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_entrust_detail);
        // The pages have to exist before the offset listener below is added, because that listener
        // calls both fragments directly.
        initPages();
        imageUserPhoto.setOnClickListener(v -> entrustDetailPresenter.clickUserPhoto());
        ivCall.setOnClickListener(v -> entrustDetailPresenter.call());
        ivExchangeMobile.setOnClickListener(v -> entrustDetailPresenter.exchangeMobile());
        // The message row and the frame both lead to the same presenter call.
        relIm.setOnClickListener(v -> entrustDetailPresenter.onClickSendMessAge());
        frameIm.setOnClickListener(v -> entrustDetailPresenter.onClickSendMessAge());
        tvAddAppoint.setOnClickListener(v -> entrustDetailPresenter.clickAddAppoint());
        btnShare.setOnClickListener(v -> entrustDetailPresenter.clickShare());
        mTvComplaint.setOnClickListener(v -> entrustDetailPresenter.onClickComplaint());
        tvHdText.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mHdUrl)) {
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, mHdUrl, false));
            }
        });
        // The pages may only be pulled down while the header is fully open.
        layoutAppBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // An offset of 0 means the header is fully expanded; any negative offset while it
            // collapses turns refresh off on both pages.
            boolean atTop = verticalOffset == 0;
            mAppointmentPlanFragment.setLayoutRefresh(atTop);
            mFootPrintFragment.setLayoutRefresh(atTop);
        });
        // Registered here and removed with false in onDestroy; the two calls must stay paired.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, true);
        // Runs last, so the views, the pages and the listeners are all ready for the presenter's
        // callbacks.
        entrustDetailPresenter.initData();
    }

    /**
     * Each fragment is created once and kept in a field so the activity can call it. The adapter
     * returns these same instances by position, and titles share the order: 0 is the plans page, 1
     * the footprints page.
     */
    private void initPages() {
        mAppointmentPlanFragment = new AppointmentPlanFragment();
        mFootPrintFragment = FootPrintFragment2.newInstance(null, false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mAppointmentPlanFragment);
        fragments.add(mFootPrintFragment);
        String[] titles = {"带看计划", "浏览足迹"};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their labels from getPageTitle and switch pages together with the pager.
        layoutOrderTab.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // dealIm(false) runs on every return to the foreground, not only when a message arrives.
        entrustDetailPresenter.dealIm(false);
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(mIncomingMessageObserver, false);
        super.onDestroy();
    }

    /**
     * This getter and the four below read from the presenter on each call; nothing is cached in
     * the activity.
     */
    public NewEntrustDetailModel getDetailModel() {
        return entrustDetailPresenter.getDetailModel();
    }

    public int getEntrustId() {
        return entrustDetailPresenter.getEntrustId();
    }

    public String getAtId() {
        return entrustDetailPresenter.getAtId();
    }

    public boolean isOpenCommissionReturn() {
        return entrustDetailPresenter.isArchiveOpenCommissionReturn();
    }

    public int getMustSellHouseFlag() {
        return entrustDetailPresenter.getMustSellHouseFlag();
    }

    /**
     * Reloads the detail, as after a plan changed.
     */
    public void refresh() {
        // Passing null to getAppointmentDetail reloads the whole detail.
        entrustDetailPresenter.getAppointmentDetail(null);
    }

    @Override
    public void finishRefresh() {
        // Only the plans page has its pull-to-refresh ended here.
        if (mAppointmentPlanFragment != null) {
            mAppointmentPlanFragment.finishRefresh();
        }
    }

    @Override
    public void refreshDetail() {
        refresh();
    }

    @Override
    public void navigateToSession(String toName) {
        // An empty account opens no session.
        if (!TextUtils.isEmpty(toName)) {
            sessionHelper.startP2PSession(this, toName);
        }
    }

    /**
     * Calls through the hidden number service when calling is allowed.
     */
    @Override
    public void onHideCall(boolean onUnity, boolean onMemberBidding, String memberNum, String aidingMobile) {
        // When onUnity is false the user gets a toast and no call is placed; only the member
        // number and the aiding mobile go on to the call presenter.
        if (!onUnity) {
            toast("带看已完成，暂不能拨打");
            return;
        }
        mHideCallPresenter.call(memberNum, aidingMobile);
    }

    @Override
    public void onShare(TakeLookShareModel item) {
        // Shares as a mini program card built from the model's URL, title, content, image, path
        // and app id.
        mShareUtils.shareMini(this, item.getShareUrl(), item.getShareTitle(), item.getShareContent(), item.getShareImage(), item.getShareAppPath(), item.getShareAppId());
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void onCouldOperation(boolean isCouldOperation) {
        mAppointmentPlanFragment.setCouldOperation(isCouldOperation);
    }

    @Override
    public void showAddAppointView(boolean isVisible) {
        tvAddAppoint.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDetailModel(NewEntrustDetailModel model, String entrustMemberPhoneNumber) {
        GlideLoadUtils.loadCircle(imageUserPhoto, model.getUserImage(), R.drawable.icon_default_heard, R.drawable.icon_default_heard);
        tvUserName.setText(model.getUserName());
        tvSubject.setText(model.getCustomerInfo());
        // The subject card is hidden when the customer info is empty.
        mSlSubject.setVisibility(TextUtils.isEmpty(model.getCustomerInfo()) ? View.GONE : View.VISIBLE);
        tvOrderTime.setText(model.getOrderTime());
        // The complaint link is hidden only when both the complaint URL and the complaint status
        // are empty.
        mTvComplaint.setVisibility(TextUtils.isEmpty(model.getComplaintUrl()) && TextUtils.isEmpty(model.getComplaintStatus()) ? View.GONE : View.VISIBLE);
        // The plans page gets the whole detail; statisticsKey names the filter to keep.
        mAppointmentPlanFragment.refreshData(model, entrustMemberPhoneNumber);
        // The footprints page only gets the wx id.
        mFootPrintFragment.setWxId(model.getWxId());
    }

    /**
     * selectTimeType 3 marks this screen's time picker; the pick comes back as a SelectTimeEvent.
     */
    @Override
    public void navigateToSelectTime(String cityCode, String moduleName, String bizType) {
        startActivity(WebFullTransparentActivity.navigateToWebActivityFoeSelectTime(this, cityCode, SelectTimeType.NEWENTRUST_DETAIL_ADD_APPOINTMENT, moduleName, bizType));
    }

    @Override
    public void navigationComplaint(String caseId) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, caseId, false));
    }

    /**
     * The server's prompt is confirmed before the chosen reasons are sent.
     */
    @Override
    public void showCancelPushLogDialog(PushLogDialogModel pushLogDialogModel, String userAid, String userId) {
        // With no prompt (a null model or empty content), the cancel is sent at once and no dialog
        // is shown.
        if (pushLogDialogModel == null || TextUtils.isEmpty(pushLogDialogModel.getContent())) {
            entrustDetailPresenter.cancelPushLog(userAid, userId);
            return;
        }
        // An empty title falls back to the default "温馨提示".
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setTitle(TextUtils.isEmpty(pushLogDialogModel.getTitle()) ? "温馨提示" : pushLogDialogModel.getTitle())
                .setSubTitle(pushLogDialogModel.getContent())
                .setCancelText("暂不取消")
                .setConfirmText("确认取消");
        dialog.show();
        // The cancel is sent from the dialog's click subject, after the dialog is shown.
        dialog.getClickSubject().subscribe(o -> entrustDetailPresenter.cancelPushLog(userAid, userId));
    }

    /**
     * isVisible shows the call button, isEnabled lets it be used.
     */
    @Override
    public void changeMenu(boolean isVisible, boolean isEnabled) {
        ivCall.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ivCall.setEnabled(isEnabled);
        // A disabled button is also drawn at 40% opacity so it looks inactive.
        ivCall.setAlpha(isEnabled ? 1f : 0.4f);
    }

    @Override
    public void setImRedNum(boolean isVisible, Integer imRedNum) {
        tvRedNum.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible && imRedNum != null) {
            // Counts above 99 show "99+". A null count with a true flag shows the badge without
            // updating the number.
            tvRedNum.setText(imRedNum > 99 ? "99+" : String.valueOf(imRedNum));
        }
    }

    /**
     * Once the phone numbers were exchanged, the exchange button is no longer offered.
     */
    @Override
    public void onGetExchangeMobileResultSuccess(boolean isGetExchangeMobileResultSuccess) {
        // A true result hides the exchange button; false shows it again.
        ivExchangeMobile.setVisibility(isGetExchangeMobileResultSuccess ? View.GONE : View.VISIBLE);
    }

    @Override
    public void callPhoneForEntrust(Intent myIntentDial, int exchange) {
        // The dial intent starts first; then the presenter is told through buriedPoiotOfCall and
        // setDailyTaskFinishSuc.
        startActivity(myIntentDial);
        entrustDetailPresenter.buriedPoiotOfCall();
        entrustDetailPresenter.setDailyTaskFinishSuc();
    }

    /**
     * Opens the registered customer: the first value is the case type, the second the id.
     */
    @Override
    public void navigateToCustomerDetail(int customerIdInt, String name) {
        // An empty id opens nothing. Otherwise a CustomerModel is built from the two values and
        // handed to the customer detail screen.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        CustomerModel customerModel = new CustomerModel();
        customerModel.setCaseType(customerIdInt);
        customerModel.setCaseId(name);
        startActivity(CustomerDetailActivity.navigateToCusDetailActivity(this, customerModel));
    }

    /**
     * A message preview with its time in front; the time is coloured.
     */
    @Override
    public void setImText(String imText, String phoneNumber) {
        // Empty text leaves the previous preview in place.
        if (TextUtils.isEmpty(imText)) {
            return;
        }
        // The prefix is coloured only when the text starts with it. With a 5-character prefix,
        // characters 0 to 4 take the colour. INCLUSIVE_EXCLUSIVE makes text inserted at the start
        // take the colour, while text inserted at the end does not.
        if (!TextUtils.isEmpty(phoneNumber) && imText.startsWith(phoneNumber)) {
            SpannableString spannableString = new SpannableString(imText);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3396fb")), 0, phoneNumber.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvImMessageNew.setText(spannableString);
        } else {
            tvImMessageNew.setText(imText);
        }
    }

    @Override
    public void setImText(String imText, boolean isNeedUpdate) {
        // Without isNeedUpdate, the text is written only while the preview is still empty, so a
        // newer preview is not overwritten.
        if (isNeedUpdate || TextUtils.isEmpty(tvImMessageNew.getText())) {
            tvImMessageNew.setText(imText);
        }
    }

    /**
     * The commission activity label: shown for an entrust (isVisible) taking part in it
     * (showOrder); a tap opens the activity page.
     */
    @Override
    public void showHdView(boolean isVisible, boolean showOrder, String showMsg) {
        // The URL is saved even when the label ends up hidden.
        mHdUrl = showMsg;
        // The label shows only when both flags are true.
        tvHdText.setVisibility(isVisible && showOrder ? View.VISIBLE : View.GONE);
    }

    /**
     * The form is filled in with the customer's facts; the first value is the case type.
     */
    @Override
    public void navigateToCustomerRegister(int customerId, String name, String caseSourceType, String channelNumber) {
        // The mobile comes from the presenter's detail and is null while none is loaded; the other
        // values come from the caller.
        NewEntrustDetailModel model = entrustDetailPresenter.getDetailModel();
        String mobile = model == null ? null : model.getUserMobile();
        startActivity(NewCustomerRegisterActivity.getIntent(this, customerId, mobile, caseSourceType, channelNumber));
    }

    @Override
    public void showWxShareView(boolean isVisible) {
        btnShare.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the houses of the new appointment for the chosen time range.
     */
    @Override
    public void navigateToChooseHouseList(String caseId, String sharedContent) {
        NewEntrustDetailModel model = entrustDetailPresenter.getDetailModel();
        if (model == null) {
            return;
        }
        // A buy-sale case gives view type 1 and "【求购】", a buy-lease case gives 2 and "【求租】", and
        // any other case gives 0 and null.
        int viewType = model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? 1 : model.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE ? 2 : 0;
        String typeText = model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE ? "【求购】" : model.getCaseType() == CaseType.CASE_TYPE_BUY_LEASE ? "【求租】" : null;
        int custId = 0;
        try {
            // An empty or non-numeric customer id falls back to 0 and does not throw.
            custId = TextUtils.isEmpty(model.getCustomerId()) ? 0 : Integer.parseInt(model.getCustomerId());
        } catch (NumberFormatException ignored) {
        }
        // The picker starts with an empty preselection, and its answer is read in onActivityResult
        // under REQUEST_CODE_CHOOSE_HOUSE.
        startActivityForResult(HouseSelectListActivity.navigateToHouseSelectListActivity(this, viewType, new ArrayList<>(),
                model.getUserName(), model.getUserImage(), caseId, sharedContent, typeText, custId, model.getEntrustId(), true),
                REQUEST_CODE_CHOOSE_HOUSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK and non-null data is handled; a back press or any
        // other request does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE_HOUSE && resultCode == Activity.RESULT_OK && data != null) {
            String ids = data.getStringExtra(HouseSelectFragment.INTENT_PARAMS_CHOOSE_HOUSE_IDS);
            // An out house is described as text and sent as a viewing of that text.
            boolean isOutHouse = data.getBooleanExtra(HouseSelectListActivity.INTENT_PARAMS_IS_OUT_HOUSE, false);
            // The ids string goes through unparsed, along with the out-house flag, which defaults
            // to false when the extra is missing.
            entrustDetailPresenter.insetAppointment(ids, isOutHouse);
        }
    }
}
