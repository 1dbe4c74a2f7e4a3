/*
 * Pairs a presenter that adds no methods with a view whose only extra job is displaying one
 * TemplateModel.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

public interface VideoItemFragmentContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

        void showTemplate(TemplateModel templateModel);
    }
}
