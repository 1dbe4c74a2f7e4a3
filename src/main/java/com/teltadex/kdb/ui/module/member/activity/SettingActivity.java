/*
 * Settings screen for the signed-in user. It covers switch rows for message notices,
 * recommendations, do-not-disturb and face verification, Douyin, Kuaishou and WeChat binding,
 * cache clearing, version checks with APK download, and video recovery. The injected presenter
 * does the work and calls back into the SettingContract.View methods to update the rows. Each
 * switch keeps its on/off state as a Boolean in the TextView's tag, set by setSwitch and read by
 * the click handlers. The upgrade path runs from downLoadApk through storage permission,
 * checkIsAndroidO, the install-permission result and the return from system settings.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BindWeChatModel;
import com.teltadex.kdb.model.entity.UpgradeVersionModel;
import com.teltadex.kdb.model.event.RefreshDyEvent;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.member.presenter.SettingContract;
import com.teltadex.kdb.ui.module.member.presenter.SettingPresenter;
import com.teltadex.kdb.ui.widget.CancelableConfirmDialog;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.DefaultProgressDialog;
import com.teltadex.kdb.ui.widget.ShowDialog;
import com.teltadex.kdb.ui.widget.UpgradeVersionDialog;
import com.teltadex.kdb.utils.DownLoadApkUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.ShareUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends FrameActivity implements SettingContract.View {
    /**
     * Injected presenter that handles every action here; its results come back through the
     * overridden view methods.
     */
    @Inject
    @Presenter
    SettingPresenter presenter;
    @BindView(R.id.tv_bind_wechat)
    TextView mTvBindWechat;
    @BindView(R.id.tv_receive_recommend)
    TextView mTvReceiveRecommend;
    @BindView(R.id.tv_no_disturbing)
    TextView mTvNoDisturbing;
    @BindView(R.id.tv_show_bind_state)
    TextView mTvShowBindState;
    @BindView(R.id.tv_accept_news_setting)
    TextView mTvAcceptNewsSetting;
    @BindView(R.id.tv_face_verify)
    TextView mTvFaceVerify;
    @BindView(R.id.tv_douyin)
    TextView mTvDouyin;
    @BindView(R.id.btn_douyin)
    TextView mBtnDouyin;
    @BindView(R.id.tv_kuaishou)
    TextView mTvKuaishou;
    @BindView(R.id.btn_kuaishou)
    TextView mBtnKuaishou;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;
    @BindView(R.id.img_red_point)
    ImageView mImgRedPoint;
    /**
     * Created on the first showRecoverDialog call, reused to show progress after that, and
     * dismissed by dismissRecoverDialog.
     */
    private DefaultProgressDialog mDefaultProgressDialog;
    /**
     * Stored by downLoadApk and read later by checkIsAndroidO and the permission and activity
     * results, so the upgrade flow needs downLoadApk to have run first.
     */
    private UpgradeVersionModel mUpgradeVersionModel;

    /**
     * Builds an explicit intent only; the caller decides how to start it.
     */
    public static Intent navigateToSettingActivity(Activity mActivity) {
        Intent intentSettingActivity = new Intent(mActivity, SettingActivity.class);
        return intentSettingActivity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    public void showIsReceiveNotifyForNewMessages(boolean isEnabled) {
        setSwitch(mTvAcceptNewsSetting, isEnabled);
    }

    @Override
    public void showIsReceiveRecommend(boolean isReceive) {
        setSwitch(mTvReceiveRecommend, isReceive);
    }

    @Override
    public void showIsEnabledNoDisturbing(boolean isEnabled) {
        setSwitch(mTvNoDisturbing, isEnabled);
    }

    /**
     * Sends the opposite of the face-verify row's current tag. The row itself is only redrawn when
     * the presenter calls switchCheckLogin, so the tag must already hold a Boolean.
     */
    void onSwitchCheckFrame() {
        presenter.switchCheckLogin(!(boolean) mTvFaceVerify.getTag());
    }

    void logingOut() {
        presenter.logingOut();
    }

    public void needBind() {
        presenter.checkBinding();
    }

    public void checkKuaiShou() {
        presenter.checkKuaiShouBinding();
    }

    /**
     * If Douyin is already bound, a confirm dialog runs the authorization only on confirm.
     * Otherwise authorization starts at once.
     */
    @Override
    public void bingding() {
        //跳转到抖音认证
        if (presenter.isDyHasBind()) {
            showDialog("抖音", dialog -> ShareUtils.douYinAuthorization(SettingActivity.this));
        } else {
            ShareUtils.douYinAuthorization(SettingActivity.this);
        }
    }

    @Override
    public void bingdingKuaiShou() {
        if (presenter.isKsHasBind()) {
            showDialog("快手", dialog -> presenter.kuaiShouAuthorize());
        } else {
            presenter.kuaiShouAuthorize();
        }
    }

    //提示重复绑定
    private CancelableConfirmDialog dialog;

    /**
     * Closes any earlier prompt first so that only one re-bind dialog exists at a time. The
     * consumer is subscribed to the confirm subject, so only the confirm button runs the
     * platform's authorization; cancel just closes the dialog.
     */
    private void showDialog(String platform, Consumer<CancelableConfirmDialog> consumer) {
        closeDialog();
        dialog = new CancelableConfirmDialog(this);
        dialog.setTitle("温馨提示").setMessage("您已绑定" + platform + "账号，确定要重新绑定吗？")
                .setConfirmText("确定")
                .setCancelText("取消");
        dialog.getConfirmSubject().subscribe(consumer);
        dialog.show();
    }

    /**
     * Dismisses the dialog if there is one, then clears the field so the next showDialog starts
     * fresh.
     */
    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * EventBus subscriber: each posted RefreshDyEvent makes the presenter check the Douyin binding
     * again.
     */
    @Subscribe
    public void refresh(RefreshDyEvent event) {
        presenter.whetherBindDy();
    }

    @Override
    public void showDyNikeName(String nickName, boolean isExpire) {
        mBtnDouyin.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow_me, 0);
        if (isExpire) {
            mTvDouyin.setText("");
            mTvDouyin.setHint("绑定已过期，请重新绑定");
            mBtnDouyin.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (!TextUtils.isEmpty(nickName)) {
                mTvDouyin.setText(nickName);
            } else {
                mTvDouyin.setText("");
                mTvDouyin.setHint("未绑定");
            }
        }
    }


    @Override
    public void showKsNikeName(String nickName, boolean isExpire) {
        mBtnKuaishou.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow_me, 0);
        if (isExpire) {
            mTvKuaishou.setText("");
            mTvKuaishou.setHint("绑定已过期，请重新绑定");
            mBtnKuaishou.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            if (!TextUtils.isEmpty(nickName)) {
                mTvKuaishou.setText(nickName);
            } else {
                mTvKuaishou.setText("");
                mTvKuaishou.setHint("未绑定");
            }
        }
    }

    /**
     * Handles clicks for every row listed below, and reports a buried point before it acts on the
     * click.
     */
    public void onClick(View view) {
        BuriedPointManager.distributePoint(view);
        // Copies the parent's tag under TAG_CLASS_NAME onto the clicked view, after the
        // buried-point call has already run. The value becomes a string, so a parent without that
        // tag gives "null".
        String position = String.valueOf(((View) (view.getParent())).getTag(BuriedPointManager.TAG_CLASS_NAME));
        view.setTag(BuriedPointManager.TAG_CLASS_NAME, position);
        switch (view.getId()) {
            case R.id.tv_clean_cache:
                presenter.clearCacheConten();
                break;
            case R.id.rela_check_update:
                // Clicks that PhoneCompat flags as a fast double click, checked with 2000, return
                // here and start no second version check.
                if (PhoneCompat.isFastDoubleClick(2000)) {
                    return;
                }
                presenter.checkNewVersion();
                break;
            case R.id.tv_bind_wechat:
                presenter.onBindWechatClick();
                break;
            case R.id.tv_no_disturbing:

                // The row is flipped before the presenter is told, and the presenter reads the tag
                // that was just written. So it gets the new state: a tag of true becomes false,
                // and false is what gets saved.
                setSwitch(mTvNoDisturbing, !(boolean) mTvNoDisturbing.getTag());
                presenter.setIsEnabledNoDisturbing((boolean) mTvNoDisturbing.getTag());
                break;
            case R.id.tv_receive_recommend:
                setSwitch(mTvReceiveRecommend, !(boolean) mTvReceiveRecommend.getTag());
                presenter.setReceiveRecommend((boolean) mTvReceiveRecommend.getTag());
                break;
            case R.id.tv_accept_news_setting:
                setSwitch(mTvAcceptNewsSetting, !(boolean) mTvAcceptNewsSetting.getTag());
                presenter.setIsReceiveNotifyForNewMessages((boolean) mTvAcceptNewsSetting.getTag());
                break;
            case R.id.tv_update_phone:
                // Free-user accounts get a toast and no navigation. The return skips the break and
                // ends onClick.
                if (presenter.isFreeUser()) {
                    toast("终身会员不可修改手机号");
                    return;
                }
                startActivity(UpdatePhoneActivity.navigateUpdatePhoneActivity(this));
                break;
            case R.id.tv_update_password_setting:
                startActivity(PasswordModifyActivity.navigateToPasswordModify(this));
                break;
            default:
                break;
        }
    }

    public void recoverVideo() {
        // The permission result arrives asynchronously. If it is denied, nothing happens. If it is
        // granted and the presenter says a recovery already ran, the user must confirm before a
        // second one.
        PermissionGuideUtil.requestPermission(SettingActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(is -> {
            if (is) {
                if (presenter.getRecover()) {
                    ShowDialog showDialog = new ShowDialog(SettingActivity.this);
                    showDialog.setTitle("温馨提示");
                    showDialog.setMessage("已为你恢复过视频资源，为避免出现视频重复，请勿重复恢复视频", true);
                    showDialog.setNegativeButton("取消", view -> showDialog.dismiss());
                    // The false passed here goes to ShowDialog along with the listener, so this
                    // button dismisses the dialog through its own code after it starts the
                    // recovery.
                    showDialog.setPositiveButton("恢复", view -> {
                        presenter.recoverVideo();
                        showDialog.dismiss();
                    }, false);
                    showDialog.show();
                } else {
                    presenter.recoverVideo();
                }
            }
        });
    }

    @Override
    public void showRecoverDialog(int successSize, int totalSize) {
        if (mDefaultProgressDialog == null) {
            mDefaultProgressDialog = new DefaultProgressDialog(this, getString(R.string.load_recover_video, successSize, totalSize), true);
            mDefaultProgressDialog.show();
        } else {
            mDefaultProgressDialog.setMessage(getString(R.string.load_recover_video, successSize, totalSize));
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel model) {
        // Only the bound flag is used; "已绑定" and "未绑定" are the only two texts.
        if (model.isWechatBind()) {
            mTvShowBindState.setText("已绑定");
        } else {
            mTvShowBindState.setText("未绑定");
        }
    }

    @Override
    public void navigateToWebActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(SettingActivity.this, url, false));
    }

    @Override
    public void dismissRecoverDialog() {
        if (mDefaultProgressDialog != null) {
            mDefaultProgressDialog.dismiss();
        }
    }

    @Override
    public void switchCheckLogin(boolean isLogin) {
        setSwitch(mTvFaceVerify, isLogin);
    }

    public void setSwitch(TextView mTextView, boolean isOn) {
        // setCompoundDrawables does not size the drawable, so its bounds are set to its own
        // minimum size first. The Boolean tag written last is what the toggle handlers and
        // onSwitchCheckFrame read back.
        Drawable drawable = getResources().getDrawable(isOn ? R.drawable.icon_switch_on_setting : R.drawable.icon_switch_off_setting);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTextView.setCompoundDrawables(null, null, drawable, null);
        mTextView.setTag(isOn);
    }

    @Override
    public void downLoadApk(UpgradeVersionModel upgradeVersionModel) {
        // The model is saved before the dialog so that later permission callbacks can build the
        // download from it.
        this.mUpgradeVersionModel = upgradeVersionModel;
        UpgradeVersionDialog dialog = new UpgradeVersionDialog(this, false);
        dialog.show();
        dialog.setVersion(upgradeVersionModel.getVersion());
        dialog.setContent(upgradeVersionModel.getUpgradeInfoUrl());
        //点击立即升级后请求读写权限，授权后检测是否允许安装未知应用
        dialog.setOnSelectListener(() -> {
            dialog.dismiss();
            //检测是否有读写权限
            PermissionGuideUtil.requestPermission(SettingActivity.this, PermissionCode.PERMISSION_READ_WRITE_STORAGE).subscribe(is -> {
                if (is) {
                    checkIsAndroidO();
                } else {
                    toast("请到设置页面打开读写权限");
                }
            });
        });

        dialog.setOnDismissListener(dialogInterface -> {

        });
    }

    /**
     * From Android 8 on, the app must be allowed to install packages. If it is, the download
     * starts. If not, the install permission is requested and onRequestPermissionsResult carries
     * on. Older versions download at once. The file name joins the version, so "2.1.0" gives
     * "kdb_v2.1.0.apk".
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (getPackageManager().canRequestPackageInstalls()) {
                DownLoadApkUtil.getInstance(SettingActivity.this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(), "kdb_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(), false);
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);
            }
        } else {
            DownLoadApkUtil.getInstance(SettingActivity.this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(), "kdb_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(), false);
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult for the install-packages request.
     */
    private final int INSTALL_PACKAGES_REQUESTCODE = 123;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private final int GET_UNKNOWN_APP_SOURCES = 234;

    @Override
    public void showClearCacheSuccess() {
        toast("缓存清除成功");
    }

    @Override
    public void showSelectGoPersonInfo() {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setSubTitle("开启扫脸认证需进行实名认证")
                .setCancelText("暂不认证")
                .setConfirmText("前往实名");
        dialog.getClickSubject().subscribe(object -> {
            dialog.dismiss();
            startActivity(AutonymApproveActivity.navigateToAutonymApprove(this));
        });
        dialog.show();
    }

    @Override
    public void setViersionText(String versionTip) {
        mTvCheckUpdate.setText(versionTip);
    }

    @Override
    public void showRedPoint() {
        mImgRedPoint.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFaceSwitchLogin(boolean on) {
        ShowDialog showDialog = new ShowDialog(SettingActivity.this);
        if (on) {
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("更换设备登录扫脸认证已开启", true);
        } else {
            showDialog.setTitle("温馨提示");
            showDialog.setMessage("更换设备登录扫脸认证已关闭", true);
        }
        showDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointManager.distributePoint(v);
                String position = String.valueOf(((View) (v.getParent())).getTag(BuriedPointManager.TAG_CLASS_NAME));
                v.setTag(BuriedPointManager.TAG_CLASS_NAME, position);

                showDialog.dismiss();
            }
        }, true);
        showDialog.show();
    }

    @Override
    public void navigateToMainActivity() {
        startActivity(MainActivity.navigateToMainActivity(SettingActivity.this));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the unknown-sources settings screen, the install permission is checked
        // again. The null check skips this if no upgrade model was stored.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && mUpgradeVersionModel != null) {
            checkIsAndroidO();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            // An empty result array counts as denied. When granted, the fourth argument is true
            // only when getForce() equals "1".
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownLoadApkUtil.getInstance(SettingActivity.this).startDownLoad(mUpgradeVersionModel.getUpdateUrl(), "kdb_v" + mUpgradeVersionModel.getVersion() + ".apk", mUpgradeVersionModel.getServerVersionCode(), "1".equals(mUpgradeVersionModel.getForce()));
            } else {
                // When denied, this dialog explains why the unknown-sources permission is needed.
                final CenterTipsDialog centerTipsDialog = new CenterTipsDialog(this);
                centerTipsDialog.show();
                centerTipsDialog.setDialogTitle("提示");
                centerTipsDialog.setDialogTitleColor(R.color.titleTextColor);
                centerTipsDialog.setContents("请打开安家顾问未知应用权限,才能安装应用！");
                centerTipsDialog.setVisible(false, true);
                centerTipsDialog.setPositive("去开启", 1);
                centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedOk() {
                        // The "package:" URI with this app's name opens the settings page for this
                        // app only. Its result returns under GET_UNKNOWN_APP_SOURCES and starts
                        // checkIsAndroidO again.
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        SettingActivity.this.startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
                        centerTipsDialog.dismiss();
                    }

                    @Override
                    public void onSelectedCancel() {

                    }
                });
            }
        }
    }
}
