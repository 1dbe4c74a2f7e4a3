/*
 * Shows expert bidding slots in a RecyclerView, one row per ExpertHomeModel, and reports row taps
 * and switch-button taps as adapter positions through two PublishSubjects. setData stores the
 * list, reads the current member archive from MemberRepository, disposes all running countdowns
 * and redraws. onBindViewHolder then fills each row from its model and that archive. Rows with
 * bidding status 1 start a countdown to the model's end time and keep it in both the shared
 * disposables list and the holder's mTimer, so a rebind or destroy can stop it. Any other status
 * shows the archive's user name and a fixed vacancy text instead.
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
public class HomeExpertAdapter extends RecyclerView.Adapter<HomeExpertAdapter.ViewHolder> {

    /**
     * Rows to show. It is null until setData runs, and getItemCount then reports 0.
     */
    private List<ExpertHomeModel> mExpertHomeModels;
    /**
     * Member archive read in each setData. It supplies the name on vacant rows and decides whether
     * the switch button shows. It may be null.
     */
    private ArchiveModel mArchiveModel;
    /**
     * Countdown subscriptions started during binding. They are disposed all together by
     * destroy(), and a row's own countdown is also disposed when its holder is rebound.
     */
    private List<Disposable> disposables = new ArrayList<>();
    /**
     * Emits the position of a tapped row.
     */
    private PublishSubject<Integer> onItemClick = PublishSubject.create();
    /**
     * Emits the position of a row whose switch button was tapped.
     */
    private PublishSubject<Integer> onToSwitchClick = PublishSubject.create();
    private MemberRepository mMemberRepository;

    @Inject
    public HomeExpertAdapter(MemberRepository memberRepository) {
        mMemberRepository = memberRepository;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_expert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExpertHomeModel expertHomeModel = mExpertHomeModels.get(position);
        holder.mTvBuildName.setText(expertHomeModel.getBuildName());
        holder.mTvExpertName.setText(expertHomeModel.getUserName());
        // Clears the status icon and text first because holders are reused. Without this, a row
        // without a booking would keep the rank label of an earlier row.
        holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        holder.mTvStatus.setText("");
        // Stops the countdown left by this holder's previous binding, so two timers never write
        // into the same time view.
        if (holder.mTimer != null && !holder.mTimer.isDisposed()) {
            holder.mTimer.dispose();
        }
        holder.mTimer = null;
        // Status 1 counts down to getEndTime in mTvTime. Any other value treats the slot as
        // vacant.
        if (expertHomeModel.getBiddingStatus() == 1) {
            Disposable disposable = ExpertTimeUtils.startCountTimer(holder.mTvTime, "",
                    "后结束", expertHomeModel.getEndTime());
            disposables.add(disposable);
            holder.mTimer = disposable;
            holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_in);
        } else {
            // On vacant rows, the model's user name set above is replaced by the archive's name,
            // or by empty text when no archive is loaded.
            holder.mTvExpertName.setText(mArchiveModel != null ? mArchiveModel.getUserName() : "");
            holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_not_in);
            holder.mTvTime.setText("虚位以待");
        }

        // Booking the next round overrides the status icon chosen above and shows the rank beside
        // a rank icon. For example, rank 3 formats as the label followed by " 3".
        if (expertHomeModel.getIsBookNext() == 1) {
            holder.mIvStatus.setImageResource(R.drawable.icon_home_expert_order);
            holder.mTvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_expert_home_rank , 0,0,0);
            holder.mTvStatus.setText(String.format("下期竞价排名 %s", expertHomeModel.getRank()));
        }

        // The switch button shows only when an archive is loaded, this row's archive id differs
        // from it, and the row has no next-round booking. The listener is set again on each bind
        // so it reports this binding's position.
        if (mArchiveModel != null && mArchiveModel.getArchiveId() != expertHomeModel.getArchiveId() && expertHomeModel.getIsBookNext() == 0) {
            holder.mTvSwitchPos.setVisibility(View.VISIBLE);
            holder.mTvSwitchPos.setOnClickListener(view -> {
                onToSwitchClick.onNext(position);
            });
        }else {
            holder.mTvSwitchPos.setVisibility(View.GONE);
        }

        // Loads the head image with the default expert icon passed for both drawable arguments and
        // 5dp converted to pixels for the current screen density.
        ExpertImageUtils.loadRoundImg(holder.mIvImg, expertHomeModel.getHeadUrl(),
                R.drawable.icon_default_expert, R.drawable.icon_default_expert,
                DensityUtil.dip2px(holder.itemView.getContext(), 5));
        holder.itemView.setOnClickListener(view -> {
            onItemClick.onNext(position);
        });

    }

    @Override
    public int getItemCount() {
        return mExpertHomeModels == null ? 0 : mExpertHomeModels.size();
    }

    public void setData(List<ExpertHomeModel> list) {
        mExpertHomeModels = list;
        mArchiveModel = mMemberRepository.getArchiveModel();
        // Disposes the old rows' countdowns before notifyDataSetChanged rebinds the rows and
        // starts new ones.
        destroy();
        notifyDataSetChanged();
    }

    public PublishSubject<Integer> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<Integer> getOnToSwitchClick() {
        return onToSwitchClick;
    }

    /**
     * Views of one item_home_expert row, filled in by ButterKnife when the holder is built.
     */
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
        @BindView(R.id.tv_switch_pos)
        TextView mTvSwitchPos;
        /**
         * Countdown currently driving this row's time view. It is null on vacant rows.
         */
        Disposable mTimer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Disposes every countdown still running and empties the list. setData calls it before each
     * redraw. On an empty list it does nothing.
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
