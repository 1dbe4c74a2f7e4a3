/*
 * A dialog fragment that asks the user to open a VIP membership. Callers fill in its title, top
 * title and button text, or hide the close icon, through chained setters. The view fields start
 * null and are set only by the binding, which works on the inflated view, so loadedSubject emits
 * from onViewCreated to mark when the setters can be called. onViewClicked dismisses on the close
 * icon, and on the confirm button it emits on confirmSubject before dismissing.
 */
package com.teltadex.kdb.ui.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameDialogFragment;

import io.reactivex.subjects.PublishSubject;

public class CustOpenVipDialog  extends FrameDialogFragment{
    /**
     * Each PublishSubject delivers only to observers subscribed at the moment of emission, so
     * subscribe before the dialog is shown.
     */
    private PublishSubject<CustOpenVipDialog> confirmSubject = PublishSubject.create();
    private PublishSubject<CustOpenVipDialog> loadedSubject = PublishSubject.create();

    ImageView mIvClose;
    TextView mTvTitle;
    TextView mTvOpenVip;
    TextView mTvTopTitle;


    public static CustOpenVipDialog newInstance() {
        return new CustOpenVipDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_cust_open_vip_dialog, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emits after the superclass call returns; calling a setter before this point can hit a
        // null view field.
        loadedSubject.onNext(this);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public CustOpenVipDialog setButton(String content){
        mTvOpenVip.setText(content);
        return this;
    }
    public CustOpenVipDialog setTitleTop(String content){
        mTvTopTitle.setText(content);
        return this;
    }
    public CustOpenVipDialog setTitle(String content){
        mTvTitle.setText(content);
        return this;
    }

    /**
     * GONE also removes the icon from layout, not just from sight.
     */
    public CustOpenVipDialog hideClose(){
        mIvClose.setVisibility(View.GONE);
        return this;
    }

    public PublishSubject<CustOpenVipDialog> getConfirmSubject() {
        return confirmSubject;
    }


    public void onViewClicked(View view) {
        // Ids other than these two fall through with no effect.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_open_vip:
                // Subscribers receive the dialog instance before it is dismissed, so they can
                // still act on it.
                confirmSubject.onNext(this);
                dismiss();
                break;
        }
    }

    public PublishSubject<CustOpenVipDialog> getLoadedSubject() {
        return loadedSubject;
    }


}
