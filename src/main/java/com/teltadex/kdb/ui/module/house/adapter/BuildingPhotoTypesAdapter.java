/*
 * Shows building photos in a grid of titles, photos and add cells, taken from one flat list of
 * BuildPhotoTypeModel items. getItemViewType decides each row's kind from the model's title and
 * add-mark flags, and onCreateViewHolder and onBindViewHolder build and fill the matching holder.
 * Tapping an add cell records that model as currentAddModel and emits it on addPicSubject for the
 * caller to pick photos. The caller then passes the chosen photos to addPhotoInfoMode, which
 * inserts them in front of that add cell. setPhotoInfoModels replaces the whole list and forgets
 * the tapped cell.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.BuildPhotoTypeModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Building photos grouped by photo type: a title row per type (view type 0, spanning the grid),
 * then that type's photos and an "add" cell. Tapping an add cell emits its model; photos picked
 * afterwards are inserted before that add cell.
 */
public class BuildingPhotoTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType; title is checked before the add mark, so a model flagged as
     * both is shown as a title.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_ADD = 2;

    /**
     * A PublishSubject replays nothing, so only subscribers present at the tap receive the model.
     */
    private final PublishSubject<BuildPhotoTypeModel> addPicSubject = PublishSubject.create();
    /**
     * Always the adapter's own copy, never the caller's list.
     */
    private List<BuildPhotoTypeModel> photoInfoModels = new ArrayList<>();
    /**
     * The add cell tapped last, where new photos go.
     */
    private BuildPhotoTypeModel currentAddModel;

    @Inject
    public BuildingPhotoTypesAdapter() {
    }

    public PublishSubject<BuildPhotoTypeModel> getAddPicSubject() {
        return addPicSubject;
    }

    public void setPhotoInfoModels(List<BuildPhotoTypeModel> photoInfoModels) {
        // Null becomes an empty list, and the copy keeps later changes to the caller's list out of
        // the adapter; the tapped add cell is forgotten because it may not be in the new list.
        this.photoInfoModels = photoInfoModels == null ? new ArrayList<>() : new ArrayList<>(photoInfoModels);
        currentAddModel = null;
        notifyDataSetChanged();
    }

    /**
     * Inserts new photos before the add cell tapped last, or at the end when none was tapped.
     */
    public void addPhotoInfoMode(List<BuildPhotoTypeModel> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        // indexOf uses equals and finds the first match; an add cell no longer in the list gives
        // -1, which falls back to the end.
        int index = currentAddModel == null ? -1 : photoInfoModels.indexOf(currentAddModel);
        if (index < 0) {
            index = photoInfoModels.size();
        }
        // Example: for [title, photo, add] with the add cell tapped, index is 2, two photos land
        // at 2 and 3, and the add cell moves to 4 and stays the insert point for the next batch.
        photoInfoModels.addAll(index, models);
        notifyItemRangeInserted(index, models.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The kind is recomputed from the model every time; the adapter stores none.
        BuildPhotoTypeModel model = photoInfoModels.get(position);
        if (model.isTitle()) {
            return TYPE_TITLE;
        }
        return model.isAddmMark() ? TYPE_ADD : TYPE_PHOTO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Title rows are built in code with 12 dp padding, half that at the bottom, and full
        // width.
        if (viewType == TYPE_TITLE) {
            TextView title = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            title.setPadding(padding, padding, padding, padding / 2);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(Color.parseColor("#191F25"));
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TitleViewHolder(title);
        }
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        }
        return new PhotoViewHolder(inflater.inflate(R.layout.item_house_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BuildPhotoTypeModel model = photoInfoModels.get(position);
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                ((TitleViewHolder) holder).mTvTitle.setText(model.getTitle());
                break;
            case TYPE_ADD:
                // The listener captures the model object rather than the position, so it stays
                // right after inserts shift the cell without rebinding it.
                holder.itemView.setOnClickListener(v -> {
                    currentAddModel = model;
                    addPicSubject.onNext(model);
                });
                break;
            default:
                PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                // Skipped when the layout has no img_photo view.
                if (photoHolder.mImgPhoto != null) {
                    Glide.with(photoHolder.itemView.getContext()).load(model.getImgUrl())
                            .apply(new RequestOptions().centerCrop().error(R.drawable.default_picture))
                            .into(photoHolder.mImgPhoto);
                }
                // The shared photo layout carries editing overlays; this list hides them, and hide
                // ignores any the layout lacks.
                hide(photoHolder.itemView.findViewById(R.id.img_first_figure));
                hide(photoHolder.itemView.findViewById(R.id.ibtn_delete));
                hide(photoHolder.itemView.findViewById(R.id.layout_progress_status));
                break;
        }
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return photoInfoModels == null ? 0 : photoInfoModels.size();
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            // The title row's item view is the TextView itself, so the cast matches what
            // onCreateViewHolder builds.
            mTvTitle = (TextView) itemView;
        }
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgPhoto;

        PhotoViewHolder(View itemView) {
            super(itemView);
            mImgPhoto = itemView.findViewById(R.id.img_photo);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {

        AddViewHolder(View itemView) {
            super(itemView);
        }
    }
}
