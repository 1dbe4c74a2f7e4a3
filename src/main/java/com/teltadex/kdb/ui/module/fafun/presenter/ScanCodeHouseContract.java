/*
 * Pairs the scan-code view with its presenter: dealUrl takes the scanned text, and the view
 * answers with a repeat, in-progress or failure dialog.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.ScanCodeRepeatModel;

public interface ScanCodeHouseContract {

    interface View extends BaseView {
        void showRepeatDialog(ScanCodeRepeatModel repeatModel);

        void showHouseInputIngDialog();

        void showFailDialog();

    }

    interface Presenter extends IPresenter<View> {
        void dealUrl(String contents);
    }
}
