/*
 * Checks ParamsInterceptor's request rules on an OkHttp client that sends to a MockWebServer.
 * setUp builds the interceptor by hand and gives it a PrefManager over its own preferences file
 * with city 7, so every test expects cityId 7. send enqueues one response, runs a request and
 * returns what reached the server. The tests cover a GET query, a form body and a JSON body.
 */
package com.teltadex.kdb.data.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.utils.AESHelper;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The request rules: cityId added when missing, archiveId 0 dropped, JSON bodies encrypted. */
public class ParamsInterceptorTest extends AppTestCase {

    private final MockWebServer target = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        target.start();
        ParamsInterceptor interceptor = new ParamsInterceptor();
        // Its own preferences file keeps city 7 apart from the app's settings.
        PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication()
                .getSharedPreferences("params-test", 0));
        prefs.setCityId(7);
        // The field is set directly instead of through injection.
        interceptor.mPrefManager = prefs;
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @After
    public void tearDown() throws Exception {
        target.shutdown();
    }

    private RecordedRequest send(Request.Builder request) throws Exception {
        target.enqueue(new MockResponse().setBody("{}"));
        client.newCall(request.build()).execute().close();
        // Blocks until the request is recorded; each send uses up the one response it enqueued.
        return target.takeRequest();
    }

    @Test
    public void getQueryGetsTheCityAndLosesAZeroArchive() throws Exception {
        // archiveId 0 must be removed, page 2 must stay and cityId 7 must be added.
        HttpUrl url = target.url("/a").newBuilder().addQueryParameter("archiveId", "0")
                .addQueryParameter("page", "2").build();
        HttpUrl sent = send(new Request.Builder().url(url)).getRequestUrl();
        assertEquals("7", sent.queryParameter("cityId"));
        assertNull(sent.queryParameter("archiveId"));
        assertEquals("2", sent.queryParameter("page"));

        // A request that names its own city keeps that value, only once, and a non-zero archiveId
        // is kept.
        HttpUrl own = send(new Request.Builder().url(target.url("/a?cityId=3&archiveId=5"))).getRequestUrl();
        assertEquals("3", own.queryParameter("cityId"));
        assertEquals(1, own.queryParameterValues("cityId").size());
        assertEquals("5", own.queryParameter("archiveId"));
    }

    @Test
    public void formBodyGetsTheCityAndLosesAZeroArchive() throws Exception {
        FormBody form = new FormBody.Builder().add("archiveId", "0").add("name", "x").build();
        String body = send(new Request.Builder().url(target.url("/f")).post(form)).getBody().readUtf8();
        // The exact string also fixes the order: the remaining fields come first and cityId is
        // appended last.
        assertEquals("name=x&cityId=7", body);
    }

    @Test
    public void jsonBodyIsSentEncryptedWithTheCity() throws Exception {
        RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                "{\"archiveId\":0,\"userName\":\"张伟\"}");
        RecordedRequest request = send(new Request.Builder().url(target.url("/j")).post(json));
        // Only the media type is compared, since a charset parameter may follow the ";".
        assertEquals("application/encrypt-json", request.getHeader("Content-Type").split(";")[0]);
        String cipher = request.getBody().readUtf8();
        // The plain field name must not appear in the body that was sent.
        assertFalse(cipher.contains("userName"));
        // decode reverses the encryption; the result must parse as JSON with the user name intact,
        // city 7 added and archiveId 0 removed.
        JSONObject plain = JSONObject.parseObject(AESHelper.decode(cipher));
        assertEquals("张伟", plain.getString("userName"));
        assertEquals("7", plain.getString("cityId"));
        assertFalse(plain.containsKey("archiveId"));
    }
}
