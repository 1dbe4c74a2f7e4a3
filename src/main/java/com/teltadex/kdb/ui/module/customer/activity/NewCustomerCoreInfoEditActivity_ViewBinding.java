/*
 * Finds each view NewCustomerCoreInfoEditActivity needs inside a root view and assigns it to the
 * matching activity field. It also wires the upload row and the operation text to the activity's
 * onViewClicked. Every lookup is required, so a missing id or a wrong view type throws during
 * construction, naming the field in the message. unbind reverses the work: it nulls the fields,
 * detaches both click listeners and refuses a second call.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.manager.BuriedPointManager;
import com.teltadex.kdb.ui.widget.MyOperationView;

public class NewCustomerCoreInfoEditActivity_ViewBinding implements Unbinder {
    private NewCustomerCoreInfoEditActivity target;

    /**
     * Kept only so unbind can remove the listeners set on these two views.
     */
    private View rlUploadHeadView;
    private View tvOperationView;

    public NewCustomerCoreInfoEditActivity_ViewBinding(NewCustomerCoreInfoEditActivity target) {
        // Without an explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public NewCustomerCoreInfoEditActivity_ViewBinding(final NewCustomerCoreInfoEditActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        View view;
        // Looked up as a plain View first because it is both stored in a field and given a
        // listener. castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_upload_head, "field 'mRlUploadHead' and method 'onViewClicked'");
        target.mRlUploadHead = Utils.castView(view, R.id.rl_upload_head, "field 'mRlUploadHead'", RelativeLayout.class);
        rlUploadHeadView = view;
        // Debounced so a rapid repeat tap is dropped. Each accepted tap reports the view to
        // BuriedPointManager, copies the parent's tag onto the view under the same key, then calls
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                // getTag returns Object, so String.valueOf stores "null" when the parent has no
                // tag under that key. The cast throws if the parent is not a View.
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
        target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
        target.mMovMobile = Utils.findRequiredViewAsType(source, R.id.mov_mobile, "field 'mMovMobile'", MyOperationView.class);
        target.mMovWeChat = Utils.findRequiredViewAsType(source, R.id.mov_we_chat, "field 'mMovWeChat'", MyOperationView.class);
        target.mEtInputDemand = Utils.findRequiredViewAsType(source, R.id.et_input_demand, "field 'mEtInputDemand'", EditText.class);
        // Same pattern as the upload row, with a TextView cast.
        view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mTvOperation' and method 'onViewClicked'");
        target.mTvOperation = Utils.castView(view, R.id.tv_operation, "field 'mTvOperation'", TextView.class);
        tvOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                BuriedPointManager.distributePoint(p0);
                p0.setTag(-16777215, String.valueOf(((View) p0.getParent()).getTag(-16777215)));
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewCustomerCoreInfoEditActivity target = this.target;
        // target is cleared before the fields, so a repeated call fails fast instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbarActionbar = null;
        target.mIvHead = null;
        target.mRlUploadHead = null;
        target.mEtName = null;
        target.mRbSexMan = null;
        target.mRbSexWoman = null;
        target.mRgSex = null;
        target.mRlName = null;
        target.mMovMobile = null;
        target.mMovWeChat = null;
        target.mEtInputDemand = null;
        target.mTvOperation = null;

        // Listeners are detached so the views no longer hold this binding or, through it, the
        // activity.
        rlUploadHeadView.setOnClickListener(null);
        rlUploadHeadView = null;
        tvOperationView.setOnClickListener(null);
        tvOperationView = null;
    }
}
