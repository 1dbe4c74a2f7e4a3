/*
 * Shows a shared house listing as a chat message card, with no bubble and no read receipt.
 * inflateContentView caches the card's views once, and bindContentView fills them for each
 * message. Title and content come from the message's UnitedHouseShareAttachment. Price, price
 * unit, building subject and thumbnail come from the message's remote extension map.
 * bindContentView also puts a fixed system-notice icon on whichever avatar side the message sits
 * and hides the opposite avatar.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseShareAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * 合作房源卡片消息
 */

public class UnitedHouseShareViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvBuildSubject;
    private TextView mTvHouseTotalPrice;
    private TextView mTvHouseTotalPriceUnit;
    private ImageView mImgHousePic;

    public UnitedHouseShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvBuildSubject = (TextView) findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = (TextView) findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = (TextView) findViewById(R.id.tv_house_total_price_unit);
        mImgHousePic = (ImageView) findViewById(R.id.img_house_pic);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes every message sent to this holder carries a UnitedHouseShareAttachment;
        // any other attachment type throws ClassCastException.
        UnitedHouseShareAttachment attachment = (UnitedHouseShareAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());

        // When the extension map is absent, the thumbnail, price, unit and subject views are not
        // touched here, so they keep whatever they already showed.
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension != null) {
            // Each of these four values must be a String or absent, otherwise the cast throws
            // ClassCastException.
            final String housePrice = (String) remoteExtension.get("housePrice");
            final String priceUnit = (String) remoteExtension.get("priceUnit");
            final String thumbUrl = (String) remoteExtension.get("thumbUrl");
            final String houseSubject = (String) remoteExtension.get("houseSubject");

            // Shows default_united_house_list_pic while the thumbnail loads and again if loading
            // fails.
            Glide.with(context).load(thumbUrl).apply(new RequestOptions()
                    .error(R.drawable.default_united_house_list_pic)
                    .placeholder(R.drawable.default_united_house_list_pic))
                    .into(mImgHousePic);

            // An empty value and the literal text "null" both clear the view; for example, a
            // housePrice of "null" shows nothing instead of the word.
            mTvHouseTotalPrice.setText(TextUtils.isEmpty(housePrice) || "null".equals(housePrice) ? null : housePrice);
            mTvHouseTotalPriceUnit.setText(TextUtils.isEmpty(priceUnit) || "null".equals(priceUnit) ? null : priceUnit);
            mTvBuildSubject.setText(TextUtils.isEmpty(houseSubject) || "null".equals(houseSubject) ? null : houseSubject);
        }

        // For a received message the icon goes on the left avatar and the right one is hidden; for
        // a sent message it is the reverse.
        HeadImageView head = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView other = isReceivedMessage() ? avatarRight : avatarLeft;
        head.setVisibility(View.VISIBLE);
        head.setImageResource(R.drawable.icon_sys_notice);
        if (isReceivedMessage()) {
            // Only for received messages is the hidden right avatar narrowed to 22 dp. INVISIBLE
            // keeps a view in layout, so this width still reserves space beside the card.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) other.getLayoutParams();
            params.width = ScreenUtil.dip2px(22);
            other.setLayoutParams(params);
        }
        other.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_untied_house_share;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}
