/*
 * Fetches price-trend data for one building, tagged with the city of the logged-in member. It
 * waits for MemberRepository's login archive, builds the request map from it, and chains into the
 * service call.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HousePriceAssessmentService;
import com.teltadex.kdb.model.entity.PriceTrendModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HousePriceAssessmentRepository {

    private HousePriceAssessmentService mService;
    private MemberRepository memberRepository;

    @Inject
    public HousePriceAssessmentRepository(HousePriceAssessmentService mService, MemberRepository memberRepository) {
        this.mService = mService;
        this.memberRepository = memberRepository;
    }

    public Single<PriceTrendModel> loadPriceTrendData(int buildingId) {
        // flatMap sends the request only after the archive arrives, and both values are sent as
        // strings; for example, cityId 3 and buildingId 42 give {cityId: "3", buildId: "42"}.
        return memberRepository.getLoginArchive().toSingle().flatMap(s->{
            Map<String,String>map = new HashMap<>();
            map.put("cityId",String.valueOf(s.getCityId()));
            map.put("buildId",String.valueOf(buildingId));
            return mService.loadPriceTrendData(map).compose(ReactivexCompat.singleTransform());
        });
    }
}
