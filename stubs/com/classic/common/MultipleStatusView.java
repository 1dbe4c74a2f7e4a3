// Stand-in for MultipleStatusView (com.classic.common), not served by any registry. A small working
// replacement: a RelativeLayout whose children from the layout are the content, and which switches
// between content, loading, empty, error and no-network views, showing one and hiding the others.
// The status views come from the layout attributes app:loadingView, app:emptyView, app:errorView and
// app:noNetworkView (layout references, read by name); without one a plain view is built in code.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    private int mLoadingViewResId;
    private int mEmptyViewResId;
    private int mErrorViewResId;
    private int mNoNetworkViewResId;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNoNetworkView;

    private final List<View> mStatusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("loadingView".equals(name)) {
                    mLoadingViewResId = attrs.getAttributeResourceValue(i, 0);
                } else if ("emptyView".equals(name)) {
                    mEmptyViewResId = attrs.getAttributeResourceValue(i, 0);
                } else if ("errorView".equals(name)) {
                    mErrorViewResId = attrs.getAttributeResourceValue(i, 0);
                } else if ("noNetworkView".equals(name)) {
                    mNoNetworkViewResId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showContent();
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = inflateOrBuild(mLoadingViewResId, STATUS_LOADING);
        }
        showStatusView(mLoadingView, STATUS_LOADING);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflateOrBuild(mEmptyViewResId, STATUS_EMPTY);
        }
        showStatusView(mEmptyView, STATUS_EMPTY);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = inflateOrBuild(mErrorViewResId, STATUS_ERROR);
        }
        showStatusView(mErrorView, STATUS_ERROR);
    }

    public void showNoNetwork() {
        if (mNoNetworkView == null) {
            mNoNetworkView = inflateOrBuild(mNoNetworkViewResId, STATUS_NO_NETWORK);
        }
        showStatusView(mNoNetworkView, STATUS_NO_NETWORK);
    }

    /**
     * Shows every child that is not a status view and hides the status views.
     */
    public void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mStatusViews.contains(child) ? View.GONE : View.VISIBLE);
        }
    }

    private void showStatusView(View statusView, int status) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * When no layout attribute is given, this stub builds a bare indeterminate ProgressBar or a
     * centred TextView with fixed text, unlike the published MultipleStatusView, which falls back
     * to its own default layouts.
     */
    private View inflateOrBuild(int layoutId, int status) {
        View view;
        if (layoutId != 0) {
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else if (status == STATUS_LOADING) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            view = progressBar;
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(status == STATUS_EMPTY ? "暂无数据"
                    : status == STATUS_ERROR ? "加载失败" : "网络异常");
            view = textView;
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (layoutId == 0) {
            params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
        }
        mStatusViews.add(view);
        addView(view, 0, params);
        return view;
    }
}
