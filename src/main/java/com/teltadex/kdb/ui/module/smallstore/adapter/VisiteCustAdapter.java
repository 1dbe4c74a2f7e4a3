/*
 * Shows visit records as a list in which only the first row of each relative-time label displays
 * that label, and reports row taps through an RxJava subject. setVisitList computes the grouping
 * up front into mSet and mIntegers. onBindViewHolder reads them to decide whether a row's time is
 * shown, so a label's owner is fixed before any row is bound.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.utils.DateTimeHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class VisiteCustAdapter extends RecyclerView.Adapter<VisiteCustAdapter.ViewHolder> {

    private PublishSubject<VisitCustDynamicModel> onItemClick = PublishSubject.create();
    /**
     * Relative-time labels of the current list, including null for items without a creation time.
     */
    private Set<String> mSet = new HashSet<>();
    /**
     * Index of the first item for each label in mSet.
     */
    private Set<Integer> mIntegers = new HashSet<>();

    private List<VisitCustDynamicModel> visitList = new ArrayList<>();

    @Inject
    public VisiteCustAdapter(){

    }

    /**
     * Keeps the caller's list reference rather than copying it. A null list is allowed because
     * getItemCount treats it as empty. The grouping sets are worked out afresh here.
     */
    public void setVisitList(List<VisitCustDynamicModel> visitList) {
        this.visitList = visitList;
        mSet.clear();
        mIntegers.clear();
        for (int i = 0; visitList != null && i < visitList.size(); i++) {
            String time = visitList.get(i).getCreationTime();
            // mSet.add returns true only for a new label, so each label's first index is kept.
            // Example: labels A, A, empty, empty give mIntegers {0, 2}, since empty times all map
            // to the null label.
            if (mSet.add(TextUtils.isEmpty(time) ? null : DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(time)))) {
                mIntegers.add(i);
            }
        }
        notifyDataSetChanged();
    }

    public PublishSubject<VisitCustDynamicModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public VisiteCustAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VisiteCustAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visite_cust_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(VisiteCustAdapter.ViewHolder holder, int position) {
        VisitCustDynamicModel data =  visitList.get(position);

        String currentTime = null;
        // Items without a creation time keep currentTime null, matching the null label stored by
        // setVisitList; setText(null) clears text left by a recycled row.
        if (!TextUtils.isEmpty(data.getCreationTime())) {
            currentTime = DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(data.getCreationTime()));
            holder.mTvTime.setText(currentTime);
        } else {
            holder.mTvTime.setText(null);
        }
        // Only the first item of each relative time shows the time label
        if (mSet.contains(currentTime) && !mIntegers.contains(position)) {
            holder.mTvTime.setVisibility(View.GONE);
        } else {
            holder.mTvTime.setVisibility(View.VISIBLE);
            mSet.add(currentTime);
            mIntegers.add(position);
        }

        // Uses the default user icon while loading and on failure, cropped to a circle.
        Glide.with(holder.itemView.getContext())
                .load(data.getUserPhoto())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_user_defualt)
                        .placeholder(R.drawable.icon_user_defualt))
                .into(holder.mImgHead);

        holder.mTvUserName.setText(data.getBehaviorNickName());
        holder.mTvContent.setText(data.getBehaviorContent());

        // Each bind replaces the listener, so a tap emits the model shown now.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(data));
    }

    @Override
    public int getItemCount() {
        // A null list from setVisitList counts as empty.
        return visitList != null ? visitList.size() : 0;
    }

    /**
     * Static holder whose fields are filled by ButterKnife.bind through the generated binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.img_head)
        ImageView mImgHead;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
