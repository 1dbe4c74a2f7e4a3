/*
 * Binds the fragment's scan icon and record row by view id. The constructor looks up and casts
 * both views from source, and unbind clears them and the stored target.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class ScanCodeHouseRegistrationFragment_ViewBinding implements Unbinder {
    private ScanCodeHouseRegistrationFragment target;

    @UiThread
    public ScanCodeHouseRegistrationFragment_ViewBinding(ScanCodeHouseRegistrationFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, and the quoted field name appears in that error.
        target.imgScanCode = Utils.findRequiredViewAsType(source, R.id.img_scan_code, "field 'imgScanCode'", ImageView.class);
        target.linScanRecord = Utils.findRequiredViewAsType(source, R.id.lin_scan_record, "field 'linScanRecord'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScanCodeHouseRegistrationFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgScanCode = null;
        target.linScanRecord = null;
    }
}
