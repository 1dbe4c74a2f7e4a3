/*
 * Hosts a web page for signing a confirmation book and connects it to EnsureConfimBookPresenter,
 * which drives verification, sharing and commit. initWebSetting loads the page with a JavaScript
 * bridge, and page calls reach the presenter. The presenter then calls back into this activity to
 * show the on-site verification choice, the SMS dialog, share sheets or the success dialog.
 * commitSuccsess records the result returned to the caller and onBackPressed re-applies it, while
 * sharing or a completion event finishes the screen.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.ShareMiniModel;
import com.teltadex.kdb.model.entity.TakeLookShareModel;
import com.teltadex.kdb.model.entity.TakeLookVerifyModel;
import com.teltadex.kdb.model.event.CompeleteTakeLookEvent;
import com.teltadex.kdb.ui.module.customer.presenter.EnsureConfimBookContract;
import com.teltadex.kdb.ui.module.customer.presenter.EnsureConfimBookPresenter;
import com.teltadex.kdb.ui.widget.ConfirmAndCancelDialog;
import com.teltadex.kdb.ui.widget.ConfirmVerifyDialog;
import com.teltadex.kdb.ui.widget.SmsVerifyDialog;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.WebUrlUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnsureConfimBookActivity extends FrameActivity implements EnsureConfimBookContract.View, SmsVerifyDialog.OnSmsVerifyClickListener {


    public static String EXTRA_DATA = "extra_data";
    public static String EXTRA_TYPE = "extra_type";
    public static String EXTRA_IS_NEW = "extra_is_new";
    public static String EXTRA_AT_ID = "extra_at_id";
    public static String EXTRA_JUMP_TYPE_TO_LIST = "extra_jump_type_to_list";
    WebView webView;

    @Presenter
    @Inject
    EnsureConfimBookPresenter presenter;
    private SmsVerifyDialog smsVerifyDialog;

    @Inject
    ShareUtils shareUtils;
    @Inject
    WebUrlUtils mWebUrlUtil;
    private ConfirmVerifyDialog confirmVerifyDialog;


    /**
     * Builds the launch intent with only the data and type extras, so a reader of EXTRA_IS_NEW or
     * EXTRA_AT_ID gets its default for intents from this overload.
     */
    public static Intent navegetToEnsureConfimBookActivity(Context context, ConfimBookCommitModel data, int type) {
        Intent intent = new Intent(context, EnsureConfimBookActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    public static Intent navegetToEnsureConfimBookActivity(Context context, ConfimBookCommitModel data, int type, String atId, boolean isNew) {
        Intent intent = new Intent(context, EnsureConfimBookActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_IS_NEW, isNew);
        intent.putExtra(EXTRA_AT_ID, atId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ensure_confim_book);
    }

    @Override
    public void initData(ConfimBookCommitModel data) {
    }

    /**
     * Extra headers passed to WebView.loadUrl apply to that initial request only, not to later
     * navigation or subresources.
     */
    public Map<String, String> addRequestHeader() {
        Map<String, String> header = new HashMap<>();
        header.put("Referer", " https://web.example/");
        return header;
    }

    @Override
    public void initWebSetting(String url) {
        // The progress bar is shown on each page start and hidden on each finish, so the reload
        // after a commit shows it again.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgressBar();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // The bridge object is exposed to page scripts under the name kdb and registered before
        // loadUrl, so the first loaded page can see it.
        webView.addJavascriptInterface(new JsNativeMethod(), "kdb");
        String finalUrl = mWebUrlUtil.addParamToUrl(url);
        webView.loadUrl(finalUrl, addRequestHeader());
    }

    /**
     * Methods marked JavascriptInterface are invoked by the WebView on a background thread, not
     * the main thread.
     */
    class JsNativeMethod {
        @JavascriptInterface
        public void shareConfirmForSignTakeLookSureBook() {
            // The share request is posted to the UI thread before it reaches the presenter.
            runOnUiThread(() -> presenter.onShareClick());
        }

        @JavascriptInterface
        public void sceneConfirmForSignTakeLookSureBook() {
            presenter.localeVerify();
        }
    }

    /**
     * Set only by commitSuccsess; once true, onBackPressed returns the stored commit result.
     */
    private boolean isConfirmOk;

    /**
     * The result data set by the last successful commit, or null when it had no take-look id.
     */
    private Intent confirmResultData;


    @Override
    public void onSmsVerify(String trim) {
        // Passes the code typed in the SMS dialog to the presenter for checking.
        presenter.smsVerify(trim);
    }

    @Override
    public void getSms() {
        presenter.getSms();
    }

    @Override
    public void faceVerify() {
        presenter.faceVerify();
    }

    @Override
    public void showLocaleVerify() {
        // The dialog and its listener are built on the first call only; later calls reopen the
        // same instance.
        if (confirmVerifyDialog == null) {
            confirmVerifyDialog = new ConfirmVerifyDialog(this);
            confirmVerifyDialog.setDialogOnClickListener(new ConfirmVerifyDialog.DialogOnClickListener() {
                @Override
                public void onFaceVerifyListener() {
                    presenter.faceVerify();
                }

                @Override
                public void onMessageVerifyListener() {
                    presenter.showSmsDialog();
                }
            });
        }
        confirmVerifyDialog.show();

    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        // Shares a mini-program card built from the model. A successful share returns RESULT_OK
        // with EXTRA_JUMP_TYPE_TO_LIST set to true and closes the screen.
        shareUtils.shareMini(this, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId(), new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_JUMP_TYPE_TO_LIST, true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                String message = throwable.getMessage();
                // An error message containing 2008 shows a fixed text saying the app is missing or
                // too old. Any other message, including an empty one, is shown as it stands.
                if (!TextUtils.isEmpty(message) && message.contains("2008")) {
                    toast("未安装相关应用或该应用当前版本过低");
                } else {
                    toast(message);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                toast("取消分享");
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    public void showSmsDialog(final String phone) {
        // Runs on the UI thread because the presenter may call this from another thread. The phone
        // captured here is used only when the dialog is first created.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (smsVerifyDialog == null) {
                    smsVerifyDialog = new SmsVerifyDialog(EnsureConfimBookActivity.this, phone);
                    smsVerifyDialog.setCannotEditPhone();
                    smsVerifyDialog.setOnSmsVerifyClickListener(EnsureConfimBookActivity.this);
                }
                smsVerifyDialog.show();
            }
        });
    }

    @Override
    public void setRules(List<String> rules) {

    }

    private ConfirmAndCancelDialog confirmAndCancelDialog;

    @Override
    public void commitSuccsess(TakeLookVerifyModel takeLookVerifyModel) {
        // Marking the confirm as done and reloading lets the page show its signed state, and later
        // back presses return this result.
        isConfirmOk = true;
        webView.reload();
        // With a take-look id, for example "A1", the result intent carries it under
        // INTENT_RESULT_TAKE_LOOK_ID. Otherwise RESULT_OK is returned with no data and the stored
        // intent is cleared.
        if (takeLookVerifyModel != null && !TextUtils.isEmpty(takeLookVerifyModel.getLookBookId())) {
            Intent intent = new Intent();
            intent.putExtra(ConfirmBookDetailActivity.INTENT_RESULT_TAKE_LOOK_ID, takeLookVerifyModel.getLookBookId());
            confirmResultData = intent;
            setResult(RESULT_OK, intent);
        } else {
            confirmResultData = null;
            setResult(RESULT_OK);
        }
        if ((smsVerifyDialog != null) && smsVerifyDialog.isShowing()) {
            smsVerifyDialog.dismiss();
        }
        // The success dialog is built once, so its two click subscriptions are made once. Confirm
        // asks the presenter to share, and cancel closes the screen.
        if (confirmAndCancelDialog == null) {
            confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setCancelText("取消", true).setConfirmText("邀请评价").setTitle("签订成功").setSubTitle("带看确认书已保存为图片");
            confirmAndCancelDialog.getClickSubject().subscribe(o -> presenter.share());
            confirmAndCancelDialog.getCancelClickSubject().subscribe(o -> finish());
        }
        confirmAndCancelDialog.show();
    }

    @Override
    public void share(TakeLookShareModel shareMiniModel) {
        // Whatever the share outcome (success, error or cancel), the screen closes and keeps the
        // result set by commitSuccsess.
        shareUtils.shareMini(this, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId(), new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                finish();
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * Runs on the main thread through EventBus. It replaces any stored result with a plain
     * RESULT_OK carrying no data before closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompeleteTakeLook(CompeleteTakeLookEvent compeleteTakeLookEvent) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Re-applies the commit's result just before the default back handling finishes the
        // screen. When confirmResultData is null, this is RESULT_OK with no data.
        if (isConfirmOk) {
            setResult(RESULT_OK, confirmResultData);
        }
        super.onBackPressed();
    }
}
