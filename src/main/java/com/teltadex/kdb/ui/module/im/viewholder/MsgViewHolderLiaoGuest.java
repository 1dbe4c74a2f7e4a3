/*
 * Renders a chat message whose remote extension map describes a house listing, as a middle item
 * with no bubble, head image or receipt. inflateContentView looks up the card's views once.
 * bindContentView then reads string entries from the extension, loads the photo with Glide, and
 * fills in the title, a joined room/area/direction/estate line, the total price and its unit, and
 * the unit price for sale listings. The private isNotNull check decides which entries count as
 * present.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderLiaoGuest extends MsgViewHolderBase {
    private ImageView mImgHousePic;
    private TextView mTvHouseInfo;
    private TextView mTvBuildSubject;
    private TextView mTvHouseTotalPrice;
    private TextView mTvHouseTotalPriceUnit;
    private TextView mTvUnitPrice;

    public MsgViewHolderLiaoGuest(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mImgHousePic = findViewById(R.id.img_house_pic);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvBuildSubject = findViewById(R.id.tv_build_subject);
        mTvHouseTotalPrice = findViewById(R.id.tv_house_total_price);
        mTvHouseTotalPriceUnit = findViewById(R.id.tv_house_total_price_unit);
        mTvUnitPrice = findViewById(R.id.tv_unit_price);
    }

    @Override
    protected void bindContentView() {
        // The extension is read on every bind. When the message has none, the method returns
        // before touching any view, so each view keeps what it showed before.
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext == null) {
            return;
        }
        // 房源缩略图
        String imgurl = (String) ext.get("housePhoto");
        // Glide loads the photo asynchronously into the ImageView, with the default listing
        // picture both while loading and when the load fails.
        Glide.with(mImgHousePic.getContext())
                .load(imgurl)
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(mImgHousePic);
        // 房源标题
        String houseTitle = (String) ext.get("houseTitle");
        // The title is cleared when absent; the other fields are set only when present, so an
        // absent value leaves the view's earlier text in place. Every value is cast to String, so
        // a non-string entry throws ClassCastException.
        if (isNotNull(houseTitle)) {
            mTvBuildSubject.setText(houseTitle);
        } else {
            mTvBuildSubject.setText("");
        }
        // Builds the summary line from the parts that isNotNull accepts. For houseRoom "3",
        // houseTing "2", houseWei "1", houseArea "89", houseDirect "南" and buildName "A", the
        // result is "3室2厅1卫 | 89㎡ | 南 | A". Without the room, hall and bath counts, the text
        // begins with " | ".
        StringBuilder stringBuilder = new StringBuilder();
        // 房源室
        String houseRoom = (String) ext.get("houseRoom");
        if (isNotNull(houseRoom)) {
            stringBuilder.append(houseRoom);
            stringBuilder.append("室");
        }
        // 房源厅
        String houseTing = (String) ext.get("houseTing");
        if (isNotNull(houseTing)) {
            stringBuilder.append(houseTing);
            stringBuilder.append("厅");
        }
        // 房源卫
        String houseWei = (String) ext.get("houseWei");
        if (isNotNull(houseWei)) {
            stringBuilder.append(houseWei);
            stringBuilder.append("卫");
        }
        // 房源面积
        String houseArea = (String) ext.get("houseArea");
        if (isNotNull(houseArea)) {
            // An area that already holds the ㎡ sign, such as "89㎡", is appended as it is. "89"
            // gets the sign added, so the unit never appears twice.
            if (houseArea.contains("㎡")) {
                stringBuilder.append(" | ");
                stringBuilder.append(houseArea);
            } else {
                stringBuilder.append(" | ");
                stringBuilder.append(houseArea);
                stringBuilder.append("㎡");
            }
        }

        // 房源朝向
        String houseDirect = (String) ext.get("houseDirect");
        if (isNotNull(houseDirect)) {
            stringBuilder.append(" | ");
            stringBuilder.append(houseDirect);
        }
        // 小区名
        String buildName = (String) ext.get("buildName");
        if (isNotNull(buildName)) {
            stringBuilder.append(" | ");
            stringBuilder.append(buildName);
        }

        // When no part is accepted, the builder stays empty and the info view keeps its earlier
        // text instead of being cleared.
        if (!TextUtils.isEmpty(stringBuilder.toString())) {
            mTvHouseInfo.setText(stringBuilder.toString());
        }
        // 房源总价
        String housePrice = (String) ext.get("housePrice");

        if (isNotNull(housePrice)) {
            mTvHouseTotalPrice.setText(housePrice);
        }
        // 房源总价单位
        String housePriceUnit = (String) ext.get("housePriceUnit");

        if (isNotNull(housePriceUnit)) {
            mTvHouseTotalPriceUnit.setText(housePriceUnit);
        }
        // 是否显示单价
        String caseType = (String) ext.get("caseType");
        // The unit price view changes only when caseType is present. The sale type shows it, any
        // other value hides it, and a missing caseType leaves the view as it was. A shown view
        // keeps its earlier text if houseUnitPrice is absent.
        if (isNotNull(caseType)) {
            if (String.valueOf(CaseType.CASE_TYPE_SALE).equals(caseType)) {
                // 房源单价
                String houseUnitPrice = (String) ext.get("houseUnitPrice");
                if (isNotNull(houseUnitPrice)) {
                    mTvUnitPrice.setText(houseUnitPrice);
                }
                mTvUnitPrice.setVisibility(View.VISIBLE);
            } else {
                mTvUnitPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null, the empty string and the word "null" in any letter case (for example "NULL") count as
     * absent. Anything else counts as present, including whitespace.
     */
    private boolean isNotNull(String str) {
        if (!TextUtils.isEmpty(str) && !"null".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_liao_guest;
    }

    /**
     * These overrides turn off the receipt, bubble and head image and mark the card as a middle
     * item. onItemLongClick returns true.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
