/*
 * Builds a bottom-anchored share sheet in code: a title, a grid RecyclerView of platforms and a
 * cancel text, shown in a full-width window. setPlatform stores the platforms and gives the grid
 * one to four columns. The inner adapter reads the platforms array and the listener field at bind
 * time and at tap time, so the listener can be set before or after the platforms. If setPlatform
 * was never called, show installs a four-column grid, because a RecyclerView without a layout
 * manager lays out no cells. A tap on a platform only calls the listener; the sheet stays open
 * unless the listener dismisses it.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.SocialShareMediaEnum;

/**
 * Bottom sheet of share platforms (icon and name, up to four a row) with a cancel button. A tap
 * on a platform is reported to the listener; the listener closes the sheet.
 */
public class SocialShareDialog extends Dialog {

    /**
     * Starts as an empty array rather than null, so getItemCount works before setPlatform is
     * called.
     */
    private SocialShareMediaEnum[] platforms = new SocialShareMediaEnum[0];
    /**
     * May stay null, in which case taps on platforms do nothing.
     */
    private OnPlatformSelectedListener onPlatformSelectedListener;
    private final RecyclerView recyclerView;

    public SocialShareDialog(Context context) {
        super(context, R.style.DefaultDialog);
        // Pixels per dp; the 48dp title height and the 50dp cancel height are multiplied by this
        // and truncated to whole pixels.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("分享到");
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(Color.parseColor("#191F25"));
        content.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(new PlatformAdapter());
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setGravity(Gravity.CENTER);
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvCancel.setTextColor(Color.parseColor("#666666"));
        tvCancel.setOnClickListener(v -> dismiss());
        content.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));

        // Must come before setContentView, because a window feature can't be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Anchors the sheet to the bottom of the screen; its full width is set in show.
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public SocialShareDialog setPlatform(SocialShareMediaEnum... platforms) {
        // A null varargs array becomes an empty one instead of failing later in getItemCount.
        this.platforms = platforms == null ? new SocialShareMediaEnum[0] : platforms;
        // The column count is the platform count clamped to 1..4, because GridLayoutManager
        // rejects a span count below 1. For example, 0 platforms gives 1 column, 3 gives 3, and 6
        // gives 4 columns over two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.min(4, this.platforms.length))));
        // A new layout manager is set on every call, and every cell is rebound from the new array.
        recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    public SocialShareDialog setOnPlatformSelectedListener(OnPlatformSelectedListener onPlatformSelectedListener) {
        this.onPlatformSelectedListener = onPlatformSelectedListener;
        return this;
    }

    @Override
    public void show() {
        // Fallback when setPlatform was never called; without a layout manager the RecyclerView
        // would show no cells.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Set after super.show(), so the match-parent width applies to the window as it is
            // shown.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private class PlatformAdapter extends RecyclerView.Adapter<PlatformViewHolder> {

        @Override
        public PlatformViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlatformViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_platform, parent, false));
        }

        @Override
        public void onBindViewHolder(PlatformViewHolder holder, int position) {
            // The position comes from getItemCount, so it always indexes within the current
            // platforms array.
            SocialShareMediaEnum platform = platforms[position];
            holder.tvPlatformName.setText(platform.getName());
            holder.tvPlatformName.setCompoundDrawablesWithIntrinsicBounds(0, platform.getIcon(), 0, 0);
            // The lambda captures this row's platform, and every bind replaces the click listener,
            // so a recycled row reports its current platform. The listener field is read at tap
            // time.
            holder.itemView.setOnClickListener(v -> {
                if (onPlatformSelectedListener != null) {
                    onPlatformSelectedListener.onPlatformSelected(platform);
                }
            });
        }

        @Override
        public int getItemCount() {
            return platforms.length;
        }
    }

    private static class PlatformViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPlatformName;

        PlatformViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a TextView with this id; onBindViewHolder draws the
            // platform icon above its text as a top compound drawable.
            tvPlatformName = itemView.findViewById(R.id.tv_platform_name);
        }
    }

    public interface OnPlatformSelectedListener {
        void onPlatformSelected(SocialShareMediaEnum socialShareMediaEnum);
    }
}
