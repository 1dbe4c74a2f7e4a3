/*
 * Shows a Baidu map of buildings with expert markers, a building search box and a paging panel of
 * buildings, and renders what NewHouseExpertPresenter sends through the view contract. Each
 * finished map move goes through the debounce handler to getExpertVillageList, which sends the
 * visible corner coordinates to the presenter. The answer comes back in showExpertCollection,
 * which drops stale markers and adds new ones that carry their model in an extra bundle. Picking a
 * search result moves the map, fetches markers and then clicks the matching one; a marker click
 * asks the presenter for expert info, which may open the bid dialog that highlights the marker
 * until it closes. curSearchBuildId, currentMapStatus and autoClickTargetMarker are the state
 * these paths share.
 */
package com.teltadex.kdb.ui.module.expert.fragment;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.baidu.mapapi.map.OverlayOptions;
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
import com.teltadex.kdb.model.entity.ChooseBuildItemModel;
import com.teltadex.kdb.model.entity.ExpertHomeModel;
import com.teltadex.kdb.ui.module.expert.adapter.ExpertVillageViewHolder;
import com.teltadex.kdb.ui.module.expert.adapter.SearchExpertNewBuildAdapter;
import com.teltadex.kdb.ui.module.expert.presenter.NewHouseExpertContract;
import com.teltadex.kdb.ui.module.expert.presenter.NewHouseExpertPresenter;
import com.teltadex.kdb.ui.widget.ClearEditText;
import com.teltadex.kdb.ui.widget.TabLayoutAdapter;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.MapCoordinaTetransformUtil;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.StringUtil;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;
import butterknife.OnTextChanged;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NewHouseExpertFragment extends FrameFragment implements NewHouseExpertContract.View {

    /**
     * Bundle key under which each marker stores its ExpertHomeModel; performMarkerClick,
     * clearMapMark and findMapMarkAndGoto read the model back with it.
     */
    private static final String BUILD_INFOR_KEY = "buildInfor";

    /**
     * Argument key for the ExpertBuildListIdBody that newInstance stores.
     */
    public static final String ARGS_IDS = "args_ids";
    @BindView(R.id.et_build)
    ClearEditText mEtBuild;
    @BindView(R.id.ll_indicator_container)
    LinearLayout mLlIndicatorContainer;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.csl_arrow)
    View mCslArrow;
    @BindView(R.id.map_expert)
    TextureMapView mMapExpert;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.recycle_build_list)
    RecyclerView mRecycleBuildList;
    @BindView(R.id.tv_no_search_data)
    View mTvNoSearchData;

    @Inject
    SearchExpertNewBuildAdapter mSearchExpertBuildAdapter;

    @Presenter
    @Inject
    NewHouseExpertPresenter mPresenter;


    private TabLayoutAdapter mPagerAdapter;
    private BaiduMap mBaiduMap;
    private Overlay mLocationOverlay;

    /**
     * Last map status passed through the debounce. Null means the next finished move is fetched
     * with no delay, which is the case on first show and right after a search pick.
     */
    private MapStatus currentMapStatus;

    private static final int HANDLER_TOUCH_WHAT = 1;
    private static final int ANIMATE_TIME = 500;

    /**
     * Build id of the picked search result, or 0 for none. It is sent with each collection request
     * and used to find the marker to click. The locate button and clearing the search text reset
     * it to 0.
     */
    private int curSearchBuildId;

    /**
     * Debounce target for finished map moves: the message carries the MapStatus, which is stored
     * as currentMapStatus and triggers one marker fetch for the visible area.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == HANDLER_TOUCH_WHAT) {
            MapStatus newMapStatus = (MapStatus) msg.obj;

            if (newMapStatus == null) {
                return true;
            }

            if (currentMapStatus == null) {
                currentMapStatus = newMapStatus;
                //第一次进来的时候显示首页
                getExpertVillageList();
            } else {
                currentMapStatus = newMapStatus;
                getExpertVillageList();
            }

        }
        return true;
    });

    /**
     * One-shot flag set by a search pick, so that the next showExpertCollection clicks the marker
     * of curSearchBuildId and then clears it.
     */
    private boolean autoClickTargetMarker = false;

    BaiduMap.OnMapStatusChangeListener changeListener = new BaiduMap.OnMapStatusChangeListener() {

        @Override
        public void onMapStatusChangeStart(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        @Override
        public void onMapStatusChange(MapStatus status) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus status) {

            // No wait on the first move or after a search reset, otherwise one second. A burst of
            // pans then ends in a single fetch: moves that finish at 0 ms and at 600 ms cancel the
            // first message and fetch only at 1600 ms.
            int delayTime = currentMapStatus == null ? 0 : 1000;

            // Dropping the pending message is what turns the delay into a debounce rather than a
            // queue.
            mHandler.removeMessages(HANDLER_TOUCH_WHAT);

            Message msg = Message.obtain();
            msg.obj = status;
            msg.what = HANDLER_TOUCH_WHAT;
            mHandler.sendMessageDelayed(msg, delayTime);
        }
    };

    /**
     * True while the building panel is slid down; onViewClick toggles it through open and close.
     */
    private boolean isClose;

    /**
     * Builds the fragment with the request body stored under ARGS_IDS in its arguments.
     */
    public static NewHouseExpertFragment newInstance(ExpertBuildListIdBody entrusts) {
        NewHouseExpertFragment fragment = new NewHouseExpertFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_IDS, entrusts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_expert, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPagerAdapter = new TabLayoutAdapter(getChildFragmentManager());

        mRecycleBuildList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleBuildList.setAdapter(mSearchExpertBuildAdapter);

        // A picked search result fills the box, hides both lists and flies the map to the
        // building. Focus is cleared before setText so that onBuildTextChange ignores the new text
        // and does not start another search.
        mSearchExpertBuildAdapter.getPublishSubject()
                .subscribe(model -> {
                    mEtBuild.clearFocus();
                    mEtBuild.setText(model.getBuildName());
                    //隐藏搜索结果
                    mRecycleBuildList.setVisibility(View.GONE);
                    mTvNoSearchData.setVisibility(View.GONE);
                    curSearchBuildId = model.getBuildId();
                    // The model's X and Y go in as latitude and longitude; index 0 and index 1 of
                    // the result become the Baidu LatLng.
                    double[] position = MapCoordinaTetransformUtil.mapTengxunToBaidu(StringUtil.parseDouble(model.getPositionX()), StringUtil.parseDouble(model.getPositionY()));
                    // Nulling the status makes the debounce for this move fire at once, and the
                    // flag makes the marker list that comes back click the picked building.
                    currentMapStatus = null;
                    autoClickTargetMarker = true;
                    latLongLocation(position[0], position[1], false, true);
                });

        mEtBuild.setOnTextClearListener(() -> {
            PhoneCompat.hideKeyboard(mEtBuild);
            mEtBuild.clearFocus();
        });

        mBaiduMap = mMapExpert.getMap();

        //设置最远能放大地图到多少级
        mBaiduMap.setMaxAndMinZoomLevel(20f, 12f);

        initBaiduMapArgs();

        initListener();

        // The presenter starts loading half a second after the view exists. The task runs on
        // mHandler, so onDestroyView cancels it if the view is destroyed first.
        mHandler.postDelayed(() -> {
            mPresenter.initData();
        }, 500);

    }

    /**
     * Page for one building. Clicking an item asks the presenter for expert info with no marker,
     * so no map icon gets highlighted.
     */
    private ExpertMyBuildFragment createFragment(ExpertHomeModel model) {
        ExpertMyBuildFragment fragment = ExpertMyBuildFragment.newInstance(model, true);

        fragment.getOnItemClick()
                .subscribe(model1 -> {
                    mPresenter.getExpertInfor(model1, null);
                });

        return fragment;
    }

    /**
     * Rebuilds one dot per page. The first dot is checked and each later dot sits 7dp to the right
     * of the one before; onPageChange moves the checked image later.
     */
    private void createIndicatorView(int size) {
        mLlIndicatorContainer.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView iv = new ImageView(getActivity());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i == 0) {
                iv.setImageResource(R.drawable.bg_map_expert_indicator_checked);
            } else {
                lp.leftMargin = DensityUtil.dip2px(getActivity(), 7);
                iv.setImageResource(R.drawable.bg_map_expert_indicator_uncheck);
            }
            iv.setLayoutParams(lp);
            mLlIndicatorContainer.addView(iv);
        }


    }

    /**
     * Turns off tilt and rotation gestures and the built-in scale and zoom controls. It also hides
     * the map view's second child when that child is an image or a zoom control.
     */
    private void initBaiduMapArgs() {
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        mMapExpert.showScaleControl(false);
        mMapExpert.showZoomControls(false);

        View child = mMapExpert.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes the visible map area, inset 50dp at top and bottom, as two corners and asks the
     * presenter for the markers inside it. With 50dp as 150px on a 1080x1920 screen, the corners
     * are the screen points (0,150) and (1080,1770).
     */
    private void getExpertVillageList() {

        if (getActivity() == null) {
            return;
        }

        Point point1 = new Point();
        point1.x = 0;
        point1.y = DensityUtil.dip2px(getActivity(), 50);

        // The projection can be null before the map is ready. The fetch is then skipped and waits
        // for the next finished move.
        if (mBaiduMap.getProjection() == null) {
            return;
        }

        LatLng position1 = mBaiduMap.getProjection().fromScreenLocation(point1);

        double largeLong = position1.longitude;
        double largeLet = position1.latitude;

        Point point2 = new Point();
        point2.x = DensityUtil.getScreenWidth(getActivity());
        point2.y = DensityUtil.getScreenHeight(getActivity()) - DensityUtil.dip2px(getActivity(), 50);
        LatLng position2 = mBaiduMap.getProjection().fromScreenLocation(point2);

        double smallLong = position2.longitude;
        double smallLet = position2.latitude;


        // Both corners go through mapBaiduToTengxun, latitude first, before they are sent with the
        // current search build id.
        double[] p1 = MapCoordinaTetransformUtil.mapBaiduToTengxun(largeLet, largeLong);
        double[] p2 = MapCoordinaTetransformUtil.mapBaiduToTengxun(smallLet, smallLong);

        mPresenter.getExpertCollection(p1, p2, curSearchBuildId);

    }

    @Override
    public void onDestroyView() {
        // Clears the delayed initData task and any pending debounce message, so neither of them
        // touches the destroyed map.
        mHandler.removeCallbacksAndMessages(null);
        mMapExpert.onDestroy();
        super.onDestroyView();

    }

    @Override
    public void showExpertCollection(Set<ExpertHomeModel> datas, Set<ExpertHomeModel> cleanData) {
        if (getActivity() == null || getActivity().isDestroyed() || mMapExpert == null) {
            return;
        }

        //将不是当前请求经纪人数据清除
        clearMapMark(cleanData);

        for (ExpertHomeModel model : new ArrayList<>(datas)) {
            View view = createMarkerViewHolder(model, false);

            // Models without a latitude or longitude get no marker.
            if (TextUtils.isEmpty(model.getLatitude()) || TextUtils.isEmpty(model.getLongitude()))
                continue;

            double[] position = MapCoordinaTetransformUtil.mapTengxunToBaidu(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()));

            LatLng point = new LatLng(position[0], position[1]);

            SoftReference<BitmapDescriptor> iconSoft = new SoftReference<>(BitmapDescriptorFactory.fromView(view));

            OverlayOptions ooA = new MarkerOptions().icon(iconSoft.get()).zIndex(1).draggable(false).position(point);

            // Each marker stores its model under BUILD_INFOR_KEY, so later lookups can match it by
            // model or by build id.
            Marker marker = (Marker) mBaiduMap.addOverlay(ooA);

            Bundle bundle = new Bundle();
            bundle.putParcelable(BUILD_INFOR_KEY, model);
            marker.setExtraInfo(bundle);

        }

        //刚开始加载下，假如点击了搜索，那么就要主动点击下对应的marker
        if (autoClickTargetMarker) {
            autoClickTargetMarker = false;
            findMapMarkAndGoto(curSearchBuildId);
        }

    }

    /**
     * Inflates the marker layout with the building name and the checked or unchecked background.
     * When biddingStatus is 1, the avatar is loaded as a circle-cropped bitmap and waited for with
     * get(), so this call blocks until Glide finishes. A failed load is printed and the view is
     * returned anyway.
     */
    private View createMarkerViewHolder(ExpertHomeModel model, boolean isCheck) {
        View view = getLayoutInflater().inflate(R.layout.expert_village_infor_view_layout, null);
        ExpertVillageViewHolder holder = new ExpertVillageViewHolder(view);
        String bundleName = model.getBuildName();

        holder.mLlRoot.setBackgroundResource(isCheck ? R.drawable.bg_map_expert_check : R.drawable.bg_map_expert_uncheck);

        holder.tvVillageName.setText(bundleName);

        holder.ivExpertHeadPic.setVisibility(View.GONE);
        if (model.getBiddingStatus() == 1) {
            holder.ivExpertHeadPic.setVisibility(View.VISIBLE);
            FutureTarget<Bitmap> target = Glide.with(holder.ivExpertHeadPic).asBitmap().load(model.getHeadUrl()).apply(new RequestOptions().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar).circleCrop()).submit();
            try {
                holder.ivExpertHeadPic.setImageBitmap(target.get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Removes each marker inside the map status limit whose stored model is in cleanData. The
     * trampoline scheduler keeps all of this on the calling thread, so the removals finish before
     * showExpertCollection adds the new markers.
     */
    private void clearMapMark(Set<ExpertHomeModel> cleanData) {

        Observable.just(mBaiduMap.getMarkersInBounds(mBaiduMap.getMapStatusLimit()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .doOnNext(marker -> {
                    if (marker == null) return;
                    Bundle extraInfo = marker.getExtraInfo();
                    if (extraInfo == null) return;
                    ExpertHomeModel model = extraInfo.getParcelable(BUILD_INFOR_KEY);
                    if (cleanData.contains(model)) {
                        marker.remove();
                    }
                })
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe();


    }

    /**
     * Finds the first marker whose model has build id what and clicks it on the main thread. The
     * marker list is read on the calling thread and the matching runs on the computation
     * scheduler. Nothing happens when no marker matches.
     */
    private void findMapMarkAndGoto(int what) {

        Observable.just(mBaiduMap.getMarkersInBounds(mBaiduMap.getMapStatusLimit()))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .filter(markers -> markers != null && !markers.isEmpty())
                .flatMap(Observable::fromIterable)
                .filter(marker -> {
                    if (marker == null) return false;
                    Bundle extraInfo = marker.getExtraInfo();
                    if (extraInfo == null) return false;
                    ExpertHomeModel model = extraInfo.getParcelable(BUILD_INFOR_KEY);
                    return model.getBuildId() == what;
                })
                .firstElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::performMarkerClick)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe();


    }

    /**
     * Marker taps go to performMarkerClick, and finished map moves go to the debounce listener.
     */
    private void initListener() {
        mBaiduMap.setOnMarkerClickListener(this::performMarkerClick);
        mBaiduMap.setOnMapStatusChangeListener(changeListener);
    }

    /**
     * Shared by user taps and by the auto click after a search. It returns true on every path,
     * including markers without extra info such as the location overlay.
     */
    private boolean performMarkerClick(Marker marker) {
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo == null) return true;

        ExpertHomeModel model = extraInfo.getParcelable(BUILD_INFOR_KEY);
        if (model == null) return true;

        //选中之后，显示经纪人弹框
        mPresenter.getExpertInfor(model, marker);

        return true;
    }

    @Override
    public void zoomMap(double tengxunLet, double tengxunLong) {
        LatLng baiduLatLng = new LatLng(tengxunLet, tengxunLong);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(baiduLatLng)
                .zoom(17)
                .build());

        mBaiduMap.animateMapStatus(mapStatus, 17);

    }

    @Override
    public void latLongLocation(double let, double lng, boolean isLocation, boolean pullMarker) {

        LatLng baiduLatLng = new LatLng(let, lng);
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(baiduLatLng)
                .zoom(17)
                .build());

        mBaiduMap.animateMapStatus(mapStatus, 17);

        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(baiduLatLng).build()));

        if (isLocation) {
            if (mLocationOverlay != null)
                mLocationOverlay.remove();

            BitmapDescriptor bitmap =
                    BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_building_location);

            OverlayOptions option = new MarkerOptions()
                    .position(baiduLatLng)
                    .icon(bitmap);

            mLocationOverlay = mBaiduMap.addOverlay(option);
        }

        if (pullMarker) {
            getExpertVillageList();
        }

    }

    @Override
    public void flushSearchList(List<ChooseBuildItemModel> items, boolean isFromSearch, String key) {
        if (items == null || items.isEmpty()) {
            mRecycleBuildList.setVisibility(View.GONE);
            mTvNoSearchData.setVisibility(View.VISIBLE);
            return;
        }

        mTvNoSearchData.setVisibility(View.GONE);
        mRecycleBuildList.setVisibility(View.VISIBLE);
        mSearchExpertBuildAdapter.setData(items);
    }

    @Override
    public void showMyBuildData(List<ExpertHomeModel> buildingExpert, int defausltPosition) {

        if (buildingExpert == null || buildingExpert.isEmpty()) {
            mLlIndicatorContainer.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mCslArrow.setVisibility(View.GONE);
            return;
        }

        mLlIndicatorContainer.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mCslArrow.setVisibility(View.VISIBLE);
        List<Fragment> fragmentList = new ArrayList<>();

        for (ExpertHomeModel model : buildingExpert) {
            fragmentList.add(createFragment(model));
        }

        mPagerAdapter.setDataList(fragmentList, null);

        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        createIndicatorView(fragmentList.size());


        // setCurrentItem does not report a page that is already current, such as 0 on a fresh
        // adapter, so the dots are updated directly.
        mViewPager.setCurrentItem(defausltPosition);
        onPageChange(defausltPosition);

    }

    @Override
    public void showBidPriceDialog(BiddingPayInfoModel infoModel, ExpertHomeModel expertHomeModel, Marker marker) {
        ExpertBidPriceNewBuildDialog dialog = ExpertBidPriceNewBuildDialog.newInstance(infoModel);
        dialog.show(getChildFragmentManager(), "");

        if (marker != null) {
            setMarkerIcon(marker, expertHomeModel, true);
        }

        dialog.getOnDestroy()
                .subscribe(o -> {
                    if(marker ==null)return;
                    setMarkerIcon(marker, expertHomeModel, false);
                });

        dialog.getNeedRefresh().subscribe(o -> mPresenter.refreshMapBuildingBiddingList());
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

    //viewpager滑动改变了
    @OnPageChange(R.id.view_pager)
    void onPageChange(int position) {
        //遍历所有的点，更改焦点
        int childCount = mLlIndicatorContainer.getChildCount();
        // Checks the dot at position and unchecks all the others.
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) mLlIndicatorContainer.getChildAt(i);
            imageView.setImageResource(i == position ? R.drawable.bg_map_expert_indicator_checked : R.drawable.bg_map_expert_indicator_uncheck);
        }
    }

    @OnTextChanged(value = R.id.et_build, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onBuildTextChange(CharSequence text) {
        //只有输入框有焦点的时候才需要处理
        if (!mEtBuild.hasFocus()) {
            return;
        }

        // Blank or whitespace-only text hides both lists. If a search build was active, it is
        // reset to 0 and markers are fetched again without the filter. Any other text goes to the
        // presenter.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim())) {
            mRecycleBuildList.setVisibility(View.GONE);
            mTvNoSearchData.setVisibility(View.GONE);
            if (curSearchBuildId > 0) {
                curSearchBuildId = 0;
                getExpertVillageList();
            }
            return;
        }

        mPresenter.onSearchKeyChange(text);

    }

    @OnClick({R.id.csl_arrow, R.id.csl_locate})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.csl_arrow:
                if (isClose) {
                    open();
                } else {
                    close();
                }
                break;
            case R.id.csl_locate:
                curSearchBuildId = 0;
                mEtBuild.setText(null);
                mPresenter.locationCurrentPosition(true);
                break;
        }

    }

    /**
     * Slides the pager back, turns the arrow to 0 degrees and fades the dots in over 500 ms.
     */
    private void open() {
        isClose = false;
        mViewPager.animate()
                .translationY(0)
                .setDuration(ANIMATE_TIME)
                .start();

        mIvArrow.animate()
                .rotation(0)
                .setDuration(ANIMATE_TIME)
                .start();

        mLlIndicatorContainer.animate()
                .alpha(1)
                .setDuration(ANIMATE_TIME)
                .start();
    }

    /**
     * Slides the pager down by its own height, turns the arrow 180 degrees and fades the dots out
     * over 500 ms. The height is read at call time, so a pager that has not been laid out moves by
     * 0.
     */
    private void close() {
        isClose = true;
        mViewPager.animate()
                .translationY(mViewPager.getHeight())
                .setDuration(ANIMATE_TIME)
                .start();

        mIvArrow.animate()
                .rotation(180)
                .setDuration(ANIMATE_TIME)
                .start();

        mLlIndicatorContainer.animate()
                .alpha(0)
                .setDuration(ANIMATE_TIME)
                .start();
    }
}
