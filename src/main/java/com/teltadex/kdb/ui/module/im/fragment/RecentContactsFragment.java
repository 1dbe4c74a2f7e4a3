/*
 * Shows the recent IM conversations in a RecyclerView and routes taps and long presses on them.
 * The injected RecentContactsPresenter drives the list: onActivityCreated registers it, and it
 * answers through showRecentContacts, showEmptyView and refreshRecentContactsByIndex. The fragment
 * forwards EventBus events and context-menu actions back to it. The adapter is built on the first
 * showRecentContacts call and later calls only redraw it, so it keeps showing the list object it
 * was given first.
 */
package com.teltadex.kdb.ui.module.im.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointId;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.IMRemindEvent;
import com.teltadex.kdb.model.event.IMStickEvent;
import com.teltadex.kdb.model.event.IMUnreadEven;
import com.teltadex.kdb.model.event.RefreshUnreadEvent;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.im.event.NewOrderEven;
import com.teltadex.kdb.ui.module.im.event.RefreshImListEven;
import com.teltadex.kdb.ui.module.im.presenter.RecentContactsPresenter;
import com.teltadex.kdb.ui.module.im.presenter.RecentContracts;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.im.viewholder.CommonRecentViewHolder;
import com.teltadex.kdb.ui.module.im.viewholder.TeamRecentViewHolder;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.utils.HtmlBlockUtils;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentContactsFragment extends FrameFragment implements RecentContracts.View {

    private RecentContactAdapter adapter;
    /**
     * Starts true so the first showRecentContacts call clears it and asks the presenter to
     * synchronize; later calls skip the synchronization for the life of this instance.
     */
    private boolean needSync = true;
    @Inject
    HtmlBlockUtils mHtmlBlockUtils;
    RecyclerView mRecyclerView;
    ImageView mImgEmpty;
    TextView mTvEmpty;
    RelativeLayout mRelaEmpty;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    PrefManager prefManager;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    @Presenter
    RecentContactsPresenter recentContactsPresenter;

    public RecentContactsFragment() {}

    public static RecentContactsFragment newInstance() {
        return new RecentContactsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recent_contacts_fragment, container, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Registering here and unregistering in onDestroyView means the @Subscribe methods only
        // receive events while the view exists; a recreated view registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The presenter field is null until it is injected, and this callback can arrive while it
        // is still null, so the notification change is skipped then.
        if (recentContactsPresenter != null) {
            recentContactsPresenter.changeNotifacation(isVisibleToUser);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // recentItemTouchListener is set by its field initializer when the instance is built, so
        // it is non-null here.
        mRecyclerView.addOnItemTouchListener(recentItemTouchListener);

        OverScrollDecoratorHelper.setUpOverScroll(mRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);

        // While a drag handled by DropManager is in progress, the list stops detecting gestures so
        // the drag is not also taken as a tap or long press; onDropEnd turns detection back on.
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {

            @Override
            public void onDropBegin() {
                recentItemTouchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                recentItemTouchListener.setShouldDetectGesture(true);
            }

        });

        // 注册会话消息变动监听
        recentContactsPresenter.register();
    }

    /**
     * 最近联系人列表点击事件响应
     */
    private SimpleClickListener<RecentContactAdapter> recentItemTouchListener = new SimpleClickListener<RecentContactAdapter>() {

        // recentContactsCallback is declared further down, but it is only read here when a tap
        // arrives, and by then both field initializers have run.
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (recentContactsCallback != null) {
                RecentContact c = adapter.getItem(position);
                recentContactsCallback.onItemClick(c);
                // A tap on the system notice still goes through the normal callback first and then
                // also records a tracking point.
                if ("sys_notice".equals(c.getContactId())) {
                    //埋点
                    BuriedPointManager.distributePointById(BuriedPointId.SYSTEMATIC_NOTIFICATION);
                }
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            final RecentContact recent = adapter.getItem(position);

            // These system contacts return before any dialog is built, so a long press on them
            // does nothing.
            if ("sys_notice".equals(recent.getContactId()) || "sys_customer_service".equals(recent.getContactId())) {//为系统通知、客服时不支持长按
                return;
            } else if ("sys_xiaomishu".equals(recent.getContactId())) {//小秘书不支持长按
                return;
            }

            CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
            alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            // Contacts whose id matches one of these system ids get no delete item; every other
            // contact gets one.
            if ("sys_customer_service".equals(recent.getContactId()) || "sys_pushlog".equals(recent.getContactId()) || "sys_workremind".equals(recent.getContactId()) || "sys_notice".equals(recent.getContactId())) {
            } else {
                // The row leaves the adapter first, by the position captured at long-press time,
                // and then the presenter deletes the contact itself.
                alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
                    adapter.remove(position);
                    recentContactsPresenter.deleteRecentContact(recent);
                });
            }

            // The label comes from isTagSet, so it reads as set-sticky or clear-sticky; either
            // choice calls setTagSet with the same contact.
            alertDialog.addItem(recentContactsPresenter.isTagSet(recent) ? getString(R.string.main_msg_list_clear_sticky_on_top) : getString(R.string.main_msg_list_sticky_on_top)
                    , () -> recentContactsPresenter.setTagSet(recent));
            alertDialog.show();
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        }
    };

    @Override
    public void showEmptyView(boolean isShow) {
        // The bound views are nulled when the view is unbound, so a presenter call that arrives
        // after that does nothing.
        if (mRelaEmpty == null) {
            return;
        }

        if (isShow) {
            mRelaEmpty.setVisibility(View.VISIBLE);
            mTvEmpty.setHint("还没有会话，在通讯录中找个人聊聊吧！");
        } else {
            mRelaEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean getIsAdd() {
        return this.isAdded();
    }

    @Override
    public void showRecentContacts(List<RecentContact> recentContactList) {
        // Only the first call hands a list to the adapter; later calls ignore their argument and
        // redraw, so the presenter must keep updating that same list object.
        if (adapter == null) {
            adapter = new RecentContactAdapter(mRecyclerView, recentContactList, getRecentViewHolder());
            adapter.setCallback(recentContactsCallback);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (needSync) {
            needSync = false;
            recentContactsPresenter.synchronization();
        }
    }

    /**
     * Each call builds a new list of the two holder classes that the adapter receives in its
     * constructor.
     */
    public List<Class<? extends RecyclerViewHolder>> getRecentViewHolder() {
        List<Class<? extends RecyclerViewHolder>> list = new ArrayList<>();

        list.add(CommonRecentViewHolder.class);
        list.add(TeamRecentViewHolder.class);

        return list;
    }


    @Override
    public void startChat(String id) {
        sessionHelper.startP2PSession(getActivity(), id);
    }

    @Override
    public void refreshRecentContactsByIndex(int index) {
        // Calls that arrive before the first showRecentContacts are dropped, because no adapter
        // exists yet.
        if (adapter != null) {
            adapter.notifyItemChanged(index);
        }
    }

    /**
     * 最近联系人列表点击事件响应
     */
    private RecentContactsCallback recentContactsCallback = new RecentContactsCallback() {

        @Override
        public void onUnreadCountChange(int unreadCount) {
        }

        @Override
        public void onItemClick(RecentContact recent) {
            // For a team session the cached Team decides the route: if it exists and isMyTeam is
            // true the chat opens, otherwise a dialog says the user was removed, and its button
            // removes the contact through the presenter before dismissing.
            if (recent.getSessionType() == SessionTypeEnum.Team) {//群

                Team team = TeamDataCache.getInstance().getTeamById(recent.getContactId());
                if (team != null && team.isMyTeam()) {//已经在群就跳
                    sessionHelper.startTeamSession(getActivity(), recent);
                } else {//不在群 提示移除
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setTitle("你已被移出该群");
                    showDialog.setPositiveButton("知道了", v -> {
                        recentContactsPresenter.remove(recent);
                        showDialog.dismiss();
                    }, true);
                    showDialog.show();
                }
            } else if (recent.getSessionType() == SessionTypeEnum.P2P) {//个人
                // The customer-service entry opens a web page only when the member exists with a
                // non-zero archive id and the admin parameter has a non-empty value; otherwise the
                // tap does nothing.
                if ("sys_customer_service".equals(recent.getContactId())) {
                    //跳转H5web
                    ArchiveModel member = mMemberRepository.getArchiveModel();
                    SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(AdminParamsConfig.CLOUD_SERVICE_URL_AJGW);
                    if (member != null && member.getArchiveId() != 0 && model != null && !TextUtils.isEmpty(model.getParamValue())) {
                        // For a parameter value P and archive id 42 this builds "P?archiveId=42".
                        String url = String.format("%s?archiveId=%d", model.getParamValue(), member.getArchiveId());
                        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false));
                    }
                } else {
                    // custType in the extension picks a label: 1 gives the platform-customer text,
                    // any other value above 0 gives the private-customer text, and 0, a negative
                    // value or a missing key leaves it empty.
                    Map<String, Object> extension = recent.getExtension();
                    String custType = "";
                    Object type = null;
                    if (extension != null && (type = extension.get("custType")) != null) {
                        // String.valueOf lets both an Integer 1 and a String "1" parse to 1; text
                        // that is not an integer makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(String.valueOf(type)) > 0) {
                            if (Integer.parseInt(String.valueOf(type)) == 1) {
                                custType = "平台客户";
                            } else {
                                custType = "私有客户";
                            }
                        }
                    }
                    sessionHelper.startP2PSessionForIm(getActivity(), recent.getContactId(), custType);
                }
            }
        }

        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return null;
        }

        @Override
        public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
            return null;
        }

        @Override
        public void onRecentContactsLoaded() {

        }
    };

    /**
     * Each subscriber below hands its event to the presenter unchanged; they only run while the
     * fragment is registered with EventBus.
     */
    @Subscribe
    public void onStickEven(IMStickEvent event) {
        recentContactsPresenter.onStickEven(event);
    }

    @Subscribe
    public void onRemindEven(IMRemindEvent event) {
        recentContactsPresenter.onRemindEven(event);
    }

    @Subscribe
    public void onClearUnreadEven(IMUnreadEven even) {
        recentContactsPresenter.onClearUnread(even);
    }

    @Subscribe
    public void onRefreshUnreadMsg(RefreshUnreadEvent event) {
        recentContactsPresenter.refreshUnreadMsg(event);
    }

    /**
     * A new-order event makes the presenter refresh messages, passing true.
     */
    @Subscribe//新订单来刷新聊天列表
    public void initailOrderNum(NewOrderEven newOrder) {
        recentContactsPresenter.refreshMessages(true);
    }

    @Subscribe//刷新会话列表
    public void refreshImList(RefreshImListEven event) {
        refresh();
    }

    /**
     * Rebuilds the list through the presenter; the refresh-list event also comes here.
     */
    public void refresh() {
        recentContactsPresenter.initializeRecentContactsList();
    }

}
