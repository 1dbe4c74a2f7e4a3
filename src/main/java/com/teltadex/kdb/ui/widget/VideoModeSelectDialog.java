/*
 * A bottom-sheet dialog that offers two ways to get a video, from the album or by shooting. The
 * chosen VideoMode is published on a PublishSubject. The constructor widens the window to match
 * its parent, sets the layout, and then binds. ButterKnife.bind then lets
 * VideoModeSelectDialog_ViewBinding route the two buttons to the package-private handlers.
 * Choosing a mode does not dismiss the dialog; a subscriber has to do that.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;

import io.reactivex.subjects.PublishSubject;

public class VideoModeSelectDialog extends BottomSheetDialog {

    private PublishSubject<VideoMode> videoModeSelectedPublishSubject = PublishSubject.create();

    public VideoModeSelectDialog(Context context) {
        super(context);
        // getWindow can return null; the size is only adjusted when a window exists.
        if (null != getWindow()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_video_select);
        // This must come after setContentView, because binding looks up the buttons in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    public PublishSubject<VideoMode> getVideoModeSelectedPublishSubject() {
        return videoModeSelectedPublishSubject;
    }

    void onAlbumModeSelected() {
        videoModeSelectedPublishSubject.onNext(VideoMode.ALBUM);
    }

    void onShootModeSelected() {
        videoModeSelectedPublishSubject.onNext(VideoMode.SHOOT);
    }

    public enum VideoMode {
        ALBUM, SHOOT
    }
}
