/*
 * Backs a grid view: mImages holds every picture and mChecked the checked subset in the order
 * checked. setImageUrls resets both and prechecks a leading run of pictures; a tap on a cell goes
 * through toggle, which adds or removes the picture and refreshes the grid. After each change the
 * subject receives mChecked itself, so a subscriber that keeps it sees later changes, while
 * getCheckedList hands out a copy. Checked state is found with contains and remove, so it rests on
 * the model's equals.
 */
package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * Grid of house pictures for a batch share. Tapping a picture checks or unchecks it, at most
 * MAX_CHECKED at a time (WeChat takes nine pictures); each change emits the checked pictures in
 * the order they were checked.
 */
public class MultiImageShareAdapter extends BaseAdapter {

    /**
     * Cap on mChecked; once it is reached, toggle ignores any further pick.
     */
    public static final int MAX_CHECKED = 9;

    private final List<PhotoInfoModel> mImages = new ArrayList<>();
    /**
     * Insertion order is the order in which pictures were checked.
     */
    private final ArrayList<PhotoInfoModel> mChecked = new ArrayList<>();
    private final PublishSubject<List<PhotoInfoModel>> checkedListSubject = PublishSubject.create();

    @Inject
    public MultiImageShareAdapter() {
    }

    /**
     * Replaces the pictures. The first pictures, up to MAX_CHECKED, start checked.
     */
    public void setImageUrls(List<PhotoInfoModel> images) {
        mImages.clear();
        mChecked.clear();
        if (images != null) {
            mImages.addAll(images);
            // Taking the min keeps subList within bounds; e.g. 12 pictures check the first 9, and
            // 4 pictures check all 4.
            mChecked.addAll(images.subList(0, Math.min(MAX_CHECKED, images.size())));
        }
        notifyDataSetChanged();
        // Emits even for an empty list, so listeners also see the reset.
        checkedListSubject.onNext(mChecked);
    }

    public ArrayList<PhotoInfoModel> getCheckedList() {
        // Returns a copy, so callers cannot change the checked state through it.
        return new ArrayList<>(mChecked);
    }

    public int getSelectedImageSize() {
        return mChecked.size();
    }

    public PublishSubject<List<PhotoInfoModel>> getCheckedListSubject() {
        return checkedListSubject;
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    @Override
    public PhotoInfoModel getItem(int position) {
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever setImageUrls replaces the
        // pictures.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view stores its holder in its tag; a recycled view reads the holder back from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_image_share, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PhotoInfoModel model = mImages.get(position);
        Glide.with(holder.mIvPhoto)
                .load(model.getPhotoAddress())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_picture).error(R.drawable.default_picture))
                .into(holder.mIvPhoto);
        // Recomputed on every bind because a recycled cell still shows the previous picture's
        // state.
        holder.mCheckBox.setChecked(mChecked.contains(model));
        // The box only shows the state; the whole cell takes the tap.
        holder.mCheckBox.setClickable(false);
        // Set anew on each bind so a recycled cell toggles the picture it now shows.
        convertView.setOnClickListener(v -> toggle(model));
        return convertView;
    }

    private void toggle(PhotoInfoModel model) {
        // Unchecking always succeeds, and checking succeeds only below the cap; at the cap the tap
        // returns with no refresh and no emission.
        if (mChecked.contains(model)) {
            mChecked.remove(model);
        } else if (mChecked.size() < MAX_CHECKED) {
            mChecked.add(model);
        } else {
            return;
        }
        // A full refresh redraws every cell's checkbox.
        notifyDataSetChanged();
        checkedListSubject.onNext(mChecked);
    }

    static class ViewHolder {
        ImageView mIvPhoto;
        CheckBox mCheckBox;

        ViewHolder(View view) {
            mIvPhoto = view.findViewById(R.id.iv_photo);
            mCheckBox = view.findViewById(R.id.check_box);
        }
    }
}
