/*
 * Drives the entrust settings screen against the test server. Each test signs in, builds
 * SettingActivity and waits for the range labels to load. It then checks either the ranges shown,
 * or that a change made on screen reaches the _entrustSetting object of user record 10001 in the
 * server store.
 */
package com.teltadex.kdb.ui.module.entrust;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teltadex.kdb.AppTestCase;
import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The broker's entrust settings: requirement notifications and commissions. */
public class EntrustSettingTest extends AppTestCase {

    /** A click whose re-enabling post was lost with the last test's looper would leave every tap ignored. */
    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // The field is static, so setBoolean is given a null target. setAccessible lets the write
        // pass Java's access checks on this internal class.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    private static SettingActivity open() {
        signIn("13800000001", "123456");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, new Intent()).setup().get();
        // The rent upper-bound label is filled from the server's answer, so any text in it is
        // taken as the sign that the screen has loaded.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_rent_high)).getText().length() > 0);
        return activity;
    }

    private static JsonObject setting() {
        // The record is read afresh on each call, so a waitUntil lambda can poll it until a save
        // lands.
        return server.store().byId("users", "10001").getAsJsonObject("_entrustSetting");
    }

    @Test
    public void settingsShowTheServersRanges() {
        SettingActivity activity = open();
        assertEquals("0.5%", ((TextView) activity.findViewById(R.id.tv_sale_low)).getText().toString());
        assertEquals("3%", ((TextView) activity.findViewById(R.id.tv_sale_high)).getText().toString());
        assertEquals("15天", ((TextView) activity.findViewById(R.id.tv_rent_low)).getText().toString());
        assertEquals("30天", ((TextView) activity.findViewById(R.id.tv_rent_high)).getText().toString());
    }

    @Test
    public void turningRentNotificationOffIsSavedAndHidesItsSettings() {
        SettingActivity activity = open();
        ((CompoundButton) activity.findViewById(R.id.switch_lease)).setChecked(false);
        waitUntil(() -> activity.findViewById(R.id.linear_setting_lease).getVisibility() == View.GONE);
        // The off state is stored as the string "0". It is checked only after the lease settings
        // block has been hidden.
        assertEquals("0", setting().get("rentRequirementNotify").getAsString());
    }

    @Test
    public void draggedRentCommissionIsSaved() {
        SettingActivity activity = open();
        SeekBar bar = activity.findViewById(R.id.seekbar_lease);
        // setProgress alone saves nothing. The listener's onStopTrackingTouch is called as a
        // finished drag would call it, and progress 5 is expected to store a rent commission of
        // "20".
        bar.setProgress(5);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        waitUntil(() -> "20".equals(setting().get("rentBrokerageSet").getAsString()));
    }
}
