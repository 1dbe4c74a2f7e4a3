/*
 * Opens the phone dialer for a number. callNormal first checks the number through isEffective.
 * callNromal dials without any check and then starts StatisticsPhoneTimeService with extras that
 * describe the call.
 */
package com.teltadex.kdb.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.PhoneTimeType;
import com.teltadex.kdb.model.entity.AdminSellerModel;
import com.teltadex.kdb.service.StatisticsPhoneTimeService;

import javax.inject.Inject;

public class CallUtils {
    @Inject
    public CallUtils() {

    }

    /**
     * An empty or null number fails silently; a number containing "zx" fails with a toast saying
     * the account was cancelled.
     */
    private boolean isEffective(Activity context, String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        if (phone.contains("zx")) {
            Toast.makeText(context, context.getString(R.string.the_account_has_been_cancelled), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public void callNromal(Activity context, String phone, String mPlayYxId, String mTellType) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // presses call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));

        Intent intent = new Intent(context, StatisticsPhoneTimeService.class);
        intent.putExtra(StatisticsPhoneTimeService.CALL_YX_ID, mPlayYxId);
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STYPE, mTellType);
        // The service receives the id, the tell type under PHONE_STYPE, and START_PHONE as the
        // status.
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STATUS, PhoneTimeType.START_PHONE);
        context.startService(intent);
    }

    public void callNetPhone(Activity context, String mPlayYxId, String mTellType) {
        Intent intent = new Intent(context, StatisticsPhoneTimeService.class);
        intent.putExtra(StatisticsPhoneTimeService.CALL_YX_ID, mPlayYxId);
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STYPE, PhoneTimeType.PHONE_NET);
        intent.putExtra(StatisticsPhoneTimeService.PHONE_STATUS, mTellType);
    }

    public void callNormal(Activity context, String phone) {
        // The dialer opens only if isEffective accepts the number.
        if (isEffective(context, phone)) {
            Intent intentDial = new Intent(Intent.ACTION_DIAL);
            intentDial.setData(Uri.parse("tel:" + phone));
            context.startActivity(intentDial);
        }
    }

    public Pair<String, String> tellPhone(AdminSellerModel archiveModel) {
        return null;
    }
}
