/*
 * Binds the views of VideoPreviewActivity's layout to its fields and sends clicks on four of those
 * views to its methods. The constructor looks up each required view under the given root and casts
 * it to the field's type. For each clickable view it keeps a private reference and installs a
 * debouncing listener. Each listener reports the click to BuriedPointManager and copies a tag from
 * the clicked view's parent before it calls the activity. unbind may run only once: it nulls the
 * activity fields, removes the four listeners and drops the references.
 */
package com.teltadex.kdb.ui.module.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.haofang.hftsoftapp.jikplayer.media.ExtendIjkVideoView;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
     * second unbind call is detected.
     */
    private VideoPreviewActivity target;

    /**
     * Views that carry click listeners, kept so unbind can remove them; tvHouseView and
     * tvCreateAudioView both lead to onUploadOrAudioClick.
     */
    private View tvHouseView;
    private View txtProtocolView;
    private View tvCreateAudioView;
    private View btnUploadVideoView;

    public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming this field when the id is missing or
        // the view is not of the given class, so a layout mismatch fails at bind time rather than
        // as a later null.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.ijk_video, "field 'videoView'", ExtendIjkVideoView.class);
        target.viewCooperation = Utils.findRequiredViewAsType(source, R.id.cb_cooperation, "field 'viewCooperation'", CompoundButton.class);
        target.customerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_actionbar, "field 'customerToolbar'", RelativeLayout.class);
        target.layoutSave = Utils.findRequiredView(source, R.id.layout_save, "field 'layoutSave'");
        target.layoutCooperation = Utils.findRequiredView(source, R.id.layout_cooperation, "field 'layoutCooperation'");
        // The description names both the field and the method, so the error for a missing view
        // mentions both.
        View view = Utils.findRequiredView(source, R.id.tv_house, "field 'mTvHouse' and method 'onUploadOrAudioClick'");
        target.mTvHouse = Utils.castView(view, R.id.tv_house, "field 'mTvHouse'", TextView.class);
        tvHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            // The debounce filters out rapid repeated clicks. The parent's tag is copied before
            // the activity runs, so the handler finds it on the view it receives. When the parent
            // has no tag under that key, String.valueOf stores the text "null".
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // The clicked view is passed so that onUploadOrAudioClick can tell mTvHouse apart
                // from mTvCreateAudio.
                target.onUploadOrAudioClick(p0);
            }
        });
        target.mTxtLeftTitle = Utils.findRequiredViewAsType(source, R.id.txt_left_title, "field 'mTxtLeftTitle'", TextView.class);
        target.mTxtMainTitle = Utils.findRequiredViewAsType(source, R.id.txt_main_title, "field 'mTxtMainTitle'", TextView.class);
        target.mTxtRightTitle = Utils.findRequiredViewAsType(source, R.id.txt_right_title, "field 'mTxtRightTitle'", TextView.class);
        target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_protocol, "field 'mTxtProtocol' and method 'clickProtocol'");
        target.mTxtProtocol = Utils.castView(view, R.id.txt_protocol, "field 'mTxtProtocol'", TextView.class);
        txtProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                // clickProtocol takes no argument; the view is used only for the click report and
                // the tag copy.
                target.clickProtocol();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_audio, "field 'mTvCreateAudio' and method 'onUploadOrAudioClick'");
        target.mTvCreateAudio = Utils.castView(view, R.id.tv_create_audio, "field 'mTvCreateAudio'", Button.class);
        tvCreateAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onUploadOrAudioClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload_video, "field 'mBtnUploadVideo' and method 'clickUpload'");
        target.mBtnUploadVideo = Utils.castView(view, R.id.btn_upload_video, "field 'mBtnUploadVideo'", Button.class);
        btnUploadVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // 【----1点击回调----】
                BuriedPointManager.distributePoint(p0);
                // 【----2复制父布局tag----】
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.clickUpload();
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because target is cleared before any other
     * work.
     */
    @Override
    public void unbind() {
        VideoPreviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoView = null;
        target.viewCooperation = null;
        target.customerToolbar = null;
        target.layoutSave = null;
        target.layoutCooperation = null;
        target.mTvHouse = null;
        target.mTxtLeftTitle = null;
        target.mTxtMainTitle = null;
        target.mTxtRightTitle = null;
        target.mImgRight = null;
        target.mTvAddress = null;
        target.mTxtProtocol = null;
        target.mTvCreateAudio = null;
        target.mBtnUploadVideo = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which reach
        // the activity through target.
        tvHouseView.setOnClickListener(null);
        tvHouseView = null;
        txtProtocolView.setOnClickListener(null);
        txtProtocolView = null;
        tvCreateAudioView.setOnClickListener(null);
        tvCreateAudioView = null;
        btnUploadVideoView.setOnClickListener(null);
        btnUploadVideoView = null;
    }
}
