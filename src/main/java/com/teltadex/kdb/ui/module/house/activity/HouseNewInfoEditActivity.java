/*
 * Edits a house's details on a passive screen: building name, build year, usage, fitment, floor
 * counts, elevator and household counts, house right, build type and orientation. Text watchers
 * and label-adapter callbacks send every change to HouseNewInfoEditPresenter. The click handler
 * hands it the operation, close and build-year actions. The presenter drives the screen back
 * through the onInit and onShow methods of HouseNewInfoEditContract.View, which set text, label
 * lists, selections and row visibility. A HouseDetailModel comes in through getIntent, and the
 * screen slides in from and out to the bottom.
 */
package com.teltadex.kdb.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameActivity;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.fafun.presenter.MyTextDoorWatcher;
import com.teltadex.kdb.ui.module.house.presenter.HouseNewInfoEditContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseNewInfoEditPresenter;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.utils.AndroidBug5497Workaround;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.DefaultTextWatcher;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The presenter changes this screen only through the contract methods below, so the presenter
 * decides which rows appear and what they hold.
 */
public class HouseNewInfoEditActivity extends FrameActivity implements HouseNewInfoEditContract.View {
    @BindView(R.id.tv_operation)
    TextView mTvOperation;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.layout_close)
    LinearLayout mLayoutClose;
    @BindView(R.id.layout_toolbar_actionbar)
    FrameLayout mLayoutToolbarActionbar;
    @BindView(R.id.ll_build_bar)
    LinearLayout mLlBuildBar;
    @BindView(R.id.mov_build)
    MyOperationView mMovBuild;
    @BindView(R.id.ll_build_year_bar)
    LinearLayout mLlBuildYearBar;
    @BindView(R.id.mov_build_year)
    MyOperationView mMovBuildYear;
    @BindView(R.id.ll_usage_bar)
    LinearLayout mLlUsageBar;
    @BindView(R.id.mov_usage)
    MyOperationView mMovUsage;
    @BindView(R.id.ll_fitment_bar)
    LinearLayout mLlFitmentBar;
    @BindView(R.id.rv_fitment)
    RecyclerView mRvFitment;
    @BindView(R.id.ll_house_floor_bar)
    LinearLayout mLlHouseFloorBar;
    @BindView(R.id.et_floor_num)
    EditText mEtFloorNum;
    @BindView(R.id.et_all_floor_num)
    EditText mEtAllFloorNum;
    @BindView(R.id.tv_floor_notice)
    TextView mTvFloorNotice;
    @BindView(R.id.ll_floor)
    LinearLayout mLlFloor;
    @BindView(R.id.v_floor_interval)
    View mVFloorInterval;
    @BindView(R.id.ll_all_floor)
    LinearLayout mLlAllFloor;
    @BindView(R.id.ll_elevator_num)
    LinearLayout mLlElevatorNum;
    @BindView(R.id.et_elevator_num)
    EditText mEtElevatorNum;
    @BindView(R.id.v_elevator_house_interval)
    View mVElevatorHouseInterval;
    @BindView(R.id.ll_house_num)
    LinearLayout mLlHouseNum;
    @BindView(R.id.et_house_num)
    EditText mEtHouseNum;
    @BindView(R.id.ll_elevator_num_house_num_bar)
    LinearLayout mLlElevatorNumHouseNumBar;
    @BindView(R.id.ll_house_right)
    LinearLayout mLlHouseRight;
    @BindView(R.id.rv_house_right)
    RecyclerView mRvHouseRight;
    @BindView(R.id.line_divide)
    View mLineDivide;
    @BindView(R.id.ll_build_type)
    LinearLayout mLlBuildType;
    @BindView(R.id.rv_build_type)
    RecyclerView mRvBuildType;
    @BindView(R.id.ll_house_orientation)
    LinearLayout mLlHouseOrientation;
    @BindView(R.id.rv_house_orientation)
    RecyclerView mRvHouseOrientation;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    /**
     * One label adapter per choice group. initRecycleView sets each one to single choice, and each
     * one reports its current selection list to the presenter through its callback.
     */
    private LabelAdapter mFitmentAdapter;
    private LabelAdapter mHouseRightAdapter;
    private LabelAdapter mBuildTypeAdapter;
    private LabelAdapter mHouseOrientationAdapter;

    /**
     * Injected, so the field cannot be private. Every listener registered in onCreate calls it, so
     * it must be set before the first user edit or tap reaches those listeners.
     */
    @Presenter
    @Inject
    HouseNewInfoEditPresenter mHouseNewInfoEditPresenter;

    /**
     * Puts the house under the extra key DATA1. putExtra only accepts a Serializable or Parcelable
     * object here, so HouseDetailModel must be one of them for this to compile.
     */
    public static Intent getIntent(Context context, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, HouseNewInfoEditActivity.class);
        intent.putExtra("DATA1", houseDetailModel);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapters are built before super.onCreate, so they are already non-null if anything
        // touches them during that call.
        mFitmentAdapter = new LabelAdapter();
        mHouseRightAdapter = new LabelAdapter();
        mBuildTypeAdapter = new LabelAdapter();
        mHouseOrientationAdapter = new LabelAdapter();

        super.onCreate(savedInstanceState);
        hideBackIcon = true;
        // Entry animation: the screen slides in from the bottom while the previous one stays
        // still. finish plays the reverse.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_no);
        setContentView(R.layout.activity_house_new_info_edit);

        // All four choice groups get the same grid and single-choice setup before their callbacks
        // are attached.
        initRecycleView(mRvFitment, mFitmentAdapter);
        initRecycleView(mRvHouseRight, mHouseRightAdapter);
        initRecycleView(mRvBuildType, mBuildTypeAdapter);
        initRecycleView(mRvHouseOrientation, mHouseOrientationAdapter);
        // 装修
        mFitmentAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> t) {
                mHouseNewInfoEditPresenter.editFitment(t);
            }
        });
        // Limits the total floor count to the range 1 to 200, with one message for each bound. It
        // is added before the presenter watcher, so TextView notifies it first on each change.
        mEtAllFloorNum.addTextChangedListener(new MyTextDoorWatcher(mEtAllFloorNum, 200, 1, "最高楼层不能超过" + 200, "最低楼层不能低于" + 1));
        mEtAllFloorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseNewInfoEditPresenter.editAllFloorNum(s);
            }
        });
        // The current floor allows -10 to 200, so a basement entered as -2 is in range, while -11
        // or 201 falls outside it.
        mEtFloorNum.addTextChangedListener(new MyTextDoorWatcher(mEtFloorNum, 200, -10, "最高楼层不能超过" + 200, "最低楼层不能低于" + -10));
        mEtFloorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseNewInfoEditPresenter.editFloorNum(s);
            }
        });
        // The elevator and household counts have no range watcher. Every change, including an
        // emptied field, goes to the presenter as it stands.
        mEtElevatorNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseNewInfoEditPresenter.editElevatorNum(s);
            }
        });
        mEtHouseNum.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mHouseNewInfoEditPresenter.editHouseNum(s);
            }
        });
        mHouseRightAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> t) {
                mHouseNewInfoEditPresenter.editHouseRight(t);
            }
        });
        mBuildTypeAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> t) {
                mHouseNewInfoEditPresenter.editBuildType(t);
            }
        });
        mHouseOrientationAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> t) {
                mHouseNewInfoEditPresenter.editHouseOrientation(t);
            }
        });
        AndroidBug5497Workaround.assistActivity(this);

    }

    /**
     * Four-column grid with both scroll directions disabled, so the list never scrolls on its own.
     * Its rows can then sit inside the NestedScrollView, which scrolls the whole form.
     */
    private void initRecycleView(RecyclerView recyclerView, LabelAdapter labelAdapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Single choice with unchoosing allowed, so a group may end up with one label chosen or
        // with none.
        labelAdapter.setSingleChoice(true);
        labelAdapter.setCouldUnChoiceAll(true);
        recyclerView.setAdapter(labelAdapter);
    }

    /**
     * Only these three ids are bound. A view with any other id matches no case and does nothing.
     */
    @OnClick({R.id.layout_close, R.id.ll_build_year_bar, R.id.tv_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_operation:
                mHouseNewInfoEditPresenter.operation();
                break;
            case R.id.layout_close:
                mHouseNewInfoEditPresenter.close();
                break;
            case R.id.ll_build_year_bar:
                mHouseNewInfoEditPresenter.choiceBuildYear();
                break;
        }
    }

    /**
     * Writes the usage into the operation view's center text field. The build name and build year
     * below use the same pattern.
     */
    @Override
    public void onInitHouseUsage(String houseUsage) {
        mMovUsage.getCenterEditText().setText(houseUsage);
    }

    @Override
    public void onInitBuildName(String buildName) {
        mMovBuild.getCenterEditText().setText(buildName);
    }

    /**
     * Replaces the fitment label list; the current selection is set separately by
     * onInitHouseFitment.
     */
    @Override
    public void onInitFitmentData(List<GroupLabelModel.LabelModel> fitmentData) {
        mFitmentAdapter.setData(fitmentData);
    }

    /**
     * reset clears any earlier choice before addChoice, so the given label becomes the only
     * selected fitment. The other onInit methods that take a single label work the same way.
     */
    @Override
    public void onInitHouseFitment(GroupLabelModel.LabelModel fitment) {
        mFitmentAdapter.reset();
        mFitmentAdapter.addChoice(fitment);
    }

    /**
     * true sets the fitment bar to VISIBLE. false sets it to GONE, so it takes no space in the
     * form.
     */
    @Override
    public void onShowHideFitmentLayout(boolean hide) {
        mLlFitmentBar.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting the text here also fires the watchers attached in onCreate. Loaded values therefore
     * pass through the range check and reach the presenter like typed ones.
     */
    @Override
    public void onInitFloor(String floor, String allFloorNum) {
        mEtFloorNum.setText(floor);
        mEtAllFloorNum.setText(allFloorNum);
    }

    @Override
    public void onShowHideFloorLayout(boolean hide) {
        mLlHouseFloorBar.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or removes the current-floor field together with its spacer, so the spacer never stays
     * on screen by itself.
     */
    @Override
    public void onShowHideCurrentFloorLayout(boolean hide) {
        mLlFloor.setVisibility(hide ? View.VISIBLE : View.GONE);
        mVFloorInterval.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * true removes the floor notice; false shows it.
     */
    @Override
    public void onFloorMustFill(boolean mustFill) {
        mTvFloorNotice.setVisibility(mustFill ? View.GONE : View.VISIBLE);
    }

    /**
     * Like onInitFloor, this triggers the presenter-forwarding watchers for both counts.
     */
    @Override
    public void onInitElevatorHouseNum(String elevatorNum, String houseNum) {
        mEtElevatorNum.setText(elevatorNum);
        mEtHouseNum.setText(houseNum);
    }

    /**
     * true makes the elevator and household row visible; false sets it to GONE.
     */
    @Override
    public void onShowHideElevatorHouseNumLayout(boolean hide) {
        mLlElevatorNumHouseNumBar.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitHouseRightData(List<GroupLabelModel.LabelModel> houseRightListData) {
        mHouseRightAdapter.setData(houseRightListData);
    }

    @Override
    public void onInitHouseRight(GroupLabelModel.LabelModel houseRight) {
        mHouseRightAdapter.reset();
        mHouseRightAdapter.addChoice(houseRight);
    }

    /**
     * Works the other way from the neighbouring visibility methods: true sets GONE and false sets
     * VISIBLE.
     */
    @Override
    public void onShowHideHouseRightLayout(boolean hide) {
        mLlHouseRight.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onInitBuildYear(String buildYear) {
        mMovBuildYear.getCenterEditText().setText(buildYear);
    }

    @Override
    public void onInitBuildTypeData(List<GroupLabelModel.LabelModel> buildTypeData) {
        mBuildTypeAdapter.setData(buildTypeData);
    }

    @Override
    public void onInitBuildType(GroupLabelModel.LabelModel buildType) {
        mBuildTypeAdapter.reset();
        mBuildTypeAdapter.addChoice(buildType);
    }

    /**
     * true shows the build-type group; false sets it to GONE.
     */
    @Override
    public void onShowBuildTypeLayout(boolean hide) {
        mLlBuildType.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onInitHouseOrientationData(List<GroupLabelModel.LabelModel> houseOrientationData) {
        mHouseOrientationAdapter.setData(houseOrientationData);
    }

    @Override
    public void onInitHouseOrientation(GroupLabelModel.LabelModel houseOrientation) {
        mHouseOrientationAdapter.reset();
        mHouseOrientationAdapter.addChoice(houseOrientation);
    }

    /**
     * true shows the orientation group; false sets it to GONE.
     */
    @Override
    public void onShowHideHouseOrientation(boolean hide) {
        mLlHouseOrientation.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    /**
     * The transition is set after super.finish, so the screen slides out to the bottom, mirroring
     * the entry animation in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_bottom);
    }
}
