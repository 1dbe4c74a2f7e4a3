/*
 * Feedback screen. Each change to the text field reaches onTextChanged. That method switches the
 * submit button between a disabled grey look and an enabled primary-colour look, and shows a
 * character count out of 200. commit sends the text through MemberRepository.submitFeedback. While
 * the request runs, a progress bar is shown. On success a toast appears and the screen closes; on
 * failure only the progress bar is hidden. The view fields and the calls to both methods come from
 * the view binding, not from this class.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

import java.util.Locale;

import javax.inject.Inject;

public class FeedbackActivity extends FrameActivity {

    /**
     * These are assigned by the view binding, not by onCreate, so they are null until binding has
     * run and again after unbind.
     */
    TextView mTvIndicator;
    CommonShapeButton mCsbCommit;
    EditText mEditContent;


    @Inject
    MemberRepository memberRepository;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }


    /**
     * Example: "abc" enables the button and shows 3/200, while null or "" disables it and shows
     * 0/200. The count is the raw length, spaces included, and nothing here stops it from going
     * past 200.
     */
    public void onTextChanged(CharSequence s) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            mCsbCommit.setNormalColor(R.color.color_e6e6e6);
            mCsbCommit.setTextColor(ContextCompat.getColor(this, R.color.white_4));
            mTvIndicator.setText(String.format(Locale.getDefault(), "%d/200", 0));
            mCsbCommit.setEnabled(false);
            return;
        }
        mCsbCommit.setEnabled(true);
        mCsbCommit.setNormalColor(R.color.colorPrimary);
        mCsbCommit.setTextColor(ContextCompat.getColor(this, R.color.color_191f25));

        mTvIndicator.setText(String.format(Locale.getDefault(), "%d/200", s.length()));
    }

    public void commit() {
        // Returns early on empty text even if the button happens to be enabled.
        if(TextUtils.isEmpty(mEditContent.getText())){
            return;
        }
        // The archive id is optional. When there is no archive model, null is sent as the id.
        ArchiveModel archiveModel = memberRepository.getArchiveModel();
        // bindToLifecycle ties the request to the activity's lifecycle, so the subscription is
        // disposed when the activity's lifecycle ends.
        memberRepository.submitFeedback(archiveModel != null ? archiveModel.getArchiveId() : null,mEditContent.getText().toString().trim())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        toast("提交成功");
                        // The screen closes only on success. On error it stays open with the typed
                        // text still in place.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }
}
