/*
 * Presenter for the customer label screen that adds no state or logic of its own; all behaviour
 * comes from BasePresenter, and Dagger builds it through the empty injectable constructor.
 */
package com.teltadex.kdb.ui.module.customer.presenter;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class NewCustomersLabelPresenter extends BasePresenter<NewCustomersLabelContract.View>
        implements NewCustomersLabelContract.Presenter {

    @Inject
    public NewCustomersLabelPresenter() {
    }
}
