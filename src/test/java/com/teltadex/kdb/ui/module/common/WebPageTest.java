/*
 * Opens WebFullTransparentActivity on a page from the server and checks that the WebView loaded a
 * URL starting with that address. It then calls the JavaScript bridge the activity registered
 * under JSNativeMethods.JAVASCRIPT_NAME directly, as page script would: setVcTitle must change the
 * activity title and OnJsCloseWeb must finish the activity.
 */
package com.teltadex.kdb.ui.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.utils.JSNativeMethods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A web page opens in the full-screen host, and its script bridge reaches the screen. */
public class WebPageTest extends AppTestCase {

    @Test
    public void pageLoadsAndTheBridgeSetsTheTitleAndClosesTheScreen() {
        signIn("13800000001", "123456");
        String url = server.url() + "h5/activity.html";
        WebFullTransparentActivity activity = Robolectric.buildActivity(WebFullTransparentActivity.class,
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(RuntimeEnvironment.getApplication(), url, false))
                .setup().get();
        settle();
        WebView web = activity.findViewById(R.id.web_webview);
        // startsWith accepts a loaded URL that has text after the given one; the loaded URL also
        // serves as the failure message.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(url));

        JSNativeMethods bridge = (JSNativeMethods) shadowOf(web).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);
        // Each bridge call is followed by settle, so posted work runs before the assert that reads
        // its effect.
        bridge.setVcTitle("春季活动");
        settle();
        assertEquals("春季活动", activity.getTitle().toString());
        bridge.OnJsCloseWeb();
        settle();
        assertTrue(activity.isFinishing());
    }
}
