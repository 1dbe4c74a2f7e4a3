/*
 * Drives the city picker, one RecyclerView whose rows are a location header, a hot-city grid or
 * alphabetised city rows, picked per row by SelectCityModel's type. setData replaces the rows and
 * the selected city. Tapping a city row or a hot-city cell makes that city the selection,
 * refreshes row 0 and emits the city on the PublishSubject. The SectionIndexer methods map between
 * positions and the first character of each row's first pinyin string, which binding uses to show
 * a letter header only on the first row of each letter.
 */
package com.teltadex.kdb.ui.module.loging.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.model.entity.CityListModel;
import com.teltadex.kdb.ui.module.loging.model.SelectCityModel;
import com.teltadex.kdb.utils.HtmlBlockUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeletcCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    /**
     * 汇总列表
     */
    private List<SelectCityModel> mSelectCityModels;

    private HtmlBlockUtils mHtmlBlockUtils;

    /**
     * Click handlers read this field when they fire, so a subject swapped in later still receives
     * taps from rows that are already bound.
     */
    private PublishSubject<CityListModel> mPublishSubject = PublishSubject.create();

    /**
     * The selected city, set by setData and overwritten by taps; null means no row is tinted and
     * the location header shows no name.
     */
    private CityListModel mCityListModel;

    public PublishSubject<CityListModel> getPublishSubject() {
        return mPublishSubject;
    }

    public void setPublishSubject(PublishSubject<CityListModel> mPublishSubject) {
        this.mPublishSubject = mPublishSubject;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Inject
    public SeletcCityAdapter(HtmlBlockUtils htmlBlockUtils) {
        // This list is created only here and then only refilled, so it is never null even though
        // getItemCount checks for that.
        mSelectCityModels = new ArrayList<>();
        mHtmlBlockUtils = htmlBlockUtils;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top and returns the first row whose upper-cased first pinyin character
        // has the code sectionIndex, or -1 if none does. For example, 66 matches the first row
        // starting with B. Every row, header rows included, needs a non-empty first pinyin string.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mSelectCityModels.get(i).getPinYin()[0].toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the stored first character as its int code, without upper-casing.
        return mSelectCityModels.get(position).getPinYin()[0].charAt(0);
    }

    public void setData(List<SelectCityModel> models, CityListModel cityListModel) {
        this.mCityListModel = cityListModel;
        // A null list keeps the current rows but still applies the new selection and redraws.
        if (models != null) {
            mSelectCityModels.clear();
            mSelectCityModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mSelectCityModels.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        // 3: current location, 2: hot cities, anything else: a plain city row
        switch (viewType) {


            case 3:
                return new LocationViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_location_city_list_item, parent, false));

            case 2:
                return new HotViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_hot_city_list_item, parent, false));
            case 1:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_list_item, parent, false));

            default:
                return new ViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.select_city_list_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,final int position) {
        final SelectCityModel model = mSelectCityModels.get(position);

        // Holders are told apart by class, so type 1 and any unknown type both arrive in this
        // branch.
        if (holder instanceof ViewHolder) {
            if (model.getCityModel() != null) {
                ((ViewHolder) holder).mTvContactName.setText(model.getCityModel().getCityName());
            } else {
                ((ViewHolder) holder).mTvContactName.setText("");
            }


            if (mCityListModel != null && model.getCityModel() != null && mCityListModel.getCityId().equals(model.getCityModel().getCityId())) {
                ((ViewHolder) holder).mTvContactName.setTextColor(ContextCompat.getColor(((ViewHolder) holder).mTvContactName.getContext(), R.color.button_fcde15));
            } else {
                ((ViewHolder) holder).mTvContactName.setTextColor(ContextCompat.getColor(((ViewHolder) holder).mTvContactName.getContext(), R.color.color_191f25));
            }


            // The letter header shows only on the first row found for its section. With rows ABA,
            // ANQING and BEIJING, it shows on ABA and BEIJING and is hidden on ANQING.
            if (position == getPositionForSection(getSectionForPosition(position))) {
                ((ViewHolder) holder).mTvContactCategory.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mTvContactCategory.setText(model.getPinYin()[0].substring(0, 1));
            } else {
                ((ViewHolder) holder).mTvContactCategory.setVisibility(View.GONE);
            }


            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the tap to BuriedPointManager, then copies the parent view's tag
                    // under the same key onto this row as a string; a missing tag becomes "null".
                    BuriedPointManager.distributePoint(view);
                    view.setTag(-0xFFFFFF, String.valueOf(((View) view.getParent()).getTag(-0xFFFFFF)));
                    // The selection changes before the emit, so subscribers find the adapter
                    // already on the tapped city. Only row 0 is refreshed here; other rows pick up
                    // the new tint when they are rebound.
                    mCityListModel = model.getCityModel();
                    notifyItemChanged(0);
                    mPublishSubject.onNext(model.getCityModel());
                }
            });
        } else if (holder instanceof HotViewHolder) {
            ((HotViewHolder) holder).mTvHotnCityLable.setText(mHtmlBlockUtils.blockText("热门城市"));
            ((HotViewHolder) holder).mRecyclerView.setLayoutManager(new GridLayoutManager(((HotViewHolder) holder).mRecyclerView.getContext(),4));
            // A new grid adapter and subscription are created on every bind of this row, seeded
            // with the current selection so the selected hot city is tinted.
            HotCityAdapter hotCityAdapter = new HotCityAdapter();
            hotCityAdapter.setData(model.getCityListModels(), mCityListModel);

            ((HotViewHolder) holder).mRecyclerView.setAdapter(hotCityAdapter);
            hotCityAdapter.getPublishSubject().subscribe(new Consumer<CityListModel>() {
                @Override
                public void accept(CityListModel cityListModel) throws Exception {
                    // A tapped hot city becomes the selection and is re-emitted on this adapter's
                    // subject, so callers need to listen only to the outer adapter.
                    mCityListModel=cityListModel;
                    notifyItemChanged(0);
                    mPublishSubject.onNext(cityListModel);
                }
            });

        } else if (holder instanceof LocationViewHolder) {
            ((LocationViewHolder) holder).mTvLocationCityLable.setText(mHtmlBlockUtils.blockText("当前定位"));
            // Shows the name of the current selection, or clears the text when there is none.
            if (mCityListModel == null) {
                ((LocationViewHolder) holder).mLocationName.setText(null);
            } else {
                ((LocationViewHolder) holder).mLocationName.setText(mCityListModel.getCityName());
            }
        }
    }


    @Override
    public int getItemCount() {
        return mSelectCityModels == null ? 0 : mSelectCityModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContactCategory;
        TextView mTvContactName;
        LinearLayout mLinearItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class HotViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;
        TextView mTvHotnCityLable;

        public HotViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView mLocationName;
        TextView mTvLocationCityLable;

        public LocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }
}
