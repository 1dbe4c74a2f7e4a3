/*
 * Shows an advertisement picture in a dialog and routes a tap on it. setData and setPic must be
 * called before the dialog is first shown, because onCreate reads them only once. onCreate uses
 * them to fill the image and to decide whether the close icon is hidden and cancelling is
 * disabled. A tap on the picture calls jump, which dismisses the dialog and, if the link scheme
 * contains "kdb", starts an in-app screen. It then tells the listener whether the link counted as
 * web, along with the target class name.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.AdvModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.DynamicNavigationUtil;

/*
 * @description 广告弹窗
 */
public class AdvDialog extends Dialog {

    /**
     * Both views are assigned by AdvDialog_ViewBinding during ButterKnife.bind, not by this class.
     */
    ImageView mImageClose;//关闭
    ImageView mImagPic;//图片

    private AdvModel advModel;//广告信息
    private String url;//跳转链接
    private Bitmap bitmap;//图片
    private CommonRepository mCommonRepository;

    private Context mContext;

    private OnClickListener onClickListener;//点击回调

    /**
     * The theme is fixed to DefaultDialog. The repository is stored after the private constructor
     * has already set the content view and bound the views.
     */
    public AdvDialog(@NonNull Context context, CommonRepository commonRepository) {
        this(context, R.style.DefaultDialog);
        mCommonRepository = commonRepository;
    }

    private AdvDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        mContext = context;

        // Content is set and views are bound in the constructor, so the image views already exist
        // when setters and onCreate run.
        setContentView(R.layout.dialog_adv);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != bitmap) {
            mImagPic.setImageBitmap(bitmap);
        }

        // A forceBrowse value of exactly "1" disables back and outside cancel and hides the close
        // icon. Any other value, or no data at all, keeps the default closable dialog.
        if (null != advModel && "1".equals(advModel.getForceBrowse())) {
            setCancelable(false);
            mImageClose.setVisibility(View.GONE);
        }
    }

    void close() {
        dismiss();
    }

    void jump() {
        // With no URL, a tap on the picture does nothing and the dialog stays open.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = null;
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url);
        }

        dismiss();
        boolean isWeb = true;
        String className = "";
        if (null != uri && null != uri.getScheme() && uri.getScheme().contains("kdb")) {
            isWeb = false;
            Intent intent = DynamicNavigationUtil.getNavigationIntent(mContext, url, mCommonRepository);
            mContext.startActivity(intent);
            // The class name is read from the component of the intent that DynamicNavigationUtil
            // returned.
            className = intent.getComponent().getClassName();
        } else {
            className = WebFullTransparentActivity.class.getName();
        }
        if (null != onClickListener) {
            onClickListener.onClick(isWeb, className);
        }
    }

    /**
     * A null model is ignored. An empty URL in a new model keeps any URL set earlier.
     */
    public void setData(AdvModel advModel) {
        if (null == advModel) {
            return;
        }
        this.advModel = advModel;
        if (!TextUtils.isEmpty(advModel.getUrl())) {
            url = advModel.getUrl();
        }
    }

    public void setPic(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(boolean isWebView, String classPath);
    }
}
