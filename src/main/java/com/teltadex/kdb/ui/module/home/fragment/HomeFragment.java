/*
 * Drives the home workbench screen as the view side of HomePresenter: the presenter calls the init
 * methods to set up the grids and lists, then calls the show methods to fill them with data. Most
 * init methods attach an adapter and subscribe to its click subject. A click either sends the user
 * to the login screen, when the item's login flag is "1" and nobody is logged in, or starts the
 * Intent that DynamicNavigationUtil builds for the item. Two pairs of tabs each share one
 * RecyclerView and swap its adapter: the recommended second-hand and new-house lists, and the
 * second-hand and new-house expert lists. The selected expert tab index lives in the presenter. A
 * marquee refresh timer is kept in a field and is disposed when it is replaced or when the
 * fragment is destroyed.
 */
package com.teltadex.kdb.ui.module.home.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.HomeButtonModel;
import com.teltadex.kdb.model.entity.HomeTopBannerModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.NewEntrustDetailActivity;
import com.teltadex.kdb.ui.module.expert.activity.ExpertActivity;
import com.teltadex.kdb.ui.module.expert.adapter.HomeExpertAdapter;
import com.teltadex.kdb.ui.module.expert.adapter.NewHomeExpertAdapter;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.home.adapter.HomeCenterButtonAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeHouseAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeNewHouseAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeToolsAdapter;
import com.teltadex.kdb.ui.module.home.adapter.HomeTopButtonAdapter;
import com.teltadex.kdb.ui.module.home.model.entity.AssistancePlayModel;
import com.teltadex.kdb.ui.module.home.presenter.HomeContract;
import com.teltadex.kdb.ui.module.home.presenter.HomePresenter;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.weidget.OnRefreshManiListener;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.signin.presenter.DailySignInPresenter;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseDetailActivity;
import com.teltadex.kdb.ui.module.united.activity.UnitedHouseListActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.activity.ZhaoFunHouseListActivity;
import com.teltadex.kdb.ui.module.zhaofun.model.SearchTime;
import com.teltadex.kdb.ui.widget.AutoScrollTextView;
import com.teltadex.kdb.ui.widget.AutoScrollViewPager;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.CustOpenVipDialog;
import com.teltadex.kdb.ui.widget.GridItemDecoration;
import com.teltadex.kdb.ui.widget.TextWebDialog;
import com.teltadex.kdb.utils.CallUtils;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.teltadex.kdb.utils.ToastUtils;
import com.teltadex.kdb.utils.VipAndAnbiPayUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 工作台Fragment
 */
public class HomeFragment extends FrameFragment implements HomeContract.View, OnRefreshManiListener, IMNotificationCheckContract.View {

    /**
     * Grid of top shortcut buttons; initTopButton subscribes to its clicks and starts it at five
     * columns, and showTopButtons may change the column count.
     */
    @Inject
    HomeTopButtonAdapter mTopButtonAdapter;

    @Inject
    HomeCenterButtonAdapter mCenterButtonAdapter;

    /**
     * Attached to mRclExpert only while the new-house expert tab is selected; it is destroyed in
     * onDestroy along with the second-hand expert adapter.
     */
    @Inject
    NewHomeExpertAdapter mNewHomeExpertAdapter; // 新房专家

    /**
     * Created lazily on the first toWebActvity click and reused on later clicks.
     */
    TextWebDialog dialog;

    @Inject
    VipAndAnbiPayUtils mVipAndAnbiPayUtils;

    /**
     * Holds the expert data, the selected expert tab index and the archive model that this view
     * reads back.
     */
    @Presenter
    @Inject
    HomePresenter presenter;

    @Presenter
    @Inject
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;

    /**
     * The first adapter on mRclExpert, set in onViewCreated; changeExpertListAdapter swaps between
     * this one and mNewHomeExpertAdapter.
     */
    @Inject
    HomeExpertAdapter mHomeExpertAdapter; // home页面专家

    /**
     * Shares mRclHouse with newHouseAdapter; the adapter currently attached tells which recommend
     * tab is showing.
     */
    @Inject
    HomeHouseAdapter houseAdapter; // home页面推荐房源

    /**
     * Its item clicks go to navigateToNewHouseDetail, which is subscribed in onViewCreated.
     */
    @Inject
    HomeNewHouseAdapter newHouseAdapter; // home页推荐新房

    @Inject
    HomeToolsAdapter homeToolsAdapter; // 工具栏

    @Inject
    PrefManager mPrefManager;

    @Inject
    SessionHelper mSessionHelper;

    @BindView(R.id.tv_new_house_recommend_tab)
    TextView mTvNewHouseRecommendTab; // 推荐新房tab

    @BindView(R.id.tv_house_recommend_tab)
    TextView mTvHouseRecommendTab; // 推荐房源tab

    /**
     * Shown only when the second-hand recommend list is attached and has at least five houses;
     * showHouse picks its click target.
     */
    @BindView(R.id.tv_more_command)
    TextView mTvMoreCommand; // 查看更多房源按钮

    @BindView(R.id.tv_house_tab)
    TextView mTvHouseExpertTab; // 二手房专家tab

    @BindView(R.id.tv_new_house_tab)
    TextView mTvNewHouseExpertTab; // 新房专家tab

    /**
     * Shown only when the new-house recommend list is attached and is not empty.
     */
    @BindView(R.id.tv_more_new_house)
    TextView mTvMoreNewHouse; // 新房查看更多按钮

    @BindView(R.id.auto_scroll_text_view)
    AutoScrollTextView mAutoScrollTextView; // 跑马灯

    @Inject
    CallUtils mCallUtils;

    @Inject
    CommonRepository mCommonRepository;


    @BindView(R.id.igv_head_img_home)
    ImageView mIgvHeadImgHome;
    @BindView(R.id.tv_name_home)
    TextView mTvNameHome;

    /**
     * Its visibility, set by showHeadInfo, is also what getPageLogin reports as the page's login
     * state.
     */
    @BindView(R.id.rl_head_home_login)
    View mRlHeadHomeLogin;
    @BindView(R.id.ll_head_home_no_login)
    View mLlHeadHomeNoLogin;
    @BindView(R.id.pager_banner)
    AutoScrollViewPager mPagerBanner;

    @BindView(R.id.tab_top)
    RecyclerView mTabTop;
    @BindView(R.id.rcl_center)
    RecyclerView mRclCenter;
    @BindView(R.id.rcl_tools)
    RecyclerView mRclTools;
    @BindView(R.id.rcl_expert)
    RecyclerView mRclExpert;
    @BindView(R.id.rcl_house)
    RecyclerView mRclHouse;

    /**
     * Switches the house list area between content and the empty message from showEmptyView.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    Button mBtnTest;
    Button mBtnTestWeb;

    /**
     * Subscription of the marquee refresh timer; setAssistancePlayInfo replaces it and onDestroy
     * disposes it.
     */
    private Disposable disposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Runs after injection and view binding, so the presenter, the adapters and the bound views
     * are all in place for the subscriptions below.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Banner clicks are handed to the presenter unchanged.
        mPagerBanner.getItemClickPublisher()
                .subscribe(homeTopBannerModel -> presenter.onClickBanner(homeTopBannerModel));

        // The expert strip scrolls horizontally and starts on the second-hand expert adapter,
        // before any tab has been chosen.
        mRclExpert.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mRclExpert.setAdapter(mHomeExpertAdapter);
        // 切换专家头像
        mHomeExpertAdapter.getOnItemClick().subscribe(position -> {
            // Marks the clicked position as the selected index on the second-hand data, if there
            // is any. Both data bodies are passed to ExpertActivity with 0 as the last argument,
            // where the new-house handler passes 1.
            ExpertBuildListIdBody homePartBody =  presenter.getExpertData();
            if (null != homePartBody) {
                homePartBody.setCheckIndex(position);
            }
            ExpertBuildListIdBody newPartBody = presenter.getExpertForNewBuildingData();
            startActivity(ExpertActivity.navigateToExpertActivity(getActivity(),
                    homePartBody,
                    newPartBody
                    ,0));
        });
        // 点去切换
        mHomeExpertAdapter.getOnToSwitchClick().subscribe(position -> {
            ExpertBuildListIdBody homePartBody =  presenter.getExpertData();
            // Returns quietly when there is no data or the position is past the end, for example
            // position 3 with a list of size 3, since the last index is 2.
            if (null == homePartBody || null == homePartBody.getBuildList() ||
                    position > homePartBody.getBuildList().size()-1) {
                return;
            }
            ExpertBuildListIdBody.ExpertBuildIdModel model = homePartBody.getBuildList().get(position);
            // A build id of 0 is treated as having no post to switch to.
            if (null == model || model.getBuildId() == 0) {
                return;
            }
            // Also passes the presenter's flag for whether the current user has booked the next
            // build list.
            startActivity(ManageMyPlotActivity.navigateSwitchPostActivity(getActivity(), model,presenter.getCurUserIsBookedNextBuildList()));

        });

        mNewHomeExpertAdapter.getOnItemClick().subscribe(position -> {
            // Mirrors the second-hand handler, but marks the selected index on the new-house body
            // and passes 1 as the last argument.
            ExpertBuildListIdBody homePartBody =  presenter.getExpertData();
            ExpertBuildListIdBody newPartBody = presenter.getExpertForNewBuildingData();
            if (null != newPartBody) {
                newPartBody.setCheckIndex(position);
            }
            startActivity(ExpertActivity.navigateToExpertActivity(getActivity(),
                    homePartBody,
                    newPartBody
                    ,1));
        });

        newHouseAdapter.getOnItemClickSubject().subscribe(newHouseInfoModel -> navigateToNewHouseDetail(newHouseInfoModel));
    }

    /**
     * Builds a custom point-to-point notification message with fixed text and a remote extension
     * map. It asks the host activity to show it as a top entrust view, and does nothing when the
     * host is not a FrameActivity.
     */
    private void sendTopEntrustMessage(View view){
        if (getActivity() instanceof FrameActivity) {

            SystemNotificationAttachment attachment = new SystemNotificationAttachment(16);
            attachment.setContent("求购 中德英伦联邦 3室2厅1卫 90-120㎡ 愿付佣金1%-2%，快来抢单吧~");

            IMMessage message = MessageBuilder.createCustomMessage("513512", SessionTypeEnum.P2P, attachment);

            Map<String,Object> map = new HashMap<>();
            map.put("wxNickName","王二麻子");
            map.put("userPhoto","https://avatar.example/user.jpg");
            map.put("vipQueueId","");
            map.put("isShowPopus","1");

            message.setRemoteExtension(map);

            ((FrameActivity)getActivity()).showTopEntrustView(message);

        }

    }

    private void openP2PSession(View view) {

        // Opens a point-to-point chat with a fixed account through SessionHelper.
        mSessionHelper.startP2PSession(getActivity(), "1728948");
    }

    @OnClick({R.id.btn_test, R.id.ll_head_home_no_login})
    public void onViewClicked(View view) {
        // The test button opens the entrust detail screen, and the logged-out header opens the
        // quick login screen.
        switch (view.getId()) {
            case R.id.btn_test:
                startActivity(new Intent(getActivity(), NewEntrustDetailActivity.class));
                break;
            case R.id.ll_head_home_no_login://登录入口
                startActivity(new Intent(getActivity(), LogingShortcutActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean getPageLogin() {
        // Reads login from the header state that showHeadInfo last set, so it can differ from
        // getRealLogin until the header has been refreshed.
        return mRlHeadHomeLogin.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean getRealLogin() {
        // Checks the real session through isLoginForNotJump rather than through the header views.
        return isLoginForNotJump();
    }

    /**
     * 展现列表
     */
    @Override
    public void showBanner(List<HomeTopBannerModel> models) {
        // Makes the banner visible before the data arrives, because it may start hidden in the
        // layout.
        mPagerBanner.setVisibility(View.VISIBLE);
        mPagerBanner.setData(models);
    }

    @Override
    public void navigationIntent(String link, String navName) {
        // When DynamicNavigationUtil cannot resolve the link it returns null and nothing starts;
        // navName is not used here.
        Intent intent = DynamicNavigationUtil.getNavigationIntent(getContext(), link,mCommonRepository);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void navigateToNewHouseDetail(NewHouseInfoModel newHouseInfoModel) {
        // Does nothing unless isLogin() passes. An agency status of 1 goes through the presenter's
        // web page flow; any other status opens the native detail screen with the build id as a
        // string.
        if (isLogin()) {
            if (newHouseInfoModel.getAgencyStatus() == 1) {
                presenter.gotoNewHouseDisWebPage(newHouseInfoModel);
            } else {
                startActivity(NewHouseDetailActivity.navigateToNewHouseDetailActivity(getContext(),
                        String.valueOf(newHouseInfoModel.getBuildId())));
            }
        }
    }

    /**
     * 设置快速打造-跑马灯的值
     */
    @Override
    public void setAssistancePlayInfo(AssistancePlayModel assistancePlayModel) {
        // Stops any earlier timer first, so at most one refresh loop runs; an empty or missing
        // payload leaves no timer running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (assistancePlayModel == null || TextUtils.isEmpty(assistancePlayModel.getContent())) {
            mAutoScrollTextView.setVisibility(View.GONE);
        } else {
            mAutoScrollTextView.setVisibility(View.VISIBLE);
            mAutoScrollTextView.setText(assistancePlayModel.getContent());

            // Both intervals are in seconds and default to 15 and 60. Non-empty server strings
            // override them through Long.parseLong, which throws NumberFormatException on
            // non-numeric text.
            long scrollInternal = 15; // 滚动间隔
            long refreshInternal = 60; // 刷新间隔
            if (!TextUtils.isEmpty(assistancePlayModel.getScrollInternal())) {
                scrollInternal = Long.parseLong(assistancePlayModel.getScrollInternal());
            }
            if (!TextUtils.isEmpty(assistancePlayModel.getRefreshInternal())) {
                refreshInternal = Long.parseLong(assistancePlayModel.getRefreshInternal());
            }

            // Saves the refresh interval and the time of this update in preferences.
            mPrefManager.setAssistanceTernalTime(String.valueOf(refreshInternal));
            mPrefManager.setAssistanceTime(DateTimeHelper.formatDateTimetoString(new Date()));
            mAutoScrollTextView.setRepeatScroll(scrollInternal);
            // With an initial delay of 0 the first tick fires at once, then one every
            // refreshInternal seconds. With 60 the presenter's assistancePlay(false) runs at 0s,
            // 60s, 120s and so on, on the schedulers from observableThreadSchedule.
            disposable = Observable.interval(0, refreshInternal, TimeUnit.SECONDS)
                    .compose(ReactivexCompat.observableThreadSchedule())
                    .subscribe(l -> presenter.assistancePlay(false));
        }
    }

    @Override
    @Deprecated
    public void showOpenVipDialog(boolean isNewHouse) {
        // The title is set only once the dialog reports it has loaded. Confirming opens the VIP
        // purchase flow, which casts the host to FrameActivity.
        CustOpenVipDialog custOpenVipDialog = new CustOpenVipDialog();
        custOpenVipDialog.getLoadedSubject().subscribe(o -> {
            String title = isNewHouse ? "入驻新盘顾问\n坐拥海量客户 精准获客开单" :"入驻安家顾问\n坐拥海量客户 精准获客开单";
            custOpenVipDialog.setTitle(title);
        });
        custOpenVipDialog.getConfirmSubject().subscribe(v1 -> mVipAndAnbiPayUtils.gotoOpenVip((FrameActivity) getActivity()));
        custOpenVipDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void resetExpertListStatus() {
        // Each expert tab is visible only while its own list is non-empty.
        if (Lists.notEmpty(presenter.getExpertHomeModels())) {
            mTvHouseExpertTab.setVisibility(View.VISIBLE);
        } else {
            mTvHouseExpertTab.setVisibility(View.GONE);
        }
        if (Lists.notEmpty(presenter.getExpertNewHomeModels())) {
            mTvNewHouseExpertTab.setVisibility(View.VISIBLE);
        } else {
            mTvNewHouseExpertTab.setVisibility(View.GONE);
        }
        // With both lists empty the strip is hidden and the stored tab index becomes -1, meaning
        // no tab is selected.
        if (Lists.isEmpty(presenter.getExpertHomeModels()) && Lists.isEmpty(presenter.getExpertNewHomeModels())) {
            mRclExpert.setVisibility(View.GONE);
            presenter.setCurCheckExpertTabIndex(-1);
        } else {
            mRclExpert.setVisibility(View.VISIBLE);
            // With exactly one list available, that tab is forced as the selection whatever the
            // stored index was.
            if (!(Lists.notEmpty(presenter.getExpertHomeModels()) && Lists.notEmpty(presenter.getExpertNewHomeModels()))) {
                if (Lists.notEmpty(presenter.getExpertHomeModels())) {
                    updateExpertListStatus(mTvHouseExpertTab);
                    presenter.setCurCheckExpertTabIndex(0);
                } else {
                    updateExpertListStatus(mTvNewHouseExpertTab);
                    presenter.setCurCheckExpertTabIndex(1);
                }
            } else {
                // With both lists available the earlier choice is kept: -1 or 0 selects
                // second-hand and any other value selects new-house. For example, a stored 1 stays
                // on new-house after a refresh.
                if (presenter.getCurCheckExpertTabIndex() == -1 ||
                        presenter.getCurCheckExpertTabIndex() == 0) {
                    updateExpertListStatus(mTvHouseExpertTab);
                    presenter.setCurCheckExpertTabIndex(0);
                } else {
                    updateExpertListStatus(mTvNewHouseExpertTab);
                    presenter.setCurCheckExpertTabIndex(1);
                }
            }
        }
    }

    @Override
    public void showHeadInfo(boolean login, String iconUrl, String name) {
        // Exactly one of the logged-in and logged-out headers is visible.
        mRlHeadHomeLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        mLlHeadHomeNoLogin.setVisibility(!login ? View.VISIBLE : View.GONE);
        // A null name is appended as the text "null" by StringBuilder.
        mTvNameHome.setText(new StringBuilder().append("Hi ").append(name).toString());

        // A null icon URL is replaced with an empty string so Uri.parse gets a string. The default
        // head image is used as placeholder and on error, and the image is cropped to a circle.
        Glide.with(mIgvHeadImgHome.getContext())
                .load(Uri.parse(iconUrl == null ? "" : iconUrl))
                .apply(new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.icon_head_default_home)
                        .placeholder(R.drawable.icon_head_default_home))
                .into(mIgvHeadImgHome);
    }

    @Override
    public void initTopButton() {
        // Starts with five columns; showTopButtons switches to one column per button when the
        // count differs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), DEFAULT_TOP_BUTTON_SIZE);
        mTabTop.setLayoutManager(gridLayoutManager);
        mTabTop.setAdapter(mTopButtonAdapter);
        mTopButtonAdapter.getClickSubject().subscribe(model -> {
            // A login flag of "1" sends a logged-out user to login instead of the target; any
            // other flag navigates straight away.
            if ("1".equals(model.getLoginFlag()) && !isLogin()) {
                startActivity(new Intent(getActivity(), LogingShortcutActivity.class));
            } else {
                Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), model, mCommonRepository);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    public static final int DEFAULT_TOP_BUTTON_SIZE = 5;

    @Override
    public void initCenterButton() {
        // Two columns with a 12dp divider in the white_4 color between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), DEFAULT_CENTER_BUTTON_SIZE);
        mRclCenter.setLayoutManager(gridLayoutManager);
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getActivity(), PhoneCompat.dp2px(getActivity(), 12), R.color.white_4);
        mRclCenter.addItemDecoration(gridItemDecoration);
        mRclCenter.setLayoutManager(gridLayoutManager);
        mRclCenter.setAdapter(mCenterButtonAdapter);
        mCenterButtonAdapter.getClickSubject().subscribe(homeButtonModel -> {
            // Null clicks are ignored.
            if (homeButtonModel == null) return;
            if ("1".equals(homeButtonModel.getLoginFlag()) && !isLogin()) {
                startActivity(new Intent(getActivity(), LogingShortcutActivity.class));
            } else {
                // The share-to-get-customers button is matched by its visible name. It goes ahead
                // only if the notification check passes, and that check is given the WeChat share
                // notice string.
                if ("分享获客".equalsIgnoreCase(homeButtonModel.getBtnName())) {
                    if (!mIMNotificationCheckPresenter.isNotificationEffective(R.string.notice_im_notification_open_for_we_chat_share)) {
                        return;
                    }
                }

                // The new-house distribution button, also matched by name, shows a toast and stops
                // when the presenter reports the status is not OK.
                if ("新房分销".equalsIgnoreCase(homeButtonModel.getBtnName())) {
                    if (!presenter.isStatusOk()) {
                        ToastUtils.showToast(getContext(), "您暂无新房分销");
                        return;
                    }
                }

                Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), homeButtonModel, mCommonRepository);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    public static final int DEFAULT_CENTER_BUTTON_SIZE = 2;

    /**
     * Not read anywhere in this file.
     */
    public static final int DEFAULT_TOOLS_BUTTON_SIZE = 5;

    /**
     * Base column count for the tools grid and the threshold that showToolsButtoms and
     * showToolsButtons compare against.
     */
    public static final int default_tools_size = 4;


    @Override
    public void showCenterButtoms(ArrayList<HomeButtonModel> buttons) {
        mCenterButtonAdapter.setButtons(buttons);
    }


    @Override
    public void showToolsButtoms(ArrayList<HomeButtonModel> buttons) {
        // Five or more tools give five columns, otherwise four. For example, 7 tools lay out as 5
        // + 2 and 3 tools sit in four columns. A null or empty list keeps the current layout, but
        // the list is still handed to the adapter.
        if (buttons != null && buttons.size() > 0) {
            int item = buttons.size() >= default_tools_size + 1 ? default_tools_size + 1 : default_tools_size;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), item);
            mRclTools.setLayoutManager(gridLayoutManager);
        }
        homeToolsAdapter.setTools(buttons);
    }

    private void resetHouseRecomTabStatus() {
        // Hides the "more" button of whichever recommend list is not attached; showHouse and
        // showNewHouse may then show it again for the attached one.
        if (!isHouseRecomListIsShowing()) {
            mTvMoreCommand.setVisibility(View.GONE);
        }
        if (!isNewHouseRecomListIsShowing()) {
            mTvMoreNewHouse.setVisibility(View.GONE);
        }
    }

    public boolean isNewHouseRecomListIsShowing() {
        // Compares adapter identity, so it holds only while the injected newHouseAdapter instance
        // is the one attached.
        return mRclHouse.getAdapter() == newHouseAdapter;
    }

    public boolean isHouseRecomListIsShowing() {
        return mRclHouse.getAdapter() == houseAdapter;
    }

    /**
     * 展现默认列表数据
     */
    @Override
    public void showHouse(List<HouseInfoModel> houses) {
        // Called both by the presenter and after a tab switch; the empty message applies to the
        // shared status view whichever tab is showing.
        resetHouseRecomTabStatus();
        if (houses != null && houses.size() != 0) {
            showContentView();
        } else {
            showEmptyView("暂无优质房源");
        }

        // The condition means five or more houses.
        if (houses != null && (houses.size() == 5 || houses.size() > 5)) {
            mTvMoreCommand.setVisibility(isHouseRecomListIsShowing() ? View.VISIBLE : View.GONE);
            houseAdapter.setHouseList(houses,presenter.getmArchiveModel());
            // Each pass replaces the listener, so only the last house decides the target: with
            // union types [1, 1, 3] the button opens the Zhaofun list, and with [3, 3, 1] it opens
            // the united list.
            for (HouseInfoModel h : houses) {
                if ("3".equals(h.getUnionType())) {
                    mTvMoreCommand.setOnClickListener(v ->
                            startActivity(ZhaoFunHouseListActivity.navigateToZhaofunHouseListActivity(getActivity())));
                    continue;
                }
                mTvMoreCommand.setOnClickListener(v ->
                        startActivity(UnitedHouseListActivity.UnitedHouseListActivity(getActivity())));
            }
        } else {
            // Fewer than five houses, or null, hides the button but still passes the list to the
            // adapter.
            mTvMoreCommand.setVisibility(View.GONE);
            houseAdapter.setHouseList(houses,presenter.getmArchiveModel());
        }
    }

    /**
     * 展现新房列表数据
     */
    @Override
    public void showNewHouse(List<NewHouseInfoModel> newHouseInfoModelList) {
        resetHouseRecomTabStatus();
        if (newHouseInfoModelList != null && newHouseInfoModelList.size() != 0) {
            showContentView();
        } else {
            showEmptyView("暂无优质新房");
        }

        // The list goes to the adapter before the button check, including null or empty lists.
        newHouseAdapter.setHouseList(newHouseInfoModelList);

        // One new house is enough to offer the button, unlike the five that the second-hand list
        // needs.
        if (newHouseInfoModelList != null && newHouseInfoModelList.size() >= 1) {
            mTvMoreNewHouse.setVisibility(isNewHouseRecomListIsShowing() ? View.VISIBLE : View.GONE);
            mTvMoreNewHouse.setOnClickListener(v -> startActivity(NewHouseListActivity.navigateToNewHouseList(getContext())));
        } else {
            mTvMoreNewHouse.setVisibility(View.GONE);
        }

    }

    @Override
    public void showEmptyView(String title) {
        // The text view is looked up inside the status view's empty layout each time, then given
        // 15dp top and 35dp bottom margins.
        mLayoutStatus.showEmpty();
        TextView textView = mLayoutStatus.findViewById(R.id.tv_no_content);
        textView.setText(title);
        ((ViewGroup.MarginLayoutParams) textView.getLayoutParams())
                .setMargins(0, ScreenUtil.dip2px(15), 0, ScreenUtil.dip2px(35));
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }


    @Override
    public void initToolsButton() {
        // Starts with four columns; showToolsButtons may switch to one column per tool.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), default_tools_size);
        mRclTools.setLayoutManager(gridLayoutManager);
        mRclTools.setAdapter(homeToolsAdapter);
        homeToolsAdapter.getClickSubject().subscribe(model -> {
            if (model == null) return;
            if ("1".equals(model.getLoginFlag()) && !isLogin()) {
                startActivity(new Intent(getActivity(), LogingShortcutActivity.class));
            } else {
                Intent intent = DynamicNavigationUtil.getNavigationIntent(getActivity(), model,mCommonRepository);
                if (intent != null) {
                    // 录制房源视频前先申请权限
                    if ("kdb.action.navigation.housevideorecord".equalsIgnoreCase(intent.getAction())) {
                        PermissionGuideUtil.requestPermission(getActivity(), PermissionCode.PERMISSION_VIDEO_RECORD_CODE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        startActivity(intent);
                                    }
                                });

                    } else {
                        startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * 默认tab页内容
     */
    @Override
    public void initHouse() {
        // Selects the second-hand recommend tab and attaches its adapter, so
        // isHouseRecomListIsShowing is true until a tab click swaps it.
        checkedOneTab(mTvHouseRecommendTab);
        mRclHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRclHouse.setAdapter(houseAdapter);
        houseAdapter.getOnClickCallSubject().subscribe(houseInfoModel -> {
            // With no visible phone number the privacy dialog offers the source site instead.
            // Otherwise the call uses the broker's archive id, or "0" when there is no broker
            // info, with "2" as the last argument.
            if (houseInfoModel != null && TextUtils.isEmpty(houseInfoModel.getSosoMobilePhone())) {
                showPrivateDialog(houseInfoModel.getWebUrl(), houseInfoModel.getAppUrl());
            } else {
                String brokerId = houseInfoModel.getBrokerInfo() == null ? "0" : String.valueOf(houseInfoModel.getBrokerInfo().getArchiveId());
                mCallUtils.callNromal(getActivity(), houseInfoModel.getSosoMobilePhone(), brokerId, "2");
            }
        });
        houseAdapter.getmOnClickSubject().subscribe(houseInfoModel -> {
            if (houseInfoModel == null) return;
            // The read-list key joins the prefix, the own archive id (0 when there is no archive)
            // and the case type. For example, archive 1001 and case type 1 give
            // "pref_untited_house_list_read1001_1".
            List<String> houseIdList = PrefUtils.getListData(getActivity(), new StringBuilder()
                    .append("pref_untited_house_list_read")
                    .append(presenter.getmArchiveModel() == null ? "0" : presenter.getmArchiveModel().getArchiveId())
                    .append("_")
                    .append(houseInfoModel.getCaseType()).toString(), String.class);

            // A click is recorded only when a stored list already exists under the key; the new id
            // is appended and the list is written back under the same key.
            if (houseIdList != null) {
                // Union type "3" records by house id; the other types record by union id and skip
                // a null union id.
                if ("3".equals(houseInfoModel.getUnionType())) {
                    if (!houseIdList.contains("" + houseInfoModel.getHouseId())) {
                        houseIdList.add("" + houseInfoModel.getHouseId());
                        PrefUtils.putListData(getActivity(),
                                new StringBuilder()
                                        .append("pref_untited_house_list_read")
                                        .append(presenter.getmArchiveModel() == null ? 0 : presenter.getmArchiveModel().getArchiveId())
                                        .append("_")
                                        .append(houseInfoModel.getCaseType())
                                        .toString(), houseIdList);
                    }
                } else {
                    if (!houseIdList.contains(houseInfoModel.getUnionId()) && houseInfoModel.getUnionId() != null) {
                        houseIdList.add(houseInfoModel.getUnionId());
                        PrefUtils.putListData(getActivity(),
                                new StringBuilder()
                                        .append("pref_untited_house_list_read")
                                        .append(presenter.getmArchiveModel() == null ? 0 : presenter.getmArchiveModel().getArchiveId())
                                        .append("_")
                                        .append(houseInfoModel.getCaseType())
                                        .toString(), houseIdList);
                    }
                }
            }

            // Each branch greys the clicked item with the same id that was recorded above.
            if ("3".equals(houseInfoModel.getUnionType())) {
                houseAdapter.setGrey("" + houseInfoModel.getHouseId());
                // A SoSo status flag of 3 opens the regular house detail; any other value opens
                // the SoSo detail with the quarter search period. A case type of 0 falls back to
                // CASE_TYPE_SALE.
                if (houseInfoModel.getSosoStatusFlag() == 3) { // 跳转房源详情页面
                    startActivity(HouseDetailActivity
                            .navigateToHouseDetail(getActivity(),
                                    houseInfoModel.getCaseType() != 0 ? houseInfoModel.getCaseType() : CaseType.CASE_TYPE_SALE,
                                    houseInfoModel.getHouseId()));

                } else {
                    startActivity(HouseSoSoDetailActivity
                            .navigateToHouseDetail(getActivity(),
                                    houseInfoModel.getCaseType() != 0 ? houseInfoModel.getCaseType() : CaseType.CASE_TYPE_SALE,
                                    houseInfoModel.getHouseId(), SearchTime.QUARTER.getId(), true, null));
                }
            } else if ("1".equals(houseInfoModel.getUnionType())) {
                houseAdapter.setGrey(houseInfoModel.getUnionId());
                startActivity(UnitedHouseDetailActivity.navigateToUnitedHouseDetailActivity(
                        getActivity(), "" + houseInfoModel.getCaseType(), houseInfoModel.getUnionId()));
            } else if ("2".equals(houseInfoModel.getUnionType())) {
                houseAdapter.setGrey(houseInfoModel.getUnionId());
                boolean isMine = false;
                // A house counts as the user's own only when the archive and its user correlation
                // exist and the user ids match.
                if (presenter.getmArchiveModel() != null
                        && presenter.getmArchiveModel().getUserCorrelation() != null
                        && presenter.getmArchiveModel().getUserCorrelation().getUserId() == houseInfoModel.getUserId())
                    isMine = true;
                if (isMine) {
                    // Own houses open the regular detail; others open the cooperation detail,
                    // where a case type of 0 becomes the string "1".
                    startActivity(HouseDetailActivity.navigateToHouseDetail(getContext(),
                            houseInfoModel.getCaseType() != 0 ? houseInfoModel.getCaseType() : CaseType.CASE_TYPE_SALE, houseInfoModel.getHouseId()));
                } else {
                    presenter.getmArchiveModel();
                    startActivity(HouseCooperationDetailActivity
                            .navigateToHouseCooperationDetailActivity(getContext(),
                                    houseInfoModel.getCaseType() != 0 ? "" + houseInfoModel.getCaseType() : "1",
                                    "" + houseInfoModel.getHouseId()));

                }
            }
        });
    }


    /**
     * 电话号码不显示的时候的提示框
     */
    public void showPrivateDialog(final String webUrl, final String appUrl) {
        // Confirming hands both URLs to showGuide58Dialog; cancelling just closes the dialog.
        final CancelableConfirmDialog cd = new CancelableConfirmDialog(getActivity());
        cd.setTitle("温馨提示");
        cd.setCancelText("暂不获取");
        cd.setConfirmText("立即获取");
        cd.setMessage("电话已被对方网站设置隐私保护，是否前往获取？");
        cd.getConfirmSubject()
                .subscribe(o -> showGuide58Dialog(webUrl, appUrl));

        if (!cd.isShowing()) {
            cd.show();
        }
    }

    public void showGuide58Dialog(final String webUrl, final String appUrl) {
        // The toast appears only when both URLs are null; an empty appUrl with a null webUrl
        // passes this check, and jumpTo58 then does nothing.
        if (webUrl == null && appUrl == null) {
            toast("没有获取到信息");
            return;
        }
        if (!TextUtils.isEmpty(appUrl)) {
            // The app link is used only if some installed activity can handle it; otherwise, or
            // when appUrl is empty, it falls back to the web URL.
            Intent intent58 = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            final PackageManager packageManager = getActivity().getPackageManager();
            final List activities = packageManager.queryIntentActivities(intent58, 0);
            if (activities.isEmpty()) {
                jumpTo58(webUrl);
            } else {
                startActivity(intent58);
            }
        } else {
            jumpTo58(webUrl);
        }
    }

    private void jumpTo58(String webUrl) {
        // An empty URL does nothing.
        if (!TextUtils.isEmpty(webUrl)) {
            try {
                // The URL is stored percent-encoded and is decoded as UTF-8 before it is opened.
                // The encoding exception is only printed, and nothing opens.
                String decodedUrl = URLDecoder.decode(webUrl, "utf-8");
                startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                        getActivity(), decodedUrl, false));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void showTopButtons(List<HomeButtonModel> models) {
        // Sets one column per button unless the count is exactly 5, which matches the default, or
        // is empty or null. For example, 3 buttons give three columns.
        if (models != null && models.size() != 5 && models.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), models.size());
            mTabTop.setLayoutManager(gridLayoutManager);
        }
        mTopButtonAdapter.setButtons(models);
        // The same button list is passed to DailySignInPresenter so it can update its online
        // course link.
        DailySignInPresenter.updateOnlineCourseLink(models);
    }

    @Override
    public void showToolsButtons(List<HomeButtonModel> models) {
        // Same rule as the top buttons, measured against default_tools_size: 4 tools keep the
        // default four columns and 6 give six.
        if (models != null && models.size() > 0 && models.size() != default_tools_size) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), models.size());
            mRclTools.setLayoutManager(gridLayoutManager);
        }
        homeToolsAdapter.setTools(models);
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh hook that reloads everything through the presenter.
        presenter.refreshData();
    }


    @OnClick(R.id.btn_test_web)
    public void toWebActvity() {
        if(dialog == null){
            dialog = new TextWebDialog(getActivity());
        }
        dialog.show();
    }

    @OnClick({R.id.tv_house_recommend_tab, R.id.tv_new_house_recommend_tab, R.id.tv_house_tab, R.id.tv_new_house_tab})
    public void viewClick(View view) {
        // The recommend tabs restyle the labels and swap the shared list's adapter. The expert
        // tabs swap the expert adapter and store index 0 or 1 in the presenter, which
        // resetExpertListStatus reads on the next refresh.
        switch (view.getId()) {
            case R.id.tv_house_recommend_tab:
                checkedOneTab(mTvHouseRecommendTab);
                changeRecommendListAdapter(view.getId());
                break;
            case R.id.tv_new_house_recommend_tab:
                checkedOneTab(mTvNewHouseRecommendTab);
                changeRecommendListAdapter(view.getId());
                break;

            case R.id.tv_house_tab:
                updateExpertListStatus(mTvHouseExpertTab);
                presenter.setCurCheckExpertTabIndex(0);
                break;
            case R.id.tv_new_house_tab:
                updateExpertListStatus(mTvNewHouseExpertTab);
                presenter.setCurCheckExpertTabIndex(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateExpertListStatus(TextView view) {
        // Restyles the labels first and then swaps the adapter for the tab with this view's id;
        // ids that are not expert tabs only restyle.
        checkedOneTabForExpert(view);
        changeExpertListAdapter(view.getId());
    }

    @Override
    public void showNewHouseJoin(String brokerName, int buildId) {
        // Skipped while the fragment is detached. Confirming dismisses the dialog and asks the
        // presenter to join the build with this id.
        if (null != getActivity()) {
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(getActivity())
                    .hideTitle()
                    .setCancelText("取消", true)
                    .setConfirmText("确定");
            dialog.setSubTitle(new StringBuilder().append(brokerName)
                    .append("邀请您加入新房分销团队\n")
                    .append("请确认是否加入？")
                    .toString());

            dialog.show();
            dialog.getClickSubject().subscribe(o -> {
                dialog.dismiss();
                presenter.joinNewHouse(buildId);
            });
        }
    }

    @Override
    public void gotoNewHouseList(String url) {
        // Opens the URL in the full transparent web screen with true as the last flag, where
        // jumpTo58 passes false.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, true));
    }

    public void checkedOneTabForExpert(TextView checked) {
        // Resets both expert labels to grey 16sp normal text, then marks the chosen one dark, 23sp
        // and bold.
        TextView[] tabs = {mTvHouseExpertTab, mTvNewHouseExpertTab};
        for (int i = 0; i < tabs.length; i++) {
            TextView tmp = tabs[i];
            tmp.setTextColor(Color.parseColor("#545454"));
            tmp.setTextSize(16);
            tmp.setTypeface(null, Typeface.NORMAL);
        }
        checked.setTextColor(getContext().getResources().getColor(R.color.color_191f25));
        checked.setTextSize(23);
        checked.setTypeface(null, Typeface.BOLD);
    }

    private void changeExpertListAdapter(int id){
        // Reloads the data from the presenter on every swap, so the newly attached adapter shows
        // the presenter's current list.
        switch (id) {
            case R.id.tv_house_tab:
                mRclExpert.setAdapter(mHomeExpertAdapter);
                mHomeExpertAdapter.setData(presenter.getExpertHomeModels());
                break;
            case R.id.tv_new_house_tab:
                mRclExpert.setAdapter(mNewHomeExpertAdapter);
                mNewHomeExpertAdapter.setData(presenter.getExpertNewHomeModels());
                break;
            default:
                break;
        }
    }

    public void checkedOneTab(TextView checked) {
        // Same styling rule as checkedOneTabForExpert, applied to the two recommend-list tabs.
        TextView[] tabs = {mTvHouseRecommendTab, mTvNewHouseRecommendTab};
        for (int i = 0; i < tabs.length; i++) {
            TextView tmp = tabs[i];
            tmp.setTextColor(Color.parseColor("#545454"));
            tmp.setTextSize(16);
            tmp.setTypeface(null, Typeface.NORMAL);
        }
        checked.setTextColor(getContext().getResources().getColor(R.color.color_191f25));
        checked.setTextSize(23);
        checked.setTypeface(null, Typeface.BOLD);
    }

    private void changeRecommendListAdapter(int id) {
        switch (id) {
            case R.id.tv_house_recommend_tab:
                // The adapter is attached before showHouse runs, so its isHouseRecomListIsShowing
                // check sees the new tab and shows or hides the "more" button correctly. The
                // adapter's current list, copied into a new ArrayList or replaced by an empty one,
                // is fed back through showHouse.
                mRclHouse.setAdapter(houseAdapter);
                showHouse((houseAdapter.getHouseList() != null ?
                        new ArrayList<>(houseAdapter.getHouseList()) : new ArrayList<>()));
                break;
            case R.id.tv_new_house_recommend_tab:
                // Same order for the new-house tab: attach first, then showNewHouse with a copy of
                // the adapter's list.
                mRclHouse.setAdapter(newHouseAdapter);
                showNewHouse((newHouseAdapter.getHouseList() != null ?
                        new ArrayList<>(newHouseAdapter.getHouseList()) : new ArrayList<>()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both expert adapters and stops the marquee timer, so no more ticks call the
        // presenter after the fragment is gone.
        if (null != mHomeExpertAdapter) {
            mHomeExpertAdapter.destroy();
        }
        if (null != mNewHomeExpertAdapter) {
            mNewHomeExpertAdapter.destroy();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
