// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by any registry at a
// version that fits the support library: refresh and load-more in one listener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}
