/*
 * Drives a video promotion detail screen: on creation it reads the video model from the launching
 * intent, then loads a paged visitor-customer list and the video's promotion details through
 * DouYinRepository and pushes them to the view. The view triggers paging, refresh, calling a
 * customer through a looked-up number, taking the video off or back on shelf, opening a mini
 * program, and publishing to DouYin or KuaiShou. Every network action is an RxJava Single whose
 * observer updates the view, and every subscription except the phone lookup is bound to the view's
 * lifecycle. mMyVideoInfoModel is set once in initData and keys every request, while
 * mPromotionmModel is filled only by a successful getVideoDetail and is read by the shelf, share
 * and mini-program actions, so those rely on the detail having loaded first.
 */
package com.teltadex.kdb.ui.module.video.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.data.repository.DouYinRepository;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.data.repository.SmallStoreRepository;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.model.entity.AxbMobileModel;
import com.teltadex.kdb.model.entity.MyVideoInfoModel;
import com.teltadex.kdb.model.entity.VisitCustListItemModel;
import com.teltadex.kdb.model.entity.VisitCustListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.model.CheckModel;
import com.teltadex.kdb.ui.module.video.model.DouYinShareModel;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareDetailResult;
import com.teltadex.kdb.ui.module.video.model.ShareDouYinBody;
import com.teltadex.kdb.ui.module.video.model.VideoPromotionmModel;
import com.teltadex.kdb.ui.module.video.model.VideoStatisticsModel;
import com.teltadex.kdb.utils.DicConverter;
import com.teltadex.kdb.utils.KWAIUtil;
import com.teltadex.kdb.utils.ShareUtils;
import com.teltadex.kdb.utils.WechatMinUtils;
import com.kwai.auth.common.InternalResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VideoPublicDetailPresenter extends BasePresenter<VideoPublicDetailContract.View> implements VideoPublicDetailContract.Presenter {

    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    DouYinRepository mDouYinRepository;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    WechatMinUtils mWechatMinUtils;

    /**
     * Page number of the last customer-list request, starting at 1; getVisitCustList sets it
     * before each request and its callbacks step it back by one when a page adds nothing or fails,
     * so the next loadMoreData asks for the same page again.
     */
    private int currentPageOffset = 1;
    private MyVideoInfoModel mMyVideoInfoModel;
    /**
     * Customer rows accumulated across pages; cleared only when a page-1 request succeeds, and the
     * same list instance is handed to the view on every update.
     */
    private List<VisitCustListItemModel> visitCustList = new ArrayList<>();
    /**
     * Null until the first successful getVideoDetail, then replaced by each later successful
     * detail load.
     */
    private VideoPromotionmModel mPromotionmModel;

    private SmallStoreRepository mSmallStoreRepository;
    private MemberRepository mMemberRepository;

    /**
     * Only these two repositories arrive through the constructor; the other five injected fields
     * are set after construction, so they cannot be used here.
     */
    @Inject
    public VideoPublicDetailPresenter(SmallStoreRepository smallStoreRepository, MemberRepository memberRepository) {
        mSmallStoreRepository = smallStoreRepository;
        mMemberRepository = memberRepository;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {
        // Runs on ON_CREATE; without a video model the screen is finished and no request starts,
        // because both loads below dereference mMyVideoInfoModel.
        mMyVideoInfoModel = getIntent().getParcelableExtra(VideoPublicDetailActivity.INTENT_PARAMS_VIDEO_MODEL);
        if (mMyVideoInfoModel == null) {
            getView().finishActivity();
            return;
        }

        // The list and the detail requests run independently, and either may finish first.
        getVisitCustList(1);
        getVideoDetail();
    }

    @Override
    public void loadMoreData() {
        // Example: after pages 1 and 2 loaded, currentPageOffset is 2, so page 3 is requested; if
        // page 3 adds nothing the counter drops back to 2.
        getVisitCustList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Requesting page 1 makes the success callback clear the accumulated list, so a refresh
        // replaces rows rather than appending.
        getVisitCustList(1);
        getVideoDetail();
    }

    @Override
    public void onPhoneClick(VisitCustListItemModel itemModel) {
        getAxbPhone(itemModel);
    }

    private void getAxbPhone(VisitCustListItemModel itemModel) {
        // Unlike the other requests, this subscription is not bound to the view lifecycle; a null
        // result only hides the progress bar and nothing is dialed.
        getView().showProgressBar();

        mSmallStoreRepository.getkdbAxbCall(itemModel.getCustId()).subscribe(new DefaultDisposableSingleObserver<AxbMobileModel>() {
            @Override
            public void onSuccess(AxbMobileModel o) {
                super.onSuccess(o);
                getView().dismissProgressBar();

                if (o == null) {
                    return;
                }
                getView().callPhone(o.getMobile());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    @Override
    public void offShelfVideo() {
        if (mMyVideoInfoModel == null) {
            return;
        }

        // On success the detail is reloaded so the view shows the new shelf state; errors are left
        // to the base observer.
        mDouYinRepository.offShelfVideo(mMyVideoInfoModel.getId()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().toast("下架成功");
                getVideoDetail();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void onShelfVideo() {
        if (mMyVideoInfoModel == null) {
            return;
        }

        // Fixed values existVideo 1 and publicityType 2 here, unlike the types 1 and 3 used by
        // realShare; the record id comes from the last loaded promotion detail.
        ShareDouYinBody body = new ShareDouYinBody();
        body.setExistVideo(1);
        body.setPublicityType(2);
        body.setVideoShareRecordId(String.valueOf(mPromotionmModel.getId()));

        body.setCaseId(mMyVideoInfoModel.getCaseId());
        body.setCaseType(mMyVideoInfoModel.getCaseType());

        body.setVideoTitle(mMyVideoInfoModel.getVideoTitle());

        // zip emits only after both the on-shelf call and the share-link call succeed and fails if
        // either fails; the on-shelf result is discarded and only the share model is passed on.
        Single.zip(
                mDouYinRepository.onShelfVideo(mMyVideoInfoModel.getId()),
                mDouYinRepository.weiCharShareLink(body),
                (o, douYinShareModel) -> douYinShareModel
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DouYinShareModel>() {
                    @Override
                    public void onSuccess(DouYinShareModel douYinShareModel) {
                        super.onSuccess(douYinShareModel);
                        // Shares the returned link first, then reloads the detail to reflect the
                        // new shelf state.
                        shareWeiChat(douYinShareModel);
                        getVideoDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void jumpMini() {
        // Uses the mini-program id and path from the last loaded promotion detail.
        mWechatMinUtils.invokingWechatMin(mPromotionmModel.getMiniAppId(), mPromotionmModel.getShareAppPath());
    }

    /**
     * 分享快手
     */
    public void shareKuaiShou() {
        // The progress bar stays up until realShare finishes or a step fails; the re-auth path
        // runs loginAuthentication, then bindKuaiShou, then realShareKuaiShou.
        getView().showProgressBar("视频发布中...");
        // 根据判断需不需要重新授权
        mDouYinRepository.checkKuaiShouBindingStatus().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CheckModel>() {
            @Override
            public void onSuccess(CheckModel checkModel) {
                super.onSuccess(checkModel);
                // Only the exact string "1" triggers re-authorization; null or any other value
                // goes straight to publishing.
                boolean needAuth = "1".equals(checkModel.getNeedReBinding());
                if (needAuth) {
                    loginAuthentication();
                } else {
                    realShareKuaiShou();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    private void loginAuthentication() {
        // On success the returned response's code is passed on to bindKuaiShou; on failure a toast
        // is shown and the progress bar hidden.
        KWAIUtil.loginAuthentication(getActivity(), new KWAIUtil.CallBack() {
            @Override
            public void onSuccess(InternalResponse internalResponse) {
                bindKuaiShou(internalResponse);
            }

            @Override
            public void onFail() {
                getView().toast("授权失败");
                getView().dismissProgressBar();
            }
        });
    }

    private void bindKuaiShou(InternalResponse internalResponse) {
        // Sends the authorization code to the server and publishes only after the binding
        // succeeds.
        mDouYinRepository.bindKuaiShou(internalResponse.getCode()).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                realShareKuaiShou();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 分享抖音
     */
    @Override
    public void shareDouYin() {
        getView().showProgressBar("视频发布中...");
        // 根据判断需不需要重新授权
        mDouYinRepository.checkDouYinBindingStatus().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<CheckModel>() {
            @Override
            public void onSuccess(CheckModel checkModel) {
                super.onSuccess(checkModel);
                boolean needAuth = "1".equals(checkModel.getNeedReBinding());
                if (needAuth) {
                    // This branch only starts authorization and does not call realShareDouYin, so
                    // publishing does not continue from this method.
                    ShareUtils.douYinAuthorization(getActivity());
                } else {
                    realShareDouYin();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    private void realShareKuaiShou() {
        realShare(3);
    }

    private void realShareDouYin() {
        realShare(1);
    }

    /**
     * publicityType is 1 when called from realShareDouYin and 3 from realShareKuaiShou; on success
     * the view is notified, the progress bar hidden and the detail reloaded to refresh share
     * status.
     */
    private void realShare(int publicityType) {
        ShareDouYinBody body = new ShareDouYinBody();
        body.setExistVideo(1);
        body.setPublicityType(publicityType);
        body.setVideoShareRecordId(String.valueOf(mPromotionmModel.getId()));


        mDouYinRepository.publicityVideo(body).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DouYinShareModel>() {
                    @Override
                    public void onSuccess(DouYinShareModel douYinShareModel) {
                        super.onSuccess(douYinShareModel);
                        getView().toast("推广成功");
                        getView().shareDouYinSuccess();
                        getView().dismissProgressBar();
                        getVideoDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 分享微信
     */
    public void shareWeiChat(DouYinShareModel douYinShareModel) {
        // Passes the share app path in two argument positions, an empty string, the share title
        // and image, the play icon drawable and 100 through to ShareUtils.shareVideoMini
        // unchanged.
        mShareUtils.shareVideoMini(
                getActivity(),
                douYinShareModel.getShareAppPath(),
                douYinShareModel.getShareTitle(),
                "",
                douYinShareModel.getShareImage(),
                douYinShareModel.getShareAppPath(),
                douYinShareModel.getShareAppId(),
                R.drawable.icon_video_play,
                100
        );
    }

    /**
     * 获取客户列表
     */
    private void getVisitCustList(int currentPageOffset) {
        // Stored before the request because the callbacks read the field, not this parameter, to
        // decide whether to clear or step back.
        this.currentPageOffset = currentPageOffset;
        mDouYinRepository.custList(mMyVideoInfoModel.getId(), this.currentPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VisitCustListModel>() {
                    @Override
                    public void onSuccess(VisitCustListModel model) {
                        super.onSuccess(model);

                        // Stops the refresh or load-more indicator in every success branch,
                        // including a null model.
                        getView().stopRefreshOrLoadMore();
                        if (model == null) {
                            getView().showEmptyView();
                            return;
                        }

                        if (VideoPublicDetailPresenter.this.currentPageOffset == 1) {
                            visitCustList.clear();
                        }
                        // containsAll compares by equals; an empty page counts as fully contained,
                        // so it appends nothing.
                        boolean isContainsAll = visitCustList.containsAll(model.getVisitCustList());
                        boolean contain = false;
                        if (!isContainsAll) {
                            contain = true;
                            visitCustList.addAll(model.getVisitCustList());
                        }

                        // Steps the page back when nothing was appended, e.g. load-more asked page
                        // 3 and got only known rows, so 3 becomes 2 and the next load-more asks
                        // page 3 again; a page-1 refresh that returns nothing goes from 1 to 0, so
                        // the next load-more asks page 1.
                        if (!contain && VideoPublicDetailPresenter.this.currentPageOffset >= 1) {
                            VideoPublicDetailPresenter.this.currentPageOffset -= 1;
                        }

                        // An empty accumulated list shows the empty view even when the request
                        // succeeded.
                        if (visitCustList.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            getView().showData(visitCustList);
                            getView().showContentView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();

                        // A failed request steps the page back the same way; the error view
                        // appears only when no rows are shown, otherwise existing rows stay
                        // visible.
                        if (VideoPublicDetailPresenter.this.currentPageOffset >= 1) {
                            VideoPublicDetailPresenter.this.currentPageOffset -= 1;
                        }
                        if (visitCustList.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * 获取视频详情
     */
    private void getVideoDetail() {
        // Fetches the promotion detail, stores it for the share actions, passes its house info to
        // DicConverter.convertVoCN, then builds three statistics cards for the view.
        mDouYinRepository.getVideoDetail(mMyVideoInfoModel.getId()).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VideoPromotionmModel>() {
                    @Override
                    public void onSuccess(VideoPromotionmModel model) {
                        super.onSuccess(model);
                        mPromotionmModel = model;
                        DicConverter.convertVoCN(model.getHouseInfoModel());
                        VideoStatisticsModel videoStatisticsModel = model.getVideoStatisticsModel();

                        MyVideoShareDetailResult result = new MyVideoShareDetailResult();
                        // The WeChat card is lit only when its status is exactly 1, while the
                        // DouYin and KuaiShou cards below both read getDouyinShareStatus and are
                        // lit for any nonzero value.
                        result.setTitleIcon(model.getWeichartShareStatus() == 1 ? R.drawable.icon_weixin_light : R.drawable.icon_weixin_gray);
                        result.setTitle(getActivity().getString(R.string.wechat_customer_acquisition));
                        // Each count is turned into display text with String.valueOf.
                        result.setCount(String.valueOf(videoStatisticsModel.getWeichartPlayCount()));
                        result.setLabel1(getActivity().getString(R.string.telephone_consultation));
                        result.setValue1(String.valueOf(videoStatisticsModel.getWeichartPhoneConsultingCount()));
                        result.setLabel2(getActivity().getString(R.string.im_consultation));
                        result.setValue2(String.valueOf(videoStatisticsModel.getWeichartImConsultingCount()));
                        result.setLabel3(getActivity().getString(R.string.view_house_source));
                        result.setValue3(String.valueOf(videoStatisticsModel.getWeichartBrowseHouseCount()));
                        result.setLabel4(getActivity().getString(R.string.number_of_promotions));
                        result.setValue4(String.valueOf(videoStatisticsModel.getWeichartShareValidCount()));

                        MyVideoShareDetailResult result1 = new MyVideoShareDetailResult();
                        result1.setTitleIcon(model.getDouyinShareStatus() != 0 ? R.drawable.icon_douyin_light : R.drawable.icon_douyin_gray);
                        result1.setTitle(getActivity().getString(R.string.douyin_customer_acquisition));
                        result1.setCount(String.valueOf(videoStatisticsModel.getDouyinPlayCount()));
                        result1.setLabel1(getActivity().getString(R.string.comment));
                        result1.setValue1(String.valueOf(videoStatisticsModel.getDouyinConsultingCount()));
                        result1.setLabel2(getActivity().getString(R.string.like));
                        result1.setValue2(String.valueOf(videoStatisticsModel.getDouyinFavoriteCount()));
                        result1.setLabel3(getActivity().getString(R.string.forward));
                        result1.setValue3(String.valueOf(videoStatisticsModel.getDouyinForwardCount()));

                        MyVideoShareDetailResult result2 = new MyVideoShareDetailResult();
                        // The KuaiShou card fills only label and value pairs 1 and 2, the DouYin
                        // card pairs 1 to 3, and the WeChat card pairs 1 to 4.
                        result2.setTitleIcon(model.getDouyinShareStatus() != 0 ? R.drawable.icon_kuaishou_light : R.drawable.icon_kuaishou_gray);
                        result2.setTitle(getActivity().getString(R.string.kuaishou_customer_acquisition));
                        result2.setCount(String.valueOf(videoStatisticsModel.getKuaishouViewCount()));
                        result2.setLabel2(getActivity().getString(R.string.like));
                        result2.setValue2(String.valueOf(videoStatisticsModel.getKuaishouLikeCount()));
                        result2.setLabel1(getActivity().getString(R.string.comment));
                        result2.setValue1(String.valueOf(videoStatisticsModel.getKuaishouCommentCount()));

                        // Card order in the list is WeChat, DouYin, KuaiShou.
                        List<MyVideoShareDetailResult> list = new ArrayList<>();
                        list.add(result);
                        list.add(result1);
                        list.add(result2);

                        getView().showVideoPromotionmInfo(model, list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns null until the first successful detail load.
     */
    public VideoPromotionmModel getPromotionmModel() {
        return mPromotionmModel;
    }

}
