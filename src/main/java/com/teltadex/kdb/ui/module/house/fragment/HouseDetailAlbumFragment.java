/*
 * Shows a house's media as pages of a ViewPager: presenter callbacks such as showHouseVideo,
 * showHousePhoto and showEmptyAlbum build view holders, add them to the viewHolders list that the
 * injected adapter reads, then refresh the adapter and the "n/total" indicator. Page changes come
 * in through changedPagerIndicator, which updates the indicator and the audio tag and cancels the
 * pending three-second timer. A tapped video plays in a player view added to the activity's
 * content view at the pager's height, and cleanVideoView removes it. Photo taps open a detail
 * screen for a result, and the returned index moves the pager. autoScroll pages forward every five
 * seconds through a Handler that is cleared when the view is destroyed.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.model.entity.PanoramaPhotoInfoModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.model.entity.VideoInfoModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoEditActivity;
import com.teltadex.kdb.ui.module.house.activity.HousePhotoDetailActivity;
import com.teltadex.kdb.ui.module.house.adapter.HouseDetailAlbumAdapter;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailAlbumContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseDetailAlbumPresenter;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.widget.VrImageView;
import com.teltadex.kdb.utils.ParallelViewHelper;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.haofang.hftsoftapp.jikplayer.media.ExtendIjkVideoView;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @desc 房源详情相册，展示全景、图片、视频
 */
public class HouseDetailAlbumFragment extends FrameFragment implements HouseDetailAlbumContract.View, OnHouseDetailLoadedListener
        , VrImageView.VRListener {

    /**
     * Extra key that onActivityResult reads for the photo index the detail screen returns.
     */
    public static final String INTENT_RESULT_POSITION = "intent_result_position";
    /**
     * Request code for the photo detail screen; an OK result moves the pager to the returned
     * photo.
     */
    public static final int REQUEST_PHOTO = 1;
    public static final int ALBUM_REQUEST_PHOTO = 2;
    /**
     * Request code for the video edit screen; it is also put into the intent, and an OK result
     * triggers onHousePhotoChanged.
     */
    public static final int VIDEO_DEIT_REQUEST_PHOTO = 3;
    /**
     * Photo index last returned by the photo detail screen; it stays 0 until a result arrives, and
     * showHousePhoto passes it to changedPagerIndicator.
     */
    private int selectedPosition;
    @BindView(R.id.pager_house_album)
    ViewPager mPagerHouseAlbum//房源相册
            ;
    @Presenter
    @Inject
    HouseDetailAlbumPresenter presenter;
    /**
     * Pager adapter that shares the viewHolders list handed to it in onViewCreated, so adding to
     * that list and calling notifyDataSetChanged changes the pages.
     */
    @Inject
    HouseDetailAlbumAdapter mHouseDetailAlbumAdapter;
    @BindView(R.id.tv_pager_indicator)
    TextView mTvPagerIndicator;
    @BindView(R.id.img_video_tag)
    ImageView mImgVideoTag;
    @BindView(R.id.img_audio_tag)
    ImageView mImgAudioTag;
    @BindView(R.id.img_video_promotion)
    ImageView mImgVideoPromotion;
    Unbinder unbinder;


    /**
     * The activity's android.R.id.content container, looked up on the first playback and reused to
     * host and remove the player.
     */
    private ViewGroup mSystemContentView;
    /**
     * Player inflated by playVideo on each tap; when it is set, the lifecycle methods forward
     * pause, configuration changes and teardown to it.
     */
    private ExtendIjkVideoView viewVideoPlayer;

    private AnimationDrawable animLoading;
    /**
     * Page count used as the auto-scroll modulus; changedPagerIndicator refreshes it from
     * viewHolders.size().
     */
    private int mCount = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the auto-scroll
     * runnable, and onDestroyView removes all its callbacks.
     */
    private Handler mHandler = new Handler();
    /**
     * Counter that only grows and that auto-scroll takes modulo mCount; starting at 1 with three
     * pages, the first tick, which runs at once, selects index 2, then index 0 and index 1 follow
     * five seconds apart.
     */
    private int itemPosition = 1;
    /**
     * Delay in milliseconds between auto-scroll steps.
     */
    private static final int TIME = 5000;
    /**
     * Observer of the three-second timer started for each video while on Wi-Fi; each new one
     * replaces the last, so only the most recent timer can be disposed by paging or by the AppBar.
     */
    private DisposableCompletableObserver autoPlayVideoObserver;
    /**
     * Backing list for the adapter's pages; index i is pager page i.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_house_detail_album, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views and detach the page
        // listener.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPagerHouseAlbum.setAdapter(mHouseDetailAlbumAdapter);
        // Gives the adapter this same list instance, so later additions only need a
        // notifyDataSetChanged.
        mHouseDetailAlbumAdapter.setViewHolders(viewHolders);
        mCount = viewHolders.size();
        mImgAudioTag.setOnClickListener(view1 -> presenter.onImgAudioClick());
        mImgVideoPromotion.setOnClickListener(view2 -> {
            // Relies on presenter.getHouseDetailModel() returning a loaded house by the time this
            // button is tapped.
            startActivity(VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(getActivity(), presenter.getHouseDetailModel().getHouseInfoModel()));
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation to the overlay player so it can adapt its layout.
        if (viewVideoPlayer != null)
            viewVideoPlayer.setOnConfigurationChanged(newConfig);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The helper exists only after registerVR has been called.
        if (parallelViewHelper != null) {
            parallelViewHelper.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pauses the player, so it keeps its state; it is released in cleanVideoView or
        // onDestroyView.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().pause();
        }
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewVideoPlayer != null) {
            cleanVideoView();
        }
        if (parallelViewHelper != null) {
            parallelViewHelper.stop();
        }

    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoInfoModels) {
        // Callbacks can arrive after the fragment is detached; with no activity nothing can be
        // inflated, so the call returns without building pages.
        if (getActivity() == null) return;
        // Each video becomes one page added to the end of viewHolders; its model is stored as the
        // item tag so the click listener reads it back from the view.
        for (VideoInfoModel videInfoModel : videoInfoModels) {
            HouseDetailAlbumAdapter.VideoViewHolder viewHolder = new HouseDetailAlbumAdapter.VideoViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_video,
                    null));
            Glide.with(getActivity())
                    .load(videInfoModel.getPhotoAddress())
                    .into(viewHolder.mImgHouseVideoPreview);
            viewHolder.itemView.setTag(videInfoModel);
            viewHolders.add(viewHolder);
            viewHolder.itemView.setOnClickListener(v -> {
                VideoInfoModel videoInfoModel = (VideoInfoModel) v.getTag();
                playVideo(Uri.parse(videoInfoModel.getVideoAddress()), videoInfoModel.getLocation(),
                        videoInfoModel.getNarratorUser(), videoInfoModel.getUploadUser());
            });
            // The timer below is scheduled only when the Wi-Fi network state is CONNECTED; on any
            // other network nothing is scheduled.
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            //连接WiFi时开始3秒计时，翻页或折叠AppBar时取消
            if (connectivityManager!=null&&connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                autoPlayVideoObserver = new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                };
                // bindToLifecycle ties the timer to the fragment's lifecycle, so it is also
                // dropped when the fragment is torn down.
                Completable
                        .timer(3, TimeUnit.SECONDS)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .compose(ReactivexCompat.completableThreadSchedule())
                        .subscribe(autoPlayVideoObserver);
                // The AppBar belongs to the host activity; if it is not found, only paging away
                // from page 0 can cancel the timer.
                AppBarLayout appBarLayout = (AppBarLayout) getActivity().findViewById(R.id.layout_app_bar);
                if (appBarLayout != null) {
                    appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
                        // verticalOffset is 0 when fully expanded and grows negative as the bar
                        // collapses; with a 500 px scroll range, the timer is cancelled once the
                        // offset goes past -100.
                        if (appBarLayout1.getTotalScrollRange() * 0.2 < -verticalOffset) {
                            autoPlayVideoObserver.dispose();
                        }
                    });
                }
            }
        }
        // The separate video tag is hidden because the videos are now pager pages.
        mImgVideoTag.setVisibility(View.GONE);
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        // Refreshes the indicator and the audio tag for page 0 after the rebuild.
        changedPagerIndicator(0);
    }

    /**
     * Called by the page-change listener and after each rebuild; leaving page 0 cancels the timer,
     * the audio tag is shown only on a video page the presenter allows editing, and the text reads
     * position+1 over the page count, e.g. 3/7 for index 2 of seven pages.
     */
    void changedPagerIndicator(int position) {
        if (position != 0) {
            if (autoPlayVideoObserver != null) {
                autoPlayVideoObserver.dispose();
            }
        }
        // Bound views are null after unbind, so late calls stop here.
        if (mTvPagerIndicator == null) return;
        mTvPagerIndicator.setVisibility(View.VISIBLE);
        // Also refreshes mCount for auto-scroll; an index past the end, such as a stale
        // selectedPosition after the pages were cleared, leaves the audio tag and the text
        // unchanged.
        if (position >= (mCount = viewHolders.size())) return;
        RecyclerView.ViewHolder currentWidget = viewHolders.get(position);
        if (currentWidget instanceof HouseDetailAlbumAdapter.VideoViewHolder) {
            if (presenter.canEdit()) {
                setCreateAudioVisible(View.VISIBLE);
            } else {
                setCreateAudioVisible(View.GONE);
            }

        } else {
            setCreateAudioVisible(View.GONE);
        }
        mTvPagerIndicator.setText(String.format(Locale.getDefault(), "%d/%d",
                (position + 1) > viewHolders.size() ? viewHolders.size() : position + 1,
                viewHolders.size()));
    }


    @Override
    public void hideHouseVideo(List<VideoInfoModel> videoInfoModels) {
        // Expects at least one video and uses only the first; it is tied to the standalone video
        // tag instead of being added as a pager page.
        VideoInfoModel videInfoModel = videoInfoModels.get(0);
        mImgVideoTag.setOnClickListener(v -> {
            playVideo(Uri.parse(videInfoModel.getVideoAddress()), videInfoModel.getLocation(),
                    videInfoModel.getNarratorUser(), videInfoModel.getUploadUser());
        });
    }

    @Override
    public void controlImageVideo(int visibility) {
        mImgVideoTag.setVisibility(visibility);
    }

    @Override
    public void showEmptyAlbum(boolean is360) {
        // The list is cleared before the activity check, so a detached fragment still loses its
        // pages; with an activity, a single placeholder page replaces them and the indicator and
        // the audio tag are hidden.
        viewHolders.clear();
        if (getActivity() == null) return;
        mImgAudioTag.setVisibility(View.GONE);
        HouseDetailAlbumAdapter.EmptyViewHolder viewHolder = new HouseDetailAlbumAdapter.EmptyViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_photo,
                null));
        viewHolders.add(viewHolder);
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        mTvPagerIndicator.setVisibility(View.GONE);
    }

    @Override
    public void clearAllViews() {
        viewHolders.clear();
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHouseVr(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels) {

    }

    @Override
    public void showHousePhoto(List<PhotoInfoModel> housePhotoInfoModels) {
        // Photo pages are added after any pages already in viewHolders; a click hands the photo's
        // model to the presenter rather than opening the detail screen here.
        if (getActivity() != null) {
            for (PhotoInfoModel photoInfoModel : housePhotoInfoModels) {
                HouseDetailAlbumAdapter.PhotoViewHolder viewHolder = new HouseDetailAlbumAdapter.PhotoViewHolder(getActivity().getLayoutInflater().inflate(R.layout.item_house_detail_album_photo,
                        null));
                viewHolder.itemView.setOnClickListener(view -> presenter.onHousePhotoListClick(photoInfoModel));
                Glide.with(viewHolder.mImgHousePhoto.getContext())
                        .load(photoInfoModel.getPhotoAddress())
                        .into(viewHolder.mImgHousePhoto);

                viewHolders.add(viewHolder);
            }
        }
        mHouseDetailAlbumAdapter.notifyDataSetChanged();
        // Restores the indicator for the position the detail screen returned, which is 0 on the
        // first load.
        changedPagerIndicator(selectedPosition);
    }

    public void onHousePhotoChanged() {
        presenter.onHousePhotoChanged();
    }

    /**
     * Inflates a new player into the activity's content view at the pager's height, and removes it
     * when the close button is tapped or playback ends; the presenter's owner flag is passed on to
     * play.
     */
    private void playVideo(Uri videoAddress, String address, String renting, String
            guider) {
        if (mSystemContentView == null)
            mSystemContentView = (ViewGroup) getActivity().findViewById(android.R.id.content);
        // attachToRoot is false, so the layout params come from the content view and the view is
        // added further down, after the height has been set.
        viewVideoPlayer = (ExtendIjkVideoView) getLayoutInflater().inflate(R.layout.layout_video_player, mSystemContentView, false);

        viewVideoPlayer.getLayoutParams().height = mPagerHouseAlbum.getHeight();
        viewVideoPlayer.setOnCloseButtonClickListener(view -> cleanVideoView());
        viewVideoPlayer.setOnVideoFinishListener(new ExtendIjkVideoView.OnVideoFinishListener() {
            @Override
            public void onVideoFinish() {
                cleanVideoView();
            }
        });
        mSystemContentView.addView(viewVideoPlayer);

        viewVideoPlayer.play(videoAddress, address, renting, guider, presenter.isOwnerHouse());
    }

    @Override
    public void navigateToHousePhotoDetail(List<PhotoInfoModel> houseImgUrlList, int clickedPosition
            , HouseDetailModel houseDetailModel) {
        // In just-look mode the detail screen gets no house model, otherwise it gets the model
        // too; either way the result comes back to onActivityResult as REQUEST_PHOTO.
        if (houseDetailModel != null && houseDetailModel.getMediaList() != null
                && houseDetailModel.getMediaList().isJustLook()) {
            startActivityForResult(HousePhotoDetailActivity.navigateToHousePhotoDetail(getContext(), houseImgUrlList, clickedPosition), REQUEST_PHOTO);
        } else {
            startActivityForResult(HousePhotoDetailActivity.navigateToHousePhotoDetail(getContext(), houseImgUrlList, clickedPosition, houseDetailModel), REQUEST_PHOTO);
        }
    }

    @Override
    public void setCreateAudioVisible(int visible) {
        mImgAudioTag.setVisibility(visible);
    }

    /**
     * Only true starts paging; false does nothing, so a loop that is already running keeps going,
     * and clearing the Handler first stops repeated calls from stacking loops.
     */
    @Override
    public void autoScroll(boolean isScroll) {
        if (isScroll) {
            //图片、视频自动切换
            mHandler.removeCallbacksAndMessages(null);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // With one page or none, the runnable is not posted again and the loop
                        // ends until autoScroll is called again.
                        if (mCount > 1 && mPagerHouseAlbum != null) {
                            itemPosition++;
                            // The next step is posted before paging, so the loop continues even if
                            // setCurrentItem throws.
                            mHandler.postDelayed(this, TIME);
                            mPagerHouseAlbum.setCurrentItem(itemPosition % mCount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            // The first step runs at once, so the pager moves now rather than after five seconds.
            runnable.run();
        }
    }

    @Override
    public void navigateToVideoEditActivity(LookVideoModel lookVideoModel) {
        startActivityForResult(VideoEditActivity.navigateToVideoEditActivity(getContext(), lookVideoModel, VIDEO_DEIT_REQUEST_PHOTO), VIDEO_DEIT_REQUEST_PHOTO);
    }

    @Override
    public void navigateToHouseAlbum(HouseDetailModel houseDetailModel) {

    }

    @Override
    public void navigateToVrDetail(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(),
                url, false));
        // Flags the presenter with setNotRefreshOnce, as after a photo detail result.
        presenter.setNotRefreshOnce();
    }

    /**
     * Stops foreground and background playback, takes the player off the content view and sets
     * portrait orientation whatever the current orientation is.
     */
    private void cleanVideoView() {
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();
        }
        if (mSystemContentView != null)
            mSystemContentView.removeView(viewVideoPlayer);
        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroyView() {
        // mSystemContentView is always set when viewVideoPlayer is, because playVideo assigns it
        // first.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();
            mSystemContentView.removeView(viewVideoPlayer);
        }
        if (animLoading != null && animLoading.isRunning())
            animLoading.stop();
        // Stops the auto-scroll runnable so it never reaches the pager after the views are
        // unbound.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why changedPagerIndicator and
        // showVideoPromotion check for null.
        unbinder.unbind();
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        presenter.onHouseLoaded(houseDetailModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing; data is read only for OK results.
        if (resultCode != Activity.RESULT_OK) return;
        if (REQUEST_PHOTO == requestCode) {
            selectedPosition = data.getIntExtra(INTENT_RESULT_POSITION, 0);
            // The returned index is shifted by presenter.getVideoAndOneVR() pages placed ahead of
            // the photos; index 2 with an offset of 1 selects pager index 3, with no animation.
            mPagerHouseAlbum.setCurrentItem(selectedPosition + presenter.getVideoAndOneVR(), false);
            presenter.setNotRefreshOnce();
        } else if (VIDEO_DEIT_REQUEST_PHOTO == requestCode) {
            onHousePhotoChanged();
        }

    }

    /**
     * Created by registerVR, then started in onResume and stopped in onPause and onDestroy.
     */
    private ParallelViewHelper parallelViewHelper;

    @Override
    public void registerVR(VrImageView vImageV) {
        // Each call wraps the given VR view in a new helper and starts it at once.
        parallelViewHelper = new ParallelViewHelper(getActivity(), vImageV);
        parallelViewHelper.start();
    }

    @Override
    public void unRegisterVR() {

    }

    /**
     * May be called after unbind, hence the null check on the bound view.
     */
    public void showVideoPromotion(){
        try {
            if (mImgVideoPromotion!=null){
                mImgVideoPromotion.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
