/*
 * Lists ManageMyPlotModel items in a RecyclerView. Each row shows a photo loaded with Glide, the
 * building name, sale and rent counts, an average price line, and an address whose city name
 * arrives asynchronously from CommonRepository. flushData replaces the whole list together with a
 * permission flag and a URL. The flag shows mImgEarnFd on every row and shortens long names, and
 * tapping that image emits the URL. Tapping a whole row emits its model on a second subject.
 * commonRepository must be injected before the first bind, because every bind calls it.
 */
package com.teltadex.kdb.ui.module.member.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.di.ActivityScope;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.reactivex.DefaultDisposableSingleObserver;
import com.teltadex.kdb.ui.module.member.model.entity.ManageMyPlotModel;
import com.teltadex.kdb.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

@ActivityScope
public class ManageMyPlotAdapter extends RecyclerView.Adapter<ManageMyPlotAdapter.ViewHolder> {

    /**
     * The adapter's own list. flushData clears it and copies the items in, so the caller's list
     * object is not kept.
     */
    private List<ManageMyPlotModel> mList = new ArrayList<>();
    private PublishSubject<ManageMyPlotModel> itemTimeSuccuss = PublishSubject.create();
    /**
     * Set only by flushData, and it applies to all rows alike.
     */
    private boolean hasFDPermission;

    private String jumpUrl;
    private PublishSubject<String> onEarnFdOnclickSubject = PublishSubject.create();

    public PublishSubject<String> getOnEarnFdOnclickSubject() {
        return onEarnFdOnclickSubject;
    }

    @Inject
    public CommonRepository commonRepository;


    @Inject
    public ManageMyPlotAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_my_plot, parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ManageMyPlotModel managePlotListModel = mList.get(position);
        holder.mImgEarnFd.setVisibility(hasFDPermission ? VISIBLE : GONE);
        // Every row emits the same jumpUrl, the one last passed to flushData, not a value from its
        // item.
        holder.mImgEarnFd.setOnClickListener(v -> onEarnFdOnclickSubject.onNext(jumpUrl));

        if (!TextUtils.isEmpty(managePlotListModel.getBuildName())) {
            String text = managePlotListModel.getBuildName();
            // With the flag on, a name of 10 or more characters is cut to its first 7 characters
            // followed by "...". A 12-character name becomes 7 characters plus "...", while a
            // 9-character name shows in full.
            if (hasFDPermission && managePlotListModel.getBuildName().length() >= 10) {
                text = String.format("%s...", managePlotListModel.getBuildName().substring(0, 7));
            }
            holder.mTvBuildName.setText(text);
        } else {
            holder.mTvBuildName.setText("");
        }
        RequestBuilder<Drawable> builder = Glide.with(holder.mIgvMyPlot.getContext())
                .load(managePlotListModel.getHousePhotoUr());
        new RequestOptions().centerCrop();
        // The corner radius is 3dp, converted to pixels for this device. The same default picture
        // is shown while the photo loads and when the load fails.
        builder.apply(bitmapTransform(new RoundedCorners(DensityUtil.dip2px(holder.itemView.getContext(), 3.0F)))
                        .placeholder(R.drawable.default_united_house_list_pic)
                        .error(R.drawable.default_united_house_list_pic))
                .into(holder.mIgvMyPlot);
        holder.mTvSaleNum.setText("在售：" + managePlotListModel.getSaleNumber());
        holder.mTvLeaseNum.setText("在租：" + managePlotListModel.getRentNumber());

        // An empty price or the literal "0" shows the no-data text instead of a price line.
        if (TextUtils.isEmpty(managePlotListModel.getPriceText()) || "0".equals(managePlotListModel.getPriceText())) {
            holder.mTvPrice.setText("暂无均价数据");
        } else {
            holder.mTvPrice.setText("均价" + managePlotListModel.getPriceText() + "元/㎡");
        }

        // The address is cleared first, so a recycled row does not show the previous item's
        // address while the lookup runs.
        holder.mTvAddress.setText("");
        // Records which model this holder shows now. The callback below checks against it.
        holder.mAddressModel = managePlotListModel;
        commonRepository.getCityInfoById(managePlotListModel.getCityId() + "")
                .subscribe(new DefaultDisposableSingleObserver<CityListModel>() {
                    @Override
                    public void onSuccess(CityListModel cityListModel) {
                        super.onSuccess(cityListModel);
                        // If the holder was bound to another item before the city arrived, the
                        // result is dropped. Comparing references is enough, because each bind
                        // stores the exact object taken from the list.
                        if (holder.mAddressModel != managePlotListModel) {
                            return;
                        }
                        // The address reads as the city name, a space, then the region name. When
                        // the region name is null, only the city name and a trailing space remain.
                        holder.mTvAddress.setText(cityListModel.getCityName() + " " + (managePlotListModel.getRegName() == null ? "" : managePlotListModel.getRegName()));
                    }
                });


        holder.itemView.setOnClickListener(view -> itemTimeSuccuss.onNext(managePlotListModel));
    }

    public PublishSubject<ManageMyPlotModel> getItemTimeSuccuss() {
        return itemTimeSuccuss;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces all state in one call and redraws every row. A null list leaves the adapter empty,
     * but the flag and the URL are still updated.
     */
    public void flushData(List<ManageMyPlotModel> list, boolean hasFDPermission, String jumpUrl) {
        this.hasFDPermission = hasFDPermission;
        this.jumpUrl = jumpUrl;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.igv_my_plot)
        ImageView mIgvMyPlot;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_sale_num)
        TextView mTvSaleNum;
        @BindView(R.id.tv_lease_num)
        TextView mTvLeaseNum;

        @BindView(R.id.img_earn_fd)
        ImageView mImgEarnFd;

        /**
         * Not a bound view. It holds the model last bound to this holder and is used to drop
         * address results that arrive late.
         */
        ManageMyPlotModel mAddressModel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
