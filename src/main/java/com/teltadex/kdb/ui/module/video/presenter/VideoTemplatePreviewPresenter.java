/*
 * Drives the template preview screen. On create it reads the house and template models from the
 * Intent, records each media file as an (isVideo, path) pair, and fills placeholder texts from
 * house data. It then loads the animation, and separately fetches the other share templates and
 * parses each one's JSON into animation data. Switching template copies the recorded media onto
 * the new template's slots in a repeating cycle, fills its texts, and downloads its resources. The
 * current template is replaced only when that download succeeds. `mHouseInfoModel`,
 * `mTemplateModel`, `checkPhotoList` and `showList` are shared state, and every text or template
 * step reads them.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.ListTemplateModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.utils.FildownloadUtils;
import com.teltadex.kdb.utils.Lists;
import com.google.gson.Gson;
import com.hft.opengllib.model.AnimateDataModel;
import com.hft.opengllib.model.FileAnimateModel;
import com.hft.opengllib.model.TextModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.functions.Function;

@ActivityScope
public class VideoTemplatePreviewPresenter extends BasePresenter<VideoTemplatePreviewContract.View> implements VideoTemplatePreviewContract.Presenter {
    @Inject
    DouYinRepository mDouYinRepository;
    @Inject
    Gson mGson;
    @Inject
    FildownloadUtils mFildownloadUtils;
    @Inject
    MemberRepository mMemberRepository;
    private TemplateModel mTemplateModel;
    private DouYinHouseInfoModel mHouseInfoModel;
    /**
     * One (isVideo, filePath) entry per file of the template read from the Intent.
     * `changeTemplate` reuses these in order as the media for another template.
     */
    private List<Pair<Boolean, String>> checkPhotoList;
    /**
     * The texts shown for editing: the current template's text list minus its type-3 tag entry. It
     * is rebuilt by every `dealText` call.
     */
    private ArrayList<TextModel> showList;
    @Inject
    VideoTemplatePreviewPresenter() {
    }

    /**
     * Runs on the lifecycle ON_CREATE event. `dealData` must come first, because `dealText` and
     * `initVideoData` read the models it sets.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        dealData(getIntent());
        dealText(mTemplateModel,false);
        getView().initVideoData(mTemplateModel.getDataModel());
        getVideoShareTemplateList();
    }

    /**
     * Expects the Intent to carry a template whose data model has a file list. Each call replaces
     * `checkPhotoList`, so earlier media choices are dropped.
     */
    private void dealData(Intent intent) {
        mHouseInfoModel = intent.getParcelableExtra(VideoTemplatePreviewActivity.INTENT_PARAMS_HOUSE_MODEL);
        mTemplateModel = intent.getParcelableExtra(VideoTemplatePreviewActivity.INTENT_PARAMS_TEMPLATE_MODEL);
        checkPhotoList = new ArrayList<>();
        for (FileAnimateModel model : mTemplateModel.getDataModel().getFileList()) {
            checkPhotoList.add(new Pair<>(model.isVideo(), model.getFilePath()));
        }
    }

    /**
     * Writes house data into the template's text models in place, by type. Type 1 is the building
     * name, 2 the house description, 3 the joined tags, 4 the member mobile, and 5 the house
     * title. With `reset` false, texts that already have content are kept. With `reset` true,
     * every typed text is overwritten.
     */
    private void dealText(TemplateModel templateModel, boolean reset) {
        List<TextModel> textList = templateModel.getDataModel().getTextList();
        TextModel tagTextModel = null;
        if (textList != null) {
            for (TextModel textModel : textList) {
                // The type-3 model is remembered before the skip check, so it is left out of
                // `showList` even when its text is kept. If several type-3 entries exist, only the
                // last is remembered.
                if (textModel.getType() == 3) {
                    tagTextModel = textModel;
                }
                if (!TextUtils.isEmpty(textModel.getText()) && !reset) {
                    continue;
                }
                switch (textModel.getType()) {
                    case 1:
                        textModel.setText(mHouseInfoModel.getBuildingName());
                        break;
                    case 2:
                        textModel.setText(mHouseInfoModel.getHouseInfoDes());
                        break;
                    case 3:
                        // Tags are joined with colons, so ["a","b"] becomes "a:b". With no tags
                        // the text is left as it was.
                        if (Lists.notEmpty(mHouseInfoModel.getHouseTag())) {
                            textModel.setText(TextUtils.join(":", mHouseInfoModel.getHouseTag().toArray()));
                        }
                        break;
                    case 4:
                        // Prefixes the member's mobile, so "555" becomes "T.555".
                        textModel.setText(String.format("T.%s", mMemberRepository.getArchiveModel().getUserMobile()));
                        break;
                    case 5:
                        textModel.setText(mHouseInfoModel.getHouseTitle());
                        break;
                }
            }
        }
        // Copies the list so that removing the tag entry only affects what is shown. The
        // template's own text list still contains the tag model.
        showList = textList == null ? new ArrayList<>() : new ArrayList<>(textList);
        if (tagTextModel!=null) {
            showList.remove(tagTextModel);
        }
        getView().refreshText(showList);
    }

    /**
     * Loads templates for the house's case type and usage id, bound to the view's lifecycle. The
     * `map` step parses each template's `webpageContent` JSON into its `AnimateDataModel`, before
     * any subscriber sees the templates.
     */
    private void getVideoShareTemplateList() {
        mDouYinRepository.getVideoSgareTemPlate(mHouseInfoModel.getCaseType(), mHouseInfoModel.getHouseUsageId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .map(new Function<ListTemplateModel, ListTemplateModel>() {
                    @Override
                    public ListTemplateModel apply(ListTemplateModel resource) throws Exception {
                        for (TemplateModel model : resource.getList()) {
                            model.setDataModel(mGson.fromJson(model.getWebpageContent(), AnimateDataModel.class));
                        }
                        return resource;
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<ListTemplateModel>() {
                    @Override
                    public void onSuccess(ListTemplateModel resource) {
                        super.onSuccess(resource);
                        // A null or empty list shows a failure toast, and no template data reaches
                        // the view.
                        if (resource.getList() == null || resource.getList().size() == 0) {
                            getView().toast("获取模板资源失败");
                            return;
                        }
                        // Relies on `TemplateModel.equals` to find the current template. The
                        // result is -1 when no entry matches.
                        int index = resource.getList().indexOf(mTemplateModel);
                        List<List<TemplateModel>> list = new ArrayList<>();
                        // All templates go into a single page, so the view receives a one-element
                        // outer list.
                        list.add(resource.getList());
                        getView().showTemplateData(list, index);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public TemplateModel getTemplateModel() {
        return mTemplateModel;
    }


    @Override
    public void changeTemplate(TemplateModel shareTemplateModel) {
        getView().showProgressBar("加载中...", false);


        // `i` walks the new template's slots while `j` cycles through `checkPhotoList`. With 3
        // recorded files and 5 slots, `j` takes the values 0,1,2,0,1. `checkPhotoList` needs at
        // least one entry for `get(j)` to succeed.
        for (int i = 0,j=0; i < shareTemplateModel.getFileAnimateModels().size(); i++,j++) {
            if (j>=checkPhotoList.size()){
                j=0;
            }
            Pair<Boolean, String> pair = checkPhotoList.get(j);
            FileAnimateModel fileAnimateModel = shareTemplateModel.getFileAnimateModels().get(i);
            fileAnimateModel.setFilePath(pair.second);
            fileAnimateModel.setVideo(pair.first);

        }

        // Texts are filled before the download, so `showList` already reflects the new template
        // when the view switches.
        dealText(shareTemplateModel,false);
        mFildownloadUtils.Fildownload(getActivity(), shareTemplateModel.getDataModel(), new FildownloadUtils.DownloadLisener() {
            @Override
            public void downLoadSuccess(String path) {
                // `mTemplateModel` changes only here. Until the download succeeds, sharing and
                // `resetText` keep using the old template.
                mTemplateModel = shareTemplateModel;
                getView().changeVideoTemplate(shareTemplateModel);
            }

            @Override
            public void downFaile() {
                // Rebuilds `showList` from the old template, undoing the text list prepared for
                // the failed one.
                dealText(mTemplateModel,false);
                getView().dismissProgressBar();
                getView().toast("视频模板切换失败，请稍后重试");
            }

        });

    }

    /**
     * 分享视频
     */
    @Override
    public void share(String fileUrl) {
        // An empty first-frame path stops sharing with a toast, and the view is not asked to
        // navigate.
        if (TextUtils.isEmpty(fileUrl)) {
            getView().toast("首帧图片获取失败，请重试");
            return;
        }
        getView().navigateToDouyinMakeVideo(mTemplateModel, mHouseInfoModel, fileUrl);

    }

    @Override
    public DouYinHouseInfoModel getHouseInfoModel() {
        return mHouseInfoModel;
    }

    @Override
    public ArrayList<TextModel> getTextList() {
        // Returns the live list, not a copy, so changes by the caller affect the presenter's
        // `showList`.
        return showList;
    }

    @Override
    public void resetText() {
        // `reset` true overwrites the texts the user edited with house data again. Each shown text
        // is then pushed to the view one by one.
        dealText(mTemplateModel,true);
        for (TextModel textModel : showList) {
            getView().appChangeShareContent(textModel);
        }
    }

    /**
     * Re-reads the Intent, rebuilding the media pairs and the house model, then refills texts on
     * the current template without any download.
     */
    public void changeBitmap(Intent intent) {
        dealData(intent);
        dealText(mTemplateModel,false);
        getView().changeVideoTemplate(mTemplateModel);

    }
}
