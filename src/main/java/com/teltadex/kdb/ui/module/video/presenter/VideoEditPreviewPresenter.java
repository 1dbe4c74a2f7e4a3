/*
 * Drives the video template preview screen: on create it reads the house and an optional
 * preselected template from the launching intent, builds a DouYinHouseInfoModel summary, loads the
 * template list, and tells the view which template to open on. For new-build houses the summary
 * waits on two chained requests, the login archive and then the building detail; other houses are
 * summarised straight from the intent model. clickNext then gates moving on by real-name status,
 * the template's member type and purchase flag, and, for super users, a paid unlock. EventBus
 * registration spans create to destroy so that a CloseTempletePageEvent can close the screen.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.NewHouseRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.model.event.CloseTempletePageEvent;
import com.teltadex.kdb.model.event.PromotoEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.ListTemplateModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.video.utils.BusinessUtils;
import com.teltadex.kdb.utils.AppNameUtils;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.NumberHelper;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.teltadex.kdb.utils.VipDialogUtils;
import com.google.gson.Gson;
import com.hft.opengllib.model.AnimateDataModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoEditPreviewPresenter extends BasePresenter<VideoEditPreviewContract.View> implements VideoEditPreviewContract.Presenter {
    @Inject
    DouYinRepository mDouYinRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    Gson mGson;
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    BusinessUtils businessUtils;

    @Inject
    NewHouseRepository newHouseRepository;

    /**
     * Read from the intent in initData. Even on the new-build path this stays the source of case
     * type, usage id and tag for the template query and the summary.
     */
    private HouseInfoModel mHouseInfoModel;
    /**
     * Template the screen should open on. It may be null, in which case queryData selects index 0.
     */
    private TemplateModel mDouYinSelectModel;
    /**
     * Created only when initData finds an activity. clickNext relies on it for the real-name
     * dialog.
     */
    private VipDialogUtils mVipDialogUtils;
    /**
     * Summary passed to the next screen. Each saveHouseInfo call replaces it. On the new-build
     * path it stays null until the build-detail request succeeds.
     */
    DouYinHouseInfoModel douYinHouseInfoModel;
    /**
     * Set only when queryData receives a non-empty list. Positions given to clickNext and
     * getTemplateModelByPosition index into this list.
     */
    List<TemplateModel> mTemplateModelList;

    @Inject
    public VideoEditPreviewPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initData() {
        mHouseInfoModel = getIntent().getParcelableExtra(VideoEditPreviewActivity.INTENT_HOUSE_INFO_MODEL);
        mDouYinSelectModel = getIntent().getParcelableExtra(VideoEditPreviewActivity.INTENT_TEMPLATE_MODEL);
        // Without a house there is nothing to summarise or query templates for, so the screen
        // closes before any request starts.
        if (mHouseInfoModel == null) {
            getView().toast("房源信息关联失败，请重新分享");
            getView().finishActivity();
            return;
        }
        // With no activity, mVipDialogUtils stays null and the payment helper is not attached.
        if (getActivity() != null) {
            mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
            mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
        }
        if (mHouseInfoModel.getCaseType() == CaseType.CASE_TYPE_NEW_BUILD) {//新房处理竟然从buildDetail里面找housetitle和housedes
            queryNewHouseInfo();
        } else {
            saveHouseInfo(mHouseInfoModel);
            queryData();
        }

    }

    /**
     * Chains two requests: the login archive supplies the archive id, and the house id selects the
     * building detail, both sent as strings. On success it summarises the detail and then loads
     * templates. The whole lookup is skipped when no client key is stored, and on a failed detail
     * request no summary or template list is produced.
     */
    private void queryNewHouseInfo() {
        String clientKey = mPrefManager.getClientKey();
        if (!TextUtils.isEmpty(clientKey)) {
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                newHouseRepository.getBuildDetail(String.valueOf(archiveModel.getArchiveId())
                        , String.valueOf(mHouseInfoModel.getHouseId()))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<NewHouseDetailModel>() {
                            @Override
                            public void onSuccess(NewHouseDetailModel newHouseDetailModel) {
                                super.onSuccess(newHouseDetailModel);
                                saveHouseInfo(newHouseDetailModel);
                                queryData();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            });
        }
    }

    private void getVideoModel() {

    }

    private void getHousePic() {

    }

    /**
     * Builds the summary directly from the intent model. The description comes from
     * getVideoShareHouseInfo, and the platform type is not copied here.
     */
    private void saveHouseInfo(HouseInfoModel houseInfoModel) {
        douYinHouseInfoModel = new DouYinHouseInfoModel();
        douYinHouseInfoModel.setCaseType(houseInfoModel.getCaseType());
        douYinHouseInfoModel.setHouseId(houseInfoModel.getHouseId());
        douYinHouseInfoModel.setHouseTitle(houseInfoModel.getHouseTitle());
        douYinHouseInfoModel.setHouseUsageId(houseInfoModel.getHouseUsageId());
        douYinHouseInfoModel.setHouseTag(houseInfoModel.getHouseTag());
        douYinHouseInfoModel.setHouseInfoDes(houseInfoModel.getVideoShareHouseInfo());
        douYinHouseInfoModel.setBuildingName(houseInfoModel.getBuildingName());
    }

    /**
     * New-build summary. Id, title and building name come from the build detail, usage id, tag,
     * case type and platform type come from the intent model, and the description is composed by
     * getStringBuilder.
     */
    private void saveHouseInfo(NewHouseDetailModel houseDetailModel) {
        douYinHouseInfoModel = new DouYinHouseInfoModel();
        douYinHouseInfoModel.setCaseType(mHouseInfoModel.getCaseType());
        douYinHouseInfoModel.setHouseId(houseDetailModel.getBuildId());
        douYinHouseInfoModel.setHouseTitle(houseDetailModel.getBuildName());
        douYinHouseInfoModel.setHouseUsageId(mHouseInfoModel.getHouseUsageId());
        douYinHouseInfoModel.setHouseTag(mHouseInfoModel.getHouseTag());
        douYinHouseInfoModel.setBuildingName(houseDetailModel.getBuildName());
        String descripition = getStringBuilder(houseDetailModel);
        douYinHouseInfoModel.setHouseInfoDes(descripition);
        douYinHouseInfoModel.setPlateformType(mHouseInfoModel.getPlateformType());
    }

    /**
     * Composes "price | rooms | area" for a new build. Example: price 12000, roomText "2 3", areas
     * 80 and 120 give "12000元/㎡ | 2/3居 | 80-120㎡", with the areas formatted by the ##0.## pattern.
     * A price of zero or less shows "暂无数据" instead of a price.
     */
    private String getStringBuilder(NewHouseDetailModel houseDetailModel) {
        StringBuilder stringBuilder = new StringBuilder();
        if (houseDetailModel.getAveragePrice() > 0) {
            stringBuilder.append(String.format("%s元/㎡", houseDetailModel.getAveragePrice()));
        } else {
            stringBuilder.append(String.format("暂无数据"));
        }
        // The rooms part is left out, separator included, when the room text is empty.
        if (!TextUtils.isEmpty(houseDetailModel.getRoomText())) {
            stringBuilder.append(" | ");
            stringBuilder.append(houseDetailModel.getRoomText().replace(" ", "/"));
            stringBuilder.append("居");
        }
        // When either bound is zero, the nonzero one is used (max is preferred), and it is
        // appended as a raw double rather than through the ##0.## pattern. Example: min 0, max 120
        // gives " | 120.0㎡", and both zero gives " | 0.0㎡".
        if (houseDetailModel.getAreaMin() == 0 || houseDetailModel.getAreaMax() == 0) {
            double s = houseDetailModel.getAreaMax() != 0 ? houseDetailModel.getAreaMax() : houseDetailModel.getAreaMin();
            stringBuilder.append(" | ");
            stringBuilder.append(s);
            stringBuilder.append("㎡");
        } else {
            if (houseDetailModel.getAreaMin() != houseDetailModel.getAreaMax()) {
                stringBuilder.append(" | ");
                stringBuilder.append(NumberHelper.formatNumber(houseDetailModel.getAreaMin(), "##0.##"));
                stringBuilder.append("-");
                stringBuilder.append(NumberHelper.formatNumber(houseDetailModel.getAreaMax(), "##0.##"));
                stringBuilder.append("㎡");
            } else {
                stringBuilder.append(" | ");
                stringBuilder.append(NumberHelper.formatNumber(houseDetailModel.getAreaMax(), "##0.##"));
                stringBuilder.append("㎡");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Loads templates for the house's case type and usage id, attaches parsed animation data to
     * each template, and shows the list with a starting index.
     */
    void queryData() {
        mDouYinRepository.getVideoSgareTemPlate(mHouseInfoModel.getCaseType(), mHouseInfoModel.getHouseUsageId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(listTemplateModel -> {
                    List<TemplateModel> templateModels = listTemplateModel.getList();
                    for (TemplateModel templateModel : templateModels) {
                        // Each template's webpageContent is JSON for an AnimateDataModel. Parsing
                        // happens before onSuccess, so the view receives templates that already
                        // carry their data model.
                        AnimateDataModel animateDataModel = mGson.fromJson(templateModel.getWebpageContent(), AnimateDataModel.class);
                        templateModel.setDataModel(animateDataModel);
                    }
                    return Single.just(listTemplateModel);
                })
                .subscribe(new DefaultDisposableSingleObserver<ListTemplateModel>() {
                    @Override
                    public void onSuccess(ListTemplateModel listTemplateModel) {
                        super.onSuccess(listTemplateModel);

                        // An empty or missing list leaves nothing to preview, so the screen
                        // closes.
                        if (listTemplateModel.getList() == null || listTemplateModel.getList().size() == 0) {
                            getView().toast("获取模板资源失败");
                            getView().finishActivity();
                        } else {
                            mTemplateModelList = listTemplateModel.getList();
                            int pos = 0;
                            if (mDouYinSelectModel != null) {
                                // If several templates share the selected id, the last match wins.
                                // If none match, index 0 is kept.
                                for (int i = 0; i < mTemplateModelList.size(); i++) {
                                    if (mTemplateModelList.get(i).getId() == mDouYinSelectModel.getId())
                                        pos = i;
                                }
                            }
                            getView().showTemplate(listTemplateModel.getList(), pos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void clickNext(int position) {
        ArchiveModel chatLoginModel = mMemberRepository.getArchiveModel();
        TemplateModel model = getTemplateModelByPosition(position);
        if (chatLoginModel != null && model != null) {

            {
                // A userRight other than 1 blocks video making behind the real-name dialog.
                if (chatLoginModel.getUserRight() != 1) {
                    mVipDialogUtils.showRealNameDialog("实名认证", "实名认证通过后即可制作视频，获客更轻松！");
                    return;
                }

                // memberType 1 is free, and memberType 2 passes only once isAlreadyPurchased is 1.
                // Any other combination falls through to the paid path.
                if (model.getMemberType() == 1 || (model.getMemberType() == 2 && 1 == model.getIsAlreadyPurchased())) {
                    //免费或者付费购买了
                    if (mTemplateModelList != null) {
                        getView().navigateToNext(mTemplateModelList.get(position), douYinHouseInfoModel);
                    }
                } else {
                    // Non-super users only see the VIP dialog. Only super users can pay for a
                    // template here.
                    if (!mMemberRepository.getArchiveModel().isSuperUser()) {
                        getView().showVipDialog();
                    } else {
                        // The payment helper is called with 6 and supplies the two values
                        // forwarded to payForDouyinVideoTemplate. The progress bar shows on
                        // subscribe and is dismissed on both success and error.
                        mUseFdOrAnbiUtils.useFdOrAnbi(6, (v, aVoid) -> mDouYinRepository.payForDouyinVideoTemplate(model.getId(), model.getVideoTitle(), aVoid, v).compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                        EventBus.getDefault().post(new PromotoEvent());
                                        getView().dismissProgressBar();
                                        // Marking the template purchased lets the next clickNext
                                        // on it take the free branch without paying again.
                                        model.setIsAlreadyPurchased(1);
                                        getView().showLockNoticeView(false);
                                        getView().navigateToNext(mTemplateModelList.get(position), douYinHouseInfoModel);
                                    }

                                    @Override
                                    protected void onStart() {
                                        super.onStart();
                                        getView().showProgressBar();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                }));
                    }
                }
            }
        }
    }

    @Override
    public void getAuthorization() {
    }

    /**
     * Returns null when the list is null or empty, or when the position is past the last index.
     */
    public TemplateModel getTemplateModelByPosition(int position) {
        if (Lists.isEmpty(mTemplateModelList) || position > mTemplateModelList.size() - 1) {
            return null;
        } else {
            return mTemplateModelList.get(position);
        }
    }

    @Override
    public boolean isUserReal() {
        ArchiveModel chatLoginModel = mMemberRepository.getArchiveModel();
        if (chatLoginModel.getUserRight() != 1) {
            VipDialogUtils vipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
            vipDialogUtils.showRealNameDialog("暂未实名认证", "实名认证通过后即可入驻安家顾问，坐享海量客户主动上门。");
            return false;
        }

        return true;
    }


    /**
     * Delegates the pay check to BusinessUtils. This is separate from the memberType test in
     * clickNext.
     */
    public boolean isTemplateNeedPay(TemplateModel item) {
        return businessUtils.isTemplateNeedPay(item);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        // The isRegistered guard keeps unregister from running when the object was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void videoEditPreviewActivity(CloseTempletePageEvent closeTempletePageEvent) {
        getView().finishActivity();
    }

    /**
     * 获取微信海报价格单位
     */
    public String getWechatPosterPriceUnit() {
        // Falls back to AppNameUtils.ANBI when no admin system parameter is found.
        SysParamInfoModel sysParamInfoModel = mCommonRepository.getAdminSysParamInfoModel(SystemParam.WEIXIN_POSTER_PRICE_UNIT);
        return sysParamInfoModel != null ? sysParamInfoModel.getParamValue() : AppNameUtils.ANBI;
    }
}
