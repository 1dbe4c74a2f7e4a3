/*
 * Activity-scoped helper for paid features. showAnbiPayDialog loads recharge options from
 * CommonRepository and opens RechargeAnbiDialog when the list is non-empty, the user is logged in
 * and an archive model exists. gotoOpenVip builds a URL from the repository's VIP URL and the
 * member's state, then opens it in WebFullTransparentActivity. addParamToUrl is the URL builder:
 * it appends needfullscreen, isVip, vipEndTime and an optional vipType. The repositories are
 * field-injected by VipAndAnbiPayUtils_MembersInjector after the constructor runs.
 */
package com.teltadex.kdb.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.RechargeBeanListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.common.fragment.RechargeAnbiDialog;

import javax.inject.Inject;

/**
 * 查询安币相关功能
 */
@ActivityScope
public class VipAndAnbiPayUtils {

    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    @Inject
    public VipAndAnbiPayUtils() {
    }

    /**
     * Passed through to RechargeAnbiDialog; this class never calls onComplete itself.
     */
    public interface OnPayListener {
        void onComplete();
    }

    /**
     * 展示安币Dialog
     */
    public void showAnbiPayDialog(FrameActivity activity, final int price, OnPayListener onPayListener) {

        // Nothing is loaded for a missing, destroyed or finishing activity, so no progress bar is
        // shown in that case.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        activity.showProgressBar();
        // bindToLifecycle ties the subscription to the activity, which disposes it when the
        // matching lifecycle end event arrives.
        mCommonRepository.getRechargeCoin()
                .compose(activity.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel model) {
                        super.onSuccess(model);
                        activity.dismissProgressBar();
                        // Only a non-empty list opens the dialog; a null or empty list shows a
                        // toast instead.
                        if (model.getRechargeBeanModels() != null && model.getRechargeBeanModels().size() > 0) {
                            showRechargeAnbiDialog(activity, model, price,onPayListener);
                        } else {
                            activity.toast("暂无安币数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the progress bar is cleared, and this method shows no dialog
                        // or toast.
                        activity.dismissProgressBar();
                    }
                });
    }

    private void showRechargeAnbiDialog(FrameActivity activity, RechargeBeanListModel model, int price, OnPayListener onPayListener) {
        // A logged-out user or a missing archive model ends the flow here silently, after the
        // progress bar has already been dismissed.
        if (!activity.isLogin()) {
            return;
        }

        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel == null) {
            return;
        }
        RechargeAnbiDialog rechargeAnbiDialog = RechargeAnbiDialog.newInstance();
        rechargeAnbiDialog.show(activity.getSupportFragmentManager(), "");
        // Data is set only once getLoadedSubject emits, not right after show. The superuser flag
        // comes from the archive model read above.
        rechargeAnbiDialog.getLoadedSubject().subscribe(result -> rechargeAnbiDialog.setData(model, price, archiveModel.isSuperUser(),onPayListener));
    }

    /**
     * 跳转开通VIP
     */
    public void gotoOpenVip(FrameActivity activity) {
        if (!activity.isLogin()) {
            return;
        }

        ArchiveModel archiveModel = mMemberRepository.getArchiveModel();
        if (archiveModel == null) {
            return;
        }

        // vipType is null here, so no vipType parameter is added. An empty result, from no VIP URL
        // or no archive model, stops navigation.
        String vipUrl = addParamToUrl(mCommonRepository.getVipUrl(), null, archiveModel);
        if (TextUtils.isEmpty(vipUrl)) {
            return;
        }
        activity.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(activity, vipUrl, true));
    }

    /**
     * Returns an empty string for an empty url or a null archiveModel. For URLs with '#', string
     * appending puts the new parameters after the '#', inside the fragment, whereas Uri.Builder
     * would place them in the query before it.
     */
    public String addParamToUrl(String url, String vipType, ArchiveModel archiveModel) {
        if (!TextUtils.isEmpty(url)) {
            if (archiveModel == null) {
                return "";
            }
            boolean containHash = url.contains("#");
            if (containHash) {
                StringBuilder urlBuilder = new StringBuilder(url);
                if (!url.contains("?")) {
                    urlBuilder.append("?");
                    urlBuilder.append("needfullscreen=1");
                } else {
                    urlBuilder.append("&needfullscreen=1");
                }
                // isVip is 1 when the member is a free user or a superuser, and 0 otherwise.
                urlBuilder.append("&isVip=" + (archiveModel.isFreeUser() || archiveModel.isSuperUser() ? 1 : 0));
                // If the date cannot be formatted, the error is logged and vipEndTime is left out,
                // while the other parameters are still added.
                try {
                    String vipEndTime = DateTimeHelper.formatDateTimetoString(archiveModel.getSendVipSrvEnd(), "yyyy-MM-dd");
                    urlBuilder.append("&vipEndTime=" + vipEndTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(vipType)) {
                    urlBuilder.append("&vipType=" + vipType);
                }
                return urlBuilder.toString();
            } else {
                // Without '#', Uri.Builder appends encoded query parameters after any existing
                // ones.
                Uri parseSearchURL = Uri.parse(url);
                Uri.Builder builderSearch = parseSearchURL.buildUpon();
                builderSearch.appendQueryParameter("needfullscreen", "1");
                // The inner ternary gives 1 or 0, so isVip is "1" for a free user or superuser and
                // "0" otherwise.
                builderSearch.appendQueryParameter("isVip", (archiveModel.isFreeUser() || archiveModel.isSuperUser() ? 1 : 0) == 0 ? "0" : "1");
                try {
                    String vipEndTime = DateTimeHelper.formatDateTimetoString(archiveModel.getSendVipSrvEnd(), "yyyy-MM-dd");
                    builderSearch.appendQueryParameter("vipEndTime", vipEndTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(vipType)) {
                    builderSearch.appendQueryParameter("vipType", vipType);
                }
                return builderSearch.toString();
            }
        }
        return "";
    }
}
