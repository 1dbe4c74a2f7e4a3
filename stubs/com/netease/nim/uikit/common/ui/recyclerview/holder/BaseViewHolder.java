// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: the RecyclerView holder
// of the kit's adapters: finds and caches the item's views, and tells a listener when recycled.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Told when the adapter recycles this holder's view.
     */
    public interface OnRecycledListener {
        void onRecycled();
    }

    private final SparseArray<View> views = new SparseArray<>();
    private OnRecycledListener onRecycledListener;
    /** the kit's per-item binder (RecyclerViewHolder) of this holder, if any */
    private Object itemBinder;

    public BaseViewHolder(View view) {
        super(view);
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnListener(OnRecycledListener listener) {
        onRecycledListener = listener;
    }

    public void onRecycled() {
        if (onRecycledListener != null) {
            onRecycledListener.onRecycled();
        }
    }

    public Object getItemBinder() {
        return itemBinder;
    }

    public void setItemBinder(Object itemBinder) {
        this.itemBinder = itemBinder;
    }
}
