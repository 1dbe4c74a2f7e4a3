/*
 * Renders a RecyclerView of website entries. Entries whose website is flagged become section title
 * rows, and all others become cards that show at most one status layout at a time. parseModel maps
 * each ReleaseListBean to a WebsiteUIType state, and showNeedItem hides every ViewStub, then
 * inflates or reveals the one for that state and wires its buttons to the listener interfaces the
 * host registers. changeItem, loading and updateProgress redraw visible cards in place instead of
 * rebinding, so setmGridLayoutManager must be called before any of them. Some state layouts write
 * results back into the bean, which changes what parseModel returns for it next time.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.reactivex.DefaultDisposableObserver;
import com.teltadex.kdb.ui.module.fafun.model.annotation.FaFaTaskStatusType;
import com.teltadex.kdb.ui.module.fafun.model.annotation.WebsiteUIType;
import com.teltadex.kdb.ui.module.fafun.model.entity.ReleaseWebsiteListModel;
import com.teltadex.kdb.ui.module.fafun.model.entity.WebsiteModel;
import com.teltadex.kdb.ui.widget.CenterTipsDialog;
import com.teltadex.kdb.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 多平台更新adapter
 */
public class ReleaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for section title rows; TYPE_DATA marks website cards, and getItemViewType picks
     * between them from each entry's website.
     */
    public static final int TYPE_TITLE = 0;
    private static final int TYPE_DATA = 1;
    /**
     * Delay in seconds that getSureCode waits before redrawing a card.
     */
    public static final long SECONDS_REFRESH = 5;

    /**
     * Held by reference and never copied here; bind and view type both index into it, so it must
     * already hold the state a row should show when that row is next bound.
     */
    private List<ReleaseWebsiteListModel.ReleaseListBean> mList;
    private RecyclerView mRecyclerView;
    private Context mContext;
    /**
     * Gives the visible position range; changeItem, loading and updateProgress dereference it
     * without a check.
     */
    private GridLayoutManager mGridLayoutManager;
    /**
     * Created lazily by showWebsiteTips and reused for every later tip.
     */
    private CenterTipsDialog mSiteTipsDialog;

    public PublishSubject<WebsiteModel> getOnAccCheckResultClickSubject() {
        return onAccCheckResultClickSubject;
    }

    /**
     * Emits the entry's website when the account-check error icon is tapped and the error type is
     * "1001"; as a PublishSubject it delivers only to observers already subscribed at the time of
     * the tap.
     */
    public PublishSubject<WebsiteModel> onAccCheckResultClickSubject = PublishSubject.create();


    /**
     * Must be called before changeItem, loading or updateProgress, which read the visible range
     * from this manager.
     */
    public void setmGridLayoutManager(GridLayoutManager mGridLayoutManager) {
        this.mGridLayoutManager = mGridLayoutManager;
    }

    //操作类
    public interface OnHandleItemClickListener {
        //刷新
        void onRefreshClickListener(ReleaseWebsiteListModel.ReleaseListBean model);

        //撤回
        void onRecallClickListener(ReleaseWebsiteListModel.ReleaseListBean model);

        /**
         * Called from the published-state layout's browse icon, which is shown only when the entry
         * has a web URL.
         */
        void onBrowseClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnHandleItemClickListener mOnHandleListener;

    /**
     * A null listener makes the refresh, delist and browse clicks do nothing.
     */
    public void setOnHandleListener(OnHandleItemClickListener onHandleListener) {
        mOnHandleListener = onHandleListener;
    }

    //发布
    public interface OnReleaseItemClickListener {
        //发布
        void onReleaseClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnReleaseItemClickListener mOnReleaseListener;

    public void setOnReleaseListener(OnReleaseItemClickListener onReleaseListener) {
        mOnReleaseListener = onReleaseListener;
    }

    //打开
    public interface OnOpenItemClickListener {
        /**
         * Called by the open icon of the layout shown for websites whose flag is "0".
         */
        void onOpenClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnOpenItemClickListener mOnOpenListener;

    public void setOnOpenListener(OnOpenItemClickListener onOpenListener) {
        mOnOpenListener = onOpenListener;
    }

    //取消
    public interface OnCancelItemClickListener {
        /**
         * Called by the cancel button of the waiting layout.
         */
        void onCancelClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnCancelItemClickListener mCancelListener;

    public void setOnCancelListener(OnCancelItemClickListener onCancelListener) {
        mCancelListener = onCancelListener;
    }


    //重试(网络)
    public interface OnRetryItemClickListener {
        /**
         * Called by the retry button of the failed-task layout.
         */
        void onRecallClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnRetryItemClickListener mRetryListener;

    public void setOnRetryListener(OnRetryItemClickListener onRetryListener) {
        mRetryListener = onRetryListener;
    }

    //更新房源
    public interface OnUpdateHouseClickListener {
        void onUpdateHouseClick(ReleaseWebsiteListModel.ReleaseListBean model);
    }

    private OnUpdateHouseClickListener mUpdateHouseListener;

    public void setOnUpdateHouseListener(OnUpdateHouseClickListener updateHouseListener) {
        mUpdateHouseListener = updateHouseListener;
    }

    /**
     * The list and RecyclerView passed in are the ones later searched by position, so callers
     * change rows by editing this same list.
     */
    public ReleaseListAdapter(List<ReleaseWebsiteListModel.ReleaseListBean> dataList, RecyclerView recyclerView, Context context) {
        this.mList = dataList;
        this.mRecyclerView = recyclerView;
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Title rows and cards use separate layouts, and each holder fills its view fields in its
        // constructor.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            View mTitleView = inflater.inflate(R.layout.item_website_setting_type, parent, false);
            return new TitleViewHolder(mTitleView);
        }
        View mDataView = inflater.inflate(R.layout.item_website_setting, parent, false);
        return new ViewHolder(mDataView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the entry and its view type come from the holder's adapter position, not from the
        // position argument.
        final ReleaseWebsiteListModel.ReleaseListBean releaseListBean = mList.get(holder.getAdapterPosition());
        if (getItemViewType(holder.getAdapterPosition()) == TYPE_TITLE) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Title rows use the website's flag string as their text, with a bind or unbind icon
            // on the left depending on isBind().
            titleViewHolder.mTVSitesType.setText(releaseListBean.getWebSite().getFlag());
            Drawable drawable;
            if (releaseListBean.getWebSite().isBind()) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.iocn_fafa_bind);
                // setCompoundDrawables draws a drawable only within its bounds, which start empty,
                // so each icon is first sized to its minimum width and height.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_fafa_unbind);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            titleViewHolder.mTVSitesType.setCompoundDrawables(drawable, null, null, null);
        } else if (TYPE_DATA == getItemViewType(holder.getAdapterPosition())) {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.mTvWebsiteName.setText(releaseListBean.getWebSite().getSiteName());
            // Glide shows the error-site icon while the logo loads and keeps it if loading fails;
            // showNeedItem then picks the status layout from parseModel.
            Glide.with(mContext).load(releaseListBean.getWebSite().getSiteLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_err_site)
                            .error(R.drawable.icon_err_site))
                    .into(itemHolder.mImgWebsiteLogo);

            //用来动态加载item
            showNeedItem(itemHolder, releaseListBean, parseModel(releaseListBean));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An entry whose website isFlag() is a section title; any other entry is a card.
        if (mList.get(position).getWebSite().isFlag()) {
            return TYPE_TITLE;
        } else {
            return TYPE_DATA;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Recomputes one entry's state and redraws its card in place. If the position is off screen or
     * is a title row, nothing changes here, and the row picks up its state from mList when it is
     * next bound.
     */
    public void changeItem(int position, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
        int mark = parseModel(releaseListBean);
        // With no visible rows both ends are RecyclerView.NO_POSITION (-1), so no real position
        // passes the range test.
        int first = mGridLayoutManager.findFirstVisibleItemPosition();
        int last = mGridLayoutManager.findLastVisibleItemPosition();
        if (first <= position && position <= last) {
            // Returns null for a position with no laid-out holder and a TitleViewHolder for title
            // rows; the instanceof check skips both.
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder cardViewHolder = (ViewHolder) viewHolder;
                showNeedItem(cardViewHolder, releaseListBean, mark);
            }
        }
    }

    public void notifyDataSetChanged(RecyclerView mRecyclerView) {
        super.notifyDataSetChanged();
    }

    /**
     * 定位刷新item（正在进行中）
     *
     * @param position
     */
    public void loading(int position) {
        int first = mGridLayoutManager.findFirstVisibleItemPosition();
        int last = mGridLayoutManager.findLastVisibleItemPosition();
        if (first <= position && position <= last) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder cardViewHolder = (ViewHolder) viewHolder;
                // The bean can be null here because the LOADING branch of showNeedItem only swaps
                // the frame for the spinner and reads nothing from it.
                showNeedItem(cardViewHolder, null, WebsiteUIType.LOADING);
            }
        }
    }

    /**
     * 更新进度条
     *
     * @param position       当前位置
     * @param progressStatus 任务状态文字
     * @param completePro    任务进度
     */
    public void updateProgress(final int position, final String progressStatus, final int completePro) {
        // Shows a running task's text and percentage on a visible card's progress layout,
        // inflating that layout if neither this method nor loadStatusStepNum has done so yet.
        int first = mGridLayoutManager.findFirstVisibleItemPosition();
        int last = mGridLayoutManager.findLastVisibleItemPosition();
        if (first <= position && position <= last) {
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(position);
            // A position inside the visible range can still have no holder, for example during
            // layout, and then nothing is updated.
            if (null == viewHolder) {
                return;
            }
            if (viewHolder instanceof ViewHolder) {
                ViewHolder cardViewHolder = (ViewHolder) viewHolder;
                // The inflated progress layout is cached in the stub's tag, so null here means
                // this stub was never inflated through either path.
                View stubProgress = (View) cardViewHolder.mStubStepNumber.getTag();

                if (null == stubProgress) {
                    try {
                        // inflate swaps the stub for its layout in the parent; if the stub is
                        // already detached it throws, and the catch shows the existing layout
                        // through the stub and reads it from the tag instead.
                        stubProgress = cardViewHolder.mStubStepNumber.inflate();
                        cardViewHolder.mStubStepNumber.setTag(stubProgress);
                    } catch (Exception e) {
                        cardViewHolder.mStubStepNumber.setVisibility(View.VISIBLE);
                        stubProgress = (View) cardViewHolder.mStubStepNumber.getTag();
                    } finally {
                        if (stubProgress != null) {
                            updateProgressNum(progressStatus, completePro,
                                    stubProgress.findViewById(R.id.tv_step_info),
                                    stubProgress.findViewById(R.id.progress_step),
                                    stubProgress.findViewById(R.id.tv_step_number));
                        }
                    }
                }
                // When the tag was already set, the block above is skipped and this is the only
                // update.
                updateProgressNum(progressStatus, completePro,
                        stubProgress.findViewById(R.id.tv_step_info),
                        stubProgress.findViewById(R.id.progress_step),
                        stubProgress.findViewById(R.id.tv_step_number));
            }
        }
    }

    /**
     * 更新进度条数值
     *
     * @param progressStatus
     * @param completePro
     * @param operState
     * @param progressBar
     * @param completeNum
     */
    private void updateProgressNum(String progressStatus, int completePro, TextView operState, ProgressBar progressBar, TextView completeNum) {
        // The labels change at once while the bar eases from its current value; for example, going
        // from 20 to 60 sets the text to "60%" and animates the bar up over 500 ms.
        operState.setText(progressStatus);
        completeNum.setText(completePro + "%");
        // ObjectAnimator is available only from API 11, so older devices set the progress
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), completePro);
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else {
            progressBar.setProgress(completePro);
        }
    }


    /**
     * Checks run in a fixed order and the first match wins: an unavailable site, then flag "0",
     * then either the task state when the entry has a task id, or the house status otherwise. For
     * example, an available site with flag "1", task id "t1", no account-check result, state DOING
     * and progress -1 gives LOADING; the same entry with progress 40 gives PROGRESS_STEP. With no
     * task, house status "0" and a non-empty check message, the result is CHECK_ERR.
     */
    public int parseModel(ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
        if (!releaseListBean.getWebSite().isAvailable()) {//站点不可用
            return WebsiteUIType.REPAIRING;
        }
        if ("0".equals(releaseListBean.getWebSite().getFlag())) { //未发布 提示开通网站
            return WebsiteUIType.OPEN_NO;
        }
        if (releaseListBean.getTask() != null && !TextUtils.isEmpty(releaseListBean.getTask().getTaskId())) {
            // An account-check result takes priority over every task state.
            if (releaseListBean.getWebSite().getFaFaAccCheckResultModel() != null) {//账号校验失败
                return WebsiteUIType.ACC_CHECK;
            } else if (releaseListBean.getTask().getTaskState() == FaFaTaskStatusType.DOING && releaseListBean.getTask().getTaskProg() == -1) {//异常操作
                return WebsiteUIType.LOADING;
            } else if (releaseListBean.getTask().getTaskState() == FaFaTaskStatusType.WAITING) {//等待xxx
                return WebsiteUIType.WAITING;
            } else if (FaFaTaskStatusType.DOING == releaseListBean.getTask().getTaskState()) {//xx中
                return WebsiteUIType.PROGRESS_STEP;
            } else if (FaFaTaskStatusType.SUCCESS == releaseListBean.getTask().getTaskState()) {
                return WebsiteUIType.REFRESH_SUCCESS;//刷新成功/发布成功
            } else {
                // Both failure states share the retry layout, and any state not matched above
                // falls back to the spinner.
                if (FaFaTaskStatusType.FAIL_COMMON == releaseListBean.getTask().getTaskState() || FaFaTaskStatusType.FAIL_EXCEPTION == releaseListBean.getTask().getTaskState()) {//处理（调整）房源
                    return WebsiteUIType.NETWORK_ERR;
                } else {
                    return WebsiteUIType.LOADING;//异常分支
                }
            }
        } else {
            // House status "0" and "2" both lead to the release layout, except that for "0" an
            // account-check result or a check message comes first; any other status, including
            // null, shows the spinner.
            if ("0".equals(releaseListBean.getHouseStatus())) {
                if (releaseListBean.getWebSite().getFaFaAccCheckResultModel() != null) {
                    return WebsiteUIType.ACC_CHECK;//账号校验失败
                } else if (!TextUtils.isEmpty(releaseListBean.getWebSite().getCheckErrMsg())) {
                    return WebsiteUIType.CHECK_ERR;//检测房源异常
                } else {
                    return WebsiteUIType.RELEASE_HOUSE;//未发布
                }
            } else if ("1".equals(releaseListBean.getHouseStatus())) {
                return WebsiteUIType.HOUSE_OPERATING;//已发布
            } else if ("2".equals(releaseListBean.getHouseStatus())) {
                return WebsiteUIType.RELEASE_HOUSE;//未发布
            } else {
                return WebsiteUIType.LOADING;//异常分支
            }
        }
    }

    /**
     * 动态展示缺省布局
     *
     * @param holder
     * @param state
     */
    private void showNeedItem(ViewHolder holder, ReleaseWebsiteListModel.ReleaseListBean releaseListBean, int state) {
        // Holders are recycled, so every layout an earlier state revealed is hidden before the new
        // one is shown. On an inflated stub setVisibility applies to its inflated layout, and GONE
        // on a stub that was never inflated does not inflate it. The DynamicLoadAdapter made per
        // call keeps no state of its own.
        DynamicLoadAdapter adapter = new DynamicLoadAdapter();
        //GONE
        holder.mStubRefreshSuccess.setVisibility(View.GONE);
        holder.mStubStepNumber.setVisibility(View.GONE);
        holder.mStubException.setVisibility(View.GONE);
        holder.mStubAccException.setVisibility(View.GONE);
        holder.mStubNetworkErr.setVisibility(View.GONE);
        holder.mStubOpenNo.setVisibility(View.GONE);
        holder.mStubHandle.setVisibility(View.GONE);
        holder.mStubRelease.setVisibility(View.GONE);
        holder.mStubRepairing.setVisibility(View.GONE);
        holder.mStubStepWait.setVisibility(View.GONE);
        holder.mStubCheckErr.setVisibility(View.GONE);
        holder.mStubSwitch.setVisibility(View.GONE);
        holder.mImgLoading.setVisibility(View.GONE);
        // Undoes a previous LOADING state, which hid the whole status frame.
        holder.mFrameItem.setVisibility(View.VISIBLE);

        //判断加载布局
        switch (state) {
            // Each case reveals one stub through its helper, which also binds the bean; a state
            // with no case here leaves every stub hidden and only the frame visible.
            case WebsiteUIType.REFRESH_SUCCESS://刷新成功/下架成功/发布成功
                adapter.loadStatusRefreshSuccess(holder.mStubRefreshSuccess, releaseListBean);
                break;
            case WebsiteUIType.PROGRESS_STEP://刷新中...
                adapter.loadStatusStepNum(holder.mStubStepNumber, releaseListBean);
                break;
            case WebsiteUIType.EXCEPTION_ICON://异常操作中...
                adapter.loadStatusException(holder.mStubException, releaseListBean);
                break;
            case WebsiteUIType.NETWORK_ERR: //调整/处理（网络异常）
                adapter.loadStatusNetworkErr(holder.mStubNetworkErr, releaseListBean);
                break;
            case WebsiteUIType.OPEN_NO://未开通网站
                adapter.loadStatusOpenNO(holder.mStubOpenNo, releaseListBean);
                break;
            case WebsiteUIType.HOUSE_OPERATING://已发布
                adapter.loadStatusSuccess(holder.mStubHandle, releaseListBean);
                break;
            case WebsiteUIType.RELEASE_HOUSE://未发布
                adapter.loadStatusReleaseNo(holder.mStubRelease, releaseListBean);
                break;
            case WebsiteUIType.REPAIRING://未获取到站点信息
                adapter.loadStatusRepairing(holder.mStubRepairing);
                break;
            case WebsiteUIType.WAITING://等待发布/刷新/下架
                adapter.loadStatusWait(holder.mStubStepWait, releaseListBean);
                break;
            case WebsiteUIType.SWITCH_SITE://线路切换！！！
                adapter.loadStatusSwitch(holder.mStubSwitch, releaseListBean);
                break;
            // The spinner replaces the whole status frame instead of a stub.
            case WebsiteUIType.LOADING://加载loading
                holder.mImgLoading.setVisibility(View.VISIBLE);
                holder.mFrameItem.setVisibility(View.GONE);
                break;
            case WebsiteUIType.CHECK_ERR://检测异常
                adapter.loadStatusCheckErr(holder.mStubCheckErr, releaseListBean);
                break;
            case WebsiteUIType.ACC_CHECK://账号校验失败
                adapter.loadStatusAccException(holder.mStubAccException, releaseListBean);
                break;

        }
    }

    /**
     * Waits SECONDS_REFRESH seconds, then runs parseModel again on the same bean and redraws the
     * holder. Because loadStatusRefreshSuccess clears the task, a card showing a refresh success
     * turns into its house-status layout, for example HOUSE_OPERATING when the house status was
     * left at "1".
     */
    public void getSureCode(final ViewHolder holder, final ReleaseWebsiteListModel.ReleaseListBean releasemodel) {
        // interval delays its first tick by one period and take(1) ends after that tick, so one
        // redraw happens about five seconds later, delivered on the main thread because it touches
        // views.
        Observable.interval(SECONDS_REFRESH, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        showNeedItem(holder, releasemodel, parseModel(releasemodel));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 站点提示弹窗
     *
     * @param content   提示内容(html)
     * @param title     标题
     * @param showTitle 是否显示标题
     */
    private void showWebsiteTips(String content, String title, boolean showTitle) {
        // The dialog is built once and reused, and each call resets its contents, title, button
        // and listener.
        if (mSiteTipsDialog == null) {
            mSiteTipsDialog = new CenterTipsDialog(mContext);
        }
        mSiteTipsDialog.show();
        // Content is parsed as HTML, so its markup is rendered rather than shown as text.
        mSiteTipsDialog.setContents(Html.fromHtml(content));
        if (showTitle) {
            mSiteTipsDialog.setDialogTitle(title, Color.BLACK);
        } else {
            mSiteTipsDialog.hideTitle();
        }
        mSiteTipsDialog.setPositive("确定", 1);
        mSiteTipsDialog.setVisible(false, true);
        mSiteTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedOk() {
                // Only the confirm button acts, and it just closes the dialog.
                mSiteTipsDialog.dismiss();
            }

            @Override
            public void onSelectedCancel() {
            }
        });
    }

    /**
     * 动态布局填充类
     */
    class DynamicLoadAdapter {

        /**
         * 发布成功
         *
         * @param stubHandle
         * @param releaseListBean
         */
        void loadStatusSuccess(ViewStub stubHandle, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            // Every helper in DynamicLoadAdapter follows one pattern. The first inflate replaces
            // the stub with its layout and keeps that layout in the stub's tag. Once the stub has
            // left its parent, inflate throws, so the catch makes the existing layout visible
            // through the stub and reads it back from the tag. The finally block then binds views
            // and click handlers to the current bean, which matters because recycled cards show
            // other entries.
            View layoutHandle = null;
            try {
                layoutHandle = stubHandle.inflate();
                stubHandle.setTag(layoutHandle);
            } catch (Exception e) {
                stubHandle.setVisibility(View.VISIBLE);
                layoutHandle = (View) stubHandle.getTag();
            } finally {
                if (null != layoutHandle) {
                    View stub = layoutHandle.findViewById(R.id.img_browse);
                    // The browse icon is shown only when the entry has a web URL, and it is hidden
                    // again for a recycled card whose entry has none.
                    if (TextUtils.isEmpty(releaseListBean.getWebUrl())) {
                        stub.setVisibility(View.GONE);
                    } else {
                        stub.setVisibility(View.VISIBLE);
                        stub.setOnClickListener(view -> {
                            if (mOnHandleListener != null) {
                                mOnHandleListener.onBrowseClick(releaseListBean);
                            }
                        });
                    }
                    // Handlers are replaced on each bind, so a click carries the bean most
                    // recently bound to this card.
                    layoutHandle.findViewById(R.id.tv_refresh).setOnClickListener(view -> {
                        if (mOnHandleListener != null) {
                            mOnHandleListener.onRefreshClickListener(releaseListBean);//刷新
                        }
                    });
                    layoutHandle.findViewById(R.id.tv_recall).setOnClickListener(view -> {
                        if (mOnHandleListener != null) {
                            mOnHandleListener.onRecallClickListener(releaseListBean);//下架
                        }
                    });
                }
            }
        }

        /**
         * 网站维护中
         *
         * @param stubRepairing
         */
        void loadStatusRepairing(ViewStub stubRepairing) {
            // The maintenance layout shows nothing that depends on the bean, so nothing is cached
            // in the tag.
            try {
                stubRepairing.inflate();
            } catch (Exception e) {
                stubRepairing.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 刷新成功/下架成功
         *
         * @param stubRefreshSuccess
         */
        void loadStatusRefreshSuccess(ViewStub stubRefreshSuccess, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubRefreshSuccess.inflate();
                stubRefreshSuccess.setTag(stub);
            } catch (Exception e) {
                stubRefreshSuccess.setVisibility(View.VISIBLE);
                stub = (View) stubRefreshSuccess.getTag();
            } finally {
                if (null != stub) {
                    TextView tv = stub.findViewById(R.id.tv_success);
                    // Besides setting the message, each branch writes the outcome back into the
                    // bean. Actions "1" and "4" set house status "1", and "2" sets "0". Every
                    // action clears the task, so the next parseModel of this bean takes the
                    // no-task branch. The task is non-null on arrival because parseModel returns
                    // REFRESH_SUCCESS only for an entry with a task id.
                    switch (releaseListBean.getTask().getAction()) {
                        case "1":
                            tv.setText("发布成功");
                            releaseListBean.setHouseStatus("1");
                            releaseListBean.setTask(null);
                            break;
                        case "2":
                            tv.setText("下架成功");
                            releaseListBean.setHouseStatus("0");
                            releaseListBean.setTask(null);
                            break;
                        case "4":
                            tv.setText("刷新成功");
                            releaseListBean.setHouseStatus("1");
                            releaseListBean.setTask(null);
                            break;
                        default:
                            releaseListBean.setTask(null);
                            break;
                    }
                }
            }
        }

        /**
         * 发生异常提示
         *
         * @param stubException
         */
        void loadStatusException(ViewStub stubException, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubException.inflate();
                stubException.setTag(stub);
            } catch (Exception e) {
                stubException.setVisibility(View.VISIBLE);
                stub = (View) stubException.getTag();
            } finally {
                if (null != stub) {
                    View exception = stub.findViewById(R.id.img_exception);
                    // Tapping the icon shows the site's memo as a toast.
                    exception.setOnClickListener(view -> ToastUtils.showToast(mContext, releaseListBean.getWebSite().getSiteMemo()));
                }
            }
        }

        /**
         * 账号校验失败
         *
         * @param stubAccException
         */
        void loadStatusAccException(ViewStub stubAccException, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubAccException.inflate();
                stubAccException.setTag(stub);
            } catch (Exception e) {
                stubAccException.setVisibility(View.VISIBLE);
                stub = (View) stubAccException.getTag();
            } finally {
                if (null != stub) {
                    TextView mTvErrorMsg = stub.findViewById(R.id.tv_ero_msg);
                    View exception = stub.findViewById(R.id.img_exception);
                    // An error type of "1001" is passed to onAccCheckResultClickSubject
                    // subscribers; any other type only shows the error message as a toast.
                    exception.setOnClickListener(view -> {
                        if ("1001".equals(releaseListBean.getWebSite().getFaFaAccCheckResultModel().getErrType())) {
                            onAccCheckResultClickSubject.onNext(releaseListBean.getWebSite());
                        } else {
                            ToastUtils.showToast(mContext, releaseListBean.getWebSite().getFaFaAccCheckResultModel().getErrMsg());
                        }
                    });
                }
            }
        }

        /**
         * 线路切换
         *
         * @param stubSwitch
         */
        void loadStatusSwitch(ViewStub stubSwitch, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            // Only reveals the switch layout; no handlers or text are bound.
            View stub = null;
            try {
                stub = stubSwitch.inflate();
                stubSwitch.setTag(stub);
            } catch (Exception e) {
                stubSwitch.setVisibility(View.VISIBLE);
                stub = (View) stubSwitch.getTag();
            }
        }


        /**
         * 发布/刷新/下架 失败
         *
         * @param stubNetworkErr
         */
        void loadStatusNetworkErr(ViewStub stubNetworkErr, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubNetworkErr.inflate();
                stubNetworkErr.setTag(stub);
            } catch (Exception e) {
                stubNetworkErr.setVisibility(View.VISIBLE);
                stub = (View) stubNetworkErr.getTag();
            } finally {
                if (null != stub) {
                    // Retry goes through OnRetryItemClickListener.onRecallClick, and tapping the
                    // exception label shows the task's error message as a toast.
                    stub.findViewById(R.id.tv_retry).setOnClickListener(view -> {
                        if (mRetryListener != null) {
                            mRetryListener.onRecallClick(releaseListBean);
                        }
                    });
                    View exception = stub.findViewById(R.id.tv_network_exception);
                    exception.setOnClickListener(view -> ToastUtils.showToast(mContext, releaseListBean.getTask().getErrMsg()));
                }
            }
        }

        /**
         * 检测房源
         *
         * @param stubCheckErr
         */
        void loadStatusCheckErr(ViewStub stubCheckErr, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubCheckErr.inflate();
                stubCheckErr.setTag(stub);
            } catch (Exception e) {
                stubCheckErr.setVisibility(View.VISIBLE);
                stub = (View) stubCheckErr.getTag();
            } finally {
                if (null != stub) {
                    // The update button goes to the update-house listener, and the message label
                    // shows, as a toast, the website check message that made parseModel choose
                    // CHECK_ERR.
                    stub.findViewById(R.id.tv_update_house).setOnClickListener(view -> {
                        //跳转到完善页面
                        mUpdateHouseListener.onUpdateHouseClick(releaseListBean);
                    });
                    View error = stub.findViewById(R.id.tv_check_message);
                    error.setOnClickListener(view -> ToastUtils.showToast(mContext, releaseListBean.getWebSite().getCheckErrMsg()));
                }
            }
        }

        /**
         * 进度条提示
         *
         * @param stubStepNumber
         */
        void loadStatusStepNum(ViewStub stubStepNumber, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubStepNumber.inflate();
                stubStepNumber.setTag(stub);
            } catch (Exception e) {
                stubStepNumber.setVisibility(View.VISIBLE);
                stub = (View) stubStepNumber.getTag();
            } finally {
                if (null != stub) {
                    // Starting values come from the bean; updateProgress later updates these same
                    // three views, finding the layout through the tag set above.
                    TextView operState = stub.findViewById(R.id.tv_step_info);
                    ProgressBar progressBar = stub.findViewById(R.id.progress_step);
                    TextView completeNum = stub.findViewById(R.id.tv_step_number);
                    operState.setText(releaseListBean.getTask().getOperState());
                    progressBar.setProgress(releaseListBean.getTask().getTaskProg());
                    completeNum.setText(releaseListBean.getTask().getTaskProg() + "%");
                }
            }
        }

        /**
         * 等待发布提示
         *
         * @param stubStepWait
         */
        void loadStatusWait(ViewStub stubStepWait, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubStepWait.inflate();
                stubStepWait.setTag(stub);
            } catch (Exception e) {
                stubStepWait.setVisibility(View.VISIBLE);
                stub = (View) stubStepWait.getTag();
            } finally {
                if (null != stub) {
                    stub.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                        if (mCancelListener != null) {
                            mCancelListener.onCancelClick(releaseListBean);
                        }
                    });
                    TextView operText = stub.findViewById(R.id.tv_step_info);
                    // Actions "1", "2" and "4" choose the waiting text for release, delisting and
                    // refresh; any other action leaves whatever text the layout already shows,
                    // possibly from an earlier bind.
                    switch (String.valueOf(releaseListBean.getTask().getAction())) {
                        case "1":
                            operText.setText("等待发布");
                            break;
                        case "2":
                            operText.setText("等待下架");
                            break;
                        case "4":
                            operText.setText("等待刷新");
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        /**
         * 未发布
         *
         * @param stubRelease
         */
        void loadStatusReleaseNo(ViewStub stubRelease, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubRelease.inflate();
                stubRelease.setTag(stub);
            } catch (Exception e) {
                stubRelease.setVisibility(View.VISIBLE);
                stub = (View) stubRelease.getTag();
            } finally {
                if (null != stub) {
                    // The release button goes to OnReleaseItemClickListener with this card's
                    // current bean.
                    stub.findViewById(R.id.tv_release).setOnClickListener(view -> {
                        if (mOnReleaseListener != null) {
                            mOnReleaseListener.onReleaseClick(releaseListBean);
                        }
                    });
                }
            }
        }

        /**
         * 未开通网站
         *
         * @param stubOpenNo
         */
        void loadStatusOpenNO(ViewStub stubOpenNo, ReleaseWebsiteListModel.ReleaseListBean releaseListBean) {
            View stub = null;
            try {
                stub = stubOpenNo.inflate();
                stubOpenNo.setTag(stub);
            } catch (Exception e) {
                stubOpenNo.setVisibility(View.VISIBLE);
                stub = (View) stubOpenNo.getTag();
            } finally {
                if (null != stub) {
                    // The open icon goes to OnOpenItemClickListener with this card's current bean.
                    stub.findViewById(R.id.img_open).setOnClickListener(view -> {
                        if (mOnOpenListener != null) {
                            mOnOpenListener.onOpenClick(releaseListBean);
                        }
                    });
                }
            }
        }


    }


    /**
     * Holder for section title rows; ButterKnife.bind fills its one field from the title layout.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView mTVSitesType;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Card holder whose fields ButterKnife.bind fills. The ViewStub fields keep pointing at the
     * stubs after they are inflated and removed from the layout, which lets showNeedItem and the
     * helpers hide and reveal inflated layouts through them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgWebsiteLogo;
        ImageView mImgLoading;
        TextView mTvWebsiteName;
        FrameLayout mFrameItem;
        ViewStub mStubHandle;
        ViewStub mStubRepairing;
        ViewStub mStubException;
        ViewStub mStubAccException;
        ViewStub mStubRelease;
        ViewStub mStubOpenNo;
        ViewStub mStubOpen;
        ViewStub mStubSwitch;
        ViewStub mStubRefreshSuccess;
        ViewStub mStubNetworkErr;
        ViewStub mStubCheckErr;
        ViewStub mStubStepNumber;
        ViewStub mStubStepWait;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
