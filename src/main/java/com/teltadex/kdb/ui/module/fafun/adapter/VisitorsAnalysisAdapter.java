/*
 * Inflates item_visite_cust_adapter for each VisitCustDynamicModel and fills in a relative time, a
 * round photo, a nickname and the behaviour text, skipping any of these views the layout lacks.
 * flushData sets the list and the real-person flag together and redraws. Binding reads that flag
 * to choose between the raw and the masked nickname, so the flag only takes effect through a
 * flushData call. A tap emits the visitor's model.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.utils.DateTimeHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Visitors of a house: photo, nickname, what they did and when. Until the user has passed the
 * real-name check the visitors' nicknames are masked. A tap emits the visitor.
 */
public class VisitorsAnalysisAdapter extends RecyclerView.Adapter<VisitorsAnalysisAdapter.ViewHolder> {

    private final PublishSubject<VisitCustDynamicModel> onItemClick = PublishSubject.create();
    private List<VisitCustDynamicModel> visitList = new ArrayList<>();
    /**
     * False by default, so nicknames are masked until flushData passes true.
     */
    private boolean isRealPerson;

    @Inject
    public VisitorsAnalysisAdapter() {
    }

    public PublishSubject<VisitCustDynamicModel> getOnItemClick() {
        return onItemClick;
    }

    public void flushData(List<VisitCustDynamicModel> visitList, boolean isRealPerson) {
        this.visitList = visitList == null ? new ArrayList<>() : visitList;
        this.isRealPerson = isRealPerson;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visite_cust_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VisitCustDynamicModel data = visitList.get(position);
        if (holder.mTvTime != null) {
            // A null or empty creation time shows no text; otherwise DateTimeHelper parses it to a
            // Date and formats it as a time relative to now.
            holder.mTvTime.setText(TextUtils.isEmpty(data.getCreationTime()) ? null
                    : DateTimeHelper.getRelativeTime(DateTimeHelper.parseToDate(data.getCreationTime())));
        }
        if (holder.mImgHead != null) {
            // The placeholder shows while loading and the same icon on failure; circleCrop cuts
            // the photo to a circle.
            Glide.with(holder.itemView.getContext())
                    .load(data.getUserPhoto())
                    .apply(new RequestOptions().circleCrop()
                            .error(R.drawable.icon_user_defualt)
                            .placeholder(R.drawable.icon_user_defualt))
                    .into(holder.mImgHead);
        }
        if (holder.mTvUserName != null) {
            holder.mTvUserName.setText(isRealPerson ? data.getBehaviorNickName() : mask(data.getBehaviorNickName()));
        }
        if (holder.mTvContent != null) {
            holder.mTvContent.setText(data.getBehaviorContent());
        }
        // The listener captures the model bound to this row, which flushData keeps current by
        // rebinding every row.
        holder.itemView.setOnClickListener(v -> onItemClick.onNext(data));
    }

    /**
     * "Alice" gives "A****".
     */
    private static String mask(String name) {
        // Null or empty names come back unchanged, so substring below never runs on an empty
        // string.
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        // Each character after the first becomes one star, so the length is kept; a one-letter
        // name such as "A" stays visible.
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return visitList == null ? 0 : visitList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTime;
        ImageView mImgHead;
        TextView mTvUserName;
        TextView mTvContent;

        ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from the layout, which is why binding
            // checks each of these views before using it.
            mTvTime = itemView.findViewById(R.id.tv_time);
            mImgHead = itemView.findViewById(R.id.img_head);
            mTvUserName = itemView.findViewById(R.id.tv_user_name);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
