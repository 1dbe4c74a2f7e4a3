/*
 * Shows a list of EntrustCustomerInfoModel rows in a RecyclerView, giving each row one of nine
 * layouts according to its status strings. getItemViewType maps seeStatus, delStatus and
 * complainStatus, plus brokerMoney when seeStatus is "3", to a view type. onCreateViewHolder maps
 * that type to a layout and holder class, and onBindViewHolder dispatches on the holder class to a
 * statusNData method that fills the row. All binders share the same cover, title, price and
 * room-info steps and differ in their extra fields and in the button action they pass to the
 * StatusClick listener. Rows enter through addDatas and leave through clear, and both keep
 * selectedIds in step and redraw the whole list.
 */
package com.teltadex.kdb.ui.module.entrust.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.EntrustCustomerInfoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseDetailActivity;
import com.teltadex.kdb.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Declared against the raw RecyclerView.Adapter type, so create and bind take the base ViewHolder,
 * and onBindViewHolder must cast to the concrete StatusNVH classes itself.
 */
public class HouseInfoAdapter extends RecyclerView.Adapter {

    /**
     * Backing list: position i in every callback is datas.get(i). Only addDatas and clear change
     * it, and each is followed by notifyDataSetChanged, which keeps positions and item count in
     * step.
     */
    private List<EntrustCustomerInfoModel> datas = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder and null before the first holder exists. Every
     * statusNData method, Glide call and click lambda reads it, relying on RecyclerView creating a
     * holder before binding it.
     */
    private Context context;
    /**
     * Pattern #.## prints at most two decimals and drops trailing zeros: 12345.678 becomes
     * 12345.68 and 15000.0 becomes 15000. One shared instance serves all binders, which run on the
     * main thread.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. The set
     * is not contiguous (0 to 4, 6, 8, 9, 10), and a code's number is not the number of the holder
     * class it maps to.
     */
    private final int STATUS_RECOMMEND = 0;
    private final int STATUS_REMARK = 1;
    private final int STATUS_REMARK_WAIT = 2;
    private final int STATUS_SETTING_COLLECT = 3;
    private final int STATUS_DEAL_DONE = 4;
    private final int STATUS_WAIT_PAY = 8;
    private final int STATUS_REFUSE = 9;
    private final int STATUS_RECOMMEND_REFUSE = 10;
    /**
     * Type 6 is served by Status9VH, not Status6VH. Status6VH belongs to STATUS_DEAL_DONE (4).
     */
    private final int STATUS_RECOMMEND_XIAJIA = 6;
    /**
     * Holds the house id of every row in datas, in the same order, rather than a user's picks.
     * addDatas rebuilds it, clear empties it, and getSelectedIds hands out this same list object.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * May stay null: every button lambda checks it at click time, so a listener set after binding
     * still receives clicks on rows already on screen.
     */
    private StatusClick statusClick;

    /**
     * Empty constructor marked with javax.inject.Inject so the adapter can be supplied by
     * dependency injection. Rows and the listener arrive later through addDatas and
     * setStatusClickListener.
     */
    @Inject
    public HouseInfoAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshed on each creation so that the bind methods, which have no parent at hand, can
        // load images, read string resources and start activities.
        context = parent.getContext();
        // Maps type to layout and holder; for example, STATUS_REFUSE (9) inflates
        // item_recommend_house_5 into a Status5VH. Inflating with attachToRoot false lets
        // RecyclerView add the view itself while the parent still supplies layout params.
        switch (viewType) {
            case STATUS_RECOMMEND:
                return new Status1VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house, parent, false));
            case STATUS_REMARK:
                return new Status3VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_3, parent, false));
            case STATUS_REMARK_WAIT:
                return new Status4VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_4, parent, false));
            case STATUS_SETTING_COLLECT:
                return new Status7VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_7, parent, false));
            case STATUS_DEAL_DONE:
                return new Status6VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_6, parent, false));
            case STATUS_RECOMMEND_XIAJIA:
                return new Status9VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_9, parent, false));
            case STATUS_WAIT_PAY:
                return new Status8VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_8, parent, false));
            case STATUS_REFUSE:
                return new Status5VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_5, parent, false));
            case STATUS_RECOMMEND_REFUSE:
                return new Status2VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_2, parent, false));
            // Any code not listed, such as 5 or 7, falls back to the type 0 layout and Status1VH,
            // so such a row behaves like a recommendation row with a withDraw button.
            default:
                return new Status1VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click lambdas set below capture this model, so a click always acts on the row as it
        // was at its latest bind.
        EntrustCustomerInfoModel model = datas.get(position);
        // The nine holder classes are unrelated siblings, so exactly one instanceof test succeeds
        // and one statusNData method fills the row.
        if (holder instanceof Status1VH) {
            status1Data((Status1VH) holder, model);
        }
        if (holder instanceof Status2VH) {
            status2Data((Status2VH) holder, model);
        }
        if (holder instanceof Status3VH) {
            status3Data((Status3VH) holder, model);
        }
        if (holder instanceof Status4VH) {
            status4Data((Status4VH) holder, model);
        }
        if (holder instanceof Status5VH) {
            status5Data((Status5VH) holder, model);
        }
        if (holder instanceof Status6VH) {
            status6Data((Status6VH) holder, model);
        }
        if (holder instanceof Status7VH) {
            status7Data((Status7VH) holder, model);
        }
        if (holder instanceof Status8VH) {
            status8Data((Status8VH) holder, model);
        }
        if (holder instanceof Status9VH) {
            status9Data((Status9VH) holder, model);
        }
    }

    /**
     * Fills type 6 rows with the shared cover, title, price and info steps only. It sets no click
     * listener, so tapping these rows does nothing here.
     */
    private void status9Data(Status9VH holder, EntrustCustomerInfoModel model) {
        // The same drawable is shown while the image loads and when loading fails.
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        // Glide ties the request to context and to the ImageView, so a recycled view's earlier
        // load is replaced rather than landing on the wrong row.
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        // Sale and buy-sale rows show the total price in mTvPrice and a unit price in
        // mTvUnitPrice. Other case types hide mTvPrice and move the total into mTvUnitPrice,
        // written directly before priceUnitCn with no space.
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            // Set back to VISIBLE explicitly, because a recycled holder of this type may have been
            // hidden by an earlier non-sale row.
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            // The unit price is formatted with decimalFormat and inserted into the
            // sale_house_unit_price_unit string resource, so 12345.678 enters it as 12345.68.
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        // Builds the info line in three parts. Room and hall counts appear only when present. Then
        // come a bar and the area, and then a bar and floor/floors when either floor value is
        // present. Room 3, hall 2, area printing as 89 and floor 5 of 18 give 3室2厅|89㎡|5/18层.
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());

    }

    /**
     * Fills type 10 rows (Status2VH) with the same shared steps as status9Data. It then wires the
     * button to rePush and the row to the house detail screen.
     */
    private void status2Data(Status2VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        // Each bind sets a fresh listener that replaces the one from the holder's previous row, so
        // the lambda always carries this row's model.
        holder.mTvBtn.setOnClickListener(v -> {
            if (statusClick != null) {
                statusClick.rePush(model);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Opens the detail screen built by HouseDetailActivity.navigateToHouseDetail from the
            // row's case type and house id.
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 9 rows (Status5VH) get the shared steps plus the detail click. This holder has no
     * button field, so there is no StatusClick callback.
     */
    private void status5Data(Status5VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 8 rows (Status8VH) get the shared steps plus the detail click. mTvStatusText is bound
     * on the holder but keeps whatever the layout defines.
     */
    private void status8Data(Status8VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 4 rows (Status6VH) get the shared steps, then the money block. There the offline amount
     * is derived from commission, online payment and three subsidy sources, and the button calls
     * share.
     */
    private void status6Data(Status6VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        // Commission, online payment and subsidy strings are shown as received, each followed by
        // 元; brokerMoney 1000 shows 1000元.
        holder.mTvCommissionValue.setText(model.getBrokerMoney() + "元");
        holder.mTvPayValue.setText(model.getOnlinePayMoney() + "元");
        holder.mTvSubsidyValue.setText(model.getBrokerBuTieMoney() + "元");
        // The total price unit uses the same sale or buy-sale test as the price block: 万 for
        // those, 元 for all others.
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvTotalPriceValue.setText(model.getHouseTotalPrice() + "万");
        } else {
            holder.mTvTotalPriceValue.setText(model.getHouseTotalPrice() + "元");
        }
        // The label is chosen from CASE_TYPE_SALE alone; any other case type gets the second
        // label.
        if (CaseType.CASE_TYPE_SALE == model.getCaseType()) {
            holder.mTvTotalPrice.setText("房屋价格：");
        } else {
            holder.mTvTotalPrice.setText("房屋租金：");
        }
        // Subsidy is the sum of brokerBuTieMoney, redMoney and shareMoney, skipping null or empty
        // ones. Any non-empty value must be a plain number, since Double.valueOf throws
        // NumberFormatException otherwise.
        double subsidyValue = 0;
        if (!TextUtils.isEmpty(model.getBrokerBuTieMoney())) {
            subsidyValue = Double.valueOf(model.getBrokerBuTieMoney());
        }
        if (!TextUtils.isEmpty(model.getRedMoney())) {
            subsidyValue = subsidyValue + Double.valueOf(model.getRedMoney());
        }
        if (!TextUtils.isEmpty(model.getShareMoney())) {
            subsidyValue = subsidyValue + Double.valueOf(model.getShareMoney());
        }
        // The offline amount is commission minus online payment minus subsidy, cut to an int
        // toward zero. If brokerMoney and onlinePayMoney parse to 1000 and 300, and the subsidy
        // strings are 50, 20 and 10, subsidy is 80 and the row shows 620元. A result of 620.9 would
        // also show 620元.
        int value = (int) (StringUtil.parseDouble(model.getBrokerMoney()) - StringUtil.parseDouble(model.getOnlinePayMoney()) - subsidyValue);
        holder.mTvUnderlinePayValue.setText(value + "元");
        // The button hands the row's model to share. Nothing happens if no listener is set.
        holder.mTvBtn.setOnClickListener(v -> {
            if (statusClick != null) {
                statusClick.share(model);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 3 rows (Status7VH) get the shared steps, the detail click, and a button that calls
     * showCollectSetting.
     */
    private void status7Data(Status7VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.mTvBtn.setOnClickListener(v -> {
            if (statusClick != null) {
                statusClick.showCollectSetting(model);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 2 rows (Status4VH) get the shared steps and the detail click only. mTvBtn and
     * mTvStatusText are bound but not set here.
     */
    private void status4Data(Status4VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 1 rows (Status3VH) get the shared steps, the detail click, and a button that calls
     * remark.
     */
    private void status3Data(Status3VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.mTvBtn.setOnClickListener(v -> {
            if (statusClick != null) {
                statusClick.remark(model);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Type 0 rows, and every type that falls to the default in onCreateViewHolder, use Status1VH.
     * They get the shared steps, the detail click, and a button that calls withDraw.
     */
    private void status1Data(Status1VH holder, EntrustCustomerInfoModel model) {
        RequestOptions glideOptions = new RequestOptions()
                .placeholder(R.drawable.default_united_house_list_pic)
                .error(R.drawable.default_united_house_list_pic);
        Glide.with(context).load(model.getThumbUrl()).apply(glideOptions).into(holder.mIvCover);
        holder.mTvTitle.setText(model.getHouseSubject());
        holder.mTvBuildName.setText(model.getBuildName());
        if (model.getCaseType() == CaseType.CASE_TYPE_SALE || model.getCaseType() == CaseType.CASE_TYPE_BUY_SALE) {
            holder.mTvPrice.setVisibility(View.VISIBLE);
            holder.mTvPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
            holder.mTvUnitPrice.setText(context.getString(R.string.sale_house_unit_price_unit, decimalFormat.format(model.getHouseUnitPrice())));
        } else {
            holder.mTvPrice.setVisibility(View.GONE);
            holder.mTvUnitPrice.setText(model.getHouseTotalPrice() + model.getPriceUnitCn());
        }
        StringBuilder houseType = new StringBuilder();
        if (model.getHouseRoom() != null) {
            houseType.append(model.getHouseRoom()).append("室");
        }
        if (model.getHouseHall() != null) {
            houseType.append(model.getHouseHall()).append("厅");
        }
        houseType.append("|");
        houseType.append(model.getHouseArea()).append("㎡");
        if ((model.getHouseFloor() != null) || (model.getHouseFloors() != null)) {
            houseType.append("|").append(model.getHouseFloor()).append("/").append(model.getHouseFloors()).append("层");
        }
        holder.mTvInfo.setText(houseType.toString());
        holder.mTvBtn.setOnClickListener(v -> {
            if (statusClick != null) {
                statusClick.withDraw(model);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, model.getCaseType(), model.getHouseId()));
        });
    }

    /**
     * Appends rows after any already held, then rebuilds selectedIds from the whole list so it
     * mirrors datas in order. A null list fails in addAll. An empty one still rebuilds the ids and
     * redraws.
     */
    public void addDatas(List<EntrustCustomerInfoModel> datas) {
        this.datas.addAll(datas);
        // Rebuilding from scratch, instead of appending only the new ids, keeps one entry per row
        // even after repeated calls. Two rows with the same house id give two equal entries.
        selectedIds.clear();
        for (EntrustCustomerInfoModel model : this.datas) {
            selectedIds.add(Integer.valueOf(model.getHouseId()));
        }
        // Redraws every row and re-asks every view type. No per-item change is reported, so
        // RecyclerView treats the whole list as changed.
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made by a caller show up here, and the
     * next addDatas or clear wipes them.
     */
    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Empties rows and ids together and redraws, leaving getItemCount at 0. The listener and
     * context are kept.
     */
    public void clear() {
        datas.clear();
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Branch order matters because the first match wins, so the narrower seeStatus "0" and "3"
     * tests must stay ahead of their catch-all branches. brokerMoney is parsed only when seeStatus
     * is "3", the same way status6Data parses it. Combinations that match nothing, such as seeStatus "1"
     * with delStatus "1" or a null seeStatus, keep 0 and use the type 0 layout.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 0;
        // Read from datas at the same position RecyclerView later passes to onBindViewHolder. The
        // type chosen here and the holder cast there agree as long as datas does not change
        // between the two without a notify call.
        EntrustCustomerInfoModel model = datas.get(position);
        // 1推荐状态
        if ("0".equals(model.getSeeStatus()) &&
                !"1".equals(model.getDelStatus()) &&
                !"2".equals(model.getComplainStatus())) {
            // For example, seeStatus "0", delStatus "0" and complainStatus "1" land here as type
            // 0, shown by Status1VH with the withDraw button.
            result = STATUS_RECOMMEND;
        } else if ("0".equals(model.getSeeStatus())) {
            // Reached by seeStatus "0" rows that are deleted (delStatus "1") or have
            // complainStatus "2". They get type 10 and the Status2VH row whose button calls
            // rePush.
            result = STATUS_RECOMMEND_REFUSE;
        } else if ("1".equals(model.getSeeStatus()) && !"1".equals(model.getDelStatus())) {
            // 2.已推未备注
            result = STATUS_REMARK;
        } else if ("2".equals(model.getSeeStatus())) {
            // 3.已推已备注待审核
            result = STATUS_REMARK_WAIT;
        } else if ("3".equals(model.getSeeStatus()) && StringUtil.parseDouble(model.getBrokerMoney()) < 0 && !"1".equals(model.getDelStatus())) {
            // 4.已推已备注已审核 - 经纪人未设置收款信息
            result = STATUS_SETTING_COLLECT;
        } else if ("3".equals(model.getSeeStatus()) && ("1".equals(model.getDelStatus()) || "1".equals(model.getComplainStatus()))) {
            // 9已下架 被投诉
            result = STATUS_REFUSE;
        } else if ("3".equals(model.getSeeStatus())) {
            // 5.已推已备注已审核 - 经纪人已设置收款信息 - 待成交
            result = STATUS_WAIT_PAY;
        } else if ("4".equals(model.getSeeStatus())) {
            // 6. 已成交(佣金显示)
            result = STATUS_DEAL_DONE;
        } else if ("5".equals(model.getSeeStatus()) || "6".equals(model.getSeeStatus())) {
            // 7. 已下架
            result = STATUS_RECOMMEND_XIAJIA;
        }
        // Later branches by example. seeStatus "1" with delStatus "0" gives type 1 (Status3VH).
        // "2" gives type 2 whatever delStatus says. "3" with brokerMoney parsing below zero and
        // delStatus not "1" gives type 3, even when complainStatus is "1". "3" with delStatus "1"
        // gives type 9 (Status5VH) whatever brokerMoney is. Other "3" rows give type 8. "4" gives
        // type 4 (Status6VH), and "5" or "6" gives type 6 (Status9VH).
        return result;
    }

    /**
     * Replaces any earlier listener. Passing null turns every row button into a no-op, because
     * each lambda checks the field when clicked.
     */
    public void setStatusClickListener(StatusClick listener) {
        statusClick = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows datas, so it is 0 after clear or before the first addDatas.
        return datas.size();
    }

    /**
     * Holder for type 0 and for unmatched types, inflated from item_recommend_house. Its fields
     * stay package-private so HouseInfoAdapter$Status1VH_ViewBinding can assign them, and every
     * listed id must exist in that layout.
     */
    static class Status1VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status1VH(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and runs its constructor,
            // which fills the fields before status1Data touches them. The returned Unbinder is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 10, inflated from item_recommend_house_2. status2Data wires its button to
     * rePush.
     */
    static class Status2VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status2VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 1, inflated from item_recommend_house_3. status3Data wires its button to
     * remark.
     */
    static class Status3VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status3VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2, inflated from item_recommend_house_4. It has the same nine fields as
     * Status1VH.
     */
    static class Status4VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status4VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 3, inflated from item_recommend_house_7. status7Data wires its button to
     * showCollectSetting.
     */
    static class Status7VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status7VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 4, inflated from item_recommend_house_6 and the largest row. Besides the
     * seven shared fields, it binds the paired amount labels and values that status6Data fills, a
     * collect-setting container, a guideline and the share button.
     */
    static class Status6VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.ll_collect_setting)
        LinearLayout mLlCollectSetting;
        @BindView(R.id.tv_commission)
        TextView mTvCommission;
        @BindView(R.id.tv_commission_value)
        TextView mTvCommissionValue;
        @BindView(R.id.tv_pay)
        TextView mTvPay;
        @BindView(R.id.tv_pay_value)
        TextView mTvPayValue;
        @BindView(R.id.tv_subsidy)
        TextView mTvSubsidy;
        @BindView(R.id.tv_subsidy_value)
        TextView mTvSubsidyValue;
        @BindView(R.id.guideline)
        Guideline mGuideline;
        @BindView(R.id.tv_total_price)
        TextView mTvTotalPrice;
        @BindView(R.id.tv_total_price_value)
        TextView mTvTotalPriceValue;
        @BindView(R.id.tv_underline_pay)
        TextView mTvUnderlinePay;
        @BindView(R.id.tv_underline_pay_value)
        TextView mTvUnderlinePayValue;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;

        public Status6VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 9, inflated from item_recommend_house_5. It has only the seven shared
     * fields, with no status text or button.
     */
    static class Status5VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;

        public Status5VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 8, inflated from item_recommend_house_8. It has the seven shared fields plus
     * a status text, and no button.
     */
    static class Status8VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;
        @BindView(R.id.tv_status_text)
        TextView mTvStatusText;

        public Status8VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 6, inflated from item_recommend_house_9. It has only the seven shared
     * fields, and status9Data sets no listeners on it.
     */
    static class Status9VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(R.id.card_cover)
        CardView mCardCover;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_unit_price)
        TextView mTvUnitPrice;
        @BindView(R.id.tv_info)
        TextView mTvInfo;

        public Status9VH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row buttons. Each one is reached from a single holder type, always with the
     * model that was captured when that row was last bound.
     */
    public interface StatusClick {
        /**
         * Called from Status3VH rows, view type 1 (seeStatus "1" and not deleted).
         */
        void remark(EntrustCustomerInfoModel model);

        /**
         * Called from Status1VH rows: type 0, and any type that onCreateViewHolder sends to its
         * default.
         */
        void withDraw(EntrustCustomerInfoModel model);

        /**
         * Called from Status6VH rows, type 4 (seeStatus "4").
         */
        void share(EntrustCustomerInfoModel model);

        /**
         * Called from Status7VH rows, type 3 (seeStatus "3", brokerMoney parsing below zero, not
         * deleted).
         */
        void showCollectSetting(EntrustCustomerInfoModel model);

        /**
         * Called from Status2VH rows, type 10 (seeStatus "0" with delStatus "1" or complainStatus
         * "2").
         */
        void rePush(EntrustCustomerInfoModel model);
    }
}
