/*
 * A full-width popup window that lists FilterCommonBean items in a RecyclerView and reports the
 * tapped item to a listener before it dismisses itself. Items come either from the two-argument
 * constructor, which fills the list at once, or from setData after the one-argument constructor,
 * which also centers the items. Both paths build a fresh adapter, attach it and subscribe to its
 * click stream, so the adapter field refers to the adapter on screen. Text typed into the optional
 * search box filters the last supplied list by name substring and pushes the matches into that
 * same adapter. Tapping the dimmed background closes the window.
 */
package com.teltadex.kdb.ui.module.house.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.house.adapter.HouseCustomercommonFilterAdapter;
import com.teltadex.kdb.ui.widget.FringeBasePopupWindow;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * 客源通用弹出框
 */

public class HouseCustomerCommonSelectBottomWindow extends FringeBasePopupWindow {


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
    /**
     * Serves as the context for the layout manager and for loading the enter animations.
     */
    private Activity activity;

    private HouseCustomercommonFilterAdapter adapter;
    /**
     * The full, unfiltered list. Search always filters from this list rather than from the current
     * matches, so deleting characters widens the results again.
     */
    private List<FilterCommonBean> filterCommonBeanList;
    /**
     * May stay null, in which case a tap only dismisses the window.
     */
    private OnSelectValueListener onSelectValueListener;

    public HouseCustomerCommonSelectBottomWindow(Activity context, List<FilterCommonBean> data) {
        this.activity = context;
        this.filterCommonBeanList = data;
        // The layout is inflated without a parent, so the window's own size settings below decide
        // how large it is.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the screen height, unlike the one-argument constructor, which wraps the content
        // height.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not close the window; because it fills the screen, the view_bg click
        // handler is the tap-to-close path.
        setOutsideTouchable(false);
        setFocusable(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Must run after bind, because it uses mRecyclerView.
        setSelectValue();
    }

    /**
     * 数据稍后通过 setData 设置
     */
    public HouseCustomerCommonSelectBottomWindow(Activity activity) {
        this.activity = activity;
        this.filterCommonBeanList = filterCommonBeanList;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_house_customer_common_bottom_select_window, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        // No adapter is set here, so adapter stays null until setData runs, and setSearchData
        // ignores any search results before then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * 设置数据（居中显示）
     * @param filterCommonBeanList
     */
    public void setData(List<FilterCommonBean> filterCommonBeanList) {
        // Each call creates and subscribes a new adapter, so calling setData again replaces the
        // list instead of appending to it.
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        // Only this path centers the items; a list passed to the constructor keeps the adapter's
        // default alignment.
        adapter.setCenter();
        this.filterCommonBeanList = filterCommonBeanList;
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject()
                .subscribe(new Consumer<FilterCommonBean>() {
                    @Override
                    public void accept(FilterCommonBean filterCommonBean) {
                        // The listener is read at tap time, so it may be set after setData.
                        if (onSelectValueListener != null) {
                            onSelectValueListener.onSelectValue(filterCommonBean);
                        }
                        // The window closes after every tap, whether or not a listener is set.
                        dismiss();
                    }
                });
    }

    /**
     * 用构造时传入的客源数据设置列表
     */
    private void setSelectValue() {
        adapter = new HouseCustomercommonFilterAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject()
                .subscribe(new Consumer<FilterCommonBean>() {
                    @Override
                    public void accept(FilterCommonBean filterCommonBean) {
                        if (onSelectValueListener != null) {
                            onSelectValueListener.onSelectValue(filterCommonBean);
                        }
                        dismiss();
                    }
                });
    }
    public void showSearchEdit() {
        // Nothing in this class hides the search row again once it has been shown.
        mLinearSearch.setVisibility(View.VISIBLE);
    }

    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }


    @Override
    public void showAsDropDown(View anchor) {
        // Both animations are attached before super shows the window, so the background fades in
        // while the content plays its own entry animation.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
        super.showAsDropDown(anchor);
    }


    public interface OnSelectValueListener {

        void onSelectValue(FilterCommonBean value);
    }

    @OnClick({R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the background closes the window. A tap on the content area is also routed here
            // by the binding, but it falls to default and does nothing.
            case R.id.view_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Runs after every edit. Example: with names A1, B1 and A2, typing "A" leaves A1 and A2, and
     * typing "A2" leaves only A2.
     */
    @OnTextChanged(value = R.id.edit_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable editable) {
        //搜索
        Observable.fromIterable(filterCommonBeanList)
                .filter(new Predicate<FilterCommonBean>() {
                    @Override
                    public boolean test(FilterCommonBean bean) throws Exception {
                        return bean.getName().contains(editable.toString());
                    }
                })
                .toList().subscribe(new Consumer<List<FilterCommonBean>>() {
            @Override
            public void accept(List<FilterCommonBean> filterCommonBeans) throws Exception {
                // fromIterable and toList run on the calling thread, so the adapter is updated on
                // the UI thread before this handler returns.
                setSearchData(filterCommonBeans);
            }
        });


    }

    /**
     * 设置搜索结果
     *
     * @param filterCommonBeans 搜索返回的结果
     */
    private void setSearchData(List<FilterCommonBean> filterCommonBeans) {
        // Guards against a search that arrives before any adapter exists.
        if (adapter != null) {
            adapter.setData(filterCommonBeans);
        }
    }
}
