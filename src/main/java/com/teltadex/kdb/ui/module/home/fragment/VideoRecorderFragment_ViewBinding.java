/*
 * Binds a VideoRecorderFragment to its views: the constructor looks up each required view in
 * source, assigns it to the fragment's field, attaches touch or click handlers that call back into
 * the fragment, and reads three colors from resources. The four views that get listeners are also
 * kept here so unbind can detach them. unbind may run only once; it clears the fragment's view
 * fields and every listener set here.
 */
package com.teltadex.kdb.ui.module.home.fragment;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.module.home.widget.RecordTimelineView;
import com.solvinex.videorecorder.ui.AspectTextureView;

public class VideoRecorderFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null marks the binding as cleared.
     */
    private VideoRecorderFragment target;

    /**
     * Kept only so unbind can remove the listeners attached in the constructor.
     */
    private View mViewGlSurfaceView;
    private View mBtnRecordVideoView;
    private View mBtnDeleteView;
    private View mBtnCompleteView;

    public VideoRecorderFragment_ViewBinding(final VideoRecorderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the id is missing from source, and
        // castView throws if the view has another type, so a layout mismatch fails at bind time.
        target.mRlTexture = Utils.findRequiredViewAsType(source, R.id.rl_texture, "field 'mRlTexture'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.view_gl_surface, "field 'mViewGlSurface' and method 'dispatchGestureTouch'");
        target.mViewGlSurface = Utils.castView(view, R.id.view_gl_surface, "field 'mViewGlSurface'", AspectTextureView.class);
        mViewGlSurfaceView = view;
        // The fragment's return value decides whether the surface consumes the touch; false on a
        // down event stops the rest of that gesture from reaching this listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.dispatchGestureTouch(event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record_video, "field 'mBtnRecordVideo' and method 'recordVideo'");
        target.mBtnRecordVideo = Utils.castView(view, R.id.btn_record_video, "field 'mBtnRecordVideo'", ImageButton.class);
        mBtnRecordVideoView = view;
        // The record button takes raw touch events rather than clicks, so recordVideo sees both
        // press and release.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.recordVideo(event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'deletePart'");
        target.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
        mBtnDeleteView = view;
        // The debouncing listener ignores a click that comes before the previous one has been
        // released, so rapid taps run deletePart once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Runs before the tag copy below, so the tracking call sees the tag the button
                // held before this click.
                BuriedPointManager.distributePoint(v);
                // Copies the parent's tag under the same key onto the button as a string; a
                // missing parent tag is stored as the text "null".
                v.setTag(0xff000001, String.valueOf(((View) v.getParent()).getTag(0xff000001)));
                target.deletePart();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'recordComplete'");
        target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", ImageButton.class);
        mBtnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BuriedPointManager.distributePoint(v);
                // Same tracking call and tag copy as the delete button, then the fragment
                // completes the recording.
                v.setTag(0xff000001, String.valueOf(((View) v.getParent()).getTag(0xff000001)));
                target.recordComplete();
            }
        });
        target.mViewRecordTimeline = Utils.findRequiredViewAsType(source, R.id.view_record_time_line, "field 'mViewRecordTimeline'", RecordTimelineView.class);
        target.mRecordDescription = Utils.findRequiredViewAsType(source, R.id.txt_record_description, "field 'mRecordDescription'", TextView.class);
        target.mAliyunRecordTime = Utils.findRequiredViewAsType(source, R.id.aliyun_record_time, "field 'mAliyunRecordTime'", TextView.class);
        target.mLinRecordTime = Utils.findRequiredViewAsType(source, R.id.lin_record_time, "field 'mLinRecordTime'", LinearLayout.class);
        target.mImgRecord = Utils.findRequiredViewAsType(source, R.id.img_record, "field 'mImgRecord'", ImageView.class);

        Context context = source.getContext();
        // Colors are read once from the view's context and stored as plain ints, so unbind leaves
        // them in place.
        target.recordTimeLienTintColor = ContextCompat.getColor(context, R.color.record_time_line_tint_color);
        target.recordTimeLienDelColor = ContextCompat.getColor(context, R.color.aliyun_defalut_record_primary_color);
        target.recordTimeLineBgColor = ContextCompat.getColor(context, R.color.aliyun_editor_overlay_line);
    }

    @Override
    public void unbind() {
        VideoRecorderFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlTexture = null;
        target.mViewGlSurface = null;
        target.mBtnRecordVideo = null;
        target.mBtnDelete = null;
        target.mBtnComplete = null;
        target.mViewRecordTimeline = null;
        target.mRecordDescription = null;
        target.mAliyunRecordTime = null;
        target.mLinRecordTime = null;
        target.mImgRecord = null;

        // The anonymous handlers each captured the fragment, so removing them stops these views
        // from referencing it.
        mViewGlSurfaceView.setOnTouchListener(null);
        mViewGlSurfaceView = null;
        mBtnRecordVideoView.setOnTouchListener(null);
        mBtnRecordVideoView = null;
        mBtnDeleteView.setOnClickListener(null);
        mBtnDeleteView = null;
        mBtnCompleteView.setOnClickListener(null);
        mBtnCompleteView = null;
    }
}
