/*
 * Shows a fixed list of map app names as centred 50 dp text rows. A tap records a buried point and
 * publishes the row's current position on a subject that callers subscribe to.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * One row per map app name; a tap emits the row's position.
 */
public class MapSelectAdpter extends RecyclerView.Adapter<MapSelectAdpter.ViewHolder> {

    /**
     * Filled once, from the constructor, and never changed, so the rows stay as given. A null list
     * gives no rows.
     */
    private final List<String> mMapList = new ArrayList<>();
    /**
     * A PublishSubject delivers only to observers subscribed when a tap happens, so earlier taps
     * are not replayed.
     */
    private final PublishSubject<Integer> mPublishSubject = PublishSubject.create();

    public MapSelectAdpter(List<String> mapList) {
        if (mapList != null) {
            mMapList.addAll(mapList);
        }
    }

    public PublishSubject<Integer> getPublishSubject() {
        return mPublishSubject;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // The row height is converted from 50 dp to pixels for the device.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, parent.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#191F25"));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(mMapList.get(position));
        holder.textView.setOnClickListener(v -> {
            // The buried point is recorded before the position check, so it is counted even when
            // the tap emits nothing.
            BuriedPointManager.distributePoint(v);
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // The current adapter position is emitted, not the bound one, so it matches the
                // row even after changes.
                mPublishSubject.onNext(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMapList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
