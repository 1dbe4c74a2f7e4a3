/*
 * Shows a non-cancelable picture-code dialog and hands the result back through a String array
 * owned by the caller. showYzmInput stores the title, the image source and the array. When the
 * view is created, ButterKnife binds the widgets, the title is shown and Glide loads the picture.
 * Clicks write into the array, and cancel or confirm also close the dialog. Edits to the code
 * field switch the confirm button on or off.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class LocalVerifyDialog extends BaseDialogFragment {

    TextView mTvHouse;
    ImageView mImgPictureCode;
    EditText mEditVerifyCode;
    TextView mTvWebsiteName;
    Button mBtnConfirm;

    private String mUrl;
    private String mTitle;
    // [0] finished flag, [1] entered code, [2] request for a new picture code
    private String[] mYzm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window has no title and a transparent background. setCancelable(false) stops back
        // presses and outside touches from closing it, so only the buttons end it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_picture_verfy,container);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTvWebsiteName.setVisibility(View.GONE);
        mTvHouse.setText(mTitle);
        // showYzmInput must already have run, because mTitle and mUrl are read here. Glide loads
        // whatever Crypt.getDiskFileDirString returns for mUrl.
        setPhoto(view.getContext(), Crypt.getDiskFileDirString(view.getContext(), mUrl));
    }

    public void showYzmInput(String title, String url, String[] yzm) {
        mYzm = yzm;
        mTitle = title;
        mUrl = url;
    }


    /**
     * A signature built from the current time gives every load a new cache key. Glide therefore
     * fetches the image again instead of reusing a cached copy when the picture at the same path
     * changes.
     */
    public void setPhoto(Context context, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                .into(mImgPictureCode);
    }


    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        v.setTag(-0xffffff, String.valueOf(((View) v.getParent()).getTag(-0xffffff)));
         switch (v.getId()) {
            case R.id.ibtn_cancel:
                // Cancel reports an empty code. The code is written before the finished flag in
                // index 0.
                mYzm[1] = "";
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
            case R.id.btn_confirm:
                mYzm[1] = mEditVerifyCode.getText().toString();
                mYzm[0] = "1";
                dismiss();
                Looper.prepare();
                break;
            case R.id.btn_switch_code:
                // Only records the request: the dialog stays open and no new image is loaded here.
                mYzm[2] = "1";
                break;
            default:break;
        }
    }

    /**
     * Confirm is enabled only while the field holds at least one character.
     */
    void password(Editable editable){
        if (editable.length()>0){
            mBtnConfirm.setEnabled(true);
        }else {
            mBtnConfirm.setEnabled(false);
        }

    }
}
