/*
 * Popup listing FilterCommonBean items in a RecyclerView; tapping one passes it to the
 * OnSelectValueListener and dismisses the popup. The constructor inflates and binds the content,
 * fills the adapter from the given list, then sizes the list to at most four 40 dp rows. From API
 * 24 on, showAsDropDown stretches the popup from the anchor's bottom edge to the bottom of the
 * display before showing it.
 */
package com.teltadex.kdb.ui.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltadex.kdb.App;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.FilterCommonBean;
import com.teltadex.kdb.ui.widget.adapter.ListDataAdapter;
import com.teltadex.kdb.utils.PhoneCompat;

import java.util.List;

public class ListDataPopuwindow extends PopupWindow {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private OnSelectValueListener onSelectValueListener;
    private ListDataAdapter adapter;
    private Activity activity;

    /**
     * Must be set before the user can tap an item, because the click subscription calls the
     * listener without a null check.
     */
    public void setOnSelectValueListener(OnSelectValueListener onSelectValueListener) {
        this.onSelectValueListener = onSelectValueListener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's bottom in screen coordinates, e.g. 1920 − 400 =
            // 1520 px; on notch screens the status bar height is added to it.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            if (anchor.getContext() instanceof Activity){
                if (PhoneCompat.hasNotchScreen(((Activity) anchor.getContext()))){
                    height += PhoneCompat.getStatusBarHeight(anchor.getContext());
                }
            }
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public ListDataPopuwindow(Activity activity, List<FilterCommonBean> list) {
        super(activity);
        this.activity = activity;
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_list_data, null);
        setContentView(contentView);
        // Binding has to happen here, before mRecyclerView is used below, because ButterKnife is
        // what sets that field.
        ButterKnife.bind(this,contentView);

        // 设置弹窗的宽度和高度
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹窗可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        setAnimationStyle(R.style.AnimBottomAlpha);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRecyclerView.getLayoutParams();
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        mRecyclerView.setLayoutParams(params);
        adapter = new ListDataAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setFilterCommonBeans(list);
        // Each click emitted by the adapter's subject reports the bean and closes the popup.
        adapter.getOnClickSubject().subscribe(filterCommonBean -> {
            onSelectValueListener.onSelectValue(filterCommonBean);
            dismiss();
        });

        this.setInputMethodMode(INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Runs after setFilterCommonBeans, so the item count it reads matches the supplied list.
        updateLayout();
    }

    /**
     * Replaces the list's params with the phone width and 40 dp per item, capped at four items: 7
     * items give 160 dp, 2 give 80 dp, and an empty list gives height 0.
     */
    private void updateLayout() {
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            int item = mRecyclerView.getAdapter().getItemCount();
            if (item >= 4) {
                item = 4;
            }
            int dp2px = PhoneCompat.dp2px(App.getInstance(), 40);
            int height = dp2px * item;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(PhoneCompat.getPhoneWidth(activity), height);
            mRecyclerView.setLayoutParams(params);
        }
    }


    public interface OnSelectValueListener {
        void onSelectValue(FilterCommonBean bean);
    }
}
