/*
 * Declares one view callback, onShareNewHouseLink, which receives an int share type.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.frame.BaseView;

public interface NewBuildDetailWebContract {

    interface View extends BaseView {

        /**
         * 分享楼盘链接
         *
         * @param type 分享类型
         */
        void onShareNewHouseLink(int type);
    }
}
