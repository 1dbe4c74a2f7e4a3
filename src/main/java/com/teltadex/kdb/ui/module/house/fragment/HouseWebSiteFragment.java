/*
 * Shows which websites a house listing is promoted on, and offers a switch to turn promotion on.
 * The host passes the house detail to onHouseDetailLoaded, which stores it in mHouseDetailModel.
 * initData then shows either the site-logo strip (promotion tag set) or the switch, and fetches
 * the site list only in the first case. Tapping the switch runs toOpenNetPromotion. For rent
 * houses that still need verification, it shows a dialog leading to verification, gated by
 * real-name status. Otherwise it asks the server to open promotion, reloads the logos and posts a
 * FafunPromotionSwitchEvent.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.HouseRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.permission.SystemParam;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.FafunPromotionSwitchEvent;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.SysParamInfoModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;
import com.teltadex.kdb.ui.module.fafun.activity.VeriInfoRentHouseEditActivity;
import com.teltadex.kdb.ui.module.fafun.model.entity.HouseSiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.widget.CommonDialog;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.VipDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HouseWebSiteFragment extends FrameFragment implements OnHouseDetailLoadedListener {
    /**
     * The view binding fills these; layoutWebsitesPub and mRelPromotionSwitch are never both
     * visible after initData runs.
     */
    @BindView(R.id.layout_websites)
    LinearLayout mLayoutWebsites;
    @BindView(R.id.layout_websites_pub)
    View layoutWebsitesPub;
    @BindView(R.id.rel_promotion_switch)
    RelativeLayout mRelPromotionSwitch;
    /**
     * The members injector sets the three repositories before the fragment uses them.
     */
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Latest house detail. It stays null until onHouseDetailLoaded receives a non-null model, and
     * the click handlers check it before reading it.
     */
    private HouseDetailModel mHouseDetailModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_house_web_site, container, false);
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        // Skips the update while the fragment has no activity, since initData builds image views
        // and loads logos with the activity as context.
        if (getActivity() != null && houseDetailModel != null) {
            mHouseDetailModel = houseDetailModel;
            if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                // The house info must be present because initData reads the house id from it for
                // the request.
                initData(mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag(), false);
            }
        }
    }

    /**
     * marketingPromotionTag chooses which view is visible. isShowingLoading says whether the
     * caller showed a progress bar that the callbacks must dismiss. For example, with the tag
     * false, the switch is shown and the method returns without a request.
     */
    private void initData(boolean marketingPromotionTag, boolean isShowingLoading) {
        if (!marketingPromotionTag) {
            layoutWebsitesPub.setVisibility(View.GONE);
            mRelPromotionSwitch.setVisibility(View.VISIBLE);
        } else {
            layoutWebsitesPub.setVisibility(View.VISIBLE);
            mRelPromotionSwitch.setVisibility(View.GONE);
        }
        // Returns when the logo strip is hidden, so no network request is made while promotion is
        // off.
        if (layoutWebsitesPub.getVisibility() == View.GONE) {
            return;
        }
        // The request is composed with the lifecycle provider, so it is tied to the fragment's
        // lifecycle rather than left running independently.
        mHouseRepository.getHouseSiteList(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()), mHouseDetailModel.getCaseType())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseSiteListModel>() {
                    @Override
                    public void onSuccess(HouseSiteListModel houseSiteListModel) {
                        super.onSuccess(houseSiteListModel);
                        if (isShowingLoading) {
                            dismissProgressBar();
                        }
                        // A null or empty result hides the fragment below. Otherwise only the
                        // first entry's website list supplies the logos.
                        if (houseSiteListModel.getHouseSiteList() != null && houseSiteListModel.getHouseSiteList().size() != 0) {
                            List<WebsiteModel> webSiteList = houseSiteListModel.getHouseSiteList().get(0).getWebSiteList();
                            if (webSiteList != null && !webSiteList.isEmpty()) {
                                // Old logos are removed first, so reloading, for example after
                                // promotion is switched on, does not add duplicate icons.
                                mLayoutWebsites.removeAllViews();
                                // add views.
                                for (WebsiteModel website : webSiteList) {
                                    // Each logo sits in a wrap-content image view with a 10 dp gap
                                    // on its right, and Glide requests the image at 20 × 20 dp.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.rightMargin = PhoneCompat.dp2px(getActivity(), 10);

                                    ImageView imageView = new ImageView(getActivity());
                                    Glide.with(getActivity()).load(website.getSiteLogo()).apply(new RequestOptions()
                                            .override(PhoneCompat.dp2px(getActivity(), 20), PhoneCompat.dp2px(getActivity(), 20))).into(imageView);
                                    mLayoutWebsites.addView(imageView, params);
                                }

                            } else {
                                // An entry with no websites clears the strip and hides the
                                // fragment the FragmentManager holds under
                                // fragment_house_website_pub. commitAllowingStateLoss lets the
                                // hide go through even after state has been saved.
                                mLayoutWebsites.removeAllViews();

                                HouseWebSiteFragment fragment = (HouseWebSiteFragment) getFragmentManager().findFragmentById(R.id.fragment_house_website_pub);
                                getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                            }
                        } else {
                            // A null or empty site list hides the same fragment, without clearing
                            // the strip.
                            HouseWebSiteFragment fragment = (HouseWebSiteFragment) getFragmentManager().findFragmentById(R.id.fragment_house_website_pub);
                            getFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        // The progress bar is dismissed only if the caller showed one, matching
                        // the success path.
                        if (isShowingLoading) {
                            dismissProgressBar();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Opens the release list for this house, passing id and case type as strings; it does nothing
     * until the detail has been loaded.
     */
    @OnClick(R.id.layout_websites_pub)
    public void onViewClicked() {
        if (mHouseDetailModel == null) {
            return;
        }
        startActivity(ReleaseListActivity.navigateToHouseRelase(getContext(), String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetailModel.getCaseType())));
    }

    @OnClick(R.id.iv_promotion_switch)
    public void toOpenNetPromotion() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            // Rent houses that still need verification get the hint dialog instead of a server
            // call.
            if (isRequireHouseVerify()) {
                showHintDialog();
                return;
            }
            // doOnSubscribe shows the progress bar, and subscribeOn the main thread makes that
            // subscription, and so showProgressBar, run on the UI thread.
            mHouseRepository.toOpenNetPromotion(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetailModel.getHouseInfoModel().getCaseType()))
                    .doOnSubscribe(disposable -> showProgressBar())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            toast("该房源已推广同步至安家网");
                            // Reloading with isShowingLoading true hands dismissal of this
                            // progress bar to initData's callbacks. The success path therefore
                            // does not dismiss it here.
                            initData(true, true);
                            // The event carries the case type for any subscriber that reacts to
                            // promotion being switched on.
                            EventBus.getDefault().post(new FafunPromotionSwitchEvent(mHouseDetailModel.getCaseType()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On failure, initData is not called, so the progress bar is dismissed
                            // here.
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Shows the verification hint. The right button opens the rent-house verification editor with
     * the house id and owner name, unless a real-name check first shows its own dialog and stops.
     */
    private void showHintDialog() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setTips("应住建局的要求，所有商家的出租房源必须通过核验审核，请先完成核验后再点亮推广。", Gravity.START);
        dialog.setImgClose(true);
        dialog.setLeftText("取消");
        dialog.setRightText("去核验");
        dialog.getBtnRightSubject().subscribe(action -> {
            if (isRequireRealName()) {
                return;
            }
            startActivity(VeriInfoRentHouseEditActivity.navigationVeriInfoRentHouseEdit(getContext(), mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getOwnerName()));
        });
    }

    /**
     * Returns true, after showing a real-name dialog, only when an archive exists and its user
     * right is not 1. A null archive returns false, so navigation goes ahead.
     */
    private boolean isRequireRealName() {
        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel != null && archiveModel.getUserRight() != 1) {
            new VipDialogUtils(getActivity(), mCommonRepository).showRealNameDialog("温馨提示", "请先进行实名认证后再进行房源核验");
            return true;
        }
        return false;
    }

    /**
     * 安家网推广是否需要进行房源核验
     */
    public boolean isRequireHouseVerify() {
        // All three must hold: the verification switch is on, the case type is lease, and the
        // house is not verified. For example, switch "1", lease, check status "0" gives true, so
        // the hint dialog appears.
        return isRentHouseToVerify() && mHouseDetailModel.getCaseType() == CaseType.CASE_TYPE_LEASE && !isHouseVerified();
    }

    /**
     * Only the parameter value "1" turns the check on; a missing parameter model counts as off.
     */
    public boolean isRentHouseToVerify() {
        SysParamInfoModel model = mCommonRepository.getAdminSysParamInfoModel(SystemParam.RENT_HOUSE_VERIFY_SWITCH);
        return model != null && "1".equals(model.getParamValue());
    }

    public boolean isHouseVerified() {
        // With no detail loaded, the house counts as unverified; otherwise only the status "1"
        // counts as verified.
        if(mHouseDetailModel == null) {
            return false;
        }
        return "1".equals(mHouseDetailModel.getHouseInfoModel().getCheckFunStatus());
    }
}
