/*
 * Fills each row of an appointment-guide house list from an IMAppointmentGuideHouseInfo item: a
 * rounded thumbnail, title, detail text, total and unit prices, and a status icon. For the icon,
 * onBindData first checks whether the item is effective and only then maps its house status
 * through getStatusImageResource.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.widget.ImageView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.annotation.NewEntrustHouseStatus;
import com.teltadex.kdb.ui.module.im.model.IMAppointmentGuide;
import com.teltadex.kdb.ui.module.video.adapter.MyBaseSimpleAdapter;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.NumberHelper;

public class AppointmentGuideHouseAdapter extends MyBaseSimpleAdapter<IMAppointmentGuide.IMAppointmentGuideHouseInfo> {

    private int planStatus;

    @Override
    protected void onBindData(MyBaseViewHolder holder, int position) {
        IMAppointmentGuide.IMAppointmentGuideHouseInfo info = getItem(position);
        // The corner radius passed is 2, and both fallback drawable arguments get the same default
        // house picture.
        GlideLoadUtils.loadRound((ImageView) holder.findView(R.id.iv_picture), info.getThumbUrl(), 2,
                R.drawable.default_house_list_pic,
                R.drawable.default_house_list_pic);
        holder.setText(R.id.tv_title, info.getSubject());
        holder.setText(R.id.tv_detail, info.getShowDetail());
        // The total price uses pattern ##0.## and is followed directly by the item's own unit
        // text, with no space. The unit price always gets the fixed 元/㎡ suffix, so only the
        // total's unit comes from the data.
        holder.setText(R.id.tv_total_price, String.format("%s%s", NumberHelper.formatNumber(info.getTotalPrice(), "##0.##"), info.getShowUnit()));
        holder.setText(R.id.tv_unit_price, String.format("%s元/㎡", NumberHelper.formatNumber(info.getUnitPrice(), "##0.##")));

        // An item that is not effective shows the cancel icon whatever its house status is; only
        // effective items go through the status mapping.
        holder.setImageResourceId(R.id.iv_status,
                info.isEffective()// 是否有效
                        ? getStatusImageResource(info.getHouseStatus())// 房源状态
                        : R.drawable.icon_entrust_cancel2);
    }

    public void setPlanStatus(int status) {
        this.planStatus = status;
    }

    /**
     * Several statuses share a drawable: withdrawn and both cancel statuses use the same cancel
     * icon as non-effective items, and bargaining, confirm take look C, ignore bargaining and has
     * take look all reuse the has-look-house icon.
     */
    private int getStatusImageResource(int status) {
        switch (status) {
            case NewEntrustHouseStatus.STAY_LOOK_HOUSE:
                return R.drawable.icon_status_wait_guide;
            case NewEntrustHouseStatus.CAN_NOT_TAKE_LOOK:
                return R.drawable.icon_refuse_entrust2;
            case NewEntrustHouseStatus.NOT_LOOK_HOUSE:
                return R.drawable.icon_not_look_house;
            case NewEntrustHouseStatus.HAS_LOOK_HOUSE:
                return R.drawable.icon_has_look_house;
            case NewEntrustHouseStatus.INAPPROPRIATE:
                return R.drawable.icon_inappropriate;
            case NewEntrustHouseStatus.STAY_DEAL:
                return R.drawable.icon_stay_deal;
            case NewEntrustHouseStatus.HAS_DEAL:
                return R.drawable.icon_has_deal;
            case NewEntrustHouseStatus.HAS_WITHDRAW:
                return R.drawable.icon_entrust_cancel2;
            case NewEntrustHouseStatus.HAS_CANCEL_C:
                return R.drawable.icon_entrust_cancel2;
            case NewEntrustHouseStatus.HAS_BARGAINING:
                return R.drawable.icon_has_look_house;
            case NewEntrustHouseStatus.HAS_CANCEL_B:
                return R.drawable.icon_entrust_cancel2;
            case NewEntrustHouseStatus.WAIT_REPORT:
                return R.drawable.icon_status_wait_report_customer;
            case NewEntrustHouseStatus.CONFIRM_TAKE_LOOK_C:
                return R.drawable.icon_has_look_house;
            case NewEntrustHouseStatus.IGNORE_BARGAINING:
                return R.drawable.icon_has_look_house;
            case NewEntrustHouseStatus.HAS_TAKE_LOOK:
                return R.drawable.icon_has_look_house;
        }
        // Any status not listed falls through the switch and yields 0, which onBindData passes to
        // setImageResourceId unchanged.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_appointment_guide_house;
    }
}
