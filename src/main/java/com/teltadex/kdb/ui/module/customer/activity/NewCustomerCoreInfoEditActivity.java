/*
 * Screen for editing a customer's core details: head image, name, sex, mobile, WeChat ID and a
 * free-text demand. Every user edit goes to an injected presenter, and the presenter fills the
 * views back through the onInit and showDemand callbacks. getIntent packs a NewCustomerCoreInfo
 * under the extra key DATA1. onCreate runs setContentView before touching any view field, then
 * registers one listener per input. Clicks on the upload row and the operation text, and activity
 * results, are forwarded to the same presenter.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.customer.model.entity.NewCustomerCoreInfo;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerCoreInfoEditContract;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerCoreInfoEditPresenter;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.StringUtil;

import javax.inject.Inject;

/**
 * description: 客户核心信息编辑页
 */
public class NewCustomerCoreInfoEditActivity extends FrameActivity implements NewCustomerCoreInfoEditContract.View {
    MyOperationView mMovWeChat;
    MyOperationView mMovMobile;
    ImageView mIvHead;
    EditText mEtName;
    RadioButton mRbSexMan;
    RadioButton mRbSexWoman;
    RadioGroup mRgSex;
    RelativeLayout mRlName;
    EditText mEtInputDemand;
    RelativeLayout mRlUploadHead;
    Toolbar mToolbarActionbar;
    TextView mToolbarTitle;
    TextView mTvOperation;

    /**
     * Set by the members injector. Every listener registered in onCreate dereferences it when it
     * fires, so it must be in place before the first edit or click.
     */
    @Inject
    @Presenter
    NewCustomerCoreInfoEditPresenter mNewCustomerCoreInfoEditPresenter;

    /**
     * Only builds the intent; the caller still has to start it.
     */
    public static Intent getIntent(Context context, NewCustomerCoreInfo entity) {
        Intent intent = new Intent(context, NewCustomerCoreInfoEditActivity.class);
        intent.putExtra("DATA1", entity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation: this screen slides in from the bottom while the screen below uses
        // slide_no. finish() applies the reverse pair.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_no);
        setContentView(R.layout.activity_new_customer_core_info_edit);

        mMovMobile.getCenterEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The label 微信号(选填) ("WeChat ID (optional)") has 7 characters. The range 3 to 7 therefore
        // covers its last four, (选填), and those are passed with factor 0.73333335.
        mMovWeChat.getLeftTextView().setText(StringUtil.formatRelativeSize("微信号(选填)", (float) 0.73333335, 3, 7));
        mMovWeChat.getCenterEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        // Each watcher forwards the whole Editable after every change, so the presenter sees each
        // keystroke. It also sees text set programmatically by the onInit callbacks.
        mEtName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerCoreInfoEditPresenter.editName(s);
            }
        });

        // Only rb_sex_man maps to "1". rb_sex_woman, and -1 from a cleared group, both map to "0".
        mRgSex.setOnCheckedChangeListener((group, checkedId) ->
                mNewCustomerCoreInfoEditPresenter.editSex(checkedId == R.id.rb_sex_man ? "1" : "0"));

        mMovMobile.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerCoreInfoEditPresenter.editMobile(s);
            }
        });

        mMovWeChat.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerCoreInfoEditPresenter.editWeChat(s);
            }
        });

        mEtInputDemand.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerCoreInfoEditPresenter.editDemand(s);
            }
        });
    }

    /**
     * Shared click target wired by the binding class for the upload row and the operation text.
     * Any other id falls through to the no-op default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_upload_head:
                mNewCustomerCoreInfoEditPresenter.changeHead();
                break;
            case R.id.tv_operation:
                mNewCustomerCoreInfoEditPresenter.operation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered, after the base class has handled it, so
        // the presenter must match requestCode itself.
        mNewCustomerCoreInfoEditPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        // The transition is set after super.finish() so it replaces the default exit animation,
        // sliding this screen out to the bottom.
        super.finish();
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_bottom);
    }

    @Override
    public void onInitHead(String head) {
        // Passes the same default head drawable for both drawable arguments.
        GlideLoadUtils.loadCircle(mIvHead, head, R.drawable.icon_head_default_home, R.drawable.icon_head_default_home);
    }

    @Override
    public void onInitName(String name) {
        // If called after onCreate, setText fires the name watcher, so the value is echoed back to
        // editName. The same holds for the mobile, WeChat and demand setters below.
        mEtName.setText(name);
    }

    @Override
    public void onInitSex(boolean sexIsMan) {
        // check() triggers the sex listener from onCreate, which reports "1" or "0" back to
        // editSex.
        mRgSex.check(sexIsMan ? R.id.rb_sex_man : R.id.rb_sex_woman);
    }

    @Override
    public void onInitMobile(String mobile) {
        mMovMobile.getCenterEditText().setText(mobile);
    }

    @Override
    public void onInitWeChat(String weChatId) {
        mMovWeChat.getCenterEditText().setText(weChatId);
    }

    @Override
    public void showDemand(String demand) {
        mEtInputDemand.setText(demand);
    }
}
