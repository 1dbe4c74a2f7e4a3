/*
 * Supplies the app-wide objects for the Dagger graph: the Application passed in at construction,
 * SharedPreferences, a database, word filters, Gson, and two OkHttpClient setups that back a
 * family of Retrofit instances. The unqualified client chains parameter, host, URL and header
 * interceptors with long timeouts and no connection retry. The "encrypt" client skips the
 * parameter interceptor, retries, and uses 30-second timeouts. Every Retrofit shares one Gson
 * converter factory and an RxJava2 call adapter and differs by @Named qualifier and base URL. All
 * bindings except the push plugin manager are @Singleton.
 */
package com.teltadex.kdb.di.modules.provider;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.teltadex.kdb.data.dao.AppDatabase;
import com.teltadex.kdb.data.interceptor.AppointUrlInterceptor;
import com.teltadex.kdb.data.interceptor.HeaderInterceptor;
import com.teltadex.kdb.data.interceptor.HostSelectionInterceptor;
import com.teltadex.kdb.data.interceptor.ParamsInterceptor;
import com.teltadex.kdb.receiver.strategy.PushMessagePluginManager;
import com.teltadex.kdb.receiver.strategy.plugin.AppointmentGuidePlugin;
import com.teltadex.kdb.receiver.strategy.plugin.EntrustPlugin;
import com.teltadex.kdb.receiver.strategy.plugin.SysYunXinPushCommonPlugin;
import com.teltadex.kdb.utils.GsonUtils;
import com.teltadex.kdb.utils.SensitiveWordFilter;
import com.teltadex.kdb.utils.TeamSensitiveWordFilter;
import com.google.gson.Gson;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Any component that installs ConfigModule also gets the bindings of DaoSessionModule and
 * ServiceModule without listing them.
 */
@dagger.Module(includes = {DaoSessionModule.class, ServiceModule.class})
public class ConfigModule {

    // The providers below need this field to build context-bound objects. Because the module keeps
    // this state and has no no-arg constructor, an instance must be passed to the component
    // builder.
    private Application application;

    public ConfigModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    // BODY level logs request and response lines, headers and full bodies.
    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    // Application interceptors run in the order they are added. Each request passes the parameter
    // interceptor first, then host selection, then the appointed-URL interceptor, then the header
    // interceptor. Each one sees the request as the earlier ones left it, so reordering them
    // changes what each one works on.
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                     HeaderInterceptor headerInterceptor,
                                     HostSelectionInterceptor hostSelectionInterceptor,
                                     ParamsInterceptor paramsInterceptor,
                                     AppointUrlInterceptor appointUrlInterceptor) {

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        //添加参数签名拦截器
        httpClientBuilder.addInterceptor(paramsInterceptor);
        //添加配置域名拦截器
        httpClientBuilder.addInterceptor(hostSelectionInterceptor);
        //添加手动配置的域名
        httpClientBuilder.addInterceptor(appointUrlInterceptor);
        // With retry off, a failed connection is reported to the caller and not tried again on
        // another route.
        httpClientBuilder.retryOnConnectionFailure(false);
        //添加修饰器
        httpClientBuilder.addInterceptor(headerInterceptor);
        // The timeouts are 120 s to connect, 60 s between reads and 180 s between writes, so a
        // slow upload is allowed longer than a slow download.
        httpClientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(180L, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }

    // Bound under @Named("encrypt"), so only injection points carrying that exact qualifier
    // receive it. Unlike the unqualified client, its chain has no parameter interceptor.
    @Provides
    @Named(value = "encrypt")
    @Singleton
    public OkHttpClient provideOkHttpClientNoEncrypt(HttpLoggingInterceptor loggingInterceptor,
                                              HeaderInterceptor headerInterceptor,
                                              HostSelectionInterceptor hostSelectionInterceptor,
                                              ParamsInterceptor paramsInterceptor,
                                              AppointUrlInterceptor appointUrlInterceptor) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder();
        //添加配置域名拦截器
        httpClientBuilder.addInterceptor(hostSelectionInterceptor);
        //添加手动配置的域名
        httpClientBuilder.addInterceptor(appointUrlInterceptor);
        // OkHttp retries connection failures itself here, and all three timeouts below are 30 s.
        httpClientBuilder.retryOnConnectionFailure(true);
        //添加修饰器
        httpClientBuilder.addInterceptor(headerInterceptor);
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        return httpClientBuilder.build();
    }

    // Unscoped, so each injection point gets a new manager with the same three plugins, registered
    // in this order.
    @Provides
    public PushMessagePluginManager providePushMessagePluginModule() {
        PushMessagePluginManager pushMessagePluginManager = new PushMessagePluginManager();
        pushMessagePluginManager.addPlugin(new SysYunXinPushCommonPlugin());
        pushMessagePluginManager.addPlugin(new EntrustPlugin());
        pushMessagePluginManager.addPlugin(new AppointmentGuidePlugin());
        return pushMessagePluginManager;
    }

    // One Gson from GsonUtils feeds the converter factory below, so every Retrofit instance parses
    // JSON with the same settings.
    @Provides
    @Singleton
    public Gson provideGson(){
        return GsonUtils.provideGson();
    }

    @Provides
    @Singleton
    public GsonConverterFactory provideGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    // This Retrofit uses the unqualified client, so its calls pass the parameter interceptor.
    // Retrofit requires the base URL to end in a slash so that relative endpoint paths resolve
    // under it.
    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory factory) {

        return new Retrofit.Builder().baseUrl("https://api.service.example/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    // Pairs the "encrypt" client with the shared converter. The qualifier on the parameter is
    // needed, or Dagger would inject the unqualified client instead.
    @Provides
    @Named("encrypt")
    @Singleton
    public Retrofit provideRetrofitOnEncrypt(@Named("encrypt") OkHttpClient okHttpClient, GsonConverterFactory factory) {

        return new Retrofit.Builder().baseUrl("https://api.service.example/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "zyd")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfzyd(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        // Each @Named Retrofit from here on differs only in its qualifier and base URL. All use
        // the unqualified client and the shared converter, and a consumer gets one only by asking
        // for the exact, case-sensitive qualifier string.
        return new Retrofit.Builder().baseUrl("http://192.168.5.161:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    //本地测试服务器
    @Named(value = "dev_a")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfChengfen(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.145:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    //测试服务器
    @Named(value = "zz")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfZz(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.195:9004/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "dev_b")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfDyh(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://hft.vendor.example/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "flj")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfFlj(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.251:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "ccl")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfCCL(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.185:8080/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "dev_c")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfOY(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.243:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "dev_d")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfGuoHao(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.5.227:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试ERP
    @Named(value = "ceshi_erp")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfCeshiErp(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://test.vendor.example/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "dev_e")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfYinZhenXing(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.0.246:8081/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Named(value = "cbt")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfCBT(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        // Like its neighbours, this one is built once per component, on first request, and then
        // reused.
        return new Retrofit.Builder().baseUrl("http://192.168.5.169:8088/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }
    //Erp
    @Named(value = "Erp")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfErp(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        // "Erp" shares its base URL with "ceshi_erp" yet is a separate singleton holding its own
        // Retrofit instance.
        return new Retrofit.Builder().baseUrl("http://test.vendor.example/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    //测试服务器
    @Named(value = "hj")
    @Provides
    @Singleton
    public Retrofit provideRetrofitOfHuangjiang(OkHttpClient okHttpClient, GsonConverterFactory factory) {
        return new Retrofit.Builder().baseUrl("http://192.168.200.155:8080/")
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(){
        // These are the application context's default preferences, so every consumer reads and
        // writes the same store.
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(){
        // Singleton, so the whole component shares one database instance.
        return AppDatabase.create(application);
    }

    @Provides
    @Singleton
    public SensitiveWordFilter provideSensitiveWordFilter(){
        // Built once per component and shared by every class that injects it.
        return new SensitiveWordFilter();
    }

    @Provides
    @Singleton
    public TeamSensitiveWordFilter provideTeamSensitiveWordFilter(){
        // Kept as its own singleton, separate from SensitiveWordFilter, so the two never share an
        // instance.
        return new TeamSensitiveWordFilter();
    }

}
