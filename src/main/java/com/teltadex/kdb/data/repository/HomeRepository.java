/*
 * Wraps HomeService calls as Singles and applies the shared ReactivexCompat transformer to each
 * one. For the house list, it also runs the returned list through DicConverter before emitting it.
 * The service is set through field injection after construction, so no method works until
 * injection has run.
 */
package com.teltadex.kdb.data.repository;

import com.teltadex.kdb.data.api.HomeService;
import com.teltadex.kdb.ui.module.home.model.body.HomeBody;
import com.teltadex.kdb.ui.module.home.model.entity.AssistancePlayModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeHouseListModel;
import com.teltadex.kdb.ui.module.home.model.entity.HomeModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HomeRepository {

    @Inject
    public HomeService mHomeService;

    @Inject
    public HomeRepository() {
    }

    public Single<HomeModel> getHomeInfo(HomeBody body) {
        return mHomeService.getHomeInfo(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<AssistancePlayModel> assistancePlay() {
        return mHomeService.assistancePlay().compose(ReactivexCompat.singleTransform());
    }

    public Single<HomeHouseListModel> getHomeHouse(HashMap<String, String> params) {
        // doOnSuccess runs the conversion before subscribers receive the model, so they see the
        // list only after DicConverter.convertVoCN has processed it; on an error the conversion is
        // skipped.
        return mHomeService.getHomeHouse(params).compose(ReactivexCompat.singleTransform()).doOnSuccess(s->{
            DicConverter.convertVoCN(s.getList());
        });
    }

}
