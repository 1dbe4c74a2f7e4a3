/*
 * Turns a list of section ids into the matching SectionModel entries from the repository's city
 * data, grouped by region. After each region group it pushes a running text summary to the caller
 * through ISetRegionSection. The repository field must be injected before getCustomerRegionSection
 * is called.
 */
package com.teltadex.kdb.ui.module.customer.utils;

import com.teltadex.kdb.data.repository.CommonRepository;
import com.teltadex.kdb.model.entity.CityRegSectionModel;
import com.teltadex.kdb.model.entity.SectionModel;
import com.teltadex.kdb.ui.module.customer.model.entity.ISetRegionSection;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RegionAndSectionUtil {


    @Inject
    CommonRepository mCommonRepository;

    @Inject
    public RegionAndSectionUtil() {

    }


    public Observable<List<SectionModel>> getCustomerRegionSection(ISetRegionSection iSetRegionSection, String[] sectionIds) {

        // One-element array so the lambda below can change the text; it lives for one call and
        // keeps growing across all region groups.
        final String[] regionAndSectionStr = {null};

        return mCommonRepository.getCityRegSection()
                .map(CityRegSectionModel::getSectionList)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(sectionModel -> {
                    for (String sectionId : sectionIds) {
                        // Each id is parsed for every section; a non-numeric id makes parseInt
                        // throw, which errors the stream. With no ids nothing passes, so the
                        // setter is never called.
                        if (sectionModel.getSectionId() == Integer.parseInt(sectionId)) {
                            return true;
                        }
                    }
                    return false;
                })
                .groupBy(SectionModel::getRegionId)
                .flatMap(sectionAndRegionListGroupedObservable -> sectionAndRegionListGroupedObservable.toList().toObservable())
                .doOnNext(sectionModels -> {
                    // Builds "Region(SectionA SectionB) Region2(...)" across all groups
                    for (int i = 0; i < sectionModels.size(); i++) {
                        // The first section of a group opens its region, with a space before it
                        // unless it is the first region.
                        if (i == 0) {
                            if (regionAndSectionStr[0] == null) {
                                regionAndSectionStr[0] = sectionModels.get(i).getRegionName() + "(";
                            } else {
                                regionAndSectionStr[0] += " " + sectionModels.get(i).getRegionName() + "(";
                            }
                        }
                        // Only the last section closes the bracket. A one-section group gives
                        // "R(A)"; regions R1 {A,B} and R2 {C} give "R1(A B)" and then "R1(A B)
                        // R2(C)".
                        if (i != sectionModels.size() - 1) {
                            regionAndSectionStr[0] += sectionModels.get(i).getSectionName() + " ";
                        } else {
                            regionAndSectionStr[0] += sectionModels.get(i).getSectionName() + ")";
                        }
                    }
                    // Called once per group with the text accumulated so far, not only the current
                    // region.
                    iSetRegionSection.setRegionAndSectionStr(regionAndSectionStr[0]);
                });

    }


}
