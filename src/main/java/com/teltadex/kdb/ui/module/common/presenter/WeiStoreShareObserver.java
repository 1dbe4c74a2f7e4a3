/*
 * Receives the mini-program share data that WebCommonPresenter.getWeiStoreData fetches. It holds
 * the presenter to reach its view. On success it dismisses the progress bar and passes the URL,
 * title, description, photo, app URL and app id to shareMini; on error it only dismisses the
 * progress bar.
 */
package com.teltadex.kdb.ui.module.common.presenter;

import com.teltadex.kdb.model.entity.WeiStoreModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;

class WeiStoreShareObserver extends DefaultDisposableSingleObserver<WeiStoreModel> {
    final WebCommonPresenter presenter;

    WeiStoreShareObserver(WebCommonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(WeiStoreModel weiStoreModel) {
        super.onSuccess(weiStoreModel);
        presenter.getView().dismissProgressBar();
        //分享小程序
        presenter.getView().shareMini(weiStoreModel.getUrl(), weiStoreModel.getTitle(),
                weiStoreModel.getDes(),
                weiStoreModel.getBbsPhoto(), weiStoreModel.getAppUrl(), weiStoreModel.getAppId());
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.getView().dismissProgressBar();
    }
}
