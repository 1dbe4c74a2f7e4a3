package com.teltadex.kdb.model.entity;

/**
 * 房源削价实体类
 */
public class HouseCutRecordModel {

    //削价金额
    public Double cutMoney;
    //削价类型
    public Integer cutType;
    //操作时间
    public String createTime;

}
