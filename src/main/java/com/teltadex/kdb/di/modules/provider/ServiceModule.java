/*
 * Turns Retrofit API interfaces into injectable services. Every @Provides method takes the
 * Retrofit from the graph and returns retrofit.create for one interface, which Retrofit implements
 * as a dynamic proxy that turns method calls into HTTP requests. @Singleton asks the component to
 * keep one instance per service. All services here share whatever base URL, client and converters
 * the injected Retrofit carries, so changing that Retrofit's configuration affects every interface
 * listed.
 */
package com.teltadex.kdb.di.modules.provider;

import com.teltadex.kdb.data.api.BuriedPointService;
import com.teltadex.kdb.data.api.CaseService;
import com.teltadex.kdb.data.api.CommonService;
import com.teltadex.kdb.data.api.CooperationService;
import com.teltadex.kdb.data.api.CustomerService;
import com.teltadex.kdb.data.api.DouYinService;
import com.teltadex.kdb.data.api.EntrustService;
import com.teltadex.kdb.data.api.ExpertService;
import com.teltadex.kdb.data.api.FaceDiscernService;
import com.teltadex.kdb.data.api.FafunService;
import com.teltadex.kdb.data.api.HomeService;
import com.teltadex.kdb.data.api.HouseErpService;
import com.teltadex.kdb.data.api.HousePriceAssessmentService;
import com.teltadex.kdb.data.api.HouseService;
import com.teltadex.kdb.data.api.ImChatService;
import com.teltadex.kdb.data.api.LogingService;
import com.teltadex.kdb.data.api.MemberService;
import com.teltadex.kdb.data.api.NewHouseService;
import com.teltadex.kdb.data.api.SmallStoreService;
import com.teltadex.kdb.data.api.SosoService;
import com.teltadex.kdb.data.api.WeChatPromotionService;
import com.teltadex.kdb.data.api.WorkbenchService;
import com.teltadex.kdb.data.api.ZalentService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Holds no fields; each method depends only on its Retrofit argument.
 */
@dagger.Module
public class ServiceModule {

    /**
     * Retrofit.create throws IllegalArgumentException if the given class is not an interface. By
     * default, method annotations are checked only when a method is first invoked, so a malformed
     * endpoint fails at call time, not here.
     */
    @Provides
    @Singleton
    public CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    /**
     * Each method returns a distinct interface type. Dagger binds by return type, so a second
     * unqualified method returning the same type would be a duplicate binding.
     */
    @Provides
    @Singleton
    public FaceDiscernService provideFaceDiscernService(Retrofit retrofit) {
        return retrofit.create(FaceDiscernService.class);
    }

    @Provides
    @Singleton
    public MemberService provideMemberService(Retrofit retrofit) {
        return retrofit.create(MemberService.class);
    }

    @Provides
    @Singleton
    public EntrustService provideEntrustService(Retrofit retrofit) {
        return retrofit.create(EntrustService.class);
    }

    @Provides
    @Singleton
    public HouseService provideHouseService(Retrofit retrofit) {
        return retrofit.create(HouseService.class);
    }

    @Provides
    @Singleton
    public WorkbenchService provideWorkbenchService(Retrofit retrofit) {
        return retrofit.create(WorkbenchService.class);
    }

    @Provides
    @Singleton
    public ZalentService provideZalentService(Retrofit retrofit) {
        return retrofit.create(ZalentService.class);
    }

    @Provides
    @Singleton
    public HouseErpService provideHouseErpService(Retrofit retrofit) {
        return retrofit.create(HouseErpService.class);
    }

    @Provides
    @Singleton
    public HousePriceAssessmentService provideHousePriceAssessmentService(Retrofit retrofit) {
        return retrofit.create(HousePriceAssessmentService.class);
    }

    @Provides
    @Singleton
    public LogingService provideLogingService(Retrofit retrofit) {
        return retrofit.create(LogingService.class);
    }

    @Provides
    @Singleton
    public SosoService provideSosoService(Retrofit retrofit) {
        return retrofit.create(SosoService.class);
    }

    @Provides
    @Singleton
    public CooperationService provideCooperationService(Retrofit retrofit) {
        return retrofit.create(CooperationService.class);
    }

    @Provides
    @Singleton
    public HomeService provideHomeService(Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }


    @Provides
    @Singleton
    public SmallStoreService provideSmallStoreService(Retrofit retrofit) {
        return retrofit.create(SmallStoreService.class);
    }

    @Provides
    @Singleton
    public WeChatPromotionService provideWeChatPromotionService(Retrofit retrofit) {
        return retrofit.create(WeChatPromotionService.class);
    }

    @Provides
    @Singleton
    public FafunService provideFafunService(Retrofit retrofit) {
        return retrofit.create(FafunService.class);
    }

    /**
     * This method and the next two use the prvoide prefix. Because Dagger binds by return type,
     * the names matter only to code that calls them directly, such as their factory classes.
     */
    @Provides
    @Singleton
    public ImChatService prvoideImChatService(Retrofit retrofit) {
        return retrofit.create(ImChatService.class);
    }

    @Provides
    @Singleton
    public BuriedPointService prvoideBuriedPointService(Retrofit retrofit) {
        return retrofit.create(BuriedPointService.class);
    }


    @Provides
    @Singleton
    public ExpertService prvoideExpertService(Retrofit retrofit) {
        return retrofit.create(ExpertService.class);
    }


    @Provides
    @Singleton
    public CustomerService provideCustomerService(Retrofit retrofit) {
        return retrofit.create(CustomerService.class);
    }


    @Provides
    @Singleton
    public DouYinService provideDouYinService(Retrofit retrofit) {
        return retrofit.create(DouYinService.class);
    }


    @Provides
    @Singleton
    public NewHouseService provideNewHouseService(Retrofit retrofit) {
        return retrofit.create(NewHouseService.class);
    }


    /**
     * ServiceModule_ProvideCaseServiceFactory calls this method by name.
     */
    @Provides
    @Singleton
    public CaseService provideCaseService(Retrofit retrofit) {
        return retrofit.create(CaseService.class);
    }

}
