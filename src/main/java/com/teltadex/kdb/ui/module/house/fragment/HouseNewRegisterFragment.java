/*
 * Hosts the screen for creating a house listing. The form is split across four child fragments
 * shown in four containers, with one operation button that forwards to the presenter. The factory
 * methods store two int types under TYPE1 and TYPE2, plus optional parcelables under DATA1 and
 * DATA2. DATA1 holds a HouseDetailModel or an EntrustInfoModel depending on which overload was
 * used, so readers must check its type. Each view creation builds one SoftKeyboardWatcher. It is
 * attached to the scroll view, shared with all four children in onInitView, and detached when the
 * view is destroyed.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.EntrustInfoModel;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.ui.module.entrust.model.EntrustHouseInfoModel;
import com.teltadex.kdb.ui.module.house.presenter.HouseNewRegisterContract;
import com.teltadex.kdb.ui.module.house.presenter.HouseNewRegisterPresenter;
import com.teltadex.kdb.utils.PhoneCompat;
import com.teltadex.kdb.utils.SoftKeyboardWatcher;
import com.teltadex.kdb.utils.ViewUtils;

import javax.inject.Inject;

/**
 * DESC:      新建
 */

public class HouseNewRegisterFragment
        extends FrameFragment
        implements HouseNewRegisterContract.View {

    @Presenter
    @Inject
    HouseNewRegisterPresenter mHouseNewRegisterPresenter;

    /**
     * 键盘监听
     */
    private SoftKeyboardWatcher mSoftKeyboardWatcher;

    /**
     * scrollView 滚动区域
     */
    NestedScrollView mScrollView;

    /**
     * 操作按钮
     */
    TextView mTvOperation;

    /**
     * 新建操作
     */
    public static HouseNewRegisterFragment newInstance(int mType1, int mType2) {
        // Base factory. The other overloads call it first, so getArguments() is never null when
        // they add to the bundle.
        HouseNewRegisterFragment mFragment = new HouseNewRegisterFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("TYPE1", mType1);
        mBundle.putInt("TYPE2", mType2);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * 携带房源详情
     */
    public static HouseNewRegisterFragment newInstance(final int mType1, final int mType2, final HouseDetailModel mModel) {
        // Puts the house detail under DATA1, the same key the entrust overload uses for its
        // EntrustInfoModel.
        HouseNewRegisterFragment mFragment = newInstance(mType1, mType2);
        mFragment.getArguments().putParcelable("DATA1", mModel);
        return mFragment;
    }

    /**
     * 携带委托信息
     */
    public static HouseNewRegisterFragment newInstance(final int mType1, final int mType2, final EntrustInfoModel mEntrust, final EntrustHouseInfoModel mModel) {
        // Entrust info goes under DATA1 and the entrust house model under DATA2. Either may be
        // null and is stored as given.
        HouseNewRegisterFragment mHouseRegisterFragment = newInstance(mType1, mType2);
        mHouseRegisterFragment.getArguments().putParcelable("DATA1", mEntrust);
        mHouseRegisterFragment.getArguments().putParcelable("DATA2", mModel);
        return mHouseRegisterFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_house_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // When the view is recreated on the same fragment instance, the old watcher is still
        // attached to the old scroll view, so it is detached before being replaced.
        if (mSoftKeyboardWatcher != null) {
            mSoftKeyboardWatcher.detach();
        }
        // Created before the superclass call, so any onInitView call made after this point hands
        // the children the new watcher, not null or the detached one.
        mSoftKeyboardWatcher = new SoftKeyboardWatcher(getActivity());
        super.onViewCreated(view, savedInstanceState);

        // mScrollView must already be bound when this runs. Any scroll movement, even a small one,
        // hides the soft keyboard.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> PhoneCompat.hideKeyboard(getActivity()));
        mSoftKeyboardWatcher.attach(mScrollView);
    }

    @Override
    public void onInitView(HouseRegisterLocationInfoFragment mFirstFragment, HouseRegisterContactInfoFragment mSecondFragment, HouseRegisterBaseInfoFragment mThirdFragment, HouseRegisterPublishInfoFragment mFourFragment) {
        // All four children get the same watcher instance, so keyboard events come from the single
        // scroll view attached in onViewCreated.
        mFirstFragment.setSoftKeyboardWatcher(mSoftKeyboardWatcher);
        mSecondFragment.setSoftKeyboardWatcher(mSoftKeyboardWatcher);
        mThirdFragment.setSoftKeyboardWatcher(mSoftKeyboardWatcher);
        mFourFragment.setSoftKeyboardWatcher(mSoftKeyboardWatcher);
        // Clears existing children first, so a repeated onInitView does not add a second copy of
        // each fragment to the containers.
        ViewUtils.removeAllFragment(getChildFragmentManager());
        ViewUtils.showFragment(getChildFragmentManager(), R.id.fl_container1, mFirstFragment);
        ViewUtils.showFragment(getChildFragmentManager(), R.id.fl_container2, mSecondFragment);
        ViewUtils.showFragment(getChildFragmentManager(), R.id.fl_container3, mThirdFragment);
        ViewUtils.showFragment(getChildFragmentManager(), R.id.fl_container4, mFourFragment);
    }


    /**
     * 点击事件
     */
    public void onViewClicked() {
        // Called from the bound operation button's listener; the fragment only forwards the click
        // to the presenter.
        mHouseNewRegisterPresenter.operation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches after the superclass has torn the view down, so the watcher stops observing the
        // discarded scroll view.
        mSoftKeyboardWatcher.detach();
    }
}
