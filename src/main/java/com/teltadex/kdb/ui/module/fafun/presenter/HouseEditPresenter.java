/*
 * Implements the empty house edit contract with no behaviour of its own. The @Inject no-argument
 * constructor lets Dagger build it under ActivityScope.
 */
package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class HouseEditPresenter extends BasePresenter<HouseEditContract.View> implements HouseEditContract.Presenter {

    @Inject
    public HouseEditPresenter() {
    }
}
