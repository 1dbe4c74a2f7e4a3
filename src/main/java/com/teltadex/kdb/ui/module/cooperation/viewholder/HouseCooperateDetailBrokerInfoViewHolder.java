/*
 * Holds the broker row's avatar image, entity icon, entity container and name text views, which
 * ButterKnife.bind fills from the given root view.
 */
package com.teltadex.kdb.ui.module.cooperation.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HouseCooperateDetailBrokerInfoViewHolder {
    public ImageView mImgBrokerAvatar;
    public ImageView mImgBrokerEntity;
    public LinearLayout mLinBrokerEntity;
    public TextView mTvBrokerName;

    public HouseCooperateDetailBrokerInfoViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
