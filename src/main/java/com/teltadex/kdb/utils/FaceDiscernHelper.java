package com.teltadex.kdb.utils;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;

import com.teltadex.kdb.data.repository.FaceDiscernRepository;
import com.teltadex.kdb.model.entity.FaceZimIdModel;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Real-person (face) verification. The server first issues a verification id for the person
 * (FaceDiscernRepository.getZimIdFaceBody); the face scan itself needs the vendor's face SDK,
 * which this build does not contain, so a scan is never passed here: the result always reports
 * "not verified" (or the server's own refusal, error code -300 with its message).
 */
public class FaceDiscernHelper {

    /**
     * Error code of the model reported when the id could not be obtained at all.
     */
    public static final int ERROR_NO_ZIM_ID = 101;

    private final FaceDiscernRepository mFaceDiscernRepository;
    private Callback mCallback;

    @Inject
    public FaceDiscernHelper(FaceDiscernRepository faceDiscernRepository) {
        mFaceDiscernRepository = faceDiscernRepository;
    }

    public void setCallBck(Callback callback) {
        mCallback = callback;
    }

    /**
     * Starts a verification of the person (bizType, name, ID card number). The callback gets the
     * server's model, the bizType and whether the person passed.
     */
    public void getRPBioOnly(Context context, LifecycleProvider<Lifecycle.Event> provider, final String bizType,
                             String name, String idCardNumber, boolean isLocal) {
        mFaceDiscernRepository.getZimIdFaceBody("{}", name, idCardNumber, bizType)
                .compose(provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Without the face SDK the scan cannot run, so the check is not passed.
                    report(model == null ? new FaceZimIdModel(ERROR_NO_ZIM_ID) : model, bizType, false);
                }, throwable -> report(new FaceZimIdModel(ERROR_NO_ZIM_ID), bizType, false));
    }

    private void report(FaceZimIdModel model, String bizType, boolean passed) {
        if (mCallback != null) {
            mCallback.requestResult(model, bizType, passed);
        }
    }

    public interface Callback {
        /**
         * @param model   the server's verification model (error code and message included)
         * @param bizType the business type the verification was for
         * @param success true when the person passed the face check
         */
        void requestResult(FaceZimIdModel model, String bizType, boolean success);
    }
}
