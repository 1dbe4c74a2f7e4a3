/*
 * Shows the counterpart's mobile number in a chat message card and opens the phone dialer with
 * that number when the bargain view is tapped. The number comes from the message's remote
 * extension, which bindContentView converts to CutPriceHouseExt; the click lambda reads the ext
 * field when the tap happens.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.im.extention.CutPriceHouseExt;
import com.teltadex.kdb.ui.module.im.extention.HouseCutAttachmentBase;
import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class HouseCutPhoneViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    TextView tvPhone;
    TextView tvBargain;


    private HouseCutAttachmentBase attachment;
    private CutPriceHouseExt ext;

    public HouseCutPhoneViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        tvPhone = findViewById(R.id.tvPhone);
        tvBargain= findViewById(R.id.tv_bargain);

    }

    @Override
    protected void bindContentView() {
        attachment = (HouseCutAttachmentBase) message.getAttachment();
        // Serializing the remote-extension map to JSON and parsing it back lets Gson fill
        // CutPriceHouseExt fields from the map keys; a null map yields a null ext.
        ext = new Gson().fromJson(new Gson().toJson(message.getRemoteExtension()), CutPriceHouseExt.class);

        if (attachment == null) return;
        // A missing ext or empty cMobile shows an empty string rather than leaving old text.
        tvPhone.setText(ext == null || TextUtils.isEmpty(ext.cMobile) ? "" : ext.cMobile);
        tvBargain.setOnClickListener(view->{
            // With no number there is nothing to dial, so the tap does nothing.
            if (ext == null || TextUtils.isEmpty(ext.cMobile)) return;
            // ACTION_DIAL only fills in the dialer with the tel: URI; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + ext.cMobile);
            intent.setData(data);
            context.startActivity(intent);
                }
        );
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_cut_phone;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    public void onClick(View v) {
            // The click is reported to the tracking manager first. Then the parent's class-name
            // tag is copied onto the clicked view; String.valueOf turns a missing tag into the
            // text "null".
            BuriedPointManager.distributePoint(v);
            v.setTag(BuriedPointManager.TAG_CLASS_NAME, String.valueOf(((View)v.getParent()).getTag(BuriedPointManager.TAG_CLASS_NAME)));

    }
}
