package com.teltadex.kdb.ui.module.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.home.VideoRecorderTest;
import com.teltadex.kdb.ui.module.video.activity.MyVideoActivity;
import com.teltadex.kdb.ui.module.video.activity.VideoPublicDetailActivity;
import com.teltadex.kdb.ui.module.video.fragment.MyVideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 微信获客 on a video's detail: the server puts the video on the shelf and the WeChat share goes out. */
public class VideoWeChatShareTest extends AppTestCase {

    @Test
    public void weChatShareOfAnOffShelfVideoPutsItOnTheShelfAndShares() {
        signIn("13800000001", "123456");
        MyVideoActivity list = Robolectric.buildActivity(MyVideoActivity.class, new Intent()).setup().get();
        waitUntil(() -> list.getSupportFragmentManager().getFragments().size() >= 3);
        RecyclerView[] rent = new RecyclerView[1];
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyVideoFragment && f.getArguments().getInt(MyVideoFragment.ARG_CASE_TYPE) == 2) {
                rent[0] = f.getView().findViewById(R.id.recycle_video_info);
            }
        }
        waitUntil(() -> rent[0].getChildCount() == 1);
        shadowOf(app()).clearNextStartedActivities();
        rent[0].getChildAt(0).performClick();
        VideoPublicDetailActivity activity = Robolectric.buildActivity(VideoPublicDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        settle();

        activity.findViewById(R.id.linear_weichat).performClick();
        // the share stand-in answers a share as cancelled
        waitUntil(() -> "取消分享".equals(VideoRecorderTest.toast()));
        assertEquals(0, server.store().byId("videos", "2").get("videoStatus").getAsInt());
    }
}
