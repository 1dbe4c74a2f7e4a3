// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: copies text to the
// clipboard.
package com.netease.nim.uikit.common.util.sys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public class ClipboardUtil {

    private ClipboardUtil() {
    }

    /**
     * Copies and tells the user so.
     */
    public static void clipboardCopyText(Context context, CharSequence text) {
        if (clipboardCopyTextNotToast(context, text)) {
            Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean clipboardCopyTextNotToast(Context context, CharSequence text) {
        if (context == null) {
            return false;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
