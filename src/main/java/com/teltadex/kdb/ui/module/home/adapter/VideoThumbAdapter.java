/*
 * Shows video thumbnails loaded with Glide from each model's URL, and null entries in the list act
 * as blank spacers. A spacer hides its image and is widened to half of the screen width minus a
 * 104 dp margin, while a thumbnail is sized to 54 dp. flushData replaces the whole list with a
 * copy of the caller's items.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.home.model.entity.VideoPhotoThumbModel;
import com.teltadex.kdb.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoThumbAdapter extends RecyclerView.Adapter<VideoThumbAdapter.ViewHolder> {
    private List<VideoPhotoThumbModel> mList = new ArrayList<>();
    private final Context mContext;
    /**
     * Both widths are in dp and are turned into pixels with DensityUtil.dip2px when a row is
     * bound.
     */
    public static final int marginWidth = 104;
    public static final int itemWidth = 54;

    @Inject
    public VideoThumbAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_thumb, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoPhotoThumbModel model = mList.get(position);
        if (model == null) {
            holder.mIvThumb.setVisibility(View.GONE);
            // If the screen is 1080 px wide and dip2px(104) gives 312, the spacer is (1080 - 312)
            // / 2 = 384 px wide.
            holder.itemView.getLayoutParams().width = (DensityUtil.getScreenWidth(holder.itemView.getContext())
                    - DensityUtil.dip2px(holder.itemView.getContext(), marginWidth)) / 2;
            // A recycled holder may have had either width before, so each bind sets its width
            // explicitly and requests a new layout.
            holder.itemView.requestLayout();
        } else {
            holder.mIvThumb.setVisibility(View.VISIBLE);
            holder.itemView.getLayoutParams().width = DensityUtil.dip2px(holder.itemView.getContext(), itemWidth);
            holder.itemView.requestLayout();
            Glide.with(holder.itemView.getContext()).load(model.getUrl()).into(holder.mIvThumb);
        }
    }

    public void flushData(List<VideoPhotoThumbModel> list) {
        // The caller's items are copied into the adapter's own list, and a null list simply
        // empties it.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumb)
        ImageView mIvThumb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
