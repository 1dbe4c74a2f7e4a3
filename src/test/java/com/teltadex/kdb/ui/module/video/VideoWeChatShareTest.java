/*
 * Runs two WeChat share paths under Robolectric. One opens the detail of the only video on the
 * case-type-2 page of the user's video list and taps the WeChat button. After the cancelled-share
 * toast, it expects video 2 in the server store to hold videoStatus 0. The other replaces the
 * WeChat API factory with a shadow whose proxy keeps each request in the static field sent. It
 * then shares a large grainy cover through ShareUtils and expects the kept request to pass the
 * SDK's checkArgs.
 */
package com.teltadex.kdb.ui.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.VideoRecorderTest;
import com.teltadex.kdb.ui.module.video.activity.MyVideoActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;
import com.teltadex.kdb.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.Random;

/**
 * 微信获客 on a video's detail: the server puts the video on the shelf and the WeChat share goes out.
 * Also the WeChat mini-program share, whose request WeChat must accept.
 */
public class VideoWeChatShareTest extends AppTestCase {

    @Test
    public void weChatShareOfAnOffShelfVideoPutsItOnTheShelfAndShares() {
        signIn("13800000001", "123456");
        MyVideoActivity list = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        // Waits until the activity's manager holds at least three fragments, so that the search
        // below can find the one with case type 2.
        waitUntil(() -> list.getSupportFragmentManager().getFragments().size() >= 3);
        // A one-element array rather than a local, because rent[0] is assigned in the loop and
        // later read inside a lambda, and a lambda only accepts effectively final locals.
        RecyclerView[] rent = new RecyclerView[1];
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // If several fragments match, the last one wins; if none does, rent[0] stays null and
            // the wait below throws on it.
            if (f instanceof MyVideoFragment && f.getArguments().getInt(MyVideoFragment.ARG_CASE_TYPE) == 2) {
                rent[0] = f.getView().findViewById(R.id.recycle_video_info);
            }
        }
        // Exactly one row must show, so the click below opens a known video.
        waitUntil(() -> rent[0].getChildCount() == 1);
        // Drops the activities started so far, so the next started intent read below is the one
        // the row click starts.
        shadowOf(app()).clearNextStartedActivities();
        rent[0].getChildAt(0).performClick();
        // Robolectric records a started activity but does not launch it, so the detail screen is
        // built by hand from the click's intent.
        VideoPublicDetailActivity activity = Robolectric.buildActivity(VideoPublicDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();

        activity.findViewById(R.id.linear_weichat).performClick();
        // the share stand-in answers a share as cancelled
        waitUntil(() -> "取消分享".equals(VideoRecorderTest.toast()));
        assertEquals(0, server.store().byId("videos", "2").get("videoStatus").getAsInt());
    }

    /** WeChat is not on this host: the API made for a share keeps the request handed to it. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public static class ShadowWXAPIFactory {
        /**
         * Static because the shadowed factory method is static; the proxy writes here and the
         * mini-program test polls it.
         */
        static BaseReq sent;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // A dynamic proxy routes every IWXAPI method to one handler. The handler casts the
            // call's first argument to BaseReq, keeps it in sent and answers true.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                    (api, method, args) -> {
                        sent = (BaseReq) args[0];
                        return true;
                    });
        }
    }

    @Test
    @Config(shadows = ShadowWXAPIFactory.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the thumbnail is drawn and compressed for real
    public void miniProgramShareOfAFullSizeCoverSendsAThumbnailWeChatTakes() throws Exception {
        // a full-size photo as the cover: colour gradients with a little grain
        int w = 1080, h = 1440;
        int[] pixels = new int[w * h];
        // The fixed seed makes the grain, and so the file, the same on every run.
        Random grain = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Red follows the column, green the row and blue their sum. Up to 23 of grain is
            // added, and & 255 wraps any overflow. At column 1079, red is 1079 * 255 / 1080 = 254,
            // plus 23 of grain gives 277, which wraps to 21.
            pixels[i] = Color.rgb((i % w * 255 / w + grain.nextInt(24)) & 255,
                    (i / w * 255 / h + grain.nextInt(24)) & 255, (i % w + i / w + grain.nextInt(24)) & 255);
        }
        File cover = File.createTempFile("cover", ".png");
        cover.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // PNG is lossless, so the quality of 100 has no effect and the noisy full-size image
            // is written as is.
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareUtils(app()).shareToWXMiniProgram(activity, "https://example.com/house/1", "天府新城", "三室两厅",
                cover.getPath(), "pages/house?id=1", "gh_0001", WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE);
        waitUntil(() -> ShadowWXAPIFactory.sent != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) ShadowWXAPIFactory.sent;
        // checkArgs is the SDK's own check of the request, thumbnail included. A thumbnail the SDK
        // would reject fails here, and the message gives its size in bytes.
        assertTrue("thumbnail of " + req.message.thumbData.length + " bytes", req.checkArgs());
    }
}
