/*
 * Shows a commission-invite card for a house listing, with no bubble, from a
 * CommissionInviteAttachment. bindContentView saves the attachment in mAttachment, and the text
 * helpers then read it: they build a rounded house photo, the title, a "rooms | area | building"
 * line and a coloured price line. The holder is its own click listener for btnGotoWeb. A click
 * records an analytics point and then posts NotifyCommissionEvent on EventBus.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.event.NotifyCommissionEvent;
import com.teltadex.kdb.ui.module.im.extention.CommissionInviteAttachment;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.RoundedCornersTransform;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

public class CommissionInviteViewHolder extends FrameMsgViewHolderBase implements View.OnClickListener {

    private ImageView imgHousePhoto;
    private TextView tvSubject1;
    private TextView tvSubject2CoreInfo;
    private TextView tvSubject2PriceInfo;
    private CommonShapeButton btnGotoWeb;
    /**
     * Set on each bind and read by every text helper below, so those helpers are only valid after
     * bindContentView has assigned it for the current message.
     */
    private CommissionInviteAttachment mAttachment;
    private TextView tvMsgTip;

    public CommissionInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        imgHousePhoto = findViewById(R.id.imgHousePhoto);
        tvSubject1 = findViewById(R.id.tvSubject1);
        tvSubject2CoreInfo = findViewById(R.id.tvSubject2CoreInfo);
        tvSubject2PriceInfo = findViewById(R.id.tvSubject2PriceInfo);
        btnGotoWeb = findViewById(R.id.btnGotoWeb);
        tvMsgTip = findViewById(R.id.tvMsgTip);
    }

    @Override
    protected void bindContentView() {

        mAttachment = (CommissionInviteAttachment) message.getAttachment();

        // When the photo is empty, an empty string is loaded, and the default house picture set as
        // placeholder and error image fills the view. The RoundedCornersTransform uses 2dp values
        // for its first two arguments and 0 for the last two.
        Glide.with(context)
                .load(!TextUtils.isEmpty(mAttachment.housePhoto) ? mAttachment.housePhoto : "")
                .apply(new RequestOptions()
                        .apply(RequestOptions
                                .bitmapTransform(new RoundedCornersTransform(ScreenUtil.dip2px(2), ScreenUtil.dip2px(2), 0, 0))
                        )
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic)
                        .centerCrop()
                )
                .into(imgHousePhoto);

        tvSubject1.setText(!TextUtils.isEmpty(mAttachment.houseTitle) ? mAttachment.houseTitle : "");

        // Both subject lines are spannables, so the size and colour spans from the helpers carry
        // through to the TextViews.
        tvSubject2CoreInfo.setText(getSubject2CoreInfo());

        tvSubject2PriceInfo.setText(getSubject2PriceInfo());

        btnGotoWeb.setOnClickListener(this);

    }

    private CharSequence getSubject2CoreInfo() {
        // The three parts are always joined with two separators, even when a part is empty. For
        // example, room "3", ting "2", wei "1", area "89" and building "A" give "3室2厅1卫 | 89㎡ |
        // A", while all-empty fields give just the two separators.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder
                .append(getStwText())
                .append(getSplitLine())
                .append(getAreaText())
                .append(getSplitLine())
                .append(getBuildName());
        return stringBuilder;
    }

    private String getBuildName() {
        return !TextUtils.isEmpty(mAttachment.buildName) ? mAttachment.buildName : "";
    }

    private String getAreaText() {
        if (!TextUtils.isEmpty(mAttachment.houseArea)) {
            return mAttachment.houseArea + "㎡";
        }
        return "";
    }

    private String getStwText() {
        // Each count is written only when it is non-empty and is followed by its unit character. A
        // room of "2" with an empty ting and a wei of "1" gives "2室1卫".
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mAttachment.houseRoom)) {
            sb.append(mAttachment.houseRoom);
            sb.append("室");
        }
        if (!TextUtils.isEmpty(mAttachment.houseTing)) {
            sb.append(mAttachment.houseTing);
            sb.append("厅");
        }
        if (!TextUtils.isEmpty(mAttachment.houseWei)) {
            sb.append(mAttachment.houseWei);
            sb.append("卫");
        }
        return sb.toString();
    }

    /**
     * A new builder is made on each call because one span instance is attached to a single range.
     * Reusing one builder would leave only the later range styled. The separator is drawn at 70%
     * size in the light divider colour.
     */
    private SpannableStringBuilder getSplitLine() {
        SpannableStringBuilder splitBuilder = new SpannableStringBuilder(" | ");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        splitBuilder.setSpan(sizeSpan, 0, splitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e4e6f0));
        splitBuilder.setSpan(colorSpan, 0, splitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return splitBuilder;
    }

    private CharSequence getSubject2PriceInfo() {
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder();

        SpannableStringBuilder splitBuilder = new SpannableStringBuilder("|");
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        splitBuilder.setSpan(sizeSpan, 0, splitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_e4e6f0));
        splitBuilder.setSpan(colorSpan, 0, splitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The total price uses the price colour and has the unit appended when it is not null. It
        // is followed by a space before the unit price. For example, "300" with unit "万" gives
        // "300万 ".
        if (!TextUtils.isEmpty(mAttachment.housePrice)) {
            String price = mAttachment.housePrice + (mAttachment.housePriceUnit != null ? mAttachment.housePriceUnit : "");
            SpannableString ss = new SpannableString(price);
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.new_house_detail_price));
            ss.setSpan(styleSpan, 0, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            priceBuilder
                    .append(ss).append(" ");
        }

        // The unit price always gets the fixed "元/㎡" suffix and is drawn grey at 70% size. If only
        // this field is set, the line starts with it directly and there is no leading space.
        if (!TextUtils.isEmpty(mAttachment.houseUnitPrice)) {
            String unitPrice = mAttachment.houseUnitPrice + "元/㎡";

            SpannableString ss2 = new SpannableString(unitPrice);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_gray_ccc));
            ss2.setSpan(foregroundColorSpan, 0, unitPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(0.7f);
            ss2.setSpan(sizeSpan1, 0, unitPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            priceBuilder.append(ss2);
        }

        return priceBuilder;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_commission_invite;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The point is sent first. Then the parent container's class-name tag is copied onto the
        // clicked view, and String.valueOf turns a missing tag into the text "null".
        BuriedPointManager.distributePoint(v);
        View contentContainer = (View) v.getParent();
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(contentContainer.getTag(BuriedPointManager.TAG_CLASS_NAME)));

        switch (v.getId()) {
            // The button click only posts an event; whoever subscribes to NotifyCommissionEvent
            // decides what happens next.
            case R.id.btnGotoWeb:
                EventBus.getDefault().post(new NotifyCommissionEvent());
                break;

            default:
                break;
        }
    }
}
