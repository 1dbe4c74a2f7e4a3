// Stand-in for the ypx image picker's launcher (com.ypx.imagepicker), not served by any registry:
// the headless platform fragment used for activities that are not FragmentActivity.
package com.ypx.imagepicker.helper.launcher;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

/**
 * Retained headless fragment that files each callback under a request code cycling from 1 to
 * 65535, then calls and drops it once the result arrives.
 */
public class PRouter extends Fragment {

    private final SparseArray<PLauncher.Callback> mCallbacks = new SparseArray<>();
    private int mNextRequestCode = 1;

    public PRouter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void startActivityForResult(Intent intent, PLauncher.Callback callback) {
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode >= 0xffff ? 1 : mNextRequestCode + 1;
        mCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PLauncher.Callback callback = mCallbacks.get(requestCode);
        mCallbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
