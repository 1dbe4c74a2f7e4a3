/*
 * Shows FilterCommonBean items as a single-choice list. Each row displays the item's name,
 * coloured by its checked flag. A tap on a row publishes the item on mOnClickSubject and then
 * makes it the only checked bean. The checked flags are written into the same bean objects handed
 * to setData, so the caller's list reflects the selection.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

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

public class CommonSelectAdapter extends RecyclerView.Adapter<CommonSelectAdapter.ViewHolder>  {

    /**
     * Set only by setCenter and never reset in the shown code, so every row bound after that call
     * has its name centered. Rows already bound keep their gravity until they are rebound.
     */
    private boolean isSetCent;

    public void setCenter() {
        this.isSetCent = true;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.rela_content)
        RelativeLayout mRelaContent;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Emits synchronously before the checked flags change, so a subscriber still sees the previous
     * selection on every bean, including the tapped one.
     */
    private PublishSubject<FilterCommonBean> mOnClickSubject =  PublishSubject.create();

    public  PublishSubject<FilterCommonBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    private List<FilterCommonBean> filterCommonBeanList;

    /**
     * The list is kept by reference, not copied. A null list gives zero rows through getItemCount.
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_common_select_info, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (isSetCent) setGravityCenter(holder);
        final FilterCommonBean item = filterCommonBeanList.get(position);
        holder.mTvName.setText(item.getName());
        if (item.isChecked()) {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary_ffb109));
        } else {
            holder.mTvName.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_101d37));
        }
        // Clearing every flag and then setting this one keeps exactly one bean checked, and
        // notifyDataSetChanged recolours all rows. Example: with A checked and B not, tapping B
        // emits B, unchecks A and B, checks B and redraws both rows.
        holder.mRelaContent.setOnClickListener(v -> {
            mOnClickSubject.onNext(item);
            for (int i = 0; i < filterCommonBeanList.size(); i ++) {
                filterCommonBeanList.get(i).setChecked(false);
            }
            item.setChecked(true);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filterCommonBeanList == null ? 0 :filterCommonBeanList.size();
    }

    public void setGravityCenter(ViewHolder holder) {
        holder.mTvName.setGravity(Gravity.CENTER);
    }

}
