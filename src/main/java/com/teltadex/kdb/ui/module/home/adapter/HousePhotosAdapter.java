/*
 * Backs a grid of photos with a plain BaseAdapter. setPhotos copies the list in, and getView
 * returns one ImageView per photo, reusing the recycled view when it is an ImageView and loading
 * the photo's address into it with Glide.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of the house's photos to pick one from; each cell is a square picture.
 */
@ActivityScope
public class HousePhotosAdapter extends BaseAdapter {

    private final List<PhotoInfoModel> photos = new ArrayList<>();

    @Inject
    public HousePhotosAdapter() {
    }

    /**
     * Replaces the photos with a copy of the list; null leaves the grid empty.
     */
    public void setPhotos(List<PhotoInfoModel> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public PhotoInfoModel getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView instanceof ImageView) {
            imageView = (ImageView) convertView;
        } else {
            imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Cell height is a third of the grid's width once the grid is laid out, so a 1080 px
            // wide grid gives 360 px cells; before layout the height wraps the image. The height
            // is set only when a view is created, so reused views keep theirs.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : AbsListView.LayoutParams.WRAP_CONTENT;
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        }
        PhotoInfoModel photo = photos.get(position);
        Glide.with(imageView.getContext()).load(photo.getPhotoAddress()).into(imageView);
        return imageView;
    }
}
