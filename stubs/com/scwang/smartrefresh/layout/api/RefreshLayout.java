// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by any registry at a
// version that fits the support library: the refresh layout interface that listeners receive.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enable);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener);

    /**
     * Ends a running refresh: the header closes and the state returns to idle.
     */
    RefreshLayout finishRefresh();

    /**
     * Ends a running load-more: the footer closes and the state returns to idle.
     */
    RefreshLayout finishLoadmore();

    boolean isRefreshing();

    /**
     * Opens the header and calls the refresh listener, unless refresh is disabled or the layout is
     * already refreshing or loading.
     */
    boolean autoRefresh();

    boolean autoRefresh(int delayed);
}
