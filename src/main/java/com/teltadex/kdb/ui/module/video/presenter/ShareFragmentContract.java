/*
 * Pairs a share fragment view, which redraws a template list with one selected index, with a
 * presenter that can replace the stored template list.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import com.teltadex.kdb.frame.BaseView;
import com.teltadex.kdb.frame.IPresenter;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import java.util.List;

public interface ShareFragmentContract {

    interface Presenter extends IPresenter<View>{
        void setTemplateModels(List<TemplateModel> templateModels);
    }

    interface View extends BaseView{
        void flushData(List<TemplateModel> list, int selectIndex);
    }
}
