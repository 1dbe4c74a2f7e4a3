/*
 * Finds which of three map apps are installed and opens driving directions to a point in one of
 * them. jumpMap checks the packages in a fixed order, then shows a toast if none is found, opens
 * the single one directly, or shows a picker whose tapped position indexes that same list. openMap
 * builds each app's route URI, converting the coordinates through bd09ToGcj02 for the two
 * non-Baidu apps. It then launches the URI in that app only. The class keeps no state.
 */
package com.teltadex.kdb.ui.module.im.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.teltadex.kdb.ui.module.im.widget.MapSelectDialog;
import com.teltadex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Route navigation to a place in one of the map apps installed on the phone (Baidu, Amap,
 * Tencent). With several installed the user picks one in MapSelectDialog. The place comes in
 * Baidu coordinates (BD-09, as the app's map shows them); Amap and Tencent get it converted to
 * GCJ-02.
 */
public class JumpMapUtil {

    /**
     * Shown in the picker and compared with equals in openMap; any name other than the first two
     * takes the Tencent branch.
     */
    public static final String BAIDU_MAP = "百度地图";
    public static final String GAODE_MAP = "高德地图";
    public static final String TENCENT_MAP = "腾讯地图";

    /**
     * Used both for the install check and as the launch intent's package, so each URI opens only
     * in its own app.
     */
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    private JumpMapUtil() {
    }

    public static void jumpMap(Activity activity, double latitude, double longitude) {
        // A null or finishing activity gets nothing: no toast, dialog or launch.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The order of adding is the order in the picker, and the tapped position is looked up in
        // this same list.
        ArrayList<String> maps = new ArrayList<>();
        if (isInstalled(activity, BAIDU_PACKAGE)) {
            maps.add(BAIDU_MAP);
        }
        if (isInstalled(activity, GAODE_PACKAGE)) {
            maps.add(GAODE_MAP);
        }
        if (isInstalled(activity, TENCENT_PACKAGE)) {
            maps.add(TENCENT_MAP);
        }
        if (maps.isEmpty()) {
            ToastUtils.showToast(activity, "请先安装百度地图、高德地图或腾讯地图");
            return;
        }
        if (maps.size() == 1) {
            openMap(activity, maps.get(0), latitude, longitude);
            return;
        }
        MapSelectDialog dialog = new MapSelectDialog(activity, maps);
        dialog.show();
        // The adapter exists once the dialog has been shown (created in onCreate).
        dialog.getOnClick().subscribe(position -> {
            dialog.dismiss();
            // A null or out-of-range position only closes the dialog.
            if (position != null && position >= 0 && position < maps.size()) {
                openMap(activity, maps.get(position), latitude, longitude);
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not present, and that is
     * read as not installed.
     */
    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void openMap(Activity activity, String map, double latitude, double longitude) {
        String uri;
        String packageName;
        if (BAIDU_MAP.equals(map)) {
            packageName = BAIDU_PACKAGE;
            // Locale.ROOT keeps a dot as the decimal mark on every device locale; %f writes six
            // decimals, so latitude 39.915 becomes 39.915000.
            uri = String.format(Locale.ROOT, "baidumap://map/direction?destination=latlng:%f,%f|name:目的地&coord_type=bd09ll&mode=driving",
                    latitude, longitude);
        } else {
            // Converted once for both non-Baidu URIs; gcj[0] is latitude and gcj[1] longitude.
            double[] gcj = bd09ToGcj02(latitude, longitude);
            if (GAODE_MAP.equals(map)) {
                packageName = GAODE_PACKAGE;
                uri = String.format(Locale.ROOT, "androidamap://route?sourceApplication=kdb&dlat=%f&dlon=%f&dname=目的地&dev=0&t=0",
                        gcj[0], gcj[1]);
            } else {
                packageName = TENCENT_PACKAGE;
                uri = String.format(Locale.ROOT, "qqmap://map/routeplan?type=drive&to=目的地&tocoord=%f,%f&referer=kdb",
                        gcj[0], gcj[1]);
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // If the named app cannot handle the URI, startActivity throws ActivityNotFoundException
        // and the user gets a toast.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "无法打开" + map);
        }
    }

    /**
     * BD-09 to GCJ-02; returns {latitude, longitude}.
     */
    static double[] bd09ToGcj02(double latitude, double longitude) {
        // Shifts the point by fixed offsets and turns it into a radius z and an angle theta, each
        // with a small sine or cosine correction, then converts back; y carries latitude, so
        // z·sin(theta) is the latitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
