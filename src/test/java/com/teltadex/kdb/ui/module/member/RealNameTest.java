/*
 * Checks that real-name authentication refuses to submit without an identity card photo and sends
 * nothing, and that taking a photo gives the system camera a content Uri from the app's file
 * provider. The camera intent is read from Robolectric's queue of activities started for a result
 * instead of being run.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.provider.MediaStore;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.AutonymApproveActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Real-name authentication asks for the identity card photo before anything is sent. */
public class RealNameTest extends AppTestCase {

    /** ButterKnife's tap debounce is static: a tap left pending by an earlier test would swallow ours. */
    @Before
    public void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void submittingWithoutTheCardPhotoIsRefused() {
        signIn("13900000003", "654321");
        AutonymApproveActivity activity = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        settle();
        // The request count before the tap; equality afterwards proves the refusal happened
        // without a call.
        int before = server.requestPaths().size();
        activity.findViewById(R.id.button_submit_realname_authentication_infor).performClick();
        settle();
        assertEquals("请上传身份证照片", MemberCenterTest.lastToast());
        assertEquals(before, server.requestPaths().size());
    }

    @Test
    public void theSystemCameraIsGivenAContentUriOfTheAppsProvider() {
        signIn("13900000003", "654321");
        // Camera and storage permissions are granted first so no permission request stands between
        // the tap and the camera intent.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AutonymApproveActivity activity = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.igv_photo_artificial_take_photo).performClick();
        settle();
        // btn_camera is the camera choice in the dialog that the photo tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();
        settle();
        Uri output = shadowOf(activity).getNextStartedActivityForResult().intent
                .getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content Uri under the app's provider authority; a file Uri would
        // fail both asserts.
        assertEquals("content", output.getScheme());
        assertEquals("com.teltadex.kdb.fileProvider", output.getAuthority());
    }
}
