/*
 * Maps integer request codes to sets of runtime permissions, together with the rows that explain
 * them in a guide dialog, and runs an RxJava flow that checks, explains, requests and reports
 * those permissions. requestPermission first checks whether every permission is already granted.
 * If not, it shows PermissionGuideDialog and waits for the user's single choice from the dialog's
 * subject. Permissions the user denied with no rationale left to show are remembered as a string
 * set in the default SharedPreferences. savePermissionState writes that set and
 * isContainsPermRevokeForEver reads it, so a later call skips the system prompt and offers the
 * app's settings page instead. Every path of the flow ends in a Boolean, and errors are mapped to
 * false.
 */
package com.teltadex.kdb.utils;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.PermissionGuideDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *     desc   : 适配 android 6.0+ 权限组件
 * </pre>
 */
public class PermissionGuideUtil {

    /**
     * Filled once by the static initializer and only read afterwards; a code with no entry yields
     * null from getPermissionConfig.
     */
    private static Map<Integer, PermissionReqConfig> permissionMap = new HashMap<>();

    static {
        // Description rows and permissions do not pair one to one: here two rows explain three
        // permissions. The rows only feed the dialog, while permissionArr alone is checked,
        // requested and saved.
        permissionMap.put(PermissionCode.PERMISSION_CAMERA_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_camera2, "允许访问相机", "使用系统相机拍照"),
                        new PermissionItem(R.drawable.icon_permission_file, "允许访问文件", "保存照片")),
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissionMap.put(PermissionCode.PERMISSION_PHOTO_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_file, "允许访问文件", "访问相册,用于上传图片")),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissionMap.put(PermissionCode.PERMISSION_PHONE_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_phone2, "允许拨打电话,", "拨打电话，访问电话状态")),
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_PHONE_STATE));
        permissionMap.put(PermissionCode.PERMISSION_READ_WRITE_STORAGE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_file, "允许访问文件", "读写设备上的照片及文件，缓存应用信息")),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE));
        permissionMap.put(PermissionCode.PERMISSION_NORMAL_LOCATION_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_location2, "允许读取位置", "获取位置信息，同步房源周边配套")),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION));
        permissionMap.put(PermissionCode.PERMISSION_LOCATION_SELECT_CITY_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_location2, "允许读取位置", "用于匹配更精准的房源")),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION));
        // Video recording asks for six permissions at once; requestPermission reports true only
        // when all six are granted, so a denied location permission makes the whole result false.
        permissionMap.put(PermissionCode.PERMISSION_VIDEO_RECORD_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_camera2, "允许访问相机", "使用系统相机拍摄"),
                        new PermissionItem(R.drawable.icon_permission_mic, "允许访问麦克风", "拍摄时录制音频"),
                        new PermissionItem(R.drawable.icon_permission_file, "允许访问文件", "保存拍摄的视频"),
                        new PermissionItem(R.drawable.icon_permission_location2, "允许读取位置", "用于记录拍摄位置")),
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION));
        permissionMap.put(PermissionCode.PERMISSION_MICROPHONE_CODE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_file, "允许访问文件", "保存录制的音频"),
                        new PermissionItem(R.drawable.icon_permission_mic, "允许访问麦克风", "录制音频")),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO));
        permissionMap.put(PermissionCode.PERMISSION_LOCATION_MAP,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_location2, "允许读取位置", "读取位置信息，在地图中定位当前位置"),
                        new PermissionItem(R.drawable.icon_permission_phone2, "允许读取设备状态", "读取位置信息，在地图中定位当前位置")
                        ),
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE));
        permissionMap.put(PermissionCode.PERMISSION_READ_PHONE_STATE,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_phone2, "允许读取设备状态", "用于判断设备唯一性")
                        ),
                        Manifest.permission.READ_PHONE_STATE));
        permissionMap.put(PermissionCode.PERMISSION_AV_CHAT,
                new PermissionReqConfig(Arrays.asList(
                        new PermissionItem(R.drawable.icon_permission_camera2, "允许访问相机", "使用系统相机进行视频通话"),
                        new PermissionItem(R.drawable.icon_permission_mic, "允许访问麦克风", "使用麦克风进行音频通话")
                        ),
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO));
    }

    /**
     * 获取权限配置
     *
     * @param reqCode requestCode
     * @return PermissionReqConfig
     */
    private static PermissionReqConfig getPermissionConfig(@PermissionCode int reqCode) {
        return permissionMap.get(reqCode);
    }

    /**
     * 请求权限 通过reqCode
     *
     * @param activity Activity
     * @param reqCode  requestCode
     * @return false没有权限 true有权限
     */
    public static Single<Boolean> requestPermission(Activity activity, @PermissionCode int reqCode) {
        // Each PermissionCode constant from 1 to 11 has an entry, so only an int outside these
        // yields a null config, which the overload below treats as an empty permission list.
        return requestPermission(activity, getPermissionConfig(reqCode));
    }


    /**
     * 请求权限
     *
     * @param activity      Activity
     * @param config PermissionReqConfig
     * @return false没有权限 true有权限
     */
    public static Single<Boolean> requestPermission(final Activity activity, PermissionReqConfig config) {
        // Created before the Single is subscribed and captured by the lambdas, so the same
        // instance does the check and the later request.
        RxPermissions rxPermissions = new RxPermissions(activity);
        // A null config becomes an empty array, so the lambdas never read the permission list
        // through config.
        String[] perArr = config == null ? new String[]{} : config.permissionArr;

        // Nothing runs until subscription, and no scheduler is set here, so the dialog is created
        // and shown on the subscribing thread; the caller should subscribe on the main thread.
        return Single
                .create((SingleEmitter<Boolean> singleEmitter) -> {
                    // An empty or missing list is reported as not granted, which still leads into
                    // the dialog branch below.
                    if (perArr == null || perArr.length == 0) {
                        singleEmitter.onSuccess(false);
                    } else {
                        // True only if every permission in the array is already granted.
                        singleEmitter.onSuccess(checkPermission(rxPermissions, perArr));
                    }
                })
                .flatMap(hasPerm -> {
                    if (hasPerm) {
                        // 已经有权限了,直接返回true
                        savePermissionState(activity, perArr, true);
                        return Single.just(true);
                    } else {
                        // 无权限,显示申请权限弹窗
                        PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog(activity, config);
                        // The subject is subscribed right after show, in this same call and before
                        // the user can tap, so the PublishSubject does not drop the choice.
                        permissionGuideDialog.show();
                        // If any permission was earlier denied with no rationale left, the system
                        // prompt would not appear, so the dialog's consent leads to the settings
                        // page instead.
                        if (isContainsPermRevokeForEver(activity, perArr)) {
                            // 用户不再提示,直接引导用户去系统设置页面
                            return permissionGuideDialog.getPublishSubject()
                                    .single(false)
                                    .onErrorReturnItem(false)
                                    .doOnSuccess(agreed -> {
                                        if (agreed) { // 去设置
                                            JumpPermissionManageUtil.GoToSetting(activity);
                                        }
                                    })
                                    .map(agreed -> false);

                        } else {
                            // 无权限,发送权限请求给出响应
                            return permissionGuideDialog
                                    .getPublishSubject()
                                    .doOnError(e -> e.printStackTrace())
                                    .single(false)
                                    .onErrorReturnItem(false)
                                    .flatMap(agreed -> {
                                        if (agreed) {
                                            // 请求权限
                                            return rxPermissions.request(perArr)
                                                    .single(false)
                                                    .doOnSuccess(granted -> {
                                                        if (!granted) {
                                                            ToastUtils.showToast(activity, "权限获取失败,部分功能无法正常使用");
                                                        }
                                                        // Passes false, so each permission that is still
                                                        // denied and whose rationale can no longer be shown
                                                        // is added to the set, and the others are removed.
                                                        // Example: CAMERA granted and both storage
                                                        // permissions denied for good means the set gains
                                                        // the two storage permissions and loses CAMERA.
                                                        savePermissionState(activity, perArr, false);
                                                    });
                                        } else {
                                            // The user declined in the guide dialog, so no system
                                            // prompt is shown.
                                            return Single.just(false);
                                        }
                                    });
                        }
                    }
                })
                .onErrorReturn(t -> {
                    // Any error in the chain, including one from the dialog or the request,
                    // resolves to false instead of reaching the subscriber.
                    t.printStackTrace();
                    return false;
                });
    }

    /**
     * Updates the persisted set of permissions treated as permanently denied. With hasGraned true
     * it only removes permissions that really are granted; with false it re-evaluates each one.
     * Does nothing below Android 6 or for an empty list.
     */
    private static void savePermissionState(Activity activity, String[] perArr, boolean hasGraned) {
        // checkSelfPermission and shouldShowRequestPermissionRationale on Activity need API 23,
        // hence the version guard.
        if (isMarshmallow() && perArr != null && perArr.length != 0) {
            SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(activity);
            // 复制一份,直接修改 getStringSet 返回的集合不会被保存
            Set<String> stringSet = new HashSet<>(spf.getStringSet("PERF_PERMISSION_REVOKE_FOR_EVER", new HashSet<>()));
            for (String permission : perArr) {
                if (hasGraned) { // has graned
                    if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) { // 真的已经允许
                        stringSet.remove(permission);
                    }
                } else {
                    // After a request, a permission that is denied and has no rationale to show is
                    // taken as the user's choice not to be asked again.
                    if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED &&
                            !activity.shouldShowRequestPermissionRationale(permission)) { // 拒绝并不再提示
                        stringSet.add(permission);
                    } else {
                        stringSet.remove(permission);
                    }
                }

            }
            // commit writes synchronously, so a following isContainsPermRevokeForEver sees the
            // update; its boolean result is not used.
            spf.edit()
                    .putStringSet("PERF_PERMISSION_REVOKE_FOR_EVER", stringSet)
                    .commit();
        }

    }

    /**
     * 直接去应用的系统设置页面
     *
     * @param activity Activity
     */
    public static void gotoSysPermissionSetting(Activity activity, @PermissionCode int reqCode) {
        // Shows the guide dialog without first checking or requesting anything; consent opens the
        // app's settings page.
        gotoSysPermissionSetting(activity, getPermissionConfig(reqCode));
    }

    /**
     * 直接去应用的系统设置页面
     *
     * @param activity      Activity
     * @param permissionReqConfig PermissionReqConfig
     */
    private static void gotoSysPermissionSetting(Activity activity, PermissionReqConfig permissionReqConfig) {
        PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog(activity, permissionReqConfig);
        permissionGuideDialog.show();
        // The subscription is not kept, so it lasts until the subject emits, completes or errors.
        permissionGuideDialog
                .getPublishSubject()
                .single(false)
                .onErrorReturnItem(false)
                .subscribe(agreed -> {
                    if (agreed) { // 去设置
                        JumpPermissionManageUtil.GoToSetting(activity);
                    }
                });
    }

    /**
     * is greater than or equal to android 6
     *
     * @return boolean
     */
    private static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 检查是否含有所有权限
     *
     * @param rxPermissions    RxPermissions
     * @param requestPermArray 需要判断的权限组
     * @return true---has <p>
     * false---no
     */
    private static boolean checkPermission(RxPermissions rxPermissions, String[] requestPermArray) {
        // null counts as not granted. An empty array skips the loop and counts as granted, though
        // requestPermission never passes one here.
        if (requestPermArray == null)
            return false;
        for (String permission : requestPermArray) {
            // Stops at the first permission that is not granted.
            if (!rxPermissions.isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查请求权限组中,有无再次提示权限
     *
     * @param activity      Activity
     * @param permissionArr 需要判断的权限组
     * @return true---不再提示权限中的部分或全部 <p>
     * false---都可以请求
     */
    public static boolean isContainsPermRevokeForEver(Activity activity, String[] permissionArr) {
        // Below Android 6, or for an empty list, nothing is treated as permanently denied.
        if (isMarshmallow() && permissionArr != null && permissionArr.length != 0) {
            SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(activity);
            // Only read here, so the returned set is not copied.
            Set<String> strings = spf.getStringSet("PERF_PERMISSION_REVOKE_FOR_EVER", new HashSet<>());
            for (String permission : permissionArr) {
                // One match is enough to send the caller down the settings path.
                if (strings.contains(permission))
                    return true;
            }
        }
        return false;
    }

    /**
     * Marks int parameters; its constants are the keys of permissionMap, and each of the 11 has an
     * entry.
     */
    public @interface PermissionCode {

        int PERMISSION_CAMERA_CODE = 1;

        int PERMISSION_MICROPHONE_CODE = 2;

        int PERMISSION_PHONE_CODE = 3;

        int PERMISSION_PHOTO_CODE = 4;

        int PERMISSION_READ_WRITE_STORAGE = 5;

        int PERMISSION_NORMAL_LOCATION_CODE = 6;

        int PERMISSION_VIDEO_RECORD_CODE = 7;

        int PERMISSION_LOCATION_SELECT_CITY_CODE = 8;

        int PERMISSION_LOCATION_MAP = 9;

        int PERMISSION_READ_PHONE_STATE = 10;

        int PERMISSION_AV_CHAT = 11;
    }

    /**
     * 权限请求配置
     */
    public static class PermissionReqConfig {
        /**
         * 权限功能描述列表
         */
        public final List<PermissionItem> permissionItems;
        /**
         * 请求的权限组
         */
        public final String[] permissionArr;

        /**
         * Stores the varargs array as given; it becomes the exact list that is checked, requested
         * and saved.
         */
        public PermissionReqConfig(List<PermissionItem> permissionItems, String... permissionArr) {
            this.permissionItems = permissionItems;
            this.permissionArr = permissionArr;
        }
    }

    /**
     * 权限功能描述的bean
     */
    public static class PermissionItem {

        /**
         * 图标资源id
         */
        public final int iconRes;
        /**
         * 标题
         */
        public final String title;
        /**
         * 子标题
         */
        public final String subTitle;

        /**
         * iconRes is a drawable resource id shown with title and subTitle once passed, through
         * PermissionReqConfig, to PermissionGuideDialog.
         */
        public PermissionItem(int iconRes, String title, String subTitle) {
            this.iconRes = iconRes;
            this.title = title;
            this.subTitle = subTitle;
        }
    }


}
