/*
 * Describes one recharge option: coins bought, bonus coins and price as doubles, a selection flag,
 * the amount already recharged and an integer isNotTemplate value. It only stores values; nothing
 * here relates coin and price.
 */
package com.teltadex.kdb.model.entity;

public class RechargeBeanModel {
    /**充值金币**/
    private double coin;
    /**赠送金币**/
    private double giftCoin;
    /**价格**/
    private double price;

    /**是否选中**/
    private boolean isSelect;

    /**已充值金额**/
    private int hasRechargeCoin;

    /**
     * Stored as an int rather than a boolean; no values are checked here.
     */
    private int isNotTemplate;

    public double getCoin() {
        return coin;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public double getGiftCoin() {
        return giftCoin;
    }

    public void setGiftCoin(double giftCoin) {
        this.giftCoin = giftCoin;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The selection flag is local state and starts false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Shares its name and int type with the field in RechargeBeanListModel; nothing here copies
     * one into the other.
     */
    public int getHasRechargeCoin() {
        return hasRechargeCoin;
    }

    public void setHasRechargeCoin(int hasRechargeCoin) {
        this.hasRechargeCoin = hasRechargeCoin;
    }

    public int getIsNotTemplate() {
        return isNotTemplate;
    }

    public void setIsNotTemplate(int isNotTemplate) {
        this.isNotTemplate = isNotTemplate;
    }
}
