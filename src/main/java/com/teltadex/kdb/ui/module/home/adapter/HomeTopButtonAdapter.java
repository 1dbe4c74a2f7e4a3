/*
 * Shows the home page's top buttons as cells built in code, each an icon above a one-line name.
 * setButtons fills the adapter's own list, the RecyclerView creates and binds one cell per entry,
 * and a tap sends that entry to a PublishSubject, which delivers only to observers subscribed at
 * that moment. HomeFragment gets one activity-scoped instance through Dagger.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.HomeButtonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The home page's top buttons: icon over name, one grid cell each. A tap emits the button through
 * getClickSubject.
 */
@ActivityScope
public class HomeTopButtonAdapter extends RecyclerView.Adapter<HomeTopButtonAdapter.ButtonViewHolder> {

    /**
     * Filled only through setButtons, so later changes to the list the caller passed in are not
     * shown.
     */
    private final List<HomeButtonModel> models = new ArrayList<>();
    private final PublishSubject<HomeButtonModel> clickSubject = PublishSubject.create();

    @Inject
    public HomeTopButtonAdapter() {
    }

    public PublishSubject<HomeButtonModel> getClickSubject() {
        return clickSubject;
    }

    /**
     * Copies the buttons; null clears them.
     */
    public void setButtons(List<HomeButtonModel> list) {
        // Each call replaces the whole set instead of adding to it; null or an empty list leaves
        // no cells.
        models.clear();
        if (list != null) {
            models.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ButtonViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ButtonViewHolder holder, int position) {
        HomeButtonModel model = models.get(position);
        if (model == null) {
            return;
        }
        holder.tvName.setText(model.getBtnName());
        // An empty image URL clears the icon so a reused cell never shows the picture of the
        // button it held before.
        if (!TextUtils.isEmpty(model.getBtnImage())) {
            Glide.with(holder.ivIcon.getContext()).load(model.getBtnImage()).into(holder.ivIcon);
        } else {
            holder.ivIcon.setImageDrawable(null);
        }
        // The listener is replaced on every bind so the emitted button matches the cell's current
        // position.
        holder.itemView.setOnClickListener(view -> clickSubject.onNext(model));
        // Button name used as the tracking tag
        holder.itemView.setTag(BuriedPointManager.TAG_TEXT, model.getBtnName());
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ButtonViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            // 8 dp of vertical padding, converted by density: at 2.0 that is 16 px above and
            // below.
            root.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ivIcon = new ImageView(context);
            ivIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A fixed 40 dp square icon, larger than the tool cells' 30 dp, with the picture
            // fitted inside it.
            root.addView(ivIcon, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            tvName = new TextView(context);
            tvName.setGravity(Gravity.CENTER);
            tvName.setSingleLine(true);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvName.setTextColor(Color.parseColor("#191F25"));
            tvName.setPadding(0, (int) (4 * density), 0, 0);
            root.addView(tvName);
        }
    }
}
