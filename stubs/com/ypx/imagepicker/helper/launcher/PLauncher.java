// Stand-in for the ypx image picker's launcher (com.ypx.imagepicker), not served by any registry. A
// small working replacement: starts an activity for a result through a headless fragment added to
// the activity, and hands the result code and data to the given callback instead of to
// onActivityResult.
package com.ypx.imagepicker.helper.launcher;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class PLauncher {

    private static final String TAG = "PLauncher";

    private PRouterV4 mRouterV4;
    private PRouter mRouter;

    private PLauncher(FragmentActivity activity) {
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        PRouterV4 router = (PRouterV4) manager.findFragmentByTag(TAG);
        if (router == null) {
            router = new PRouterV4();
            manager.beginTransaction().add(router, TAG).commitNowAllowingStateLoss();
        }
        mRouterV4 = router;
    }

    private PLauncher(Activity activity) {
        android.app.FragmentManager manager = activity.getFragmentManager();
        PRouter router = (PRouter) manager.findFragmentByTag(TAG);
        if (router == null) {
            router = new PRouter();
            manager.beginTransaction().add(router, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        mRouter = router;
    }

    public static PLauncher init(Fragment fragment) {
        return init(fragment.getActivity());
    }

    public static PLauncher init(FragmentActivity activity) {
        return new PLauncher(activity);
    }

    public static PLauncher init(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return new PLauncher((FragmentActivity) activity);
        }
        return new PLauncher(activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        if (mRouterV4 != null) {
            mRouterV4.startActivityForResult(intent, callback);
        } else {
            mRouter.startActivityForResult(intent, callback);
        }
    }

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }
}
