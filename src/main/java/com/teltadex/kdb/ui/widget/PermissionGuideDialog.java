/*
 * Shows a centred, full-width permission guide dialog that lists the items from a
 * PermissionGuideUtil.PermissionReqConfig and reports the user's choice through a PublishSubject.
 * The caller creates the dialog, takes the subject from getPublishSubject and subscribes before
 * showing it. The open button emits true and the close image emits false; each then completes the
 * subject and dismisses the dialog. When PermissionGuideUtil reports a permission revoked for
 * ever, only the open button's label changes.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.widget.adapter.PermissionGuideAdapter;
import com.teltadex.kdb.utils.PermissionGuideUtil;

import io.reactivex.subjects.PublishSubject;

public class PermissionGuideDialog extends Dialog {

    private final Activity activity;
    private PermissionGuideUtil.PermissionReqConfig permissionConfig;
    /**
     * Created in the constructor, so a subscriber attached before show sees one true or false
     * value followed by completion.
     */
    PublishSubject<Boolean> publishSubject;

    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.btn_open_permission)
    Button mBtnOpenPermission;
    @BindView(R.id.recy_permissions)
    RecyclerView recyPermissions;

    private String text;


    private PermissionGuideAdapter permissionGuideAdapter;

    public PermissionGuideDialog(Activity activity, PermissionGuideUtil.PermissionReqConfig permissionConfig) {
        super(activity, R.style.Theme_DefaultDialog);
        // The activity parameter is declared as Activity, so only a null argument reaches the
        // throw.
        if(!Activity.class.isInstance(activity)){
            throw new IllegalArgumentException("context is not an instance of Activity");
        }
        this.activity = activity;
        this.permissionConfig = permissionConfig;
        publishSubject = PublishSubject.create();

    }

    public PublishSubject<Boolean> getPublishSubject(){
        return publishSubject;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_permission_guide_dialog);
        // Must come after setContentView, because binding looks the views up in the content just
        // set; initInfo below relies on these fields.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero padding together with the MATCH_PARENT width lets the dialog span the full screen
        // width, while its height follows the content.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);


        initInfo();

        // Also reports false if the dialog is cancelled; with setCancelable(false) below, the back
        // key and outside touches do not cancel it.
        setOnCancelListener(dialogInterface -> {
            publishSubject.onNext(false);
            publishSubject.onComplete();
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initInfo() {
        // Only the label changes here; the click still emits true, and the revoked case is left
        // for the subscriber to handle.
        if (PermissionGuideUtil.isContainsPermRevokeForEver(activity, permissionConfig.permissionArr)) {
            mBtnOpenPermission.setText("去开启");
        }

        recyPermissions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        permissionGuideAdapter = new PermissionGuideAdapter(permissionConfig.permissionItems);
        recyPermissions.setAdapter(permissionGuideAdapter);

    }

    /**
     * Emits true and then completes the subject; once completed, later onNext calls from close or
     * the cancel listener reach no subscriber.
     */
    @OnClick(R.id.btn_open_permission)
    public void onViewClicked() {
        publishSubject.onNext(true);
        publishSubject.onComplete();
        dismiss();

    }

    @OnClick(R.id.img_close)
    public void close() {
        publishSubject.onNext(false);
        publishSubject.onComplete();
        dismiss();
    }
}
