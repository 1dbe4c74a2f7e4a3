// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: a RecyclerView adapter
// over a list. Items are bound by convert; item types may be registered with addItemType, each
// with a layout (or none: its RecyclerViewHolder builds the view) and a RecyclerViewHolder class
// of which one instance is made per holder.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This stub keeps only the list, item types and binding; the kit's adapter also has header,
 * footer, empty and loading views and item animations. Because those views are absent here, an
 * adapter position always equals the index in mData.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    private final RecyclerView recyclerView;
    private boolean scrolling;
    private final SparseIntArray typeLayouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> typeHolders = new SparseArray<>();

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, List<T> data) {
        this.recyclerView = recyclerView;
        this.mContext = recyclerView == null ? null : recyclerView.getContext();
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void addData(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(Collection<? extends T> items) {
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        typeLayouts.put(type, layoutResId);
        typeHolders.put(type, holderClass);
    }

    protected boolean hasItemType(int type) {
        return typeHolders.get(type) != null;
    }

    @Override
    public final int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends RecyclerViewHolder> holderClass = typeHolders.get(viewType);
        RecyclerViewHolder binder = holderClass == null ? null : newItemBinder(holderClass);
        int layout = holderClass == null ? mLayoutResId : typeLayouts.get(viewType);
        // A layout of 0 means the RecyclerViewHolder builds the view itself; a type with neither a
        // layout nor a binder throws here.
        View view = layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                : binder != null ? binder.onCreateView(parent) : null;
        if (view == null) {
            throw new IllegalStateException("No item view for type " + viewType);
        }
        K holder = createBaseViewHolder(view);
        holder.setItemBinder(binder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position), position, scrolling);
    }

    @Override
    public void onViewRecycled(K holder) {
        holder.onRecycled();
    }

    /**
     * Binds an item; the default hands it to the holder's RecyclerViewHolder.
     */
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        // In the kit convert is abstract and subclasses bind items themselves; here an adapter
        // that doesn't override it hands binding to the holder's RecyclerViewHolder, and a holder
        // without one stays unbound.
        RecyclerViewHolder binder = (RecyclerViewHolder) holder.getItemBinder();
        if (binder != null) {
            binder.convert(holder, item, position, isScrolling);
        }
    }

    /** Makes the item binder through its constructor that takes this adapter. */
    private RecyclerViewHolder newItemBinder(Class<? extends RecyclerViewHolder> holderClass) {
        for (Constructor<?> constructor : holderClass.getDeclaredConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    constructor.setAccessible(true);
                    return (RecyclerViewHolder) constructor.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't make " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking " + getClass().getName());
    }
}
