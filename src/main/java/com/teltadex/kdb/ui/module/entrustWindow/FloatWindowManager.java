/*
 * Manages an app-wide floating banner that announces an IM entrust notification above other apps.
 * Its WindowManager, view, layout parameters and shown flag are kept in static fields shared by
 * every caller. entrustNotification routes each message: with overlay permission and the app in
 * the foreground it hands the message to FloatActionController; in the background it parks the
 * message until show runs; without permission it falls back to an in-activity view. hide, show and
 * removeFloatWindowManager detach, re-attach or discard the view. The remaining helpers check or
 * request overlay permission, blur the banner background and classify activities.
 */
package com.teltadex.kdb.ui.module.entrustWindow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.im.extention.SystemNotificationAttachment;
import com.teltadex.kdb.ui.module.loging.activity.LogingPasswordActivity;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.loging.activity.SplashActivity;
import com.teltadex.kdb.utils.BlurBitmapUtil;
import com.teltadex.kdb.utils.CornerTransform;
import com.teltadex.kdb.utils.MyLifecycleHandler;
import com.teltadex.kdb.utils.PhoneCompat;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.utils.ContextUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class FloatWindowManager {

    /**
     * mWindowManager is set on first use and reset to null by removeFloatWindowManager(true),
     * which makes the next createFloatWindow rebuild wmParams too. mFloatLayout is the banner
     * currently tracked. mHasShown is set once a view is added and cleared by hide or by a full
     * removal.
     */
    private static WindowManager mWindowManager;
    private static RelativeLayout mFloatLayout;
    private static WindowManager.LayoutParams wmParams;
    private static boolean mHasShown;

    /**
     * Message held while the app is in the background and replayed by show; it is null when
     * nothing is pending.
     */
    private static IMMessage hideMessage;

    /**
     * Every branch except the background one clears the pending message, so at most the latest
     * backgrounded message is kept. Any exception is printed and swallowed, and the notification
     * is then not delivered.
     */
    public static void entrustNotification(IMMessage message) {
        try {
            Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
            if (checkFloatPermission(activity)) {
                if (!MyLifecycleHandler.isApplicationInForeground()){
                    hideMessage = message;
                } else {
                    FloatActionController.getInstance().startMonkServer(activity, message);
                    hideMessage = null;
                }
            } else {
                // Without overlay permission the message is shown only when the current activity
                // is a FrameActivity; otherwise it is dropped.
                if (activity instanceof FrameActivity)
                    ((FrameActivity) activity).showTopEntrustView(message);
                hideMessage = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and attaches a banner only when the message's attachment is a
     * SystemNotificationAttachment and its remote extension has an isShowPopus value whose string
     * form is "1". Any other message is ignored. Extension values are compared via toString, so a
     * numeric 1 passes as well. An exception while building is logged, and the banner is then not
     * added.
     */
    public static void createFloatWindow(Context context, IMMessage message) {
        if (null == message) {
            return;
        }
        SystemNotificationAttachment notificationAttachment = null;
        Map<String, Object> content = null;
        if (message.getAttachment() instanceof SystemNotificationAttachment) {
            notificationAttachment = (SystemNotificationAttachment) message.getAttachment();
            content = message.getRemoteExtension();
        }

        if (notificationAttachment != null && content != null && content.containsKey("isShowPopus") && "1".equals(content.get("isShowPopus").toString())) {
            try {
                // Window parameters are built only together with a fresh WindowManager, so the
                // same parameters are reused for every banner until a full removal. They describe
                // a full-width, content-height, non-focusable window pinned to the top.
                if (null == mWindowManager) {
                    mWindowManager = getWindowManager(context);

                    wmParams = new WindowManager.LayoutParams();
                    wmParams.format = PixelFormat.RGBA_8888;
                    wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    wmParams.gravity = Gravity.TOP | Gravity.START;
                    wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // API 26 and later use TYPE_APPLICATION_OVERLAY; every earlier level,
                    // including API 24, uses TYPE_PHONE.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                    }

                }
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.activity_top_float_window_item, null);
                // A banner created while the app is in the background is attached but left GONE.
                // show later makes it visible, because mHasShown is already true.
                layout.setVisibility(MyLifecycleHandler.isApplicationInForeground() ? View.VISIBLE : View.GONE);
                layout.findViewById(R.id.close).setOnClickListener(v -> {
                    removeFloatWindowManager(true);
                });
                // The commit button first discards the banner with a full state reset, then asks
                // the current FrameActivity, if there is one, to act on the same message.
                layout.findViewById(R.id.btn_commit).setOnClickListener(v -> {
                    removeFloatWindowManager(true);
                    Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
                    if (activity != null && activity instanceof FrameActivity)
                        ((FrameActivity) activity).oderEntrust(message);
                });
                ((TextView) layout.findViewById(R.id.tv_content)).setText(notificationAttachment.getContent());
                ImageView img = layout.findViewById(R.id.img_header);
                // A missing userPhoto is loaded as an empty string; if the load fails, error()
                // shows the default avatar instead.
                String url = content.get("userPhoto") == null ? "" : content.get("userPhoto").toString();
                Glide.with(context)
                        .load(url)
                        .apply(RequestOptions.circleCropTransform().error(R.drawable.icon_default_heard))
                        .into(img);

                ((TextView) layout.findViewById(R.id.tv_name)).setText(content.get("wxNickname") != null ? content.get("wxNickname").toString() : "");

                // The label depends on isVip: a string form of "1" picks the first label, and
                // anything else, including a missing key, picks the second.
                Button btn = ((Button) layout.findViewById(R.id.btn_commit));
                btn.setText(
                        (content.get("isVip") == null ? false : "1".equals(content.get("isVip").toString())) ? "去查看" : "立即抢单"
                );
                layout.setLayoutParams(wmParams);
                // The pivot sits 350 px above the top edge, and scaleY is animated from 0 to 1
                // over 1000 ms, so the banner unfolds downward. At scale 0.5 the top edge is drawn
                // at -350 + 350 × 0.5 = -175, still off screen.
                layout.setPivotY(-350f);

                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
                anim.setDuration(1000).start();
                anim.addUpdateListener(animation -> {
                    float currentValue = (float) animation.getAnimatedValue();
                    layout.setScaleY(currentValue);
                });
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    // The swap happens only when the animation ends. The previously tracked
                    // banner, if still attached, is removed without clearing state, so mHasShown
                    // stays true for the new banner, which then becomes mFloatLayout. Until that
                    // moment both banners can be on screen.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (mFloatLayout != null) removeFloatWindowManager(false);
                        mFloatLayout = layout;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                ImageView imgBg = layout.findViewById(R.id.img_background);
                // CornerTransform receives a 15 dp radius converted to pixels for the device
                // density.
                CornerTransform transform = new CornerTransform(context, PhoneCompat.dp2px(context, 15.0F));
                Glide.with(context)
                        .load(R.drawable.icon_top_window_bg)
                        .apply(new RequestOptions()
                                .transform(transform))
                        .into(imgBg);

                // mHasShown is set only after addView returns; if addView throws, the catch leaves
                // the flag as it was.
                mWindowManager.addView(layout, wmParams);
                mHasShown = true;
            } catch (Exception e) {
                Log.e("createFloatWindow: ", e.getMessage());
            }
        }
    }

    /**
     * Requires an existing mFloatLayout, which is dereferenced without a check. The banner's
     * current drawing is blurred and, when a bitmap is available, loaded into the background image
     * with a 15 dp CornerTransform given four corner flags. Without a drawing cache the background
     * is left unchanged.
     */
    public static void setBackground(Context context) {
        ImageView imgBg = mFloatLayout.findViewById(R.id.img_background);
        CornerTransform transform = new CornerTransform(context, PhoneCompat.dp2px(context, 15.0F));
        transform.setExceptCorner(true, true, false, false);
        Bitmap bitmap = applyBlur(mFloatLayout);
        if (bitmap != null) {
            Glide.with(context)
                    .load(new BitmapDrawable(context.getResources(), bitmap))
                    .apply(new RequestOptions()
                            .transform(transform))
                    .into(imgBg);
        }
    }

    /**
     * Returns null when the view yields no drawing cache. Otherwise it returns BlurBitmapUtil's
     * result for radius 25, using the current activity as context. Drawing cache stays enabled on
     * the view afterwards.
     */
    public static Bitmap applyBlur(View view) {
        Activity activity = App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) return null;
        return BlurBitmapUtil.blurBitmap(activity, bitmap, 25f);
    }


    /**
     * Caches the system WindowManager in the shared field, so it is fetched again only after a
     * full removal has reset it.
     */
    private static WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    /**
     * Detaches the tracked banner but keeps mFloatLayout and wmParams, so show can attach the same
     * view again. The flag is cleared even when nothing was attached.
     */
    public static void hide() {
        try {
            if (mWindowManager != null && mFloatLayout != null && mHasShown)
                mWindowManager.removeView(mFloatLayout);
            mHasShown = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles three cases in order. A pending background message is replayed through
     * entrustNotification. A banner that is still attached, such as one created GONE in the
     * background, is simply made visible. A banner detached by hide is re-attached with the saved
     * parameters.
     */
    public static void show() {
        try {
            if (hideMessage != null) {
                entrustNotification(hideMessage);
                return;
            }

            if (mHasShown) {
                if (mFloatLayout != null) mFloatLayout.setVisibility(View.VISIBLE);
                return;
            }

            if (mWindowManager != null && mFloatLayout != null && wmParams != null) {
                mWindowManager.addView(mFloatLayout, wmParams);
                mFloatLayout.setVisibility(View.VISIBLE);
            }
            mHasShown = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on an attached banner. With clearState false, the view is detached but all fields
     * stay as they are; onAnimationEnd relies on this to keep mHasShown true for the newer banner.
     * With true, the manager, view and flag are reset so the next createFloatWindow starts fresh.
     * wmParams is not cleared here; it is rebuilt alongside the next WindowManager.
     */
    public static void removeFloatWindowManager(boolean clearState) {
        try {
            if (mWindowManager != null && mFloatLayout != null && mHasShown) {
                mWindowManager.removeView(mFloatLayout);
                if (clearState) {
                    mWindowManager = null;
                    mFloatLayout = null;
                    mHasShown = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether this app may draw overlays. Below API 19 it assumes yes. API 19 to 22 runs
     * an AppOpsManager check through reflection, and any reflection failure counts as no. API 23
     * to 25 asks Settings.canDrawOverlays. API 26 and up accepts either an allowed app-op mode or
     * canDrawOverlays, and a missing AppOpsManager counts as no.
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Before 6.0 the overlay op has to be checked through AppOpsManager via reflection
            try {
                Class clazz = Class.forName("android.content.Context");
                Field field = clazz.getDeclaredField("APP_OPS_SERVICE");
                field.setAccessible(true);
                Object object = field.get(clazz);
                if (!(object instanceof String)) {
                    return false;
                }
                String serviceName = (String) object;
                object = clazz.getMethod("getSystemService", String.class).invoke(context, serviceName);
                clazz = Class.forName("android.app.AppOpsManager");
                field = clazz.getDeclaredField("MODE_ALLOWED");
                field.setAccessible(true);
                Method method = clazz.getMethod("checkOp", int.class, int.class, String.class);
                // The fixed op code is checked for the calling Binder uid and compared with
                // MODE_ALLOWED, which is read from AppOpsManager's static field; any other mode
                // means no permission.
                int result = (int) method.invoke(object, 24, Binder.getCallingUid(), context.getPackageName());
                int mode = field.getInt(clazz);
                return result == mode;
            } catch (Exception e) {
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsMgr == null)
                    return false;
                int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(),
                        context.getPackageName());
                if (mode != AppOpsManager.MODE_ALLOWED && !Settings.canDrawOverlays(context))
                    return false;
                return true;
            }
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * Opens the system overlay-permission screen with request code 1, so the result comes back to
     * the activity's onActivityResult under that code. API 23 to 25 targets this package through a
     * package: URI, API 26 and up opens the screen without one, and below API 23 nothing happens.
     */
    public static void requestSettingCanDrawOverlays(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            //8.0新特性
            String REQUEST_SETTING_CAN_DRAW_OVERLAYS = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
            Intent intent = new Intent(REQUEST_SETTING_CAN_DRAW_OVERLAYS);
            activity.startActivityForResult(intent, 1);
        } else if (sdkInt >= 23) {
            String REQUEST_SETTING_CAN_DRAW_OVERLAYS = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
            Intent intent = new Intent(REQUEST_SETTING_CAN_DRAW_OVERLAYS);
            intent.setData(Uri.parse("package:" + ContextUtil.getPackageName()));
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * True for the three login and splash activity types listed; because instanceof is used, their
     * subclasses match too.
     */
    public static boolean filter(Activity activity) {
        return activity instanceof LogingPasswordActivity || activity instanceof LogingShortcutActivity || activity instanceof SplashActivity;
    }

    /**
     * True only for MainActivity or its subclasses.
     */
    public static boolean filterFinish(Activity activity) {
        if (activity instanceof MainActivity)
            return true;
        return false;
    }
}
