package com.teltadex.kdb.ui.module.buildingrule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.teltadex.kdb.App;

import java.util.NoSuchElementException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A small persistent key-value store for text (for example a screen's state saved as JSON so that
 * it can be restored after another screen). Reads and writes run on the io scheduler; results are
 * delivered on the main thread.
 */
public class KVStorage {

    private static final String PREFS_NAME = "kv_storage";

    private KVStorage() {
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Emits the value stored under the key, or fails with NoSuchElementException when there is
     * none.
     */
    public static Single<String> rxGet(String key) {
        return Single.fromCallable(() -> {
            String value = prefs().getString(key, null);
            if (value == null) {
                throw new NoSuchElementException("No value stored for " + key);
            }
            return value;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the value under the key (null removes it) and emits whether it was written.
     */
    public static Single<Boolean> rxSave(String key, String value) {
        return Single.fromCallable(() -> {
            SharedPreferences.Editor editor = prefs().edit();
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, value);
            }
            return editor.commit();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
