/*
 * Shows a full-width dropdown of new-house price ranges plus a custom minimum and maximum price
 * form, and reports the choice to an OnSelectValueListener as a FilterCommonBean. Construction
 * inflates and binds the layout, then asks CommonRepository for the city section data; the range
 * list and its adapter exist only once that answer arrives with a city. Picking a preset clears
 * the custom fields, while confirming a custom price unchecks every preset, so only one kind of
 * choice stays marked. The preset path calls the listener directly, so set it before the list can
 * be tapped.
 */
package com.teltadex.kdb.ui.module.newhouse.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.CityModel;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.newhouse.adapter.HouseListSelectPriceAdapter;
import com.teltadex.kdb.utils.DynamicPriceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HouseListSelectPricePopupWindow extends PopupWindow {

    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search_type_desc)
    TextView mTvSearchTypeDesc;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.rela_custom_price)
    RelativeLayout mRelaCustomPrice;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    private int caseType;   // 1 --> 新房
    private Activity activity;
    private HouseListSelectPriceAdapter adapter;
    private OnSelectValueListener onSelectValueListener;


    /**
     * Preset range entries built in getPriceForNewHouse; null until the repository answers with a
     * city, which clearAdapterBrightColor checks for.
     */
    private List<FilterCommonBean> filterCommonBeanList;

    private CommonRepository mCommonRepository;

    /**
     * 用于新房的房源列表的
     *
     * @param activity
     */
    public static HouseListSelectPricePopupWindow newInstanceForSelNewHousePrice(Activity activity,CommonRepository mCommonRepository) {
        return new HouseListSelectPricePopupWindow(activity, mCommonRepository, 1);
    }

    private HouseListSelectPricePopupWindow(Activity activity, CommonRepository commonRepository, int caseType) {
        super();
        this.caseType = caseType;
        this.activity = activity;
        this.mCommonRepository = commonRepository;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_price_or_area_popupwindow2, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        //设置view的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());

        setOutsideTouchable(false);
        //可聚焦
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The cast requires the RecyclerView's parent in this layout to be a LinearLayout; the
        // list is then sized to half the screen height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.height = dm.heightPixels / 2;
        recyclerView.setLayoutParams(layoutParams);
        // Lets the soft keyboard open for the price fields and resize the window instead of
        // covering them.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Loads the ranges last, after every bound view exists, since the callback writes into
        // recyclerView and mTvSearchTypeDesc.
        getPriceForNewHouse();

    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;

    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N and later the height is reset to the distance from the anchor's visible
        // bottom to the screen bottom, so the window starts below the anchor; e.g. a 1920 px
        // screen and an anchor ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h); // 弹窗高度为锚点下方到屏幕底部
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 新房获取区间 价格
     */
    private void getPriceForNewHouse() {


        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    CityModel city = cityRegSectionModel.getCity();

                    // Without a city no list or adapter is created, and the window shows no
                    // presets.
                    if (city == null) {
                        return;
                    }

                    filterCommonBeanList = new ArrayList<>();
                    DynamicPriceUtil dynamicPriceUtil = new DynamicPriceUtil(activity, city.getCityLevelGrade());
                    String[] priceRangeArr = dynamicPriceUtil.getNewHouseAverageRangeOfPrice();
                    // The loop runs length + 1 times: index 0 takes the first element as a name
                    // with no bounds, and later indexes pair the previous element with the current
                    // one. With {name, 5000, 8000, 12000} it yields name, 5000元以下, 5000-8000元,
                    // 8000-12000元 and 12000元以上.
                    for (int index = 0; index <= priceRangeArr.length; index++) {

                        if (index == 0) {
                            filterCommonBeanList.add(new FilterCommonBean(priceRangeArr[index], null, null));
                        } else if (index == 1) {
                            filterCommonBeanList.add(new FilterCommonBean(priceRangeArr[index] + "元以下", null, priceRangeArr[index]));
                        } else if (index == priceRangeArr.length) {
                            // An index equal to length is past the end, so it reuses the last
                            // element as an open-ended minimum.
                            filterCommonBeanList.add(new FilterCommonBean(priceRangeArr[index - 1] + "元以上", priceRangeArr[index - 1], null));

                        } else {
                            filterCommonBeanList.add(new FilterCommonBean(priceRangeArr[index - 1] + "-" + priceRangeArr[index] + "元", priceRangeArr[index - 1], priceRangeArr[index]));
                        }
                    }

                    setPriceOrAreaData();
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }


    private void setPriceOrAreaData() {
        // A new adapter and click subscription are made each time this runs, which here is once
        // per successful load.
        adapter = new HouseListSelectPriceAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        mTvSearchTypeDesc.setText("自定义价格:");
        // Choosing a preset reports it, clears any typed custom prices and closes the window.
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
     * Returns true when min exceeds max or either text is not a decimal number; e.g. 300 and 200
     * give true, 200 and 200 give false, and abc gives true through the caught
     * NumberFormatException.
     */
    private boolean isReversedRange(String minPrice, String maxPrice) {
        try {
            return new BigDecimal(minPrice).compareTo(new BigDecimal(maxPrice)) > 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }

    @OnClick({R.id.view_bg, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            case R.id.btn_confirm:
                // With no listener set, confirm does nothing and the window stays open.
                if (onSelectValueListener != null) {
                    String minPrice = mEditMinPrice.getText().toString();
                    String maxPrice = mEditMaxPrice.getText().toString();

                    // Which fields are filled picks the name and bounds: only max gives max元以下,
                    // only min gives min元以上, and both give min-max元 after the range check.
                    if (TextUtils.isEmpty(minPrice) && TextUtils.isEmpty(maxPrice)) {
                        Toast.makeText(activity, "请输入价格", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(minPrice)) {
                        onSelectValueListener.onSelectValue(new FilterCommonBean(maxPrice + "元以下", null, maxPrice));
                        // Unchecks the presets so the list no longer marks a preset that the
                        // custom value replaced.
                        clearAdapterBrightColor();
                        dismiss();
                        return;
                    }

                    if (TextUtils.isEmpty(maxPrice)) {
                        onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + "元以上", minPrice, null));
                        clearAdapterBrightColor();
                        dismiss();
                        return;
                    } else {
                        // Reaching here means both fields are filled, so only order and number
                        // format are checked; a reversed or unparsable pair keeps the window open
                        // with a prompt.
                        if (!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice) && isReversedRange(minPrice, maxPrice)) {
                            Toast.makeText(activity, "请输入正确的价格区间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    onSelectValueListener.onSelectValue(new FilterCommonBean(minPrice + "-" + maxPrice + "元", minPrice, maxPrice));
                    clearAdapterBrightColor();
                    dismiss();

                }
                break;
        }
    }


    /**
     * Clears the checked flag on every preset and redraws the list; does nothing before the
     * presets have loaded.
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
}
