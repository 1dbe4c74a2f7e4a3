package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.activity.ZalentWebActivity;
import com.teltadex.kdb.utils.JSNativeMethods;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.Map;

/** The course pages: a web page opens them, a link is followed, and back goes through the history. */
public class ZalentWebTest extends AppTestCase {

    /** A tap on a link, as the page's engine hands it to the client. */
    private static WebResourceRequest tap(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void opensFromAPageFollowsALinkAndGoesBack() {
        signIn("13800000001", "123456");
        WebFullTransparentActivity page = Robolectric.buildActivity(WebFullTransparentActivity.class,
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(app(), server.url() + "h5/activity.html", false))
                .setup().get();
        settle();
        shadowOf(app()).clearNextStartedActivities();
        WebView pageWeb = page.findViewById(R.id.web_webview);
        ((JSNativeMethods) shadowOf(pageWeb).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME)).OnJsNavigateToZalent();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ZalentWebActivity activity = Robolectric.buildActivity(ZalentWebActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        WebView web = activity.findViewById(R.id.web_zalent);
        String first = web.getUrl();
        assertTrue(first, first.startsWith(server.url() + "h5/zalent"));
        // no engine here: the test keeps the WebView's history of the pages it shows
        shadowOf(web).pushEntryToHistory(first);

        String link = server.url() + "h5/zalent/course/1";
        // the engine loads the link itself when the client lets it through
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap(link)));
        web.loadUrl(link);
        shadowOf(web).pushEntryToHistory(link);

        activity.onBackPressed();
        assertEquals(first, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteLeavesTheBridgedView() {
        signIn("13800000001", "123456");
        ZalentWebActivity activity = Robolectric.buildActivity(ZalentWebActivity.class,
                ZalentWebActivity.navigateToZalentWeb(app(), server.url() + "h5/zalent")).setup().get();
        WebView web = activity.findViewById(R.id.web_zalent);
        // another site is not kept in the view with the bridge (links on the page's own host are, see above)
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, tap("http://other.example/x")));
    }
}
