/*
 * Shows CustomerLevel entries as a single-choice list. The chosen level's label is enabled and
 * uses its checked background, while the others are disabled and use their unchecked background. A
 * tap and a setChoice call both replace the selection and redraw all rows, but only a tap reports
 * the new level to the callback.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerLevel;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.Callback;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class CustomerLevelAdapter extends MyBaseSimpleAdapter<CustomerLevel> {

    /**
     * Holds at most one level, kept by clear-then-add. Membership goes through contains, so
     * matching a row relies on CustomerLevel.equals.
     */
    private final ArrayList<CustomerLevel> choice = new ArrayList<>();

    private Callback<CustomerLevel> mCallback;

    @Inject
    public CustomerLevelAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_custom_level;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        final CustomerLevel customerLevel = getItem(position);
        holder.setText(R.id.tv_level, customerLevel.getValue());
        holder.findView(R.id.tv_level).setEnabled(choice.contains(customerLevel));
        holder.setBackgroundResourceId(R.id.tv_level,choice.contains(customerLevel)? customerLevel.getCheckedColor() : customerLevel.getUnCheckColor());
        holder.itemView.setOnClickListener(v -> {
            // Tapping the level that is already chosen does nothing, so the callback fires only
            // when the choice actually changes.
            if (choice.contains(customerLevel)) {
                return;
            }
            choice.clear();
            choice.add(customerLevel);
            notifyDataSetChanged();
            if(mCallback != null) {
                mCallback.onHandle(customerLevel);
            }
        });
    }

    public void setCallback(Callback<CustomerLevel> callback) {
        mCallback = callback;
    }

    /**
     * A level that matches no item leaves every row drawn unchecked.
     */
    public void setChoice(CustomerLevel customerLevel) {
        choice.clear();
        choice.add(customerLevel);
        notifyDataSetChanged();
    }
}
