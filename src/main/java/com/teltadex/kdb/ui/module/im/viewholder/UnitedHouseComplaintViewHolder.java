/*
 * Renders a house complaint notice with no bubble and no read receipt. The title and content come
 * from the attachment, while the house price, price unit, subject and thumbnail come from the
 * message's remote extension. Bind also sets the avatar: the fixed system notice icon on the
 * message's side, and on the other side an invisible avatar that keeps its slot, narrowed to 22dp
 * for received messages.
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
import com.teltadex.kdb.ui.module.im.extention.UnitedHouseComplaintAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

public class UnitedHouseComplaintViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;

    private TextView mTvContent;
    private TextView mTvBuildSubject;
    private TextView mTvHouseTotalPrice;
    private TextView mTvHouseTotalPriceUnit;
    private ImageView mImgHousePic;
    /**
     * Avatar drawable set on every bind; nothing in this class changes it.
     */
    private int drawableId = R.drawable.icon_sys_notice;

    public UnitedHouseComplaintViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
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
        UnitedHouseComplaintAttachment attachment = (UnitedHouseComplaintAttachment) message.getAttachment();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
        Map<String, Object> map = message.getRemoteExtension();
        // Extension values are applied only when the map exists.
        if (null != map) {
            // Each value is cast to String, so a non-String value in the map throws
            // ClassCastException.
            String houseTotalPrice = (String) map.get("housePrice");
            String totalPriceUnit = (String) map.get("priceUnit");
            String housePicUrl = (String) map.get("thumbUrl");
            String buildSubject = (String) map.get("houseSubject");
            // The default list picture is shown while loading and when loading fails.
            Glide.with(context)
                    .load(housePicUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.default_united_house_list_pic)
                            .placeholder(R.drawable.default_united_house_list_pic))
                    .into(mImgHousePic);
            // A null, empty or literal "null" value clears the view; for example a price of "null"
            // shows nothing and "320" shows "320".
            mTvHouseTotalPrice.setText(TextUtils.isEmpty(houseTotalPrice) || "null".equals(houseTotalPrice) ? null : houseTotalPrice);
            mTvHouseTotalPriceUnit.setText(TextUtils.isEmpty(totalPriceUnit) || "null".equals(totalPriceUnit) ? null : totalPriceUnit);
            mTvBuildSubject.setText(TextUtils.isEmpty(buildSubject) || "null".equals(buildSubject) ? null : buildSubject);
        }

        // The avatar is set here during bind, using the message's side and the opposite side.
        HeadImageView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;
        HeadImageView OtherheadImageView = isReceivedMessage() ? avatarRight : avatarLeft;
        headImageView.setVisibility(View.VISIBLE);
        headImageView.setImageResource(drawableId);
        // Only received messages narrow the opposite avatar to 22dp; in both directions it is made
        // invisible, so it keeps its space without being drawn.
        if (isReceivedMessage()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) OtherheadImageView.getLayoutParams();
            lp.width = ScreenUtil.dip2px(22.0f);
            OtherheadImageView.setLayoutParams(lp);
        }
        OtherheadImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_untied_house_complaint;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
