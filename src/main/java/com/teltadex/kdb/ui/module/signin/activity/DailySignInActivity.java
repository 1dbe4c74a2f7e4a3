/*
 * Shows the daily sign-in screen: a horizontal row of sign-in progress, the number of signed days,
 * an encouragement line and a list of daily tasks. The injected presenter supplies data through
 * setSignInInfo, setTaskInfo and showSignInSuc. The two injected adapters report taps through
 * subjects that onCreate subscribes to. A progress tap asks the presenter to sign in, and a task
 * tap is routed by task type in gotoExecuteDailyTask to the screen where that task is done.
 */
package com.teltadex.kdb.ui.module.signin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.SignInTaskType;
import com.teltadex.kdb.model.annotation.WechatPromotionCheckDef;
import com.teltadex.kdb.model.annotation.WechatPromotionUrlParam;
import com.teltadex.kdb.model.entity.SignInInfoModel;
import com.teltadex.kdb.model.entity.SignInResModel;
import com.teltadex.kdb.model.entity.SignInTaskModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoRecorderWithAlbumActivity;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.ui.module.signin.adapter.SignInDailyTaskAdapter;
import com.teltadex.kdb.ui.module.signin.adapter.SignInProgressAdapter;
import com.teltadex.kdb.ui.module.signin.presenter.DailySignInContract;
import com.teltadex.kdb.ui.module.signin.presenter.DailySignInPresenter;
import com.teltadex.kdb.ui.module.signin.widget.SignInSucDialog;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.teltadex.kdb.utils.DefaultLinearDecoration;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.StringUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 每日签到
 */
public class DailySignInActivity extends FrameActivity implements DailySignInContract.View {

    @BindView(R.id.tv_signin_days_cnt)
    TextView tvSigninDaysCnt;
    @BindView(R.id.recy_period_sign_in_status)
    RecyclerView recyPeriodSignInStatus;
    @BindView(R.id.tv_inspire)
    TextView tvInspire;
    @BindView(R.id.recy_today_tasks)
    RecyclerView recyTodayTasks;

    /**
     * Injected presenter and adapters, used as soon as onCreate runs.
     */
    @Presenter
    @Inject
    DailySignInPresenter presenter;
    @Inject
    SignInProgressAdapter progressAdapter;
    @Inject
    SignInDailyTaskAdapter adapter;

    /**
     * Only builds the intent; the caller starts it.
     */
    public static Intent navigateToDailySignInActivity(Activity activity) {
        return new Intent(activity, DailySignInActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_sign_in);
        setImmersiveStatusBar(false, getResources().getColor(R.color.colorPrimary_fcde15));
        setActionBarToolbarColor(getResources().getColor(R.color.colorPrimary_fcde15));
        // Bound after setContentView so the annotated views exist.
        ButterKnife.bind(this);

        //签到进度
        recyPeriodSignInStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyPeriodSignInStatus.setAdapter(progressAdapter);
        //点去签到
        progressAdapter.getGotoSignInSubject().subscribe(day -> {
            presenter.signIn();
        });

        //第二个 每日任务list
        recyTodayTasks.setLayoutManager(new LinearLayoutManager(this));
        // Task rows are separated by a 36 dp decoration.
        recyTodayTasks.addItemDecoration(new DefaultLinearDecoration(DensityUtil.dip2px(this, 36.0F)));
        recyTodayTasks.setAdapter(adapter);
        adapter.getExecuteTaskSubject().subscribe(taskItemModel -> gotoExecuteDailyTask(taskItemModel));
    }

    //去执行每日任务的处理
    private void gotoExecuteDailyTask(SignInTaskModel.TaskListBean taskItemModel) {
        // When a web promotion URL is set, the three share tasks open it through dynamic
        // navigation with a check index and a theme parameter added; when it is empty they fall
        // back to the native promotion screen with the same check value.
        String webWechatPromotionUrl = mCommonRepository.getWebWechatPromotionUrl();

        // Task types not listed below do nothing.
        switch (taskItemModel.taskType) {
            case SignInTaskType.HOUSE_SHARE:
                if (!TextUtils.isEmpty(webWechatPromotionUrl)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(WechatPromotionUrlParam.WEB_WECHAT_URL_CHECK_INDEX_PARAM, WechatPromotionCheckDef.HOUSE_POSTER);
                    params.put("themeSource", "anJiaGuWen");
                    startActivity(DynamicNavigationUtil.getNavigationIntent(this, StringUtil.contactWebUrlSimple(webWechatPromotionUrl, params), mCommonRepository));
                } else {
                    startActivity(WeChatPromotionActivity.navigateToWechatShare(this, WechatPromotionCheckDef.HOUSE_POSTER));
                }
                break;
            case SignInTaskType.CONTACT_CUSTOMER:
                // The task type is passed on to the main screen.
                startActivity(MainActivity.navigateToMainActivity(this, taskItemModel.taskType));
                break;
            case SignInTaskType.DOUYIN:
                if (!TextUtils.isEmpty(webWechatPromotionUrl)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(WechatPromotionUrlParam.WEB_WECHAT_URL_CHECK_INDEX_PARAM, WechatPromotionCheckDef.DOUYIN);
                    params.put("themeSource", "anJiaGuWen");
                    startActivity(DynamicNavigationUtil.getNavigationIntent(this, StringUtil.contactWebUrlSimple(webWechatPromotionUrl, params), mCommonRepository));
                } else {
                    startActivity(WeChatPromotionActivity.navigateToWechatShare(this, WechatPromotionCheckDef.DOUYIN));
                }
                break;
            case SignInTaskType.ARTICLE_SHARE:
                if (!TextUtils.isEmpty(webWechatPromotionUrl)) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put(WechatPromotionUrlParam.WEB_WECHAT_URL_CHECK_INDEX_PARAM, WechatPromotionCheckDef.HOUSE_ARTICLE);
                    params.put("themeSource", "anJiaGuWen");
                    startActivity(DynamicNavigationUtil.getNavigationIntent(this, StringUtil.contactWebUrlSimple(webWechatPromotionUrl, params), mCommonRepository));
                } else {
                    startActivity(WeChatPromotionActivity.navigateToWechatShare(this, WechatPromotionCheckDef.HOUSE_ARTICLE));
                }
                break;
            case SignInTaskType.BUSINESS_CARD_SHARE:
                // Opens the personal poster promotion page, with -1 and null for the remaining
                // arguments.
                startActivity(PromotoWebActivity.navigateToPromotoWebActivity(this, ShareFromType.PERSON_POSTER, -1, -1, null, -1));
                break;
            // Both task types open the same house list.
            case SignInTaskType.COOPERATION_HOUSE_SETTING:
            case SignInTaskType.LIGHTING_REAL_HOUSE:
                startActivity(HouseFafunListActivity.navigateToHouseFafunList(this));
                break;
            //在线课程
            case SignInTaskType.ONLINE_COURSE_LEARN:
                // The course link is a static value on the presenter; while it is empty, the tap
                // does nothing.
                if (!TextUtils.isEmpty(DailySignInPresenter.onLineCourseDynamicLink)) {
                    startActivity(DynamicNavigationUtil.getNavigationIntent(this
                            , DailySignInPresenter.onLineCourseDynamicLink, mCommonRepository));
                }
                break;
            //小视频
            case SignInTaskType.HOUSE_VIDEO_RECORD:
                startActivity(VideoRecorderWithAlbumActivity.navigationToRecorderActivity(this));
                break;
            //实名认证
            case SignInTaskType.REAL_NAME_AUTHENTICATION:
                startActivity(AutonymApproveActivity.navigateToAutonymApproveActivity(this));
                break;
        }
    }

    public void btnGotoSignRewardClick() {
        // Does nothing when the presenter has no reward URL; otherwise the URL opens in a
        // transparent full-screen web page.
        if (TextUtils.isEmpty(presenter.getSignRewardUrl())) {
            return;
        }
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, presenter.getSignRewardUrl(), false));
    }

    @Override
    public void setSignInInfo(SignInInfoModel model) {
        // The day count is shown as a plain number, and the whole model goes to the progress
        // adapter.
        tvSigninDaysCnt.setText(String.valueOf(model.getSignDays()));
        progressAdapter.setDatas(model);
    }

    @Override
    public void setTaskInfo(SignInTaskModel model) {
        // A null or empty encouragement line sets empty text, which clears anything shown before.
        tvInspire.setText(StringUtil.isNullOrEmpty(model.inspireLanguage) ? "" : model.inspireLanguage);
        adapter.setDatas(model.taskList);
    }

    @Override
    public void showSignInSuc(SignInResModel model) {
        // The success dialog is given the result model and the presenter's reward URL.
        new SignInSucDialog(this, model, false, presenter.getSignRewardUrl()).show();
    }
}
