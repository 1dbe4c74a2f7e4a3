/*
 * A dialog fragment that shows a site's picture code for a FaFa task and returns what the user
 * typed. newInstance passes the message to setFafaModel and also stores it in the arguments.
 * onViewCreated reads the message back from the arguments, fills in the titles and loads the
 * picture. The three buttons set status and code on the message's msgData5 and pass it to the
 * inherited sendMessage. Confirm and cancel also close the dialog, while switch keeps it open
 * until reloadCodePic supplies a new picture.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.fafun.model.entity.FaFaIMMessageModel;

/**
 * Asks for the picture code a site shows (FaFa verify-code message, code type "1"). Confirm sends
 * the code back in the message, cancel sends it back with an empty code, and "another picture"
 * sends status "refresh" so the sender pushes a new picture (shown through reloadCodePic).
 */
public class PictureVerifyDialog extends BaseDialogFragment {

    /**
     * Status sent to ask for a new picture. Confirm and cancel send an empty status instead.
     */
    public static final String STATUS_REFRESH = "refresh";

    private TextView mTvHouse;
    private TextView mTvWebsiteName;
    private ImageView mImgPictureCode;
    private EditText mEditVerifyCode;
    private Button mBtnConfirm;

    /**
     * Only the copy stored in the arguments is read back in onViewCreated, so it is what a
     * recreated fragment still has.
     */
    public static PictureVerifyDialog newInstance(FaFaIMMessageModel fafaModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_FAFA_MESSAGE, fafaModel);
        PictureVerifyDialog dialog = new PictureVerifyDialog();
        dialog.setFafaModel(fafaModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before the layout is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            // A transparent window background lets only the layout's own drawing show.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // Back presses and outside taps do not close the dialog, so the user must answer with one
        // of the buttons.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_picture_verfy, container);
        mTvHouse = view.findViewById(R.id.tv_house);
        mTvWebsiteName = view.findViewById(R.id.tv_website_name);
        mImgPictureCode = view.findViewById(R.id.img_picture_code);
        mEditVerifyCode = view.findViewById(R.id.edit_verify_code);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        setOnClick(view, R.id.btn_confirm);
        setOnClick(view, R.id.ibtn_cancel);
        setOnClick(view, R.id.btn_switch_code);
        // Confirm starts disabled and is enabled only while the field holds at least one
        // character. Whitespace counts, so typing " " enables confirm and then sends an empty
        // trimmed code.
        if (mEditVerifyCode != null && mBtnConfirm != null) {
            mBtnConfirm.setEnabled(false);
            mEditVerifyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBtnConfirm.setEnabled(s.length() > 0);
                }
            });
        }
        return view;
    }

    private void setOnClick(View root, int id) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(this::onClick);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefers the message stored in the arguments over the one set directly. With no message,
        // or no msgData5, the dialog closes at once.
        if (getArguments() != null && getArguments().getSerializable(PARAM_FAFA_MESSAGE) != null) {
            mFafaModel = (FaFaIMMessageModel) getArguments().getSerializable(PARAM_FAFA_MESSAGE);
        }
        if (mFafaModel == null || mFafaModel.getMsgData5() == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Stores the message's task id in the inherited mTaskId field.
        mTaskId = mFafaModel.getMsgData5().getTaskId();
        String siteName = mFafaModel.getMsgData5().getSiteName();
        if (mTvHouse != null) {
            // A null site name still produces a title, made of just the fixed suffix.
            mTvHouse.setText((siteName == null ? "" : siteName) + "验证");
        }
        if (mTvWebsiteName != null) {
            mTvWebsiteName.setText(siteName);
        }
        showCodePic(mFafaModel.getMsgData5().getCodeUrl());
    }

    /**
     * Shows the new picture of a refreshed code (a message for the same task without popup).
     */
    public void reloadCodePic(FaFaIMMessageModel fafaModel) {
        // Ignores a message without msgData5. Otherwise it copies the new url into the held model,
        // so the next send carries it. Clearing the text makes the watcher disable confirm again.
        if (fafaModel == null || fafaModel.getMsgData5() == null) {
            return;
        }
        if (mFafaModel != null && mFafaModel.getMsgData5() != null) {
            mFafaModel.getMsgData5().setCodeUrl(fafaModel.getMsgData5().getCodeUrl());
        }
        if (mEditVerifyCode != null) {
            mEditVerifyCode.setText("");
        }
        showCodePic(fafaModel.getMsgData5().getCodeUrl());
    }

    private void showCodePic(String url) {
        // Does nothing when there is no image view, no url or no attached activity.
        if (mImgPictureCode == null || TextUtils.isEmpty(url) || getActivity() == null) {
            return;
        }
        // The signature skips Glide's cache, since a refreshed code may keep the same url.
        Glide.with(getActivity()).load(url)
                .apply(new RequestOptions().signature(new ObjectKey(System.currentTimeMillis())))
                .into(mImgPictureCode);
    }

    public void onClick(View view) {
        // Records the click before anything else, even when the guard below closes the dialog.
        BuriedPointManager.distributePoint(view);
        if (mFafaModel == null || mFafaModel.getMsgData5() == null) {
            dismissAllowingStateLoss();
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            mFafaModel.getMsgData5().setStatus("");
            // The trimmed text becomes the code. The message is then sent and the dialog closes.
            mFafaModel.getMsgData5().setCode(mEditVerifyCode == null ? "" : mEditVerifyCode.getText().toString().trim());
            sendMessage(mFafaModel);
            dismissAllowingStateLoss();
        } else if (id == R.id.ibtn_cancel) {
            mFafaModel.getMsgData5().setStatus("");
            mFafaModel.getMsgData5().setCode("");
            sendMessage(mFafaModel);
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_switch_code) {
            mFafaModel.getMsgData5().setStatus(STATUS_REFRESH);
            mFafaModel.getMsgData5().setCode("");
            sendMessage(mFafaModel);
        }
    }

    /**
     * Told when a FaFa dialog is dismissed, whatever closed it.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
