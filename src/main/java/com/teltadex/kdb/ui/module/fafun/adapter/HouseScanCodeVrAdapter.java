/*
 * Shows photos for the VR-link entry in a RecyclerView: each PhotoInfoModel becomes an image row
 * loaded with Glide, and an empty list shows one placeholder row instead. getItemCount and
 * getItemViewType agree on that layout, and onCreateViewHolder and onBindViewHolder choose holders
 * by the resulting type. Tapping an image row pushes its photo address into a PublishSubject that
 * callers get from getOnPhotoClickPublishSubject.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能：扫码录入-上传VR链接
 */
@ActivityScope
public class HouseScanCodeVrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_PLACEHOLDER = 0;
    public static final int ITEM_TYPE_VR = 1;

    private List<PhotoInfoModel> list;
    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of a click
     * receive its address.
     */
    private PublishSubject<Uri> onPhotoClickPublishSubject = PublishSubject.create();

    @Inject
    public HouseScanCodeVrAdapter() {
        list = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(layoutInflater.inflate(R.layout.item_placecholer_vr, parent, false));
        }
        return new ViewHolder(layoutInflater.inflate(R.layout.item_house_scan_vr, parent, false));
    }

    /**
     * Keeps the caller's list by reference and redraws all rows; the list must be non-null, since
     * getItemCount and getItemViewType call isEmpty on it.
     */
    public void setList(List<PhotoInfoModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_VR) {
            PhotoInfoModel photoInfoModel = list.get(position);
            ViewHolder photoViewHolder = (ViewHolder) holder;
            // The lambda captures this bind's model, so each rebind of a recycled holder installs
            // a listener for its new photo.
            holder.itemView.setOnClickListener(v -> onPhotoClickPublishSubject.onNext(photoInfoModel.getPhotoAddress()));
            Glide.with(photoViewHolder.imgPhoto.getContext()).load(photoInfoModel.getPhotoAddress()).into(photoViewHolder.imgPhoto);
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list position 0 is the placeholder; otherwise every position getItemCount
        // allows is below the list size and maps to a photo.
        if (list.isEmpty()) {
            return ITEM_TYPE_PLACEHOLDER;
        }

        if (position < list.size()) {
            return ITEM_TYPE_VR;
        }

        return ITEM_TYPE_PLACEHOLDER;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row for the placeholder; a non-empty list yields exactly
        // its photos with no placeholder, e.g. 3 photos give 3 rows.
        if (list.isEmpty()) {
            return 1;
        }
        if (list.size() < 1) {
            return list.size() + 1;
        }
        return list.size();
    }

    public PublishSubject<Uri> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        ImageView igvPlaceholder;

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
