/*
 * Finishes at once if it is not the root of its task; otherwise it opens WelcomeActivity and then
 * finishes.
 */
package com.teltadex.kdb.ui.module.loging.activity;

import android.content.Intent;
import android.os.Bundle;

import com.teltadex.kdb.frame.FrameActivity;

public class AppActivity extends FrameActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
        } else {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }
    }
}
