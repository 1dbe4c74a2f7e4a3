// Stand-in for the ypx image picker's launcher (com.ypx.imagepicker), not served by any registry:
// the headless support fragment that starts the activity and passes the result to the callback.
package com.ypx.imagepicker.helper.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

public class PRouterV4 extends Fragment {

    private final SparseArray<PLauncher.Callback> mCallbacks = new SparseArray<>();
    private int mNextRequestCode = 1;

    public PRouterV4() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    void startActivityForResult(Intent intent, PLauncher.Callback callback) {
        int requestCode = mNextRequestCode;
        // Support fragments accept request codes of 16 bits.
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
