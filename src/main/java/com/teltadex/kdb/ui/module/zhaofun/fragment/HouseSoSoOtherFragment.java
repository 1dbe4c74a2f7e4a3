/*
 * Shows a vertical list of houses in a RecyclerView and routes its events through
 * HouseSoSoOtherPresenter. Search filters come in through onLoadOtherHouse and go straight on to
 * the presenter. The View methods fill the injected adapter, open the detail screen or hide the
 * fragment. Item clicks travel from the adapter's click subject to the presenter.
 * HouseSoSoOtherFragment_MembersInjector sets the presenter and adapter, and the list is wired up
 * only once the view exists.
 */
package com.teltadex.kdb.ui.module.zhaofun.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.ui.module.zhaofun.activity.HouseSoSoDetailActivity;
import com.teltadex.kdb.ui.module.zhaofun.adapter.HouseSoSoListIntroAdapter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoOtherContract;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.HouseSoSoOtherPresenter;
import com.teltadex.kdb.ui.module.zhaofun.prensenter.OnLoadOtherHouseListener;

import java.util.List;

import javax.inject.Inject;

public class HouseSoSoOtherFragment extends FrameFragment implements HouseSoSoOtherContract.View, OnLoadOtherHouseListener {

    @Inject
    @Presenter
    HouseSoSoOtherPresenter mPresenter;
    /**
     * Filled from R.id.recycler_view by ButterKnife view binding; like any unset field it stays
     * null until then.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    HouseSoSoListIntroAdapter mHouseSoSoListIntroAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        return inflater.inflate(R.layout.fragment_soso_other_house, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a layout manager the RecyclerView lays out nothing, so it is set before the
        // adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mHouseSoSoListIntroAdapter);

        // Each pair the adapter emits is handed unchanged to mPresenter.onClickItem; the
        // subscription is made each time the view is created.
        mHouseSoSoListIntroAdapter.getOnClickSubject().subscribe(pair -> mPresenter.onClickItem(pair));
    }

    /**
     * other house
     */
    @Override
    public void onLoadOtherHouse(int cityId, int villageId, int openStatus, String searchKey, boolean isQueryALLhouse) {
        // All five filter values go to the presenter in the same order; this fragment keeps no
        // copy of them.
        mPresenter.initializationParameter(cityId,villageId,openStatus,searchKey,isQueryALLhouse);
    }

    @Override
    public void showHouseList(int caseType, List<HouseInfoModel> list) {
        // The case type is set before the list, so the adapter already holds it when it receives
        // the new items.
        mHouseSoSoListIntroAdapter.setCaseType(caseType);
        mHouseSoSoListIntroAdapter.setHouseList(list);
    }

    @Override
    public void navigateToHouseSoSoDetail(int villageId, int houseId, int caseType) {
        // The detail intent comes from the activity's static helper, with false always passed as
        // its last argument.
        startActivity(HouseSoSoDetailActivity.navigateToHouseDetail(getActivity(), villageId, houseId, caseType,false));
    }

    @Override
    public void hiddenSelf() {
        // Hides rather than removes the fragment, so its view and adapter stay alive;
        // commitAllowingStateLoss lets the commit run even after the host's state has been saved.
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }
}
