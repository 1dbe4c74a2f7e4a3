/*
 * Shows the app's name with its installed version, and opens the user agreement when the user taps
 * its link.
 */
package com.teltadex.kdb.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.ui.module.loging.activity.RegisterEulaActivity;

/**
 * 关于我们: the app's name and version, and the user agreement.
 */
public class AboutUsActivity extends FrameActivity {

    public static Intent navigateToAboutUsActivity(Activity activity) {
        return new Intent(activity, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
        TextView tvVersion = findViewById(R.id.tv_version);
        // A versionName of 2.3.0 shows as the app name followed by V2.3.0; an empty name shows
        // only the trailing V.
        tvVersion.setText(getString(R.string.app_name) + " V" + versionName());
        findViewById(R.id.tv_user_agreement).setOnClickListener(v ->
                startActivity(RegisterEulaActivity.navigateToRegisterEulaActivity(this)));
    }

    /**
     * Returns an empty string, not null, when the package lookup fails or the version name is
     * missing, so the concatenation never shows the text null.
     */
    private String versionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
