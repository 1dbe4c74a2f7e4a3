/*
 * Fills rows of item_my_video_share_result from MyVideoShareResult items. onBindData writes the
 * title and count, then feeds the four label/value pairs to fill, which joins each label and value
 * into one text view.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareResult;

import javax.inject.Inject;

public class MyVideoShareResultAdapter extends MyBaseSimpleAdapter<MyVideoShareResult> {

    @Inject
    public MyVideoShareResultAdapter() {
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        MyVideoShareResult item = getItem(position);
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_count, item.getCount());
        fill(holder, R.id.tv_label1, item.getLabel1(), item.getValue1());
        fill(holder, R.id.tv_label2, item.getLabel2(), item.getValue2());
        fill(holder, R.id.tv_label3, item.getLabel3(), item.getValue3());
        fill(holder, R.id.tv_label4, item.getLabel4(), item.getValue4());
    }

    /**
     * A null or empty title calls setVisibilityGone(resId, false) and skips setText, so a recycled
     * row keeps its previous text. Otherwise label "Shares" with value "3" is shown as "Shares 3".
     */
    private void fill(MyBaseViewHolder holder,int resId,String title, String value) {
        if (TextUtils.isEmpty(title)) {
            holder.setVisibilityGone(resId, false);
            return;
        }
        holder.setVisibilityGone(resId,true);
        holder.setText(resId,title+" "+value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_video_share_result;
    }
}
