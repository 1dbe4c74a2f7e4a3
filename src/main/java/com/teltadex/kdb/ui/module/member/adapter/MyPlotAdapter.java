/*
 * Shows a list of ManageMyPlotModel items as fixed-width cards built in code, with no layout file.
 * flushData replaces the whole list, and each bind sets a click listener that emits that card's
 * model through a PublishSubject. A subscriber gets only the taps made after it subscribes.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The followed plots as cards in a row on the member page: name, price and the numbers of houses
 * for sale and rent. A tap emits the plot through getItemClick.
 */
@ActivityScope
public class MyPlotAdapter extends RecyclerView.Adapter<MyPlotAdapter.PlotViewHolder> {

    /**
     * The adapter's own list; flushData copies into it, so the list a caller passes in is not
     * kept.
     */
    private final List<ManageMyPlotModel> plots = new ArrayList<>();
    /**
     * A PublishSubject keeps no past clicks, so a subscriber sees only the taps made after it
     * subscribes.
     */
    private final PublishSubject<ManageMyPlotModel> itemClick = PublishSubject.create();

    @Inject
    public MyPlotAdapter() {
    }

    public PublishSubject<ManageMyPlotModel> getItemClick() {
        return itemClick;
    }

    /**
     * A null list clears the cards; notifyDataSetChanged redraws every item, with no diffing.
     */
    public void flushData(List<ManageMyPlotModel> list) {
        plots.clear();
        if (list != null) {
            plots.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public PlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlotViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(PlotViewHolder holder, int position) {
        ManageMyPlotModel model = plots.get(position);
        holder.tvName.setText(model.getBuildName());
        holder.tvPrice.setText(model.getPriceText());
        holder.tvCount.setText("出售" + model.getSaleNumber() + " · 出租" + model.getRentNumber());
        // Set again on every bind, so a recycled holder emits its current model, not an earlier
        // one.
        holder.itemView.setOnClickListener(v -> itemClick.onNext(model));
    }

    @Override
    public int getItemCount() {
        return plots.size();
    }

    static class PlotViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvCount;

        /**
         * Sizes are in dp times the screen density: at density 3 a card is 420 px wide with 30 px
         * padding and an 18 px corner radius.
         */
        PlotViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (10 * density);
            root.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F7F8FA"));
            background.setCornerRadius(6 * density);
            root.setBackground(background);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) (140 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the right margin is set, which leaves a 10 dp gap after each card.
            params.setMargins(0, 0, (int) (10 * density), 0);
            root.setLayoutParams(params);
            tvName = text(context, 14, "#191F25");
            // A long plot name is kept to one line so every card stays the same height.
            tvName.setSingleLine(true);
            tvPrice = text(context, 13, "#FA5741");
            tvCount = text(context, 11, "#999DA3");
            root.addView(tvName);
            root.addView(tvPrice);
            root.addView(tvCount);
        }

        private static TextView text(Context context, int sp, String color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(Color.parseColor(color));
            return view;
        }
    }
}
