/*
 * Opens the Douyin make-video screen for house 1001, with a temporary cover file and a media
 * player that reports an empty clip, and checks how the screen handles a given template or a
 * missing one. open grants the storage permissions, signs in, and installs the media info provider
 * before the activity is built. The provider is therefore in place for anything the screen plays
 * during setup. With a template the screen stays open and reports the missing video; with none it
 * closes.
 */
package com.teltadex.kdb.ui.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.hft.opengllib.model.AnimateDataModel;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.VideoRecorderTest;
import com.teltadex.kdb.ui.module.video.activity.DouYinMakeVideoActivity;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

/** Making the Douyin video from a template: the renderer stand-in fails and the screen says so. */
public class DouYinMakeVideoTest extends AppTestCase {

    private static DouYinMakeVideoActivity open(TemplateModel template) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13800000001", "123456");
        // The media player answers an empty clip (a real one reads a duration of 0 from nothing).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(0, 0));
        DouYinHouseInfoModel house = new DouYinHouseInfoModel();
        house.setHouseId(1001);
        house.setCaseType(1);
        // An empty file in the temp directory; only its path is passed to the screen.
        File cover = File.createTempFile("cover", ".jpg");
        return Robolectric.buildActivity(DouYinMakeVideoActivity.class,
                DouYinMakeVideoActivity.navigateToDouYinMakeVideoActivity(app(), template, house,
                        cover.getAbsolutePath())).setup().get();
    }

    @Test
    public void failedRenderingIsReportedAndNothingIsOfferedToShare() throws Exception {
        TemplateModel template = new TemplateModel();
        template.setId(1);
        template.setDataModel(new AnimateDataModel());
        DouYinMakeVideoActivity activity = open(template);
        // settle lets the screen's rendering attempt finish before anything is checked.
        settle();
        assertFalse(activity.isFinishing());
        assertEquals("视频不存在", VideoRecorderTest.toast());
        // assertNotEquals accepts either GONE or INVISIBLE for the share buttons.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.linear_button).getVisibility());
    }

    @Test
    public void missingTemplateClosesTheScreen() throws Exception {
        // With a null template the screen finishes during setup, so no settle is needed before the
        // checks.
        DouYinMakeVideoActivity activity = open(null);
        assertTrue(activity.isFinishing());
        assertEquals("获取资源失败", VideoRecorderTest.toast());
    }
}
