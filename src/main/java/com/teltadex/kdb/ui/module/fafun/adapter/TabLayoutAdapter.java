package com.teltadex.kdb.ui.module.fafun.adapter;

import android.support.v4.app.FragmentManager;

/**
 * The pager adapter of the FaFa tab screens. It is the shared tab adapter of ui.widget under the
 * name these screens import.
 */
public class TabLayoutAdapter extends com.teltadex.kdb.ui.widget.TabLayoutAdapter {

    public TabLayoutAdapter(FragmentManager fm) {
        super(fm);
    }
}
