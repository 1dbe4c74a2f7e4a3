/*
 * Shows a full-screen guide of swipeable pages with a row of dots and an indicator dot that slides
 * along them as the user scrolls. onCreate only prepares the pager. The pages and dots appear when
 * setImagList is called through the view contract with one resource per page. A click reported by
 * the adapter is passed on to the presenter's experience method. The navigate methods each start
 * the next screen and close this one. The indicator's step width is measured once after layout and
 * then sets its left margin during scrolling.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.manager.PrefManager;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.home.activity.MainActivity;
import com.teltadex.kdb.ui.module.loging.adapter.HomeGuidanceAdapter;
import com.teltadex.kdb.ui.module.loging.presenter.HomeGuidanceContract;
import com.teltadex.kdb.ui.module.loging.presenter.HomeGuidancePresenter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeGuidanceActivity extends FrameActivity implements HomeGuidanceContract.View {
    public static final String INTENT_PARAMS_FRIST_LOGIN = "intent_params_frist_login";
    @Inject
    HomeGuidanceAdapter homeGuidanceAdapter;
    @Inject
    PrefManager mPrefManager;
    @Inject
    @Presenter
    HomeGuidancePresenter guidancePresenter;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.linear_container)
    LinearLayout mLinearContainer;
    @BindView(R.id.image_choose_point)
    ImageView mImageChoosePoint;

    /**
     * 小红点移动距离
     */
    private int mPointDistance;

    public static final String INTENT_PARAMS_UPLOAD = "intent_params_upload";
    public static final String INTENT_PARAMS_LOCATION = "intent_params_location";

    /**
     * Each flag is stored as a boolean extra under its own key constant, so anything reading them
     * must use these same keys.
     */
    public static Intent navigateToHomeGuidance(Context context, boolean isFristLogin,boolean isUpload,boolean location) {
        Intent intent = new Intent(context, HomeGuidanceActivity.class);
        intent.putExtra(INTENT_PARAMS_FRIST_LOGIN, isFristLogin);
        intent.putExtra(INTENT_PARAMS_UPLOAD,isUpload);
        intent.putExtra(INTENT_PARAMS_LOCATION,location);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made full-screen and the base class's status-bar placeholder is hidden, so
        // the guide pages cover the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_guidance);
        ButterKnife.bind(this);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // The adapter is attached while still empty; its pages are supplied later by setImagList.
        mViewPager.setAdapter(homeGuidanceAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping back and forth
        // through a short guide does not rebuild pages.
        mViewPager.setOffscreenPageLimit(3);

    }

    @Override
    public void setImagList(int[] mResources) {
        ArrayList<View> imgViewList = new ArrayList<>();
        // One inflated page and one dot per resource; every dot after the first gets a 10 dp left
        // margin, so three resources give dot, gap, dot, gap, dot.
        for (int i = 0; i < mResources.length; i++) {
            imgViewList.add(LayoutInflater.from(this).inflate(R.layout.guidance_img, null));
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shape_point_4000);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.leftMargin = ScreenUtil.dip2px(10);
            }
            point.setLayoutParams(layoutParams);
            mLinearContainer.addView(point);
        }
        homeGuidanceAdapter.setImgViewList(imgViewList, mResources);
        // Every click signal from the adapter, whatever its boolean value, leads to the
        // presenter's experience step.
        homeGuidanceAdapter.getOnClickSubject().subscribe(aBoolean -> {
            guidancePresenter.experience();
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("当前位置:" + position + ";页面偏移百分比:" + positionOffset);
                // Margin = (page index + fraction scrolled) × dot spacing; with a spacing of 60
                // px, halfway from page 1 to page 2 gives 1×60 + 0.5×60 = 90 px. Before the layout
                // listener has measured the spacing it is 0, so the indicator stays at the left
                // edge.
                int leftmargin = (int) (position * mPointDistance + positionOffset * mPointDistance);
                // The cast requires the indicator's parent in the layout to be a RelativeLayout;
                // any other parent throws ClassCastException here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        mImageChoosePoint.getLayoutParams();
                    //给小红点设置左边距
                params.leftMargin = leftmargin;
                mImageChoosePoint.setLayoutParams(params);
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mImageChoosePoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The spacing is the second dot's left edge minus the first dot's, which covers
                // the first dot's width plus the 10 dp margin; the listener removes itself right
                // after, so this is measured only once.
                mPointDistance = mLinearContainer.getChildAt(1).
                        getLeft() - mLinearContainer.getChildAt(0).getLeft();
                System.out.println("mPointDistance:" + mPointDistance);
                mImageChoosePoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * All three navigate methods call finish() after starting the next screen, so the back button
     * does not return to the guide.
     */
    @Override
    public void navigateToLogin(boolean isFristLogin) {
        startActivity(MainActivity.navigateToMainActivity(this));
        finish();
    }

    @Override
    public void navigateToMainActivityActivity() {
        startActivity(MainActivity.navigateToMainActivity(this));
        finish();
    }

    @Override
    public void navigateToSelectCity() {
        // Goes to the city picker instead of the main screen; the guide is finished here as well.
        startActivity(SelectCityActivity.nivagateToSelectCityActivity(this,true));
        finish();
    }
}
