/*
 * Base for house detail screens that have a collapsing app bar. Once the subclass has set its
 * layout, onPostCreate makes the status bar immersive and stretches the toolbar under it. It also
 * listens to the app bar's collapse offset, fading in the toolbar background and showing the title
 * near full collapse. hideAlbumFragment, called with loaded detail data, shows or hides the album
 * fragment and sets needHindAlbum. The offset listener reads that flag to keep the title visible
 * and skip the fade.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.teltadex.kdb.utils.PhoneCompat;

/**
 * 房源详情页面 BaseActivity
 */

public abstract class BaseHouseDetailActivity extends FrameActivity {

    /**
     * Starts false and is set true only when hideAlbumFragment finds no video or photo.
     */
    public boolean needHindAlbum ;
    private TextView mTvToolbarTitle;
    private AppBarLayout mLayoutAppBar;
    private OnOffsetChangedListener onOffsetChangedListener;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mLayoutAppBar = findViewById(R.id.layout_app_bar);
        mTvToolbarTitle = findViewById(R.id.toolbar_title);
        // Layouts without layout_app_bar skip all toolbar changes and never register the offset
        // listener.
        if (mLayoutAppBar != null) {
            setImmersiveStatusBar(false, 0);
            getStatusBarPlaceView().setVisibility(View.GONE);
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            // Posted so the toolbar has been laid out and getHeight returns its real size. For
            // example, a 56 px toolbar with a 24 px status bar becomes 80 px tall with 24 px of
            // top padding.
            getActionBarToolbar().post(() -> {
                int statusBarHeight = PhoneCompat.getStatusBarHeight(BaseHouseDetailActivity.this);
                getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusBarHeight;
                getActionBarToolbar().setPadding(0, statusBarHeight, 0, 0);
            });
            mLayoutAppBar.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    /***
     * 根据接口的数据看是否是添加图片Fragment
     * */
    public void hideAlbumFragment(HouseDetailModel model){
        boolean isExistVideoOrImage = true;
        // The flag ends false when media exists, meaning the media list is non-null and either its
        // video list or its photo list is non-null and non-empty. A null model or empty lists
        // leave it true, and the album is then hidden.
        if (model != null && model.getMediaList() != null &&  ((model.getMediaList().getVideoList() != null && (model.getMediaList().getVideoList() == null || model.getMediaList().getVideoList().size() != 0)) || (model.getMediaList().getPhotoList() != null && (model.getMediaList().getPhotoList() == null || model.getMediaList().getPhotoList().size() != 0)))){
            isExistVideoOrImage = false;
        }
        if (!isExistVideoOrImage){  // 有视频或图片时显示
            needHindAlbum = false;
            HouseDetailAlbumFragment fragment = (HouseDetailAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_house_detail_album);
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        }else {
            HouseDetailAlbumFragment fragment = (HouseDetailAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_house_detail_album);
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
            needHindAlbum = true;
            // With the album hidden, the toolbar gets a solid white_4 background and a black back
            // icon in place of the fading one.
            setToolBarColor();
        }
    }

    public void setToolBarColor() {
        getActionBarToolbar().setBackgroundColor(getResources().getColor(R.color.white_4));
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_back_black);
    }

    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            Log.i("verticalOffset", verticalOffset + "");
            if (mTvToolbarTitle != null) {
                // The title appears once the bar has scrolled past 80% of its range. With a range
                // of 500, offset -350 keeps it gone (400 > 350) and offset -420 shows it. The
                // external listener receives true exactly when the title is shown.
                mTvToolbarTitle.setVisibility(appBarLayout.getTotalScrollRange() * 0.8 > -verticalOffset ? View.GONE : View.VISIBLE);
                if (onOffsetChangedListener != null) {
                    onOffsetChangedListener.onChanged(!(appBarLayout.getTotalScrollRange() * 0.8 > -verticalOffset));
                }
            }
            if (needHindAlbum){
                if (mTvToolbarTitle != null) {
                    mTvToolbarTitle.setVisibility(View.VISIBLE);
                }
            }else {
                Toolbar toolbar = getActionBarToolbar();
                // Alpha scales with how far the bar has collapsed, so offset -250 in a 500 range
                // gives fraction 0.5.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white_4), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange())); //设置头部背景颜色（渐变）
            }
        }
    };

    public void setOnOffsetChangedListener(OnOffsetChangedListener onOffsetChangedListener) {
        this.onOffsetChangedListener = onOffsetChangedListener;
    }

    /**
     * 根据百分比改变颜色透明度
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The cast truncates toward zero, so alpha 255 at fraction 0.5 gives 127.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public interface OnOffsetChangedListener {
        void onChanged(boolean isStart);
    }

    @Override
    protected void onDestroy() {
        if (mLayoutAppBar != null) {
            // Removing the listener stops the app bar from calling into this activity after it is
            // destroyed.
            mLayoutAppBar.removeOnOffsetChangedListener(offsetChangedListener);
        }
        super.onDestroy();
    }
}
