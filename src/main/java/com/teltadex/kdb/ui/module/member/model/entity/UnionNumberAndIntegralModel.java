/*
 * Carries a member's account totals as plain integers: bidding card count, total points, union
 * cards, coins and the true-house deposit amount. It only stores and returns values, with no
 * arithmetic or checks, so any total left unset stays at zero.
 */
package com.teltadex.kdb.ui.module.member.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Function: 胜率仓和真房定金对象
 */

public class UnionNumberAndIntegralModel {
    private int biddingCardNum;//总胜率卡数目
    private int totalIntegral;//总积分
    private int totalUnionCard;//联盟卡
    private int totalCoin;
    /**
     * Gson maps the JSON key trueHouseDeposit onto this field, so the key differs from the getter
     * and setter names.
     */
    @SerializedName("trueHouseDeposit")
    private int trueHouseMoney;//真房金额

    public int getBiddingCardNum() {
        return biddingCardNum;
    }

    public void setBiddingCardNum(int biddingCardNum) {
        this.biddingCardNum = biddingCardNum;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public int getTotalUnionCard() {
        return totalUnionCard;
    }

    public void setTotalUnionCard(int totalUnionCard) {
        this.totalUnionCard = totalUnionCard;
    }

    public int getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public int getTrueHouseMoney() {
        return trueHouseMoney;
    }

    public void setTrueHouseMoney(int trueHouseMoney) {
        this.trueHouseMoney = trueHouseMoney;
    }
}
