// Stand-in for ToastUtils (com.hjq.toast), not served by any registry. A small working replacement:
// shows a Toast with the text on the main thread, in a custom layout where setView named one (its
// TextView with id android:id/message, else its first TextView, shows the text).
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static Application sApplication;
    private static Toast sToast;
    private static int sLayoutId;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Later toasts use this layout.
     */
    public static void setView(int layoutId) {
        sLayoutId = layoutId;
        sToast = null;
    }

    public static Toast getToast() {
        return sToast;
    }

    public static synchronized void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text));
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        Toast toast;
        if (sLayoutId != 0) {
            toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(sLayoutId, null);
            TextView message = findMessageView(view);
            if (message != null) {
                message.setText(text);
            }
            toast.setView(view);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        sToast = toast;
        toast.show();
    }

    public static synchronized void cancel() {
        if (sToast != null) {
            sToast.cancel();
        }
    }

    private static TextView findMessageView(View view) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            return (TextView) message;
        }
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findMessageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The application given to init, else the current application of the process.
     */
    @SuppressLint("PrivateApi")
    private static Context getContext() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return sApplication;
    }
}
