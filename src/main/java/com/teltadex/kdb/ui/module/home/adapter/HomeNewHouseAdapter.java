/*
 * Turns a list of new-house entries into RecyclerView rows whose views are built in code, not
 * inflated. The caller hands in the list, and the RecyclerView asks getItemCount, creates a
 * HouseViewHolder per visible row and binds it through onBindViewHolder, which picks the sale
 * label through bindStatus. Taps go out on a PublishSubject, which reaches only observers already
 * subscribed, so the screen must subscribe before rows can be tapped. HomeFragment receives one
 * activity-scoped instance through Dagger.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.NewHouseInfoModel;
import com.teltadex.kdb.ui.widget.CommonShapeButton;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * New-house (building) rows: photo, name with its sale status, region and section, room types and
 * price. A tap emits the house through getOnItemClickSubject.
 */
@ActivityScope
public class HomeNewHouseAdapter extends RecyclerView.Adapter<HomeNewHouseAdapter.HouseViewHolder> {

    /**
     * Never null, because the setter swaps null for an empty list, so getItemCount and
     * onBindViewHolder need no null check on the list itself.
     */
    private List<NewHouseInfoModel> houseList = new ArrayList<>();
    private final PublishSubject<NewHouseInfoModel> onItemClickSubject = PublishSubject.create();

    @Inject
    public HomeNewHouseAdapter() {
    }

    public PublishSubject<NewHouseInfoModel> getOnItemClickSubject() {
        return onItemClickSubject;
    }

    /**
     * Keeps the given list; null shows nothing.
     */
    public void setHouseList(List<NewHouseInfoModel> houseList) {
        // The caller's list is kept by reference, not copied, so changing it later without calling
        // this setter again does not notify the RecyclerView.
        this.houseList = houseList == null ? new ArrayList<>() : houseList;
        notifyDataSetChanged();
    }

    public List<NewHouseInfoModel> getHouseList() {
        return houseList;
    }

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(HouseViewHolder holder, int position) {
        NewHouseInfoModel model = houseList.get(position);
        if (model == null) {
            return;
        }
        Glide.with(holder.ivPhoto.getContext()).load(model.getPhotoUrl()).into(holder.ivPhoto);
        holder.tvName.setText(model.getBuildName());
        // Set visible first because a recycled holder may have had the label hidden by an earlier
        // bind; bindStatus hides it again for an unknown status.
        holder.tvStatus.setVisibility(View.VISIBLE);
        bindStatus(holder.tvStatus, model.getBuildStatus());
        // Region and section are joined with one space only when both are present: region A and
        // section B give "A B", only B gives "B", and neither gives an empty line.
        StringBuilder area = new StringBuilder();
        if (!TextUtils.isEmpty(model.getRegionName())) {
            area.append(model.getRegionName());
        }
        if (!TextUtils.isEmpty(model.getSectionName())) {
            area.append(area.length() > 0 ? " " : "").append(model.getSectionName());
        }
        holder.tvArea.setText(area);
        holder.tvRoom.setText(model.getRoomText());
        holder.tvPrice.setText(TextUtils.isEmpty(model.getPriceText()) ? "价格待定" : model.getPriceText());
        // Set again on every bind so a recycled row emits the house now at its position, not the
        // one it showed before.
        holder.itemView.setOnClickListener(v -> onItemClickSubject.onNext(model));
    }

    /**
     * 1 待售, 2 在售, 3 售完, 4 招商, 5 招租; any other status hides the label.
     */
    private void bindStatus(CommonShapeButton button, int buildStatus) {
        // The status is used as an index into this array, and slot 0 is unused, so status 3 picks
        // names[3] while 0, negatives or 6 and above take the hidden branch.
        String[] names = {null, "待售", "在售", "售完", "招商", "招租"};
        if (buildStatus < 1 || buildStatus >= names.length) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(names[buildStatus]);
        // Status 2 gets one colour and every other shown status gets the other.
        button.setNormalColor(buildStatus == 2 ? "#389aff" : "#faa40f");
    }

    @Override
    public int getItemCount() {
        return houseList.size();
    }

    static class HouseViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvName;
        final CommonShapeButton tvStatus;
        final TextView tvArea;
        final TextView tvRoom;
        final TextView tvPrice;

        HouseViewHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            // Sizes are given in dp and turned into pixels by the screen density: at density 2.0
            // this padding is 24 px and the photo below is 220 by 164 px.
            int padding = (int) (12 * density);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ivPhoto = new ImageView(context);
            ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(ivPhoto, new LinearLayout.LayoutParams((int) (110 * density), (int) (82 * density)));

            LinearLayout info = new LinearLayout(context);
            info.setOrientation(LinearLayout.VERTICAL);
            info.setPadding(padding, 0, 0, 0);
            LinearLayout nameRow = new LinearLayout(context);
            nameRow.setOrientation(LinearLayout.HORIZONTAL);
            tvName = text(context, 16, "#191F25");
            tvName.setSingleLine(true);
            // Zero width with weight 1 lets the name take whatever width the status label leaves,
            // so a long name stays on one line instead of pushing the label out.
            nameRow.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvStatus = new CommonShapeButton(context);
            tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            tvStatus.setTextColor(Color.WHITE);
            // Both minimum heights are zeroed so nothing raises the label above the fixed 18 dp
            // height it is given below.
            tvStatus.setMinHeight(0);
            tvStatus.setMinimumHeight(0);
            tvStatus.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            nameRow.addView(tvStatus, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (18 * density)));
            info.addView(nameRow);
            tvArea = text(context, 12, "#999DA3");
            tvRoom = text(context, 12, "#666666");
            tvPrice = text(context, 15, "#FA5741");
            info.addView(tvArea);
            info.addView(tvRoom);
            info.addView(tvPrice);
            root.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        /**
         * Builds one line of the info column with the given size in sp, a parsed colour string and
         * 2 dp of top padding that spaces the lines apart.
         */
        private static TextView text(Context context, int sp, String color) {
            TextView view = new TextView(context);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            view.setTextColor(Color.parseColor(color));
            view.setPadding(0, (int) (2 * context.getResources().getDisplayMetrics().density), 0, 0);
            return view;
        }
    }
}
