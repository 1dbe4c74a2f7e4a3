/*
 * Single-method callback for asking an implementer to reload its data.
 */
package com.teltadex.kdb.ui.module.smallstore.listener;

public interface OnSmallStoreRefreshListener {
    void refreshData();
}
