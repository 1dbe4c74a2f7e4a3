/*
 * Displays CommonDetailInfo items as label and value rows in the item_customer_detail_item layout,
 * and colours each value's text. The base adapter supplies the items and the view holder. This
 * class only picks the layout and fills the two text views.
 */
package com.teltadex.kdb.ui.module.common.adapter;

import android.support.v4.content.ContextCompat;

import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.ui.module.common.model.CommonDetailInfo;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;

import javax.inject.Inject;

@ActivityScope
public class CommonDetailInfoAdapter extends MyBaseSimpleAdapter<CommonDetailInfo> {
    @Inject
    public CommonDetailInfoAdapter() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_customer_detail_item;
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        CommonDetailInfo data = getItem(position);
        holder.setText(R.id.tv_name, data.getLabel());
        holder.setText(R.id.tv_value, data.getValue());
        // getColor must return a color resource id, because ContextCompat.getColor resolves it as
        // a resource. A raw ARGB value would fail with Resources.NotFoundException.
        holder.setTextColor(R.id.tv_value, ContextCompat.getColor(holder.itemView.getContext(), data.getColor()));
    }
}
