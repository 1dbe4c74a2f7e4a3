/*
 * Lists houses matched to a recommended customer. Each row shows a building name, an address, a
 * second subject line built by TodayRecommendUtils, and a send button. One order state, set
 * together with the list in setData, decides for every row whether the button is active. Taps on
 * an active button publish that row's HouseListBean through grabBtnClickSubject.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.RecommendOrderStateType;
import com.teltadex.kdb.ui.module.im.extention.RecommendCustomerAttachment;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CustomerMatchedHouseAdapter extends RecyclerView.Adapter<CustomerMatchedHouseAdapter.ViewHolder> {

    /**
     * Boxed, so it may be null. The bind check tests for null before comparing with NORMAL, which
     * keeps the unboxing comparison from ever seeing null.
     */
    private Integer orderState;
    private List<RecommendCustomerAttachment.HouseListBean> datas;
    private PublishSubject<RecommendCustomerAttachment.HouseListBean> grabBtnClickSubject = PublishSubject.create();

    public PublishSubject<RecommendCustomerAttachment.HouseListBean> getGrabBtnClickSubject() {
        return grabBtnClickSubject;
    }

    /**
     * Order state and list are replaced together and then every row is refreshed, so all buttons
     * are re-evaluated against the new state.
     */
    public void setData(Integer orderState, List<RecommendCustomerAttachment.HouseListBean> datas) {
        this.orderState = orderState;
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public CustomerMatchedHouseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_matched_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerMatchedHouseAdapter.ViewHolder holder, int position) {
        // datas is non-null here, because getItemCount reports 0 for a null list and so no row is
        // bound.
        final RecommendCustomerAttachment.HouseListBean bean = datas.get(position);
        // Sending is only allowed while the order state is unset or 1
        if (orderState == null || orderState == RecommendOrderStateType.NORMAL) {
            // The enabled branch resets alpha and the listener as well, since a recycled holder
            // may arrive from the disabled state.
            holder.btnSendToCustomer.setAlpha(1);
            holder.btnSendToCustomer.setEnabled(true);
            holder.btnSendToCustomer.setOnClickListener(v -> grabBtnClickSubject.onNext(bean));
        } else {
            // Any other state dims the button to half opacity, disables it and removes its
            // listener, so a recycled row cannot still publish.
            holder.btnSendToCustomer.setAlpha(.5f);
            holder.btnSendToCustomer.setEnabled(false);
            holder.btnSendToCustomer.setOnClickListener(null);
        }

        // A null or empty build name shows as an empty string.
        holder.tvSubject1.setText(TextUtils.isEmpty(bean.getBuildName()) ? "" : bean.getBuildName());
        holder.tvAddr.setText(TodayRecommendUtils.getAddrForCusOrderMatchedHouse(bean));
        holder.tvSubject2.setText(TodayRecommendUtils.getSubject2(bean));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject1)
        TextView tvSubject1;
        @BindView(R.id.tv_addr)
        TextView tvAddr;
        @BindView(R.id.tv_subject2)
        TextView tvSubject2;
        @BindView(R.id.btn_send_to_customer)
        CommonShapeButton btnSendToCustomer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
