package com.teltadex.kdb.ui.module.fafun.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;

/**
 * Presenter is package-private here, while View is public.
 */
public class HouseFafunWebsiteActivityContract {

    interface Presenter extends IPresenter<View> {

    }

    public interface View extends BaseView {

    }
}
