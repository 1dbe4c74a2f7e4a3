/*
 * Shows statistics options as single-choice chips that can be toggled off. A click replaces or
 * clears the current choice, reports it to an optional choice listener, and redraws the list.
 * setData can preselect options whose key matches a given key.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.entrust.model.AppointmentPlanStatistics;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.IListener;
import com.teltadex.kdb.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AppointmentPlanStatisticsAdapter extends MyBaseSimpleAdapter<AppointmentPlanStatistics> {

    /**
     * Matching uses the item's equals. A click leaves at most one item here, but setData may add
     * several items that share the matching key.
     */
    private final List<AppointmentPlanStatistics> mChoice = new ArrayList<>();
    private IListener.One<AppointmentPlanStatistics> mChoiceListener;

    @Inject
    public AppointmentPlanStatisticsAdapter() {
        // A click on a chosen item removes it. A click on any other item replaces the whole choice
        // with that item. If setData preselected items X and Y and the user taps X, only X is
        // removed and Y stays chosen.
        super.setOnItemClickListener(item -> {
            if (mChoice.contains(item)) {
                mChoice.remove(item);
            } else {
                mChoice.clear();
                mChoice.add(item);
            }
            if (mChoiceListener != null) {
                // The listener receives the first remaining choice, or null when nothing is
                // chosen.
                mChoiceListener.onListen(Lists.isEmpty(mChoice) ? null : mChoice.get(0));
            }
            // A full refresh is needed because the previously chosen row must also lose its
            // highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_appointment_statistics;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        AppointmentPlanStatistics item = getItem(position);
        holder.setText(R.id.tv_content, item.getShowContent());
        // Colour and background both follow mChoice, so a chosen item is drawn in color_3396fb
        // with the 3396fb stroke.
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(holder.itemView.getContext(), mChoice.contains(item) ? R.color.color_3396fb : R.color.color_666));
        holder.setBackgroundResourceId(R.id.tv_content, mChoice.contains(item) ? R.drawable.shape_3396fb_1dp_stroke_2dp_radius : R.drawable.shape_c2cfd6_1dp_stroke_2dp_radius);
    }

    // Item clicks are handled by the constructor; outside listeners are ignored.
    @Override
    public final void setOnItemClickListener(OnItemClickListener<AppointmentPlanStatistics> listener) {

    }

    public void setChoiceListener(IListener.One<AppointmentPlanStatistics> choiceListener) {
        mChoiceListener = choiceListener;
    }

    /**
     * Rebuilds the preselection from the key, comparing keys case-insensitively. Items with an
     * empty key never match, and a null key matches nothing. The preselection does not call the
     * choice listener.
     */
    public void setData(List<AppointmentPlanStatistics> dataList, String key) {
        mChoice.clear();
        if (Lists.notEmpty(dataList)) {
            for (AppointmentPlanStatistics item : dataList) {
                if (!TextUtils.isEmpty(item.getStatisticsKey()) && item.getStatisticsKey().equalsIgnoreCase(key)) {
                    mChoice.add(item);
                }
            }
        }
        super.setData(dataList);
    }
}
