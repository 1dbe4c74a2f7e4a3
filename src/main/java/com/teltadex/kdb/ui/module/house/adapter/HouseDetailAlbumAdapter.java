/*
 * Pages a list of ready-made RecyclerView holders in a ViewPager. The caller inflates and fills
 * photo, VR, empty or video holders and passes them to setViewHolders. Each page is then the
 * itemView of the holder at that position. This adapter never recycles the holders, so each one
 * stays tied to one page.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.widget.VrImageView;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseDetailAlbumAdapter extends PagerAdapter {
    private List<RecyclerView.ViewHolder> mViewHolderList;

    @Inject
    public HouseDetailAlbumAdapter() {
    }

    public void setViewHolders(List<RecyclerView.ViewHolder> mViewHolderList) {
        this.mViewHolderList = mViewHolderList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewHolderList == null ? 0 : mViewHolderList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The holder's own view is both added to the container and returned as the page key, which
        // is why isViewFromObject compares by identity. addView needs the view to have no other
        // parent, and destroyItem removes it from the container when the page goes away.
        container.addView(mViewHolderList.get(position).itemView);
        return mViewHolderList.get(position).itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE for every page makes the ViewPager drop and recreate all pages after
     * setViewHolders calls notifyDataSetChanged, so a new holder list replaces the old pages
     * rather than leaving stale views.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    static public class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        public ImageView mImgHousePhoto;

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static public class VrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        public VrImageView mImgHousePhoto;
        @BindView(R.id.iv_panorama)
        public ImageView mIvPanorama;

        public VrViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_photo)
        public ImageView mImgHousePhoto;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    static public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house_video_preview)
        public ImageView mImgHouseVideoPreview;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
