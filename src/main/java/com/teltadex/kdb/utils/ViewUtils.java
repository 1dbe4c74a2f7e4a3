package com.teltadex.kdb.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.util.List;

/**
 * View and fragment helpers.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Draws the laid-out view into a new bitmap of its size; null when it has no size yet.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Puts the fragment into the container (replacing what is there) and shows it.
     */
    public static void showFragment(FragmentManager manager, int containerId, Fragment fragment) {
        if (manager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.replace(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Removes every fragment the manager holds.
     */
    public static void removeAllFragment(FragmentManager manager) {
        if (manager == null) {
            return;
        }
        List<Fragment> fragments = manager.getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }
}
