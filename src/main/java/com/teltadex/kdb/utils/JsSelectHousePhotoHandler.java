/*
 * Routes a page request to pick house photos. Inside a PromotoWebActivity, it hands the first
 * argument to that activity's showChooseImage. Anywhere else, it launches
 * HousePhotoSelectorActivity from the fragment with request code 16, seeded with the fragment's
 * current house photos.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.teltadex.kdb.ui.module.home.activity.HousePhotoSelectorActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;

public class JsSelectHousePhotoHandler implements JsHandleUtil {
    private final String handleName;

    public JsSelectHousePhotoHandler(String handleName) {
        this.handleName = handleName;
    }

    public String getHandleName() {
        return handleName;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if(webFragment.getActivity() instanceof PromotoWebActivity) {
            // With no arguments the promotion branch does nothing; it never falls back to the
            // photo selector.
            if(data.length > 0) {//推广需要不同的处理
                ((PromotoWebActivity)webFragment.getActivity()).showChooseImage(data[0]);
            }
        } else {
            webFragment.startActivityForResult(HousePhotoSelectorActivity.getCallToPhotoSelectorAct(webFragment.getContext(),
                    webFragment.getHousePhotos()), 16);
        }
    }
}
