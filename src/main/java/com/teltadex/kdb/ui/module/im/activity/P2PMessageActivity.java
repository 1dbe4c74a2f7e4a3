/*
 * Drives a one-to-one chat screen: it hosts a MessageFragment built from the launching intent's
 * extras and binds several injected presenters, whose results come back through the View
 * interfaces implemented here. Presenters push data into the header widgets (order summary card,
 * store visitor card, subtitle, title) and into the phone items of the options menu. EventBus
 * subscribers forward events posted elsewhere straight into those presenters. onNewIntent reloads
 * the whole session, and each window focus gain re-queries entrust and user data. The options menu
 * is kept once it is created, so later presenter callbacks can toggle its items; before that they
 * have no effect.
 */
package com.teltadex.kdb.ui.module.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.BrokerMoneyModel;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.model.entity.MakeDealStatusModel;
import com.teltadex.kdb.model.entity.VisitCustDetailModel;
import com.teltadex.kdb.model.event.IMEntrusEvent;
import com.teltadex.kdb.model.event.JoinNewHouseEvent;
import com.teltadex.kdb.model.event.NotifyCommissionEvent;
import com.teltadex.kdb.model.event.RecommendEvent;
import com.teltadex.kdb.model.event.ShieldEvent;
import com.teltadex.kdb.ui.module.common.activity.HideCallContract;
import com.teltadex.kdb.ui.module.common.activity.HideCallPresenter;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.entrust.model.OrderUserModel;
import com.teltadex.kdb.ui.module.entrust.widget.GatheringInfoDialogNew;
import com.teltadex.kdb.ui.module.im.event.ApplyCooperationEven;
import com.teltadex.kdb.ui.module.im.event.CooperationStepPushEvent;
import com.teltadex.kdb.ui.module.im.event.EntrustEvent;
import com.teltadex.kdb.ui.module.im.event.HouseCooperationEvent;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.extention.RecommendHouseAttachment;
import com.teltadex.kdb.ui.module.im.fragment.MessageFragment;
import com.teltadex.kdb.ui.module.im.presenter.IMAppointmentGuideContract;
import com.teltadex.kdb.ui.module.im.presenter.IMAppointmentGuidePresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainContract;
import com.teltadex.kdb.ui.module.im.presenter.IMBargainPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendContract;
import com.teltadex.kdb.ui.module.im.presenter.IMRecommendPresenter;
import com.teltadex.kdb.ui.module.im.presenter.P2PHouseCooperationContract;
import com.teltadex.kdb.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.teltadex.kdb.ui.module.im.presenter.P2PMessageContract;
import com.teltadex.kdb.ui.module.im.presenter.P2PMessagePresenter;
import com.teltadex.kdb.ui.module.im.utils.ApplyCooperationUtils;
import com.teltadex.kdb.ui.module.im.widget.IMNotificationCheckDialog;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.widget.GatheringInfoDialog;
import com.teltadex.kdb.utils.JumpPermissionManageUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * 点对点聊天页面
 */
public class P2PMessageActivity extends FrameMessageActivity implements P2PMessageContract.View, P2PHouseCooperationContract.View
        , IMRecommendContract.View
        , IMNotificationCheckContract.View
        , IMAppointmentGuideContract.View
        , HideCallContract.View, IMBargainContract.View {

    LinearLayout mMessageFragmentContainer;
    LinearLayout mLinOrderInfo;
    TextView mTvEntrustInfo;
    TextView mTvTypeTag;
    ImageView mImgAvatar;
    TextView mTvPrice;
    TextView mTvArea;
    TextView mTvRoom;
    TextView mTvUserNameOrder;
    //微店的布局
    ImageView mImgUserHead;
    TextView mTvUserName;
    TextView mTvContent;
    TextView mTvSubTitle;
    LinearLayout mLinearMessageInfo;
    /**
     * Main presenter for the session: it holds the intent, title, entrust and customer data, the
     * phone mode and the payment upload, and most view callbacks and event handlers delegate to
     * it.
     */
    @Presenter
    @Inject
    P2PMessagePresenter presenter;
    @Presenter
    @Inject
    P2PHouseCooperationPresenter mP2PHouseCooperationPresenter;
    @Presenter
    @Inject
    IMRecommendPresenter imRecommendPresenter;
    @Presenter
    @Inject
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;
    @Presenter
    @Inject
    IMAppointmentGuidePresenter mIMAppointmentGuidePresenter;
    @Presenter
    @Inject
    HideCallPresenter mHideCallPresenter;
    /**
     * Used only in onDestroy, to delete the no-chat record for the current account and this
     * session.
     */
    @Inject
    ApplyCooperationUtils mApplyCooperationUtils;
    @Presenter
    @Inject
    IMBargainPresenter mImBargainPresenter;
    /**
     * Stays null until onCreateOptionsMenu runs; showPhone and showAxbPhone check it and silently
     * skip when the menu does not exist yet.
     */
    private Menu mOptionsMenu;


    /**
     * ***************************************** 生命周期 ********************************************
     */

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per activity creation with an empty string argument; onNewIntent does not
        // repeat it, so reusing the activity for another session skips this check.
        mIMNotificationCheckPresenter.isNotificationEffective("");
        setHideSoftWindow(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setHideSoftWindow(false);
        // The new intent must be stored before anything reads getIntent(), because fragment()
        // builds the chat fragment's arguments from getIntent().getExtras(); without this the
        // rebuilt fragment would reopen the previous session.
        setIntent(intent);
        // The presenter gets the new intent before the fragment is rebuilt and before initialData
        // and the queries run, so they all work on the new session's extras.
        presenter.setIntent(intent);
        addChatFragment();
        presenter.initialData();
        presenter.queryEntrust(false);
        presenter.queryYouYouUser();
    }

    @Override
    public void onInitHistorySuccess() {
        // The appointment guide starts only after the message history has loaded, not in onCreate.
        mIMAppointmentGuidePresenter.init();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-queries whenever the window regains focus, for example on returning from another
        // screen or dialog; it passes false here, while an IMEntrusEvent passes true.
        if (hasFocus) {
            presenter.queryEntrust(false);
            presenter.queryYouYouUser();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_message_phone, menu);
        // Called after the menu is inflated and stored, so when the presenter answers through
        // showAxbPhone or showPhone the menu items can be found.
        presenter.checkAxb();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A second tap within 300 ms falls through to the default handling instead of starting
        // another call.
        if (PhoneCompat.isFastDoubleClick(300)) {
            return super.onOptionsItemSelected(item);
        }
        switch (item.getItemId()) {
            case R.id.action_im_b_phone:
            case R.id.action_im_phone:
                // Both phone items share this path; sessions opened from the small store or from
                // an entrust use the axb call flow, and every other session uses a normal phone
                // call.
                if (presenter.isFromSmallStore() || presenter.isFromEntrust()) {
                    presenter.onClickAxb();
                } else {
                    presenter.onClickNormalPhone();
                }
                return true;
            //current not use
            case R.id.action_im_setting:
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, using the account from NimUIKit and the sessionId held by
        // the base activity.
        mApplyCooperationUtils.deleteNoChat(NimUIKit.getAccount(), sessionId);
        super.onDestroy();
    }

    /**
     * ************************************ MessageFragment  ****************************************
     */
    @Override
    protected MessageFragment fragment() {
        // The fragment receives the intent's own extras plus the P2P session type, so any extra
        // written to the intent beforehand (such as by needHindHead or showJoinNewHouse) reaches
        // the fragment when it is next built.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        // The container id must match the container in the nim_message_activity layout that this
        // activity inflates.
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    public void setTitleNmae(String name) {
        setTitle(name);
    }

    @Override
    public void showPhone(boolean canPhone) {
        // This only ever makes the axb item visible; a false value leaves the menu as it was.
        if (null != mOptionsMenu) {
            if (canPhone) {
                mOptionsMenu.findItem(R.id.action_im_b_phone).setVisible(true);
            }
        }
    }

    @Override
    public void needHindHead(boolean needHind) {
        // The flag is written into the current intent's extras, so it takes effect only for a
        // fragment built afterwards through fragment().
        getIntent().putExtra("intent_hind_head", needHind);
    }

    @Override
    public void showSubTitle(String status) {
        if (mTvSubTitle != null) {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(status);
        }
    }

    @Override
    public void showWeiStoreInfoLayout(boolean isShow) {
        // Only toggles the store visitor card; showUserInfoStore sets the same visibility and also
        // fills the card.
        mLinearMessageInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserInfoStore(boolean isShow, VisitCustDetailModel data, NimUserInfo userInfo, String entrustindate) {
        // The card is filled only when it is shown and data is present; a null userInfo leaves the
        // avatar and name unchanged.
        mLinearMessageInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow && data != null) {
            if (userInfo != null) {
                Glide.with(this).load(userInfo.getAvatar()).apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_default_avatar)
                        .placeholder(R.drawable.icon_default_avatar))
                        .into(mImgUserHead);
                mTvUserName.setText(userInfo.getName());
            }
            if (!TextUtils.isEmpty(data.getBehaviorContent())) {
                // Text that contains "正在" is shown as it is; any other text is prefixed with
                // entrustindate, so for example a date string followed by the behaviour text.
                // Empty content hides the view.
                if (data.getBehaviorContent().contains("正在")) {
                    mTvContent.setText(data.getBehaviorContent());
                } else {
                    mTvContent.setText(String.format("%s%s", entrustindate, data.getBehaviorContent()));
                }
            } else {
                mTvContent.setVisibility(View.GONE);
            }
            // An empty region or room leaves the previous text in place rather than clearing it.
            if (!TextUtils.isEmpty(data.getRegionName())) {
                mTvArea.setText(data.getRegionName());
            }

            if (!TextUtils.isEmpty(data.getIntentionalityRoom())) {
                mTvRoom.setText(String.format("%s室", data.getIntentionalityRoom()));
            }
            String priceSection = data.getPriceSection();
            String unitCN = data.getPriceUnitCn();
            // Builds the price text from the section plus a unit chosen by case type. For a
            // section "100-200": a sale gives "100-200万", a lease or new build appends
            // getPriceUnitCn, and any other case type shows the bare section. When both the
            // section and the unit are empty, the fallback text is shown.
            if (TextUtils.isEmpty(priceSection) && TextUtils.isEmpty(unitCN)) {
                mTvPrice.setText("暂无数据");
            } else {
                StringBuilder price = new StringBuilder();
                if (!TextUtils.isEmpty(priceSection)) {
                    price.append(priceSection);
                }
                if (CaseType.CASE_TYPE_LEASE == data.getCaseType() || CaseType.CASE_TYPE_NEW_BUILD == data.getCaseType()) {
                    if (!TextUtils.isEmpty(unitCN)) {
                        price.append(unitCN);
                    }
                } else if (CaseType.CASE_TYPE_SALE == data.getCaseType()) {
                    price.append("万");
                }
                // The built text is empty only when the section is empty and the case type is
                // neither lease, new build nor sale; the old price text then stays.
                if (!TextUtils.isEmpty(price.toString())) {
                    mTvPrice.setText(price.toString());
                }
            }
        }
    }


    @Override
    public void showAxbPhone(boolean isAxb) {
        // Exactly one phone item is made visible: the axb item when isAxb is true, otherwise the
        // normal phone item. Neither is hidden again here.
        if (null != mOptionsMenu) {
            if (isAxb) {
                mOptionsMenu.findItem(R.id.action_im_b_phone).setVisible(true);
            } else {
                mOptionsMenu.findItem(R.id.action_im_phone).setVisible(true);
            }
        }
    }

    @Override
    public void onHideCall(String res, String ret) {
        // Hands both values from the hide-call callback to the hide-call presenter, which places
        // the call.
        mHideCallPresenter.call(res, ret);
    }

    @Subscribe
    public void cooperation(HouseCooperationEvent event) {
        // Two overloads share the name cooperation; EventBus picks the handler by the posted
        // event's type.
        mP2PHouseCooperationPresenter.operationCooperationHouse(event);
    }

    /**
     * The collaboration request agrees with the request
     */
    @Subscribe
    public void cooperation(ApplyCooperationEven event) {
        mP2PHouseCooperationPresenter.applyCooperetion(event);
    }

    /**
     * Refresh the collaboration steps pushed by the service callback
     */
    @Subscribe
    public void cooperationRefresh(CooperationStepPushEvent event) {
        // Get party information
        presenter.getOutCompanyInfo();
        // Re-query collaboration data
        mP2PHouseCooperationPresenter.queryData();
    }

    /************************************* 添加任务 ********************************************************/
    @Subscribe
    public void entrust(EntrustEvent event) {
        // Entrust events posted from elsewhere are handled entirely by the main presenter.
        presenter.entrust(event);
    }

    @Subscribe
    public void ImEntrustRefresh(IMEntrusEvent event) {
        // Passes true, unlike the focus and new-intent refreshes, which pass false.
        presenter.queryEntrust(true);
    }

    @Subscribe
    public void shielded(ShieldEvent event) {
        presenter.shielded();
    }

    @Subscribe
    public void notifyCommission(NotifyCommissionEvent event) {
        presenter.gotoCommissionActPage();
    }

    @Subscribe
    public void joinNewHouseEvent(JoinNewHouseEvent event) {
        presenter.joinNewHouse(event);
    }

    @Subscribe
    public void onRecommendMsgEvent(RecommendEvent event) {
        // Only the first entry of the attachment's wtList is used, and a null first entry ends
        // handling. A flag of 1 opens order detail through the grabbed-order lookup; any other
        // value queries the order state for the message.
        Object orderData = event.getOrderData();
        IMMessage message = event.getMessage();
        RecomHouseBody recommendHouse = event.getRecomHouseBody();
        int isGotoOrderDetail = event.getIsGotoOrderDetail();
        if (orderData instanceof RecommendHouseAttachment) {
            RecommendHouseAttachment attachment = (RecommendHouseAttachment) orderData;
            RecommendHouseAttachment.WtListBean wtListBean = attachment.getWtList().get(0);
            if (wtListBean == null) {
                return;
            }
            if (isGotoOrderDetail == 1) {
                imRecommendPresenter.getOrderGrabedInfoAndGotoOrderDetail(wtListBean.getId(), wtListBean.getVipQueueId(), wtListBean.getVipCaseType());
            } else {
                // House recommendations pass null as the house body, while customer
                // recommendations below pass the event's RecomHouseBody.
                imRecommendPresenter.getOrderState(message, null, wtListBean.getId(), wtListBean.getVipQueueId(), wtListBean.getVipCaseType());
            }
        } else if (orderData instanceof RecommendCustomerAttachment) {
            RecommendCustomerAttachment attachment = (RecommendCustomerAttachment) orderData;
            RecommendCustomerAttachment.WtListBean wtListBean = attachment.getWtList().get(0);
            if (wtListBean == null) {
                return;
            }
            if (isGotoOrderDetail == 1) {
                imRecommendPresenter.getOrderGrabedInfoAndGotoOrderDetail(wtListBean.getId(), wtListBean.getVipQueueId(), wtListBean.getVipCaseType());
            } else {
                imRecommendPresenter.getOrderState(message, recommendHouse, wtListBean.getId(), wtListBean.getVipQueueId(), wtListBean.getVipCaseType());
            }
        }
    }
    /************************************* 添加任务 ********************************************************/

    @Override
    public void creatNewListPanel() {
        // Guarded because messageFragment may not exist yet when the presenter calls back.
        if (messageFragment != null) {
            messageFragment.creatNewListPanel();
        }
    }


    @Override
    public void setUserOrderInfo(String content) {
        mTvEntrustInfo.setText(content);
    }

    @Override
    public void showHeader(String avator, String title) {
        // The same circle-cropped avatar with a default placeholder is used as for the store card.
        // The title goes both into the order card and into the activity title.
        Glide.with(this).load(avator).apply(new RequestOptions().circleCrop()
                .error(R.drawable.icon_default_avatar)
                .placeholder(R.drawable.icon_default_avatar))
                .into(mImgAvatar);
        mTvUserNameOrder.setText(title);
        setTitle(title);
    }

    @Override
    public void showTag(String serverType) {
        mTvTypeTag.setVisibility(View.VISIBLE);
        mTvTypeTag.setText(serverType);
    }

    @Override
    public void refreshAction(boolean isAxb) {
        if (messageFragment != null) {
            messageFragment.refreshAction(isAxb);
        }
    }

    @Override
    public void showMoneyDialg(final BrokerMoneyModel info, EntrustCustomerInfoModel model) {
        // Each call creates a new dialog and subscribes to its submit subject; every submitted
        // body is uploaded through the presenter while the dialog stays open.
        GatheringInfoDialog dialog = new GatheringInfoDialog(this, info.getBrokerMoneyInfo(), model);
        dialog.show();
        dialog.getSubmitGatherInfoSubject().subscribe(gatheringInfoBody -> presenter.uploadingGatherintInfo(gatheringInfoBody));
    }


    @Override
    public void showMakeDealInfoDialog(MakeDealStatusModel makeDealStatusModel, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo, EntrustCustomerInfoModel entrustCustomerInfoModel) {
        GatheringInfoDialogNew mDialog = new GatheringInfoDialogNew(this, makeDealStatusModel, brokerMoneyInfo, entrustCustomerInfoModel);
        mDialog.show();
        // Unlike showMoneyDialg, this dialog is dismissed before the gathering info is uploaded.
        mDialog.getSubmitGatherInfoSubject().subscribe(gatheringInfoBody -> {
            mDialog.dismiss();
            presenter.uploadingGatherintInfo(gatheringInfoBody);
        });
    }

    @Override
    public void showJoinNewHouse() {
        // Like needHindHead, this only marks the intent, so a fragment built later through
        // fragment() sees the new-house join flag.
        getIntent().putExtra("intent_new_house_join", true);
    }

    @Override
    public void shoEntrustInfoLayout(boolean isShow, OrderUserModel data) {
        // The order card shows only when isShow is true and data is not null.
        mLinOrderInfo.setVisibility(isShow && data != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigationToOrderDetailActivity(String entrustdealtype, Integer realId) {
        // A type that cannot be parsed falls back to 0. For example, "1" or "2" opens the house
        // order detail, while "3" or "abc" opens the customer order detail, both keyed by realId
        // as a string.
        int entrustType = StringUtil.parseInt(entrustdealtype, 0);
        if (1 == entrustType || 2 == entrustType) {
            startActivity(HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(this, String.valueOf(realId)));
        } else {
            startActivity(CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(this, String.valueOf(realId)));
        }
    }

    @Override
    public void navigateToNewEntrust(OrderUserModel data) {
        // Without an appointment id the new entrust detail screen opens with an empty first
        // argument. With one, the appointment plan screen opens for that id, the wx id, the
        // customer id and the customer source.
        if (TextUtils.isEmpty(data.getAtId())) {
            startActivity(NewEntrustDetailActivity.navigateToNewEntrustDetailActivity(this, "", data.getAtId()
                    , data.getCustomerSource(), data.getWxId()
                    , data.getCustomerId(), String.valueOf(data.getPushLogId())));
        } else {
            Intent intentAppointment = App.getInstance().getIntentUtil().getAppointmentPlanManagerIntent(this
                    , data.getAtId(), null
                    , data.getWxId(), data.getCustomerId(), data.getCustomerSource(), null, null);
            startActivity(intentAppointment);
        }
    }

    @Override
    public void onMsgSend(IMMessage message) {
        // Unlike creatNewListPanel and refreshAction, this call does not check messageFragment for
        // null.
        messageFragment.onMsgSend(message);
    }

    @Override
    public void showImNotificationCheckDialog() {
        // The dialog's open action sends the user to the settings page through
        // JumpPermissionManageUtil.
        new IMNotificationCheckDialog(this).setOpen(() -> JumpPermissionManageUtil.GoToSetting(P2PMessageActivity.this)).show();
    }

    void jumpToCustomerDetail() {
        // Without a customer id from the presenter, no detail screen opens.
        if (TextUtils.isEmpty(presenter.getCustId())) {
            return;
        }
        startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(this, presenter.getCustId()));
    }

    void jumpToOrderDetail() {

        // Which order screen opens is decided by the presenter, which calls back into
        // navigationToOrderDetailActivity or navigateToNewEntrust.
        presenter.clickOrderInfo();
    }
}
