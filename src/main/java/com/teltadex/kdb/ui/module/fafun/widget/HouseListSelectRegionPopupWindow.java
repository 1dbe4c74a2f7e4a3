/*
 * A full-screen popup that lets the user pick a region and, optionally, one of its sections, from
 * two side-by-side lists. On construction it binds its views and asks the repository for the
 * region list; a null or empty result dismisses the window, and any other result fills the left
 * list. Clicking a region either opens that region's sections in the second list or reports a
 * choice at once and dismisses. Clicking a section reports the SectionModel and dismisses. The
 * selectPostion fields remember the last confirmed region and section, so that section's highlight
 * comes back when the same region is opened again.
 */
package com.teltadex.kdb.ui.module.fafun.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.teltadex.kdb.R;
import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseListSelectRegionAdapter;
import com.teltadex.kdb.ui.module.fafun.adapter.HouseListSelectSectionAdapter;

import java.util.List;

public class HouseListSelectRegionPopupWindow extends PopupWindow {
    View mViewBg;
    RecyclerView mRecyclerSelectRegion;
    RecyclerView mRecyclerSelectSection;
    LinearLayout mLinearContent;


    private CommonRepository mCommonRepository;
    private Activity activity;
    private List<RegionModel> regionModelList;


    private HouseListSelectRegionAdapter regionAdapter;
    private HouseListSelectSectionAdapter sectionAdapter;

    /**
     * Index of the region whose sections are on screen; the section click handler reads this to
     * find its section list, so it must match the last region clicked.
     */
    private int regionPostion1 = 0;
    private int regionPostion2 = 0;

    /**
     * Region and section indices of the last confirmed choice; a section index of -1 means the
     * choice was a region with no section.
     */
    private int selectPostion1 = -1;
    private int selectPostion2 = -1;
    /**
     * When true, sections are never shown and every region click reports straight away through
     * onSelectRegionFromSoSo.
     */
    private boolean hideSection;

    public HouseListSelectRegionPopupWindow(Activity activity, CommonRepository commonRepository) {
        init(activity, commonRepository);
    }
    public HouseListSelectRegionPopupWindow(Activity activity, CommonRepository commonRepository,boolean hideSection) {
        this.hideSection = hideSection;
        init(activity,commonRepository);
    }

    /**
     * On API 24 and later, the height becomes the distance from the anchor's visible bottom to the
     * screen bottom, in place of the MATCH_PARENT height set in init. For example, a 1920-pixel
     * screen and an anchor ending at 300 give a height of 1620.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private void init(Activity activity, CommonRepository commonRepository) {
        this.activity = activity;
        this.mCommonRepository = commonRepository;

        View mView = LayoutInflater.from(activity).inflate(R.layout.layout_house_list_select_region_popupwindow, null);
        setContentView(mView);

        // Fills the bound view fields; it must run before the recycler and layout setup below,
        // which dereference them.
        ButterKnife.bind(this, mView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);

        setAnimationStyle(R.style.AnimBottomAlpha);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerSelectRegion.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerSelectSection.setLayoutManager(new LinearLayoutManager(activity));
        // The content panel is half the display height, so a 1920-pixel display gives 960.
        ViewGroup.LayoutParams layoutParams = mLinearContent.getLayoutParams();
        layoutParams.height = dm.heightPixels / 2;
        mLinearContent.setLayoutParams(layoutParams);

        // The data arrives through a subscription, so the adapters exist only after setRegionValue
        // has run.
        initRegion();
    }

    private void initRegion() {
        // Only an onNext handler is given, so an error from the repository is not handled here.
        mCommonRepository.getCityRegSection2()
                .subscribe(regionModels -> {
                    regionModelList = regionModels;
                    if (regionModelList == null || regionModelList.isEmpty()) {
                        dismiss();
                    } else {
                        setRegionValue();
                    }
                });
    }

    private OnSelectRegion onSelectRegion;
    private OnSelectRegionFromSoSo onSelectRegionFromSoSo;

    /**
     * Builds new adapters for each delivered list, highlights the first region and keeps the
     * section list hidden until a region with sections is clicked.
     */
    private void setRegionValue() {
        regionAdapter = new HouseListSelectRegionAdapter();
        sectionAdapter = new HouseListSelectSectionAdapter();
        mRecyclerSelectRegion.setAdapter(regionAdapter);
        mRecyclerSelectSection.setAdapter(sectionAdapter);

        regionAdapter.setData(regionModelList);
        regionAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);
        regionAdapter.getOnClickSubject().subscribe(tempPostion -> {
            regionAdapter.setSelectedPosition(tempPostion);
            RegionModel regionModel = regionModelList.get(tempPostion);
            // Sections open only when the region has a non-null list and hideSection is false;
            // every other case ends the selection here.
            if (regionModel.getSectionList()!= null&&!hideSection) {
                mRecyclerSelectSection.setVisibility(View.VISIBLE);
                sectionAdapter.setData(regionModelList.get(tempPostion).getSectionList());
            } else {
                mRecyclerSelectSection.setVisibility(View.GONE);
                if (hideSection) {
                    if (onSelectRegionFromSoSo != null) {
                        // With hideSection, a region whose section list is null is reported as
                        // null; otherwise the region itself is passed.
                        if(regionModel.getSectionList()== null){
                            onSelectRegionFromSoSo.onSelectRegionFromSoSo(null);
                        } else  {
                            onSelectRegionFromSoSo.onSelectRegionFromSoSo(regionModel);
                        }
                    }
                } else {
                    if (onSelectRegion != null) {
                        onSelectRegion.onSelectRegion(null);
                    }
                }
                // Records a region-only choice, so a later click on this region clears the section
                // highlight.
                selectPostion1 = tempPostion;
                selectPostion2 = -1;
                dismiss();
            }

            // Restores the section highlight only when the clicked region is the last confirmed
            // one. For example, if region 2 with section 4 was confirmed, clicking region 2
            // highlights and scrolls to section 4, while clicking region 3 shows none.
            if (selectPostion1 == tempPostion) {
                sectionAdapter.setSelectedPosition(selectPostion2);
                if (selectPostion2 >= 0) {
                    mRecyclerSelectSection.smoothScrollToPosition(selectPostion2);
                }
            } else {
                sectionAdapter.setSelectedPosition(-1);
            }

            // Updated last so the section handler below indexes into this region's sections.
            regionPostion1 = tempPostion;
        });


        // Looks up the section under region regionPostion1, reports it only through
        // onSelectRegion, records the pair as confirmed and dismisses.
        sectionAdapter.getOnClickSubject().subscribe(tempPostion -> {
            SectionModel sectionModel = regionModelList.get(regionPostion1).getSectionList().get(tempPostion);
            sectionAdapter.setSelectedPosition(tempPostion);


            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(sectionModel);
            }

            selectPostion1 = regionPostion1;
            selectPostion2 = tempPostion;
            dismiss();
        });
    }

    public void setOnSelectRegion(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    public void setOnSelectRegionFromSoSo(OnSelectRegionFromSoSo onSelectRegionFromSoSo) {
        this.onSelectRegionFromSoSo = onSelectRegionFromSoSo;
    }

    /**
     * Only the background view dismisses; the content panel's clicks reach here too but fall to
     * the default branch.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnSelectRegion {
        void onSelectRegion(SectionModel sectionModel);
    }

    public interface OnSelectRegionFromSoSo {
        void onSelectRegionFromSoSo(RegionModel regionModel);
    }

    /**
     * Highlights the first region again, hides the sections and forgets the confirmed section. It
     * needs the region data loaded, because regionAdapter is created only in setRegionValue.
     */
    public void setDefaultValue() {
        regionAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);
        regionPostion1 = 0;
        regionPostion2 = -1;
        selectPostion1 = 0;
        selectPostion2 = -1;
    }
}
