/*
 * Full-screen viewer that pages through a list of building photos and shows a horizontally
 * scrolling row of radio-button tabs, one per photo type. It acts as the view for
 * BuildPhotoDetailPresenter. The presenter pushes the photo list, tab names, title, checked tab
 * and current page through the contract callbacks. Page changes, tab clicks and the menu's
 * all-album action are reported back to it. On destroy, the activity stops every frame animation
 * the pager adapter has kept.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.teltadex.kdb.ui.module.house.presenter.BuildPhotoDetailContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildPhotoDetailPresenter;
import com.teltadex.kdb.ui.widget.PhotoViewViewPager;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.frameAnimationUitl.AnimationsContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class BuildPhotoDetailActivity extends FrameActivity implements
        BuildPhotoDetailContract.View {

    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    public static final String INTENT_PARAMS_BUILD_ID = "intent_params_build_id";
    @Presenter
    @Inject
    BuildPhotoDetailPresenter buildPhotoDetailPresenter;
    @Inject
    HousePhotoDetailAdapter mHousePhotoDetailAdapter;
    PhotoViewViewPager mPagerHousePhoto;
    RadioGroup mRadioGroup;
    HorizontalScrollView mHscPhotoType;

    /**
     * Builds the launch intent. The list is copied into an ArrayList because
     * putParcelableArrayListExtra accepts only that type, and the position and build id travel as
     * int extras under the keys above.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context context, List<PhotoInfoModel> photoModels,
                                                    int defaultPosition, int build_id) {
        Intent intent = new Intent(context, BuildPhotoDetailActivity.class);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photoModels));
        intent.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, defaultPosition);
        intent.putExtra(INTENT_PARAMS_BUILD_ID, build_id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_photo_view);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.BLACK);


        ViewGroup content = findViewById(android.R.id.content);
        content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        mPagerHousePhoto.setAdapter(mHousePhotoDetailAdapter);

        int halfWidth = PhoneCompat.getPhoneWidth(this) / 2;
        // Scroll the tab strip so the checked tab sits near the middle of the screen
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            int scrollX = mHscPhotoType.getScrollX();
            RadioButton checkedView = findViewById(i);
            int distance = checkedView.getLeft() - scrollX;
            // Example: on a 1080 px wide screen halfWidth is 540; a tab whose left edge is at 900
            // in a strip scrolled to 200 gives distance 700. The strip then scrolls by 160, which
            // puts that left edge at 540, the screen midpoint.
            mHscPhotoType.smoothScrollBy(distance - halfWidth, 0);
        });
    }

    @Override
    public void showPhotoList(List<PhotoInfoModel> photoInfoModels, int defaultCheckedPosition) {
        // The adapter receives the list before any page is selected, so the position below points
        // into the new data.
        mHousePhotoDetailAdapter.setHousePhotoIntoModelList(photoInfoModels);
        // A pager already showing page 0 does not report a move to page 0, so the presenter is
        // told directly; any other position is reached by moving the pager.
        if (defaultCheckedPosition == 0) {
            pageChange(defaultCheckedPosition);
        } else {
            mPagerHousePhoto.setCurrentItem(defaultCheckedPosition);
        }
    }

    void pageChange(int position) {
        buildPhotoDetailPresenter.onPageChanged(position);
    }

    @Override
    public void checkPhotoType(int photoIndex) {
        // Scans every tab and checks the one whose tag equals photoIndex. If none matches, the
        // current check stays. Checking a different tab also fires the scroll listener set in
        // onCreate.
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) mRadioGroup.getChildAt(i);
            if ((int) childAt.getTag() == photoIndex) {
                mRadioGroup.check(childAt.getId());
            }
        }
    }

    @Override
    public void navigateToBuildIngPhotoTypesActivity(ArrayList<PhotoInfoModel> photoModels, int buildId) {
        startActivity(BuildIngPhotoTypesActivity.navigateToBuildIngPhotoTypesActivity(this, photoModels, buildId));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_album, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showTopTitleIndex(String topTitle) {
        setTitle(topTitle);
    }

    @Override
    public void showBottomPhotoTypeName(Map<Integer, String> photoTypeNames) {
        // Old tabs are cleared first, so repeated calls rebuild the row instead of appending to
        // it. Tabs follow the map's key iteration order. Each tab gets a fresh generated id, which
        // RadioGroup.check and findViewById in the scroll listener rely on, and its type id as tag
        // for checkPhotoType and the click callback.
        mRadioGroup.removeAllViews();
        for (Integer photoTypeId : photoTypeNames.keySet()) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(BuildPhotoDetailActivity.this).inflate(R.layout.view_photo_tab, mRadioGroup, false);
            radioButton.setText(photoTypeNames.get(photoTypeId));
            radioButton.setId(View.generateViewId());
            radioButton.setTag(photoTypeId);
            radioButton.setOnClickListener(v -> buildPhotoDetailPresenter.onRadioButtonClick((Integer) v.getTag()));
            mRadioGroup.addView(radioButton);
        }
    }

    @Override
    public void setCurrentItem(int position) {
        mPagerHousePhoto.setCurrentItem(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the all-album item is handled here, and returning true consumes it; every other
        // item goes to the base class.
        if (item.getItemId() != R.id.action_all) {
            return super.onOptionsItemSelected(item);
        } else {
            buildPhotoDetailPresenter.navigateToBuildIngPhotoTypesActivity();
            return true;
        }

    }

    @Override
    protected void onDestroy() {
        // Every animation the adapter kept is stopped before teardown, and a null map means there
        // is nothing to stop; iterating a ConcurrentHashMap never throws
        // ConcurrentModificationException.
        ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> animationHashMap = mHousePhotoDetailAdapter.getAnimationHashMap();
        if (animationHashMap != null) {
            Iterator<Map.Entry<String, AnimationsContainer.FramesSequenceAnimation>> iterator = animationHashMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, AnimationsContainer.FramesSequenceAnimation> next = iterator.next();
                next.getValue().stop();
            }
        }
        super.onDestroy();

    }
}
