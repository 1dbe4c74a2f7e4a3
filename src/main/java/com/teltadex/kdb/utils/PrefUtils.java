package com.teltadex.kdb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.teltadex.kdb.ui.module.fafun.model.entity.FafaConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Small values kept outside PrefManager: the privacy consent flag, lists stored as JSON and the
 * publishing (fafa) configuration. They live in their own preference file.
 */
public class PrefUtils {

    private static final String PREF_NAME = "kdb_pref_utils";
    private static final String KEY_PRIVACY_AGREEMENT = "has_show_privacy_agreement";
    private static final String KEY_FAFA_CONFIG = "fafa_config";

    private static final Gson GSON = new Gson();

    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the user has accepted the privacy agreement; false until setHasShowPrivacyAgreement.
     */
    public static boolean hasShowPrivacyAgreement(Context context) {
        return prefs(context).getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    public static void setHasShowPrivacyAgreement(Context context, boolean hasShow) {
        prefs(context).edit().putBoolean(KEY_PRIVACY_AGREEMENT, hasShow).apply();
    }

    /**
     * Stores the list as JSON under the key; true when written.
     */
    public static <T> boolean putListData(Context context, String key, List<T> list) {
        String json = GSON.toJson(list == null ? new ArrayList<T>() : list);
        return prefs(context).edit().putString(key, json).commit();
    }

    /**
     * The list stored under the key, never null; elements that cannot be read as the class are
     * skipped.
     */
    public static <T> List<T> getListData(Context context, String key, Class<T> clazz) {
        List<T> result = new ArrayList<>();
        String json = prefs(context).getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return result;
        }
        try {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement element : array) {
                try {
                    T item = GSON.fromJson(element, clazz);
                    if (item != null) {
                        result.add(item);
                    }
                } catch (RuntimeException ignored) {
                    // skip an unreadable element
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void saveFafaConfig(Context context, FafaConfig config) {
        prefs(context).edit().putString(KEY_FAFA_CONFIG, config == null ? null : GSON.toJson(config)).apply();
    }

    /**
     * The last saved configuration; a default one when none was saved or it cannot be read.
     */
    public static FafaConfig getFafaConfig(Context context) {
        String json = prefs(context).getString(KEY_FAFA_CONFIG, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                FafaConfig config = GSON.fromJson(json, FafaConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return new FafaConfig();
    }
}
