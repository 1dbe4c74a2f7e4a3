package com.teltadex.kdb.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds intents whose target is configured by the server (App.getIntentUtil()).
 */
@Singleton
public class IntentUtil {

    private final CommonRepository mCommonRepository;

    @Inject
    public IntentUtil(CommonRepository commonRepository) {
        this.mCommonRepository = commonRepository;
    }

    /**
     * The appointment plan manager page: the web page named by the APPOINTMENT_PLAN_MANAGER_URL
     * system param, with each given value as a query parameter (null values are left out).
     */
    public Intent getAppointmentPlanManagerIntent(Context context, String atId, String detailId, String wxId,
                                                  String customerId, String customerSource,
                                                  String planStartTime, String planEndTime) {
        String url = mCommonRepository.getAppointmentPlanManagerUrl();
        Uri.Builder builder = Uri.parse(url == null ? "" : url).buildUpon();
        String[] names = {"atId", "detailId", "wxId", "customerId", "customerSource", "planStartTime", "planEndTime"};
        String[] values = {atId, detailId, wxId, customerId, customerSource, planStartTime, planEndTime};
        for (int i = 0; i < names.length; i++) {
            if (values[i] != null) {
                builder.appendQueryParameter(names[i], values[i]);
            }
        }
        return WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, builder.build().toString(), false);
    }
}
