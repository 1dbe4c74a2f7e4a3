// Stand-in for SmartRefreshLayout 1.0 (com.scwang.smartrefresh), not served by any registry at a
// version that fits the support library: the states the layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    PullToUpLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
