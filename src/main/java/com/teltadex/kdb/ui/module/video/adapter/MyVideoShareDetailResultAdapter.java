/*
 * Binds one MyVideoShareDetailResult to each row of item_my_video_share_detail_result. onBindData
 * sets the title icon, title and count, then passes each of the four label/value pairs to fill.
 * fill either calls setVisibilityGone on that label view or writes the combined text into it.
 */
package com.teltadex.kdb.ui.module.video.adapter;

import android.text.TextUtils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.video.model.MyVideoShareDetailResult;

import javax.inject.Inject;

public class MyVideoShareDetailResultAdapter extends MyBaseSimpleAdapter<MyVideoShareDetailResult> {

    @Inject
    public MyVideoShareDetailResultAdapter() {
    }

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        MyVideoShareDetailResult item = getItem(position);
        holder.setImageResourceId(R.id.iv_title, item.getTitleIcon());
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_count, item.getCount());
        fill(holder, R.id.tv_label1, item.getLabel1(), item.getValue1());
        fill(holder, R.id.tv_label2, item.getLabel2(), item.getValue2());
        fill(holder, R.id.tv_label3, item.getLabel3(), item.getValue3());
        fill(holder, R.id.tv_label4, item.getLabel4(), item.getValue4());
    }

    /**
     * An empty or null title (TextUtils.isEmpty) calls setVisibilityGone with false and skips
     * setText, so a recycled row keeps its old text. Otherwise the text is title, a space, then
     * value: label "Views" with value "12" shows "Views 12", and a null value shows "Views null".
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
        return R.layout.item_my_video_share_detail_result;
    }
}
