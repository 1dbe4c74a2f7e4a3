// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: a multi-type adapter whose
// list grows at the top (fetch more: older items) and at the bottom (load more: newer items).
// Binding the first item asks the fetch-more listener for more, binding the last asks the
// load-more listener, until the caller says there is no more.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private RequestFetchMoreListener fetchMoreListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean fetching;
    private boolean loading;
    private boolean fetchEnd;
    private boolean loadEnd;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    protected abstract int getViewType(T item);

    /** A key that names the item (for a message, its uuid). */
    protected abstract String getItemKey(T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    /** The position of the item with the key, -1 if none. */
    public int getItemIndex(String key) {
        for (int i = 0; i < mData.size(); i++) {
            if (key != null && key.equals(getItemKey(mData.get(i)))) {
                return i;
            }
        }
        return -1;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        fetchMoreListener = listener;
        fetchEnd = false;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadEnd = false;
    }

    /** Older items, put before the others; more may be fetched later. */
    public void fetchMoreComplete(List<T> older) {
        prepend(older);
        fetching = false;
    }

    /** The last older items; no more is fetched. */
    public void fetchMoreEnd(List<T> older) {
        prepend(older);
        fetching = false;
        fetchEnd = true;
    }

    /** Newer items, put after the others; more may be loaded later. */
    public void loadMoreComplete(List<T> newer) {
        if (newer != null && !newer.isEmpty()) {
            addData(newer);
        }
        loading = false;
    }

    /** The last newer items; no more is loaded. */
    public void loadMoreEnd(List<T> newer) {
        loadMoreComplete(newer);
        loadEnd = true;
    }

    private void prepend(List<T> older) {
        if (older != null && !older.isEmpty()) {
            mData.addAll(0, older);
            notifyItemRangeInserted(0, older.size());
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (position == 0 && fetchMoreListener != null && !fetching && !fetchEnd) {
            fetching = true;
            final RequestFetchMoreListener listener = fetchMoreListener;
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFetchMoreRequested();
                }
            });
        }
        if (position == mData.size() - 1 && loadMoreListener != null && !loading && !loadEnd) {
            loading = true;
            final RequestLoadMoreListener listener = loadMoreListener;
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            });
        }
    }
}
