/*
 * Shows a building's bus lines and surrounding facilities as two text rows, each collapsible to
 * four lines. Detail results arrive through onBuildingDetailLoaded and go to the injected
 * presenter; showBuildingDetailMating is the contract's view callback that fills the rows. After
 * the text is set, a one-shot layout listener decides whether each row needs its expand icon, and
 * the icon's tag then stores the expanded state that onclick toggles. Views are bound in
 * onCreateView and released in onDestroyView, so the view callbacks must run only between those
 * two.
 */
package com.teltadex.kdb.ui.module.house.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teltadex.kdb.R;
import com.teltadex.kdb.frame.FrameFragment;
import com.teltadex.kdb.frame.Presenter;
import com.teltadex.kdb.model.entity.BuildingBidInfoResultModel;
import com.teltadex.kdb.model.entity.BuildingInfoModel;
import com.teltadex.kdb.ui.module.house.activity.BuildingDetailActivity;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailMatingContract;
import com.teltadex.kdb.ui.module.house.presenter.BuildingDetailMatingPresenter;

import javax.inject.Inject;

public class BuildingDetailMatingFragment extends FrameFragment implements BuildingDetailActivity.OnBuildingDetailLoadedListener, BuildingDetailMatingContract.View {
    @BindView(R.id.tv_bus_line)
    TextView mTvBusLine;
    @BindView(R.id.tv_surrounding_facility)
    TextView mTvSurroundingFacility;
    @BindView(R.id.ll_bus)
    View mLlBus;
    @BindView(R.id.ll_surrounding)
    View mLlSurrounding;
    @BindView(R.id.img_expand_bus)
    ImageView mImgExpandBus;
    @BindView(R.id.img_expand_surrounding)
    ImageView mImgExpandSurrounding;
    @BindView(R.id.ll_mating)
    LinearLayout mLlMating;

    /**
     * Set by BuildingDetailMatingFragment_MembersInjector before the fragment is used.
     */
    @Inject
    @Presenter
    BuildingDetailMatingPresenter buildingDetailMatingPresenter;

    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, which throws if it
     * is done twice.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_building_detail_mating, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel result) {
        // Passes the result straight to the presenter without touching any view.
        buildingDetailMatingPresenter.onBuildingDetailMating(result);
    }

    @Override
    public void showBuildingDetailMating(BuildingInfoModel buildingInfoModel) {
        // TextUtils.isEmpty treats null and "" alike, so either value hides the row.
        if (TextUtils.isEmpty(buildingInfoModel.getBusLine())) {
            mLlBus.setVisibility(View.GONE);
        } else {
            mLlBus.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(buildingInfoModel.getSurroundingFacility())) {
            mLlSurrounding.setVisibility(View.GONE);
        } else {
            mLlSurrounding.setVisibility(View.VISIBLE);
        }
        // The whole section is hidden only when both texts are empty; this branch has no else.
        if (TextUtils.isEmpty(buildingInfoModel.getBusLine()) && TextUtils.isEmpty(buildingInfoModel.getSurroundingFacility())) {
            mLlMating.setVisibility(View.GONE);
        }
        // Text is set even for hidden rows; setText with null shows nothing.
        mTvBusLine.setText(buildingInfoModel.getBusLine());
        mTvSurroundingFacility.setText(buildingInfoModel.getSurroundingFacility());
        // Must follow setText, since the listener measures the new text on the next layout pass.
        setUpOrDown(mTvBusLine, mImgExpandBus);
        setUpOrDown(mTvSurroundingFacility, mImgExpandSurrounding);
    }

    /**
     * Registers a listener that runs once, at the next global layout, and caps tv at four lines
     * when it needs more, showing imageView as the expand control. Example: text laying out to 7
     * lines gives maxLines 4 and a visible icon; 3 lines gives unlimited lines and a hidden icon.
     */
    private void setUpOrDown(final TextView tv, final ImageView imageView) {
        ViewTreeObserver viewTreeObserver = tv.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so that later layouts, including the one caused by
                        // setMaxLines below, do not run this again.
                        tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        // Line count is only known after layout
                        int tvLineCount = tv.getLineCount();
                        if (tvLineCount > 4) {
                            tv.setMaxLines(4);
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            tv.setMaxLines(Integer.MAX_VALUE);
                            imageView.setVisibility(View.GONE);
                        }
                    }
                });

    }

    @OnClick({R.id.img_expand_bus, R.id.img_expand_surrounding})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.img_expand_bus:
                // A null tag means the row has never been toggled and counts as collapsed. First
                // click: tag null, so hasExpand is false and ifShowAll(true) expands; the next
                // click reads true and collapses.
                boolean hasExpandBus = mImgExpandBus.getTag() == null ? false : (boolean) mImgExpandBus.getTag();
                ifShowAll(!hasExpandBus, mTvBusLine, mImgExpandBus);
                break;
            case R.id.img_expand_surrounding:
                boolean hasExpandSurrounding = mImgExpandSurrounding.getTag() == null ? false : (boolean) mImgExpandSurrounding.getTag();
                ifShowAll(!hasExpandSurrounding, mTvSurroundingFacility, mImgExpandSurrounding);
                break;
        }
    }

    /**
     * hasExpand is the state to switch to: true shows all lines with the up icon, false returns to
     * four lines with the down icon, and the tag records it for the next click.
     */
    public void ifShowAll(boolean hasExpand, TextView tv, ImageView iv) {
        if (hasExpand) {
            tv.setMaxLines(Integer.MAX_VALUE);
            iv.setImageResource(R.drawable.icon_plot_up_grey);
            iv.setTag(true);
        } else {
            tv.setMaxLines(4);
            iv.setImageResource(R.drawable.icon_plot_down_grey);
            iv.setTag(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after super.onDestroyView.
        unbinder.unbind();
    }
}
