/*
 * Sends login, registration, verification-code, token and third-party account requests to
 * LogingService and returns each reply as a Single passed through the shared ReactivexCompat
 * transformer. Three of the four calls that take a LogingBody first fill it with client details.
 * These are a fixed version string, the device brand and model from android.os.Build, a device
 * type of "1", and the latitude, longitude, address and IMEI read from PrefManager. The remaining
 * calls build small key-value maps instead. Both fields are injected after the no-argument
 * constructor runs, so every method depends on injection having happened.
 */
package com.teltadex.kdb.data.repository;

import android.text.TextUtils;

import com.teltadex.kdb.data.api.LogingService;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.model.annotation.LogingType;
import com.teltadex.kdb.ui.module.im.model.AlipaySignModel;
import com.teltadex.kdb.ui.module.loging.body.LogingBody;
import com.teltadex.kdb.ui.module.loging.model.CodeModel;
import com.teltadex.kdb.ui.module.loging.model.LogingModel;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LogingRepository {

    @Inject LogingService mLogingService;
    @Inject
    PrefManager mPrefManager;

    @Inject
    public LogingRepository() {
    }

    /**
     * Mutates the caller's body in place, so afterwards the same object holds the added device and
     * location fields.
     */
    public Single<LogingModel> loging(LogingBody logingBody) {
        logingBody.setVersionNo("2.8.3");
        logingBody.setMobileBrand(android.os.Build.BRAND);
        logingBody.setDeviceName(android.os.Build.MODEL);
        logingBody.setMobileModel(android.os.Build.MODEL);
        logingBody.setDeviceType(String.valueOf(1));
        logingBody.setLat(mPrefManager.getLat());
        logingBody.setLng(mPrefManager.getLng());
        logingBody.setLoginAddress(mPrefManager.getLocationAddress());

        // The identifier is set only when the IMEI is non-null and non-empty; otherwise whatever
        // identifier the body already held is sent unchanged.
        String imei = mPrefManager.getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            logingBody.setIdentifier(imei);
        }
        return mLogingService.loging(logingBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Fills the body exactly as loging does, so any change to these fields has to be repeated in
     * all three filling methods.
     */
    public Single<LogingModel> loginAndRegister(LogingBody logingBody) {
        logingBody.setVersionNo("2.8.3");
        logingBody.setMobileBrand(android.os.Build.BRAND);
        logingBody.setDeviceName(android.os.Build.MODEL);
        logingBody.setMobileModel(android.os.Build.MODEL);
        logingBody.setDeviceType(String.valueOf(1));
        logingBody.setLat(mPrefManager.getLat());
        logingBody.setLng(mPrefManager.getLng());
        logingBody.setLoginAddress(mPrefManager.getLocationAddress());

        String imei = mPrefManager.getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            logingBody.setIdentifier(imei);
        }
        return mLogingService.loginAndRegister(logingBody).compose(ReactivexCompat.singleTransform());
    }

    public Single<CodeModel> getLoginVerificationCode(String userMobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("userMobile", userMobile);
        return mLogingService.getLoginVerificationCode(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * thirdAccountType is chosen from bindtype: the Alipay binding type maps to "2", the WeChat
     * type maps to "1", and any other value, including null, leaves the key out. equals is called
     * on the constants, so a null bindtype does not throw.
     */
    public Single<CodeModel> getRegisterVerificationCode(String userMobile, String bindtype) {
        Map<String, Object> map = new HashMap<>();
        map.put("userMobile", userMobile);
        if (LogingType.BINGDING_ALIPAY.equals(bindtype)) {
            map.put("thirdAccountType", "2");
        } else if (LogingType.BINGDING_WEICHAT.equals(bindtype)) {
            map.put("thirdAccountType", "1");
        }
        return mLogingService.getRegisterVerificationCode(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<LogingModel> refreshToken(int archiveId, String clientKey) {
        Map<String, Object> map = new HashMap<>();
        // archiveId goes into the map as an Integer, not as a string.
        map.put("archiveId", archiveId);
        map.put("clientKey", clientKey);
        return mLogingService.refreshToken(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<LogingModel> logingByTripartite(LogingBody body) {
        body.setVersionNo("2.8.3");
        body.setMobileBrand(android.os.Build.BRAND);
        body.setDeviceName(android.os.Build.MODEL);
        body.setMobileModel(android.os.Build.MODEL);
        body.setDeviceType(String.valueOf(1));
        body.setLat(mPrefManager.getLat());
        body.setLng(mPrefManager.getLng());
        body.setLoginAddress(mPrefManager.getLocationAddress());
        String imei = mPrefManager.getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            body.setIdentifier(imei);
        }
        return mLogingService.logingByTripartite(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Forwards the body without adding the device, location or IMEI fields that the other login
     * methods set.
     */
    public Single<LogingModel> bindThirdAndLogin(LogingBody logingBody) {

        return mLogingService.bindThirdAndLogin(logingBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 用户登陆信息
     */
    public Single<LogingModel> getLoginUserInfo() {
        // Sends an empty map, so the request carries no parameters of its own.
        return mLogingService.getLoginUserInfo(new HashMap<>()).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> validateCode(String corpId, String phone) {
        Map<String, Object> map = new HashMap<>();
        // corpId is sent under the key "key", next to the phone number under userMobile.
        map.put("key", corpId);
        map.put("userMobile", phone);
        return mLogingService.validateCode(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<AlipaySignModel> aliLoginSign() {
        return mLogingService.aliLoginSign(new HashMap<>()).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> upgradeWxUnionId(String openId, String phone, String wxUnionId) {
        // Each value is added only when it is non-null and non-empty; for example, openId "abc",
        // phone null and wxUnionId "" produce a map holding only openId.
        Map<Object, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(openId)) {
            map.put("openId", openId);
        }
        if (!TextUtils.isEmpty(phone)) {
            map.put("userMobile", phone);
        }
        if (!TextUtils.isEmpty(wxUnionId)) {
            map.put("wxUnionId", wxUnionId);
        }
        return mLogingService.upgradeWxUnionId(map).compose(ReactivexCompat.singleTransform());
    }
}
