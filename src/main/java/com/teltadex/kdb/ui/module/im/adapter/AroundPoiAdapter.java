/*
 * Shows a list of Baidu map PoiInfo entries, highlights at most one selected row, and publishes
 * the PoiInfo of a tapped row through onItemClick. Callers can replace the list and selection
 * together, or just the selection, through the two setNewList overloads, and each overload
 * triggers a full refresh. The first row shows only a name; every other row shows a name and an
 * address.
 */
package com.teltadex.kdb.ui.module.im.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.teltadex.kdb.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class AroundPoiAdapter extends RecyclerView.Adapter<AroundPoiAdapter.RecordHolder> {

    private List<PoiInfo> mkPoiInfoList;
    /**
     * Index of the highlighted row; -1 means no row is highlighted.
     */
    private int selected = -1;
    private boolean isFirst = false;
    private PublishSubject<PoiInfo> onItemClick = PublishSubject.create();

    public AroundPoiAdapter(List<PoiInfo> mkPoiInfoList) {
        this.mkPoiInfoList = mkPoiInfoList;
    }

    public void setNewList(List<PoiInfo> mkPoiInfoList, int selected) {
        this.mkPoiInfoList = mkPoiInfoList;
        this.selected = selected;
        notifyDataSetChanged();
        isFirst = true;
    }

    /**
     * Moves only the highlight. It does nothing until a list has been set, and it also does
     * nothing after the other overload was given a null list.
     */
    public void setNewList(int selected) {
        if (mkPoiInfoList == null) {
            return;
        }
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mapview_location_poi_lv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        // Row 0 hides its address and also clears the text, so a reused holder never carries an
        // address from another row.
        if (position == 0) {
            holder.tvMLIPoiAddress.setVisibility(View.GONE);
            holder.tvMLIPoiAddress.setText("");
        } else {
            holder.tvMLIPoiAddress.setVisibility(View.VISIBLE);
            holder.tvMLIPoiAddress.setText(mkPoiInfoList.get(position).address);
        }
        holder.tvMLIPoiName.setText(mkPoiInfoList.get(position).name);
        // For example, with selected = 2, row 2 shows the check icon and a primary-color name,
        // while every other row hides the icon and uses the title color. Both branches set every
        // property because holders are reused.
        if (selected >= 0 && selected == position) {
            holder.ivMLISelected.setSelected(true);
            holder.ivMLISelected.setVisibility(View.VISIBLE);
            holder.tvMLIPoiName.setTextColor(ContextCompat.getColor(holder.tvMLIPoiName.getContext(), R.color.colorPrimary));
        } else {
            holder.ivMLISelected.setSelected(false);
            holder.ivMLISelected.setVisibility(View.GONE);
            holder.tvMLIPoiName.setTextColor(ContextCompat.getColor(holder.tvMLIPoiName.getContext(), R.color.titleTextColor));
        }
        // The listener captures the position at bind time and looks the PoiInfo up in the list
        // when the row is tapped.
        holder.itemView.setOnClickListener(view -> onItemClick.onNext(mkPoiInfoList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mkPoiInfoList != null ? mkPoiInfoList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public PublishSubject<PoiInfo> getOnItemClick() {
        return onItemClick;
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlMLPIItem)
        RelativeLayout rlMLPIItem;
        @BindView(R.id.ivMLISelected)
        ImageView ivMLISelected;
        @BindView(R.id.tvMLIPoiName)
        TextView tvMLIPoiName;
        @BindView(R.id.tvMLIPoiAddress)
        TextView tvMLIPoiAddress;

        public RecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
