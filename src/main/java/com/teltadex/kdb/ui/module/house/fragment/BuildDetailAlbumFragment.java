/*
 * Shows a building's photos as a paged album with a page counter and an optional earn button. When
 * the hosting building screen reports loaded details, onBuildingDetailLoaded hands them to the
 * presenter. The view methods showBuildDetailAlbum and showNoAlbum fill a list of ready-made photo
 * holders that the pager adapter reads from. A tap on a photo goes to the presenter, and
 * navigateToHousePhotoDetail opens the large picture viewer.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingPhotoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.fafun.activity.LookBigPictureActivity;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildDetailAlbumContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildDetailAlbumPresenter;
import com.teltadex.kdb.utils.JumpFDUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BuildDetailAlbumFragment extends FrameFragment implements BuildingDetailActivity.OnBuildingDetailLoadedListener, BuildDetailAlbumContract.View {

    @Presenter
    @Inject
    BuildDetailAlbumPresenter buildDetailAlbumPresenter;
    @Inject
    HouseDetailAlbumAdapter mHouseDetailAlbumAdapter;
    @Inject
    JumpFDUtil mJumpFDUtil;
    @BindView(R.id.pager_build_album)
    ViewPager mPagerBuildAlbum;
    @BindView(R.id.tv_pager_indicator)
    TextView mTvPagerIndicator;
    @BindView(R.id.img_earn_fd)
    ImageView mImgEarnFd;

    /**
     * Holders are built by this fragment rather than by the adapter, and this same list object is
     * passed to the adapter in onViewCreated.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_build_detail_album, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPagerBuildAlbum.setAdapter(mHouseDetailAlbumAdapter);
        mHouseDetailAlbumAdapter.setViewHolders(viewHolders);

        // The permission check answers through the listener. The earn image shows only when
        // permitted, and a tap on it opens WebFullTransparentActivity with the returned URL.
        mJumpFDUtil.jumpFDUrl(getLifecycleProvider(), new JumpFDUtil.CheckFDPermissionListener() {
            @Override
            public void hasFDPermission(boolean hasFDPermission, String jumpUrl) {
                mImgEarnFd.setVisibility(hasFDPermission ? View.VISIBLE : View.GONE);
                mImgEarnFd.setOnClickListener(view -> {
                    startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), jumpUrl, false));
                });
            }
        });
    }

    @Override
    public void showBuildDetailAlbum(List<BuildingPhotoModel> buildingPhotoModelList) {

        // Each photo gets a newly inflated holder whose image loads through Glide with a
        // placeholder, and the holder is appended to viewHolders.
        for (final BuildingPhotoModel buildingPhotoModel : buildingPhotoModelList) {
            final HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
            Glide.with(getActivity())
                    .load(buildingPhotoModel.getPhotoAddr())
                    .apply(new RequestOptions().placeholder(R.drawable.default_house_detail_banner))
                    .into(photoViewHolder.mImgHousePhoto);
            // The clicked index is looked up with indexOf at tap time, so a photo equal to an
            // earlier one resolves to the first match.
            photoViewHolder.itemView.setOnClickListener(view -> buildDetailAlbumPresenter.onHousePhotoListClick(buildingPhotoModelList.indexOf(buildingPhotoModel), buildingPhotoModelList));
            viewHolders.add(photoViewHolder);
        }
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        // Resets the counter to the first page, e.g. three holders show "1/3"; the total counts
        // every holder in the list.
        changedPagerIndicator(0);
    }

    @Override
    public void showNoAlbum() {
        // Replaces any holders with one blank photo holder, so the pager still has a page, and
        // hides the counter.
        viewHolders.clear();
        final HouseDetailAlbumAdapter.PhotoViewHolder photoViewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getLayoutInflater().inflate(R.layout.item_house_detail_album_photo, null));
        viewHolders.add(photoViewHolder);
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        mTvPagerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void navigateToHousePhotoDetail(List<PhotoInfoModel> photoList, int currentItem, int totalNum) {

        // Only photos with an address go into the URL list, each as its toString form.
        List<String> photoUrlList = new ArrayList<>();
        for (PhotoInfoModel photoInfoModel : photoList) {
            if (photoInfoModel.getPhotoAddress() != null) {
                photoUrlList.add(photoInfoModel.getPhotoAddress().toString());
            }
        }

        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(),false,photoUrlList, currentItem));
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // Only forwards the loaded details to the presenter.
        buildDetailAlbumPresenter.onBuildDetailAlbum(buildingBidInfoResultModel);
    }

    //改变photos页面指示器
    void changedPagerIndicator(int index) {
        // Pages are shown one-based: index 0 with four holders reads "1/4", and the total is the
        // current holder count.
        mTvPagerIndicator.setText(String.format(Locale.getDefault(), "%d/%d",
                index + 1, viewHolders.size()));
    }
}
