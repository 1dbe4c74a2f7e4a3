/*
 * Shows one house owned by the broker and routes each user action to HouseDetailPresenter, which
 * answers through the HouseDetailContract.View methods here. When a detail arrives,
 * showHouseDetail hands it to every attached fragment that listens for it and redraws the bottom
 * actions. After a successful change, or a RESULT_OK return from the album or core-info editor,
 * the presenter reloads the detail. Dialogs only collect a confirmation and pass the choice back
 * to the presenter. The navigate methods add their extras on top of one base intent.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.ui.module.fafun.fragment.HouseCoreInformationFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.VisitorsAnalysisFragment;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseCoreInfoDetailModel;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDetailContract;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseDetailPresenter;
import com.teltadex.kdb.ui.module.house.activity.BaseHouseDetailActivity;
import com.teltadex.kdb.ui.module.house.activity.EulaActivity;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.CenterConfirmDialog;
import com.teltadex.kdb.ui.widget.SocialShareDialog;
import com.teltadex.kdb.utils.ShareUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The broker's own house: detail fragments (album, intro, building, cooperation info, visitors)
 * fed with the loaded detail, and the actions on the house: check its core information, share it,
 * share it for cooperation, light or put out the true-house tag, change its state and open its
 * album.
 */
public class HouseDetailActivity extends BaseHouseDetailActivity implements HouseDetailContract.View,
        BaseHouseDetailActivity.OnOffsetChangedListener {

    /**
     * Extra keys, read by HouseDetailPresenter.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_CLICK_TRUE_HOUSE = "intent_params_click_true_house";
    public static final String INTENT_PARAMS_SHARE_SALE_COMPLETE_MSG = "if_share_sale_complete_msg";
    public static final String INTENT_PARAMS_IS_SHOW_VISITORS_ANALYSIS = "intent_params_is_show_visitors_analysis";

    /**
     * Broadcast after the cooperation share changed, so house lists reload.
     */
    public static final String ACTION_REFRESH_THE_LIST = "brod_cast_refresh_the_list";

    /**
     * Request codes for screens whose changes need a reload; onActivityResult reloads for either
     * one when the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_HOUSE_ALBUM = 1;
    private static final int REQUEST_CODE_CORE_INFO_EDIT = 2;

    @Presenter
    @Inject
    HouseDetailPresenter mHouseDetailPresenter;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    ShareUtils mShareUtils;

    /**
     * The only view field checked for null before use, in hideLoading; the others are used without
     * checks.
     */
    ImageView mImgLoadingBg;
    /**
     * mLinearHouseDetail and mFrameNoContent are toggled together: showing the detail hides the
     * no-content frame, and showEmptyView does the reverse.
     */
    LinearLayout mLinearHouseDetail;
    TextView mTvNoContent;
    FrameLayout mFrameNoContent;
    Button mBtnCheckCoreInformation;
    TextView mTvCooperation;
    CheckedTextView mTvTrueHouse;
    TextView mTvChangeState;

    /**
     * Base intent that every other navigate method builds on; the two ints are read back with
     * these same keys.
     */
    public static Intent navigateToHouseDetail(Context context, int caseType, int houseId) {
        Intent intent = new Intent(context, HouseDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    /**
     * @param ifShareSaleCompleteMsg opened to complete the house's information for a shared sale
     */
    public static Intent navigateToHouseDetail(Context context, int caseType, int houseId, boolean ifShareSaleCompleteMsg) {
        Intent intent = navigateToHouseDetail(context, caseType, houseId);
        intent.putExtra(INTENT_PARAMS_SHARE_SALE_COMPLETE_MSG, ifShareSaleCompleteMsg);
        return intent;
    }

    /**
     * Opens the detail and lights the true-house tag once it has loaded (unless already lit).
     */
    public static Intent navigateToHouseDetailAndTrueHouse(Context context, int caseType, int houseId) {
        Intent intent = navigateToHouseDetail(context, caseType, houseId);
        intent.putExtra(INTENT_PARAMS_CLICK_TRUE_HOUSE, true);
        return intent;
    }

    /**
     * Opens the detail together with the house's visitor statistics.
     */
    public static Intent navigateToHouseDetailForVisitorsAnalysis(Context context, int caseType, int houseId) {
        Intent intent = navigateToHouseDetail(context, caseType, houseId);
        intent.putExtra(INTENT_PARAMS_IS_SHOW_VISITORS_ANALYSIS, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        // Registers for the header's offset changes; onChanged then swaps the back icon.
        setOnOffsetChangedListener(this);
        // If the layout has no such view, this screen offers no share button.
        TextView share = findViewById(R.id.toolbar_right_text);
        if (share != null) {
            share.setText("分享");
            share.setVisibility(View.VISIBLE);
            // The presenter decides what is shared and calls back into showHouseSharePlatform,
            // shareHouse or shareMini.
            share.setOnClickListener(v -> mHouseDetailPresenter.onClickShowHouse());
        }
    }

    /**
     * These click targets forward straight to the presenter and keep no state here.
     */
    void checkHouseCoreInformation() {
        mHouseDetailPresenter.onClickCheckHouseCoreInfo();
    }

    void onClickCooperation() {
        mHouseDetailPresenter.onClickCooperation();
    }

    void onRealityHouse() {
        mHouseDetailPresenter.updateRealityHouseFlag();
    }

    void onClickChangeBuildingState() {
        mHouseDetailPresenter.onClickChangeBuildingState();
    }

    void onClickHouseAlbum() {
        mHouseDetailPresenter.onClickHouseAlbum();
    }

    @Override
    public void sendBroadcast() {
        Intent intent = new Intent(ACTION_REFRESH_THE_LIST);
        // setPackage limits delivery to receivers in this app, so the refresh broadcast stays
        // inside it.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void hideLoading() {
        if (mImgLoadingBg != null) {
            mImgLoadingBg.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the detail to every fragment that shows part of it, then updates the bottom actions.
     * The edit fragments call this as well after saving.
     */
    @Override
    public void showHouseDetail(HouseDetailModel houseDetailModel) {
        // A null detail leaves the screen unchanged, loading image included.
        if (houseDetailModel == null) {
            return;
        }
        mFrameNoContent.setVisibility(View.GONE);
        mLinearHouseDetail.setVisibility(View.VISIBLE);
        // Only fragments attached at this moment get the detail; a fragment added later misses it
        // until showHouseDetail runs again.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof OnHouseDetailLoadedListener) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetailModel);
            }
        }
        hideAlbumFragment(houseDetailModel);
        showActions(houseDetailModel.getHouseInfoModel());
        // Marks the load as finished, and only after the fragments and actions have been updated.
        mHouseDetailPresenter.setLoadOver(true);
    }

    /**
     * True-house, cooperation and state actions follow the house; only valid (1) or suspended (5)
     * houses can change state.
     */
    private void showActions(HouseInfoModel houseInfoModel) {
        // A null house info leaves the actions as they were.
        if (houseInfoModel == null) {
            return;
        }
        boolean realityHouse = houseInfoModel.isRealityHouseTag();
        mTvTrueHouse.setChecked(realityHouse);
        // The checked state and the label both follow the tag: a lit house offers putting it out,
        // an unlit one offers lighting it.
        mTvTrueHouse.setText(realityHouse ? "熄灭真房源" : "点亮真房源");
        // The label offers cancelling when the house is already shared, and sharing otherwise.
        mTvCooperation.setText(houseInfoModel.isCityShareStatus() ? "取消合作" : "分享合作");
        // Visibility comes from the detail the presenter holds, not from the houseInfoModel
        // argument.
        if (mHouseDetailPresenter.filterHouseStatus(mHouseDetailPresenter.getmHouseDetailModel())) {
            mTvChangeState.setVisibility(View.VISIBLE);
            // Status 5 offers turning valid again; any other status that passes the filter, such
            // as 1, offers suspending.
            mTvChangeState.setText(5 == houseInfoModel.getHouseStatusId() ? "转有效" : "转暂缓");
        } else {
            mTvChangeState.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToEulaActivity() {
        startActivity(new Intent(this, EulaActivity.class));
    }

    @Override
    public void showEmptyView() {
        hideLoading();
        mLinearHouseDetail.setVisibility(View.GONE);
        mFrameNoContent.setVisibility(View.VISIBLE);
        mTvNoContent.setText("房源不存在或已被删除");
    }

    @Override
    public void showHouseCoreInfo(HouseCoreInfoDetailModel houseCoreInfoDetailModel, HouseDetailModel houseDetailModel) {
        HouseCoreInformationFragment fragment = HouseCoreInformationFragment.newInstance(houseCoreInfoDetailModel, houseDetailModel);
        // Editing first closes the sheet with dismissAllowingStateLoss, which works even after
        // state is saved, then lets the presenter continue.
        fragment.setEditOnClickListener(v -> {
            fragment.dismissAllowingStateLoss();
            mHouseDetailPresenter.onEditHouseCoreInfo();
        });
        fragment.show(getSupportFragmentManager(), HouseCoreInformationFragment.class.getName());
    }

    /**
     * The url comes before the title here, as the presenter passes them.
     */
    @Override
    public void shareHouse(SocialShareMediaEnum mediaEnum, String url, String title, String description, String imageUrl) {
        mShareUtils.shareWeb(this, mediaEnum, url, title, description, imageUrl);
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        mShareUtils.shareMini(this, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(),
                shareMiniModel.getShareContent(), shareMiniModel.getShareImage(),
                shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId());
    }

    @Override
    public void showHouseSharePlatform(SocialShareMediaEnum[] mediaEnums) {
        // The dialog closes only after the chosen platform has reached the presenter.
        SocialShareDialog dialog = new SocialShareDialog(this);
        dialog.setPlatform(mediaEnums)
                .setOnPlatformSelectedListener(mediaEnum -> {
                    mHouseDetailPresenter.onChooseSharePlatform(mediaEnum);
                    dialog.dismiss();
                });
        dialog.show();
    }

    @Override
    public void showEditNoticeDialog(String desc) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage(desc);
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    @Override
    public void coreInformationBtnPreformClick() {
        // performClick runs whatever click listener the button has, exactly as a real tap would.
        mBtnCheckCoreInformation.performClick();
    }

    @Override
    public void showCoomprationDialog() {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this);
        dialog.setTitle("分享合作");
        dialog.setMessage("分享合作后，同城经纪人可查看该房源并与您合作成交，是否分享？");
        dialog.setCancelText("取消");
        dialog.setConfirmText("分享");
        // Only confirming calls the presenter, with flag "1"; cancelling calls nothing here.
        dialog.getConfirmSubject().subscribe(d -> {
            d.dismiss();
            mHouseDetailPresenter.updateShareFlag("1");
        });
        dialog.show();
    }

    @Override
    public void showHouseCoreInfoEditDialog(HouseDetailModel houseDetailModel, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // A RESULT_OK return from the editor triggers a reload in onActivityResult.
        startActivityForResult(HouseCoreInformationEditActivity.navigateEdit(this, houseDetailModel, houseCoreInfoDetailModel),
                REQUEST_CODE_CORE_INFO_EDIT);
    }

    @Override
    public void showSoldOutDialog() {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("该房源已被标记为已售，无法点亮真房源");
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    /**
     * A house action succeeded: the actions are redrawn and the detail is loaded again, so the
     * fragments show the new state too.
     */
    @Override
    public void onUpdateOperateSuccess(HouseInfoModel houseInfoModel) {
        // The actions are redrawn at once from the returned info, without waiting for the reload.
        showActions(houseInfoModel);
        mHouseDetailPresenter.loadHouseDetailData();
    }

    @Override
    public void showCashOutDialog(String number) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this);
        dialog.setTitle("熄灭真房源");
        // The text from the presenter is shown as it is.
        dialog.setMessage(number);
        dialog.setCancelText("取消");
        dialog.setConfirmText("熄灭");
        dialog.getConfirmSubject().subscribe(d -> {
            d.dismiss();
            // Only confirming makes the network call that puts the tag out.
            mHouseDetailPresenter.updateRealityHouseForNet();
        });
        dialog.show();
    }

    @Override
    public void clickTrueHouse() {
        // performClick runs the true-house view's click listener, as a tap would.
        mTvTrueHouse.performClick();
    }

    @Override
    public void hideVisitorsAnalysis() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            // Hides the fragment rather than removing it, so it keeps its state. Already-hidden
            // ones are skipped, and commitAllowingStateLoss lets the change commit even after
            // state is saved.
            if (fragment instanceof VisitorsAnalysisFragment && !fragment.isHidden()) {
                getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void showLimitHousePhotoDialog(String msg, HouseDetailModel houseDetailModel) {
        // The same dialog as showAddPhotoDialog, with the two arguments passed in its order.
        showAddPhotoDialog(houseDetailModel, msg);
    }

    /**
     * The house lacks photos for the action; offers to open its album.
     */
    @Override
    public void showAddPhotoDialog(HouseDetailModel houseDetailModel, String msg) {
        CancelableConfirmDialog dialog = new CancelableConfirmDialog(this);
        dialog.setTitle("温馨提示");
        // An empty or null message falls back to asking for house photos first.
        dialog.setMessage(TextUtils.isEmpty(msg) ? "请先上传房源图片" : msg);
        dialog.setCancelText("取消");
        dialog.setConfirmText("去上传");
        dialog.getConfirmSubject().subscribe(d -> {
            d.dismiss();
            navigateToHouseAlbum(houseDetailModel);
        });
        dialog.show();
    }

    @Override
    public void navigateToHouseAlbum(HouseDetailModel houseDetailModel) {
        startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(this, houseDetailModel), REQUEST_CODE_HOUSE_ALBUM);
    }

    /**
     * @param systemGivesCoins the system gave coins for lighting, so that note is shown too
     * @param coinsMessage     the note about the given coins
     */
    @Override
    public void showMakeTrueHouseScu(String msg, boolean systemGivesCoins, String coinsMessage) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        dialog.setTitle("点亮成功");
        // The coins note is added on a new line only when coins were given and the note is not
        // empty; for example, true with an empty note shows msg alone.
        dialog.setMessage(systemGivesCoins && !TextUtils.isEmpty(coinsMessage) ? msg + "\n" + coinsMessage : msg);
        dialog.setConfirmText("我知道了");
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and other request codes leave the detail as it is.
        if (resultCode == RESULT_OK && (requestCode == REQUEST_CODE_HOUSE_ALBUM || requestCode == REQUEST_CODE_CORE_INFO_EDIT)) {
            mHouseDetailPresenter.loadHouseDetailData();
        }
    }

    @Override
    public void onChanged(boolean isStart) {
        // Called through the listener set in onCreate: true picks the black back icon, false the
        // white one.
        getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this,
                isStart ? R.drawable.icon_back_black : R.drawable.ic_up_white));
    }
}
