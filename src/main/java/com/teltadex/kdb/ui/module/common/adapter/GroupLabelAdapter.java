/*
 * Shows each GroupLabelModel as a titled block holding a four-column grid of labels, and each grid
 * is managed by a fresh LabelAdapter. When the nested adapter emits, its current selection is
 * copied into the group item, and that item is re-emitted on this adapter's own item subject. One
 * subscriber therefore learns which group changed and what its new choice is. The single-choice
 * and un-choose-all flags set here are handed to each nested adapter as it is bound.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class GroupLabelAdapter extends MyBaseSimpleAdapter<GroupLabelModel> {

    private boolean isSingleChoice = true;
    private boolean couldUnChoiceAll = true;

    @Inject
    public GroupLabelAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_group_label;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        GroupLabelModel item = getItem(position);
        holder.setText(R.id.tv_title, item.getLabel());
        RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.rv_list);
        // Both scroll directions are disabled so that the nested grid does not scroll on its own
        // inside the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        LabelAdapter labelAdapter = new LabelAdapter();
        recyclerView.setAdapter(labelAdapter);
        // The emitted value n is ignored. The nested adapter's whole current choice is copied into
        // a new list on the item, so later changes in the adapter do not alter the stored choice.
        labelAdapter.getItemPublishSubject().subscribe(n -> {
            item.setChoice(new ArrayList<>(labelAdapter.getChoice()));
            getItemPublishSubject().onNext(item);
        });
        labelAdapter.setSingleChoice(isSingleChoice);
        labelAdapter.setCouldUnChoiceAll(couldUnChoiceAll);
        // setData clears LabelAdapter's selection. For that reason the stored choice is restored
        // with addChoice only after it, otherwise the restored selection would be wiped.
        labelAdapter.setData(item.getList());
        if (item.getChoice() != null) {
            labelAdapter.addChoice(item.getChoice());
        }
    }

    public void setSingleChoice(boolean singleChoice) {
        isSingleChoice = singleChoice;
    }

    public void setCouldUnChoiceAll(boolean couldUnChoiceAll) {
        this.couldUnChoiceAll = couldUnChoiceAll;
    }
}
