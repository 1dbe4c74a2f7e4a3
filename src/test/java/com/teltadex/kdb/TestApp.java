package com.teltadex.kdb;

import java.io.File;

/**
 * App as Robolectric hosts it. A device gives every app a native library directory, which SoLoader
 * (started by Fresco.initialize) reads; Robolectric leaves it null, so it is set here to an empty
 * one: no library of the app's can load on this host.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getApplicationInfo().dataDir, "lib").getPath();
        super.onCreate();
    }
}
