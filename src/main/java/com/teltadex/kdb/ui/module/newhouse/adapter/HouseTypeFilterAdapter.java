/*
 * Lists house-type filter options as single-choice rows, each colored by its bean's checked flag.
 * setData stores the list and redraws it. A tap on a row's container publishes the bean, unchecks
 * every bean, checks the tapped one and redraws everything. setCenter switches the label to
 * centered gravity for rows bound afterwards.
 */
package com.teltadex.kdb.ui.module.newhouse.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseTypeFilterAdapter extends RecyclerView.Adapter<HouseTypeFilterAdapter.ViewHolder> {

    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();
    private List<FilterCommonBean> filterCommonBeanList;
    private boolean isSetCent;

    /**
     * This only turns centering on; nothing turns it off. Rows bound before the call keep their
     * gravity until they are rebound.
     */
    public void setCenter() {
        isSetCent = true;
    }

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<FilterCommonBean> list) {
        filterCommonBeanList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_customer_common_info, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Gravity is set only when centering is on and is never reset otherwise, so uncentered
        // rows keep the layout's own gravity.
        if (isSetCent) {
            setGravityCenter(holder);
        }
        FilterCommonBean bean = filterCommonBeanList.get(position);
        holder.mTvName.setText(bean.getName());
        if (bean.isChecked()) {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.select_region_checked_tv));
        } else {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    R.color.select_region_unchecked_tv));
        }

        holder.mRelaContent.setOnClickListener(v -> {

            // Emitted before the flags change, so subscribers still see the old selection checked
            // in the list.
            mOnClickSubject.onNext(bean);
            for (int i = 0; i < filterCommonBeanList.size(); i++) {
                FilterCommonBean filterCommonBean = filterCommonBeanList.get(i);
                filterCommonBean.setChecked(false);
            }
            bean.setChecked(true);
            // Redraws all rows so the previously checked one loses its color.
            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        // Empty until setData is called.
        return filterCommonBeanList == null ? 0 : filterCommonBeanList.size();
    }

    public void setGravityCenter(ViewHolder holder) {
        holder.mTvName.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
