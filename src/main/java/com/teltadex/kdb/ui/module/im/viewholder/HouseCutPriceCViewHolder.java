/*
 * Renders a chat message in which the sender states an offer on a house, highlights the amount,
 * and asks whether there is room to negotiate. The bargain view posts a HouseCutEvent on the
 * default EventBus. bindContentView converts the remote extension to CutPriceHouseExt and sets the
 * text and the listener only when that ext and the attachment both exist. getTitleSpan relies on
 * that check.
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
import com.teltadex.kdb.model.event.HouseCutEvent;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.utils.StringUtil;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class HouseCutPriceCViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    TextView tvSubject;
    TextView tvBargain;


    private HouseCutAttachmentBase attachment;
    private CutPriceHouseExt ext;

    public HouseCutPriceCViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvSubject=findViewById(R.id.tvSubject);
        tvBargain=findViewById(R.id.tvBargain);
    }

    @Override
    protected void bindContentView() {
        attachment = (HouseCutAttachmentBase) message.getAttachment();
        // Gson round-trips the remote-extension map into CutPriceHouseExt; a null map gives a null
        // ext.
        ext = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CutPriceHouseExt.class);
        // Returning here also skips setting the click listener, so a card without data has no
        // bargain action.
        if (attachment == null || ext == null) return;
        tvSubject.setText(getTitleSpan());
        tvBargain.setOnClickListener(view->{
            // The check runs again at tap time because the lambda reads the holder's current
            // message and attachment fields, not values captured at bind time.
            if (message == null || message.getRemoteExtension() == null || attachment == null) {
                return;
            }
            EventBus.getDefault().post(new HouseCutEvent(HouseCutEvent.EventType.bargain, message.getRemoteExtension(), attachment));
            });
    }

    private SpannableStringBuilder getTitleSpan() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("我对 ").append(attachment.getCutHouseTitle()).append(" 房源出价");

        // cutMoney plus the unit (万 passed as the default) forms the highlighted amount, for
        // example "250万".
        SpannableString houseStr = new SpannableString(ext.cutMoney + StringUtil.getStringWithDefault(attachment.getHousepriceunit(), "万"));
        // The inclusive-exclusive flag keeps the colour from spreading to the question appended
        // next.
        houseStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.highlightTextColor)), 0, houseStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.append(houseStr);
        spanStr.append("，请问还有议价空间吗？");
        return spanStr;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut_price_c;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    public void onClick(View v) {
            // The click is reported, then the parent's class-name tag is copied onto the view; a
            // missing tag becomes "null".
            BuriedPointManager.distributePoint(v);
            v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));
    }
}
