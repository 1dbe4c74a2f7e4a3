/*
 * Lists house tags as checkboxes and tracks which ones the user has picked. setTagList supplies
 * the tags and an initial selection; each bind ticks a box if its model is in the selection, and
 * each click removes the model or adds it under three rules: at most three tags, not both 底楼花园 and
 * 顶楼花园, and not both 满两年 and 满五年. A refused click shows a toast and unticks the box.
 * getCheckedHouseTags hands out the live selection.
 */
package com.teltadex.kdb.ui.module.fafun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.DicFunTagModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Function: 房源标签
 */

@ActivityScope
public class HouseTagsAdapter extends RecyclerView.Adapter<HouseTagsAdapter.ViewHolder> {

    private List<DicFunTagModel> mFunTagModelList;
    /**
     * Created once and only appended to or removed from, so the list returned by
     * getCheckedHouseTags stays current; membership tests use DicFunTagModel's equals.
     */
    private List<DicFunTagModel> mCheckedHouseTag = new ArrayList<>();


    @Inject
    public HouseTagsAdapter() {
    }


    /**
     * Adds checkedHouseTag to the current selection instead of replacing it, so earlier picks
     * remain after a second call; null adds nothing. A null funTagModelList shows no rows.
     */
    public void setTagList(List<DicFunTagModel> funTagModelList, List<DicFunTagModel> checkedHouseTag) {
        mFunTagModelList = funTagModelList;
        if (checkedHouseTag != null) {
            mCheckedHouseTag.addAll(checkedHouseTag);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final DicFunTagModel model = mFunTagModelList.get(position);

        holder.mCbTag.setText(model.getTagsName());
        // Set on every bind because a recycled CheckBox keeps the previous row's check mark.
        holder.mCbTag.setChecked(mCheckedHouseTag.contains(model));
        // By the time this listener runs the CheckBox has already toggled itself, so each refusing
        // branch must untick it again.
        holder.mCbTag.setOnClickListener(view -> {
            if (mCheckedHouseTag.contains(model)) {
                mCheckedHouseTag.remove(model);
                holder.mCbTag.setChecked(false);
            } else {
                // The limit is checked first, so with 3 tags picked a fourth, unpicked tag is
                // refused with this message even if it would also break a pair rule.
                if (mCheckedHouseTag.size() >= 3) {
                    showToast(holder.mCbTag.getContext(), "最多只能选择3个标签");
                    holder.mCbTag.setChecked(false);
                    return;
                }

                // Scans the current picks for the other garden tag; matching is by tag name, so
                // the rule follows the display text.
                if ("底楼花园".equals(model.getTagsName()) || "顶楼花园".equals(model.getTagsName())) { // 底楼花园 与 顶楼花园 只能选一个
                    for (DicFunTagModel checkedFunTagModel : mCheckedHouseTag) {
                        if (("底楼花园".equals(model.getTagsName()) && "顶楼花园".equals(checkedFunTagModel.getTagsName()))
                                || ("顶楼花园".equals(model.getTagsName()) && "底楼花园".equals(checkedFunTagModel.getTagsName()))) {
                            showToast(holder.mCbTag.getContext(), "底楼花园与顶楼花园不能同时选中");
                            holder.mCbTag.setChecked(false);
                            return;
                        }
                    }
                }

                if ("满两年".equals(model.getTagsName()) || "满五年".equals(model.getTagsName())) { // 满两年 与 满五年 只能选一个
                    for (DicFunTagModel checkedFunTagModel : mCheckedHouseTag) {
                        if (("满两年".equals(model.getTagsName()) && "满五年".equals(checkedFunTagModel.getTagsName()))
                                || ("满五年".equals(model.getTagsName()) && "满两年".equals(checkedFunTagModel.getTagsName()))) {
                            showToast(holder.mCbTag.getContext(), "满两年与满五年不能同时选中");
                            holder.mCbTag.setChecked(false);
                            return;
                        }
                    }
                }

                // Reached only when every check passes; the click has already ticked the box.
                mCheckedHouseTag.add(model);
            }
        });
    }

    private void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return mFunTagModelList == null ? 0 : mFunTagModelList.size();
    }



    public List<DicFunTagModel> getCheckedHouseTags() {
        return mCheckedHouseTag;
    }

    /**
     * The item layout's root must be a CheckBox, as the whole itemView is cast to one.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbTag;
        public ViewHolder(View itemView) {
            super(itemView);
            mCbTag = (CheckBox) itemView;
        }
    }
}
