/*
 * Shows a dialog with a close control and a tappable picture. Tapping the picture turns the given
 * URL into an Intent through DynamicNavigationUtil with the repository, starts it from the owning
 * activity and dismisses the dialog. With a null or empty URL the tap does nothing and the dialog
 * stays open.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.utils.DialogCompat;
import com.teltadex.kdb.utils.DynamicNavigationUtil;
import com.teltadex.kdb.utils.StringUtil;

public class ServiceExpPkgDialog extends Dialog {

    private FrameActivity mFrameActivity;
    private CommonRepository mCommonRepository;
    private final String navigateUrl;

    @BindView(R.id.img_service_exp_close)
    View imgClose;

    @BindView(R.id.img_service_exp_tip)
    View imgPic;


    public ServiceExpPkgDialog(FrameActivity mFrameActivity, final String navigateUrl, CommonRepository mCommonRepository) {
        super(mFrameActivity, R.style.Theme_DefaultDialog);
        this.mCommonRepository = mCommonRepository;
        // Window setup runs before setContentView, and ButterKnife.bind comes after it so that the
        // bound views exist.
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_service_exp_pkg);
        this.mFrameActivity = mFrameActivity;
        this.navigateUrl = navigateUrl;
        ButterKnife.bind(this);

    }

    @OnClick(R.id.img_service_exp_close)
    public void close() {
        this.dismiss();
    }

    @OnClick(R.id.img_service_exp_tip)
    public void gotoWeb() {
        String navigateUrl = "";
        // Copies the field only when it is non-empty; otherwise the next check returns early.
        if (!StringUtil.isNullOrEmpty(this.navigateUrl)) {
            navigateUrl = this.navigateUrl;
        }
        if (StringUtil.isNullOrEmpty(navigateUrl)) {
            return;
        }
        Intent intent = DynamicNavigationUtil.getNavigationIntent(mFrameActivity, navigateUrl, mCommonRepository);
        mFrameActivity.startActivity(intent);
        this.dismiss();
    }

}
