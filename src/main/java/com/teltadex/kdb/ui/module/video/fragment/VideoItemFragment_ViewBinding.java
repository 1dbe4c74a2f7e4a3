/*
 * Binds the layout's img_background view into target.imgBackground and clears it again in unbind,
 * which may run only once.
 */
package com.teltadex.kdb.ui.module.video.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;

public class VideoItemFragment_ViewBinding implements Unbinder {
    private VideoItemFragment target;

    public VideoItemFragment_ViewBinding(VideoItemFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or is not an ImageView.
        target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, loadDefaultImage returns early because imgBackground is null.
        target.imgBackground = null;
    }
}
