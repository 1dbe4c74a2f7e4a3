/*
 * Checks the my-plots list: a follow record inserted straight into the fake server's attentions
 * store, pairing archive 10001 with building 3002, must show as the single row with that
 * building's name.
 */
package com.teltadex.kdb.ui.module.member;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.member.activity.ManageMyPlotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** My plots: the buildings the broker follows are listed from the server. */
public class MyPlotsTest extends AppTestCase {

    @Test
    public void followedBuildingsAreListed() {
        signIn("13800000001", "123456");
        JsonObject follow = new JsonObject();
        follow.addProperty("archiveId", 10001);
        follow.addProperty("buildId", 3002);
        // Inserted after sign-in and before the screen is built, so the screen's first load
        // already includes it.
        server.store().insert("attentions", follow);
        ManageMyPlotActivity activity = Robolectric.buildActivity(ManageMyPlotActivity.class,
                ManageMyPlotActivity.navigateManageMyPlotActivity(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_list);
        // Waits for at least one laid-out row; the adapter count then shows exactly the one
        // followed building and nothing else.
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("青羊绿洲", ((TextView) list.getChildAt(0).findViewById(R.id.tv_build_name)).getText().toString());
    }
}
