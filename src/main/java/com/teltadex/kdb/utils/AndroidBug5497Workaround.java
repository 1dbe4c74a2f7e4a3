/*
 * Keeps the activity's content layout sized to the part of the window that the soft keyboard
 * leaves visible. The private constructor reads the status bar height once and finds the first
 * child of android.R.id.content. It then registers a global layout listener on that child. Each
 * layout pass compares the window's visible frame height with the last one handled. When it has
 * changed, the listener writes either a fixed height or MATCH_PARENT into the child's FrameLayout
 * params through setHeight. The static helpers read system dimension resources and compare the
 * real display metrics with the reported ones.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * @describe 解决 全屏页面弹出软键盘遮挡输入框的问题 <p>
 *     监听窗口可用高度的变化，软键盘弹出时把content的高度调整为可用高度，收起时恢复
 */
public class AndroidBug5497Workaround {
    private static final String STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height";
    private static final String NAV_BAR_HEIGHT_RES_NAME = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES_NAME = "navigation_bar_width";
    /**
     * Status bar height in pixels, read once at construction and added to the content height when
     * the keyboard is up on KITKAT and later.
     */
    private int barStatusHeight = 0;
    /**
     * Call after setContentView, because the constructor needs the content frame to already hold a
     * child. The new instance is not stored; the layout listener uses its members, so it stays
     * reachable through the view's tree observer.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mContentView;
    /**
     * Visible frame height from the last handled layout pass; starting at 0 makes the first pass
     * always run the sizing logic.
     */
    private int lastUsableHeight = 0;
    private int lastUsableWidth = 0;
    private FrameLayout.LayoutParams mFrameLayoutParams;

    /**** 关于软件盘的adjustResize ，adjustPan属性问题
     ***
     如果想将软件盘对界面外观的影响做到最小，在复杂的情况下就需要对这个键进行设置，
     *
     Activity主窗口与键盘的显示属性有关，主要有以下几种：
     stateUnspecified:软键盘的状态未指定，系统将选择一个合适的状态或依赖于主题的设置
     stateUnchanged:当这个activity出现时，软键盘将一直保持在上一个activity里的状态，无论是隐藏还是显示
     stateHidden:用户选择activity时，软键盘总是被隐藏
     stateAlwaysHidden:当该Activity主窗口获取焦点时，软键盘也总是被隐藏的stateVisible:软键盘通常是可见的
     stateAlwaysVisible:用户选择activity时，软键盘总是显示的状态adjustUnspecified:默认设置，通常由系统自行决定是隐藏还是显示
     adjustResize:该Activity总是调整屏幕的大小以便留出软键盘的空间
     adjustPan:当前窗口的内容将自动移动以便当前焦点从不被键盘覆盖和用户能总是看到输入内容的部分

        ***
     **/

    private AndroidBug5497Workaround(final Activity activity) {

        barStatusHeight = getStatusBarHeight(activity);
        //获取页面的根布局content
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id
                .content);

        // Root view of the activity layout; the cast of its params below holds because its parent
        // is the content FrameLayout.
        mContentView = content.getChildAt(0);

        mFrameLayoutParams = (FrameLayout.LayoutParams) mContentView.getLayoutParams();
        //给界面绘制完成的时候增加监听
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int rootInvisibleHeight = content.getRootView().getHeight();
                int visibleHeight = content.getHeight();//获取可见界面的高度

                int usableHeight = computeUsableHeight();//获取可用的屏幕高度
                /**
                 *   1、如果之前可用高度=可用屏幕高度，直接什么都不处理
                 *   2、如果之前可用高度！=可用屏幕高度，按可见高度与可用高度的差值处理：
                 *   2.1 多窗口模式下，差值大于0时把界面高度设为可用高度，否则恢复MATCH_PARENT
                 *   2.2 差值大于可见高度的四分之一（软键盘弹出）时，把界面高度设为可用高度，
                 *       KITKAT及以上再加上状态栏的高度
                 *   2.3 其余情况恢复MATCH_PARENT
                 */
                if (usableHeight != lastUsableHeight) {
                    // Recording the height before setHeight means the layout pass that setHeight
                    // triggers sees the same usable height and changes nothing more.
                    lastUsableHeight = usableHeight;
                    // Height taken from the visible frame, for example by the keyboard. With
                    // visibleHeight 1920 and usableHeight 1000 it is 920, so visibleHeight - bef
                    // equals usableHeight.
                    int bef=visibleHeight - usableHeight;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {//多窗口模式
                        if (visibleHeight - usableHeight > 0) {

                            setHeight(visibleHeight - bef);

                        }else{
                            // -1 is the value of MATCH_PARENT, so the content fills the frame
                            // again.
                            setHeight(-1);
                        }

                    }else if (visibleHeight - usableHeight > visibleHeight/4  ) {

                        // Keyboard case: 920 is above 1920/4 = 480, so the content is set to 1000
                        // px, plus the status bar height (60 gives 1060) on KITKAT and later.
                        // Smaller losses fall to the MATCH_PARENT branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //把状态栏高度也加回去 便于主界面判断
                            setHeight(visibleHeight - bef +barStatusHeight);

                        }else{
                            setHeight(visibleHeight - bef);

                        }


                    }else{



                        setHeight(-1);//恢复为MATCH_PARENT
                    }
                }

            }
        });

    }

    /**
     * Writes the height only when it differs, so requestLayout, which fires the global layout
     * listener again, is not called on every pass.
     */
    private void setHeight(int value) {
        if (mFrameLayoutParams.height != value) {
            mFrameLayoutParams.height = value;
            mContentView.requestLayout();
        }
    }


    /**
     * Height of the window area not covered by system windows such as the keyboard, measured
     * through the content view's window.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
//返回窗口可见区域的高度
        return (r.bottom - r.top);
    }

    private int computeUsableWidth() {
        Rect r = new Rect();
        mContentView.getWindowVisibleDisplayFrame(r);
//返回窗口可见区域的宽度
        return (r.right - r.left);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getBarHeight(activity, STATUS_BAR_HEIGHT_RES_NAME);
    }

    private static int getNavigationBarHeight(Activity activity) {
        int navBarHeight = 0;
        if (hasNavBar(activity)) {
            navBarHeight = getBarHeight(activity, NAV_BAR_HEIGHT_RES_NAME);
        }
        return navBarHeight;
    }

    private static int getNavigationBarWidth(Activity activity) {

        int navBarWidth = 0;
        if (hasNavBar(activity)) {
            navBarWidth = getBarHeight(activity, NAV_BAR_WIDTH_RES_NAME);
        }
        return navBarWidth;
    }

    /**
     * Looks up a dimension by name in the android package and returns it in pixels, for example
     * the status bar height.
     */
    private static int getBarHeight(Context context, String resName) {
        Resources res = context.getResources();
        //获取系统dimen资源的ID
        int resourceId = res.getIdentifier(resName, "dimen", "android");
        //获取该资源的像素值
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * Reports a navigation bar when the full display is larger than the area apps get along either
     * axis. Below KITKAT the real metrics keep their initial zeros, so both differences are
     * negative and the result is false.
     */
    private static boolean hasNavBar(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }


}
