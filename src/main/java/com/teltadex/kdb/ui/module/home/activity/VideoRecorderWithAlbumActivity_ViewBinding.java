/*
 * Binds VideoRecorderWithAlbumActivity's album image to mAlbumView and sends clicks on it and on
 * the close icon to album and close. Before each call, the listener reports the click and copies
 * the parent's tag. unbind reverses this and may run only once.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class VideoRecorderWithAlbumActivity_ViewBinding implements Unbinder {

    private VideoRecorderWithAlbumActivity target;

    /**
     * Kept only so that unbind can remove their listeners.
     */
    private View albumViewClick;
    private View closeView;

    public VideoRecorderWithAlbumActivity_ViewBinding(VideoRecorderWithAlbumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoRecorderWithAlbumActivity_ViewBinding(VideoRecorderWithAlbumActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.img_video_album, "field 'mAlbumView' and method 'album'");
        target.mAlbumView = Utils.castView(view, R.id.img_video_album, "field 'mAlbumView'", ImageView.class);
        albumViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.album();
            }
        });
        // The close icon is bound for its click only; no field receives the view.
        view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // close calls onBackPressed, so this click follows the same confirmation path as
                // the back key.
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        VideoRecorderWithAlbumActivity target = this.target;
        if (target == null) {
            // A repeated unbind throws, because the first call already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAlbumView = null;

        albumViewClick.setOnClickListener(null);
        albumViewClick = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
