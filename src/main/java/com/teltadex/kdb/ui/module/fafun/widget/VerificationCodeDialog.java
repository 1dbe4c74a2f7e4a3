/*
 * Shows a dialog where the user taps points on a picture and passes the tapped picture coordinates
 * to a listener. onCreateView inflates the layout and binds the views, then onViewCreated runs
 * init, which reads the picture's size from the file, hands it to the tap view, loads the image
 * and fills in the title and code text. The tap view calls back once enough points are tapped; the
 * dialog then joins the points into one string, hands it to DoneListener and closes. The title,
 * image path and code are read only once in init, so their setters must be called before the
 * dialog is shown.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.teltadex.kdb.R;

import java.io.File;
import java.util.List;

public class VerificationCodeDialog extends BaseDialogFragment {
    ImageView mIvCancel;
    TextView mTvTitle;
    TextView mTvNumber;
    ImageView mIvVerificationImg;
    VerificationCodeView mVcView;
    private String title;
    private String imgPath;
    private String verificationCode;
    private DoneListener doneListener;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout is visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps cannot close the dialog; only the cancel icon or finishing
        // the taps does.
        setCancelable(false);
        view = inflater.inflate(R.layout.dialog_verification_code, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // If doneListener is null when the taps are finished, nothing happens and the dialog stays
        // open.
        mVcView.setFinishListener(() -> {
            if (doneListener != null) {
                List<String> pointPosition = mVcView.getPointPosition();
                StringBuilder sp = new StringBuilder();
                // Joins the points with "|" between them, so ["120,45","300,88"] becomes
                // "120,45|300,88".
                for (String position : pointPosition) {
                    if (sp.toString().isEmpty()) {
                        sp.append(position);
                    } else {
                        sp.append("|");
                        sp.append(position);
                    }
                }
                doneListener.done(sp.toString());
                dismiss();
                Looper.prepare();
            }
        });
        // Cancel only closes the dialog; the listener is never told.
        mIvCancel.setOnClickListener(v -> {
            dismiss();
            Looper.prepare();
        });

        // Read only the image bounds to map touch points to picture coordinates
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are read, so no pixels are loaded; outWidth and outHeight give the
        // picture's real size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        mVcView.setPicHeight(picHeight);
        mVcView.setPicWidth(picWidth);
        if (getActivity() != null) {
            // A signature from the current time gives every load its own cache key, so a new
            // picture written to the same path is not served from Glide's cache.
            Glide.with(getActivity()).load(new File(imgPath)).apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis()))).into(mIvVerificationImg);
        }
        mTvTitle.setText(title);
        mTvNumber.setText(verificationCode);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setFinishListener(DoneListener doneListener) {
        this.doneListener = doneListener;
    }

    public interface DoneListener {
        void done(String coordinate);
    }
}
