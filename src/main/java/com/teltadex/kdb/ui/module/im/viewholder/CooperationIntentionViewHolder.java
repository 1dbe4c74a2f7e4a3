/*
 * Renders a chat message that carries a house cooperation intent as a card. The message's remote
 * extension holds a "houseinfo" JSON string, which is parsed into CooperationIntentModel. That
 * model's cooperationData is itself JSON and is parsed into CoopereationMessageModel.
 * bindContentView and onItemClick both repeat this two-stage parse and stop quietly at any missing
 * layer. Binding fills the title, photo, prices, a composed room/area/floor line and the building
 * name. It then shows either a tip or an apply button, depending on whether the house archive id
 * equals the current account. The apply button posts an ApplyCooperationEven on the default
 * EventBus, and tapping the card opens one of two detail screens chosen by the same ownership
 * test.
 */
package com.teltadex.kdb.ui.module.im.viewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.ui.module.cooperation.activity.HouseCooperationDetailActivity;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.ui.module.im.event.ApplyCooperationEven;
import com.teltadex.kdb.ui.module.im.model.CooperationIntentModel;
import com.teltadex.kdb.ui.module.im.model.CoopereationMessageModel;
import com.teltadex.kdb.utils.BooleanConvertTypeAdapter;
import com.teltadex.kdb.utils.MapConvertTypeAdapter;
import com.teltadex.kdb.utils.StringUtil;
import com.teltadex.kdb.utils.UriTypeHierarchyTypeAdapter;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are looked up once in inflateContentView and then reused by every later bind.
 */
public class CooperationIntentionViewHolder extends FrameMsgViewHolderBase {
    private ImageView mImgPhoto;

    private TextView mTvTitle;

    private TextView mBuildName;

    private TextView mTvHousePrice;

    private TextView mTvHouseUnitPrice;

    private TextView mTvHouseInfo;

    private TextView mTvComperation;

    private TextView mTvTips;

    public CooperationIntentionViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Resolves views from the layout returned by getContentResId. This must run before
     * bindContentView touches any field.
     */
    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mImgPhoto = findViewById(R.id.img_photo);
        mBuildName = findViewById(R.id.tv_build_name);
        mTvHousePrice = findViewById(R.id.tv_house_total_price);
        mTvHouseUnitPrice = findViewById(R.id.tv_house_unit_price);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvComperation = findViewById(R.id.tv_comperation);
        mTvTips = findViewById(R.id.tv_tips);
    }

    @Override
    protected void bindContentView() {
        // None of the early returns reset the views, so they keep whatever they last showed.
        if (message.getRemoteExtension() == null) {
            return;
        }
        String houseinfo = (String) message.getRemoteExtension().get("houseinfo");

        if (TextUtils.isEmpty(houseinfo)) {
            return;
        }

        CooperationIntentModel cooperationIntentModel = getGson().fromJson(houseinfo, CooperationIntentModel.class);
        if (cooperationIntentModel == null || TextUtils.isEmpty(cooperationIntentModel.getCooperationData())) {
            return;
        }

        // "#.##" keeps at most two decimals and drops trailing zeros: 100.0 formats as "100",
        // 1234.5 as "1234.5" and 3.14159 as "3.14". The same formatter is used for prices and
        // area.
        DecimalFormat formatPrice = new DecimalFormat("#.##");
        CoopereationMessageModel coopereationMessageModel = getGson().fromJson(cooperationIntentModel.getCooperationData(), CoopereationMessageModel.class);
        // An empty case type defaults to 1. A non-numeric string makes Integer.valueOf throw
        // NumberFormatException, which nothing here catches.
        Integer caseType = TextUtils.isEmpty(cooperationIntentModel.getCaseType()) ? 1 : Integer.valueOf(cooperationIntentModel.getCaseType());

        String mHouseArchiveId = cooperationIntentModel.getHouseArchiveId();
        if (coopereationMessageModel == null) {
            return;
        }
        mTvTitle.setText(coopereationMessageModel.getHouseTitle());
        Glide.with(context)
                .load(coopereationMessageModel.getThumbnailUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.icon_list_no_pictrue))
                .into(mImgPhoto);
        // The sale case formats total and unit price through string resources and shows the
        // unit-price view. Other case types append the Chinese unit name to the total, or nothing
        // when it is empty, and hide the unit-price view.
        if (caseType == CaseType.CASE_TYPE_SALE) {
            String housePrice = context.getString(R.string.sale_house_total_price_unit,
                    formatPrice.format(StringUtil.getDoubleNumber(coopereationMessageModel.getHouseTotalPrice())));
            mTvHousePrice.setText(housePrice);
            mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String houseUnitPrice = context.getString(R.string.sale_house_unit_price_unit,
                    formatPrice.format(StringUtil.getDoubleNumber(coopereationMessageModel.getHouseUnitPrice())));
            mTvHouseUnitPrice.setText(houseUnitPrice);
        } else {
            String measuringName = TextUtils.isEmpty(coopereationMessageModel.getHousePriceUnitCn()) ? "" : coopereationMessageModel.getHousePriceUnitCn();
            String housePrice = formatPrice.format(StringUtil.getDoubleNumber(coopereationMessageModel.getHouseTotalPrice())) + measuringName;
            mTvHousePrice.setText(housePrice);
            mTvHouseUnitPrice.setVisibility(View.GONE);
        }
        StringBuilder houseInfos = new StringBuilder();
        String houseUsage = coopereationMessageModel.getHouseUsage();
        // Residential and villa listings start with room, hall and toilet counts, e.g. 3, 2 and 1
        // give "3室2厅1卫". A toilet count that converts to 0 is replaced by two spaces.
        if ("住宅".equals(houseUsage) || "别墅".equals(houseUsage)) {
            houseInfos.append(coopereationMessageModel.getHouseRoom());
            houseInfos.append("室");
            houseInfos.append(coopereationMessageModel.getHouseHall());
            houseInfos.append("厅");
            if (StringUtil.getIntNumber(coopereationMessageModel.getHouseToilet()) != 0) {
                houseInfos.append(coopereationMessageModel.getHouseToilet());
                houseInfos.append("卫");


            } else {
                houseInfos.append("  ");
            }
        }
        // Area is added only when it is non-empty and converts to a positive number. The " | "
        // separator is used only for residential and villa listings, because only those have room
        // text before it; 89.5 gives " | 89.5㎡" there and "89.5㎡" elsewhere.
        if (!TextUtils.isEmpty(coopereationMessageModel.getHouseAcreage()) &&
                StringUtil.getDoubleNumber(coopereationMessageModel.getHouseAcreage()) > 0) {
            if ("住宅".equals(houseUsage) || "别墅".equals(houseUsage)) {
                houseInfos.append(" | ");
                houseInfos.append(formatPrice.format(StringUtil.getDoubleNumber(coopereationMessageModel.getHouseAcreage())));
                houseInfos.append("㎡");
            } else {
                houseInfos.append(formatPrice.format(StringUtil.getDoubleNumber(coopereationMessageModel.getHouseAcreage())));
                houseInfos.append("㎡");
            }
        }
        // Ownership is decided by comparing the house archive id with the logged-in account. The
        // same test later chooses the floor format, tip versus button, and the click target.
        boolean isMineHouse = mHouseArchiveId.equals(NimUIKit.getAccount());
        // Garages, factories and warehouses get no floor text. Villas get only the total, e.g. 3
        // floors gives " | 共3层", and nothing when the total is not positive.
        if ("车库".equals(houseUsage) || "厂房".equals(houseUsage) || "仓库".equals(houseUsage)) {
            // no floor info for these usages
        } else if ("别墅".equals(houseUsage)) {
            if (StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0) {
                houseInfos.append(" | ");
                houseInfos.append("共");
                houseInfos.append(coopereationMessageModel.getTotalFloors());
                houseInfos.append("层");
            }
        } else if (!"写字楼".equals(houseUsage) && !"商铺".equals(houseUsage)) {
            if (isMineHouse) {
                if (StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0) {
                    houseInfos.append(" | ");
                    houseInfos.append(coopereationMessageModel.getCurrentFloor());
                    houseInfos.append("/");
                    houseInfos.append(coopereationMessageModel.getTotalFloors());
                    houseInfos.append("层");
                } else {
                    houseInfos.append(" | ");
                    houseInfos.append(coopereationMessageModel.getCurrentFloor());
                    houseInfos.append("-");
                    houseInfos.append("层");
                }
            } else {
                houseInfos.append(" | ");
                houseInfos.append(null == coopereationMessageModel.getFloorsType() ? "" : coopereationMessageModel.getFloorsType());
                if (StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0) {
                    houseInfos.append("/");
                    houseInfos.append(coopereationMessageModel.getTotalFloors());
                    houseInfos.append("层");
                } else {
                    houseInfos.append("/-");
                    houseInfos.append("层");
                }
            }
        } else {
            // Office and shop listings: the owner sees the same current/total text as above. For
            // others there are three cases by whether the total is positive and the floor type is
            // present, and nothing is appended when both are missing.
            if (isMineHouse) {
                if (StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0) {
                    houseInfos.append(" | ");
                    houseInfos.append(coopereationMessageModel.getCurrentFloor());
                    houseInfos.append("/");
                    houseInfos.append(coopereationMessageModel.getTotalFloors());
                    houseInfos.append("层");
                } else {
                    houseInfos.append(" | ");
                    houseInfos.append(coopereationMessageModel.getCurrentFloor());
                    houseInfos.append("-");

                    houseInfos.append("层");
                }
            } else {
                if ((StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0 &&
                        TextUtils.isEmpty(coopereationMessageModel.getFloorsType()))) {
                    houseInfos.append(" | ");
                    houseInfos.append("-/");
                    houseInfos.append(coopereationMessageModel.getTotalFloors());
                    houseInfos.append("层");
                } else if ((StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) <= 0 &&
                        !TextUtils.isEmpty(coopereationMessageModel.getFloorsType()))) {
                    houseInfos.append(coopereationMessageModel.getFloorsType());
                    houseInfos.append("/-");
                    houseInfos.append("层");
                } else if ((StringUtil.getIntNumber(coopereationMessageModel.getTotalFloors()) > 0 &&
                        !TextUtils.isEmpty(coopereationMessageModel.getFloorsType()))) {
                    houseInfos.append(" | ");
                    houseInfos.append(coopereationMessageModel.getFloorsType());
                    houseInfos.append("/");
                    houseInfos.append(coopereationMessageModel.getTotalFloors());
                    houseInfos.append("层");
                }
            }
        }


        // A null or empty building name is shown as an empty string. The second setText replaces
        // the raw value set just before it.
        String buildName = !TextUtils.isEmpty(coopereationMessageModel.getBuildingName()) ? coopereationMessageModel.getBuildingName() : "";
        mBuildName.setText(coopereationMessageModel.getBuildingName());
        mBuildName.setText(buildName);
        mTvHouseInfo.setText(houseInfos);

        // The owner sees the tip and never the apply button; everyone else sees the button.
        if (isMineHouse) {
            mTvComperation.setVisibility(View.GONE);
            mTvTips.setVisibility(View.VISIBLE);
        } else {
            mTvTips.setVisibility(View.GONE);
            mTvComperation.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind, so it captures this message's uuid and the
        // house id and case type of the model parsed just now.
        mTvComperation.setOnClickListener(view -> {
            EventBus.getDefault().post(new ApplyCooperationEven(message.getUuid(), coopereationMessageModel.getHouesId(), coopereationMessageModel.getCaseType()));
        });

    }


    /**
     * Builds a new Gson on each call. It skips any field declared as DecimalFormat and uses custom
     * adapters for boolean, Boolean, Uri and Map values during parsing.
     */
    private Gson getGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaredClass() == DecimalFormat.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .registerTypeAdapter(boolean.class, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Boolean.class, new BooleanConvertTypeAdapter())
                .registerTypeAdapter(Uri.class, new UriTypeHierarchyTypeAdapter())
                .registerTypeAdapter(Map.class, new MapConvertTypeAdapter())
                .create();
    }

    @Override
    protected int getContentResId() {
        return R.layout.cooperation_intent_viewholder;
    }

    /**
     * This hook and the bubble, receipt and long-click overrides below only return fixed values to
     * the base holder.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }


    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        if (message.getRemoteExtension() == null) {
            return;
        }
        String houseinfo = (String) message.getRemoteExtension().get("houseinfo");

        if (TextUtils.isEmpty(houseinfo)) {
            return;
        }

        CooperationIntentModel cooperationIntentModel = getGson().fromJson(houseinfo, CooperationIntentModel.class);
        if (cooperationIntentModel == null || TextUtils.isEmpty(cooperationIntentModel.getCooperationData())) {
            return;
        }
        CoopereationMessageModel coopereationMessageModel = getGson().fromJson(cooperationIntentModel.getCooperationData(), CoopereationMessageModel.class);
        if (coopereationMessageModel == null) {
            return;
        }
        String mHouseArchiveId = cooperationIntentModel.getHouseArchiveId();
        Integer caseType = TextUtils.isEmpty(cooperationIntentModel.getCaseType()) ? 1 : Integer.valueOf(cooperationIntentModel.getCaseType());
        // The owner opens the house detail screen with the case type and the house id converted to
        // an int. Anyone else opens the cooperation detail screen with both values as strings.
        // Every early return above skips super.onItemClick.
        if (mHouseArchiveId.equals(NimUIKit.getAccount())) {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, caseType,
                    StringUtil.getIntNumber(coopereationMessageModel.getHouesId())));

        } else {
            context.startActivity(HouseCooperationDetailActivity.navigateToHouseCooperationDetailActivity(context, String.valueOf(caseType), coopereationMessageModel.getHouesId()));
        }

        super.onItemClick();
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }


    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Returns true without doing anything else on a long press.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }
}
