/*
 * Binds the layout's recycle view into target.mRecyclerView and clears it again in unbind, which
 * may run only once.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VideoChangeTextFragment_ViewBinding implements Unbinder {
    private VideoChangeTextFragment target;

    public VideoChangeTextFragment_ViewBinding(VideoChangeTextFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoChangeTextFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
