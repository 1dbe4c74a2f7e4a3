/*
 * Checks HostSelectionInterceptor on an OkHttp client pointed at a MockWebServer. Each test sets a
 * target host, sends a request addressed to another host, and reads from the mock server the path
 * that actually arrived. The third test also builds the app's two Retrofit instances from
 * ConfigModule, checks that their base URLs are https, and checks that the switch still redirects
 * calls made against them.
 */
package com.teltadex.kdb.data.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teltadex.kdb.di.modules.provider.ConfigModule;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The host switch sends every API request to the chosen host, keeping its path and query. */
public class HostSelectionInterceptorTest {

    /**
     * A fresh server for each test instance, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void requestsGoToTheChosenHostWithPathAndQueryKept() throws Exception {
        HostSelectionInterceptor interceptor = new HostSelectionInterceptor();
        // The mock server's http base URL, so the https request below also changes scheme on its
        // way.
        interceptor.setHost(server.url("/").toString());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        server.enqueue(new MockResponse().setBody("ok"));

        try (Response response = client.newCall(new Request.Builder()
                .url("https://api.service.example/kdbApi/login?cityId=1").build()).execute()) {
            assertEquals("ok", response.body().string());
        }
        // Scheme and host are replaced, while the path /kdbApi/login and the query cityId=1 arrive
        // unchanged.
        assertEquals("/kdbApi/login?cityId=1", server.takeRequest().getPath());
    }

    @Test
    public void aReplacedPrefixIsWhatTheHostTakesOver() throws Exception {
        HostSelectionInterceptor interceptor = new HostSelectionInterceptor();
        interceptor.setHost(server.url("/v2/").toString(), "http://api.apphost.example/");
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        server.enqueue(new MockResponse().setBody("ok"));

        // close() releases the response body, which this test does not read.
        client.newCall(new Request.Builder().url("http://api.apphost.example/a/b").build()).execute().close();
        assertEquals("/v2/a/b", server.takeRequest().getPath());
    }
    @Test
    public void theAppsApiCallsGoOverHttpsAndTheHostSwitchStillTakesThemOver() throws Exception {
        HostSelectionInterceptor interceptor = new HostSelectionInterceptor();
        interceptor.setHost(server.url("/").toString());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // Built with null; only its provideRetrofit methods are called here.
        ConfigModule module = new ConfigModule(null);
        GsonConverterFactory factory = GsonConverterFactory.create();

        // Both Retrofit instances are given the one client, so both pass through the same
        // interceptor.
        for (Retrofit retrofit : new Retrofit[]{module.provideRetrofit(client, factory),
                module.provideRetrofitOnEncrypt(client, factory)}) {
            assertTrue(retrofit.baseUrl().toString(), retrofit.baseUrl().isHttps());
            server.enqueue(new MockResponse().setBody("ok"));
            // The URL is resolved against the Retrofit base URL, and the path that reaches the
            // server must be /kdbApi/login.
            client.newCall(new Request.Builder().url(retrofit.baseUrl().resolve("kdbApi/login")).build()).execute().close();
            assertEquals("/kdbApi/login", server.takeRequest().getPath());
        }
    }
}
