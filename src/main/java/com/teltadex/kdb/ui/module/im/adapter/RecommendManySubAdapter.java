/*
 * Shows the recommendation entries carried by one IM message in a RecyclerView, one row per entry.
 * setData stores the message and its list together and refreshes all rows. Each bind fills the
 * avatar, the name and two subject lines from the entry, then decides whether a type tag icon and
 * an order-state stamp are shown. The stamp state is read from the message's local extension,
 * keyed by the entry's queue id, so the message must be set before rows bind.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.RecommendManyAttachment;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class RecommendManySubAdapter extends RecyclerView.Adapter<RecommendManySubAdapter.ViewHolder> {


    /**
     * This stays null until setData is called, and getItemCount treats null as an empty list.
     */
    private List<RecommendManyAttachment.WtListBean> datas;
    private IMMessage message;

    public void setData(IMMessage message, List<RecommendManyAttachment.WtListBean> datas) {
        this.message = message;
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_many, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        RecommendManyAttachment.WtListBean item = datas.get(position);

        Glide.with(holder.imgHead.getContext()).load(item.getWxPhoto()).apply(
                new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_head_default_home)
                        .error(R.drawable.icon_head_default_home)
        ).into(holder.imgHead);
        // A null or empty nickname is shown as an empty string.
        holder.tvName.setText(TextUtils.isEmpty(item.getWxNickname())? "" : item.getWxNickname());
        holder.tvSubject1.setText(TodayRecommendUtils.getSubject1(item.getVipCaseType(), item.getBuildName()));
        CharSequence subject2 = TodayRecommendUtils.getSubject2ForRecommendMany(item.getHouseRoom(), item.getVipCaseType(), item.getHouseAreaMin(), item.getHouseArea(), item.getPriceMin(), item.getPrice());
        holder.tvSubject2.setText(subject2);

        int tagIcon = TodayRecommendUtils.getImageTagIcon(item.getVipCaseType());
        // A zero resource id means the case type has no tag icon, so the view is hidden.
        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // an earlier row's icon.
        if (tagIcon != 0) {
            holder.imgTag.setVisibility(View.VISIBLE);
            holder.imgTag.setImageResource(tagIcon);
        } else {
            holder.imgTag.setVisibility(View.GONE);
        }

        // The queue id is joined with an empty string to form the lookup key. A queue id of 12
        // gives the key "12".
        Integer orderState = TodayRecommendUtils.getOrderStateFromLocalExt(message.getLocalExtension(), item.getVipQueueId() + "");
        int orderStateImage = TodayRecommendUtils.getStampImageRes(orderState);
        if (orderStateImage != 0 ) {
            holder.imgStamp.setVisibility(View.VISIBLE);
            holder.imgStamp.setImageResource(orderStateImage);
        } else {
            holder.imgStamp.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not follow an entry when the list changes.
        return position;
    }



    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvName;
        TextView tvSubject1;
        TextView tvSubject2;
        LinearLayout lineMessageMain;
        ImageView imgTag;
        ImageView imgStamp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
