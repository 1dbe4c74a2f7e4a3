/*
 * A two-level picker: a horizontal list of regions above a four-column grid showing the sections
 * of the selected region, with checked sections collected in chooseSectionModelList. setRegionData
 * must come first; it copies the regions, can pre-check sections by id, and opens the region of
 * the first chosen section. Clicks arrive through the two adapters' click subjects. In multi mode,
 * region clicks are gated by regionNumber distinct regions and sectionNumber total sections.
 * Section clicks toggle checked flags, the chosen list and each region's chooseNumber. setSingle
 * and setRegionSectionChooseNumber are read at click time, and resetSection clears all choices.
 */
package com.teltadex.kdb.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teltadex.kdb.R;
import com.teltadex.kdb.model.entity.RegionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.ui.module.member.adapter.ChooseRegionAdapter;
import com.teltadex.kdb.ui.module.member.adapter.ChooseSectionAdapter;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PhoneCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChooseSectionsView extends LinearLayout {
    private List<RegionModel> initRegionModelList;
    /**
     * A working copy that takes every checked flag and chooseNumber change. Its section objects
     * are the same ones held in chooseSectionModelList, so a flag set through either one shows in
     * both.
     */
    private List<RegionModel> regionModelList;
    private List<SectionModel> chooseSectionModelList = new ArrayList<>();
    private boolean isSingle;
    /**
     * These are the default multi-mode limits: sections from at most 2 distinct regions, and at
     * most 3 sections in all.
     */
    private int regionNumber = 2, sectionNumber = 3;
    /**
     * Used only in single mode, to remember the one checked section so the next pick can uncheck
     * it.
     */
    private SectionModel chooseSectionModel;
    private RecyclerView mRecyclerViewRegion, mRecyclerViewSection;
    private ChooseRegionAdapter chooseRegionAdapter;
    private ChooseSectionAdapter chooseSectionAdapter;

    public ChooseSectionsView(Context context) {
        super(context);
        init();
    }

    public ChooseSectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }


    private void init() {

        LayoutInflater.from(getContext()).inflate(R.layout.layout_choose_sections, this);

        mRecyclerViewRegion = findViewById(R.id.recycler_select_region);
        mRecyclerViewSection = findViewById(R.id.recycler_select_section);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewRegion.setLayoutManager(linearLayoutManager);
        mRecyclerViewSection.setLayoutManager(new GridLayoutManager(getContext(), 4));

        chooseRegionAdapter = new ChooseRegionAdapter();
        chooseSectionAdapter = new ChooseSectionAdapter();
        mRecyclerViewRegion.setAdapter(chooseRegionAdapter);
        mRecyclerViewSection.setAdapter(chooseSectionAdapter);

        // The emitted integer is the clicked region's position in regionModelList.
        chooseRegionAdapter.getOnClickSubject().subscribe(integer -> {
            // Repeated taps within 2000 ms, as judged by PhoneCompat.isFastDoubleClick, are
            // ignored.
            if (!PhoneCompat.isFastDoubleClick(2000)) {

                RegionModel regionModel = regionModelList.get(integer);
                if (isSingle) {
                    chooseRegionAdapter.setSelectedPosition(integer);
                    chooseSectionAdapter.setData(regionModel.getSectionList());
                } else {
                    // The section limit is reached. Regions that already hold choices can still be
                    // opened so their sections can be unchecked, but empty regions are blocked.
                    if (chooseSectionModelList.size() >= sectionNumber) {

                        if (regionModel.getChooseNumber() == 0) {

                            // groupBy emits one group per distinct region id, so the list size
                            // counts the regions in use. If every choice sits in one region, the
                            // section limit is what blocks the click; otherwise the region limit
                            // is.
                            if (Observable.fromIterable(chooseSectionModelList)
                                    .groupBy(SectionModel::getRegionId).toList().blockingGet().size() == 1) {
                                toast("最多选择" + sectionNumber + "个商圈");
                            } else {
                                toast("最多选择" + regionNumber + "个行政区");
                            }

                        } else {
                            chooseRegionAdapter.setSelectedPosition(integer);
                            chooseSectionAdapter.setData(regionModel.getSectionList());
                        }
                    } else {

                        // There is still room for sections. An empty region may be opened only
                        // while fewer than regionNumber regions are in use. For example, with the
                        // limit 2 and choices in regions A and B, tapping an empty region C shows
                        // the toast, while tapping A switches the grid.
                        if (regionModel.getChooseNumber() == 0) {

                            if (Observable.fromIterable(chooseSectionModelList)
                                    .groupBy(SectionModel::getRegionId).toList().blockingGet().size() >= regionNumber) {
                                toast("最多选择" + regionNumber + "个行政区");
                            } else {
                                chooseRegionAdapter.setSelectedPosition(integer);
                                chooseSectionAdapter.setData(regionModel.getSectionList());
                            }
                        } else {
                            chooseRegionAdapter.setSelectedPosition(integer);
                            chooseSectionAdapter.setData(regionModel.getSectionList());
                        }
                    }
                }
            }
        });


        // The lambda parameter hides the field of the same name, so this.chooseSectionModel is
        // written wherever the field is meant.
        chooseSectionAdapter.getOnClickSubject().subscribe(chooseSectionModel -> {
            boolean isChecked = chooseSectionModel.isChecked();
            if (isSingle) {
                // In single mode every earlier choice is unchecked and dropped, so at most one
                // section stays checked across all regions.
                for (SectionModel model : chooseSectionModelList) {
                    model.setChecked(false);
                }
                chooseSectionModelList.clear();
                if (isChecked) {
                    chooseSectionModel.setChecked(false);
                    this.chooseSectionModel = null;
                } else {
                    if (this.chooseSectionModel != null) {
                        this.chooseSectionModel.setChecked(false);
                    }
                    chooseSectionModel.setChecked(true);
                    this.chooseSectionModel = chooseSectionModel;

                    chooseSectionModelList.add(chooseSectionModel);
                }
                chooseSectionAdapter.notifyDataSetChanged();
            } else {
                // In multi mode the section is unchecked and removed by id. The region count is
                // then recomputed from the checked flags of the matching region's sections rather
                // than decremented, so it always equals what the grid shows.
                if (isChecked) {
                    removeSection(chooseSectionModel);
                    chooseSectionModel.setChecked(false);
                    chooseSectionAdapter.notifyDataSetChanged();
                    Observable.fromIterable(regionModelList).filter(regionModel -> regionModel.getRegionId() == chooseSectionModel.getRegionId()).flatMap(regionModel -> {
                        regionModel.setChooseNumber(Observable.fromIterable(regionModel.getSectionList())
                                .filter(SectionModel::isChecked).toList().blockingGet().size());
                        return Observable.just(regionModel);
                    }).subscribe();

                    chooseRegionAdapter.notifyDataSetChanged();
                } else {

                    // New sections are refused once sectionNumber are chosen. The region limit is
                    // not checked here, because the region click handler already refuses to open a
                    // region that would exceed it.
                    if (chooseSectionModelList.size() >= sectionNumber) {
                        toast("最多选择" + sectionNumber + "个商圈");
                    } else {
                        chooseSectionModel.setChecked(true);
                        chooseSectionModelList.add(chooseSectionModel);
                        chooseSectionAdapter.notifyDataSetChanged();
                        Observable.fromIterable(regionModelList).filter(regionModel -> regionModel.getRegionId() == chooseSectionModel.getRegionId()).flatMap(regionModel -> {
                            regionModel.setChooseNumber(Observable.fromIterable(regionModel.getSectionList())
                                    .filter(SectionModel::isChecked).toList().blockingGet().size());
                            return Observable.just(regionModel);
                        }).subscribe();

                        chooseRegionAdapter.notifyDataSetChanged();

                    }
                }
            }
        });
    }


    public void setRegionSectionChooseNumber(int regionNumber, int sectionNumber) {
        this.regionNumber = regionNumber;
        this.sectionNumber = sectionNumber;
    }


    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setRegionData(List<RegionModel> regionModelList) {
        setRegionData(regionModelList, null);
    }

    /**
     * If regionModelList is null the call returns early and the earlier data and choices stay in
     * place.
     */
    public void setRegionData(List<RegionModel> regionModelList, List<Integer> sectionIds) {
        if (regionModelList == null) {
            return;
        }


        this.initRegionModelList = regionModelList;
        chooseSectionModelList = new ArrayList<>();

        // 深拷贝一份数据，避免修改传入的列表
        Gson gson = new Gson();
        String json = gson.toJson(regionModelList);
        this.regionModelList = gson.fromJson(json, new TypeToken<List<RegionModel>>() {
        }.getType());

        // Without sectionIds, the copied checked flags and counts stay as they were received,
        // while the chosen list starts empty.
        if (sectionIds != null && !sectionIds.isEmpty()) {
            Observable.fromIterable(this.regionModelList)
                    .filter(regionModel -> Lists.notEmpty(regionModel.getSectionList()))
                    .flatMap(regionModel -> {
                        // Only regions with a non-empty section list are reset. Each of their
                        // sections is unchecked and then checked again if its id appears in
                        // sectionIds, and the region count rises by one for every match.
                        regionModel.setChooseNumber(0);
                        Observable.fromIterable(regionModel.getSectionList())
                                .flatMap(sectionModel -> {
                                    sectionModel.setChecked(false);

                                    for (Integer sectionId : sectionIds) {
                                        // The loop does not stop at the first match, so an id
                                        // listed twice in sectionIds adds the same section twice
                                        // and counts it twice.
                                        if (sectionId == sectionModel.getSectionId()) {
                                            sectionModel.setChecked(true);
                                            chooseSectionModelList.add(sectionModel);
                                            regionModel.setChooseNumber(regionModel.getChooseNumber() + 1);
                                        }
                                    }

                                    return Observable.just(sectionModel);
                                }).subscribe();

                        return Observable.just(regionModel);
                    }).subscribe();
        }


        // The region of the first chosen section is opened, or the first region when nothing is
        // chosen. For example, with regions of ids 5 and 7 and only a section of region 7 listed,
        // selectedPosition becomes 1.
        int selectedPosition = 0;
        if (chooseSectionModelList.size() > 0) {
            for (int i = 0; i < this.regionModelList.size(); i++) {
                if (this.regionModelList.get(i).getRegionId() == chooseSectionModelList.get(0).getRegionId()) {
                    selectedPosition = i;
                    break;
                }
            }
        }

        chooseRegionAdapter.setData(this.regionModelList);
        chooseRegionAdapter.setSelectedPosition(selectedPosition);
        // An empty region list makes get(0) throw at this line.
        chooseSectionAdapter.setData(this.regionModelList.get(selectedPosition).getSectionList());
    }


    /**
     * Matching is by section id rather than by object, so an equal section from another copy is
     * still removed. Only the first match is removed.
     */
    private void removeSection(SectionModel sectionModel) {
        Iterator<SectionModel> iterator = chooseSectionModelList.iterator();

        while (iterator.hasNext()) {
            if (iterator.next().getSectionId() == sectionModel.getSectionId()) {
                iterator.remove();
                break;
            }
        }
    }


    private void toast(String string) {
        Toast.makeText(this.getContext(), string, Toast.LENGTH_SHORT).show();
    }


    /**
     * This returns the live list, not a copy. setRegionData and resetSection replace the list with
     * a new one, so a reference held from before either call no longer follows the choices.
     */
    public List<SectionModel> getChooseSectionModelList() {
        return chooseSectionModelList;
    }


    /**
     * 重置商圈选择
     */
    public void resetSection() {


        // resetSection only works after setRegionData, because regionModelList is null until then
        // and fromIterable rejects null. The current region stays open, and every region's count
        // and checked flags are cleared.
        chooseSectionModelList = new ArrayList<>();

        Observable.fromIterable(regionModelList).doOnNext(regionModel -> {
            regionModel.setChooseNumber(0);

            if (regionModel.getSectionList() != null) {
                for (SectionModel sectionModel : regionModel.getSectionList()) {
                    sectionModel.setChecked(false);
                }
            }

        }).subscribe();

        chooseRegionAdapter.notifyDataSetChanged();
        chooseSectionAdapter.notifyDataSetChanged();
    }
}
