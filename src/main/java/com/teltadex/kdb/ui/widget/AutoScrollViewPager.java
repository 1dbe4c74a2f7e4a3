/*
 * Shows a looping image carousel with an indicator row of one dot per item, and advances it on a
 * timer. setData fills the indicators, installs the adapter and starts at a middle virtual page. A
 * virtual page count of size × LOOPS_COUNT, mapped back with a modulo, makes the list look
 * endless. startLoop runs the auto-advance timer. The shared pagerToucherState flag pauses it
 * while the pager is touched or the window lacks focus, and ends the timer stream until touch-up,
 * focus regain or re-attach calls startLoop again. Clicks on a page are emitted through
 * itemClickPublisher.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.AutoScrollModel;
import com.teltadex.kdb.utils.DensityUtil;
import com.teltadex.kdb.utils.ReactivexCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class AutoScrollViewPager extends FrameLayout{

    ViewPager pager;
    LinearLayout layoutIndicator;
    private static final String TAG = "AutoScrollViewPager";

    private Disposable disposable;
    /**
     * True while auto-advance may run. It is cleared by touch down or move and by loss of window
     * focus, and set again by touch up or focus regain.
     */
    private AtomicBoolean pagerToucherState = new AtomicBoolean(true);

    /**
     * Subscribers receive the model of whichever page was clicked.
     */
    private PublishSubject<AutoScrollModel> itemClickPublisher = PublishSubject.create();

    private List<? extends AutoScrollModel> mData;

    public PublishSubject<AutoScrollModel> getItemClickPublisher() {
        return itemClickPublisher;
    }

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Multiplier for the virtual page count when there is more than one item.
     */
    public static int LOOPS_COUNT = 10000;

    private int mSelectDrawableId;
    private int mNormalDrawableId;
    private int indicatorMargin;
    private int indicatorBottonMargin;
    private int scrollPeriod;

    public AutoScrollViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_auto_scorll_pager, this);
        ButterKnife.bind(this);

        // Attributes are read by index: 3 is the scroll period in ms (default 3000), 4 and 2 are
        // the selected and normal dot drawables, 1 is the gap between dots (default 5dp), and 0 is
        // the indicator's bottom margin (default 20dp).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScrollViewPager);
        scrollPeriod = typedArray.getInt(3, 3000);
        mSelectDrawableId = typedArray.getResourceId(4, 0);
        mNormalDrawableId = typedArray.getResourceId(2, 0);
        indicatorMargin = typedArray.getDimensionPixelOffset(1, ScreenUtil.dip2px(5));
        indicatorBottonMargin = typedArray.getDimensionPixelOffset(0, ScreenUtil.dip2px(20));
        typedArray.recycle();

        // Applies the bottom margin to the indicator row's existing layout params.
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) layoutIndicator.getLayoutParams();
        layoutParams.bottomMargin = indicatorBottonMargin;
    }


    public void setData(List<? extends AutoScrollModel> data) {
        mData = data;
        initIndicators();
        if (mData != null && !mData.isEmpty()){
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the virtual page to a real index. For example, with 3 items, page 15001
                    // selects dot 1.
                    position = position % mData.size();
                    int childCount = layoutIndicator.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        ImageView img = (ImageView) layoutIndicator.getChildAt(j);
                        if (j == position) {
                            img.setImageResource(mSelectDrawableId);
                        }else {
                            img.setImageResource(mNormalDrawableId);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        pager.setAdapter(pagerAdapter);
        if (mData != null && mData.size() > 1){
            // Starts at size × LOOPS_COUNT / 2, which is always a multiple of size, so the first
            // real item shows while allowing many swipes backwards. For example, 3 items give page
            // 15000, which maps to item 0.
            pager.setCurrentItem(mData.size() * LOOPS_COUNT / 2, false);
        }

        startLoop();
    }



    /**
     * Rebuilds the dots. With no data or a single item the row is hidden and left empty. Otherwise
     * the first dot is selected with no margin, and each later dot gets the configured left
     * margin.
     */
    private void initIndicators() {
        layoutIndicator.removeAllViews();

        if (mData == null || mData.size() <= 1){
            layoutIndicator.setVisibility(GONE);
            return;
        }else {
            layoutIndicator.setVisibility(VISIBLE);
        }
        layoutIndicator.addView(generateNewImage(0, mSelectDrawableId));

        for (int i = 1; i < mData.size(); i++) {
            layoutIndicator.addView(generateNewImage(indicatorMargin, mNormalDrawableId));
        }
    }

    private ImageView generateNewImage(int margin, int drawableId){
        ImageView mImageView = new ImageView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setImageResource(drawableId);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = margin;
        mImageView.setLayoutParams(mLayoutParams);
        return mImageView;
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            // With 0 or 1 items the real size is used, so a single item does not loop.
            if (mData == null){
                return 0;
            }
            if (mData.size() > 1 ){
                return mData.size() * LOOPS_COUNT;
            }else {
                return mData.size();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each virtual position maps to a real item. The new ImageView is both the page and
            // its key, which matches isViewFromObject.
            position = position % mData.size();
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            // Loads the item's image with a centre crop and 4dp rounded corners.
            Glide.with(container.getContext()).load(mData.get(position).getBIcon())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .transform(new RoundedCorners(DensityUtil.dip2px(container.getContext(), 4))))
                    .into(view);
            // Copies the index into a local that is never reassigned, so the click lambda can
            // capture it.
            int finalPosition = position;
            view.setOnClickListener(v -> itemClickPublisher.onNext(mData.get(finalPosition)));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    /**
     * Disposes any running timer first, so repeated calls from attach, focus change and touch-up
     * do not stack timers.
     */
    public void startLoop() {
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
        if (mData ==null || mData.isEmpty()){
            return;
        }

        pager.setOnTouchListener((v, event) -> {
            // Down and move pause auto-advance. Up re-enables it and restarts the timer, because
            // takeWhile will already have ended the old stream.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i(TAG, "startLoop: ACTION_DOWN" + false);
                    pagerToucherState.set(false);
                    return true;
                case MotionEvent.ACTION_UP:
                    Log.i(TAG, "startLoop: ACTION_UP" + true);
                    pagerToucherState.set(true);
                    startLoop();
                    break;
                case MotionEvent.ACTION_MOVE:
                    Log.i(TAG, "startLoop: ACTION_MOVE" + false);
                    pagerToucherState.set(false);
                    break;
            }
            return false;
        });

        if (mData != null && mData.size() > 1){
            // The first advance comes one full period after the start. The onSubscribe callback
            // stores the disposable so that later startLoop or detach calls can cancel it.
            Observable.interval(scrollPeriod, scrollPeriod, TimeUnit.MILLISECONDS)
                    .compose(ReactivexCompat.observableThreadSchedule())
                    .takeWhile(aLong -> {
                        Log.i(TAG, "takeWhile: " +pagerToucherState.get());
                        return pagerToucherState.get();
                    })
                    .subscribe(aLong -> {
                        if (pagerToucherState.get()){
                            // Moves one page ahead and wraps at the virtual end. For example, with
                            // 3 items the pages run up to 29999, and the next page is 0.
                            pager.setCurrentItem((pager.getCurrentItem() + 1) % pagerAdapter.getCount());
                        }
                    }, throwable -> {

                    }, () -> {

                    }, disposable -> this.disposable = disposable);
        }
    }

    /**
     * Losing focus clears the flag, so the next tick ends the timer. Regaining focus restarts it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        pagerToucherState.set(hasWindowFocus);
        if (hasWindowFocus){
            startLoop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    /**
     * Stops the timer before the view is detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
