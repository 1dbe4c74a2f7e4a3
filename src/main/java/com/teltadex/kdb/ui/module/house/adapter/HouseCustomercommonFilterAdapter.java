/*
 * Lists filter options as a single-choice list whose selection lives in each FilterCommonBean's
 * checked flag. Rows show the checked state with a text color and a check mark. A tap on the
 * content area emits the bean, unchecks every bean in the list, checks the tapped one and
 * refreshes all rows. setCenter switches row names to centered text.
 */
package com.teltadex.kdb.ui.module.house.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class HouseCustomercommonFilterAdapter extends RecyclerView.Adapter<HouseCustomercommonFilterAdapter.ViewHolder> {

    private List<FilterCommonBean> filterCommonBeanList;
    /**
     * Once set by setCenter it stays true; rows bound before that keep their gravity until they
     * are bound again.
     */
    private boolean isSetCent;

    public void setCenter() {
        this.isSetCent = true;
    }

    private PublishSubject<FilterCommonBean> mOnClickSubject = PublishSubject.create();

    public PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * The list reference itself is kept, and the click handler changes the checked flags of its
     * beans, so the caller sees the selection in its own objects.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        notifyDataSetChanged();
    }
    public HouseCustomercommonFilterAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_customer_common_info2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if(isSetCent) {
            setGravityCenter(holder);
        }

        final FilterCommonBean filterCommonBean = filterCommonBeanList.get(position);
        holder.mTvName.setText(filterCommonBean.getName());
        if (filterCommonBean.isChecked()) {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_checked_tv));
            holder.mImgChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_region_unchecked_tv));
            holder.mImgChecked.setVisibility(View.GONE);
        }

        holder.mRelaContent.setOnClickListener(view -> {
            // The bean is emitted before the flags change, so a subscriber that reads isChecked
            // during onNext sees the old state.
            mOnClickSubject.onNext(filterCommonBean);
            // Clearing every flag first leaves exactly one bean checked after the tap, even when
            // the list arrived with several checked.
            for (int j = 0; j < filterCommonBeanList.size(); j++) {
                filterCommonBeanList.get(j).setChecked(false);
            }
            filterCommonBean.setChecked(true);
            HouseCustomercommonFilterAdapter.this.notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filterCommonBeanList == null ? 0 : filterCommonBeanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;
        @BindView(R.id.img_checked)
        ImageView mImgChecked;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setGravityCenter(ViewHolder holder) {
        holder.mTvName.setGravity(Gravity.CENTER);
    }
}
