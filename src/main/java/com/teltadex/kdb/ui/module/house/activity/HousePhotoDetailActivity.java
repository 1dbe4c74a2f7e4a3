/*
 * Shows a swipeable full-screen gallery of house photos with a horizontal strip of photo-type tabs
 * under it, acting as the view side of a presenter pair. Callers build the launch Intent with one
 * of the navigate methods, and the presenter then drives the screen through showPhotoList,
 * showTopTitleIndex, showBottomPhotoTypeName, checkPhotoType and setCurrentItem. Page selections
 * flow back through pageChange to the presenter and into the activity result. Tab clicks and long
 * presses on a photo are also handed to the presenter, and checking a tab scrolls the strip toward
 * that tab.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PhotoInfoModel;
import com.teltadex.kdb.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.teltadex.kdb.ui.module.house.presenter.HousePhotoDetailContract;
import com.teltadex.kdb.ui.module.house.presenter.HousePhotoDetailPresenter;
import com.teltadex.kdb.ui.widget.ChoiceDialog;
import com.teltadex.kdb.ui.widget.PhotoViewViewPager;
import com.teltadex.kdb.utils.PermissionGuideUtil;
import com.teltadex.kdb.utils.PermissionGuideUtil.PermissionCode;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.frameAnimationUitl.AnimationsContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * @description 房源详情大图类
 **/

public class HousePhotoDetailActivity extends FrameActivity implements HousePhotoDetailContract.View {

    /**
     * HousePhotoDetailActivity_ViewBinding assigns the pager, tab group and tab scroller from the
     * layout, and its unbind sets them back to null, so they are usable only between those two
     * calls.
     */
    PhotoViewViewPager mPagerHousePhoto;
    RadioGroup mRadioGroup;
    HorizontalScrollView mHscPhotoType;


    /**
     * INTENT_RESULT_POSITION is sent back to the caller and the other keys carry launch
     * parameters. INTENT_RESULT_PHOTO_LOOK is put only by the three-argument navigate method.
     */
    public static final String INTENT_RESULT_POSITION = "intent_result_position";
    public static final String INTENT_PARAMS_PHOTO_LIST = "intent_params_photo_list";
    public static final String INTENT_PARAMS_DEFAULT_CHECKED_POSITION = "intent_params_default_checked_position";
    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";
    public static final String INTENT_RESULT_PHOTO_LOOK = "intent_result_photo_look";

    private boolean mShowAll;

    @Inject
    HousePhotoDetailAdapter mHousePhotoDetailAdapter;

    @Presenter
    @Inject
    HousePhotoDetailPresenter mHousePhotoDetailPresenter;



    /**
     * The photo list is copied into an ArrayList because putParcelableArrayListExtra accepts only
     * that type.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context context, List<PhotoInfoModel> photos, int ix, HouseDetailModel detail) {
        Intent i = new Intent(context, HousePhotoDetailActivity.class);
        i.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photos));
        i.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, ix);
        i.putExtra(INTENT_PARAMS_HOUSE_DETAIL, detail);
        return i;
    }

    /**
     * Differs from the four-argument form only in setting the INTENT_RESULT_PHOTO_LOOK flag to
     * true instead of passing a house detail.
     */
    public static Intent navigateToHousePhotoDetail(@Nullable Context context, List<PhotoInfoModel> photos, int ix) {
        Intent i = new Intent(context, HousePhotoDetailActivity.class);
        i.putParcelableArrayListExtra(INTENT_PARAMS_PHOTO_LIST, new ArrayList<>(photos));
        i.putExtra(INTENT_PARAMS_DEFAULT_CHECKED_POSITION, ix);
        i.putExtra(INTENT_RESULT_PHOTO_LOOK, true);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_house_photo_view);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);

        setImmersiveStatusBar(true, Color.BLACK);

        mPagerHousePhoto.setAdapter(mHousePhotoDetailAdapter);

        // 手机宽度的一半  因为要居中选中
        int mScreenWidthHalf = PhoneCompat.getPhoneWidth(this) / 2;

        // Moves the checked tab's left edge to half the phone width. For example, scrollX 100,
        // left 700 and half width 540 give trans = 700 - 100 - 540 = 60, so the strip scrolls 60
        // px right. A negative trans scrolls it left.
        mRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            int scrollX = mHscPhotoType.getScrollX();

            RadioButton checkView = (RadioButton) findViewById(checkedId);
            // 获得左边距
            int curLeft = checkView.getLeft();

            int curT = curLeft - scrollX;
            int trans = curT - mScreenWidthHalf;

            mHscPhotoType.smoothScrollBy(trans, 0);
        });
    }

    @Override
    public void showPhotoList(List<PhotoInfoModel> photoModels, int index) {

        // A long press on a page passes that photo's address, as a String, to onItemLongClick.
        mHousePhotoDetailAdapter.setHousePhotoIntoModelList(photoModels);
        mHousePhotoDetailAdapter.getLongClickSubject().subscribe(photoInfoModel ->
            // 转 String
            mHousePhotoDetailPresenter.onItemLongClick(photoInfoModel.getPhotoAddress().toString()));

        // Index 0 calls pageChange directly because setCurrentItem(0) on a pager already at 0 does
        // not report a selection. Any other index reaches pageChange through the page listener set
        // up in HousePhotoDetailActivity_ViewBinding.
        if (index == 0) {
            pageChange(0);
        } else {
            mPagerHousePhoto.setCurrentItem(index);
        }
    }

    /**
     * Runs on each page selection. It tells the presenter, then replaces the result Intent so the
     * caller receives the last selected position when the screen closes.
     */
    void pageChange(int position) {
        mHousePhotoDetailPresenter.onPageChanged(position);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(INTENT_RESULT_POSITION, position);
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void checkPhotoType(int type) {
        // Checks each tab whose tag equals the type, and checking fires the group listener from
        // onCreate, which scrolls the strip. When no tag matches, the current check stays as it
        // is.
        for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
            RadioButton childAt = (RadioButton) mRadioGroup.getChildAt(i);
            if ((int) childAt.getTag() == type) {
                mRadioGroup.check(childAt.getId());
            }
        }
    }

    @Override
    public void showHouseAlbum(boolean showAll) {
        mShowAll = showAll;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showTopTitleIndex(String title) {
        setTitle(title);
    }

    @Override
    public void showBottomPhotoTypeName(Map<Integer, String> photoTypeNames) {
        // Rebuilds the strip with one tab per key, in the map's iteration order. generateViewId
        // gives each tab an id the group can check, and the tag keeps the type key that
        // checkPhotoType and the click handler read back.
        mRadioGroup.removeAllViews();
        for (Integer key : photoTypeNames.keySet()) {

            RadioButton textView = (RadioButton) LayoutInflater.from(this).inflate(R.layout.view_photo_tab, mRadioGroup, false);
            textView.setText(photoTypeNames.get(key));
            textView.setId(View.generateViewId());

            textView.setTag(key);

            textView.setOnClickListener(v -> mHousePhotoDetailPresenter.onRadioButtonClick((Integer) v.getTag()));
            mRadioGroup.addView(textView);
        }
    }

    @Override
    public void setCurrentItem(int index) {
        mPagerHousePhoto.setCurrentItem(index);
    }

    @Override
    public void showWatchPictureAction(String photoAddress) {
        // Asks for storage read/write access first. Only when it is granted does a one-item dialog
        // appear, and picking item 0 dismisses it and has the presenter save the photo at that
        // address. A refusal shows nothing.
        PermissionGuideUtil.requestPermission(this, PermissionCode.PERMISSION_READ_WRITE_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        ChoiceDialog choiceDialog = new ChoiceDialog(this);
                        choiceDialog.show();
                        choiceDialog.setItemClickListener(position -> {
                            choiceDialog.dismiss();
                            switch (position) {
                                case 0:
                                    // 保存图片
                                    mHousePhotoDetailPresenter.savePicture(photoAddress);
                                    break;
                                default:
                                    break;
                            }
                        });
                        choiceDialog.setListData(new String[]{"保存图片"});
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops every frame animation still held by the adapter before teardown, and skips the
        // loop when the map is null.
        ConcurrentHashMap<String, AnimationsContainer.FramesSequenceAnimation> animationHashMap = mHousePhotoDetailAdapter.getAnimationHashMap();
        if (animationHashMap != null) {
            for (Map.Entry<String, AnimationsContainer.FramesSequenceAnimation> entry : animationHashMap.entrySet()) {
                AnimationsContainer.FramesSequenceAnimation value = entry.getValue();
                value.stop();
            }
        }
        super.onDestroy();
    }
}
