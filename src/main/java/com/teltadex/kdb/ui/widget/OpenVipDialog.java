/*
 * Dialog fragment with a title, an HTML message, a pay row and a close icon. It inflates its
 * layout and, once the view exists, emits itself on loadedSubject. Callers can then use the
 * chaining setters, which work on the bound views and would hit null fields before binding. Close
 * only dismisses. Pay emits on confirmSubject and then dismisses.
 */
package com.teltadex.kdb.ui.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameDialogFragment;
import com.teltadex.kdb.utils.html.Html;

import io.reactivex.subjects.PublishSubject;

public class OpenVipDialog extends FrameDialogFragment {


    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;

    /**
     * PublishSubject delivers only to observers already subscribed, so callers must subscribe
     * before the pay click to receive it.
     */
    private PublishSubject<OpenVipDialog> confirmSubject = PublishSubject.create();
    private PublishSubject<OpenVipDialog> loadedSubject = PublishSubject.create();

    public static OpenVipDialog newInstance() {
        OpenVipDialog fragment = new OpenVipDialog();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_open_vip_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emits after super.onViewCreated, giving subscribers one point to configure the views; it
        // fires again if the view is recreated.
        loadedSubject.onNext(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Each setter returns this so calls can be chained in a single expression inside a
     * loadedSubject subscriber.
     */
    public OpenVipDialog setTitle(final String title) {
        mTvTitle.setText(title);
        return this;
    }

    public OpenVipDialog setTitle(final SpannableString title) {
        mTvTitle.setText(title);
        return this;
    }

    public OpenVipDialog hideTitle() {
        mTvTitle.setVisibility(View.GONE);
        return this;
    }
    public OpenVipDialog setMessage(final String message) {
        // The message goes through the project's Html parser with flag 0, so markup in it is
        // interpreted rather than shown as literal text.
        mTvDesc.setText(new Html().fromHtml(message, 0));
        return this;
    }
    public OpenVipDialog hideClose() {
        mIvClose.setVisibility(View.GONE);
        return this;
    }
    public OpenVipDialog setPayText(final String text) {
        mTvPay.setText(text);
        return this;
    }
    public PublishSubject<OpenVipDialog> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<OpenVipDialog> getLoadedSubject() {
        return loadedSubject;
    }

    @OnClick({R.id.iv_close, R.id.ll_pay})
    public void onViewClicked(View view) {
        // Only these two ids have cases; any other view id falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_pay:
                // The confirmation is emitted before dismiss, so subscribers run while the dialog
                // is still attached.
                confirmSubject.onNext(this);
                dismiss();
                break;
        }
    }
}
