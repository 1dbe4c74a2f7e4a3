/*
 * Wraps the list of stored deal photos returned after an upload; each entry carries only its
 * network address.
 */
package com.teltadex.kdb.model.entity;

import java.util.List;

/**
 * Answer of a contract photo upload.
 */
public class CompactPhotoInfoModel {
    /**
     * Stays null unless set, so callers need to check it before iterating.
     */
    private List<ErpFunDealPhotoModel> erpFunDealPhotoList;

    public List<ErpFunDealPhotoModel> getErpFunDealPhotoList() {
        return erpFunDealPhotoList;
    }

    public void setErpFunDealPhotoList(List<ErpFunDealPhotoModel> erpFunDealPhotoList) {
        this.erpFunDealPhotoList = erpFunDealPhotoList;
    }

    public static class ErpFunDealPhotoModel {
        private String netPhotoAddr;

        public String getNetPhotoAddr() {
            return netPhotoAddr;
        }

        public void setNetPhotoAddr(String netPhotoAddr) {
            this.netPhotoAddr = netPhotoAddr;
        }
    }
}
