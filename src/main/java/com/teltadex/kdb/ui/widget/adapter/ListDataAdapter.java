/*
 * Shows filter beans as single-line TextView rows built in code, coloured blue when the bean is
 * checked and dark otherwise. setFilterCommonBeans copies the given list into the adapter's own
 * list and rebinds every row. A tap pushes the bound bean into a PublishSubject, which delivers
 * only to subscribers present at that moment. The adapter only reads isChecked when binding, so a
 * change in checked state shows after the next rebind.
 */
package com.teltadex.kdb.ui.widget.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.model.entity.FilterCommonBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * One 40dp row per FilterCommonBean, showing its name. A tap emits the bean through
 * getOnClickSubject.
 */
public class ListDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; the caller's list is copied in, so later changes to that list don't
     * reach the adapter until it is set again.
     */
    private final List<FilterCommonBean> filterCommonBeans = new ArrayList<>();
    private final PublishSubject<FilterCommonBean> onClickSubject = PublishSubject.create();

    public ListDataAdapter() {
    }

    public void setFilterCommonBeans(List<FilterCommonBean> list) {
        // Cleared first, so passing null or an empty list leaves no rows.
        filterCommonBeans.clear();
        if (list != null) {
            filterCommonBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return onClickSubject;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(parent.getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        // Each row is 40dp high, for example 120px at density 3, and as wide as the list.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The bean is captured by the click lambda below, so a recycled row emits the bean it was
        // last bound to.
        FilterCommonBean bean = filterCommonBeans.get(position);
        TextView textView = (TextView) holder.itemView;
        textView.setText(bean.getName());
        textView.setTextColor(bean.isChecked() ? Color.parseColor("#3396FB") : Color.parseColor("#191F25"));
        // Emits on the thread that handles the click; subscribers that join later miss earlier
        // taps.
        textView.setOnClickListener(v -> onClickSubject.onNext(bean));
    }

    @Override
    public int getItemCount() {
        return filterCommonBeans.size();
    }
}
