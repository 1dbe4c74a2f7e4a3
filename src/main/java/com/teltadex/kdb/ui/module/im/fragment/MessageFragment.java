package com.teltadex.kdb.ui.module.im.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.model.event.WechatPromotionClickEvent;
import com.teltadex.kdb.ui.module.im.event.ReallEven;
import com.teltadex.kdb.ui.module.im.presenter.MessageContracts;
import com.teltadex.kdb.ui.module.im.presenter.MessageFragmentPresenter;
import com.teltadex.kdb.ui.module.im.utils.NotificationClickUtils;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationProfileUploadActivity;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 消息聊天界面
* */
public class MessageFragment extends FrameFragment implements MessageContracts.View, ModuleProxy {
    @Inject
    MessageFragmentPresenter messageFragmentPresenter;
    @BindView(R.id.messageListView)
    RecyclerView mrecycleView;
    @BindView(R.id.tv_unread_message)
    TextView mUnreadMessage;
    @BindView(R.id.linear_unread)
    LinearLayout mLinearUnread;
    protected Container container;
    protected String sessionId; // 聊天对象id
    private View rootView;
    private int containerId;
    protected SessionTypeEnum sessionType;
    @Inject
    CommonRepository mCommonRepository;
    public static final String EVENBUS_IM = "im";

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        container = new Container(getActivity(), sessionId, sessionType, this);
        messageFragmentPresenter.attachView(this);
        messageFragmentPresenter.setApplicationContext(getActivity());
        messageFragmentPresenter.setArguments(getArguments());
        messageFragmentPresenter.setActivity(getActivity());
        getLifecycle().addObserver(messageFragmentPresenter);
        messageFragmentPresenter.parseIntent(container,rootView);
        NimUIKit.setSessionListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId,sessionType);
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        NimUIKit.setSessionListener(null);
        super.onDestroyView();
    }

    public void onNewIntent(Intent intent) {
        messageFragmentPresenter.updataFromHistory(intent);
    }

    @Override
    public void addAiListener() {

    }

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void registerClick() {
        mLinearUnread.setOnClickListener(view -> messageFragmentPresenter.disposeClick());
        mrecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                messageFragmentPresenter.disposeScroll();
            }
        });
    }

    @Override
    public void setUnreadText(String text) {
        mUnreadMessage.setText(text);
        mLinearUnread.setVisibility(View.VISIBLE);
    }

    @Override
    public void excuteAnimation(int dpMoveLeft, int dpMoveRight) {
        int[] location = new int[2];
        mLinearUnread.getLocationOnScreen(location);
        ObjectAnimator animatorMoveLeft = ObjectAnimator.ofFloat(mLinearUnread, "translationX", location[0] + ScreenUtil.dip2px(dpMoveLeft), location[0] + ScreenUtil.dip2px(dpMoveRight));
        animatorMoveLeft.setDuration(1000);
        // 开始动画
        animatorMoveLeft.start();
    }

    @Override
    public boolean onBackPressed() {
        // 首先尝试是否可以收起输入区域
        if (messageFragmentPresenter.getInputPanel() != null) {
            if (messageFragmentPresenter.getInputPanel().collapse(true)) {
                // 收起Panel
                return true;
            }
        }
        // 再交给消息列表处理返回键
        return messageFragmentPresenter.getInputPanel() != null && messageFragmentPresenter.getMessageListPanel().onBackPressed();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        return messageFragmentPresenter.sendMessage(message);
    }

    @Override
    public void onInputPanelExpand() {
        messageFragmentPresenter.getMessageListPanel().scrollToBottom();
    }

    /**
     * 收起输入面板
     */
    @Override
    public void shouldCollapseInputPanel() {
       if (messageFragmentPresenter.getInputPanel() != null) {
           messageFragmentPresenter.getInputPanel().collapse(false);
       }
    }

    @Override
    public boolean isLongClickEnabled() {
        if (messageFragmentPresenter.getInputPanel() == null) {
            return false;
        }
        return !messageFragmentPresenter.getInputPanel().isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        messageFragmentPresenter.onItemFooterClick(message);
    }

    @Override
    public void customerService(String id) {
        messageFragmentPresenter.customerService(id);
    }

    @Override
    public void refreshActionLayout(boolean customServiceId) {
        messageFragmentPresenter.refreshAction(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        messageFragmentPresenter.setResult(requestCode, resultCode, data);
    }

    @Override
    public void sendCustomMessage(IMMessage message) {
        sendMessage(message);
    }

    @Override
    public void refreshAction(boolean customServiceId) {
        if (messageFragmentPresenter == null) {
            return;
        }
        messageFragmentPresenter.refreshAction(customServiceId);
    }

    /*
    * 实名
    * */
    @Override
    public void startReallNameResult(ArchiveModel archiveModel) {
        if (archiveModel.getUserRight() != 1 && TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {//没有实名权限,并且没有提交过实名申请
            startActivity(AutonymApproveActivity.navigateToAutonymApproveActivity(getActivity()));
        } else {//有实名权限或已提交过申请
            startActivity(AuthenticationProfileUploadActivity.navigateToAuthenticationProfileUpload(getActivity(),archiveModel,AuthenticationProfileUploadActivity.CODE_ARTIFICIAL));
        }
    }

    public void creatNewListPanel() {
        if (messageFragmentPresenter == null) {
            return;
        }
        messageFragmentPresenter.creatNewListPanel(container,rootView);
    }

    /*
   * 消息发送后通知消息列表
   * */
    public void onMsgSend(IMMessage imMessage) {
        if (messageFragmentPresenter == null) {
            return;
        }
        messageFragmentPresenter.getMessageListPanel().onMsgSend(imMessage);
    }

    @Subscribe
    public void refresh(IMRefreshEvent event) {
        if (messageFragmentPresenter == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.mSessionId )) {
            if (!event.mSessionId.equalsIgnoreCase(sessionId)) {
                return;
            }
        }
        if (event.isConstraint()) {
            messageFragmentPresenter.creatNewListPanel(container,rootView);
        } else {
            messageFragmentPresenter.getMessageListPanel().reload(container,null);
        }
    }

   @Subscribe
    public void reallName(ReallEven even) {
       if (messageFragmentPresenter == null) {
            return;
        }
        messageFragmentPresenter.queryReallName();
   }

    @Subscribe
    public void imClickItem(WechatPromotionClickEvent event){
        clickWebWehcatPromotion(event);
    }

    private void clickWebWehcatPromotion(WechatPromotionClickEvent event){
        if (event == null){
            return;
        }

        IMMessage message = event.getMessage();
        if (message == null){
            return;
        }

        Map<String, Object> map = message.getRemoteExtension();
        if (map == null){
            return;
        }
        if (map != null && map.get(NotificationClickUtils.ANDROID_ROUTER_URL) != null && map.get(NotificationClickUtils.ANDROID_ROUTER_URL).
                toString().startsWith("zshft:")){
            if (getContext() != null){
                Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), map.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString(),mCommonRepository);
                if (WeChatPromotionActivity.class.getName().equals(intent.getComponent().getClassName())){
                    // 只处理跳转到微推页面的链接
                   getActivity().runOnUiThread(() ->
                            startActivity(DynamicNavigationUtil.getNavigationIntent(getContext(),
                                    map.get(NotificationClickUtils.ANDROID_ROUTER_URL).toString(),mCommonRepository)));
                }
            }
        }
    }

    /**
     * 刷新消息列表
     */
    public void refreshListPanel() {
        if (messageFragmentPresenter == null) {
            return;
        }
        messageFragmentPresenter.refreshListPanel(container);
    }

    /**
     * ****************************** 会话事件监听 ***************************
     */
    SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            // 点击头像
           messageFragmentPresenter.avatarclicked(message);
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {
            // 长按头像插入@成员
            messageFragmentPresenter.getAitManager().insertAitMemberInner(message);
        }
    };
}
