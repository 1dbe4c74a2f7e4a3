/*
 * Shows take-look booking records in a RecyclerView and turns row taps into events that other code
 * subscribes to. Photo URLs, evaluate taps, delete taps and confirm requests each go out through
 * their own subject, while follow taps go to an optional listener. A record's order status drives
 * most of the row: status "0" enables swipe-to-delete, shows the to-sure label and builds the
 * payload that a root tap emits, and "2" shows the evaluated image. In select mode, set by
 * setType, rows get a checkbox and at most one record is kept in mSelectModel.
 */
package com.teltadex.kdb.ui.module.customer.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.teltadex.kdb.R;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.ConfimBookCommitModel;
import com.teltadex.kdb.model.entity.ConfimBookHouseInfoModel;
import com.teltadex.kdb.model.entity.TakeLookBookModel;
import com.teltadex.kdb.model.entity.WxLookHouseVO;
import com.teltadex.kdb.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class TakeConfirmBookAdapter extends RecyclerView.Adapter<TakeConfirmBookAdapter.ViewHolder> {


    /**
     * The adapter's own copy of the rows; setData clears and refills it, so the caller's list is
     * never held.
     */
    private ArrayList<TakeLookBookModel> mDataList = new ArrayList<>();
    private PublishSubject<String> mPublishUrl = PublishSubject.create();
    private PublishSubject<TakeLookBookModel> mEvaluatePublish = PublishSubject.create();
    private PublishSubject<Pair<ConfimBookCommitModel, String>> goSureBookPublish = PublishSubject.create();
    /**
     * Select mode flag; set it before rows are bound, because onBindViewHolder reads it to decide
     * how the checkbox and follow label behave.
     */
    private boolean mIsSelect = false;
    /**
     * The record checked in select mode; rows compare against it by reference, and setData does
     * not reset it.
     */
    private TakeLookBookModel mSelectModel = null;
    /**
     * Swipe rows that are currently open; used to close the others when a new one starts opening.
     */
    private Set<SwipeLayout> mSwipeLayouts = new HashSet<>();
    private PublishSubject<TakeLookBookModel> onDeleteClick = PublishSubject.create();
    /**
     * Callback for follow taps; it is only invoked for records whose readyTrack is 0.
     */
    public interface AdapterListener {
        void onClick(TakeLookBookModel model);
    }
    private AdapterListener mAdapterListener;

    /**
     * Injection needs this no-argument constructor; all state starts from the field initializers.
     */
    @Inject
    public TakeConfirmBookAdapter() {

    }


    /**
     * Call before data is bound; turning select mode on shows the checkbox on rows bound
     * afterwards.
     */
    public void setType(boolean selsect) {
        mIsSelect = selsect;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_confirm_book, null, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TakeLookBookModel model = mDataList.get(position);
        if("0".equals(model.getOrderStatus())) {
            holder.mSwipe.setSwipeEnabled(true);
            holder.mSwipe.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    // Removing this row first and skipping it in the loop keeps the opening row
                    // from being closed by its own handler; every other tracked row is then closed
                    // and the set emptied.
                    mSwipeLayouts.remove(holder.mSwipe);
                    for (SwipeLayout swipeLayout : mSwipeLayouts) {
                        if (null == swipeLayout||swipeLayout == holder.mSwipe) {
                            continue;
                        }
                        swipeLayout.close();
                    }
                    mSwipeLayouts.clear();
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);
                    // Only rows that finished opening are tracked, so the next row that starts
                    // opening knows which rows to close.
                    mSwipeLayouts.add(holder.mSwipe);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    mSwipeLayouts.remove(holder.mSwipe);
                }

            });
            holder.mTvDelete.setOnClickListener(view -> {
                // The record goes out to subscribers before the row closes.
                onDeleteClick.onNext(model);
                holder.mSwipe.close();
            });
        } else {
            // Rows of any other status cannot be swiped, so their delete action cannot be reached.
            holder.mSwipe.setSwipeEnabled(false);
        }

        if (mIsSelect) {
            holder.mCbTakeBook.setVisibility(View.VISIBLE);
        }


        // The placeholder drawable stands in while the photo loads.
        Glide.with(holder.itemView).load(model.getPhotoUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.icon_takebook_default)).into(holder.mIvBook);
        holder.mIvBook.setOnClickListener(view -> {
            // A tap on a row without a photo URL emits nothing.
            if (TextUtils.isEmpty(model.getPhotoUrl())) {
                return;
            }
            mPublishUrl.onNext(model.getPhotoUrl());
        });

        // Example: a count of 3 shows the multi-listing label with 3, while null or 1 hides the
        // label but keeps its space.
        if (model.getHouseCount() != null && model.getHouseCount() > 1) {
            holder.mTvCount.setText("等" + model.getHouseCount() + "套房源");
            holder.mTvCount.setVisibility(View.VISIBLE);
        } else {
            holder.mTvCount.setVisibility(View.INVISIBLE);
        }

        // A positive house id selects the structured layout with title, detail and price;
        // otherwise only the free-text house info shows, or "-" when it is empty.
        if (model.getHouseId() != null && model.getHouseId() > 0) {
            holder.mTvTitle.setText(model.getBuildName());

            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(model.getHouseUseage())) {
                sb.append(model.getHouseUseage());
                sb.append("/");
            }
            if (model.getHouseArea() != null)  {
                sb.append(model.getHouseArea());
                sb.append("㎡");
            }

            // Room, hall and bathroom counts are appended only for these two usage values; for
            // example, usage 住宅 with 3, 2 and 1 gives 住宅/<area>㎡/3室2厅1卫.
            if ("住宅".equals(model.getHouseUseage()) || "别墅".equals(model.getHouseUseage())) {
                sb.append("/");
                sb.append(model.getHouseRoom());
                sb.append("室");
                sb.append(model.getHouseHall());
                sb.append("厅");
                sb.append(model.getHouseWei());
                sb.append("卫");
            }

            holder.mTvDetail.setText(sb);

            holder.mTvMoney.setText(model.getHouseTotalPrice());
            holder.mTvUnit.setText(model.getPriceUnit());

            holder.mTvTitle.setVisibility(View.VISIBLE);
            holder.mTvDetail.setVisibility(View.VISIBLE);
            holder.mTvMoney.setVisibility(View.VISIBLE);
            holder.mTvUnit.setVisibility(View.VISIBLE);

            holder.mTvHouseInfo.setVisibility(View.GONE);
        } else {
            holder.mTvDetail.setVisibility(View.INVISIBLE);
            holder.mTvMoney.setVisibility(View.INVISIBLE);
            holder.mTvUnit.setVisibility(View.INVISIBLE);
            holder.mTvTitle.setVisibility(View.GONE);

            holder.mTvHouseInfo.setVisibility(View.VISIBLE);
            holder.mTvHouseInfo.setText(TextUtils.isEmpty(model.getHouseInfo()) ? "-" : model.getHouseInfo());

        }

        if (model.getLookHouseType() != null) {
            // Type 0 gives the company-listing label and any other non-null value the partner
            // label.
            holder.mTvType.setText((model.getLookHouseType() == 0 ? "公司房源" : "合作房源"));
        }

        holder.mTvTime.setText(String.format("%s签订" ,  model.getCreationTime()));
        if (mIsSelect) {
            holder.mTvFollowMe.setVisibility(View.GONE);
            // Checking a row makes it the single selection and unchecking clears it; the full
            // refresh then unchecks every other row through the reference test below.
            holder.mCbTakeBook.setOnClickListener(view -> {
                if (holder.mCbTakeBook.isChecked()) {
                    mSelectModel = model;
                } else {
                    mSelectModel = null;
                }
                notifyDataSetChanged();
            });
            if (mSelectModel != model) {
                holder.mCbTakeBook.setChecked(false);
            } else {
                holder.mCbTakeBook.setChecked(true);
            }

        } else {
            if("0".equals(model.getOrderStatus())) {
                holder.mTvFollowMe.setVisibility(View.GONE);
            } else {
                holder.mTvFollowMe.setVisibility(View.VISIBLE);
            }

            // readyTrack 1 gives the follow label the icon_follow_grey look and shows the update
            // icon; anything else, including null, gives the icon_follow look.
            if (model.getReadyTrack() !=null && model.getReadyTrack() == 1) {
                holder.mTvFollowMe.setTextColor(holder.mTvFollowMe.getContext().getResources().getColor(R.color.light_gray_4));
                Drawable drawable = holder.mTvFollowMe.getContext().getResources().getDrawable(R.drawable.icon_follow_grey);
                // setCompoundDrawables draws nothing without explicit bounds, so they are set to
                // the drawable's intrinsic size.
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                holder.mTvFollowMe.setCompoundDrawables(drawable,null,null,null);
                holder.mIvUpdate.setVisibility(View.VISIBLE);
            }else {
                Drawable drawable = holder.mTvFollowMe.getContext().getResources().getDrawable(R.drawable.icon_follow);
                drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
                holder.mTvFollowMe.setCompoundDrawables(drawable,null,null,null);
                holder.mTvFollowMe.setTextColor(holder.mTvFollowMe.getContext().getResources().getColor(R.color.color_3396fb));
                holder.mIvUpdate.setVisibility(View.GONE);
            }

            holder.mTvFollowMe.setOnClickListener(view -> {

                // Only readyTrack 0 reaches the listener; taps with 1 or null do nothing, as do
                // taps when no listener is set.
                if (mAdapterListener != null && model.getReadyTrack() != null && model.getReadyTrack() == 0) {
                    mAdapterListener.onClick(model);
                }
            });
        }

        holder.mTvEvaluate.setOnClickListener(view -> mEvaluatePublish.onNext(model));

        // Status "0" hides both evaluate views, "2" shows the evaluated image, and any other
        // status shows the evaluate button.
        if ("0".equals(model.getOrderStatus())) {
            holder.mImgEvaluate.setVisibility(View.INVISIBLE);
            holder.mTvEvaluate.setVisibility(View.GONE);
        } else if("2".equals(model.getOrderStatus())) {
            holder.mImgEvaluate.setVisibility(View.VISIBLE);
            holder.mTvEvaluate.setVisibility(View.INVISIBLE);
        } else {
            holder.mImgEvaluate.setVisibility(View.INVISIBLE);
            holder.mTvEvaluate.setVisibility(View.VISIBLE);
        }

        // This sets the update icon's final visibility for every row, whatever the readyTrack
        // branch set above.
        holder.mIvUpdate.setVisibility(model.getServiceAppraise() == 0 ? View.VISIBLE:View.GONE);

        // Status "0" rows show the to-sure label in place of the signing time.
        if ("0".equals(model.getOrderStatus())) {
            holder.mTvToSure.setVisibility(View.VISIBLE);
            holder.mTvTime.setVisibility(View.GONE);
        } else {
            holder.mTvToSure.setVisibility(View.GONE);
            holder.mTvTime.setVisibility(View.VISIBLE);
        }


        if ("0".equals(model.getOrderStatus())) {
            // The order object is filled in place on each bind, so repeated binds overwrite the
            // same fields and rebuild its house list.
            ConfimBookCommitModel adminCustTakeLookOrder = model.getAdminCustTakeLookOrder();
            if (adminCustTakeLookOrder != null) {
                adminCustTakeLookOrder.setCaseType(model.getCaseType());
                // Display copies of the phone and id number come from StringUtil, while the raw
                // values stay on the order as read.
                adminCustTakeLookOrder.setPhoneToShow(StringUtil.getPwdPhone(adminCustTakeLookOrder.getCustPhone()));
                adminCustTakeLookOrder.setIdNoToShow(StringUtil.getPwdIdNumber(adminCustTakeLookOrder.getCustIdNo()));
                adminCustTakeLookOrder.setCustName(model.getCustName());

                ArrayList<ConfimBookHouseInfoModel> list = new ArrayList<>();
                if (model.getWxLookHouseVOS() != null) {
                    for (WxLookHouseVO wxLookHouseVO : model.getWxLookHouseVOS()) {
                        ConfimBookHouseInfoModel infoModel = new ConfimBookHouseInfoModel();
                        infoModel.setCaseId(StringUtil.parseInt(wxLookHouseVO.getHouseId(), 0));
                        // Each house line lists building, rooms, area and price; the price unit is
                        // 万 when caseType is 1, otherwise housePriceUnitCn, or nothing if that is
                        // empty.
                        infoModel.setHouseInfo(wxLookHouseVO.getBuildName() + " " + wxLookHouseVO.getHouseRoom() + "室" + wxLookHouseVO.getHouseHall() + "厅" +
                                wxLookHouseVO.getHouseWei() + "卫 " + wxLookHouseVO.getHouseArea() + "㎡" +
                                wxLookHouseVO.getHouseTotalPrice() + (model.getCaseType() == 1? "万":(TextUtils.isEmpty(model.getHousePriceUnitCn())?"":model.getHousePriceUnitCn())));
                        list.add(infoModel);
                    }
                }
                adminCustTakeLookOrder.setHouseInfoList(list);
            }

            holder.mRlRoot.setOnClickListener(view -> {
                // The pair carries the order, which is null if the record has none, and the
                // record's atId.
                goSureBookPublish.onNext(new Pair<ConfimBookCommitModel,String>(adminCustTakeLookOrder,model.getAtId()));
            });

        } else {
            // Clearing the listener stops a recycled row from emitting an earlier record's confirm
            // event.
            holder.mRlRoot.setOnClickListener(null);
        }
        holder.mTvFollowMe.setVisibility(View.GONE);
    }

    public PublishSubject<Pair<ConfimBookCommitModel, String>> getGoSureBookPublish() {
        return goSureBookPublish;
    }

    public PublishSubject<TakeLookBookModel> getOnDeleteClick() {
        return onDeleteClick;
    }

    public PublishSubject<TakeLookBookModel> getEvaluatePublish() {
        return mEvaluatePublish;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Null unless a row is checked in select mode.
     */
    public TakeLookBookModel getSelectModel() {
        return mSelectModel;
    }

    public void setAdapterOnClickListener(AdapterListener adapterOnClickListener) {
        this.mAdapterListener = adapterOnClickListener;
    }

    public PublishSubject<String> getPublishUrl() {
        return mPublishUrl;
    }

    /**
     * A null list empties the adapter instead of failing.
     */
    public void setData(ArrayList<TakeLookBookModel> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Binds its child views by id at construction, so each holder is ready before onBindViewHolder
     * fills it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_book)
        ImageView mIvBook;
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_follow_me)
        TextView mTvFollowMe;
        @BindView(R.id.tv_to_sure)
        TextView mTvToSure;
        @BindView(R.id.cb_take_book)
        CheckBox mCbTakeBook;
        @BindView(R.id.iv_update)
        ImageView mIvUpdate;
        @BindView(R.id.tv_evaluate)
        TextView mTvEvaluate;
        @BindView(R.id.img_evaluate)
        ImageView mImgEvaluate;
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;
        @BindView(R.id.tv_delete)
        TextView mTvDelete;
        @BindView(R.id.swipe)
        SwipeLayout mSwipe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
