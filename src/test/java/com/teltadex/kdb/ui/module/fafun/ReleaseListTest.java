package com.teltadex.kdb.ui.module.fafun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.fafun.activity.ReleaseListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

/** A house's release list: the publishing websites, and publishing the house to a bound one. */
@Config(qualifiers = "w400dp-h3000dp")
public class ReleaseListTest extends AppTestCase {

    private static List<JsonObject> tasks() {
        return server.store().find("fafunTasks", t -> "1001".equals(t.get("houseId").getAsString())
                && "1".equals(t.get("siteId").getAsString()));
    }

    @Test
    public void publishesTheHouseToABoundWebsite() {
        signIn("13800000001", "123456");
        // the broker has bound an account on 城市房产网 (site 1)
        JsonObject account = new JsonObject();
        account.addProperty("archiveId", 10001);
        account.addProperty("siteId", "1");
        account.addProperty("userName", "zhangwei_fang");
        account.addProperty("password", "");
        account.addProperty("canUse", "1");
        server.store().insert("siteAccounts", account);

        ReleaseListActivity activity = Robolectric.buildActivity(ReleaseListActivity.class,
                ReleaseListActivity.navigateToHouseRelase(app(), "1001", "1")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> HouseFafunListTest.texts(root).contains("安居房源网") && root.findViewById(R.id.tv_release) != null);
        View release = root.findViewById(R.id.tv_release);
        assertNotNull(release);
        release.performClick();
        waitUntil(() -> !tasks().isEmpty());
        assertEquals("publish", tasks().get(0).get("action").getAsString());
    }
}
