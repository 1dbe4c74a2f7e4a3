package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.utils.DialogCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Tells of a new app version: the version, its release notes (a web page) and "upgrade". A forced
 * upgrade cannot be put off: the "later" button is hidden and back does not close the dialog.
 */
public class UpgradeVersionDialog extends Dialog {

    @BindView(R.id.upgrade)
    Button mUpgrade;
    @BindView(R.id.img_upgrade_late)
    ImageView mImgUpgradeLate;
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.web_view)
    WebView mWebView;

    private OnSelectListener mOnSelectListener;

    public UpgradeVersionDialog(Context context, boolean force) {
        super(context, R.style.DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_upgrade_version);
        ButterKnife.bind(this);
        mWebView.setWebViewClient(new WebViewClient());
        mImgUpgradeLate.setVisibility(force ? View.GONE : View.VISIBLE);
        setCancelable(!force);
        setCanceledOnTouchOutside(false);
    }

    public void setVersion(String version) {
        mTvVersion.setText(TextUtils.isEmpty(version) ? "" : "V" + version);
    }

    /**
     * Loads the release notes page; an empty url leaves the notes blank.
     */
    public void setContent(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @OnClick({R.id.upgrade, R.id.img_upgrade_late})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upgrade:
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect();
                }
                break;
            case R.id.img_upgrade_late:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
