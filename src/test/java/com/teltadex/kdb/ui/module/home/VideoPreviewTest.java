/*
 * Drives the video preview and edit screens through Robolectric with a signed-in user. Each test
 * builds a screen from the intent that the screen's own navigation helper returns. Most tests pass
 * a model from recorded(), whose path points at an empty temporary file, then check whether the
 * screen stays open and what it starts. The upload test depends on call order: activities launched
 * while the protocol dialog appears are drained before the upload button is pressed, so any
 * activity seen afterwards can only come from the button.
 */
package com.teltadex.kdb.ui.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CompoundButton;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.LookVideoModel;
import com.teltadex.kdb.ui.module.fafun.activity.HouseFafunListActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoEditActivity;
import com.teltadex.kdb.ui.module.home.activity.VideoPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Previewing and editing a recorded house video; the player stand-in plays nothing. */
public class VideoPreviewTest extends AppTestCase {

    /**
     * Builds a model whose path names a real but empty temporary .mp4 file and whose video type is
     * 1; each call creates a new file, so tests never share one.
     */
    private static LookVideoModel recorded() throws Exception {
        File file = File.createTempFile("house", ".mp4");
        LookVideoModel model = new LookVideoModel();
        model.setPath(file.getAbsolutePath());
        model.setVideoType(1);
        return model;
    }

    /**
     * Pops queued started activities until the shadow returns null, so a later
     * getNextStartedActivity call sees only activities started after this point.
     */
    private static void drainStarted(android.app.Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
    }

    @Test
    public void uploadNeedsTheProtocolTickedThenAsksForTheHouse() throws Exception {
        signIn("13800000001", "123456");
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class,
                VideoPreviewActivity.navigationToVideoPreview(app(), recorded(), 1)).setup().get();
        settle();
        assertFalse(activity.isFinishing());
        // The upload protocol is shown on the first preview.
        assertNotNull(ShadowDialog.getLatestDialog());
        drainStarted(activity);

        activity.findViewById(R.id.btn_upload_video).performClick();
        // With the protocol unticked, the button shows a toast and starts nothing; the toast is
        // read through VideoRecorderTest.toast, which also reads toasts built from a custom
        // layout.
        assertEquals("请确认并勾选上传协议", VideoRecorderTest.toast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        settle();
        ((CompoundButton) activity.findViewById(R.id.cb_cooperation)).setChecked(true);
        activity.findViewById(R.id.btn_upload_video).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseFafunListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void previewWithoutAVideoCloses() {
        // A bare LookVideoModel carries no path, and the screen finishes during setup.
        VideoPreviewActivity activity = Robolectric.buildActivity(VideoPreviewActivity.class,
                VideoPreviewActivity.navigationToVideoPreview(app(), new LookVideoModel(), 1)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editScreenOpensOnARecordedVideo() throws Exception {
        // The four permissions are granted before the screen is built, so any check made during
        // setup finds them already held.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        VideoEditActivity activity = Robolectric.buildActivity(VideoEditActivity.class,
                VideoEditActivity.navigateToVideoEditActivity(app(), recorded(), 1)).setup().get();
        settle();
        assertFalse(activity.isFinishing());
    }
}
