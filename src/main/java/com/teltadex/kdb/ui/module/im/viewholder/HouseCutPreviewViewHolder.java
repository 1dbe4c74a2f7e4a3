/*
 * Renders a house-preview chat card with photo, title, building name and price, all taken from the
 * message's HouseCutAttachmentBase. Tapping the card opens the house detail screen using CASE_TYPE
 * and CASE_ID from the remote extension. Tapping the bargain view posts a HouseCutEvent on the
 * default EventBus. bindContentView sets the attachment field, and onItemClick and onClick then
 * read it, so they act only on data from the last bind.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.event.HouseCutEvent;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.teltadex.kdb.utils.StringUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HouseCutPreviewViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    ImageView mImgHousePhoto;
    TextView mTvSubject1;
    TextView mTvSubject2;
    TextView mTvHousePrice;
    TextView mTvBargain;

    private HouseCutAttachmentBase attachment;

    public HouseCutPreviewViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHousePhoto=findViewById(R.id.img_house_photo);
        mTvSubject1=findViewById(R.id.tv_subject1);
        mTvSubject2=findViewById(R.id.tv_subject2);
        mTvHousePrice=findViewById(R.id.tv_house_price);
        mTvBargain=findViewById(R.id.tv_bargain);
    }

    @Override
    protected void bindContentView() {
        attachment = (HouseCutAttachmentBase) message.getAttachment();
        if (attachment == null) return;

        // The same drawable serves as placeholder while loading and as the image when loading
        // fails.
        Glide.with(App.getInstance())
                .load(attachment.getPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic)
                        .error(R.drawable.default_house_list_pic))
                .into(mImgHousePhoto);
        mTvSubject1.setText(attachment.getTitle());
        mTvSubject2.setText(attachment.getBuildname());
        // Price and unit are joined with no space, and 万 is passed to
        // StringUtil.getStringWithDefault as the default unit; a price of 350 with unit 万 shows
        // "350万".
        mTvHousePrice.setText(String.format("%s%s", attachment.getHouseprice(), StringUtil.getStringWithDefault(attachment.getHousepriceunit(), "万")));
        // Registering this holder as the listener sends bargain taps to onClick, where the view id
        // picks the action.
        mTvBargain.setOnClickListener(this);
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (attachment == null) {
            return;
        }
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        if (remoteExtension == null) {
            return;
        }
        // Absent keys become empty strings. StringUtil.parseInt is given 0 as its fallback for
        // them.
        String type = remoteExtension.containsKey("CASE_TYPE") ? String.valueOf(remoteExtension.get("CASE_TYPE")) : "";
        String id = remoteExtension.containsKey("CASE_ID") ? String.valueOf(remoteExtension.get("CASE_ID")) : "";
        // key holds the parsed CASE_ID and value the parsed CASE_TYPE; navigateToHouseDetail
        // receives them in the order type, id.
        int key = StringUtil.parseInt(id, 0);
        int value = StringUtil.parseInt(type, 0);
        // A zero type or id means there is no usable house to open, so navigation is skipped.
        if (value == 0) return;
        if (key == 0) return;
        context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, value, key));

    }

    @Override
    public void onClick(View v) {
        BuriedPointManager.distributePoint(v);
        // The parent's class-name tag is copied onto the clicked view after the click is reported;
        // a missing tag becomes the text "null".
        v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));

        // Only tv_bargain has a case, and it forwards the raw remote extension together with the
        // bound attachment so a subscriber can act on the bargain.
        switch (v.getId()) {
            case R.id.tv_bargain:
                EventBus.getDefault().post(new HouseCutEvent(HouseCutEvent.EventType.bargain, message.getRemoteExtension(), attachment));
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }
}
