/*
 * Renders a shared-house chat card without a bubble. The card shows a sale or rent icon, a title,
 * a room/hall/area line, the price and its unit, a photo, and up to four tags in a flexbox.
 * bindContentView reads the HouseShareAttachment for display fields and the remote extension for
 * CASE_TYPE, which picks the icon and the price unit. onItemClick reads CASE_ID, CASE_TYPE and
 * ARCHIVE_ID from the same extension. It opens the plain house detail screen when ARCHIVE_ID
 * equals the logged-in NIM account, and the cooperation detail screen otherwise.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.extention.HouseShareAttachment;
import com.teltadex.kdb.utils.NumberHelper;
import com.google.android.flexbox.FlexboxLayout;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HouseShareViewHolder extends MsgViewHolderBase {
    /**
     * Rebuilt on every setHouseTags call; it holds all parsed tags, even though at most four are
     * shown.
     */
    private List<HouseTagModel> mHouseListTag;
    private ImageView mImgHouseType;
    private ImageView mImgPicture;
    private TextView mTvTitle;
    private TextView mTvHousePriceUnit;
    private TextView mTvHousePrice;
    private TextView mTvHouseInfo;
    private FlexboxLayout mflexBox;

    public HouseShareViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHouseType = findViewById(R.id.img_house_type);
        mTvTitle = findViewById(R.id.tv_title);
        mImgPicture = findViewById(R.id.img_picture);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvHousePrice = findViewById(R.id.tv_house_price);
        mTvHousePriceUnit=findViewById(R.id.tv_house_price_unit);
        mflexBox=findViewById(R.id.flex_box);

    }
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        HouseShareAttachment houseShareAttachment=(HouseShareAttachment) message.getAttachment();

        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // The unit depends on CASE_TYPE. Sale always shows 万. Lease uses the attachment's unit, or
        // 万 when that is empty. Any other or missing type shows no unit.
        String groupIdName = "万";
        if (remoteExtension.get("CASE_TYPE") != null
                && CaseType.CASE_TYPE_SALE == Integer.valueOf(remoteExtension.get("CASE_TYPE").toString())) {
            mImgHouseType.setImageResource(R.drawable.icon_tag_sale);
        } else if (remoteExtension.get("CASE_TYPE") != null
                && CaseType.CASE_TYPE_LEASE == Integer.valueOf(remoteExtension.get("CASE_TYPE").toString())) {
            mImgHouseType.setImageResource(R.drawable.icon_tag_rent);
            groupIdName = TextUtils.isEmpty(houseShareAttachment.getHousepriceunit()) ? "万" : houseShareAttachment.getHousepriceunit();
        } else {
            groupIdName="";
        }
        String houseInfo = "";
        // Room and hall appear only as a pair; room "3" and hall "2" give "3室2厅".
        if (!TextUtils.isEmpty(houseShareAttachment.getHouseroom())
                && !TextUtils.isEmpty(houseShareAttachment.getHouseting())) {
            houseInfo = houseShareAttachment.getHouseroom()
                    + "室" + houseShareAttachment.getHouseting() + "厅";
        }
        // The area is appended after a slash with pattern ##0.##. A formatted area of 89 gives
        // "3室2厅/89㎡", or "/89㎡" when room or hall is empty.
        houseInfo = TextUtils.isEmpty(houseShareAttachment.getHousearea()) ? houseInfo : houseInfo
                + "/" + NumberHelper.formatNumber(houseShareAttachment.getHousearea(), "##0.##") + "㎡";

        mTvTitle.setText(houseShareAttachment.getTitle());
        mTvHouseInfo.setText(houseInfo);
        mTvHousePrice.setText(NumberHelper.formatNumber(houseShareAttachment.getHouseprice(), "##0.##"));
        mTvHousePriceUnit.setText(groupIdName);
        Glide.with(mImgPicture.getContext())
                .load(houseShareAttachment.getPhoto())
                .apply(new RequestOptions().error(R.drawable.default_united_house_list_pic).placeholder(R.drawable.default_united_house_list_pic))
                .into(mImgPicture);
        if (!TextUtils.isEmpty(houseShareAttachment.getTagsName())) {
            String tag = houseShareAttachment.getTagsName();
            //房源标签
            List<String> tagList = Arrays.asList(tag.split("\\|"));
            setHouseTags(mflexBox, tagList);
            mflexBox.setVisibility(View.VISIBLE);
        } else {
            mflexBox.setVisibility(View.GONE);
        }

    }

    private void setHouseTags(FlexboxLayout mflexBox, List<String> tagList) {
        mHouseListTag = new ArrayList<>();
        if (tagList != null && !tagList.isEmpty()) {
            for (String s : tagList) {
                mHouseListTag.add(new HouseTagModel(s, 4));
            }
        }
        // Old tag views are removed first so that rebinding a recycled card does not pile up tags.
        mflexBox.removeAllViews();
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            // Caps the shown tags at four: 3 tags show 3, 4 show 4, 7 show 4.
            int size = mHouseListTag.size() < 5 ? mHouseListTag.size() : 4;
            for (int i = 0; i < size; i++) {
                HouseTagModel houseTagModel = mHouseListTag.get(i);
                // Inflating with the flexbox as parent but attachToRoot false gives the view the
                // flexbox's layout params without adding it; addView below adds it.
                View customLayout = LayoutInflater.from(mflexBox.getContext()).inflate(R.layout.item_house_tag_layout, mflexBox, false);
                TextView tv = customLayout.findViewById(R.id.tv_house_tag);
                tv.setText(houseTagModel.getHouseTag());
                // Background and text colour are set in code, overriding whatever the tag layout
                // defines.
                tv.setBackground(ContextCompat.getDrawable(tv.getContext(), R.color.pickerview_bg_topbar));
                tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.color_999da3));
                mflexBox.addView(tv);
            }
        }
    }

    @Override
    protected void onItemClick() {

        super.onItemClick();
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // A missing CASE_TYPE defaults to 0, but a missing CASE_ID stops navigation entirely.
        int caseType = Integer.valueOf(remoteExtension.get("CASE_TYPE") == null ? "0" : remoteExtension.get("CASE_TYPE").toString());
        if (remoteExtension.get("CASE_ID") == null) {
            return;
        }
        int caseId = Integer.valueOf(remoteExtension.get("CASE_ID") == null ? "" : remoteExtension.get("CASE_ID").toString());
        int userId = Integer.valueOf(remoteExtension.get("USER_ID") == null ? "-100" : remoteExtension.get("USER_ID").toString());
        // A missing ARCHIVE_ID becomes "-1", which is compared with the current NIM account to
        // choose the screen.
        String archiveId = remoteExtension.get("ARCHIVE_ID") == null ? "-1" : remoteExtension.get("ARCHIVE_ID").toString();
        if (archiveId.equals(NimUIKit.getAccount())) {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, caseType, caseId));
        } else {
            // The cooperation screen takes type and id as strings, so the parsed ints are turned
            // back into text.
            context.startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(context, String.valueOf(caseType), String.valueOf(caseId)));
        }


    }


    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_house_share;
    }
}
