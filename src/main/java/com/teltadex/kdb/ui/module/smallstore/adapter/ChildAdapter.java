/*
 * Shows a list of VisitCustDynamicModel behaviour texts that stays collapsed to its first row
 * until the toggle image is tapped. The isUnfold flag drives both the row count and which row
 * shows the toggle, and each tap flips it and redraws every row.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.List;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {
    private List<VisitCustDynamicModel> models = new ArrayList<>();
    /**
     * Shared by getItemCount and onBindViewHolder. false means only the first row is shown.
     */
    private boolean isUnfold = false;

    /**
     * Replaces the default empty list with the given one, which may be null; getItemCount then
     * reports zero.
     */
    public ChildAdapter(List<VisitCustDynamicModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cust_child_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        VisitCustDynamicModel visitCustDynamicModel = models.get(i);
        // The toggle sits on row 0 while folded and on the last row while unfolded. With 3 models,
        // folded shows 1 row whose toggle points down; unfolded shows 3 rows and row 2 gets the up
        // arrow.
        if((i == 0 && !isUnfold) || (i == models.size()-1 && isUnfold)) {
            // With fewer than two models there is nothing to expand, so no toggle is shown.
            if(models.size() >= 2) {
                holder.mImgOperation.setVisibility(View.VISIBLE);
                holder.mImgOperation.setOnClickListener(view -> {
                    // Flipping the flag changes getItemCount, so a full data-set refresh is used
                    // rather than a single-item update.
                    isUnfold = !isUnfold;
                    notifyDataSetChanged();
                });
                if(isUnfold) {
                    holder.mImgOperation.setImageResource(R.drawable.icon_small_store_up);
                }else {
                    holder.mImgOperation.setImageResource(R.drawable.icon_small_store_down);
                }
            }else {
                // Holders are recycled, so visibility and the listener are reset explicitly for
                // every row that should not carry the toggle.
                holder.mImgOperation.setVisibility(View.GONE);
                holder.mImgOperation.setOnClickListener(null);
            }
        }else {
            holder.mImgOperation.setVisibility(View.GONE);
            holder.mImgOperation.setOnClickListener(null);
        }

        // Text is trimmed and set only when the content is non-empty.
        if(!TextUtils.isEmpty(visitCustDynamicModel.getBehaviorContent()))
            holder.mTvDesc.setText(visitCustDynamicModel.getBehaviorContent().trim());
    }

    @Override
    public int getItemCount() {
        // Folded with a non-empty list always gives exactly one row, whatever the list size.
        if(!isUnfold && Lists.notEmpty(models) && models.size() >= 1) {
            return 1;
        }
        return models == null ? 0 : models.size();
    }

    /**
     * ButterKnife.bind in the constructor fills mTvDesc and mImgOperation through
     * ChildAdapter$ViewHolder_ViewBinding, so these fields stay package-visible.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        TextView mTvDesc;
        ImageView mImgOperation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
