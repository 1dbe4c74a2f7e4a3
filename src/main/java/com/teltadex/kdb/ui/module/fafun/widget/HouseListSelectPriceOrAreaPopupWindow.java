/*
 * Builds a full-width filter popup that offers preset price, area or room-layout buckets in a
 * four-column grid and, for price and area, a pair of min/max text fields. The constructor
 * inflates and binds the layout. It then fills filterCommonBeanList either from the city section
 * data returned by CommonRepository (price, and every new-house case) or from string resources
 * (area, room). setPriceOrAreaData hands that list to a fresh adapter. A tapped bucket, the reset
 * button or a confirmed custom range is reported through OnSelectValueListener, and the window
 * then dismisses itself.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.CityModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseListSelectPriceOrAreaAdapter;
import com.teltadex.kdb.ui.module.fafun.presenter.EditTextInputListener;
import com.teltadex.kdb.ui.widget.GridSpacingItemDecoration;
import com.teltadex.kdb.utils.DynamicPriceUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseListSelectPriceOrAreaPopupWindow extends PopupWindow {


    private Activity activity;
    /**
     * Picks which bucket set is built and how the range fields are labelled; compared with PRICE,
     * AREA and ROOM below.
     */
    private int type = 0; //0 价格 1面积
    /**
     * Values accepted as the constructor's type argument; every branch in this class compares
     * against them with ==.
     */
    public static int PRICE = 0;
    public static int AREA = 1;
    public static int ROOM = 2;
    /**
     * Assigned by the matching _ViewBinding during ButterKnife.bind in the constructor; null
     * before that and again after unbind.
     */
    View mViewBg;
    RecyclerView recyclerView;
    RelativeLayout mLayoutRange;
    EditText mEditMinPrice;
    EditText mEditMaxPrice;
    TextView mTvTypeTips;
    TextView mTvConfirm;

    LinearLayout mLinearContent;
    private HouseListSelectPriceOrAreaAdapter adapter;
    /**
     * Shared by the builders, the adapter and the reset/confirm handlers, whose checked flags they
     * read and clear. It stays null until a loader runs, and for the repository-backed cases until
     * the result arrives.
     */
    private List<FilterCommonBean> filterCommonBeanList;
    private CommonRepository mCommonRepository;
    private OnSelectValueListener onSelectValueListener;
    //true => 新房筛选 false => 二手房筛选
    private boolean isFromNewHouse;
    //1 => 买 其他 => 租
    private int caseType;

    /**
     * Receives the chosen filter from item taps, reset and confirm; each call is followed by
     * dismiss.
     */
    public interface OnSelectValueListener {

        void onSelectValue(FilterCommonBean filterCommonBean);

    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    /**
     * On API 24 and later the height is recomputed from the anchor, so the window covers only the
     * screen below it. With heightPixels 1920 and an anchor whose visible bottom is 400, the
     * height becomes 1520. Older versions keep the MATCH_PARENT height set in the constructor.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Defaults to the second-hand (not new-house) path.
     */
    public HouseListSelectPriceOrAreaPopupWindow(Activity activity, CommonRepository commonRepository, int type, int caseType) {
        this(activity, commonRepository, type, caseType, false);
    }

    public HouseListSelectPriceOrAreaPopupWindow(Activity activity, CommonRepository commonRepository, int type, int caseType, boolean isFromNewHouse) {
        this.activity = activity;
        mCommonRepository = commonRepository;
        this.type = type;
        this.caseType = caseType;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_price_or_area_popupwindow, null);
        setContentView(view);
        // Must come before the grid setup below, since recyclerView and the other view fields are
        // only filled in by the binding.
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Four columns, matching the span count passed to GridSpacingItemDecoration; change both
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, activity.getResources().getDimensionPixelSize(R.dimen.padding_space_10), false));

        // Lets the soft keyboard open for the min/max fields and resizes the window around it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.isFromNewHouse = isFromNewHouse;
        // The new-house path always builds price buckets from the city grade, whatever type was
        // passed; otherwise type picks the source.
        if (isFromNewHouse) {
            getPriceForNewHouse();
        } else {
            getPriceOrAreaInfo();
        }
    }

    @SuppressLint("CheckResult")
    private void getPriceOrAreaInfo() {
        // Recreated on each call; the price branch fills it later, when the repository emits.
        filterCommonBeanList = new ArrayList<>();
        if (type == PRICE) {
            // Asynchronous for price: the grid stays without an adapter until the emission
            // arrives, and an error is only printed.
            mCommonRepository.getCityRegSection().subscribe(model -> {
                String priceSaleArray;
                if (caseType == CaseType.CASE_TYPE_SALE) {
                    priceSaleArray = model.getCity().getPriceSaleArray();
                } else {
                    priceSaleArray = model.getCity().getPriceLeaseArray();
                }

                // An empty city array falls back to the sale or lease default string resource.
                if (TextUtils.isEmpty(priceSaleArray)) {
                    if (caseType == CaseType.CASE_TYPE_SALE) {
                        priceSaleArray = activity.getString(R.string.house_sale_default_array);
                    } else {
                        priceSaleArray = activity.getString(R.string.house_lease_default_array);
                    }
                }
                // n comma-separated boundaries yield n+1 buckets: one below the first, one per
                // adjacent pair, and one above the last. The loop runs up to i == length to emit
                // that final bucket.
                String[] priceArray = priceSaleArray.split(",");
                // Sale boundaries are divided by 10000 with integer division, so labels and bounds
                // are in 万. For example, "1000000,2000000" gives "100万以下" (max "100"), "100-200万"
                // (100, 200) and "200万以上" (min "200").
                if (caseType == CaseType.CASE_TYPE_SALE) {
                    for (int i = 0; i <= priceArray.length; i++) {
                        if (i == 0) {
                            filterCommonBeanList.add(new FilterCommonBean(
                                    Integer.valueOf(priceArray[i]) / 10000 + "万以下",
                                    null,
                                    Integer.valueOf(priceArray[i]) / 10000 + ""));
                        } else if (i == priceArray.length) {
                            filterCommonBeanList.add(new FilterCommonBean(
                                    Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上",
                                    Integer.valueOf(priceArray[i - 1]) / 10000 + "",
                                    null));
                        } else {
                            filterCommonBeanList.add(new FilterCommonBean(
                                    Integer.valueOf(priceArray[i - 1]) / 10000 + "-"
                                            + Integer.valueOf(priceArray[i]) / 10000 + "万",
                                    Integer.valueOf(priceArray[i - 1]) / 10000 + "",
                                    Integer.valueOf(priceArray[i]) / 10000 + ""));
                        }
                    }
                } else {
                    // Lease boundaries are used verbatim with 元: "1000,2000" gives "1000元以下",
                    // "1000-2000元" and "2000元以上".
                    for (int i = 0; i <= priceArray.length; i++) {
                        if (i == 0) {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                        } else if (i == priceArray.length) {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上",
                                    priceArray[i - 1], null));
                        } else {
                            filterCommonBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-"
                                    + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                        }
                    }
                }
                setPriceOrAreaData();
            }, Throwable::printStackTrace);

        } else if (type == AREA) {
            String[] areaArray;
            // Area boundaries come from a fixed resource and are bucketed the same way, with ㎡
            // labels and the raw strings as bounds.
            areaArray = activity.getString(R.string.house_default_area).split(",");
            for (int i = 0; i <= areaArray.length; i++) {
                if (i == 0) {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i] + "㎡以下",
                            null, areaArray[i]));
                } else if (i == areaArray.length) {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i - 1] + "㎡以上",
                            areaArray[i - 1], null));
                } else {
                    filterCommonBeanList.add(new FilterCommonBean(areaArray[i - 1] + "-" +
                            areaArray[i] + "㎡", areaArray[i - 1], areaArray[i]));
                }
            }

            setPriceOrAreaData();
        } else if (type == ROOM) {
            // houseType supplies the labels and houseTypeUp the paired values by index, so
            // houseTypeUp needs at least as many entries.
            String[] houseType = activity.getResources().getStringArray(R.array.houseType);
            String[] houseTypeUp = activity.getResources().getStringArray(R.array.houseTypeUpLoad);
            filterCommonBeanList = new ArrayList<>();
            for (int i = 0; i < houseType.length; i++) {
                filterCommonBeanList.add(new FilterCommonBean(houseType[i], houseTypeUp[i]));
            }

            // Called synchronously here, still inside the constructor.
            setPriceOrAreaData();
        }

    }

    @SuppressLint("CheckResult")
    private void getPriceForNewHouse() {
        mCommonRepository.getCityRegSection().subscribe(model -> {
            CityModel city = model.getCity();
            // If the result has no city, nothing is built and the grid gets no adapter.
            if (city != null) {
                filterCommonBeanList = new ArrayList<>();
                DynamicPriceUtil dynamicPriceUtil = new DynamicPriceUtil(activity, city.getCityLevelGrade());
                String[] newHouseAverageRangeOfPrice = dynamicPriceUtil.getNewHouseAverageRangeOfPrice();
                // Index 0 becomes a label with no bounds; from index 1 on, entries are boundaries.
                // For example, {label, 5000, 8000} gives label, "5000元以下", "5000-8000元" and
                // "8000元以上".
                for (int i = 0; i <= newHouseAverageRangeOfPrice.length; i++) {
                    if (i == 0) {
                        filterCommonBeanList.add(new FilterCommonBean(newHouseAverageRangeOfPrice[i], null, null));
                    } else if (i == 1) {
                        filterCommonBeanList.add(new FilterCommonBean(newHouseAverageRangeOfPrice[i] + "元以下", null, newHouseAverageRangeOfPrice[i]));
                    } else if (i == newHouseAverageRangeOfPrice.length) {
                        filterCommonBeanList.add(new FilterCommonBean(newHouseAverageRangeOfPrice[i - 1] + "元以上",
                                newHouseAverageRangeOfPrice[i - 1], null));
                    } else {
                        filterCommonBeanList.add(new FilterCommonBean(newHouseAverageRangeOfPrice[i - 1] + "-"
                                + newHouseAverageRangeOfPrice[i] + "元", newHouseAverageRangeOfPrice[i - 1], newHouseAverageRangeOfPrice[i]));
                    }
                }
                setPriceOrAreaData();
            }
        }, Throwable::printStackTrace);
    }

    private void setPriceOrAreaData() {
        // A new adapter is created, and its click stream subscribed, every time this runs.
        adapter = new HouseListSelectPriceOrAreaAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        if (type == PRICE) {
            mEditMinPrice.setHint("最低价格");
            mEditMaxPrice.setHint("最高价格");
            if (caseType == CaseType.CASE_TYPE_SALE) {
                mTvTypeTips.setText("价格区间(万元)");
            } else {
                mTvTypeTips.setText("价格区间(元)");
            }
            // Price and area attach the same input listener to both fields.
            mEditMinPrice.addTextChangedListener(new EditTextInputListener(mEditMinPrice, activity.getString(R.string.filter_house_acrreage), true));
            mEditMaxPrice.addTextChangedListener(new EditTextInputListener(mEditMaxPrice, activity.getString(R.string.filter_house_acrreage), true));
        } else if (type == AREA) {
            mEditMinPrice.setHint("最小面积");
            mEditMaxPrice.setHint("最大面积");
            mTvTypeTips.setText("面积区间");
            mEditMinPrice.addTextChangedListener(new EditTextInputListener(mEditMinPrice, activity.getString(R.string.filter_house_acrreage), true));
            mEditMaxPrice.addTextChangedListener(new EditTextInputListener(mEditMaxPrice, activity.getString(R.string.filter_house_acrreage), true));
        } else if (type == ROOM) {
            // Room layouts have no custom range, so the range fields and confirm button are hidden
            // and only a grid tap selects.
            mTvTypeTips.setText("选择户型");
            mLayoutRange.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
        }
        // A tap delivers the bean, clears any typed range and closes. The listener is read at tap
        // time without a null check, so it must be set before the window is shown.
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            onSelectValueListener.onSelectValue(filterCommonBean);
            resetCustomPrice();
            dismiss();
        });
    }

    private void resetCustomPrice() {
        mEditMinPrice.setText("");
        mEditMaxPrice.setText("");
    }

    /**
     * Click entry point that the binding wires to the background, reset and confirm views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            // Reset clears the typed range and every checked flag, then reports a "全部" bean with
            // no bounds; the listener must already be set.
            case R.id.tv_reset:
                resetCustomPrice();

                if (filterCommonBeanList != null && filterCommonBeanList.size() > 0) {
                    for (FilterCommonBean filterCommonBean : filterCommonBeanList) {
                        filterCommonBean.setChecked(false);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                onSelectValueListener.onSelectValue(new FilterCommonBean("全部", null, null, true));
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onSelectValueListener == null) {
                    return;
                }
                String minPrice = mEditMinPrice.getText().toString();
                String maxPrice = mEditMaxPrice.getText().toString();
                // When both fields are empty and any bucket is checked, confirm just closes
                // without reporting; with nothing checked, a toast asks for price or area and the
                // window stays open.
                if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                    if (hasCheckedFilterItem()) {
                        dismiss();
                    } else {
                        Toast.makeText(activity, "请输入" + (type == PRICE ? "价格" : "面积"), Toast.LENGTH_SHORT).show();
                    }
                } else if (TextUtils.isEmpty(minPrice)) {
                    if (type == PRICE) {
                        String unit;
                        // The unit is 元 for new houses and leases and 万 only for second-hand
                        // sales, matching the grid labels.
                        if (isFromNewHouse || caseType != CaseType.CASE_TYPE_SALE) {
                            unit = "元";
                        } else {
                            unit = "万";
                        }
                        // Only a maximum gives a null min bound: max "300" on a sale gives
                        // "300万以下".
                        onSelectValueListener.onSelectValue(new FilterCommonBean(maxPrice + unit + "以下", null, maxPrice));
                    } else {
                        onSelectValueListener.onSelectValue(new FilterCommonBean(maxPrice + "㎡以下", null, maxPrice));
                    }
                    clearAdapterBrightColor();
                    dismiss();
                } else if (TextUtils.isEmpty(maxPrice)) {
                    if (type == PRICE) {
                        String unit;
                        if (isFromNewHouse || caseType != CaseType.CASE_TYPE_SALE) {
                            unit = "元";
                        } else {
                            unit = "万";
                        }
                        // Only a minimum gives a null max bound.
                        onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + unit + "以上", minPrice, null));
                    } else {
                        onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + "㎡以上", minPrice, null));
                    }
                    clearAdapterBrightColor();
                    dismiss();
                } else if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) &&
                        Integer.valueOf(minPrice) > Integer.valueOf(maxPrice)) {
                    // When min exceeds max, e.g. 300 and 100, the fields are swapped to 100 and
                    // 300 and nothing is reported; the window stays open for another confirm.
                    mEditMinPrice.setText(maxPrice);
                    mEditMaxPrice.setText(minPrice);

                } else {
                    if (type == PRICE) {
                        String unit;
                        if (isFromNewHouse || caseType != CaseType.CASE_TYPE_SALE) {
                            unit = "元";
                        } else {
                            unit = "万";
                        }
                        // With both bounds, 100 and 300 on a lease give "100-300元".
                        onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + "-" + maxPrice + unit,
                                minPrice, maxPrice));
                    } else {
                        onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + "-" + maxPrice + "㎡",
                                minPrice, maxPrice));
                    }
                    // A custom range unchecks every grid bucket, so no preset stays highlighted
                    // alongside it.
                    clearAdapterBrightColor();
                    dismiss();
                }
                break;

        }
    }

    /**
     * Clears every checked flag and refreshes the grid; does nothing when the list is null or
     * empty.
     */
    private void clearAdapterBrightColor() {
        if (filterCommonBeanList != null && filterCommonBeanList.size() > 0) {
            for (FilterCommonBean filterCommonBean : filterCommonBeanList) {
                filterCommonBean.setChecked(false);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Returns true at the first checked bean; false for a null or empty list.
     */
    private boolean hasCheckedFilterItem() {
        if (filterCommonBeanList != null && filterCommonBeanList.size() > 0) {
            for (FilterCommonBean filterCommonBean : filterCommonBeanList) {
                if (filterCommonBean.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }
}
