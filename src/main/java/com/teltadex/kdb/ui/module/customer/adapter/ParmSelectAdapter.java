/*
 * Shows dictionary entries as toggleable labels in a RecyclerView and keeps the chosen entries'
 * values and display texts in two parallel lists. Callers feed rows with setData and an initial
 * choice with setSelected. Each tap updates the lists by single-select, multi-select or check-all
 * rules, re-binds every row to repaint it, and emits the value list through the subject from
 * getPublishSubject. The display-text list fills only as rows are bound or tapped, so
 * getSelectedCnMsg covers only entries whose rows were shown or tapped.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.entity.DicDefinitionModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ParmSelectAdapter extends RecyclerView.Adapter<ParmSelectAdapter.ViewHolder> {

    private Context ctx;
    private boolean hasCheckAllItem;
    private String theItemCheckAll;

    /**
     * When true, at most one value stays selected, and a tap on a new row replaces the old choice.
     */
    private boolean singleSelect;
    private PublishSubject<List<String>> publishSubject = PublishSubject.create();
    private List<String> selected;
    private List<DicDefinitionModel> lists;
    /**
     * Display texts matching selected, in tap order; for values given through setSelected they are
     * added later, in onBindViewHolder.
     */
    private List<String> selectedCnMsg;


    public ParmSelectAdapter(boolean singleSelect) {

        this.singleSelect = singleSelect;
        selected = new ArrayList<>();
        selectedCnMsg = new ArrayList<>();

    }
    public ParmSelectAdapter(boolean hasCheckAllItem, String theItemCheckAll) {
        // Delegating with false makes every adapter built this way multi-select.
        this(false);
        this.hasCheckAllItem = hasCheckAllItem;
        this.theItemCheckAll = theItemCheckAll;
    }

    public void setData(List<DicDefinitionModel> data) {

        lists = data;
        notifyDataSetChanged();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onBindViewHolder reads resources through ctx, so rows can only be bound after the
        // adapter is attached to a RecyclerView.
        ctx = recyclerView.getContext();
    }

    public void setSelected(List<String> selected) {

        if (selected != null) {
            // Adds to the values already selected rather than replacing them; a null list is
            // ignored and causes no refresh.
            this.selected.addAll(selected);
            notifyDataSetChanged();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_purpose_type, null, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DicDefinitionModel dicDefinitionModel = lists.get(position);
        final String   text  = dicDefinitionModel.getDicCnMsg();
        final String   value  = dicDefinitionModel.getDicValue();
        holder.mLabel.setText(text);
        if (selected.size() > 0&&selected.contains(value)) {
            // Guards against duplicate texts, since every re-bind of a selected row passes here.
            if (!selectedCnMsg.contains(text)) {
                selectedCnMsg.add(text);
            }
            holder.mLabel.setBackground(ctx.getResources().getDrawable(R.drawable.bg_checkbox_checked));
            holder.mLabel.setTextColor(ctx.getResources().getColor(R.color.titleTextColor));
        } else {
            holder.mLabel.setBackground(ctx.getResources().getDrawable(R.drawable.bg_checkbox_unchecked));
            holder.mLabel.setTextColor(Color.parseColor("#999999"));
        }

        holder.mLabel.setOnClickListener(v -> {
            BuriedPointManager.distributePoint(v);
            // carry the parent's tracking tag over to the clicked view
            v.setTag(-0xffffff,String.valueOf(((View)v.getParent()).getTag(-0xffffff)));
            if (selected.contains(value)) {

                if (singleSelect) {
                    selected.clear();
                    selectedCnMsg.clear();
                } else {
                    selected.remove(value);
                    selectedCnMsg.remove(text);

                }
            } else {

                if (singleSelect) {
                    selected.clear();
                    selectedCnMsg.clear();

                }else if(hasCheckAllItem) {
                    // Example with check-all value "0": selected ["1","2"], tapping "0" clears to
                    // ["0"]; tapping "3" next clears again, giving ["3"], so the check-all value
                    // never sits beside other values.
                    if(value.equals(theItemCheckAll) ||selected.contains(theItemCheckAll)) {
                        selected.clear();
                        selectedCnMsg.clear();
                    }

                }
                selectedCnMsg.add(text);
                selected.add(value);
            }
            notifyDataSetChanged();
            // The emitted list is the adapter's own selected list, so subscribers see any later
            // changes to it.
            publishSubject.onNext(selected);

        });
    }

    public List<String> getSelectedCnMsg() {
        return selectedCnMsg;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        TextView mLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // With no data set yet, the count is 0 instead of a null access.
        return lists == null? 0:lists.size();
    }

    public PublishSubject<List<String>> getPublishSubject() {


        return publishSubject;
    }
}
