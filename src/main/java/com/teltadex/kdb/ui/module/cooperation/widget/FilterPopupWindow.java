/*
 * Shows a full-width drop-down grid of filter choices for one filter type (0, 1 or 2, matching
 * DATE, STATUS and SOURCE), built from two parallel string arrays: the labels shown and the values
 * to upload. The constructor inflates the layout, binds its views, then fills the adapter. Picking
 * an item passes its FilterCommonBean to the registered OnSelectValueListener and closes the
 * popup. A click on the background view also closes it.
 */
package com.teltadex.kdb.ui.module.cooperation.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.cooperation.adapter.CooperateFilterAdapter;
import com.teltadex.kdb.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FilterPopupWindow extends PopupWindow {

    /**
     * The filter type codes read in the switch of initFilterCommonBeanList. They are public and
     * non-final, so other code can change them.
     */
    public static int STATUS = 1;
    public static int SOURCE = 2;
    public static int DATE = 0;

    private Activity activity;
    private int filterType; // 0 时间   1 状态   2来源
    private String title;
    private List<FilterCommonBean> filterCommonBeanList;

    RecyclerView recyclerView;
    TextView mTvFilterType;

    View mViewBg;

    private CooperateFilterAdapter adapter;
    private OnSelectValueListener onSelectValueListener;

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources()
                    .getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public FilterPopupWindow(Activity activity, int filterType, String title) {
        this.activity = activity;
        this.filterType = filterType;
        this.title = title;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_cooperate_filter_popupwindow, null);
        setContentView(contentView);
        // Binding must come before initFilterCommonBeanList, which writes to mTvFilterType and
        // recyclerView. Without it, those fields are null there.
        ButterKnife.bind(this, contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background drawable is set together with focusable, so the popup is shown
        // with a background and takes focus.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);
        initFilterCommonBeanList();
    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    /**
     * Picks the label and upload arrays and the grid column count from filterType, then builds one
     * bean per label.
     */
    private void initFilterCommonBeanList() {
        filterCommonBeanList = new ArrayList<>();
        adapter = new CooperateFilterAdapter();
        mTvFilterType.setText(title);

        String[] showValues = null;
        String[] requestValues = null;
        // Types 0 and 1 use a 4-column grid and type 2 uses 3 columns. Any other value leaves
        // showValues null, so the grid gets no adapter, no items and no click handling.
        switch (filterType) {
            case 0:
                showValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterTime);
                requestValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterTimeUpLoad);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, activity.getResources().getDimensionPixelSize(R.dimen.padding_space_10), false));
                break;
            case 1:
                showValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterStatus);
                requestValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterStatusUpLoad);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, activity.getResources().getDimensionPixelSize(R.dimen.padding_space_10), false));
                break;
            case 2:
                showValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterSource);
                requestValues = activity.getApplicationContext().getResources().getStringArray(R.array.cooperateFilterSourceUpLoad);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, activity.getResources().getDimensionPixelSize(R.dimen.padding_space_10), false));
                break;
            default:
        }

        if (showValues != null) {
            for (int i = 0; i < showValues.length; i++) {
                // requestValues is read at the same index, so each upload array needs at least as
                // many entries as its label array. The third argument is true only for i == 0,
                // which marks the first choice, so exactly one item starts marked.
                filterCommonBeanList.add(new FilterCommonBean(showValues[i], requestValues[i], i == 0));
            }
            adapter.setData(filterCommonBeanList);

            // Every item click forwards the bean and then dismisses the popup.
            // setOnSelectValueListener must have been called before the first click, because the
            // listener is called without a null check.
            adapter.getOnClickSubject().subscribe(filterCommonBean -> {
                onSelectValueListener.onSelectValue(filterCommonBean);
                dismiss();

            });
        }
    }

    /**
     * Called by the view binding when the background view is clicked.
     */
    void onClickBg() {
        dismiss();
    }
    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }
}
