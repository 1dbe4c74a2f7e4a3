/*
 * Shows cancellation reasons as multi-select chips. Each click toggles one reason in a set, and
 * getChoiceData hands back the selected reasons.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.support.v4.content.ContextCompat;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class CancelEntrustReasonAdapter extends MyBaseSimpleAdapter<String> {

    /**
     * Choices are stored by string value, so two identical reasons in the list select and deselect
     * together.
     */
    private final Set<String> mChoice = new HashSet<>();

    @Inject
    public CancelEntrustReasonAdapter() {
        // Toggles the clicked reason, then redraws every row to match the set.
        super.setOnItemClickListener(item -> {
            if (mChoice.contains(item)) {
                mChoice.remove(item);
            } else {
                mChoice.add(item);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_cancel_entrust_reason;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        String item = getItem(position);
        holder.setText(R.id.tv_content, item);
        boolean contains = mChoice.contains(item);
        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(holder.itemView.getContext(), contains ? R.color.color_191f25 : R.color.color_7e8184));
        holder.setBackgroundResourceId(R.id.tv_content, contains ? R.drawable.shape_fdf153_2dp_raiuds :  R.drawable.shape_bbbbbb_dotted_line_1dp_stroke_2dp_radius);
    }

    // Item clicks are handled by the constructor; outside listeners are ignored.
    @Override
    public final void setOnItemClickListener(OnItemClickListener<String> listener) {

    }

    /**
     * Returns a new list, so callers cannot change the selection through it. The order follows
     * HashSet iteration, not the list order.
     */
    public List<String> getChoiceData() {
        return new ArrayList<>(mChoice);
    }
}
