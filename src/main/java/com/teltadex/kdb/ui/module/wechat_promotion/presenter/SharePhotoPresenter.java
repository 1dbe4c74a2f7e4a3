/*
 * Loads the images a sharing screen offers, choosing one of four sources when the lifecycle
 * reaches ON_CREATE: poster templates, house photos, new-house building photos, or previously
 * shared images. onCreate copies the fragment arguments into fields that the loaders read later,
 * so it must run before any of them. Each loader shows the progress bar and binds its repository
 * request to the view's lifecycle. It dismisses the bar on success or error and hands the view a
 * list of lists: templates grouped with tab titles through flushTemplate, or a single photo list
 * through flushHousePhoto.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.data.repository.WeChatPromotionRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.annotation.AdminParamsConfig;
import com.teltadex.kdb.model.annotation.ClassifyId;
import com.teltadex.kdb.model.annotation.ShareFromType;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.MediaListModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.SharePhotoListModel;
import com.teltadex.kdb.model.entity.SharePhotoModel;
import com.teltadex.kdb.model.entity.ShareTemplateListModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareTitleModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.wechat_promotion.fragment.SharePhotoFragment;
import com.teltadex.kdb.utils.DicConverter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SharePhotoPresenter extends BasePresenter<SharePhotoContract.View> implements SharePhotoContract.Presenter {

    /**
     * These fields are set by SharePhotoPresenter_MembersInjector after the empty constructor
     * runs, so they are null until injection finishes. They are package-private because the
     * injector assigns them directly.
     */
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    NewHouseRepository newHouseRepository;

    private int mShareFromType; //0 是二手房 1是新房
    /**
     * Format string with six %s slots, in the order type, id, archiveId, caseType, caseId, cityId.
     * It is built in getShareTemplate and filled once per template, and it stays unset if the
     * admin parameters lack the poster URL.
     */
    private String templateUrl;
    private int caseId; // houseId 或buildId
    /**
     * Sent with the media request and written into template URLs; filterSellOrRent acts only when
     * it is 1 or 2.
     */
    private int caseType;
    private int mItemShareType; // 哪一个分享的过来
    private int mFromTemplate;
    /**
     * Non-null only for the single-poster entry; every template is then given this same list
     * object.
     */
    private ArrayList<HouseInfoModel> list;

    @Inject
    public SharePhotoPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mShareFromType = getArguments().getInt(SharePhotoFragment.ARGS_TYPE);
        mItemShareType = getArguments().getInt(SharePhotoFragment.ARGS_ITEM_SHARE_TYPE);
        mFromTemplate = getArguments().getInt(SharePhotoFragment.ARGS_FROM_TEMPLATE);
        // For the single-poster entry, the ARGS_CASE_ID key carries a parcelable house list
        // instead of an int, so caseId is zeroed and the list is read in its place.
        if (mItemShareType != ShareType.SHARE_HOUSE_SINGLE_POSTER) {
            caseId = getArguments().getInt(SharePhotoFragment.ARGS_CASE_ID);
            list = null;
        } else {
            caseId = 0;
            list = getArguments().getParcelableArrayList(SharePhotoFragment.ARGS_CASE_ID);
        }
        caseType = getArguments().getInt(SharePhotoFragment.ARGS_CASE_TYPE);

        // The template flag wins over the share source. HOUSE and ZERO_BROKERAGE share one photo
        // loader, NEW_HOUSE treats caseId as the building id, and any other source falls back to
        // share history.
        if (mFromTemplate == 1) {
            getShareTemplate();
        } else {
            if (mShareFromType == ShareFromType.HOUSE || ShareFromType.ZERO_BROKERAGE == mShareFromType) {
                getHousePhotoList();
            } else if (ShareFromType.NEW_HOUSE == mShareFromType) {
                getNewBuildDetail(caseId);
            } else {
                getWechatHistoryPhoto();
            }
        }
    }

    /**
     * Fetches the admin parameters and the template list together, so the URL format is ready
     * before any template needs it. It then filters the templates for this entry and builds the
     * lists and titles for the view.
     */
    private void getShareTemplate() {
        getView().showProgressBar();
        final List<ShareTitleModel> titles = new ArrayList<>();
        final List<ArrayList<ShareTemplateModel>> lists = new ArrayList<>();
        // A business-card entry uses 6 for new houses and 5 otherwise, and a single-poster entry
        // uses 8; every other entry keeps the share source value.
        int templateType = mShareFromType;

        // 按分享入口确定模板类型
        switch (mItemShareType) {
            case ShareType.SHARE_HOUSE_BUSINESS_CARD:
                templateType = mShareFromType == ShareFromType.NEW_HOUSE ? 6 : 5;
                break;
            case ShareType.SHARE_HOUSE_SINGLE_POSTER:
                templateType = 8;
                break;
        }
        // zip waits for both requests and routes a failure of either to onError below. The
        // combiner only sets templateUrl and passes the template list through unchanged.
        Single.zip(mCommonRepository.getAdminSysParams(), mWeChatPromotionRepository.getSharePosterTemplateList(getZeroBrokerageClassifyID(), templateType),
                (sysParamInfoModelMap, shareTemplateListModel) -> {
                    SysParamInfoModel urlSysParam = sysParamInfoModelMap.get(AdminParamsConfig.SHARE_POSTER_URL);
                    if (urlSysParam != null) {
                        templateUrl = urlSysParam.getParamValue();
                        // Picks ? or & so the six slots join any query string the configured URL
                        // already has; the new-house flag goes after them.
                        if (templateUrl.contains("?")) {
                            templateUrl += "&type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s";
                        } else {
                            templateUrl += "?type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s";
                        }
                        if (mShareFromType == ShareFromType.NEW_HOUSE) {
                            templateUrl += "&plateformType=2";
                        }
                    }
                    return shareTemplateListModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTemplateListModel>() {
                    @Override
                    public void onSuccess(ShareTemplateListModel shareTemplateListModel) {
                        super.onSuccess(shareTemplateListModel);
                        getView().dismissProgressBar();
                        //非零佣金分享时过滤掉零佣金模板(8)
                        if (shareTemplateListModel.getList() != null) {
                            // The same null that left the request's classify argument empty
                            // selects the filter: non-zero-brokerage entries lose classify 8,
                            // while zero-brokerage entries are narrowed by caseType.
                            if (getZeroBrokerageClassifyID() == null) {
                                filterOutZeroBrokerageTemplate(shareTemplateListModel.getList());
                            } else {
                                filterSellOrRent(shareTemplateListModel.getList());
                            }
                        }

                        DicConverter.convertVoCN(shareTemplateListModel.getList());
                        if (shareTemplateListModel == null || shareTemplateListModel.getList() == null || shareTemplateListModel.getList().size() <= 0) {
                            getView().toast("暂无模板");
                            return;
                        }
                        List<ShareTemplateModel> fullList = shareTemplateListModel.getList();
                        if (list != null && !(list.isEmpty())) {//低价提醒列表的分享
                            for (ShareTemplateModel model : fullList) {
                                model.setList(list);
                            }
                        }
                        // Index 0 holds every remaining template, and the per-classify groups are
                        // appended after it. The cast requires the repository list to be an
                        // ArrayList.
                        lists.add(0, (ArrayList<ShareTemplateModel>) fullList);//添加默认
                        final String imgUrl = getArguments().getString(SharePhotoFragment.ARGS_DEFUALT_IMG);
                        // No scheduler is set, so this chain runs synchronously inside onSuccess.
                        // Each template's URL is formatted, the templates are grouped by classify
                        // in order of first appearance, and each group is collected into one list.
                        Observable.fromIterable(shareTemplateListModel.getList())
                                .doOnNext(shareTemplateModel -> shareTemplateModel.setUrl(String.format(templateUrl, shareTemplateModel.getType(), shareTemplateModel.getId(),
                                        mMemberRepository.getArchiveModel().getArchiveId(),caseType,caseId,mMemberRepository.getArchiveModel().getCityId())))
                                .groupBy(ShareTemplateModel::getClassfiy)
                                .concatMap(shareTemplateModels -> shareTemplateModels.toList().toObservable())
                                .subscribe(new DefaultDisposableObserver<List<ShareTemplateModel>>() {
                                    @Override
                                    public void onNext(List<ShareTemplateModel> shareTemplateModels) {
                                        // Groups are never empty, so get(0) is safe. The tab label
                                        // falls back to the classify number as text when
                                        // getClassfiyCn is empty.
                                        lists.add((ArrayList<ShareTemplateModel>) shareTemplateModels);
                                        ShareTitleModel shareTitleModel = new ShareTitleModel();
                                        shareTitleModel.setClassifiy(shareTemplateModels.get(0).getClassfiy());
                                        shareTitleModel.setClassifiyCn(TextUtils.isEmpty(shareTemplateModels.get(0).getClassfiyCn())
                                                ? String.valueOf(shareTemplateModels.get(0).getClassfiy()) : shareTemplateModels.get(0).getClassfiyCn());
                                        titles.add(shareTitleModel);
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        // With two or more groups, an all title is put first so
                                        // titles line up with lists; with one group the view gets
                                        // no titles. Example: classifies 1, 1, 3 give lists [all
                                        // three, [1, 1], [3]] and titles [all, 1, 3].
                                        if (titles.size() >= 2) {
                                            ShareTitleModel titleAll = new ShareTitleModel();
                                            titleAll.setClassifiyCn("全部");//最后处理全部
                                            titles.add(0, titleAll);//添加默认
                                        } else {
                                            titles.clear();
                                        }
                                        getView().flushTemplate(lists, titles, imgUrl);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    /**
     * 买卖去租赁的模板  租赁去买卖的模板
     *
     */
    private void filterSellOrRent(List<ShareTemplateModel> fullList) {
        // Only caseType 1 or 2 filters; a template stays when its tagCaseType is 0 or equals
        // caseType. Example: caseType 2 with tags [0, 1, 2] leaves [0, 2]. Walking from the end
        // keeps removals from shifting indices not yet visited.
        if (caseType <= 0 || caseType > 2)
            return;

        for (int index = fullList.size() - 1; index >= 0; index--) {
            ShareTemplateModel model = fullList.get(index);

            boolean rentSucc = model.getTagCaseType() == 0
                    || model.getTagCaseType() == caseType;

            if (!rentSucc) {
                fullList.remove(index);
            }
        }
    }

    /**
     * 过滤掉零佣金模板
     *
     * @param fullList
     */
    private void filterOutZeroBrokerageTemplate(List<ShareTemplateModel> fullList) {
        // Removes in place from the end, so the indices still to visit stay valid.
        for (int i = fullList.size() - 1; i >= 0; i--) {
            ShareTemplateModel shareTemplateModel = fullList.get(i);
            //classify = 8视为零佣金模板
            if (shareTemplateModel.getClassfiy().intValue() == 8) {
                fullList.remove(i);
            }
        }
    }

    /**
     * Returns the zero-brokerage classify id only for a zero-brokerage entry, and null otherwise.
     */
    private Integer getZeroBrokerageClassifyID() {
        return mItemShareType == ShareType.SHARE_ZERO_BROKERAGE ? new Integer(ClassifyId.SHARE_ZERO_BROKERAGE) : null;
    }


    private void getHousePhotoList() {
        getView().showProgressBar();
        // A null result or an empty photo list shows a toast and stops without calling the view.
        // Each photo address becomes a string URL, and the one list is wrapped to fit
        // flushHousePhoto.
        mHouseRepository.getHouseMediaInfo(caseType, caseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel mediaListModel) {
                        super.onSuccess(mediaListModel);
                        getView().dismissProgressBar();
                        if (mediaListModel == null || mediaListModel.getPhotoList() == null || mediaListModel.getPhotoList().isEmpty()) {
                            getView().toast("暂无图片");
                            return;
                        }
                        // This local list shadows the field of the same name, which is left
                        // untouched.
                        ArrayList<SharePhotoModel> list = new ArrayList<>();
                        for (PhotoInfoModel photoInfoModel : mediaListModel.getPhotoList()) {
                            SharePhotoModel model = new SharePhotoModel();
                            model.setPicUrl(photoInfoModel.getPhotoAddress().toString());
                            list.add(model);
                        }
                        List<ArrayList<SharePhotoModel>> listResult = new ArrayList<>();
                        listResult.add(list);
                        getView().flushHousePhoto(listResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 获取新房楼盘图片
     *
     * @param buildId
     */
    public void getNewBuildDetail(int buildId) {
        // The login archive is fetched first because its id is part of the building request; the
        // progress bar appears only once it arrives.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            getView().showProgressBar();
            newHouseRepository.getBuildDetail(String.valueOf(archiveModel.getArchiveId()), String.valueOf(buildId))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {
                        @Override
                        public void onSuccess(NewHouseDetailModel detailModel) {
                            super.onSuccess(detailModel);
                            getView().dismissProgressBar();
                            if (detailModel == null || detailModel.getPhotoList() == null || detailModel.getPhotoList().isEmpty()) {
                                getView().toast("暂无图片");
                                return;
                            }
                            ArrayList<SharePhotoModel> list = new ArrayList<>();
                            for (String picUrl : detailModel.getPhotoList()) {
                                SharePhotoModel model = new SharePhotoModel();
                                model.setPicUrl(picUrl);
                                list.add(model);
                            }
                            List<ArrayList<SharePhotoModel>> listResult = new ArrayList<>();
                            listResult.add(list);
                            getView().flushHousePhoto(listResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        });
    }

    /**
     * 获取历史分享图片
     */
    private void getWechatHistoryPhoto() {
        getView().showProgressBar();
        // Starts at 1. A PERSON_POSTER source gives 0, and otherwise a business-card entry gives
        // 5, so the source check wins when both match.
        int shareType = 1;
        if (mShareFromType == ShareFromType.PERSON_POSTER) {
            shareType = 0;
        } else if (mItemShareType == ShareType.SHARE_HOUSE_BUSINESS_CARD) {
            shareType = 5;
        }
        mWeChatPromotionRepository.getHistoryShare(shareType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SharePhotoListModel>() {
                    @Override
                    public void onSuccess(SharePhotoListModel sharePhotoListModel) {
                        super.onSuccess(sharePhotoListModel);
                        getView().dismissProgressBar();
                        ArrayList<SharePhotoModel> list = new ArrayList<>();
                        if (sharePhotoListModel != null && sharePhotoListModel.getList() != null) {
                            list.addAll(sharePhotoListModel.getList());
                        }
                        //添加一个添加tag
                        SharePhotoModel model = new SharePhotoModel();
                        // The selectType -1 entry goes at index 0 even when there is no history,
                        // so the view always receives at least one item.
                        model.setSelectType(-1);
                        list.add(0, model);
                        List<ArrayList<SharePhotoModel>> listResult = new ArrayList<>();
                        listResult.add(list);
                        getView().flushHousePhoto(listResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
