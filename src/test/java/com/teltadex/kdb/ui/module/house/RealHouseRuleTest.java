/*
 * Loads the system parameters through the repository injected into a first EulaActivity. It then
 * builds a second EulaActivity and checks that its WebView loaded a URL under the test server's
 * realHouseRule page.
 */
package com.teltadex.kdb.ui.module.house;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.house.activity.EulaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The real-house rules: the page named by the system parameters is shown. */
public class RealHouseRuleTest extends AppTestCase {

    @Test
    public void rulesPageIsShown() {
        signIn("13800000001", "123456");
        // The system parameters that the app loads at its start.
        CommonRepository repository = injected(Robolectric.buildActivity(EulaActivity.class).create().get(),
                "mCommonRepository");
        boolean[] loaded = new boolean[1];
        // Both outcomes end the wait; the URL check below shows whether the parameters arrived.
        repository.initAdminSysParams().subscribe(m -> loaded[0] = true, e -> loaded[0] = true);
        waitUntil(() -> loaded[0]);
        Activity rules = Robolectric.buildActivity(EulaActivity.class).setup().get();
        String url = shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded URL is the failure message, so a wrong or missing page shows what was loaded.
        assertTrue(url, url != null && url.startsWith(server.url() + "h5/realHouseRule"));
    }
}
