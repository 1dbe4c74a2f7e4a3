/*
 * Builds Gson instances, each call returning a new, separately configured one. Both factories skip
 * every field whose declared type is DecimalFormat, install BooleanConvertTypeAdapter for
 * primitive and boxed booleans, and install UriTypeHierarchyTypeAdapter for Uri. provideGson also
 * registers MapConvertTypeAdapter for Map, and that adapter is the only difference between the
 * two.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.Map;

public class GsonUtils {

    /**
     * 得到Gson对象
     */
    public static Gson provideGson() {
        // registerTypeAdapter matches exact types, so the Map adapter applies only where the
        // declared type is Map itself, not to HashMap or other implementations.
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    // The declared class is compared exactly, so a field declared as NumberFormat
                    // that holds a DecimalFormat is still serialized.
                    public boolean shouldSkipField(FieldAttributes f) {
                        //过滤掉 DecimalFormat 类型的字段
                        return f.getDeclaredClass() == DecimalFormat.class;
                    }

                    public boolean shouldSkipClass(Class<?> clazz) {
                        // No whole class is excluded; only the field rule above filters anything.
                        return false;
                    }
                })
                //保证 Boolean 类型的字段正确解析
                .registerTypeAdapter(Boolean.TYPE, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanConvertTypeAdapter())
                //uri gson不支持,需要转一下
                .registerTypeAdapter(Uri.class, new UriTypeHierarchyTypeAdapter())
                .registerTypeAdapter(Map.class, new MapConvertTypeAdapter())
                .create();
    }

    /**
     * Identical to provideGson without the Map adapter, so Map values use Gson's default map
     * handling.
     */
    public static Gson provideGsonNoMap() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    public boolean shouldSkipField(FieldAttributes f) {
                        //过滤掉 DecimalFormat 类型的字段
                        return f.getDeclaredClass() == DecimalFormat.class;
                    }

                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                //保证 Boolean 类型的字段正确解析
                .registerTypeAdapter(Boolean.TYPE, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanConvertTypeAdapter())
                //uri gson不支持,需要转一下
                .registerTypeAdapter(Uri.class, new UriTypeHierarchyTypeAdapter())
                .create();
    }
}
