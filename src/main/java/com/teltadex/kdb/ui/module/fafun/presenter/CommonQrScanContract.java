/*
 * Declares the QR scan screen's view callbacks and a single-method presenter. The presenter passes
 * raw scanned text it could not turn into a model back through getScanCodeRepeat.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;

public interface CommonQrScanContract {
    interface View extends BaseView {
        void showEntrustProtectDialog();

        void navigateToHouseEntrustActivity(HouseDetailModel model);

        void getScanCodeRepeat(String qrContent);
    }

    interface Presenter extends IPresenter<CommonQrScanContract.View> {
        void deal(String qrContent);

    }
}
