/*
 * Lists CommonText items as text rows and keeps a selection in mChoice, driven by row clicks. When
 * couldChoice is off, a click only reports a one-element list holding the clicked item. When it is
 * on, the click toggles the item in the selection, respecting the single-choice and
 * empty-selection flags, then redraws and reports the selection. setChoice replaces the selection
 * from outside, and getChoice hands out the same list object rather than a copy.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.common.model.CommonText;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.Callback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CommonTextAdapter extends MyBaseSimpleAdapter<CommonText> {

    /**
     * Membership is tested with contains and remove, so CommonText.equals decides which rows count
     * as selected.
     */
    private final List<CommonText> mChoice = new ArrayList<>();

    private boolean couldChoice = false;
    private boolean isSingleChoice = true;
    private boolean isUnCheckAll = true;//是否可以全不选

    private Callback<List<CommonText>> mCallback;

    @Inject
    public CommonTextAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_common_text;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        CommonText commonText = getItem(position);
        TextView tvName = (TextView) holder.findView(R.id.tv_name);
        tvName.setText(commonText.getValue());
        // Colours, background, gravity and size are applied only when the item carries a style.
        // The checked or unchecked variant is chosen by membership in mChoice.
        if (commonText.getStyle() != null) {
            boolean checked = mChoice.contains(commonText);
            tvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), checked ? commonText.getStyle().getCheckedTextColor() : commonText.getStyle().getUnCheckTextColor()));
            tvName.setBackgroundResource(checked ? commonText.getStyle().getCheckedBackground() : commonText.getStyle().getUnCheckBackground());
            tvName.setGravity(commonText.getStyle().getGravity());
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, commonText.getStyle().getTextSize());
        }

        // A new listener is set on every bind, and it captures the item at this position.
        holder.itemView.setOnClickListener(v -> {
            if (couldChoice) {
                if (mChoice.contains(commonText)) {

                    // Example: with isUnCheckAll false and mChoice holding only this item, the
                    // click returns here with no redraw and no callback, so the selection never
                    // drops to zero.
                    if (mChoice.size() == 1 && !isUnCheckAll) return;
                    mChoice.remove(commonText);
                } else {
                    // In single-choice mode, picking a new item replaces the previous one instead
                    // of adding to it.
                    if (isSingleChoice) {
                        mChoice.clear();
                    }
                    mChoice.add(commonText);
                }
                notifyDataSetChanged();
                if (mCallback != null) {
                    // The callback receives mChoice itself, so later clicks change the list the
                    // receiver holds.
                    mCallback.onHandle(mChoice);
                }
            } else {
                List<CommonText> commonTextList = new ArrayList<>();
                commonTextList.add(commonText);
                if (mCallback != null) {
                    mCallback.onHandle(commonTextList);
                }
            }

        });
    }

    public void setCouldChoice(boolean couldChoice) {
        this.couldChoice = couldChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        isSingleChoice = singleChoice;
    }

    public void setUnCheckAll(boolean unCheckAll) {
        isUnCheckAll = unCheckAll;
    }

    public void setCallback(Callback<List<CommonText>> callback) {
        mCallback = callback;
    }

    /**
     * Passing null just clears the selection. The given list's items are copied into mChoice.
     */
    public void setChoice(List<CommonText> commonTextList) {
        mChoice.clear();
        if (commonTextList != null) {
            mChoice.addAll(commonTextList);
        }
        notifyDataSetChanged();
    }

    public List<CommonText> getChoice() {
        return mChoice;
    }
}
