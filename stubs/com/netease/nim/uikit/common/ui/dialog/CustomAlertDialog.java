// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit), not served by any registry: a titled list of
// actions, shown as an AlertDialog; tapping an item runs its listener and closes the dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the kit's class, which is itself a Dialog with its own layout, this stub wraps a platform
 * AlertDialog that is built anew on each show.
 */
public class CustomAlertDialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private CharSequence title;
    private final List<CharSequence> labels = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();
    private AlertDialog dialog;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(CharSequence label, onSeparateItemClickListener listener) {
        labels.add(label);
        listeners.add(listener);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        onSeparateItemClickListener listener = listeners.get(which);
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                })
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
