/*
 * Shows expert bidding slots as RecyclerView rows and emits the position of a tapped row through a
 * PublishSubject. setData stores the list, reads the member archive from MemberRepository,
 * disposes running countdowns and redraws. A row counts down to its end time when its bidding
 * status is nonzero, or when the status is 0 and getHasBidding is nonzero. Only status 0 with no
 * bidding shows as vacant with the archive's user name. Each countdown is kept in both the shared
 * disposables list and the holder's mTimer, so destroy or a rebind stops it.
 */
package com.teltadex.kdb.ui.module.expert.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.MemberRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.ui.module.expert.utils.ExpertImageUtils;
import com.teltadex.kdb.ui.module.expert.utils.ExpertTimeUtils;
import com.teltadex.kdb.utils.DensityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewHomeExpertAdapter extends RecyclerView.Adapter<NewHomeExpertAdapter.ViewHolder> {

    /**
     * Rows to show. It is null until setData runs, and getItemCount then reports 0.
     */
    private List<ExpertHomeModel> mExpertHomeModels;
    /**
     * Member archive read in each setData. Its user name fills vacant rows, and it may be null.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Countdowns started while binding. destroy empties this list, and setData runs destroy before
     * each redraw.
     */
    private List<Disposable> disposables = new ArrayList<>();
    private PublishSubject<Integer> onItemClick = PublishSubject.create();
    private MemberRepository mMemberRepository;

    @Inject
    public NewHomeExpertAdapter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_home_expert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpertHomeModel expertHomeModel = mExpertHomeModels.get(position);
        // Stops the countdown from the holder's previous binding so it does not keep writing into
        // this row's time view.
        if (holder.mTimer != null && !holder.mTimer.isDisposed()) {
            holder.mTimer.dispose();
        }
        holder.mTvBuildName.setText(expertHomeModel.getBuildName());
        holder.mTvExpertName.setText(expertHomeModel.getUserName());
        // Clears the status icon and text because holders are reused. A row without a positive
        // rank would otherwise keep an earlier row's rank label.
        holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        holder.mTvStatus.setText("");
        // Status 0 splits on getHasBidding. A value of 0 means vacant, and any other value takes
        // the same countdown path as a nonzero status.
        if (expertHomeModel.getBiddingStatus() == 0) {
            if (expertHomeModel.getHasBidding() == 0) {
                // The archive's name replaces the model's user name, or empty text is used when no
                // archive is loaded.
                holder.mTvExpertName.setText(mArchiveModel != null ? mArchiveModel.getUserName() : "");
                holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_not_in);
                holder.mTvTime.setText("虚位以待");
            } else {
                Disposable disposable = ExpertTimeUtils.startCountTimer(holder.mTvTime, "",
                        "后结束", expertHomeModel.getEndTime());
                disposables.add(disposable);
                holder.mTimer = disposable;
                holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_in);
                toJudgeEnterNextOrPayMore(holder, expertHomeModel);
            }
        } else {
            Disposable disposable = ExpertTimeUtils.startCountTimer(holder.mTvTime, "",
                    "后结束", expertHomeModel.getEndTime());
            disposables.add(disposable);
            holder.mTimer = disposable;
            holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_in);
            toJudgeEnterNextOrPayMore(holder, expertHomeModel);
        }

        // Loads the head image with the default expert icon passed for both drawable arguments and
        // 5dp converted to pixels.
        ExpertImageUtils.loadRoundImg(holder.mIvImg, expertHomeModel.getHeadUrl(),
                R.drawable.icon_default_expert, R.drawable.icon_default_expert,
                DensityUtil.dip2px(holder.itemView.getContext(), 5));
        holder.itemView.setOnClickListener(view -> {
            onItemClick.onNext(position);
        });

    }

    /**
     * Booked rows get the order icon in place of the in-bidding icon. The rank label appears only
     * for a positive rank, so rank 0 leaves the cleared status text. This method is called only
     * from the countdown branches, so vacant rows never show booking state.
     */
    private void toJudgeEnterNextOrPayMore(ViewHolder holder, ExpertHomeModel expertHomeModel){
        if (expertHomeModel.getIsBookNext() == 1) {
            holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_order);
            if (expertHomeModel.getRank() > 0){
                holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_expert_home_rank , 0,0,0);
                holder.mTvStatus.setText(String.format("下期竞价排名 %s", expertHomeModel.getRank()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mExpertHomeModels == null ? 0 : mExpertHomeModels.size();
    }

    /**
     * Reads the archive before notifyDataSetChanged so the rebinding rows see it. destroy stops
     * the old countdowns first.
     */
    public void setData(List<ExpertHomeModel> list) {
        mExpertHomeModels = list;
        mArchiveModel = mMemberRepository.getArchiveModel();
        destroy();
        notifyDataSetChanged();
    }

    public PublishSubject<Integer> getOnItemClick() {
        return onItemClick;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.fl_head)
        FrameLayout mFlHead;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_expert_name)
        TextView mTvExpertName;
        @BindView(R.id.iv_status)
        ImageView mIvStatus;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        /**
         * Countdown currently driving this row's time view.
         */
        Disposable mTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Disposes every countdown still running and empties the list. On an empty list it does
     * nothing.
     */
    public void destroy() {
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }
}
