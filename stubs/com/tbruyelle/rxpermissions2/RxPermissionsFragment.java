// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), not served by any registry: the
// headless fragment that asks the system for permissions and receives the user's answer.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private PublishSubject<int[]> mPending;

    public RxPermissionsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    Observable<int[]> request(String[] permissions) {
        PublishSubject<int[]> subject = PublishSubject.create();
        // Only the latest request is kept, unlike the library's fragment with one subject per
        // permission; an earlier waiting request never emits.
        mPending = subject;
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return subject.take(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE || mPending == null) {
            return;
        }
        PublishSubject<int[]> subject = mPending;
        mPending = null;
        subject.onNext(grantResults);
        subject.onComplete();
    }
}
