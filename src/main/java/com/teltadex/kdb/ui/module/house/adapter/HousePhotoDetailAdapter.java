/*
 * Backs a ViewPager with one full-size ImageView per photo. The screen hands in the list,
 * instantiateItem builds a black-backed page and starts a Glide load for its address, and
 * destroyItem only removes that view again. The ImageView itself is the page key, and
 * getItemPosition makes every page rebuild on each list change. Long presses go out through a
 * subject the screen subscribes to. The animation map is reached through its getter and is not
 * touched by the paging code.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.utils.frameAnimationUitl.AnimationsContainer;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

/**
 * Full-screen pager of house or building photos. A long press emits the photo.
 */
public class HousePhotoDetailAdapter extends PagerAdapter {

    private List<PhotoInfoModel> housePhotoInfoModelList = new ArrayList<>();
    private final PublishSubject<PhotoInfoModel> longClickSubject = PublishSubject.create();
    /**
     * Frame animations running on pages, by photo address. The screens stop them on destroy.
     */
    private final ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> animationHashMap = new ConcurrentHashMap<>();

    @Inject
    public HousePhotoDetailAdapter() {
    }

    public void setHousePhotoIntoModelList(List<PhotoInfoModel> housePhotoInfoModelList) {
        // The caller's list is kept as is, not copied. Null becomes an empty list, so getCount
        // gives 0 and the pager shows no page.
        this.housePhotoInfoModelList = housePhotoInfoModelList == null ? new ArrayList<>() : housePhotoInfoModelList;
        notifyDataSetChanged();
    }

    public PublishSubject<PhotoInfoModel> getLongClickSubject() {
        return longClickSubject;
    }

    public ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> getAnimationHashMap() {
        return animationHashMap;
    }

    @Override
    public int getCount() {
        return housePhotoInfoModelList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the ImageView itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoInfoModel model = housePhotoInfoModelList.get(position);
        ImageView imageView = new ImageView(container.getContext());
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A failed load shows default_picture instead, fitted the same way as the photo.
        Glide.with(container.getContext()).load(model.getPhotoAddress())
                .apply(new RequestOptions().fitCenter().error(R.drawable.default_picture))
                .into(imageView);
        imageView.setOnLongClickListener(v -> {
            // Photos without an address are not emitted. The press is still consumed by returning
            // true, so no click follows it.
            if (model.getPhotoAddress() != null) {
                longClickSubject.onNext(model);
            }
            return true;
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page after
        // notifyDataSetChanged, so a replaced list never leaves old images on screen.
        return POSITION_NONE;
    }
}
