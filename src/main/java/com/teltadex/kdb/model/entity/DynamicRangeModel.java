/*
 * Serializable, so it can be put into an Intent or Bundle as a whole; this works only if the list
 * instance it holds is itself serializable. Nothing here parses the index or the sale array, which
 * stay text.
 */
package com.teltadex.kdb.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Price ranges configured for a city.
 */
public class DynamicRangeModel implements Serializable {
    private String priceIndex;
    private List<String> priceList;
    private String priceSaleArray;

    public String getPriceIndex() {
        return priceIndex;
    }

    public void setPriceIndex(String priceIndex) {
        this.priceIndex = priceIndex;
    }

    public List<String> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<String> priceList) {
        this.priceList = priceList;
    }

    public String getPriceSaleArray() {
        return priceSaleArray;
    }

    public void setPriceSaleArray(String priceSaleArray) {
        this.priceSaleArray = priceSaleArray;
    }
}
