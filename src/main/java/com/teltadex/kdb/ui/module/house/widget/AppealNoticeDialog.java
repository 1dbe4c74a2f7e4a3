/*
 * Dialog that shows an appeal notice and can switch itself to a tips variant. onCreate applies the
 * DialogCompat window setup, inflates the layout and binds the views, so showTips can only run
 * after onCreate, when the bound views exist. Close always just dismisses. OK dismisses too, but
 * when the tips variant is showing it first emits an empty string through the subject from
 * getmOnClickSubject.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class AppealNoticeDialog extends Dialog {

    /**
     * Observers must subscribe before OK is pressed, because a PublishSubject does not replay
     * earlier values.
     */
    private PublishSubject<String> mOnClickSubject = PublishSubject.create();

    public AppealNoticeDialog(Context context) {
        this(context, R.style.Theme_DefaultDialog);

    }

    @BindView(R.id.tv_appeal_dialog_title)
    TextView tvAppealDialogTitle;
    @BindView(R.id.view_appeal)
    LinearLayout viewAppeal;
    @BindView(R.id.view_appeal_tips)
    LinearLayout viewAppealTips;

    /**
     * Set only by showTips; it decides whether OK emits before dismissing.
     */
    private boolean showTips = false;


    public AppealNoticeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_appeal);
        ButterKnife.bind(this);

    }

    public PublishSubject<String> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void showTips()
    {
        tvAppealDialogTitle.setText("温馨提示");
        viewAppeal.setVisibility(View.GONE);
        viewAppealTips.setVisibility(View.VISIBLE);
        showTips = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(value = {R.id.img_close, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_ok:
                // In the plain notice variant OK behaves like close.
                if (showTips)
                    mOnClickSubject.onNext("");
                dismiss();
                break;
            default:
                break;
        }
    }
}
