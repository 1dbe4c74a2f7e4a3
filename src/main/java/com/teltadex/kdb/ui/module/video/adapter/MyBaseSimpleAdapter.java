package com.teltadex.kdb.ui.module.video.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * A single-layout list adapter. Subclasses name the row layout and bind one row; this class keeps
 * the rows, inflates the holders and reports row clicks with the clicked item.
 */
public abstract class MyBaseSimpleAdapter<T> extends RecyclerView.Adapter<MyBaseSimpleAdapter.MyBaseViewHolder> {

    private final List<T> mData = new ArrayList<>();

    private OnItemClickListener<T> mOnItemClickListener;

    /**
     * Emits each clicked item after the click listener has handled it.
     */
    private final PublishSubject<T> mItemPublishSubject = PublishSubject.create();

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void onBindData(MyBaseViewHolder holder, int position);

    @Override
    public MyBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(MyBaseViewHolder holder, int position) {
        // The position is read again at click time, so a row moved since binding reports its
        // current item.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= mData.size()) {
                return;
            }
            T item = mData.get(adapterPosition);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(item);
            }
            mItemPublishSubject.onNext(item);
        });
        onBindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces all rows. A null list empties the adapter.
     */
    public void setData(List<T> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the current ones.
     */
    public void addData(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list held by the adapter; call notifyDataSetChanged after changing it.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Removes the first row equal to the item.
     */
    public void remove(T item) {
        int index = mData.indexOf(item);
        if (index >= 0) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
    }

    public PublishSubject<T> getItemPublishSubject() {
        return mItemPublishSubject;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    /**
     * Finds row views by id once and keeps them, with setters for the common view properties.
     */
    public static class MyBaseViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        public MyBaseViewHolder(View itemView) {
            super(itemView);
        }

        public View findView(@IdRes int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return view;
        }

        public MyBaseViewHolder setText(@IdRes int id, CharSequence text) {
            ((TextView) findView(id)).setText(text);
            return this;
        }

        public MyBaseViewHolder setTextColor(@IdRes int id, int color) {
            ((TextView) findView(id)).setTextColor(color);
            return this;
        }

        public MyBaseViewHolder setBackgroundResourceId(@IdRes int id, int resId) {
            findView(id).setBackgroundResource(resId);
            return this;
        }

        public MyBaseViewHolder setImageResourceId(@IdRes int id, int resId) {
            ((ImageView) findView(id)).setImageResource(resId);
            return this;
        }

        /**
         * true shows the view, false hides it with GONE.
         */
        public MyBaseViewHolder setVisibilityGone(@IdRes int id, boolean visible) {
            findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }
    }
}
