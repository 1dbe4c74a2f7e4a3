/*
 * Renders a pager of promotion "share way" cards and turns the presenter's decisions into screen
 * changes. The presenter sends its list through showListData. That method builds one card per
 * ShareWayModel: a single-image card when getMarketing() is 0, otherwise a carousel of templates.
 * Every card's button calls mPresenter.onItemClick. The presenter then calls back the navigate*
 * and shareLink methods, which start activities or share. Listing and new-development pickers
 * report back through onActivityResult, which routes them by request code into the presenter. The
 * list is requested when the fragment becomes visible with an empty adapter, and again from the
 * no-network retry view.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.annotation.ShareType;
import com.teltadex.kdb.model.annotation.WechatPromotionCheckDef;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.NewHouseDetailModel;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.ShareTemplateModel;
import com.teltadex.kdb.model.entity.ShareWayModel;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.model.entity.WXShareTemplate;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.im.annotation.HouseShareImType;
import com.teltadex.kdb.ui.module.loging.activity.LogingShortcutActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewBuildMultilImageShareActivity;
import com.teltadex.kdb.ui.module.newhouse.activity.NewHouseListActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.CommonMultiImageShareActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.MarketingKitActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.activity.PromotoWebActivity;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.WeChatPromotionAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.WeChatPromotionMultiAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.WechatPromotionTranform;
import com.teltadex.kdb.ui.module.wechat_promotion.adapter.WechatPromotionViewPagerAdapter;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WeChatPromotionContract;
import com.teltadex.kdb.ui.module.wechat_promotion.presenter.WeChatPromotionPresenter;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the View side of WeChatPromotionContract: it renders and navigates, while mPresenter
 * decides what each tap does.
 */
public class WeChatPromotionFragment extends FrameFragment implements WeChatPromotionContract.View {

    /**
     * Argument key under which newInstance stores the type int.
     */
    public static final String ARGS_TYPE = "ARGS_TYPE";
    /**
     * Status key that makes hideOrShowEmptyLayout show the empty view with a tip.
     */
    public static final String STATUS_EMPTY_DATA = "status_empty_data";

    /**
     * Receives card clicks, retry requests and picker results, and answers through this class's
     * View methods.
     */
    @Presenter
    @Inject
    WeChatPromotionPresenter mPresenter;

    /**
     * Backs mViewPager. setUserVisibleHint reads its getCount() to decide whether the list still
     * needs fetching.
     */
    @Inject
    WeChatPromotionAdapter mWeChatPromotionAdapter;
    /**
     * Used by shareLink to send the web share.
     */
    @Inject
    ShareUtils mShareUtils;

    /**
     * Assigned by WeChatPromotionFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Overlays the pager to show empty or no-network states.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;


    /**
     * Status key that shows the no-network view and wires its retry click.
     */
    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";

    /**
     * Only the type is put into the arguments. A caller that wants a preselected page must add
     * ARGS_CHECK_PAGE_TYPE_DEF itself, or getInt reads the Bundle default of 0.
     */
    public static WeChatPromotionFragment newInstance(int type) {
        WeChatPromotionFragment fragment = new WeChatPromotionFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_we_chat_promotion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has no pages until showListData fills it.
        mViewPager.setAdapter(mWeChatPromotionAdapter);
        // Puts a 20dp gap between cards, converted to pixels for the current density.
        mViewPager.setPageMargin(DensityUtil.dip2px(getActivity(), 20.0f));

        // checkIndexDef is 0 here unless showListData already ran, for example when the view is
        // recreated. In that case the pager reopens the last preselected page.
        mViewPager.setCurrentItem(checkIndexDef);
        // The status layout sits over the pager, so touches are forwarded to let swipes still
        // reach the pages while a status view is shown.
        mLayoutStatus.setOnTouchListener((v, event) -> mViewPager.dispatchTouchEvent(event));
    }


    @Override
    public void hideOrShowEmptyLayout(String type, String emptyTip) {
        // The view binding nulls this field on unbind, so a late presenter report after the view
        // is gone is ignored.
        if (mLayoutStatus == null) {
            return;
        }

        String tip = emptyTip;
        // Any other type string changes nothing. A null type throws NullPointerException, because
        // a switch on a null String does.
        switch (type) {
            case STATUS_EMPTY_DATA:
                mLayoutStatus.showEmpty();
                TextView tvNoContent = mLayoutStatus.findViewById(R.id.frame_no_content).findViewById(R.id.tv_no_content);
                // A null or empty tip falls back to the default no-data text.
                tvNoContent.setText(TextUtils.isEmpty(tip) ? "暂无数据" : tip);
                break;

            case STATUS_NETWORK_ANOMALY:
                mLayoutStatus.showNoNetwork();
                // Retry asks the presenter for the list again. A successful reply arrives in
                // showListData.
                mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(view -> mPresenter.getShareWayList());
                break;
        }
    }


    @Override
    public void showListData(List<ShareWayModel> list, int type, ArchiveModel archiveModel, boolean isContractWxShare, int promteCategory) {
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();

        /*批量处理数据*/
        for (ShareWayModel t : list) {
            // A marketing value of 0 gives a single-image card. Any other value gives the
            // multi-template carousel.
            if (t.getMarketing() == 0) {
                //单个item，设计结构
                WeChatPromotionAdapter.SingleViewHolder singleViewHolder1 =
                        new WeChatPromotionAdapter.SingleViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_promotion_single, null));

                // The badge is set only for type 0. For other types it keeps the visibility from
                // the layout.
                if (type == 0) {
                    // The badge shows only when isContractWxShare is true and the item is a
                    // poster, a brochure or a house business card.
                    if (isContractWxShare && (t.getItemShareType() == ShareType.SHARE_POSTER || ShareType.SHARE_BROCHURE == t.getItemShareType() || ShareType.SHARE_HOUSE_BUSINESS_CARD == t.getItemShareType())) {
                        singleViewHolder1.mTvMakeMoneyLabel.setVisibility(View.VISIBLE);
                        singleViewHolder1.mTvMakeMoneyLabel.setText("分享好友赚房豆");
                    } else {
                        singleViewHolder1.mTvMakeMoneyLabel.setVisibility(View.GONE);
                    }
                }

                // Article items get the share text whatever the type. For a type other than 0 or
                // 1, the button of a non-article item keeps its layout text.
                if (mPresenter.isShareArticle(t)) {
                    singleViewHolder1.mCsbMake.setText("去分享");
                } else {
                    if (type == 0) {
                        singleViewHolder1.mCsbMake.setText("选择房源");
                    } else if (type == 1) {
                        singleViewHolder1.mCsbMake.setText("选择新盘");
                    }
                }
                // Called once per item, so when several items match, the last one sets
                // checkIndexDef.
                checkCurrentPageOrNot(t, holders, list);
                // The lambda captures this item, so each button reports its own ShareWayModel.
                singleViewHolder1.mCsbMake.setOnClickListener(v -> mPresenter.onItemClick(t));
                Glide.with(singleViewHolder1.itemView)
                        .load(t.getStaticImgUrl())
                        .into(singleViewHolder1.mIvSrc);

                singleViewHolder1.mTvTitle.setText(t.getWayTitle());
                singleViewHolder1.mTvTip.setText(t.getSubTitle());
                holders.add(singleViewHolder1);
            } else {
                //批量分享结构
                WeChatPromotionAdapter.MultiViewHolder multiViewHolder1 =
                        new WeChatPromotionAdapter.MultiViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_promotion_multi, null));
                // Each carousel gets its own inner adapter holding only its templates.
                WechatPromotionViewPagerAdapter adapter = new WechatPromotionViewPagerAdapter();

                multiViewHolder1.mCsbChange.setVisibility(View.GONE);//干掉换一换

                List<RecyclerView.ViewHolder> holders1 = new ArrayList<>();
                // A null template list leaves the carousel with no pages. Its offscreen limit then
                // becomes min(3, 0) = 0.
                if (t.getList() != null) {
                    for (ShareTemplateModel shareTemplateModel : t.getList()) {
                        WeChatPromotionMultiAdapter.ViewHolder viewHolder = new WeChatPromotionMultiAdapter.ViewHolder(
                                LayoutInflater.from(getActivity()).inflate(R.layout.item__multi_promotion_image, multiViewHolder1.mRecycleView, false)
                        );
                        String urlImg = shareTemplateModel.getUrlImg();
                        // With an archive, gender picks the image: isGender() true gives
                        // getUrlImg, false gives getRenderingsSpareUrl. Without an archive,
                        // getUrlImg is always used.
                        if (archiveModel != null) {
                            boolean isMale = archiveModel.isGender();
                            urlImg = isMale ? shareTemplateModel.getUrlImg() : shareTemplateModel.getRenderingsSpareUrl();
                        }
                        // The default drawable covers both loading and failure, and the image
                        // fades in with alpha_in.
                        Glide.with(viewHolder.itemView)
                                .load(urlImg)
                                .apply(new RequestOptions()
                                        .error(R.drawable.icon_wechat_promotion_default)
                                        .placeholder(R.drawable.icon_wechat_promotion_default))
                                .transition(GenericTransitionOptions.with(R.anim.alpha_in))
                                .into(viewHolder.mIvTemplate);
                        viewHolder.itemView.setOnClickListener(v -> {});
                        holders1.add(viewHolder);
                    }
                }

                adapter.setViewHolders(holders1);

                multiViewHolder1.mTvTitle.setText(t.getWayTitle());

                // Type 0 applies the same badge rule as single cards. Type 1 only sets the button
                // text and leaves the badge as laid out.
                if (type == 0) {
                    multiViewHolder1.mCsbMake.setText("选择房源");
                    if (isContractWxShare && (t.getItemShareType() == ShareType.SHARE_POSTER || ShareType.SHARE_BROCHURE == t.getItemShareType() || ShareType.SHARE_HOUSE_BUSINESS_CARD == t.getItemShareType())) {
                        multiViewHolder1.mTvMakeMoneyLabel.setVisibility(View.VISIBLE);
                        multiViewHolder1.mTvMakeMoneyLabel.setText("分享好友赚房豆");
                    } else {
                        multiViewHolder1.mTvMakeMoneyLabel.setVisibility(View.GONE);
                    }
                } else if (type == 1) {
                    multiViewHolder1.mCsbMake.setText("选择新盘");
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                multiViewHolder1.mRecycleView.setPageTransformer(true, new WechatPromotionTranform(multiViewHolder1.mRecycleView));
                // Caps the pages kept alive beside the current one at three. For example, 5
                // templates give a limit of 3 and 2 templates give 2.
                multiViewHolder1.mRecycleView.setOffscreenPageLimit(Math.min(3, holders1.size()));
                multiViewHolder1.mRecycleView.setAdapter(adapter);
                multiViewHolder1.mRecycleView.setSlide(false);
                multiViewHolder1.mTvTip.setText(t.getSubTitle());


                // Same preselection check as for single cards, so either card kind can be the
                // opening page.
                checkCurrentPageOrNot(t, holders, list);
                multiViewHolder1.mCsbMake.setOnClickListener(v -> mPresenter.onItemClick(t));
                holders.add(multiViewHolder1);
            }
        }

        // Uses the card count as the limit, so no prebuilt card is dropped while paging. For
        // example, 6 share ways give a limit of 6.
        mViewPager.setOffscreenPageLimit(holders.size());
        mWeChatPromotionAdapter.setViewHolders(holders);
        // Runs after setViewHolders so the target page exists. Without animation, the preselected
        // card appears directly.
        mViewPager.setCurrentItem(checkIndexDef, false);

    }

    /**
     * Index of the page to open on, 0 by default. It is not reset at the start of showListData, so
     * it keeps an earlier match when a new list has none.
     */
    int checkIndexDef = 0;

    /**
     * Compares one item with the requested page kind from the arguments, checking the branches in
     * order and taking the first that matches. For example, with DOUYIN requested and a
     * SHARE_HOUYIN item third in the list, checkIndexDef becomes 2. Arguments that are null or
     * lack the key never select a page.
     */
    private void checkCurrentPageOrNot(ShareWayModel t, List<RecyclerView.ViewHolder> holders, List<ShareWayModel> list) {
        if (mPresenter.isShareArticle(t) && getArguments() != null && getArguments().getInt(ARGS_CHECK_PAGE_TYPE_DEF) == WechatPromotionCheckDef.HOUSE_ARTICLE) {
            checkIndexDef = list.indexOf(t);
        } else if (t.getItemShareType() == ShareType.SHARE_HOUYIN && getArguments() != null && getArguments().getInt(ARGS_CHECK_PAGE_TYPE_DEF) == WechatPromotionCheckDef.DOUYIN) {
            checkIndexDef = list.indexOf(t);
        } else if (t.getItemShareType() == ShareType.SHARE_POSTER && getArguments() != null && getArguments().getInt(ARGS_CHECK_PAGE_TYPE_DEF) == WechatPromotionCheckDef.HOUSE_POSTER) {
            checkIndexDef = list.indexOf(t);
        } else if (mPresenter.isPersonalPoster(t) && getArguments() != null && getArguments().getInt(ARGS_CHECK_PAGE_TYPE_DEF) == WechatPromotionCheckDef.PERSONAL_POSTER) {
            checkIndexDef = list.indexOf(t);
        }
    }

    @Override
    public void navigateToMarketingKitActivity() {
        startActivity(new Intent(getActivity(), MarketingKitActivity.class));
    }

    @Override
    public void navigateToPromotoWebActivity(int tag, int shareTag, int index, String title, int itemShareType) {
        startActivity(PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), tag, shareTag, index, title, itemShareType));
    }

    @Override
    public void navigateToPromotoWebActivity(int tag, int shareTag, int index, String title, int itemShareType, boolean isZeroCommissionRent) {
        // Same intent as the five-argument overload, plus the zero-commission-rent flag as an
        // extra.
        Intent intent = PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), tag, shareTag, index, title, itemShareType);
        intent.putExtra(PromotoWebActivity.INTENT_PARAMS_IS_ZERO_COMMISSION_RENT, isZeroCommissionRent);
        startActivity(intent);
    }

    @Override
    public void navigateToPromotoWebActivity(int tag, ArrayList<HouseInfoModel> multiShare, int index, String title, int itemShareType) {
        startActivity(
                PromotoWebActivity.navigateToPromotoWebActivity(getActivity(), tag, multiShare, index, title, itemShareType)
        );
    }

    @Override
    public void navigateToHouseFafunListFromShare(int type) {
        // The pick comes back under HOUSE_REQUEST_CODE and is handled by the fall-through branch
        // of onActivityResult.
        startActivityForResult(HouseFafunListActivity.navigateToHouseFafunListFromShare(getActivity(), true, type), HOUSE_REQUEST_CODE);
    }

    @Override
    public void navigateToWebFullTransparentActivity(Uri uri, List<PhotoInfoModel> list, String title, int houseType, int auditingStatus) {
        // The cast requires the list to really be an ArrayList, otherwise it throws
        // ClassCastException. uri.toString() also requires a non-null uri.
        startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(), uri.toString(), houseType, auditingStatus, (ArrayList<PhotoInfoModel>) list, title));
    }

    @Override
    public void navigateToMultiImageShare(HouseDetailModel houseDetailModel, WXShareTemplate wxShareTemplate) {
        startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare(getActivity(), houseDetailModel, wxShareTemplate));
    }


    /**
     * Shows progress when sharing starts. Each outcome (success, error or cancel) shows a toast
     * and dismisses the progress.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
            dismissProgressBar();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
            dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
            dismissProgressBar();
        }
    };

    @Override
    public void shareLink(String link, String shareTitle, String summary, String iconUrl, int rentOrsale, int houseType) {
        // The link is copied before sharing, so it stays on the clipboard even if the share fails
        // or is cancelled.
        ClipboardUtil.clipboardCopyText(getActivity(), link);
        mShareUtils.shareWeb(getActivity(), SocialShareMediaEnum.WEIXIN_FAVORITE, iconUrl, shareTitle, link, summary, umShareListener);
    }

    @Override
    public void navigateToLogingShortcutActivity() {
        startActivity(LogingShortcutActivity.navigateToLogingShortcutActivity(getActivity()));
    }

    @Override
    public void navigateToArticleWebFromShare(String url) {
        // An empty or null url returns before the presenter flag is set.
        if (TextUtils.isEmpty(url)) return;
        // The flag is set before leaving, so the presenter can tell on return that the article
        // share page was opened.
        mPresenter.setHasGotoHouseArticleShare(true);
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, true));
    }

    @Override
    public void navigateToNewHouseListFromShare() {
        // The result comes back under NEW_HOUSE_REQUEST_CODE, which onActivityResult checks first.
        startActivityForResult(NewHouseListActivity.navigateToNewHouseList(getContext(), true), NEW_HOUSE_REQUEST_CODE);
    }

    @Override
    public void navigateToTemplatePreviewActivity(Uri uri, List<PhotoInfoModel> list, int houseType, int auditingStatus, String title, int tag) {
        // String.valueOf accepts a null uri and yields "null", unlike the uri.toString() call in
        // navigateToWebFullTransparentActivity.
        startActivity(WebFullTransparentActivity.navigateToWebActivity(getActivity(), String.valueOf(uri), tag, houseType, auditingStatus, (ArrayList<PhotoInfoModel>) list, title));
    }

    @Override
    public void navigateToNewMultiImageShare(NewHouseDetailModel newHouseDetailModel, WXShareTemplate wxShareTemplate) {
        startActivity(NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(getActivity(), newHouseDetailModel, wxShareTemplate));
    }

    @Override
    public void navigateToChooseVideoTemplete(HouseInfoModel houseDetailModel) {
        startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getContext(), houseDetailModel));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the adapter exists, the page is visible and no cards are loaded, so
        // returning to a filled page does not fetch again.
        if (mWeChatPromotionAdapter != null && isVisibleToUser && mWeChatPromotionAdapter.getCount() <= 0) {
            mPresenter.getShareWayList();
        }
    }

    /**
     * Request codes that onActivityResult uses to tell the two pickers apart.
     */
    public static final int HOUSE_REQUEST_CODE = 257;
    public static final int NEW_HOUSE_REQUEST_CODE = 258;
    /**
     * Argument key for the requested page kind, compared against WechatPromotionCheckDef constants
     * in checkCurrentPageOrNot.
     */
    public static final String ARGS_CHECK_PAGE_TYPE_DEF = "args_check_page_type_def";


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks, and results without data, are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        // New-development results return early, so they are never read as listing results.
        if (requestCode == NEW_HOUSE_REQUEST_CODE) {
            NewHouseInfoModel newHouseInfoModel = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
            if (newHouseInfoModel != null) {
                mPresenter.onActivityResultForNewHouse(newHouseInfoModel);
            }
            return;
        }

        // Every other request code reaches here. A single pick and a multiple pick are each
        // forwarded when present, so both can reach the presenter from one result.
        HouseInfoModel houseInfoModel = data.getParcelableExtra(HouseShareImType.HOUSE_SELECTED);
        if (houseInfoModel != null) {
            mPresenter.onActivityResult(houseInfoModel);
        }

        ArrayList<HouseInfoModel> multiSelectedHouseInfoList = data.getParcelableArrayListExtra(HouseShareImType.HOUSE_MULTIPLE_SELECTED);
        if (multiSelectedHouseInfoList != null) {
            mPresenter.onMultipleSelectResult(multiSelectedHouseInfoList);
        }
    }
}
