package com.teltadex.kdb.ui.module.loging.weidget;

/**
 * Implemented by the main tab fragments; MainActivity calls onRefresh on the shown tab when it is
 * tapped again or the login state changes.
 */
public interface OnRefreshManiListener {
    void onRefresh();
}
