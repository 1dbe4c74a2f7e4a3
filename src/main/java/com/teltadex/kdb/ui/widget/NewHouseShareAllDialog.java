/*
 * Shows a full-screen share sheet anchored to the bottom, with a grid of social platforms and a
 * row of fixed share-type tiles. Callers configure it through chained setters, with setPlatform
 * supplying the grid data before show(). onCreate inflates the layout and binds it, and show()
 * then builds the grid adapter over the platform array. A platform tap reaches
 * OnPlatformSelectedListener with its enum value, while a share-type tap reaches
 * OnShareTypeSelectedListener with a pair of numeric codes. View fields stay null until onCreate
 * has run, so setters that touch them must be called after show().
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;
import com.teltadex.kdb.utils.DialogCompat;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewHouseShareAllDialog extends Dialog {

    ImageView mImgBg;
    RecyclerView mRecyclerSocialPlatform;
    TextView mTvShareForFavorite;
    RelativeLayout mLayoutShareForFavorite;
    RelativeLayout mLayoutLinkShare;
    ImageView mIvHouseLink;
    LinearLayout mLlHouseLink;
    TextView mTvHouseLink;
    ImageView mIvHouseLoushu;
    LinearLayout mLlHouseLoushu;
    TextView mTvHouseLoushu;
    ImageView mIvHouseHaibao;
    LinearLayout mLlHouseHaibao;
    TextView mTvHouseHaibao;
    ImageView mIvVideoPublic;
    TextView mTvVideoPublic;
    LinearLayout mLlVideoPublic;
    RelativeLayout mLayoutVideoTips;
    /**
     * Platforms shown in the grid, in order; set by setPlatform and read by show() and the
     * adapter.
     */
    private SocialShareMediaEnum[] mSocialShareMediaEnum;
    private int houseLinkDrawableResourceId;

    private OnShareTypeSelectedListener mOnShareTypeSelectedListener;
    private OnPlatformSelectedListener mOnPlatformSelectedListener;
    /**
     * Column count for the grid; at 0 or below, show() derives the count from the number of
     * platforms.
     */
    private int rows;
    private boolean hideFavorite;
    LinearLayout mLinearBg;
    ImageView mImgTriangle;
    Button mBtnCancel;
    View mViewLine;

    public void setShowVideoTips(boolean showVideoTips) {
        mLayoutVideoTips.setVisibility(showVideoTips ? View.VISIBLE : View.GONE);
    }

    public NewHouseShareAllDialog(Context context, boolean hideFavorite) {
        // Applies the full-screen dialog style and window, then pins the window to the bottom of
        // the screen; setAttributes pushes the changed gravity to the window.
        super(context, R.style.FullViewDialogBotton);
        DialogCompat.makeDialogFullScreenWindow(this);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (params != null) {
            params.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(params);
        }
        // Kept for onCreate, because the favorite views do not exist until the layout is inflated
        // there.
        this.hideFavorite = hideFavorite;
    }

    public NewHouseShareAllDialog setOnShareTypeSelectedListener(NewHouseShareAllDialog.OnShareTypeSelectedListener onShareTypeSelectedListener) {
        mOnShareTypeSelectedListener = onShareTypeSelectedListener;
        return this;
    }

    public NewHouseShareAllDialog setOnPlatformSelectedListener(OnPlatformSelectedListener onPlatformSelectedListener) {
        mOnPlatformSelectedListener = onPlatformSelectedListener;
        return this;
    }

    /**
     * Keeps the array as given; it must be set before show(), which reads its length.
     */
    public NewHouseShareAllDialog setPlatform(SocialShareMediaEnum... socialShareMediaEnum) {
        mSocialShareMediaEnum = socialShareMediaEnum;
        return this;
    }

    public void showDouYinideo(boolean tips){
        mTvVideoPublic.setVisibility(tips?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_house_share_all_dialog);
        ButterKnife.bind(this);
        if (hideFavorite) {
            // INVISIBLE rather than GONE keeps the space of the favorite views in the layout.
            mTvShareForFavorite.setVisibility(View.INVISIBLE);
            mLayoutShareForFavorite.setVisibility(View.INVISIBLE);
        }
        // Reapplies an icon id that was set before the views existed.
        setHouseLinkDrawableResourceId(houseLinkDrawableResourceId);

    }

    @OnClick({R.id.ll_house_link, R.id.ll_house_loushu, R.id.ll_house_haibao, R.id.ll_video_public})
    public void click(View v) {
        // Taps are ignored when no listener is set. Otherwise each tile maps to a fixed pair of
        // type and colleagueType codes.
        if (mOnShareTypeSelectedListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_house_link:
                mOnShareTypeSelectedListener.onSelected(this, 1, 1);
                break;
            case R.id.ll_house_loushu:
                mOnShareTypeSelectedListener.onSelected(this, 4, 5);
                break;
            case R.id.ll_house_haibao:
                mOnShareTypeSelectedListener.onSelected(this, 2, 2);
                break;
            case R.id.ll_video_public:
                //抖音视频
                mOnShareTypeSelectedListener.onSelected(this, 6, 6);
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_cancel})
    public void cancel() {
        dismiss();
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the layout is inflated and bound before
        // the grid is set up.
        super.show();
        // With rows left at 0, the column count is the number of platforms capped at 4: 3
        // platforms give 3 columns, and 6 give 4 columns over two rows.
        int spanCount = rows <= 0 ? (mSocialShareMediaEnum.length <= 4 ? mSocialShareMediaEnum.length : 4) : rows;

        // A new adapter is built on every show(), so platforms changed between shows are picked
        // up.
        SocialShareAdapter platformAdapter = new SocialShareAdapter();
        mRecyclerSocialPlatform.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        mRecyclerSocialPlatform.setAdapter(platformAdapter);
    }

    /**
     * Loads the bitmap into the background image through Glide, blurred with radius 25 and a
     * sampling factor of 1, which means no downscaling.
     */
    public NewHouseShareAllDialog setBlur(Bitmap resource) {
        Glide.with(getContext())
                .load(resource)
                .apply(new RequestOptions().transform(new BlurTransformation(25, 1)))
                .into(mImgBg);
        return this;
    }

    /**
     * Hides the platform grid together with the line view.
     */
    public NewHouseShareAllDialog hideButton() {
        mRecyclerSocialPlatform.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        return this;
    }

    class SocialShareAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_social_platform, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each cell shows the platform's name with its icon drawn above the text, and the
            // click handler captures this position's enum value.
            SocialShareMediaEnum socialShareMedia = mSocialShareMediaEnum[position];
            holder.mTvPlatformName.setText(socialShareMedia.getName());
            holder.mTvPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, socialShareMedia.getIcon(), 0, 0);
            holder.itemView.setOnClickListener(view -> {
                if (mOnPlatformSelectedListener != null) {
                    mOnPlatformSelectedListener.onPlatformSelected(socialShareMedia);
                }

            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setPlatform provides an array.
            return mSocialShareMediaEnum == null ? 0 : mSocialShareMediaEnum.length;
        }
    }

    /**
     * Bound through NewHouseShareAllDialog$ViewHolder_ViewBinding, which fills mTvPlatformName.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_platform_name)
        TextView mTvPlatformName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Stores the id even before the views exist. The id is applied only when the image view is
     * present and the id is non-zero, so 0 leaves the layout's own image in place.
     */
    public void setHouseLinkDrawableResourceId(int resId) {
        this.houseLinkDrawableResourceId = resId;
        if (mIvHouseLink != null && resId != 0) {
            mIvHouseLink.setImageResource(resId);
        }
    }

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum socialShareMediaEnum);
    }

    /**
     * type and colleagueType come from the fixed pairs in click().
     */
    public interface OnShareTypeSelectedListener {
        void onSelected(NewHouseShareAllDialog dialog, int type,int colleagueType);
    }
}
