/*
 * Shows and edits the basic-info part of a house registration: a house-right label grid, a
 * build-year field, and build-type and orientation label grids. A tap on a label goes from that
 * grid's LabelAdapter callback to the matching edit method of the injected presenter. The
 * presenter pushes data back through the contract's onInit and onShowHide callbacks. The
 * build-year divider and the root view's bottom padding are recomputed each time the orientation
 * section or the build-type section changes visibility. Callers read the result through
 * isEffective and getData, which delegate to the presenter, and should pass a SoftKeyboardWatcher
 * before the view is created.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.ui.module.common.adapter.LabelAdapter;
import com.teltadex.kdb.ui.module.common.model.GroupLabelModel;
import com.teltadex.kdb.ui.module.house.model.HouseRegisterBaseInfo;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterBaseInfoContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseRegisterBaseInfoPresenter;
import com.teltadex.kdb.ui.widget.MyOperationView;
import com.teltadex.kdb.utils.Callback;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.List;

import javax.inject.Inject;

public class HouseRegisterBaseInfoFragment extends FrameFragment implements HouseRegisterBaseInfoContract.View {

    /**
     * Set by dependency injection and left package-private so the members injector in this package
     * can assign it directly.
     */
    @Presenter
    @Inject
    HouseRegisterBaseInfoPresenter mHouseRegisterBaseInfoPresenter;

    @BindView(R.id.rv_house_right)
    RecyclerView mRvHouseRight;
    @BindView(R.id.ll_house_right)
    LinearLayout mLlHouseRight;
    @BindView(R.id.mov_build_year)
    MyOperationView mMovBuildYear;
    @BindView(R.id.v_build_year_line)
    View mVBuildYearLine;
    @BindView(R.id.rv_build_type)
    RecyclerView mRvBuildType;
    @BindView(R.id.ll_build_type)
    LinearLayout mLlBuildType;
    @BindView(R.id.rv_house_orientation)
    RecyclerView mRvHouseOrientation;
    @BindView(R.id.ll_house_orientation)
    LinearLayout mLlHouseOrientation;

    /**
     * One adapter per label grid; each is created in onViewCreated and filled by the matching
     * onInit callbacks.
     */
    private LabelAdapter mHouseRightAdapter;
    private LabelAdapter mBuildTypeAdapter;
    private LabelAdapter mHouseOrientationAdapter;
    /**
     * Optional, and registered with the root view only if it was set before onViewCreated runs.
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    /**
     * Android recreates fragments through this public no-argument constructor, so any state has to
     * travel in the arguments Bundle that newInstance sets.
     */
    public HouseRegisterBaseInfoFragment() {
    }

    /**
     * Stores data in the arguments under the key "DATA1", the same key the contact fragment uses;
     * arguments survive fragment recreation.
     */
    public static HouseRegisterBaseInfoFragment newInstance(HouseRegisterBaseInfo data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA1", data);
        HouseRegisterBaseInfoFragment fragment = new HouseRegisterBaseInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_register_base_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The adapters are built before super.onViewCreated. If a callback such as
        // onInitHouseRightData fires during that call, it finds a non-null adapter.
        mHouseRightAdapter = new LabelAdapter();
        mBuildTypeAdapter = new LabelAdapter();
        mHouseOrientationAdapter = new LabelAdapter();

        super.onViewCreated(view, savedInstanceState);

        initRecycleView(mRvHouseRight, mHouseRightAdapter);
        initRecycleView(mRvBuildType, mBuildTypeAdapter);
        initRecycleView(mRvHouseOrientation, mHouseOrientationAdapter);

        // Each grid forwards its chosen labels to a different presenter edit method; mixing these
        // up would store one section's choice as another's.
        mHouseRightAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mHouseRegisterBaseInfoPresenter.editHouseRight(data);
            }
        });
        mBuildTypeAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mHouseRegisterBaseInfoPresenter.editBuildType(data);
            }
        });
        mHouseOrientationAdapter.setCallback(new Callback<List<GroupLabelModel.LabelModel>>() {
            @Override
            public void onHandle(List<GroupLabelModel.LabelModel> data) {
                mHouseRegisterBaseInfoPresenter.editHouseOrientation(data);
            }
        });

        // Registration depends on setSoftKeyboardWatcher having been called first; a watcher set
        // afterwards never sees this view.
        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.add(view);
        }
    }

    /**
     * Lays labels out four per row and turns off scrolling in both directions, so the grid never
     * scrolls on its own; ten labels, for example, take three rows of 4, 4 and 2.
     */
    private void initRecycleView(RecyclerView recyclerView, LabelAdapter adapter) {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // All three grids get the same choice settings, so the sections behave alike.
        adapter.setSingleChoice(true);
        adapter.setCouldUnChoiceAll(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onInitHouseRightData(List<GroupLabelModel.LabelModel> houseRightData) {
        mHouseRightAdapter.setData(houseRightData);
    }

    @Override
    public void onInitHouseRight(GroupLabelModel.LabelModel data) {
        // reset runs before addChoice, so the presenter's label is applied to a freshly reset
        // adapter rather than added on top of an earlier choice.
        mHouseRightAdapter.reset();
        mHouseRightAdapter.addChoice(data);
    }

    @Override
    public void onShowHideHouseRightLayout(boolean isShow) {
        mLlHouseRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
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
    public void onInitBuildType(GroupLabelModel.LabelModel data) {
        mBuildTypeAdapter.reset();
        mBuildTypeAdapter.addChoice(data);
    }

    @Override
    public void onShowHideBuildTypeLayout(boolean isShow) {
        mLlBuildType.setVisibility(isShow ? View.GONE : View.VISIBLE);
        showHideBuildYearLine();
    }

    @Override
    public void onInitHouseOrientationData(List<GroupLabelModel.LabelModel> houseOrientationData) {
        mHouseOrientationAdapter.setData(houseOrientationData);
    }

    @Override
    public void onInitHouseOrientation(GroupLabelModel.LabelModel data) {
        mHouseOrientationAdapter.reset();
        mHouseOrientationAdapter.addChoice(data);
    }

    @Override
    public void onShowHideHouseOrientationLayout(boolean isShow) {
        mLlHouseOrientation.setVisibility(isShow ? View.VISIBLE : View.GONE);
        showHideBuildYearLine();
    }

    /**
     * Shows the build-year divider and a 20dp bottom padding on the root view when at least one of
     * the build-type and orientation sections is visible. For example, build type GONE with
     * orientation VISIBLE gives a visible line and dip2px(20) padding, while both GONE gives no
     * line and zero padding. It reads the current visibilities, so it must run after a section's
     * visibility has been set, as both callers do.
     */
    private void showHideBuildYearLine() {
        boolean buildTypeShown = mLlBuildType.getVisibility() == View.VISIBLE;
        boolean orientationShown = mLlHouseOrientation.getVisibility() == View.VISIBLE;
        mVBuildYearLine.setVisibility(buildTypeShown || orientationShown ? View.VISIBLE : View.GONE);
        getView().setPadding(0, 0, 0, buildTypeShown || orientationShown ? ScreenUtil.dip2px(20) : 0);
    }

    /**
     * A tap on the build-year row asks the presenter to start choosing a year.
     */
    @OnClick(R.id.mov_build_year)
    public void onViewClicked() {
        mHouseRegisterBaseInfoPresenter.choiceBuildYear();
    }

    /**
     * Needs the presenter to have been injected first, or the call dereferences a null field.
     */
    public void setHouseUseage(String houseUsage) {
        mHouseRegisterBaseInfoPresenter.setHouseUseage(houseUsage);
    }

    /**
     * Validity and data both come from the presenter, which holds the edited state; the fragment
     * keeps none of its own.
     */
    public boolean isEffective() {
        return mHouseRegisterBaseInfoPresenter.isEffective();
    }

    public HouseRegisterBaseInfo getData() {
        return mHouseRegisterBaseInfoPresenter.getData();
    }

    public void setSoftKeyboardWatcher(SoftKeyboardWatcher softKeyboardWatcher) {
        mSoftKeyboardWatcher = softKeyboardWatcher;
    }
}
