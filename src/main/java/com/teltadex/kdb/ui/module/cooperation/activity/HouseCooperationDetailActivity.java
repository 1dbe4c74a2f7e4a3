/*
 * Shows the cooperation detail screen for a house listing and serves as the view for two
 * presenters. The detail presenter pushes the loaded house model, the favourite state, errors, a
 * sold-out message and which bottom bar to use. The notification-check presenter decides whether a
 * cooperation request may go ahead. Loaded detail goes to every attached fragment that implements
 * OnHouseDetailLoadedListener. Each bottom bar sits in a ViewStub that is inflated on first use
 * and then reused, and each bar ends with a broker card that shows the broker either plainly or
 * blurred. Toolbar and collect icons follow both the favourite state and the app bar's brightness.
 */
package com.teltadex.kdb.ui.module.cooperation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.AgentBaseInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseCooperationDetailContract;
import com.teltadex.kdb.ui.module.cooperation.presenter.HouseCooperationDetailPresenter;
import com.teltadex.kdb.ui.module.cooperation.viewholder.HouseCooperateDetailBrokerInfoViewHolder;
import com.teltadex.kdb.ui.module.house.activity.BaseHouseDetailActivity;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckContract;
import com.teltadex.kdb.ui.module.im.presenter.IMNotificationCheckPresenter;
import com.teltadex.kdb.ui.module.im.session.SessionHelper;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.utils.BlurBitmapUtil;
import com.teltadex.kdb.utils.ViewUtils;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HouseCooperationDetailActivity extends BaseHouseDetailActivity implements HouseCooperationDetailContract.View, BaseHouseDetailActivity.OnOffsetChangedListener, IMNotificationCheckContract.View {

    /**
     * Extra keys that navigateToHouseCooperationDetailActivity writes; both values are strings.
     */
    public static final String INTENT_PARAMS_CASE_ID = "intent_params_case_id";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    @BindView(R.id.frame_no_content)
    FrameLayout mFrameNoContent;
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.linear_house_detail)
    LinearLayout mLinearHouseDetail;
    /**
     * Four bottom-bar stubs. Each is inflated at most once, and its root is kept in the matching
     * inflate field below.
     */
    @BindView(R.id.view_bottom_cooperate)
    ViewStub mViewBottomCooperate;
    @BindView(R.id.view_bottom_cooperate_im)
    ViewStub mViewBottomCooperateIm;
    @BindView(R.id.view_bottom_im)
    ViewStub mViewBottomIm;
    @BindView(R.id.view_bottom_im_phone)
    ViewStub mViewBottomImPhone;
    /**
     * Gates the cooperation buttons on IM notifications being effective before
     * presenter.applyCooperation runs.
     */
    @Inject
    @Presenter
    IMNotificationCheckPresenter mIMNotificationCheckPresenter;
    @Inject
    SessionHelper mSessionHelper;
    @Inject
    @Presenter
    HouseCooperationDetailPresenter presenter;

    /**
     * Set in onCreateOptionsMenu and null before then, so showCollectStatus and onChanged skip
     * icon work until the menu exists.
     */
    private Menu mOptionsMenu;
    /**
     * Inflated bottom-bar roots. Each stays null until its bar is first shown, and hideBottomView
     * relies on that to skip bars that were never inflated.
     */
    private View inflateCooperateIm;
    private View inflateImPhone;
    private View inflateIm;
    private View inflateCooperate;
    /**
     * Created lazily by showSoldOutDialog and then reused, so only one sold-out dialog exists per
     * activity.
     */
    private CenterConfirmDialog mCenterConfirmDialog;

    /**
     * Parameters arrive as caseType then caseId, the reverse of the constants' order, so callers
     * must pass the type first.
     */
    public static Intent navigateToHouseCooperationDetailActivity(Context context,String caseType, String caseId) {
        Intent intent = new Intent(context, HouseCooperationDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE,caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_cooperation_detail);
        // Registers for app-bar offset changes, which lets onChanged swap the toolbar icons
        // between the light and dark variants.
        setOnOffsetChangedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_share_and_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the collect action is handled here; every other item goes to the base class.
        switch (item.getItemId()) {
            case R.id.action_collect:
                // Returning true consumes the tap, so a user who is not logged in never toggles
                // the favourite.
                if(!isLogin())
                    return true;
                presenter.changedHouseFavoriteStatus();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void showHouseDetailInfo(HouseDetailModel houseDetailModel) {
        // Syncs the collect icon with the loaded favourite flag and passes false so no toast
        // appears.
        showCollectStatus(houseDetailModel.getHouseInfoModel().isFavorite(), false);
        mImgLoadingBg.setVisibility(View.GONE);
        // The sponsor flag is set on the shared model before each listener call, so every
        // listening fragment receives the same model with it set to true.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass())) {
                houseDetailModel.setJudgeSponsor(true);
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetailModel);
            }
        }
        hideAlbumFragment(houseDetailModel);
    }

    @Override
    public void showErrorView() {
        // Replaces the detail content with the empty-state frame and hides the loading background;
        // each view is null-checked before use.
        if (mFrameNoContent != null) {
            mFrameNoContent.setVisibility(View.VISIBLE);
        }
        if (mImgLoadingBg != null) {
            mImgLoadingBg.setVisibility(View.GONE);
        }
        if (mLinearHouseDetail != null) {
            mLinearHouseDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBottomView(int bottomView, AgentBaseInfoModel agentBaseInfoModel) {
        // Hiding first keeps a single bar on screen across repeated calls. For example, a call
        // with 0 and then one with 1 leaves only the IM-and-phone bar visible.
        hideBottomView();
        // 0: IM, 1: IM and phone, 2: IM and cooperation, anything else: cooperation
        switch (bottomView) {
            case 0:
                setBottomForIm(agentBaseInfoModel);
                break;
            case 2:
                setBottomForCooperateIm(agentBaseInfoModel);
                break;
            case 1:
                setBottomForImPhone(agentBaseInfoModel);
                break;
            default:
                setBottomForCooperate(agentBaseInfoModel);
                break;
        }
    }

    /**
     * Only bars that are already inflated are hidden. Calling inflate here would add views that
     * are never used.
     */
    private void hideBottomView() {
        if (inflateCooperateIm != null) {
            inflateCooperateIm.setVisibility(View.GONE);
        }
        if (inflateImPhone != null) {
            inflateImPhone.setVisibility(View.GONE);
        }
        if (inflateIm != null) {
            inflateIm.setVisibility(View.GONE);
        }
        if (inflateCooperate != null) {
            inflateCooperate.setVisibility(View.GONE);
        }
    }

    @Override
    public void startP2P(String accId) {
        mSessionHelper.startP2PSession(this,accId,true);
    }

    @Override
    public void sendBroadcast() {
        // Sends the refresh action defined by CooperationRecordActivity so a registered record
        // list can reload.
        sendBroadcast(new Intent(CooperationRecordActivity.BROD_CAST_REFRESH_THE_LIST));
    }

    /**
     * Builds the IM-and-cooperation bar. Click listeners are reassigned on every call, which
     * replaces any earlier ones. The two-argument setBrokerInfo passes sponsor as false, so the
     * broker appears blurred unless the agent is cooperated.
     */
    private void setBottomForCooperateIm(AgentBaseInfoModel agentBaseInfoModel) {
        if (inflateCooperateIm == null) {
            inflateCooperateIm = mViewBottomCooperateIm.inflate();
        }
        inflateCooperateIm.setVisibility(View.VISIBLE);
        View mTvIm = inflateCooperateIm.findViewById(R.id.tv_im);
        View mTvCooperation = inflateCooperateIm.findViewById(R.id.tv_cooperation);
        mTvIm.setOnClickListener(v -> mSessionHelper.startP2PSession(this, presenter.getArchiveId(), true));
        mTvCooperation.setOnClickListener(v -> {
            // Cooperation needs a login and effective IM notifications. If either check fails, the
            // tap ends without calling applyCooperation.
            if(!isLogin())
                return;
            if(!mIMNotificationCheckPresenter.isNotificationEffective(R.string.notice_im_notification_open_for_cooperation))
                return;
            presenter.applyCooperation();
        });
        setBrokerInfo(agentBaseInfoModel, inflateCooperateIm);
    }

    /**
     * IM-and-phone bar. The phone button dials whatever number presenter.getPhone returns at tap
     * time.
     */
    private void setBottomForImPhone(AgentBaseInfoModel agentBaseInfoModel) {
        if (inflateImPhone == null) {
            inflateImPhone = mViewBottomImPhone.inflate();
        }
        inflateImPhone.setVisibility(View.VISIBLE);
        View mTvIm = inflateImPhone.findViewById(R.id.tv_im);
        View mTvPhone = inflateImPhone.findViewById(R.id.tv_phone);
        mTvIm.setOnClickListener(v -> mSessionHelper.startP2PSession(this, presenter.getArchiveId(), true));
        mTvPhone.setOnClickListener(v -> {
            callPhone(presenter.getPhone());
        });
        setBrokerInfo(agentBaseInfoModel, inflateImPhone);
    }

    /**
     * IM-only bar. Sponsor is true here, so the broker card is shown plainly whenever the model is
     * non-null.
     */
    private void setBottomForIm(AgentBaseInfoModel agentBaseInfoModel) {
        if (inflateIm == null) {
            inflateIm = mViewBottomIm.inflate();
        }
        inflateIm.setVisibility(View.VISIBLE);
        View mTvIm = inflateIm.findViewById(R.id.tv_im);
        mTvIm.setOnClickListener(v -> mSessionHelper.startP2PSession(this, presenter.getArchiveId(), true));
        setBrokerInfo(agentBaseInfoModel, true, inflateIm);
    }

    /**
     * Cooperation bar. Unlike the other bars, its IM button requires a login and opens the chat
     * with getHouseArchiveId instead of getArchiveId.
     */
    private void setBottomForCooperate(AgentBaseInfoModel agentBaseInfoModel) {
        if (inflateCooperate == null) {
            inflateCooperate = mViewBottomCooperate.inflate();
        }
        inflateCooperate.setVisibility(View.VISIBLE);
        View mTvCooperation = inflateCooperate.findViewById(R.id.tv_cooperation);
        View mTvIm = inflateCooperate.findViewById(R.id.tv_im);
        mTvCooperation.setOnClickListener(v -> {
            if(!isLogin())
                return;
            if(!mIMNotificationCheckPresenter.isNotificationEffective(R.string.notice_im_notification_open_for_cooperation))
                return;
            presenter.applyCooperation();
        });
        mTvIm.setOnClickListener(v -> {
            if(!isLogin())
                return;
            // The session starts before judgeCoperation, so the chat opens whatever that call then
            // does.
            mSessionHelper.startP2PSession(this, presenter.getHouseArchiveId(), true);
            presenter.judgeCoperation();
        });
        setBrokerInfo(agentBaseInfoModel, true, inflateCooperate);
    }

    private void setBrokerInfo(AgentBaseInfoModel agentBaseInfoModel, View view) {
        setBrokerInfo(agentBaseInfoModel, false, view);
    }

    /**
     * Fills the frame_broker card inside the given bar, building a new view holder over that frame
     * on each call. Example: a non-null model with the cooperated flag false and sponsor true
     * takes the plain branch, while a null model always takes the blurred branch.
     */
    private void setBrokerInfo(AgentBaseInfoModel agentBaseInfoModel, boolean sponsor, View view) {
        View frameBroker = view.findViewById(R.id.frame_broker);
        HouseCooperateDetailBrokerInfoViewHolder houseCooperateDetailBrokerInfoViewHolder = new HouseCooperateDetailBrokerInfoViewHolder(frameBroker);
        houseCooperateDetailBrokerInfoViewHolder.mLinBrokerEntity.setVisibility(View.VISIBLE);
        if (agentBaseInfoModel != null && (agentBaseInfoModel.isCooperatedFlag() || sponsor)) {
            // Hides the overlay so the circle-cropped photo shows. Glide uses the default avatar
            // both as placeholder and on error.
            houseCooperateDetailBrokerInfoViewHolder.mImgBrokerAvatar.setVisibility(View.GONE);
            Glide.with(this)
                    .load(agentBaseInfoModel.getUserPhoto())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_default_avatar)
                            .circleCrop()
                            .error(R.drawable.icon_default_avatar))
                    .into(houseCooperateDetailBrokerInfoViewHolder.mImgBrokerEntity);
            houseCooperateDetailBrokerInfoViewHolder.mTvBrokerName.setText(agentBaseInfoModel.getUserName());
        } else {
            houseCooperateDetailBrokerInfoViewHolder.mImgBrokerAvatar.setVisibility(View.VISIBLE);
            String userPhoto = "";
            if (agentBaseInfoModel != null) {
                // Only the blurred branch appends two spaces to the name.
                houseCooperateDetailBrokerInfoViewHolder.mTvBrokerName.setText(agentBaseInfoModel.getUserName() + "  ");
                // A null photo falls back to the empty initial value, so loadBlurAvatar never
                // receives null.
                userPhoto = agentBaseInfoModel.getUserPhoto() != null ? agentBaseInfoModel.getUserPhoto() : "";
            }

            BlurBitmapUtil.loadBlurAvatar(this, houseCooperateDetailBrokerInfoViewHolder.mImgBrokerEntity, userPhoto);
            // Posting defers the snapshot until the card has been laid out. The view bitmap is
            // then blurred with radius 25 and sampling 1 and drawn into the overlay image.
            houseCooperateDetailBrokerInfoViewHolder.mLinBrokerEntity.post(() ->
                    Glide.with(this).load(ViewUtils.getViewBitmap(houseCooperateDetailBrokerInfoViewHolder.mLinBrokerEntity))
                            .apply(new RequestOptions().transform(new BlurTransformation(25, 1)))
                            .into(houseCooperateDetailBrokerInfoViewHolder.mImgBrokerAvatar)
            );
        }
    }

    @Override
    public void showCollectStatus(boolean isCollected, boolean isToastTip) {
        int highlightIcon = R.drawable.icon_collect_true;
        int commonIcon = R.drawable.icon_collect_false;
        int resId = isCollected ? highlightIcon : commonIcon;
        // An early return here also skips the toast, so no tip appears while the menu is still
        // null.
        if (mOptionsMenu == null) {
            return;
        }
        // The icon change is posted to the content view's queue and runs on a later main-thread
        // pass.
        findViewById(android.R.id.content).post(() ->
                mOptionsMenu.findItem(R.id.action_collect).setIcon(ContextCompat.getDrawable(this, resId)));
        if (isToastTip) {
            toast(isCollected ? "房源收藏成功" : "已取消收藏");
        }
    }

    @Override
    public void showSoldOutDialog(String message) {
        if (mCenterConfirmDialog == null) {
            mCenterConfirmDialog = new CenterConfirmDialog(this);
        }
        // A dialog already on screen is left untouched, so its message is not replaced.
        if (mCenterConfirmDialog.isShowing())
            return;
        mCenterConfirmDialog.setMessage(message);
        mCenterConfirmDialog.setTitle(null);
        mCenterConfirmDialog.setCanCancelable(false);
        mCenterConfirmDialog.setConfirmText("确定");
        mCenterConfirmDialog.show();
        // Any dismissal of the dialog finishes the activity.
        mCenterConfirmDialog.setOnDismissListener(dialog -> finish());
    }

    @Override
    public void onChanged(boolean isAppbarLightBackground) {
        // A light app bar gets black icons and a dark one gets white icons. The collect icon is
        // swapped only while the house is not collected, so the highlighted icon set by
        // showCollectStatus stays in both states.
        if (isAppbarLightBackground) {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.icon_back_black));
            if (!presenter.isCollected() && mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_collect).setIcon(ContextCompat.getDrawable(this, R.drawable.icon_collect_false_black));
            }
        } else {
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            if (!presenter.isCollected() && mOptionsMenu != null) {
                mOptionsMenu.findItem(R.id.action_collect).setIcon(ContextCompat.getDrawable(this, R.drawable.icon_collect_false));
            }
        }
    }

    @Override
    public void logingCallBack() {
        // Refreshes once for each successful login. Clearing the flag stops later callbacks from
        // refreshing again.
        if (logingSuccess) {
            presenter.refreshDetail();
            logingSuccess = false;
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before teardown so it does not stay attached to a
        // destroyed window.
        if (mCenterConfirmDialog != null && mCenterConfirmDialog.isShowing()) {
            mCenterConfirmDialog.dismiss();
        }
        super.onDestroy();
    }
}
