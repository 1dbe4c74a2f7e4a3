/*
 * Deprecated dialog that explains why a permission is needed and offers a button to the app's
 * settings. The dialog is built with a permission code. onCreate sets the layout, binds views,
 * centers the window at full width, and then initInfo picks an icon, a description and a short
 * label for that code. For code 0 or an unknown code, initInfo sets only the label, so callers
 * fill the icon and description through the custom setters. Those setters touch bound views, so
 * they need onCreate to have run. The open button jumps to settings and dismisses; the close icon
 * only dismisses.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.JumpPermissionManageUtil;

/**
 * 通用的权限提示弹出框
 */
@Deprecated
public class PermissionDialog extends Dialog {



    /**
     * Code 0 has no case in initInfo and takes its default branch, leaving the icon and
     * description as the layout defines them.
     */
    public static final int PERMISSION_CUSTOM_CODE= 0;     //自定义权限

    public static final int PERMISSION_CAMERA_CODE=1;    //相机权限

    public static final int PERMISSION_LINKMAN_CODE =2;    //通讯录权限

    public static final int PERMISSION_LOCATION_CODE =3;     //定位权限

    public static final int PERMISSION_MESSAGE_CODE = 4;    //通知权限

    public static final int PERMISSION_MICROPHONE_CODE=5;  //麦克风权限

    public static final int PERMISSION_PHONE_CODE=6;       //电话权限

    public static final int PERMISSION_PHOTO_CODE=7;        //照片权限
    public static final int PERMISSION_READ_WRITE_STORAGE = 8; // 读写权限
    public static final int PERMISSION_MESSAGE_AND_LOCATION_CODE = 9; // 消息和定位
    public static final int PERMISSION_LOCATION_SIGN_CODE = 10; // 签到定位

    /**
     * Stays 0 when the one-argument constructor is used, so initInfo then takes its default
     * branch.
     */
    private int permissionCode; //权限类型
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_permission_desc)
    TextView mTvPermissionDesc;
    @BindView(R.id.btn_open_permission)
    Button mBtnOpenPermission;
    /**
     * Short label for the permission kind, written by initInfo and setCustomPermissionIcon; "未知"
     * is the fallback.
     */
    private String text;

    public PermissionDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);

    }

    /**
     * @param context
     * @param permissionCode 权限类型
     */
    public PermissionDialog(Context context, int permissionCode) {
        super(context, R.style.Theme_DefaultDialog);
        this.permissionCode = permissionCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_permission_dialog);

        //参数设置
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Clears the decor view's padding so the MATCH_PARENT width below spans the window's full
        // width.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // Runs last, because it writes into the views bound above.
        initInfo();

    }

    /**
     * 参数设置
     */
    private void initInfo() {
        // Some codes share assets. Code 8 uses the camera icon with the read-write text, code 9
        // uses the message icon with the location-and-message text, and code 10 uses the location
        // icon with the sign-in location text.
        switch (permissionCode) {
            case PERMISSION_CAMERA_CODE:
                text = "相机";
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_camera));
                break;
            case PERMISSION_LINKMAN_CODE:
                text = "通讯录";
                mImgIcon.setImageResource(R.drawable.icon_permission_linkman);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_linkman));
                break;
            case PERMISSION_LOCATION_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_location);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_location));
                break;
            case PERMISSION_MESSAGE_CODE:
                text = "通知";
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_message));
                break;
            case PERMISSION_MICROPHONE_CODE:
                text = "麦克风";
                mImgIcon.setImageResource(R.drawable.icon_permission_microphone);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_microphone));
                break;
            case PERMISSION_PHONE_CODE:
                text = "电话";
                mImgIcon.setImageResource(R.drawable.icon_permission_phone);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_phone));
                break;
            case PERMISSION_PHOTO_CODE:
                text = "照片";
                mImgIcon.setImageResource(R.drawable.icon_permission_photo);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_photo));
                break;
            case PERMISSION_READ_WRITE_STORAGE:
                text = "读写";
                mImgIcon.setImageResource(R.drawable.icon_permission_camera);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_read_write));
                break;
            case PERMISSION_MESSAGE_AND_LOCATION_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_message);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_location_message));
                break;
            case PERMISSION_LOCATION_SIGN_CODE:
                text = "定位";
                mImgIcon.setImageResource(R.drawable.icon_permission_location);
                mTvPermissionDesc.setText(getContext().getString(R.string.permission_location_sign));
                break;
            // Only the label changes here; the icon and description stay whatever the layout set.
            default:
                text = "未知";
                break;
        }

    }

    /**
     * 设置弹出框图标
     *
     * @param resId 资源Id
     */
    public void setCustomPermissionIcon(int resId) {

        // Maps a drawable id back to a label; ids not listed get the fallback label but are still
        // shown.
        switch (resId) {
            case R.drawable.icon_permission_camera:
                text = "相机";
                break;
            case R.drawable.icon_permission_linkman:
                text = "通讯录";
                break;
            case R.drawable.icon_permission_location:
                text = "定位";
                break;
            case R.drawable.icon_permission_message:
                text = "通知";
                break;
            case R.drawable.icon_permission_microphone:
                text = "麦克风";
                break;
            case R.drawable.icon_permission_phone:
                text = "电话";
                break;
            case R.drawable.icon_permission_photo:
                text = "照片";
                break;
            default:
                text = "未知";

        }
        // The icon is applied whichever branch matched; it replaces any icon initInfo chose if
        // called after onCreate.
        mImgIcon.setImageResource(resId);
    }

    /**
     * 设置弹出框描述
     *
     * @param permissionDesc 描述
     */
    public void setCustomPermissionDesc(String permissionDesc) {
        // Overwrites the description from initInfo. Before onCreate the field is still null, so
        // this must be called after the dialog is created.
        mTvPermissionDesc.setText(permissionDesc);

    }

    @OnClick(R.id.btn_open_permission)
    public void onViewClicked() {


        // Opens the settings screen first and then dismisses, so the dialog is gone when the user
        // returns.
        JumpPermissionManageUtil.GoToSetting(getContext());
        dismiss();
    }

    @OnClick(R.id.img_close)
    public void close() {
        dismiss();
    }
}
