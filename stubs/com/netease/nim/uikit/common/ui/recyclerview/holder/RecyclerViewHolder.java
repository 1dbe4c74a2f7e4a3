// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the binder of one item
// type: the adapter makes one per RecyclerView holder and calls convert for each item bound.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends RecyclerView.ViewHolder, K> {

    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * The item view, for item types registered without a layout resource; null otherwise.
     */
    public View onCreateView(ViewGroup parent) {
        return null;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
