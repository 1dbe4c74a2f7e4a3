package com.teltadex.kdb.ui.module.fafun.model.body;

/**
 * Public fields with no accessors. caseType 1 is sale and 2 is lease.
 */
public class CreateTrackBody {

    /**
     * 房源类型:1 二手房 2 租房
     */
    public int caseType;
    /**
     * id
     */
    public int caseId;
    /**
     * 房源编号
     */
    public String caseInfoNo;
    /**
     * 轨迹描述信息
     */
    public String trackType;


}
