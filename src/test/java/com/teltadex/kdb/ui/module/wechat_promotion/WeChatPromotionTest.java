package com.teltadex.kdb.ui.module.wechat_promotion;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.WeChatPromotionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** WeChat promotion: the share ways offered for second-hand houses. */
public class WeChatPromotionTest extends AppTestCase {

    private static boolean has(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return has(root, text);
    }

    @Test
    public void shareWaysAreOffered() {
        signIn("13800000001", "123456");
        WeChatPromotionActivity activity = Robolectric.buildActivity(WeChatPromotionActivity.class, new Intent()).setup().get();
        waitUntil(() -> shows(activity, "朋友圈文案"));
        assertTrue(shows(activity, "房源海报"));
        assertTrue(shows(activity, "房源册"));
    }
}
