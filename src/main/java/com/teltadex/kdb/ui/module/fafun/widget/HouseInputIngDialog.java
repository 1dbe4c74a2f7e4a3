/*
 * A dialog that shows a gradient progress bar; callers set the percentage with setProgress and
 * read it back with getCurrentProgress. Unlike the other dialogs here, the layout is set and bound
 * in onCreate, so the views exist only after the dialog has been created.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.GradientProgressBar;
import com.teltadex.kdb.utils.DialogCompat;

public class HouseInputIngDialog extends Dialog {

    GradientProgressBar gradientProgressBar;
    ImageView ivClose;
    private double currentProgress;

    public HouseInputIngDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_input_ing);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindow(this);

        // The close icon simply dismisses the dialog.
        ivClose.setOnClickListener(view -> dismiss());
    }

    public void setProgress(double percent) {
        // Call this only after the dialog has been created, because gradientProgressBar is bound
        // in onCreate. The cached value lets callers read the progress back without the view.
        this.currentProgress = percent;
        gradientProgressBar.setPercent(percent);
    }

    public double getCurrentProgress() {
        return currentProgress;
    }
}
