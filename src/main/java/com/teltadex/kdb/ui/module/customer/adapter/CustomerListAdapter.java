/*
 * Renders CustomerModel rows for a customer list: an avatar, the name, level and invalid-status
 * badges, the region, a room/area/price summary, and the record and last-contact times. Any text
 * view that ends up empty is hidden. Taps on the call icon, the row body and the check area are
 * each published on their own PublishSubject, after a PhoneCompat.isFastDoubleClick(300L) guard.
 * In check mode the check area shows, and the only ticked checkbox is the row whose model is the
 * same object passed to setItemChecked.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustmerLevel;
import com.teltadex.kdb.ui.module.customer.model.anotation.CustomerStatus;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerModel;
import com.teltadex.kdb.ui.module.customer.utils.ParmParserUtil;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.PhoneCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class CustomerListAdapter extends RecyclerView.Adapter<CustomerListAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_time)
        TextView tvRecordTime;

        @BindView(R.id.tv_contact_time)
        TextView tvContactTime;

        @BindView(R.id.view_divider)
        View viewDivider;

        @BindView(R.id.img_head)
        ImageView imgHead;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.iv_cust_level)
        ImageView ivCustLevel;

        @BindView(R.id.iv_cust_status)
        ImageView ivCustStatus;

        @BindView(R.id.tv_address_region)
        TextView tvAddressRegion;

        @BindView(R.id.tv_subject2)
        TextView tvSubject2;

        @BindView(R.id.img_call_phone)
        ImageView imgCallPhone;

        @BindView(R.id.itemContent)
        View itemContent;

        @BindView(R.id.ll_check)
        View llCheck;

        @BindView(R.id.cb_check)
        CheckBox cbCheck;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private PublishSubject<CustomerModel> callPhoneClickSubject =  PublishSubject.create();

    private PublishSubject<CustomerModel> itemClickSubject =  PublishSubject.create();

    private PublishSubject<CustomerModel> itemCheckSubject =  PublishSubject.create();

    /**
     * Read only in onBindViewHolder.
     */
    private boolean isCheckModel;

    /**
     * Compared by reference when binding, so an equal but different CustomerModel instance leaves
     * every checkbox unticked. null unticks all rows.
     */
    private CustomerModel itemChecked;

    public void setItemChecked(CustomerModel itemChecked) {
        this.itemChecked = itemChecked;
        notifyDataSetChanged();
    }

    /**
     * One instance is shared by all rows and used on every bind through getSubject2ForCusOrder.
     */
    ParmParserUtil parmParserUtil = new ParmParserUtil();

    /**
     * Appends the room-type, area and price parts in that order, passing " | " as the separator
     * for the first two. If the text ends with " | ", as when the price part is empty, that last
     * separator is cut off. Example: parts "R | ", "A | " and "" give "R | A | ", which is
     * returned as "R | A".
     */
    public String getSubject2ForCusOrder(CustomerModel customerModel) {
        StringBuilder builder = new StringBuilder();
        builder.append(parmParserUtil.getFloorType(customerModel.getHouseRoom(), customerModel.getHouseRoom1(), " | "));
        builder.append(parmParserUtil.getHouseArea(customerModel.getHouseAreaLow(), customerModel.getHouseAreaHigh(), " | "));
        builder.append(parmParserUtil.getHousePrice(customerModel.getHousePriceLow(), customerModel.getHousePriceHigh(), Integer.valueOf(customerModel.getCaseType())));
        if (builder.toString().endsWith(" | ")) {
            return builder.substring(0, builder.toString().lastIndexOf(" | "));
        } else {
            return builder.toString();
        }
    }

    @Inject
    public CustomerListAdapter() {
    }

    public  PublishSubject<CustomerModel> getCallPhoneClickSubject() {
        return callPhoneClickSubject;
    }

    public PublishSubject<CustomerModel> getItemClickSubject() {
        return itemClickSubject;
    }

    public PublishSubject<CustomerModel> getItemCheckSubject() {
        return itemCheckSubject;
    }

    /**
     * Held by reference from setData; getDatas returns that same list. A null list gives zero
     * rows.
     */
    private List<CustomerModel> datas;

    public List<CustomerModel> getDatas() {
        return datas;
    }

    public void setData(List<CustomerModel> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_private_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CustomerModel item = datas.get(position);
        // Loads the avatar cropped to a circle, showing the default head icon while it loads and
        // if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(item.getCustPhoto())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.icon_head_default_home)
                        .error(R.drawable.icon_head_default_home))
                .into(holder.imgHead);
        // A null or empty name becomes "", which the next line turns into a hidden view.
        holder.tvName.setText(TextUtils.isEmpty(item.getCustName()) ? "" : item.getCustName());
        // Visibility is recomputed on every bind, so a recycled holder that hid an empty name
        // shows it again for a named customer.
        holder.tvName.setVisibility(holder.tvName.getText().length() == 0 ? View.GONE : View.VISIBLE);

        //设置客户等级
        setGradeStyle(holder.ivCustLevel, item.getCustLevel());

        // 已失效
        setStatusStyle(holder.ivCustStatus, item.getCustStatus());

        // 设置区域
        holder.tvAddressRegion.setText(!TextUtils.isEmpty(item.getRegSectionNameCn())? item.getRegSectionNameCn() : "");
        holder.tvAddressRegion.setVisibility(holder.tvAddressRegion.getText().length() == 0 ? View.GONE : View.VISIBLE);

        holder.tvSubject2.setText(getSubject2ForCusOrder(item));
        holder.tvSubject2.setVisibility(holder.tvSubject2.getText().length() == 0 ? View.GONE : View.VISIBLE);

        //设置录入时间
        if (!TextUtils.isEmpty(item.getCreationTime())) {
            holder.tvRecordTime.setVisibility(View.VISIBLE);
            holder.tvRecordTime.setText(DateTimeHelper.getRecordTimeForCustomer(item.getCreationTime()) + "录入");
        } else {
            holder.tvRecordTime.setVisibility(View.GONE);
        }

        //设置最近联系时间
        if (!TextUtils.isEmpty(item.getLastCallTime())) {
            holder.tvContactTime.setVisibility(View.VISIBLE);
            // The "   |   " separator is added only when the record time was made visible just
            // above, so it appears only when both times are shown.
            holder.tvContactTime.setText(new StringBuilder().append(holder.tvRecordTime.getVisibility() == View.VISIBLE ? "   |   " : "")
                    .append(DateTimeHelper.getRecordTimeForCustomer(item.getLastCallTime()) + "联系过").toString());
        } else {
            holder.tvContactTime.setVisibility(View.GONE);
        }

        // Only the icon's visibility depends on the cell phone. The click listener below is set
        // either way.
        holder.imgCallPhone.setVisibility(TextUtils.isEmpty(item.getCellPhone()) ? View.GONE : View.VISIBLE);
        // A click that PhoneCompat.isFastDoubleClick(300L) reports as a repeat is dropped;
        // otherwise this row's model is published. The same guard is used on the two listeners
        // below.
        holder.imgCallPhone.setOnClickListener(v -> {
            if (PhoneCompat.isFastDoubleClick(300L)) return;
            callPhoneClickSubject.onNext(item);
        });

        holder.itemContent.setOnClickListener(v -> {
            if (PhoneCompat.isFastDoubleClick(300L)) return;
            itemClickSubject.onNext(item);
        });

        // Recomputed from isCheckModel on each bind, so a change of mode reaches a row only when
        // it is rebound.
        holder.llCheck.setVisibility(isCheckModel ? View.VISIBLE : View.GONE);
        holder.llCheck.setOnClickListener(v -> {
            if (PhoneCompat.isFastDoubleClick(300L)) return;
            itemCheckSubject.onNext(item);
        });

        // Reference comparison with itemChecked, as described on that field.
        holder.cbCheck.setChecked(itemChecked == item);
    }

    /**
     * Maps the three CustmerLevel constants to their badge drawables. A null or unrecognised grade
     * leaves the id at 0, which hides the badge.
     */
    private void setGradeStyle(ImageView imageView, String grade) {
        int drawableResourceId = 0;
        if (grade != null) {
            switch (grade) {
                case CustmerLevel.LEVEL_A:
                    drawableResourceId = R.drawable.icon_cust_level_a;
                    break;
                case CustmerLevel.LEVEL_B:
                    drawableResourceId = R.drawable.icon_cust_level_b;
                    break;
                case CustmerLevel.LEVEL_C:
                    drawableResourceId = R.drawable.icon_cust_level_c;
                    break;
                default:
            }
        }
        // 0 is not a valid Android resource id, so here it means "no badge".
        if (drawableResourceId == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(drawableResourceId);
        }
    }

    /**
     * 客户状态 0：失效
     */
    private void setStatusStyle(ImageView imageView, String status) {
        // equals is called on the constant, so a null status hides the icon instead of throwing.
        if (CustomerStatus.STATUS_INVALID.equals(status)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.icon_cust_level_invalid);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * The position itself is the id, so an id follows the list slot rather than the customer in
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This does not call notifyDataSetChanged, so visible rows change only once the caller
     * triggers a rebind.
     */
    public void setIsCheckModel(boolean isCheckModel) {
        this.isCheckModel = isCheckModel;
    }
}
