package com.teltadex.kdb.ui.module.wechat_promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.teltadex.kdb.R;

/**
 * Holders of the template pictures inside a batch share page (item__multi_promotion_image).
 */
public class WeChatPromotionMultiAdapter {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvTemplate;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvTemplate = itemView.findViewById(R.id.iv_template);
        }
    }
}
