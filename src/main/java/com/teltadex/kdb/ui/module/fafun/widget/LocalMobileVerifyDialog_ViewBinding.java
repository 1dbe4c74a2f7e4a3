/*
 * Wires LocalMobileVerifyDialog's fields and handlers to its inflated layout when ButterKnife.bind
 * creates it. Each view is looked up by id and assigned to the dialog's field. A TextWatcher on
 * the code field forwards afterTextChanged to password, and debounced click listeners on confirm,
 * cancel and get-code forward to onClick. The constructor keeps the views so that unbind can
 * detach the watcher and listeners and null the dialog's fields. unbind may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class LocalMobileVerifyDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and serves as the flag that reports a second unbind.
     */
    private LocalMobileVerifyDialog target;
    /**
     * The views and the watcher are kept only so that unbind can remove what the constructor
     * attached.
     */
    private View view7f090209;
    private TextWatcher view7f090209TextWatcher;
    private View view7f0900c8;
    private View view7f0900bf;
    private View view7f0900d9;


    public LocalMobileVerifyDialog_ViewBinding(final LocalMobileVerifyDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the error message names the field.
        target.mTvWebsiteName = Utils.findRequiredViewAsType(source, R.id.tv_website_name, "field 'mTvWebsiteName'", TextView.class);
        target.mTvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'mTvHouse'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        View view;
        // Looked up once as a plain View, so the same reference is cast into the field and also
        // receives the TextWatcher.
        view = Utils.findRequiredView(source, R.id.edit_verify_code, "field 'mEditVerifyCode' and method 'password'");
        target.mEditVerifyCode = Utils.castView(view, R.id.edit_verify_code, "field 'mEditVerifyCode'", EditText.class);
        view7f090209 = view;
        view7f090209TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Only afterTextChanged forwards, so password always sees the final text of each
                // edit.
                target.password(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090209TextWatcher);

        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view7f0900c8 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on confirm does not
        // write the result slots twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // Copies the parent's tag stored under this key onto the clicked view as a string.
                // A parent with no such tag gives "null".
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onClick(p0);
            }
        });
        // Cancel and get-code have no fields in the dialog; they are looked up only to attach
        // click listeners.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view7f0900bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'onClick'");
        view7f0900d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onClick(p0);
            }
        });
        
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second unbind throws instead of touching views that are
        // already nulled.
        LocalMobileVerifyDialog target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvWebsiteName = null;
        target.mTvHouse = null;
        target.mTvMobile = null;
        target.mEditVerifyCode = null;
        target.mBtnConfirm = null;

        ((TextView) view7f090209).removeTextChangedListener(view7f090209TextWatcher);
        // The watcher was removed from the code field before these references are dropped, so no
        // stale listener is left calling password.
        view7f090209TextWatcher = null;
        view7f090209 = null;

        // Removing the anonymous listeners, which capture target, stops the views from keeping the
        // dialog reachable.
        view7f0900c8.setOnClickListener(null);
        view7f0900c8 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f0900d9.setOnClickListener(null);
        view7f0900d9 = null;

    }
}
