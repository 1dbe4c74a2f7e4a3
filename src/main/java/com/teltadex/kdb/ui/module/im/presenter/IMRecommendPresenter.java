/*
 * Handles recommended orders shown in IM messages. It queries an order's state, lets the user grab
 * the order after choosing what to spend through UseFdOrAnbiUtils, records the outcome on the
 * message locally and opens the matching order detail screen. getOrderState is the usual entry
 * point; for a grabbable order it calls toChooseOrderPayType, whose callback runs makeOrderActual.
 * The last RecomHouseBody given to getOrderState and the pushLogId from the latest grab are kept
 * in fields that those later steps read, and outcomes post RecommendUpdateEvent on EventBus.
 */
package com.teltadex.kdb.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.teltadex.kdb.data.exception.BusinessException;
import com.teltadex.kdb.data.repository.EntrustRepository;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.frame.BasePresenter;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.annotation.RecommendOrderStateType;
import com.teltadex.kdb.model.body.RecomHouseBody;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.model.entity.RecommondOrderStateModel;
import com.teltadex.kdb.model.event.IMRefreshEvent;
import com.teltadex.kdb.model.event.RecommendUpdateEvent;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.entrust.activity.CustomerOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.activity.HouseOrderDetailActivity;
import com.teltadex.kdb.ui.module.entrust.model.RecomHouseModel;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.UseFdOrAnbiUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class IMRecommendPresenter extends BasePresenter<IMRecommendContract.View>
        implements IMRecommendContract.Presenter {
    /**
     * Field-injected after construction and then bound to the activity in initOrderValue;
     * toChooseOrderPayType depends on both steps having happened.
     */
    @Inject
    UseFdOrAnbiUtils mUseFdOrAnbiUtils;

    /**
     * Reset to 0 before each grab request, and left at 0 when the response id cannot be parsed; 0
     * is read as no order to open.
     */
    private int pushLogId = 0;  //抢单接口返回的委托编号
    private EntrustRepository mEntrustRepository;
    private MemberRepository mMemberRepository;
    //获取刷新单子相关参数
    public static final String AJGW_PARM = "2";

    /**
     * Set by getOrderState and read later by makeOrderActual, so a direct call to
     * toChooseOrderPayType uses whatever body was last stored, which may be null.
     */
    private RecomHouseBody recomHouseBody;

    @Inject
    public IMRecommendPresenter(EntrustRepository entrustRepository, MemberRepository memberRepository) {
        this.mEntrustRepository = entrustRepository;
        this.mMemberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initOrderValue() {
        // Casts the host to FrameActivity, so this presenter has to run inside one.
        mUseFdOrAnbiUtils.attachFrameActivity((FrameActivity) getActivity());
    }

    @Override
    public void getOrderState(IMMessage curMessage, RecomHouseBody recomHouseBody, int dataId, int vipQueueId, int vipCaseType) {
        // Stored before the request so that a grab started from this check can attach the new push
        // log id to it.
        this.recomHouseBody = recomHouseBody;
        getView().showProgressBar();
        mEntrustRepository.checkOrderStatus(String.valueOf(dataId), AJGW_PARM, String.valueOf(vipQueueId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommondOrderStateModel>() {
                    @Override
                    public void onSuccess(RecommondOrderStateModel recommondOrderStateModel) {
                        super.onSuccess(recommondOrderStateModel);
                        getView().dismissProgressBar();
                        // Every state except NORMAL marks the message with needToActivity true and
                        // posts a refresh; NORMAL starts the grab instead and marks the message
                        // with false.
                        switch (recommondOrderStateModel.getOrderFlag()) {
                            case RecommendOrderStateType.NORMAL: //未抢可以抢
                                // A dataId of 0 is passed on as null rather than "0"; for example,
                                // dataId 0 and vipQueueId 12 give (null, "12").
                                toChooseOrderPayType(curMessage,
                                        dataId != 0 ? String.valueOf(dataId) : null,
                                        String.valueOf(vipQueueId), vipCaseType);
                                updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), false);
                                break;
                            case RecommendOrderStateType.INVALID: //下架
                                getView().toast("该客户已取消订单，下次早点来哦");
                                updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), true);
                                EventBus.getDefault().post(new RecommendUpdateEvent());
                                break;
                            case RecommendOrderStateType.DEAL: //已成交
                                getView().toast("该委托已成交，下次早点来哦");
                                updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), true);
                                EventBus.getDefault().post(new RecommendUpdateEvent());
                                break;
                            case RecommendOrderStateType.GRABED_ALL: //已抢完
                                getView().toast("已抢完");
                                updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), true);
                                EventBus.getDefault().post(new RecommendUpdateEvent());
                                break;
                            case RecommendOrderStateType.GRABED: //已抢
                                int pushLogId = recommondOrderStateModel.getPushLogId();
                                updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), true);
                                // Example: pushLogId 57 posts RecommendUpdateEvent(false) and
                                // opens detail 57; pushLogId 0 posts RecommendUpdateEvent(true)
                                // and opens nothing.
                                EventBus.getDefault().post(new RecommendUpdateEvent(pushLogId != 0 ? false : true));
                                if (pushLogId != 0) {
                                    navigateToEntrustDetailActivity(String.valueOf(pushLogId), vipCaseType);
                                }
                                break;
                            default: //负值表示客户已取消
                                // Example: orderFlag -2 shows the cancellation toast and updates
                                // the message; an unknown positive flag only posts the refresh
                                // event.
                                if (recommondOrderStateModel.getOrderFlag() < 0) {
                                    getView().toast("该客户已取消订单，下次早点来哦");
                                    updateMessageLocalState(curMessage, String.valueOf(vipQueueId), recommondOrderStateModel.getOrderFlag(), true);
                                }
                                EventBus.getDefault().post(new RecommendUpdateEvent());
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the progress bar is hidden; the message state is left
                        // unchanged.
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Hands the grab to UseFdOrAnbiUtils, which calls makeOrderActual with the chosen fdId and
     * anbiId; nothing is grabbed here until that callback fires.
     */
    @Override
    public void toChooseOrderPayType(IMMessage curMessage, String pushLogId, String vipQueueId, int vipCaseType) {
        /**
         * 1.调用委托抢跟单接口(form)
         */
        mUseFdOrAnbiUtils.useFdOrAnbi(1, vipCaseType, (fdId, anbiId) -> makeOrderActual(curMessage, pushLogId, vipQueueId, vipCaseType, fdId, anbiId));
    }

    /**
     * Grabs the order. Inside flatMap it then parses the returned push log id, marks the message
     * with flag 4 and posts a refresh. When a RecomHouseBody is stored, it sends that body with
     * the id; otherwise an empty RecomHouseModel keeps the chain succeeding.
     */
    public void makeOrderActual(IMMessage curMessage, String dataId, String vipQueueId, int vipCaseType, int fdId, int anbiId) {
        // Cleared first so that an id left over from an earlier grab cannot trigger navigation if
        // this grab fails.
        pushLogId = 0;
        mEntrustRepository.robEntrustAction(mMemberRepository.getArchiveModel().getArchiveId(), dataId, vipQueueId, fdId, anbiId) //抢单接口
                .flatMap(recommondOrderStateModel -> {
                    try {
                        // Example: "57" sets pushLogId to 57, while a non-numeric string is caught
                        // and leaves it at 0.
                        this.pushLogId = Integer.parseInt(recommondOrderStateModel.getPushLogId());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // These updates run before recomHouse, so they remain in place even if that
                    // later request fails.
                    updateMessageLocalState(curMessage, vipQueueId, 4, true);
                    // An id of 0 posts RecommendUpdateEvent(true), and a parsed non-zero id posts
                    // false.
                    EventBus.getDefault().post(new RecommendUpdateEvent(pushLogId == 0));
                    if (recomHouseBody != null) {
                        recomHouseBody.setPushLogId(this.pushLogId);
                        return mEntrustRepository.recomHouse(recomHouseBody);
                    }
                    return Single.just(new RecomHouseModel());
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    // Shows the progress bar as soon as the chain is subscribed, before the grab
                    // request is made.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // Opens the detail screen only when the grab returned a usable id.
                        if (pushLogId != 0) {
                            navigateToEntrustDetailActivity(String.valueOf(IMRecommendPresenter.this.pushLogId), vipCaseType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        // Only business error -40041 changes the message state here; every other
                        // error leaves it as it was.
                        if (e instanceof BusinessException && -40041 == ((BusinessException) e).getErrorCode()) {
                            updateMessageLocalState(curMessage, String.valueOf(vipQueueId), 3, true);
                        }
                        // A non-zero id means the grab request itself succeeded and the error came
                        // from the recommendation step, so the order detail still opens; otherwise
                        // listeners are told to refresh.
                        if (pushLogId != 0) {
                            navigateToEntrustDetailActivity(String.valueOf(IMRecommendPresenter.this.pushLogId), vipCaseType);
                        } else {
                            EventBus.getDefault().post(new RecommendUpdateEvent());
                        }
                    }
                });
    }

    public void updateMessageLocalState(IMMessage curMessage, String vipQueueId, int orderFlag, boolean needToActivity) {
        TodayRecommendUtils.updateMessageLocalState(curMessage, vipQueueId, orderFlag, needToActivity);
    }

    @Override
    public void navigateToEntrustDetailActivity(String pushLogId, int vipCaseType) {
        // Sale and lease cases open the house order detail; every other case type opens the
        // customer order detail.
        if (CaseType.CASE_TYPE_SALE == vipCaseType || CaseType.CASE_TYPE_LEASE == vipCaseType) {
            getActivity().startActivity(HouseOrderDetailActivity.navigationToHouseOrderDetailActivity(getActivity(), pushLogId));
        } else {
            getActivity().startActivity(CustomerOrderDetailActivity.navigateToCustomerOrderDetailActivity(getActivity(), pushLogId));
        }
    }

    //后台返回的发送的消息更新到本地数据库
    public void updateFixRecommListFromServer(IMMessage curMessage, List<RecommondManyModel> serverInfos) {
        // A null message or an empty list returns without posting any event.
        if (curMessage == null || Lists.isEmpty(serverInfos)) {
            return;
        }
        boolean isUpdate = false;
        for (RecommondManyModel msgInfo : serverInfos) {
            // Each server entry is applied with needToActivity false and keyed by its queue id.
            TodayRecommendUtils.updateMessageLocalState(curMessage, String.valueOf(msgInfo.getVipQueueId()), msgInfo.getOrderFlag(), false);
            isUpdate = true;
        }
        // A single IMRefreshEvent for the message's session follows all the updates, rather than
        // one event per entry.
        if (isUpdate) {
            EventBus.getDefault().post(new IMRefreshEvent(curMessage.getSessionId()));
        }
    }

    /**
     * Reuses the status query only to obtain the push log id, and opens that detail whatever order
     * flag comes back.
     */
    @Override
    public void getOrderGrabedInfoAndGotoOrderDetail(int pushLogId, int vipQueueId, int vipCaseType) {
        getView().showProgressBar();
        mEntrustRepository.checkOrderStatus(String.valueOf(pushLogId), AJGW_PARM, String.valueOf(vipQueueId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommondOrderStateModel>() {
                    @Override
                    public void onSuccess(RecommondOrderStateModel recommondOrderStateModel) {
                        super.onSuccess(recommondOrderStateModel);
                        getView().dismissProgressBar();
                        int pushLogId = recommondOrderStateModel.getPushLogId();
                        navigateToEntrustDetailActivity(String.valueOf(pushLogId), vipCaseType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
