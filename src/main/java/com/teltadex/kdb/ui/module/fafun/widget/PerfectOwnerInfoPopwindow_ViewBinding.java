/*
 * Connects the owner-info dialog to its layout: each required view is found by id under the given
 * root, cast, and written into the dialog's package-private fields. The cancel and OK views get
 * debounced click listeners that forward to onViewClicked. Each click first goes to
 * BuriedPointManager.distributePoint and copies the parent's tag onto the clicked view before the
 * dialog handles it. unbind reverses all of this and may run only once.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;

public class PerfectOwnerInfoPopwindow_ViewBinding implements Unbinder {
    private PerfectOwnerInfoPopwindow target;

    @UiThread
    public PerfectOwnerInfoPopwindow_ViewBinding(PerfectOwnerInfoPopwindow target) {
        // Uses the dialog's decor view as the search root, so getWindow() must be non-null and the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PerfectOwnerInfoPopwindow_ViewBinding(final PerfectOwnerInfoPopwindow target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws when the id is absent, naming the field and method in its
        // message. The view is kept in cancelView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops repeat clicks until its reset, posted to the main
        // thread, has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                BuriedPointManager.distributePoint(v);
                View parentView;
                parentView = (View) v.getParent();
                // Copies the parent's tag under key -0xffffff onto the clicked view as a string,
                // before the dialog sees the click; a missing parent tag becomes the text "null"
                // through String.valueOf.
                v.setTag(-0xffffff, String.valueOf(parentView.getTag(-0xffffff)));

                target.onViewClicked(v);

            }
        });
        // mTvTitle is bound here although it has no listener. This lookup and each one below
        // throws if its id is missing or its view is of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                BuriedPointManager.distributePoint(v);
                View parentView;
                parentView = (View) v.getParent();
                v.setTag(-0xffffff, String.valueOf(parentView.getTag(-0xffffff)));

                target.onViewClicked(v);

            }
        });
        target.mTvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'mTvTitleContent'", TextView.class);
        target.mEditHouseOwnerName = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_name, "field 'mEditHouseOwnerName'", EditText.class);
        target.mRbtnMan = Utils.findRequiredViewAsType(source, R.id.rbtn_man, "field 'mRbtnMan'", RadioButton.class);
        target.mTvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'mTvMan'", TextView.class);
        target.mRbtnWoman = Utils.findRequiredViewAsType(source, R.id.rbtn_woman, "field 'mRbtnWoman'", RadioButton.class);
        target.mTvWoman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'mTvWoman'", TextView.class);
        target.mRadioSex = Utils.findRequiredViewAsType(source, R.id.radio_sex, "field 'mRadioSex'", RadioGroup.class);
        target.mEditHouseOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edit_house_owner_phone, "field 'mEditHouseOwnerPhone'", EditText.class);
        target.mLayoutHouseLocation = Utils.findRequiredViewAsType(source, R.id.layout_house_location, "field 'mLayoutHouseLocation'", LinearLayout.class);
    }

    /**
     * The clicked views are kept only so unbind can clear their listeners.
     */
    private View cancelView;
    private View okView;

    @CallSuper
    @Override
    public void unbind() {
        PerfectOwnerInfoPopwindow target = this.target;
        // Clearing target first makes any second call throw, so unbind is single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mTvCancel = null;
        target.mTvTitle = null;
        target.mTvOk = null;
        target.mTvTitleContent = null;
        target.mEditHouseOwnerName = null;
        target.mRbtnMan = null;
        target.mTvMan = null;
        target.mRbtnWoman = null;
        target.mTvWoman = null;
        target.mRadioSex = null;
        target.mEditHouseOwnerPhone = null;
        target.mLayoutHouseLocation = null;


        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
