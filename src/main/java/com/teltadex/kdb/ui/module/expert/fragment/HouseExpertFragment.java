/*
 * Shows a Baidu map of buildings as custom markers, with a search box for picking a building and a
 * bottom pager of the user's own buildings. When the map settles, mHandler turns the status change
 * into a debounced getExpertVillageList call, which sends the visible area's corners to the
 * presenter. The presenter answers through showExpertCollection with sets of markers to add and
 * remove. Each marker carries its ExpertHomeModel in a Bundle under BUILD_INFOR_KEY, and clicks,
 * removal and auto-selection all read it back from there. Picking a search result moves the map,
 * and the next marker batch then clicks the chosen building's marker automatically.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.body.ExpertBuildListIdBody;
import com.teltadex.kdb.model.entity.BiddingPayInfoModel;
import com.teltadex.kdb.model.entity.BuildingModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.ui.module.common.activity.WebFullTransparentActivity;
import com.teltadex.kdb.ui.module.expert.adapter.ExpertVillageViewHolder;
import com.teltadex.kdb.ui.module.expert.adapter.SearchExpertBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.HouseExpertContract;
import com.teltadex.kdb.ui.module.expert.presenter.HouseExpertPresenter;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.MapCoordinaTetransformUtil;
import com.teltadex.kdb.utils.PhoneCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class HouseExpertFragment extends FrameFragment implements HouseExpertContract.View {

    /**
     * Bundle key for the ExpertHomeModel attached to every marker that showExpertCollection adds;
     * clearMapMark, findMapMarkAndGoto and performMarkerClick match markers by reading it back.
     */
    private static final String BUILD_INFOR_KEY = "buildInfor";//传递楼盘信息的key

    /**
     * Milliseconds; used both as the delay before the first presenter load and as the duration of
     * the pager open/close animations.
     */
    private static final int ANIMATE_TIME = 500;

    private BaiduMap mBaiduMap;

    @Presenter
    @Inject
    HouseExpertPresenter mPresenter;

    TextureMapView mMapExpert;

    View mCslArrow;

    ImageView mIvArrow;

    FrameLayout mFlBottom;

    ViewPager mViewPager;

    LinearLayout mLlIndicatorContainer;

    @Inject
    SearchExpertBuildAdapter mSearchExpertBuildAdapter;

    ClearEditText mEtBuild;

    RecyclerView mRecycleBuildList;

    View mTvNoSearchData;

    private TabLayoutAdapter mPagerAdapter;

    private Overlay mLocationOverlay;

    /**
     * Building id chosen from the search list, or 0 for none; it goes with every marker request
     * and is reset by the locate button or by blanking the search text.
     */
    private int curSearchBuildId;

    /**
     * True while the bottom pager is slid out of view; csl_arrow clicks toggle between open() and
     * close().
     */
    private boolean isClose;

    public static final String ARGS_IDS = "args_ids";

    /**
     * Last settled map status; null means the next settle is fetched with no debounce delay. A
     * search pick sets it back to null for that reason.
     */
    private MapStatus currentMapStatus;

    private static final int HANDLER_TOUCH_WHAT = 1;

    /**
     * One-shot flag set by a search pick and cleared by the next showExpertCollection, which then
     * clicks the target building's marker.
     */
    private boolean autoClickTargetMarker = false;//是否需要自动点击目标marker

    public static HouseExpertFragment newInstance(ExpertBuildListIdBody body) {

        HouseExpertFragment fragment = new HouseExpertFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_IDS, body);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives the debounced settle message. A null status is ignored; otherwise the status is
     * stored and markers for the new view are requested. Returning true marks the message as
     * handled.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == HANDLER_TOUCH_WHAT) {
            MapStatus status = (MapStatus) msg.obj;
            if (status == null) {
                return true;
            }
            if (currentMapStatus == null) {
                currentMapStatus = status;
                getExpertVillageList();
                return true;
            }
            currentMapStatus = status;
            getExpertVillageList();
        }
        return true;
    });

    BaiduMap.OnMapStatusChangeListener changeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {

            // Worked example: the first settle after start or after a search pick goes out at 0
            // ms. Later settles wait 1000 ms, and removeMessages drops any pending one, so
            // finishes at t=0 and t=0.6 s cause a single fetch at about t=1.6 s.
            long delay = currentMapStatus == null ? 0 : 1000;
            mHandler.removeMessages(HANDLER_TOUCH_WHAT);
            Message message = Message.obtain();
            message.obj = mapStatus;
            message.what = HANDLER_TOUCH_WHAT;
            mHandler.sendMessageDelayed(message, delay);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_expert, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPagerAdapter = new TabLayoutAdapter(getChildFragmentManager());
        mRecycleBuildList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleBuildList.setAdapter(mSearchExpertBuildAdapter);

        // Search pick: currentMapStatus is reset before the map moves so the resulting settle
        // fetches without delay. autoClickTargetMarker makes the returned batch open this
        // building. latLongLocation with isZoomMap also fetches at once.
        mSearchExpertBuildAdapter.getPublishSubject().subscribe(data -> {

            mEtBuild.clearFocus();
            mEtBuild.setText(data.getBuildingName());
            mRecycleBuildList.setVisibility(View.GONE);
            mTvNoSearchData.setVisibility(View.GONE);
            curSearchBuildId = data.getBuildingId();
            // Index 0 of the returned array is used as latitude and index 1 as longitude, here and
            // in showExpertCollection.
            double[] mapTengxunToBaidu = MapCoordinaTetransformUtil.mapTengxunToBaidu(data.getLatitude(), data.getLongitude());
            currentMapStatus = null;
            autoClickTargetMarker = true;
            latLongLocation(mapTengxunToBaidu[0], mapTengxunToBaidu[1], false, true);
        });

        //点击不动产专家
        mSearchExpertBuildAdapter.getOnEarnFdOnclickSubject().subscribe(s -> startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(getContext(), s, false)));

        mEtBuild.setOnTextClearListener(() -> {
            PhoneCompat.hideKeyboard(mEtBuild);
            mEtBuild.clearFocus();
        });

        mBaiduMap = mMapExpert.getMap();
        // Zoom is clamped to the range 12 to 20, so the fetched area never covers more than zoom
        // 12 shows.
        mBaiduMap.setMaxAndMinZoomLevel(20f, 12f);

        initBaiduMapArgs();
        initListener();

        // The first presenter load is deferred by ANIMATE_TIME. onDestroyView clears the handler,
        // which cancels this load if the view goes away first.
        mHandler.postDelayed(() -> mPresenter.initData(), ANIMATE_TIME);
    }

    private ExpertMyBuildFragment createFragment(ExpertHomeModel data) {
        ExpertMyBuildFragment fragment = ExpertMyBuildFragment.newInstance(data, false);
        fragment.getOnItemClick().subscribe(pagerData -> mPresenter.getExpertInfor(pagerData, null));
        return fragment;
    }

    /**
     * Adds one dot per page, with only the first dot checked and a 7 dp left margin on every dot
     * after it; onPageChange later swaps the dot images by child index.
     */
    private void createIndicatorView(int counts) {

        mLlIndicatorContainer.removeAllViews();

        for (int index = 0; index < counts; index++) {
            ImageView ivIndicator = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);

            if (index == 0) {
                ivIndicator.setImageResource(R.drawable.bg_map_expert_indicator_checked);
            } else {
                layoutParams.leftMargin = DensityUtil.dip2px(getActivity(), 7);
                ivIndicator.setImageResource(R.drawable.bg_map_expert_indicator_uncheck);
            }

            ivIndicator.setLayoutParams(layoutParams);
            mLlIndicatorContainer.addView(ivIndicator);
        }
    }

    private void initBaiduMapArgs() {
        //设置俯视关闭
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);
        //设置旋转手势关闭
        uiSettings.setRotateGesturesEnabled(false);
        //隐藏比例尺
        mMapExpert.showScaleControl(false);
        //隐藏缩放控件
        mMapExpert.showZoomControls(false);
        //隐藏百度logo
        View child = mMapExpert.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks for markers inside the screen strip between 50 dp from the top and 50 dp from the
     * bottom. Example: on a 1080×1920 screen at density 3, 50 dp is 150 px, so the corners are
     * (0,150) and (1080,1770). Both corners are projected to map coordinates and converted with
     * mapBaiduToTengxun, latitude first. A missing activity or projection skips the request.
     */
    private void getExpertVillageList() {
        if (getActivity() == null) {
            return;
        }
        Point leftTop = new Point();
        leftTop.x = 0;
        leftTop.y = DensityUtil.dip2px(getActivity(), 50);
        if (mBaiduMap.getProjection() == null) {
            return;
        }
        LatLng leftTopPoint = mBaiduMap.getProjection().fromScreenLocation(leftTop);
        double minLng = leftTopPoint.longitude;
        double maxLat = leftTopPoint.latitude;

        Point rightBusiness = new Point();
        rightBusiness.x = DensityUtil.getScreenWidth(getActivity());
        rightBusiness.y = DensityUtil.getScreenHeight(getActivity()) - DensityUtil.dip2px(getActivity(), 50);
        LatLng rightBusinessPoint = mBaiduMap.getProjection().fromScreenLocation(rightBusiness);
        double maxLng = rightBusinessPoint.longitude;
        double minLat = rightBusinessPoint.latitude;

        double[] leftTopTengxun = MapCoordinaTetransformUtil.mapBaiduToTengxun(maxLat, minLng);
        double[] rightBusinessTengxun = MapCoordinaTetransformUtil.mapBaiduToTengxun(minLat, maxLng);

        mPresenter.getExpertCollection(leftTopTengxun, rightBusinessTengxun, curSearchBuildId);
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending debounced fetch and the delayed initData, so no request starts after
        // the view is gone; the map view is destroyed before the superclass teardown.
        mHandler.removeCallbacksAndMessages(null);
        mMapExpert.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showExpertCollection(Set<ExpertHomeModel> list, Set<ExpertHomeModel> removeList) {
        // The presenter may answer after the screen has gone, so the update is dropped when the
        // activity is missing or destroyed, or when the map view is null.
        if (getActivity() == null || getActivity().isDestroyed() || mMapExpert == null) {
            return;
        }
        // Stale markers are removed synchronously before new ones are added, so a model present in
        // both sets ends up as a fresh marker. The loop iterates over a copy of the set.
        clearMapMark(removeList);
        for (ExpertHomeModel data : new ArrayList<>(list)) {
            View view = createMarkerViewHolder(data, false);
            if (TextUtils.isEmpty(data.getLatitude()) || TextUtils.isEmpty(data.getLongitude())) {
                continue;
            }
            // Models with a blank latitude or longitude were skipped above; Double.parseDouble
            // throws if a coordinate string is present but not numeric.
            double[] mapTengxunToBaidu = MapCoordinaTetransformUtil.mapTengxunToBaidu(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
            LatLng point = new LatLng(mapTengxunToBaidu[0], mapTengxunToBaidu[1]);
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
            SoftReference<BitmapDescriptor> reference = new SoftReference<>(descriptor);
            MarkerOptions option = new MarkerOptions()
                    .icon(reference.get())
                    .zIndex(1)
                    .draggable(false)
                    .position(point);
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            Bundle extraInfo = new Bundle();
            extraInfo.putParcelable(BUILD_INFOR_KEY, data);
            // The model attached here is the link that clicks, removal and auto-selection later
            // use to find this marker's building.
            marker.setExtraInfo(extraInfo);
        }
        // The flag is cleared before the lookup, so only the first batch after a search pick
        // triggers an automatic click.
        if (autoClickTargetMarker) {
            autoClickTargetMarker = false;
            findMapMarkAndGoto(curSearchBuildId);
        }
    }

    /**
     * Inflates a marker's view: the checked background is used when selected, and the avatar
     * appears only when biddingStatus is 1. The avatar waits for Glide through target.get(); if
     * that throws, the trace is printed and the image is left unset.
     */
    private View createMarkerViewHolder(ExpertHomeModel data, boolean isSelectedPager) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.expert_village_infor_view_layout, null);
        ExpertVillageViewHolder holder = new ExpertVillageViewHolder(view);

        String name = data.getBuildName();
        holder.mLlRoot.setBackgroundResource(isSelectedPager ? R.drawable.bg_map_expert_check : R.drawable.bg_map_expert_uncheck);
        holder.tvVillageName.setText(name);
        holder.ivExpertHeadPic.setVisibility(View.GONE);
        if (data.getBiddingStatus() == 1) {
            holder.ivExpertHeadPic.setVisibility(View.VISIBLE);
            FutureTarget<Bitmap> target = Glide.with(holder.ivExpertHeadPic)
                    .asBitmap()
                    .load(data.getHeadUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar)
                            .circleCrop())
                    .submit();
            try {
                holder.ivExpertHeadPic.setImageBitmap(target.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    //清除屏幕范围内不存在的marker
    private void clearMapMark(Set<ExpertHomeModel> removeList) {
        LatLngBounds bounds = mBaiduMap.getMapStatusLimit();
        List<Marker> markers = mBaiduMap.getMarkersInBounds(bounds);
        if (Lists.isEmpty(markers)) {
            return;
        }
        Observable.just(markers)
                .compose(getLifecycleProvider().bindToLifecycle())
                .filter(overlays -> overlays != null && !overlays.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(marker -> {
                    if (marker == null) {
                        return;
                    }
                    Bundle bundle = marker.getExtraInfo();
                    if (bundle == null) {
                        return;
                    }
                    ExpertHomeModel data = bundle.getParcelable(BUILD_INFOR_KEY);
                    if (removeList.contains(data)) {
                        marker.remove();
                    }
                })
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe();
    }

    //查询并跳转到指定位置
    private void findMapMarkAndGoto(int buildId) {

        // The marker list is read on the calling thread; matching runs on the computation
        // scheduler. The first marker whose model has buildId is clicked on the main thread, and
        // when nothing matches, nothing happens.
        LatLngBounds bounds = mBaiduMap.getMapStatusLimit();
        List<Marker> markers = mBaiduMap.getMarkersInBounds(bounds);

        Observable.just(markers)
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter(overlays -> overlays != null && !overlays.isEmpty())
                .flatMap(Observable::fromIterable)
                .filter(marker -> {
                    if (marker == null) {
                        return false;
                    }
                    Bundle bundle = marker.getExtraInfo();
                    if (bundle == null) {
                        return false;
                    }
                    ExpertHomeModel data = bundle.getParcelable(BUILD_INFOR_KEY);
                    return data.getBuildId() == buildId;
                })
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::performMarkerClick)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe();
    }

    private void initListener() {
        //Marker 点击监听
        mBaiduMap.setOnMarkerClickListener(marker -> performMarkerClick(marker));

        mBaiduMap.setOnMapStatusChangeListener(changeListener);
    }

    /**
     * A marker without a Bundle or without a model is ignored. Otherwise the presenter gets both
     * the model and the marker, and it can pass the marker back to showBidPriceDialog so the icon
     * changes.
     */
    private boolean performMarkerClick(Marker marker) {
        ExpertHomeModel pagerData;
        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            pagerData = bundle.getParcelable(BUILD_INFOR_KEY);
        } else {
            return true;
        }
        if (pagerData == null) {
            return true;
        }
        mPresenter.getExpertInfor(pagerData, marker);
        return true;
    }



    @Override
    public void zoomMap(double lat, double lng) {
        LatLng currentLatLng = new LatLng(lat, lng);
        // Centres the map on the point at zoom 17.
        MapStatus mapStatus = new MapStatus.Builder().target(currentLatLng).zoom(17).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mapStatusUpdate, 17);
    }

    @Override
    public void latLongLocation(double lat, double lng, boolean zoomZero, boolean isZoomMap) {
        LatLng currentLatLng = new LatLng(lat, lng);
        MapStatus mapStatus = new MapStatus.Builder().target(currentLatLng).zoom(17).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBaiduMap.animateMapStatus(mapStatusUpdate, 17);
        // After starting the zoom-17 animation, the status is also set immediately to bounds that
        // contain only this one point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(currentLatLng).build()));

        // zoomZero places the location pin; mLocationOverlay holds the previous pin so it is
        // removed first, and at most one pin is on the map.
        if (zoomZero) {
            if (mLocationOverlay != null) {
                mLocationOverlay.remove();
            }
            BitmapDescriptor build = BitmapDescriptorFactory.fromResource(R.drawable.icon_building_location);
            MarkerOptions options = new MarkerOptions()
                    .position(currentLatLng)
                    .icon(build);
            mLocationOverlay = mBaiduMap.addOverlay(options);
        }

        // isZoomMap requests markers right away instead of waiting for the map to settle.
        if (isZoomMap) {
            getExpertVillageList();
        }
    }

    @Override
    public void flushSearchList(List<BuildingModel> buildingList, boolean isClear, String text) {
        // A null or empty result shows the no-data view. Otherwise the list is shown, and the
        // adapter gets the results together with isClear and the search text.
        if (buildingList == null || buildingList.isEmpty()) {
            mRecycleBuildList.setVisibility(View.GONE);
            mTvNoSearchData.setVisibility(View.VISIBLE);
        } else {
            mTvNoSearchData.setVisibility(View.GONE);
            mRecycleBuildList.setVisibility(View.VISIBLE);
            mSearchExpertBuildAdapter.setData(buildingList, isClear, text);
        }
    }

    @Override
    public void showMyBuildData(List<ExpertHomeModel> data, int index) {
        if (data == null || data.isEmpty()) {
            mLlIndicatorContainer.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mCslArrow.setVisibility(View.GONE);
            return;
        }

        mLlIndicatorContainer.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mCslArrow.setVisibility(View.VISIBLE);

        List<Fragment> fragments = new ArrayList<>();
        for (ExpertHomeModel pagerData : data) {
            fragments.add(createFragment(pagerData));
        }

        mPagerAdapter.setDataList(fragments, null);
        mViewPager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the page count, so every page fragment stays alive while the
        // user swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        createIndicatorView(fragments.size());
        mViewPager.setCurrentItem(index);
        onPageChange(index);
    }

    @Override
    public void showBidPriceDialog(BiddingPayInfoModel data, ExpertHomeModel homeData, Marker marker) {
        // The dialog is shown with an empty tag. The marker, if given, is redrawn as selected
        // while the dialog is open and restored when the dialog reports its destruction. A refresh
        // request makes the presenter reload the bidding list.
        ExpertBidPriceFragmentDialog dialog = ExpertBidPriceFragmentDialog.newInstance(data);
        dialog.show(getChildFragmentManager(), "");
        //出价窗口显示时，marker图标改变
        if (marker != null) {
            setMarkerIcon(marker, homeData, true);
        }
        //出价窗口关闭时，marker图标复原
        dialog.getOnDestroy().subscribe(destroy -> {
            if (marker == null) {
                return;
            }
            setMarkerIcon(marker, homeData, false);
        });
        //出价窗口需要刷新时刷新marker
        dialog.getNeedRefresh().subscribe(needRefresh -> mPresenter.refreshMapBuildingBiddingList());
    }

    /**
     * Draws the marker icon on the single background thread, since createMarkerViewHolder waits
     * for the avatar, which Glide refuses on the main thread, and sets it on the main thread; the
     * one thread keeps a restored icon after the selected one.
     */
    private void setMarkerIcon(Marker marker, ExpertHomeModel data, boolean selected) {
        Observable.fromCallable(() -> BitmapDescriptorFactory.fromView(createMarkerViewHolder(data, selected)))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(marker::setIcon, Throwable::printStackTrace);
    }

    /**
     * Checks the dot at position and unchecks all other dots; the indicator container's children
     * must be ImageViews, as createIndicatorView adds them.
     */
    void onPageChange(int position) {

        for (int index = 0; index < mLlIndicatorContainer.getChildCount(); index++) {
            ImageView ivIndicator = (ImageView) mLlIndicatorContainer.getChildAt(index);
            ivIndicator.setImageResource((index == position) ?
                    R.drawable.bg_map_expert_indicator_checked :
                    R.drawable.bg_map_expert_indicator_uncheck);
        }
    }

    /**
     * Reacts only while the field has focus, so text set by a search pick (after clearFocus) or by
     * the locate button does not start a search. Blank text hides both lists, and if a building
     * was selected it clears the selection and reloads markers without it.
     */
    void onBuildTextChange(CharSequence s) {
        if (!mEtBuild.hasFocus()) {
            return;
        }
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.toString().trim())) {
            mRecycleBuildList.setVisibility(View.GONE);
            mTvNoSearchData.setVisibility(View.GONE);
            if (curSearchBuildId > 0) {
                curSearchBuildId = 0;
                getExpertVillageList();
            }
            return;
        }
        mPresenter.onSearchKeyChange(s);
    }

    /**
     * csl_locate clears the search selection and text before asking the presenter to locate the
     * current position; csl_arrow slides the pager open or closed.
     */
    void onViewClick(View v) {
        switch (v.getId()) {

            case R.id.csl_locate:
                curSearchBuildId = 0;
                mEtBuild.setText(null);
                mPresenter.locationCurrentPosition(true);
                break;

            case R.id.csl_arrow:
                if (isClose) {
                    open();
                } else {
                    close();
                }
                break;

            default:
        }
    }

    private void open() {
        isClose = false;
        mViewPager.animate().translationY(0).setDuration(ANIMATE_TIME).start();
        mIvArrow.animate().rotation(0).setDuration(ANIMATE_TIME).start();
        mLlIndicatorContainer.animate().alpha(1).setDuration(ANIMATE_TIME).start();

    }

    /**
     * Slides the pager down by its own height, turns the arrow 180 degrees and fades the dots out;
     * open() reverses all three.
     */
    private void close() {
        isClose = true;
        mViewPager.animate().translationY(mViewPager.getHeight()).setDuration(ANIMATE_TIME).start();
        mIvArrow.animate().rotation(180).setDuration(ANIMATE_TIME).start();
        mLlIndicatorContainer.animate().alpha(0).setDuration(ANIMATE_TIME).start();
    }
}
