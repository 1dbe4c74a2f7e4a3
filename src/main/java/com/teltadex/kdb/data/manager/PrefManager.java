/*
 * Stores and reads the app's IM, account and feature settings in one injected SharedPreferences,
 * with a getter and setter for each key constant. Many keys are built by appending a runtime value
 * to a constant prefix, such as a conversation id, uuid, login mobile, IM account or project id,
 * so one prefix yields one entry per value in the same file. Most setters call apply, which
 * updates memory at once and writes to disk in the background; a few call commit, which writes
 * synchronously. JSON values are mapped with Gson, and the appointment guide message ids are found
 * by scanning every stored entry. The Gson field is filled by member injection after the
 * constructor runs, so getChannelLoginVo depends on that second step.
 */
package com.teltadex.kdb.data.manager;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.teltadex.kdb.model.entity.ChannelLoginVo;
import com.teltadex.kdb.model.entity.IntegralModel;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * IM、系统选项管理
 */
@Singleton
public class PrefManager {
    /**
     * The only store for every key below; it is assigned once, by the constructor, and all getters
     * and setters read and write through it.
     */
    private SharedPreferences mSharedPreferences;
    private final static String PREF_CLIENT_KEY = "pref_client_key";
    private final static String PREF_APP_CLIENT_KEY = "pref_app_client_key";
    private final static String PREF_LOGIN_MOBILE = "pref_login_mobile";
    private final static String PREF_LOGIN_IMEI = "pref_imei";
    /**
     * Used as a prefix: the conversation id is appended, so each conversation has its own flag.
     */
    private final static String PREF_IM_STICK = "pref_im_stick";//普通IM会话置顶
    private final static String PREF_IM_REMIND = "pref_im_remind";//IM会话提示
    private final static String PREF_IS_RECEIVE_NOTIFY_FOR_NEW_MESSAGES = "pref_is_receive_notify_for_new_messages";
    private final static String PREF_IS_ENABLED_NO_DISTURBING = "pref_is_enabled_no_disturbing";//免打扰
    private final static String PREF_IS_RECEIVE_RECOMMEND = "pref_is_receive_recommend";//接收推荐信息
    private final static String PREF_LAST_UPDATED_DIC_FUN_TAGS_TIMES = "pref_last_updated_dic_fun_tags_times";
    private final static String PREF_DICFUNTAG_VERSION_CODE = "pref_dicfuntag_version_code";//选项库版本号

    /**
     * These keys have upper-case text, while most others have lower-case text; the text is the
     * stored key, so changing it loses values already saved.
     */
    private final static String PREF_CITY_ID = "PREF_CITY_ID";
    private final static String PREF_CITY_NAME = "PREF_CITY_NAME";
    private final static String PREF_LOCATION_LNG = "PREF_LOCATION_LNG";
    private final static String PREF_LOCATION_LAT = "PREF_LOCATION_LAT";
    private final static String PREF_LOCATION_ADDRESS = "PREF_LOCATION_ADDRESS";
    private final static String PREF_HAS_NEW_VERSION = "pref_has_new_version";//是否有新版本

    private final static String PERF_SHOW_GUIDE_INSTALL = "pref_guide_install";//新手指引
    private final static String PERF_GOT_UPDATE_TIME = "pref_show_update_popupwindow";//每日时间为用户提示更新对话框


    private final static String PREF_COOPERATED_FLAG = "pref_cooperated_flag";//合作标识
    private final static String COOPERATION_STATUS = "pref_cooperation_status"; //合作状态
    private final static String COOPERATION_UUID = "pref_cooperation_uuid"; //合作编号

    private final static String PREF_COMMON_VERSION_CODE = "pref_fafun_common_version_code";//发房公共js、css、js版本号


    private final static String HOMEMODEL_JSON = "HOMEMODEL_JSON";
    private final static String HOMEHOUSEMODEL_JSON = "HOMEHOUSEMODEL_JSON";
    private final static String CERTIFICATION_JSON = "CERTIFICATION_JSON";
    private final static String LONIN_ARCHIVE_MODEL = "LONIN_ARCHIVE_MODEL";
    private final static String HOUSE_ID = "pref_house_id";
    private final static String HOUSE_UUID = "pref_house_uuid";
    private final static String HOUSE_SET_STATE = "pref_house_state";
    private final static String TIPS_UUID = "pref_tips_uuid";

    private final static String PREF_IS_HAS_GUIDANCE = "pref_is_has_guidance"; //关注页引导界面

    private final static String PERF_COMPERATION = "PERF_COMPERATION";//合作
    private final static String PERF_COMPERATION_IM_UUID = "PERF_COMPERATION_IM_UUID";//合作
    private final static String PERF_COMPERATION_HOUSE = "PERF_COMPERATION_HOUSE";//合作房源

    private final static String PERF_COMPERATION_REMOTE = "PERF_COMPERATION_REMOTE";//合作 是否需要远程房源

    private final static String PERF_HOME_ASSISTANCE_TIME = "perf_home_assistance_time";//体验雷达拓客
    private final static String PERF_HOME_ASSISTANCE_REFRESHINTERNAL = "perf_home_assistance_refreshinternal";//体验雷达拓客时间间隔

    private final static String HASE_QUERY_HISTORY = "hase_query_history";//是否查询全部历史消息
    private final static String PERF_INTEGRAL_MODEL = "perf_integral_model";//积分
    private final static String KDB_H5_DOMAIN = "KDB_H5_DOMAIN";//随身记域名
    private final static String CUSTOMER_PRI_SEARCH_HIS_LIST = "CUSTOMER_PRI_SEARCH_HIS_LIST";//客户搜索历史
    private static final String HAS_SHOW_FAFANG_DIY_DEIT_DIALOG = "HAS_SHOW_FAFANG_DIY_DEIT_DIALOG";//是否已显示发房自定义编辑对话框
    private static final String APPOINTMENT_GUIDE_LOCAL_MESSAGE = "APPOINTMENT_GUIDE_LOCAL_MESSAGE";//约看引导消息Id


    /**
     * The only public key constant, so other classes can use the same key that saveChannelLoginVo
     * and getChannelLoginVo use.
     */
    public final static String PREF_CHANNEL_LOGIN_VO = "channel_login_vo";//渠道登入信息

    private final static String AJIA_DOMAIN = "AJIA_DOMAIN";//爱家二手房H5域名

    /**
     * Used as a prefix; the int project id is appended, giving for example "new_house_join42" for
     * project 42.
     */
    private final static String NEW_HOUSE_JOIN_HAS_PAGE_JUMP = "new_house_join";//是否已登入爱家的登录信息,缓存一次后不再跳转登录页面

    private final static String GUIDE_PERFECT_INFO = "guide_perfect_info";//新手引导
    private final static String WEIPAI_TEXT = "WEIPAI_TEXT";
    private final static String WEIPAI_STATUS = "WEIPAI_STATUS";
    private final static String WEIPAI_ERROR = "WEIPAI_ERROR";
    private final static String WEIPAI_TEXT_CAMERE = "WEIPAI_TEXT_CAMERE";
    private final static String WEIPAI_TEXT_TOUCH = "WEIPAI_TEXT_TOUCH";
    /**
     * Used as a prefix for per-site version codes; the caller's key is appended, so site "3" is
     * stored under "SITE_ID3".
     */
    private final static String PERF_SITE_ID = "SITE_ID";
    private final static String RECOVER = "recover";
    private final static String VIDEO_DIALOG = "VIDEO_DIALOG";


    /**
     * Only the preferences come through the constructor; the Gson field is not set here and must
     * be injected afterwards.
     */
    @Inject
    public PrefManager(SharedPreferences sharedPreferences) {
        this.mSharedPreferences = sharedPreferences;
    }

    /**
     * im Client key
     */
    @Nullable
    public String getClientKey() {
        // Returns null until setClientKey has stored a value.
        return mSharedPreferences.getString(PREF_CLIENT_KEY, null);
    }

    /**
     * 爱聊Client key
     */
    @Nullable
    public String getAppClientKey() {
        return mSharedPreferences.getString(PREF_APP_CLIENT_KEY, null);
    }

    /**
     * im Client key
     */
    public void setClientKey(String ClientKey) {
        mSharedPreferences.edit().putString(PREF_CLIENT_KEY, ClientKey).apply();
    }

    /**
     * 爱聊Client key
     */
    public void setAppClientKey(String ClientKey) {
        mSharedPreferences.edit().putString(PREF_APP_CLIENT_KEY, ClientKey).apply();
    }

    /**
     * 登入的手机
     */
    @Nullable
    public String getLoginMobile() {
        return mSharedPreferences.getString(PREF_LOGIN_MOBILE, null);
    }

    /**
     * 保存登入的手机
     */
    public void setLoginMobile(String mobile) {
        // Uses commit, so the value is on disk before this returns; the boolean result is ignored.
        // The certification keys append this value, so changing it switches which certification
        // entry is read.
        mSharedPreferences.edit().putString(PREF_LOGIN_MOBILE, mobile).commit();
    }

    /**
     * 登入的手机序列号
     */
    public String getIMEI() {
        // Returns null until setIMEI has run at least once.
        return mSharedPreferences.getString(PREF_LOGIN_IMEI, null);
    }

    /**
     * 保存登入的手机序列号，取不到时使用ANDROID_ID
     */
    public void setIMEI(Context mContext) {
        String imei = "";
        // The IMEI is read only when READ_PHONE_STATE is granted; without it, imei stays empty and
        // the fallback below is used.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                // On API 26 and later, getImei is tried first and getDeviceId only if it is empty;
                // older versions only have getDeviceId.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei();
                    if (TextUtils.isEmpty(imei)) {
                        imei = telephonyManager.getDeviceId();
                    }
                } else {
                    imei = telephonyManager.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty or null result is replaced by the value stored under the ANDROID_ID key, so a
        // value is saved even without phone-state access.
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        mSharedPreferences.edit().putString(PREF_LOGIN_IMEI, imei).apply();
    }

    public String getHomeModelJson() {
        return mSharedPreferences.getString(HOMEMODEL_JSON, "");
    }

    public String getCertificationJson() {
        // The key ends with the login mobile, so each phone number has its own certification JSON;
        // if no mobile is saved, the concatenation appends the text "null". Returns "" when
        // nothing is stored for that key.
        return mSharedPreferences.getString(CERTIFICATION_JSON + getLoginMobile(), "");
    }

    public String getHomeHouseModelJson() {
        return mSharedPreferences.getString(HOMEHOUSEMODEL_JSON, "");
    }

    public String getArchiveModel() {
        return mSharedPreferences.getString(LONIN_ARCHIVE_MODEL, "");
    }

    public void saveArchiveModel(String json) {
        mSharedPreferences.edit().putString(LONIN_ARCHIVE_MODEL, json).apply();
    }

    public void setHomeModel(String json) {
        mSharedPreferences.edit().putString(HOMEMODEL_JSON, json).apply();
    }

    public void setHomeHouseModel(String json) {
        mSharedPreferences.edit().putString(HOMEHOUSEMODEL_JSON, json).apply();
    }

    public void setCertificationModel(String model) {
        // The key is built the same way as in getCertificationJson, so a value is only found again
        // while the same login mobile is saved.
        mSharedPreferences.edit().putString(CERTIFICATION_JSON + getLoginMobile(), model).apply();
    }

    public boolean isFristGuide() {
        // The key ends with the current NimUIKit account, so each IM account has its own guide
        // flag. It is false until setFristGuide(true) runs for that account.
        return mSharedPreferences.getBoolean(GUIDE_PERFECT_INFO + NimUIKit.getAccount(), false);
    }

    /**
     * 新手引导保存 true;false
     *
     * @param isFristGuide
     */
    public void setFristGuide(boolean isFristGuide) {
        mSharedPreferences.edit().putBoolean(GUIDE_PERFECT_INFO + NimUIKit.getAccount(), isFristGuide).apply();
    }

    /**
     * 普通IM会话是否置顶
     */
    @Nullable
    public boolean getImStick(String conversationId) {
        // Returns false for a conversation that has never been pinned.
        return mSharedPreferences.getBoolean(PREF_IM_STICK + conversationId, false);
    }

    /**
     * 普通IM会话置顶
     */
    public void setImStick(String conversationId, boolean stick) {
        mSharedPreferences.edit().putBoolean(PREF_IM_STICK + conversationId, stick).apply();
    }

    /**
     * 普通IM会话是否提示
     */
    @Nullable
    public boolean getImRemind(String conversationId) {
        // Returns false for any conversation with no stored value.
        return mSharedPreferences.getBoolean(PREF_IM_REMIND + conversationId, false);
    }

    /**
     * 普通IM会话是否提示
     */
    public void setImRemind(String conversationId, boolean remind) {
        mSharedPreferences.edit().putBoolean(PREF_IM_REMIND + conversationId, remind).apply();
    }

    public boolean isReceiveNotifyForNewMessages() {
        // Defaults to false, so new-message notifications are off until they are enabled.
        return mSharedPreferences.getBoolean(PREF_IS_RECEIVE_NOTIFY_FOR_NEW_MESSAGES, false);
    }

    /**
     * 接收新消息时是否通知
     *
     * @param isReceiveNotifyForNewMessages
     */
    public void setIsReceiveNotifyForNewMessages(boolean isReceiveNotifyForNewMessages) {
        mSharedPreferences.edit().putBoolean(PREF_IS_RECEIVE_NOTIFY_FOR_NEW_MESSAGES, isReceiveNotifyForNewMessages).apply();
    }

    /**
     * 是否免打扰
     */
    public boolean isEnabledNoDisturbing() {
        // Defaults to true, so no-disturb counts as on until it is turned off explicitly.
        return mSharedPreferences.getBoolean(PREF_IS_ENABLED_NO_DISTURBING, true);
    }

    public void setIsEnabledNoDisturbing(boolean isEnabledNoDisturbing) {
        mSharedPreferences.edit().putBoolean(PREF_IS_ENABLED_NO_DISTURBING, isEnabledNoDisturbing).apply();
    }

    /**
     * 是否接收推荐信息
     */
    public boolean isReceiveRecommend() {
        // Defaults to true, unlike most other flags here, which default to false.
        return mSharedPreferences.getBoolean(PREF_IS_RECEIVE_RECOMMEND, true);
    }

    public void setReceiveRecommend(boolean isReceiveRecommend) {
        mSharedPreferences.edit().putBoolean(PREF_IS_RECEIVE_RECOMMEND, isReceiveRecommend).apply();
    }

    /**
     * 获取最后一次更新选项表的时间
     *
     * @return
     */
    public long getLastUpdatedDicFunTagsTimes() {
        // Returns 0 when the tags have never been updated, so any elapsed-time check against it
        // sees a very large gap.
        return mSharedPreferences.getLong(PREF_LAST_UPDATED_DIC_FUN_TAGS_TIMES, 0);
    }

    /**
     * 设置最后一次更新选项表的时间
     */
    public void setLastUpdatedDicFunTagsTimes(long times) {
        mSharedPreferences.edit().putLong(PREF_LAST_UPDATED_DIC_FUN_TAGS_TIMES, times).apply();
    }


    /**
     * 获取选项库版本号
     *
     * @return
     */
    public int getDicfuntagVersionCode() {
        // Returns 0 before any version code has been saved.
        return mSharedPreferences.getInt(PREF_DICFUNTAG_VERSION_CODE, 0);
    }

    /**
     * 设置选项版本号
     */
    public void setDicfuntagVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt(PREF_DICFUNTAG_VERSION_CODE, versionCode).apply();
    }

    /**
     * 设置城市ID
     */
    public void setCityId(int cityId) {
        // Uses commit, so the city id is on disk before this returns.
        mSharedPreferences.edit().putInt(PREF_CITY_ID, cityId).commit();
    }

    /**
     * 获取城市ID
     */
    public int getCityId() {
        // Defaults to 1 when no city has been saved.
        return mSharedPreferences.getInt(PREF_CITY_ID, 1);
    }


    /**
     * 设置城市name
     */
    public void setCityName(String cityName) {
        mSharedPreferences.edit().putString(PREF_CITY_NAME, cityName).apply();
    }

    /**
     * 获取城市name
     */
    public String getCityName() {
        return mSharedPreferences.getString(PREF_CITY_NAME, "");
    }

    /**
     * 设置定位经度Lng
     */
    public void setLng(String lng) {
        // String.valueOf with a null String stores the text "null", so getLng returns null only
        // when nothing was ever saved.
        mSharedPreferences.edit().putString(PREF_LOCATION_LNG, String.valueOf(lng)).apply();
    }

    /**
     * 获取定位经度Lng
     */
    public String getLng() {
        // Returns null when no longitude has ever been saved.
        return mSharedPreferences.getString(PREF_LOCATION_LNG, null);
    }

    /**
     * 设置定位纬度Lat
     */
    public void setLat(String lat) {
        mSharedPreferences.edit().putString(PREF_LOCATION_LAT, String.valueOf(lat)).apply();
    }

    /**
     * 获取定位纬度Lat
     */
    public String getLat() {
        // Returns null when no latitude has ever been saved, the same as getLng.
        return mSharedPreferences.getString(PREF_LOCATION_LAT, null);
    }

    /**
     * 设置定位Address
     */
    public void setLocationAddress(String address) {
        mSharedPreferences.edit().putString(PREF_LOCATION_ADDRESS, address).apply();
    }

    /**
     * 获取定位Address
     */
    public String getLocationAddress() {
        // Returns null, not "", when no address has ever been saved.
        return mSharedPreferences.getString(PREF_LOCATION_ADDRESS, null);
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        mSharedPreferences.edit().putBoolean(PREF_HAS_NEW_VERSION, hasNewVersion).apply();
    }

    /**
     * 获取是否有新版本
     *
     * @return
     */
    public boolean getHasNewVersion() {
        return mSharedPreferences.getBoolean(PREF_HAS_NEW_VERSION, false);
    }

    /**
     * 新手指引安装
     *
     * @return
     */
    public String getGuideInstallTime() {
        // Returns "" when no install time has been saved; the value is kept and returned as the
        // caller's own string.
        return mSharedPreferences.getString(PERF_SHOW_GUIDE_INSTALL, "");
    }

    /**
     * 新手指引安装
     */
    public void setGuideInstallTim(String installTim) {
        mSharedPreferences.edit().putString(PERF_SHOW_GUIDE_INSTALL, installTim).apply();
    }

    /**
     * 提醒用户更新对话框
     *
     * @return
     */
    public String getShowUpdatePopupwindow() {
        // Returns "" when the update dialog time has never been saved.
        return mSharedPreferences.getString(PERF_GOT_UPDATE_TIME, "");
    }

    /**
     * 提醒用户更新对话框
     */
    public void setShowUpdatePopupwindow(String time) {
        mSharedPreferences.edit().putString(PERF_GOT_UPDATE_TIME, time).apply();
    }

    /**
     * 保存合作状态
     */
    public void saveImCooperationStatus(String uuid, String status) {
        // The key is the status prefix plus the uuid, so saving with "7" writes
        // "pref_cooperation_status7".
        mSharedPreferences.edit().putString(COOPERATION_STATUS + uuid, status).apply();
    }

    /**
     * 获取合作状态
     */
    public String getImCooperationStatus(int uuid) {
        // The int uuid is appended as its decimal text, so getImCooperationStatus(7) reads the
        // same key that saveImCooperationStatus("7", ...) wrote. Returns "" when nothing is
        // stored.
        return mSharedPreferences.getString(COOPERATION_STATUS + uuid, "");
    }


    /**
     * 保存合作编号
     */
    public void saveImCooperationUuid(String uuid, String cooperationuuid) {
        mSharedPreferences.edit().putString(COOPERATION_UUID + uuid, cooperationuuid).apply();
    }

    /**
     * 获取合作编号
     */
    public String getImCooperationUuid(String uuid) {
        return mSharedPreferences.getString(COOPERATION_UUID + uuid, "");
    }

    public void saveCooperatedFlag(String uuid, boolean cooperated) {
        // Writes one flag for each uuid; getCooperatedFlag returns false for any uuid never saved.
        mSharedPreferences.edit().putBoolean(PREF_COOPERATED_FLAG + uuid, cooperated).apply();
    }

    public boolean getCooperatedFlag(String uuid) {
        return mSharedPreferences.getBoolean(PREF_COOPERATED_FLAG + uuid, false);
    }

    //上报的信息
    public String getTextContetn() {
        return mSharedPreferences.getString(WEIPAI_TEXT, "");
    }

    //保存上报信息的状态
    public void setTextStatus(String textTatus) {
        // The report text, status, error, camera and touch setters all use commit, writing
        // synchronously.
        mSharedPreferences.edit().putString(WEIPAI_STATUS, textTatus).commit();
    }

    //获取上报信息的状态
    public String getTextStatus() {
        return mSharedPreferences.getString(WEIPAI_STATUS, "");
    }

    //保存上报信息的错误
    public void setTextErrors(String textTatus) {
        mSharedPreferences.edit().putString(WEIPAI_ERROR, textTatus).commit();
    }

    //获取上报信息的错误
    public String getTextErrors() {
        return mSharedPreferences.getString(WEIPAI_ERROR, "");
    }

    public void setTextContetn(String textContetn) {
        mSharedPreferences.edit().putString(WEIPAI_TEXT, textContetn).commit();
    }

    public String getetTextCamereContetn() {
        return mSharedPreferences.getString(WEIPAI_TEXT_CAMERE, "");
    }

    public void setTextCamereContetn(String textContetn) {
        mSharedPreferences.edit().putString(WEIPAI_TEXT_CAMERE, textContetn).commit();
    }

    public String getTouch() {
        return mSharedPreferences.getString(WEIPAI_TEXT_TOUCH, "");
    }

    public void setTouch(String textTouch) {
        mSharedPreferences.edit().putString(WEIPAI_TEXT_TOUCH, textTouch).commit();
    }

    /**
     * 根据网站ID保存js、css版本号
     */
    public void setWebsiteVersionCode(String key, int versionCode) {
        // The version code is stored per site key, and getWebsiteVersionCode returns 0 for a key
        // never set.
        mSharedPreferences.edit().putInt(PERF_SITE_ID + key, versionCode).apply();
    }

    /**
     * 获取发房jscss文件版本号
     *
     * @return
     */
    public int getWebsiteVersionCode(String key) {
        return mSharedPreferences.getInt(PERF_SITE_ID + key, 0);
    }

    /**
     * 设置发房jscss文件版本号
     */
    public void setCommonVersionCode(int versionCode) {
        mSharedPreferences.edit().putInt(PREF_COMMON_VERSION_CODE, versionCode).apply();
    }

    /**
     * 获取发房jscss文件版本号
     *
     * @return
     */
    public int getCommonVersionCode() {
        return mSharedPreferences.getInt(PREF_COMMON_VERSION_CODE, 0);
    }

    //禁用页面回复
    public boolean getRecover() {
        return mSharedPreferences.getBoolean(RECOVER, false);
    }


    //禁用页面回复
    public void setRecover(boolean boolea) {
        mSharedPreferences.edit().putBoolean(RECOVER, boolea).apply();
    }

    public boolean hasShowDialog() {
        return mSharedPreferences.getBoolean(VIDEO_DIALOG, false);
    }

    public void setShowDialog(boolean vedioDialog) {
        mSharedPreferences.edit().putBoolean(VIDEO_DIALOG, vedioDialog).apply();
    }

    /**
     * 保存IM  FromC  houseid相关
     */
    public void saveImFromCHouseId(String houseId, String uuid) {
        // The house id comes first and the uuid second; only the uuid goes into the key, so one
        // uuid holds one house id and a new save replaces it.
        mSharedPreferences.edit().putString(HOUSE_ID + uuid, houseId).apply();
    }

    /**
     * 删除IM  FromC  houseid
     */
    public void removeImFromCHouseId(String uuid) {
        mSharedPreferences.edit().remove(HOUSE_ID + uuid).apply();
    }

    /**
     * 获取IM FromC  houseid相关
     */
    public String getImFromCHouseId(String uuid) {
        return mSharedPreferences.getString(HOUSE_ID + uuid, "");
    }


    /**
     * 保存房源的状态
     *
     * @param housestatus
     */
    public void saveImHouseStatus(String key, String housestatus) {
        // The caller's key is used as is, with no prefix, so it shares the key space with every
        // other entry in this store.
        mSharedPreferences.edit().putString(key, housestatus).apply();
    }

    /**
     * 删除房源的状态
     */
    public void removeImHouseStatus(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }


    /**
     * 获取房源的状态
     */
    public String getImHouseStatus(String key) {
        // Returns "" for a key that has no stored value.
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 保存房源列表的uuid
     */
    public void saveImHouseUuid(String key, String housestatus) {
        // The key is the house uuid prefix plus the caller's key, and one value is kept per key.
        mSharedPreferences.edit().putString(HOUSE_UUID + key, housestatus).apply();
    }

    /**
     * 删除房源列表的uuid
     */
    public void removeImHouseUuid(String key) {
        mSharedPreferences.edit().remove(HOUSE_UUID + key).apply();
    }

    /**
     * 获取房源列表的uuid
     */
    public String getImHouseUuid(String key) {
        return mSharedPreferences.getString(HOUSE_UUID + key, "");
    }


    /**
     * 保存房源的查看状态
     */
    public void saveImHouseSeeState(String key, Set<String> houseSet) {
        // Stores the whole set under the state prefix plus key; a new call replaces the stored set
        // rather than merging into it.
        mSharedPreferences.edit().putStringSet(HOUSE_SET_STATE + key, houseSet).apply();
    }

    /**
     * 删除房源的查看状态
     */
    public void removeImHouseSeeState(String key) {
        mSharedPreferences.edit().remove(HOUSE_SET_STATE + key).apply();
    }

    /**
     * 获取房源的查看状态
     */
    public Set<String> getImHouseSeeState(String key) {
        // Returns a new empty HashSet when nothing is stored. A set returned from storage should
        // be copied before it is changed and then saved back through saveImHouseSeeState.
        return mSharedPreferences.getStringSet(HOUSE_SET_STATE + key, new HashSet<String>());
    }


    //tips
    public void saveImTipsUuid(String uuid, String housestatus) {
        // The uuid is appended to the tips prefix, so each uuid has one tips value.
        mSharedPreferences.edit().putString(TIPS_UUID + uuid, housestatus).apply();
    }

    /**
     * 删除tips uuid相关
     */
    public void removeImTipsUuid(String uuid) {
        mSharedPreferences.edit().remove(TIPS_UUID + uuid).apply();
    }


    /**
     * 获取tips uuid相关
     */
    public String getImTipsUuid(String uuid) {
        return mSharedPreferences.getString(TIPS_UUID + uuid, "");
    }

    /**
     * 关注界面引导
     */
    @Nullable
    public boolean getGuidance() {
        return mSharedPreferences.getBoolean(PREF_IS_HAS_GUIDANCE, false);
    }

    /**
     * 关注界面引导
     */
    public void setGuidance(boolean hasInvent) {
        mSharedPreferences.edit().putBoolean(PREF_IS_HAS_GUIDANCE, hasInvent).apply();
    }


    public boolean getCooperationTag(String uuid) {
        return mSharedPreferences.getBoolean(PERF_COMPERATION + uuid, false);
    }

    public void setCooperationTag(String uuid, boolean isQ) {
        // Uses commit, unlike the other cooperation setters, so this flag is written
        // synchronously.
        mSharedPreferences.edit().putBoolean(PERF_COMPERATION + uuid, isQ).commit();
    }

    /**
     * 合作User_id
     */
    public String getCooperationIntentUuid(String uuid) {
        // Returns "" when no value is stored for the uuid; the value is whatever
        // setCooperationIntentUuid was given as trackId.
        return mSharedPreferences.getString(PERF_COMPERATION_IM_UUID + uuid, "");
    }

    public void setCooperationIntentUuid(String uuid, String trackId) {
        mSharedPreferences.edit().putString(PERF_COMPERATION_IM_UUID + uuid, trackId).apply();
    }

    /**
     * 合作房源
     */
    public String getCooperationHouseJson(String uuid) {
        // Returns the stored house JSON for the uuid as text, or "" when none is stored; no
        // parsing is done here.
        return mSharedPreferences.getString(PERF_COMPERATION_HOUSE + uuid, "");
    }

    public void setCooperationHouseJson(String uuid, String trackId) {
        mSharedPreferences.edit().putString(PERF_COMPERATION_HOUSE + uuid, trackId).apply();
    }


    /**
     * 体验雷达拓客 授权的时间
     */
    public String getAssistanceTime() {
        return mSharedPreferences.getString(PERF_HOME_ASSISTANCE_TIME, "");
    }


    public void setAssistanceTime(String time) {
        mSharedPreferences.edit().putString(PERF_HOME_ASSISTANCE_TIME, time).apply();
    }

    /**
     * 体验雷达拓客 刷新时间间隔
     */
    public String getAssistanceTernalTime() {
        // Defaults to the text "60" when no interval is stored; the value stays a string, so
        // callers must parse it.
        return mSharedPreferences.getString(PERF_HOME_ASSISTANCE_REFRESHINTERNAL, "60");
    }


    public void setAssistanceTernalTime(String time) {
        mSharedPreferences.edit().putString(PERF_HOME_ASSISTANCE_REFRESHINTERNAL, time).apply();
    }

    /**
     * 合作：时候需要远程房源
     *
     * @param uuid
     * @return
     */
    public boolean getCooperationNeedRemote(String uuid) {
        // Returns false for any uuid never saved.
        return mSharedPreferences.getBoolean(PERF_COMPERATION_REMOTE + uuid, false);
    }

    public void setCooperationNeedRemote(String uuid, boolean remote) {
        mSharedPreferences.edit().putBoolean(PERF_COMPERATION_REMOTE + uuid, remote).apply();
    }

    /**
     * 是否已经查询全部历史消息
     *
     * @param uuid
     * @return
     */
    public boolean getHasQueryAllHistory(String uuid) {
        return mSharedPreferences.getBoolean(HASE_QUERY_HISTORY + uuid, false);
    }

    public void setHasQueryAllHistory(String uuid) {
        // Only ever writes true; no method here sets the flag back to false.
        mSharedPreferences.edit().putBoolean(HASE_QUERY_HISTORY + uuid, true).apply();
    }


    /**
     * 设置积分
     *
     * @param integralModel
     */
    public void setIntegralModel(IntegralModel integralModel) {
        // Gson turns the model into JSON; a null model becomes the text "null", which
        // getIntegralModel turns back into null.
        String integralModelStr = new Gson().toJson(integralModel);
        mSharedPreferences.edit().putString(PERF_INTEGRAL_MODEL, integralModelStr).apply();
    }

    /**
     * 获取积分
     *
     * @return
     */
    public IntegralModel getIntegralModel() {
        String integralModelStr = mSharedPreferences.getString(PERF_INTEGRAL_MODEL, null);
        // A missing or empty value returns null without calling Gson.
        if (TextUtils.isEmpty(integralModelStr)) {
            return null;
        }
        // Parse errors from Gson are not caught here, unlike in getChannelLoginVo.
        IntegralModel integralModel = new Gson().fromJson(integralModelStr, IntegralModel.class);
        return integralModel;
    }

    /**
     * 保存客户经理信息
     *
     * @param imAgentId 客户经理IM ID
     * @param value
     */
    public void saveImAgentInfo(String imAgentId, Set<String> value) {
        // The IM id is the whole key, with no prefix, so it shares the key space with every other
        // entry.
        mSharedPreferences.edit().putStringSet(imAgentId, value).apply();
    }

    /**
     * 获取客户经理信息
     *
     * @param imAgentId 客户经理IM ID
     * @return
     */
    public Set<String> getImAgentInfo(String imAgentId) {
        // Returns null, not an empty set, when nothing is stored for the id.
        return mSharedPreferences.getStringSet(imAgentId, null);
    }

    /**
     * kdbh5主页面，域名
     */
    public void saveKdbH5DoMain(String DoMain) {
        mSharedPreferences.edit().putString(KDB_H5_DOMAIN, DoMain).apply();
    }

    /**
     * kdbh5主页面，域名
     */
    public String getKdbH5DoMain() {
        return mSharedPreferences.getString(KDB_H5_DOMAIN, "");
    }

    public void saveCusSearHis(String customerName) {
        // Saves one string under a single key, so each call replaces the whole stored search
        // history.
        mSharedPreferences.edit().putString(CUSTOMER_PRI_SEARCH_HIS_LIST, customerName).apply();
    }

    public String getCusSearHis() {
        return mSharedPreferences.getString(CUSTOMER_PRI_SEARCH_HIS_LIST, "");
    }

    /**
     * 保存是否已显示发房自定义编辑对话框
     */
    public void saveHasShowFafangDiyDeitDialog(boolean hasShow) {
        mSharedPreferences.edit().putBoolean(HAS_SHOW_FAFANG_DIY_DEIT_DIALOG, hasShow).apply();
    }

    /**
     * 是否已显示发房自定义编辑对话框
     */
    public boolean isHasShowFafangDiyDeitDialog() {
        return mSharedPreferences.getBoolean(HAS_SHOW_FAFANG_DIY_DEIT_DIALOG, false);
    }

    /**
     * 保存约看引导消息ID
     *
     * @param imAgentId
     * @param uuid
     */
    public void saveAppointmentGuideLocalMessageId(String imAgentId, String uuid, String messageId) {
        // Key is prefix + imAgentId + "#" + uuid, e.g. agent "12" and uuid "ab" give
        // "APPOINTMENT_GUIDE_LOCAL_MESSAGE12#ab"; "#" is no character of an IM account id, so one
        // agent's keys never start with another's. There is one message id per pair, and saving
        // again replaces it.
        mSharedPreferences.edit().putString(APPOINTMENT_GUIDE_LOCAL_MESSAGE + imAgentId + "#" + uuid, messageId).apply();
    }

    /**
     * 获取约看引导消息列表
     */
    public Set<String> getAppointmentGuideLocalMessageIds(String imAgentId) {
        // A new set is built on each call and is empty when no key matches.
        Set<String> messageIds = new HashSet<>();
        // getAll returns every entry in the store, so this scan reads all keys whatever their
        // type.
        Map<String, ?> map = mSharedPreferences.getAll();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                String key = entry.getKey();
                // Matches prefix + imAgentId + "#"; keys saved before the separator (no "#") are
                // still matched on prefix + imAgentId alone, so their ids stay readable.
                if (!TextUtils.isEmpty(key) && (key.startsWith(APPOINTMENT_GUIDE_LOCAL_MESSAGE + imAgentId + "#")
                        || key.indexOf('#') < 0 && key.startsWith(APPOINTMENT_GUIDE_LOCAL_MESSAGE + imAgentId))) {
                    // Keys with this prefix are written only by
                    // saveAppointmentGuideLocalMessageId, which stores Strings, so the value is
                    // cast to String.
                    messageIds.add((String) entry.getValue());
                }
            }
        }
        return messageIds;
    }

    /**
     * 删除约看引导消息
     *
     * @param messageIds
     */
    public void removeAppointmentGuideLocalMessageIds(Set<String> messageIds) {
        // Every entry is scanned, not only the appointment guide keys.
        Map<String, ?> map = mSharedPreferences.getAll();
        if (map != null) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object value = entry.getValue();
                // The match is by value, not key: any entry whose value is a String contained in
                // messageIds is removed, whatever its key. Non-String values are skipped before
                // contains is called.
                if (value instanceof String && messageIds.contains(value)) {
                    editor.remove(entry.getKey());
                }
            }
            // All removals go into one editor and are applied together, after the loop over the
            // entries has finished.
            editor.apply();
        }
    }

    public void saveAJiaDomain(String DoMain) {
        mSharedPreferences.edit().putString(AJIA_DOMAIN, DoMain).apply();
    }

    public String getAJiaDomain() {
        return mSharedPreferences.getString(AJIA_DOMAIN, "");
    }

    public void saveChannelLoginVo(String channelLoginVo) {
        mSharedPreferences.edit().putString(PREF_CHANNEL_LOGIN_VO, channelLoginVo).apply();
    }


    /**
     * 是否有跳转登录页面（ajia）
     *
     * @param isSuccessProjectId 渠道信息的projectId
     */
    public void saveNewHouseJoin(int isSuccessProjectId) {
        // Only ever stores true, for the given project id.
        mSharedPreferences.edit().putBoolean(NEW_HOUSE_JOIN_HAS_PAGE_JUMP + isSuccessProjectId, true).apply();
    }

    /**
     * 是否有跳转登录页面（ajia）
     * @param isSuccessProjectId 渠道信息的projectId
     * @return
     */
    public boolean getNewHouseJoin(int isSuccessProjectId) {
        // Returns false for any project id that has never been saved.
        return mSharedPreferences.getBoolean(NEW_HOUSE_JOIN_HAS_PAGE_JUMP + isSuccessProjectId, false);
    }

    /**
     * This field is set by member injection after the constructor runs, not by the constructor.
     */
    @Inject
    Gson mGson;

    public ChannelLoginVo getChannelLoginVo() {
        try {
            // When nothing is saved, Gson gets "" and returns null, so callers can receive null.
            return mGson.fromJson(mSharedPreferences.getString(PREF_CHANNEL_LOGIN_VO, ""), ChannelLoginVo.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during reading or parsing gives a new empty ChannelLoginVo instead of
            // an error.
            return new ChannelLoginVo();
        }
    }
}
