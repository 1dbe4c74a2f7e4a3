/*
 * Centred, full-width dialog that shows a title, a grid of check-box items and a length-limited
 * text field. The caller fills the grid with setCheckArray and wires the two buttons through the
 * setters. It then reads the user's choice back with getCheckedItem and getInputText. Views are
 * bound only in onCreate, so the view setters and getInputText need the dialog to have been
 * created, for example by show(), first.
 */
package com.teltadex.kdb.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.ui.module.entrust.adapter.CheckBoxAndEditAdapter;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.ui.widget.HeightFixGridView;
import com.teltadex.kdb.ui.widget.LimitEditView;

import java.util.ArrayList;
import java.util.List;

public class CancelAppointmentDialog extends Dialog {
    ImageButton btnDetermine;
    TextView txtTitle;
    HeightFixGridView grid;
    LimitEditView editDesc;
    CommonShapeButton cbSave;

    public CancelAppointmentDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    private CheckBoxAndEditAdapter adapter;

    public CancelAppointmentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_appointment);
        // Binds through CancelAppointmentDialog_ViewBinding, which searches the window's decor
        // view, so it must come after setContentView.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor padding together with the MATCH_PARENT width lets the content span
        // the whole screen width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.dialog_bottom_style);
    }

    public ArrayList<Integer> getCheckedItem() {
        if (null != adapter) {
            return adapter.getCheckedItem();
        }
        // Returns null, not an empty list, when setCheckArray has never been called.
        return null;
    }

    public String getInputText() {
        return editDesc.getText().toString();
    }

    public void setCheckArray(List<String> list, boolean isFaFun) {
        // The first call fixes the adapter and its isFaFun mode; later calls only replace the list
        // shown in the grid.
        if (null == adapter) {
            adapter = new CheckBoxAndEditAdapter(getContext(), R.layout.item_check_box_and_edit, isFaFun);
            grid.setAdapter(adapter);
        }
        adapter.setList(list);
    }


    public void setNegativeButton(View.OnClickListener listener) {
        btnDetermine.setOnClickListener(listener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        cbSave.setText(text);
        cbSave.setOnClickListener(listener);
    }

    @Override
    public void setTitle(CharSequence title) {
        txtTitle.setText(title);
    }
}
