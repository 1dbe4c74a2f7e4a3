/*
 * Copies fields between HouseInfoModel and two other house shapes. The entrust list model converts
 * in both directions, and a scanned-code result is merged into an existing HouseInfoModel. Area
 * and price pass through NumberHelper.formatNumber with "##0.##" and, going into HouseInfoModel,
 * are parsed back to double. Room and hall counts change between text and integers. Each
 * conversion calls DicConverter.convertVoCN on its source or on its result.
 */
package com.teltadex.kdb.utils;

import com.teltadex.kdb.model.entity.EntrustHouseInfoListModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.ScanCodeHouseModel;

/**
 * 委托房源和房源实体转换工具类
 */

public class HouseTranUtil {

    /**
     * 委托房源列表转换房源实体
     *
     * @param entrustHouseInfo
     * @return
     */
    public static HouseInfoModel tranHouseInfo(EntrustHouseInfoListModel entrustHouseInfo) {
        // The converter runs on the source before any field is read, and runs again on the new
        // model once all ids are set.
        DicConverter.convertVoCN(entrustHouseInfo);
        HouseInfoModel houseInfo = new HouseInfoModel();
        houseInfo.setHouseUsage(entrustHouseInfo.getHouseUsage());
        // Room and hall are strings in the entrust model and are parsed to integers through
        // StringUtil.parseInteger.
        houseInfo.setHouseRoom(StringUtil.parseInteger(entrustHouseInfo.getRoom()));
        houseInfo.setHouseHall(StringUtil.parseInteger(entrustHouseInfo.getHall()));
        houseInfo.setHouseToilet(entrustHouseInfo.getHouseToilet());
        // Area and total price are formatted with the "##0.##" pattern and parsed back to double
        // before being stored.
        houseInfo.setHouseAcreage(StringUtil.parseDouble(NumberHelper.formatNumber(entrustHouseInfo.getArea(), "##0.##")));
        houseInfo.setHouseTotalPrice(StringUtil.parseDouble(NumberHelper.formatNumber(entrustHouseInfo.getTotalPrice(), "##0.##")));
        houseInfo.setHousePriceUnitId(entrustHouseInfo.getPriceUnit());
        houseInfo.setBuildingName(entrustHouseInfo.getBuildName());
        houseInfo.setHouseId(entrustHouseInfo.getHouseId());
        houseInfo.setCaseType(entrustHouseInfo.getCaseType());
        DicConverter.convertVoCN(houseInfo);
        return houseInfo;
    }

    /**
     * 房源信息转换委托房源
     *
     * @param houseInfo
     * @return
     */
    public static EntrustHouseInfoListModel tranHouseInfo(HouseInfoModel houseInfo) {
        // Here the converter runs only on the source, before copying; the built entrust model is
        // not converted afterwards.
        DicConverter.convertVoCN(houseInfo);
        EntrustHouseInfoListModel entrustHouseInfo = new EntrustHouseInfoListModel();
        entrustHouseInfo.setHouseUsage(houseInfo.getHouseUsage());
        // The integer counts become text, e.g. 3 gives "3".
        entrustHouseInfo.setRoom(String.valueOf(houseInfo.getHouseRoom()));
        entrustHouseInfo.setHall(String.valueOf(houseInfo.getHouseHall()));
        entrustHouseInfo.setHouseToilet(houseInfo.getHouseToilet());
        entrustHouseInfo.setArea(NumberHelper.formatNumber(houseInfo.getHouseAcreage(), "##0.##"));
        entrustHouseInfo.setTotalPrice(NumberHelper.formatNumber(houseInfo.getHouseTotalPrice(), "##0.##"));
        entrustHouseInfo.setPriceUnit(houseInfo.getHousePriceUnitId());
        // Only this direction carries the Chinese price unit, the title (as subject) and the
        // thumbnail URL.
        entrustHouseInfo.setHousePriceUnitCn(houseInfo.getHousePriceUnitCn());
        entrustHouseInfo.setBuildName(houseInfo.getBuildingName());
        entrustHouseInfo.setHouseId(houseInfo.getHouseId());
        entrustHouseInfo.setCaseType(houseInfo.getCaseType());
        entrustHouseInfo.setSubject(houseInfo.getHouseTitle());
        entrustHouseInfo.setThumbUrl(houseInfo.getThumbnailUrl());
        return entrustHouseInfo;
    }

    /**
     * Merges into the caller's existing model instead of returning a new one; fields not set below
     * keep their current values.
     */
    public static void tranHouseInfo(ScanCodeHouseModel houseScanCodeMode,
                                     HouseInfoModel houseInfoModel) {
        ScanCodeHouseModel.TaskResDataDTO taskResData = houseScanCodeMode.getTaskResData();
        // Without task data nothing changes and the converter is not run.
        if (taskResData == null) {
            return;
        }
        houseInfoModel.setHouseTitle(taskResData.getTitle());
        houseInfoModel.setHouseTotalPrice(StringUtil.parseDouble(NumberHelper.formatNumber(taskResData.getTotalPrice(), "##0.##")));
        houseInfoModel.setHouseRoom(taskResData.getRoom());
        houseInfoModel.setHouseHall(taskResData.getHall());
        houseInfoModel.setHouseToilet(taskResData.getWei());
        houseInfoModel.setHouseAcreage(StringUtil.parseDouble(NumberHelper.formatNumber(taskResData.getArea(), "##0.##")));
        houseInfoModel.setBuildingYear(taskResData.getHouseYear());
        // The orientation, fitment, usage, building type, right and price-unit values are stored
        // as ids, exactly as received.
        houseInfoModel.setHouseOrientationId(taskResData.getDirect());
        houseInfoModel.setHouseFitmentId(taskResData.getFitment());
        houseInfoModel.setHouseUsageId(taskResData.getUseage());
        houseInfoModel.setTotalFloors(taskResData.getFloors());
        houseInfoModel.setCurrentFloor(taskResData.getFloor());
        houseInfoModel.setHouseTypeId(taskResData.getBuildType());
        houseInfoModel.setBuildingName(taskResData.getBuildName());
        houseInfoModel.setTmpBuildingID(taskResData.getBuildId());
        houseInfoModel.setHousePermissionTypeId(taskResData.getHouseRight());
        houseInfoModel.setHousePriceUnitId(taskResData.getPriceUnit());
        // Runs last, so it sees every value copied above.
        DicConverter.convertVoCN(houseInfoModel);
    }
}
