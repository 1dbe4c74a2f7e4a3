/*
 * A screen for entering a customer: name, sex, mobile, WeChat number, label grids for house use,
 * target type and fitment, several picker rows and a free-text demand. It acts as a passive view
 * for NewCustomerRegisterPresenter. Every text edit, sex change, label callback and click handled
 * in onViewClicked is forwarded to the presenter, and the presenter pushes values back through the
 * onInit and show methods of NewCustomerRegisterContract.View. getIntent packs the launch data
 * into the Intent, and onActivityResult forwards results to the presenter. A SoftKeyboardWatcher
 * attached to the scroll view in onCreate is detached again in onDestroy.
 */
package com.teltadex.kdb.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.customer.model.body.CusRegistIntentParmBody;
import com.teltadex.kdb.ui.module.customer.model.entity.CustomerDetailModel;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerRegisterContract;
import com.teltadex.kdb.ui.module.customer.presenter.NewCustomerRegisterPresenter;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DefaultTextWatcher;
import com.teltadex.kdb.utils.GlideLoadUtils;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;
import com.teltadex.kdb.utils.StringUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 新增客户.
 */
public class NewCustomerRegisterActivity extends FrameActivity implements NewCustomerRegisterContract.View {
    /**
     * Assigned by injection outside this class. The listeners set in onCreate dereference it on
     * every edit, so it must be non-null by the time the views receive input.
     */
    @Inject
    @Presenter
    NewCustomerRegisterPresenter mNewCustomerRegisterPresenter;
    /**
     * These view fields are not assigned in this class. onCreate uses them right after
     * setContentView, so they must be bound by that point.
     */
    TextView mToolbarTitle;
    Toolbar mToolbarActionbar;
    TextView mTvOperation;
    RelativeLayout mRlUploadHead;
    ImageView mIvHead;
    RelativeLayout mRlName;
    EditText mEtName;
    RadioButton mRbSexMan;
    RadioButton mRbSexWoman;
    RadioGroup mRgSex;
    MyOperationView mMovMobile;
    MyOperationView mMovWeChat;
    RecyclerView mRvUse;
    RelativeLayout mRlTargetType;
    TextView mTvTargetType;
    RecyclerView mRvTargetType;
    MyOperationView mMovArea;
    MyOperationView mMovBuild;
    MyOperationView mMovBudget;
    MyOperationView mMovProportion;
    MyOperationView mMovRoom;
    MyOperationView mMovFloor;
    MyOperationView mMovHouseDirect;
    TextView mTvLabelFitment;
    RecyclerView mRvFitment;
    MyOperationView mMovLabel;
    EditText mEtInputDemand;
    NestedScrollView mScrollView;

    /**
     * Created in onCreate and detached in onDestroy.
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    /**
     * House use and target type allow several choices. Fitment keeps the single-choice mode that
     * initRecycleView sets.
     */
    private LabelAdapter mHouseUseageAdapter;//房屋用途
    private LabelAdapter mTargetTypeAdapter;//目标客户
    private LabelAdapter mFitmentAdapter;//装修程度

    /**
     * Stores the type and the customer model together in one CusRegistIntentParmBody under
     * INTENT_PARM_CUSTOMER_EDIT. The model may be null, as the other overload passes.
     */
    public static Intent getIntent(Context context, int type, CustomerDetailModel customerDetailModel) {
        Intent intent = new Intent(context, NewCustomerRegisterActivity.class);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_CUSTOMER_EDIT, new CusRegistIntentParmBody(type, customerDetailModel));
        return intent;
    }

    /**
     * Builds on the first overload with a null customer model, then adds the WeChat number, mobile
     * and name as separate string extras.
     */
    public static Intent getIntent(Context context, int type, String mobile, String name, String wxNumber) {
        Intent intent = getIntent(context, type, null);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_WX_ID, wxNumber);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_USER_MOBILE, mobile);
        intent.putExtra(CusRegistIntentParmBody.INTENT_PARM_USER_NAME, name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The three adapters are created before super.onCreate, so they already exist while the
        // parent's onCreate and setContentView run.
        mHouseUseageAdapter = new LabelAdapter();
        mTargetTypeAdapter = new LabelAdapter();
        mFitmentAdapter = new LabelAdapter();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_customer_register);
        // Both the mobile and the WeChat fields accept only number input.
        mMovMobile.getCenterEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // The range 3 to 7, passed with the factor 0.73333335, spans the bracketed part of this
        // seven-character label.
        mMovWeChat.getLeftTextView().setText(StringUtil.formatRelativeSize("微信号(选填)", 0.73333335F, 3, 7));
        mMovWeChat.getCenterEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        //房屋用途
        initRecycleView(mRvUse, mHouseUseageAdapter);
        // Must follow initRecycleView, which turns single choice on. Placed before it, this call
        // would be overwritten and the grid would stay single choice.
        mHouseUseageAdapter.setSingleChoice(false);
        //目标类型
        initRecycleView(mRvTargetType, mTargetTypeAdapter);
        // Same ordering rule as the house-use grid.
        mTargetTypeAdapter.setSingleChoice(false);
        //装修程度
        initRecycleView(mRvFitment, mFitmentAdapter);

        //昵称输入监听
        mEtName.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including setText from onInitName, so values the
                // presenter pushes to the view are echoed back to it.
                mNewCustomerRegisterPresenter.editName(s);
            }
        });

        // Sends 1 for the man button and 0 otherwise. The woman button and a cleared group, where
        // checkedId is -1, both send 0.
        mRgSex.setOnCheckedChangeListener((group, checkedId) -> mNewCustomerRegisterPresenter.editSex(checkedId == R.id.rb_sex_man ? 1 : 0));

        mMovMobile.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerRegisterPresenter.editMobile(s);
            }
        });
        mMovWeChat.getCenterEditText().addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerRegisterPresenter.editWeChat(s);
            }
        });

        // Each label grid passes its list of labels from the adapter callback to the matching
        // presenter edit method.
        mHouseUseageAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                mNewCustomerRegisterPresenter.editHouseUseage(labelModels);
            }
        });

        mTargetTypeAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                mNewCustomerRegisterPresenter.editTargetType(labelModels);
            }
        });

        mFitmentAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> labelModels) {
                mNewCustomerRegisterPresenter.editFitment(labelModels);
            }
        });

        //需求描述输入
        mEtInputDemand.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mNewCustomerRegisterPresenter.editDemand(s);
            }
        });

        // Any existing watcher is detached before a new one replaces it, so two are never attached
        // at once.
        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.detach();
        }
        mSoftKeyboardWatcher = new SoftKeyboardWatcher(this);
        //注册软键盘输入的监听
        mSoftKeyboardWatcher.add(mScrollView);
        mSoftKeyboardWatcher.attach(mScrollView);
    }

    /**
     * Applies one grid setup to whichever adapter is passed; the parameter shadows the field of
     * the same name. The grid has four columns with scrolling turned off in both directions, so it
     * does not scroll by itself inside the NestedScrollView. Single choice and allowing no choice
     * are set here as defaults, and callers override them afterwards.
     */
    private void initRecycleView(RecyclerView recyclerView, LabelAdapter mHouseUseageAdapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mHouseUseageAdapter.setSingleChoice(true);
        mHouseUseageAdapter.setCouldUnChoiceAll(true);
        recyclerView.setAdapter(mHouseUseageAdapter);
    }

    /**
     * Routes a click to a presenter action by view id. Any id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operation:
                mNewCustomerRegisterPresenter.operation();
                break;
            case R.id.rl_upload_head:
                mNewCustomerRegisterPresenter.changeHead();
                break;
            case R.id.mov_area:
                mNewCustomerRegisterPresenter.choiceRegion();
                break;
            case R.id.mov_build:
                mNewCustomerRegisterPresenter.choiceBuild();
                break;
            case R.id.mov_budget:
                mNewCustomerRegisterPresenter.choiceBudget();
                break;
            case R.id.mov_proportion:
                mNewCustomerRegisterPresenter.choiceProportion();
                break;
            case R.id.mov_room:
                mNewCustomerRegisterPresenter.choiceRoom();
                break;
            case R.id.mov_floor:
                mNewCustomerRegisterPresenter.choiceFloor();
                break;
            case R.id.mov_house_direct:
                mNewCustomerRegisterPresenter.choiceDirect();
                break;
            case R.id.mov_label:
                mNewCustomerRegisterPresenter.choiceLabel();
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitHead(String url) {
        GlideLoadUtils.loadCircle(mIvHead, url, R.drawable.icon_default_heard, R.drawable.icon_default_heard);
    }

    @Override
    public void onInitName(String name) {
        mEtName.setText(name);
    }

    @Override
    public void onInitSex(boolean sex) {
        // true checks the man button and false the woman button. When this changes the selection,
        // the group listener sends 1 or 0 back to the presenter.
        mRgSex.check(sex ? R.id.rb_sex_man : R.id.rb_sex_woman);
    }

    @Override
    public void onInitMobile(String mobile) {
        mMovMobile.getCenterEditText().setText(mobile);
    }

    @Override
    public void onInitWeChatNumber(String weChatNumber) {
        mMovWeChat.getCenterEditText().setText(weChatNumber);
    }

    @Override
    public void onInitHouseUesageData(List<GroupLabelModel.LabelModel> labelModels) {
        // setData loads the options to pick from. onInitHouseUseage below sets which of them are
        // chosen.
        mHouseUseageAdapter.setData(labelModels);
    }

    @Override
    public void onInitHouseUseage(List<GroupLabelModel.LabelModel> labelModels) {
        // reset is called before the given labels are added as choices. Target type and fitment do
        // the same with a single label.
        mHouseUseageAdapter.reset();
        mHouseUseageAdapter.addChoice(labelModels);
    }

    @Override
    public void onInitTargetTypeData(List<GroupLabelModel.LabelModel> labelModels) {
        mTargetTypeAdapter.setData(labelModels);
    }

    @Override
    public void onInitTargetType(GroupLabelModel.LabelModel labelModel) {
        mTargetTypeAdapter.reset();
        mTargetTypeAdapter.addChoice(labelModel);
    }

    @Override
    public void onInitRegion(String region) {
        // Region and the other picker rows only show text in their center field. The picking
        // itself starts from onViewClicked through the presenter's choice methods.
        mMovArea.getCenterEditText().setText(region);
    }

    @Override
    public void onInitBuild(String build) {
        mMovBuild.getCenterEditText().setText(build);
    }

    @Override
    public void showIntentionBudget(String budget) {
        mMovBudget.getCenterEditText().setText(budget);
    }

    @Override
    public void showIntentionProportion(String proportion) {
        mMovProportion.getCenterEditText().setText(proportion);
    }

    @Override
    public void showIntentionRoom(String room) {
        mMovRoom.getCenterEditText().setText(room);
    }

    @Override
    public void showIntentionFloor(String floor) {
        mMovFloor.getCenterEditText().setText(floor);
    }

    @Override
    public void onInitHouseDirect(String direct) {
        mMovHouseDirect.getCenterEditText().setText(direct);
    }

    @Override
    public void onInitFitmentData(List<GroupLabelModel.LabelModel> labelModels) {
        mFitmentAdapter.setData(labelModels);
    }

    @Override
    public void onInitHouseFitment(GroupLabelModel.LabelModel labelModel) {
        mFitmentAdapter.reset();
        mFitmentAdapter.addChoice(labelModel);
    }

    @Override
    public void showLabel(String label) {
        mMovLabel.getCenterEditText().setText(label);
    }

    @Override
    public void showDemand(String text) {
        // setText fires the demand watcher, so editDemand also receives this text.
        mEtInputDemand.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered, so the presenter must tell the results
        // apart by requestCode.
        mNewCustomerRegisterPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish so that this close uses slide_no for the screen coming
        // back and slide_out_bottom for this one.
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate. The null check covers a destroy that happens before
        // the watcher exists.
        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.detach();
        }
    }

}
