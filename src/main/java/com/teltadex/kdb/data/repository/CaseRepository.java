/*
 * Thin wrapper over CaseService for privacy-number checks: each method builds a parameter map,
 * calls the service, and applies ReactivexCompat.singleTransform to the returned Single. The
 * service arrives by constructor injection, so an instance is complete once built.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.CaseService;
import com.teltadex.kdb.model.entity.HideCallPermission;
import com.teltadex.kdb.model.entity.SmallMobileResultModel;
import com.teltadex.kdb.ui.module.im.session.IMCache;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CaseRepository {

    private CaseService mCaseService;

    @Inject
    public CaseRepository(CaseService caseService) {
        mCaseService = caseService;
    }

    /**
     * 获取隐私号套餐信息
     * @return single
     */
    public Single<SmallMobileResultModel> getPrivacyPhonePackageInfo() {
        // No parameters are set; the service receives an empty map.
        HashMap<String, Object> params = new HashMap<>();
        return mCaseService.getPrivacyPhonePackageInfo(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<HideCallPermission> checkHideCallPermission(String phoneNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("archiveId", IMCache.getAccount());
        // replaceAll treats "uu_" as a regex and removes every occurrence, not only a leading one:
        // "uu_abc" becomes "abc" and "abuu_c" becomes "abc". A null phoneNumber throws
        // NullPointerException before any call; archiveId comes from IMCache's current account.
        params.put("wxId", phoneNumber.replaceAll("uu_",""));
        return mCaseService.checkHideCallPermission(params)
                .compose(ReactivexCompat.singleTransform());
    }
}
