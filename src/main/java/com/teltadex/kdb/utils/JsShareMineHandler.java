/*
 * Parses the first page argument as JSON into a ShareMineModel with Gson. It then passes the
 * model's URL, title, content, image, app path and app id, in that order, to
 * WebFragment.shareMiniInfo.
 */
package com.teltadex.kdb.utils;

import android.text.TextUtils;

import com.teltadex.kdb.model.entity.ShareMineModel;
import com.teltadex.kdb.ui.module.common.fragment.WebFragment;
import com.google.gson.Gson;

public class JsShareMineHandler implements JsHandleUtil {

    private String name;

    public JsShareMineHandler(String name) {
        this.name = name;
    }

    @Override
    public void handle(WebFragment webFragment, String... data) {
        if (data.length > 0 && !TextUtils.isEmpty(data[0])){

            ShareMineModel mineModel = new Gson().fromJson(data[0], ShareMineModel.class);
            // Gson returns null for a JSON null literal, so this guard keeps a null model from
            // reaching shareMiniInfo.
            if (mineModel == null){
                return;
            }
            webFragment.shareMiniInfo(mineModel.getShareUrl(),mineModel.getShareTitle(),mineModel.getShareContent(),
                    mineModel.getShareImage(),mineModel.getShareAppPath(),mineModel.getShareAppId() );
        }
    }
}
