/*
 * Presenter that tries to read a scanned QR string as a JSON CommonQrScanModel using the injected
 * Gson. It hands the raw text back to the view whenever no model results.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import android.text.TextUtils;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.CommonQrScanModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;

@ActivityScope
public class CommonQrScanPresenter extends BasePresenter<CommonQrScanContract.View> implements CommonQrScanContract.Presenter {
    /**
     * Set by field injection after construction, so deal must not run before injection.
     */
    @Inject
    Gson mGson;

    @Inject
    public CommonQrScanPresenter() {
    }

    @Override
    public void deal(final String qrContent) {
        if (TextUtils.isEmpty(qrContent)) {
            return;
        }

        CommonQrScanModel commonExposedModel = null;
        try {
            commonExposedModel = mGson.fromJson(qrContent, CommonQrScanModel.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached both for malformed JSON, whose exception is caught above, and for JSON that
        // decodes to null.
        if (commonExposedModel == null) {
            getView().getScanCodeRepeat(qrContent);
        }
    }


}
