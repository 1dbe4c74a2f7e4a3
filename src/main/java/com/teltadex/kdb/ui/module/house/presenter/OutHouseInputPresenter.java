/*
 * Adds nothing to BasePresenter; Dagger builds it through the empty @Inject constructor, one
 * instance per activity scope.
 */
package com.teltadex.kdb.ui.module.house.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class OutHouseInputPresenter extends BasePresenter<OutHouseInputContract.View> implements OutHouseInputContract.Presenter {

    @Inject
    public OutHouseInputPresenter() {
    }
}
