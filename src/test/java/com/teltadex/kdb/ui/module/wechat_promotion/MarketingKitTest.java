/*
 * Opens the marketing kit after sign-in, waits for its three texts and lays the window out so that
 * rows exist. It then taps share on the first row and expects that row's text on the clipboard and
 * 取消分享 as the latest toast. toastText and firstText read a toast whose text sits in a custom view;
 * PromotionPagerTest reuses firstText.
 */
package com.teltadex.kdb.ui.module.wechat_promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The marketing kit: its texts are listed, and sharing one copies it (the share is cancelled here). */
public class MarketingKitTest extends AppTestCase {

    /**
     * Returns null when no toast has been shown. A toast without a custom view gives ShadowToast's
     * recorded text; one with a view gives the text of its first TextView.
     */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    /**
     * Searches depth-first with children in order. The first TextView found ends the search even
     * if its text is empty, and null means the tree has no TextView or the view is null.
     */
    static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    @Test
    public void kitTextsAreListedAndSharingCopiesTheText() {
        signIn("13800000001", "123456");
        MarketingKitActivity activity = Robolectric.buildActivity(MarketingKitActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Without measure and layout the RecyclerView creates no child views, so getChildAt(0)
        // would be null; the 6000-pixel height leaves room for the rows.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        View first = list.getChildAt(0);
        String content = ((TextView) first.findViewById(R.id.tv_content)).getText().toString();
        assertEquals("早安！新的一天，为您精选好房。", content);

        first.findViewById(R.id.tv_share).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("取消分享", toastText());
    }
}
