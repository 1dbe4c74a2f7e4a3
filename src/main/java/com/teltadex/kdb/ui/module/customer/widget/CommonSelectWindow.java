/*
 * Full-width popup that lists FilterCommonBean items in a RecyclerView. Choosing an item passes it
 * to the registered listener and closes the popup. An optional search row filters the list by name
 * as the user types. The view fields are filled by ButterKnife in the constructor, so every step
 * that touches them must come after the bind call.
 */
package com.teltadex.kdb.ui.module.customer.widget;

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

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.module.customer.adapter.CommonSelectAdapter;

import io.reactivex.Observable;

import java.util.List;

public class CommonSelectWindow extends PopupWindow {

    private Activity activity;
    private List<FilterCommonBean> filterCommonBeanList;
    /**
     * Package-visible so the binding class can assign these views.
     */
    View mViewBg;
    LinearLayout mLinearContent;
    RecyclerView mRecyclerView;
    EditText mEditSearch;
    LinearLayout mLinearSearch;
    private CommonSelectAdapter adapter;

    public CommonSelectWindow(Activity mActivity, List<FilterCommonBean> mFilterCommonBeanList) {
        this.activity = mActivity;
        this.filterCommonBeanList = mFilterCommonBeanList;

        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_common_select_window, null);
        setContentView(contentView);
        // Must come before mRecyclerView is used below, or it is still null.
        ButterKnife.bind(this, contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        setSelectValue();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android 7.0+ the popup must be sized explicitly to fill the space below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Height is the screen height minus the anchor's visible bottom edge, e.g. 1920 − 400
            // = 1520 pixels.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
        // Entry animations are attached only after the popup is shown.
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public void setData(List<FilterCommonBean> mFilterCommonBeanList) {
        // Only replaces what the adapter shows; the search filter still works on the list given to
        // the constructor.
        adapter.setData(mFilterCommonBeanList);
    }

    private void setSelectValue() {
        adapter = new CommonSelectAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setData(filterCommonBeanList);
        adapter.getOnClickSubject().
                subscribe(mFilterCommonBean -> {
                    // The popup closes on any selection, even when no listener is set.
                    if (onSelectValueListener != null) {
                        onSelectValueListener.onSelectValue(mFilterCommonBean);
                    }
                    dismiss();
                });
    }

    public void showSearchEdit() {
        mLinearSearch.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        // Only the background view closes the popup; clicks on the content area are handled here
        // but do nothing.
        if (view.getId() == R.id.view_bg) {
            dismiss();
        }
    }

    void minPriceAfterTextChanged(Editable editable) {
        Observable.fromIterable(filterCommonBeanList)
                .filter(mFilterCommonBean -> mFilterCommonBean.getName().contains(editable.toString()))
                .toList()
                .subscribe(this::setSearchData);
    }

    private void setSearchData(List<FilterCommonBean> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
    }

    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean mFilterCommonBean);
    }

    /**
     * Optional; stays null until setOnSelectValueListener is called.
     */
    private OnSelectValueListener onSelectValueListener;

    public void setOnSelectValueListener(OnSelectValueListener mOnSelectValueListener) {
        onSelectValueListener = mOnSelectValueListener;
    }

}
