/*
 * Shows a full-width dropdown list of FilterCommonBean options, optionally with a search box that
 * narrows the list by name, and hands the tapped option to an OnSelectValueListener before
 * closing. The list-taking constructor fills the adapter at once, while the single-argument one
 * waits for setData. filterCommonBeanList is the source that search filters, and the adapter shows
 * either that list or a filtered copy of it. Tapping the background closes the window.
 */
package com.teltadex.kdb.ui.module.newhouse.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.newhouse.adapter.HouseTypeFilterAdapter;

import io.reactivex.Observable;

import java.util.List;

public class HouseTypeSelectWindow extends PopupWindow {
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.linear_search)
    LinearLayout mLinearSearch;

    private Activity activity;
    private HouseTypeFilterAdapter adapter;
    private OnSelectValueListener onSelectValueListener;
    /**
     * Full option list; search results are drawn from it and never replace it, so clearing the
     * search text shows every option again.
     */
    private List<FilterCommonBean> filterCommonBeanList;

    public HouseTypeSelectWindow(Activity activity, List<FilterCommonBean> commonBeanList) {
        this.activity = activity;
        this.filterCommonBeanList = commonBeanList;

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        //设置view的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Wrap-content height holds until showAsDropDown resets it on Android N and later.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        //可聚焦
        setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Runs after binding and setting the layout manager, since it puts the adapter on
        // mRecyclerView.
        setSelectValue();
    }

    /**
     * With this constructor, nothing shows until setData is called. setData also stores its
     * list, so search filters the list last passed to setData.
     */
    public HouseTypeSelectWindow(Activity activity) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_select_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        //设置view的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        //可聚焦
        setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }


    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h); // 弹窗高度为锚点下方到屏幕底部
        }
        super.showAsDropDown(anchor);

        // The enter animations are attached after showing, separately to the background and the
        // content.
        mViewBg.setAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha)
        );
        mLinearContent.setAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim)
        );

    }

    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        this.filterCommonBeanList = filterCommonBeanList;

        adapter = new HouseTypeFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);

        // The listener is checked for null here, so a tap with none set just closes the window.
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null) {
                onSelectValueListener.onSelectValue(filterCommonBean);
            }
            dismiss();
        });
    }

    private void setSelectValue() {
        adapter = new HouseTypeFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);

        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (onSelectValueListener != null) {
                onSelectValueListener.onSelectValue(filterCommonBean);
            }
            dismiss();
        });
    }

    /**
     * Makes the search row visible; nothing in this class hides it again.
     */
    public void showSearchEdit() {
        mLinearSearch.setVisibility(View.VISIBLE);
    }


    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean filterCommonBean);
    }

    /**
     * linear_content is bound too but matches no case, so taps on the content reach this method
     * and leave the window open.
     */
    @OnClick({R.id.view_bg, R.id.linear_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
        }
    }


    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable editable) {
        // fromIterable rejects a null list, so with the one-argument constructor setData must come
        // first. Matching is a case-sensitive substring test and empty text matches every name;
        // e.g. typing 3 keeps only names containing 3.
        Observable.fromIterable(filterCommonBeanList)
                .filter(filterCommonBean -> filterCommonBean.getName().contains(editable.toString())).toList()
                .subscribe(filterCommonBeans -> {
                    setSearchData(filterCommonBeans);
                });
    }


    private void setSearchData(List<FilterCommonBean> commonBeanList) {
        // With no adapter yet, the results are dropped.
        if (adapter != null) {
            adapter.setData(commonBeanList);
        }
    }


    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }
}
