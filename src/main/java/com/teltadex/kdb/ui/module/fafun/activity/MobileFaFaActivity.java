/*
 * Hosts a two-tab pager (a port-settings page and a mass-send log page), fetches a Fafa config and
 * saves it to preferences, and turns a JSON message passed as an intent extra into popup dialogs.
 * onCreate and onNewIntent both pass their intent to hasDialog, so a new activity and an already
 * running one handle messages the same way. hasDialog parses the message and hands the result to
 * the singleton FafaDialogManager. It installs a queue listener that shows the next dialog
 * whenever one is added or removed, and that listener does nothing once onDestroy has set
 * mDestroyed. For message types 5, 6 and 7, a message can close the dialog tracked for its task
 * id, be dropped as a duplicate, or add a new dialog whose dismiss removes it from the queue
 * again.
 */
package com.teltadex.kdb.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.FafunRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.ui.module.fafun.fragment.HandleLogsFragment;
import com.teltadex.kdb.ui.module.fafun.fragment.WebsiteSettingFragment;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;
import com.teltadex.kdb.ui.module.fafun.presenter.HouseFafunWebsiteActivityContract;
import com.teltadex.kdb.ui.module.fafun.widget.BaseDialogFragment;
import com.teltadex.kdb.ui.module.fafun.widget.BidNotificationDialog;
import com.teltadex.kdb.ui.module.fafun.widget.FafaDialogManager;
import com.teltadex.kdb.ui.module.fafun.widget.MobileVerfyDialog;
import com.teltadex.kdb.ui.module.fafun.widget.PictureVerifyDialog;
import com.teltadex.kdb.ui.module.fafun.widget.SearchHouseDialog;
import com.teltadex.kdb.ui.widget.ExtensionTabLayout;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.PrefUtils;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：发发网管理
 */

public class MobileFaFaActivity extends FrameActivity implements HouseFafunWebsiteActivityContract.View{

    /**
     * Extra key for the JSON message string; navigateToFaFaActivity writes it and hasDialog parses
     * it into a FaFaIMMessageModel.
     */
    public static final String INTENT_PARAMS_MESSAGE = "intent_params_message";

    /**
     * Filled by MobileFaFaActivity_MembersInjector.injectMFafunRepository and used only by
     * getFafaConfig.
     */
    @Inject
    FafunRepository mFafunRepository;
    /**
     * Tab titles, paired by index with mFragmentList in showWebsiteList, so both lists must keep
     * the same order and length.
     */
    List<String> mTabItemName = Arrays.asList("端口设置", "群发日志");
    /**
     * Lets the queue listener, which is registered on the shared manager, ignore queue changes
     * once this activity has been destroyed, so it shows no dialog from a finished activity.
     */
    private boolean mDestroyed;
    /**
     * Built once per activity instance during field initialisation, which runs before onCreate.
     */
    List<Fragment> mFragmentList = Arrays.asList(WebsiteSettingFragment.newInstance(), HandleLogsFragment.newInstance());
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Starts this screen with a JSON message; a null or empty params only shows the tabs, because
     * hasDialog skips empty extras.
     */
    public static void navigateToFaFaActivity(Context context, String params) {
        Intent starter = new Intent(context, MobileFaFaActivity.class);
        starter.putExtra(INTENT_PARAMS_MESSAGE, params);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tab layout and view pager used by showWebsiteList come from this layout, so it is
        // set first.
        setContentView(R.layout.activity_website_fafun_list);
        this.showWebsiteList(mTabItemName, mFragmentList);
        // The request is asynchronous, so the hasDialog call below reads whatever config an
        // earlier successful fetch saved to preferences.
        getFafaConfig();
        hasDialog(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance that receives a new intent handles its message through the same
        // dialog flow as a fresh start.
        hasDialog(intent);
    }

    private void hasDialog(Intent intent) {
        String msg = intent.getStringExtra(INTENT_PARAMS_MESSAGE);
        if (!TextUtils.isEmpty(msg)) {
            // Gson can return null for blank input, and the null check below drops that case.
            FaFaIMMessageModel messageModel = new Gson().fromJson(msg, FaFaIMMessageModel.class);
            if (messageModel == null) {
                return;
            }
            FafaDialogManager mFafaDialogManager = FafaDialogManager.getInstance();
            // The config is read fresh from preferences on every message, so the manager picks up
            // the latest saved config.
            mFafaDialogManager.setmConfig(PrefUtils.getFafaConfig(MobileFaFaActivity.this));
            // The listener is installed before any addDialog or removeDialog call below, so queue
            // changes made by this message reach it.
            mFafaDialogManager.setmChangedListener(new FafaDialogManager.OnQueueChangedListener() {
                @Override
                public void onDialogRemove() {
                    if (mDestroyed) {
                        return;
                    }
                    if (mFafaDialogManager.hasCurrent()) {
                        BaseDialogFragment dialog = mFafaDialogManager.getNextDialog();
                        String tag = dialog.getTag();
                        dialog.showAllowingStateLoss(getFragmentManager(), tag);
                    }
                }

                @Override
                public void onDialogAdd(BaseDialogFragment dialog) {
                    if (mDestroyed) {
                        return;
                    }
                    if (mFafaDialogManager.hasCurrent()) {
                        BaseDialogFragment currentDialog = mFafaDialogManager.getNextDialog();
                        if (currentDialog.isHidden()) {
                            currentDialog.showAllowingStateLoss(getFragmentManager(), dialog.getTag());
                        }
                    } else {
                        dialog.showAllowingStateLoss(getFragmentManager(), dialog.getTag());
                    }
                }
            });
            // Only types 5, 6 and 7 are handled; any other type installs the listener but opens no
            // dialog.
            switch (messageModel.getMsgType()) {
                case 5:    // 验证码
                    FaFaIMMessageModel.MsgData5Bean data5 = messageModel.getMsgData5();
                    if (data5 != null) {
                        // close == 1 removes whatever dialog is tracked for this task id and opens
                        // nothing new.
                        if (data5.getClose() == 1) {    // 关闭
                            mFafaDialogManager.removeDialog(mFafaDialogManager.getDialogByTaskId(data5.getTaskId()));
                            break;
                        }
                        // A second message for a task id that already has a dialog is ignored.
                        if (mFafaDialogManager.getDialogByTaskId(data5.getTaskId()) != null) {
                            return;
                        }
                        if ("1".equals(data5.getCodeType())) {  // 图片验证码
                            if (data5.getPopup() == 1) {    // 是否弹窗提示
                                PictureVerifyDialog pictureDialog = PictureVerifyDialog.newInstance(messageModel);
                                pictureDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(pictureDialog));
                                mFafaDialogManager.addDialog(pictureDialog);
                            } else {
                                // Without a popup no new dialog opens: when the next queued dialog
                                // is a picture dialog for the same task id, its code image is
                                // reloaded from this message; a missing code URL or task id drops
                                // the message.
                                BaseDialogFragment nextDialog = mFafaDialogManager.getNextDialog();
                                if (TextUtils.isEmpty(data5.getCodeUrl()) || TextUtils.isEmpty(data5.getTaskId())) {
                                    return;
                                }
                                if ((nextDialog instanceof PictureVerifyDialog)
                                        && data5.getTaskId().equals(nextDialog.getFafaModel().getMsgData5().getTaskId())) {
                                    ((PictureVerifyDialog) nextDialog).reloadCodePic(messageModel);
                                }
                            }
                        } else if ("2".equals(data5.getCodeType())) {   //  手机验证码
                            if (data5.getPopup() == 1) {    // 是否弹窗提示
                                MobileVerfyDialog mobileDialog = MobileVerfyDialog.newInstance(messageModel);
                                mobileDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(mobileDialog));
                                // Its dismiss removes it from the manager, which fires
                                // onDialogRemove and shows the next queued dialog.
                                mFafaDialogManager.addDialog(mobileDialog);
                            }
                        }
                    }
                    break;
                case 6:    // 搜索楼盘
                    FaFaIMMessageModel.MsgData6Bean data6 = messageModel.getMsgData6();
                    if (data6 != null) {
                        if (data6.getClose() == 1) {    // 关闭
                            mFafaDialogManager.removeDialog(mFafaDialogManager.getDialogByTaskId(data6.getTaskId()));
                            break;
                        }
                        if (mFafaDialogManager.getDialogByTaskId(data6.getTaskId()) != null) {
                            return;
                        }
                        if (data6.getPopup() == 1) {
                            SearchHouseDialog searchHouseDialog = SearchHouseDialog.newInstance(messageModel);
                            searchHouseDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(searchHouseDialog));
                            searchHouseDialog.setmOnClickListener(new SearchHouseDialog.OnClickListener() {
                                @Override
                                public void onCancelClick(FaFaIMMessageModel model) {
                                    // Cancelling clears the site builds, status and build data
                                    // before the reply is sent, so the reply carries no search
                                    // result; the dismiss then removes the dialog from the queue.
                                    model.getMsgData6().setSiteBuilds(null);
                                    model.getMsgData6().setStatus(null);
                                    model.getMsgData6().setBuildData(null);
                                    searchHouseDialog.sendMessage(model);
                                    searchHouseDialog.dismissAllowingStateLoss();
                                }

                                @Override
                                public void onSearchClick(FaFaIMMessageModel model) {
                                    // The search screen gets the message this dialog was built
                                    // from, not the model passed to the callback.
                                    startActivity(FaFaBuildingSearchActivity.getCallToBuildingSearchIntent(MobileFaFaActivity.this, messageModel));
                                    searchHouseDialog.dismissAllowingStateLoss();
                                }
                            });
                            mFafaDialogManager.addDialog(searchHouseDialog);
                        }
                    }
                    break;
                case 7:    // 竞价通知
                    FaFaIMMessageModel.MsgData7Bean data7 = messageModel.getMsgData7();
                    if (data7 != null) {
                        if (data7.getClose() == 1) {    // 关闭
                            mFafaDialogManager.removeDialog(mFafaDialogManager.getDialogByTaskId(data7.getTaskId()));
                            break;
                        }
                        if (mFafaDialogManager.getDialogByTaskId(data7.getTaskId()) != null) {
                            return;
                        }
                        if (data7.getPopup() == 1) {
                            BidNotificationDialog notificationDialog = BidNotificationDialog.newInstance(messageModel);
                            notificationDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(notificationDialog));
                            mFafaDialogManager.addDialog(notificationDialog);
                        }
                    }
                    break;
            }
        }
    }

    private void getFafaConfig() {
        // bindToLifecycle ties the request to this activity's lifecycle, so a result arriving
        // after teardown does not reach onSuccess; only a successful result is saved.
        mFafunRepository.getFafaConfig()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FafaConfig>() {
                    @Override
                    public void onSuccess(FafaConfig config) {
                        super.onSuccess(config);
                        PrefUtils.saveFafaConfig(MobileFaFaActivity.this, config);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so any queue callback that runs during teardown already sees
        // the flag.
        mDestroyed = true;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选项卡切换
     */
    @Override
    public void showWebsiteList(List<String> tabItemName, List<Fragment> fragmentList) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragmentList, tabItemName);

        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so both pages stay alive while switching tabs.
        mViewPager.setOffscreenPageLimit(tabItemName.size());
        mTabLayout.setTabMode(1);      // 固定模式
        mTabLayout.setTabGravity(1);   // 居中
        mTabLayout.setupWithViewPager(mViewPager);
        // The indicator width is 24dp converted to pixels for the current screen density.
        mTabLayout.setIndicatorAbsoluteWidth(this, DensityUtil.dip2px(this, 24f));
    }
}
