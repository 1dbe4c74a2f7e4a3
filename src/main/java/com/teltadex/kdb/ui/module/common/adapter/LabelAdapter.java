/*
 * Shows label chips and keeps the chosen ones in choice, which is toggled by the adapter's own
 * item-click handler registered in the constructor. Chosen chips get dark text on a filled
 * background, and the others get grey text with an outline. setData drops any selection, so
 * callers restore one with addChoice afterwards. getChoice returns a copy, while the callback
 * receives the live list.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import android.support.v4.content.ContextCompat;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.Callback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LabelAdapter extends MyBaseSimpleAdapter<GroupLabelModel.LabelModel> implements MyBaseSimpleAdapter.OnItemClickListener<GroupLabelModel.LabelModel> {

    private final List<GroupLabelModel.LabelModel> choice = new ArrayList<>();

    private boolean isSingleChoice = true;

    private boolean couldUnChoiceAll = true;

    private Callback<List<GroupLabelModel.LabelModel>> mCallback;

    @Inject
    public LabelAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_label;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        GroupLabelModel.LabelModel item = getItem(position);
        holder.setText(R.id.tv_label, item.getValue());
        // contains relies on LabelModel.equals, and the same test picks both the text colour and
        // the background.
        holder.setTextColor(R.id.tv_label, ContextCompat.getColor(holder.itemView.getContext(), choice.contains(item) ? R.color.color_191f25 : R.color.color_7e8184));
        holder.setBackgroundResourceId(R.id.tv_label, choice.contains(item) ? R.drawable.shape_fdf153_bg_30dp_radius : R.drawable.shape_bbbbbb_1dp_stroke_30dp_radius);
    }

    @Override
    public void setData(List<GroupLabelModel.LabelModel> list) {
        choice.clear();
        super.setData(list);
    }

    public void reset() {
        choice.clear();
        notifyDataSetChanged();
    }

    /**
     * A null item is ignored. There is no duplicate check, so adding the same item twice stores
     * two entries.
     */
    public void addChoice(GroupLabelModel.LabelModel item) {
        if (item == null) return;
        choice.add(item);
        notifyDataSetChanged();
    }

    public void addChoice(List<GroupLabelModel.LabelModel> items) {
        if (items == null) return;
        choice.addAll(items);
        notifyDataSetChanged();
    }

    public List<GroupLabelModel.LabelModel> getChoice() {
        return new ArrayList<>(choice);
    }

    public void setSingleChoice(boolean singleChoice) {
        isSingleChoice = singleChoice;
    }

    public void setCouldUnChoiceAll(boolean couldUnChoiceAll) {
        this.couldUnChoiceAll = couldUnChoiceAll;
    }

    @Override
    public void onItemClick(GroupLabelModel.LabelModel item) {
        if (choice.contains(item)) {
            // Example: with couldUnChoiceAll false and this item as the only choice, the size is 1
            // and nothing is removed. The redraw and the callback below still run.
            if (couldUnChoiceAll || choice.size() > 1) {
                choice.remove(item);
            }
        } else {
            // In single-choice mode the old choice is cleared first, so the selection ends with
            // just this item.
            if (isSingleChoice) choice.clear();
            choice.add(item);
        }
        notifyDataSetChanged();
        if (mCallback != null) {
            // The callback receives the live choice list, not the copy that getChoice returns.
            mCallback.onHandle(choice);
        }
    }

    public void setCallback(Callback<List<GroupLabelModel.LabelModel>> callback) {
        mCallback = callback;
    }
}
