/*
 * Lists permission items one row each, with every row view built in code by ItemViewHolder. A row
 * shows a 32dp icon on the left and a title over a grey subtitle that fills the rest of the width.
 * onBindViewHolder copies the icon resource, title and subtitle of a
 * PermissionGuideUtil.PermissionItem by position. The list given to the constructor is kept as it
 * is. The adapter issues no change notifications, so later edits to that list appear only when the
 * RecyclerView rebinds.
 */
package com.teltadex.kdb.ui.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.utils.PermissionGuideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The permissions a feature needs, one row each: icon, title and why it is needed.
 */
public class PermissionGuideAdapter extends RecyclerView.Adapter<PermissionGuideAdapter.ItemViewHolder> {

    private final List<PermissionGuideUtil.PermissionItem> items;

    public PermissionGuideAdapter(List<PermissionGuideUtil.PermissionItem> items) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        PermissionGuideUtil.PermissionItem item = items.get(position);
        // An icon resource of zero means no icon. The image is cleared in that case so that a
        // recycled row doesn't keep the previous item's icon.
        if (item.iconRes != 0) {
            holder.ivIcon.setImageResource(item.iconRes);
        } else {
            holder.ivIcon.setImageDrawable(null);
        }
        holder.tvTitle.setText(item.title);
        holder.tvSubTitle.setText(item.subTitle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvSubTitle;

        ItemViewHolder(Context context) {
            // Fields can't be touched before super, so the root is created inline and then read
            // back through itemView.
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            // 12dp padding at the sides and half of that above and below, in whole pixels; for
            // example, at density 2 that gives 24px and 12px.
            root.setPadding(padding, padding / 2, padding, padding / 2);
            // RecyclerView.LayoutParams are used because this view becomes a direct child of the
            // RecyclerView.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ivIcon = new ImageView(context);
            root.addView(ivIcon, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            // The left padding keeps the texts one padding unit away from the icon.
            texts.setPadding(padding, 0, 0, 0);
            tvTitle = new TextView(context);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTitle.setTextColor(Color.parseColor("#191F25"));
            tvSubTitle = new TextView(context);
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvSubTitle.setTextColor(Color.parseColor("#999DA3"));
            texts.addView(tvTitle);
            texts.addView(tvSubTitle);
            // A width of 0 with weight 1 lets the text column take all the space to the right of
            // the icon.
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
