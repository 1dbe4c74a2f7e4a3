/*
 * Lists CusSearchHistoryModel entries, each showing its search value and a type label. A tap on a
 * row publishes that row's model on itemClickSubject for a subscriber to act on. clearHis empties
 * the held list in place and refreshes the view.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.customer.model.anotation.SearchType;
import com.teltadex.kdb.ui.module.customer.model.entity.CusSearchHistoryModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomerSearchHisAdapter extends RecyclerView.Adapter<CustomerSearchHisAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_search_text)
        TextView tvSearchText;

        @BindView(R.id.tv_search_type)
        TextView tvSearchType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private PublishSubject<CusSearchHistoryModel> itemClickSubject =  PublishSubject.create();

    /**
     * Held by reference from setData; getDatas returns that same list. null gives zero rows.
     */
    private List<CusSearchHistoryModel> datas;

    public List<CusSearchHistoryModel> getDatas() {
        return datas;
    }

    public void setData(List<CusSearchHistoryModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer_search_record, parent, false));
    }

    public PublishSubject<CusSearchHistoryModel> getItemClickSubject() {
        return itemClickSubject;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CusSearchHistoryModel item = datas.get(position);
        holder.tvSearchText.setText(item.getSearchValue());
        // Any type other than SearchType.SEARCH_TYPE_NAME, including null, is labelled "电话".
        // equals is called on the constant, so a null type does not throw.
        holder.tvSearchType.setText(SearchType.SEARCH_TYPE_NAME.equals(item.getSearchType()) ? "姓名" : "电话");
        holder.itemView.setOnClickListener(v -> {
            itemClickSubject.onNext(item);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * The position is used as the id, so ids follow slots rather than entries.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Empties the very list passed to setData, so the caller's list is cleared too. With no list
     * set it only refreshes, and getItemCount gives zero either way.
     */
    public void clearHis() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }
}
