/*
 * Shows a house's visitor statistics once the host passes a HouseDetailModel to
 * onHouseDetailLoaded. It fills three counters, lists at most two visitors and offers a button
 * that opens VisiteCustActivity. The fragment hides itself when no visitors exist. Both filling
 * the list and opening a visitor row go through AutonymJudgeUtils.normalAutonymJudge. The list
 * receives the boolean result, and a row click either opens the customer's detail or shows a
 * real-name prompt. Views must already be bound, and the adapter attached in onViewCreated, before
 * onHouseDetailLoaded is called.
 */
package com.teltadex.kdb.ui.module.fafun.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.model.entity.HouseDetailModel;
import com.teltadex.kdb.model.entity.PlusOrRealVipEnum;
import com.teltadex.kdb.model.entity.VisitCustDynamicModel;
import com.teltadex.kdb.model.entity.VisitorStatisticsModel;
import com.teltadex.kdb.ui.module.fafun.adapter.VisitorsAnalysisAdapter;
import com.teltadex.kdb.ui.module.house.listener.OnHouseDetailLoadedListener;
import com.teltadex.kdb.ui.module.smallstore.activity.SmallStoreCustomerDetailActivity;
import com.teltadex.kdb.ui.module.smallstore.activity.VisiteCustActivity;
import com.teltadex.kdb.ui.widget.CommonShapeButton;
import com.teltadex.kdb.utils.AutonymJudgeUtils;
import com.teltadex.kdb.utils.VipDialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 到访分析
 */
public class VisitorsAnalysisFragment extends FrameFragment implements OnHouseDetailLoadedListener {

    @BindView(R.id.tv_browse_number)
    TextView mTvBrowseNumber;
    @BindView(R.id.tv_visitor_count)
    TextView mTvVisitorCount;
    @BindView(R.id.tv_today_visitor_count)
    TextView mTvTodayVisitorCount;
    @BindView(R.id.rv_customer_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.csb_look_more)
    CommonShapeButton mCsbLookMore;

    @Inject
    VisitorsAnalysisAdapter adapter;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    AutonymJudgeUtils mAutonymJudgeUtils;
    /**
     * Not injected. It is built on the first click by a non-real user and reused after that.
     */
    VipDialogUtils mVipDialogUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_visitor_analysis, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycleView();
    }

    private void initRecycleView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        // Every row click runs the judge again, so the result is never cached between clicks.
        adapter.getOnItemClick().subscribe(item ->
                mAutonymJudgeUtils.normalAutonymJudge(getLifecycleProvider(), new AutonymJudgeUtils.AutonymJudgeListener() {
                    @Override
                    public void autonymResult(boolean isRealPerson) {
                        if (isRealPerson) {
                            startActivity(SmallStoreCustomerDetailActivity.navigationToSmallStoreCustomerDetailActivity(getActivity(), item.getCustId()));
                        } else {
                            if (mVipDialogUtils == null) {
                                mVipDialogUtils = new VipDialogUtils(getActivity(), mCommonRepository);
                            }
                            // All four texts come from the same PlusOrRealVipEnum constant, so the
                            // title, body and buttons stay consistent.
                            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle()
                                    , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent()
                                    , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText()
                                    , PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
                        }
                    }
                }));
    }


    /**
     * Always opens the full visitor list, whatever the data passed in.
     */
    @OnClick(R.id.csb_look_more)
    public void onViewClicked() {
        startActivity(new Intent(getContext(), VisiteCustActivity.class));
    }

    @Override
    public void onHouseDetailLoaded(HouseDetailModel houseDetailModel) {
        VisitorStatisticsModel visitorStatisticsModel = houseDetailModel.getVisitorStatisticsModel();
        // A missing model, a null list or an empty list all hide this fragment.
        // commitAllowingStateLoss lets the hide go through even after state is saved, and nothing
        // in this class shows the fragment again.
        if (visitorStatisticsModel == null || visitorStatisticsModel.getVisitorList() == null || visitorStatisticsModel.getVisitorList().isEmpty()) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        mTvBrowseNumber.setText(String.valueOf(visitorStatisticsModel.getBrowseCount()));
        mTvVisitorCount.setText(String.valueOf(visitorStatisticsModel.getVisitorCount()));
        mTvTodayVisitorCount.setText(String.valueOf(visitorStatisticsModel.getTodayVisitorCount()));
        // Copies at most the first two visitors. For example, with five visitors the list shows
        // two and the button stays, while with exactly two the button is hidden.
        final List<VisitCustDynamicModel> visitList = new ArrayList<>();
        if (visitorStatisticsModel.getVisitorList() != null) {
            for (VisitCustDynamicModel visitCustDynamicModel : visitorStatisticsModel.getVisitorList()) {
                visitList.add(visitCustDynamicModel);
                if (visitList.size() >= 2) {
                    break;
                }
            }
            // Passes both the trimmed list for display and the full list, whose size decides the
            // button.
            onDataLoaded(visitList, visitorStatisticsModel.getVisitorList());
        }
    }

    private void onDataLoaded(final List<VisitCustDynamicModel> visitList, final List<VisitCustDynamicModel> visitorList) {
        if (visitList == null || visitList.isEmpty()) {

            mRecyclerView.setVisibility(View.GONE);
            mCsbLookMore.setVisibility(View.GONE);

        } else {
            // Hides the button when every visitor already fits on screen. Nothing in this class
            // sets it back to VISIBLE.
            if (visitorList.size() <= 2) {
                mCsbLookMore.setVisibility(View.GONE);
            }

            // Rows are handed to the adapter only after the judge answers, together with its
            // boolean result.
            mAutonymJudgeUtils.normalAutonymJudge(getLifecycleProvider(), new AutonymJudgeUtils.AutonymJudgeListener() {
                @Override
                public void autonymResult(boolean result) {
                    adapter.flushData(visitList, result);
                }
            });
        }
    }

}
