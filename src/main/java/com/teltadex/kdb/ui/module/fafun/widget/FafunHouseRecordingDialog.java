/*
 * Shows a round progress bar that rises by one step per tick from 0 to 100 and closes the dialog
 * when the bar is full. An Rx interval on the main thread drives the ticks, 500 ms apart by
 * default, so a full run takes about 50 seconds. speedUp restarts the ticker at 20 ms and returns
 * the time left. The ticker is disposed when the dialog stops.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.RoundProgressBar;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FafunHouseRecordingDialog extends Dialog {
    //进度条
    RoundProgressBar progressView;

    /**
     * The tick period, in milliseconds.
     */
    private int interval = 500;

    int maxProgress = 100;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation, so a dialog created again starts at the slow rate.
        this.interval = 500;
        progressView.setSmallPercentSymbol(true);
        progressView.setProgress(0);
        progressView.setMax(maxProgress);
        initTask();
    }

    /**
     * Both public constructors end here. The theme id and the cancel arguments are ignored in
     * favour of a fixed style. Binding happens here, so progressView is set before onCreate uses
     * it.
     */
    protected FafunHouseRecordingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_fafun_house_recording);
        ButterKnife.bind(this);
    }

    public FafunHouseRecordingDialog(Context context) {
        this(context, 0);
    }

    public FafunHouseRecordingDialog(Context context, int themeResId) {
        this(context, false, null);
    }

    private Disposable dis;

    private void initTask() {
        // takeWhile checks the progress before each tick, so the tick that reaches 100 still
        // applies. The next tick then completes the stream, and doOnComplete dismisses the dialog
        // one interval after the bar fills.
        dis = Observable.interval(interval, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .takeWhile(aLong -> progressView.getProgress() < maxProgress).doOnComplete(() -> {
                    if (progressView.getProgress() == progressView.getMax()) {
                        dismiss();
                    }
                }).subscribe(aLong -> {
                    progressView.setProgress(progressView.getProgress() + 1);
                });
    }

    public boolean isProgressComplete() {
        return progressView.getProgress() == progressView.getMax();
    }

    public int speedUp() {
        interval = 20;
        destroyTask();
        initTask();
        // Remaining steps times the new period. For example, at progress 60 this gives 20 × 40 =
        // 800 ms.
        return (int) (interval * (progressView.getMax() - progressView.getProgress()));
    }

    @Override
    protected void onStop() {
        super.onStop();
        destroyTask();
    }

    private void destroyTask() {
        // The field is nulled after disposing, so a later call such as onStop finds nothing left
        // to release.
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
            dis = null;
        }
    }
}
