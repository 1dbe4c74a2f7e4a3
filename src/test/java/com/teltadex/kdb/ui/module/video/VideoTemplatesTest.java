/*
 * Opens the video edit-preview screen for house 1001 as a signed-in account, and waits until its
 * counter reads "1/1". It then follows the change action: a verified account is sent on to
 * material choice, and an account without real-name verification gets the authentication dialog.
 * The template and house the screen passes along are used to open the template preview. open
 * grants the camera, audio and storage permissions and drains earlier started intents, so the next
 * intent read is the tap's. The download library's services are bound or started by hand, because
 * Robolectric does not run services by itself.
 */
package com.teltadex.kdb.ui.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.video.activity.MaterialChooseActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoEditPreviewActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoTemplatePreviewActivity;
import com.teltadex.kdb.ui.module.video.model.DouYinHouseInfoModel;
import com.teltadex.kdb.ui.module.video.model.TemplateModel;
import com.teltadex.kdb.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a video template for a house (the server's templates of the house's case type). */
public class VideoTemplatesTest extends AppTestCase {

    /**
     * The account is a parameter because one test signs in an account without real-name
     * verification.
     */
    private static VideoEditPreviewActivity open(String phone, String password) {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn(phone, password);
        HouseInfoModel house = new HouseInfoModel();
        house.setHouseId(1001);
        house.setCaseType(1);
        house.setHouseTitle("锦江城市花园 精装三房 满五唯一");
        VideoEditPreviewActivity activity = Robolectric.buildActivity(VideoEditPreviewActivity.class,
                VideoEditPreviewActivity.navigateToVideoEditPreviewActivity(app(), house)).setup().get();
        TextView count = activity.findViewById(R.id.tv_count);
        waitUntil(() -> "1/1".equals(count.getText().toString()));
        // Forget the screens started before this one (by the sign-in).
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        return activity;
    }

    /**
     * Joins every TextView's text, hidden ones included, with '|' after each.
     */
    private static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** As Android would: binding the download library's service connects to the service itself. */
    private static void connectDownloadService() {
        // Creates the separate-process service and takes the binder its onBind returns. The shadow
        // application then hands that binder to any later bindService for the same component, so
        // this must run before the materials screen binds.
        Intent intent = new Intent(app(), FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get().onBind(intent);
        shadowOf(app()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }

    @Test
    public void verifiedBrokerGoesOnToChooseMaterials() {
        VideoEditPreviewActivity activity = open("13800000001", "123456");
        activity.findViewById(R.id.tv_change).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialChooseActivity.class.getName(), next.getComponent().getClassName());

        // Runs after the intent is read but before the materials screen is built, since that
        // screen binds the service.
        connectDownloadService();
        // The materials offered are the house's photos (1001 has two), then the add cell.
        MaterialChooseActivity materials = Robolectric.buildActivity(MaterialChooseActivity.class, next).setup().get();
        RecyclerView grid = materials.findViewById(R.id.rv_material);
        waitUntil(() -> grid.getAdapter().getItemCount() == 3);
        assertTrue(server.requestPaths().contains("houseWeb/app/house/getMediaInfo"));
    }

    @Test
    public void aFailedVideoDownloadCanBeTappedAgain() {
        // the house's video lies where the phone cannot reach it
        com.google.gson.JsonObject video = new com.google.gson.JsonObject();
        // A house video record for house 1001 whose address points to port 1 on the local machine,
        // so the download cannot succeed.
        video.addProperty("caseId", 1001);
        video.addProperty("caseType", 1);
        video.addProperty("videoAddress", "http://127.0.0.1:1/v/house1001.mp4");
        server.store().insert("houseVideos", video);
        VideoEditPreviewActivity activity = open("13800000001", "123456");
        activity.findViewById(R.id.tv_change).performClick();
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        MaterialChooseActivity materials = Robolectric.buildActivity(MaterialChooseActivity.class, next).setup().get();
        RecyclerView grid = materials.findViewById(R.id.rv_material);
        // the video comes first, ahead of the two photos and the add cell
        waitUntil(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() > 0);
        // The record is removed from the store once the grid shows the video.
        server.store().all("houseVideos").remove(video);
        grid.getChildAt(0).findViewById(R.id.img_download_video).performClick();
        // the download library's own service, which it starts to run the downloads
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(FileDownloadService.SharedMainProcessService.class.getName(), service.getComponent().getClassName());
        // Creates the shared main-process service and delivers the start command with flags 0 and
        // start id 1, so the download actually runs.
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
        View row = grid.getChildAt(0);
        // After the failure, the download icon must be visible again and the spinner gone, so the
        // video can be tapped again.
        waitUntil(() -> row.findViewById(R.id.img_download_video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void brokerWithoutRealNameIsAskedToVerify() {
        // An account that has not verified its real name.
        VideoEditPreviewActivity activity = open("13900000003", "654321");
        activity.findViewById(R.id.tv_change).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhetherAuthenticationDialog);
        // The dialog is shown and no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void templatePreviewOpensOnTheChosenTemplateWithItsTexts() {
        VideoEditPreviewActivity choose = open("13800000001", "123456");
        choose.findViewById(R.id.tv_change).performClick();
        settle();
        Intent materials = shadowOf(choose).getNextStartedActivity();
        // The template and house are read from the extras of the materials intent under these
        // keys, and the preview is built from them.
        TemplateModel template = materials.getParcelableExtra("intent_params_template_model");
        DouYinHouseInfoModel house = materials.getParcelableExtra("INTENT_PARAMS_HOUSE_MODEL");
        VideoTemplatePreviewActivity preview = Robolectric.buildActivity(VideoTemplatePreviewActivity.class,
                VideoTemplatePreviewActivity.naviagteToVideoTemplatePreviewActivity(app(), template, house)).setup().get();
        settle();
        // The preview must stay open and show the template's text.
        assertTrue(!preview.isFinishing());
        assertTrue(texts(preview.getWindow().getDecorView()), texts(preview.getWindow().getDecorView()).contains("好房推荐"));
    }
}
