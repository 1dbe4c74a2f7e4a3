/*
 * Shows either an upload progress ring with a cancel button or a failed state with give-up and
 * re-upload buttons, and turns taps on those buttons into events. The constructor inflates the
 * layout, finds the child views, wires each button's click to its own PublishSubject and starts in
 * the progress state. setStatus switches between the two states by toggling visibility.
 * setProgress always forces the progress state before it updates the ring. Callers subscribe
 * through the getters, and a PublishSubject only delivers clicks made after the subscription.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

public class UploadProgressStatusView extends RelativeLayout {

    private ImageView imgFailed;
    private TextView txtGiveUp;
    private TextView txtReUpload;
    private RoundProgressBar progressBar;
    private TextView viewCancel;

    /**
     * Each subject emits the clicked View; none of them is completed in this class.
     */
    private PublishSubject<View> giveUpSubject = PublishSubject.create();

    private PublishSubject<View> reUploadSubject = PublishSubject.create();
    private PublishSubject<View> cancelSubject = PublishSubject.create();

    public UploadProgressStatusView(Context context) {
        this(context, null);
    }

    public UploadProgressStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_progress_status, this);
        imgFailed = findViewById(R.id.img_failed);
        txtGiveUp = findViewById(R.id.txt_give_up_upload);
        txtReUpload = findViewById(R.id.txt_re_upload);
        progressBar = findViewById(R.id.progress_bar_progress);
        viewCancel = findViewById(R.id.view_cancel);

        txtGiveUp.setOnClickListener(v -> giveUpSubject.onNext(v));
        txtReUpload.setOnClickListener(v -> reUploadSubject.onNext(v));
        viewCancel.setOnClickListener(v -> cancelSubject.onNext(v));

        // Starts in the progress state, so the failure controls stay hidden until setStatus(true)
        // is called.
        setStatus(false);
    }

    /**
     * true shows the failure icon and both buttons and hides the ring and cancel; false does the
     * reverse, so the two sets are never visible together.
     */
    public void setStatus(boolean isFailedStatus) {

        if (isFailedStatus) {
            imgFailed.setVisibility(VISIBLE);
            txtGiveUp.setVisibility(VISIBLE);
            txtReUpload.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            viewCancel.setVisibility(GONE);
        } else {
            imgFailed.setVisibility(GONE);
            txtGiveUp.setVisibility(GONE);
            txtReUpload.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            viewCancel.setVisibility(VISIBLE);
        }
    }

    /**
     * Calling this after a failure switches back to the progress state, hiding the give-up and
     * re-upload buttons again.
     */
    public void setProgress(long progress, long maxProgress) {
        setStatus(false);
        System.out.println("progressBar--"+(progressBar.getVisibility() == VISIBLE));
        progressBar.setMax(maxProgress);
        progressBar.setProgress(progress);
    }

    public PublishSubject<View> getCancelSubject() {
        return cancelSubject;
    }

    public PublishSubject<View> getReUploadSubject() {
        return reUploadSubject;
    }

    public PublishSubject<View> getGiveUpSubject() {
        return giveUpSubject;
    }
}
