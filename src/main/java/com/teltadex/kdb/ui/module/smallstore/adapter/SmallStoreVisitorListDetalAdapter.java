/*
 * Shows a flat list of strings in a RecyclerView, one text row per entry. setDatas copies the
 * given list into the adapter's own list and then refreshes every row. Each bind writes the string
 * at its position, and a null entry shows as empty text.
 */
package com.teltadex.kdb.ui.module.smallstore.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;

import java.util.ArrayList;
import java.util.List;

public class SmallStoreVisitorListDetalAdapter extends RecyclerView.Adapter<SmallStoreVisitorListDetalAdapter.ViewHolder> {

    private List<String> models = new ArrayList<>();
    private boolean isUnfold = false;

    @Override
    public SmallStoreVisitorListDetalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmallStoreVisitorListDetalAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_store_visitor_list_detail_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SmallStoreVisitorListDetalAdapter.ViewHolder holder, int position) {
        // A null element becomes "" so a recycled row never keeps its previous text.
        holder.mTvContent.setText(models.get(position) == null ? "" : models.get(position));
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    public void setDatas(ArrayList<String> models) {
        // A null argument empties the list instead of failing. Because the elements are copied
        // with addAll rather than the reference being kept, later changes to the caller's list
        // don't reach the adapter until setDatas runs again.
        List<String> list = models == null ? new ArrayList<>() : models;
        this.models.clear();
        this.models.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
