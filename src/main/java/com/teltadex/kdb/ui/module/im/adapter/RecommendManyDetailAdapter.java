/*
 * Turns a list of RecommondManyModel items into cards, using TodayRecommendUtils to map case type
 * and order flag to the tag, stamp, button state and alpha. Only customer cards list houses, each
 * with its own button. The three subjects report all-button, single-house and card taps. setData
 * replaces the list and redraws, and every bind rebuilds the house lines of the recycled holder.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.RecommondManyModel;
import com.teltadex.kdb.ui.module.im.utils.TodayRecommendUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * The recommendations of a recommend-many message, one card each: what is recommended, its order
 * stamp, and for a customer the recommended houses. The card's buttons take the order for all its
 * houses (recomAll) or for one house (recomOne: the emitted model carries the customer and that
 * single house); a tap on the card itself emits it for the order detail.
 */
public class RecommendManyDetailAdapter extends RecyclerView.Adapter<RecommendManyDetailAdapter.ViewHolder> {

    private final List<RecommondManyModel> datas = new ArrayList<>();
    /**
     * Emits the card's own model. Its tap also records a buried point.
     */
    private final PublishSubject<RecommondManyModel> recomAllBtnClickSubject = PublishSubject.create();
    /**
     * Emits a new single-house model built by toSingleHouse, not the card's model.
     */
    private final PublishSubject<RecommondManyModel> recomOneBtnClickSubject = PublishSubject.create();
    /**
     * Emits the card's model on a tap outside the buttons, without a buried point.
     */
    private final PublishSubject<RecommondManyModel> itemRootClickSubject = PublishSubject.create();

    @Inject
    public RecommendManyDetailAdapter() {
    }

    /**
     * The given list is copied. A null list empties the cards.
     */
    public void setData(List<RecommondManyModel> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public PublishSubject<RecommondManyModel> getRecomAllBtnClickSubject() {
        return recomAllBtnClickSubject;
    }

    public PublishSubject<RecommondManyModel> getRecomOneBtnClickSubject() {
        return recomOneBtnClickSubject;
    }

    public PublishSubject<RecommondManyModel> getItemRootClickSubject() {
        return itemRootClickSubject;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommondManyModel item = datas.get(position);
        // Both flags are read once per bind. The card tag and each button use them.
        boolean customer = TodayRecommendUtils.isCustomer(item.getVipCaseType());
        boolean grabAble = TodayRecommendUtils.isGrabAble(item.getOrderFlag());
        Context context = holder.itemView.getContext();

        int tagIcon = TodayRecommendUtils.getImageTagIcon(item.getVipCaseType());
        // An icon resource of 0 means the case type has no tag, so the view is hidden instead of
        // showing a stale image.
        if (tagIcon != 0) {
            holder.imgTag.setVisibility(View.VISIBLE);
            holder.imgTag.setImageResource(tagIcon);
        } else {
            holder.imgTag.setVisibility(View.GONE);
        }
        // Example: a customer case with id 12 gives the title "客户推荐 #12"; any other case type
        // gives "房源推荐 #12".
        holder.tvTitle.setText(String.format("%s推荐 #%s", customer ? "客户" : "房源", item.getId()));

        int stamp = TodayRecommendUtils.getStampImageRes(item.getOrderFlag());
        // As with the tag, a stamp of 0 hides the view.
        if (stamp != 0) {
            holder.imgStamp.setVisibility(View.VISIBLE);
            holder.imgStamp.setImageResource(stamp);
        } else {
            holder.imgStamp.setVisibility(View.GONE);
        }

        // One line per recommended house, each with its own button.
        holder.houseLayout.removeAllViews();
        List<RecommondManyModel.HouseListDtosBean> houses = item.getHouseListDtos();
        // House cards, and customer cards without a list, get no lines.
        if (customer && houses != null) {
            for (RecommondManyModel.HouseListDtosBean house : houses) {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                line.setGravity(Gravity.CENTER_VERTICAL);
                TextView tvHouse = new TextView(context);
                // Only CASE_TYPE_SALE is shown as a sale. Every other case type is labelled as a
                // rental.
                tvHouse.setText(String.format("%s房源 %s", house.getCaseType() == CaseType.CASE_TYPE_SALE ? "出售" : "出租", house.getCaseId()));
                line.addView(tvHouse, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                Button btnOne = new Button(context);
                btnOne.setText("推荐");
                // Each house button follows the card's order flag, so every one is enabled or
                // disabled together with the all-button.
                btnOne.setEnabled(grabAble);
                btnOne.setAlpha(TodayRecommendUtils.getBtnGrabOrderAlpha(item.getOrderFlag()));
                btnOne.setOnClickListener(v -> {
                    BuriedPointManager.distributePoint(v);
                    // The lambda captures this card's item and house. A tap on a recycled view
                    // that was rebound uses the new ones, because the lines are rebuilt.
                    recomOneBtnClickSubject.onNext(toSingleHouse(item, house));
                });
                line.addView(btnOne);
                holder.houseLayout.addView(line);
            }
        }

        // Customer cards offer to recommend all their houses, while house cards offer to take the
        // order.
        holder.btnAll.setText(customer ? "全部推荐" : "抢单");
        holder.btnAll.setEnabled(grabAble);
        holder.btnAll.setAlpha(TodayRecommendUtils.getBtnGrabOrderAlpha(item.getOrderFlag()));
        holder.btnAll.setOnClickListener(v -> {
            BuriedPointManager.distributePoint(v);
            recomAllBtnClickSubject.onNext(item);
        });
        holder.itemView.setOnClickListener(v -> itemRootClickSubject.onNext(item));
    }

    /**
     * The recommendation narrowed to one house: the customer part copied from the card, and the
     * house.
     */
    private static RecommondManyModel toSingleHouse(RecommondManyModel item, RecommondManyModel.HouseListDtosBean house) {
        // The customer info repeats the card's id, queue id, case type and wxId. The house list is
        // not copied to the new model, only the single house.
        RecommondManyModel.CustormerInfoBean customerInfo = new RecommondManyModel.CustormerInfoBean();
        customerInfo.setId(item.getId());
        customerInfo.setVipQueueId(item.getVipQueueId());
        customerInfo.setVipCaseType(item.getVipCaseType());
        customerInfo.setWxId(item.getWxId());
        RecommondManyModel single = new RecommondManyModel();
        single.setId(item.getId());
        single.setVipQueueId(item.getVipQueueId());
        single.setVipCaseType(item.getVipCaseType());
        single.setWxId(item.getWxId());
        single.setOrderFlag(item.getOrderFlag());
        single.setCustormerInfo(customerInfo);
        single.setHouseInfo(house);
        return single;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imgTag;
        final TextView tvTitle;
        final ImageView imgStamp;
        final LinearLayout houseLayout;
        final Button btnAll;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int padding = dp(context, 12);
            // The same 12 dp padding is used on all four sides of the card.
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout top = new LinearLayout(context);
            top.setOrientation(LinearLayout.HORIZONTAL);
            top.setGravity(Gravity.CENTER_VERTICAL);
            imgTag = new ImageView(context);
            top.addView(imgTag, new LinearLayout.LayoutParams(dp(context, 20), dp(context, 20)));
            tvTitle = new TextView(context);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTitle.setTextColor(Color.parseColor("#191F25"));
            tvTitle.setPadding(dp(context, 6), 0, 0, 0);
            top.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            imgStamp = new ImageView(context);
            // The stamp sits at the end of the top row, after the title, which takes the remaining
            // width.
            top.addView(imgStamp, new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48)));
            root.addView(top);

            houseLayout = new LinearLayout(context);
            houseLayout.setOrientation(LinearLayout.VERTICAL);
            root.addView(houseLayout);

            btnAll = new Button(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // End gravity puts the all-button at the trailing edge under the house lines.
            params.gravity = Gravity.END;
            root.addView(btnAll, params);
        }

        /**
         * Converts dp to pixels with the display density and truncates the result.
         */
        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
