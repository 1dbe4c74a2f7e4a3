package com.teltadex.kdb.model.entity;

/**
 * description : 是否有活动任务
 */
public class CommissionJoinStatusModel {
    /**
     * 是否在活动中
     */
    public String inActivity;
    /**
     * 用户是否已选中当前方案
     */
    public String hasJoin;
}
