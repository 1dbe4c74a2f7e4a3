/*
 * Renders a chat message in which the sender states an updated offer on a house, with the offered
 * amount highlighted and a mobile number to contact for viewings. bindContentView converts the
 * remote extension to CutPriceHouseExt and, only when both it and the attachment exist, builds the
 * text with getTitleSpan. getTitleSpan therefore relies on bindContentView's null check.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class HouseCutPriceBViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    TextView tvSubject;


    private HouseCutAttachmentBase attachment;
    private CutPriceHouseExt ext;

    public HouseCutPriceBViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvSubject =findViewById(R.id.tvSubject);
    }

    @Override
    protected void bindContentView() {
        attachment = (HouseCutAttachmentBase) message.getAttachment();
        // Gson round-trips the remote-extension map so that its keys fill CutPriceHouseExt fields.
        ext = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CutPriceHouseExt.class);
        // Both objects are read inside getTitleSpan, so the text is built only when neither is
        // null.
        if (attachment == null || ext == null) return;
        tvSubject.setText(getTitleSpan());
    }

    private SpannableStringBuilder getTitleSpan() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("您好！我对 ").append(attachment.getCutHouseTitle()).append(" 房源更新出价为");

        // The amount is cutMoney followed by the unit; with cutMoney 300 and unit 万 the
        // highlighted part reads "300万".
        SpannableString houseStr = new SpannableString(ext.cutMoney + StringUtil.getStringWithDefault(attachment.getHousepriceunit(), "万"));
        // SPAN_INCLUSIVE_EXCLUSIVE does not extend to text appended at the span's end, so the
        // sentence added afterwards stays uncoloured.
        houseStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)), 0, houseStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.append(houseStr);
        // bMobile goes in through %s, so a null value appears as the text "null".
        spanStr.append(String.format("，看房可以直接联系我哦(%s)", ext.bMobile));
        return spanStr;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut_price_b;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // The click is reported first, then the parent's class-name tag is copied onto the view.
        BuriedPointManager.distributePoint(v);
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
    }

}
