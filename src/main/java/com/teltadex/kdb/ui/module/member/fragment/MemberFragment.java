/*
 * Shows the member tab: the account header, VIP and certification state, account balances,
 * followed plots and a set of entries that open other screens or hand the tap to the presenter.
 * MemberPresenter drives the view through the MemberContract.View callbacks such as initHead,
 * setPlotData and showUnionNumberAndIntegralView, and the fragment calls back into it for anything
 * that needs user data or login state. The header exists twice, as a VIP and a non-VIP layout
 * filled with the same user data, and initHead makes only one of them visible. An ArchiveModel
 * posted on EventBus re-renders the header, area and certification label, and unhiding the
 * fragment calls presenter.check().
 */
package com.teltadex.kdb.ui.module.member.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.buriedpoint.model.BuriedPointId;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.ui.lifecycle.EventBusLifecycle;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.cooperation.activity.CooperationRecordActivity;
import com.teltadex.kdb.ui.module.loging.activity.RegisterEulaActivity;
import com.teltadex.kdb.ui.module.loging.weidget.OnRefreshManiListener;
import com.teltadex.kdb.ui.module.member.activity.AboutUsActivity;
import com.teltadex.kdb.ui.module.member.activity.AuthenticationProfileUploadActivity;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;
import com.teltadex.kdb.ui.module.member.activity.ChooseRegionSectionActivity;
import com.teltadex.kdb.ui.module.member.activity.FeedbackActivity;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;
import com.teltadex.kdb.ui.module.member.activity.PersonalCenterActivity;
import com.teltadex.kdb.ui.module.member.activity.SettingActivity;
import com.teltadex.kdb.ui.module.member.adapter.MyPlotAdapter;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;
import com.teltadex.kdb.ui.module.member.model.entity.UnionNumberAndIntegralModel;
import com.teltadex.kdb.ui.module.member.presenter.MemberContract;
import com.teltadex.kdb.ui.module.member.presenter.MemberPresenter;
import com.teltadex.kdb.ui.module.signin.activity.DailySignInActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.ObservableScrollView;
import com.teltadex.kdb.ui.widget.ScrollIndicatorView;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.DynamicNavigationUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberFragment extends FrameFragment implements MemberContract.View, OnRefreshManiListener {

    /**
     * Horizontal row of account-balance cells; initScrollIndicator widens its children and
     * measures it to size the scroll indicator.
     */
    @BindView(R.id.ll_anbi)
    LinearLayout mLayoutMyAccount;
    /**
     * Injected presenter that supplies user data, URLs and login-dependent actions; most taps in
     * onclick are delegated to it.
     */
    @Inject
    @Presenter
    MemberPresenter presenter;
    /**
     * Adapter for the horizontal followed-plot list, wired in initPlot and refilled by
     * setPlotData.
     */
    @Inject
    MyPlotAdapter mPlotAdapter;

    /**
     * Passed to DynamicNavigationUtil in gotoActivity when a link URL is turned into an Intent.
     */
    @Inject
    CommonRepository mCommonRepository;

    @BindView(R.id.tv_true_house_money)
    TextView mTvTrueHouseMoney;
    @BindView(R.id.tv_cooperation_record)
    TextView tvCooperationRecord;
    @BindView(R.id.tv_area_me)
    TextView mTvAreaMe;
    @BindView(R.id.tv_certification_member)
    TextView mTvCertificationMeMember;
    @BindView(R.id.igv_head_me)
    ImageView mIgvHeadMe;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_name_me)
    TextView mTvNameMe;
    @BindView(R.id.tv_phone_me)
    TextView mTvPhomeMe;
    @BindView(R.id.tv_sign_me)
    TextView mTvSignMe;
    @BindView(R.id.rv_plot)
    RecyclerView mRvPlot;
    @BindView(R.id.tv_total_core)
    TextView mTvTotalCore;
    @BindView(R.id.tv_total_anbi)
    TextView mTvTotalAnbi;
    /**
     * Scroll container of the balance row; its scroll listener, set in initScrollIndicator, feeds
     * offsets to mSiIndicator.
     */
    @BindView(R.id.hsv_member)
    ObservableScrollView mHorizontalScrollView;
    @BindView(R.id.si_indicator)
    ScrollIndicatorView mSiIndicator;
    @BindView(R.id.igv_head_me_vip)
    ImageView mIgvHeadMeVip;
    @BindView(R.id.tv_company_name_vip)
    TextView mTvCompanyNameVip;
    @BindView(R.id.tv_name_me_vip)
    TextView mTvNameMeVip;
    @BindView(R.id.tv_phone_me_vip)
    TextView mTvPhomeMeVip;
    @BindView(R.id.tv_sign_me_vip)
    TextView mTvSignMeVip;
    /**
     * mLayoutVip and mLayoutNotVip are toggled together in initHead so that exactly one header
     * layout is visible.
     */
    @BindView(R.id.layout_vip)
    View mLayoutVip;
    @BindView(R.id.layout_not_vip)
    View mLayoutNotVip;
    @BindView(R.id.tv_cert_title_informationMark)
    TextView tvCertificationInformationMark;
    @BindView(R.id.rl_certification_information)
    RelativeLayout rlCertificationInformation;
    @BindView(R.id.tv_vip_manager_open)
    TextView tvVipManagerOpen;
    @BindView(R.id.tv_vip_end_time)
    TextView mTvVipEndTime;
    @BindView(R.id.tv_continue_pay_vip)
    TextView mTvContinuePayVip;
    @BindView(R.id.iv_vip_top)
    ImageView mIvVipTop;
    /**
     * Bidding-card cell, shown only when the card count is above zero.
     */
    @BindView(R.id.ll_count_card)
    View llCountCard;
    @BindView(R.id.tv_count_card)
    TextView mTvCountCard;
    /**
     * cvSignIn and cvSignInConbine alternate: setCommissionActivtityEntry makes exactly one of
     * them visible.
     */
    @BindView(R.id.cv_sign_in)
    CardView cvSignIn;
    @BindView(R.id.cv_sign_in_conbine)
    CardView cvSignInConbine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to an EventBusLifecycle observer on the fragment's lifecycle; the
        // @Subscribe method refrhsUserInfo receives events only while the fragment is registered
        // with EventBus.
        getLifecycle().addObserver(new EventBusLifecycle(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_member, container, false);
    }

    @OnClick({R.id.tv_about_us_me, R.id.tv_system_setting_me, R.id.tv_vip_manager,
            R.id.tv_attention, R.id.tv_area_me, R.id.tv_are_title_me, R.id.rv_plot,
            R.id.img_share_card_me, R.id.ll_fd, R.id.ll_anbi, R.id.tv_cooperation_record,
            R.id.rl_certification_information, R.id.rl_certification_member, R.id.tv_contact_service,
            R.id.tv_user_agreement, R.id.img_share_card_me_vip, R.id.layout_not_vip,
            R.id.layout_vip, R.id.tv_pay_vip, R.id.tv_vip_manager_open, R.id.ll_goto_sign_in_normal,
            R.id.tv_member_my_account, R.id.ll_goto_sign_in, R.id.tv_privacy_agreement,
            R.id.tv_continue_pay_vip,R.id.ll_true_house_money,R.id.ll_count_card, R.id.tv_feedback,R.id.ll_goto_rebate_order})
    public void onclick(View view) {
        // Ids that share a case, such as the duplicate entries in the VIP and non-VIP headers, act
        // alike; ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_about_us_me:
                startActivity(AboutUsActivity.navigateToAboutUsActivity(getActivity()));
                break;
            case R.id.tv_system_setting_me:
                startActivity(SettingActivity.navigateToSettingActivity(getActivity()));
                break;
            case R.id.tv_pay_vip:
            case R.id.tv_continue_pay_vip:
                // Opening or renewing VIP reaches the presenter only when isLogin() returns true;
                // otherwise the tap is ignored here.
                if (isLogin()) {
                    presenter.onOpenVipClick();
                }
                break;
            case R.id.tv_attention:
                startActivity(new Intent(getActivity(), ManageMyPlotActivity.class));
                break;
            case R.id.tv_area_me:
            case R.id.tv_are_title_me:
                presenter.onChangeRegionSection();
                break;
            case R.id.rv_plot:
                startActivity(new Intent(getActivity(), ManageMyPlotActivity.class));
                break;
            case R.id.img_share_card_me:
            case R.id.img_share_card_me_vip:
                startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), 2, -1, -1, null, -1));
                break;
            case R.id.layout_not_vip:
            case R.id.layout_vip:
                // Passes presenter.getUserInfo() so the personal center opens for the current
                // user.
                startActivity(PersonalCenterActivity.navigateToPersonalCenterActivity(getActivity(), presenter.getUserInfo()));
                break;
            case R.id.tv_vip_manager:
            case R.id.tv_vip_manager_open:
                // With no equity URL from the presenter the tap does nothing.
                if (!TextUtils.isEmpty(presenter.getPersonPlusEquityUrl())) {
                    startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), presenter.getPersonPlusEquityUrl(), false));
                }
                break;
            case R.id.tv_contact_service:
                presenter.contactCustomer();
                break;
            case R.id.tv_cooperation_record:
                startActivity(CooperationRecordActivity.gotoCooperationRecord(getContext()));
                break;
            case R.id.rl_certification_information:
                presenter.clickCertificationInformation();
                break;
            case R.id.rl_certification_member:
                jumpWhichActivity();
                break;
            case R.id.tv_user_agreement:
                startActivity(new Intent(getContext(), RegisterEulaActivity.class));
                break;
            case R.id.ll_anbi:
                // Each balance cell opens the account screen through the presenter with its own
                // string code: "1" here, "2" for the true-house-money cell, "0" for
                // tv_member_my_account and ll_fd, "3" for the count-card cell.
                presenter.onGotoMyAccount("1");
                break;
            case R.id.ll_true_house_money:
                presenter.onGotoMyAccount("2");
                break;
            case R.id.tv_member_my_account:
            case R.id.ll_fd:
                presenter.onGotoMyAccount("0");
                break;
            case R.id.ll_count_card:
                presenter.onGotoMyAccount("3");
                break;
            case R.id.ll_goto_sign_in_normal:
            case R.id.ll_goto_sign_in:
                startActivity(DailySignInActivity.navigateToDailySignInActivity(getActivity()));
                break;
            case R.id.tv_privacy_agreement:
                presenter.clickPrivacyAgreement();
                break;
            case R.id.ll_goto_rebate_order:
                // The rebate-order tap is handed entirely to the presenter; no screen is started
                // here.
                presenter.getOrderUrl();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public void initPlot() {
        // Horizontal orientation makes the followed plots scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvPlot.setLayoutManager(manager);
        mRvPlot.setAdapter(mPlotAdapter);
        // Every item click opens the plot-management screen regardless of which plot was tapped,
        // and records the ATTENTION_BUILDING buried point.
        mPlotAdapter.getItemClick().subscribe(manageMyPlotModel -> {
            startActivity(new Intent(getActivity(), ManageMyPlotActivity.class));
            BuriedPointManager.distributePointById(BuriedPointId.ATTENTION_BUILDING);
        });
    }

    @Override
    public void setPlotData(List<ManageMyPlotModel> myPlots) {
        // Replaces the adapter's content through flushData with the list from the presenter.
        mPlotAdapter.flushData(myPlots);
    }

    @Override
    public void initHead(ArchiveModel archiveModelStore) {
        // A null model leaves the header as it was.
        if (archiveModelStore == null) {
            return;
        }

        //会员相关页面展示
        if (archiveModelStore.isFreeUser()) {
            // isFreeUser is tested before isSuperUser, so a model flagged as both gets the fixed
            // lifetime texts and no end date.
            mLayoutNotVip.setVisibility(View.GONE);
            mLayoutVip.setVisibility(View.VISIBLE);
            mIvVipTop.setVisibility(View.VISIBLE);
            mTvVipEndTime.setText("终身会员");
            mTvContinuePayVip.setText("查看特权");
        } else if (archiveModelStore.isSuperUser()) {
            mLayoutNotVip.setVisibility(View.GONE);
            mLayoutVip.setVisibility(View.VISIBLE);
            mIvVipTop.setVisibility(View.VISIBLE);
            // The VIP end date from getSendVipSrvEnd is reformatted to yyyy-MM-dd; if formatting
            // throws, the stack trace is printed and the end-time label keeps its previous text.
            try {
                String dateString = DateTimeHelper.formatDateTimetoString(archiveModelStore.getSendVipSrvEnd(), "yyyy-MM-dd");
                mTvVipEndTime.setText(String.format("将于%s到期", dateString));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mLayoutVip.setVisibility(View.GONE);
            mIvVipTop.setVisibility(View.GONE);
            mLayoutNotVip.setVisibility(View.VISIBLE);
            // Non-VIP users see the open-VIP entry only when getSendVipSrvEnd is non-empty.
            tvVipManagerOpen.setVisibility(!TextUtils.isEmpty(archiveModelStore.getSendVipSrvEnd()) ? View.VISIBLE : View.GONE);
        }
        // An empty company name leaves both company labels unchanged; otherwise the name is
        // wrapped in a full-width opening and an ASCII closing parenthesis.
        if (!TextUtils.isEmpty(archiveModelStore.getCompName())) {
            mTvCompanyName.setText("（" + archiveModelStore.getCompName() + ")");
            mTvCompanyNameVip.setText("（" + archiveModelStore.getCompName() + ")");
        }
        // A null mobile becomes empty, and everything from "_kdb" on is cut off, so "12345_kdb7"
        // is shown as "12345".
        String userPhone = archiveModelStore.getUserMobile() == null ? "" : archiveModelStore.getUserMobile();
        if (userPhone.contains("_kdb")) {
            userPhone = userPhone.substring(0, userPhone.indexOf("_kdb"));
        }

        mTvPhomeMe.setText(userPhone);
        mTvPhomeMeVip.setText(userPhone);
        // The name is bolded through Html.fromHtml; a null name clears the label.
        mTvNameMe.setText(archiveModelStore.getUserName() == null ? "" : Html.fromHtml("<b>" + archiveModelStore.getUserName() + "</b>"));
        mTvNameMeVip.setText(archiveModelStore.getUserName() == null ? "" : Html.fromHtml("<b>" + archiveModelStore.getUserName() + "</b>"));
        // An empty profession falls back to the R.string.sign_default text.
        mTvSignMe.setText(TextUtils.isEmpty(archiveModelStore.getProfessionSub()) ? getResources().getString(R.string.sign_default) : archiveModelStore.getProfessionSub());
        mTvSignMeVip.setText(TextUtils.isEmpty(archiveModelStore.getProfessionSub()) ? getResources().getString(R.string.sign_default) : archiveModelStore.getProfessionSub());
        // A null photo is replaced with "" so the load fails into the default-avatar error
        // drawable. The target view is the VIP avatar for free and super users, otherwise the
        // non-VIP avatar.
        Glide.with(this)
                .load(archiveModelStore.getUserPhoto() != null ? archiveModelStore.getUserPhoto() : "")
                .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar))
                .into(archiveModelStore.isFreeUser() || archiveModelStore.isSuperUser()? mIgvHeadMeVip: mIgvHeadMe);
    }

    @Override
    public void setArea(String area) {
        mTvAreaMe.setText(area);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Runs on the main thread for each posted ArchiveModel and re-renders the header, the area
     * (through presenter.setArea) and the certification label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refrhsUserInfo(ArchiveModel archiveModelStore) {
        initHead(archiveModelStore);
        presenter.setArea(archiveModelStore);
        showCertificationState(archiveModelStore);
    }

    private void jumpWhichActivity() {
        ArchiveModel archiveModel = presenter.getmArchiveModel();
        if (archiveModel != null) {
            // A user with userRight 1, or with any recorded verification status, goes to the
            // profile upload screen with the model and mode 2; only a user with neither goes to
            // the first-time screen.
            if (archiveModel.getUserRight() == 1 || !TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {
                //非首次认证
                startActivity(AuthenticationProfileUploadActivity.navigateToAuthenticationProfileUpload(getActivity(), archiveModel, 2));
            } else {
                //首次认证
                startActivity(AutonymApproveActivity.navigateToAutonymApproveActivity(getActivity()));
            }
        } else {
            // Without an archive model from the presenter, the user is only shown a toast asking
            // to log in again.
            toast("请重新登录");
        }

    }

    @Override
    public void showCertificationState(ArchiveModel archiveModel) {

        // Starts empty, so a non-empty status other than "100", "1" or "0" clears the label.
        String mCertificationStateString = "";

        // userRight 1 takes precedence over any status; otherwise the status string picks the
        // label: empty, "100", "1" and "0" each map to their own text.
        if (archiveModel.getUserRight() == 1) {
            mCertificationStateString = "已认证";
        } else if (TextUtils.isEmpty(archiveModel.getRqsActualStatus())) {
            mCertificationStateString = "未认证";
        } else if ("100".equals(archiveModel.getRqsActualStatus())) {
            mCertificationStateString = "认证中";
        } else if ("1".equals(archiveModel.getRqsActualStatus())) {
            mCertificationStateString = "已认证";
        } else if ("0".equals(archiveModel.getRqsActualStatus())) {
            mCertificationStateString = "认证失败";
        }

        mTvCertificationMeMember.setText(mCertificationStateString);
    }

    @Override
    public void showUnionNumberAndIntegralView(UnionNumberAndIntegralModel unionNumberAndIntegralModel) {
        // Each total is shown as its String.valueOf form.
        mTvTotalCore.setText(String.valueOf(unionNumberAndIntegralModel.getTotalIntegral()));
        mTvTotalAnbi.setText(String.valueOf(unionNumberAndIntegralModel.getTotalCoin()));
        mTvTrueHouseMoney.setText(String.valueOf(unionNumberAndIntegralModel.getTrueHouseMoney()));
        mTvCountCard.setText(String.valueOf(unionNumberAndIntegralModel.getBiddingCardNum()));
        llCountCard.setVisibility(unionNumberAndIntegralModel.getBiddingCardNum()>0?View.VISIBLE:View.GONE);

        // Re-measures the balance row after the values change, so the indicator is sized against
        // the updated cells.
        initScrollIndicator();
    }

    @Override
    public void goToWebView(String url, boolean hasStatusBar) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, hasStatusBar));
    }

    @Override
    public void contactCustomer(String phone) {
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("呼叫");
        // The subtitle is the phone number followed by the service hours 9:00-20:00.
        confirmAndCancelDialog.setSubTitle(String.format("%s（服务时间9:00-20:00）", phone));
        confirmAndCancelDialog.setTitle("拨打电话");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        // On a confirm click the dialer opens with the number prefilled; ACTION_DIAL shows the
        // dialer without placing the call.
        confirmAndCancelDialog.getClickSubject().subscribe(baseDialog -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            getActivity().startActivity(intent);
        });
    }

    @Override
    public void initScrollIndicator() {
        // The outer post runs after layout, so the scroll view's width is known when it is read.
        mLayoutMyAccount.post(() -> {

            //每个子view的最小宽度为scrollView content可见宽度的三分之一
            int count = mLayoutMyAccount.getChildCount();
            // Example: a width of 1080 with 30 padding on each side gives ll 1020, so each child
            // gets a minimum width of 340.
            int ll = mHorizontalScrollView.getWidth() - mHorizontalScrollView.getPaddingLeft() - mHorizontalScrollView.getPaddingRight();
            int childWidth = ll / 3;
            for (int i = 0; i < count; i++) {
                mLayoutMyAccount.getChildAt(i).setMinimumWidth(childWidth);
            }

            // The second post waits for the re-layout caused by setMinimumWidth before the row's
            // measured width is read.
            mLayoutMyAccount.post(() -> {
                // delta is the visible fraction of the row: a row measuring 1360 gives 1020 / 1360
                // = 0.75, so the indicator is shown; 1 or more means everything fits, and a
                // measured width of 0 gives infinity or NaN, both of which hide it.
                float delta = ll * 1f / mLayoutMyAccount.getMeasuredWidth();
                if (delta < 1) {
                    mSiIndicator.setVisibility(View.VISIBLE);
                    mSiIndicator.updateIndicatorVisibleWidth(delta, ll);
                    // i is the largest scroll offset, 1360 - 1020 = 340 in the example, so x / i
                    // maps the scroll position to 0..1; x = 170 gives 0.5.
                    float i = mLayoutMyAccount.getMeasuredWidth() - ll;
                    mHorizontalScrollView.setOnScrollListener((x, y, oldx, oldy) -> {
                        mSiIndicator.updateIndicatorPost(x / i);
                    });
                } else {
                    mSiIndicator.setVisibility(View.GONE);
                }
            });
        });
    }

    @Override
    public void gotoActivity(String linkUrl) {
        // The intent is built once to test for null and again to start it; when
        // DynamicNavigationUtil yields null nothing happens.
        if (DynamicNavigationUtil.getNavigationIntent(getActivity(), linkUrl, mCommonRepository) != null) {
            startActivity(DynamicNavigationUtil.getNavigationIntent(getActivity(), linkUrl, mCommonRepository));
        }
    }

    @Override
    public void showCertificationInfo(String certificationInfo) {
        tvCertificationInformationMark.setText(certificationInfo);
    }

    @Override
    public void navigateToWebActivity(String url) {
        // Always passes false for the status-bar flag, unlike goToWebView, which lets the
        // presenter choose.
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                getContext(), url, false));
    }

    @Override
    public void setCommissionActivtityEntry(boolean isCombine) {
        // Exactly one of the combined and the plain sign-in cards is visible.
        cvSignInConbine.setVisibility(isCombine?View.VISIBLE:View.GONE);
        cvSignIn.setVisibility(isCombine?View.GONE:View.VISIBLE);
    }

    @Override
    public void jumpToChooseRegionSection(ArrayList<Integer> userRegionIds) {
        Intent intent = new Intent(getActivity(), ChooseRegionSectionActivity.class);
        // The user's region ids travel to the chooser under
        // ChooseRegionSectionActivity.INTENT_PARAMS_REQUST.
        intent.putIntegerArrayListExtra(ChooseRegionSectionActivity.INTENT_PARAMS_REQUST, userRegionIds);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible, where hidden is false, calls presenter.check().
        if(!hidden){
            presenter.check();
        }
    }
}
