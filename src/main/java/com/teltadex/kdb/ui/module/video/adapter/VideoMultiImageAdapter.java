/*
 * Shows one TemplateModel image per row, adds a lock icon decided from useAnBiNum and
 * isAlreadyPurchased, and publishes the tapped model on mOnClickSelectHouseSubject. setDataList
 * replaces the contents and refreshes all rows, and getOnClickSelectHouseSubject lets callers
 * subscribe to taps.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class VideoMultiImageAdapter extends RecyclerView.Adapter<VideoMultiImageAdapter.ViewHolder> {

    private List<TemplateModel> list = new ArrayList<>();
    private PublishSubject<TemplateModel> mOnClickSelectHouseSubject = PublishSubject.create();

    public PublishSubject<TemplateModel> getOnClickSelectHouseSubject() {
        return mOnClickSelectHouseSubject;
    }

    /**
     * A null list clears the adapter, so it shows nothing.
     */
    public void setDataList(List<TemplateModel> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_video_multi_image_show, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TemplateModel model = list.get(position);


        Glide.with(holder.mImageView.getContext())
                .load(model.getImgUrl())
                .into(holder.mImageView);

        // The lambda captures this bind's model, so a tap emits the item the row showed when it
        // was bound.
        holder.itemView.setOnClickListener(v -> mOnClickSelectHouseSubject.onNext(model));

        // The lock shows only when useAnBiNum is positive and isAlreadyPurchased is not 1: (5, 0)
        // shows it, while (5, 1) and (0, 0) hide it.
        boolean visible = model.getUseAnBiNum() > 0 && (model.getIsAlreadyPurchased() != 1);
        holder.mIvLock.setImageResource(R.drawable.icon_promotion_lock);
        holder.mIvLock.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.iv_lock)
        ImageView mIvLock;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
