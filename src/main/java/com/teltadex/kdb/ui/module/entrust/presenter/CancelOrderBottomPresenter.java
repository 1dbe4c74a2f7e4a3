/*
 * Presenter bound to the cancel-order view; its injectable no-argument constructor lets the Dagger
 * factory build it without any dependencies.
 */
package com.teltadex.kdb.ui.module.entrust.presenter;

import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

public class CancelOrderBottomPresenter extends BasePresenter<CancelOrderBottomContract.View>
        implements CancelOrderBottomContract.Presenter {

    @Inject
    public CancelOrderBottomPresenter() {
    }

    @Override
    public void cancelOrder() {

    }
}
